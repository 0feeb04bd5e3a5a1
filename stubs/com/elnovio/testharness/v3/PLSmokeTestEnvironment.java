// Stand-in for the host platform's test harness: a server environment for browser tests; the
// browser is not rebuilt.
package com.elnovio.testharness.v3;

import gw.testharness.v3.PLServerTestEnvironment;

public class PLSmokeTestEnvironment extends PLServerTestEnvironment {
  private final boolean _browserMode;
  private final boolean _minimizeWindow;
  private final boolean _runEachTestInNewBrowser;

  public PLSmokeTestEnvironment() {
    this(false, false, false);
  }

  public PLSmokeTestEnvironment(boolean browserMode, boolean minimizeWindow, boolean runEachTestInNewBrowser) {
    _browserMode = browserMode;
    _minimizeWindow = minimizeWindow;
    _runEachTestInNewBrowser = runEachTestInNewBrowser;
  }
}
