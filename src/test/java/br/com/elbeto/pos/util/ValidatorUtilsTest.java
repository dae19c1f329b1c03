/*
 * JUnit checks of ValidatorUtils.isCpf on valid and invalid CPFs.
 */
package br.com.elbeto.pos.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidatorUtilsTest {

    @Test
    public void cpfIsCheckedByItsTwoCheckDigits() {
        assertTrue(ValidatorUtils.isCpf("529.982.247-25"));
        assertTrue(ValidatorUtils.isCpf("11144477735"));
        assertFalse(ValidatorUtils.isCpf("529.982.247-24"));
        // These are the digits of the valid 11144477735 with its two check digits swapped, so
        // their order matters.
        assertFalse(ValidatorUtils.isCpf("111.444.777-53"));
        assertFalse(ValidatorUtils.isCpf("abc.def.ghi-jk"));
        assertFalse(ValidatorUtils.isCpf("5")); // one digit, as typed in the open-cashier dialog
    }
}
