package com.elnovio.testharness;

import gw.api.system.server.ApplicationServer;
import gw.api.system.server.Runlevel;
import gw.testharness.remote.NewTestServlet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.util.thread.ScheduledExecutorScheduler;

/**
 * Starts the server for tests at the runlevel whose ordinal is in "server.runlevel", and a Jetty
 * server on localhost:8190 whose /pc context serves the remote test endpoint while
 * "server.running.tests" is true. Its threads are daemons, so nothing needs to stop it.
 */
public class TestGWServerJettyServer {
  public void start() throws Exception {
    ApplicationServer.start(Runlevel.values()[Integer.parseInt(System.getProperty("server.runlevel"))]);
    QueuedThreadPool threadPool = new QueuedThreadPool();
    threadPool.setDaemon(true);
    Server jetty = new Server(threadPool, new ScheduledExecutorScheduler("jetty-scheduler", true), null);
    ServerConnector connector = new ServerConnector(jetty);
    connector.setHost("localhost");
    connector.setPort(8190);
    jetty.addConnector(connector);
    ContextHandler context = new ContextHandler("/pc");
    if (Boolean.getBoolean("server.running.tests")) {
      context.setHandler(new NewTestServlet());
    }
    jetty.setHandler(context);
    jetty.start();
  }

  /**
   * Loads build.properties into the System properties, keeping those already set.
   */
  public void setupBuildProperties() throws IOException {
    Properties buildProperties = new Properties();
    try (InputStream in = getClass().getResourceAsStream("/build.properties")) {
      buildProperties.load(in);
    }
    for (String name : buildProperties.stringPropertyNames()) {
      System.getProperties().putIfAbsent(name, buildProperties.getProperty(name));
    }
  }
}
