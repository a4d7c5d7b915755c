/*
 * Lists saved favorites in a RecyclerView, one item_favorite row each, and hands row actions back
 * to the owner through favoriteAdapterListener. Each row shows the tag and either the stored
 * address or the raw coordinates. Its menu icon opens a popup whose delete choice calls
 * deleteFavorite and whose edit choice calls updateFavorite only once the GPS check passes. The
 * adapter keeps the caller's list itself, so changes to it show once the caller notifies the
 * adapter.
 */
package com.welranex.vinden.module.home.presentation.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.helper.LocationHelper;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; the positions given to onBindViewHolder index straight
     * into it.
     */
    private final List<Favorite> favorites;
    private final Activity activity;
    private final favoriteAdapterListener listener;

    /**
     * Callbacks for the row menu; the adapter never changes the list, so removing or editing a
     * favorite and refreshing the rows is up to the implementer.
     */
    public interface favoriteAdapterListener {
        void deleteFavorite(Favorite favorite);

        void updateFavorite(Favorite favorite);
    }

    public FavoriteAdapter(Activity activity, List<Favorite> favorites, favoriteAdapterListener favoriteAdapterListener) {
        this.activity = activity;
        this.favorites = favorites;
        this.listener = favoriteAdapterListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.initView(favorites.get(position));
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvFavoriteName;
        private final TextView tvFavoriteAddress;
        private final ImageView menuOptions;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFavoriteName = itemView.findViewById(R.id.tv_favorite_name);
            tvFavoriteAddress = itemView.findViewById(R.id.tv_favorite_address);
            menuOptions = itemView.findViewById(R.id.menu_options);
        }

        public void initView(Favorite favorite){
            tvFavoriteName.setText(favorite.getTag());

            // TextUtils.isEmpty treats null and "" alike, so either falls back to the coordinates,
            // e.g. latitude 1.5 and longitude -2.25 show as "1.5, -2.25".
            if(!TextUtils.isEmpty(favorite.getAddress())){
                tvFavoriteAddress.setText(favorite.getAddress());
            }else{
                String address = String.format("%s, %s", favorite.getLatitude(), favorite.getLongitude());
                tvFavoriteAddress.setText(address);
            }

            // Set again on every bind, replacing the previous listener, so the menu always acts on
            // the favorite currently bound to this row.
            menuOptions.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(activity, menuOptions);
                popup.inflate(R.menu.menu_option);

                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_option_delete:
                            listener.deleteFavorite(favorite);
                            break;
                        case R.id.menu_option_edit:
                            // Edit is passed on only when LocationHelper.validateGPSStatus returns
                            // true; otherwise the choice is dropped here.
                            if(LocationHelper.validateGPSStatus(activity)){
                                listener.updateFavorite(favorite);
                            }
                            break;
                    }
                    return false;
                });

                popup.show();
            });
        }
    }
}
