// Stand-in for the host platform: the message destinations do not run.
package com.elnovio.pl.system.integration.messaging.dispatch.exceptions;

public class DestinationManagerUnavailableException extends Exception {
  public DestinationManagerUnavailableException(String message) {
    super(message);
  }
}
