// Stand-in for the host platform's entity LocationNamedInsured.
package entity;

import gw.entity.EntityType;
import gw.pl.persistence.core.Bean;

public class LocationNamedInsured extends Bean {
  public static final EntityType TYPE = new EntityType(LocationNamedInsured.class);
}
