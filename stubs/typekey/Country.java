// Stand-in for the host platform's typekey Country.
package typekey;

import gw.entity.TypeKey;

public class Country extends TypeKey {
  public Country(String code) {
    super(code);
  }
}
