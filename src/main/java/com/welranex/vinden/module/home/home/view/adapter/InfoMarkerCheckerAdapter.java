/*
 * Supplies a custom map info window that shows a checker's name and an arrival estimate chosen by
 * a status code. The view is inflated once in the constructor and refilled on each getInfoWindow
 * call. All values come from the constructor and the marker argument is ignored, so every marker
 * using one adapter instance shows the same text.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.MapElementCoreHelperImasd;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;

public class InfoMarkerCheckerAdapter implements GoogleMap.InfoWindowAdapter {
   private final View view;
   private final String checkerName;
   private final StopTimesCheckerDTO.TimeModel arrivalTimesModel;
   private final Activity activity;
   private final boolean calculateTime;
   private final int status;

   public InfoMarkerCheckerAdapter(Activity activity, LayoutInflater inflater, StopTimesCheckerDTO.TimeModel arrivalTimesModel, boolean calculateTime, String stopName, int status) {
      this.activity = activity;
      // This one view is reused across calls, so text set by an earlier call stays whenever a
      // later call sets nothing.
      this.view = inflater.inflate(R.layout.item_info_stop, null);
      this.arrivalTimesModel = arrivalTimesModel;
      this.calculateTime = calculateTime;
      this.checkerName = stopName;
      this.status = status;
   }

   @Override
   public View getInfoWindow(Marker marker) {
      TextView textView = (TextView)this.view.findViewById(R.id.tv_checker_name);
      textView.setText(this.checkerName);
      textView.setSelected(true);
      textView = (TextView)this.view.findViewById(R.id.tv_estimated_time);
      // Status 1 shows tv_estimating; 2 shows a computed time when calculateTime is set and a
      // model exists, and tv_estimating otherwise; 3 and 4 show tv_estimating_na; any other code
      // leaves the time text untouched.
      switch(this.status) {
      case 1:
         textView.setText(this.activity.getString(R.string.tv_estimating));
         break;
      case 2:
         if (this.calculateTime && this.arrivalTimesModel != null) {
            // Any exception from the time calculation is swallowed, leaving the time text as it
            // was.
            try {
               Activity context = this.activity;
               long realtimeArrival = this.arrivalTimesModel.getRealtimeArrival();
               String estimatedTime = "~" + MapElementCoreHelperImasd.calculateTimeArrival(context, realtimeArrival);
               textView.setText(estimatedTime);
            } catch (Exception exception) {
            }
         } else {
            textView.setText(this.activity.getString(R.string.tv_estimating));
         }
         break;
      case 3:
      case 4:
         textView.setText(this.activity.getString(R.string.tv_estimating_na));
      }

      return this.view;
   }

   @Override
   public View getInfoContents(Marker marker) {
      // The map asks for contents only when getInfoWindow returns null, which never happens here.
      return null;
   }
}
