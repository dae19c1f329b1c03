/*
 * Callback pair: onMessage receives a byte array, and onError receives an exception's message
 * text.
 */
package br.com.elbeto.pos.listeners;

public interface BluetoothMessageListener {

    void onMessage(byte[] message);

    void onError(String exceptionMessage);

}
