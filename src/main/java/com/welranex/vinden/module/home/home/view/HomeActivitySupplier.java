/*
 * Kotlin Function0 whose invoke returns whatever the chosen static HomeActivity method returns:
 * kind 0 logoutAfterPublicity, 1 onLogoutRequested, any other kind closeSessionFromTicket.
 */
package com.welranex.vinden.module.home.home.view;

import kotlin.jvm.functions.Function0;

public final class HomeActivitySupplier implements Function0 {

    public final int kind;

    public final HomeActivity activity;

    public HomeActivitySupplier(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HomeActivity.logoutAfterPublicity(activity);
            case 1:
                return HomeActivity.onLogoutRequested(activity);
            default:
                return HomeActivity.closeSessionFromTicket(activity);
        }
    }
}
