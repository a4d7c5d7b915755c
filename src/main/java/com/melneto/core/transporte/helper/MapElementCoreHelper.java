/*
 * Builds Google Maps drawing elements: marker options, polylines for route segments, and a short
 * marker animation. Custom marker icons come from inflating a layout, optionally adjusting it, and
 * rendering it to a bitmap through getIconMarker. Unit markers pick one of nine drawables by
 * compass bearing and size the image as a fraction of the screen through setLayoutParamsUnitImage.
 * Every method is static and keeps no state; most need an Activity for inflation and display
 * metrics. Because they touch views and markers, they belong on the main thread.
 */
package com.melneto.core.transporte.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.melneto.core.transporte.R;
import com.melneto.core.transporte.model.CheckerMapModel;
import com.melneto.core.transporte.model.GooglePlaceModel;
import com.melneto.core.transporte.model.RouteMapModel;
import com.melneto.core.transporte.model.UnitMapModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MapElementCoreHelper {

    /**
     * Slides the marker in a straight line to toPosition over 500 ms. It repeats a step on the
     * Handler about every 16 ms until the interpolation fraction reaches 1, and only then makes
     * the marker visible.
     */
    public static void animateMarker(final Marker marker, final LatLng toPosition, final GoogleMap map) {

        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, normally the main thread.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection projection = map.getProjection();

        // The start point is converted to screen pixels and back, so the animation begins at the
        // pixel-snapped position rather than the exact stored LatLng.
        Point startPoint = projection.toScreenLocation(marker.getPosition());
        final LatLng startLatLng = projection.fromScreenLocation(startPoint);
        final int duration = 500;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null target does nothing and posts no further frame; any exception in a
                    // frame is swallowed, which also stops the animation.
                    if (toPosition != null) {
                        long elapsed = SystemClock.uptimeMillis() - start;
                        // With a linear interpolator t is just elapsed/500; for example at 250 ms
                        // t = 0.5, so the marker sits halfway between the start and the target in
                        // both latitude and longitude.
                        float t = interpolator.getInterpolation((float) elapsed / duration);
                        double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                        double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                        marker.setPosition(new LatLng(lat, lng));

                        if (t < 1.0) {
                            // Post again 16ms later.
                            handler.postDelayed(this, 16);
                        } else {
                            marker.setVisible(true);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * A timestamp already in the past returns the program_empty string resource. A future one is
     * shown as a 12-hour clock with an AM/PM marker in the default locale, so a 14:05 arrival
     * prints as "02:05 PM" where the locale uses PM.
     */
    public static String calculateTimeArrival(Activity activity, long timeArrival) {
        Date date = new Date(timeArrival);
        if (date.getTime() < new Date().getTime())
            return activity.getString(R.string.program_empty);
        SimpleDateFormat arrivalTimeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        return arrivalTimeFormat.format(date);
    }

    /**
     * Re-renders a vehicle marker icon. The layout is inflated, one drawable from arrayIconsUnitId
     * is chosen and sized, and the result is drawn to a bitmap and set on the marker.
     * arrayIconsUnitId must hold at least nine ids: index 0 is the non-directional icon and 1 to 8
     * are compass directions. Any failure is swallowed, leaving the marker's previous icon.
     */
    @SuppressLint("InflateParams")
    private static void getBusIconMarker(Activity activity, Marker marker, float bearing,
                                         boolean isCheckerOrWalk, int layoutId, int imageUnitMarkerId,
                                         int[] arrayIconsUnitId, int sizeImageUnitMode) {
        try {
            View view = activity.getLayoutInflater().inflate(layoutId, null);
            ImageView unitMarkerImage = view.findViewById(imageUnitMarkerId);
            RelativeLayout.LayoutParams imageUnitMarkerParams =
                    (RelativeLayout.LayoutParams) unitMarkerImage.getLayoutParams();

            Drawable unitMarkerDrawable;

            if (!isCheckerOrWalk) {

                // Each branch covers a 45 degree sector centred on a compass point, starting from
                // north. A bearing of 100 falls in 67.5 to 112.5 and uses index 3, and a negative
                // bearing or one above 337.5 lands in this first branch.
                if (bearing > 337.5 || bearing < 22.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[1]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, sizeImageUnitMode);
                } else if (bearing >= 22.5 && bearing < 67.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[2]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, sizeImageUnitMode);
                } else if (bearing >= 67.5 && bearing < 112.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[3]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, sizeImageUnitMode);
                } else if (bearing >= 112.5 && bearing < 157.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[4]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, sizeImageUnitMode);
                } else if (bearing >= 157.5 && bearing < 202.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[5]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, sizeImageUnitMode);
                } else if (bearing >= 202.5 && bearing < 247.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[6]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, sizeImageUnitMode);
                } else if (bearing >= 247.5 && bearing < 292.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[7]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, sizeImageUnitMode);
                } else if (bearing >= 292.5 && bearing <= 337.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[8]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, sizeImageUnitMode);
                } else {
                    // The earlier tests cover every number, so this fallback is reached only when
                    // bearing is NaN; it uses the non-directional icon and the origin sizing (1).
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[0]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 1, sizeImageUnitMode);
                }

            } else {
                // Checker or walk mode ignores the bearing and always uses icon 0 with origin
                // sizing.
                unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[0]);
                unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 1, sizeImageUnitMode);
            }

            // The params object was modified in place, but setting it again makes the view pick up
            // the new width and height before rendering.
            unitMarkerImage.setLayoutParams(imageUnitMarkerParams);

            Bitmap icon = MapElementCoreHelper.getIconMarker(activity, view);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            // A very high z-index draws this marker above other markers that use lower values.
            marker.setZIndex(999999);
        } catch (Exception ignored) {
        }
    }

    /**
     * Return-leg polyline: dashes of 50 with gaps of 20 and a square end cap. Color.parseColor
     * throws IllegalArgumentException if the model's color string is malformed.
     */
    public static PolylineOptions getDrawRouteComeback(RouteMapModel.RoutePolylineMap routePolylineMap) {
        final List<PatternItem> dashedPattern = Arrays.asList(new Dash(50f), new Gap(20f));
        return new PolylineOptions()
                .clickable(false)
                .addAll(routePolylineMap.getComeback())
                .color(Color.parseColor(routePolylineMap.getColor()))
                .width(12f)
                .pattern(dashedPattern)
                .geodesic(true)
                .endCap(new SquareCap());
    }

    /**
     * Outbound leg drawn as a solid line in the route's color, with the same width and geodesic
     * setting as the return leg.
     */
    public static PolylineOptions getDrawRouteStart(RouteMapModel.RoutePolylineMap routePolylineMap) {
        return new PolylineOptions()
                .clickable(false)
                .addAll(routePolylineMap.getStart())
                .color(Color.parseColor(routePolylineMap.getColor()))
                .width(12f)
                .geodesic(true);
    }

    /**
     * Walking path in a fixed gray with short, equal dashes and gaps of 10, so it looks different
     * from both route legs.
     */
    public static PolylineOptions getDrawRouteWalk(Activity activity, List<LatLng> latLngList) {
        final List<PatternItem> dashedPattern = Arrays.asList(new Dash(10f), new Gap(10f));
        return new PolylineOptions()
                .clickable(false)
                .addAll(latLngList)
                .color(Color.parseColor("#929DA9"))
                .width(12f)
                .pattern(dashedPattern)
                .geodesic(true);
    }

    /**
     * The icon is the inflated layout rendered unchanged; the 0.85 vertical anchor places a point
     * near the bottom centre of the icon on the place's location.
     */
    public static MarkerOptions getGooglePlaceMarker(Activity activity, GooglePlaceModel googlePlaceModel, int layoutId) {
        View customMarkerView = activity.getLayoutInflater().inflate(layoutId, null);
        Bitmap icon = MapElementCoreHelper.getIconMarker(activity, customMarkerView);
        return new MarkerOptions()
                .position(googlePlaceModel.getLocation())
                .title(googlePlaceModel.getName())
                .anchor(0.5f, 0.85f)
                .icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    /**
     * Renders a view that is not attached to any window into an ARGB_8888 bitmap of its measured
     * size, for use as a marker icon.
     */
    public static Bitmap getIconMarker(Activity activity, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(12, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Raw screen pixel counts carry no mode bits, so View.MeasureSpec reads them as
        // UNSPECIFIED and the view measures to its content size. createBitmap throws if that size
        // comes out as zero in either dimension.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, 0, 0);
        view.buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Colours the marker shape with the checker's colour and its background white before
     * rendering. Both ids must resolve to CardViews in the inflated layout.
     */
    public static MarkerOptions getMarkerChecker(Activity activity, CheckerMapModel.CheckerModel checker,
                                                 boolean isUnitFlow, int layoutId, int markerShapeId, int markerBackgroundId) {
        View customMarkerView = activity.getLayoutInflater().inflate(layoutId, null);

        CardView cardViewMarkerShape = customMarkerView.findViewById(markerShapeId);
        cardViewMarkerShape.setCardBackgroundColor(Color.parseColor(checker.getColor()));

        CardView cardViewMarkerBackground = customMarkerView.findViewById(markerBackgroundId);
        cardViewMarkerBackground.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

        Bitmap icon = MapElementCoreHelper.getIconMarker(activity, customMarkerView);

        // In unit flow the title packs three values separated by commas, for example route 3,
        // check 7 and name "Centro" give "3,7,Centro"; otherwise the title is just the name.
        String titleChecker = isUnitFlow ?
                String.format("%s,%s,%s", checker.getRouteId(), checker.getCheckId(), checker.getName()) :
                checker.getName();

        return new MarkerOptions()
                .position(checker.getPosition())
                .anchor(0.5f, 0.55f)
                .title(titleChecker)
                .icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    /**
     * Shows the image at the given file path inside the circular view. A null or empty path, or a
     * file that does not exist, keeps the layout's own image.
     */
    public static MarkerOptions getMarkerCurrentLocation(Activity activity, LatLng positionLocation,
                                                         int layoutId, int imageId, String image) {
        View customMarkerView = activity.getLayoutInflater().inflate(layoutId, null);
        CircleImageView circleImageView = customMarkerView.findViewById(imageId);

        if (!TextUtils.isEmpty(image)) {
            File imgFile = new File(image);
            if (imgFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                // The decoded bitmap passes through ImageFileHelper.getImageOrientation, with the
                // path, before it is shown.
                Bitmap bitmapRotated = ImageFileHelper.getImageOrientation(activity, null, bitmap, false, image);
                circleImageView.setImageBitmap(bitmapRotated);
            }
        }

        Bitmap icon = MapElementCoreHelper.getIconMarker(activity, customMarkerView);
        return new MarkerOptions()
                .position(positionLocation)
                .anchor(0.5f, 0.85f)
                .icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    /**
     * Same rendering and anchor as the place marker, but with no title.
     */
    public static MarkerOptions getMarkerCustomSelect(Activity activity, LatLng customPosition, int layoutId) {
        View customMarkerView = activity.getLayoutInflater().inflate(layoutId, null);
        Bitmap icon = MapElementCoreHelper.getIconMarker(activity, customMarkerView);
        return new MarkerOptions()
                .position(customPosition)
                .anchor(0.5f, 0.85f)
                .icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    /**
     * No icon or title is set here, so the map's default marker appears until
     * getUnitTypeIconMarker is applied to the Marker created from these options.
     */
    public static MarkerOptions getMarkerRouteUnitActive(UnitMapModel unitRouteModel) {
        return new MarkerOptions()
                .position(unitRouteModel.getPosition())
                .anchor(0.5f, 0.55f);
    }

    /**
     * The public entry point for unit icons; it always uses the bus rendering. Note that
     * sizeImageUnitMode comes before layoutId here but last in the private call.
     */
    public static void getUnitTypeIconMarker(Activity activity, Marker markerWaiting, float bearing,
                                             boolean isCheckerOrWalk, int sizeImageUnitMode,
                                             int layoutId, int imageUnitMarkerId, int[] arrayIconsUnitId) {
        MapElementCoreHelper.getBusIconMarker(activity, markerWaiting, bearing, isCheckerOrWalk,
                layoutId, imageUnitMarkerId, arrayIconsUnitId, sizeImageUnitMode);
    }

    /**
     * Same bearing-to-icon selection as getBusIconMarker, but the size mode is fixed at 2, so
     * directional icons use the 0.102 screen ratio.
     */
    @SuppressLint("InflateParams")
    private static void getVanIconMarker(Activity activity, Marker marker, float bearing,
                                         boolean isCheckerOrWalk, int layoutId, int imageUnitMarkerId,
                                         int[] arrayIconsUnitId) {
        try {
            View view = activity.getLayoutInflater().inflate(layoutId, null);
            ImageView unitMarkerImage = view.findViewById(imageUnitMarkerId);
            RelativeLayout.LayoutParams imageUnitMarkerParams =
                    (RelativeLayout.LayoutParams) unitMarkerImage.getLayoutParams();

            Drawable unitMarkerDrawable;

            if (!isCheckerOrWalk) {

                if (bearing > 337.5 || bearing < 22.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[1]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, 2);
                } else if (bearing >= 22.5 && bearing < 67.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[2]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, 2);
                } else if (bearing >= 67.5 && bearing < 112.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[3]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, 2);
                } else if (bearing >= 112.5 && bearing < 157.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[4]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, 2);
                } else if (bearing >= 157.5 && bearing < 202.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[5]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, 2);
                } else if (bearing >= 202.5 && bearing < 247.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[6]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, 2);
                } else if (bearing >= 247.5 && bearing < 292.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[7]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, 2);
                } else if (bearing >= 292.5 && bearing <= 337.5) {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[8]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 2, 2);
                } else {
                    unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[0]);
                    unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                    imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 1, 2);
                }

            } else {
                unitMarkerDrawable = AppCompatResources.getDrawable(activity, arrayIconsUnitId[0]);
                unitMarkerImage.setImageDrawable(unitMarkerDrawable);
                imageUnitMarkerParams = setLayoutParamsUnitImage(activity, imageUnitMarkerParams, 1, 2);
            }

            unitMarkerImage.setLayoutParams(imageUnitMarkerParams);

            Bitmap icon = MapElementCoreHelper.getIconMarker(activity, view);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            marker.setZIndex(999999);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets the image to a fraction of the screen width and height and returns the same params
     * object it was given. Because width and height scale separately, the image's aspect ratio
     * follows the screen's.
     */
    public static RelativeLayout.LayoutParams setLayoutParamsUnitImage(Activity activity,
                                                                       RelativeLayout.LayoutParams imageUnitMarkerParams,
                                                                       int originOrDestination, int sizeImageUnitMode) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightScreen = displayMetrics.heightPixels;
        int widthScreen = displayMetrics.widthPixels;

        int unitOrigin = 1;

        double ratio;
        // Origin sizing (1) is 0.111 in both modes. Directional sizing is 0.110 in mode 1 and
        // 0.102 in any other mode.
        if (sizeImageUnitMode == 1) {
            ratio = (originOrDestination != unitOrigin) ? 0.110 : 0.111;
        } else {
            ratio = (originOrDestination != unitOrigin) ? 0.102 : 0.111;
        }

        // Casting truncates the result. On a 1080 by 2340 screen with mode 1 and directional
        // sizing, the width is 1080 × 0.110 = 118.8 → 118 and the height is 2340 × 0.110 = 257.4 →
        // 257.
        int newWidth = (int) (widthScreen * ratio);
        int newHeight = (int) (heightScreen * ratio);
        imageUnitMarkerParams.width = newWidth;
        imageUnitMarkerParams.height = newHeight;

        return imageUnitMarkerParams;
    }
}
