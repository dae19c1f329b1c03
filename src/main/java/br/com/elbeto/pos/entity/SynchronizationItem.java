/*
 * Pairs a record's id (itemId) with its kind (entityType), plus a synched flag and two timestamps;
 * no field is derived from another. Apart from id, every field starts as null or false, so
 * createdAt, updatedAt and entityType stay null until a caller sets them. Unlike the entities
 * beside it, the class does not implement Serializable.
 */
package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.SynchronizationItemTypeEnum;

import java.time.LocalDateTime;

import org.bson.types.ObjectId;

/**
 * A pending upload: the id of a saved record (itemId) and its kind (entityType). Stored in the
 * `synchronization_item` table.
 */
public class SynchronizationItem {

    /**
     * A fresh ObjectId is assigned on construction; setId replaces it.
     */
    private ObjectId id = ObjectId.get();
    /**
     * The saved record's id, separate from this item's own id.
     */
    private ObjectId itemId;
    private LocalDateTime createdAt;
    private LocalDateTime updatedAt;
    private boolean synched;
    private SynchronizationItemTypeEnum entityType;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public ObjectId getItemId() {
        return itemId;
    }

    public void setItemId(ObjectId itemId) {
        this.itemId = itemId;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public LocalDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(LocalDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isSynched() {
        return synched;
    }

    public void setSynched(boolean synched) {
        this.synched = synched;
    }

    public SynchronizationItemTypeEnum getEntityType() {
        return entityType;
    }

    public void setEntityType(SynchronizationItemTypeEnum entityType) {
        this.entityType = entityType;
    }
}
