/* Google Places stand-in (see ../Places.java): a place lookup by id. */
package com.google.android.libraries.places.api.net;

import java.util.List;

public final class FetchPlaceRequest {
    public final String placeId;

    private FetchPlaceRequest(String placeId) {
        this.placeId = placeId;
    }

    /**
     * The field list is ignored, while Places returns only the fields asked for.
     */
    public static Builder builder(String placeId, List<?> fields) {
        return new Builder(placeId);
    }

    public static final class Builder {
        private final String placeId;

        Builder(String placeId) { this.placeId = placeId; }
        public FetchPlaceRequest build() { return new FetchPlaceRequest(placeId); }
    }
}
