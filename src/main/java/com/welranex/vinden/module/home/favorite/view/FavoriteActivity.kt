/*
 * Lets the user create or edit a saved place by panning a map until its center sits on the spot,
 * picking a tag from a spinner and handing the result to the injected presenter. Intent extras
 * read in config set the mode: favoriteTypeAction 2 edits a favorite fetched by id, and 1 builds a
 * new one at save time. They can also carry a preselected location. The first location fix
 * positions the camera once; after that, camera move and idle callbacks keep centerLocation and
 * the address label in step with the map center. EventBus subscribers, registered only between
 * onStart and onStop, show status, logout and no-connection dialogs.
 */
package com.welranex.vinden.module.home.favorite.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.FavoriteAddedSuccessfullyDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.DialogHelperImasd
import com.welranex.vinden.helper.LocationCoreHelperImasd
import com.welranex.vinden.helper.SessionManager
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.module.home.favorite.FavoriteContract
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManager
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import javax.inject.Inject

import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the presenter's view contract, and receives map and location callbacks through
 * LocationCoreHelperImasd.locationHelperListener.
 */
@AndroidEntryPoint
class FavoriteActivity : Hilt_FavoriteActivity(), FavoriteContract.View, LocationCoreHelperImasd.locationHelperListener {

    @Inject
    lateinit var presenter: FavoriteContract.Presenter

    @Inject
    lateinit var pref: AppPreferences

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var progressDialog: ProgressDialog
    private lateinit var favorite: Favorite
    /**
     * Index into R.array.favorites picked in the spinner; position 0 counts as no tag chosen, so
     * saveFavorite refuses it.
     */
    private var favoriteTypeSelected: Int = 0
    /**
     * Read from the extras and passed on to the presenter; Bundle.getInt gives 0 when the key is
     * absent, which matches neither 1 nor 2.
     */
    private var favoriteTypeAction: Int = 0
    /**
     * True only when the extras carry a locationSelected JSON string; the camera then starts at
     * that point.
     */
    private var isHome: Boolean = false
    /**
     * Read from the extras and passed unchanged to every presenter.backEvent call.
     */
    private var origin: Int = 0
    /**
     * Lets locationChange move the camera on the first fix only, so later fixes never undo the
     * user's panning.
     */
    private var moveCameraInitMap = true
    /**
     * Latest map center; saved coordinates come from here, not from the address text.
     */
    private lateinit var centerLocation: LatLng
    private var locationSelected: LatLng = LatLng(0.0, 0.0)
    private lateinit var toolbar: Toolbar
    private lateinit var tvAddress: TextView

    //region Boot
    private fun config() {
        val extras = intent.extras
        if (extras != null) {
            val id = extras.getString("favoriteId")
            if (!id.isNullOrEmpty())
                // Runs only for a non-empty id, and the result is non-null asserted, so a missing
                // favorite throws here.
                favorite = presenter.getFavorite(id)!!
            favoriteTypeAction = extras.getInt("favoriteTypeAction")
            val latLng = extras.getString("locationSelected")
            if (latLng != null) {
                // The extra holds a Gson-serialized LatLng, read back into the same type.
                locationSelected = Gson().fromJson(latLng, LatLng::class.java)

                isHome = true
            }
            origin = extras.getInt("favoriteOrigin")
        }
    }

    fun initView() {
        val title = findViewById<TextView>(R.id.tv_favorite_type_action)
        this.tvAddress = findViewById(R.id.tv_favorite_address)
        // One array feeds both the spinner and the tag lookup, so a tag's array index is also its
        // favorite type.
        val favorites = resources.getStringArray(R.array.favorites)
        val adapter =
            ArrayAdapter(this, R.layout.layout_item_spinner, favorites)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        val favoritesSp = findViewById<Spinner>(R.id.sp_favorite_type)
        favoritesSp.setAdapter(adapter)
        favoritesSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                favoriteTypeSelected = i
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Edit mode: the toolbar shows the stored tag, the label shows the stored address and the
        // spinner is matched by tag text.
        if (favoriteTypeAction == 2) {
            toolbar.setTitle(favorite.tag)
            title.text = getString(R.string.tv_title_update_favorite)

            this.tvAddress.text = favorite.address
            // String match against the array; for example, with entries [placeholder, "A", "B"]
            // and tag "B" the index is 2, and an unknown tag gives -1 and falls back to 0.
            val index: Int = favorites.indexOf(favorite.tag)
            if (index != -1) {
                favoritesSp.setSelection(index)
            } else {
                favoritesSp.setSelection(0)
            }
        } else {
            title.text = getString(R.string.tv_title_insert_favorite)
            // Reverse-geocodes the preselected point so the label is filled before any camera
            // movement.
            if (isHome) {
                this.tvAddress.text = LocationCoreHelperImasd.getFullAddress(
                    this,
                    locationSelected.latitude,
                    locationSelected.longitude
                )
            }
            favoritesSp.setSelection(0)
        }

        findViewById<TextView>(R.id.btn_save_update_favorite).setOnClickListener{
            onSaveFavoriteClick(this, favorites, it)
        }
    }

