/*
 * Runs the client's generated service and ports against one embedded server that hosts the
 * telbedex module's web application, started once per class. All tests share that server, and with
 * it the service's clock size, so each test sets the size before it reads a clock. Line counts of
 * the drawn clock show that the size reached the server. The remaining tests check how failures
 * surface: a port lookup by name and a call to an address where nothing listens.
 */
package elvotia;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import telbedex.GunClockIF;
import telbedex.GunClockServer;

/**
 * Calls the server part's web application through the client's service and its ports.
 */
public class GunClockService_ImplTest
{
    private static GunClockServer server;

    @BeforeClass
    public static void start()
        throws Exception
    {
        // The path is relative to the elvotia module's working directory.
        server = new GunClockServer("../telbedex/src/main/webapp");
    }

    @AfterClass
    public static void stop()
        throws Exception
    {
        server.stop();
    }

    /**
     * Points a port at an address and returns it typed as the service interface.
     */
    private static GunClockIF at(Object port, String address)
    {
        ((Stub)port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
        return (GunClockIF)port;
    }

    @Test
    public void setClockSizeThenGetGunClockDrawsAtThatSize()
        throws Exception
    {
        GunClockIF port = at(new GunClockService_Impl().getGunClockIFPort(), server.address);
        port.setClockSize(3);
        // Size 3 draws 2*3+1 = 7 lines.
        assertEquals(7, port.getGunClock().split("\n").length);
    }

    @Test
    public void portsByInterfaceAndByNameCallTheServer()
        throws Exception
    {
        GunClockService_Impl service = new GunClockService_Impl();
        // The size is set through one port and read through another, which shows that the server
        // keeps it between calls.
        at(service.getPort(GunClockIF.class), server.address).setClockSize(2);
        GunClockIF byName = at(service.getPort(new QName("urn:GunClockTarget", "GunClockIFPort"), GunClockIF.class),
            server.address);
        // Size 2 gives 2*2+1 = 5 lines.
        assertEquals(5, byName.getGunClock().split("\n").length);
    }

    @Test(expected = ServiceException.class)
    public void anotherPortNameIsAServiceException()
        throws Exception
    {
        // Only GunClockIFPort is a known port name, so any other name is rejected.
        new GunClockService_Impl().getPort(new QName("urn:GunClockTarget", "OtherPort"), GunClockIF.class);
    }

    @Test(expected = RemoteException.class)
    public void aClosedPortIsARemoteException()
        throws Exception
    {
        int closed;
        // Binding port 0 yields a free port, and closing the socket leaves nothing listening
        // there, so the stub's transport fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        at(new GunClockService_Impl().getGunClockIFPort(), "http://127.0.0.1:" + closed + "/gunclock/gunclock")
            .getGunClock();
    }
}
