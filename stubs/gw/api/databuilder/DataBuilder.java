// Stand-in for the host platform: builds a bean of its type, then runs its populators on it by
// order, ties in the order they were added.
package gw.api.databuilder;

import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.EntityType;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataBuilder<T extends Bean, B> {
  private static final int DEFAULT_ORDER = 0;
  private final IType _type;
  private final List<Map.Entry<Integer, BeanPopulator<T>>> _populators = new ArrayList<>();
  private T _lastCreatedBean;

  public DataBuilder(IType type) {
    _type = type;
  }

  public void set(IPropertyInfo property, Object value) {
    addPopulator(bean -> bean.setFieldValue(property, value));
  }

  public void addArrayElement(IArrayPropertyInfo property, DataBuilder<?, ?> elementBuilder) {
    addPopulator(bean -> bean.addArrayElement(property, elementBuilder.create(bean)));
  }

  public void addPopulator(BeanPopulator<T> populator) {
    addPopulator(DEFAULT_ORDER, populator);
  }

  public void addPopulator(int order, BeanPopulator<T> populator) {
    _populators.add(Map.entry(order, populator));
  }

  public T getLastCreatedBean() {
    return _lastCreatedBean;
  }

  public IType getValueType() {
    return _type;
  }

  public T create() {
    return create(null);
  }

  public T create(Bean parent) {
    T bean = createBean(() -> parent);
    List<Map.Entry<Integer, BeanPopulator<T>>> populators = new ArrayList<>(_populators);
    populators.sort(Map.Entry.comparingByKey());
    for (Map.Entry<Integer, BeanPopulator<T>> populator : populators) {
      populator.getValue().execute(bean);
    }
    _lastCreatedBean = bean;
    return bean;
  }

  /**
   * A new bean of this builder's type, pointed back at the parent under the parent's entity name.
   */
  @SuppressWarnings("unchecked")
  protected T createBean(BuilderContext context) {
    T bean = (T) ((EntityType) _type).newBean();
    Bean parent = context.getParentBean();
    if (parent != null) {
      bean.setFieldValue(parent.getClass().getSimpleName(), parent);
    }
    return bean;
  }
}
