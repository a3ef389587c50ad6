/*
 * Empty response structure for setClockSize, with no fields.
 */
package elvotia;

public class GunClockIF_setClockSize_ResponseStruct {

    public GunClockIF_setClockSize_ResponseStruct() {
    }
}
