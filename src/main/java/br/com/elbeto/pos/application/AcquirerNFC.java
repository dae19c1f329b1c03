/*
 * Reads and writes prepaid cashless balances on NFC tags through the terminal's NfcReader, turning
 * recharge, consumption, refund, bonus, status and formatting requests into tag updates. Most
 * public methods wrap their work in withTag, a cold Observable that waits for a tag, emits
 * progress text, runs the work with the tag UID and completes. formatCashless and
 * readCashlessSerial use onTag instead, which reports through a listener from a background thread.
 * Tag content is a header block holding its length, followed by data blocks, laid out from
 * NFC_START_SECTOR + 1 and skipping every fourth index; the balance lives apart in BALANCE_BLOCK.
 * Every read and write first authenticates its block with DEFAULT_KEY_NFC.
 */
package br.com.elbeto.pos.application;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import br.com.elbeto.pos.entity.PaymentMethod;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.CashlessRefundErrorEnum;
import br.com.elbeto.pos.enumeration.CashlessStatusEnum;
import br.com.elbeto.pos.enumeration.CashlessTypeEnum;
import br.com.elbeto.pos.exceptions.CashlessNotCreatedException;
import br.com.elbeto.pos.exceptions.CashlessRefundException;
import br.com.elbeto.pos.exceptions.DeviceException;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.model.Customer;
import br.com.elbeto.pos.util.GeneralUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.bson.types.ObjectId;

import device.NfcReader;
import device.PosDevice;

public class AcquirerNFC {

    private Acquirer acquirer;
    private static final byte[] DEFAULT_KEY_NFC = new byte[]{
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0XFF
    };
    private static final byte[] ELBETO_KEY_NFC = new byte[]{
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
    };

    /**
     * Base index for the tag layout: writeTag and readTag both place the header block at
     * NFC_START_SECTOR + 1, which is index 4.
     */
    public static final Integer NFC_START_SECTOR = 3;
    /** The v1 tag text carries no balance: it is kept in cents in the last 8 bytes of this block (sector 0). */
    private static final int BALANCE_BLOCK = 1;
    /**
     * One minute, used for every wait on a tag arriving or being removed.
     */
    private static final long TAG_TIMEOUT_MILLIS = 60_000;

    public AcquirerNFC(Acquirer acquirer) {
        this.acquirer = acquirer;
    }

    public Observable<AcquirerMessage> executeCashlessAction(BigDecimal value, CashlessActionEnum cashlessAction, PaymentMethod paymentMethod) {
        return withTag((emitter, serial) -> {
            // INSERT_BALANCE_AND_CREATE starts from fresh content with a new id instead of reading
            // the tag, so whatever the tag held is replaced. Emission order is: prompt, reading
            // text, write progress, saved content, Transaction, then completion.
            CashlessMoneyContent content = CashlessActionEnum.INSERT_BALANCE_AND_CREATE.equals(cashlessAction) ? newContent(serial) : readContent(serial);
            // The Transaction is built before the balance changes. It only copies the tag serial
            // and id, which the switch never alters.
            Transaction transaction = transaction(value, paymentMethod, content);
            switch (cashlessAction) {
                case CONSUME_BALANCE:
                    requireActivated(content);
                    // Example: with 10.00 remaining and a value of 12.00 the comparison is below
                    // zero, so the error ends the stream before anything is written.
                    if (content.getRemaining().compareTo(value) < 0) {
                        throw new DeviceException("Saldo insuficiente");
                    }
                    content.setRemaining(content.getRemaining().subtract(value));
                    break;
                case INSERT_BALANCE:
                    // Only an existing tag must be ACTIVATED; newly created content is already
                    // ACTIVATED by newContent.
                    requireActivated(content);
                    // falls through
                case INSERT_BALANCE_AND_CREATE:
                    content.setRemaining(content.getRemaining().add(value));
                    break;
                case RETURN_TAG:
                    // A returned tag keeps its id but is marked CLEANED with a zero balance, while
                    // the Transaction still records the value passed in.
                    content.setStatus(CashlessStatusEnum.CLEANED);
                    content.setRemaining(BigDecimal.ZERO);
                    break;
                default:
                    // Any other action fails after the tag is read but before anything is written.
                    throw new DeviceException("Operação não suportada: " + cashlessAction);
            }
            writeContent(emitter, content);
            emitter.onNext(AcquirerMessage.buildCustom(null, null, transaction));
        });
    }

