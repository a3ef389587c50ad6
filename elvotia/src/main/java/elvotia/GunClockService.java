/*
 * Client view of the GunClock service, exposing its one port.
 */
package elvotia;

import javax.xml.rpc.Service;

import telbedex.GunClockIF;

public interface GunClockService extends Service
{

    public GunClockIF getGunClockIFPort();
}
