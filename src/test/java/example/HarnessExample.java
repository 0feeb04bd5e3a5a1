/*
 * Runs the harness once from main. It starts a daemons server environment through the environment
 * builder, then builds a draft period, a location in Lakeside with two buildings, a coverage on an
 * activated pattern and a message. It then flushes the message queue and prints the values the
 * builders produced.
 */
package example;

import com.elnovio.pc.domain.productmodel.impl.upgrade.ProductModelUpgradeTestUtil;
import com.elnovio.testharness.PCDaemonsServerTestEnvironment;
import com.elnovio.testharness.PCTestEnvironmentBuilder;

import entity.Coverage;
import entity.Message;
import entity.PolicyLocation;
import entity.PolicyPeriod;

import gw.api.builder.BuildingBuilder;
import gw.api.builder.CoverageBuilder;
import gw.api.builder.JobBuilder;
import gw.api.builder.MessageBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.productmodel.CoveragePattern;
import gw.smoketest.pc.commons.QPlexorTestUtil;

/**
 * Plays the test harness's part once, through the library, and prints what it built.
 */
public class HarnessExample {
  public static void main(String[] args) {
    // beforeTestSuite is called on whatever the builder returns: the local daemons environment
    // itself, or a forwarder to a running test-mode server.
    new PCTestEnvironmentBuilder().withLocalEnvironment(new PCDaemonsServerTestEnvironment()).createDefaultEnvironment()
        .beforeTestSuite();
    PolicyPeriod period = new JobBuilder().create();
    PolicyLocation location = new PolicyLocationBuilder().withCity("Lakeside")
        .withBuilding(new BuildingBuilder()).withBuilding(new BuildingBuilder()).create(period);
    CoveragePattern pattern = new CoveragePattern("example-cov", "ExampleCov", "Example coverage");
    // This must come before the coverage create on the next line, because CoverageBuilder refuses
    // a pattern that is not activated.
    ProductModelUpgradeTestUtil.activate(pattern);
    Coverage coverage = new CoverageBuilder(Coverage.TYPE.get()).withPatternByPublicId("example-cov").create(location);
    Message message = new MessageBuilder().withPolicyPeriod(period).create();
    // The flush runs under the daemons environment, so the message's status gets set. With that
    // environment, the tests expect 10.
    QPlexorTestUtil.flush();

    // The period is new, so BuildersTest's rules give location number 1, building numbers 1 and 2,
    // and "Lakeside" as the city of the implicit account location.
    System.out.println("location number: " + location.getFieldValue("LocationNum"));
    location.getBuildings().forEach(building -> System.out.println("building number: " + building.getFieldValue("BuildingNum")));
    System.out.println("account location city: " + location.getAccountLocation().getFieldValue("City"));
    System.out.println("coverage pattern code: " + ((CoveragePattern) coverage.getFieldValue("Pattern")).getCodeIdentifier());
    System.out.println("message status: " + message.getFieldValue("Status"));
  }
}
