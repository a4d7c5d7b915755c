/*
 * Builds the custom info window for a checker marker on a GoogleMap. The constructor inflates one
 * view and fixes the checker name, arrival data and status. getInfoWindow fills that same view
 * whenever the map asks for it, writing the stop label with the checker name and an arrival line
 * chosen by status. Because getInfoWindow returns a view, the map uses it as the whole window and
 * getInfoContents is not consulted.
 */
package com.welranex.vinden.module.home.presentation.view.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welranex.vinden.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.melneto.core.transporte.helper.MapElementCoreHelper;
import com.melneto.core.transporte.model.ArrivalTimesModel;

public class InfoMarkerCheckerAdapter implements GoogleMap.InfoWindowAdapter {

    private final View view;
    private final Activity activity;
    private final ArrivalTimesModel arrivalTimesModel;
    private final boolean calculateTime;
    private final String checkerName;
    private final int status;

    public InfoMarkerCheckerAdapter(Activity activity, LayoutInflater inflater, ArrivalTimesModel arrivalTimesModel,
                                    boolean calculateTime, String checkerName, int status) {
        this.activity = activity;
        // Inflated once with no parent and reused for every getInfoWindow call, so text set on an
        // earlier call stays unless it is overwritten.
        view = inflater.inflate(R.layout.layout_info_checker_market, null);
        this.arrivalTimesModel = arrivalTimesModel;
        this.calculateTime = calculateTime;
        this.checkerName = checkerName;
        this.status = status;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        TextView tvCheckerName = view.findViewById(R.id.tv_checker_name);
        // Shadows the field of the same name; the result reads "<stop time label>: <checker
        // name>".
        String checkerName = String.format("%s: %s", view.getContext().getString(R.string.tv_stop_time), this.checkerName);
        tvCheckerName.setText(checkerName);

        TextView tvEstimatedTime = view.findViewById(R.id.tv_estimated_time);

        // 1: calculating, 2: estimating, 3: error
        switch (status){
            case 1:
                String calculating = String.format("%s %s", activity.getString(R.string.tv_next_arrival), activity.getString(R.string.tv_estimating));
                tvEstimatedTime.setText(calculating);
                break;

            case 2:
                // Shows a time only when calculateTime is set and arrival data exists; otherwise
                // it falls back to the same estimating text as status 1.
                if(calculateTime && arrivalTimesModel != null){
                    SpannableStringBuilder ssb = new SpannableStringBuilder(activity.getString(R.string.tv_next_arrival));
                    // The color span starts right after the label, so it covers the appended space
                    // and time; e.g. with a 12-character label it colors from index 12 to the end,
                    // using the real-time or the scheduled color.
                    int start = ssb.length();

                    String estimatedTime = MapElementCoreHelper.calculateTimeArrival(activity, arrivalTimesModel.getRealtimePlusServiceDay());
                    ssb.append(String.format(" %s", estimatedTime));

                    if(arrivalTimesModel.isRealtime()){
                        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.trip_real_time)), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else{
                        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.trip_programmed)), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvEstimatedTime.setText(ssb);
                }else{
                    String estimating = String.format("%s %s", activity.getString(R.string.tv_next_arrival), activity.getString(R.string.tv_estimating));
                    tvEstimatedTime.setText(estimating);
                }
                break;

            case 3:
                String errorCalculation = String.format("%s %s", activity.getString(R.string.tv_next_arrival), activity.getString(R.string.tv_next_arrival_error));
                tvEstimatedTime.setText(errorCalculation);
                break;
        }

        // For a status other than 1, 2 or 3 the estimated-time text is left as the layout or an
        // earlier call set it.
        return view;
    }

    /**
     * The map calls this only when getInfoWindow returns null, which this adapter never does.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
