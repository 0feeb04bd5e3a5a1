// Stand-in for the host platform: the user that work runs as.
package com.elnovio.pl.system.service.context;

import entity.User;

public class ServiceToken {
  private final User _user;

  public ServiceToken(User user) {
    _user = user;
  }

  public User getUser() {
    return _user;
  }
}
