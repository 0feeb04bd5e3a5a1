/*
 * Checks the server-backed test environments. Each one starts the application at its own runlevel
 * and loads a small data set into the in-memory database; the test reads the SQL dump back as text
 * to see which user wrote the rows. The tests also check which service token is in force
 * afterwards, that a message is delivered only under daemons, and that the environment builder
 * switches to remote forwarding once a test-mode server is running.
 */
package com.elnovio.testharness;

import static org.junit.Assert.*;

import com.elnovio.pl.system.database.query.Database;
import com.elnovio.pl.system.service.context.ServiceToken;

import entity.Message;
import entity.User;

import gw.api.builder.MessageBuilder;
import gw.api.system.PLDependenciesGateway;
import gw.api.system.server.ApplicationServer;
import gw.api.system.server.Runlevel;
import gw.smoketest.pc.commons.QPlexorTestUtil;
import gw.test.TestEnvironment;
import gw.testharness.remote.RemoteForwardingTestEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class TestEnvironmentsTest {

  /**
   * Deleting the old dump first means the read sees only a dump written during this
   * beforeTestSuite. If the environment writes none, readString fails with an IOException.
   */
  private static String startAndReadDump(TestEnvironment environment) throws IOException {
    Files.deleteIfExists(Database.DUMP_FILE.toPath());
    environment.beforeTestSuite();
    return Files.readString(Database.DUMP_FILE.toPath());
  }

  /**
   * Puts a new User with this credential name into a token and makes that token current. The same
   * token object is returned, so tests can check by identity that it is still in force.
   */
  private static ServiceToken tokenFor(String credentialName) {
    User user = new User();
    user.setFieldValue(User.CREDENTIALNAME_PROP, credentialName);
    ServiceToken token = new ServiceToken(user);
    PLDependenciesGateway.getCommonDependencies().setServiceToken(token);
    return token;
  }

  @Test
  public void serverEnvironmentsStartAtTheirRunlevelAndLoadTheRulesAsSu() throws IOException {
    ServiceToken before = tokenFor("tester");
    List<TestEnvironment> environments = List.of(new PCServerTestEnvironment(), new PCDaemonsServerTestEnvironment(),
        new PCMultiUserServerTestEnvironment());
    // Index i pairs each environment with Runlevel.values()[i], so the list must follow the enum's
    // declared order.
    for (int i = 0; i < environments.size(); i++) {
      // The 'su' in the row shows that the rules were loaded as su, even though "tester" was the
      // current user.
      assertTrue(startAndReadDump(environments.get(i)).contains("('UW-TINY-1', 'su')"));
      assertEquals(Runlevel.values()[i], ApplicationServer.getRunlevel());
      // After the load, the token of the caller must be back in force.
      assertSame(before, PLDependenciesGateway.getCommonDependencies().getServiceToken());
    }
  }

  @Test
  public void theTokenInForceIsRestoredWhenTheLoadFails() {
    PCServerTestEnvironment environment = new PCServerTestEnvironment();
    environment.beforeTestSuite();
    // The token is installed after the suite has started, so the check below concerns a token set
    // before the failing call.
    ServiceToken before = tokenFor("tester");
    // A second load of the same rules breaks their primary key.
    assertThrows(RuntimeException.class, environment::beforeBackUpDatabase);
    assertSame(before, PLDependenciesGateway.getCommonDependencies().getServiceToken());
  }

  @Test
  public void smokeEnvironmentsLoadTheTinySetWithTheCurrentToken() throws IOException {
    // Unlike the server environments, the smoke environments write their rows as the current user,
    // so the dump shows 'tester' rather than 'su'.
    tokenFor("tester");
    assertTrue(startAndReadDump(new PCSmokeTestEnvironment()).contains("('S000000001', 'tester')"));
    assertEquals(Runlevel.NODAEMONS, ApplicationServer.getRunlevel());
    assertTrue(startAndReadDump(new PCMultiUserSmokeTestEnvironment(true, true, false)).contains("('S000000001', 'tester')"));
    assertEquals(Runlevel.MULTIUSER, ApplicationServer.getRunlevel());
  }

  @Test
  public void environmentBuilderForwardsToTheTestModeServerOnceItRuns() throws IOException {
    TestEnvironment local = new PCUnitTestEnvironment();
    // With no test-mode server running, the builder returns the local environment it was given.
    // With no local environment, it returns null.
    assertSame(local, new PCTestEnvironmentBuilder().withLocalEnvironment(local).createDefaultEnvironment());
    assertNull(new PCTestEnvironmentBuilder().createDefaultEnvironment());

    assertTrue(startAndReadDump(new PCServerInTestModeTestEnvironment()).contains("('UW-TINY-1', 'su')"));
    assertEquals("test", System.getProperty("gw.server.mode"));
    assertEquals(Runlevel.NODAEMONS, ApplicationServer.getRunlevel());
    assertEquals("pc-test-support", System.getProperty("build.name"));
    // Once the test-mode server runs, the same builder call returns a forwarder. Its URL uses
    // localhost:8190 and the /pc context, the same port and context that TestGWServerJettyServer
    // sets up for the test endpoint.
    RemoteForwardingTestEnvironment remote =
        (RemoteForwardingTestEnvironment) new PCTestEnvironmentBuilder().withLocalEnvironment(local).createDefaultEnvironment();
    assertEquals("http://localhost:8190/pc/NewTestServlet", remote.getUrl());
    assertSame(local, remote.getLocalEnvironment());
  }

  @Test
  public void flushDeliversTheMessagesOnlyWhileTheDaemonsRun() {
    // The message exists before either flush. Under the plain server environment, flush leaves
    // Status null; under the daemons environment it becomes 10, the value withAckedStatus also
    // gives.
    Message message = new MessageBuilder().create();
    new PCServerTestEnvironment().beforeTestSuite();
    QPlexorTestUtil.flush();
    assertNull(message.getFieldValue("Status"));
    new PCDaemonsServerTestEnvironment().beforeTestSuite();
    QPlexorTestUtil.flush();
    assertEquals(10, message.getFieldValue("Status"));
  }
}
