/*
 * Read-only Gson model of a stop-times reply: a list of time entries under "times" and one pattern
 * record under "pattern". There are no setters, so every field is set only by deserialization.
 * Scheduled values, realtime values, delays and flags are stored side by side exactly as received.
 * Nothing here computes one from another or checks that they agree.
 */
package com.welranex.vinden.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopTimesCheckerResponseImasd {

    @SerializedName("times")
    private List<TimeModel> timesModels;

    @SerializedName("pattern")
    private PatternModel patternModel;

    public PatternModel getPatternModel() {
        return patternModel;
    }

    public List<TimeModel> getTimesModels() {
        return timesModels;
    }

    /**
     * Pattern id and text. The "desc" key is returned by getDescription.
     */
    public static class PatternModel {
        @SerializedName("id")
        private String id;

        @SerializedName("desc")
        private String description;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }
    }

    public static class TimeModel {
        /**
         * Missing numeric keys leave 0, so an absent arrivalDelay cannot be told apart from a
         * delay of 0.
         */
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
        /**
         * Returned by isRealtime. realtimeState is a separate string and is not derived from this
         * flag.
         */
        @SerializedName("realtime")
        private boolean realtime;
        @SerializedName("realtimeArrival")
        private int realtimeArrival;
        @SerializedName("realtimeDeparture")
        private int realtimeDeparture;
        @SerializedName("scheduledArrival")
        private int scheduledArrival;
        @SerializedName("realtimeState")
        private String realtimeState;
        @SerializedName("scheduledDeparture")
        private int scheduledDeparture;
        /**
         * The keys headsign and timepoint map to headSign and timePoint with different
         * capitalization, so the annotated spellings must match the payload exactly.
         */
        @SerializedName("headsign")
        private String headSign;
        /**
         * Stored as a float. serviceDay below is a long, while the other time values are ints.
         */
        @SerializedName("serviceAreaRadius")
        private float serviceAreaRadius;
        @SerializedName("serviceDay")
        private long serviceDay;
        @SerializedName("stopCount")
        private int stopCount;
        @SerializedName("stopId")
        private String stopId;
        /**
         * stopIndex and stopCount are independent ints; nothing checks that stopIndex is below
         * stopCount.
         */
        @SerializedName("stopIndex")
        private int stopIndex;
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

        public int getRealtimeArrival() {
            return realtimeArrival;
        }

        public int getRealtimeDeparture() {
            return realtimeDeparture;
        }

        public int getScheduledArrival() {
            return scheduledArrival;
        }

        public int getScheduledDeparture() {
            return scheduledDeparture;
        }

        public String getHeadSign() {
            return headSign;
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

        public String getRealtimeState() {
            return realtimeState;
        }

        public boolean isRealtime() {
            return realtime;
        }

        public boolean isTimePoint() {
            return timePoint;
        }
    }

}
