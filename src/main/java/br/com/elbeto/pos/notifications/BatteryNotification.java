/*
 * Mutable event that BatteryListener posts right after storing a reading, holding the raw level
 * and the percentage.
 */
package br.com.elbeto.pos.notifications;

public class BatteryNotification {


    /**
     * This is the raw level from the broadcast, not scaled; for example, 45 out of a scale of 100.
     */
    private Integer batteryLevel;

    private Float batteryPercentage;

    public BatteryNotification(Integer batteryLevel, Float batteryPercentage) {

        this.batteryLevel = batteryLevel;
        this.batteryPercentage = batteryPercentage;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public Float getBatteryPercentage() {
        return batteryPercentage;
    }

    public void setBatteryPercentage(Float batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }


}
