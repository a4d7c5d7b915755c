/*
 * Declares the REST endpoints the app calls, grouped into three Retrofit interfaces that Retrofit
 * turns into working clients at runtime. The outer class holds only these nested types. Each
 * method describes one request: its verb, its path, and where each argument goes (a path segment,
 * the query string or a JSON body). Calling a method returns a Call, and nothing is sent until
 * execute or enqueue is invoked on it. The base URL and the JSON converter come from whichever
 * Retrofit instance creates these interfaces, and the request and response types are the
 * Gson-mapped classes in the sibling packages.
 */
package com.melneto.core.transporte.network;

import com.melneto.core.transporte.network.request.FavoriteLocationRequest;
import com.melneto.core.transporte.network.request.LoginRequest;
import com.melneto.core.transporte.network.request.PasswordRecoveryRequest;
import com.melneto.core.transporte.network.request.SmartCredentialRequest;
import com.melneto.core.transporte.network.request.SuggestionBoxRequest;
import com.melneto.core.transporte.network.response.FavoriteLocationResponse;
import com.melneto.core.transporte.network.response.LoginResponse;
import com.melneto.core.transporte.network.response.NearbyRouteResponse;
import com.melneto.core.transporte.network.response.PasswordRecoveryResponse;
import com.melneto.core.transporte.network.response.PointResponse;
import com.melneto.core.transporte.network.response.PublicityResponse;
import com.melneto.core.transporte.network.response.RouteResponse;
import com.melneto.core.transporte.network.response.RouteUnitActiveResponse;
import com.melneto.core.transporte.network.response.StopTimesCheckerResponse;
import com.melneto.core.transporte.network.response.SuggestionBoxResponse;
import com.melneto.core.transporte.network.response.UserRequest;
import com.melneto.core.transporte.network.response.UserResponse;
import com.melneto.core.transporte.network.response.VersionResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ServiceNetwork {

    /**
     * Every path here starts with a slash, so Retrofit resolves it against the host root of the
     * base URL and drops any path the base URL carries.
     */
    public interface homeService {

        @GET("/sw/userapp/get/{route_id}/routePoints")
        Call<PointResponse> getPoints(@Path("route_id") int routeId);

        @POST("/sw/userapp/register/suggestion")
        Call<SuggestionBoxResponse> registerSuggestionBox(@Body SuggestionBoxRequest body);

        /**
         * The date goes into the path exactly as given, after URL encoding, so its format must
         * match what the server expects; a null value makes Retrofit throw while building the
         * request.
         */
        @GET("/sw/userapp/get/{city_id}/{date}/routes")
        Call<List<RouteResponse>> getRoutes(@Path("city_id") int cityId,
                                            @Path("date") String date);

        /**
         * Each map entry becomes one query parameter next to the city id; Retrofit rejects a null
         * key or value in the map.
         */
        @GET("/sw/userapp/get/{city_id}/version")
        Call<VersionResponse> getVersion(@Path("city_id") int cityId,
                                         @QueryMap Map<String, String> body);

        @POST("/sw/userapp/register/favorite")
        Call<FavoriteLocationResponse> insertOrUpdateFavoriteLocation(@Body FavoriteLocationRequest body);

        /**
         * The reply is left as a raw ResponseBody with no JSON mapping.
         */
        @DELETE("/sw/userapp/delete/favorite/{favorite_location_id}")
        Call<ResponseBody> deleteFavoriteLocation(@Path("favorite_location_id") int favoriteLocationId);

        /**
         * The doubles are turned into path text through their string form: lat 20.5, lng -103.25,
         * radio 500 and city 3 give /20.5/-103.25/500/3/getNearbyRoutes.
         */
        @GET("/sw/userapp/get/{lat}/{lng}/{radio}/{city_id}/getNearbyRoutes")
        Call<NearbyRouteResponse> getNearbyRoutes(@Path("lat") double lat,
                                                  @Path("lng") double lng,
                                                  @Path("radio") int radio,
                                                  @Path("city_id") int cityId);

        @GET("/sw/userapp/publicity")
        Call<PublicityResponse> getPublicity();

        @POST("/sw/userapp/register/smartCredential")
        Call<ResponseBody> smartCredentialRegister(@Body SmartCredentialRequest smartCredential);

        /**
         * Both values go in the query string rather than the path; derrId is a primitive, so it is
         * always sent, while a null date is left out of the URL.
         */
        @GET("/sw/userapp/get/getUnitsAssignedToRoute")
        Call<List<RouteUnitActiveResponse>> getUnitsAssignedToRoute(@Query("derr_id") int derrId,
                                                                    @Query("date") String date);
    }

    /**
     * This path has no leading slash, so it is resolved relative to the base URL's own path,
     * unlike the root-relative paths in the other two interfaces.
     */
    public interface otpService {

        @GET("otp/routers/default/index/stops/{checkerId}/stoptimes")
        Call<List<StopTimesCheckerResponse>> getArrivalTimes(@Path("checkerId") String checkerId,
                                                             @Query("numberOfDepartures") int numberOfDepartures);

    }

    /**
     * Login, recovery, registration and profile update all send JSON bodies; register and
     * updateUser share UserRequest and UserResponse and differ only in verb and path.
     */
    public interface securityService {

        @POST("/sw/userapp/login")
        Call<LoginResponse> login(@Body LoginRequest login);

        @POST("/sw/userapp/password/recovery")
        Call<PasswordRecoveryResponse> passwordRecovery(@Body PasswordRecoveryRequest email);

        @POST("/sw/userapp/register")
        Call<UserResponse> register(@Body UserRequest user);

        @PATCH("/sw/userapp/update")
        Call<UserResponse> updateUser(@Body UserRequest user);

    }

}
