/*
 * Shows the user's saved favorite locations in a list and hands every action on them to an
 * injected presenter. onCreate sets the theme and toolbar, then initView asks the presenter for
 * favorites. The presenter answers through list(), which copies the data and rebuilds either the
 * RecyclerView or the empty view. Row callbacks from FavoriteAdapter open the home screen, open
 * the edit screen or ask to confirm a delete, and a successful delete requests the list again.
 * Returning from another screen through onActivityResult drops the adapter and runs initView
 * again, and every back path calls presenter.goToHome().
 */
package com.welranex.vinden.module.home.favorite_list.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import android.content.DialogInterface;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.favorite_list.FavoriteListContract;
import com.welranex.vinden.module.home.home.view.adapter.FavoriteAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FavoriteListActivity extends Hilt_FavoriteListActivity implements FavoriteListContract.View, FavoriteAdapter.favoriteAdapterListener {
    private TextView btnAddFavorite;
    private ProgressDialog progressDialog;
    private RecyclerView rvFavorites;
    private FavoriteAdapter favoriteAdapter;
    private List<Favorite> favorites;

    /**
     * Hilt fills these fields during super.onCreate, so they can be used from initView onward.
     */
    @Inject
    FavoriteListContract.Presenter presenter;
    @Inject
    SessionManager sessionManager;
    @Inject
    AppPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = R.style.AppTheme_Default;
        setTheme(theme);
        setContentView(R.layout.activity_favorite_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //show arrow back
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initView();
    }

    public void initView() {
        // Also re-run from onActivityResult, so the list and the add button state are rebuilt each
        // time. The list arrives in list().
        presenter.getFavorites();

        btnAddFavorite = findViewById(R.id.btn_add_favorite);
        btnAddFavorite.setClickable(true);
        btnAddFavorite.setOnClickListener(view -> {
            // When GPS is off nothing happens here and the button stays clickable.
            boolean gpsIsEnabled = LocationHelper.validateGPSStatus(getActivity());

            if(gpsIsEnabled){
                // The button is disabled before navigating so repeated taps cannot open a second
                // add screen; initView sets it clickable again when it runs on return.
                view.setClickable(false);
                // no favorite id, insert action
                presenter.goToAddUpdateFavorite(null, 1);
            }
        });
    }

    /**
     * Rebuilds the screen from the favorites field. A null or empty list hides the RecyclerView
     * and shows the empty view; otherwise a fresh FavoriteAdapter and layout manager are created
     * on each call, so no adapter state carries over between loads.
     */
    private void loadList(){
        rvFavorites = findViewById(R.id.rv_favorites);
        View tvFavoriteEmpty = findViewById(R.id.recycler_empty_view);

        if(favorites != null && favorites.size() > 0){
            rvFavorites.setVisibility(View.VISIBLE);
            tvFavoriteEmpty.setVisibility(View.GONE);

            favoriteAdapter = new FavoriteAdapter(getActivity(), favorites, this);
            rvFavorites.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvFavorites.setAdapter(favoriteAdapter);
        }else{
            rvFavorites.setVisibility(View.GONE);
            tvFavoriteEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void favoriteDeleteSuccess() {
        // The list is fetched again instead of removing the row locally, so it is redrawn from
        // what the presenter returns.
        presenter.getFavorites();
    }

    @Override
    public void list(List<? extends Favorite> list) {
        // Copying into a new ArrayList lets the field, typed List<Favorite>, hold a list of any
        // Favorite subtype, and the adapter does not share the presenter's list object.
        favorites = new ArrayList<>(list);
        loadList();
    }

    @Override
    public void error(String error) {
        showDialogAlert(getString(R.string.dialog_favorite_location), error);
    }

    @Override
    public void onPressedFavorite(Favorite favorite) {
        presenter.goToHomeAndMarkFavorite(favorite);
    }

    @Override
    public void updateFavorite(Favorite favorite) {
        // update action
        presenter.goToAddUpdateFavorite(favorite.getFavoriteId(), 2);
    }

    @Override
    public void deleteFavorite(Favorite favorite) {
        // The favorite is not removed here. DialogClickDispatcher carries code 1, this activity
        // and the row's favorite to the dialog's confirm button.
        DialogHelperImasd.showTwoButtonDialog(
                getActivity(),
                getString(R.string.dialog_favorite_location),
                getString(R.string.delete_favorite_location),
                getString(R.string.option_agree), new DialogClickDispatcher(1, this, favorite),
                getString(R.string.option_cancel));
    }

    /**
     * This static handler takes the activity explicitly and forwards the favorite to
     * presenter.deleteFavorite; the activity receives success through favoriteDeleteSuccess.
     */
    public static void onDeleteFavoriteConfirmed(FavoriteListActivity activity, Favorite favorite, DialogInterface dialog, int which) {
        activity.presenter.deleteFavorite(favorite);
    }

    /**
     * Replays the click on the given view, which runs its OnClickListener again; for
     * btnAddFavorite that repeats the GPS check.
     */
    public static void onRetryAddFavoriteClicked(FavoriteListActivity activity, View view, DialogInterface dialog, int which) {
        view.performClick();
    }

    @Override
    public void showProgressDialog() {
        // Any previous dialog is dismissed first so that only one progress dialog is on screen.
        hideProgressDialog();
        progressDialog = DialogHelperImasd.showProgressDialog(getActivity(), getString(R.string.dialog_favorite_location), getString(R.string.progress_loading_data));
    }

    @Override
    public void hideProgressDialog(){
        // Dismissal is skipped while the activity is finishing, and the reference is kept
        // afterwards, so a later call dismisses the same dialog again.
        if(!getActivity().isFinishing() && progressDialog != null) progressDialog.dismiss();
    }

    public void showDialogAlert(String titleAlert, String messageAlert) {
        DialogHelperImasd.showOneButtonDialog(getActivity(), titleAlert, messageAlert, getString(R.string.option_agree));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item is consumed after navigation is handed to the presenter; other
        // items fall through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            //Back event
            presenter.goToHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        //back event
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //back event
            presenter.goToHome();
        }
        // Returns false for every key, back included, so the event is reported as not handled.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any request and result code. The old adapter is detached before initView
        // fetches the list again and re-enables the add button.
        favoriteAdapter = null;
        if (rvFavorites != null) rvFavorites.setAdapter(null);
        initView();
    }

    /**
     * Gives lambdas and helpers that need an Activity a way to refer to this screen.
     */
    public Activity getActivity() {
        return this;
    }
}
