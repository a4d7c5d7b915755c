/*
 * Holds a route plan between two points as a tree of plain mutable objects. The request parameters
 * sit beside a Plan, which has an origin, a destination and a list of itineraries; each itinerary
 * holds a list of legs, and each leg holds its endpoints, a geometry holder and a list of steps.
 * The classes carry no logic, only fields with getters and setters, so every value reads exactly
 * as last set. Object fields stay null until set and primitive fields read as zero or false, so
 * callers walking the tree must check each level for null.
 */
package com.welranex.vinden.module.route.arrival_time.entity;

import java.util.List;

/**
 * Root of the tree; neither part is created here, so both getters on a new instance return null
 * until the setters are called.
 */
public class PointToPointModel {

    /**
     * Parâmetros da requisição
     */
    private RequestParameters requestParameters;
    public RequestParameters getRequestParameters() { return requestParameters; }
    public void setRequestParameters(RequestParameters requestParameters) { this.requestParameters = requestParameters; }

    /**
     *  Dados da rota
     */
    private Plan plan;
    public Plan getPlan() { return plan; }
    public void setPlan(Plan plan) { this.plan = plan; }

    public static class RequestParameters {
        private String fromPlace;
        private String toPlace;
        private String mode;
        /**
         * Boxed, so it can stay null when never set, unlike the primitive numeric fields elsewhere
         * in this model, which read as 0.
         */
        private Double maxWalkDistance;

        public String getFromPlace() { return fromPlace; }
        public String getToPlace() { return toPlace; }
        public String getMode() { return mode; }
        public Double getMaxWalkDistance() { return maxWalkDistance; }

        public void setFromPlace(String fromPlace) { this.fromPlace = fromPlace; }
        public void setToPlace(String toPlace) { this.toPlace = toPlace; }
        public void setMode(String mode) { this.mode = mode; }
        public void setMaxWalkDistance(Double maxWalkDistance) { this.maxWalkDistance = maxWalkDistance; }
    }

    /**
     * Groups the plan's timestamp, endpoints and candidate itineraries; it does not order, filter
     * or validate the itineraries it holds.
     */
    public static class Plan {

        /**
         * Primitive long, so an unset date reads as 0 rather than null.
         */
        private long date;

        private Location from;

        private Location to;

        /**
         * Stored by reference: the setter keeps the list it is given and the getter returns that
         * same list, so a change made through any holder is seen by all of them.
         */
        private List<Itinerary> itineraries;

        public long getDate() { return date; }
        public Location getFrom() { return from; }
        public Location getTo() { return to; }
        public List<Itinerary> getItineraries() { return itineraries; }

        public void setDate(long date) { this.date = date; }
        public void setFrom(Location from) { this.from = from; }
        public void setTo(Location to) { this.to = to; }
        public void setItineraries(List<Itinerary> itineraries) { this.itineraries = itineraries; }


        /**
         * Named point for the plan's origin or destination; latitude and longitude are primitives
         * and read as 0.0 when unset, which cannot be told apart from a real coordinate of zero.
         */
        public static class Location {
            private String name;
            private double latitude;
            private double longitude;
            public String getName() { return name; }
            public double getLatitude() { return latitude; }
            public double getLongitude() { return longitude; }

            public void setName(String name) { this.name = name; }
            public void setLatitude(double latitude) { this.latitude = latitude; }
            public void setLongitude(double longitude) { this.longitude = longitude; }
        }

        /**
         * One candidate route from origin to destination, with summary times, walk distance and
         * the legs that make it up.
         */
        public static class Itinerary {
            /**
             * Each timing field is stored on its own; nothing here checks that duration equals
             * endTime minus startTime, or that walkTime, transitTime and waitingTime add up to it.
             */
            private long duration;
            private long startTime;
            private long endTime;
            private long walkTime;
            private long transitTime;
            private long waitingTime;
            private double walkDistance;
            /**
             * Shares its reference the same way as the itinerary list: the list passed to setLegs
             * is kept as is, and a null list stays null.
             */
            private List<Leg> legs;

            public long getDuration() { return duration; }
            public long getStartTime() { return startTime; }
            public long getEndTime() { return endTime; }
            public long getWalkTime() { return walkTime; }
            public long getTransitTime() { return transitTime; }
            public long getWaitingTime() { return waitingTime; }
            public double getWalkDistance() { return walkDistance; }
            public List<Leg> getLegs() { return legs; }

            public void setDuration(long duration) { this.duration = duration; }
            public void setStartTime(long startTime) { this.startTime = startTime; }
            public void setEndTime(long endTime) { this.endTime = endTime; }
            public void setWalkTime(long walkTime) { this.walkTime = walkTime; }
            public void setTransitTime(long transitTime) { this.transitTime = transitTime; }
            public void setWaitingTime(long waitingTime) { this.waitingTime = waitingTime; }
            public void setWalkDistance(double walkDistance) { this.walkDistance = walkDistance; }
            public void setLegs(List<Leg> legs) { this.legs = legs; }

            /**
             * One segment of an itinerary, with its own times, distance, mode string, start and
             * end locations, route details, delay values and optional step list.
             */
            public static class Leg {

