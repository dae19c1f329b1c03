/*
 * Describes one sales panel: its name, status, technicians, cashless-sharing settings and a closed
 * flag, all reached through plain getters and setters. Its toString builds a one-line text form
 * that lists each technician's id and user but writes a fixed mask in place of any password.
 */
package br.com.elbeto.pos.entity;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

public class SalesPanel implements Serializable {

    private Integer id;
    private String name;
    private String description;
    private boolean status;
    private List<ProfileSettings> technicians;
    private LocalDateTime updatedAt;
    private boolean allowCashlessSharing;
    private List<Integer> allowedSalesPanelsCashlessSharing;
    private String hashSeed;
    private boolean closed;

    @Override
    public String toString() {
        // Fields are appended in declaration order; the hash seed, update time, sharing settings
        // and closed flag are not part of the text.
        final StringBuilder sb = new StringBuilder("SalesPanel{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", status=").append(status);
        sb.append(", technicians=[");
        // A null or empty technician list prints as technicians=[].
        if (technicians != null && !technicians.isEmpty()) {
            for (ProfileSettings technician : technicians) {
                sb.append("id=" + technician.getId());
                sb.append(", ");
                // getUser() is turned into text by string concatenation, so a null user prints as
                // user=null.
                sb.append("user=" + technician.getUser());
                sb.append(", ");
                // Fixed text; no value is read from the technician for this part.
                sb.append("technicalPassword=***");
                sb.append(", ");
            }
            // Cuts the trailing comma and space left after the last technician. It runs only when
            // at least one technician was appended, so it never reaches the opening text; one
            // technician with id 1 ends as id=1, user=..., technicalPassword=***.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append("]");
        sb.append('}');
        return sb.toString();
    }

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

    public List<ProfileSettings> getTechnicians() {
        return technicians;
    }

    public void setTechnicians(List<ProfileSettings> technicians) {
        this.technicians = technicians;
    }

    public LocalDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(LocalDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isAllowCashlessSharing() {
        return allowCashlessSharing;
    }

    public void setAllowCashlessSharing(boolean allowCashlessSharing) {
        this.allowCashlessSharing = allowCashlessSharing;
    }

    public List<Integer> getAllowedSalesPanelsCashlessSharing() {
        return allowedSalesPanelsCashlessSharing;
    }

    public void setAllowedSalesPanelsCashlessSharing(List<Integer> allowedSalesPanelsCashlessSharing) {
        this.allowedSalesPanelsCashlessSharing = allowedSalesPanelsCashlessSharing;
    }

    public String getHashSeed() {
        return hashSeed;
    }

    public void setHashSeed(String hashSeed) {
        this.hashSeed = hashSeed;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
