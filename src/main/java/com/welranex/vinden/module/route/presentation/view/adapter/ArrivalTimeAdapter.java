/*
 * Binds a list of arrival records into RecyclerView rows, one row per record in list order. Each
 * row looks up its route through the listener's getRoute using the record's route id. It then
 * paints the route number card, name and description, and turns the record's arrival instant into
 * a countdown from the current clock. The list is held by reference, so a caller that changes it
 * must notify the adapter itself. The countdown is computed only when a row is bound and does not
 * refresh on its own.
 */
package com.welranex.vinden.module.route.presentation.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Route;
import com.melneto.core.transporte.model.ArrivalTimesModel;

import java.util.Date;
import java.util.List;

public class ArrivalTimeAdapter extends RecyclerView.Adapter<ArrivalTimeAdapter.ViewHolder> {

    /**
     * The owner supplies this callback. getRoute must return a route for every route id in the
     * list, because initView reads the returned route without a null check.
     */
    public interface stopTimeAdapterListener {

        Route getRoute(int i);

        void showInfo(ArrivalTimesModel i);
    }

    private final Activity activity;
    private final List<ArrivalTimesModel> arrivalTimesModels;
    private final stopTimeAdapterListener listener;

    public ArrivalTimeAdapter(Activity activity, List<ArrivalTimesModel> arrivalTimesModels, stopTimeAdapterListener listener) {
        this.activity = activity;
        this.arrivalTimesModels = arrivalTimesModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.initView(arrivalTimesModels.get(position));
    }

    @Override
    public int getItemCount() {
        return arrivalTimesModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final CardView cvRouteNumber;
        private final TextView tvRouteNumber, tvRouteName, tvRouteDescription, tvArrivalTime;
        private final ImageView imgTrip;

        public ViewHolder(View itemView) {
            super(itemView);
            cvRouteNumber = itemView.findViewById(R.id.container_route_number);
            tvRouteNumber = itemView.findViewById(R.id.tv_route_number);
            tvRouteName = itemView.findViewById(R.id.tv_route_name);
            tvRouteDescription = itemView.findViewById(R.id.tv_route_description);
            tvArrivalTime = itemView.findViewById(R.id.tv_arrival_time);
            imgTrip = itemView.findViewById(R.id.img_trip);
        }

        public void initView(ArrivalTimesModel arrivalTimesModel) {

            Route route = listener.getRoute(arrivalTimesModel.getRouteId());

            // The route color must be a string that Color.parseColor accepts, such as "#RRGGBB".
            // Anything else throws IllegalArgumentException during binding.
            cvRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
            tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
            tvRouteName.setText(route.getRouteName());
            // Marquee scrolling only runs while the view is selected, so setSelected(true) is what
            // makes long names scroll.
            tvRouteName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteName.setSelected(true);

            tvRouteDescription.setText(route.getName());
            tvRouteDescription.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteDescription.setSelected(true);

            // getRealtimePlusServiceDay is read as epoch milliseconds. Dividing by 1000 and then
            // by 60 truncates toward zero, so any arrival within one minute either side of now
            // gives minutes 0.
            Date date = new Date(arrivalTimesModel.getRealtimePlusServiceDay());
            Date currentDate = new Date();
            long different = date.getTime() - currentDate.getTime();
            long seconds = different / 1000;
            long minutes = seconds / 60;

            // Example: a difference of 5,430,000 ms gives 5430 s and 90 min, so partialHour is
            // 1830, realMinutes is 30, hour is 1, and the text is "1h 30min". A difference of 7200
            // s gives "2h". Exactly 60 minutes falls through to the last branch as "60 min", and
            // past arrivals show negative minutes there.
            if (minutes > 60) {
                long partialHour = seconds % 3600;
                long realMinutes = partialHour / 60;
                long hour = seconds / 3600;
                if (realMinutes <= 0) {
                    tvArrivalTime.setText(String.format("%sh", hour));
                } else {
                    tvArrivalTime.setText(String.format("%sh %smin", hour, realMinutes));
                }
            } else if (minutes == 0) {
                tvArrivalTime.setText(activity.getString(R.string.one_minute));
            } else {
                tvArrivalTime.setText(String.format("%s min", minutes));
            }

            // Realtime-tracked arrivals get the real-time trip icon and scheduled ones get the
            // programmed icon. Both branches set an icon, so a recycled row never keeps the
            // previous row's icon.
            if (arrivalTimesModel.isRealtime()) {
                imgTrip.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trip_real_time));
            } else {
                imgTrip.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trip_programmed));
            }
        }
    }
}
