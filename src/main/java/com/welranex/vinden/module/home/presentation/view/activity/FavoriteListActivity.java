package com.welranex.vinden.module.home.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.module.home.presentation.presenter.FavoriteListPresenterInterface;
import com.welranex.vinden.module.home.presentation.view.adapter.FavoriteAdapter;
import com.melneto.core.transporte.helper.DialogHelper;

import java.util.List;

/**
 * Lists saved favorites with edit and delete actions; adding needs GPS enabled.
 */
public class FavoriteListActivity extends AppCompatActivity implements FavoriteListViewInterface, FavoriteAdapter.favoriteAdapterListener {
    private TextView btnAddFavorite;
    private ProgressDialog progressDialog;
    private RecyclerView rvFavorites;
    private FavoriteAdapter favoriteAdapter;
    private List<Favorite> favorites;

    private FavoriteListPresenterInterface presenter;

    private void configureDependencies(){
        this.presenter = DependencyResolver.getFavoriteListPresenter(this);
    }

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
        configureDependencies();
        initView();
    }

    @Override
    public void initView() {
        // Also re-run from onActivityResult, so the list and the add button state are rebuilt each
        // time.
        favorites = presenter.getFavorites();
        loadList();

        btnAddFavorite = findViewById(R.id.btn_add_favorite);
        // Re-enabled on every initView, because a tap disables it.
        btnAddFavorite.setClickable(true);
        btnAddFavorite.setOnClickListener(view -> {
            boolean gpsIsEnabled = LocationHelper.validateGPSStatus(getActivity());

            if(gpsIsEnabled){
                // Only with GPS on: the button is disabled before navigating so repeat taps cannot
                // open several add screens. Id 0 with action 1 means insert.
                view.setClickable(false);
                // no favorite id, insert action
                presenter.goToAddUpdateFavorite(0, 1);
            }
        });
    }

    /**
     * A null or empty list shows the empty message; otherwise a fresh adapter is built on each
     * call.
     */
    private void loadList(){
        rvFavorites = findViewById(R.id.rv_favorites);
        TextView tvFavoriteEmpty = findViewById(R.id.tv_favorite_empty);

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
        // Reloads from the presenter rather than removing the row locally.
        favorites = presenter.getFavorites();
        loadList();
    }

    @Override
    public void updateFavorite(Favorite favorite) {
        // update action
        presenter.goToAddUpdateFavorite(favorite.getFavoriteId(), 2);
    }

    @Override
    public void deleteFavorite(Favorite favorite) {
        // Deletion happens only after confirming; cancel does nothing.
        DialogHelper.showTwoButtonDialog(
                getActivity(),
                getString(R.string.dialog_favorite_location),
                getString(R.string.delete_favorite_location),
                getString(R.string.option_agree), (dialogInterface, i) -> presenter.deleteFavorite(favorite),
                getString(R.string.option_cancel));
    }

    @Override
    public void showProgressDialog(String title, String message){
        progressDialog = DialogHelper.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgressDialog(){
        if(!getActivity().isFinishing() && progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showDialogAlert(String titleAlert, String messageAlert) {
        DialogHelper.showOneButtonDialog(getActivity(), titleAlert, messageAlert, getString(R.string.option_agree));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    /**
     * Returns false for every key without calling super; back goes home through the presenter.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //back event
            presenter.goToHome();
        }
        return false;
    }

    /**
     * Whatever the request or result code, the adapter is dropped and the list reloaded from the
     * presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        favoriteAdapter = null;
        rvFavorites.setAdapter(null);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SmiSdk.stopSponsoredData();
    }

    /**
     * Sponsored data runs only while resumed; start failures are ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            SmiSdk.startSponsoredData();
        } catch (Exception ignored) {
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
