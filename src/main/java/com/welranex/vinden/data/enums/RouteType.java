/*
 * Gives each route category a numeric code: NORMAL is 1, NIGHT is 2 and SPECIAL is 3. No method
 * reads a code back into a constant.
 */
package com.welranex.vinden.data.enums;

public enum RouteType {
  NORMAL, NIGHT, SPECIAL;

  public int toValue() {
    switch (this) {
      case NORMAL:
        return 1;
      case NIGHT:
        return 2;
      case SPECIAL:
        return 3;
      default:
        return 0;
    }
  }
}