    private fun saveFavorite(activity: FavoriteActivity, favorites: Array<String>, it: View) {
        // With the spinner still on position 0, only a toast appears and nothing reaches the
        // presenter.
        if (favoriteTypeSelected == 0) {
            Toast.makeText(activity, activity.getString(R.string.select_favorite_tag), Toast.LENGTH_SHORT).show()
            return
        }
        // centerLocation is only set once the first location fix or a camera move has happened;
        // nothing is saved before that.
        if (!::centerLocation.isInitialized) return


        // Only new favorites get a fresh object; in edit mode the loaded one is changed in place,
        // keeping its other fields.
        if (favoriteTypeAction == 1) favorite = Favorite()



        // Takes whatever the label shows, which showCenterAddress last set on camera idle.
        favorite.address = tvAddress.text.toString()
        favorite.latitude = centerLocation.latitude
        favorite.longitude = centerLocation.longitude
        // Tag and type stay in step: type is the spinner index and tag the array string at that
        // index.
        favorite.tag = favorites[favoriteTypeSelected]
        favorite.type = favoriteTypeSelected

        presenter.insertUpdateFavorite(favorite, favoriteTypeAction)
    }

    private fun onCameraMoved(activity: FavoriteActivity) {
        updateCenterLocation(activity)
    }

    private fun updateCenterLocation(activity: FavoriteActivity) {
        // Requires googleMap and its camera position; the non-null assertion throws otherwise.
        centerLocation = activity.googleMap?.cameraPosition?.target!!
    }
    /**
     * Idle also refreshes the label, while move only updates coordinates, so geocoding runs once
     * when a gesture settles rather than on every frame.
     */
    private fun onCameraIdle(activity: FavoriteActivity) {
        updateCenterLocation(activity)
        showCenterAddress(activity)
    }

    private fun showCenterAddress(activity: FavoriteActivity) {
        activity.tvAddress.text = LocationCoreHelperImasd.getFullAddress(
            activity,
            activity.centerLocation.latitude,
            activity.centerLocation.longitude
        )
    }
    //endregion

    //region Listeners
    //region Map listener
    override fun onMapReady() {
        // Clears the map, then confines the camera target to the smallest box holding the four
        // included points, with zoom kept between 8 and 18.
        googleMap?.run {
            clear()
            val builder = LatLngBounds.Builder()
            builder.include(LatLng(20.58194539565862, -90.42933293609846))
            builder.include(LatLng(19.551021680790655, -89.29602817270995))
            builder.include(LatLng(21.00075986658068, -87.53262878973536))
            builder.include(LatLng(21.589487869212547, -88.15488606472036))
            val bounds = builder.build()
            setLatLngBoundsForCameraTarget(bounds)
            setMinZoomPreference(8F)
            setMaxZoomPreference(18F)

            // Both listeners pass this activity so the helpers update its centerLocation and
            // label.
            setOnCameraMoveListener { onCameraMoved(this@FavoriteActivity) }
            setOnCameraIdleListener { onCameraIdle(this@FavoriteActivity) }
        }
    }
    //endregion

