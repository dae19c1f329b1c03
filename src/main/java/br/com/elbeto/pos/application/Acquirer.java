/*
 * Fronts a payment terminal for card and PIX payments, refunds and receipt printing, and hands the
 * cashless tag operations to an AcquirerNFC built around this same object. Payments and refunds
 * are cold RxJava Observables: the blocking terminal call runs when they are subscribed, and
 * progress text comes before the result. Printing and cancelling run synchronously on the calling
 * thread. Payment and cashless paths cast the application context to ElbetoApplication, so the
 * constructor must receive one. A device serial is derived from Android build properties.
 */
package br.com.elbeto.pos.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.PaymentMethod;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentErrorEnum;
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;
import br.com.elbeto.pos.exceptions.CardException;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.Customer;
import br.com.elbeto.pos.util.GeneralUtils;

import device.PosDevice;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.bson.types.ObjectId;

public class Acquirer {

    public static final Integer PRINT_QUEUE_SIZE = 50;

    private final Context applicationContext;
    private final AcquirerNFC acquirerNFC;

    private final PosDevice instance;

    public Acquirer(Context applicationContext) {
        this.applicationContext = applicationContext;
        // The print directory comes from the elbeto.print.dir system property and falls back to
        // target/prints, relative to the working directory. AcquirerNFC reaches the terminal later
        // through getInstance, so at construction it only stores this object.
        this.instance = new PosDevice(new File(System.getProperty("elbeto.print.dir", "target/prints")));
        this.acquirerNFC = new AcquirerNFC(this);
    }

    public String getDeviceSerial() {
        return this.buildSerial();
    }

    /**
     * Prefers the hardware serial. When that is empty or Build.UNKNOWN, it falls back to the digit
     * fingerprint from buildId, so a value is returned even when the serial is hidden.
     */
    private String buildSerial() {
        String serial = Build.SERIAL;

        if(StringUtils.isNotEmpty(serial) && !Build.UNKNOWN.equals(serial)) {
            return serial.toUpperCase();
        }

        return buildId().toUpperCase();
    }

    /**
     * Each of the twelve build fields adds one digit, its length modulo 10, in this fixed order.
     * For example, a BRAND of samsung (7 characters) adds 7. Only lengths count, so different
     * devices can share a result.
     */
    private String buildId() {
        List<String> info = Arrays.asList(Build.BOARD, Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.HOST, Build.ID, Build.MANUFACTURER,
                Build.MODEL, Build.PRODUCT, Build.TAGS, Build.TYPE, Build.USER);

        StringBuilder id = new StringBuilder();

        for(String string : info) {
            id.append(this.getInfo(string));
        }

        return id.toString();
    }

    private String getInfo(String info) {
        return Integer.toString(info.length() % 10);
    }

    public boolean containsInstance() {
        // ObjectUtils.isNotEmpty is true for any non-null object that is not an empty string,
        // array, collection, map or Optional.
        return ObjectUtils.isNotEmpty(this.instance);
    }

    /**
     * Typed as Object. AcquirerNFC casts it back to PosDevice to get the NFC reader.
     */
    public Object getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Runs on the subscribing thread (callers subscribe on io): progress text, then the PAID
     * Transaction, or a CardException carrying the terminal's code.
     */
    public Observable<AcquirerMessage> executePayment(ObjectId transactionId, BigDecimal value, AssocOperationPaymentMethod paymentMethod, Integer cardInstallments) {
        return Observable.create(emitter -> {
            // Every payment type other than PIX is treated as a card. This choice sets the prompt
            // and the charge mode, and decides whether brand and last digits are stored.
            boolean card = !PaymentMethodTypeEnum.PIX.equals(PaymentMethodTypeEnum.getType(paymentMethod.getPaymentMethod().getId()));
            // A null installment count means a single payment, and the same value is both charged
            // and saved on the Transaction.
            int installments = cardInstallments == null ? 1 : cardInstallments;
            emitter.onNext(AcquirerMessage.build(card ? "APROXIME, INSIRA OU PASSE O CARTÃO" : "AGUARDANDO PAGAMENTO PIX", null));
            PosDevice.Sale sale;
            try {
                // Blocks until the terminal answers. A refusal ends the stream with a
                // CardException holding the terminal's code, and no Transaction is built.
                // tryOnError drops the error if the subscriber has already disposed.
                sale = instance.charge(transactionId.toHexString(), value, installments, card);
            } catch (PosDevice.Refused e) {
                emitter.tryOnError(new CardException(e.getMessage(), PaymentErrorEnum.UNKNOWN, e.getCode()));
                return;
            }
            // The cast requires the application context to be an ElbetoApplication; its version
            // name is stored on the transaction.
            Transaction transaction = GeneralUtils.createSuccessTransaction(value, paymentMethod, ((ElbetoApplication) applicationContext).getVersionName());
            transaction.setInstallments(installments);
            transaction.setAcquirer(PosDevice.ACQUIRER);
            transaction.setAcquirerCnpj(PosDevice.ACQUIRER_CNPJ);
            // The raw response and both acquirer identifiers are kept, because
            // executeRefundPayment later refunds the sale by the transaction and authorization
            // ids.
            transaction.setRawResponse(sale.toString());
            transaction.addAcquirerTransactionId(sale.transactionId);
            transaction.addAcquirerAuthorizationId(sale.authorizationId);
            if (card) {
                transaction.addCardBrand(sale.brand);
                transaction.addCardLastDigits(sale.lastDigits);
            }
            // The approved Transaction travels as the custom payload of the last message before
            // completion.
            emitter.onNext(AcquirerMessage.buildCustom("TRANSAÇÃO APROVADA", null, transaction));
            emitter.onComplete();
        });
    }

