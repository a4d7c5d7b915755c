/*
 * Feeds a RecyclerView with a route's checker list, showing start and end checkers in one layout
 * and every other checker in another. getItemViewType picks the type from the checker's start/end
 * flags, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the checker
 * at that position to the holder's initView. Each holder wires click and long-click on its
 * container to the shared travelRouteAdapterListener, adding the adapter's route name. Start and
 * end rows never reach the listener.
 */
package com.welranex.vinden.module.route.checker_list.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Checker;

import java.util.List;

public class TravelRouteAdapter extends RecyclerView.Adapter {
    /**
     * View type for start and end rows. Every other row gets type 2, and the two values must
     * differ for onCreateViewHolder to choose the right layout.
     */
    private final int startEndRoute = 1;
    private final Activity activity;
    private final String routeName;
    private final int returnIndex;
    private final travelRouteAdapterListener listener;
    private final List<Checker> checkers;

    public TravelRouteAdapter(Activity activity, String routeName, List<Checker> checkers, int returnIndex, travelRouteAdapterListener listener) {
        this.activity = activity;
        this.checkers = checkers;
        this.routeName = routeName;
        this.listener = listener;
        this.returnIndex = returnIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == startEndRoute) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_end_route, parent, false);
            return new StartEndRouteHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checker_route, parent, false);
        return new CheckerRouteHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class was chosen from the same position's view type, so it decides which
        // initView binds the checker.
        if(holder instanceof StartEndRouteHolder) {
            ((StartEndRouteHolder) holder).initView(checkers.get(position));
        } else if (holder instanceof CheckerRouteHolder) {
            ((CheckerRouteHolder) holder).initView(checkers.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return checkers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a checker with isStart true yields 1 and a StartEndRouteHolder. One with
        // neither flag set yields 2 and a CheckerRouteHolder.
        var checker = checkers.get(position);

        if (checker.getIsStart() || checker.getIsEnd())
            return startEndRoute;
        return 2;
    }

    /**
     * Holder for the first and last stops. Its click and long-click handlers return early for
     * start or end checkers, and only checkers of those kinds are bound here.
     */
    public class StartEndRouteHolder extends RecyclerView.ViewHolder {
        private final LinearLayout containerStopTime;
        private final ImageView imgStartEndRoute;
        private final ImageView imgPoints;
        private final TextView tvCheckerName;
        private final TextView tvTypeText;

        public StartEndRouteHolder(View itemView) {
            super(itemView);
            containerStopTime = itemView.findViewById(R.id.container_stop_time);
            imgStartEndRoute = itemView.findViewById(R.id.img_start_end_route);
            imgPoints = itemView.findViewById(R.id.ic_points);
            tvCheckerName = itemView.findViewById(R.id.tv_checker_name);
            tvTypeText = itemView.findViewById(R.id.tv_type_text);
        }

        /**
         * Runs on every bind, so both listeners are replaced and capture the checker now shown.
         * Kind 1 sends long presses back to this class's handler.
         */
        public void initView(Checker checker){
            containerStopTime.setOnClickListener(v -> handleItemClick(this, checker, v));
            containerStopTime.setOnLongClickListener(new RouteHolderLongClickListener(this, checker, 1));

            // Only the start row shows the points image. Setting it in both branches also
            // overrides the visibility left by a recycled row.
            if(checker.getIsStart()) {
                Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.ic_start_route)).into(imgStartEndRoute);
                imgPoints.setVisibility(View.VISIBLE);
            } else {
                Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.ic_end_route)).into(imgStartEndRoute);
                imgPoints.setVisibility(View.GONE);
            }
            tvCheckerName.setText(checker.getName());
            tvTypeText.setText(checker.getTypeText());
        }

        public static void handleItemClick(StartEndRouteHolder holder, Checker checker, View v) {
            holder.onItemClick(checker, v);
        }
        private void onItemClick(Checker checker, View v) {

            if (checker.getIsStart() || checker.getIsEnd())
                return;
            else
                listener.itemClick(checker.getRouteId(), checker.getServerId(), routeName);
        }

        public static boolean handleItemLongClick(StartEndRouteHolder holder, Checker checker, View v) {
            return holder.onItemLongClick(checker, v);
        }

        /**
         * Returns true without notifying anyone, which consumes the long press so no plain click
         * follows it.
         */
        private boolean onItemLongClick(Checker checker, View v) {
            if (checker.getIsStart() || checker.getIsEnd())
                return true;

            listener.itemLongClick(checker.getRouteId(), checker.getServerId(), routeName);

            return true;
        }

    }
    /**
     * Holder for intermediate checkers. The photo path carries a type keyword rather than a path,
     * and that keyword picks the icon and decides whether the return badge shows.
     */
    public class CheckerRouteHolder extends RecyclerView.ViewHolder {

        private final LinearLayout containerStopTime;
        private final ImageView imgChecker;
        private final CardView imgReturn;
        private final TextView tvCheckerName;
        private final TextView tvTypeText;

        private String OUTBOUND = "OUTBOUND";
        private String INTERMEDIATE = "INTERMEDIATE";
        private String LOOP = "LOOP";

        public CheckerRouteHolder(View itemView) {
            super(itemView);
            containerStopTime = itemView.findViewById(R.id.container_stop_time);
            imgChecker = itemView.findViewById(R.id.img_checker);
            tvCheckerName = itemView.findViewById(R.id.tv_checker_name);
            tvTypeText = itemView.findViewById(R.id.tv_type_text);
            imgReturn = itemView.findViewById(R.id.img_return);
        }

        public void initView(Checker checker) {
            containerStopTime.setOnClickListener(v -> handleItemClick(this, checker, v));
            containerStopTime.setOnLongClickListener(new RouteHolderLongClickListener(this, checker, 0));

            // Reset first because the holder may be recycled from another checker. Without this, a
            // stale icon or badge would remain when the keyword matches none of the cases below.
            imgChecker.setImageDrawable(null);
            imgReturn.setVisibility(View.GONE);

            // Writes the empty string back into the shared Checker, so binding changes the model
            // and later readers see "" instead of null.
            if(checker.getPhotoPath() == null){
                checker.setPhotoPath("");
            }

            // OUTBOUND and LOOP load the same icon, and only LOOP also shows the return badge.
            // INTERMEDIATE gets the return-route icon.
            if(OUTBOUND.equals(checker.getPhotoPath())){
                Glide.with(activity).load(
                        ContextCompat.getDrawable(activity, R.drawable.ic_checkerb_type)).into(imgChecker);
            }
            if(INTERMEDIATE.equals(checker.getPhotoPath())){
                Glide.with(activity).load(
                        ContextCompat.getDrawable(activity, R.drawable.ic_route_return)).into(imgChecker);
            }

            if(LOOP.equals(checker.getPhotoPath())){
                Glide.with(activity).load(
                        ContextCompat.getDrawable(activity, R.drawable.ic_checkerb_type)).into(imgChecker);
                imgReturn.setVisibility(View.VISIBLE);
            }

            tvCheckerName.setText(checker.getName());
            tvTypeText.setText(checker.getTypeText());
        }

        public static void handleItemClick(CheckerRouteHolder holder, Checker checker, View v) {
            holder.onItemClick(checker, v);
        }
        private void onItemClick(Checker checker, View v) {
            listener.itemClick(checker.getRouteId(), checker.getServerId(), routeName);
        }

        public static boolean handleItemLongClick(CheckerRouteHolder holder, Checker checker, View v) {
            return holder.onItemLongClick(checker, v);
        }

        /**
         * Always notifies the listener and returns true, consuming the press so the click listener
         * does not also fire.
         */
        private boolean onItemLongClick(Checker checker, View v) {
            listener.itemLongClick(checker.getRouteId(), checker.getServerId(), routeName);

            return true;
        }
    }

    /**
     * Implemented by the screen hosting the list. Both callbacks receive the same three values and
     * differ only in the gesture.
     */
    public interface travelRouteAdapterListener {
        void itemClick(int routeId, String serverId, String routeName);
        void itemLongClick(int routeId, String serverId, String routeName);
    }

}
