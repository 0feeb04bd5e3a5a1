/*
 * Builds Building entities, by default with one side per building side type and one improvement
 * per improvement type. Each child comes from a private nested builder and is added as an array
 * element. A final populator, registered at Integer.MAX_VALUE, attaches a building that has no
 * location to its branch's primary location and numbers it there. withLocation instead takes the
 * location from a PolicyLocationBuilder's last created bean.
 */
package gw.api.builder;

import entity.Building;
import entity.BuildingImprovement;
import entity.BuildingSide;
import entity.PolicyLocation;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;

import typekey.BuildingImprType;
import typekey.BuildingSideType;

public class BuildingBuilder extends DataBuilder<Building, BuildingBuilder> {
  public BuildingBuilder() {
    this(true, true);
  }

  public BuildingBuilder(boolean addImprovements, boolean addSides) {
    super(Building.TYPE.get());
    if(addSides){
	    // One side is created for each typekey returned, so the count follows the BuildingSideType
	    // typelist.
	    for (BuildingSideType buildingSideType : BuildingSideType.TYPE.get().getTypeKeys(false)) {
	      addArrayElement(Building.BUILDINGSIDES_PROP.get(), new BuildingSideBuilder().withBuildingSideType(buildingSideType));
	    }
    }
    if(addImprovements){
	    for (BuildingImprType buildingImprType : BuildingImprType.TYPE.get().getTypeKeys(false)) {
	      addArrayElement(Building.BUILDINGIMPROVEMENTS_PROP.get(), new BuildingImprovementBuilder().withBuildingImprType(buildingImprType));
	    }
    }
    // Starts the number at 0. The auto number sequence replaces it only when the final populator
    // attaches the building to the primary location. When a location was supplied, 0 stays unless
    // withBuildingNum is called.
    withBuildingNum(0);

    // runs last: attaches the building to the primary location if no location was set
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<Building>() {
      @Override
      public void execute(Building building) {
        // When withLocation's populator has already set the location, this fallback is skipped.
        if (building.getPolicyLocation() == null) {
          // The building must already belong to a branch that has a primary location. If either is
          // null, the next line throws NullPointerException.
          PolicyLocation primaryLocation = building.getBranch().getPrimaryLocation();
          primaryLocation.addToBuildings(building);
          // Numbering runs after the add, so the sequence sees the new building among the
          // location's buildings.
          primaryLocation.getBuildingAutoNumberSeq().number(building, primaryLocation.getBuildings(), Building.BUILDINGNUM_PROP.get());
        }
      }
    });
  }

  public BuildingBuilder withDescription(String description) {
    set(Building.DESCRIPTION_PROP.get(), description);
    return this;
  }

  public BuildingBuilder withBuildingNum(Integer number) {
    set(Building.BUILDINGNUM_PROP.get(), number);
    return this;
  }

  public BuildingBuilder withAlarmCertificate(String certificateNum) {
    set(Building.ALARMCERTIFICATE_PROP.get(), certificateNum);
    return this;
  }

  public BuildingBuilder withLocation(PolicyLocationBuilder locBuilder) {
    addPopulator(new BuilderPropertyPopulator<Building>(Building.POLICYLOCATION_PROP.get(), locBuilder));
    return this;
  }

  /**
   * The nested builders only set the type key. Being inner classes, each instance keeps a
   * reference to its enclosing BuildingBuilder.
   */
  private class BuildingSideBuilder extends DataBuilder<BuildingSide, BuildingSideBuilder> {
    public BuildingSideBuilder() {
      super(BuildingSide.TYPE.get());
    }

    public BuildingSideBuilder withBuildingSideType(BuildingSideType buildingSideType) {
      set(BuildingSide.BUILDINGSIDETYPE_PROP.get(), buildingSideType);
      return this;
    }
  }

  private class BuildingImprovementBuilder extends DataBuilder<BuildingImprovement, BuildingImprovementBuilder> {
    public BuildingImprovementBuilder() {
      super(BuildingImprovement.TYPE.get());
    }

    public BuildingImprovementBuilder withBuildingImprType(BuildingImprType buildingImprType) {
      set(BuildingImprovement.BUILDINGIMPRTYPE_PROP.get(), buildingImprType);
      return this;
    }
  }
}
