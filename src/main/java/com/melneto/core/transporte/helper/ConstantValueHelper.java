package com.melneto.core.transporte.helper;

/**
 * Clase de constantes
 */
public class ConstantValueHelper {
    /*CHECK OUT LOCATION*/
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Half the regular interval, which is 5000 ms.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /*Catalog: type of unit*/
    public static final int unitType_bus = 1;
    public static final int unitType_minibus = 2;
    public static final int unitType_van = 3;

    /*CATALOG: icons map*/
    public static final int iconType_bus = 1;
    /**
     * Icons are a separate catalog from unit types: a van is 3 as a unit type but 2 as an icon.
     */
    public static final int iconType_van = 2;
}
