/*
 * Holds one route's data: two ids, two name texts, a number, a description, two map-display flags,
 * an int routeType, a schedule and a color kept as Strings, a download flag and an ordering index.
 * No field is derived from another, and no value is parsed or checked. For example, routeColor and
 * schedule are returned exactly as they were set.
 */
package com.welranex.vinden.data.model;

/**
 * greenDAO entity of table ROUTE (see {@link com.welranex.vinden.data.dao.RouteDao}).
 */
public class Route {

    /**
     * id is the nullable Long key, and routeId is a separate int. Checker and Point carry an int
     * routeId, which matches this field's type rather than the type of id.
     */
    private Long id;
    private int routeId;
    private String cityId;
    /**
     * name and routeName are two independent Strings; neither setter touches the other.
     */
    private String name;
    private String routeName;
    private int routeNumber;
    private String description;
    /**
     * showRouteInMap and showUnitInMap are independent flags, both false after the no-argument
     * constructor.
     */
    private boolean showRouteInMap;
    private boolean showUnitInMap;
    private int routeType;
    private String schedule;
    private boolean isDownload;
    /**
     * A plain int with no bounds; nothing here keeps index values unique across routes.
     */
    private int index;
    private String routeColor;

    /**
     * Arguments follow the field declaration order, from id through routeColor.
     */
    public Route(Long id, int routeId, String cityId, String name, String routeName, int routeNumber, String description, boolean showRouteInMap, boolean showUnitInMap, int routeType, String schedule, boolean isDownload, int index, String routeColor) {
        this.id = id;
        this.routeId = routeId;
        this.cityId = cityId;
        this.name = name;
        this.routeName = routeName;
        this.routeNumber = routeNumber;
        this.description = description;
        this.showRouteInMap = showRouteInMap;
        this.showUnitInMap = showUnitInMap;
        this.routeType = routeType;
        this.schedule = schedule;
        this.isDownload = isDownload;
        this.index = index;
        this.routeColor = routeColor;
    }

    public Route() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public int getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(int routeNumber) {
        this.routeNumber = routeNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getShowRouteInMap() {
        return showRouteInMap;
    }

    public void setShowRouteInMap(boolean showRouteInMap) {
        this.showRouteInMap = showRouteInMap;
    }

    public boolean getShowUnitInMap() {
        return showUnitInMap;
    }

    public void setShowUnitInMap(boolean showUnitInMap) {
        this.showUnitInMap = showUnitInMap;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Named getIsDownload, keeping both the get prefix and the field's is prefix.
     */
    public boolean getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }
}
