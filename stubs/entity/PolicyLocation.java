// Stand-in for the host platform's entity PolicyLocation.
package entity;

import gw.entity.EntityType;
import gw.entity.PropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.List;

public class PolicyLocation extends Coverable {
  public static final EntityType TYPE = new EntityType(PolicyLocation.class);
  public static final PropertyInfo BRANCHID_DYNPROP = new PropertyInfo("BranchID");
  public static final PropertyInfo LOCATIONNUM_PROP = new PropertyInfo("LocationNum");
  public static final PropertyInfo ACCOUNTLOCATION_PROP = new PropertyInfo("AccountLocation");
  public static final PropertyInfo LOCATIONANSWERS_PROP = new PropertyInfo("LocationAnswers");
  public static final PropertyInfo FIREPROTECTCLASS_PROP = new PropertyInfo("FireProtectClass");
  public static final PropertyInfo LOCATIONNAMEDINSUREDS_PROP = new PropertyInfo("LocationNamedInsureds");
  public static final PropertyInfo TERRITORYCODES_PROP = new PropertyInfo("TerritoryCodes");
  public static final PropertyInfo BUILDINGS_PROP = new PropertyInfo("Buildings");
  private AutoNumberSequence _buildingAutoNumberSeq;

  public PolicyLocation(PolicyPeriod period) {
    setFieldValue("PolicyPeriod", period);
  }

  public void addToTerritoryCodes(TerritoryCode territoryCode) {
    addArrayElement(TERRITORYCODES_PROP, territoryCode);
  }

  public void addToBuildings(Building building) {
    addArrayElement(BUILDINGS_PROP, building);
  }

  public List<Building> getBuildings() {
    return getArray(BUILDINGS_PROP.getName());
  }

  public void initializeBuildingAutoNumberSequence(List<Bean> bundle) {
    _buildingAutoNumberSeq = new AutoNumberSequence();
  }

  public AutoNumberSequence getBuildingAutoNumberSeq() {
    return _buildingAutoNumberSeq;
  }

  public AccountLocation getAccountLocation() {
    return (AccountLocation) getFieldValue(ACCOUNTLOCATION_PROP.getName());
  }

  public void assignToSource(AccountLocation accountLocation) {
    setFieldValue(ACCOUNTLOCATION_PROP, accountLocation);
  }

  /**
   * Numbers a bean after the highest number the others hold.
   */
  public static class AutoNumberSequence {
    public void number(Bean bean, List<? extends Bean> beans, IPropertyInfo property) {
      int highest = 0;
      for (Bean other : beans) {
        if (other != bean && other.getFieldValue(property.getName()) instanceof Integer number) {
          highest = Math.max(highest, number);
        }
      }
      bean.setFieldValue(property, highest + 1);
    }
  }
}
