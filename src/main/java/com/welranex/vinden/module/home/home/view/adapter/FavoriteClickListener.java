/*
 * Click listener that passes a click on a favorite row back to its FavoriteAdapter holder,
 * choosing the holder method by a kind code fixed at construction.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.view.View;

import com.welranex.vinden.data.model.Favorite;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteAdapter.ViewHolder holder;
    public final Favorite favorite;

    public FavoriteClickListener(FavoriteAdapter.ViewHolder holder, Favorite favorite, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the options menu. Any other value counts as a press on the favorite itself.
        switch (kind) {
            case 0:
                holder.showOptionsMenu(favorite, view);
                break;
            default:
                holder.onFavoritePressed(favorite, view);
                break;
        }
    }
}
