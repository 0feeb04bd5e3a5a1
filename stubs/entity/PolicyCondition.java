// Stand-in for the host platform's entity PolicyCondition.
package entity;

import gw.entity.EntityType;
import gw.pl.persistence.core.Bean;

public class PolicyCondition extends Bean {
  public static final EntityType TYPE = new EntityType(PolicyCondition.class);
}
