// Stand-in for the host platform's entity Policy.
package entity;

import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class Policy extends Bean {
  public static final PropertyInfo ACCOUNT_PROP = new PropertyInfo("Account");

  public Account getAccount() {
    return (Account) getFieldValue(ACCOUNT_PROP.getName());
  }
}
