/*
 * Serializable record of one predicted arrival at a stop; ArrivalTimeOTP builds it by copying a
 * stop-times response entry field by field through the setters. Every field is public and also has
 * a plain getter and setter, so callers may read or write either way. No method checks or derives
 * anything: realtimePlusServiceDay is the only computed value, and ArrivalTimeOTP computes it
 * before storing it.
 */
package com.melneto.core.transporte.model;

import java.io.Serializable;

public class ArrivalTimesModel implements Serializable {

    /**
     * arrivalDelay and departureDelay are copied unchanged from the response; nothing here
     * compares them with the scheduled or realtime times.
     */
    public int     arrivalDelay;
    /**
     * Arrival instant in milliseconds on the same scale as Date.getTime(): ArrivalTimeOTP sets it
     * to (realtimeArrival + serviceDay) * 1000, so serviceDay 5000 and realtimeArrival 600 give
     * 5600000. It is a boxed Long and starts as null, and ArrivalTimeOTP sorts on it through
     * comparingLong, which unboxes it, so any model put into that sort must have it set.
     */
    public Long    realtimePlusServiceDay;
    public String  blockId;
    public int     continuousDropOff;
    public int     continuousPickup;
    public int     departureDelay;
    public String  headSign;
    public boolean realtime;
    public String  realtimeState;
    /**
     * ArrivalTimeOTP adds realtimeArrival to serviceDay and treats the sum as seconds, so both
     * must share a unit for realtimePlusServiceDay to be meaningful.
     */
    public int     realtimeArrival;
    public int     realtimeDeparture;
    /**
     * ArrivalTimeOTP fills routeId from the route the caller asked for, not from the response
     * entry.
     */
    public int     routeId;
    public int     scheduledArrival;
    public int     scheduledDeparture;
    /**
     * serviceDay is the base value that the realtime arrival offset is added to.
     */
    public long    serviceDay;
    public float   serviceAreaRadius;
    public String  stopId;
    /**
     * stopIndex and stopCount are copied as received; nothing here checks that stopIndex is below
     * stopCount.
     */
    public int     stopIndex;
    public int     stopCount;
    public String  tripId;
    public boolean timePoint;

    public int getArrivalDelay() {
        return arrivalDelay;
    }

    public Long getRealtimePlusServiceDay() {
        return realtimePlusServiceDay;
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

    public boolean isRealtime() {
        return realtime;
    }

    public String getRealtimeState() {
        return realtimeState;
    }

    public int getRealtimeArrival() {
        return realtimeArrival;
    }

    public int getRealtimeDeparture() {
        return realtimeDeparture;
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

    public long getServiceDay() {
        return serviceDay;
    }

    public float getServiceAreaRadius() {
        return serviceAreaRadius;
    }

    public String getStopId() {
        return stopId;
    }

    public int getStopIndex() {
        return stopIndex;
    }

    public int getStopCount() {
        return stopCount;
    }

    public String getTripId() {
        return tripId;
    }

    public boolean isTimePoint() {
        return timePoint;
    }

    public void setArrivalDelay(int arrivalDelay) {
        this.arrivalDelay = arrivalDelay;
    }

    public void setRealtimePlusServiceDay(Long realtimePlusServiceDay) {
        this.realtimePlusServiceDay = realtimePlusServiceDay;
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

    public void setRealtimeState(String realtimeState) {
        this.realtimeState = realtimeState;
    }

    public void setRealtimeArrival(int realtimeArrival) {
        this.realtimeArrival = realtimeArrival;
    }

    public void setRealtimeDeparture(int realtimeDeparture) {
        this.realtimeDeparture = realtimeDeparture;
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

    public void setServiceDay(long serviceDay) {
        this.serviceDay = serviceDay;
    }

    public void setServiceAreaRadius(float serviceAreaRadius) {
        this.serviceAreaRadius = serviceAreaRadius;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public void setStopIndex(int stopIndex) {
        this.stopIndex = stopIndex;
    }

    public void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setTimePoint(boolean timePoint) {
        this.timePoint = timePoint;
    }

}
