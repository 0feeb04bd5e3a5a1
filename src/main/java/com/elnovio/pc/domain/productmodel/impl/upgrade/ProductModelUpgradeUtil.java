package com.elnovio.pc.domain.productmodel.impl.upgrade;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.database.query.Query;

import entity.PMPatternActivationEntity;

import gw.api.database.Relop;
import gw.api.productmodel.ActivatableProductModelClass;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers whether a product model pattern is activated, caching the patterns found activated.
 */
public class ProductModelUpgradeUtil {
  private final Set<Pair<String, String>> _activationCache = ConcurrentHashMap.newKeySet();

  /**
   * The type name that the PMPatternActivation rows hold: the simple name of the pattern's entity
   * type.
   */
  public static String getPatternTypeName(ActivatableProductModelClass pattern) {
    return pattern.getEntityType().getSimpleName();
  }

  public static Pair<String, String> createPairFromProductModelPattern(ActivatableProductModelClass pattern) {
    return new Pair<String, String>(getPatternTypeName(pattern), pattern.getPublicID());
  }

  /**
   * A cached entry answers at once; otherwise the PMPatternActivation table is read, and a row
   * found is cached.
   */
  public boolean isPatternActivated(ActivatableProductModelClass pattern) {
    Pair<String, String> key = createPairFromProductModelPattern(pattern);
    if (_activationCache.contains(key)) {
      return true;
    }
    boolean activated = new Query(PMPatternActivationEntity.TYPE.get())
        .compare(PMPatternActivationEntity.PATTERNENTITYTYPE_PROP.get(), Relop.Equals, key.getFirst())
        .compare(PMPatternActivationEntity.PATTERNPUBLICID_PROP.get(), Relop.Equals, key.getSecond())
        .exists();
    if (activated) {
      _activationCache.add(key);
    }
    return activated;
  }

  public void clearActivationCacheEntry(Pair<String, String> key) {
    _activationCache.remove(key);
  }
}
