/*
 * Parcelable holding a version, one string and an int count, written as tagged fields 1, 2 and 3.
 * Its CREATOR is zzaw, which must read back the same field ids written here. Both constructors end
 * up storing version 1.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.google.android.gms.common.internal.v0_2;

import w8.a_2;

public final class zzav extends a_2 {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    final int zza;
    public final String zzb;
    public final int zzc;

    public zzav(int version, String text, int count) {
        // The stored version is always 1, whatever was passed in
        this.zza = 1;
        // Applied to the string before it is stored, as in zzaq.
        v0_2.j(text);
        this.zzb = text;
        this.zzc = count;
    }

    public zzav(String text, int count) {
        this(1, text, count);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = c_2.F(parcel, 20293);
        int version = this.zza;
        c_2.H(parcel, 1, 4);
        parcel.writeInt(version);
        c_2.A(parcel, 2, this.zzb, false);
        int count = this.zzc;
        // Field 3 follows the same header-then-writeInt pattern as the version in field 1.
        c_2.H(parcel, 3, 4);
        parcel.writeInt(count);
        c_2.G(parcel, start);
    }
}
