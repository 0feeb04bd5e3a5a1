// Stand-in for the host platform: the script runtime is not rebuilt, so its class path needs no set-up.
package gw.lang.reflect.gs;

public class GosuClassPathThing {
  public static void init() {
  }
}
