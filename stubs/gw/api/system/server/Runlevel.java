// Stand-in for the host platform: the levels a server starts at, lowest first.
package gw.api.system.server;

public enum Runlevel {
  NODAEMONS,
  DAEMONS,
  MULTIUSER
}
