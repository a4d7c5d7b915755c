/*
 * Shows upcoming arrivals at a stop as expandable groups built on the ExpandableRecyclerView
 * library. Each group header is an ArrivalTimesHeaderModel and its children are
 * ArrivalTimesItemModel entries. Header and child rows both unwrap an arrival record, resolve its
 * route through the listener, and fill the route card and texts. They then show a countdown to
 * today's local midnight plus the record's realtime arrival seconds, measured from now. Groups
 * must be ArrivalTimesHeaderModel instances holding ArrivalTimesItemModel items, because binding
 * casts them without checks.
 */
package com.welranex.vinden.module.route.presentation.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.model.ArrivalTimesHeaderModel;
import com.welranex.vinden.module.route.logic.model.ArrivalTimesItemModel;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.melneto.core.transporte.model.ArrivalTimesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StopTimeExpandableAdapter extends ExpandableRecyclerViewAdapter<StopTimeExpandableAdapter.HeaderHolder, StopTimeExpandableAdapter.ItemHolder> {

    public interface stopTimeExpandableAdapterListener {

        /**
         * May return null. Both holders then blank the route fields instead of reading the route.
         */
        Route getRoute(int i);
    }

    private final Activity activity;
    private final stopTimeExpandableAdapterListener listener;

    public StopTimeExpandableAdapter(Activity activity, List<? extends ExpandableGroup> groups,
                                     stopTimeExpandableAdapterListener listener) {
        // The base adapter owns the group list and its expand/collapse state. It maps flat
        // positions to groups and children and calls the bind methods below.
        super(groups);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public HeaderHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Headers use their own layout, but it must carry the same view ids as item_stop_time,
        // because HeaderHolder looks up the same ids.
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_time_header, parent, false));
    }

    @Override
    public ItemHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_time, parent, false));
    }

    @Override
    public void onBindChildViewHolder(ItemHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

        // childIndex is the position inside this group's items, not the flat list position.
        final ArrivalTimesItemModel arrivalTimesItemModel = (ArrivalTimesItemModel) ((ArrivalTimesHeaderModel) group).getItems().get(childIndex);
        holder.initView(arrivalTimesItemModel.getStopTimeModel());
    }

    @Override
    public void onBindGroupViewHolder(HeaderHolder holder, int flatPosition, ExpandableGroup group) {
        holder.initView((ArrivalTimesHeaderModel) group);
    }

    public class HeaderHolder extends GroupViewHolder {
        private final CardView cvRouteNumber;
        private final TextView tvRouteNumber, tvRouteName, tvRouteDescription, tvArrivalTime;
        private final ImageView imgArrival;

        public HeaderHolder(View itemView) {
            super(itemView);
            cvRouteNumber = itemView.findViewById(R.id.container_route_number);
            tvRouteNumber = itemView.findViewById(R.id.tv_route_number);
            tvRouteName = itemView.findViewById(R.id.tv_route_name);
            tvRouteDescription = itemView.findViewById(R.id.tv_route_description);
            tvArrivalTime = itemView.findViewById(R.id.tv_arrival_time);
            imgArrival = itemView.findViewById(R.id.img_trip);
        }

        public void initView(ArrivalTimesHeaderModel arrivalTimesHeaderModel) {

            ArrivalTimesModel arrivalTimesModel = arrivalTimesHeaderModel.getStopTimeModel();

            Route route = listener.getRoute(arrivalTimesModel.getRouteId());

            // With no route for the id, the number card and texts are cleared. The arrival time
            // is still set.
            if (route != null) {
                cvRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
                tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
                tvRouteName.setText(route.getRouteName());
                tvRouteDescription.setText(route.getName());
            } else {
                cvRouteNumber.setCardBackgroundColor(Color.TRANSPARENT);
                tvRouteNumber.setText("");
                tvRouteName.setText("");
                tvRouteDescription.setText("");
            }
            try {
                // Local midnight of today is found by formatting now as yyyy-MM-dd and parsing it
                // back with the same pattern. parse ignores the appended " 00:00:00" because it
                // lies past what the pattern reads.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String date = String.format("%s 00:00:00", dateFormat.format(new Date()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime((Objects.requireNonNull(dateFormat.parse(date))));
                // getRealtimeArrival is taken as seconds after that midnight. For example, 50400 s
                // is 14:00 today; at 12:30 the difference is 5400 s, or 90 minutes, shown as "1h
                // 30min". Values past 86400 roll into tomorrow through Calendar.add.
                calendar.add(Calendar.SECOND, arrivalTimesModel.getRealtimeArrival());

                Date pastDate = new Date();
                long diff = calendar.getTimeInMillis() - pastDate.getTime();
                long seconds = diff / 1000;
                long minutes = (diff / 1000 / 60);

                // Unlike ArrivalTimeAdapter, this branch always prints minutes, so exactly two
                // hours shows "2h 0min". Exactly 60 minutes shows "60 min". Because minutes
                // truncates toward zero, anything less than a minute away, or less than a minute
                // past, shows the one-minute string.
                if (minutes > 60) {
                    long partialHour = seconds % 3600;
                    long realMinutes = partialHour / 60;
                    long hour = seconds / 3600;
                    tvArrivalTime.setText(String.format("%sh %smin", hour, realMinutes));
                } else if (minutes == 0) {
                    tvArrivalTime.setText(activity.getString(R.string.one_minute));
                } else {
                    tvArrivalTime.setText(String.format("%s min", minutes));
                }

                // Both branches set an icon, so a recycled header never keeps the icon of the
                // group it showed before.
                if (arrivalTimesModel.isRealtime()) {
                    imgArrival.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trip_real_time));
                } else {
                    imgArrival.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trip_programmed));
                }
            } catch (ParseException e) {
                // the arrival time and icon are left unchanged
            }
        }
    }

    public class ItemHolder extends ChildViewHolder {
        private final CardView cvRouteNumber;
        private final TextView tvRouteNumber, tvRouteName, tvRouteDescription, tvArrivalTime;
        private final ImageView imgArrival;

        public ItemHolder(View itemView) {
            super(itemView);
            cvRouteNumber = itemView.findViewById(R.id.container_route_number);
            tvRouteNumber = itemView.findViewById(R.id.tv_route_number);
            tvRouteName = itemView.findViewById(R.id.tv_route_name);
            tvRouteDescription = itemView.findViewById(R.id.tv_route_description);
            tvArrivalTime = itemView.findViewById(R.id.tv_arrival_time);
            imgArrival = itemView.findViewById(R.id.img_trip);
        }

        public void initView(ArrivalTimesModel arrivalTimesModel) {

            Route route = listener.getRoute(arrivalTimesModel.getRouteId());

            // Clearing matters because holders are recycled. Without the else branch, a row with
            // an unknown route would keep the previous route's number, names and card color.
            if (route != null) {
                cvRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
                tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
                tvRouteName.setText(route.getRouteName());
                tvRouteDescription.setText(route.getName());
            } else {
                cvRouteNumber.setCardBackgroundColor(Color.TRANSPARENT);
                tvRouteNumber.setText("");
                tvRouteName.setText("");
                tvRouteDescription.setText("");
            }

            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String date = String.format("%s 00:00:00", dateFormat.format(new Date()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime((Objects.requireNonNull(dateFormat.parse(date))));
                // Same derivation as the header: today's local midnight plus the record's realtime
                // arrival seconds, compared with the current clock.
                calendar.add(Calendar.SECOND, arrivalTimesModel.getRealtimeArrival());

                Date pastDate = new Date();
                long diff = calendar.getTimeInMillis() - pastDate.getTime();
                long seconds = diff / 1000;
                long minutes = (diff / 1000 / 60);

                // Worked example: 3720 s ahead gives minutes 62, so the text is "1h 2min". 3600 s
                // ahead gives minutes 60 and reads "60 min".
                if (minutes > 60) {
                    long partialHour = seconds % 3600;
                    long realMinutes = partialHour / 60;
                    long hour = seconds / 3600;
                    tvArrivalTime.setText(String.format("%sh %smin", hour, realMinutes));
                } else if (minutes == 0) {
                    tvArrivalTime.setText(activity.getString(R.string.one_minute));
                } else {
                    tvArrivalTime.setText(String.format("%s min", minutes));
                }

                // The icon distinguishes realtime-tracked arrivals from scheduled ones, and both
                // branches set it for recycled rows.
                if (arrivalTimesModel.isRealtime()) {
                    imgArrival.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trip_real_time));
                } else {
                    imgArrival.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_trip_programmed));
                }

            } catch (ParseException e) {
                // the arrival time and icon are left unchanged
            }
        }
    }
}
