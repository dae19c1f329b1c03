/*
 * Holds static helpers shared by the POS screens: toggling view visibility, building Transaction
 * records, encoding and decoding the text stored on cashless tags in 16-byte blocks, checking
 * technician credentials from a confirm dialog, and launching screens with their Intent extras.
 * The tag codec works in both directions. generateCashlessMoneyContent writes a pipe-separated
 * "v_1" record, split into blocks behind a header block. parseCashlessContent joins blocks back
 * into text and picks either the versioned layout or the older unversioned one. The authorization
 * helpers store the matched technician on the application object, so code that runs after a
 * successful dialog can read it there. The class holds no state besides static final constants and
 * the shared Gson instance.
 */
package br.com.elbeto.pos.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.activity.AdministrationActivity;
import br.com.elbeto.pos.activity.BluetoothActivity;
import br.com.elbeto.pos.activity.CashierActionActivity;
import br.com.elbeto.pos.activity.CashierActivity;
import br.com.elbeto.pos.activity.CashierDetailsActivity;
import br.com.elbeto.pos.activity.CashlessActionActivity;
import br.com.elbeto.pos.activity.CashlessAmountActivity;
import br.com.elbeto.pos.activity.CashlessAnticipationActionActivity;
import br.com.elbeto.pos.activity.CashlessAnticipationActivity;
import br.com.elbeto.pos.activity.CashlessCheckBalanceActionActivity;
import br.com.elbeto.pos.activity.CashlessCheckTagContentActivity;
import br.com.elbeto.pos.activity.CashlessClosureTagsActivity;
import br.com.elbeto.pos.activity.CashlessDetailsActivity;
import br.com.elbeto.pos.activity.CashlessDetailsTransactionActivity;
import br.com.elbeto.pos.activity.CashlessFormatActivity;
import br.com.elbeto.pos.activity.CashlessNewActivity;
import br.com.elbeto.pos.activity.CashlessPaymentActivity;
import br.com.elbeto.pos.activity.CashlessReturnTagDetailsActivity;
import br.com.elbeto.pos.activity.CashlessSelectPaymentActivity;
import br.com.elbeto.pos.activity.CashlessTransactionActivity;
import br.com.elbeto.pos.activity.CashlessTransferActionActivity;
import br.com.elbeto.pos.activity.CashlessTransferActivity;
import br.com.elbeto.pos.activity.ChangeMoneyActivity;
import br.com.elbeto.pos.activity.ConfigurationActivity;
import br.com.elbeto.pos.activity.DeviceBatteryActivity;
import br.com.elbeto.pos.activity.DeviceNetworkActivity;
import br.com.elbeto.pos.activity.DeviceTokenActivity;
import br.com.elbeto.pos.activity.ErrorActivity;
import br.com.elbeto.pos.activity.MainActivity;
import br.com.elbeto.pos.activity.MessageActivity;
import br.com.elbeto.pos.activity.PartialPaymentActivity;
import br.com.elbeto.pos.activity.PaymentActivity;
import br.com.elbeto.pos.activity.PaymentProblemActivity;
import br.com.elbeto.pos.activity.PrintCashierActionActivity;
import br.com.elbeto.pos.activity.PrintCashierActivity;
import br.com.elbeto.pos.activity.PrintCashierProductsActivity;
import br.com.elbeto.pos.activity.PrintCashlessContentActivity;
import br.com.elbeto.pos.activity.PrintCashlessReceiptActivity;
import br.com.elbeto.pos.activity.PrintReturnProductActivity;
import br.com.elbeto.pos.activity.PrintTicketActivity;
import br.com.elbeto.pos.activity.ProductDetailsActivity;
import br.com.elbeto.pos.activity.RefundProblemActivity;
import br.com.elbeto.pos.activity.ResultSuccessActivity;
import br.com.elbeto.pos.activity.ReturnedProductsDetailActivity;
import br.com.elbeto.pos.activity.ReturnedProductsListActivity;
import br.com.elbeto.pos.activity.SecondaryActivity;
import br.com.elbeto.pos.activity.TransactionActivity;
import br.com.elbeto.pos.activity.TransactionDetailsActivity;
import br.com.elbeto.pos.activity.WelcomeActivity;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Action;
import br.com.elbeto.pos.entity.AssocMenuProduct;
import br.com.elbeto.pos.entity.AssocOperationPaymentMethod;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.Cashless;
import br.com.elbeto.pos.entity.CashlessAnticipation;
import br.com.elbeto.pos.entity.CashlessTransaction;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.PaymentMethod;
import br.com.elbeto.pos.entity.ProfileSettings;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.entity.Transaction;
import br.com.elbeto.pos.entity.User;
import br.com.elbeto.pos.enumeration.ActionEnum;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.CashlessStatusEnum;
import br.com.elbeto.pos.enumeration.CashlessTypeEnum;
import br.com.elbeto.pos.enumeration.PaymentMethodTypeEnum;
import br.com.elbeto.pos.enumeration.PaymentStatusTypeEnum;
import br.com.elbeto.pos.enumeration.PrintCashierActionEnum;
import br.com.elbeto.pos.exceptions.CashlessNotCreatedException;
import br.com.elbeto.pos.exceptions.PaymentException;
import br.com.elbeto.pos.functions.ConfirmDialogAuthorizationFunction;
import br.com.elbeto.pos.model.AcquirerMessage;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.model.Customer;
import br.com.elbeto.pos.serializers.LocalDateTimeDeserializer;
import br.com.elbeto.pos.serializers.LocalDateTimeSerializer;
import br.com.elbeto.pos.serializers.ObjectIdSerializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.bson.types.ObjectId;
import org.mindrot.jbcrypt.BCrypt;

