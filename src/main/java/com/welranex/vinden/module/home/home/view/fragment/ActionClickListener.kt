/*
 * Dispatches a view click to one of several static handlers, forwarding the owning object, two
 * captured values and the clicked view.
 */
package com.welranex.vinden.module.home.home.view.fragment

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import com.firebase.ui.auth.viewmodel.ProviderSignInBase
import kotlin.jvm.internal.Ref

// Shared click listener; actionType selects which static handler receives the captured values.
class ActionClickListener(
    val owner: Any,
    val firstArg: Any,
    val secondArg: Any,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Each branch casts owner and both arguments to the types its handler expects, so a listener
     * built with values that don't match its actionType throws ClassCastException on the click,
     * not at construction.
     */
    override fun onClick(v: View?) {
        // Codes 0 and 1 go to RouteListFragment and 2 to TrasportCardActivity; every other value,
        // including negatives, reaches the AuthMethodPickerActivity branch.
        when (actionType) {
            0 -> RouteListFragment.onPanelTitleClick(
                owner as RouteListFragment,
                firstArg as ImageView,
                secondArg as LinearLayout,
                v
            )

            1 -> RouteListFragment.onMaxRoutesConfirmClick(
                owner as RouteListFragment,
                firstArg as BooleanArray,
                secondArg as AlertDialog,
                v
            )

            2 -> TrasportCardActivity.onWalletDetailsClick(
                owner as TrasportCardActivity,
                firstArg as Ref.ObjectRef<*>,
                secondArg as Ref.BooleanRef,
                v
            )

            else -> AuthMethodPickerActivity.h(
                owner as AuthMethodPickerActivity,
                firstArg as ProviderSignInBase<*>,
                secondArg as AuthUI.IdpConfig,
                v
            )
        }
    }
}
