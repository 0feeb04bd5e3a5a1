/*
 * Builds a PolicyCondition for a clause pattern by reusing a condition the parent Coverable
 * already returns for that pattern, or by asking that Coverable to create one. The parent comes
 * from the builder context. The pattern lookups are overridden so that condition patterns are
 * found in ClausePatternLookup by public ID or by code identifier.
 */
package gw.api.builder;

import entity.Coverable;
import entity.PolicyCondition;

import gw.api.databuilder.BuilderContext;
import gw.api.productmodel.ClausePatternLookup;
import gw.api.productmodel.ConditionPattern;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

/**
 * A simple data builder for PolicyCondition data.
 */
public class PolicyConditionBuilder extends ClauseBuilder<PolicyCondition, PolicyConditionBuilder, ConditionPattern> {
  public PolicyConditionBuilder(IEntityType conditionType) {
    super(conditionType);
  }

  public PolicyConditionBuilder(IType conditionType) {
    super(conditionType);
  }

  @Override
  protected PolicyCondition createBean(BuilderContext c) {
    Bean parent = c.getParentBean();
    if (parent instanceof Coverable) {
      // createCondition is tried only when getCondition returns null for this pattern.
      PolicyCondition condition = ((Coverable) parent).getCondition(_clausePattern);
      if (condition == null) {
        condition = ((Coverable) parent).createCondition(_clausePattern);
      }
      // A null from createCondition as well ends the build, and the error names the pattern by
      // display name and public ID.
      if (condition == null) {
        throw new UnsupportedOperationException("No policyCondition with pattern: "
            + _clausePattern.getDisplayName() + "(PublicID " + _clausePattern.getPublicID() + ")"
            + " could be found or created. It may not be available.");
      }
      return condition;
    } else {
      throw new IllegalStateException("PolicyConditionBuilder can only be used on coverables");
    }
  }

  @Override
  protected ConditionPattern getPatternByPublicId(String publicId) {
    return ClausePatternLookup.getConditionPatternByPublicID(publicId);
  }

  @Override
  protected ConditionPattern getPatternByCodeIdentifier(String codeIdentifier) {
    return ClausePatternLookup.getConditionPatternByCodeIdentifier(codeIdentifier);
  }
}