import retrofit2.HttpException;

public class GeneralUtils {
    /**
     * Intent extra key for a user-facing text, used by the welcome, payment-problem, refund,
     * success and error launches below; the receiving screens must read it under the same name.
     */
    private static final String MESSAGE = "message";

    /**
     * Flips each view between shown and hidden: a VISIBLE view becomes GONE, while both INVISIBLE
     * and GONE views become VISIBLE, so toggling an INVISIBLE view twice ends at GONE, not
     * INVISIBLE.
     */
    public static void invertViewVisibility(View... views) {
        for (View view : views) {
            if (!isViewVisible(view)) {
                setViewVisible(view);
            } else {
                setViewGone(view);
            }
        }
    }

    /**
     * Only VISIBLE counts as visible; INVISIBLE and GONE both return false, which the toggling
     * helpers below rely on.
     */
    public static boolean isViewVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Skips views that are already VISIBLE, so setVisibility is called only when the state
     * actually changes.
     */
    public static void setViewVisible(View... views) {
        for (View view : views) {
            if (!isViewVisible(view)) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the helpers around it, this always sets the state without checking it first: true
     * gives VISIBLE, false gives GONE, never INVISIBLE.
     */
    public static void setVisibility(boolean value, View... views) {
        for (View view : views) {
            if (value) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts only on VISIBLE views, so a GONE view stays GONE rather than becoming INVISIBLE.
     */
    public static void setViewInvisible(View... views) {
        for (View view : views) {
            if (isViewVisible(view)) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Acts only on VISIBLE views, so an INVISIBLE view keeps its layout space and stays INVISIBLE.
     */
    public static void setViewGone(View... views) {
        for (View view : views) {
            if (isViewVisible(view)) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Negative id given only to the synthetic entry built by createPaymentMethodAll in this class.
     */
    public static final Integer PAYMENT_METHOD_ALL = -1;
    /**
     * Version number written after the "v_" prefix of tag records; parseVersionedCashlessContent
     * reads only records starting with "v_1" and returns null for the rest, so changing this alone
     * makes newly written tags unreadable by that parser.
     */
    public static final Integer CASHLESS_CONTENT_CURRENT_VERSION = 1;
    /**
     * Payment types that go through an acquirer; isNeedOpenPaymentActivity checks membership here,
     * and any type not in this list makes it return false.
     */
    public static final List<PaymentMethodTypeEnum> PAYMENT_METHODS_NEED_ACQUIRER = Arrays.asList(PaymentMethodTypeEnum.CREDIT_CARD, PaymentMethodTypeEnum.DEBIT_CARD,
           PaymentMethodTypeEnum.PIX, PaymentMethodTypeEnum.CASHLESS, PaymentMethodTypeEnum.VOUCHER
    );

    /**
     * Builds a placeholder AssocOperationPaymentMethod wrapping a PaymentMethod with id
     * PAYMENT_METHOD_ALL and a fixed display name, for lists that need an "all" option next to
     * real methods; no other field on either object is set.
     */
    public static AssocOperationPaymentMethod createPaymentMethodAll() {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setId(PAYMENT_METHOD_ALL);
        paymentMethod.setName("Todos");

        AssocOperationPaymentMethod operation = new AssocOperationPaymentMethod();
        operation.setPaymentMethod(paymentMethod);

        return operation;
    }

    /**
     * Unwraps the association and delegates, so both overloads produce the same kind of PAID
     * transaction.
     */
    public static Transaction createSuccessTransaction(BigDecimal total, AssocOperationPaymentMethod paymentMethod, String version) {
        return GeneralUtils.createSuccessTransaction(total, paymentMethod.getPaymentMethod(), version);
    }

    /**
     * Creates a locally generated PAID transaction with a random UUID as id, the current local
     * time as creation time and the given app version name; the total is stored as passed, with no
     * scale or sign check.
     */
    public static Transaction createSuccessTransaction(BigDecimal total, PaymentMethod paymentMethod, String version) {
        Transaction transaction = new Transaction();
        transaction.setId(UUID.randomUUID());
        transaction.setTotal(total);
        transaction.setStatus(PaymentStatusTypeEnum.PAID);
        transaction.setPaymentMethod(paymentMethod);
        transaction.setCreatedAt(LocalDateTime.now());
        transaction.setVersionName(version);

        return transaction;
    }

    /**
     * Sets the same fields as createSuccessTransaction but with status PENDING; it unwraps the
     * association itself instead of delegating to an overload.
     */
    public static Transaction createPendingTransaction(BigDecimal total, AssocOperationPaymentMethod paymentMethod, String version) {
        Transaction transaction = new Transaction();
        transaction.setId(UUID.randomUUID());
        transaction.setTotal(total);
        transaction.setStatus(PaymentStatusTypeEnum.PENDING);
        transaction.setPaymentMethod(paymentMethod.getPaymentMethod());
        transaction.setCreatedAt(LocalDateTime.now());
        transaction.setVersionName(version);

        return transaction;
    }

    /**
     * Serializes tag content as "v_" plus the version, then id, status id, master company id,
     * sales panel id and type id, all separated by '|'. Example: version 1, id "ab", status 2,
     * company 3, panel 4, type 5 gives "v_1|ab|2|3|4|5". The remaining balance is not part of this
     * layout. A null status, type or numeric id throws NullPointerException from its toString
     * call.
     */
    public static List<byte[]> generateCashlessMoneyContent(CashlessMoneyContent content) {
       String cashlessContentString = "v_" +
               CASHLESS_CONTENT_CURRENT_VERSION +
               "|" +
               content.getId() +
               "|" +
               content.getStatus().getId().toString() +
               "|" +
               content.getMasterCompanyId().toString() +
               "|" +
               content.getSalesPanelId().toString() +
               "|" +
               content.getType().getId().toString();

        return generateCashlessBytes(cashlessContentString);
    }

    /**
     * Splits the text into 16-character chunks behind one header block, so the result holds 1 +
     * ceil(length / 16) entries. Example: a 40-character string gives ceil(2.5) = 3 chunks
     * covering characters 0-15, 16-31 and 32-39, so four blocks in all. An empty string yields
     * only the header.
     */
    private static List<byte[]> generateCashlessBytes(String contentString) {
        Integer valueLength = contentString.length();
        // Float division before ceil makes a partial last chunk count: 40 / 16f = 2.5 rounds up to
        // 3, while integer division would give 2 and drop the tail.
        Integer total = (int) Math.ceil(valueLength / 16f);
        List<byte[]> contents = new ArrayList<>();

        // Header block: marker byte followed by the content length in the last byte
        byte[] firstBlock = new byte[16];
        firstBlock[0] = BigInteger.ONE.byteValue();
        firstBlock[1] = BigInteger.ZERO.byteValue();
        firstBlock[2] = BigInteger.ZERO.byteValue();
        firstBlock[3] = BigInteger.ZERO.byteValue();
        firstBlock[4] = BigInteger.ZERO.byteValue();
        firstBlock[5] = BigInteger.ZERO.byteValue();
        firstBlock[6] = BigInteger.ZERO.byteValue();
        firstBlock[7] = BigInteger.ZERO.byteValue();
        firstBlock[8] = BigInteger.ZERO.byteValue();
        firstBlock[9] = BigInteger.ZERO.byteValue();
        firstBlock[10] = BigInteger.ZERO.byteValue();
        firstBlock[11] = BigInteger.ZERO.byteValue();
        firstBlock[12] = BigInteger.ZERO.byteValue();
        firstBlock[13] = BigInteger.ZERO.byteValue();
        firstBlock[14] = BigInteger.ZERO.byteValue();
        // Stores the character count through byteValue, which keeps only its low 8 bits; a
        // 40-character record is stored as 40.
        firstBlock[15] = valueLength.byteValue();

        // Added before the loop so the header is always index 0 of the returned list, with content
        // blocks following in string order.
        contents.add(firstBlock);

        for (int index = 0; index < total; index++) {
            int startIndex = index * 16;
            int endIndex = startIndex + 16;

            // Clamps the last chunk to the end of the string so substring does not throw; chunks
            // that end exactly at the length are not changed by the clamp.
            if (endIndex >= valueLength) {
                endIndex = valueLength;
            }

            String value = contentString.substring(startIndex, endIndex);

            // Each chunk is converted on its own, so the last entry may carry fewer than 16
            // characters; how a short chunk becomes bytes is decided by
            // FormatUtils.plainStringToBytes.
            contents.add(FormatUtils.plainStringToBytes(value));
        }

        return contents;
    }

    /**
     * Rebuilds the tag text by concatenating the decoded blocks in list order, then dispatches on
     * the "v_" prefix: records written by generateCashlessMoneyContent take the versioned path,
     * and anything else takes the older pipe layout. Blocks are joined exactly as passed, so the
     * caller's list order must match the write order.
     */
    public static CashlessMoneyContent parseCashlessContent(List<byte[]> contents) {
        StringBuilder builder = new StringBuilder();

        for (byte[] content : contents) {
            builder.append(FormatUtils.bytesToPlainString(content));
        }

        String result = builder.toString();

        if (result.startsWith("v_")) {
            return parseVersionedCashlessContent(result);
        } else {
            return parseUnversionedCashlessContent(result);
        }
    }

    /**
     * Reads the v_1 field order written by generateCashlessMoneyContent: version, id, status id,
     * company id, panel id, type id. For "v_1|ab|2|3|4|5" the version is 1, the id is "ab" and the
     * rest parse as integers. The remaining balance stays unset. Other versions return null, while
     * fewer than six fields or a non-numeric field throw.
     */
    private static CashlessMoneyContent parseVersionedCashlessContent(String result) {
        String[] values = result.split("\\|");

        if (result.startsWith("v_1")) {
            CashlessMoneyContent content = new CashlessMoneyContent();
            // Strips the prefix from the first field, so "v_1" becomes the integer 1.
            content.setVersion(Integer.parseInt(values[0].replace("v_", "")));
            content.setId(values[1]);
            content.setStatus(CashlessStatusEnum.convert(Integer.parseInt(values[2])));
            content.setMasterCompanyId(Integer.parseInt(values[3]));
            content.setSalesPanelId(Integer.parseInt(values[4]));
            content.setType(CashlessTypeEnum.convert(Integer.parseInt(values[5])));

            return content;
        }

        return null;
    }

    /**
     * Decodes the older layout id|status|remaining, optionally followed by company and panel ids,
     * and marks it as version 0. Fewer than three fields means the tag holds no usable record, so
     * CashlessNotCreatedException is thrown.
     */
    private static CashlessMoneyContent parseUnversionedCashlessContent(String result) {
        String[] values = result.split("\\|");

        if (values.length < 3) {
            throw new CashlessNotCreatedException();
        }

        CashlessMoneyContent content = new CashlessMoneyContent();
        content.setVersion(0);
        content.setId(values[0]);

        // The status field may hold either an enum constant name or a numeric id; valueOf is tried
        // first, and any failure falls back to the numeric convert, which itself throws if the
        // field is not a number.
        try {
            content.setStatus(CashlessStatusEnum.valueOf(values[1]));
        } catch (Exception e) {
            content.setStatus(CashlessStatusEnum.convert(Integer.parseInt(values[1])));
        }

        // The stored balance is in cents: "1234" becomes 1234.00 after setScale, then dividing by
        // 100 at the dividend's scale of 2 gives 12.34, and "5" gives 0.05. A non-numeric field
        // throws NumberFormatException.
        content.setRemaining(
                new BigDecimal(values[2])
                        .setScale(2, RoundingMode.CEILING)
                        .divide(
                                new BigDecimal("100"),
                                RoundingMode.HALF_EVEN
                        )
        );

        // Company and panel ids are optional, and any parse or index failure is swallowed while
        // keeping the fields already set. With exactly four fields the company id is set, then
        // reading index 4 throws and the panel id stays unset.
        try {
            if (values.length > 3) {
                content.setMasterCompanyId(Integer.parseInt(values[3]));
                content.setSalesPanelId(Integer.parseInt(values[4]));
            }
        } catch (Exception e) {
            // Garante que não vai dar erro
        }

        return content;
    }

    /**
     * Opens a credential dialog that accepts either a technician tag serial or a document and
     * password pair. When a serial is present, only the serial is checked and any typed document
     * and password are ignored. Otherwise both must be non-empty before the profile list is
     * searched. On a match, the user is stored as the current technician on the application; what
     * runs next is left to ConfirmDialogUtils and the given listener.
     */
    public static void validateAuthorization(Context context, View.OnClickListener onClickListener, List<ProfileSettings> profileSettings) {
       var authorizationFunction = (ConfirmDialogAuthorizationFunction)
                (String document, String password, String serial) -> {
                            if (ObjectUtils.isNotEmpty(serial)) {
                                return validateTechnicianCashlessTag(context, serial, profileSettings);
                            } else {
                                return ObjectUtils.isNotEmpty(document) && ObjectUtils.isNotEmpty(password) &&
                                        validateTechnicianCPFAndPassword(context, document, password, profileSettings);
                            }
                        };

        var message = context.getString(R.string.input_document_and_password);
        var dialogTitle = context.getString(R.string.autorization);

        // The masked hint and the true flag are passed through to the dialog; expiredToken opens
        // the same dialog with a different title and false in this position.
        ConfirmDialogUtils.openConfirmDialogUserPassword(context, dialogTitle, message, "******", true, onClickListener, null,
                authorizationFunction
        );
    }

    /**
     * Applies the same credential check as validateAuthorization, shown under the expired sales
     * panel title; the two lambdas are written out separately, so a change to the matching rules
     * has to be made in both.
     */
    public static void expiredToken(Context context, View.OnClickListener onClickListener, List<ProfileSettings> profileSettings) {
        var authorizationFunction = (ConfirmDialogAuthorizationFunction)
                (String document, String password, String serial) -> {
                    if (ObjectUtils.isNotEmpty(serial)) {
                        return validateTechnicianCashlessTag(context, serial, profileSettings);
                    } else {
                        return ObjectUtils.isNotEmpty(document) && ObjectUtils.isNotEmpty(password) &&
                                validateTechnicianCPFAndPassword(context, document, password, profileSettings);
                    }
                };

        var message = context.getString(R.string.input_document_and_password);
        var dialogTitle = context.getString(R.string.sales_panel_expired);

        ConfirmDialogUtils.openConfirmDialogUserPassword(context, dialogTitle, message, "******", false, onClickListener, null,
                authorizationFunction);
    }

    /**
     * Returns true for the first profile that has a user and a non-empty technician tag equal to
     * the serial, ignoring case, and records that user as the current technician. Profiles without
     * a user or tag are skipped. When no profile matches, the application's technician is left
     * unchanged and false is returned.
     */
    private static boolean validateTechnicianCashlessTag(Context context, String cashlessTag, List<ProfileSettings> profileSettings) {
        for (ProfileSettings profile : profileSettings) {
            User user = profile.getUser();

            if (ObjectUtils.isEmpty(user)) {
                continue;
            }

            var tag = profile.getTechnicianTag();

            if (StringUtils.isEmpty(tag)) {
                continue;
            }

            if (tag.equalsIgnoreCase(cashlessTag)) {
                ElbetoApplication app = (ElbetoApplication) context.getApplicationContext();
                app.setCurrentUserTechnician(user);

                return true;
            }
        }

        return false;
    }

    /**
     * Matches the document against each user's CPF, ignoring case, and checks the password against
     * the profile's technical password as a BCrypt hash. The CPF and non-empty checks come first,
     * so the deliberately slow checkpw runs only for profiles whose CPF matches and is never given
     * an empty hash. The first match becomes the current technician.
     */
    private static boolean validateTechnicianCPFAndPassword(Context context, String document, String password, List<ProfileSettings> profileSettings) {
        for (ProfileSettings profile : profileSettings) {
            User user = profile.getUser();

            if (ObjectUtils.isEmpty(user)) {
                continue;
            }

            var cpf = user.getCpfNumber();
            var userPassword = profile.getTechnicalPassword();

            if (StringUtils.isNotEmpty(cpf) &&
                    cpf.equalsIgnoreCase(document) &&
                    StringUtils.isNotEmpty(userPassword) &&
                    BCrypt.checkpw(password, userPassword)) {
                ElbetoApplication app = (ElbetoApplication) context.getApplicationContext();
                app.setCurrentUserTechnician(user);

                return true;
            }
        }

        return false;
    }

    /**
     * Maps the method id to its type and reports whether that type is listed in
     * PAYMENT_METHODS_NEED_ACQUIRER; a null association or inner method throws
     * NullPointerException.
     */
    public static boolean isNeedOpenPaymentActivity(AssocOperationPaymentMethod paymentMethod) {
        var paymentMethodType = PaymentMethodTypeEnum.getType(paymentMethod.getPaymentMethod().getId());

        return PAYMENT_METHODS_NEED_ACQUIRER.contains(paymentMethodType);
    }

    /**
     * Extra keys shared by the launch helpers below; the receiving activities must use the same
     * names to read the values back, so renaming one here changes what they find.
     */
    private static final String ACTION = "action";
    private static final String VALUE = "value";
    private static final String CASHIER = "cashier";
    private static final String PARTIAL = "partial";
    private static final String ORDER_ID = "orderId";
    private static final String POSITION = "position";
    private static final String INSTALLMENTS = "installments";
    private static final String PAYMENT_METHOD = "paymentMethod";

    /**
     * Restarts the home screen as a fresh task: NEW_TASK with CLEAR_TASK drops every activity in
     * the current stack, so Back cannot return to the calling flow. The isTicket extra comes from
     * the device configuration's operation, which must already be loaded, or the call throws.
     */
    public static void startMainActivity(Context context) {
        ElbetoApplication app = (ElbetoApplication) context.getApplicationContext();

        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.putExtra("isTicket", app.getDeviceConfiguration().getOperation().isTicket());

        context.startActivity(intent);
    }

    /**
     * Clears the task the same way as startMainActivity, leaving the welcome screen as the only
     * activity.
     */
    public static void startWelcomeActivity(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(intent);
    }

    /**
     * Works like the no-argument overload but also passes a text under MESSAGE to the welcome
     * screen.
     */
    public static void startWelcomeActivity(Context context, String message) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra(MESSAGE, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(intent);
    }

    /**
     * Sends the cashier together with the print action and two flags to the print screen.
     */
    public static void startPrintCashierActivity(Context context, PrintCashierActionEnum action, Cashier cashier, Boolean hasPendingOrders, Boolean cashierSimplePrint) {
        Intent intent = new Intent(context, PrintCashierActivity.class);
        intent.putExtra(CASHIER, cashier);
        intent.putExtra(ACTION, action);
        intent.putExtra("hasPendingOrders", hasPendingOrders);
        intent.putExtra("cashierSimplePrint", cashierSimplePrint);

        context.startActivity(intent);
    }

    /**
     * PrintCashierActionActivity receives a saved Action record under ACTION, while other launches
     * put enums under the same key, so each receiver must expect the type its own launcher sends.
     */
    public static void startPrintCashierActionActivity(Context context, Action savedAction, Cashier cashier) {
        Intent intent = new Intent(context, PrintCashierActionActivity.class);
        intent.putExtra(CASHIER, cashier);
        intent.putExtra(ACTION, savedAction);

        context.startActivity(intent);
    }

    public static void startCashierActionActivity(Context context, ActionEnum action) {
        Intent intent = new Intent(context, CashierActionActivity.class);
        intent.putExtra(ACTION, action);

        context.startActivity(intent);
    }

    public static void startPrintCashierProductsActivity(Context context, Cashier cashier) {
        Intent intent = new Intent(context, PrintCashierProductsActivity.class);
        intent.putExtra(CASHIER, cashier);

        context.startActivity(intent);
    }

    public static void startProductDetailsActivity(Context context, AssocMenuProduct assocMenuProduct) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("product", assocMenuProduct);

        context.startActivity(intent);
    }

    /**
     * Launches a full payment for an order; no partial extra is set here, unlike the five-argument
     * startPartialPaymentActivity.
     */
    public static void startPaymentActivity(Context context, AssocOperationPaymentMethod paymentMethod, ObjectId orderId, Integer installments) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(PAYMENT_METHOD, paymentMethod);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(INSTALLMENTS, installments);
        context.startActivity(intent);
    }

    /**
     * Opens PaymentActivity, not PartialPaymentActivity, with partial set to true and the amount
     * to charge; the no-argument overload further down is the one that opens
     * PartialPaymentActivity.
     */
    public static void startPartialPaymentActivity(Context context, AssocOperationPaymentMethod paymentMethod, BigDecimal valueToPay, Integer installments, ObjectId orderId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(PAYMENT_METHOD, paymentMethod);
        intent.putExtra(PARTIAL, true);
        intent.putExtra("valueToPay", valueToPay);
        intent.putExtra(INSTALLMENTS, installments);
        intent.putExtra(ORDER_ID, orderId);

        context.startActivity(intent);
    }

    /**
     * Passes the order together with its list position.
     */
    public static void startTransactionDetailsActivity(Context context, Order order, int position) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra("order", order);
        intent.putExtra(POSITION, position);

        context.startActivity(intent);
    }

    public static void startPrintTicketActivity(Context context, Order order, boolean reprint) {
        Intent intent = new Intent(context, PrintTicketActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("reprint", reprint);

        context.startActivity(intent);
    }

    /**
     * Defaults reprint to false.
     */
    public static void startPrintTicketActivity(Context context, Order order) {
        GeneralUtils.startPrintTicketActivity(context, order, false);
    }

    public static void startCashierDetailsActivity(Context context, Cashier cashier) {
        Intent intent = new Intent(context, CashierDetailsActivity.class);
        intent.putExtra(CASHIER, cashier);

        context.startActivity(intent);
    }

    public static void startTransactionActivity(Context context) {
        Intent intent = new Intent(context, TransactionActivity.class);
        context.startActivity(intent);
    }

    public static void startCashierActivity(Context context) {
        Intent intent = new Intent(context, CashierActivity.class);
        context.startActivity(intent);
    }

    public static void startAdministrationActivity(Context context) {
        Intent intent = new Intent(context, AdministrationActivity.class);
        context.startActivity(intent);
    }

    public static void startConfigurationActivity(Context context) {
        Intent intent = new Intent(context, ConfigurationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Copies the message and code out of the acquirer response, so a null response throws here
     * before any screen starts.
     */
    public static void startPaymentErrorActivity(Context context, AcquirerMessage response, AssocOperationPaymentMethod paymentMethod, boolean partial) {
        Intent intent = new Intent(context, PaymentProblemActivity.class);
        intent.putExtra(MESSAGE, response.getMessage());
        intent.putExtra("code", response.getCode());
        intent.putExtra(PAYMENT_METHOD, paymentMethod);
        intent.putExtra(PARTIAL, partial);

        context.startActivity(intent);
    }

    /**
     * Marks the problem screen as cashless with a fixed true flag, where the card variant above
     * sends partial instead.
     */
    public static void startCashlessPaymentErrorActivity(Context context, AcquirerMessage response, AssocOperationPaymentMethod paymentMethod) {
        Intent intent = new Intent(context, PaymentProblemActivity.class);
        intent.putExtra(MESSAGE, response.getMessage());
        intent.putExtra("code", response.getCode());
        intent.putExtra(PAYMENT_METHOD, paymentMethod);
        intent.putExtra("cashless", true);

        context.startActivity(intent);
    }

    /**
     * Variant carrying only a text message; no code or payment method extras are set.
     */
    public static void startCashlessPaymentErrorActivity(Context context, String message) {
        Intent intent = new Intent(context, PaymentProblemActivity.class);
        intent.putExtra(MESSAGE, message);
        intent.putExtra("cashless", true);

        context.startActivity(intent);
    }

    /**
     * The code extra is added only for PaymentException; any other error reaches the screen with
     * just its message, which may be null.
     */
    public static void startRefundErrorActivity(Context context, Throwable error) {
        Intent intent = new Intent(context, RefundProblemActivity.class);
        intent.putExtra(MESSAGE, error.getMessage());

        if (error instanceof PaymentException) {
            intent.putExtra("code", ((PaymentException) error).getCode());
        }

        context.startActivity(intent);
    }

    /**
     * The cashless entry point opens SecondaryActivity.
     */
    public static void startCashlessActivity(Context context) {
        Intent intent = new Intent(context, SecondaryActivity.class);
        context.startActivity(intent);
    }

    public static void startCashlessAmountActivity(Context context) {
        Intent intent = new Intent(context, CashlessAmountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the cashless record under the customer key and sets new to true; the no-argument
     * overload sends neither extra.
     */
    public static void startCashlessAmountActivity(Context context, Cashless cashless) {
        Intent intent = new Intent(context, CashlessAmountActivity.class);
        intent.putExtra("customer", cashless);
        intent.putExtra("new", true);

        context.startActivity(intent);
    }

    /**
     * putExtras copies every extra of data after VALUE is set, so a "value" extra already in data
     * replaces the one passed here; data must not be null.
     */
    public static void startCashlessSelectPaymentActivity(Context context, BigDecimal value, Intent data) {
        Intent intent = new Intent(context, CashlessSelectPaymentActivity.class);
        intent.putExtra(VALUE, value);
        intent.putExtras(data);

        context.startActivity(intent);
    }

    /**
     * Uses the same ordering as above: extras from data are applied last and win over VALUE or
     * "method" when keys clash.
     */
    public static void startCashlessPaymentActivity(Context context, BigDecimal value, AssocOperationPaymentMethod paymentMethod, Intent data) {
        Intent intent = new Intent(context, CashlessPaymentActivity.class);
        intent.putExtra(VALUE, value);
        intent.putExtra("method", paymentMethod);
        intent.putExtras(data);

        context.startActivity(intent);
    }

    /**
     * Carries the full cashless operation (amount, action, transaction and payment method), with
     * the caller's extras applied last so they override any matching key.
     */
    public static void startCashlessActionActivity(Context context, BigDecimal value, CashlessActionEnum action, AssocOperationPaymentMethod paymentMethod, CashlessTransaction transaction, Intent data) {
        Intent intent = new Intent(context, CashlessActionActivity.class);
        intent.putExtra(VALUE, value);
        intent.putExtra(ACTION, action);
        intent.putExtra("cashlessTransaction", transaction);
        intent.putExtra(PAYMENT_METHOD, paymentMethod);
        intent.putExtras(data);

        context.startActivity(intent);
    }

    /**
     * Sends the tag content under cashlessMoneyContent, the same key
     * startCashlessReturnTagDetailsActivity uses for its screen.
     */
    public static void startCashlessDetailsActivity(Context context, CashlessMoneyContent content) {
        Intent intent = new Intent(context, CashlessDetailsActivity.class);
        intent.putExtra("cashlessMoneyContent", content);

        context.startActivity(intent);
    }

    public static void startCashlessCheckBalanceActionActivity(Context context) {
        Intent intent = new Intent(context, CashlessCheckBalanceActionActivity.class);
        context.startActivity(intent);
    }

    public static void startCashlessReturnTagDetailsActivity(Context context, CashlessMoneyContent content) {
        Intent intent = new Intent(context, CashlessReturnTagDetailsActivity.class);
        intent.putExtra("cashlessMoneyContent", content);

        context.startActivity(intent);
    }

    public static void startCashlessNewActivity(Context context) {
        Intent intent = new Intent(context, CashlessNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends a customer under the customer key; startCashlessAmountActivity puts a Cashless record
     * under that same key.
     */
    public static void startCashlessNewActivity(Context context, Customer customer) {
        Intent intent = new Intent(context, CashlessNewActivity.class);
        intent.putExtra("customer", customer);

        context.startActivity(intent);
    }

    public static void startDeviceNetworkActivity(Context context) {
        Intent intent = new Intent(context, DeviceNetworkActivity.class);
        context.startActivity(intent);
    }

    public static void startDeviceBatteryActivity(Context context) {
        Intent intent = new Intent(context, DeviceBatteryActivity.class);
        context.startActivity(intent);
    }

    public static void startBluetoothActivity(Context context) {
        Intent intent = new Intent(context, BluetoothActivity.class);
        context.startActivity(intent);
    }

    public static void startCashlessFormatActivity(Context context) {
        Intent intent = new Intent(context, CashlessFormatActivity.class);
        context.startActivity(intent);
    }

    /**
     * The tag content goes under content here, not cashlessMoneyContent as in the details
     * launches.
     */
    public static void startPrintCashlessContentActivity(Context context, CashlessMoneyContent content, CashlessActionEnum action) {
        Intent intent = new Intent(context, PrintCashlessContentActivity.class);
        intent.putExtra("content", content);
        intent.putExtra(ACTION, action);

        context.startActivity(intent);
    }

    public static void startChangeMoneyActivity(Context context) {
        Intent intent = new Intent(context, ChangeMoneyActivity.class);
        context.startActivity(intent);
    }

    /**
     * The no-argument partial payment launch; the five-argument overload above opens
     * PaymentActivity instead.
     */
    public static void startPartialPaymentActivity(Context context) {
        Intent intent = new Intent(context, PartialPaymentActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shared Gson instance configured with this project's adapters: LocalDateTime gets both a
     * serializer and a deserializer, while ObjectId from the BSON library gets only a serializer.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer())
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeDeserializer())
            .registerTypeAdapter(ObjectId.class, new ObjectIdSerializer())
            .create();

    /**
     * Writes the bitmap as PNG into the public Pictures directory under a random UUID file name
     * with no extension, and returns the absolute path, or null when writing fails. The quality
     * argument of 100 has no effect on lossless PNG. The whole image is compressed into memory
     * first, with getByteCount as the initial buffer capacity, then written in one call.
     */
    public static String saveBitmap(Bitmap bitmap) {
        File image = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                UUID.randomUUID().toString()
        );

        ByteArrayOutputStream stream = new ByteArrayOutputStream(bitmap.getByteCount());
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        byte[] bytes = stream.toByteArray();

        // The file stream is wrapped by Sentry's factory so the write is recorded by Sentry's file
        // instrumentation; try-with-resources closes it on both the success path and the error
        // path.
        try (OutputStream output = SentryFileOutputStream.Factory.create(new FileOutputStream(image), image)) {
            output.write(bytes);
        } catch (IOException e) {
            return null;
        }

        return image.getAbsolutePath();
    }

    public static void startTokenSetupActivity(Context context) {
        Intent intent = new Intent(context, DeviceTokenActivity.class);
        context.startActivity(intent);
    }

    public static void startCashlessTransactionActivity(Context context) {
        Intent intent = new Intent(context, CashlessTransactionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the transaction and its list position under cashlessTransaction and POSITION.
     */
    public static void startCashlessTransactionDetailsActivity(Context context, CashlessTransaction transaction, int transactionPosition) {
        Intent intent = new Intent(context, CashlessDetailsTransactionActivity.class);
        intent.putExtra("cashlessTransaction", transaction);
        intent.putExtra(POSITION, transactionPosition);

        context.startActivity(intent);
    }

    public static void startReturnedProductsListActivity(Context context) {
        Intent intent = new Intent(context, ReturnedProductsListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses the same returnedProduct key as the print launch below.
     */
    public static void startReturnedProductsDetailActivity(Context context, ReturnedProduct returnedProduct, int position) {
        Intent intent = new Intent(context, ReturnedProductsDetailActivity.class);
        intent.putExtra("returnedProduct", returnedProduct);
        intent.putExtra(POSITION, position);

        context.startActivity(intent);
    }

    public static void startPrintReturnedProductsActivity(Context context, ReturnedProduct returnedProduct) {
        Intent intent = new Intent(context, PrintReturnProductActivity.class);
        intent.putExtra("returnedProduct", returnedProduct);

        context.startActivity(intent);
    }

    /**
     * The return-tag flow starts at CashlessCheckTagContentActivity.
     */
    public static void startCashlessReturnTagActivity(Context context) {
        Intent intent = new Intent(context, CashlessCheckTagContentActivity.class);
        context.startActivity(intent);
    }

    public static void startCashlessTransferActivity(Context context) {
        var intent = new Intent(context, CashlessTransferActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends isNewTag along with the customer to the transfer screen.
     */
    public static void startCashlessTransferActionActivity(Context context, Customer customer, boolean isNewTag) {
        var intent = new Intent(context, CashlessTransferActionActivity.class);
        intent.putExtra("customer", customer);
        intent.putExtra("isNewTag", isNewTag);
        context.startActivity(intent);
    }

    public static void startSuccessActivity(Context context, String message) {
        var intent = new Intent(context, ResultSuccessActivity.class);
        intent.putExtra(MESSAGE, message);

        context.startActivity(intent);
    }

    public static void startCashlessClosureTagsActivity(Context context) {
        var intent = new Intent(context, CashlessClosureTagsActivity.class);
        context.startActivity(intent);
    }

    public static void startCashlessAnticipationActivity(Context context) {
        var intent = new Intent(context, CashlessAnticipationActivity.class);
        context.startActivity(intent);
    }

    public static void startCashlessAnticipationActionActivity(Context context, CashlessAnticipation anticipation) {
        var intent = new Intent(context, CashlessAnticipationActionActivity.class);
        intent.putExtra("anticipation", anticipation);

        context.startActivity(intent);
    }

    public static void startPrintCashlessReceiptActivity(Context context, String id) {
        var intent = new Intent(context, PrintCashlessReceiptActivity.class);
        intent.putExtra("tagId", id);

        context.startActivity(intent);
    }

    public static void startErrorActivity(Context context, String message) {
        var intent = new Intent(context, ErrorActivity.class);
        intent.putExtra(MESSAGE, message);

        context.startActivity(intent);
    }

    /**
     * Turns two known API error codes into fixed Portuguese user messages and passes any other
     * text through unchanged; a null message throws NullPointerException, because switching on a
     * null String does.
     */
    public static String getApiErrorMessage(String message) {
        switch (message) {
            case "blocked-device":
                return "Dispositivo bloqueado. Por favor entre em contato com o suporte.";
            case "unavailable-version-name-exception":
                return "Versão instável. Por favor atualize o aplicativo.";
            default:
                return message;
        }
    }

    /**
     * Treats any HTTP 401 as a blocked device; the status code alone decides, and the response
     * body is not read.
     */
    public static boolean isBlockedDevice(HttpException throwable) {
        return throwable.code() == 401;
    }

    /**
     * Adds only NEW_TASK, which lets this start from a non-Activity context; unlike
     * startMainActivity, it does not clear the existing stack.
     */
    public static void startNotifyActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
