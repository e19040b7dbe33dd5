package com.revrobotics.revui.app.download.db;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A release channel the user subscribed to, stored in the download file. Downloads keep their own
 * copies of their channels, so two channels are equal when all their fields are, not by id alone.
 */
public class DownloadChannel {
    private Long id;
    private String name;
    private String code;
    private boolean isPublic;

    /**
     * Jackson reads this class through the no-argument constructor and the setters.
     */
    public DownloadChannel() {
    }

    public DownloadChannel(Long id, String name, String code, boolean isPublic) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.isPublic = isPublic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Without this annotation, Jackson would name the property "public" after the "is" getter. The
     * annotation keeps the field's name, "isPublic".
     */
    @JsonProperty("isPublic")
    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * All four fields take part, so channels with the same id but another name, code or visibility
     * differ. Null ids match only null ids.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadChannel other
                && Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(code, other.code)
                && isPublic == other.isPublic;
    }

    /**
     * This uses the same fields as equals. Changing a field of a channel already in a hash set or
     * map makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, code, isPublic);
    }
}
