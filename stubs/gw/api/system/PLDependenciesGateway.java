// Stand-in for the host platform: its common services, held by one object.
package gw.api.system;

import com.elnovio.pl.system.service.context.ServiceToken;

import entity.User;

import gw.api.system.server.ApplicationServer;

public class PLDependenciesGateway {
  private static final Dependencies DEPENDENCIES = new Dependencies();

  public static Dependencies getCommonDependencies() {
    return DEPENDENCIES;
  }

  public static Dependencies getUserFinder() {
    return DEPENDENCIES;
  }

  public static Dependencies getServiceTokenManager() {
    return DEPENDENCIES;
  }

  /**
   * The service token in force, the user finder and the token manager.
   */
  public static class Dependencies {
    private volatile ServiceToken _serviceToken;

    public ServiceToken getServiceToken() {
      return _serviceToken;
    }

    public void setServiceToken(ServiceToken serviceToken) {
      _serviceToken = serviceToken;
    }

    public User findByCredentialName(String credentialName) {
      return ApplicationServer.findUser(credentialName);
    }

    public ServiceToken createAuthenticatedToken(User user) {
      return new ServiceToken(user);
    }
  }
}
