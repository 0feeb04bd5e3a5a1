// Stand-in for the host platform: loads a sample data set by name, as the user of the service
// token in force, if any.
package gw.sampledata;

import com.elnovio.pl.system.database.query.Database;
import com.elnovio.pl.system.service.context.ServiceToken;

import entity.User;

import gw.api.system.PLDependenciesGateway;

public class SampleData {
  public static void loadSampleDataSet(String name) {
    if (!"tiny".equals(name)) {
      throw new IllegalArgumentException("No sample data set named " + name);
    }
    ServiceToken token = PLDependenciesGateway.getCommonDependencies().getServiceToken();
    Object user = token == null ? null : token.getUser().getFieldValue(User.CREDENTIALNAME_PROP.getName());
    for (String accountNumber : new String[] {"S000000001", "S000000002"}) {
      Database.execute("INSERT INTO Account(AccountNumber, CreateUser) VALUES (?, ?)", accountNumber, user);
    }
  }
}
