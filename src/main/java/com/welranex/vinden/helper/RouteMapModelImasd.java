/*
 * Keeps per-route map state as plain mutable beans: a Route, a RoutePolylineMap with point lists
 * and a color, and two Polyline handles. No method here validates, derives or synchronises
 * anything, and each getter returns exactly what was last set. Fields never set read as null, or 0
 * for routeId, so the order in which they are filled is up to the callers.
 */
package com.welranex.vinden.helper;

import com.welranex.vinden.data.model.Route;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.model.Polyline;

/**
 * Groups one route with its drawing data: the raw point lists in polylineModel and a Polyline
 * for each direction.
 */
public class RouteMapModelImasd {

    /**
     * Data bean holding one route's color and its start, comeback, startWalk and endWalk point
     * lists, keyed by routeId.
     */
    public static class RoutePolylineMap {
        /**
         * Reads as 0 until setRouteId is called.
         */
        private int routeId;
        private String color;
        /**
         * All four lists are stored by reference as passed in, so later changes to a caller's list
         * show up here.
         */
        private List<LatLng> start;
        private List<LatLng> comeback;
        private List<LatLng> startWalk;
        private List<LatLng> endWalk;

        public String getColor() {
            return color;
        }

        public List<LatLng> getComeback() {
            return comeback;
        }

        public List<LatLng> getEndWalk() {
            return endWalk;
        }

        public int getRouteId() {
            return routeId;
        }

        public List<LatLng> getStart() {
            return start;
        }

        public List<LatLng> getStartWalk() {
            return startWalk;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setComeback(List<LatLng> comeback) {
            this.comeback = comeback;
        }

        public void setEndWalk(List<LatLng> endWalk) {
            this.endWalk = endWalk;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

        public void setStart(List<LatLng> start) {
            this.start = start;
        }

        public void setStartWalk(List<LatLng> startWalk) {
            this.startWalk = startWalk;
        }

    }

    private Route route;
    private RoutePolylineMap polylineModel;
    /**
     * Both stay null until set, and nothing here keeps them in step with polylineModel or with
     * each other.
     */
    private Polyline polylineStart;
    private Polyline polylineComeBack;

    public Polyline getPolylineComeBack() {
        return polylineComeBack;
    }

    public RoutePolylineMap getPolylineModel() {
        return polylineModel;
    }

    public Polyline getPolylineStart() {
        return polylineStart;
    }

    public Route getRoute() {
        return route;
    }

    public void setPolylineComeBack(Polyline polylineComeBack) {
        this.polylineComeBack = polylineComeBack;
    }

    public void setPolylineModel(RoutePolylineMap polylineModel) {
        this.polylineModel = polylineModel;
    }

    public void setPolylineStart(Polyline polylineStart) {
        this.polylineStart = polylineStart;
    }

    public void setRoute(Route route) {
        this.route = route;
    }
}
