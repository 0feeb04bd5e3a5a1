/*
 * Puts a product model pattern into an activated or pending state for tests by writing activation
 * rows directly in the database. activate inserts a row keyed by the pattern's entity type name
 * and public ID, stamped with the current date, but only when the pattern does not already report
 * itself activated. deactivate deletes rows that match the same two keys and then clears the
 * pattern's entry in the activation cache.
 */
package com.elnovio.pc.domain.productmodel.impl.upgrade;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.system.database.query.DeleteBuilder;
import com.elnovio.pl.system.database.query.InsertBuilder;

import entity.PMPatternActivationEntity;

import gw.api.database.Relop;
import gw.api.productmodel.ActivatableProductModelClass;
import gw.api.util.DateUtil;

public class ProductModelUpgradeTestUtil {

  public static void activate(ActivatableProductModelClass pattern) {
    // This guard keeps a repeated call from inserting a second row for the same pattern.
    if (!pattern.isActivated()) {
      InsertBuilder ib = new InsertBuilder(PMPatternActivationEntity.TYPE.get());
      // The type name comes from getEntityType().getSimpleName(), while deactivate uses
      // ProductModelUpgradeUtil.getPatternTypeName. Both must give the same string, or deactivate
      // will not match this row.
      ib.mapColumn(PMPatternActivationEntity.PATTERNENTITYTYPE_PROP.get(), pattern.getEntityType().getSimpleName());
      ib.mapColumn(PMPatternActivationEntity.PATTERNPUBLICID_PROP.get(), pattern.getPublicID());
      ib.mapColumn(PMPatternActivationEntity.ACTIVATIONTIMESTAMP_PROP.get(), DateUtil.currentDate());
      ib.execute();
    }
  }

  public static void deactivate(ActivatableProductModelClass pattern) {
    String patternType = ProductModelUpgradeUtil.getPatternTypeName(pattern);
    String patternId = pattern.getPublicID();
    
    DeleteBuilder deleteBuilder = new DeleteBuilder(PMPatternActivationEntity.TYPE.get());
    deleteBuilder.getQuery().compare(PMPatternActivationEntity.PATTERNENTITYTYPE_PROP.get(), Relop.Equals, patternType);
    deleteBuilder.getQuery().compare(PMPatternActivationEntity.PATTERNPUBLICID_PROP.get(), Relop.Equals, patternId);
    // Removes every row that matches both keys. If no row exists, nothing is deleted and the cache
    // is still cleared.
    deleteBuilder.execute();
    
    // The cache key is built from the pattern by ProductModelUpgradeUtil, separately from the
    // delete criteria above.
    Pair<String, String> cacheKey = ProductModelUpgradeUtil.createPairFromProductModelPattern(pattern);
    PCDependencies.getProductModelUpgradeUtil().clearActivationCacheEntry(cacheKey);
  }

}
