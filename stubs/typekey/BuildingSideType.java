// Stand-in for the host platform's typekey BuildingSideType.
package typekey;

import gw.entity.TypeKey;

public class BuildingSideType extends TypeKey {
  public static final Type<BuildingSideType> TYPE = new Type<>(new BuildingSideType("front"), new BuildingSideType("rear"), new BuildingSideType("left"), new BuildingSideType("right"));

  public BuildingSideType(String code) {
    super(code);
  }
}
