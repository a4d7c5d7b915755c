/*
 * One route from the city route list, mapped by Gson from snake_case keys and exposed only through
 * getters. Ids, flags and ordering values are ints, while names, color, schedule and the city id
 * are strings.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

public class RouteResponse {

	@SerializedName("alias")
	private String alias;

	/**
	 * city_id is read as a String, while the service methods take city ids as int, so comparing
	 * them needs a conversion, as in String.valueOf(3).equals(getCityId()).
	 */
	@SerializedName("city_id")
	private String cityId;

	/**
	 * The app color stays the string sent and is not parsed into a color value here.
	 */
	@SerializedName("color_in_app")
	private String color;

	@SerializedName("concession_id")
	private int concessionId;

	@SerializedName("corporate_id")
	private int corporateId;

	@SerializedName("description")
	private String description;

	@SerializedName("id")
	private int id;

	/**
	 * index_in_app is stored as index; nothing in this class orders routes by it.
	 */
	@SerializedName("index_in_app")
	private int index;

	/**
	 * Both flags are ints rather than booleans and read 0 when the key is absent.
	 */
	@SerializedName("is_active")
	private int isActive;

	@SerializedName("is_visible")
	private int isVisible;

	@SerializedName("name")
	private String name;

	@SerializedName("route_name")
	private String routeName;

	/**
	 * route_number is an int, so Gson expects a JSON number under this key.
	 */
	@SerializedName("route_number")
	private int routeNumber;

	@SerializedName("route_type")
	private int routeType;

	@SerializedName("schedule")
	private String schedule;

	@SerializedName("state_id")
	private int stateId;

	public String getAlias() {
		return alias;
	}

	public String getCityId() {
		return cityId;
	}

	public String getColor() {
		return color;
	}

	public int getConcessionId() {
		return concessionId;
	}

	public int getCorporateId() {
		return corporateId;
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	public int getIndex() {
		return index;
	}

	public int getIsActive() {
		return isActive;
	}

	public int getIsVisible() {
		return isVisible;
	}

	public String getName() {
		return name;
	}

	public String getRouteName() {
		return routeName;
	}

	public int getRouteNumber() {
		return routeNumber;
	}

	public int getRouteType() {
		return routeType;
	}

	public String getSchedule() {
		return schedule;
	}

	public int getStateId() {
		return stateId;
	}

}
