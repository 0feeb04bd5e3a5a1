// Stand-in for the host platform: the underwriting rules of the tiny sample data, stamped with the
// user of the service token in force.
package gw.sampledata.tiny;

import com.elnovio.pl.system.database.query.Database;
import com.elnovio.pl.system.service.context.ServiceToken;

import entity.User;

import gw.api.system.PLDependenciesGateway;

public class TinySampleUWRuleData {
  public static void load() {
    ServiceToken token = PLDependenciesGateway.getCommonDependencies().getServiceToken();
    if (token == null || token.getUser() == null) {
      throw new IllegalStateException("Loading underwriting rules needs an authenticated service token");
    }
    Object user = token.getUser().getFieldValue(User.CREDENTIALNAME_PROP.getName());
    for (String code : new String[] {"UW-TINY-1", "UW-TINY-2"}) {
      Database.execute("INSERT INTO UWRule(Code, CreateUser) VALUES (?, ?)", code, user);
    }
  }
}
