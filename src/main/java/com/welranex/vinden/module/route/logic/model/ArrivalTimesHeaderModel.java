/*
 * Forms one group for the thoughtbot expandable list: the title and the child item models go to
 * ExpandableGroup. The arrival-times model the header shows is kept alongside and can be swapped
 * through setStopTimeModel.
 */
package com.welranex.vinden.module.route.logic.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.melneto.core.transporte.model.ArrivalTimesModel;

import java.util.List;

public class ArrivalTimesHeaderModel extends ExpandableGroup<ArrivalTimesItemModel>{

    private ArrivalTimesModel arrivalTimesModel;

    public ArrivalTimesHeaderModel(String title, ArrivalTimesModel arrivalTimesModel, List<ArrivalTimesItemModel> items) {
        super(title, items);
        this.arrivalTimesModel = arrivalTimesModel;
    }

    public void setStopTimeModel(ArrivalTimesModel arrivalTimesModel){
        this.arrivalTimesModel = arrivalTimesModel;
    }

    public ArrivalTimesModel getStopTimeModel(){
        return arrivalTimesModel;
    }
}
