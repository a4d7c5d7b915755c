/*
 * Read-only model of a trip-plan reply, nested to match the JSON tree. The plan holds the from and
 * to places, a date and a list of itineraries. Each itinerary holds totals and a list of legs, and
 * each leg holds its endpoints, geometry, route fields and a list of steps. requestParameters
 * echoes part of the query. Gson builds the whole tree in one pass, and any object or array
 * missing from the reply is left null, so callers need null checks at each level; times and
 * durations stay the raw numbers sent, with no unit conversion here.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointToPointResponse {

    public static class Plan {

        public static class Itinerary {

            public static class Leg {

                /**
                 * The leg's shape is held as one string under points and is returned unchanged,
                 * with no decoding here.
                 */
                public static class LegGeometry {

                    @SerializedName("points")
                    private String points;

                    public String getPoints() {
                        return points;
                    }

                }

                /**
                 * One end of a leg. arrival, departure and stopIndex are boxed Longs, so an absent
                 * key reads as null, which a primitive long could not show; latitude and longitude
                 * are primitives and read 0.0 when absent.
                 */
                public static class LegLocation {

                    /**
                     * Unboxing a null value, as in long t = getArrival(), throws
                     * NullPointerException, so test for null first.
                     */
                    @SerializedName("arrival")
                    private Long arrival;

                    @SerializedName("departure")
                    private Long departure;

                    @SerializedName("lat")
                    private double latitude;

                    @SerializedName("lon")
                    private double longitude;

                    @SerializedName("name")
                    private String name;

                    @SerializedName("stopId")
                    private String stopId;

                    @SerializedName("stopIndex")
                    private Long stopIndex;

                    public Long getArrival() {
                        return arrival;
                    }

                    public Long getDeparture() {
                        return departure;
                    }

                    public double getLatitude() {
                        return latitude;
                    }

                    public double getLongitude() {
                        return longitude;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getStopId() {
                        return stopId;
                    }

                    public Long getStopIndex() {
                        return stopIndex;
                    }

                }

                /**
                 * One instruction inside a leg: a distance, a street name, and two direction
                 * labels kept as the strings received.
                 */
                public static class Step {

                    @SerializedName("absoluteDirection")
                    private String absoluteDirection;

                    /**
                     * distance reads 0.0 when missing, so 0.0 alone does not show that the key was
                     * sent.
                     */
                    @SerializedName("distance")
                    private double distance;

                    @SerializedName("relativeDirection")
                    private String relativeDirection;

                    @SerializedName("streetName")
                    private String streetName;

                    public String getAbsoluteDirection() {
                        return absoluteDirection;
                    }

                    public double getDistance() {
                        return distance;
                    }

                    public String getRelativeDirection() {
                        return relativeDirection;
                    }

                    public String getStreetName() {
                        return streetName;
                    }

                }

                /**
                 * The delays are ints that default to 0, so a leg with no delay data looks the
                 * same as one with a delay of exactly zero.
                 */
                @SerializedName("arrivalDelay")
                private int arrivalDelay;

                @SerializedName("departureDelay")
                private int departureDelay;

                @SerializedName("distance")
                private double distance;

                /**
                 * duration, startTime and endTime are longs in whatever unit the server uses;
                 * nothing here checks that duration equals endTime minus startTime.
                 */
                @SerializedName("duration")
                private long duration;

                @SerializedName("endTime")
                private long endTime;

                @SerializedName("from")
                private LegLocation from;

                @SerializedName("legGeometry")
                private LegGeometry legGeometry;

                /**
                 * mode is a plain string with no enum behind it, so comparisons are by string
                 * equality.
                 */
                @SerializedName("mode")
                private String mode;

                @SerializedName("realTime")
                private boolean realTime;

                /**
                 * The three route fields come from keys whose names differ from the getters:
                 * routeId from routeId, routeName from route, and routeNumber from routeShortName.
                 */
                @SerializedName("routeId")
                private String routeId;

                @SerializedName("route")
                private String routeName;

                @SerializedName("routeShortName")
                private String routeNumber;

                @SerializedName("startTime")
                private long startTime;

                /**
                 * A missing steps key leaves this null. from and to are separate objects, even
                 * when one leg ends where the next begins.
                 */
                @SerializedName("steps")
                private List<Step> steps;

                @SerializedName("to")
                private LegLocation to;

                @SerializedName("tripBlockId")
                private String tripBlockId;

                public int getArrivalDelay() {
                    return arrivalDelay;
                }

                public int getDepartureDelay() {
                    return departureDelay;
                }

                public double getDistance() {
                    return distance;
                }

                public long getDuration() {
                    return duration;
                }

                public long getEndTime() {
                    return endTime;
                }

                public LegLocation getFrom() {
                    return from;
                }

                public LegGeometry getLegGeometry() {
                    return legGeometry;
                }

                public String getMode() {
                    return mode;
                }

                public String getRouteId() {
                    return routeId;
                }

                public String getRouteName() {
                    return routeName;
                }

                public String getRouteNumber() {
                    return routeNumber;
                }

                public long getStartTime() {
                    return startTime;
                }

                public List<Step> getSteps() {
                    return steps;
                }

                public LegLocation getTo() {
                    return to;
                }

                public String getTripBlockId() {
                    return tripBlockId;
                }

                /**
                 * Named isRealTime rather than getRealTime, so bean-style tools see a property
                 * called realTime; it reads false when the key is absent.
                 */
                public boolean isRealTime() {
                    return realTime;
                }

            }

            /**
             * The itinerary totals are read as sent; nothing here computes duration, walkTime,
             * transitTime or waitingTime from the legs.
             */
            @SerializedName("duration")
            private long duration;

            @SerializedName("endTime")
            private long endTime;

            @SerializedName("legs")
            private List<Leg> legs;

            @SerializedName("startTime")
            private long startTime;

            @SerializedName("transitTime")
            private long transitTime;

            @SerializedName("waitingTime")
            private long waitingTime;

            /**
             * walkDistance is the only double among the totals; the others are longs.
             */
            @SerializedName("walkDistance")
            private double walkDistance;

            @SerializedName("walkTime")
            private long walkTime;

            public long getDuration() {
                return duration;
            }

            public long getEndTime() {
                return endTime;
            }

            public List<Leg> getLegs() {
                return legs;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getTransitTime() {
                return transitTime;
            }

            public long getWaitingTime() {
                return waitingTime;
            }

            public double getWalkDistance() {
                return walkDistance;
            }

            public long getWalkTime() {
                return walkTime;
            }

        }

        /**
         * A named point with coordinates, used for the plan's from and to; unlike LegLocation, it
         * carries no times and no stop data.
         */
        public static class Location {

            @SerializedName("lat")
            private double latitude;

            @SerializedName("lon")
            private double longitude;

            @SerializedName("name")
            private String name;

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public String getName() {
                return name;
            }

        }

        /**
         * The plan date is a raw long, returned without conversion.
         */
        @SerializedName("date")
        private long date;

        @SerializedName("from")
        private Location from;

        /**
         * A missing itineraries key leaves this null rather than an empty list.
         */
        @SerializedName("itineraries")
        private List<Itinerary> itineraries;

        @SerializedName("to")
        private Location to;

        public long getDate() {
            return date;
        }

        public Location getFrom() {
            return from;
        }

        public List<Itinerary> getItineraries() {
            return itineraries;
        }

        public Location getTo() {
            return to;
        }

    }

    /**
     * Echo of part of the query: origin, destination, mode and walk limit. maxWalkDistance is a
     * boxed Double, so it is null when the echo lacks it, and unboxing it then throws
     * NullPointerException.
     */
    public static class RequestParameters {

        @SerializedName("fromPlace")
        private String fromPlace;

        @SerializedName("maxWalkDistance")
        private Double maxWalkDistance;

        @SerializedName("mode")
        private String mode;

        @SerializedName("toPlace")
        private String toPlace;

        public String getFromPlace() {
            return fromPlace;
        }

        public Double getMaxWalkDistance() {
            return maxWalkDistance;
        }

        public String getMode() {
            return mode;
        }

        public String getToPlace() {
            return toPlace;
        }

    }

    /**
     * Both top-level objects are null when their keys are absent from the reply.
     */
    @SerializedName("plan")
    private Plan plan;

    @SerializedName("requestParameters")
    private RequestParameters requestParameters;

    public Plan getPlan() {
        return plan;
    }

    public RequestParameters getRequestParameters() {
        return requestParameters;
    }

}
