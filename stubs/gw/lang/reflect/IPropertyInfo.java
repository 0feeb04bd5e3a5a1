// Stand-in for the host platform: a property of a type.
package gw.lang.reflect;

public interface IPropertyInfo {
  String getName();
}
