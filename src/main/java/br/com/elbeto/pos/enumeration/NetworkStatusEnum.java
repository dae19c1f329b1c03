/*
 * Three connection states, ordered from connected through unstable to disconnected.
 */
package br.com.elbeto.pos.enumeration;

public enum NetworkStatusEnum {
    CONNECTED,
    UNSTABLE,
    DISCONNECTED
}
