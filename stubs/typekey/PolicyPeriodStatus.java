// Stand-in for the host platform's typekey PolicyPeriodStatus.
package typekey;

import gw.entity.TypeKey;

public class PolicyPeriodStatus extends TypeKey {
  public static final PolicyPeriodStatus TC_DRAFT = new PolicyPeriodStatus("Draft");
  public static final PolicyPeriodStatus TC_RATED = new PolicyPeriodStatus("Rated");
  public static final PolicyPeriodStatus TC_QUOTED = new PolicyPeriodStatus("Quoted");

  public PolicyPeriodStatus(String code) {
    super(code);
  }
}
