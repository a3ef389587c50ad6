package telbedex;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Test helper: hosts the GunClock web application, its own web.xml and runtime descriptor, in an
 * embedded Jetty on a free loopback port.
 */
public class GunClockServer
{
    private final Server server = new Server();
    public final String address;

    /** webappDir: the server module's src/main/webapp, relative to the running module. */
    public GunClockServer(String webappDir)
        throws Exception
    {
        // No port is set, so the connector binds a free one when the server starts.
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        server.setHandler(new WebAppContext(webappDir, "/gunclock"));
        server.start();
        // The port is read only after start(), because before binding it is not yet known.
        address = "http://127.0.0.1:" + connector.getLocalPort() + "/gunclock/gunclock";
    }

    public void stop()
        throws Exception
    {
        server.stop();
    }
}
