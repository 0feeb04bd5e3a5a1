package gw.api.builder;

/**
 * Base of the builders of product model patterns.
 */
public abstract class ProductModelBuilderBase {

  /**
   * What a pattern is built in.
   */
  public static class ProductModelBuilderContext {
  }
}
