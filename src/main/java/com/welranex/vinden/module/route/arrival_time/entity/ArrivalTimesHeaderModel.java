package com.welranex.vinden.module.route.arrival_time.entity;

import com.welranex.vinden.helper.ArrivalTimesModelImas;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Group row for the expandable list. The title and child rows go to ExpandableGroup, and this keeps the
 * arrival record tied to the group.
 */
public class ArrivalTimesHeaderModel extends ExpandableGroup<ArrivalTimesItemModel> {

    private ArrivalTimesModelImas arrivalTimesModel;

    public ArrivalTimesHeaderModel(String title, ArrivalTimesModelImas arrivalTimesModel, List<ArrivalTimesItemModel> childList) {
        super(title, childList);
        this.arrivalTimesModel = arrivalTimesModel;
    }

    public ArrivalTimesModelImas getStopTimeModel() {
        return arrivalTimesModel;
    }

    public void setStopTimeModel(ArrivalTimesModelImas arrivalTimesModel) {
        this.arrivalTimesModel = arrivalTimesModel;
    }
}