    public Observable<AcquirerMessage> executeTransferInsert(Customer customer) {
        return withTag((emitter, serial) -> {
            CashlessMoneyContent content = readContent(serial);
            requireActivated(content);
            // The customer's balance is added to an activated tag and recorded under the app's
            // cashless payment method.
            content.setRemaining(content.getRemaining().add(customer.getBalance()));
            writeContent(emitter, content);
            emitter.onNext(AcquirerMessage.buildCustom(null, null, transaction(customer.getBalance(), app().getCashlessPaymentMethod().getPaymentMethod(), content)));
        });
    }

    public Observable<AcquirerMessage> createBonusTag(BigDecimal bonusQuantity) {
        return withTag((emitter, serial) -> {
            // Always starts from new content, so the balance is exactly bonusQuantity whatever the
            // tag held before.
            CashlessMoneyContent content = newContent(serial);
            content.setRemaining(bonusQuantity);
            writeContent(emitter, content);
            emitter.onNext(AcquirerMessage.buildCustom(null, null, transaction(bonusQuantity, app().getCashlessPaymentMethod().getPaymentMethod(), content)));
        });
    }

    public Observable<AcquirerMessage> getTagContent() {
        return withTag((emitter, serial) -> emitter.onNext(AcquirerMessage.buildCustom(null, null, readContent(serial))));
    }

    public Observable<AcquirerMessage> executeCheckTagToRefund(Transaction transaction, CashlessActionEnum type) {
        return withTag((emitter, serial) -> {
            // Nothing is written here. The stream completes with no payload when the tag carries
            // the transaction's tag id and holds at least the refund amount.
            if (readContent(transaction, serial).getRemaining().compareTo(refundAmount(transaction, type)) < 0) {
                throw new CashlessRefundException(CashlessRefundErrorEnum.INSUFFICIENT_BALANCE);
            }
        });
    }

    public Observable<AcquirerMessage> executeOrderRefund(Transaction transaction) {
        return withTag((emitter, serial) -> {
            CashlessMoneyContent content = readContent(transaction, serial);
            // The tag must carry the transaction's tag id; the order total is then added back to
            // its balance.
            content.setRemaining(content.getRemaining().add(transaction.getTotal()));
            writeContent(emitter, content);
        });
    }

    public Observable<AcquirerMessage> executeCashlessRefund(Transaction transaction, CashlessActionEnum cashlessAction) {
        return withTag((emitter, serial) -> {
            CashlessMoneyContent content = readContent(transaction, serial);
            // Example: a 50.00 recharge that created the tag, with a tag price of 5.00, takes back
            // 45.00. The refund fails if the tag holds less than that.
            BigDecimal amount = refundAmount(transaction, cashlessAction);
            if (content.getRemaining().compareTo(amount) < 0) {
                throw new CashlessRefundException(CashlessRefundErrorEnum.INSUFFICIENT_BALANCE);
            }
            content.setRemaining(content.getRemaining().subtract(amount));
            writeContent(emitter, content);
        });
    }

    public Observable<AcquirerMessage> checkCashlessContent(ElbetoApplication application) {
        // The application argument is not used; the result is exactly what getTagContent gives.
        return this.getTagContent();
    }

    public void formatCashless(Context context, AcquirerMessageListener callback) {
        onTag(callback, serial -> {
            callback.message(AcquirerMessage.build("Formatando tag...", null));
            // Four zeroed blocks land on indexes 4, 5, 6 and 8. The zero header makes readTag see
            // a length of 0 and read no data blocks. All four entries share one array, which is
            // never written into.
            writeTag(Collections.nCopies(4, new byte[16]));
            writeBalance(BigDecimal.ZERO);
            callback.message(AcquirerMessage.build("Tag formatada, retire a tag", null));
            // Success is posted only once waitForRemoval returns; an exception from it is reported
            // as an error instead.
            reader().waitForRemoval(TAG_TIMEOUT_MILLIS);
            return AcquirerMessage.build(serial, null);
        });
    }

    public void cancelCurrentCashlessTransaction() {
        reader().cancel();
    }

    private byte[] readTagSector(int sector) throws Exception {
        // Authentication is repeated for every block, so callers need no earlier state on the
        // reader.
        this.authenticateTagSectorDefaultKey(sector);
        return reader().readBlock(sector);
    }

