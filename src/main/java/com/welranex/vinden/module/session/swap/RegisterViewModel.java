/*
 * Holds thirteen form values as strings. Each sits behind a getter and setter that do no checking,
 * trimming or conversion, so presenters read back exactly what the screens set.
 */
package com.welranex.vinden.module.session.swap;

/**
 * What the register and account configuration screens collect from their forms, handed to their
 * presenters. Every value starts empty, since the request DTOs take no nulls.
 */
public class RegisterViewModel {
    /**
     * A getter called before its setter returns empty text, but each setter stores its argument as
     * given, null included, so the non-null start lasts only until a caller passes null.
     */
    private String userId = "";
    private String name = "";
    private String firstSurname = "";
    private String secondSurname = "";
    private String phone = "";
    private String email = "";
    /**
     * Kept as typed; nothing in this class hashes, masks or compares it.
     */
    private String password = "";
    /**
     * Free text: no date format is parsed or checked here, so whatever the form supplies reaches
     * the presenter unchanged.
     */
    private String birthDay = "";
    private String curp = "";
    private String gender = "";
    /**
     * Set independently of socialNetworkId; nothing here requires both or neither, so one may stay
     * empty while the other is filled.
     */
    private String socialNetwork = "";
    private String socialNetworkId = "";
    /**
     * Stored as given; nothing here encodes, decodes or checks that the text really is Base64.
     */
    private String imgProfileBase64 = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstSurname() {
        return firstSurname;
    }

    public void setFirstSurname(String firstSurname) {
        this.firstSurname = firstSurname;
    }

    public String getSecondSurname() {
        return secondSurname;
    }

    public void setSecondSurname(String secondSurname) {
        this.secondSurname = secondSurname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSocialNetwork() {
        return socialNetwork;
    }

    public void setSocialNetwork(String socialNetwork) {
        this.socialNetwork = socialNetwork;
    }

    public String getSocialNetworkId() {
        return socialNetworkId;
    }

    public void setSocialNetworkId(String socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
    }

    public String getImgProfileBase64() {
        return imgProfileBase64;
    }

    public void setImgProfileBase64(String imgProfileBase64) {
        this.imgProfileBase64 = imgProfileBase64;
    }
}