                /**
                 * Plain flag stored as given; this model never reads it or the steps list itself.
                 */
                private boolean showStepList;
                private long startTime;
                private long endTime;
                private long duration;
                private double distance;
                private String mode;
                private LegLocation from;
                private LegLocation to;
                private LegGeometry legGeometry;
                private String tripBlockId;
                private String routeColor;
                private String routeId;
                private String routeNumber;
                private String routeName;
                /**
                 * The delays are int while the times on this leg are long; both default to 0 when
                 * not set.
                 */
                private int arrivalDelay;
                private int departureDelay;
                private boolean realTime;
                private String type;
                /**
                 * Kept by reference like the other lists, and null until set.
                 */
                private List<Step> steps;


                public boolean isShowStepList() { return showStepList; }
                public long getStartTime() { return startTime; }
                public long getEndTime() { return endTime; }
                public long getDuration() { return duration; }
                public double getDistance() { return distance; }
                public String getMode() { return mode; }
                public LegLocation getFrom() { return from; }
                public LegLocation getTo() { return to; }
                public LegGeometry getLegGeometry() { return legGeometry; }
                public String getTripBlockId() { return tripBlockId; }
                public String getRouteColor() { return routeColor; }
                public String getRouteId() { return routeId; }
                public String getRouteNumber() { return routeNumber; }
                public String getRouteName() { return routeName; }
                public int getArrivalDelay() { return arrivalDelay; }
                public int getDepartureDelay() { return departureDelay; }
                public boolean isRealTime() { return realTime; }
                public String getType() { return type; }
                public List<Step> getSteps() { return steps; }

                public void setShowStepList(boolean showStepList) { this.showStepList = showStepList; }
                public void setStartTime(long startTime) { this.startTime = startTime; }
                public void setEndTime(long endTime) { this.endTime = endTime; }
                public void setDuration(long duration) { this.duration = duration; }
                public void setDistance(double distance) { this.distance = distance; }
                public void setMode(String mode) { this.mode = mode; }
                public void setFrom(LegLocation from) { this.from = from; }
                public void setTo(LegLocation to) { this.to = to; }
                public void setLegGeometry(LegGeometry legGeometry) { this.legGeometry = legGeometry; }
                public void setTripBlockId(String tripBlockId) { this.tripBlockId = tripBlockId; }
                public void setRouteColor(String routeColor) { this.routeColor = routeColor; }
                public void setRouteId(String routeId) { this.routeId = routeId; }
                public void setRouteNumber(String routeNumber) { this.routeNumber = routeNumber; }
                public void setRouteName(String routeName) { this.routeName = routeName; }
                public void setArrivalDelay(int arrivalDelay) { this.arrivalDelay = arrivalDelay; }
                public void setDepartureDelay(int departureDelay) { this.departureDelay = departureDelay; }
                public void setRealTime(boolean realTime) { this.realTime = realTime; }
                public void setType(String type) { this.type = type; }
                public void setSteps(List<Step> steps) { this.steps = steps; }


                /**
                 * Endpoint of a leg; departure, arrival and stopIndex are boxed Long so they can
                 * be null when absent, while latitude and longitude default to 0.0.
                 */
                public static class LegLocation {
                    private double latitude;
                    private double longitude;
                    private String name;
                    private Long departure;
                    private Long arrival;
                    private Long stopIndex;
                    private String stopId;

                    public double getLatitude() { return latitude; }
                    public double getLongitude() { return longitude; }
                    public String getName() { return name; }
                    public Long getDeparture() { return departure; }
                    public Long getArrival() { return arrival; }
                    public Long getStopIndex() { return stopIndex; }
                    public String getStopId() { return stopId; }

                    public void setLatitude(double latitude) { this.latitude = latitude; }
                    public void setLongitude(double longitude) { this.longitude = longitude; }
                    public void setName(String name) { this.name = name; }
                    public void setDeparture(Long departure) { this.departure = departure; }
                    public void setArrival(Long arrival) { this.arrival = arrival; }
                    public void setStopIndex(Long stopIndex) { this.stopIndex = stopIndex; }
                    public void setStopId(String stopId) { this.stopId = stopId; }
                }

                /**
                 * Wraps the leg's shape as a single string, which is stored and returned unchanged
                 * with no parsing here.
                 */
                public static class LegGeometry {
                    private String points;

                    public String getPoints() { return points; }

                    public void setPoints(String points) { this.points = points; }
                }

                /**
                 * One instruction within a leg, holding its distance, two direction strings and a
                 * street name, all stored as set.
                 */
                public static class Step {

                    private double distance;
                    private String relativeDirection;
                    private String absoluteDirection;
                    private String streetName;

                    public double getDistance() { return distance; }
                    public String getRelativeDirection() { return relativeDirection; }
                    public String getAbsoluteDirection() { return absoluteDirection; }
                    public String getStreetName() { return streetName; }


                    public void setDistance(double distance) { this.distance = distance; }
                    public void setRelativeDirection(String relativeDirection) { this.relativeDirection = relativeDirection; }
                    public void setAbsoluteDirection(String absoluteDirection) { this.absoluteDirection = absoluteDirection; }
                    public void setStreetName(String streetName) { this.streetName = streetName; }
                }
            }
        }
    }
}
