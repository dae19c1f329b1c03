package br.com.elbeto.pos.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.PaymentMethod;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.PaymentErrorEnum;
import br.com.elbeto.pos.exceptions.CardException;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.Customer;

import io.reactivex.rxjava3.core.Observable;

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

    private Object instance;

    public Acquirer(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.acquirerNFC = new AcquirerNFC(this);
    }

    public String getDeviceSerial() {
        return this.buildSerial();
    }

    private String buildSerial() {
        String serial = Build.SERIAL;

        if(StringUtils.isNotEmpty(serial) && !Build.UNKNOWN.equals(serial)) {
            return serial.toUpperCase();
        }

        return buildId().toUpperCase();
    }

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
        return ObjectUtils.isNotEmpty(this.instance);
    }

    public Object getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Observable<AcquirerMessage> executePayment(ObjectId transactionId, BigDecimal value, AssocOperationPaymentMethod paymentMethod, Integer cardInstallments) {
        throw new RuntimeException("No acquirer is implemented to handle card payments, implement acquirer in Acquirer class");
    }

    public void print(Context context, Bitmap bitmap, AcquirerMessageListener callback) {
        throw new RuntimeException("No acquirer is implemented to handle print, implement acquirer in Acquirer class");
    }

    public void cancelCurrentTransaction() {
        throw new CardException("No acquirer is implemented to handle cancel transaction, implement acquirer in Acquirer class", PaymentErrorEnum.UNKNOWN, "UNKNOWN");
    }

    public Observable<AcquirerMessage> executeRefundPayment(Transaction transaction) {
        throw new RuntimeException("No acquirer is implemented to handle refund payments, implement acquirer in Acquirer class");
    }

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
