/*
 * Shows one public-transport trip on a map and in a bottom sheet. The trip arrives as a JSON
 * intent extra that setupView parses into tripPattern. That value then feeds three places: load,
 * which builds the strip of walk and bus icons and the start/end times; the leg list adapter; and
 * onMapReady. onMapReady decodes each leg's encoded polyline with decodePolyline, draws walking
 * legs as dotted black lines and bus legs in their line colour, marks trip start and end with
 * circles, and fits the camera to every point. Every reader dereferences tripPattern with !!, so
 * it must be set before load runs and before the map callback uses it.
 */
package com.welranex.vinden.module.home.route_trace

import android.graphics.Color
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

import com.welranex.vinden.R
import com.welranex.vinden.common.BaseActivity
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.databinding.ActivityRouteTraceBinding
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.network.gateway.routes.response.TripPattern
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale

import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.Gap

class RouteTraceActivity : BaseActivity<ActivityRouteTraceBinding>(), OnMapReadyCallback {

    /**
     * Created in setupView from the linear_route view, then configured and given a state callback
     * there.
     */
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Parsed from the TRIP intent extra in setupView, and null if the JSON is malformed. load, the
     * adapter setup and onMapReady all read it with !!, so a null here throws.
     */
    var tripPattern: TripPattern? = null

