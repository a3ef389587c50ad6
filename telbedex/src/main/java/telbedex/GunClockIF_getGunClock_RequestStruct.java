/*
 * Empty request holder for getGunClock, which takes no arguments.
 */
package telbedex;

public class GunClockIF_getGunClock_RequestStruct
{
}
