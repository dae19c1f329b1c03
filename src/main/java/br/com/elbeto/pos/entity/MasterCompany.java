/*
 * Plain data holder for a company's identity and address. Each field is read and written through
 * its own accessor, with no checks or formatting here, so any receipt layout is built elsewhere
 * from these raw values.
 */
package br.com.elbeto.pos.entity;

import java.io.Serializable;

/**
 * The company an operation belongs to, with the address printed on receipts.
 */
public class MasterCompany implements Serializable {

    private Integer id;
    private String name;
    /**
     * Kept as text exactly as given; nothing here validates or formats it.
     */
    private String officialDocument;
    private String address;
    /**
     * A String, so street numbers that contain letters still fit.
     */
    private String number;
    /**
     * Kept as a String like the other address parts, with no format check.
     */
    private String cep;
    private String phone;
    /**
     * City and State are separate objects, and either may be null until it is set.
     */
    private City city;
    private State state;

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

    public String getOfficialDocument() {
        return officialDocument;
    }

    public void setOfficialDocument(String officialDocument) {
        this.officialDocument = officialDocument;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
}
