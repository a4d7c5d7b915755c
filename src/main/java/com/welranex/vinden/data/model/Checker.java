/*
 * Holds one checker row of a route: a position, an optional photo path, a numeric type with its
 * text, four boolean flags, a server-side id, a list position and a stop type. The class does no
 * work of its own. Each field is reached only through its get and set pair. Neither the
 * constructor nor any setter checks or converts a value, so whatever is stored is read back
 * unchanged.
 */
package com.welranex.vinden.data.model;

/**
 * greenDAO entity of table CHECKER (see {@link com.welranex.vinden.data.dao.CheckerDao}).
 */
public class Checker {

    /**
     * Long rather than long, so it can hold null; the no-argument constructor leaves it null, and
     * every other field keeps its Java default there (0, 0.0, false or null).
     */
    private Long id;
    /**
     * Same name and int type as Route.routeId, not the Long type of Route.id.
     */
    private int routeId;
    private String name;
    /**
     * latitude and longitude are stored as given, with no range check, so a value such as 200.0 is
     * kept and returned.
     */
    private double latitude;
    private double longitude;
    private String photoPath;
    private int type;
    private String typeText;
    /**
     * The four flags are separate booleans and no code here ties them together, so isStart and
     * isEnd can both be true, or all four can be false.
     */
    private boolean isGoing;
    private boolean isStart;
    private boolean isReturn;
    private boolean isEnd;
    private String serverId;
    private int indexPosition;
    private String stopType;

    /**
     * Takes every field in declaration order, and each reference argument, null included, is
     * stored as passed.
     */
    public Checker(Long id, int routeId, String name, double latitude, double longitude, String photoPath, int type, String typeText, boolean isGoing, boolean isStart, boolean isReturn, boolean isEnd, String serverId, int indexPosition, String stopType) {
        this.id = id;
        this.routeId = routeId;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.photoPath = photoPath;
        this.type = type;
        this.typeText = typeText;
        this.isGoing = isGoing;
        this.isStart = isStart;
        this.isReturn = isReturn;
        this.isEnd = isEnd;
        this.serverId = serverId;
        this.indexPosition = indexPosition;
        this.stopType = stopType;
    }

    public Checker() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    /**
     * Boolean getters keep the get prefix in front of the field name, so this one is getIsGoing,
     * not isGoing.
     */
    public boolean getIsGoing() {
        return isGoing;
    }

    public void setIsGoing(boolean isGoing) {
        this.isGoing = isGoing;
    }

    public boolean getIsStart() {
        return isStart;
    }

    public void setIsStart(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public boolean getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public String getStopType() {
        return stopType;
    }

    public void setStopType(String stopType) {
        this.stopType = stopType;
    }
}
