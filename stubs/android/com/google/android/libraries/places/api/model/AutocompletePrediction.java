/* Google Places stand-in (see ../Places.java): one suggested place. */
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId, primary, secondary;

    public AutocompletePrediction(String placeId, String primary, String secondary) {
        this.placeId = placeId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public String getPlaceId() { return placeId; }
    /**
     * The style is ignored here, while Places applies it to the matched parts of the text.
     */
    public CharSequence getPrimaryText(CharacterStyle style) { return primary; }
    public CharSequence getSecondaryText(CharacterStyle style) { return secondary; }
    public CharSequence getFullText(CharacterStyle style) { return primary + ", " + secondary; }
}
