/*
 * Mixin for product model pattern builders that records whether the built pattern should be
 * activated. Once the pattern exists, it writes or removes the activation row. The two with...
 * defaults set the marker and return the builder for chaining, and insertActivationMarker acts on
 * the marker through ProductModelUpgradeTestUtil.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.impl.upgrade.ProductModelUpgradeTestUtil;

import gw.api.productmodel.ActivatableProductModelClass;

public interface ActivatableProductModelClassBuilder<PATTERN extends ActivatableProductModelClass, PATTERN_BUILDER extends ProductModelBuilderBase> {

  public void setActivationMarker(boolean activated);
  
  public boolean isActivated();
  
  public default PATTERN_BUILDER withConfirmedActivation() {
    this.setActivationMarker(true);
    // This unchecked cast is correct only when the implementing class is itself PATTERN_BUILDER.
    return (PATTERN_BUILDER) this;
  }

  public default PATTERN_BUILDER withPendingActivation() {
    this.setActivationMarker(false);
    return (PATTERN_BUILDER) this;
  }

  public default void insertActivationMarker(PATTERN pattern, ProductModelBuilderBase.ProductModelBuilderContext context) {
    if (this.isActivated()) {
      ProductModelUpgradeTestUtil.activate(pattern);
    } else {
      // Pending activation deletes any existing row and clears the cache entry, so a pattern that
      // was activated earlier goes back to pending.
      ProductModelUpgradeTestUtil.deactivate(pattern);
    }
  }
}
