// Stand-in for the host platform: the pattern of a coverage.
package gw.api.productmodel;

public class CoveragePattern extends ActivatableProductModelClass {
  public CoveragePattern(String publicID, String codeIdentifier, String displayName) {
    super(publicID, codeIdentifier, displayName);
  }
}
