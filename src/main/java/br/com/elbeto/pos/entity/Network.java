/*
 * Holds one ping measurement together with its device serial, creation time and synchronized flag.
 * Unlike Battery, no constructor fills id or createdAt, so the caller sets both through the
 * setters.
 */
package br.com.elbeto.pos.entity;

import java.time.LocalDateTime;

import org.bson.types.ObjectId;

/**
 * One network round-trip measurement (ping), stored in the `networks` table until it is
 * synchronized.
 */
public class Network {

    private ObjectId id;
    private LocalDateTime createdAt;
    /**
     * A boxed Double, so a missing measurement stays null.
     */
    private Double ping;
    private String serial;
    /**
     * Starts false and changes only through setSynched.
     */
    private boolean synched;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public Double getPing() {
        return ping;
    }

    public void setPing(Double ping) {
        this.ping = ping;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public boolean isSynched() {
        return synched;
    }

    public void setSynched(boolean synched) {
        this.synched = synched;
    }
}
