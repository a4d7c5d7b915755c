/*
 * A plain mutable bean holds the fields of one suggestion: contact details, event date, route,
 * infrastructure, unit number, type and free-text comments. It has no constructor and no
 * validation. Until a setter runs, the object fields are null and routeId and suggestionType are
 * 0. Each setter stores its value exactly as passed.
 */
package com.welranex.vinden.module.configuration.suggestion_box.entity;

import java.util.Date;

public class SuggestionModel {
    private String comments;
    private String email;
    /**
     * setEventDate keeps the caller's Date reference, so later changes to that Date show through
     * here.
     */
    private Date eventDate;
    private String fullName;
    private String infrastructure;
    private String infrastructureLocation;
    /**
     * This is a primitive int, so an unset route reads as 0 rather than null.
     */
    private int routeId;
    private String routeName;
    /**
     * Stored as a bare int, and the allowed codes are not checked here.
     */
    private int suggestionType;
    private String unitNumber;

    public String getComments() {
        return comments;
    }

    public String getEmail() {
        return email;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getInfrastructure() {
        return infrastructure;
    }

    public String getInfrastructureLocation() {
        return infrastructureLocation;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getSuggestionType() {
        return suggestionType;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setInfrastructure(String infrastructure) {
        this.infrastructure = infrastructure;
    }

    public void setInfrastructureLocation(String infrastructureLocation) {
        this.infrastructureLocation = infrastructureLocation;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSuggestionType(int suggestionType) {
        this.suggestionType = suggestionType;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }
}
