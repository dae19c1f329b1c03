/*
 * Subclasses implement subscribe to handle a given ProductNotification.
 */
package br.com.elbeto.pos.listeners;

import br.com.elbeto.pos.notifications.ProductNotification;

abstract public class ProductNotificationListener {

    abstract public void subscribe(ProductNotification productNotification);

}
