/*
 * Plain holder for a person's profile fields: full, given and family name, email, id and photo as
 * an android Uri. Each field has only a getter and a setter with no checks, so any field stays
 * null until it is set and readers must handle that.
 */
package com.melneto.core.transporte.model;

import android.net.Uri;

public class GoogleModel {
    private String personName;
    private String personGivenName;
    private String personFamilyName;
    private String personEmail;
    private String personId;
    /**
     * Kept as a Uri rather than a String, so callers can pass it straight to Android APIs that
     * take a Uri.
     */
    private Uri    personPhoto;

    public String getPersonEmail() {
        return personEmail;
    }

    public String getPersonFamilyName() {
        return personFamilyName;
    }

    public String getPersonGivenName() {
        return personGivenName;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public Uri getPersonPhoto() {
        return personPhoto;
    }

    public void setPersonEmail(String personEmail) {
        this.personEmail = personEmail;
    }

    public void setPersonFamilyName(String personFamilyName) {
        this.personFamilyName = personFamilyName;
    }

    public void setPersonGivenName(String personGivenName) {
        this.personGivenName = personGivenName;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonPhoto(Uri personPhoto) {
        this.personPhoto = personPhoto;
    }
}
