/*
 * Holds only a city name, which MasterCompany references as part of its address.
 */
package br.com.elbeto.pos.entity;

import java.io.Serializable;

public class City implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
