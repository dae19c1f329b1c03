/*
 * Static helpers that turn prices, percentages, weights, dates and Brazilian document numbers into
 * display text. They also convert between strings and fixed 16-byte blocks or hex.
 */
package br.com.elbeto.pos.util;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.apache.commons.lang3.ObjectUtils;

public class FormatUtils {

    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    /**
     * Four zero digits require at least four integer digits grouped in threes, so a weight of 5
     * prints padded with a separator before the last three digits.
     */
    private static final NumberFormat WEIGHT_FORMATTER = new DecimalFormat("#0,000");
    private static final NumberFormat DECIMAL_FORMATTER = new DecimalFormat("#0.00");
    private static final NumberFormat PRICE_FORMATTER = new DecimalFormat("###,###,###,###,###,##0.00");

    private FormatUtils() {
        throw new IllegalStateException("Utility class");
    }

    public static String formatPrice(BigDecimal price) {
        return "R$ " + PRICE_FORMATTER.format(price);
    }

    public static String formatPercentage(BigDecimal percentage) {
        return DECIMAL_FORMATTER.format(percentage) + "%";
    }

    public static String formatWeight(Integer weight) {
        return WEIGHT_FORMATTER.format(weight) + " kg";
    }

    /**
     * Reads a string of cents, so "1234" becomes 12.34, and a locale's decimal comma is turned
     * into a dot.
     */
    public static String formatStringToDecimal(String price) {
        return DECIMAL_FORMATTER.format(Float.parseFloat(price) / 100f).replace(",",".");
    }

    public static String BigDecimalToNumbers(BigDecimal bigDecimal) {
        // Moves two decimal places into the integer and rounds to a whole number, then strips
        // every non-digit including a minus sign: 12.34 gives "1234".
        return new DecimalFormat("0").format(bigDecimal.multiply(new BigDecimal("100"))).replaceAll("[^0-9]", "");
    }

    public static String formatDate(LocalDateTime localDateTime) {
        return localDateTime.format(DATE_TIME_FORMATTER);
    }

    public static String formatStringCPF(String cpf) {
        // Keeps the first three digits, the ninth digit and the last two digits: "12345678901"
        // gives "123.***.**9-01". Any other length, or null, gives a fixed all-zero placeholder.
        return (ObjectUtils.isNotEmpty(cpf) && cpf.length() == 11) ? cpf.substring(0,3) + ".***.**" + cpf.charAt(8) + "-" + cpf.substring(9,11) : "000.000.000-00";
    }

    public static String resetMaskCPF(String cpf) {
        // Removes every dot and hyphen, undoing the mask layout used above.
        return cpf.replaceAll("[.-]", "");
    }

    // Faz conversão Array -> Hexadecimal
    public static String byteArrayToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Format widens a negative Byte as unsigned, so -1 becomes "ff" and every byte gives
            // exactly two characters.
            builder.append(String.format("%02x", b));
        }

        return builder.toString();
    }

    public static byte[] plainStringToBytes(String text) {
        // Always 16 bytes: shorter UTF-8 text is padded with zero bytes and longer text is cut to
        // its first 16 bytes.
        byte[] content = new byte[16];
        byte[] buffer = text.getBytes(StandardCharsets.UTF_8);

        boolean complement = content.length > buffer.length;
        for (int i = 0; i < 16; i++) {
            if (complement && i >= buffer.length) {
                content[i] = 0x00;
            } else {
                content[i] = buffer[i];
            }
        }

        return content;
    }

    public static String bytesToPlainString(byte[] content) {
        // trim() removes the zero padding added by plainStringToBytes, because it strips every
        // character at or below a space.
        return new String(content, StandardCharsets.UTF_8).trim();
    }

    public static String formatPhoneNumber(String celphoneNumber) {
        // Ten characters are split 2-4-4: "1133334444" gives "(11) 3333-4444". Other lengths, and
        // null, are returned unchanged.
        return celphoneNumber != null && celphoneNumber.length() == 10 ? String.format("(%s) %s-%s", celphoneNumber.substring(0,2), celphoneNumber.substring(2,6), celphoneNumber.substring(6)) : celphoneNumber;
    }


    public static String formatCep(String cep) {
        // Eight characters are split 5-3: "01310100" gives "01310-100". Other lengths and null are
        // returned unchanged.
        return cep != null && cep.length() == 8 ? String.format("%s-%s", cep.substring(0,5), cep.substring(5)) : cep;
    }


    public static String formatCnpj(String cnpj) {
        // Fourteen characters are split 2-3-3-4-2 into "XX.XXX.XXX/XXXX-XX". Other lengths and
        // null are returned unchanged.
        return cnpj != null && cnpj.length() == 14 ? String.format("%s.%s.%s/%s-%s", cnpj.substring(0,2), cnpj.substring(2,5), cnpj.substring(5,8), cnpj.substring(8,12), cnpj.substring(12))  : cnpj;
    }
}
