// Stand-in for the host platform's entity Address.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class Address extends Bean {
  public static final EntityType TYPE = new EntityType(Address.class);
  public static final PropertyInfo ADDRESSTYPE_PROP = new PropertyInfo("AddressType");
  public static final PropertyInfo ADDRESSBOOKUID_PROP = new PropertyInfo("AddressBookUID");
  public static final PropertyInfo LASTUPDATETIME_PROP = new PropertyInfo("LastUpdateTime");
  public static final PropertyInfo TEMPORARYLASTUPDATETIME_PROP = new PropertyInfo("TemporaryLastUpdateTime");
  public static final PropertyInfo REFERENCED_PROP = new PropertyInfo("Referenced");
}
