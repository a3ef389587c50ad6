/*
 * Request holder for setClockSize, carrying its single int argument, which defaults to zero.
 */
package telbedex;

public class GunClockIF_setClockSize_RequestStruct
{
	/**
	 * invoke_setClockSize reads this value through getInt_1 and passes it to the target.
	 */
	protected int int_1;

	public GunClockIF_setClockSize_RequestStruct() {}

	public GunClockIF_setClockSize_RequestStruct(int int_1)
	{
		this.int_1 = int_1;
	}

	public int getInt_1() {
		return int_1;
	}

	public void setInt_1(int int_1) {
		this.int_1 = int_1;
	}
}
