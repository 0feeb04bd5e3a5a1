// Stand-in for the host platform: the pattern of a condition.
package gw.api.productmodel;

public class ConditionPattern extends ActivatableProductModelClass {
  public ConditionPattern(String publicID, String codeIdentifier, String displayName) {
    super(publicID, codeIdentifier, displayName);
  }
}
