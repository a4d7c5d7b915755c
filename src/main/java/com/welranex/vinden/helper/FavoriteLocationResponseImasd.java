package com.welranex.vinden.helper;

/**
 * Body of the older favourite-location endpoint (ServiceNetworkImasd.homeService); nothing builds or reads its fields.
 */
public class FavoriteLocationResponseImasd {
}
