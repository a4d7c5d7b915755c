/*
 * Offers place-name autocomplete in a RecyclerView using the Places SDK. Typed text goes through
 * getFilter: performFiltering calls getPredictions, which blocks on an autocomplete request
 * limited to a fixed rectangle and maps each prediction into a GooglePlaceModelImasd.
 * publishResults then swaps mResultList and redraws. Tapping a row makes ViewHolder fetch that
 * place's details, store its coordinates in the model and hand it to googleSearchAdapterListener.
 * mResultList is the state shared by the filter and the binding methods.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.GooglePlaceModelImasd;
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
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GoogleSearchAdapter extends RecyclerView.Adapter<GoogleSearchAdapter.ViewHolder> implements Filterable {
   private final Activity activity;
   /**
    * publishResults replaces this list rather than mutating it; it starts empty, so getItemCount
    * is 0 before the first search.
    */
   private ArrayList<GooglePlaceModelImasd> mResultList = new ArrayList<>();
   private final GoogleSearchAdapter.googleSearchAdapterListener listener;
   private final PlacesClient placesClient;
   /**
    * A value of 1 picks the item_google_place_home row layout; any other value picks
    * item_google_place.
    */
   private final int typeLayout;

   public GoogleSearchAdapter(Activity context, int typeLayout, GoogleSearchAdapter.googleSearchAdapterListener listener) {
      this.activity = context;
      this.typeLayout = typeLayout;
      this.listener = listener;
      // One PlacesClient per adapter serves both autocomplete and place fetches; Places must
      // already be initialized for createClient to succeed.
      this.placesClient = Places.createClient(context);
   }

   @Override
   public Filter getFilter() {
      return new Filter() {
         @Override
         public Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();
            // A null constraint skips the request and leaves count at 0, so publishResults clears
            // the list.
            if (constraint != null) {
               // Filter runs performFiltering on a worker thread, so the blocking wait inside
               // getPredictions does not stall the UI thread.
               ArrayList<GooglePlaceModelImasd> predictions = GoogleSearchAdapter.this.getPredictions(constraint);
               results.values = predictions;
               results.count = predictions.size();
            }

            return results;
         }

         @SuppressLint({"NotifyDataSetChanged"})
         @Override
         public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // A non-empty result becomes the backing list; otherwise the backing list is
            // replaced with an empty one. Either way the list is redrawn.
            if (results != null && results.count > 0) {
               GoogleSearchAdapter.this.mResultList = (ArrayList<GooglePlaceModelImasd>) results.values;
               GoogleSearchAdapter.this.notifyDataSetChanged();
            } else {
               GoogleSearchAdapter.this.mResultList = new ArrayList<>();
               GoogleSearchAdapter.this.notifyDataSetChanged();
            }

         }
      };
   }

   // Blocks until the autocomplete predictions inside the fixed bounds arrive or the wait times out.
   private ArrayList<GooglePlaceModelImasd> getPredictions(CharSequence constraint) {
      ArrayList<GooglePlaceModelImasd> resultList = new ArrayList<>();
      // A fresh session token is made on every call, and selectPlace sets none on its fetch
      // request.
      AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
      // Corners are southwest and then northeast; a location restriction drops predictions outside
      // this box instead of just ranking them lower.
      RectangularBounds bounds = RectangularBounds.newInstance((new LatLng(20.593247D, -90.373214D)), (new LatLng(21.352576D, -88.919814D)));
      FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setLocationRestriction(bounds).setSessionToken(token).setQuery(constraint.toString()).build();
      Task<FindAutocompletePredictionsResponse> autocompletePredictions = this.placesClient.findAutocompletePredictions(request);

      try {
         // The wait lasts up to 60 seconds. A timeout, interruption or failure is only logged, and
         // because an unfinished or failed task is not successful, the checks below then return an
         // empty list.
         Tasks.await(autocompletePredictions, 60L, TimeUnit.SECONDS);
      } catch (ExecutionException | InterruptedException | TimeoutException exception) {
         exception.printStackTrace();
      }

      if (autocompletePredictions.isSuccessful()) {
         FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = autocompletePredictions.getResult();
         if (findAutocompletePredictionsResponse != null) {
            // Each prediction becomes one model holding its id and texts; its location stays unset
            // until the row is tapped.
            Iterator<AutocompletePrediction> iterator = findAutocompletePredictionsResponse.getAutocompletePredictions().iterator();

            while(iterator.hasNext()) {
               AutocompletePrediction prediction = iterator.next();
               GooglePlaceModelImasd gp = new GooglePlaceModelImasd();
               gp.setPlaceId(prediction.getPlaceId());
               // toString drops the StyleSpan, so neither the normal nor the bold style reaches
               // the stored strings; the name is the primary text, the second name the secondary
               // text and the address the full text.
               CharSequence text = prediction.getPrimaryText(new StyleSpan(0));
               gp.setName(text.toString());
               text = prediction.getSecondaryText(new StyleSpan(0));
               gp.setSecondName(text.toString());
               text = prediction.getFullText(new StyleSpan(1));
               gp.setAddress(text.toString());
               resultList.add(gp);
            }

            return resultList;
         } else {
            return resultList;
         }
      } else {
         return resultList;
      }
   }

   @Override
   public int getItemCount() {
      // At most 15 rows are shown; for example, 20 predictions display 15 rows while getSize still
      // reports 20.
      return Math.min(this.mResultList.size(), 15);
   }

   /**
    * Reports the uncapped count, unlike getItemCount.
    */
   public int getSize() {
      return this.mResultList.size();
   }

   @Override
   public void onBindViewHolder(GoogleSearchAdapter.ViewHolder holder, int position) {
      // position stays below the 15-row cap, so it always lies inside mResultList.
      holder.initView(this.mResultList.get(position));
   }

   @Override
   public GoogleSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = null;
      if (this.typeLayout == 1) {
         itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_google_place_home, parent, false);
      } else {
         itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_google_place, parent, false);
      }

      return new GoogleSearchAdapter.ViewHolder(itemView);
   }

   @Override
   public void onViewAttachedToWindow(GoogleSearchAdapter.ViewHolder holder) {
      super.onViewAttachedToWindow(holder);
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      private final TextView tvPlace;
      private final TextView tvPlaceName;
      private final LinearLayout placeContainer;

      public ViewHolder(View itemView) {
         super(itemView);
         this.tvPlace = (TextView)itemView.findViewById(R.id.tv_place);
         this.tvPlaceName = (TextView)itemView.findViewById(R.id.tv_place_name);
         this.placeContainer = (LinearLayout)itemView.findViewById(R.id.place_container);
      }

      public void initView(GooglePlaceModelImasd placeX) {
         this.tvPlaceName.setText(placeX.getName());
         TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.MARQUEE;
         this.tvPlaceName.setEllipsize(truncateAt);
         this.tvPlaceName.setSelected(true);
         this.tvPlace.setText(placeX.getSecondName());
         this.tvPlace.setEllipsize(truncateAt);
         this.tvPlace.setSelected(true);
         // The click captures this model object, so a tap acts on the place that was bound even if
         // a later search replaces mResultList.
         this.placeContainer.setOnClickListener((v) -> {
            selectPlace(placeX, v);
         });
      }

      // Fetches the place details to get its coordinates before notifying the listener.
      private void selectPlace(GooglePlaceModelImasd place, View view) {
         // Only these fields are requested; LAT_LNG is the one onPlaceFetched reads.
         List placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
         FetchPlaceRequest request = FetchPlaceRequest.builder(String.valueOf(place.getPlaceId()), placeFields).build();
         // The fetch is asynchronous: the click handler returns at once, and one of the listeners
         // below fires later.
         GoogleSearchAdapter.this.placesClient.fetchPlace(request)
                 .addOnSuccessListener((response) -> {
                    this.onPlaceFetched(place, response);
                 })
                 .addOnFailureListener((exception) -> {
                    this.showFetchError(exception);
                 });
      }

      private void onPlaceFetched(GooglePlaceModelImasd place, FetchPlaceResponse it) {
         // The model is changed in place, so the listener gets the same object the row holds, now
         // carrying a location.
         place.setLocation(it.getPlace().getLatLng());
         GoogleSearchAdapter.this.listener.googlePlaceSelected(place);
      }

      private void showFetchError(Exception exception) {
         // Only ApiException failures show a toast with their message; any other failure is
         // ignored.
         if (exception instanceof ApiException) {
            Activity activity = GoogleSearchAdapter.this.activity;
            Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
         }

      }
   }

   /**
    * Receives a place whose location was filled in from the details fetch.
    */
   public interface googleSearchAdapterListener {
      void googlePlaceSelected(GooglePlaceModelImasd place);
   }
}
