/*
 * Adapts two fragment handlers to the Function1 shape that RemoteConfigManager.setupRemoteConfig
 * takes, so one class serves both callbacks, always acting on the same fragment and toggle layout.
 */
package com.welranex.vinden.module.home.home.view.fragment;

import com.welranex.vinden.common.view.ToggleSearchAndTicketLayout;
import com.google.firebase.remoteconfig.ConfigUpdate;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigCallback implements Function1 {

    public final int kind;
    public final SearchRoutesHomeFragment fragment;
    public final ToggleSearchAndTicketLayout layout;

    public RemoteConfigCallback(SearchRoutesHomeFragment fragment, ToggleSearchAndTicketLayout layout, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to Boolean and any other kind casts it to ConfigUpdate, so an
        // argument of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return this.fragment.applyQrVisibilityFromConfig(this.layout, (Boolean) obj);
            default:
                return this.fragment.applyQrVisibilityFromUpdate(this.layout, (ConfigUpdate) obj);
        }
    }
}
