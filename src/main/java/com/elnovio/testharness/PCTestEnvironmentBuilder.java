/*
 * Chooses the environment tests run in. If the test servlet on the local port answers a ping,
 * tests are forwarded to it through a remote environment that wraps the local one. Otherwise the
 * local environment is used directly.
 */
package com.elnovio.testharness;

import gw.test.TestClassEnvironmentBuilder;
import gw.test.TestEnvironment;
import gw.testharness.remote.RemoteForwardingTestEnvironment;
import gw.testharness.remote.RemoteTestClass;

public class PCTestEnvironmentBuilder extends TestClassEnvironmentBuilder {
  private TestEnvironment _localEnvironment;

  /**
   * Call this before createDefaultEnvironment, or the fallback it returns is null.
   */
  public PCTestEnvironmentBuilder withLocalEnvironment(TestEnvironment localEnvironment) {
    _localEnvironment = localEnvironment;
    return this;
  }

  public TestEnvironment createDefaultEnvironment() {
    try {
      String url = "http://localhost:8190/pc/NewTestServlet";
      // Any exception from the ping is treated as the remote server being absent.
      RemoteTestClass.makeRemoteRequest(url, "ping");
      return new RemoteForwardingTestEnvironment(url, _localEnvironment);
    } catch (Exception e) {
      // Can't connect to the remote server
      return _localEnvironment;
    }
  }
}
