/*
 * Holds one version record: a nullable Long key and two Strings, version and dateVersion.
 */
package com.welranex.vinden.data.model;

/**
 * greenDAO entity of table VERSION (see {@link com.welranex.vinden.data.dao.VersionDao}).
 */
public class Version {

    private Long id;
    private String version;
    /**
     * A String, not a Date, so it is never parsed here; any text is stored and returned unchanged,
     * with no format check.
     */
    private String dateVersion;

    public Version(Long id, String version, String dateVersion) {
        this.id = id;
        this.version = version;
        this.dateVersion = dateVersion;
    }

    public Version() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDateVersion() {
        return dateVersion;
    }

    public void setDateVersion(String dateVersion) {
        this.dateVersion = dateVersion;
    }
}
