/*
 * Builds TerritoryCode beans; the constructor gives DataBuilder only the entity type.
 */
package gw.api.builder;

import entity.TerritoryCode;

import gw.api.databuilder.DataBuilder;

public class TerritoryCodeBuilder extends DataBuilder<TerritoryCode, TerritoryCodeBuilder> {
  public TerritoryCodeBuilder() {
    super(TerritoryCode.TYPE.get());
  }
}
