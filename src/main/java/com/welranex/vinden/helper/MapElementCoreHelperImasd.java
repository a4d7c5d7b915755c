/*
 * Builds Google Maps drawing options: route polylines in dotted, solid or dashed styles, and
 * markers whose icons come from inflating a layout and rendering it to a bitmap with
 * getIconMarker. Unit markers work differently: one of nine drawables in an icons array is picked
 * by heading angle and sized against the screen by setLayoutParamsUnitImage, and the rendered
 * bitmap then replaces the icon of a Marker already on the map. animateMarker slides a marker to a
 * new position over about 500 ms through repeated Handler posts, and calculateTimeArrival formats
 * the clock time a number of minutes from now. Every method is static and no state is kept between
 * calls.
 */
package com.welranex.vinden.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welranex.vinden.helper.extensions.ImageExtensionsKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

public class MapElementCoreHelperImasd {


    //region Public Methods
    public static PolylineOptions getDrawRouteWalk(Activity activity, List<LatLng> route) {

        // Returns null when activity or route is null or route is empty; apart from this check the
        // activity plays no part in the result.
        if (null != activity && null != route && !route.isEmpty()){

            // Dash and Gap lengths are in pixels, so a 10-pixel dash followed by a 10-pixel gap
            // repeats along the whole line and gives an evenly dotted look.
            final float DOT_LENGTH = 10;
            final float GAP_LENGTH = 10;
            PatternItem DOT = new Dash(DOT_LENGTH);
            PatternItem GAP = new Gap(GAP_LENGTH);
            List<PatternItem> PATTERN_DOTTED = Arrays.asList(DOT, GAP);

            PolylineOptions urlPolyLine = new PolylineOptions();
            urlPolyLine.geodesic(false);
            urlPolyLine.addAll(route);
            // Walking lines use this fixed grey, while the start and comeback lines take their
            // color from the route model.
            urlPolyLine.color(Color.parseColor("#929DA9"));
            urlPolyLine.width(12);
            urlPolyLine.pattern(PATTERN_DOTTED);
            urlPolyLine.clickable(true);
            return urlPolyLine;
        } else
            return null;
    }//getDrawRouteWalk

    /**
     * Callers must pass a non-null routeMap whose color string Color.parseColor accepts, such as
     * #RRGGBB or #AARRGGBB, or this throws. Unlike getDrawRouteComeback there is no null guard,
     * and no pattern is set, so the line draws solid.
     */
    public static PolylineOptions getDrawRouteStart(RouteMapModelImasd.RoutePolylineMap routeMap) {
        PolylineOptions raceTrack = new PolylineOptions();
        raceTrack.geodesic(false);
        raceTrack.addAll(routeMap.getStart());
        raceTrack.color(Color.parseColor(routeMap.getColor()));
        raceTrack.width(12);
        raceTrack.clickable(true);
        return raceTrack;
    }//getDrawRouteStart

    public static PolylineOptions getDrawRouteComeback(RouteMapModelImasd.RoutePolylineMap routeMap) {
        // A missing route, comeback list or color returns null, so callers must check before
        // adding the options to a map. A color string that is present but unparseable still throws
        // in Color.parseColor.
        if (null == routeMap || null == routeMap.getComeback() || null == routeMap.getColor()){
            return null;
        }//if

        // The 50-pixel dashes with 20-pixel gaps make the return leg read as dashed rather than
        // dotted, so it stays distinct from the solid outbound line drawn in the same color.
        final float DOT_LENGTH = 50;
        final float GAP_LENGTH = 20;
        PatternItem DOT = new Dash(DOT_LENGTH);
        PatternItem GAP = new Gap(GAP_LENGTH);
        List<PatternItem> PATTERN_DOTTED = Arrays.asList(DOT, GAP);

        PolylineOptions raceTrack = new PolylineOptions();
        raceTrack.geodesic(false);
        raceTrack.addAll(routeMap.getComeback());
        raceTrack.color(Color.parseColor(routeMap.getColor()));
        raceTrack.width(12);
        raceTrack.pattern(PATTERN_DOTTED);
        raceTrack.clickable(true);
        // Only the comeback line gets a round end cap; the other lines keep the default cap.
        raceTrack.endCap(new RoundCap());
        return raceTrack;
    }//getDrawRouteComeback

