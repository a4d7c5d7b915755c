/*
 * Carries out the favorite screen's navigation on its activity. Each route finishes that activity,
 * after either starting the favorites list or setting a result for the caller that opened it.
 * Results carry the location string under the locationSelected extra. RESULT_OK or RESULT_CANCELED
 * tells the caller whether to act on it.
 */
package com.welranex.vinden.module.home.favorite.router

import android.app.Activity
import android.content.Intent

import com.welranex.vinden.module.home.favorite.FavoriteContract
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity
import com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity

import javax.inject.Inject

class FavoriteRouter @Inject constructor(private val activity: FavoriteActivity) : FavoriteContract.Router {

    private var listener: FavoriteContract.RouterListener? = null

    override fun goBack() {
        val intent = Intent(activity, FavoriteListActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun goBackNoAction(location : String) {
        val data = Intent()
        data.putExtra("locationSelected", location)
        // RESULT_CANCELED still carries the location data, so the caller receives it even when no
        // action is wanted.
        activity.setResult(Activity.RESULT_CANCELED, data)
        activity.finish()
    }

    override fun goBackWithAction(location : String) {
        val data = Intent()
        data.putExtra("locationSelected", location)
        activity.setResult(Activity.RESULT_OK,data)
        activity.finish()
    }

    override fun goToFavorites() {
        val intent = Intent(activity, FavoriteListActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onDestroy() {
        return
    }

    override fun setListener(listener: FavoriteContract.RouterListener) {
        this.listener = listener
    }

}
