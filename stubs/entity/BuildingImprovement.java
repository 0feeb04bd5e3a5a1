// Stand-in for the host platform's entity BuildingImprovement.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class BuildingImprovement extends Bean {
  public static final EntityType TYPE = new EntityType(BuildingImprovement.class);
  public static final PropertyInfo BUILDINGIMPRTYPE_PROP = new PropertyInfo("BuildingImprType");
}
