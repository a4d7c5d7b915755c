/*
 * Pairs a route id with two lists for a map: Google Maps Marker objects and CheckerModel records.
 * The setters store the list references they are given, so later changes the caller makes to those
 * lists show through the getters. Nothing here keeps the two lists the same length or in matching
 * order.
 */
package com.welranex.vinden.helper;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.model.Marker;

public class CheckerMapModelImasd {

    private int routeId;

    private List<Marker> checkers;

    private List<CheckerModel> checkerModels;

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
     * One checker point: an id, a color string, a name, a LatLng position and its own route id.
     * That route id is not checked against the outer one.
     */
    public static class CheckerModel {

        private String checkId;

        private String color;

        private String name;

        private LatLng position;

        private int routeId;

        public String getCheckId() {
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

        public void setCheckId(String checkId) {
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
