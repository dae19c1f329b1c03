/*
 * Holds one battery reading with its device serial and a synchronized flag. The four-argument
 * constructor fills id and createdAt itself, while the no-argument one leaves every field unset
 * for the caller to fill through the setters.
 */
package br.com.elbeto.pos.entity;

import java.time.LocalDateTime;

import org.bson.types.ObjectId;

/**
 * One battery reading, stored in the `batteries` table until it is synchronized.
 */
public class Battery {

    private ObjectId id;
    private LocalDateTime createdAt;
    /**
     * Boxed, so it may be null; it is stored beside level and maxLevel and is not derived from
     * them here.
     */
    private Double percentage;
    private int level;
    private int maxLevel;
    private String serial;
    /**
     * Starts false from either constructor and changes only through setSynched.
     */
    private boolean synched;

    /**
     * Leaves id and createdAt null, unlike the four-argument constructor, so both must be set
     * before the reading is stored.
     */
    public Battery() {
    }

    /**
     * A new, unsynchronized reading with a fresh id, taken now.
     */
    public Battery(Double percentage, int level, int maxLevel, String serial) {
        this.id = ObjectId.get();
        this.createdAt = LocalDateTime.now();
        this.percentage = percentage;
        this.level = level;
        this.maxLevel = maxLevel;
        this.serial = serial;
    }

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

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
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
