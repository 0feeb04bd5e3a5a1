// Stand-in for the host platform's test harness: the remote test endpoint; it answers "ping".
package gw.testharness.remote;

import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.util.Callback;

public class NewTestServlet extends Handler.Abstract {
  @Override
  public boolean handle(Request request, Response response, Callback callback) {
    if (!"/NewTestServlet".equals(Request.getPathInContext(request))) {
      return false;
    }
    if ("ping".equals(Request.extractQueryParameters(request).getValue("command"))) {
      Content.Sink.write(response, true, "pong", callback);
    } else {
      Response.writeError(request, response, callback, 400, "Unknown command");
    }
    return true;
  }
}
