// Stand-in for the host platform: the type of an entity, which makes its beans.
package gw.entity;

import gw.lang.reflect.ITypeInfo;
import gw.pl.persistence.core.Bean;

/**
 * Any property name yields a new PropertyInfo here, whereas Gosu type info gives null for unknown
 * names.
 */
public class EntityType implements IEntityType {
  private final Class<?> _beanClass;
  private final String _name;

  public EntityType(Class<?> beanClass) {
    this(beanClass, beanClass.getSimpleName());
  }

  public EntityType(Class<?> beanClass, String name) {
    _beanClass = beanClass;
    _name = name;
  }

  public EntityType get() {
    return this;
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public ITypeInfo getTypeInfo() {
    return PropertyInfo::new;
  }

  public Bean newBean() {
    try {
      return (Bean) _beanClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make a " + _name, e);
    }
  }
}