    private boolean writeTagSector(int sector, byte[] content) {
        // Failures are folded into false, and callers turn false into a DeviceException with a
        // fixed message.
        try {
            reader().writeBlock(sector, content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void authenticateTagSector(int sector, byte[] key) throws Exception {
        reader().authenticate(sector, key);
    }

    private void writeTag(List<byte[]> content) throws Exception {
        // Blocks are written in order from index 4, skipping one index after every three: 4, 5, 6,
        // then 8, 9, 10, then 12. The first failed block stops the loop, and the blocks before it
        // stay written.
        int blockSectors = 0;
        int sector = 1;

        for (byte[] data : content) {
            final int sectorCurrent = NFC_START_SECTOR + sector;
            this.authenticateTagSectorDefaultKey(sectorCurrent);

            boolean result = this.writeTagSector(sectorCurrent, data);

            if (!result) {
                throw new DeviceException("Problema na gravação de tag");
            }

            sector++;
            blockSectors++;

            // Every fourth sector is skipped
            if (blockSectors >= 3) {
                blockSectors = 0;
                sector++;
            }
        }
    }

    private CashlessMoneyContent readTag() throws Exception {
        // The first sector read counts towards the first group of three
        int blockSectors = 1;
        int sector = 2;

        // The first sector holds the content length in bytes
        final byte[] header = this.readTagSector(NFC_START_SECTOR + 1);
        // The whole 16-byte header is read as one signed big-endian number, and its low 32 bits
        // give the length. For 40 bytes, ceil(40 / 16) gives 3 data blocks, read from indexes 5, 6
        // and 8, which matches writeTag's layout.
        final BigInteger contentLength = new BigInteger(header);
        final int sectorsContent = (int) Math.ceil(contentLength.intValue() / 16f);
        List<byte[]> sectorDataList = new ArrayList<>();

        for (int i = 0; i < sectorsContent; i++) {
            final byte[] content = this.readTagSector(NFC_START_SECTOR + sector);
            sectorDataList.add(content);
            sector++;
            blockSectors++;

            if (blockSectors >= 3) {
                blockSectors = 0;
                sector++;
            }
        }

        // Only the data blocks are parsed, not the header; readContent treats a null result as a
        // tag that was never created.
        return GeneralUtils.parseCashlessContent(sectorDataList);
    }

    private void authenticateTagSectorDefaultKey(int sector) throws Exception {
        this.authenticateTagSector(sector, DEFAULT_KEY_NFC);
    }

    private void authenticateTagSectorElbetoKey(int sector) throws Exception {
        this.authenticateTagSector(sector, ELBETO_KEY_NFC);
    }

    public void readCashlessSerial(Context context, AcquirerMessageListener callback) {
        onTag(callback, serial -> AcquirerMessage.build(serial, null));
    }

    public Observable<AcquirerMessage> executeCashlessCorrectTagBalance(BigDecimal currentBalance) {
        return withTag((emitter, serial) -> {
            CashlessMoneyContent content = readContent(serial);
            content.setRemaining(currentBalance);
            writeContent(emitter, content);
        });
    }

    public Observable<AcquirerMessage> executeCashlessCloseTags() {
        return withTag((emitter, serial) -> {
            CashlessMoneyContent content = readContent(serial);
            content.setStatus(CashlessStatusEnum.CLOSED);
            writeContent(emitter, content);
        });
    }

    private interface TagWork {
        void run(ObservableEmitter<AcquirerMessage> emitter, String serial) throws Exception;
    }

    private interface TagCall {
        AcquirerMessage run(String serial) throws Exception;
    }

    private NfcReader reader() {
        return ((PosDevice) acquirer.getInstance()).getNfcReader();
    }

    private ElbetoApplication app() {
        return (ElbetoApplication) acquirer.getApplicationContext();
    }

    /** Waits for a tag, runs the work on it (serial = tag UID) and completes; failures come as RuntimeExceptions. */
    private Observable<AcquirerMessage> withTag(TagWork work) {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(AcquirerMessage.build("Aproxime a tag do leitor", null));
                // Blocks the subscribing thread for up to TAG_TIMEOUT_MILLIS. The UID becomes the
                // serial handed to the work.
                String serial = reader().waitForTag(TAG_TIMEOUT_MILLIS).getUid();
                emitter.onNext(AcquirerMessage.build("Lendo tag...", null));
                work.run(emitter, serial);
                emitter.onComplete();
            } catch (Exception e) {
                // RuntimeExceptions reach the subscriber unchanged. Checked exceptions are wrapped
                // in a DeviceException that keeps only their message.
                emitter.tryOnError(e instanceof RuntimeException ? e : new DeviceException(e.getMessage()));
            }
        });
    }

