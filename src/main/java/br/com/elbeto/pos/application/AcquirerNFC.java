package br.com.elbeto.pos.application;

import android.content.Context;

import br.com.elbeto.pos.entity.PaymentMethod;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.exceptions.DeviceException;
import br.com.elbeto.pos.listeners.AcquirerMessageListener;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.model.Customer;
import br.com.elbeto.pos.util.GeneralUtils;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AcquirerNFC {

    private Acquirer acquirer;
    private static final byte[] DEFAULT_KEY_NFC = new byte[]{
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0XFF
    };
    private static final byte[] ELBETO_KEY_NFC = new byte[]{
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
    };

    public static final Integer NFC_START_SECTOR = 3;

    public AcquirerNFC(Acquirer acquirer) {
        this.acquirer = acquirer;
    }

    public Observable<AcquirerMessage> executeCashlessAction(BigDecimal value, CashlessActionEnum cashlessAction, PaymentMethod paymentMethod) {
        throw new RuntimeException("No acquirer is implemented to handle cashless action, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> executeTransferInsert(Customer customer) {
        throw new RuntimeException("No acquirer is implemented to handle transfer insert, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> createBonusTag(BigDecimal bonusQuantity) {
        throw new RuntimeException("No acquirer is implemented to handle transfer insert and create, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> getTagContent() {
        throw new RuntimeException("No acquirer is implemented to handle check cashless content, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> executeCheckTagToRefund(Transaction transaction, CashlessActionEnum type) {
        throw new RuntimeException("No acquirer is implemented to handle check cashless content, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> executeOrderRefund(Transaction transaction) {
        throw new RuntimeException("No acquirer is implemented to handle order refund, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> executeCashlessRefund(Transaction transaction, CashlessActionEnum cashlessAction) {
        throw new RuntimeException("No acquirer is implemented to handle refund cashless, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> checkCashlessContent(ElbetoApplication application) {
        throw new RuntimeException("No acquirer is implemented to handle check cashless content, implement acquirer in AcquirerNFC class");
    }

    public void formatCashless(Context context, AcquirerMessageListener callback) {
        throw new RuntimeException("No acquirer is implemented to handle format cashless, implement acquirer in AcquirerNFC class");
    }

    public void cancelCurrentCashlessTransaction() {
        throw new RuntimeException("No acquirer is implemented to handle cancel current cashless transaction, implement acquirer in AcquirerNFC class");
    }

    private byte[] readTagSector(int sector) throws Exception {
        throw new RuntimeException("No acquirer is implemented to handle read tag sector, implement acquirer in AcquirerNFC class");
    }

    private boolean writeTagSector(int sector, byte[] content) {
        throw new RuntimeException("No acquirer is implemented to handle write tag sector, implement acquirer in AcquirerNFC class");
    }

    private void authenticateTagSector(int sector, byte[] key) throws Exception {
        throw new RuntimeException("No acquirer is implemented to handle authenticate tag sector, implement acquirer in AcquirerNFC class");
    }

    private void writeTag(List<byte[]> content) throws Exception {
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
        final byte[] balance = this.readTagSector(NFC_START_SECTOR + 1);
        final BigInteger balanceInt = new BigInteger(balance);
        final int sectorsContent = (int) Math.ceil(balanceInt.intValue() / 16f);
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

        return GeneralUtils.parseCashlessContent(sectorDataList);
    }

    private void authenticateTagSectorDefaultKey(int sector) throws Exception {
        this.authenticateTagSector(sector, DEFAULT_KEY_NFC);
    }

    private void authenticateTagSectorElbetoKey(int sector) throws Exception {
        this.authenticateTagSector(sector, ELBETO_KEY_NFC);
    }

    public void readCashlessSerial(Context context, AcquirerMessageListener callback) {
        throw new RuntimeException("No acquirer is implemented to handle read cashless serial, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> executeCashlessCorrectTagBalance(BigDecimal currentBalance) {
        throw new RuntimeException("No acquirer is implemented to handle correct tag balance, implement acquirer in AcquirerNFC class");
    }

    public Observable<AcquirerMessage> executeCashlessCloseTags() {
        throw new RuntimeException("No acquirer is implemented to handle close tags, implement acquirer in AcquirerNFC class");
    }

}
