// Stand-in for the host platform's test harness: initialises the application, its database.
package gw.testharness.v3;

import com.elnovio.pl.system.database.query.Database;

import gw.test.TestEnvironment;

public class PLTestEnvironment extends TestEnvironment {
  @Override
  public void beforeTestSuite() {
    Database.open();
  }
}
