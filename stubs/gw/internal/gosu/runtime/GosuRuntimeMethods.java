// Stand-in for the host platform: the type of an object.
package gw.internal.gosu.runtime;

import gw.entity.EntityType;
import gw.lang.reflect.IType;

public class GosuRuntimeMethods {
  public static IType getType(Object object) {
    return new EntityType(object.getClass());
  }
}
