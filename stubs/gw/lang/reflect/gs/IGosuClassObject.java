// Stand-in for the host platform: an object that knows its script type.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface IGosuClassObject {
  IType getIntrinsicType();
}
