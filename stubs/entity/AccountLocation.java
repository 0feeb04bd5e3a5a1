// Stand-in for the host platform's entity AccountLocation.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class AccountLocation extends Bean {
  public static final EntityType TYPE = new EntityType(AccountLocation.class);
  public static final PropertyInfo LOCATIONNUM_PROP = new PropertyInfo("LocationNum");
  public static final PropertyInfo ACTIVE_PROP = new PropertyInfo("Active");
  public static final PropertyInfo NONSPECIFIC_PROP = new PropertyInfo("NonSpecific");
  public static final PropertyInfo CODE_PROP = new PropertyInfo("Code");
  public static final PropertyInfo NAME_PROP = new PropertyInfo("Name");
  public static final PropertyInfo EMPLOYEECOUNT_PROP = new PropertyInfo("EmployeeCount");
  public static final PropertyInfo ACCOUNT_PROP = new PropertyInfo("Account");
}
