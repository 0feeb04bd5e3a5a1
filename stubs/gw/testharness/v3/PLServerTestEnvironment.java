// Stand-in for the host platform's test harness: starts the server, then takes the SQL dump.
package gw.testharness.v3;

import com.elnovio.pl.system.database.query.Database;

import gw.api.system.server.ApplicationServer;
import gw.api.system.server.Runlevel;
import gw.test.TestEnvironment;

public class PLServerTestEnvironment extends TestEnvironment {
  private final Runlevel _startingRunlevel;

  public PLServerTestEnvironment() {
    this(Runlevel.NODAEMONS);
  }

  public PLServerTestEnvironment(Runlevel runlevel) {
    _startingRunlevel = runlevel;
  }

  public Runlevel getStartingRunlevel() {
    return _startingRunlevel;
  }

  @Override
  public void beforeTestSuite() {
    ApplicationServer.start(getStartingRunlevel());
    try {
      afterServerStarted();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  protected void afterServerStarted() throws Exception {
    beforeBackUpDatabase();
    Database.dump();
  }

  protected void beforeBackUpDatabase() throws Exception {
  }
}
