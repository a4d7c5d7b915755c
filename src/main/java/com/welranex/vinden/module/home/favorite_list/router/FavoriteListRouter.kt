/*
 * Navigates away from the favorite-list activity to the home screen, to home with a favorite to
 * mark, or to the favorite add/update screen. Each method builds an explicit Intent from the
 * injected activity, starts the target, then finishes the list activity so it leaves the back
 * stack. The stored listener is never called by these methods.
 */
package com.welranex.vinden.module.home.favorite_list.router

import android.content.Intent

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity
import com.welranex.vinden.module.home.favorite_list.FavoriteListContract
import com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity
import com.welranex.vinden.module.home.home.view.HomeActivity

import javax.inject.Inject

class FavoriteListRouter @Inject constructor(private val activity: FavoriteListActivity) : FavoriteListContract.Router {

    private var listener: FavoriteListContract.RouterListener? = null
    override fun setListener(listener: FavoriteListContract.RouterListener) {
        this.listener = listener
    }


    override fun goToHome() {
        val intent=Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)
        // Finishing after starting home closes the list, so Back from home does not return here.
        activity.finish()
    }

    override fun goToHomeAndMarkFavorite(favorite: Favorite) {
        val intent = Intent(activity, HomeActivity::class.java)
        // The favorite is attached through IntentParameterHelper under FAVORITE_MARK_HOME, so
        // reading it back needs that same key.
        IntentParameterHelper.putParameter(intent, ParameterKey.FAVORITE_MARK_HOME, favorite)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun goToAddOrUpdateFavorite(favoriteId: String?, typeAction: Int) {
        val intent= Intent(activity, FavoriteActivity::class.java)
        // These extras use plain string keys; favoriteId may be null, and the receiving activity
        // must read exactly these key names.
        intent.putExtra("favoriteId",favoriteId)
        intent.putExtra("favoriteTypeAction",typeAction)
        intent.putExtra("favoriteOrigin",802)
        activity.startActivity(intent)
        activity.finish()
    }
}
