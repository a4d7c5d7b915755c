/*
 * Shows up to 20 saved favorites as clickable rows, each with its tag and address. A click hands
 * the bound Favorite to the listener passed in the constructor. The divider under the last shown
 * row is hidden.
 */
package com.welranex.vinden.module.home.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Favorite;

import java.util.List;

public class SearchFavoriteAdapter extends RecyclerView.Adapter<SearchFavoriteAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is kept as the same reference, so later changes to it
     * show on the next bind or count.
     */
    private final List<Favorite> favorites;
    private final favoriteAdapterListener listener;

    public SearchFavoriteAdapter(List<Favorite> favorites, favoriteAdapterListener listener) {
        this.favorites = favorites;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favorite_search, parent,
                        false);

        return new SearchFavoriteAdapter.ViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.initView(favorites.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at 20, so onBindViewHolder never reads past index 19. For example, 35
        // favorites give 20 rows, and 3 favorites give 3 rows.
        return Math.min(favorites.size(), 20);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvType;
        private final TextView tvAddress;
        private final View separator;
        private final LinearLayout favoriteContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            favoriteContainer = itemView.findViewById(R.id.favorite_container);
            tvType = itemView.findViewById(R.id.tv_type);
            tvAddress = itemView.findViewById(R.id.tv_address);
            separator = itemView.findViewById(R.id.separator);
        }

        /**
         * Rebinding a recycled holder replaces all three values, so nothing from the previous
         * favorite stays on the row.
         */
        public void initView(Favorite favorite, int position) {

            // The lambda captures this row's favorite. Setting it again on each bind replaces the
            // listener from the holder's earlier position.
            favoriteContainer.setOnClickListener(v -> listener.itemClick(favorite));
            tvType.setText(favorite.getTag());
            tvAddress.setText(favorite.getAddress());

            // The divider is hidden only when the position is the last shown index; every other
            // row shows it again, which undoes the hidden state a recycled holder may carry.
            if (position == getItemCount() - 1) {
                separator.setVisibility(View.GONE);
            } else {
                separator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the Favorite of the row whose container was tapped.
     */
    public interface favoriteAdapterListener {
        void itemClick(Favorite favorite);
    }
}
