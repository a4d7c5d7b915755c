/*
 * Reply to the route points request, holding two lists side by side: the coordinate points that
 * trace the route and the checkers along it. Gson fills them from the points and checkers arrays,
 * and each nested class is a read-only view of one array element. A missing array leaves its list
 * null rather than empty.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointResponse {

    public static class PointModelResponse {

        @SerializedName("id")
        private int id;

        /**
         * Booleans in both nested classes read false when their key is absent.
         */
        @SerializedName("is_return")
        private boolean isReturn;

        /**
         * Coordinates arrive as strings and stay strings, so callers must parse them;
         * Double.parseDouble("20.67") gives 20.67, and a malformed value throws
         * NumberFormatException at that point rather than during JSON parsing.
         */
        @SerializedName("lat")
        private String latitude;

        @SerializedName("lng")
        private String longitude;

        @SerializedName("route_id")
        private int routeId;

        public int getId() {
            return id;
        }

        public boolean getIsReturn() {
            return isReturn;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getRouteId() {
            return routeId;
        }

    }

    /**
     * One named stop on the route, with an order index, direction flags, a coordinate pair, a
     * photo path, and a numeric type with its text label.
     */
    public static class Checker {

        @SerializedName("id")
        private int id;

        /**
         * Nothing here sorts by index, so list order is whatever order the server sends.
         */
        @SerializedName("index")
        private int index;

        /**
         * The four direction flags are independent booleans, each read separately from its own
         * key.
         */
        @SerializedName("is_end")
        private boolean isEnd;

        @SerializedName("is_going")
        private boolean isGoing;

        @SerializedName("is_return")
        private boolean isReturn;

        @SerializedName("is_start")
        private boolean isStart;

        @SerializedName("lat")
        private String latitude;

        @SerializedName("lng")
        private String longitude;

        @SerializedName("name")
        private String name;

        @SerializedName("photo_path")
        private String photoPath;

        /**
         * type and typeText are both read from the reply; neither is derived from the other here.
         */
        @SerializedName("type")
        private int type;

        @SerializedName("typeText")
        private String typeText;

        public int getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public boolean getIsEnd() {
            return isEnd;
        }

        public boolean getIsGoing() {
            return isGoing;
        }

        public boolean getIsReturn() {
            return isReturn;
        }

        public boolean getIsStart() {
            return isStart;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public int getType() {
            return type;
        }

        public String getTypeText() {
            return typeText;
        }

    }

    @SerializedName("checkers")
    private List<Checker> checkerList;

    @SerializedName("points")
    private List<PointModelResponse> pointList;

    public List<Checker> getCheckerList() {
        return checkerList;
    }

    public List<PointModelResponse> getPointList() {
        return pointList;
    }

}
