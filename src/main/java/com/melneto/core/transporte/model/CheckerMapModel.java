/*
 * Groups, for one route id, the Google Maps Marker objects with a list of plain CheckerModel
 * records. The class keeps no link between the two lists, so any index match between markers and
 * records depends on the code that fills them. The getters return the stored lists themselves, so
 * changes made through them show up in this object.
 */
package com.melneto.core.transporte.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class CheckerMapModel {

    private List<Marker>       checkers;
    private List<CheckerModel> checkerModels;
    private int                routeId;

    public List<CheckerModel> getCheckerModels() {
        return checkerModels;
    }

    public List<Marker> getCheckers() {
        return checkers;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setCheckerModels(List<CheckerModel> checkerModels) {
        this.checkerModels = checkerModels;
    }

    public void setCheckers(List<Marker> checkers) {
        this.checkers = checkers;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    /**
     * One checkpoint record. Its routeId is separate from the outer routeId, and nothing here
     * keeps the two equal. color is kept as a string and is not parsed here.
     */
    public static class CheckerModel {
        private int     checkId;

        private String  color;

        private String  name;

        private LatLng  position;

        private int     routeId;

        public int getCheckId() {
            return checkId;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public LatLng getPosition() {
            return position;
        }

        public int getRouteId() {
            return routeId;
        }

        public void setCheckId(int checkId) {
            this.checkId = checkId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(LatLng position) {
            this.position = position;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

    }
}
