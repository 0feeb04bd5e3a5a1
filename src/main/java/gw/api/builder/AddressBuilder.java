/*
 * Builds Address entities with every main field filled, and adds setters for type, address book
 * UID, update times and the referenced flag. The code-taking constructors embed a four-digit code
 * in several fields, so addresses built with different codes differ. The type-only constructor
 * uses fixed text and also sets a Kanji line.
 */
package gw.api.builder;

import com.elnovio.pl.domain.contact.AddressBuilderBase;

import entity.Address;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.util.StringUtil;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.ITypeInfo;

import java.util.Date;

import typekey.AddressType;

@SuppressWarnings("UnusedDeclaration")
public class AddressBuilder extends AddressBuilderBase<Address, AddressBuilder> {
  public AddressBuilder() {
    // Goes through the code path with 0, so the address reads "0000 Harbor View Road" rather than
    // the fixed text of the type-only constructor.
    this(0);
  }

  public AddressBuilder(int _code) {
    this(Address.TYPE.get(), _code);
  }

  /**
   * Only this constructor sets the Kanji line. The code-based one sets the CEDEX fields instead.
   */
  protected AddressBuilder(IEntityType type) {
    super(type);
    withAddressLine1("100 Harbor View Road");
    withAddressLine1Kanji("100 Harbor View Road Kanji");
    withAddressLine2("Floor 2");
    withAddressLine3("Developer Unit Habitation Cube #834");
    withCity("Lakeside");
    withCounty("Lakeside");
    withCalifornia();
    withPostalCode("95000");
    asHomeAddress();
    withDescription("Created by the Address Builder");
  }

  protected AddressBuilder(IEntityType type, int _code) {
    super(type);
    String code = StringUtil.formatNumber(_code, "0000");
    withAddressLine1(code + " Harbor View Road");
    withAddressLine2("Floor " + code);
    withAddressLine3("Developer Unit Habitation Cube #" + code);
    withCity("Lakeside");
    withCEDEX(true);
    withCEDEXBureau("11");
    withCounty("Lakeside");
    withCalifornia();
    withPostalCode("95000-" + code);
    asHomeAddress();
    // The description uses the raw int, so code 7 appears here as "7" but as "0007" in the other
    // fields.
    withDescription("Created by the Address Builder with code " + _code);
  }

  public AddressBuilder withAddressType(AddressType addressType) {
    set(Address.ADDRESSTYPE_PROP.get(), addressType);
    return this;
  }

  public AddressBuilder withAddressBookUID(String uid) {
    set(Address.ADDRESSBOOKUID_PROP.get(), uid);
    return this;
  }

  public AddressBuilder withUniqueAddressBookUID() {
    // Each call draws the next ID from the shared string key generator, so separate calls get
    // distinct UIDs.
    return withAddressBookUID(UniqueKeyGenerator.<String>get().nextID());
  }

  public AddressBuilder withLastUpdateTime(Date lastUpdateTime) {
    set(Address.LASTUPDATETIME_PROP.get(), lastUpdateTime);
    return this;
  }

  public AddressBuilder withTemporaryLastUpdateTime(Date temporaryLastUpdateTime) {
    set(Address.TEMPORARYLASTUPDATETIME_PROP.get(), temporaryLastUpdateTime);
    return this;
  }

  public AddressBuilder isReferenced(boolean referenced) {
    set(Address.REFERENCED_PROP.get(), referenced);
    return this;
  }

  /**
   * Looks up an Address property by name and casts it to a column property. A property that exists
   * but is not a column makes the cast throw ClassCastException.
   */
  private IColumnPropertyInfo getAddressField(String fieldName) {
    ITypeInfo addressTypeInfo = Address.TYPE.get().getTypeInfo();
    return (IColumnPropertyInfo) addressTypeInfo.getProperty(fieldName);
  }
}
