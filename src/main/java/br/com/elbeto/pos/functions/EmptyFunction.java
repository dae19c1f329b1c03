/*
 * Callback with no arguments and no result, usable as a lambda target.
 */
package br.com.elbeto.pos.functions;

public interface EmptyFunction {
    void execute();
}
