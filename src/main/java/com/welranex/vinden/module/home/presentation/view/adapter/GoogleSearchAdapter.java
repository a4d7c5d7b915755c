/*
 * Turns typed text into place suggestions from the Places SDK and shows them in a RecyclerView.
 * The filter's worker-thread step asks findAutocompletePredictions for matches inside a fixed
 * rectangle and blocks for the answer, then publishResults swaps in the new list and refreshes.
 * Tapping a row fetches that place's details, stores its LatLng in the model and passes the model
 * to googlePlaceSelected. The displayed list is shared between the filter, which replaces it, and
 * the holders, which read it.
 */
package com.welranex.vinden.module.home.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.melneto.core.transporte.model.GooglePlaceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GoogleSearchAdapter extends RecyclerView.Adapter<GoogleSearchAdapter.ViewHolder> implements Filterable {

    private final Activity activity;
    private final PlacesClient placesClient;
    /**
     * Replaced wholesale by publishResults, never edited in place; it starts empty so no rows show
     * before the first filter run.
     */
    private ArrayList<GooglePlaceModel> mResultList = new ArrayList<>();
    private final googleSearchAdapterListener listener;
    /**
     * Chooses the row layout: 1 means item_google_place_home, any other value item_google_place.
     */
    private final int typeLayout;

    public GoogleSearchAdapter(Activity activity, int typeLayout, googleSearchAdapterListener googleSearchAdapterListener) {
        this.activity = activity;
        this.typeLayout = typeLayout;
        this.listener = googleSearchAdapterListener;

        // One client per adapter, reused for every prediction and fetch request.
        placesClient = Places.createClient(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        if(typeLayout == 1){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_google_place_home, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_google_place, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.initView(mResultList.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * getSize still reports the full count, so with 20 predictions this returns 15 while getSize
     * returns 20.
     */
    @Override
    public int getItemCount() {
        // load only 15 items
        return Math.min(mResultList.size(), 15);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Android's Filter runs performFiltering on a background thread, which is what lets
            // getPredictions block on the network here. A null constraint leaves count at 0, which
            // publishResults treats as an empty result.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                if (constraint != null) {
                    ArrayList<GooglePlaceModel> predictions = getPredictions(constraint);
                    filterResults.values = predictions;
                    filterResults.count = predictions.size();
                }

                return filterResults;
            }

            // Runs on the UI thread; a null result or a count of 0 resets to a fresh empty list,
            // so an empty query or a failed lookup clears the rows instead of keeping old ones.
            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    mResultList = (ArrayList<GooglePlaceModel>) results.values;
                    notifyDataSetChanged();
                } else {
                    mResultList = new ArrayList<>();
                    notifyDataSetChanged();
                }
            }
        };
    }

    private ArrayList<GooglePlaceModel> getPredictions(CharSequence constraint) {
        ArrayList<GooglePlaceModel> resultList = new ArrayList<>();

        // A new session token per query, so each filter run's request forms its own session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // Predictions are restricted to places inside this rectangle, given by its southwest and
        // northeast corners.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(20.593247, -90.373214),
                new LatLng(21.352576, -88.919814));

        FindAutocompletePredictionsRequest.Builder findAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setLocationRestriction(bounds)
                .setSessionToken(token)
                .setQuery(constraint.toString());

        FindAutocompletePredictionsRequest request = findAutocompletePredictionsRequest.build();

        Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient.findAutocompletePredictions(request);

        // This method should have been called off the main UI thread. Block and wait for at most 60s
        // for a result from the API.
        try {
            // A timeout, interruption or failure is only printed; a task that has not completed or
            // has failed reports isSuccessful false below, so the list comes back empty.
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        if (autocompletePredictions.isSuccessful()) {
            FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = autocompletePredictions.getResult();

            if (findAutocompletePredictionsResponse != null) {
                // Each prediction becomes one model; the StyleSpan arguments mark matched text,
                // but toString drops the spans and leaves plain strings.
                for (AutocompletePrediction prediction : findAutocompletePredictionsResponse.getAutocompletePredictions()) {
                    GooglePlaceModel place = new GooglePlaceModel();
                    place.setPlaceId(prediction.getPlaceId());
                    place.setName(prediction.getPrimaryText(new StyleSpan(Typeface.NORMAL)).toString());
                    place.setSecondName(prediction.getSecondaryText(new StyleSpan(Typeface.NORMAL)).toString());
                    place.setAddress(prediction.getFullText(new StyleSpan(Typeface.BOLD)).toString());
                    resultList.add(place);
                }
            }

        }

        return resultList;
    }

    public int getSize(){
        return mResultList.size();
    }

    public interface googleSearchAdapterListener {
        void googlePlaceSelected(GooglePlaceModel googlePlaceModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvPlace;
        private final TextView tvPlaceName;
        private final LinearLayout placeContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPlace = itemView.findViewById(R.id.tv_place);
            tvPlaceName = itemView.findViewById(R.id.tv_place_name);
            placeContainer = itemView.findViewById(R.id.place_container);
        }

        /**
         * A marquee ellipsize only scrolls while its view is selected, hence setSelected(true) on
         * both labels.
         */
        public void initView(GooglePlaceModel googlePlaceModel) {

            tvPlaceName.setText(googlePlaceModel.getName());
            tvPlaceName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvPlaceName.setSelected(true);

            tvPlace.setText(googlePlaceModel.getSecondName());
            tvPlace.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvPlace.setSelected(true);

            // Details are fetched only on tap, so a prediction costs a fetchPlace call only when
            // it is chosen.
            placeContainer.setOnClickListener(v -> {
                // Specify the fields to return.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

                // Construct a request object, passing the place ID and fields array.
                FetchPlaceRequest request = FetchPlaceRequest.builder(String.valueOf(googlePlaceModel.getPlaceId()), placeFields).build();

                // On success the model gains its LatLng before the listener sees it; of the
                // failures, only an ApiException is shown, as a toast, and any other is ignored.
                placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                   googlePlaceModel.setLocation(response.getPlace().getLatLng());
                   listener.googlePlaceSelected(googlePlaceModel);
                }).addOnFailureListener((exception) -> {
                    if (exception instanceof ApiException) {
                        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            });


        }
    }
}
