// Stand-in for the host platform's typekey BuildingImprType.
package typekey;

import gw.entity.TypeKey;

public class BuildingImprType extends TypeKey {
  public static final Type<BuildingImprType> TYPE = new Type<>(new BuildingImprType("heating"), new BuildingImprType("plumbing"), new BuildingImprType("roofing"), new BuildingImprType("wiring"));

  public BuildingImprType(String code) {
    super(code);
  }
}
