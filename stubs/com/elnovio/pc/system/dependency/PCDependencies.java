// Stand-in for the host platform: the application's shared services.
package com.elnovio.pc.system.dependency;

import com.elnovio.pc.domain.productmodel.impl.upgrade.ProductModelUpgradeUtil;

public class PCDependencies {
  private static final ProductModelUpgradeUtil PRODUCT_MODEL_UPGRADE_UTIL = new ProductModelUpgradeUtil();

  public static ProductModelUpgradeUtil getProductModelUpgradeUtil() {
    return PRODUCT_MODEL_UPGRADE_UTIL;
  }
}
