// Stand-in for the host platform's test harness: chooses the environment of a test class.
package gw.test;

public abstract class TestClassEnvironmentBuilder {
  public abstract TestEnvironment createDefaultEnvironment();
}
