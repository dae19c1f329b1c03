/*
 * Acquirer callback base: subclasses must implement error and success, while message is an
 * optional hook that does nothing by default.
 */
package br.com.elbeto.pos.listeners;

import br.com.elbeto.pos.model.AcquirerMessage;

abstract public class AcquirerMessageListener {

    public void message(AcquirerMessage acquirerMessage) {}

    abstract public void error(AcquirerMessage acquirerMessage);

    abstract public void success(AcquirerMessage acquirerMessage);

}
