/*
 * Converts leg positions to and from strings that match their constant names.
 */
package com.welranex.vinden.data.enums;

import java.io.IOException;

public enum LegType {
  START, BETWEEN, END;

  // Use this in place of valueOf.
  public static LegType forValue(String value) throws IOException {
    // Matching is case-sensitive, so "start" or unknown text throws IOException. A null value
    // throws NullPointerException.
    if (value.equals("START")) return START;
    if (value.equals("BETWEEN")) return BETWEEN;
    if (value.equals("END")) return END;
    throw new IOException("Cannot deserialize Mode");
  }

  public String toValue() {
    switch (this) {
      case BETWEEN: return "BETWEEN";
      case END: return "END";
      // START is returned through the default branch.
      default: return "START";
    }
  }
}
