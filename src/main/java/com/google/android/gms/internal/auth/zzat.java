/*
 * Callback methods for the account-transfer service, one per incoming transaction. zzas maps codes
 * 1 to 7 onto zzh, zzf, zzg, zze, zzd, zzb and zzc, so the declaration order here does not match
 * the code order.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import n8.a_2;
import n8.b_2;
import n8.i_2;

public interface zzat extends IInterface {
    void zzb(byte[] bytes) throws RemoteException;

    void zzc(a_2 transferData) throws RemoteException;

    void zzd(Status errorStatus) throws RemoteException;

    void zze() throws RemoteException;

    void zzf(Status status, i_2 transferResult) throws RemoteException;

    void zzg(Status status, b_2 transferData) throws RemoteException;

    void zzh(Status status) throws RemoteException;
}
