// Stand-in for the host platform's server: its start, its users and the runlevel it runs at.
package gw.api.system.server;

import com.elnovio.pl.system.database.query.Database;

import entity.User;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApplicationServer {
  private static final Map<String, User> USERS = new ConcurrentHashMap<>();
  private static volatile Runlevel _runlevel;

  /**
   * Starts on a fresh database, with the user "su".
   */
  public static void start(Runlevel runlevel) {
    Database.open();
    User su = new User();
    su.setFieldValue(User.CREDENTIALNAME_PROP, "su");
    USERS.clear();
    USERS.put("su", su);
    _runlevel = runlevel;
  }

  public static Runlevel getRunlevel() {
    return _runlevel;
  }

  public static User findUser(String credentialName) {
    return USERS.get(credentialName);
  }
}
