// Stand-in for the host platform: finds a clause pattern, among those made so far.
package gw.api.productmodel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class ClausePatternLookup {
  private static final List<ActivatableProductModelClass> PATTERNS = new CopyOnWriteArrayList<>();

  static void add(ActivatableProductModelClass pattern) {
    PATTERNS.add(pattern);
  }

  public static CoveragePattern getCoveragePatternByPublicID(String publicID) {
    return find(CoveragePattern.class, ActivatableProductModelClass::getPublicID, publicID);
  }

  public static CoveragePattern getCoveragePatternByCodeIdentifier(String codeIdentifier) {
    return find(CoveragePattern.class, ActivatableProductModelClass::getCodeIdentifier, codeIdentifier);
  }

  public static ExclusionPattern getExclusionPatternByPublicID(String publicID) {
    return find(ExclusionPattern.class, ActivatableProductModelClass::getPublicID, publicID);
  }

  public static ExclusionPattern getExclusionPatternByCodeIdentifier(String codeIdentifier) {
    return find(ExclusionPattern.class, ActivatableProductModelClass::getCodeIdentifier, codeIdentifier);
  }

  public static ConditionPattern getConditionPatternByPublicID(String publicID) {
    return find(ConditionPattern.class, ActivatableProductModelClass::getPublicID, publicID);
  }

  public static ConditionPattern getConditionPatternByCodeIdentifier(String codeIdentifier) {
    return find(ConditionPattern.class, ActivatableProductModelClass::getCodeIdentifier, codeIdentifier);
  }

  private static <P> P find(Class<P> kind, Function<ActivatableProductModelClass, String> key, String value) {
    for (ActivatableProductModelClass pattern : PATTERNS) {
      if (kind.isInstance(pattern) && value.equals(key.apply(pattern))) {
        return kind.cast(pattern);
      }
    }
    return null;
  }
}
