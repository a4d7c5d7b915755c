/*
 * Parcelable with a version and one string, written as tagged fields 1 and 2 that zzar reads back
 * by id.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.google.android.gms.common.internal.v0_2;

import w8.a_2;

public final class zzaq extends a_2 {
    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    final int zza;
    public final String zzb;

    public zzaq(int version, String text) {
        // The stored version is always 1, whatever was passed in
        this.zza = 1;
        // Runs on the string before it is stored.
        v0_2.j(text);
        this.zzb = text;
    }

    public zzaq(String value) {
        this(1, value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = c_2.F(parcel, 20293);
        int version = this.zza;
        // Field ids 1 and 2 here must match the ids zzar switches on, or the value would be
        // skipped on read.
        c_2.H(parcel, 1, 4);
        parcel.writeInt(version);
        c_2.A(parcel, 2, this.zzb, false);
        c_2.G(parcel, start);
    }
}
