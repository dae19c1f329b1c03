/*
 * Callback pair: onReceive delivers a weight in grams, and onError delivers a failure message.
 */
package br.com.elbeto.pos.listeners;

public interface MeasureMessageListener {

    void onReceive(int grams);

    void onError(String message);

}
