/*
 * Builds LocationNamedInsured beans; the constructor only names the entity type, and DataBuilder
 * does the rest.
 */
package gw.api.builder;

import entity.LocationNamedInsured;

import gw.api.databuilder.DataBuilder;

public class LocationNamedInsuredBuilder extends DataBuilder<LocationNamedInsured, LocationNamedInsuredBuilder> {
  public LocationNamedInsuredBuilder() {
    super(LocationNamedInsured.TYPE.get());
  }
}
