/*
 * Provides one View.OnClickListener whose integer kind picks which static click handler to run.
 * Each branch casts the stored target and argument to the types that handler expects and passes
 * them on with the clicked view. Kinds 0 to 14 each map to one screen, adapter holder or dialog.
 * Any other kind treats argument as another ClickDispatcher, runs it, and then notifies target.
 * Nothing is checked when the object is built, so a wrong kind, target or argument only shows up
 * when the view is clicked.
 */
package com.welranex.vinden.common.view

import android.app.AlertDialog
import android.view.View
import com.welranex.vinden.common.view.dialogs.base.DialoogExpireAppManager
import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.helper.GooglePlaceModelImasd
import com.welranex.vinden.helper.camera_helper.CameraActivity
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity
import com.welranex.vinden.module.home.home.view.adapter.GoogleSearchAdapter
import com.welranex.vinden.module.home.home.view.adapter.SearchFavoriteAdapter
import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardAdapter
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.module.route.checker_list.view.adapter.TravelRouteAdapter
import com.welranex.vinden.module.route.city_routes.view.adapter.CityRoutesAdapter
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.firebase.ui.auth.ui.email.EmailLinkFragment
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt
import kotlin.jvm.internal.Ref
import sa.h_2
import sa.j

/**
 * kind, target and argument must be chosen together: target and argument must match the casts of
 * the branch that kind selects, or onClick throws ClassCastException.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : android.view.View.OnClickListener {
    override fun onClick(view: View) {
        // No branch returns a value or catches errors, so an exception from a cast or a handler
        // reaches the click caller.
        when (kind) {
            0 -> DialogInfoApp.handleButtonClick(
                target as DialogInfoApp,
                argument as AlertDialog,
                view,
            )

            // The order is reversed here: the Pair is the target and the manager instance is the
            // argument.
            1 -> DialoogExpireAppManager.onButtonClicked(
                target as Pair<*, *>,
                argument as DialoogExpireAppManager,
                view,
            )

            // Kind 2 and the fallback branch both require target to be a j.
            2 -> CameraActivity.onNoCameraDismissClick(
                target as j,
                argument as CameraActivity,
                view,
            )

            3 -> FavoriteActivity.onSaveFavoriteClick(
                target as FavoriteActivity,
                argument as Array<String>,
                view,
            )

            4 -> GoogleSearchAdapter.ViewHolder.selectPlace(
                target as GoogleSearchAdapter.ViewHolder,
                argument as GooglePlaceModelImasd,
                view,
            )

            5 -> SearchFavoriteAdapter.ViewHolder.onFavoriteClick(
                target as SearchFavoriteAdapter.ViewHolder,
                argument as Favorite,
                view,
            )

            6 -> PinVerificationActivity.onSubmitClick(
                target as PinVerificationActivity,
                argument as Ref.ObjectRef<*>,
                view,
            )

            7 -> TransferListCardActivity.onWalletCardClick(
                target as TransferListCardActivity,
                argument as BalanceResponseDTO,
                view,
            )

            // As in kind 1, the data item is the target and the adapter is the argument.
            8 -> TransferListCardAdapter.onCardClick(
                target as DataCardDTO,
                argument as TransferListCardAdapter,
                view,
            )

            9 -> TrasportCardActivity.onRechargeClick(
                target as TrasportCardActivity,
                argument as BalanceResponseDTO,
                view,
            )

            // Kinds 10 and 11 both take a Checker argument but need different holder types as
            // target, so swapping the kinds fails the cast.
            10 -> TravelRouteAdapter.CheckerRouteHolder.handleItemClick(
                target as TravelRouteAdapter.CheckerRouteHolder,
                argument as Checker,
                view,
            )

            11 -> TravelRouteAdapter.StartEndRouteHolder.handleItemClick(
                target as TravelRouteAdapter.StartEndRouteHolder,
                argument as Checker,
                view,
            )

            12 -> CityRoutesAdapter.ViewHolder.onContainerClick(
                target as CityRoutesAdapter.ViewHolder,
                argument as Route,
                view,
            )

            // The String argument is handed through unchanged.
            13 -> EmailLinkFragment.i(
                target as EmailLinkFragment,
                argument as String,
                view,
            )

            14 -> WelcomeBackIdpPrompt.h(
                target as WelcomeBackIdpPrompt,
                argument as String,
                view,
            )

            else -> {
                // Run the wrapped listener first, then notify the owner
                val owner: h_2 = target as j
                (argument as ClickDispatcher).onClick(view)
                // The owner is only called after the wrapped listener returns normally, so it is
                // never called if that listener throws.
                owner.a(1)
            }
        }
    }
}
