/*
 * Sends an Account to the remote auth service under transaction code 3, with a zzaf callback built
 * from this call written first. doExecute sets no result itself, so completion depends on that
 * callback. On failure, createFailedResult wraps the status in zzak.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.api.x_2;

import l8.g_2;

final class zzag extends e_2 {
    final Account zza;

    public zzag(zzal googleApi, i_2 googleApiClient, q_2 resultProvider, Account account) {
        super(googleApiClient, resultProvider);
        this.zza = account;
    }

    @Override
    public final x_2 createFailedResult(Status status) {
        return new zzak(status);
    }

    @Override
    public final void doExecute(b_2 client) throws RemoteException {
        g_2 service = (g_2) ((zzam) client).getService();
        zzaf callback = new zzaf(this);
        Account accountValue = this.zza;
        l8.e_2 obj = (l8.e_2) service;
        Parcel parcel = obj.zza();
        zzc.zze(parcel, callback);
        // The account is written after the callback, and this order must match what the receiving
        // side reads.
        zzc.zzd(parcel, accountValue);
        obj.zzc(3, parcel);
    }
}
