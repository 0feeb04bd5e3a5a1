// Stand-in for the host platform's typekey ContactRel.
package typekey;

import gw.entity.TypeKey;

public class ContactRel extends TypeKey {
  public ContactRel(String code) {
    super(code);
  }
}
