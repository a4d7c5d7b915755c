/*
 * Callback base in which both handlers, the Account one and the boolean one, throw
 * UnsupportedOperationException, so a subclass must override whichever one its call receives.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import l8.c_2;

class zzah extends c_2 {
    public zzah() {
    }

    @Override
    public void zzb(Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(boolean flag) {
        throw new UnsupportedOperationException();
    }
}
