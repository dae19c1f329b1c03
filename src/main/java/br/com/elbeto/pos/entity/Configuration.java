package br.com.elbeto.pos.entity;

/**
 * The device token the configuration is fetched with, stored in the `configuration` table.
 */
public class Configuration {

    private Integer id;
    private String token;
    private boolean keepConfiguration;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isKeepConfiguration() {
        return keepConfiguration;
    }

    public void setKeepConfiguration(boolean keepConfiguration) {
        this.keepConfiguration = keepConfiguration;
    }
}
