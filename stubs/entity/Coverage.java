// Stand-in for the host platform's entity Coverage.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class Coverage extends Bean {
  public static final EntityType TYPE = new EntityType(Coverage.class);
  public static final PropertyInfo CURRENCY_DYNPROP = new PropertyInfo("Currency");
}
