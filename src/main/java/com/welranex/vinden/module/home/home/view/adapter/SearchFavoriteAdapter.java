/*
 * Lists the first favorites as rows showing tag and address, and reports a tapped row to
 * favoriteAdapterListener.itemClick. The list is held by reference, so changes to it appear once
 * the adapter is notified. Each bind sets a new click lambda on the row container and shows a
 * separator on every row but the last one shown.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Favorite;

import java.util.List;

public class SearchFavoriteAdapter extends RecyclerView.Adapter<SearchFavoriteAdapter.ViewHolder> {
    private final List<Favorite> favorites;
    private final favoriteAdapterListener listener;

    public SearchFavoriteAdapter(List<Favorite> items, SearchFavoriteAdapter.favoriteAdapterListener listener) {
        this.favorites = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return Math.min(favorites.size(), 20); // <-- Solo los primeros 20
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Favorite favorite = favorites.get(position);
        holder.initView(favorite, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_search, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Receives the favorite whose row was tapped.
     */
    public interface favoriteAdapterListener {
        void itemClick(Favorite favoritero);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout favoriteContainer;
        private final TextView tvType;
        private final TextView tvAddress;
        private final View separator;

        public ViewHolder(View convertView) {
            super(convertView);
            favoriteContainer = convertView.findViewById(R.id.favorite_container);
            tvType = convertView.findViewById(R.id.tv_type);
            tvAddress = convertView.findViewById(R.id.tv_address);
            separator = convertView.findViewById(R.id.separator);
        }

        public void initView(Favorite favorite, int position) {
            favoriteContainer.setOnClickListener(v -> selectFavorite(favorite, v));
            tvType.setText(favorite.getTag());
            tvAddress.setText(favorite.getAddress());
            // getItemCount returns the capped count, so with 25 favorites the separator is hidden
            // at position 19.
            if (position == getItemCount() - 1) {
                separator.setVisibility(View.GONE);
            } else {
                separator.setVisibility(View.VISIBLE);
            }
        }

        public void selectFavorite(Favorite favorite, View v) {
            listener.itemClick(favorite);
        }
    }
}
