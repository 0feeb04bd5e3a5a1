/*
 * Starts an embedded Jetty test server in this process before the suite runs. It first sets the
 * system properties that mark the server as running tests, in test mode, at this environment's
 * starting runlevel.
 */
package com.elnovio.testharness;

/**
 * A TestEnvironment that starts the server in test mode
 */
public class PCServerInTestModeTestEnvironment extends BasePCServerTestEnvironment {

  public void beforeTestSuite() {
    // These properties are set before the server is constructed so that its startup can read them.
    System.setProperty("server.running.tests", "true");
    System.setProperty("gw.server.mode", "test");
    // The runlevel is passed as its enum ordinal in string form.
    System.setProperty("server.runlevel", String.valueOf(getStartingRunlevel().ordinal()));
    try {
      final TestGWServerJettyServer jettyServer = new TestGWServerJettyServer();
      jettyServer.start();
      jettyServer.setupBuildProperties();
      afterServerStarted();
    } catch (Exception e) {
      // Startup failures are rethrown unchecked because beforeTestSuite declares no checked
      // exceptions.
      throw new RuntimeException(e);
    }
  }
}
