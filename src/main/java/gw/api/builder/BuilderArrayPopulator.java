/*
 * Bean populator that appends another builder's most recently created bean to an array property of
 * the bean being populated. The other builder must already have run create(). Otherwise this fails
 * rather than adding null.
 */
package gw.api.builder;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bean;

public class BuilderArrayPopulator<T extends Bean> implements BeanPopulator<T> {
  private IArrayPropertyInfo property;
  private DataBuilder builder;

  public BuilderArrayPopulator(IArrayPropertyInfo property, DataBuilder builder) {
    this.property = property;
    this.builder = builder;
  }

  @Override
  public void execute(T bean) {
    // The value stays null until the other builder creates its bean, which is the case the message
    // describes: a builder that was never added to a container that creates it.
    Bean value = builder.getLastCreatedBean();
    if (value == null) {
      throw new RuntimeException("The builder of type " + builder.getClass().getName() + " cannot be used to set property " + property + " because its create() method was not invoked. " +
          "Did you forget to add the builder to its primary container?"); 
    }
    // The element is appended through the internal bean interface rather than a public setter.
    InternalMethods.asBeanInternal(bean).addArrayElement(property, value);
  }
}
