/*
 * Adapts a HomeActivity and a fixed type code into a Kotlin Function1, so one class serves two
 * callbacks by forwarding the argument to the matching static HomeActivity handler and returning
 * its result.
 */
package com.welranex.vinden.module.home.home.view;

import com.google.firebase.remoteconfig.ConfigUpdate;

import kotlin.jvm.functions.Function1;

// Routes HomeActivity callbacks by type: 0 for the Boolean result, otherwise a remote config update.
public final class HomeActivityCallback implements Function1 {
   public final int type;
   public final HomeActivity activity;

   public HomeActivityCallback(HomeActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
         case 0:
            // The cast must match the type chosen at construction: a ConfigUpdate sent with type
            // 0, or a Boolean sent with any other type, throws ClassCastException.
            return HomeActivity.onRemoteConfigReady(this.activity, (Boolean)value);
         default:
            return HomeActivity.onRemoteConfigUpdate(this.activity, (ConfigUpdate)value);
      }
   }
}
