/*
 * Holds one user's profile and extends EncryptableEntity, typed on User itself. Seven String
 * fields carry the SensitiveData annotation: name, the two surnames, email, userName, curp and
 * phone. userId, birthDate, gender and photoProfileUrl do not. The getters and setters here
 * neither read that annotation nor change any value, so a caller gets whatever the field currently
 * holds.
 */
package com.welranex.vinden.data.model;

import com.welranex.vinden.data.helpers.security.EncryptableEntity;
import com.welranex.vinden.data.helpers.security.SensitiveData;

/**
 * greenDAO entity of table USER (see {@link com.welranex.vinden.data.dao.UserDao}).
 */
public class User extends EncryptableEntity<User> {

    /**
     * Nullable Long row key, separate from the String userId.
     */
    private Long id;
    private String userId;
    @SensitiveData
    private String name;
    @SensitiveData
    private String firstSurname;
    @SensitiveData
    private String secondSurname;
    @SensitiveData
    private String email;
    @SensitiveData
    private String userName;
    /**
     * The only field that is neither a String nor the key; it is written fully qualified because
     * java.util is not imported.
     */
    private java.util.Date birthDate;
    private String gender;
    @SensitiveData
    private String curp;
    @SensitiveData
    private String phone;
    private String photoProfileUrl;

    /**
     * Stores all twelve arguments as passed; the annotated fields are handled here the same way as
     * the rest.
     */
    public User(Long id, String userId, String name, String firstSurname, String secondSurname, String email, String userName, java.util.Date birthDate, String gender, String curp, String phone, String photoProfileUrl) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.firstSurname = firstSurname;
        this.secondSurname = secondSurname;
        this.email = email;
        this.userName = userName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.curp = curp;
        this.phone = phone;
        this.photoProfileUrl = photoProfileUrl;
    }

    /**
     * Leaves every field null, while the superclass's no-argument constructor still runs first.
     */
    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller calling setTime on it changes
     * this user's birthDate.
     */
    public java.util.Date getBirthDate() {
        return birthDate;
    }

    /**
     * Keeps a reference to the given Date; null is accepted and later returned as null.
     */
    public void setBirthDate(java.util.Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhotoProfileUrl() {
        return photoProfileUrl;
    }

    public void setPhotoProfileUrl(String photoProfileUrl) {
        this.photoProfileUrl = photoProfileUrl;
    }
}
