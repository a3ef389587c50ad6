/*
 * Client-side entry point for the GunClock web service. The constructor passes BasicService the
 * service name, its one port name and a freshly built type-mapping registry. Port requests that
 * match that port and the GunClockIF interface are answered by getGunClockIFPort, and other
 * requests go to the base class. Each call to getGunClockIFPort builds a new stub with the port's
 * handler chain and initializes it against the internal type registry.
 */
package elvotia;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

import telbedex.GunClockIF;

/**
 *     Java class for GunClockService WSDL service.
 */
public class GunClockService_Impl
    extends BasicService
    implements GunClockService
{
    private final static QName serviceName = new QName("urn:GunClockTarget", "GunClockService");
    private final static QName ns1_GunClockIFPort_QNAME = new QName("urn:GunClockTarget", "GunClockIFPort");
    /**
     * Resolved when this class initializes, so a missing interface surfaces as
     * NoClassDefFoundError at that point.
     */
    private final static Class gunClockIF_PortClass = loadClass("telbedex.GunClockIF");

    public GunClockService_Impl()
    {
        super(serviceName, new QName[] {
            ns1_GunClockIFPort_QNAME }, new GunClockService_SerializerRegistry().getRegistry());
    }

    public Remote getPort(QName portName, Class serviceDefInterface)
        throws ServiceException
    {
        try {
            // Both the port name and the interface must match; a matching name with another
            // interface falls through to the base class.
            if (portName.equals(ns1_GunClockIFPort_QNAME) && serviceDefInterface.equals(gunClockIF_PortClass)) {
                return getGunClockIFPort();
            }
        } catch (Exception e) {
            // Failures while building the stub, including the unchecked JAXRPCException, are
            // wrapped into the checked ServiceException that the signature declares.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public Remote getPort(Class serviceDefInterface)
        throws ServiceException
    {
        try {
            if (serviceDefInterface.equals(gunClockIF_PortClass)) {
                return getGunClockIFPort();
            }
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }

    public GunClockIF getGunClockIFPort() {
        // The empty array gives the handler chain no SOAP actor roles.
        String[] roles = {
            };
        // Nothing is cached: each call creates a new chain and a new stub.
        HandlerChainImpl hc = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_GunClockIFPort_QNAME));
        hc.setRoles(roles);
        GunClockIF_Stub stub = new GunClockIF_Stub(hc);
        try {
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (JAXRPCException e) {
            // Passed on unchanged so that it is not wrapped twice; only other exceptions become a
            // new JAXRPCException.
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     **/
    static Class loadClass( String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
