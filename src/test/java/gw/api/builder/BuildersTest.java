/*
 * Tests the data builders, each on a fresh draft period, covering the values a builder fills in by
 * default, how locations and buildings are numbered, and when the implicit account location is
 * made. It also covers when clause builders refuse to create, message status codes, multi-quote
 * periods and array populators.
 */
package gw.api.builder;

import static org.junit.Assert.*;

import com.elnovio.pc.domain.productmodel.impl.upgrade.ProductModelUpgradeTestUtil;
import com.elnovio.testharness.PCUnitTestEnvironment;

import entity.Account;
import entity.AccountLocation;
import entity.Address;
import entity.Building;
import entity.Contact;
import entity.ContactContact;
import entity.Coverage;
import entity.Exclusion;
import entity.LocationAnswer;
import entity.Message;
import entity.PolicyCondition;
import entity.PolicyLocation;
import entity.PolicyPeriod;

import gw.api.productmodel.ConditionPattern;
import gw.api.productmodel.CoveragePattern;
import gw.api.productmodel.ExclusionPattern;
import gw.api.productmodel.PolicyLinePattern;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;

import typekey.AddressType;
import typekey.ContactRel;
import typekey.Currency;
import typekey.PolicyPeriodStatus;
import typekey.State;

public class BuildersTest {
  private PolicyPeriod _period;

  /**
   * Runs before each test. The JobBuilder gets no Account parent here, so its createBean attaches
   * a new Account, which _period.getPolicy().getAccount() returns later.
   */
  @Before
  public void initialiseApplication() {
    new PCUnitTestEnvironment().beforeTestSuite();
    _period = new JobBuilder().create();
  }

  @Test
  public void addressBuilderFillsTheAddressOfItsCode() {
    // Code 7 is zero-padded to four digits in both the street line ("0007 ...") and the postal
    // code ("95000-0007"). The no-argument builder uses code 0, giving "95000-0000".
    Address address = new AddressBuilder(7).withAddressBookUID("uid-7").create();
    assertEquals("0007 Harbor View Road", address.getFieldValue("AddressLine1"));
    assertEquals("95000-0007", address.getFieldValue("PostalCode"));
    assertEquals(State.getTypeKey("CA"), address.getFieldValue("State"));
    assertEquals(new AddressType("home"), address.getFieldValue("AddressType"));
    assertEquals("uid-7", address.getFieldValue("AddressBookUID"));
    assertEquals("95000-0000", new AddressBuilder().create().getFieldValue("PostalCode"));
    // Each withUniqueAddressBookUID call must give a UID different from the others.
    assertNotEquals(new AddressBuilder().withUniqueAddressBookUID().create().getFieldValue("AddressBookUID"),
        new AddressBuilder().withUniqueAddressBookUID().create().getFieldValue("AddressBookUID"));
  }

  @Test
  public void buildingGoesOnThePrimaryLocationNumberedAfterItsBuildings() {
    // The location starts with one building, numbered 1.
    PolicyLocation location = new PolicyLocationBuilder().withBuilding(new BuildingBuilder()).create(_period);
    // A building created on the period, with no location, goes on the location just made, at index
    // 1, and gets number 2: buildings are numbered after the ones already there.
    Building building = new BuildingBuilder().create(_period);
    assertSame(building, location.getBuildings().get(1));
    assertEquals(2, building.getFieldValue("BuildingNum"));
    assertEquals(4, ((List<?>) building.getFieldValue("BuildingSides")).size());
    assertEquals(4, ((List<?>) building.getFieldValue("BuildingImprovements")).size());
    // Passing false to the two-argument constructor leaves BuildingSides null instead of filling
    // four sides.
    assertNull(new BuildingBuilder(false, false).create(_period).getFieldValue("BuildingSides"));
  }

  @Test
  public void buildingWithLocationKeepsItsNumberOnceTheLocationIsCreated() {
    PolicyLocationBuilder locationBuilder = new PolicyLocationBuilder();
    BuildingBuilder buildingBuilder = new BuildingBuilder().withLocation(locationBuilder).withBuildingNum(5);
    // A building tied to a location builder cannot be created until that builder has created its
    // location. The error message says so.
    RuntimeException notCreated = assertThrows(RuntimeException.class, () -> buildingBuilder.create(_period));
    assertTrue(notCreated.getMessage().contains("create() method was not invoked"));
    PolicyLocation location = locationBuilder.create(_period);
    // Once the location exists, the building goes on it and keeps the number 5 it was given,
    // rather than the next number in sequence.
    Building building = buildingBuilder.create(_period);
    assertSame(location, building.getPolicyLocation());
    assertEquals(5, building.getFieldValue("BuildingNum"));
  }

