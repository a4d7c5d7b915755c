/*
 * Binds a list of stop arrival times into RecyclerView rows that all belong to one pattern. Each
 * bind asks the listener for the Route matching the pattern id and fills the route badge and names
 * from it. It then shows the time model's occupancy status, tinted with its hex color when that
 * color parses. Last come a formatted arrival count and an icon for realtime versus scheduled
 * data.
 */
package com.welranex.vinden.module.route.arrival_time.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.ArrivalTimesModelImas;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;

import java.util.List;

public class ArrivalTimeAdapter extends RecyclerView.Adapter<ArrivalTimeAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * Held by reference, not copied; its size drives getItemCount, so a caller that changes it
     * must notify the adapter.
     */
    private final List<StopTimesCheckerDTO.TimeModel> arrivalTimesModels;
    private final stopTimeAdapterListener listener;
    /**
     * One pattern for the whole list, so every row resolves and shows the same route; only the
     * time data differs per row.
     */
    StopTimesCheckerDTO.PatternModel patternModel;

    public ArrivalTimeAdapter(Activity act, List<StopTimesCheckerDTO.TimeModel> arrivalTimesModels, StopTimesCheckerDTO.PatternModel patternModel, stopTimeAdapterListener listener) {
        this.activity = act;
        this.arrivalTimesModels = arrivalTimesModels;
        this.listener = listener;
        this.patternModel = patternModel;
    }


    @Override
    public int getItemCount() {
        return arrivalTimesModels.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.initView(arrivalTimesModels.get(position),patternModel);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the inflated root its layout params.
        View vi = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stop_time, viewGroup, false);
        return new ViewHolder(vi);
    }

    /**
     * Inner, not static, so binding can reach the adapter's activity and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final CardView cvRouteNumber;
        private final TextView tvRouteNumber;
        private final TextView tvRouteName;
        private final TextView tvRouteDescription;
        private final TextView tvArrivalTime;
        private final TextView txt_status_bus;

        private final ImageView imgTrip;
        private final ImageView imgChair;
        private final LinearLayout linear_status_bus;
        private final LinearLayout linear_header_status;

        public ViewHolder(View itemView) {
            super(itemView);
            cvRouteNumber = itemView.findViewById(R.id.container_route_number);
            tvRouteNumber = itemView.findViewById(R.id.tv_route_number);
            tvRouteName = itemView.findViewById(R.id.tv_route_name);
            tvRouteDescription = itemView.findViewById(R.id.tv_route_description);
            tvArrivalTime = itemView.findViewById(R.id.tv_arrival_time);
            txt_status_bus = itemView.findViewById(R.id.txt_status_bus);
            imgTrip = itemView.findViewById(R.id.img_trip);
            imgChair = itemView.findViewById(R.id.imgChair);
            linear_status_bus = itemView.findViewById(R.id.linear_status_bus);
            linear_header_status = itemView.findViewById(R.id.linear_header_status);
        }

        public void initView(StopTimesCheckerDTO.TimeModel timeModel, StopTimesCheckerDTO.PatternModel patternModel) {
            // The pattern id must be a decimal integer string, otherwise Integer.parseInt throws
            // NumberFormatException during binding.
            Route route = ArrivalTimeAdapter.this.listener.getRoute(Integer.parseInt(patternModel.getId()));

            // The route color must be a string Color.parseColor accepts, such as "#RRGGBB"; a bad
            // value here is not caught, unlike the status color below.
            cvRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
            tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
            tvRouteName.setText(route.getRouteName());
            tvRouteName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A MARQUEE ellipsize only scrolls while the view is selected, so selecting it starts
            // the scrolling for long names.
            tvRouteName.setSelected(true);
            tvRouteDescription.setText(route.getName());
            tvRouteDescription.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteDescription.setSelected(true);
            // A null or empty status hides the whole status header; visibility is set in both
            // branches so recycled rows never keep the previous state.
            if(timeModel.getOccupancyStatus()==null || timeModel.getOccupancyStatus().isEmpty()){
                linear_header_status.setVisibility(View.GONE);
            }else{
                linear_header_status.setVisibility(View.VISIBLE);
                txt_status_bus.setText(timeModel.getOccupancyStatus().toUpperCase());
                try {
                    int color = Color.parseColor(timeModel.getColorHex());
                    Color.parseColor(timeModel.getColorHex());
                    txt_status_bus.setTextColor(color);
                    imgChair.setColorFilter(color);

                    Drawable background = linear_status_bus.getBackground();

                    // Only a GradientDrawable background, such as a shape drawable, gets the
                    // stroke; 1dp is converted to pixels for the screen density, e.g. 3px at
                    // density 3.0.
                    if (background instanceof GradientDrawable) {
                        ((GradientDrawable) background).setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,ArrivalTimeAdapter.this.activity.getResources().getDisplayMetrics()),color);
                    }
                }catch (IllegalArgumentException e) {
                    // invalid color: the status keeps its default styling
                }
            }


            long timeInSeconds = timeModel.getRealtimeArrival();
            // Values above 60 are split by 60 into a quotient shown with "h" and a remainder shown
            // with "min": 135 gives "2h 15min", while 120 leaves remainder 0 and gives "2h".
            if (timeInSeconds > 60) {
                long remainsHours = timeInSeconds / 60;
                long remainsMinuts = timeInSeconds % 60;
                if (remainsMinuts <= 0) {
                    tvArrivalTime.setText(remainsHours + "h");
                } else {
                    tvArrivalTime.setText(remainsHours + "h " + remainsMinuts + "min");
                }

            } else if (timeInSeconds == 0) {
                tvArrivalTime.setText(activity.getString(R.string.one_minute));
            } else {
                tvArrivalTime.setText(timeInSeconds + " min");
            }
            // Realtime data gets the live-trip icon, otherwise the scheduled one, so a recycled
            // row never keeps the previous icon.
            if (timeModel.getRealtime()) {
                imgTrip.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trip_real_time));
            } else {
                imgTrip.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trip_programmed));
            }

        }
    }

    /**
     * Callbacks the hosting screen supplies; this adapter calls only getRoute, once per bound row.
     */
    public interface stopTimeAdapterListener {

        Route getRoute(int routeId);

        void showInfo(ArrivalTimesModelImas arrivalTimesModelImas);

    }
}
