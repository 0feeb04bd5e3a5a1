// Stand-in for the host platform's entity TerritoryCode.
package entity;

import gw.api.productmodel.PolicyLinePattern;
import gw.entity.EntityType;
import gw.pl.persistence.core.Bean;

public class TerritoryCode extends Bean {
  public static final EntityType TYPE = new EntityType(TerritoryCode.class);

  public TerritoryCode() {
  }

  public TerritoryCode(PolicyPeriod period) {
    setFieldValue("PolicyPeriod", period);
  }

  public void setPolicyLinePattern(PolicyLinePattern pattern) {
    setFieldValue("PolicyLinePattern", pattern);
  }

  public void setCode(String code) {
    setFieldValue("Code", code);
  }
}
