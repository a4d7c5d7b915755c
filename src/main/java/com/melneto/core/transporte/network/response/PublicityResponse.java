/*
 * Publicity item from the server, holding a title, a resource string and a description.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

public class PublicityResponse {

	@SerializedName("description")
	private String description;

	@SerializedName("resource")
	private String resource;

	@SerializedName("title")
	private String title;

	/**
	 * Returns the text under the description key; no message field exists, so this getter's name
	 * and its JSON key differ.
	 */
	public String getMessage() {
		return description;
	}

	public String getResource() {
		return resource;
	}

	public String getTitle() {
		return title;
	}
}
