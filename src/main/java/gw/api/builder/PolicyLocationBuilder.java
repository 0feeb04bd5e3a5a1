/*
 * Builds a PolicyLocation under a PolicyPeriod parent, attaching territory codes, buildings,
 * answers and named insureds, and linking it to an AccountLocation. The account location comes
 * either from a caller-supplied AccountLocationBuilder or from an internal builder filled through
 * the delegating address and location setters. setBuilderType locks the builder to whichever of
 * these two styles is used first and throws if the other is tried. createBean stores the period
 * and turns the collected territory code strings into TerritoryCode rows. A populator that runs
 * last then assigns the account location, creating one from the internal builder on the policy's
 * account when the bean has none.
 */
package gw.api.builder;

import entity.Account;
import entity.AccountLocation;
import entity.PolicyLocation;
import entity.PolicyPeriod;
import entity.TerritoryCode;

import gw.api.database.spatial.SpatialPoint;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.PolicyLinePattern;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import typekey.AddressType;
import typekey.Country;
import typekey.FireProtectClass;
import typekey.GeocodeStatus;
import typekey.State;

/**
 * A simple data builder for PolicyLocation data.
 */
public class PolicyLocationBuilder extends DataBuilder<PolicyLocation, PolicyLocationBuilder> {

  /**
   * Set by createBean from the parent bean and read by the final populator to find the account for
   * an implicitly built account location.
   */
  private PolicyPeriod _period;
  /**
   * Receives every delegated address and location setting; it is only used to create a location
   * when the finished PolicyLocation has none.
   */
  private AccountLocationBuilder _accountLocationBuilder = new AccountLocationBuilder();
  /**
   * Null until the first style-marking call, then fixed to that style for the life of this
   * builder.
   */
  private BuilderType _type;
  /**
   * Holds territory code strings per line pattern, appended in call order; withTerritoryCode
   * returns early on null, so no null key or value reaches this map.
   */
  private Map<PolicyLinePattern,List<String>> _territoryCodes = new ConcurrentHashMap<PolicyLinePattern,List<String>>();
  /**
   * Next number handed out by withBuilding; it starts at 1 and is taken when a building is added,
   * so the first building gets 1 and the second gets 2.
   */
  private int _buildingNum = 1;

  public PolicyLocationBuilder() {
    super(PolicyLocation.TYPE.get());
    // Runs last: creates an account location from the implicit builder if none was set
    addPopulator(Integer.MAX_VALUE, bean -> {
      // An account location already set through withAccountLocation is kept; only a null falls
      // through to the internal builder.
      AccountLocation accountLocation = bean.getAccountLocation();
      if (accountLocation == null) {
        // Points the internal builder at the account of the policy that owns the period captured
        // in createBean.
        _accountLocationBuilder.onAccount(_period.getPolicy().getAccount());
        accountLocation = _accountLocationBuilder.create();
      }
      // assignToSource runs in both cases, including for a location that was already on the bean.
      bean.assignToSource(accountLocation);
    });
  }

  @Override
  protected PolicyLocation createBean(BuilderContext context) {
    // Any other parent, including none, ends in IllegalStateException.
    if (context.getParentBean() instanceof PolicyPeriod) {
      _period = (PolicyPeriod) context.getParentBean();
      PolicyLocation location = new PolicyLocation(_period);
      // Writes the parent period's ID into the branch ID field through its dynamic property, the
      // same property onPeriod sets.
      location.setFieldValue(PolicyLocation.BRANCHID_DYNPROP.get(PolicyLocation.TYPE.get()), _period.getID());

      // Each stored string becomes its own TerritoryCode on the period; for example,
      // withTerritoryCode(p, "A") then withTerritoryCode(p, "B") yield two codes for p in that
      // order, while the order across different patterns follows the map's iteration.
      for (PolicyLinePattern linepattern : _territoryCodes.keySet()) {
        for (String value : _territoryCodes.get(linepattern)) {
          TerritoryCode territoryCode = new TerritoryCode(_period);
          location.addToTerritoryCodes(territoryCode);
          territoryCode.setPolicyLinePattern(linepattern);
          territoryCode.setCode(value);
        }
      }

      // The location is added to the period and numbered only after its territory codes are
      // attached, and its building sequence is initialized afterwards in the location's bundle.
      _period.addAndNumberLocation(location);
      location.initializeBuildingAutoNumberSequence(location.getBundle());
      return location;
    } else {
      throw new IllegalStateException("Can only create PolicyLocation if context is for PolicyPeriod");
    }
  }

