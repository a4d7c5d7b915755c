/*
 * Runs the favorite editor: it loads a favorite, saves it to the server, mirrors the server's
 * reply into local storage, and decides how to leave. A save builds a request from the edited
 * favorite plus the stored user's id and sends it through the iterator with a Retrofit callback.
 * The local copy is written only from the server's response, never from the edited object. Leaving
 * depends on the origin code set by whoever opened the editor: 801 returns a result to home, and
 * 802 reopens the list.
 */
package com.welranex.vinden.module.home.presentation.presenter;

import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.helper.NetworkHelper;
import com.welranex.vinden.module.home.logic.iterator.FavoriteIterator;
import com.welranex.vinden.module.home.presentation.navigation.FavoriteNavigationInterface;
import com.welranex.vinden.module.home.presentation.view.activity.FavoriteViewInterface;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.melneto.core.transporte.helper.NetworkCoreHelper;
import com.melneto.core.transporte.network.request.FavoriteLocationRequest;
import com.melneto.core.transporte.network.response.FavoriteLocationResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritePresenter implements FavoritePresenterInterface {

    private final FavoriteViewInterface view;
    private final FavoriteIterator iterator;
    private final FavoriteNavigationInterface navigation;

    public FavoritePresenter(FavoriteViewInterface view, FavoriteIterator iterator, FavoriteNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public Favorite getFavorite(int favoriteId) {
        return iterator.getFavorite(favoriteId);
    }

    @Override
    public void insertUpdateFavorite(Favorite favorite, int favoriteTypeAction) {
        // When offline, nothing is sent and no progress dialog is shown.
        if(NetworkCoreHelper.isOnline(view.getActivity())) {
            FavoriteLocationRequest favoriteLocationRequest = new FavoriteLocationRequest();
            // The user comes from local storage through the iterator, and its id is attached to
            // every request.
            User user = iterator.getUser();
            // 1: add, 2: update
            if (favoriteTypeAction == 1) {
                view.showProgressDialog(view.getActivity().getString(R.string.dialog_favorite_location), view.getActivity().getString(R.string.insert_favorite_location));
            } else if (favoriteTypeAction == 2) {
                view.showProgressDialog(view.getActivity().getString(R.string.dialog_favorite_location), view.getActivity().getString(R.string.update_favorite_location));
                favoriteLocationRequest.setId(favorite.getFavoriteId());
            }
            favoriteLocationRequest.setTag(favorite.getTag());
            favoriteLocationRequest.setAddress(favorite.getAddress());
            favoriteLocationRequest.setLatitude(favorite.getLatitude());
            favoriteLocationRequest.setLongitude(favorite.getLongitude());
            favoriteLocationRequest.setUserId(user.getUserId());
            iterator.insertOrUpdateFavorite(favoriteLocationRequest, new Callback<FavoriteLocationResponse>() {
                @Override
                public void onResponse(Call<FavoriteLocationResponse> call, Response<FavoriteLocationResponse> response) {
                    try {
                        String errorMessage = "";
                        // The error body is read before the status check. Reading it can throw
                        // IOException, which is handled by the catch below.
                        if(response.errorBody() != null) {
                            errorMessage = NetworkHelper.getErrorBody(response.errorBody().string());
                        }
                        if(!NetworkCoreHelper.isOKResponse(response.code())) {
                            view.hideProgressDialog();
                            view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), errorMessage);
                        } else {
                            FavoriteLocationResponse result = response.body();
                            // A successful code with no body is treated as an error and returns
                            // early, so nothing is written locally.
                            if(result == null) {
                                view.hideProgressDialog();
                                view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), errorMessage);
                                return;
                            }
                            // The stored copy is looked up by the id the server returns. For
                            // example, updating favorite 15 returns id 15, finds the stored row
                            // and overwrites its fields. Adding a new one returns an id such as
                            // 42, finds nothing, and builds a fresh Favorite.
                            Favorite savedFavorite = iterator.getFavorite(result.getId());
                            if(savedFavorite != null) {
                                savedFavorite.setTag(result.getTag());
                                savedFavorite.setAddress(result.getAddress());
                                // The server sends coordinates as strings, which are parsed to
                                // doubles here.
                                savedFavorite.setLatitude(Double.parseDouble(result.getLatitude()));
                                savedFavorite.setLongitude(Double.parseDouble(result.getLongitude()));
                            } else {
                                savedFavorite = new Favorite();
                                savedFavorite.setFavoriteId(result.getId());
                                savedFavorite.setTag(result.getTag());
                                savedFavorite.setAddress(result.getAddress());
                                savedFavorite.setLatitude(Double.parseDouble(result.getLatitude()));
                                savedFavorite.setLongitude(Double.parseDouble(result.getLongitude()));
                                // Only a new favorite takes its type from the edited object; an
                                // existing one keeps its stored type.
                                savedFavorite.setType(favorite.getType());
                            }
                            // The local save comes before the finish dialog, so the list shows the
                            // change when the user returns.
                            iterator.insertOrUpdateFavorite(savedFavorite);
                            view.hideProgressDialog();
                            view.showFinishSaveOrUpdateDialog();
                        }
                    } catch (IOException e) {
                        view.hideProgressDialog();
                        view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), view.getActivity().getString(R.string.message_server_error));
                    }
                }

                @Override
                public void onFailure(Call<FavoriteLocationResponse> call, Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    view.hideProgressDialog();
                    // If the throwable has no localized message, the generic server error text is
                    // shown instead.
                    String messageError = TextUtils.isEmpty(t.getLocalizedMessage()) ? view.getActivity().getString(R.string.message_server_error) : t.getLocalizedMessage();
                    view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), messageError);
                }
            });
        } else {
            view.showDialogAlert(view.getActivity().getString(R.string.internet_connection), view.getActivity().getString(R.string.validate_internet_connection));
        }
    }

    @Override
    public void backEvent(int origin, boolean hasAnyDataChanged, LatLng locationSelected) {
        // For example, opened from home with origin 801 and a changed location, the LatLng becomes
        // Gson JSON and goes back with RESULT_OK. With no change, home gets RESULT_CANCELED. Any
        // other origin value matches no case and leaves the screen open.
        switch (origin) {
            // opened from home
            case 801:
                if(hasAnyDataChanged) {
                    Gson gson = new Gson();
                    String json = gson.toJson(locationSelected);
                    navigation.goBackWithAction(view.getActivity(), json);
                } else {
                    navigation.goBackNoAction(view.getActivity());
                }
                break;
            // opened from the favorite list
            case 802:
                // Opened from the list, the editor starts a fresh list activity, which reloads
                // from storage, instead of returning a result.
                navigation.goToFavorites(view.getActivity());
                break;
        }
    }
}
