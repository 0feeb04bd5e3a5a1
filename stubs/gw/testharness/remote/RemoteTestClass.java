// Stand-in for the host platform's test harness: sends a command to a remote test endpoint.
package gw.testharness.remote;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RemoteTestClass {
  public static void makeRemoteRequest(String url, String command) throws IOException {
    String query = "?command=" + URLEncoder.encode(command, StandardCharsets.UTF_8);
    HttpURLConnection connection = (HttpURLConnection) URI.create(url + query).toURL().openConnection();
    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
      throw new IOException(url + " answered " + connection.getResponseCode() + " to " + command);
    }
  }
}
