// Stand-in for the host platform: a type of its type system.
package gw.lang.reflect;

public interface IType {
  String getName();

  ITypeInfo getTypeInfo();
}
