/*
 * Lets the user pick a trip's start or end point by panning a map. The position model arrives as
 * JSON in the intent, and principal decides whether the selectFrom or the selectTo coordinates are
 * edited. A camera-idle listener writes the map center into those fields. Confirm forwards the
 * edited model to the presenter, while cancel, back and toolbar navigation first restore the
 * coordinates captured when the map opened. cancel() depends on onMapReady having run, which it
 * checks through mMap's initialization.
 */
package com.welranex.vinden.module.home.location.view

import com.welranex.vinden.common.BaseActivity
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory

import androidx.activity.OnBackPressedCallback

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.databinding.ActivityLocationBinding
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.model.PositionTravelModel
import com.welranex.vinden.module.home.location.LocationContract
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity<ActivityLocationBinding>(), LocationContract.View,
    OnMapReadyCallback {
    /**
     * Set only in onMapReady. cancel() checks isInitialized to know whether the map has loaded.
     */
    private lateinit var mMap: GoogleMap
    private var center: LatLng? = null
    /**
     * Holds the selection that existed when the map opened and is set only in onMapReady; cancel()
     * writes these values back. An empty value means there was no prior selection.
     */
    private var currentLatitud: String? = ""
    private var currentLongitud: String? = ""

    @Inject
    lateinit var adapter: FavoriteListAdapter
    private var positionTravelModel: PositionTravelModel? = null

    @Inject
    lateinit var presenter: LocationContract.Presenter

    override fun getViewBinding(): ActivityLocationBinding =
        ActivityLocationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate because Android needs a theme in place before
        // views are inflated.
        AppTheme.setAppTheme(this, AppConfigurations.getEnvironment())
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_navigate_before)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // System back, the toolbar's up arrow and the cancel button all go through cancel(), so
        // every way of leaving this screen forwards the model to the presenter.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancel()
            }
        }

        toolbar.setNavigationOnClickListener { cancel() }
        onBackPressedDispatcher.addCallback(callback)

        // The model arrives as a JSON string stored under the key's name. A JsonSyntaxException
        // becomes null and the following !! then throws, so this screen requires a parsable extra,
        // and every later !! on the model relies on that.
        val jsonString = intent.getStringExtra(ParameterKey.POSITION_TRAVEL.name)
        positionTravelModel = (try {
            val type = object : TypeToken<PositionTravelModel>() {}.type
            IntentParameterHelper.gson.fromJson<PositionTravelModel>(jsonString, type)
        } catch (e: JsonSyntaxException) {
            null
        })!!
        Gson()

        // Confirm forwards the model as last written by the camera-idle listener, which holds the
        // current map center.
        binding.btnConfirm.setOnClickListener { presenter.goToJourneySetup(positionTravelModel!!) }
        binding.btnCancel.setOnClickListener { cancel() }
        try {
            val mapFragment = supportFragmentManager.findFragmentById(R.id.map_container)

            // getMapAsync calls onMapReady later; until then mMap stays uninitialized.
            if (mapFragment is SupportMapFragment) {
                mapFragment.getMapAsync(this)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Without a ready map, the model is forwarded untouched. Otherwise the edited pair is reset to
     * the values captured in onMapReady, undoing what the idle listener wrote. For example, with
     * selectFromLatitud "20.5" on entry and principal 2, panning to 21.0 and then cancelling
     * writes "20.5" back; with no prior selection, empty strings are written instead. Only the
     * latitude is checked, and a null longitude becomes an empty string.
     */
    fun cancel() {
        if (!::mMap.isInitialized) {
            presenter.goToJourneySetup(positionTravelModel!!)
            return
        }
        if (positionTravelModel!!.principal == 2) {
            if (!currentLatitud.isNullOrEmpty()) {
                positionTravelModel!!.selectFromLatitud = currentLatitud!!

                positionTravelModel!!.selectFromLongitud = currentLongitud.orEmpty()
            } else {
                positionTravelModel!!.selectFromLatitud = ""
                positionTravelModel!!.selectFromLongitud = ""
            }
        }

        if (positionTravelModel!!.principal == 3) {
            if (!currentLatitud.isNullOrEmpty()) {
                positionTravelModel!!.selectToLatitud = currentLatitud!!
                positionTravelModel!!.selectToLongitud = currentLongitud.orEmpty()
            } else {
                positionTravelModel!!.selectToLatitud = ""
                positionTravelModel!!.selectToLongitud = ""
            }
        }
        presenter.goToJourneySetup(positionTravelModel!!)
    }

    /**
     * Null entries are dropped before the adapter receives the list.
     */
    override fun list(list: List<Favorite?>) {
        adapter.updateDataList(list.filterNotNull())
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val uiSettings = googleMap.uiSettings
        // Rotation, the zoom buttons, the my-location button and the map toolbar are turned off,
        // which leaves panning and pinch-zoom for choosing the point.
        uiSettings.setRotateGesturesEnabled(false)
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setMyLocationButtonEnabled(false)
        uiSettings.setMapToolbarEnabled(false)

        // The camera target is confined to the box spanning these four fixed points, and zoom is
        // held between 8 and 18.
        val bounds = LatLngBounds.Builder()
        bounds.include(LatLng(20.58194539565862,-90.42933293609846))
        bounds.include(LatLng(19.551021680790655,-89.29602817270995))
        bounds.include(LatLng(21.00075986658068,-87.53262878973536))
        bounds.include(LatLng(21.589487869212547,-88.15488606472036))
        googleMap.setLatLngBoundsForCameraTarget(bounds.build())
        googleMap.setMinZoomPreference(8.0f)
        googleMap.setMaxZoomPreference(18.0f)

        // These are the coordinates to center on. An existing selection wins; otherwise the
        // model's currentLatitud and currentLongitud are used. Each axis is chosen separately.
        var ubicacionLatitud: String? = ""
        var ubicacionLongitud: String? = ""

        // principal 2 edits the selectFrom pair and shows the start prompt, and principal 3 edits
        // selectTo and shows the end prompt. Any other value leaves both coordinates empty, so the
        // camera uses the default view.
        if (positionTravelModel!!.principal == 2) {
            binding.txtMenssage.setText(getString(R.string.activity_location_init))
            if (positionTravelModel!!.selectFromLatitud.isNullOrEmpty()) {
                ubicacionLatitud = positionTravelModel!!.currentLatitud
            } else {
                currentLatitud = positionTravelModel!!.selectFromLatitud
                ubicacionLatitud = positionTravelModel!!.selectFromLatitud
            }

            if (positionTravelModel!!.selectFromLongitud.isNullOrEmpty()) {
                ubicacionLongitud = positionTravelModel!!.currentLongitud
            } else {
                currentLongitud = positionTravelModel!!.selectFromLongitud
                ubicacionLongitud = positionTravelModel!!.selectFromLongitud
            }
        }

        if (positionTravelModel!!.principal == 3) {
            binding.txtMenssage.setText(getString(R.string.activity_location_end))
            if (positionTravelModel!!.selectToLatitud.isNullOrEmpty()) {
                ubicacionLatitud = positionTravelModel!!.currentLatitud
            } else {
                ubicacionLatitud = positionTravelModel!!.selectToLatitud
                currentLatitud = positionTravelModel!!.selectToLatitud
            }

            if (positionTravelModel!!.selectToLongitud.isNullOrEmpty()) {
                ubicacionLongitud = positionTravelModel!!.currentLongitud
            } else {
                currentLongitud = positionTravelModel!!.selectToLongitud
                ubicacionLongitud = positionTravelModel!!.selectToLongitud
            }
        }

        // The camera move is posted to the map fragment's view, so it runs from that view's
        // message queue rather than inside this callback. If the view is null, no move happens.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment
        mapFragment.view?.post {
            // Without a stored position the camera falls back to a fixed default view
            if (ubicacionLatitud.isNullOrEmpty() || ubicacionLongitud.isNullOrEmpty()) {
                val cameraPositionBuilder = CameraPosition.Builder()
                cameraPositionBuilder.target(LatLng(20.967129,-89.624083))
                cameraPositionBuilder.zoom(11f)
                mMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        cameraPositionBuilder.build()
                    )
                )
            } else {
                // Both strings must parse as doubles here. A stored selection opens at zoom 15,
                // closer than the default view's zoom of 11.
                val latLng = LatLng(ubicacionLatitud!!.toDouble(), ubicacionLongitud!!.toDouble())
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
            }
        }
        // Each time panning or zooming stops, the center is written as decimal strings into the
        // pair that principal selects, so confirm needs no extra step. For example, with principal
        // 2 and a center of LatLng(20.9, -89.6), selectFromLatitud becomes "20.9" and
        // selectFromLongitud becomes "-89.6".
        mMap.setOnCameraIdleListener {
            center = mMap.cameraPosition.target
            val camcentro: LatLng? = center

            if (positionTravelModel!!.principal == 2)
            {
                positionTravelModel!!.selectFromLatitud =
                    camcentro!!.latitude.toString()
                positionTravelModel!!.selectFromLongitud =
                    camcentro.longitude.toString()
            }

            if (positionTravelModel!!.principal == 3)
            {
                positionTravelModel!!.selectToLatitud =
                    camcentro!!.latitude.toString()
                positionTravelModel!!.selectToLongitud =
                    camcentro.longitude.toString()
            }
        }
    }
}
