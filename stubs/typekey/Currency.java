// Stand-in for the host platform's typekey Currency.
package typekey;

import gw.entity.TypeKey;

public class Currency extends TypeKey {
  public Currency(String code) {
    super(code);
  }
}
