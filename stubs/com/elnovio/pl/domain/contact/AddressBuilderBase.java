// Stand-in for the host platform: the address setters of the address-like builders.
package com.elnovio.pl.domain.contact;

import gw.api.database.spatial.SpatialPoint;
import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.entity.PropertyInfo;
import gw.pl.persistence.core.Bean;

import typekey.AddressType;
import typekey.Country;
import typekey.GeocodeStatus;
import typekey.State;

@SuppressWarnings("unchecked")
public class AddressBuilderBase<T extends Bean, B> extends DataBuilder<T, B> {
  public AddressBuilderBase(IEntityType type) {
    super(type);
  }

  private B with(String propertyName, Object value) {
    set(new PropertyInfo(propertyName), value);
    return (B) this;
  }

  public B withAddressLine1(String value) {
    return with("AddressLine1", value);
  }

  public B withAddressLine1Kanji(String value) {
    return with("AddressLine1Kanji", value);
  }

  public B withAddressLine2(String value) {
    return with("AddressLine2", value);
  }

  public B withAddressLine2Kanji(String value) {
    return with("AddressLine2Kanji", value);
  }

  public B withAddressLine3(String value) {
    return with("AddressLine3", value);
  }

  public B withCity(String value) {
    return with("City", value);
  }

  public B withCityKanji(String value) {
    return with("CityKanji", value);
  }

  public B withCounty(String value) {
    return with("County", value);
  }

  public B withState(State value) {
    return with("State", value);
  }

  public B withCalifornia() {
    return withState(State.getTypeKey("CA"));
  }

  public B withPostalCode(String value) {
    return with("PostalCode", value);
  }

  public B withCountry(Country value) {
    return with("Country", value);
  }

  public B withCEDEX(boolean value) {
    return with("CEDEX", value);
  }

  public B withCEDEXBureau(String value) {
    return with("CEDEXBureau", value);
  }

  public B withDescription(String value) {
    return with("Description", value);
  }

  public B withSpatialPoint(SpatialPoint value) {
    return with("SpatialPoint", value);
  }

  public B withGeocodeStatus(GeocodeStatus value) {
    return with("GeocodeStatus", value);
  }

  public B asType(AddressType value) {
    return with("AddressType", value);
  }

  public B asHomeAddress() {
    return asType(new AddressType("home"));
  }
}
