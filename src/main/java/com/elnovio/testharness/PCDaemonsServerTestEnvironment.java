package com.elnovio.testharness;

import gw.api.system.server.Runlevel;

/**
 * Used for server tests that also starts the server daemons.
 * @see Runlevel#DAEMONS
 */
public class PCDaemonsServerTestEnvironment extends BasePCServerTestEnvironment {

  /**
   * Creates a new instance.
   */
  public PCDaemonsServerTestEnvironment() {
    // Passes DAEMONS to the base environment as the runlevel to start at.
    super(Runlevel.DAEMONS);
  }
}
