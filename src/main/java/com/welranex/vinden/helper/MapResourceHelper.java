/*
 * Maps a unit type to nine drawable ids in the order getBusIconMarker expects: a stationary icon
 * at index 0, then headings north, northeast, east, southeast, south, southwest, west and
 * northwest at indexes 1 to 8. Type 3 gives van drawables, while type 1 and every other value give
 * bus drawables. A new array is built on each call, so a caller may change its copy without
 * affecting others.
 */
package com.welranex.vinden.helper;

import com.welranex.vinden.R;

public class MapResourceHelper {

    //region Constructors
    public MapResourceHelper() {
    }
    //endregion

    //region Public Methods
    public static int[] getIconUnit(int unitType) {

        int[] unitArray;
        // The default branch repeats case 1, so unknown types, including 0, 2 and negative values,
        // fall back to bus icons.
        switch (unitType) {
            case 1:
                //Region Buses
                unitArray = new int[]{
                        R.drawable.ic_unit_position_new_2,
                        R.drawable.ic_unit_position_north_new,
                        R.drawable.ic_unit_position_northeast_new,
                        R.drawable.ic_unit_position_east_new,
                        R.drawable.ic_unit_position_southeast_new,
                        R.drawable.ic_unit_position_south_new,
                        R.drawable.ic_unit_position_southwest_new,
                        R.drawable.ic_unit_position_west_new,
                        R.drawable.ic_unit_position_northwest_new,
                };
                //EndRegion Buses
                break;
            case 3:
                //Region Vans
                unitArray = new int[]{
                        R.drawable.ic_van_position,
                        R.drawable.ic_van_position_north,
                        R.drawable.ic_van_position_northeast,
                        R.drawable.ic_van_position_east,
                        R.drawable.ic_van_position_southeast,
                        R.drawable.ic_van_position_south,
                        R.drawable.ic_van_position_southwest,
                        R.drawable.ic_van_position_west,
                        R.drawable.ic_van_position_northwest,
                };
                //EndRegion Vans
                break;
            default:
                //Region Buses
                unitArray = new int[]{
                        R.drawable.ic_unit_position_new_2,
                        R.drawable.ic_unit_position_north_new,
                        R.drawable.ic_unit_position_northeast_new,
                        R.drawable.ic_unit_position_east_new,
                        R.drawable.ic_unit_position_southeast_new,
                        R.drawable.ic_unit_position_south_new,
                        R.drawable.ic_unit_position_southwest_new,
                        R.drawable.ic_unit_position_west_new,
                        R.drawable.ic_unit_position_northwest_new,
                };
                //EndRegion Buses
                break;
        }//switch
        // Every branch assigns unitArray, so the result is never null.
        return unitArray;
    }//getIconUnit
    //endregion
}//MapResourceHelper
