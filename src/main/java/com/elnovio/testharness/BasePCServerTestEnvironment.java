/*
 * Base for the server test environments. Before the database backup is taken, it loads the tiny
 * underwriting rule sample data while running as the "su" user. The constructors pass straight
 * through to the parent, with or without a runlevel.
 */
package com.elnovio.testharness;

import com.elnovio.pl.system.service.context.ServiceToken;

import entity.User;

import gw.api.system.PLDependenciesGateway;
import gw.api.system.server.Runlevel;
import gw.lang.reflect.ReflectUtil;
import gw.testharness.v3.PLServerTestEnvironment;

abstract class BasePCServerTestEnvironment extends PLServerTestEnvironment {

  BasePCServerTestEnvironment() {
    super();
  }

  BasePCServerTestEnvironment(Runlevel runlevel) {
    super(runlevel);
  }

  @Override
  protected void beforeBackUpDatabase() throws Exception {
    super.beforeBackUpDatabase();

    // Saves the caller's service token so the switch to "su" below can be undone.
    ServiceToken oldToken = PLDependenciesGateway.getCommonDependencies().getServiceToken();
    final User user = PLDependenciesGateway.getUserFinder().findByCredentialName("su");
    ServiceToken token = PLDependenciesGateway.getServiceTokenManager().createAuthenticatedToken(user);
    PLDependenciesGateway.getCommonDependencies().setServiceToken(token);
    try {
      ReflectUtil.invokeStaticMethod("gw.sampledata.tiny.TinySampleUWRuleData", "load");
    } finally {
      // Restoring in finally puts the previous token back even when the sample data load throws,
      // so later setup does not run as "su".
      PLDependenciesGateway.getCommonDependencies().setServiceToken(oldToken);
    }
  }
}
