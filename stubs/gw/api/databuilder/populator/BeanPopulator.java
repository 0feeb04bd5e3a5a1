// Stand-in for the host platform: one step that fills a bean a builder made.
package gw.api.databuilder.populator;

public interface BeanPopulator<T> {
  void execute(T bean);
}
