package com.welranex.vinden.helper;

/**
 * Body of the legacy favourite-location request in ServiceNetworkImasd.homeService; nothing in the app
 * sends it, so it declares no fields.
 */
public class FavoriteLocationRequestImasd {
}
