// Stand-in for the host platform's typekey AddressType.
package typekey;

import gw.entity.TypeKey;

public class AddressType extends TypeKey {
  public AddressType(String code) {
    super(code);
  }
}
