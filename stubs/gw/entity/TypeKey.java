// Stand-in for the host platform: a typekey is its code, equal by code.
package gw.entity;

import java.util.List;

public class TypeKey {
  private final String _code;

  public TypeKey(String code) {
    _code = code;
  }

  public String getCode() {
    return _code;
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && _code.equals(((TypeKey) o)._code);
  }

  @Override
  public int hashCode() {
    return _code.hashCode();
  }

  /**
   * The type of a typekey, listing its keys.
   */
  public static class Type<K extends TypeKey> {
    private final List<K> _keys;

    @SafeVarargs
    public Type(K... keys) {
      _keys = List.of(keys);
    }

    public Type<K> get() {
      return this;
    }

    public List<K> getTypeKeys(boolean includeRetired) {
      return _keys;
    }
  }
}
