/*
 * Event carrying a network status, with one builder each for CONNECTED, DISCONNECTED and UNSTABLE.
 */
package br.com.elbeto.pos.notifications;

import br.com.elbeto.pos.enumeration.NetworkStatusEnum;

public class NetworkStatusNotification {

    private NetworkStatusEnum status;

    /**
     * Takes any NetworkStatusEnum value without a check; the builders cover only those three.
     */
    public NetworkStatusNotification(NetworkStatusEnum status) {
        this.status = status;
    }

    public NetworkStatusEnum getStatus() {
        return status;
    }

    public static NetworkStatusNotification buildConnected() {
        return new NetworkStatusNotification(NetworkStatusEnum.CONNECTED);
    }

    public static NetworkStatusNotification buildDisconnected() {
        return new NetworkStatusNotification(NetworkStatusEnum.DISCONNECTED);
    }

    public static NetworkStatusNotification buildUnstable() {
        return new NetworkStatusNotification(NetworkStatusEnum.UNSTABLE);
    }

}
