// Stand-in for the host platform: the message queue, delivered while the server runs its daemons.
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.integration.messaging.dispatch.exceptions.DestinationManagerUnavailableException;

import entity.Message;

import gw.api.system.server.ApplicationServer;
import gw.api.system.server.Runlevel;
import gw.pl.persistence.core.Bean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QPlexorForwardingProxy {
  private static final int ACKED = 10;
  private static final List<Bean> MESSAGES = new CopyOnWriteArrayList<>();

  public static void enqueue(Bean message) {
    MESSAGES.add(message);
  }

  /**
   * Delivers the messages that have no status yet: they are acked.
   */
  public void flushQPlexor() throws DestinationManagerUnavailableException {
    Runlevel runlevel = ApplicationServer.getRunlevel();
    if (runlevel == null || runlevel.compareTo(Runlevel.DAEMONS) < 0) {
      throw new DestinationManagerUnavailableException("The server runs no daemons: " + runlevel);
    }
    for (Bean message : MESSAGES) {
      if (message.getFieldValue(Message.STATUS_PROP.getName()) == null) {
        message.setFieldValue(Message.STATUS_PROP, ACKED);
      }
    }
  }
}
