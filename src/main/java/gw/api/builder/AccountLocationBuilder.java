/*
 * Builds AccountLocation beans for tests. Each setter records one property through DataBuilder.set
 * and returns the builder, so calls chain; the address setters come from AddressBuilderBase.
 * BuildersTest creates one with no parent, and also hands one to
 * PolicyLocationBuilder.withAccountLocation.
 */
package gw.api.builder;

import com.elnovio.pl.domain.contact.AddressBuilderBase;

import entity.Account;
import entity.AccountLocation;

/**
 * A simple data builder for AccountLocation data; the address setters come from the base.
 */
public class AccountLocationBuilder extends AddressBuilderBase<AccountLocation, AccountLocationBuilder> {
  public AccountLocationBuilder() {
    super(AccountLocation.TYPE.get());
  }

  public AccountLocationBuilder onAccount(Account value) {
    set(AccountLocation.ACCOUNT_PROP.get(), value);
    return this;
  }

  public AccountLocationBuilder withLocationNumber(Integer locationNumber) {
    set(AccountLocation.LOCATIONNUM_PROP.get(), locationNumber);
    return this;
  }

  public AccountLocationBuilder asActive() {
    set(AccountLocation.ACTIVE_PROP.get(), true);
    return this;
  }

  public AccountLocationBuilder asInactive() {
    set(AccountLocation.ACTIVE_PROP.get(), false);
    return this;
  }

  /**
   * The entity keeps the inverse flag, so "specific" is written as NonSpecific = false and
   * asNonSpecific writes true.
   */
  public AccountLocationBuilder asSpecific() {
    set(AccountLocation.NONSPECIFIC_PROP.get(), false);
    return this;
  }

  public AccountLocationBuilder asNonSpecific() {
    set(AccountLocation.NONSPECIFIC_PROP.get(), true);
    return this;
  }

  public AccountLocationBuilder withCode(String value) {
    set(AccountLocation.CODE_PROP.get(), value);
    return this;
  }

  public AccountLocationBuilder withName(String value) {
    set(AccountLocation.NAME_PROP.get(), value);
    return this;
  }

  /**
   * The primitive int is boxed before it is stored.
   */
  public AccountLocationBuilder withEmployeeCount(int value) {
    set(AccountLocation.EMPLOYEECOUNT_PROP.get(), value);
    return this;
  }
}
