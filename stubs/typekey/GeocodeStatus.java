// Stand-in for the host platform's typekey GeocodeStatus.
package typekey;

import gw.entity.TypeKey;

public class GeocodeStatus extends TypeKey {
  public GeocodeStatus(String code) {
    super(code);
  }
}