  /**
   * Sets the entity directly and records no builder style, so this form is not part of the
   * mixed-style check.
   */
  public PolicyLocationBuilder withAccountLocation(AccountLocation value) {
    set(PolicyLocation.ACCOUNTLOCATION_PROP.get(), value);
    return this;
  }

  /**
   * Marks the explicit-builder style, so calling any delegating setter such as withCity, before or
   * after this, throws IllegalStateException.
   */
  public PolicyLocationBuilder withAccountLocation(AccountLocationBuilder accountLocationBuilder) {
    setBuilderType(BuilderType.WITH_ACCOUNT_LOCATION_BUILDER);
    addPopulator(new BuilderPropertyPopulator(PolicyLocation.ACCOUNTLOCATION_PROP.get(), accountLocationBuilder));
    return this;
  }

  /**
   * Stores the period object itself in the branch ID property, whereas createBean writes the
   * parent period's ID there.
   */
  public PolicyLocationBuilder onPeriod(PolicyPeriod period) {
    set(PolicyLocation.BRANCHID_DYNPROP.get(PolicyLocation.TYPE.get()), period);
    return this;
  }

  public PolicyLocationBuilder withLocationAnswer(LocationAnswerBuilder answerBuilder) {
    addArrayElement(PolicyLocation.LOCATIONANSWERS_PROP.get(), answerBuilder);
    return this;
  }

  public PolicyLocationBuilder withFireProtectClass(FireProtectClass fireProtectClass) {
    set(PolicyLocation.FIREPROTECTCLASS_PROP.get(), fireProtectClass);
    return this;
  }

  public PolicyLocationBuilder withLocationNamedInsured(LocationNamedInsuredBuilder locationNamedInsuredBuilder) {
    addArrayElement(PolicyLocation.LOCATIONNAMEDINSUREDS_PROP.get(), locationNamedInsuredBuilder);
    return this;
  }

  // AccountLocation methods
  public PolicyLocationBuilder withLocationNumber(Integer locationNumber) {
    // Each delegating setter from here on forwards to the internal AccountLocationBuilder and,
    // through getImplicitLocationBuilder, marks the implicit style.
    getImplicitLocationBuilder().withLocationNumber(locationNumber);
    return this;
  }

  public PolicyLocationBuilder asActive() {
    getImplicitLocationBuilder().asActive();
    return this;
  }

  public PolicyLocationBuilder asInactive() {
    getImplicitLocationBuilder().asInactive();
    return this;
  }

  public PolicyLocationBuilder asSpecific() {
    getImplicitLocationBuilder().asSpecific();
    return this;
  }

  public PolicyLocationBuilder asNonSpecific() {
    getImplicitLocationBuilder().asNonSpecific();
    return this;
  }

  public PolicyLocationBuilder withCode(String value) {
    getImplicitLocationBuilder().withCode(value);
    return this;
  }

  public PolicyLocationBuilder withName(String value) {
    getImplicitLocationBuilder().withName(value);
    return this;
  }

  public PolicyLocationBuilder withEmployeeCount(int value) {
    getImplicitLocationBuilder().withEmployeeCount(value);
    return this;
  }

  public PolicyLocationBuilder onAccount(Account value) {
    getImplicitLocationBuilder().onAccount(value);
    return this;
  }

  public PolicyLocationBuilder withAddressLine1(String value) {
    getImplicitLocationBuilder().withAddressLine1(value);
    return this;
  }

  public PolicyLocationBuilder withAddressLine1Kanji(String value) {
    getImplicitLocationBuilder().withAddressLine1Kanji(value);
    return this;
  }

  public PolicyLocationBuilder withAddressLine2(String value) {
    getImplicitLocationBuilder().withAddressLine2(value);
    return this;
  }

  public PolicyLocationBuilder withAddressLine2Kanji(String value) {
    getImplicitLocationBuilder().withAddressLine2Kanji(value);
    return this;
  }

  public PolicyLocationBuilder withAddressLine3(String value) {
    getImplicitLocationBuilder().withAddressLine3(value);
    return this;
  }

  public PolicyLocationBuilder withState(State value) {
    getImplicitLocationBuilder().withState(value);
    return this;
  }


  /**
   * Resolves the state from the typekey code "CA" and goes through withState, so it also marks the
   * implicit style.
   */
  public PolicyLocationBuilder withCalifornia() {
    return this.withState(State.getTypeKey("CA"));
  }

  public PolicyLocationBuilder withCity(String value) {
    getImplicitLocationBuilder().withCity(value);
    return this;
  }

