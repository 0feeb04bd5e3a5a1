// Stand-in for the host platform's entity LocationAnswer.
package entity;

import gw.entity.EntityType;
import gw.pl.persistence.core.Bean;

public class LocationAnswer extends Bean {
  public static final EntityType TYPE = new EntityType(LocationAnswer.class);
}
