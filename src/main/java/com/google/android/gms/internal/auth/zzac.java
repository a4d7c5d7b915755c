/*
 * Sends one boolean to the remote auth service and reports success itself. When the API client
 * calls doExecute with a connected client, the flag stored at construction is written into a
 * request parcel and sent. A success result is then set directly, since no callback object is
 * passed for this call. createFailedResult wraps a failure status in the same result type.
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

final class zzac extends e_2 {
    /**
     * Captured at construction and read only in doExecute.
     */
    final boolean zza;

    public zzac(zzal googleApi, i_2 googleApiClient, q_2 resultProvider, boolean flag) {
        super(googleApiClient, resultProvider);
        this.zza = flag;
    }

    @Override
    public final x_2 createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void doExecute(b_2 client) throws RemoteException {
        g_2 service = (g_2) ((zzam) client).getService();
        boolean booleanValue = this.zza;
        l8.e_2 obj = (l8.e_2) service;
        Parcel parcel = obj.zza();
        zzc.zzc(parcel, booleanValue);
        // Transaction code 1 carries the boolean flag
        obj.zzc(1, parcel);
        // Reached only if the send above did not throw; a RemoteException skips setting the
        // success result here.
        setResult((x_2) new zzaj(Status.e));
    }
}
