// Stand-in for the host platform: a product model pattern that is used only once activated.
package gw.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;

public abstract class ActivatableProductModelClass {
  private final String _publicID;
  private final String _codeIdentifier;
  private final String _displayName;

  protected ActivatableProductModelClass(String publicID, String codeIdentifier, String displayName) {
    _publicID = publicID;
    _codeIdentifier = codeIdentifier;
    _displayName = displayName;
    ClausePatternLookup.add(this);
  }

  public String getPublicID() {
    return _publicID;
  }

  public String getCodeIdentifier() {
    return _codeIdentifier;
  }

  public String getDisplayName() {
    return _displayName;
  }

  public Class<?> getEntityType() {
    return getClass();
  }

  public boolean isActivated() {
    return PCDependencies.getProductModelUpgradeUtil().isPatternActivated(this);
  }
}
