package br.com.elbeto.pos.entity;

import java.io.Serializable;

/**
 * Snapshot of a Menu keeping only id, name, description and status, stored on cashiers and
 * orders instead of the whole configuration.
 */
public class SimpleMenu implements Serializable {

    private Integer id;
    private String name;
    private String description;
    private boolean status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
