/*
 * Mutable holder for a trip-planning query between two places, covering origin, destination, date,
 * time, mode, locale and walking limits, each set and read through plain accessors. It carries no
 * Gson annotations, so any Gson mapping of it uses the Java field names as written.
 */
package com.melneto.core.transporte.network.request;

public class PointToPointRequest {

	/**
	 * The three booleans default to false when their setters are never called.
	 */
	private boolean arriveBy;
	private String date;
	private String fromPlace;
	private String locale;
	/**
	 * The limit is stored as a float, so any value set here keeps only float precision.
	 */
	private float maxWalkDistance;
	private String mode;
	private String time;
	private String toPlace;
	private boolean wheelchair;
	private boolean debugItineraryFilter;

	public boolean isArriveBy() {
		return arriveBy;
	}

	public void setArriveBy(boolean arriveBy) {
		this.arriveBy = arriveBy;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public boolean isDebugItineraryFilter() {
		return debugItineraryFilter;
	}

	public void setDebugItineraryFilter(boolean debugItineraryFilter) {
		this.debugItineraryFilter = debugItineraryFilter;
	}

	public String getFromPlace() {
		return fromPlace;
	}

	public void setFromPlace(String fromPlace) {
		this.fromPlace = fromPlace;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 * Widens the stored float to double: after setMaxWalkDistance(0.1f) this returns
	 * 0.10000000149011612, so compare against it with a tolerance rather than against a double
	 * literal.
	 */
	public double getMaxWalkDistance() {
		return maxWalkDistance;
	}

	public void setMaxWalkDistance(float maxWalkDistance) {
		this.maxWalkDistance = maxWalkDistance;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getToPlace() {
		return toPlace;
	}

	public void setToPlace(String toPlace) {
		this.toPlace = toPlace;
	}

	public boolean isWheelchair() {
		return wheelchair;
	}

	public void setWheelchair(boolean wheelchair) {
		this.wheelchair = wheelchair;
	}
}
