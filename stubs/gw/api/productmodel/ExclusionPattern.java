// Stand-in for the host platform: the pattern of a exclusion.
package gw.api.productmodel;

public class ExclusionPattern extends ActivatableProductModelClass {
  public ExclusionPattern(String publicID, String codeIdentifier, String displayName) {
    super(publicID, codeIdentifier, displayName);
  }
}
