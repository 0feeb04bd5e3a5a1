// Stand-in for the host platform's entity Job.
package entity;

import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class Job extends Bean {
  public static final PropertyInfo PERIODS_PROP = new PropertyInfo("Periods");

  public void addToPeriods(PolicyPeriod period) {
    addArrayElement(PERIODS_PROP, period);
  }
}
