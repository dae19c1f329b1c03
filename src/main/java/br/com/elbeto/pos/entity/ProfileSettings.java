package br.com.elbeto.pos.entity;

import java.io.Serializable;

/**
 * A technician of a sales panel. technicalPassword is a bcrypt hash; technicianTag is the serial
 * of the technician's cashless tag.
 */
public class ProfileSettings implements Serializable {

    private Integer id;
    private User user;
    private String technicalPassword;
    private String technicianTag;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getTechnicalPassword() {
        return technicalPassword;
    }

    public void setTechnicalPassword(String technicalPassword) {
        this.technicalPassword = technicalPassword;
    }

    public String getTechnicianTag() {
        return technicianTag;
    }

    public void setTechnicianTag(String technicianTag) {
        this.technicianTag = technicianTag;
    }
}
