/*
 * Default receiver for account-transfer callbacks in which each of the seven handlers throws
 * UnsupportedOperationException, so any callback a subclass has not overridden fails instead of
 * being silently dropped. zzf, zzg and zzh are final, so even a subclass can never handle those
 * three here.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import n8.a_2;
import n8.b_2;
import n8.i_2;

public class zzan extends zzas {
    @Override
    public void zzb(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(a_2 transferData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzf(Status status, i_2 transferResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status status, b_2 transferData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
