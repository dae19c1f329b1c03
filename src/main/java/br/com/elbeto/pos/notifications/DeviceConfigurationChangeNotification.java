/*
 * Five states reported for a device configuration change, as enum constants.
 */
package br.com.elbeto.pos.notifications;

public enum DeviceConfigurationChangeNotification {

    LOADING,
    SUCCESS,
    BLOCKED_DEVICE,
    MESSAGE,
    EXPIRED_TOKEN

}
