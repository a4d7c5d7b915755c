package com.welranex.vinden.module.route.arrival_time.view;

import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;

import java.util.function.Function;

/** Sort key for arrival times: the real-time arrival of each entry. */
public final class ArrivalTimeSortKeyFunction implements Function {
    @Override
    public Object apply(Object obj) {
        // Each element must be a TimeModel, or this cast throws during the sort.
        return ((StopTimesCheckerDTO.TimeModel) obj).getRealtimeArrival();
    }
}