  @Test
  public void policyLocationMakesANumberedLocationWithAnImplicitAccountLocation() {
    PolicyLinePattern line = new PolicyLinePattern();
    // Of the four territory codes, only the two calls with both a line pattern and a code (T1 and
    // T2) produce codes, which gives the size of 2 checked below. The three buildings are numbered
    // 1, 2, 3.
    PolicyLocation location = new PolicyLocationBuilder().withCity("Lakeside").withCode("L-1")
        .withTerritoryCode(line, "T1").withTerritoryCode(line, "T2").withTerritoryCode(null, "T3").withTerritoryCode(line, null)
        .withBuilding(new BuildingBuilder()).withBuilding(new BuildingBuilder()).withBuilding(new BuildingBuilder())
        .create(_period);
    // This is the first location on the period, so it gets number 1, and BranchID is the period's
    // ID.
    assertEquals(1, location.getFieldValue("LocationNum"));
    assertEquals(_period.getID(), location.getFieldValue("BranchID"));
    // No account location was given, so one is made from the city and code set on this builder, on
    // the policy's account.
    AccountLocation accountLocation = location.getAccountLocation();
    assertEquals("Lakeside", accountLocation.getFieldValue("City"));
    assertEquals("L-1", accountLocation.getFieldValue("Code"));
    assertSame(_period.getPolicy().getAccount(), accountLocation.getFieldValue("Account"));
    assertEquals(2, ((List<?>) location.getFieldValue("TerritoryCodes")).size());
    assertEquals(List.of(1, 2, 3),
        location.getBuildings().stream().map(b -> b.getFieldValue("BuildingNum")).collect(Collectors.toList()));
  }

  @Test
  public void policyLocationUsesTheAccountLocationGivenAndRefusesMixedStyles() {
    AccountLocation given = new AccountLocationBuilder().create();
    // A given AccountLocation bean is used as it is.
    assertSame(given, new PolicyLocationBuilder().withAccountLocation(given).create(_period).getAccountLocation());
    AccountLocationBuilder accountLocationBuilder = new AccountLocationBuilder();
    AccountLocation built = accountLocationBuilder.create();
    PolicyLocationBuilder locationBuilder = new PolicyLocationBuilder().withAccountLocation(accountLocationBuilder);
    // An AccountLocationBuilder given to withAccountLocation supplies the bean it created last.
    assertSame(built, locationBuilder.create(_period).getAccountLocation());
    // Once an account location is given, address setters on the location builder throw.
    assertThrows(IllegalStateException.class, () -> locationBuilder.withCity("Lakeside"));
    // A parent that is an Account, not a period, is refused with the same exception type.
    assertThrows(IllegalStateException.class, () -> new PolicyLocationBuilder().create(new Account()));
  }

  @Test
  public void clauseBuildersCreateTheClauseOfAnActivatedPatternOnce() {
    PolicyLocation location = new PolicyLocationBuilder().create(_period);
    ProductModelUpgradeTestUtil.activate(new CoveragePattern("cov-1", "BuildersCov", "Builders coverage"));
    ProductModelUpgradeTestUtil.activate(new ExclusionPattern("exc-1", "BuildersExc", "Builders exclusion"));
    ProductModelUpgradeTestUtil.activate(new ConditionPattern("cond-1", "BuildersCond", "Builders condition"));
    CoverageBuilder coverageBuilder = new CoverageBuilder(Coverage.TYPE.get()).withPatternByPublicId("cov-1")
        .withCurrency(new Currency("usd"));
    Coverage coverage = coverageBuilder.create(location);
    // Creating twice on the same location returns the bean from the first create, not a second
    // clause.
    assertSame(coverage, coverageBuilder.create(location));
    assertEquals(new Currency("usd"), coverage.getFieldValue("Currency"));
    ExclusionBuilder exclusionBuilder = new ExclusionBuilder(Exclusion.TYPE.get()).withPatternByCodeIdentifier("BuildersExc");
    assertSame(exclusionBuilder.create(location), exclusionBuilder.create(location));
    PolicyConditionBuilder conditionBuilder = new PolicyConditionBuilder(PolicyCondition.TYPE.get()).withPatternByPublicId("cond-1");
    assertSame(conditionBuilder.create(location), conditionBuilder.create(location));
  }

