// Stand-in for the host platform's entity PMPatternActivation: a row per activated pattern.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class PMPatternActivationEntity extends Bean {
  public static final EntityType TYPE = new EntityType(PMPatternActivationEntity.class, "PMPatternActivation");
  public static final PropertyInfo PATTERNENTITYTYPE_PROP = new PropertyInfo("PatternEntityType");
  public static final PropertyInfo PATTERNPUBLICID_PROP = new PropertyInfo("PatternPublicID");
  public static final PropertyInfo ACTIVATIONTIMESTAMP_PROP = new PropertyInfo("ActivationTimestamp");
}
