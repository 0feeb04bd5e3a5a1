// Stand-in for the host platform's entity User.
package entity;

import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class User extends Bean {
  public static final PropertyInfo CREDENTIALNAME_PROP = new PropertyInfo("CredentialName");
}
