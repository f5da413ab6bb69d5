package com.ibm.beanm.beans;

import java.util.TimeZone;

/**
 * 
 * Allows specification of time zones.<br>
 * The default value is local time. The value string 
 * may be set to a compatible Java string to retrieve other time zones.
 *
 */
public class LBMTimeZone {
	public double value = 0;
	private String currentTimeZoneString = "";
	public String zone = ""; // use local
	
	public LBMTimeZone(){}
	/**
	 * The hour offset is negated before lookup, so value 5 searches zones at -5 hours (-18,000,000
	 * ms) and takes the first ID. With no match the zone stays local.
	 */
	public LBMTimeZone(double value, String defaultStr) 
	{
		this.value = 0 - value;
		String[] tz = TimeZone.getAvailableIDs((int)(this.value*(60*60*1000)));
		if(tz.length >0)
		{
			zone = tz[0];
			this.currentTimeZoneString = defaultStr;
		}
		else
		{
			zone = "";
			this.currentTimeZoneString = "";
		}
	}
	public LBMTimeZone(String value, String defaultStr)
	{
		zone = value;
		currentTimeZoneString = defaultStr;
	}
	public String getCurrentTimeZoneString() {
		return currentTimeZoneString;
	}

	public String setCurrentTimeZoneString(String currentTimeZoneString) {
		this.currentTimeZoneString = currentTimeZoneString;
		return this.currentTimeZoneString;
	}
	
	/**
	 * Returns the zone ID, which LBMClock.writeExternal stores.
	 */
	public String toString()
	{
		return zone;
	}
}
