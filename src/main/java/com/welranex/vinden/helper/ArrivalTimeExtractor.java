/*
 * Supplies a raw ToLongFunction that reads getRealtimePlusServiceDay from an ArrivalTimesModelImas
 * as a long key.
 */
package com.welranex.vinden.helper;

import java.util.function.ToLongFunction;

public final class ArrivalTimeExtractor implements ToLongFunction {
    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
        // Any other argument type fails here with ClassCastException.
        return ((ArrivalTimesModelImas) obj).getRealtimePlusServiceDay();
    }
}
