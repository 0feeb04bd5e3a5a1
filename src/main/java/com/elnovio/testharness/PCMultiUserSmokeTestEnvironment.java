package com.elnovio.testharness;

import gw.api.system.server.Runlevel;

/**
 * Used for UI unit tests that also need a running server that's started and 
 * stopped automatically and need a number of user threads running.
 */
public class PCMultiUserSmokeTestEnvironment extends PCSmokeTestEnvironment{

  /**
   * Creates a new instance.
   */
  public PCMultiUserSmokeTestEnvironment() {
	super();
  }
  
  /**
   * Creates a new instance.
   *
   * @param browserMode browser mode flag
   * @param minimizeWindow minimize window flag
   * @param runEachTestInNewBrowser run each test new browser flag
   */
  public PCMultiUserSmokeTestEnvironment(boolean browserMode, boolean minimizeWindow, boolean runEachTestInNewBrowser) {
    super(browserMode, minimizeWindow, runEachTestInNewBrowser);
  }  
  
  /**
   * This override is the only change from the smoke environment; both constructors just delegate.
   */
  public Runlevel getStartingRunlevel() {
    return Runlevel.MULTIUSER;
  }  
  
}
