// Stand-in for the host platform: any property of an entity, known by its name.
package gw.entity;

import gw.lang.reflect.IType;

public class PropertyInfo implements IColumnPropertyInfo, IArrayPropertyInfo {
  private final String _name;

  public PropertyInfo(String name) {
    _name = name;
  }

  public PropertyInfo get() {
    return this;
  }

  public PropertyInfo get(IType ownersType) {
    return this;
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public String toString() {
    return _name;
  }
}
