/*
 * Empty result struct for setClockSize, carrying no fields.
 */
package telbedex;

public class GunClockIF_setClockSize_ResponseStruct {}