    /**
     * Delivers the marker through the callback because a URL image loads asynchronously through
     * Glide. For a local path the callback runs before this method returns. The layout must
     * contain a CircleImageView with the id photoId.
     */
    public static void getMarkerCurrentLocation(Activity activity, LatLng center, int layoutId, int photoId, String uri, Consumer<MarkerOptions> callback) {

        // Returns without ever invoking the callback when activity, center or callback is null, so
        // a caller waiting on the callback gets no signal.
        if (null == activity || null == center || null == callback) return;


        // The view is inflated with no parent and never attached to a window; getIconMarker
        // measures, lays out and draws it by itself.
        View markerCircleImage = activity.getLayoutInflater().inflate(layoutId, null);
        CircleImageView image = markerCircleImage.findViewById(photoId);
        // isLikelyURL decides whether uri is fetched remotely through Glide or read as a local
        // file path.
        if (ImageExtensionsKt.isLikelyURL(uri)) {
            //region Si la fuente de imagen es URL
            CustomTarget<Bitmap> imageTarget = new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                    // The photo has to be in the view before getIconMarker draws it, otherwise the
                    // bitmap would show the layout's default image.
                    image.setImageBitmap(bitmap);

                    Bitmap iconMarker = getIconMarker(activity, markerCircleImage);
                    MarkerOptions markerResult = new MarkerOptions();
                    markerResult.position(center);
                    markerResult.anchor(0.5f, 0.85f);
                    markerResult.icon(BitmapDescriptorFactory.fromBitmap(iconMarker));
                    callback.accept(markerResult);
                }//onResourceReady

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    // On load failure the same layout is rendered without the photo, so the
                    // callback still receives a usable marker carrying the layout's default image.
                    Bitmap iconMarker = getIconMarker(activity, markerCircleImage);

                    MarkerOptions letterIcon = new MarkerOptions();
                    letterIcon.position(center);
                    letterIcon.anchor(0.5f, 0.85f);
                    letterIcon.icon(BitmapDescriptorFactory.fromBitmap(iconMarker));
                    callback.accept(letterIcon);
                }//onLoadFailed
            };//CustomTarget<Bitmap> imageTarget = new CustomTarget<Bitmap>()
            // clone() copies the builder, and into() starts the load and binds its result to
            // imageTarget. DiskCacheStrategy.AUTOMATIC lets Glide choose what to keep on disk.
            RequestBuilder<Bitmap> loadBitmap = Glide
                    .with(activity)
                    .asBitmap()
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .clone();
            loadBitmap.into(imageTarget);
            //endregion
        } else {
            //region Si la fuente de imagen es un archivo local
            if (!TextUtils.isEmpty(uri)) {
                File imgFile = new File(uri);
                // A missing file or an empty uri skips decoding, and the marker below then shows
                // the layout's default image.
                if (imgFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    //Este metodo corrige la imagen cuando el celular la envia desfasada
                    myBitmap = ImageFileHelperImasd.getImageOrientation(activity, null, myBitmap, false, uri);
                    image.setImageBitmap(myBitmap);
                }//if
            }//if
            // This marker is built whether or not a photo was set, so on the local path the
            // callback runs exactly once.
            Bitmap iconMarker = getIconMarker(activity, markerCircleImage);
            MarkerOptions letterIcon = new MarkerOptions();
            letterIcon.position(center);
            letterIcon.anchor(0.5f, 0.85f);
            letterIcon.icon(BitmapDescriptorFactory.fromBitmap(iconMarker));
            callback.accept(letterIcon);
            //endregion
        }//if
    }//getMarkerCurrentLocation

    /**
     * Any exception, for example a null activity or a layout id that cannot be inflated, returns
     * null instead of throwing. Anchor (0.5, 0.85) puts the map point at the bitmap's horizontal
     * center, 85% of the way down.
     */
    public static MarkerOptions getMarkerCustomSelect(Activity activity, LatLng center, int layoutId) {
        try {
            MarkerOptions markerUnit = new MarkerOptions();
            markerUnit.position(center);
            markerUnit.anchor(0.5f, 0.85f);
            View marker = activity.getLayoutInflater().inflate(layoutId, null);
            Bitmap iconMarker = getIconMarker(activity, marker);
            markerUnit.icon(BitmapDescriptorFactory.fromBitmap(iconMarker));
            return markerUnit;
        } catch (Exception ex) {
            return null;
        }//try-catch
    }//getMarkerCustomSelect

    /**
     * Sets only position and anchor, with no icon; getUnitTypeIconMarker can set one later on the
     * Marker added from these options. Anchor y 0.55 places the point just below the icon's
     * middle.
     */
    public static MarkerOptions getMarkerRouteUnitActiveAutobuses(LatLng position) {
        MarkerOptions markerUnit = new MarkerOptions();
        markerUnit.position(position);
        markerUnit.anchor(0.5f, 0.55f);
        return markerUnit;
    }//getMarkerRouteUnitActiveAutobuses

    /**
     * Same options as getMarkerRouteUnitActiveAutobuses, but the position comes from the model; a
     * null unitMap throws.
     */
    public static MarkerOptions getMarkerRouteUnitActive(UnitMapModelImasd unitMap) {
        MarkerOptions markerUnit = new MarkerOptions();
        markerUnit.position(unitMap.getPosition());
        markerUnit.anchor(0.5f, 0.55f);
        return markerUnit;
    }//getMarkerRouteUnitActive

    /**
     * cardColor and cardWhite are view ids passed to findViewById, not color values. The card
     * found by cardColor is painted with the checker's own color and the one found by cardWhite is
     * painted white, both before rendering.
     */
    public static MarkerOptions getMarkerChecker(Activity activity, String lineColor, CheckerMapModelImasd.CheckerModel checkerModel, boolean debugEnable, int layoutId, int cardColor, int cardWhite) {
        try {
            MarkerOptions markerChecker = null;
            View markerStop = activity.getLayoutInflater().inflate(layoutId, null);
            //region markerStop
            CardView carViewBackground = (CardView) markerStop.findViewById(cardColor);
            carViewBackground.setCardBackgroundColor(Color.parseColor(checkerModel.getColor()));
            CardView carViewBackgroundTwo = (CardView) markerStop.findViewById(cardWhite);
            carViewBackgroundTwo.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            Bitmap iconMarker = getIconMarker(activity, markerStop);
            //endregion
            //region Labal Text
            String labelMark = "";
            // With debugEnable the title joins route id, check id, name and line color with
            // commas, for example "3,17,Centro,#FF0000". Otherwise it is only the name; lineColor
            // appears nowhere else.
            if (debugEnable) {
                labelMark = checkerModel.getRouteId() + "," + checkerModel.getCheckId() + "," + checkerModel.getName() + "," + lineColor;
            } else {
                labelMark = checkerModel.getName();
            }//if
            //endregion
            markerChecker = new MarkerOptions();
            markerChecker.position(checkerModel.getPosition());
            markerChecker.anchor(0.5f, 0.55f);
            markerChecker.title(labelMark);
            markerChecker.icon(BitmapDescriptorFactory.fromBitmap(iconMarker));
            return markerChecker;
        } catch (Exception ex) {
            Log.e("aviso", ex.toString());
            return null;
        }//try-catch
    }//getMarkerChecker

    /**
     * There is no try/catch here, so inflation or model errors propagate to the caller, unlike
     * getMarkerCustomSelect.
     */
    public static MarkerOptions getGooglePlaceMarker(Activity activity, GooglePlaceModelImasd googlePlace, int layoutId) {
        MarkerOptions markerPlace = new MarkerOptions();
        markerPlace.position(googlePlace.getLocation());
        markerPlace.title(googlePlace.getName());
        markerPlace.anchor(0.5f, 0.85f);
        View marker = activity.getLayoutInflater().inflate(layoutId, null);
        Bitmap iconMarker = getIconMarker(activity, marker);
        markerPlace.icon(BitmapDescriptorFactory.fromBitmap(iconMarker));
        return markerPlace;
    }//getGooglePlaceMarker

    /**
     * Delegates to getBusIconMarker, with routeType passed as unitTypeId, which only changes the
     * size chosen in setLayoutParamsUnitImage. icons needs at least nine entries in the order
     * MapResourceHelper.getIconUnit builds: stationary, then N, NE, E, SE, S, SW, W, NW.
     */
    public static void getUnitTypeIconMarker(Activity act, Marker mMarker, float angle, boolean locationNull, int routeType, int layoutMapUnitCircle, int imgMapUnit, int[] icons) {
        getBusIconMarker(act, mMarker, angle, locationNull, layoutMapUnitCircle, imgMapUnit, icons, routeType);
    }//getUnitTypeIconMarker

    /**
     * Renders a detached view to a bitmap by measuring it with UNSPECIFIED specs, laying it out at
     * the origin and drawing it onto an ARGB_8888 bitmap of the measured size. The screen size in
     * the specs is only a hint, not a bound. A measured width or height of 0 makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap getIconMarker(Activity activity, View iconMarker) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        iconMarker.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        iconMarker.measure(View.MeasureSpec.makeMeasureSpec(displaymetrics.widthPixels, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(displaymetrics.heightPixels, View.MeasureSpec.UNSPECIFIED));
        iconMarker.layout(0, 0, iconMarker.getMeasuredWidth(), iconMarker.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(iconMarker.getMeasuredWidth(), iconMarker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        iconMarker.draw(canvas);
        return bitmap;
    }//getIconMarker

    /**
     * Interpolates latitude and longitude linearly from the marker's current position to
     * toPosition, re-posting every 16 ms. For example, at 250 ms elapsed t is 0.5, so a move from
     * (19.0, -99.0) to (19.2, -99.2) is at (19.1, -99.1). Because the interpolation works on raw
     * degrees, a move across the 180° meridian travels the long way around.
     */
    public static void animateMarker(final Marker marker, final LatLng toPosition, final GoogleMap map) {
        if (null == marker || null == toPosition || null == map) return;

        try {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. Otherwise the constructor throws, the
            // exception is swallowed below and the marker never moves.
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            map.getProjection();
            final LatLng startLatLng = marker.getPosition();
            final Interpolator interpolator = new LinearInterpolator();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / 500.0f);
                    double lng = (toPosition.longitude - startLatLng.longitude) * t + startLatLng.longitude;
                    double lat = (toPosition.latitude - startLatLng.latitude) * t + startLatLng.latitude;
                    LatLng newStartPosition = new LatLng(lat, lng);
                    marker.setPosition(newStartPosition);
                    // The loop stops at the first frame where at least 500 ms have passed. Only
                    // then is the marker made visible, so a marker that started hidden appears
                    // once it has arrived.
                    if (t < 1.0) {
                        handler.postDelayed(this, 16);
                    } else {
                        marker.setVisible(true);
                    }//if
                }//run
            });
        } catch (Exception ex) {

        }//catch
    }//animateMarker

    public static String calculateTimeArrival(Activity activity, long expected){
        // expected is a number of minutes; multiplying by 60000 turns it into milliseconds, and
        // adding the current time gives an epoch time in milliseconds, despite the variable's
        // name.
        long totalSecs = (expected * 60000) + System.currentTimeMillis();

        DateFormatSymbols symbols = new DateFormatSymbols();
        // Overriding the AM/PM strings makes the "a" field print "A.M." or "P.M." whatever the
        // default locale. For example, expected 15 at 13:50 gives "02:05 P.M.", since hh is a
        // zero-padded 12-hour field.
        symbols.setAmPmStrings(new String[]{"A.M.","P.M."});
        SimpleDateFormat stf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        stf.setDateFormatSymbols(symbols);
        String min_seg = stf.format(new Date(totalSecs));
        return min_seg;
    }//calculateTimeArrival

    /**
     * Unlike getIconMarker this sets no layout params and passes the bare UNSPECIFIED constant,
     * which is a spec of size 0. A view that measures 0 wide or high makes createBitmap throw.
     */
    public static Bitmap createBitmapFromView(View view) {


        // Measure and layout the view
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // Create a bitmap with the same dimensions as the view
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        // Draw the view onto the bitmap
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }


    //endregion

    //region Private Methods

    private static void getBusIconMarker(Activity act, Marker mMarker, float angle, boolean locationNull, int layoutMapUnitCircle, int imgMapUnit, int[] icons, int unitTypeId) {
        try {
            RelativeLayout.LayoutParams layoutIm;
            View units = act.getLayoutInflater().inflate(layoutMapUnitCircle, null);
            ImageView imageView = units.findViewById(imgMapUnit);
            // This cast needs the ImageView's parent in the layout to be a RelativeLayout; any
            // other parent throws ClassCastException.
            layoutIm = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // With no known location the stationary icon icons[0] is drawn at the tipo 1 size, the
            // 0.111 screen fraction.
            if (locationNull) {
                imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[0]));
                layoutIm = setLayoutParamsUnitImage(act, layoutIm, 1, unitTypeId);
            }//if
            else {
                // The angle in degrees picks one of eight 45° sectors centered on multiples of 45;
                // 30 gives icons[2]. Angles above 337.5 or below 22.5, including negatives and
                // values over 360, give icons[1]. NaN matches no sector and falls
                // to the last else.
                if ((double) angle > 337.5 || (double) angle < 22.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[1]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, unitTypeId);
                } else if ((double) angle >= 22.5 && (double) angle < 67.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[2]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, unitTypeId);
                } else if ((double) angle >= 67.5 && (double) angle < 112.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[3]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, unitTypeId);
                } else if ((double) angle >= 112.5 && (double) angle < 157.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[4]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, unitTypeId);
                } else if ((double) angle >= 157.5 && (double) angle < 202.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[5]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, unitTypeId);
                } else if ((double) angle >= 202.5 && (double) angle < 247.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[6]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, unitTypeId);
                } else if ((double) angle >= 247.5 && (double) angle < 292.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[7]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, unitTypeId);
                } else if ((double) angle >= 292.5 && (double) angle <= 337.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[8]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, unitTypeId);
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[0]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 1, unitTypeId);
                }
            }//if
            // The resized params are written back before rendering, so getIconMarker's measure
            // pass uses the new size.
            imageView.setLayoutParams(layoutIm);
            Bitmap icon = getIconMarker(act, units);
            mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            // A z-index of 999999 draws the unit above every marker with a lower z-index.
            mMarker.setZIndex(999999);
        }//try
        catch (Exception ex) {

        }//catch
    }//getBusIconMarker

    /**
     * Width and height are scaled separately from the screen's width and height, so the box is not
     * square on a non-square screen. On 1080x2340 pixels, tipo 1 gives 119x259, and tipo 2 gives
     * 118x257 for unitType 1 or 110x238 for any other type; the int casts truncate. The same
     * params object is changed and returned.
     */
    public static RelativeLayout.LayoutParams setLayoutParamsUnitImage(Activity activity, @NonNull RelativeLayout.LayoutParams layoutParams, int tipo, int unitType) {

        // @NonNull is not enforced at runtime, hence the explicit check. Inside getBusIconMarker
        // this exception is caught and swallowed.
        if(activity == null || layoutParams == null){
            throw new IllegalArgumentException("Activity and LayoutParams cannot be null");
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;

        if (unitType == 1) {
            if (tipo == 1) {
                layoutParams.width = (int) (width * 0.111);
                layoutParams.height = (int) (height * 0.111);
            } else {
                layoutParams.width = (int) (width * 0.11);
                layoutParams.height = (int) (height * 0.11);
            }//if
        } else {
            if (tipo == 1) {
                layoutParams.width = (int) (width * 0.111);
                layoutParams.height = (int) (height * 0.111);
            } else {
                layoutParams.width = (int) (width * 0.102);
                layoutParams.height = (int) (height * 0.102);
            }//if
        }//if
        return layoutParams;
    }//setLayoutParamsUnitImage

    /**
     * Same sector logic as getBusIconMarker, but the unit type is fixed at 2, so directional icons
     * use the 0.102 screen fraction and the stationary icon uses 0.111.
     */
    private static void getVanIconMarker(Activity act, Marker mMarker, float angle, boolean locationNull, int layoutMapUnitCircle, int imgMapUnit, int[] icons) {
        try {
            RelativeLayout.LayoutParams layoutIm;
            View units = act.getLayoutInflater().inflate(layoutMapUnitCircle, null);
            ImageView imageView = (ImageView) units.findViewById(imgMapUnit);
            layoutIm = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (locationNull) {
                imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[0]));
                layoutIm = setLayoutParamsUnitImage(act, layoutIm, 1, 2);
            }//if
            else {
                if ((double) angle > 337.5 || (double) angle < 22.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[1]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, 2);
                } else if ((double) angle >= 22.5 && (double) angle < 67.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[2]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, 2);
                } else if ((double) angle >= 67.5 && (double) angle < 112.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[3]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, 2);
                } else if ((double) angle >= 112.5 && (double) angle < 157.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[4]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, 2);
                } else if ((double) angle >= 157.5 && (double) angle < 202.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[5]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, 2);
                } else if ((double) angle >= 202.5 && (double) angle < 247.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[6]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, 2);
                } else if ((double) angle >= 247.5 && (double) angle < 292.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[7]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, 2);
                } else if ((double) angle >= 292.5 && (double) angle <= 337.5) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[8]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 2, 2);
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(act, icons[0]));
                    layoutIm = setLayoutParamsUnitImage(act, layoutIm, 1, 2);
                }
            }//if
            imageView.setLayoutParams(layoutIm);
            Bitmap icon = getIconMarker(act, units);
            mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            mMarker.setZIndex(999999);
        }//try
        catch (Exception ex) {

        }//catch
    }//getVanIconMarker
    //endregion


}