  public PolicyLocationBuilder withCityKanji(String value) {
    getImplicitLocationBuilder().withCityKanji(value);
    return this;
  }

  public PolicyLocationBuilder withPostalCode(String value) {
    getImplicitLocationBuilder().withPostalCode(value);
    return this;
  }

  public PolicyLocationBuilder withCEDEX(boolean value) {
    getImplicitLocationBuilder().withCEDEX(value);
    return this;
  }

  public PolicyLocationBuilder withCEDEXBureau(String value) {
    getImplicitLocationBuilder().withCEDEXBureau(value);
    return this;
  }

  public PolicyLocationBuilder withCounty(String value) {
    getImplicitLocationBuilder().withCounty(value);
    return this;
  }

  public PolicyLocationBuilder withCountry(Country value) {
    getImplicitLocationBuilder().withCountry(value);
    return this;
  }

  public PolicyLocationBuilder asType(AddressType value) {
    getImplicitLocationBuilder().asType(value);
    return this;
  }

  public PolicyLocationBuilder withDescription(String value) {
    getImplicitLocationBuilder().withDescription(value);
    return this;
  }

  public PolicyLocationBuilder withSpatialPoint(SpatialPoint value) {
    getImplicitLocationBuilder().withSpatialPoint(value);
    return this;
  }

  public PolicyLocationBuilder withGeocodeStatus(GeocodeStatus value) {
    getImplicitLocationBuilder().withGeocodeStatus(value);
    return this;
  }

  public PolicyLocationBuilder asHomeAddress() {
    getImplicitLocationBuilder().asHomeAddress();
    return this;
  }

  /**
   * Creates, or appends to an existing list of territory code strings which will be used to create the Policy Location and attach territory codes to it.
   * Passing a null value in for either parameter will result in no modification to the existing list.
   *
   * @param pattern           The territory code pattern to associate the code value with
   * @param territoryCodeVal  The string value for the territory code
   * @return  This policy location builder.
   */
  public PolicyLocationBuilder withTerritoryCode(PolicyLinePattern pattern, String territoryCodeVal) {
    // A null pattern or a null value is ignored silently instead of being stored.
    if (pattern == null || territoryCodeVal == null) {
      return this;
    }

    // The first value for a pattern creates its list; later values for the same pattern are
    // appended to it.
    List<String> codes = _territoryCodes.get(pattern);
    if (codes == null) {
      codes = new ArrayList<String>();
      _territoryCodes.put(pattern, codes);
    }
    codes.add(territoryCodeVal);

    return this;
  }

  /**
   * Adds a builder-made territory code as an array element rather than through the collected
   * strings that createBean turns into codes.
   */
  public PolicyLocationBuilder withTerritoryCode(TerritoryCodeBuilder territoryCodeBuilder) {
    addArrayElement(PolicyLocation.TERRITORYCODES_PROP.get(), territoryCodeBuilder);
    return this;
  }

  public PolicyLocationBuilder withBuilding(BuildingBuilder buildingBuilder) {
    // The number is taken at call time, so buildings are numbered in the order withBuilding is
    // called on this builder.
    addArrayElement(PolicyLocation.BUILDINGS_PROP.get(), buildingBuilder.withBuildingNum(_buildingNum++));
    return this;
  }

  /**
   * Called by every delegating setter, so the first such call fixes the implicit style.
   */
  private AccountLocationBuilder getImplicitLocationBuilder() {
    setBuilderType(BuilderType.WITH_IMPLICIT_ACCOUNT_LOCATION);
    return _accountLocationBuilder;
  }

  private void setBuilderType(BuilderType type) {
    // the parameter type ensures that this can only be called by implicit methods on this class,
    // so we can throw an exception when switching styles
    if (_type == null) {
      // The first call fixes the style, and repeating the same style is accepted, e.g. withCity
      // then withName, while withCity followed by withAccountLocation with a builder throws.
      _type = type;
    } else if (_type != type) {
      throw new IllegalStateException("Attempted to switch builder style from " + _type + " to " + type + ".  " +
              "You must build the data in a consistent way.");
    }
  }

  /**
   * Enumeration for the builder type.  Used for detecting mixed style use.
   */
  private static enum BuilderType {
    /**
     * Set by withAccountLocation when it is given a builder.
     */
    WITH_ACCOUNT_LOCATION_BUILDER,
    /**
     * Set by any setter that goes through getImplicitLocationBuilder.
     */
    WITH_IMPLICIT_ACCOUNT_LOCATION
  }
}
