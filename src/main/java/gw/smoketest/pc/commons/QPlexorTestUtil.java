/*
 * Gives smoke tests a static flush call backed by one shared forwarding proxy, which is created at
 * class load after the Gosu class path is initialized.
 */
package gw.smoketest.pc.commons;

import com.elnovio.pl.system.integration.messaging.dispatch.QPlexorForwardingProxy;
import com.elnovio.pl.system.integration.messaging.dispatch.exceptions.DestinationManagerUnavailableException;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.GosuClassPathThing;
import gw.lang.reflect.gs.IGosuClassObject;

public class QPlexorTestUtil implements IGosuClassObject {

  // The Gosu class path must be set up before the proxy is created
  static {
    GosuClassPathThing.init();
  }

  /**
   * Static initializers run in textual order, so this field must stay below the init block.
   */
  static QPlexorForwardingProxy qpProxy = new QPlexorForwardingProxy();

  public static void flush(){
    try {
      // If the destination manager is unavailable, the exception is swallowed and flush returns
      // normally.
      qpProxy.flushQPlexor();
    } catch (DestinationManagerUnavailableException e) {
      //ignore
    }
  }

  /**
   * Asks the Gosu runtime for this instance's type.
   */
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
