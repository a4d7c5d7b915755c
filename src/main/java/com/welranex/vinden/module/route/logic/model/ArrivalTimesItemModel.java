/*
 * Lets one arrival-times entry serve as a child row of the expandable list and be passed between
 * Android components as a Parcelable.
 */
package com.welranex.vinden.module.route.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneto.core.transporte.model.ArrivalTimesModel;

/**
 * The wrapping constructor leaves inherited fields at superclass defaults, and the data is read
 * through getStopTimeModel. The inherited fields and the wrapped model go into a parcel, so after
 * unparceling getStopTimeModel returns the wrapped model's copy.
 */
public class ArrivalTimesItemModel extends ArrivalTimesModel implements Parcelable{

    /**
     * Its type is Serializable, as writeSerializable requires, so the whole wrapped object travels
     * in the parcel as a serialized copy rather than as individual fields.
     */
    private ArrivalTimesModel arrivalTimesModel;

    public ArrivalTimesItemModel (ArrivalTimesModel arrivalTimesModel){
        super();
        this.arrivalTimesModel = arrivalTimesModel;
    }

    public ArrivalTimesModel getStopTimeModel(){
        return arrivalTimesModel;
    }

    public void setStopTimeModel(ArrivalTimesModel arrivalTimesModel){ this.arrivalTimesModel = arrivalTimesModel;}


    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on one side without the other shifts every
     * later value.
     */
    public ArrivalTimesItemModel(Parcel in) {
        this.stopId = in.readString();
        this.stopIndex = in.readInt();
        this.stopCount = in.readInt();
        this.scheduledArrival = in.readInt();
        this.scheduledDeparture = in.readInt();
        this.realtimeArrival = in.readInt();
        this.realtimeDeparture = in.readInt();
        this.arrivalDelay = in.readInt();
        this.departureDelay = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.timePoint = in.readByte() != 0;
        this.realtime = in.readByte() != 0;
        this.realtimeState = in.readString();
        this.serviceDay = in.readInt();
        this.tripId = in.readString();
        this.blockId = in.readString();
        this.headSign = in.readString();
        this.continuousPickup = in.readInt();
        this.continuousDropOff = in.readInt();
        this.serviceAreaRadius = in.readFloat();
        this.routeId = in.readInt();
        this.arrivalTimesModel = (ArrivalTimesModel) in.readSerializable();
    }

    /**
     * Android finds this public static CREATOR field by name, both to rebuild instances from a
     * parcel and to allocate typed arrays of them.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stopId);
        dest.writeInt(this.stopIndex);
        dest.writeInt(this.stopCount);
        dest.writeInt(this.scheduledArrival);
        dest.writeInt(this.scheduledDeparture);
        dest.writeInt(this.realtimeArrival);
        dest.writeInt(this.realtimeDeparture);
        dest.writeInt(this.arrivalDelay);
        dest.writeInt(this.departureDelay);
        dest.writeByte(this.timePoint ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realtime ? (byte) 1 : (byte) 0);
        dest.writeString(this.realtimeState);
        // written as int to match the readInt in the parcel constructor
        dest.writeInt((int) this.serviceDay);
        dest.writeString(this.tripId);
        dest.writeString(this.blockId);
        dest.writeString(this.headSign);
        dest.writeInt(this.continuousPickup);
        dest.writeInt(this.continuousDropOff);
        dest.writeFloat(this.serviceAreaRadius);
        dest.writeInt(this.routeId);
        // Written last, matching the readSerializable that ends the parcel constructor.
        dest.writeSerializable(this.arrivalTimesModel);
    }
}