    // Configuración de patrón de línea punteada para líneas de tipo "foot"
    val pattern = listOf(
        Dot(),
        Gap(20f)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place before the base class's creation
        // work runs.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    /**
     * Decodifica un string codificado en polyline a una lista de coordenadas geográficas.
     * @param encoded El string codificado en polyline.
     * @return Lista de coordenadas decodificadas (LatLng).
     */
    fun decodePolyline(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        // lat and lng are running totals in units of 1e-5 degrees, because each encoded pair is a
        // delta from the previous point.
        var lat = 0
        var lng = 0

        // Each pass reads one latitude value and then one longitude value. A truncated string
        // makes encoded[index++] run past the end and throw StringIndexOutOfBoundsException.
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character carries 5 data bits plus a continuation flag, offset by 63. 0x1F
                // keeps the data bits, which are stacked least significant first, and a value of
                // 0x20 or more means another chunk follows.
                b = encoded[index++].code - 63
                result = result or (b and 0x1F shl shift)
                shift += 5
            } while (b >= 0x20)

            // The lowest bit carries the sign, and an odd result is negated by inverting the rest.
            // For example, result 3 gives (1).inv() = -2, while result 4 gives 2.
            val dlat = if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
            lat += dlat

            // The accumulator is reset before reading the longitude delta, which uses the same
            // chunk scheme.
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1F shl shift)
                shift += 5
            } while (b >= 0x20)

            val dlng = if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
            lng += dlng

            // Converts integer units to degrees; for example, a running lat of 3850000 becomes
            // 38.5.
            val p = LatLng(lat / 1E5, lng / 1E5)
            poly.add(p)
        }

        return poly
    }

    /**
     * Splits whole seconds into hours and leftover minutes, dropping leftover seconds. For
     * example, 3725 gives "1 h 2 min" and 3600 gives "1 h". Anything under 60, including zero or
     * negative input, gives "< 1 min".
     */
    fun formatDurationToHoursMinutes(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60

        return when {
            hours > 0 && minutes > 0 -> "$hours h $minutes min"
            hours > 0 -> "$hours h"
            minutes > 0 -> "$minutes min"
            else -> "< 1 min"
        }
    }

    /**
     * Parses an ISO offset timestamp and prints it as a 12-hour time in that offset's local time.
     * The English locale yields "AM"/"PM", which are lowercased and dotted, so 14:05 becomes
     * "02:05 p.m.". Input not in ISO offset form throws DateTimeParseException.
     */
    fun formatToHourMinute(dateString: String): String {
        val inputFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val outputFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
        return ZonedDateTime.parse(dateString, inputFormatter)
            .format(outputFormatter)
            .lowercase()
            .replace("am", "a.m.")
            .replace("pm", "p.m.")
    }

    /**
     * One item in the summary strip. The flags pick which of the foot, arrow and bus icons are
     * kept. An empty number_bus removes the bus card, and color is either "" or a "#"-prefixed
     * value for Color.parseColor.
     */
    data class IconBlock(
        val icon_foot: Boolean,
        val icon_next: Boolean,
        val icon_logo_bus: Boolean,
        val number_bus: String,
        val color: String
    )

    /**
     * Turns the trip's legs into IconBlocks, then inflates one item_route_trace view per block
     * into the flexbox, and fills the time and duration labels. Legs whose mode is neither "foot"
     * nor "bus" add nothing. An arrow follows every leg except the last, so legs foot, bus, foot
     * give the strip foot, arrow, bus, arrow, foot.
     */
    fun load(trip: TripPattern) {
        val blocks = mutableListOf<IconBlock>()
        val totalLegs = trip.legs.size

        trip.legs.forEachIndexed { index, leg ->
            val isFirst = index == 0
            val isLast = index == totalLegs - 1

            // Because && short-circuits, toPlace!! is only evaluated for the first leg, which
            // therefore must have a non-null toPlace.
            val fromText = if (isFirst && !leg.toPlace!!.name.isNullOrEmpty()) leg.toPlace!!.name else ""

            when (leg.mode) {
                "foot" -> {
                    blocks.add(
                        IconBlock(
                            icon_foot = true,
                            icon_next = false,
                            icon_logo_bus = false,
                            number_bus = "",
                            color = "")
                    )
                    if (!isLast) {
                        blocks.add(
                            IconBlock(
                            icon_foot = false,
                            icon_next = true,
                            icon_logo_bus = false,
                            number_bus = "",
                            color = "")
                        )
                    }
                    val caminando = leg.duration
                }
                "bus" -> {
                    // line!! requires every bus leg to carry a line. A non-empty colour gets a "#"
                    // prefix, and an empty or null one becomes "".
                    blocks.add(
                        IconBlock(
                            icon_foot = false,
                            icon_next = false,
                            icon_logo_bus = true,
                            number_bus = leg.line!!.publicCode,
                            color = leg.line!!.presentation.colour.let { if (it.isNullOrEmpty()) "" else "#$it" })
                    )

                    if (!isLast) {
                        blocks.add(
                            IconBlock(
                            icon_foot = false,
                            icon_next = true,
                            icon_logo_bus = false,
                            number_bus = "",
                            color = "")
                        )
                    }
                }
            }
        }
        var flexbox = binding.flexbox

        /**
         * Cleared first so that calling load again replaces the strip rather than appending to it.
         */
        flexbox.removeAllViews()
        binding.txtHourStartEnd.text = "${getString(R.string.routeTrace_activity_start)} ${formatToHourMinute(trip.aimedStartTime)} / "+
                                        "${getString(R.string.routeTrace_activity_end)} ${formatToHourMinute(trip.aimedEndTime)}"
        /**
         * trip.duration is passed as seconds, the unit formatDurationToHoursMinutes divides by.
         */
        binding.txtMinute.text = "(${formatDurationToHoursMinutes(trip.duration)})"
        blocks.forEachIndexed { _, block ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_route_trace, flexbox, false)
            val iconFoot = view.findViewById<ImageView>(R.id.icon_foot)
            val iconNext = view.findViewById<ImageView>(R.id.icon_next)
            val iconLogoBus = view.findViewById<ImageView>(R.id.icon_logo_bus)
            val txtNumber = view.findViewById<TextView>(R.id.txtNumber)
            val cardBus = view.findViewById<CardView>(R.id.card_bus)
            // Each inflated item contains every icon, and those not flagged for this block are
            // removed via remove().
            if (!block.icon_foot) {
                iconFoot.remove()
            }
            if (!block.icon_next) {
                iconNext.remove()
            }
            if (!block.icon_logo_bus) {
                iconLogoBus.remove()
            }
            if (block.number_bus.isNotEmpty()){
                txtNumber.text = block.number_bus
            }else{
                cardBus.remove()
            }
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            if (block.color.isNotEmpty()){
                cardBus.setCardBackgroundColor(Color.parseColor(block.color))
            }

            flexbox.addView(view)
        }
    }

    /**
     * Runs two passes over the legs: the first picks the start and end marker colours from bus
     * legs, and the second draws each leg's path and the markers. Every point is gathered into
     * bounds for the final camera fit.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val uiSettings = googleMap.uiSettings
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isMapToolbarEnabled = false

        val bounds = LatLngBounds.Builder()
        val totalLegs = tripPattern!!.legs.size
        // Both marker colours default to blue and are only replaced by bus-leg colours.
        var colorPrimeraPolyline = Color.BLUE
        var colorUltimaPolyline = Color.BLUE
        // In this first pass the counter advances only on bus legs. The first bus leg therefore
        // sets the start-marker colour, and each later bus leg with a colour overwrites the
        // end-marker colour. With a single bus leg, the end marker stays blue.
        var currentLegIndex = 1

        for (leg in tripPattern!!.legs) {
            when (leg.mode) {
                "bus" -> {
                    if(currentLegIndex == 1){
                        val colorString = leg.line?.presentation?.colour
                        if (!colorString.isNullOrEmpty()) {
                            colorPrimeraPolyline = Color.parseColor("#"+leg.line?.presentation?.colour)
                        }
                    }else{
                        val colorString = leg.line?.presentation?.colour
                        if (!colorString.isNullOrEmpty()) {
                            colorUltimaPolyline = Color.parseColor("#"+leg.line?.presentation?.colour)
                        }

                    }
                    currentLegIndex++
                }
            }

        }

        // In this second pass the counter advances on every leg, so 1 marks the first leg and
        // totalLegs the last, whatever their modes.
        currentLegIndex = 1
        for (leg in tripPattern!!.legs) {
            when (leg.mode) {
                "foot" -> {
                    // pointsOnLink!! requires each drawn leg to carry an encoded path. An empty
                    // decoded path makes first() or last() throw NoSuchElementException.
                    val pathPoints = decodePolyline(leg.pointsOnLink!!.points)
                    val polylineOptions = PolylineOptions()
                    polylineOptions.addAll(pathPoints)
                    polylineOptions.width(20f)          // grosor
                    polylineOptions.color(Color.BLACK)  // color
                    polylineOptions.pattern(pattern)      // patrón punteado
                    googleMap.addPolyline(polylineOptions)

                    // A 1-metre circle with a white 5-pixel border marks the trip start, so on
                    // screen its size is set mostly by the border.
                    if (currentLegIndex==1){
                        val circleOptions = CircleOptions()
                        circleOptions.center(pathPoints.first())     // centro
                        circleOptions.radius(1.0)                    // radio
                        circleOptions.fillColor(colorPrimeraPolyline)   // relleno
                        circleOptions.strokeWidth(5F)                     // grosor del borde
                        circleOptions.strokeColor(Color.WHITE)            // color del borde

                        googleMap.addCircle(circleOptions)
                    }

                    // With a single-leg trip this end marker is drawn on the same leg as the start
                    // marker.
                    if (currentLegIndex==totalLegs){
                        val circleOptions = CircleOptions()
                        circleOptions.center(pathPoints.last())      // centro
                        circleOptions.radius(1.0)                    // radio
                        circleOptions.fillColor(colorUltimaPolyline)    // relleno
                        circleOptions.strokeWidth(5F)                     // grosor del borde
                        circleOptions.strokeColor(Color.WHITE)            // color del borde

                        googleMap.addCircle(circleOptions)
                    }
                    pathPoints.forEach { bounds.include(it) }
                }

                "bus" -> {
                    val pathPoints = decodePolyline(leg.pointsOnLink!!.points)
                    // A missing colour draws the bus line black; otherwise the hex value is
                    // prefixed with "#".
                    val colorBus = leg.line?.presentation?.colour.let {
                        if (it.isNullOrEmpty()){
                            Color.BLACK
                        }else{
                            Color.parseColor("#"+ leg.line?.presentation?.colour)
                        }
                    }
                    val polylineOptions = PolylineOptions()
                    polylineOptions.addAll(pathPoints)
                    polylineOptions.width(10f)       // grosor
                    polylineOptions.color(colorBus)  // color

                    googleMap.addPolyline(polylineOptions)
                    if (currentLegIndex==1){

                        val circleOptions = CircleOptions()
                        circleOptions.center(pathPoints.first())     // centro
                        circleOptions.radius(1.0)                    // radio
                        circleOptions.fillColor(colorPrimeraPolyline)   // relleno
                        circleOptions.strokeWidth(5F)                     // grosor del borde
                        circleOptions.strokeColor(Color.WHITE)            // color del borde

                        googleMap.addCircle(circleOptions)
                    }

                    if (currentLegIndex==totalLegs){
                        val circleOptions = CircleOptions()
                        circleOptions.center(pathPoints.last())      // centro
                        circleOptions.radius(1.0)                    // radio
                        circleOptions.fillColor(colorUltimaPolyline)    // relleno
                        circleOptions.strokeWidth(5F)                     // grosor del borde
                        circleOptions.strokeColor(Color.WHITE)            // color del borde

                        googleMap.addCircle(circleOptions)
                    }

                    pathPoints.forEach { bounds.include(it) }
                }
            }
            // Advanced after the when, so legs of other modes still count toward the first/last
            // test.
            currentLegIndex++

        }


        // build() throws IllegalStateException if no point was included, for example when no leg
        // is foot or bus.
        val bound = bounds.build()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment
        val mapView = mapFragment.view

        // Posting to the map fragment's view delays the move until that view has been laid out,
        // since a bounds-based update needs the map's size. 100 is the padding in pixels around
        // the route. If the fragment has no view, the camera is not moved.
        mapView?.post {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bound, 100))
        }
    }

    /**
     * Both the toolbar navigation icon and the system back action just finish the activity. The
     * method then requests the map, configures the bottom sheet, parses the trip, and fills the
     * strip and the list.
     */
    override fun setupView() {
        with(binding){
            toolbar.setNavigationIcon(R.drawable.ic_navigate_before)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener {
                finish()
            }

            onBackPressedDispatcher.addCallback(this@RouteTraceActivity, object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    finish()
                }
            })
        }

        // as? skips the request when no SupportMapFragment is found, and any exception from
        // getMapAsync is swallowed, leaving the map undrawn.
        try {
            (supportFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment)?.getMapAsync(this)
        } catch (_: Exception) {}

        val linearLayout = findViewById<LinearLayout>(R.id.linear_route)
        bottomSheetBehavior = BottomSheetBehavior.from(linearLayout)

        // The sheet starts collapsed with an 800-pixel peek and cannot be swiped away.
        bottomSheetBehavior!!.apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            peekHeight = 800
            isHideable = false
        }

        linearLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener unregisters itself on the first layout pass.
                linearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            // Only the expanded and collapsed states are logged to standard output; other states
            // and sliding are ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        println("Expansión completa")
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        println("Colapsado")
                    }
                }
            }



            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        }
        // addBottomSheetCallback adds it only once.
        bottomSheetBehavior!!.addBottomSheetCallback(bottomSheetCallback)

        // A malformed extra makes fromJson throw JsonSyntaxException, which is mapped to null
        // here.
        intent.getStringExtra(ParameterKey.TRIP.name).let {
            tripPattern = try {
                IntentParameterHelper.gson
                    .fromJson(
                        it,
                        object : TypeToken <TripPattern> (){}.type
                    )
            } catch (_: JsonSyntaxException) {
                null
            }
        }

        // Throws NullPointerException when the extra was missing or malformed.
        load(tripPattern!!)

        with(binding.rvTrace){
            layoutManager = LinearLayoutManager(this@RouteTraceActivity, LinearLayoutManager.VERTICAL, false)
            val routeTraceAdapter = RouteTraceActivityAdapter(this@RouteTraceActivity)
            adapter = routeTraceAdapter
            // The list gets the trip's legs together with the end time, already formatted by
            // formatToHourMinute.
            routeTraceAdapter.updateDataList(
                newDataList = tripPattern!!.legs,
                aimedEndTime = formatToHourMinute(tripPattern!!.aimedEndTime)
            )
        }


    }

    override fun getViewBinding(): ActivityRouteTraceBinding {
        // Supplies the binding object that the rest of this class reads as binding.
        return ActivityRouteTraceBinding.inflate(this.layoutInflater)
    }


}
