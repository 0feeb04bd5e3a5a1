// Stand-in for the host platform: the pattern of a policy line (a type only).
package gw.api.productmodel;

public class PolicyLinePattern {
}
