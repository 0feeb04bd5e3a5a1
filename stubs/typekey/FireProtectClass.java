// Stand-in for the host platform's typekey FireProtectClass.
package typekey;

import gw.entity.TypeKey;

public class FireProtectClass extends TypeKey {
  public FireProtectClass(String code) {
    super(code);
  }
}
