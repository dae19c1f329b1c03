package br.com.elbeto.pos.entity;

import java.io.Serializable;

import org.bson.types.ObjectId;

/**
 * Snapshot of a Cashier (its id and device serial) kept on the records made during that cashier.
 */
public class SimpleCashier implements Serializable {

    private ObjectId id;
    private String serial;

    public ObjectId getId() {
        return id;
    }

    public void setId(ObjectId id) {
        this.id = id;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
