// Stand-in for the host platform's entity Building.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

public class Building extends Bean {
  public static final EntityType TYPE = new EntityType(Building.class);
  public static final PropertyInfo BUILDINGSIDES_PROP = new PropertyInfo("BuildingSides");
  public static final PropertyInfo BUILDINGIMPROVEMENTS_PROP = new PropertyInfo("BuildingImprovements");
  public static final PropertyInfo BUILDINGNUM_PROP = new PropertyInfo("BuildingNum");
  public static final PropertyInfo DESCRIPTION_PROP = new PropertyInfo("Description");
  public static final PropertyInfo ALARMCERTIFICATE_PROP = new PropertyInfo("AlarmCertificate");
  public static final PropertyInfo POLICYLOCATION_PROP = new PropertyInfo("PolicyLocation");

  public PolicyLocation getPolicyLocation() {
    return (PolicyLocation) getFieldValue(POLICYLOCATION_PROP.getName());
  }

  /**
   * The period the building was built on.
   */
  public PolicyPeriod getBranch() {
    return (PolicyPeriod) getFieldValue("PolicyPeriod");
  }
}
