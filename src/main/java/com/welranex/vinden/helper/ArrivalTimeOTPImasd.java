/*
 * Turns a stop-times response into arrival models for one route and keeps only arrivals that have
 * not yet passed. Each public method reads the clock once. For each time entry it builds an
 * epoch-millisecond instant as (serviceDay + realtimeArrival) * 1000 and drops the entry if that
 * instant is before the reading. getArrivalTime returns one earliest-ranked survivor, while
 * getArrivalTimes returns all survivors; both build each model through mapResponseToModel.
 */
package com.welranex.vinden.helper;

import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ArrivalTimeOTPImasd {

    /**
     * Returns null when stopTimes is null, when it has no time entries, when the pattern id
     * differs from routeId, or when every entry has passed. The pattern must be present and its id
     * must parse as an int, or parseInt throws NumberFormatException.
     */
    public static ArrivalTimesModelImas getArrivalTime(int routeId, StopTimesCheckerDTO stopTimes) {
        Date date = new Date();
        long currentTime = date.getTime();
        if (stopTimes != null) {
            List<ArrivalTimesModelImas> arrivalTimes = new ArrayList<>();
            StopTimesCheckerDTO.PatternModel patternModel = stopTimes.getPatternModel();
            List<StopTimesCheckerDTO.TimeModel> timeModels = stopTimes.getTimesModels();
            if (timeModels == null || timeModels.isEmpty()) return null;
            // The route is checked once for the whole list, so a mismatch skips every entry and
            // the method returns null.
            if (Integer.parseInt(patternModel.getId()) == routeId) {
                time:for (StopTimesCheckerDTO.TimeModel timeModel : timeModels) {
                    long realtimeArrival = timeModel.getRealtimeArrival();
                    // The service day plus the arrival, both in seconds, is scaled to milliseconds
                    // so it can be compared with the current epoch milliseconds.
                    long timeInSecs = ((timeModel.getServiceDay() + realtimeArrival) * 1000L);
                    Date dateUtc = new Date(timeInSecs);
                    // Only instants strictly before the reading are dropped. With serviceDay 1000
                    // and realtimeArrival 300 the instant is 1,300,000 ms: it is skipped if the
                    // reading is 1,300,001 and kept if the reading is exactly 1,300,000.
                    if (dateUtc.getTime() < currentTime) {
                        continue time;
                    }
                    ArrivalTimesModelImas arrivalTime = mapResponseToModel(routeId, timeModel);
                    arrivalTimes.add(arrivalTime);
                }
            }
            if (!arrivalTimes.isEmpty()) {
                // Survivors are ordered by the long key that ArrivalTimeExtractor yields, and only
                // the first is returned.
                arrivalTimes.sort(Comparator.comparingLong(new ArrivalTimeExtractor()));
                return arrivalTimes.get(0);
            }
        }
        return null;
    }

    /**
     * Unlike getArrivalTime, this returns an empty list for no entries, a route mismatch or
     * all-past arrivals, and returns null only when stopTimes is null. Results keep the response's
     * order and are not sorted.
     */
    public static List<ArrivalTimesModelImas> getArrivalTimes(int routeId, StopTimesCheckerDTO stopTimes) {
        Date date = new Date();
        long currentTime = date.getTime();
        if (stopTimes != null) {
            List<ArrivalTimesModelImas> arrivalTimes = new ArrayList<>();
            StopTimesCheckerDTO.PatternModel patternModel = stopTimes.getPatternModel();
            List<StopTimesCheckerDTO.TimeModel> timeModels = stopTimes.getTimesModels();
            if (timeModels == null || timeModels.isEmpty()) return arrivalTimes;
            for (StopTimesCheckerDTO.TimeModel timeModel : timeModels) {
                if (Integer.parseInt(patternModel.getId()) == routeId) {
                    long realtimeArrival = timeModel.getRealtimeArrival();
                    long timeInSecs = ((timeModel.getServiceDay() + realtimeArrival) * 1000L);
                    Date dateUtc = new Date(timeInSecs);
                    if (dateUtc.getTime() < currentTime) {
                        continue;
                    }
                    ArrivalTimesModelImas arrivalTime = mapResponseToModel(routeId, timeModel);
                    arrivalTimes.add(arrivalTime);
                }
            }

            return arrivalTimes;
        }
        return null;
    }

    /**
     * Fills only the route id, stop id, realtime arrival, realtime flag, service day and combined
     * millisecond instant; every other field keeps its Java default.
     */
    private static ArrivalTimesModelImas mapResponseToModel(int routeId, StopTimesCheckerDTO.TimeModel arrivalTimeModel) {
        ArrivalTimesModelImas model = new ArrivalTimesModelImas();
        model.setRouteId(routeId);
        model.setStopId(arrivalTimeModel.getStopId());
        model.setRealtimeArrival(arrivalTimeModel.getRealtimeArrival());
        model.setRealtime(arrivalTimeModel.getRealtime());
        model.setServiceDay(arrivalTimeModel.getServiceDay());
        model.setRealtimePlusServiceDay((arrivalTimeModel.getServiceDay() + arrivalTimeModel.getRealtimeArrival()) * 1000L);

        return model;
    }

}
