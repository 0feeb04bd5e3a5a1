package com.elnovio.testharness;

import gw.api.system.server.Runlevel;

/**
 * Used for server tests that also start the server daemons and a number of
 * user threads.
 * @see Runlevel#MULTIUSER 
 */
public class PCMultiUserServerTestEnvironment extends BasePCServerTestEnvironment {

  /**
   * Creates a new instance.
   */
  public PCMultiUserServerTestEnvironment() {
    // Passes MULTIUSER to the base environment as the runlevel to start at.
    super(Runlevel.MULTIUSER);
  }
}
