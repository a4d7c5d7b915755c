/*
 * Receives incoming binder calls for the account-transfer callbacks interface and routes each
 * transaction code to a zzat handler. zza reads that code's arguments from the parcel in a fixed
 * order, calls zzc.zzb on the parcel when the code carries arguments, then invokes the handler and
 * returns true. An unknown code returns false. The descriptor passed to zzb names the interface
 * these calls belong to.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import n8.a_2;
import n8.b_2;
import n8.i_2;

public abstract class zzas extends zzb implements zzat {
    public zzas() {
        super("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks");
    }

    @Override
    public final boolean zza(int transaction, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Code to handler: 1 to zzh, 2 to zzf, 3 to zzg, 4 to zze, 5 to zzd, 6 to zzb, 7 to zzc.
        // The handler names do not follow the code numbers, so check this table when adding a
        // case.
        switch (transaction) {
            case 1:
                Status status = (Status) zzc.zza(parcel, Status.CREATOR);
                zzc.zzb(parcel);
                zzh(status);
                break;
            case 2:
                Status status2 = (Status) zzc.zza(parcel, Status.CREATOR);
                i_2 transferResult = (i_2) zzc.zza(parcel, i_2.CREATOR);
                zzc.zzb(parcel);
                zzf(status2, transferResult);
                break;
            case 3:
                Status status3 = (Status) zzc.zza(parcel, Status.CREATOR);
                b_2 transferData = (b_2) zzc.zza(parcel, b_2.CREATOR);
                zzc.zzb(parcel);
                zzg(status3, transferData);
                break;
            // Code 4 carries no arguments, so nothing is read and zzc.zzb is not called.
            case 4:
                zze();
                break;
            case 5:
                Status status4 = (Status) zzc.zza(parcel, Status.CREATOR);
                zzc.zzb(parcel);
                zzd(status4);
                break;
            case 6:
                byte[] createByteArray = parcel.createByteArray();
                zzc.zzb(parcel);
                zzb(createByteArray);
                break;
            case 7:
                a_2 transferData2 = (a_2) zzc.zza(parcel, a_2.CREATOR);
                zzc.zzb(parcel);
                zzc(transferData2);
                break;
            default:
                // False reports the code as not handled by this switch.
                return false;
        }
        return true;
    }
}
