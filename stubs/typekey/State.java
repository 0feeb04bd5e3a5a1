// Stand-in for the host platform's typekey State.
package typekey;

import gw.entity.TypeKey;

public class State extends TypeKey {
  public State(String code) {
    super(code);
  }

  public static State getTypeKey(String code) {
    return new State(code);
  }
}
