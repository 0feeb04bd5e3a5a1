// Stand-in for the host platform: a comparison of a query, with its SQL operator.
package gw.api.database;

public enum Relop {
  Equals("=");

  public final String operator;

  Relop(String operator) {
    this.operator = operator;
  }
}
