/*
 * Unchecked exception that only carries a message supplied by the caller.
 */
package br.com.elbeto.pos.exceptions;

public class DeviceException extends RuntimeException {

    public DeviceException(String message) {
        super(message);
    }
}
