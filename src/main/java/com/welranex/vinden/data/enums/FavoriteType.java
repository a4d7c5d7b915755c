/*
 * Converts kinds of favorite place to and from their Spanish text labels: forValue reads a label
 * and toValue writes one.
 */
package com.welranex.vinden.data.enums;

import java.io.IOException;

public enum FavoriteType {
  HOUSE, WORK, SCHOOL, OTHER;

  // Use this in place of valueOf.
  public static FavoriteType forValue(String value) throws IOException {
    // Matching is exact and case-sensitive. Any other text throws IOException, and a null value
    // throws NullPointerException at the first equals.
    if (value.equals("Casa")) return HOUSE;
    if (value.equals("Trabajo")) return WORK;
    if (value.equals("Escuela")) return SCHOOL;
    if (value.equals("Otro")) return OTHER;
    throw new IOException("Cannot deserialize mode");
  }

  public String toValue() {
    switch (this) {
      case WORK: return "Trabajo";
      case SCHOOL: return "Escuela";
      case OTHER: return "Otro";
      default: return "Casa";
    }
  }
}
