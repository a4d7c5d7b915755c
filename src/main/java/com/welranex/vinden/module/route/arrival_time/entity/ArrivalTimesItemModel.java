/*
 * Carries one arrival record as a child row and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel writes twenty inherited fields and then the wrapped model. The Parcel
 * constructor reads them back in the same order and with the same types, so the two lists must
 * change together. Android uses the CREATOR field to rebuild instances from a parcel.
 */
package com.welranex.vinden.module.route.arrival_time.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.welranex.vinden.helper.ArrivalTimesModelImas;

/**
 * Child row that wraps another ArrivalTimesModelImas and also inherits its own fields. The
 * inherited fields and the wrapped model are parcelled.
 */
public class ArrivalTimesItemModel extends ArrivalTimesModelImas implements Parcelable {

    private ArrivalTimesModelImas arrivalTimesModel;

    /**
     * Only the reference is stored. The inherited fields are not copied from the wrapped model and
     * keep whatever the superclass gives them until they are set.
     */
    public ArrivalTimesItemModel(ArrivalTimesModelImas arrivalTimesModel) {
        this.arrivalTimesModel = arrivalTimesModel;
    }

    public ArrivalTimesItemModel(Parcel in) {
        stopId = in.readString();
        stopIndex = in.readInt();
        stopCount = in.readInt();
        scheduledArrival = in.readInt();
        scheduledDeparture = in.readInt();
        realtimeArrival = in.readInt();
        realtimeDeparture = in.readInt();
        arrivalDelay = in.readInt();
        departureDelay = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        timePoint = in.readByte() != 0;
        realtime = in.readByte() != 0;
        realtimeState = in.readString();
        serviceDay = in.readLong();
        tripId = in.readString();
        blockId = in.readString();
        headSign = in.readString();
        continuousPickup = in.readInt();
        continuousDropOff = in.readInt();
        serviceAreaRadius = in.readFloat();
        routeId = in.readInt();
        // The value is read with readSerializable and cast, so ArrivalTimesModelImas must be
        // Serializable. A null written by writeToParcel comes back as null.
        arrivalTimesModel = (ArrivalTimesModelImas) in.readSerializable();
    }

    public static final Creator<ArrivalTimesItemModel> CREATOR = new Creator<ArrivalTimesItemModel>() {
        @Override
        public ArrivalTimesItemModel createFromParcel(Parcel in) {
            return new ArrivalTimesItemModel(in);
        }

        @Override
        public ArrivalTimesItemModel[] newArray(int size) {
            return new ArrivalTimesItemModel[size];
        }
    };

    /**
     * The wrapped model is written to the parcel, so an instance rebuilt from one returns a copy of
     * it.
     */
    public ArrivalTimesModelImas getStopTimeModel() {
        return arrivalTimesModel;
    }

    public void setStopTimeModel(ArrivalTimesModelImas arrivalTimesModel) {
        this.arrivalTimesModel = arrivalTimesModel;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stopId);
        dest.writeInt(stopIndex);
        dest.writeInt(stopCount);
        dest.writeInt(scheduledArrival);
        dest.writeInt(scheduledDeparture);
        dest.writeInt(realtimeArrival);
        dest.writeInt(realtimeDeparture);
        dest.writeInt(arrivalDelay);
        dest.writeInt(departureDelay);
        dest.writeByte((byte) (timePoint ? 1 : 0));
        dest.writeByte((byte) (realtime ? 1 : 0));
        dest.writeString(realtimeState);
        dest.writeLong(serviceDay);
        dest.writeString(tripId);
        dest.writeString(blockId);
        dest.writeString(headSign);
        dest.writeInt(continuousPickup);
        dest.writeInt(continuousDropOff);
        dest.writeFloat(serviceAreaRadius);
        dest.writeInt(routeId);
        // This is written last, after routeId, to match the read order in the Parcel constructor.
        // The whole wrapped object goes through Java serialization, not field by field.
        dest.writeSerializable(arrivalTimesModel);
    }
}
