/*
 * Builds a simple map info window, a rounded white box holding the given title, created new on
 * every call and the same for every marker.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;

public class InfoUnitMapAdapter implements GoogleMap.InfoWindowAdapter {
   private final String title;
   private final Context context;

   public InfoUnitMapAdapter(Context context, String title) {
      this.context = context;
      this.title = title;
   }

   @Override
   public View getInfoWindow(Marker marker) {
      FrameLayout frameLayout = new FrameLayout(this.context);
      TextView textView = new TextView(this.context);
      textView.setText(this.title);
      GradientDrawable gd = new GradientDrawable();
      // -1 is opaque white as an ARGB int; the corner radius is in pixels, not dp.
      gd.setColor(-1);
      gd.setCornerRadius(20.0F);
      textView.setBackground(gd);
      // 16dp padding converted to pixels
      int padding = (int)(this.context.getResources().getDisplayMetrics().density * 16.0F);
      textView.setPadding(padding, padding, padding, padding);
      frameLayout.addView(textView);
      return frameLayout;
   }

   @Override
   public View getInfoContents(Marker marker) {
      // Not used, since getInfoWindow always returns a view.
      return null;
   }
}
