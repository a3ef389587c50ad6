package telbedex;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Service endpoint interface of GunClock: the Tie dispatches to it, and the client's stub implements it.
 */
public interface GunClockIF extends Remote
{
    public String getGunClock() throws RemoteException;

    /**
     * int_1 is also the name of the argument element on the wire.
     */
    public void setClockSize(int int_1) throws RemoteException;
}
