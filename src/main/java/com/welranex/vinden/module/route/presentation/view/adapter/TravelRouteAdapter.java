/*
 * Shows a route as a list of stops in a RecyclerView, using one row layout for stops flagged as
 * start or end and another for every other stop. getItemViewType picks the type from the Checker
 * flags, and onCreateViewHolder inflates the matching layout. onBindViewHolder then passes the
 * Checker at that position to the holder's initView. Both holders share the adapter's activity,
 * list, return index and listener, and report taps back through the listener with the stop's route
 * id and server id.
 */
package com.welranex.vinden.module.route.presentation.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Checker;

import java.util.List;

public class TravelRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for start and end stops; every other stop uses 2, and onCreateViewHolder treats
     * any value other than this one as a regular stop.
     */
    private final int startEndRoute = 1;

    private final Activity activity;
    private final List<Checker> checkers;
    private final travelRouteAdapterListener listener;
    /**
     * Index position after which regular stops show the return marker; 0 turns the marker off for
     * every row.
     */
    private final int returnIndex;

    public TravelRouteAdapter(Activity activity, List<Checker> checkers, int returnIndex, travelRouteAdapterListener listener) {
        this.activity = activity;
        // The list is kept as passed, so the item count and rows follow later changes to it only
        // once the adapter is notified.
        this.checkers = checkers;
        this.listener = listener;
        this.returnIndex = returnIndex;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == startEndRoute) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_end_route, parent, false);
            return new StartEndRouteHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checker_route, parent, false);
            return new CheckerRouteHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders are matched by class rather than by view type, so each holder gets the Checker
        // at the same position that getItemViewType used to choose its layout.
        if (holder instanceof StartEndRouteHolder)
            ((StartEndRouteHolder) holder).initView(checkers.get(position));
        else if (holder instanceof CheckerRouteHolder)
            ((CheckerRouteHolder) holder).initView(checkers.get(position));
    }

    @Override
    public int getItemCount() {
        return checkers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A stop flagged as both start and end still gets the start/end row, and inside initView
        // the start flag wins.
        Checker checker = checkers.get(position);
        if (checker.getIsStart() || checker.getIsEnd())
            return startEndRoute;
        else
            return 2;

    }

    public class StartEndRouteHolder extends RecyclerView.ViewHolder {

        private final LinearLayout containerStopTime;
        private final ImageView imgStartEndRoute;
        private final ImageView imgPoints;
        private final TextView tvCheckerName;
        private final TextView tvTypeText;

        public StartEndRouteHolder(@NonNull View itemView) {
            super(itemView);
            containerStopTime = itemView.findViewById(R.id.container_stop_time);
            imgStartEndRoute = itemView.findViewById(R.id.img_start_end_route);
            imgPoints = itemView.findViewById(R.id.ic_points);
            tvCheckerName = itemView.findViewById(R.id.tv_checker_name);
            tvTypeText = itemView.findViewById(R.id.tv_type_text);
        }

        public void initView(Checker checker) {
            // Listeners are set again on every bind because a recycled holder would otherwise keep
            // the previous stop's ids in its lambdas.
            containerStopTime.setOnClickListener(view -> listener.itemClick(checker.getRouteId(), checker.getServerId()));
            containerStopTime.setOnLongClickListener(view -> {
                listener.itemLongClick(checker.getRouteId(), checker.getServerId());
                // Returning true consumes the long press, so the plain click handler does not also
                // fire for the same touch.
                return true;
            });
            // Both branches set the icon and the dots' visibility, since a recycled holder may
            // still show another stop's state.
            if (checker.getIsStart()) {
                Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.ic_start_route)).into(imgStartEndRoute);
                imgPoints.setVisibility(View.VISIBLE);
            } else {
                Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.ic_end_route)).into(imgStartEndRoute);
                imgPoints.setVisibility(View.GONE);
            }
            tvCheckerName.setText(checker.getName());
            tvTypeText.setText(checker.getTypeText());
        }
    }

    public class CheckerRouteHolder extends RecyclerView.ViewHolder {

        private final LinearLayout containerStopTime;
        private final ImageView imgChecker;
        private final TextView tvCheckerName;
        private final TextView tvTypeText;
        private final CardView imgReturn;

        public CheckerRouteHolder(@NonNull View itemView) {
            super(itemView);
            containerStopTime = itemView.findViewById(R.id.container_stop_time);
            imgChecker = itemView.findViewById(R.id.img_checker);
            tvCheckerName = itemView.findViewById(R.id.tv_checker_name);
            tvTypeText = itemView.findViewById(R.id.tv_type_text);
            imgReturn = itemView.findViewById(R.id.img_return);
        }

        public void initView(Checker checker) {
            containerStopTime.setOnClickListener(view -> listener.itemClick(checker.getRouteId(), checker.getServerId()));
            containerStopTime.setOnLongClickListener(view -> {
                listener.itemLongClick(checker.getRouteId(), checker.getServerId());
                return true;
            });
            // A return stop always gets the return icon, even when it has a photo. Otherwise a
            // stop whose photo path is null or empty gets the placeholder, and one with a path is
            // loaded from it and cropped to a circle.
            if (checker.getIsReturn()) {
                Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.ic_route_return)).into(imgChecker);
            } else {
                if (TextUtils.isEmpty(checker.getPhotoPath())) {
                    Glide.with(activity).load(ContextCompat.getDrawable(activity, R.drawable.ic_checker_empty)).into(imgChecker);
                } else {
                    Glide.with(activity).load(checker.getPhotoPath()).circleCrop().into(imgChecker);
                }
            }

            // For example, with returnIndex 3 a stop at indexPosition 5 shows the marker while one
            // at 3 does not, and with returnIndex 0 no stop shows it.
            if (returnIndex != 0 && checker.getIndexPosition() > returnIndex)
                imgReturn.setVisibility(View.VISIBLE);
            else
                imgReturn.setVisibility(View.GONE);

            tvCheckerName.setText(checker.getName());
            tvTypeText.setText(checker.getTypeText());
        }
    }

    /**
     * Callback for row taps; both methods receive the route id and the stop's server id, from
     * either row type.
     */
    public interface travelRouteAdapterListener {
        void itemClick(int routeId, int checkerRemoteId);

        void itemLongClick(int routeId, int checkerRemoteId);
    }
}
