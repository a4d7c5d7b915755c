/*
 * Turns stop-times responses into ArrivalTimesModel objects for one route and keeps only arrivals
 * that are not yet in the past. Both public methods match a response to the route by parsing the
 * integer in the second colon-separated segment of its pattern id. Each time entry's instant is
 * (realtimeArrival + serviceDay) seconds times 1000, compared with the clock read once per call,
 * and the entries that pass go through mapResponseToModel. getArrivalTime sorts these and returns
 * the earliest, while getArrivalTimes returns all of them in input order.
 */
package com.melneto.core.transporte.module;

import com.melneto.core.transporte.model.ArrivalTimesModel;
import com.melneto.core.transporte.network.response.StopTimesCheckerResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ArrivalTimeOTP {

    /**
     * Returns the soonest upcoming arrival for routeId, or null when the input is null or empty or
     * when no entry qualifies.
     */
    public static ArrivalTimesModel getArrivalTime(int routeId, List <StopTimesCheckerResponse> stopTimesCheckerResponses) {
        if(stopTimesCheckerResponses != null && stopTimesCheckerResponses.size()>0) {
            long currentTime = new Date().getTime();

            List<ArrivalTimesModel> arrivalTimesModels = new ArrayList <>();

            for (StopTimesCheckerResponse stopTimesCheckerResponse:stopTimesCheckerResponses) {
                StopTimesCheckerResponse.PatternModel patternModel = stopTimesCheckerResponse.getPatternModel();
                List<StopTimesCheckerResponse.TimeModel> timeModels = stopTimesCheckerResponse.getTimesModels();

                // The id is parsed before the times are checked, so even a response with no times
                // aborts the call. An id with no colon throws ArrayIndexOutOfBoundsException, and
                // a non-integer second segment throws NumberFormatException. For example, the id
                // "A:42:1" yields 42.
                int contains = Integer.parseInt(patternModel.getId().split(":")[1]);

                if(contains == routeId && timeModels != null && timeModels.size()>0 ){
                    for(StopTimesCheckerResponse.TimeModel timeModel:timeModels) {
                        long seconds = timeModel.getRealtimeArrival()+timeModel.getServiceDay();
                        Date currentUnitTime = new Date(seconds*1000);
                        // Keeps arrivals at or after now. With now = 1000000 ms, serviceDay 900
                        // and realtimeArrival 100 give 1000 s = 1000000 ms, and that entry is
                        // kept.
                        if(currentUnitTime.getTime() >= currentTime){
                            arrivalTimesModels.add(mapResponseToModel(routeId,timeModel));
                        }
                    }
                }
            }

            if(arrivalTimesModels.size()>0){
                // Sorts ascending by the millisecond instant. The sort is stable, so equal
                // instants keep their input order, and the first element is the earliest.
                Collections.sort(arrivalTimesModels,Comparator.comparingLong(ArrivalTimesModel::getRealtimePlusServiceDay));
                return arrivalTimesModels.get(0);

            }
        }
        return null;
    }

    /**
     * Uses the same filter as getArrivalTime but returns every match, unsorted. An empty list
     * means no upcoming arrivals, while null means the input itself was null or empty.
     */
    public static List<ArrivalTimesModel> getArrivalTimes(int routeId, List <StopTimesCheckerResponse> stopTimesCheckerResponses) {
        if(stopTimesCheckerResponses != null && stopTimesCheckerResponses.size()>0) {


            List<ArrivalTimesModel> arrivalTimesModels = new ArrayList <>();
            long currentTime = new Date().getTime();

            for (StopTimesCheckerResponse stopTimesCheckerResponse:stopTimesCheckerResponses) {

                StopTimesCheckerResponse.PatternModel patternModel = stopTimesCheckerResponse.getPatternModel();
                List<StopTimesCheckerResponse.TimeModel> timeModels = stopTimesCheckerResponse.getTimesModels();

                if(timeModels != null && timeModels.size()>0 ){
                    for(StopTimesCheckerResponse.TimeModel timeModel:timeModels) {
                        // The id is parsed only when the response has times, so unlike in
                        // getArrivalTime, a malformed id on a response with no times does not
                        // throw. The parsed value is the same on every pass of this loop.
                        int contains = Integer.parseInt(patternModel.getId().split(":")[1]);

                        if(contains == routeId ){
                            long seconds = timeModel.getRealtimeArrival()+timeModel.getServiceDay();
                            Date currentUnitTime = new Date(seconds*1000);
                            if(currentUnitTime.getTime() >= currentTime){
                                arrivalTimesModels.add(mapResponseToModel(routeId,timeModel));
                            }
                        }
                    }
                }

            }

            return arrivalTimesModels;
        }
        return null;
    }

    /**
     * Copies each field from the response entry. It sets routeId to the requested route, and
     * realtimePlusServiceDay to the same millisecond value used for filtering, so sorting and
     * filtering agree.
     */
    private static ArrivalTimesModel mapResponseToModel(int routeId,StopTimesCheckerResponse.TimeModel timeModel){
        ArrivalTimesModel arrivalTimesModel = new ArrivalTimesModel();
        arrivalTimesModel.setStopId(timeModel.getStopId());
        arrivalTimesModel.setStopIndex(timeModel.getStopIndex());
        arrivalTimesModel.setStopCount(timeModel.getStopCount());
        arrivalTimesModel.setScheduledArrival(timeModel.getScheduledArrival());
        arrivalTimesModel.setScheduledDeparture(timeModel.getScheduledDeparture());
        arrivalTimesModel.setRealtimeArrival(timeModel.getRealtimeArrival());
        arrivalTimesModel.setRealtimeDeparture(timeModel.getRealtimeDeparture());
        arrivalTimesModel.setArrivalDelay(timeModel.getArrivalDelay());
        arrivalTimesModel.setDepartureDelay(timeModel.getDepartureDelay());
        arrivalTimesModel.setTimePoint(timeModel.isTimePoint());
        arrivalTimesModel.setRealtime(timeModel.isRealtime());
        arrivalTimesModel.setRealtimeState(timeModel.getRealtimeState());
        arrivalTimesModel.setServiceDay(timeModel.getServiceDay());
        arrivalTimesModel.setTripId(timeModel.getTripId());
        arrivalTimesModel.setBlockId(timeModel.getBlockId());
        arrivalTimesModel.setHeadSign(timeModel.getHeadSign());
        arrivalTimesModel.setContinuousPickup(timeModel.getContinuousPickup());
        arrivalTimesModel.setContinuousDropOff(timeModel.getContinuousDropOff());
        arrivalTimesModel.setServiceAreaRadius(timeModel.getServiceAreaRadius());


        long seconds = timeModel.getRealtimeArrival()+timeModel.getServiceDay();
        arrivalTimesModel.setRealtimePlusServiceDay(seconds*1000);
        arrivalTimesModel.setRouteId(routeId);

        return arrivalTimesModel;
    }

}
