/*
 * Groups sixteen public String constants that name values such as route, favorite and checker ids,
 * a suggestion type, a selected location and several origin markers. Each value equals its field
 * name, except for textFilterRoutes.
 */
package com.welranex.vinden.application;

public class DependencyResolver {
    public  static final String homeOrigin = "homeOrigin";
    public  static final String travelRouteOrigin = "travelRouteOrigin";
    public  static final String travelDetailShowButton = "travelDetailShowButton";
    public  static final String routeId = "routeId";
    /**
     * This constant holds filterRoutes, not its field name, so any code matching the literal text
     * must use filterRoutes.
     */
    public  static final String textFilterRoutes = "filterRoutes";
    public  static final String favoriteId = "favoriteId";
    public  static final String favoriteTypeAction = "favoriteTypeAction";
    public static final String checkerId = "checkerId";
    public  static final String suggestionType = "suggestionType";
    public  static final String nameRoute = "nameRoute";
    public  static final String locationSelected = "locationSelected";
    public  static final String registerOrigin = "registerOrigin";
    public  static final String favoriteOrigin = "favoriteOrigin";
    public  static final String modifyProfileOrigin = "modifyProfileOrigin";
    public  static final String stopTimeOrigin = "stopTimeOrigin";
    public  static final String routeDetailOrigin = "routeDetailOrigin";
}
