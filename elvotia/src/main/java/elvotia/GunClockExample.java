package elvotia;

import javax.xml.rpc.Stub;

import telbedex.GunClockIF;

/**
 * The README's example: sets the clock size on the GunClock server at the given address, then
 * prints its clock. Arguments: the endpoint address and the size.
 */
public class GunClockExample
{
    public static void main(String[] args)
        throws Exception
    {
        // The returned stub has no endpoint address, so it must be set before the first call.
        GunClockIF port = new GunClockService_Impl().getGunClockIFPort();
        ((Stub)port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);
        // Integer.parseInt throws NumberFormatException on a non-numeric size, before any request
        // is sent.
        port.setClockSize(Integer.parseInt(args[1]));
        System.out.println(port.getGunClock());
    }
}
