/*
 * Builds LocationAnswer beans and sets no field of its own; everything else comes from
 * DataBuilder.
 */
package gw.api.builder;

import entity.LocationAnswer;

import gw.api.databuilder.DataBuilder;

public class LocationAnswerBuilder extends DataBuilder<LocationAnswer, LocationAnswerBuilder> {
  public LocationAnswerBuilder() {
    super(LocationAnswer.TYPE.get());
  }
}
