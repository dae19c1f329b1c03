/*
 * Stand-in for the POS card terminal with its built-in printer and NFC reader, which cannot be had
 * here. Used by application/Acquirer.java as its device instance.
 *
 * Card terminal: a card is presented to it (presentCard(brand, number, limit)); a
 * test or the start command does that. charge() waits up to CARD_WAIT_MILLIS for a card, declines
 * when none comes or the amount is over the card's limit, and otherwise approves and keeps the sale
 * (terminal transaction id, authorization id, brand, last digits). cancel() stops a charge that is
 * still waiting for its card. refund() finds a kept sale by its ids and refuses an unknown or an
 * already refunded one. PIX charges need no card.
 * Printer: print() writes the bitmap as a PNG file into the print folder given to the constructor;
 * with the paper flag off it refuses.
 * NFC reader: NfcReader (its own file).
 */
package device;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PosDevice {

    public static final String ACQUIRER = "Adquirente Simulada";
    public static final String ACQUIRER_CNPJ = "12.345.678/0001-95";
    public static final long CARD_WAIT_MILLIS = 30_000;

    public static final String NO_CARD = "NO_CARD";
    public static final String OVER_LIMIT = "51";
    public static final String CANCELLED = "CANCELLED";
    public static final String NOT_READY = "NOT_READY";
    public static final String UNKNOWN_TRANSACTION = "UNKNOWN_TRANSACTION";
    public static final String ALREADY_REFUNDED = "ALREADY_REFUNDED";
    public static final String PAPER_OUT = "PAPER_OUT";
    public static final String PRINT_FAILED = "PRINT_FAILED";

    /** A refusal of the terminal or the printer: code and display text. */
    public static class Refused extends Exception {
        private final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /** An approved charge as the terminal keeps it. */
    public static class Sale {
        public final String transactionId;
        public final String authorizationId;
        public final String brand;
        public final String lastDigits;
        public final BigDecimal amount;
        public final int installments;
        public final String reference;
        boolean refunded;

        Sale(String transactionId, String authorizationId, String brand, String lastDigits, BigDecimal amount, int installments, String reference) {
            this.transactionId = transactionId;
            this.authorizationId = authorizationId;
            this.brand = brand;
            this.lastDigits = lastDigits;
            this.amount = amount;
            this.installments = installments;
            this.reference = reference;
        }

        /** The terminal's answer text. */
        @Override
        public String toString() {
            return "APROVADA NSU=" + transactionId + " AUT=" + authorizationId + " BANDEIRA=" + brand
                    + (lastDigits == null ? "" : " FINAL=" + lastDigits) + " VALOR=" + amount.toPlainString()
                    + " PARCELAS=" + installments + " REF=" + reference;
        }
    }

    private final NfcReader nfcReader = new NfcReader();
    private final File printDir;
    private final Map<String, Sale> sales = new HashMap<>();

    private String cardBrand;
    private String cardNumber;
    private BigDecimal cardLimit;
    private boolean waitingCard;
    private boolean cancelled;
    private boolean paper = true;
    private int nextId = 1;
    private int printed;

    public PosDevice(File printDir) {
        this.printDir = printDir;
    }

    public NfcReader getNfcReader() {
        return nfcReader;
    }

    /** Puts a card on the terminal: its brand, its number (or only its last digits) and its limit. */
    public synchronized void presentCard(String brand, String number, BigDecimal limit) {
        this.cardBrand = brand;
        this.cardNumber = number;
        this.cardLimit = limit;
        notifyAll();
    }

    public synchronized void setPaper(boolean paper) {
        this.paper = paper;
    }

    /** Charges the presented card (or, with card false, a PIX payment) and keeps the sale. */
    public synchronized Sale charge(String reference, BigDecimal amount, int installments, boolean card) throws Refused {
        if (card) {
            waitForCard();
            if (amount.compareTo(cardLimit) > 0) {
                throw new Refused(OVER_LIMIT, "SALDO INSUFICIENTE");
            }
        }
        String id = String.format("%06d", nextId++);
        String lastDigits = card ? cardNumber.substring(Math.max(0, cardNumber.length() - 4)) : null;
        Sale sale = new Sale(id, "A" + id, card ? cardBrand : "PIX", lastDigits, amount, installments, reference);
        sales.put(id, sale);
        return sale;
    }

    private void waitForCard() throws Refused {
        long deadline = System.currentTimeMillis() + CARD_WAIT_MILLIS;
        waitingCard = true;
        cancelled = false;
        try {
            while (cardBrand == null && !cancelled && System.currentTimeMillis() < deadline) {
                wait(Math.max(1, deadline - System.currentTimeMillis()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            cancelled = true;
        } finally {
            waitingCard = false;
        }
        if (cancelled) {
            throw new Refused(CANCELLED, "OPERAÇÃO CANCELADA");
        }
        if (cardBrand == null) {
            throw new Refused(NO_CARD, "CARTÃO NÃO APRESENTADO");
        }
    }

    /** Stops a charge waiting for its card; refused when no charge is waiting. */
    public void cancel() throws Refused {
        synchronized (this) {
            if (waitingCard) {
                cancelled = true;
                notifyAll();
                return;
            }
        }
        throw new Refused(NOT_READY, "AGUARDE");
    }

    /** Refunds a kept sale, found by its transaction and authorization ids. */
    public synchronized Sale refund(String transactionId, String authorizationId) throws Refused {
        Sale sale = sales.get(transactionId);
        if (sale == null || !sale.authorizationId.equals(authorizationId)) {
            throw new Refused(UNKNOWN_TRANSACTION, "TRANSAÇÃO NÃO ENCONTRADA");
        }
        if (sale.refunded) {
            throw new Refused(ALREADY_REFUNDED, "TRANSAÇÃO JÁ ESTORNADA");
        }
        sale.refunded = true;
        return sale;
    }

    /** Prints the bitmap: writes it as a PNG into the print folder and returns the file. */
    public synchronized File print(Bitmap bitmap) throws Refused {
        if (!paper) {
            throw new Refused(PAPER_OUT, "IMPRESSORA SEM PAPEL");
        }
        File file = new File(printDir, "print-" + System.currentTimeMillis() + "-" + (++printed) + ".png");
        printDir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new Refused(PRINT_FAILED, e.getMessage());
        }
        return file;
    }
}