    /**
     * Prints on the calling thread and calls exactly one of success (message: the PNG written) or
     * error.
     */
    public void print(Context context, Bitmap bitmap, AcquirerMessageListener callback) {
        File file;
        try {
            // Blocking call. The context argument is not used here.
            file = instance.print(bitmap);
        } catch (PosDevice.Refused e) {
            callback.error(AcquirerMessage.build(e.getMessage(), e.getCode()));
            return;
        }
        callback.success(AcquirerMessage.build(file.getPath(), null));
    }

    /**
     * Stops a payment still waiting for its card; CardException NOT_READY otherwise.
     */
    public void cancelCurrentTransaction() {
        try {
            instance.cancel();
        } catch (PosDevice.Refused e) {
            // The refusal reaches the caller directly as an exception, not through an Observable,
            // tagged NOT_READY.
            throw new CardException(e.getMessage(), PaymentErrorEnum.NOT_READY, e.getCode());
        }
    }

    /**
     * Progress text, then completion once the terminal has refunded the sale; CardException when
     * it does not know it.
     */
    public Observable<AcquirerMessage> executeRefundPayment(Transaction transaction) {
        return Observable.create(emitter -> {
            emitter.onNext(AcquirerMessage.build("ESTORNANDO " + transaction.getCardBrand() + " FINAL " + transaction.getCardLastDigits(), null));
            try {
                // Looks the sale up by the ids saved in executePayment. A refusal ends the stream
                // with REFUND_CARD_ERROR, and the approval message is never sent.
                instance.refund(transaction.getAcquirerTransactionId(), transaction.getAcquirerAuthorizationId());
            } catch (PosDevice.Refused e) {
                emitter.tryOnError(new CardException(e.getMessage(), PaymentErrorEnum.REFUND_CARD_ERROR, e.getCode()));
                return;
            }
            emitter.onNext(AcquirerMessage.build("ESTORNO APROVADO", null));
            emitter.onComplete();
        });
    }

    /**
     * From here on, each method forwards unchanged to AcquirerNFC, which owns waiting for, reading
     * and writing tags.
     */
    public Observable<AcquirerMessage> executeCashlessAction(BigDecimal value, CashlessActionEnum cashlessAction, PaymentMethod paymentMethod) {
        return this.acquirerNFC.executeCashlessAction(value, cashlessAction, paymentMethod);
    }

    public Observable<AcquirerMessage> executeCheckTagToRefund(Transaction transaction, CashlessActionEnum type) {
        return this.acquirerNFC.executeCheckTagToRefund(transaction, type);
    }

    public Observable<AcquirerMessage> executeCashlessRefund(Transaction transaction, CashlessActionEnum cashlessAction) {
        return this.acquirerNFC.executeCashlessRefund(transaction, cashlessAction);
    }

    public Observable<AcquirerMessage> checkCashlessContent() {
        // Casts the context as executePayment does. AcquirerNFC answers this with a plain tag
        // read, the same as getTagContent.
        return this.acquirerNFC.checkCashlessContent((ElbetoApplication) this.applicationContext);
    }

    public void formatCashless(Context context, AcquirerMessageListener callback) {
        this.acquirerNFC.formatCashless(context, callback);
    }

    public void readCashlessSerial(Context context, AcquirerMessageListener callback) {
        this.acquirerNFC.readCashlessSerial(context, callback);
    }

    public void cancelCurrentCashlessTransaction() {
        this.acquirerNFC.cancelCurrentCashlessTransaction();
    }

    public Observable<AcquirerMessage> getTagContent() {
        return this.acquirerNFC.getTagContent();
    }

    public Observable<AcquirerMessage> executeCashlessCorrectTagBalance(BigDecimal value) {
        return this.acquirerNFC.executeCashlessCorrectTagBalance(value);
    }

    public Observable<AcquirerMessage> executeOrderRefund(Transaction transaction) {
        return this.acquirerNFC.executeOrderRefund(transaction);
    }

    public Observable<AcquirerMessage> executeCashlessTransferInsert(Customer customer) {
        return this.acquirerNFC.executeTransferInsert(customer);
    }

    public Observable<AcquirerMessage> createBonusTag(BigDecimal bonusQuantity) {
        return this.acquirerNFC.createBonusTag(bonusQuantity);
    }

    public Observable<AcquirerMessage> executeCashlessCloseTags() {
        return this.acquirerNFC.executeCashlessCloseTags();
    }
}
