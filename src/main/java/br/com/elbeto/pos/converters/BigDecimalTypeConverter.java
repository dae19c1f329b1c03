/*
 * Converts between long hundredths and BigDecimal amounts, so 1999 becomes 19.99; null becomes
 * zero either way.
 */
package br.com.elbeto.pos.converters;

import java.math.BigDecimal;

/**
 * Converts BigDecimal values to pennies and vice versa.
 */
public class BigDecimalTypeConverter {

    public BigDecimal fromType(Long value) {
        return value == null ? new BigDecimal("0.0") : new BigDecimal(value).divide(new BigDecimal(100));
    }

    public Long toType(BigDecimal bigDecimal) {
        // Fractions below a hundredth are truncated: 12.349 becomes 1234.
        if (bigDecimal == null)
            return 0L;
        else
            return bigDecimal.multiply(new BigDecimal(100)).longValue();
    }

}
