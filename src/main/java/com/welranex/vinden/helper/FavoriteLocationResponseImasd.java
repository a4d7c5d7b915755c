package com.welranex.vinden.helper;

/**
 * Body of the legacy favourite-location answer in ServiceNetworkImasd.homeService; nothing in the app
 * sends it, so it declares no fields.
 */
public class FavoriteLocationResponseImasd {
}
