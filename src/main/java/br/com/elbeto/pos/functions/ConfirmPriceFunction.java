/*
 * Single-method callback invoked with a BigDecimal price, returning nothing.
 */
package br.com.elbeto.pos.functions;

import java.math.BigDecimal;

public interface ConfirmPriceFunction {
    void execute(BigDecimal price);
}
