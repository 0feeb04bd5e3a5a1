/*
 * Builds a Coverage on a parent Coverable for the clause pattern chosen in the ClauseBuilder base.
 * It reuses the coverage the parent already has for that pattern and otherwise asks the parent to
 * create one. Pattern lookups by public ID or code identifier go through ClausePatternLookup's
 * coverage methods. withCurrency sets the currency property resolved for this builder's value
 * type.
 */
package gw.api.builder;

import entity.Coverable;
import entity.Coverage;

import gw.api.databuilder.BuilderContext;
import gw.api.productmodel.ClausePatternLookup;
import gw.api.productmodel.CoveragePattern;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import typekey.Currency;

public class CoverageBuilder extends ClauseBuilder<Coverage, CoverageBuilder, CoveragePattern> {
  public CoverageBuilder(IEntityType type) {
    super(type);
  }

  public CoverageBuilder(IType type) {
    super(type);
  }

  @Override
  protected Coverage createBean(BuilderContext context) {
    // The parent comes from the builder context, so this builder works only when it is added under
    // a coverable parent bean.
    Bean bean = context.getParentBean();
    if (bean instanceof Coverable) {
      // Looking up first means building again on the same parent returns the existing coverage
      // instead of creating a second one.
      Coverage coverage = ((Coverable) bean).getCoverage(_clausePattern);
      Coverable coverable = (Coverable) bean;
      if (coverage == null) {
        coverage = coverable.createCoverage(_clausePattern);  // this will return null if this coverage isn't applicable at the time of creation
      }
      // A null that remains here means createCoverage found the pattern unavailable for this
      // coverable. For example, an inapplicable pattern ends in UnsupportedOperationException
      // rather than a null bean.
      if (coverage == null) {  //the user is attempting to build a coverage not applicable at this time--let 'em know
        throw new UnsupportedOperationException("No coverage with pattern: " + _clausePattern.getDisplayName()
            + "(PublicID " + _clausePattern.getPublicID() + ")"
            + " could be found or created. It may not be available.");
      }
      return coverage;
    } else {
      throw new IllegalStateException("CoverageBuilder can only be used on coverables");
    }
  }

  @Override
  protected CoveragePattern getPatternByPublicId(String patternPublicId) {
    return ClausePatternLookup.getCoveragePatternByPublicID(patternPublicId);
  }

  @Override
  protected CoveragePattern getPatternByCodeIdentifier(String codeIdentifier) {
    return ClausePatternLookup.getCoveragePatternByCodeIdentifier(codeIdentifier);
  }

  public CoverageBuilder withCurrency(Currency currency) {
    set(Coverage.CURRENCY_DYNPROP.get(getValueType()), currency);
    return this;
  }
}
