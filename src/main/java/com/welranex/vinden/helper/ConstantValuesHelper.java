/*
 * Gathers app-wide flags and integer codes as static fields, so screens can pass these values
 * around and compare them with ==. A code is distinct only within its own group; the value 1 is
 * mapStyle_default, statusDownload_empty, unitType_bus and more, so each value must be read
 * against the group it came from. isVisibleBanner is the only mutable field, and since it is
 * static and unsynchronized, any class can change it for every reader.
 */
package com.welranex.vinden.helper;

/**
 * class to configure all constants values to init
 */
public class ConstantValuesHelper {

    //is visible banner
    public static boolean isVisibleBanner = true;

    /**
     * Map display flags
     */
    public static final boolean clearDataMap = true;
    public static final boolean moveCameraLocation = true;

    /**
     * Each hide/show pair is just false and true under readable names, so routeInMap_hide equals
     * unitsInMap_hide and either can stand where the other is expected.
     */
    public static final boolean routeInMap_hide = false;
    public static final boolean routeInMap_show = true;

    public static final boolean unitsInMap_show = true;
    public static final boolean unitsInMap_hide = false;

    public static final boolean routeStatus_active = true;

    public static final boolean routeStatus_visible = true;


    /**
     * Map style options
     */
    public static final int mapStyle_default = 1;
    /**
     * The two styles are told apart only by these ints; no other style value is named here.
     */
    public static final int mapStyle_night = 2;

    /**
     * Enum for status download flags
     */
    public static final int statusDownload_empty = 1;
    /**
     * Download statuses run from 1 to 5 with no gaps, so each is distinct within the group.
     */
    public static final int statusDownload_init = 2;
    public static final int statusDownload_finish = 3;
    public static final int statusDownload_error = 4;
    public static final int statusDownload_version = 5;

    /**
     * Enum for status units operations
     */
    public static final int unitStatus_inRoute = 4;
    /**
     * Unit status appears in two forms, the int codes 3 to 5 and the strings ON_ROUTE and
     * DEVIATION, and nothing here maps one form to the other.
     */
    public static final int unitStatus_inRoute_check = 3;
    public static final int unitStatus_inGeo = 5;
    public static final String unitStatus_on_route = "ON_ROUTE";
    public static final String unitStatus_deviation = "DEVIATION";

    /**
     * Enum for type units in app
     */
    public static final int unitType_bus = 1;
    public static final int unitType_minibus = 2;
    public static final int unitType_van = 3;


    /**
     * Enum for stop time status flags
     */
    public static final int stopTimeArrivalStatus_empty = 4;
    /**
     * The empty status is declared first but holds 4, so declaration order does not follow value
     * order, and code must compare by name, not by position.
     */
    public static final int stopTimeArrivalStatus_initial = 1;
    public static final int stopTimeArrivalStatus_success = 2;
    public static final int stopTimeArrivalStatus_error = 3;


    /**
     * Enum for status Header on panel flags
     */
    public static final int routePanelSize_full = 1;
    public static final int routePanelSize_medium = 2;
    public static final int routePanelSize_minimum = 3;
    public static final int routePanelSize_none = 4;


    /**
     * Enum for origin codes of screens in the app
     */
    public static final int filterOriginMenu = 501;

    /**
     * Screen-origin codes are banded by hundreds (101–102, 301–303, 401–404, 501, 601, 701–702,
     * 801–802, 900), which keeps them unique across screens. The favoriteFragment, suggestionBox
     * and googleSearch codes instead start at 1 and overlap other groups.
     */
    public static final int routeDetailOrigin_filer_home = 401;
    public static final int routeDetailOrigin_filer_show_more = 402;
    public static final int routeDetailOrigin_filer_menu = 403;
    public static final int routeDetailOrigin_stop_location = 404;

    public static final int registerOrigin_option = 101;
    public static final int registerOrigin_login = 102;

    public static final int homeOrigin_splash = 301;
    public static final int homeOrigin_login = 302;
    public static final int homeOrigin_filter = 303;

    public static final int favoriteFragment_create = 1;
    public static final int favoriteFragment_update = 2;

    public static final int suggestionBox_bus = 1;
    public static final int suggestionBox_infra = 2;
    public static final int suggestionBox_service = 3;
    public static final int suggestionBox_app = 4;
    public static final int suggestionBox_other = 5;

    public static final int googleSearch_layoutHome = 1;

    public static final int travelRouteOrigin_nearlyRoute = 601;

    public static final int stopTimeOrigin_home = 701;
    public static final int stopTimeOrigin_route = 702;

    public static final int favorite_home = 801;
    public static final int favorite_list = 802;

    public static final int configProfileOrigin = 900;

    /**
     * Afr Activities
     */
     public static final int afrSelectLocation = 100002;

     /**
      * These two codes lie far above every origin code, so they cannot clash with those.
      */
     public static final int afrFavoriteActions = 100003;


    /**
     * default city
     */
    public static final int defaultCity = 1;

    //version
    public static final String version = "2020-01-01 00:00:00";

    //maximum walking distance for point to point routes
    public static final int pointToPointMaxDistanceWalk = 1500;
}
