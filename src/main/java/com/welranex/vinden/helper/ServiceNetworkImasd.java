/*
 * Declares Retrofit endpoint interfaces. Retrofit generates the implementations, and each method
 * returns a Call that runs only when executed or enqueued. homeService holds the endpoints, most
 * of which send a "key" header alongside their path, query or body values. otpService declares
 * none.
 */
package com.welranex.vinden.helper;

import com.welranex.vinden.data.model.NearbyRouteResponseImasd;
import com.welranex.vinden.data.model.PointResponseImasd;
import com.welranex.vinden.data.model.PublicityResponseImasd;
import com.welranex.vinden.data.model.RouteResponseImasd;
import com.welranex.vinden.data.model.RouteUnitActiveResponseImasd;
import com.welranex.vinden.data.model.VersionResponseImas;

import java.util.List;
import java.util.Map;

import network.EmptyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ServiceNetworkImasd
{

    public interface homeService {
        @GET("/sw/userapp/publicity")
        Call<PublicityResponseImasd> getPublicity(@Header("key") String key);

        @GET("/sw/userapp/get/{city_id}/{date}/routes")
        Call<List<RouteResponseImasd>> getRoutes(@Path("city_id") int cityId, @Path("date") String date, @Header("key") String key);

        /**
         * lat and lng are written as doubles into path segments, followed by radio and city_id, in
         * that order.
         */
        @GET("/sw/userapp/get/{lat}/{lng}/{radio}/{city_id}/getNearbyRoutes")
        Call<NearbyRouteResponseImasd> getNearbyRoutes(@Path("lat") double lat, @Path("lng") double lgn, @Path("radio") int radio, @Path("city_id") int cityId, @Header("key") String key);

        /**
         * Each entry of options is appended as a query parameter after the path.
         */
        @GET("/sw/userapp/get/{city_id}/version")
        Call<VersionResponseImas> getVersion(@Path("city_id") int cityId, @QueryMap Map<String, String> options, @Header("key") String key);

        /**
         * routeId is sent as the derr_id query parameter, so this URL has no path placeholders.
         */
        @GET("/sw/userapp/get/getUnitsAssignedToRoute")
        Call<List<RouteUnitActiveResponseImasd>> getUnitsAssignedToRoute(@Query("derr_id") int routeId, @Query("date") String date, @Header("key") String key);

        @POST("/sw/userapp/register/favorite")
        Call<FavoriteLocationResponseImasd> insertOrUpdateFavoriteLocation(@Body FavoriteLocationRequestImasd request, @Header("key") String key);

        @DELETE("/sw/userapp/delete/favorite/{favorite_location_id}")
        Call<EmptyResponse> deleteFavoriteLocation(@Path("favorite_location_id") int favorite_location_id, @Header("key") String key);

        /**
         * This endpoint takes no key header.
         */
        @GET("/sw/userapp/get/{route_id}/routePoints")
        Call<PointResponseImasd> getPoints(@Path("route_id") int routeId);

        /**
         * Two overloads target the same POST path: one adds the key header, and the other sends
         * only the body.
         */
        @POST("/sw/userapp/register/smartCredential")
        Call<EmptyResponse> smartCredentialRegister(@Body SmartCredentialRequestImasd requestImasd, @Header("key") String key);

        @POST("/sw/userapp/register/smartCredential")
        Call<EmptyResponse> smartCredentialRegister(@Body SmartCredentialRequestImasd credentialRequestImasd);
    }


    /**
     * Declares no endpoints.
     */
    public interface otpService {

    }


}
