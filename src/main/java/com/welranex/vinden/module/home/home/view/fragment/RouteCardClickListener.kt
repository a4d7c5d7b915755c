/*
 * Dispatches a view click to one of two static handlers, passing the owner, three captured values
 * and the clicked view.
 */
package com.welranex.vinden.module.home.home.view.fragment

import android.app.AlertDialog
import android.view.View
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardAdapter
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Shared click listener; actionType selects which static handler receives the captured values.
class RouteCardClickListener(
    val owner: Any,
    val firstArg: Any,
    val secondArg: Serializable,
    val thirdArg: Any,
    val actionType: Int
) : View.OnClickListener {

    /**
     * The value given as secondArg must be Serializable for either branch, since that is its
     * declared type at construction.
     */
    override fun onClick(v: View?) {
        // Only code 0 reaches RouteListFragment; any other value goes to TrasportCardAdapter, and
        // mismatched argument types throw ClassCastException when clicked.
        when (actionType) {
            0 -> RouteListFragment.onUnitsOutTimeConfirmClick(
                owner as RouteListFragment,
                firstArg as BooleanArray,
                secondArg as Route,
                thirdArg as AlertDialog,
                v
            )

            else -> TrasportCardAdapter.onBarCodeClick(
                owner as TrasportCardAdapter,
                firstArg as DataCardDTO,
                secondArg as Ref.ObjectRef<*>,
                thirdArg as Ref.BooleanRef,
                v
            )
        }
    }
}