  @Test
  public void clauseBuildersRefuseAPatternNotActivatedAndAParentNotCoverable() {
    PolicyLocation location = new PolicyLocationBuilder().create(_period);
    // These patterns are constructed but never activated.
    new CoveragePattern("cov-off", "OffCov", "Off coverage");
    new ExclusionPattern("exc-off", "OffExc", "Off exclusion");
    new ConditionPattern("cond-off", "OffCond", "Off condition");
    // A pattern looked up by code identifier is resolved here, while the list is being built.
    for (ClauseBuilder<?, ?, ?> builder : List.of(new CoverageBuilder(Coverage.TYPE.get()).withPatternByPublicId("cov-off"),
        new ExclusionBuilder(Exclusion.TYPE.get()).withPatternByPublicId("exc-off"),
        new PolicyConditionBuilder(PolicyCondition.TYPE.get()).withPatternByCodeIdentifier("OffCond"))) {
      // The message must name the pattern. All three names start with "Off ".
      String message = assertThrows(UnsupportedOperationException.class, () -> builder.create(location)).getMessage();
      assertTrue(message, message.contains("Off "));
      // The period is not a coverable parent, so create throws IllegalStateException instead.
      assertThrows(IllegalStateException.class, () -> builder.create(_period));
    }
  }

  @Test
  public void messageBuilderSetsDestinationEventStatusAndAccount() {
    Message message = new MessageBuilder().create();
    // The defaults are destination 65, event name "event" and a creation time that is set.
    assertEquals(65, message.getFieldValue("DestinationID"));
    assertEquals("event", message.getFieldValue("EventName"));
    assertNotNull(message.getFieldValue("CreationTime"));
    // The stream keeps the builders' order, so acked, error cleared, error retired and skipped
    // must give 10, 11, 12 and 13 in that order.
    assertEquals(List.of(10, 11, 12, 13), Stream.of(new MessageBuilder().withAckedStatus(), new MessageBuilder().withErrorClearedStatus(),
            new MessageBuilder().withErrorRetiredStatus(), new MessageBuilder().withSkippedStatus())
        .map(builder -> builder.create().getFieldValue("Status")).collect(Collectors.toList()));
    Message periodMessage = new MessageBuilder().withPolicyPeriod(_period).create();
    // With a period, the message's account is the account of the period's policy.
    assertSame(_period.getPolicy().getAccount(), periodMessage.getFieldValue("Account"));
  }

  @Test
  public void contactContactKeepsTheLastRelationship() {
    Contact source = new Contact();
    Contact target = new Contact();
    // Both calls set the relationship. The later one, "employee", is the value that remains.
    ContactContact link = new PCContactContactBuilder().withSrcContact(new ContactRel("employer"), source)
        .withTargetContact(new ContactRel("employee"), target).create();
    assertSame(source, link.getFieldValue("SourceContact"));
    assertSame(target, link.getFieldValue("RelatedContact"));
    assertEquals(new ContactRel("employee"), link.getFieldValue("Relationship"));
  }

  @Test
  public void multiQuotePeriodsJoinTheJobInTheStatusAsked() {
    JobBuilder jobBuilder = new JobBuilder();
    // A multi-quote period needs the JobBuilder to have created its period first; until then the
    // call throws.
    assertThrows(IllegalStateException.class, () -> MultiQuoteJobBuilderUtil.createMultiQuotePeriod(jobBuilder, PolicyPeriodStatus.TC_DRAFT));
    PolicyPeriod original = jobBuilder.create();
    for (PolicyPeriodStatus status : List.of(PolicyPeriodStatus.TC_DRAFT, PolicyPeriodStatus.TC_RATED, PolicyPeriodStatus.TC_QUOTED)) {
      // Each call makes a new period on the original period's job, with the status asked for:
      // draft, rated or quoted.
      PolicyPeriod period = MultiQuoteJobBuilderUtil.createMultiQuotePeriod(jobBuilder, status);
      assertNotSame(original, period);
      assertSame(original.getJob(), period.getJob());
      assertEquals(status, period.getFieldValue("Status"));
    }
    // Any other status, such as "Bound", is refused.
    assertThrows(IllegalArgumentException.class,
        () -> MultiQuoteJobBuilderUtil.createMultiQuotePeriod(jobBuilder, new PolicyPeriodStatus("Bound")));
  }

  @Test
  public void arrayPopulatorAppendsTheBeanTheOtherBuilderLastCreated() {
    LocationAnswerBuilder answerBuilder = new LocationAnswerBuilder();
    PolicyLocationBuilder locationBuilder = new PolicyLocationBuilder();
    // The populator appends the bean that answerBuilder created last to LocationAnswers.
    locationBuilder.addPopulator(new BuilderArrayPopulator<>(PolicyLocation.LOCATIONANSWERS_PROP.get(), answerBuilder));
    // Before answerBuilder has created anything, the location create fails, and the message names
    // LocationAnswerBuilder.
    RuntimeException notCreated = assertThrows(RuntimeException.class, () -> locationBuilder.create(_period));
    assertTrue(notCreated.getMessage().contains(LocationAnswerBuilder.class.getName()));
    LocationAnswer answer = answerBuilder.create();
    // After one answer is created, the new location's LocationAnswers holds exactly that answer.
    assertEquals(List.of(answer), locationBuilder.create(_period).getFieldValue("LocationAnswers"));
  }
}
