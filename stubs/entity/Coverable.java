// Stand-in for the host platform's entity Coverable: it holds its clauses by pattern.
package entity;

import gw.api.productmodel.ActivatableProductModelClass;
import gw.api.productmodel.ConditionPattern;
import gw.api.productmodel.CoveragePattern;
import gw.api.productmodel.ExclusionPattern;
import gw.pl.persistence.core.Bean;

import java.util.HashMap;
import java.util.Map;

public abstract class Coverable extends Bean {
  private final Map<ActivatableProductModelClass, Bean> _clauses = new HashMap<>();

  public Coverage getCoverage(CoveragePattern pattern) {
    return (Coverage) _clauses.get(pattern);
  }

  public Coverage createCoverage(CoveragePattern pattern) {
    return create(pattern, new Coverage());
  }

  public Exclusion getExclusion(ExclusionPattern pattern) {
    return (Exclusion) _clauses.get(pattern);
  }

  public Exclusion createExclusion(ExclusionPattern pattern) {
    return create(pattern, new Exclusion());
  }

  public PolicyCondition getCondition(ConditionPattern pattern) {
    return (PolicyCondition) _clauses.get(pattern);
  }

  public PolicyCondition createCondition(ConditionPattern pattern) {
    return create(pattern, new PolicyCondition());
  }

  /**
   * Adds the clause of an activated pattern; null while the pattern is not activated.
   */
  private <C extends Bean> C create(ActivatableProductModelClass pattern, C clause) {
    if (!pattern.isActivated()) {
      return null;
    }
    clause.setFieldValue("Pattern", pattern);
    _clauses.put(pattern, clause);
    return clause;
  }
}