    /**
     * Location listener
     */
    override fun locationChange(location: Location) {
        // Any exception is caught and ignored; since moveCameraInitMap is cleared first, a failed
        // start is not retried on later fixes.
        try {
            if (moveCameraInitMap) {
                moveCameraInitMap = false
                // Start point priority: the preselected point when isHome, else the stored
                // coordinates in edit mode, else the device fix.
                var latLng = if (favoriteTypeAction == 2) LatLng(
                    favorite.latitude,
                    favorite.longitude
                ) else LatLng(location.latitude, location.longitude)

                if (isHome) {
                    latLng = LatLng(
                        locationSelected.latitude,
                        locationSelected.longitude
                    )
                } else {
                    // Without a preselected point, locationSelected records the start actually
                    // used.
                    locationSelected = latLng
                }
                googleMap?.run {
                    moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(latLng)
                                .zoom(16f)
                                .build()
                        )
                    )
                }
                // Set right after the move so a save works even if the user never pans.
                centerLocation = googleMap?.cameraPosition?.target!!
            }
        } catch (e: Exception) {
        }
    }
    override fun onMapClickListener(latLng: LatLng) {}

    /**
     * Menu listener
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow reports back with saved set to false and the current center.
            android.R.id.home -> {
                presenter.backEvent(origin, false, centerLocation)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        // Notifies the presenter first, then lets the default up navigation run.
        presenter.backEvent(origin, false, centerLocation)
        return super.onSupportNavigateUp()
    }

    //region Event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        // Shows a dialog for the posted status. The try covers hideProgressDialog, which throws if
        // progressDialog was never assigned.
        DialoogAppManager(this, DialogEvent(this, event.codeStatus, {})).show()
        try {
            hideProgressDialog()
            loading(false)
        } catch (e :Exception) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnLogoutEventTicket(event: LogoutEventTicket) {
        // Nothing happens unless the event's logout flag is set.
        if (event.logout) {
            val dialog = LogoutDialog(
                this,
                event.message,
                {
                    // remoteConfigs and listTopic are read before clearSession and written back
                    // after it, so those two survive the wipe; the environment is reset from the
                    // current configuration.
                    val refConfig = pref.remoteConfigs
                    val listTopic = pref.listTopic
                    sessionManager.clearSession()
                    pref.currentEnvironment = AppConfigurations.getEnvironment().rawValue
                    pref.remoteConfigs = refConfig
                    pref.listTopic = listTopic
                    startActivity(Intent(this, LoginOptionActivity::class.java))
                    finish()
                })

            DialoogAppManager(this, dialog).show()
        }
    }

    /**
     * Without a thread mode, greenrobot delivers this on the posting thread.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<FavoriteDataManager.FlowNoInternet>) {
        if (event.taskType === TaskType.NO_INTERNET_CONNECTION) {
            // An event without data is dropped.
            val flowContext = event.data ?: return

            when (flowContext) {
                // Only the add and edit flows close the progress dialog and ask the user to check
                // the connection.
                FavoriteDataManager.FlowNoInternet.ADD_FAVORITE, FavoriteDataManager.FlowNoInternet.EDIT_FAVORITE -> {
                    progressDialog.dismiss()
                    DialogHelperImasd.showOneButtonDialog(
                        this,
                        getString(R.string.an_error_occurred),
                        getString(R.string.validate_internet_connection),
                        getString(R.string.option_agree)
                    )
                }
                else -> {}
            }
        }
    }
    //endregion

    //endregion

    //region Implements methods
    override fun getActivity(): Activity {
        // Gives the presenter this activity as its context.
        return this@FavoriteActivity
    }

    override fun showDialogAlert(title: String?, message: String?) {
        DialogHelperImasd.showOneButtonDialog(
            this,
            title,
            message,
            getString(R.string.option_agree)
        )
    }

    /**
     * Empty, so the loading(false) calls in this class have no effect.
     */
    override fun loading(show: Boolean) {
    }

    override fun showProgressDialogUpdate() {
        // Stored so hideProgressDialog and the no-connection handler can dismiss it; the helper
        // result is non-null asserted.
        progressDialog = DialogHelperImasd.showProgressDialog(
            this,
            activity.getString(R.string.dialog_favorite_location),
            activity.getString(R.string.insert_favorite_location)
        )!!
    }

    override fun showProgressDialogInsert() {
        progressDialog = DialogHelperImasd.showProgressDialog(
            this,
            activity.getString(R.string.dialog_favorite_location),
            activity.getString(R.string.update_favorite_location)
        )!!
    }

    override fun hideProgressDialog() {
        // Throws if no progress dialog was ever assigned, which is why the status and error
        // handlers wrap it in try.
        progressDialog.dismiss()
    }


    override fun showFinishSaveOrUpdateDialog() {
        // The first and third callbacks report back with saved set to true; the second does
        // nothing.
        val dataDialog = FavoriteAddedSuccessfullyDataDialog(
            this,
            { presenter.backEvent(origin, true, centerLocation) },
            {},
            { presenter.backEvent(origin, true, centerLocation) }
        )
        val dialog = DialoogAppManager(this, dataDialog)
        dialog.show()
    }

    override fun error(error: String) {
        // Builds a generic CodeStatus from HttpCodeApi.ERROR and a fixed string, then closes the
        // progress dialog the same way as the status handler.
        DialoogAppManager(this,
            DialogEvent(this, CodeStatus(HttpCodeApi.ERROR.code, activity.getString(R.string.an_error_occurred)), {})
        ).show()

        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception) {

        }
    }
    //endregion

    //region Selectors
    private fun onSaveFavoriteClick(activity: FavoriteActivity, favorites: Array<String>, view: View) {
        // Button clicks land here with the same tag array that initView used for the spinner.
        activity.saveFavorite(activity, favorites, view)
    }
    //endregion

    //region Selectors act
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        AppTheme.setAppTheme(this, AppConfigurations.getEnvironment())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)
        // The toolbar must be set before initView, which writes its title in edit mode.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        // config must precede initView, which reads favoriteTypeAction, favorite and isHome.
        config()

        // Hosts the map in map_container and registers this activity for its callbacks.
        buildGoogleApiClient(R.id.map_container, this@FavoriteActivity)

        initView()

    }

    override fun onStart() {
        super.onStart()
        // Location updates and EventBus registration start here and are undone in onStop.
        startLocationUpdates()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        stopLocationUpdates()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key also reports back with saved set to false, then default
            // handling continues.
            presenter.backEvent(origin, false , centerLocation)
        }
        return super.onKeyDown(keyCode, event)
    }
    //endregion
}
