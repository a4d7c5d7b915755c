/*
 * Holds the parsed reply for a stop-times query: one pattern with a description and id, plus a
 * list of per-trip time entries. Gson fills the private fields by reflection, matching each JSON
 * key named in @SerializedName. Callers read them through getters only, so an instance is
 * effectively read-only after parsing. Keys missing from the JSON leave objects and lists null,
 * numbers 0 and booleans false.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopTimesCheckerResponse {

    /**
     * Nested object that is null when the reply has no "pattern" key, so callers should check it
     * before calling its getters.
     */
    @SerializedName("pattern")
    private PatternModel patternModel;
    /**
     * Each JSON array element becomes one TimeModel, in the array's order; the list is null, not
     * empty, when the key is absent.
     */
    @SerializedName("times")
    private List<TimeModel> timesModels;

    public PatternModel getPatternModel() {
        return patternModel;
    }

    public List<TimeModel> getTimesModels() {
        return timesModels;
    }

    /**
     * Static nested so Gson can build it without an enclosing StopTimesCheckerResponse instance.
     */
    public static class PatternModel {
        @SerializedName("desc")
        private String description;
        @SerializedName("id")
        private String id;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }
    }


    /**
     * One entry of the "times" array, with scheduled and realtime arrival and departure values
     * side by side; nothing is derived or compared here, so choosing between them is left to the
     * caller.
     */
    public static class TimeModel {
        @SerializedName("arrivalDelay")
        private int arrivalDelay;
        @SerializedName("blockId")
        private String blockId;
        @SerializedName("continuousDropOff")
        private int continuousDropOff;
        @SerializedName("continuousPickup")
        private int continuousPickup;
        @SerializedName("departureDelay")
        private int departureDelay;
        @SerializedName("headsign")
        private String headSign;
        @SerializedName("realtime")
        private boolean realtime;
        @SerializedName("realtimeArrival")
        private int realtimeArrival;
        @SerializedName("realtimeDeparture")
        private int realtimeDeparture;
        @SerializedName("realtimeState")
        private String realtimeState;
        @SerializedName("scheduledArrival")
        private int scheduledArrival;
        @SerializedName("scheduledDeparture")
        private int scheduledDeparture;
        @SerializedName("serviceAreaRadius")
        private float serviceAreaRadius;
        /**
         * Read as long rather than int, so values beyond the int range parse without overflow; the
         * other numeric time fields are int, and Gson fails the parse if one of them exceeds
         * 2,147,483,647.
         */
        @SerializedName("serviceDay")
        private long serviceDay;
        @SerializedName("stopCount")
        private int stopCount;
        @SerializedName("stopId")
        private String stopId;
        @SerializedName("stopIndex")
        private int stopIndex;
        /**
         * The field is named timePoint but maps to the lowercase "timepoint" key, and its getter
         * is isTimePoint.
         */
        @SerializedName("timepoint")
        private boolean timePoint;
        @SerializedName("tripId")
        private String tripId;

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

        public String getRealtimeState() {
            return realtimeState;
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

        public boolean isTimePoint() {
            return timePoint;
        }

        public String getTripId() {
            return tripId;
        }

        /**
         * Getter for the "realtime" flag, which defaults to false when the key is missing, so a
         * missing key cannot be told apart from an explicit false.
         */
        public boolean isRealtime() {
            return realtime;
        }
    }

}
