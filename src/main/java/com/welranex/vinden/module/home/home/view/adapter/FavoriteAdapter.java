/*
 * Shows saved favorites in a RecyclerView and turns taps into listener calls. onCreateViewHolder
 * inflates one row, and onBindViewHolder hands the favorite at that position to
 * ViewHolder.initView, which fills the texts and wires the row tap and the options popup. Row taps
 * and the popup's delete and edit choices all go out through the favoriteAdapterListener given to
 * the constructor. The adapter itself never changes the list.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.helper.LocationHelper;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
   private final List<Favorite> favorites;
   private final Activity activity;
   private final favoriteAdapterListener listener;

   public FavoriteAdapter(Activity activity, List<Favorite> favorites, favoriteAdapterListener listener) {
      this.activity = activity;
      // The caller's list is kept by reference, so changes to it only appear after the caller
      // notifies this adapter.
      this.favorites = favorites;
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(FavoriteAdapter.ViewHolder holder, int position) {
      holder.initView(this.favorites.get(position));
   }

   @Override
   public FavoriteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
      return new FavoriteAdapter.ViewHolder(itemView);
   }

   @Override
   public int getItemCount() {
      return this.favorites.size();
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      private final TextView tvFavoriteName;
      private final TextView tvFavoriteAddress;
      private final ImageView menuOptions;
      private final LinearLayout subRootItemLay;

      public ViewHolder(View itemView) {
         super(itemView);
         this.tvFavoriteName = (TextView)itemView.findViewById(R.id.tv_favorite_name);
         this.tvFavoriteAddress = (TextView)itemView.findViewById(R.id.tv_favorite_address);
         this.menuOptions = (ImageView)itemView.findViewById(R.id.menu_options);
         this.subRootItemLay = (LinearLayout)itemView.findViewById(R.id.subRootItemLay);
      }

      /**
       * Listeners are set again on every bind, so a recycled row always acts on the favorite it
       * currently shows.
       */
      @SuppressLint({"NonConstantResourceId"})
      public void initView(Favorite favorite) {
         this.tvFavoriteName.setText(favorite.getTag());
         if (!TextUtils.isEmpty(favorite.getAddress())) {
            this.tvFavoriteAddress.setText(favorite.getAddress());
         } else {
            this.tvFavoriteAddress.setText(favorite.getLatitude() + ", " + favorite.getLongitude());
         }

         this.menuOptions.setOnClickListener((v) -> {
            this.showOptionsMenu(favorite, v);
         });
         this.subRootItemLay.setOnClickListener((v) -> {
            this.onFavoritePressed(favorite, v);
         });
      }

      void showOptionsMenu(Favorite favorite, View view) {
         // A new popup is built on each tap and anchored to the options icon.
         PopupMenu popupMenu = new PopupMenu(FavoriteAdapter.this.activity, this.menuOptions);
         popupMenu.inflate(R.menu.menu_option);
         popupMenu.setOnMenuItemClickListener((item) -> {
            switch(item.getItemId()) {
            // Delete is forwarded at once, with no GPS check.
            case R.id.menu_option_delete:
               FavoriteAdapter.this.listener.deleteFavorite(favorite);
               break;
            case R.id.menu_option_edit:
               // Editing needs the GPS to be enabled
               if (LocationHelper.validateGPSStatus(FavoriteAdapter.this.activity)) {
                  FavoriteAdapter.this.listener.updateFavorite(favorite);
               }
            }

            // Every item returns false, and ids other than delete and edit fall through the switch
            // doing nothing.
            return false;
         });
         popupMenu.show();
      }

      void onFavoritePressed(Favorite favorite, View view) {
         FavoriteAdapter.this.listener.onPressedFavorite(favorite);
      }
   }

   /**
    * Callbacks the adapter raises; each one receives the Favorite bound to the row that was acted
    * on.
    */
   public interface favoriteAdapterListener {
      void onPressedFavorite(Favorite favorite);

      void deleteFavorite(Favorite favorite);

      void updateFavorite(Favorite favorite);
   }
}
