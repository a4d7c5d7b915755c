/*
 * Converts leg travel modes to and from the strings "BUS" and "WALK", which match the constant
 * names.
 */
package com.welranex.vinden.data.enums;

import java.io.IOException;

public enum LegMode {
  BUS, WALK;

  // Use this in place of valueOf.
  public static LegMode forValue(String value) throws IOException {
    // Matching is exact, so "bus" or any other text throws IOException.
    if (value.equals("BUS")) return BUS;
    if (value.equals("WALK")) return WALK;
    throw new IOException("Cannot deserialize Mode");
  }

  public String toValue() {
    switch (this) {
      case WALK: return "WALK";
      default: return "BUS";
    }
  }
}
