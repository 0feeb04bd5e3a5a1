package com.elnovio.testharness;

import com.elnovio.testharness.v3.PLSmokeTestEnvironment;

import gw.lang.reflect.ReflectUtil;

/**
 * Used for UI unit tests that also need a running server that's
 * started and stopped automatically.
 */
public class PCSmokeTestEnvironment extends PLSmokeTestEnvironment {

  /**
   * Creates a new instance.
   */
  public PCSmokeTestEnvironment() {
	super();
  }

  /**
   * Creates a new instance.
   *
   * @param browserMode browser mode flag
   * @param minimizeWindow minimize window flag
   * @param runEachTestInNewBrowser run each test new browser flag
   */
  public PCSmokeTestEnvironment(boolean browserMode, boolean minimizeWindow, boolean runEachTestInNewBrowser) {
    super(browserMode, minimizeWindow, runEachTestInNewBrowser);
  }

  /**
   * Called before the SQL dump is taken of the DB.
   *
   * @throws Exception if something goes wrong.
   */
  @Override
  protected void beforeBackUpDatabase() throws Exception {
    super.beforeBackUpDatabase();
    // Runs after the base hook and loads the "tiny" data set. The server environments switch to
    // the "su" token for their load; this one keeps the current token.
    ReflectUtil.invokeStaticMethod("gw.sampledata.SampleData", "loadSampleDataSet", "tiny");
  }
}
