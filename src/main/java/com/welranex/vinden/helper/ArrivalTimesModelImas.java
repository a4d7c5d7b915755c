/*
 * Holds one arrival at a stop as public fields with matching getters and setters, so callers can
 * reach each value either way. ArrivalTimeOTPImasd fills the route id, stop id, realtime arrival,
 * realtime flag, service day and realtimePlusServiceDay. Every other field stays zero, false or
 * null unless some caller sets it. It implements Serializable, and every field is a primitive, a
 * String or a Long, so whole instances can go through Java serialization.
 */
package com.welranex.vinden.helper;

import java.io.Serializable;

public class ArrivalTimesModelImas implements Serializable {

    public int routeId;
    public String stopId;
    public int stopIndex;
    public int stopCount;
    public boolean realtime;
    public int arrivalDelay;
    public int departureDelay;
    /**
     * This is the offset added to serviceDay, and the mapper treats both as seconds.
     * realtimeArrival 300 on serviceDay 1000 gives realtimePlusServiceDay 1,300,000.
     */
    public int realtimeArrival;
    public int realtimeDeparture ;
    /**
     * Stored as a long, so the sum with realtimeArrival is done in long arithmetic before it is
     * scaled by 1000.
     */
    public long serviceDay;
    /**
     * Boxed, so it stays null until set; unboxing the value from getRealtimePlusServiceDay on a
     * model that was never mapped throws NullPointerException.
     */
    public Long realtimePlusServiceDay;
    public boolean timePoint;
    public int scheduledArrival;
    public int scheduledDeparture;
    public String realtimeState;
    public String headSign;
    public int continuousDropOff;
    public int continuousPickup;
    public String blockId;
    public String tripId;
    /**
     * ArrivalTimeOTPImasd does not set this, so mapped models carry 0.0 here unless a caller
     * assigns it.
     */
    public float serviceAreaRadius;


    public int getArrivalDelay() {
        return arrivalDelay;
    }

    public String getBlockId() {
        return blockId;
    }

    public int getContinuousDropOff() {
        return continuousDropOff;
    }

    public int getContinuousPickup() {
        return continuousPickup;
    }

    public int getDepartureDelay() {
        return departureDelay;
    }

    public String getHeadSign() {
        return headSign;
    }

    public int getRealtimeArrival() {
        return realtimeArrival;
    }

    public int getRealtimeDeparture() {
        return realtimeDeparture;
    }

    /**
     * May return null, so callers that need a primitive long must check for null first.
     */
    public Long getRealtimePlusServiceDay() { return realtimePlusServiceDay;  }

    public String getRealtimeState() {
        return realtimeState;
    }

    public int getRouteId() {
        return routeId;
    }

    public int getScheduledArrival() {
        return scheduledArrival;
    }

    public int getScheduledDeparture() {
        return scheduledDeparture;
    }

    public float getServiceAreaRadius() {
        return serviceAreaRadius;
    }

    public long getServiceDay() {
        return serviceDay;
    }

    public int getStopCount() {
        return stopCount;
    }

    public String getStopId() {
        return stopId;
    }

    public int getStopIndex() {
        return stopIndex;
    }

    public String getTripId() {
        return tripId;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public boolean isTimePoint() {
        return timePoint;
    }

    public void setArrivalDelay(int arrivalDelay) {
        this.arrivalDelay = arrivalDelay;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setContinuousDropOff(int continuousDropOff) {
        this.continuousDropOff = continuousDropOff;
    }

    public void setContinuousPickup(int continuousPickup) {
        this.continuousPickup = continuousPickup;
    }

    public void setDepartureDelay(int departureDelay) {
        this.departureDelay = departureDelay;
    }

    public void setHeadSign(String headSign) {
        this.headSign = headSign;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }

    public void setRealtimeArrival(int realtimeArrival) {
        this.realtimeArrival = realtimeArrival;
    }

    public void setRealtimeDeparture(int realtimeDeparture) {
        this.realtimeDeparture = realtimeDeparture;
    }

    /**
     * Accepts null, which clears the value and makes later unboxing fail.
     */
    public void setRealtimePlusServiceDay(Long realtimePlusServiceDay) {
        this.realtimePlusServiceDay = realtimePlusServiceDay;
    }

    public void setRealtimeState(String realtimeState) {
        this.realtimeState = realtimeState;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setScheduledArrival(int scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public void setScheduledDeparture(int scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public void setServiceAreaRadius(float serviceAreaRadius) {
        this.serviceAreaRadius = serviceAreaRadius;
    }

    public void setServiceDay(long serviceDay) {
        this.serviceDay = serviceDay;
    }

    public void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public void setStopIndex(int stopIndex) {
        this.stopIndex = stopIndex;
    }

    public void setTimePoint(boolean timePoint) {
        this.timePoint = timePoint;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
