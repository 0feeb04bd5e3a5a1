// Stand-in for the host platform's test harness: an environment that runs tests on a remote server.
package gw.testharness.remote;

import gw.test.TestEnvironment;

public class RemoteForwardingTestEnvironment extends TestEnvironment {
  private final String _url;
  private final TestEnvironment _localEnvironment;

  public RemoteForwardingTestEnvironment(String url, TestEnvironment localEnvironment) {
    _url = url;
    _localEnvironment = localEnvironment;
  }

  public String getUrl() {
    return _url;
  }

  public TestEnvironment getLocalEnvironment() {
    return _localEnvironment;
  }
}
