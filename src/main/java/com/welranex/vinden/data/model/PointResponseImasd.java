/*
 * Gson model for a route geometry reply with two lists: plain points from "points" and named
 * checkpoints from "checkers". Both nested types have getters only, so their values come only from
 * deserialization. Either list is null when its key is missing from the payload.
 */
package com.welranex.vinden.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointResponseImasd {

    @SerializedName("points")
    private List<PointModelResponse> pointList;

    @SerializedName("checkers")
    private List<Checker> checkerList;

    public List<Checker> getCheckerList() {
        return checkerList;
    }

    public List<PointModelResponse> getPointList() {
        return pointList;
    }

    public static class PointModelResponse {
        /**
         * Coordinates stay strings that callers must parse. A non-numeric value is not rejected
         * during deserialization and only fails where it is parsed.
         */
        @SerializedName("lat")
        private String latitude;
        @SerializedName("lng")
        private String longitude;
        /**
         * Separates points flagged is_return from others with the same routeId. Nothing here
         * orders, groups or checks them.
         */
        @SerializedName("is_return")
        private boolean isReturn;
        @SerializedName("id")
        private int id;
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
     * A named checkpoint. Its id is a String, unlike the int point id, and index is a separate int
     * that is not tied to id.
     */
    public static class Checker {
        /**
         * The four position flags are independent booleans, each false when its key is absent.
         * Nothing here prevents several of them from being true at once.
         */
        @SerializedName("is_start")
        private boolean isStart;
        @SerializedName("is_end")
        private boolean isEnd;
        @SerializedName("is_return")
        private boolean isReturn;
        @SerializedName("is_going")
        private boolean isGoing;
        @SerializedName("id")
        private String id;
        @SerializedName("index")
        private int index;
        @SerializedName("lat")
        private String latitude;
        @SerializedName("lng")
        private String longitude;
        @SerializedName("name")
        private String name;
        @SerializedName("photo_path")
        private String photoPath;
        /**
         * type is a numeric code and typeText is the text that goes with it. typeText is read from
         * the camelCase key "typeText", unlike the snake_case keys around it.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("typeText")
        private String typeText;

        public String getId() {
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

}
