// Stand-in for the host platform's entity Message.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class Message extends Bean {
  public static final EntityType TYPE = new EntityType(Message.class);
  public static final PropertyInfo STATUS_PROP = new PropertyInfo("Status");
  public static final PropertyInfo ACCOUNT_PROP = new PropertyInfo("Account");
  public static final PropertyInfo CONTACT_PROP = new PropertyInfo("Contact");
  public static final PropertyInfo POLICYPERIOD_PROP = new PropertyInfo("PolicyPeriod");
}
