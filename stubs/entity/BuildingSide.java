// Stand-in for the host platform's entity BuildingSide.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class BuildingSide extends Bean {
  public static final EntityType TYPE = new EntityType(BuildingSide.class);
  public static final PropertyInfo BUILDINGSIDETYPE_PROP = new PropertyInfo("BuildingSideType");
}
