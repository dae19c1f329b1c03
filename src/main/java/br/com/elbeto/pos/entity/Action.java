package br.com.elbeto.pos.entity;

import br.com.elbeto.pos.enumeration.ActionEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * One logged action on a cashier, order or returned product: what was done, by which technician
 * and when. Extra details go in params (for example "cv"); totalParam holds the amount of a
 * supply or withdraw.
 */
public class Action implements Serializable {

    private ActionEnum action;
    private User user;
    private LocalDateTime date;
    private BigDecimal totalParam;
    /**
     * Returned as-is, so callers add entries to this live map. Values must be Serializable for the
     * action to travel in an Intent.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Dated now. The user may be null when no technician is set.
     */
    public Action(ActionEnum action, User user) {
        this.action = action;
        this.user = user;
        this.date = LocalDateTime.now();
    }

    public ActionEnum getAction() {
        return action;
    }

    public User getUser() {
        return user;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public BigDecimal getTotalParam() {
        return totalParam;
    }

    public void setTotalParam(BigDecimal totalParam) {
        this.totalParam = totalParam;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
