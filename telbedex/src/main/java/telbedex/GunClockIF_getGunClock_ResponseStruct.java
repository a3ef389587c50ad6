package telbedex;

/**
 * Holds the clock that getGunClock returns.
 */
public class GunClockIF_getGunClock_ResponseStruct
{
	/**
	 * Stays null when the response element arrives with no child.
	 */
	protected String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
