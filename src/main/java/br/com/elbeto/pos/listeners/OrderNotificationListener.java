/*
 * Subclasses implement subscribe to handle a given OrderNotification.
 */
package br.com.elbeto.pos.listeners;

import br.com.elbeto.pos.notifications.OrderNotification;

abstract public class OrderNotificationListener {

    abstract public void subscribe(OrderNotification orderNotification);

}
