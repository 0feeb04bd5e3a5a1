// Stand-in for the host platform's test harness: what a test class runs in.
package gw.test;

public class TestEnvironment {
  public void beforeTestSuite() {
  }
}
