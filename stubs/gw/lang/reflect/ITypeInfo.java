// Stand-in for the host platform: the properties of a type, by name.
package gw.lang.reflect;

public interface ITypeInfo {
  IPropertyInfo getProperty(String name);
}
