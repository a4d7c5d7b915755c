/*
 * Holds a route's map geometry at two levels: the Polyline objects kept in polylineStart and
 * polylineComeBack, and a RoutePolylineMap with raw LatLng lists and a color. Nothing here builds
 * polylines from the lists. The setters only store references, so the drawn lines and the data can
 * drift apart unless the caller updates both.
 */
package com.melneto.core.transporte.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

public class RouteMapModel {

    private Polyline        polylineStart;
    private Polyline        polylineComeBack;
    private RoutePolylineMap polylineModel;

    public Polyline getPolylineComeBack() {
        return polylineComeBack;
    }

    public RoutePolylineMap getPolylineModel() {
        return polylineModel;
    }

    public Polyline getPolylineStart() {
        return polylineStart;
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

    /**
     * Raw route data: separate LatLng lists for start, comeback, startWalk and endWalk, plus a
     * color string and its own routeId. Lists are stored and returned by reference, and any of
     * them is null if it was never set.
     */
    public static class RoutePolylineMap {
        private String       color;
        private List<LatLng> comeback;
        private List<LatLng> endWalk;
        private int          routeId;
        private List<LatLng> start;
        private List<LatLng> startWalk;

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

}
