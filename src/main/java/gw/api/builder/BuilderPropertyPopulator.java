/*
 * Bean populator that sets one property of the bean being populated to another builder's most
 * recently created bean, for example a building's location. The other builder must have created
 * its bean first, or execute throws.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * NOTE:  Don't call this directly.
 */
public class BuilderPropertyPopulator<T extends Bean> implements BeanPopulator<T> {

  private IPropertyInfo property;
  private DataBuilder builder;

  public BuilderPropertyPopulator(IPropertyInfo property, DataBuilder builder) {
    this.property = property;
    this.builder = builder;
  }

  @Override
  public void execute(T bean) {
    Bean value = builder.getLastCreatedBean();
    if (value == null) {
      throw new RuntimeException("The builder of type " + builder.getClass().getName() + " cannot be used to set property " + property + " because its create() method was not invoked. " +
          "Did you forget to add the builder to its primary container?");
    }
    // Sets the field by property name. If the other builder created several beans, only its last
    // one is used.
    bean.setFieldValue(property.getName(), value);
  }
}