    /** Listener flavour of withTag: waits on its own thread, success()/error() come on the main thread. */
    private void onTag(AcquirerMessageListener callback, TagCall call) {
        Handler main = new Handler(Looper.getMainLooper());
        // The reader is fetched on the calling thread before the worker starts.
        NfcReader reader = reader();
        Thread thread = new Thread(() -> {
            try {
                // message() is called from the worker thread, while success and error are posted
                // to the main looper.
                callback.message(AcquirerMessage.build("Aproxime a tag do leitor", null));
                AcquirerMessage result = call.run(reader.waitForTag(TAG_TIMEOUT_MILLIS).getUid());
                main.post(() -> callback.success(result));
            } catch (Exception e) {
                // Any failure, from the wait or from the call, becomes an error with a fixed text
                // and the exception message as the second argument.
                main.post(() -> callback.error(AcquirerMessage.build("Falha na leitura da tag", e.getMessage())));
            }
        });
        // A daemon thread, so a pending wait does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    private CashlessMoneyContent readContent(String serial) throws Exception {
        CashlessMoneyContent content = this.readTag();
        if (content == null) {
            throw new CashlessNotCreatedException();
        }
        content.setSerial(serial);
        // Only content with a version above 0 takes its balance from BALANCE_BLOCK: 8 big-endian
        // bytes at offset 8 holding cents, so 1234 becomes 12.34. Version 0 keeps the balance
        // parsed from the tag text.
        if (content.getVersion() > 0) {
            content.setRemaining(BigDecimal.valueOf(ByteBuffer.wrap(this.readTagSector(BALANCE_BLOCK)).getLong(8), 2));
        }
        return content;
    }

    private CashlessMoneyContent readContent(Transaction transaction, String serial) throws Exception {
        CashlessMoneyContent content = readContent(serial);
        // Makes sure the tag presented is the one the transaction was made on: its stored id must
        // equal the transaction's tag id.
        if (!content.getId().equals(transaction.getCashlessTagId())) {
            throw new CashlessRefundException(CashlessRefundErrorEnum.TAG_ID_NOT_MATCH);
        }
        return content;
    }

    private void writeContent(ObservableEmitter<AcquirerMessage> emitter, CashlessMoneyContent content) throws Exception {
        emitter.onNext(AcquirerMessage.build("Gravando tag...", null));
        // The content is written before the balance, and the saved content is emitted only after
        // both writes succeed.
        this.writeTag(GeneralUtils.generateCashlessMoneyContent(content));
        writeBalance(content.getRemaining());
        emitter.onNext(AcquirerMessage.buildCustom(null, null, content));
    }

    private void writeBalance(BigDecimal balance) throws Exception {
        this.authenticateTagSectorDefaultKey(BALANCE_BLOCK);
        // The balance is stored as cents in the last 8 bytes, with the first 8 left zero.
        // movePointRight(2).longValue() drops any fraction below a cent, so 12.345 is saved as
        // 1234.
        if (!this.writeTagSector(BALANCE_BLOCK, ByteBuffer.allocate(16).putLong(8, balance.movePointRight(2).longValue()).array())) {
            throw new DeviceException("Problema na gravação de tag");
        }
    }

    private CashlessMoneyContent newContent(String serial) {
        // Builds new ACTIVATED prepaid content with a fresh ObjectId, tied to the configured
        // master company and sales panel.
        CashlessMoneyContent content = new CashlessMoneyContent();
        content.setId(new ObjectId().toHexString());
        content.setSerial(serial);
        content.setStatus(CashlessStatusEnum.ACTIVATED);
        content.setType(CashlessTypeEnum.PRE_PAID);
        content.setMasterCompanyId(app().getDeviceConfiguration().getMasterCompany().getId());
        content.setSalesPanelId(app().getDeviceConfiguration().getSalesPanel().getId());
        return content;
    }

    private void requireActivated(CashlessMoneyContent content) {
        if (!CashlessStatusEnum.ACTIVATED.equals(content.getStatus())) {
            throw new DeviceException("Tag não ativada");
        }
    }

    private Transaction transaction(BigDecimal value, PaymentMethod paymentMethod, CashlessMoneyContent content) {
        // Records the tag serial and tag id so that later refunds can check they are given the
        // same tag.
        Transaction transaction = GeneralUtils.createSuccessTransaction(value, paymentMethod, app().getVersionName());
        transaction.addCashlessSerial(content.getSerial());
        transaction.addCashlessTagId(content.getId());
        return transaction;
    }

    /** What refunding a recharge takes back from the tag: its total, less the tag price when the tag was created by it. */
    private BigDecimal refundAmount(Transaction transaction, CashlessActionEnum action) {
        BigDecimal tagPrice = app().getDeviceConfiguration().getOperation().getCashlessTagPrice();
        // A null tag price, or any action other than INSERT_BALANCE_AND_CREATE, means the full
        // total is taken back.
        return CashlessActionEnum.INSERT_BALANCE_AND_CREATE.equals(action) && tagPrice != null ? transaction.getTotal().subtract(tagPrice) : transaction.getTotal();
    }

}
