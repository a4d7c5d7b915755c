/*
 * Sends a string to the remote auth service under transaction code 2, with a zzad callback built
 * from this call written ahead of it. doExecute sets no result itself, so completion depends on
 * that callback. createFailedResult builds a zzai with the status and a null second value.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.api.x_2;

import l8.g_2;

final class zzae extends e_2 {
    final String zza;

    public zzae(zzal googleApi, i_2 googleApiClient, q_2 resultProvider, String value) {
        super(googleApiClient, resultProvider);
        this.zza = value;
    }

    @Override
    public final x_2 createFailedResult(Status status) {
        return new zzai(status, null);
    }

    @Override
    public final void doExecute(b_2 client) throws RemoteException {
        g_2 service = (g_2) ((zzam) client).getService();
        zzad callback = new zzad(this);
        String strValue = this.zza;
        l8.e_2 obj = (l8.e_2) service;
        Parcel parcel = obj.zza();
        // Parcel order is the wire layout: the callback goes first, then the string.
        zzc.zze(parcel, callback);
        parcel.writeString(strValue);
        obj.zzc(2, parcel);
    }
}
