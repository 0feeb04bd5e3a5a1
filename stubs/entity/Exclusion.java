// Stand-in for the host platform's entity Exclusion.
package entity;

import gw.entity.EntityType;
import gw.pl.persistence.core.Bean;

public class Exclusion extends Bean {
  public static final EntityType TYPE = new EntityType(Exclusion.class);
}
