/*
 * Shows arrival times in an expandable list built on the thoughtbot ExpandableRecyclerViewAdapter.
 * Each group is an ArrivalTimesHeaderModel whose children are its ArrivalTimesItemModel entries.
 * Header and child holders both look up the Route by id through the listener and fill or clear the
 * route badge. They then turn the model's arrival time, counted in seconds from today's midnight,
 * into a countdown from the current clock. Headers render the group's own stop time model and
 * children render each item's, with the same formatting in both.
 */
package com.welranex.vinden.module.route.arrival_time.view.adapter;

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
import com.welranex.vinden.helper.ArrivalTimesModelImas;
import com.welranex.vinden.module.route.arrival_time.entity.ArrivalTimesHeaderModel;
import com.welranex.vinden.module.route.arrival_time.entity.ArrivalTimesItemModel;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StopTimeExpandableAdapter extends ExpandableRecyclerViewAdapter<StopTimeExpandableAdapter.HeaderHolder, StopTimeExpandableAdapter.ItemHolder> {

    private final Activity activity;
    private final stopTimeExpandableAdapterListener listener;

    /**
     * The group list goes to the library superclass, which tracks expansion state over it; every
     * group must be an ArrivalTimesHeaderModel, since both bind methods cast to it.
     */
    public StopTimeExpandableAdapter(Activity act, List<? extends ExpandableGroup> list, stopTimeExpandableAdapterListener listener) {
        super(list);
        this.activity = act;
        this.listener = listener;
    }


    @Override
    public HeaderHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        View vi = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stop_time_header, viewGroup, false);
        return new HeaderHolder(vi);
    }

    @Override
    public ItemHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        // Children reuse the plain stop-time row layout, while headers inflate their own header
        // layout.
        View vi = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stop_time, viewGroup, false);
        return new ItemHolder(vi);
    }

    @Override
    public void onBindChildViewHolder(ItemHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // A group of any other type throws ClassCastException here.
        ArrivalTimesHeaderModel route = (ArrivalTimesHeaderModel) group;
        List<ArrivalTimesItemModel> arrivalTimesItemModels = route.getItems();
        // childIndex is the child's index inside its group, not the flat adapter position passed in
        // flatPosition.
        final ArrivalTimesItemModel arrivalTimesItemModel = arrivalTimesItemModels.get(childIndex);
        // Only the item's stop time model is rendered; the route shown comes from that model's
        // route id.
        holder.initView(arrivalTimesItemModel.getStopTimeModel());
    }


    @Override
    public void onBindGroupViewHolder(HeaderHolder holder, int flatPosition, ExpandableGroup group) {
        ArrivalTimesHeaderModel route = (ArrivalTimesHeaderModel) group;
        holder.initView(route);

    }


    /**
     * Child row holder; inner so it can reach the adapter's activity and listener.
     */
    public class ItemHolder extends ChildViewHolder {

        private final CardView cvRouteNumber;
        private final TextView tvRouteNumber;
        private final TextView tvRouteName;
        private final TextView tvRouteDescription;
        private final TextView tvArrivalTime;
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

        /**
         * When the listener returns null, the route fields are cleared.
         */
        public void initView(ArrivalTimesModelImas arrivalTimesModelImas) {
            Route route = StopTimeExpandableAdapter.this.listener.getRoute(arrivalTimesModelImas.getRouteId());


            // the route may not exist
            if (route != null) {
                // The color string must parse with Color.parseColor; an unparseable one throws
                // IllegalArgumentException and is not caught.
                cvRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
                tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
                tvRouteName.setText(route.getRouteName());
                tvRouteDescription.setText(route.getName());
            } else {
                // Clearing matters because holders are recycled: without it a row with no route
                // would still show the previous row's badge and names.
                cvRouteNumber.setCardBackgroundColor(Color.TRANSPARENT);
                tvRouteNumber.setText("");
                tvRouteName.setText("");
                tvRouteDescription.setText("");
            }


            // A ParseException skips both the arrival text and the icon update, so they keep
            // whatever the holder last showed.
            try {
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The pattern has no time fields, so parsing this string reads only the date and
                // yields the start of the current day in the default time zone; the appended time
                // text does not change the result.
                String strCurrentDate = simpleDateFormat.format(new Date()) + " 00:00:00";

                // Calendar set to today's midnight
                Calendar calendar = Calendar.getInstance();
                Date midnight = simpleDateFormat.parse(strCurrentDate);
                calendar.setTime(Objects.requireNonNull(midnight));

                // add the arrival time in seconds since midnight
                calendar.add(Calendar.SECOND, arrivalTimesModelImas.getRealtimeArrival());


                // Milliseconds from now until the arrival, negative once it has passed. Example:
                // arrival 30600 s (08:30) read at 08:00 gives 1,800,000 ms, so seconds 1800 and
                // minutes 30, shown as "30 min".
                long timeDiff = calendar.getTimeInMillis() - new Date().getTime();
                long seconds = timeDiff / 1000;
                // Integer division truncates toward zero, so any difference between -59 and 59
                // seconds gives minutes 0.
                long minutes = timeDiff / 1000 / 60;

                // Above 60 minutes the text is rebuilt from whole seconds: 5400 s gives hours 5400
                // / 3600 = 1 and minutes 5400 % 3600 / 60 = 30, so "1h 30min"; exactly 60 minutes
                // stays in the else branch as "60 min".
                if (minutes > 60) {
                    long remainingMinuts = seconds % 3600 / 60;
                    long remainingHours = seconds / 3600;
                    tvArrivalTime.setText(remainingHours + "h " + remainingMinuts + "min");
                } else {
                    // Minutes 0 shows the one_minute string; an arrival a minute or more in the
                    // past shows a negative count such as "-3 min".
                    if (minutes == 0) {
                        tvArrivalTime.setText(activity.getString(R.string.one_minute));
                    } else {
                        tvArrivalTime.setText(minutes + " min");
                    }
                }
                // Realtime data gets the live-trip icon, otherwise the scheduled one; set on every
                // successful bind so recycled rows update.
                if (arrivalTimesModelImas.isRealtime()) {
                    imgArrival.setImageDrawable(ContextCompat.getDrawable(StopTimeExpandableAdapter.this.activity, R.drawable.ic_trip_real_time));
                } else {
                    imgArrival.setImageDrawable(ContextCompat.getDrawable(StopTimeExpandableAdapter.this.activity, R.drawable.ic_trip_programmed));
                }
            } catch (ParseException parseException) {
            }
        }
    }

    /**
     * Group row holder; it formats the header's own stop time model the same way ItemHolder
     * formats a child's.
     */
    public class HeaderHolder extends GroupViewHolder {

        private final CardView cvRouteNumber;
        private final TextView tvRouteNumber;
        private final TextView tvRouteName;
        private final TextView tvRouteDescription;
        private final TextView tvArrivalTime;
        private final ImageView imgArrival;

        public HeaderHolder(View itemView) {
            super(itemView);
            // Registers the holder itself as the row's click handler; GroupViewHolder uses these
            // taps to report header clicks that expand or collapse the group.
            itemView.setOnClickListener(this);
            cvRouteNumber = itemView.findViewById(R.id.container_route_number);
            tvRouteNumber = itemView.findViewById(R.id.tv_route_number);
            tvRouteName = itemView.findViewById(R.id.tv_route_name);
            tvRouteDescription = itemView.findViewById(R.id.tv_route_description);
            tvArrivalTime = itemView.findViewById(R.id.tv_arrival_time);
            imgArrival = itemView.findViewById(R.id.img_trip);
        }

        public void initView(ArrivalTimesHeaderModel arrivalTimesHeaderModel) {
            ArrivalTimesModelImas arrivalTimesModelImas = arrivalTimesHeaderModel.getStopTimeModel();
            // Looks up the route of the group's own stop time model, not of any child; a null
            // result clears the badge as in ItemHolder.
            Route route = listener.getRoute(arrivalTimesModelImas.getRouteId());

            // the route may not exist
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
            // Same midnight-based countdown as ItemHolder.initView; a change to the time format
            // must be made in both holders to keep headers and children consistent.
            try {

                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String strCurrentDate = simpleDateFormat.format(new Date()) + " 00:00:00";

                // Calendar set to today's midnight
                Calendar calendar = Calendar.getInstance();
                Date midnight = simpleDateFormat.parse(strCurrentDate);
                calendar.setTime(Objects.requireNonNull(midnight));

                // add the arrival time in seconds since midnight
                calendar.add(Calendar.SECOND, arrivalTimesModelImas.getRealtimeArrival());


                long timeDiff = calendar.getTimeInMillis() - new Date().getTime();
                long seconds = timeDiff / 1000;
                long minutes = timeDiff / 1000 / 60;

                // Example: 7200 s remaining gives minutes 120, hours 2 and remaining minutes 7200
                // % 3600 / 60 = 0, shown as "2h 0min" because this branch always prints both
                // parts.
                if (minutes > 60) {
                    long remainingMinuts = seconds % 3600 / 60;
                    long remainingHours = seconds / 3600;
                    tvArrivalTime.setText(remainingHours + "h " + remainingMinuts + "min");
                } else {
                    if (minutes == 0) {
                        tvArrivalTime.setText(activity.getString(R.string.one_minute));
                    } else {
                        tvArrivalTime.setText(minutes + " min");
                    }
                }
                if (arrivalTimesModelImas.isRealtime()) {
                    imgArrival.setImageDrawable(ContextCompat.getDrawable(StopTimeExpandableAdapter.this.activity, R.drawable.ic_trip_real_time));
                } else {
                    imgArrival.setImageDrawable(ContextCompat.getDrawable(StopTimeExpandableAdapter.this.activity, R.drawable.ic_trip_programmed));
                }
            } catch (ParseException parseException) {
            }
        }

    }

    /**
     * Route lookup by id, called on every header and child bind; a null result makes the holder
     * clear its route fields.
     */
    public interface stopTimeExpandableAdapterListener {

        Route getRoute(int routeId);
    }
}
