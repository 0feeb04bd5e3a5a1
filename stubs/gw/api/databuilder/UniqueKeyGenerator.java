// Stand-in for the host platform: gives a new key each call.
package gw.api.databuilder;

import java.util.UUID;

public class UniqueKeyGenerator<K> {
  public static <K> UniqueKeyGenerator<K> get() {
    return new UniqueKeyGenerator<>();
  }

  @SuppressWarnings("unchecked")
  public K nextID() {
    return (K) UUID.randomUUID().toString();
  }
}
