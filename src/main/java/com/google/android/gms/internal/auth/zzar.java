/*
 * Rebuilds zzaq from a parcel by reading tagged fields until the object's end position. Field id 1
 * fills the version and id 2 the string. Any other id is skipped, so unknown fields do not break
 * reading.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import c6.k_2;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k_2.I(parcel);
        int i = 0;
        String str = null;
        // Read fields by their id until the end of the object
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which the switch treats as the
            // field id.
            char c = (char) header;
            if (c == 1) {
                i = k_2.D(parcel, header);
            } else if (c != 2) {
                k_2.H(parcel, header);
            } else {
                str = k_2.j(parcel, header);
            }
        }
        k_2.o(parcel, end);
        // A missing field 1 leaves i at 0, but the constructor stores 1 anyway; a missing field 2
        // passes a null string.
        return new zzaq(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
