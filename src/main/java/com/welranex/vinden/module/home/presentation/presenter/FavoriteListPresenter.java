/*
 * Drives the favorite list screen. It reads favorites from the iterator and forwards navigation
 * with the view's activity. To delete, it asks the server through a Retrofit callback and removes
 * the local copy only after a successful reply. The view supplies the activity for strings,
 * dialogs and navigation. Every delete branch that shows the progress dialog also hides it, so a
 * new path added to the callback must do the same.
 */
package com.welranex.vinden.module.home.presentation.presenter;

import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.helper.NetworkHelper;
import com.welranex.vinden.module.home.logic.iterator.FavoriteListIterator;
import com.welranex.vinden.module.home.presentation.navigation.FavoriteListNavigationInterface;
import com.welranex.vinden.module.home.presentation.view.activity.FavoriteListViewInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melneto.core.transporte.helper.NetworkCoreHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteListPresenter implements FavoriteListPresenterInterface {

    private final FavoriteListViewInterface view;
    private final FavoriteListIterator iterator;
    private final FavoriteListNavigationInterface navigation;

    public FavoriteListPresenter(FavoriteListViewInterface view, FavoriteListIterator iterator, FavoriteListNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public List<Favorite> getFavorites() {
        return iterator.getFavorites();
    }

    @Override
    public void deleteFavorite(Favorite favorite) {
        // When offline, no request is sent and no progress dialog appears, only the connection
        // alert.
        if(NetworkCoreHelper.isOnline(view.getActivity())) {
            view.showProgressDialog(view.getActivity().getString(R.string.dialog_favorite_location), view.getActivity().getString(R.string.delete_favorite_progress));
            // The server call uses only the favorite's id. The local row is touched only in the
            // success branch, so any failure leaves the stored list unchanged.
            iterator.deleteFavorite(favorite.getFavoriteId(), new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String errorMessage = "";
                        // Reading the error body can throw IOException, which the catch below
                        // turns into the generic server error alert.
                        if (response.errorBody() != null) {
                            errorMessage = NetworkHelper.getErrorBody(response.errorBody().string());
                        }
                        // Success is decided by the status code alone. A non-OK code shows the
                        // message parsed from the server's error body.
                        if (!NetworkCoreHelper.isOKResponse(response.code())) {
                            view.hideProgressDialog();
                            view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), errorMessage);
                        } else {
                            // Local removal happens only after the server confirms. The view is
                            // then told to refresh before the dialog closes.
                            iterator.deleteFavorite(favorite);
                            view.favoriteDeleteSuccess();
                            view.hideProgressDialog();
                        }
                    } catch (IOException e) {
                        view.hideProgressDialog();
                        view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), view.getActivity().getString(R.string.message_server_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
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
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void goToAddUpdateFavorite(int favoriteId, int favoriteType) {
        // The arguments are swapped to match the navigation's order, which is action type first
        // and id second.
        navigation.goToAddOrUpdateFavorite(view.getActivity(), favoriteType, favoriteId);
    }
}
