// Stand-in for the host platform: a persistent bean, its fields held by name.
package gw.pl.persistence.core;

import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Bean {
  private static final AtomicLong NEXT_ID = new AtomicLong();
  private final Long _id = NEXT_ID.incrementAndGet();
  private final Map<String, Object> _fields = new HashMap<>();
  private List<Bean> _bundle = new ArrayList<>(List.of(this));

  public Long getID() {
    return _id;
  }

  /**
   * The beans written together with this one.
   */
  public List<Bean> getBundle() {
    return _bundle;
  }

  public Object getFieldValue(String name) {
    return _fields.get(name);
  }

  public void setFieldValue(String name, Object value) {
    _fields.put(name, value);
  }

  public void setFieldValue(IPropertyInfo property, Object value) {
    setFieldValue(property.getName(), value);
  }

  /**
   * Appends the child to the array, in this bean's bundle, and points it back at this bean under
   * this bean's entity name.
   */
  public void addArrayElement(IArrayPropertyInfo property, Bean child) {
    getArray(property.getName()).add(child);
    child.setFieldValue(getClass().getSimpleName(), this);
    child._bundle = _bundle;
    _bundle.add(child);
  }

  @SuppressWarnings("unchecked")
  protected <T> List<T> getArray(String name) {
    return (List<T>) _fields.computeIfAbsent(name, key -> new ArrayList<>());
  }
}
