/*
 * Converts turn-by-turn step directions to and from strings that match their constant names, so
 * forValue(d.toValue()) returns d for each of the seven constants.
 */
package com.welranex.vinden.data.enums;

import java.io.IOException;

public enum StepDirection {
  DEPART, RIGHT, LEFT, CIRCLE_CLOCKWISE, CONTINUE, SLIGHTLY_LEFT, SLIGHTLY_RIGHT;

  // Use this in place of valueOf.
  public static StepDirection forValue(String value) throws IOException {
    // Checks run in declaration order against exact, case-sensitive names. "right" or any unknown
    // text throws IOException, and null throws NullPointerException at the first equals.
    if (value.equals("DEPART")) return DEPART;
    if (value.equals("RIGHT")) return RIGHT;
    if (value.equals("LEFT")) return LEFT;
    if (value.equals("CIRCLE_CLOCKWISE")) return CIRCLE_CLOCKWISE;
    if (value.equals("CONTINUE")) return CONTINUE;
    if (value.equals("SLIGHTLY_LEFT")) return SLIGHTLY_LEFT;
    if (value.equals("SLIGHTLY_RIGHT")) return SLIGHTLY_RIGHT;
    throw new IOException("Cannot deserialize Mode");
  }

  public String toValue() {
    switch (this) {
      case DEPART: return "DEPART";
      case RIGHT: return "RIGHT";
      case LEFT: return "LEFT";
      case CIRCLE_CLOCKWISE: return "CIRCLE_CLOCKWISE";
      case CONTINUE: return "CONTINUE";
      case SLIGHTLY_LEFT: return "SLIGHTLY_LEFT";
      case SLIGHTLY_RIGHT: return "SLIGHTLY_RIGHT";
      default: return "BUS";
    }
  }
}
