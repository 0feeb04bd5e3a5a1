/*
 * Builds an Exclusion on a parent Coverable for the clause pattern chosen in the ClauseBuilder
 * base. It reuses the exclusion the parent already has for that pattern and otherwise asks the
 * parent to create one. Pattern lookups by public ID or code identifier go through
 * ClausePatternLookup's exclusion methods.
 */
package gw.api.builder;

import entity.Coverable;
import entity.Exclusion;

import gw.api.databuilder.BuilderContext;
import gw.api.productmodel.ClausePatternLookup;
import gw.api.productmodel.ExclusionPattern;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

public class ExclusionBuilder extends ClauseBuilder<Exclusion, ExclusionBuilder, ExclusionPattern> {
  public ExclusionBuilder(IEntityType type) {
    super(type);
  }

  public ExclusionBuilder(IType type) {
    super(type);
  }

  @Override
  protected Exclusion createBean(BuilderContext context) {
    // The parent comes from the builder context, so a non-coverable parent falls through to the
    // IllegalStateException below.
    Bean bean = context.getParentBean();
    if (bean instanceof Coverable) {
      // Looking up first means building again on the same parent returns the existing exclusion
      // instead of adding another.
      Exclusion exclusion = ((Coverable) bean).getExclusion(_clausePattern);
      Coverable coverable = (Coverable) bean;
      if (exclusion == null) {
        exclusion = coverable.createExclusion(_clausePattern);  // this will return null if this exclusion isn't applicable at the time of creation
      }
      // A null that remains here means createExclusion found the pattern unavailable for this
      // coverable, so the build fails instead of returning null.
      if (exclusion == null) {  //the user is attempting to build an exclusion not applicable at this time--let 'em know
        throw new UnsupportedOperationException("No exclusion with pattern: " + _clausePattern.getDisplayName()
            + "(PublicID " + _clausePattern.getPublicID() + ")"
            + " could be found or created. It may not be available.");
      }
      return exclusion;
    } else {
      throw new IllegalStateException("ExclusionBuilder can only be used on coverables");
    }
  }

  @Override
  protected ExclusionPattern getPatternByPublicId(String publicId) {
    return ClausePatternLookup.getExclusionPatternByPublicID(publicId);
  }

  @Override
  protected ExclusionPattern getPatternByCodeIdentifier(String codeIdentifier) {
    return ClausePatternLookup.getExclusionPatternByCodeIdentifier(codeIdentifier);
  }
}
