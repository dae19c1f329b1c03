/*
 * Renders receipts, cashier reports and order tickets for a 384-pixel-wide printer by drawing each
 * piece of content as its own bitmap strip and stacking the strips. Each add method draws text,
 * columns, a QR code, the logo or an inflated layout onto a bitmap and passes it to addBitmap.
 * addBitmap appends the strip to the ordered lines list and adds its height to a running total.
 * build then allocates one white bitmap of that total height and draws the strips from top to
 * bottom, centering or right-aligning the narrower ones. The buffer keeps growing across calls
 * until clearBuffer resets it, so a caller composes a document by calling several add methods in
 * order and then calling build.
 */
package br.com.elbeto.pos.printer;

import static br.com.elbeto.pos.util.FormatUtils.formatDate;
import static br.com.elbeto.pos.util.FormatUtils.formatPrice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.BuildConfig;
import br.com.elbeto.pos.R;
import br.com.elbeto.pos.adapter.PrintListAdapter;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.Action;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.Cashier;
import br.com.elbeto.pos.entity.CashierPaymentMethod;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.entity.ReturnedProduct;
import br.com.elbeto.pos.enumeration.ActionEnum;
import br.com.elbeto.pos.enumeration.CashlessActionEnum;
import br.com.elbeto.pos.enumeration.ValidationType;
import br.com.elbeto.pos.model.CashierProduct;
import br.com.elbeto.pos.model.CashlessMoneyContent;
import br.com.elbeto.pos.model.CashlessReceipt;
import br.com.elbeto.pos.model.Discount;
import br.com.elbeto.pos.model.PrintProduct;
import br.com.elbeto.pos.model.PrintProductGrouped;
import br.com.elbeto.pos.model.ProductPrintInfo;
import br.com.elbeto.pos.model.ProductReceipt;
import br.com.elbeto.pos.model.ProductsPrintContent;
import br.com.elbeto.pos.util.FormatUtils;
import br.com.elbeto.pos.util.GeneralUtilsKt;
import br.com.elbeto.pos.util.HashUtilsKt;
import br.com.elbeto.pos.util.Utils;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Pair;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Holds the pending receipt as a list of bitmap strips plus their summed height. build does not
 * reset this state, so reusing an instance for a new print needs clearBuffer first, otherwise the
 * new content is appended below the old.
 */
public class PrinterBuilder {
    /**
     * Pixel width of every text strip, every inflated layout and the final receipt. The fixed
     * column offsets used below (96, 192, 193, 250 and 288) are all positions within this width.
     */
    private static final int RECEIPT_MAX_WIDTH = 384;
    /**
     * Side length in pixels of each square QR code bitmap. Because 250 is narrower than the
     * receipt, build centers the code at x = (384 - 250) / 2 = 67.
     */
    private static final int QRCODE_SIZE = 250;

    /**
     * Strips in print order; build draws them from the top in exactly this order.
     */
    private final List<PrinterLine> lines = new ArrayList<>();
    /**
     * Sum of the heights of all bitmaps in lines. addBitmap and clearBuffer are the only writers,
     * which keeps it equal to the height that build allocates.
     */
    private int height = 0;
    private final Context context;
    /**
     * Cast from the application context, so the constructor throws ClassCastException unless the
     * app's Application class is ElbetoApplication. The builder reads the serial, device
     * configuration, current cashier and technician from it.
     */
    private final ElbetoApplication application;
    /**
     * One encoder, reused for every QR code this builder draws.
     */
    private final BarcodeEncoder barcodeEncoder;

    public PrinterBuilder(Context context) {
        this.context = context;
        this.application = (ElbetoApplication) context.getApplicationContext();
        this.barcodeEncoder = new BarcodeEncoder();
    }

    /**
     * Blank spacer strips. An empty string still lays out one line, so each break's height follows
     * the size passed, from EXTRA_EXTRA_SMALL here up to EXTRA_LARGE.
     */
    public void extraSmallBreakLine() {
        this.addStringLine("", PrinterTextSize.EXTRA_EXTRA_SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
    }

    public void smallBreakLine() {
        this.addStringLine("", PrinterTextSize.EXTRA_SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
    }

    public void mediumBreakLine() {
        this.addStringLine("", PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
    }

    public void extraLargeBreakLine() {
        this.addStringLine("", PrinterTextSize.EXTRA_LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
    }

    /**
     * Horizontal rule made of dashes at EXTRA_LARGE size. Like any text strip, it wraps onto a
     * second line if the dashes measure wider than 384 px.
     */
    public void insertLine() {
        String line = "---------------------------------";
        this.addStringLine(line, PrinterTextSize.EXTRA_LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
    }

    /**
     * Thinner rule made of more dashes at SMALL size, used to frame ticket footers and the coupon
     * sections.
     */
    public void insertSmallLine() {
        String line = "------------------------------------------------------------------";
        this.addStringLine(line, PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
    }

    /**
     * Converts the enum style and size into a Typeface and a pixel size. BOLD and BOLD_ITALIC
     * start from the default bold face and every other style starts from the default normal face;
     * Typeface.create then applies the style's code on top.
     */
    public void addStringLine(final String text, final PrinterTextSize textSize, final PrinterTextStyle textStyle, final PrinterTextAlignment textAlignment, final boolean invertedColor) {
        this.addStringLine(
                text,
                Typeface.create(
                        PrinterTextStyle.BOLD.equals(textStyle) || PrinterTextStyle.BOLD_ITALIC.equals(textStyle) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL),
                        textStyle.getCode()
                ), textSize.getCode(), textAlignment, invertedColor
        );
    }

    /**
     * Draws text into one full-width strip and queues it. Text wider than 384 px wraps, so the
     * strip is as tall as all of its laid-out lines.
     */
    public void addStringLine(final String text, final Typeface typeface, final float textSize, final PrinterTextAlignment textAlignment, final boolean invertedColor) {
        // CENTER and any unmatched value, null included, center the text. LEFT maps to
        // ALIGN_NORMAL and RIGHT maps to ALIGN_OPPOSITE.
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        if (PrinterTextAlignment.LEFT.equals(textAlignment)) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        } else if (PrinterTextAlignment.RIGHT.equals(textAlignment)) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        // Inverted lines use white text on a black background, so the background fill below must
        // take the opposite colour.
        textPaint.setColor(invertedColor ? Color.WHITE : Color.BLACK);

        // Alignment is applied inside this 384-px layout. The finished strip is therefore queued
        // as LEFT, because build only offsets strips that are narrower than the receipt.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, RECEIPT_MAX_WIDTH, alignment, 1.0f, 0.0f, false);

        // The height comes from the laid-out text, so the strip is exactly as tall as its wrapped
        // lines.
        Bitmap b = Bitmap.createBitmap(RECEIPT_MAX_WIDTH, staticLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The background is filled before the text is drawn, which gives inverted strips their
        // black band; filling afterwards would paint over the text.
        c.drawColor(invertedColor ? Color.BLACK : Color.WHITE);
        staticLayout.draw(c);

        this.addBitmap(b, PrinterTextAlignment.LEFT);
    }

    /**
     * Enum overload of the two-column row. It maps the style and size the same way as
     * addStringLine.
     */
    public void addTwoColumnLine(String leftText, String rightText, PrinterTextSize textSize, PrinterTextStyle textStyle, boolean invertedColor) {
        this.addTwoColumnLine(
                leftText,
                rightText,
                Typeface.create(
                        PrinterTextStyle.BOLD.equals(textStyle) || PrinterTextStyle.BOLD_ITALIC.equals(textStyle) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL),
                        textStyle.getCode()
                ), textSize.getCode(), invertedColor
        );
    }

    /**
     * Enum overload of the three-column row used for the product tables. It uses the same style
     * mapping as addStringLine.
     */
    public void addThreeColumnLine(String leftText, String centerText, String rightText, PrinterTextSize textSize, PrinterTextStyle textStyle, boolean invertedColor) {
        this.addThreeColumnLine(
                leftText,
                centerText,
                rightText,
                Typeface.create(
                        PrinterTextStyle.BOLD.equals(textStyle) || PrinterTextStyle.BOLD_ITALIC.equals(textStyle) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL),
                        textStyle.getCode()
                ), textSize.getCode(), invertedColor
        );
    }

    /**
     * Lays out a row of three fixed columns: left at 0-191 px, center at 193-249 px and right at
     * 250-383 px. Each column is drawn by translating the canvas to its x offset.
     */
    public void addThreeColumnLine(String leftText, String centerText, String rightText, Typeface typeface, float textSize, boolean invertedColor) {

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        textPaint.setColor(invertedColor ? Color.WHITE : Color.BLACK);

        // Only the left text is cut to fit 192 px, with an ellipsis at its end. The center and
        // right texts wrap inside their columns instead of being cut.
        String ellipsize = TextUtils.ellipsize(leftText, textPaint, 192, TextUtils.TruncateAt.END).toString();

        StaticLayout leftStaticLayout = new StaticLayout(ellipsize, textPaint, 192, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        // The center and right columns are right-aligned within their widths, so quantities and
        // values line up at the right edges of their columns.
        StaticLayout centerStaticLayout = new StaticLayout(centerText, textPaint, 57, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false);
        StaticLayout rightStaticLayout = new StaticLayout(rightText, textPaint, 134, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false);

        // The row is as tall as its tallest column. For example, a price that wraps to two lines
        // makes the whole row two lines tall, while the other columns stay on the first line.
        int maxHeight = Math.max(Math.max(leftStaticLayout.getHeight(), centerStaticLayout.getHeight()), rightStaticLayout.getHeight());
        Bitmap b = Bitmap.createBitmap(RECEIPT_MAX_WIDTH, maxHeight, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        c.drawColor(invertedColor ? Color.BLACK : Color.WHITE);

        // save and restore around each draw keep every translate local to one column, so each
        // offset below is measured from the row's left edge.
        c.save();
        leftStaticLayout.draw(c);
        c.restore();

        // 193 is one pixel after the 192-px left column. With a width of 57, the center column
        // ends at 250, where the right column's 134 px begin and run to 384.
        int centerColumnX = 192 + 1;

        c.save();
        c.translate(centerColumnX, 0);
        centerStaticLayout.draw(c);
        c.restore();

        c.save();
        c.translate(250, 0);
        rightStaticLayout.draw(c);
        c.restore();

        this.addBitmap(b, PrinterTextAlignment.LEFT);
    }

    /**
     * Places the left text at its natural width and pushes the right text flush to the right edge.
     * For example, a left text of 100 px and a right text of 50 px put the right column at 384 -
     * 50 = 334.
     */
    public void addTwoColumnLine(String leftText, String rightText, Typeface typeface, float textSize, boolean invertedColor) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        textPaint.setColor(invertedColor ? Color.WHITE : Color.BLACK);

        // Each text's width is measured with this paint and truncated to whole pixels; the two
        // widths become the widths of the two layouts.
        int leftSize = (int) textPaint.measureText(leftText);
        int rightSize = (int) textPaint.measureText(rightText);

        // When the two texts don't fit together, the right column gets whatever width remains. For
        // example, left 300 px and right 100 px give rightSize 84, and the right text wraps inside
        // 84 px starting at x = 300.
        if (leftSize + rightSize > RECEIPT_MAX_WIDTH) {
            rightSize = RECEIPT_MAX_WIDTH - leftSize;
        }

        StaticLayout leftStaticLayout = new StaticLayout(leftText, textPaint, leftSize, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        StaticLayout rightStaticLayout = new StaticLayout(rightText, textPaint, rightSize, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false);

        // The strip is as tall as the taller side, for instance when the right text had to wrap.
        int maxHeight = Math.max(leftStaticLayout.getHeight(), rightStaticLayout.getHeight());
        Bitmap b = Bitmap.createBitmap(RECEIPT_MAX_WIDTH, maxHeight, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        c.drawColor(invertedColor ? Color.BLACK : Color.WHITE);

        c.save();
        leftStaticLayout.draw(c);
        c.restore();

        // The right column starts its own width before the receipt edge, which keeps its right
        // side flush at x = 384.
        int rightColumnX = RECEIPT_MAX_WIDTH - rightSize;

        c.save();
        c.translate(rightColumnX, 0);
        rightStaticLayout.draw(c);
        c.restore();

        this.addBitmap(b, PrinterTextAlignment.LEFT);
    }

    /**
     * The only path into the buffer. Every strip, full-width or not, is appended here and its
     * height is added to the total that build allocates.
     */
    public void addBitmap(Bitmap b, PrinterTextAlignment printTextAlignment) {
        PrinterLine line = new PrinterLine(b, printTextAlignment);
        this.lines.add(line);
        this.height += b.getHeight();
    }

    /**
     * Header for addSimpleCashier: a status banner, the device serial, the cashier id, the
     * operator's name and CPF when present, the open and close times, the sales panel, the
     * operation and the current technician if one is set.
     */
    private void simpleCashierInfo(Cashier cashier) {
        // A set closedAt prints the inverted FECHADO banner and, further down, a Fechamento row;
        // otherwise the banner reads ABERTO.
        if (ObjectUtils.isNotEmpty(cashier.getClosedAt())) {
            this.addStringLine("FECHADO", PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        } else {
            this.addStringLine("ABERTO", PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        smallBreakLine();
        this.addTwoColumnLine("Serial", this.application.getSerial(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Caixa ID", cashier.getId().toString(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        // The user fields are optional. A missing user, or an empty name or CPF, simply leaves
        // that row out.
        if (ObjectUtils.isNotEmpty(cashier.getUser())) {
            if (StringUtils.isNotEmpty(cashier.getUser().getName())) {
                this.addTwoColumnLine("Nome", cashier.getUser().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
            }

            if (StringUtils.isNotEmpty(cashier.getUser().getCpf())) {
                this.addTwoColumnLine("CPF", FormatUtils.formatStringCPF(cashier.getUser().getCpf()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
            }
        }

        this.addTwoColumnLine("Abertura", formatDate(cashier.getCreatedAt()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        if (ObjectUtils.isNotEmpty(cashier.getClosedAt())) {
            this.addTwoColumnLine("Fechamento", formatDate(cashier.getClosedAt()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        }

        // The sales panel and the operation are dereferenced without a check, so both must be set
        // on the cashier.
        this.addTwoColumnLine("Painel de vendas", cashier.getSalesPanel().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Operação", cashier.getOperation().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);

        // The technician comes from the application, not from the cashier, so the row shows
        // whoever is set at print time.
        if (ObjectUtils.isNotEmpty(this.application.getCurrentUserTechnician())) {
            this.addTwoColumnLine("Fiscal de caixa", this.application.getCurrentUserTechnician().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        }

        smallBreakLine();
    }

    /**
     * Fills the payment summary layout and renders it into one strip. Methods flagged addToTotal
     * go in the first list with their own subtotal, the remaining methods go in the second list,
     * and the total is computed over the full list of methods.
     */
    private void addPaymentsSummary(Context context, List<CashierPaymentMethod> paymentMethods) {
        // The view is inflated without a parent, so its size comes only from the measure pass in
        // addLayoutBitmap.
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_summary, null);

        TextView title = view.findViewById(R.id.title);
        TextView subtotalName = view.findViewById(R.id.tv_subtotal_name);
        TextView subtotalValue = view.findViewById(R.id.tv_subtotal_value);
        TextView totalName = view.findViewById(R.id.tv_total_name);
        TextView totalValue = view.findViewById(R.id.tv_total_value);

        title.setText("Resumo dos pagamentos");
        subtotalName.setText("Sub. Total Pag");
        totalName.setText("Total");

        RecyclerView rvReceiptPayments = view.findViewById(R.id.rv_receipt_payments);
        List<CashierPaymentMethod> receiptPayments = paymentMethods.stream().filter(CashierPaymentMethod::getAddToTotal).collect(Collectors.toList());
        // Each row is a (name, formatted total) pair handed to PrintListAdapter.
        PrintListAdapter receiptPaymentsAdapter = new PrintListAdapter(context, receiptPayments.stream().map(receiptPayment -> new Pair<>(receiptPayment.getName(), formatPrice(receiptPayment.getTotal()))).collect(Collectors.toList()));
        subtotalValue.setText(formatPrice(Utils.INSTANCE.getPaymentMethodsSum(receiptPayments)));
        rvReceiptPayments.setAdapter(receiptPaymentsAdapter);

        List<CashierPaymentMethod> nonReceiptPayments = paymentMethods.stream().filter(nonReceiptPayment -> !nonReceiptPayment.getAddToTotal()).collect(Collectors.toList());
        RecyclerView rvNonReceiptPayments = view.findViewById(R.id.rv_non_receipt_payments);
        PrintListAdapter nonReceiptPaymentsAdapter = new PrintListAdapter(context, nonReceiptPayments.stream().map(nonReceiptPayment -> new Pair<>(nonReceiptPayment.getName(), formatPrice(nonReceiptPayment.getTotal()))).collect(Collectors.toList()));
        rvNonReceiptPayments.setAdapter(nonReceiptPaymentsAdapter);

        totalValue.setText(formatPrice(Utils.INSTANCE.getPaymentMethodsSum(paymentMethods)));

        // The view is rendered only after every text and adapter has been set, because it is drawn
        // just once.
        this.addLayoutBitmap(view);
    }

    /**
     * Renders an unattached view at receipt width. Measuring with an exact width and an
     * unspecified height lets the view take its natural height, and layout must run before
     * getHeight and draw return usable values.
     */
    private void addLayoutBitmap(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(RECEIPT_MAX_WIDTH, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, RECEIPT_MAX_WIDTH, view.getMeasuredHeight());

        // No background is painted here. Transparent areas print white only because build erases
        // the final receipt to white before drawing the strips over it.
        Bitmap b = Bitmap.createBitmap(RECEIPT_MAX_WIDTH, view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);

        this.addBitmap(b, PrinterTextAlignment.LEFT);
    }

    /**
     * Follows the same pattern as the payment summary: one row per cashier product with its
     * formatted total, plus a grand total, all rendered as a single strip.
     */
    private void addProductSummary(List<CashierProduct> products) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_summary, null);

        TextView title = view.findViewById(R.id.title);
        TextView totalName = view.findViewById(R.id.tv_product_total_name);
        TextView totalValue = view.findViewById(R.id.tv_product_total_value);

        title.setText("Produtos Vendidos");
        totalName.setText("Total");
        RecyclerView rvProducts = view.findViewById(R.id.rv_products);
        PrintListAdapter rvProductsAdapter = new PrintListAdapter(context, products.stream().map(product -> new Pair<>(product.getName(), formatPrice(product.getTotal()))).collect(Collectors.toList()));
        rvProducts.setAdapter(rvProductsAdapter);

        totalValue.setText(formatPrice(Utils.INSTANCE.getCashierProductsSum(products)));

        this.addLayoutBitmap(view);
    }

    /**
     * Short closing report: the cashier header, a sync notice, the payment summary, the cash to
     * receive, the return and cancellation figures, the sold products, the service fee and then
     * the signature block.
     */
    public void addSimpleCashier(Context context, Cashier cashier, Boolean hasPendingOrders) {
        this.simpleCashierInfo(cashier);

        // hasPendingOrders is unboxed by the ternary, so a null value throws NullPointerException.
        String message = hasPendingOrders ? "*caixa fechado com pedidos não sincronizados*" : "*nenhuma sincronia a ser feita*";
        this.addStringLine(message, PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        // Inflation uses the context passed to this method, not the builder's own context.
        this.addPaymentsSummary(context, cashier.getPaymentMethods());

        smallBreakLine();
        this.addStringLine("Dinheiro a receber", PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, true);
        this.addTwoColumnLine("Dinheiro", formatPrice(cashier.getTotalMoneyRemaining()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addStringLine("*total abatendo devolução e cancelamentos*", PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);

        smallBreakLine();
        this.addStringLine("Resumo", PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, true);
        this.addTwoColumnLine("Devolvidos", formatPrice(cashier.getReturnedProducts()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Cancelados", formatPrice(cashier.getCancelledTotal()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        // The counts are printed with toString, so these getters must return non-null values.
        this.addTwoColumnLine("Cancelamentos", cashier.getOrderCancelledQuantity().toString(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Reimpressões", cashier.getOrderReprintQuantity().toString(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);

        smallBreakLine();
        this.addProductSummary(cashier.getProducts());

        smallBreakLine();
        this.addStringLine("Taxa de Serviço", PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, true);
        this.addTwoColumnLine("Taxa", formatPrice(cashier.getFee()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);

        mediumBreakLine();
        insertLine();
        addSignInfo();
    }

    /**
     * Fuller cashier header used by the other reports. Unlike simpleCashierInfo, it upper-cases
     * the id, adds the menu and leaves out the technician.
     */
    private void addCashierInfo(Cashier cashier) {
        if (ObjectUtils.isNotEmpty(cashier.getClosedAt())) {
            this.addStringLine("FECHADO", PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        } else {
            this.addStringLine("ABERTO", PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        smallBreakLine();
        addTwoColumnLine("Serial", this.application.getSerial(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Caixa", cashier.getId().toString().toUpperCase(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        if (ObjectUtils.isNotEmpty(cashier.getUser())) {
            if (StringUtils.isNotEmpty(cashier.getUser().getName())) {
                this.addTwoColumnLine("Nome", cashier.getUser().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
            }

            if (StringUtils.isNotEmpty(cashier.getUser().getCpf())) {
                this.addTwoColumnLine("CPF", FormatUtils.formatStringCPF(cashier.getUser().getCpf()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
            }
        }

        this.addTwoColumnLine("Abertura", formatDate(cashier.getCreatedAt()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        if (ObjectUtils.isNotEmpty(cashier.getClosedAt())) {
            this.addTwoColumnLine("Fechamento", formatDate(cashier.getClosedAt()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        }

        // The menu, operation and sales panel are read without null checks and must all be set.
        this.addTwoColumnLine("Menu", cashier.getMenu().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Operação", cashier.getOperation().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Painel de vendas", cashier.getSalesPanel().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
    }

    /**
     * Closing block shared by the reports: a gap, the signature rule and caption, the logo, the
     * print timestamp and the app version.
     */
    private void addSignInfo() {
        this.extraLargeBreakLine();
        this.insertSmallLine();
        this.addStringLine("Assinatura do Responsável", PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);

        this.extraLargeBreakLine();
        this.addLogo();

        // The timestamp is read when this line is added, so a reprint shows the time of the
        // reprint.
        this.addStringLine(String.format("Impresso em: %s", formatDate(LocalDateTime.now())), PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.addAppVersion();
    }

    /**
     * Report of a single return. The header always comes from the application's current cashier,
     * followed by a Produto/Qtd/Valor table of the returned cart and the cart's total.
     */
    public void addReturnedProducts(ReturnedProduct returnedProduct) {
        this.addCashierInfo(this.application.getCurrentCashier());

        insertLine();
        this.addStringLine("PRODUTOS DEVOLVIDOS", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

        smallBreakLine();
        this.addThreeColumnLine("Produto", "Qtd", "Valor", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

        smallBreakLine();
        for (CartProduct product : returnedProduct.getCart().getProducts()) {
            this.addThreeColumnLine(
                    product.getName(),
                    product.getQuantity().toString(),
                    formatPrice(product.getTotal()),
                    PrinterTextSize.LARGE,
                    PrinterTextStyle.NORMAL,
                    false
            );
        }

        smallBreakLine();
        // The total is taken from the cart itself rather than summed from the rows above.
        this.addTwoColumnLine("TOTAL", formatPrice(returnedProduct.getCart().getTotal()), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

        mediumBreakLine();
        this.insertLine();
        this.addSignInfo();
    }

    /**
     * Customer receipt for a cashless operation: the logo first, then the customer fields, a
     * product table summed locally and the app version, with no signature block.
     */
    public void addCashlessReceipt(CashlessReceipt cashlessReceipt) {
        this.addLogo();
        this.smallBreakLine();
        this.addTwoColumnLine("Nome", cashlessReceipt.getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Documento", cashlessReceipt.getDocument(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Telefone", cashlessReceipt.getPhone(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Email", cashlessReceipt.getEmail(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Serial", cashlessReceipt.getSerial(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);

        this.mediumBreakLine();
        // An empty or null product list prints only the NENHUM PRODUTO COMPRADO heading and no
        // total.
        if (CollectionUtils.isEmpty(cashlessReceipt.getProducts())) {
            this.addStringLine("NENHUM PRODUTO COMPRADO", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
        } else {
            this.addStringLine("PRODUTOS COMPRADOS", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

            this.smallBreakLine();
            this.addThreeColumnLine("Produto", "Qtd", "Valor", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

            this.smallBreakLine();
            // The running total is built from each row's total. For example, rows of 12.50 and
            // 7.50 give a TOTAL of 20.00, formatted by formatPrice.
            BigDecimal productsTotal = new BigDecimal("0.0");
            for (ProductReceipt product : cashlessReceipt.getProducts()) {
                productsTotal = productsTotal.add(product.getTotal());
                this.addThreeColumnLine(
                        product.getName(),
                        Integer.toString(product.getCount()),
                        formatPrice(product.getTotal()),
                        PrinterTextSize.LARGE,
                        PrinterTextStyle.NORMAL,
                        false
                );
            }

            this.smallBreakLine();
            this.addTwoColumnLine("TOTAL", formatPrice(productsTotal), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);
        }

        this.mediumBreakLine();
        this.insertLine();
        this.smallBreakLine();
        this.addAppVersion();

    }

    /**
     * Product report for a cashier in three sections: sold, returned and cancelled. Each section
     * has its own list, an optional table of additional products and its own total, and the report
     * ends with a net total and the signature block.
     */
    public void addCashierProducts(Cashier cashier, ProductsPrintContent content) {
        BigDecimal productsTotal;
        this.addCashierInfo(cashier);
        this.insertLine();

        // Sold
        productsTotal = new BigDecimal("0.0");
        // A section with no main products shows only its 'none' heading, even if it has additional
        // products, and its total stays at zero.
        if (CollectionUtils.isEmpty(content.getProducts().getProducts())) {
            this.mediumBreakLine();
            this.addStringLine("NENHUM PRODUTO VENDIDO", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
        } else {
            this.addStringLine("PRODUTOS VENDIDOS", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

            this.smallBreakLine();
            this.addThreeColumnLine("Produto", "Qtd", "Valor", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

            this.smallBreakLine();
            for (ProductPrintInfo product : content.getProducts().getProducts()) {
                // productsTotal accumulates the main product rows of the sold section.
                productsTotal = productsTotal.add(product.getTotal());
                this.addThreeColumnLine(
                        product.getName(),
                        product.getQuantity().toString(),
                        formatPrice(product.getTotal()),
                        PrinterTextSize.LARGE,
                        PrinterTextStyle.NORMAL,
                        false
                );
            }

            if (CollectionUtils.isNotEmpty(content.getProducts().getAdditionalProducts())) {
                this.smallBreakLine();
                this.addThreeColumnLine("Adicional", "Qtd", "Valor", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

                this.smallBreakLine();
                for (ProductPrintInfo product : content.getProducts().getAdditionalProducts()) {
                    this.addThreeColumnLine(
                            product.getName(),
                            product.getQuantity().toString(),
                            formatPrice(product.getTotal()),
                            PrinterTextSize.LARGE,
                            PrinterTextStyle.NORMAL,
                            false
                    );
                }
            }

            this.smallBreakLine();
            this.addTwoColumnLine("TOTAL VENDIDO", formatPrice(productsTotal), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);
        }

        // Returned
        BigDecimal returnedTotal = new BigDecimal("0.0");
        // Returned section: its rows show positive values, but the section total is printed
        // negated.
        if (CollectionUtils.isEmpty(content.getReturnedProducts().getProducts())) {
            this.mediumBreakLine();
            this.addStringLine("NENHUM PRODUTO DEVOLVIDO", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
        } else {
            this.mediumBreakLine();
            this.addStringLine("PRODUTOS DEVOLVIDOS", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

            this.smallBreakLine();
            this.addThreeColumnLine("Produto", "Qtd", "Valor", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

            this.smallBreakLine();
            for (ProductPrintInfo product : content.getReturnedProducts().getProducts()) {
                returnedTotal = returnedTotal.add(product.getTotal());
                this.addThreeColumnLine(
                        product.getName(),
                        product.getQuantity().toString(),
                        formatPrice(product.getTotal()),
                        PrinterTextSize.LARGE,
                        PrinterTextStyle.NORMAL,
                        false
                );
            }

            if (CollectionUtils.isNotEmpty(content.getReturnedProducts().getAdditionalProducts())) {
                this.smallBreakLine();
                this.addThreeColumnLine("Adicional", "Qtd", "Valor", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

                this.smallBreakLine();
                for (ProductPrintInfo product : content.getReturnedProducts().getAdditionalProducts()) {
                    this.addThreeColumnLine(
                            product.getName(),
                            product.getQuantity().toString(),
                            formatPrice(product.getTotal()),
                            PrinterTextSize.LARGE,
                            PrinterTextStyle.NORMAL,
                            false
                    );
                }
            }

            this.smallBreakLine();
            // negate turns a returned total of 10.00 into -10.00 before formatting, marking it as
            // a deduction.
            this.addTwoColumnLine("TOTAL DEVOLVIDO", formatPrice(returnedTotal.negate()), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);
        }

        // Refunded
        BigDecimal refundedTotal = new BigDecimal("0.0");
        // Cancelled section, built and totalled the same way from the refunded products.
        if (CollectionUtils.isEmpty(content.getRefundedProducts().getProducts())) {
            this.mediumBreakLine();
            this.addStringLine("NENHUM PRODUTO CANCELADO", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
        } else {
            this.mediumBreakLine();
            this.addStringLine("PRODUTOS CANCELADOS", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

            this.smallBreakLine();
            this.addThreeColumnLine("Produto", "Qtd", "Valor", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

            this.smallBreakLine();
            for (ProductPrintInfo product : content.getRefundedProducts().getProducts()) {
                refundedTotal = refundedTotal.add(product.getTotal());
                this.addThreeColumnLine(
                        product.getName(),
                        product.getQuantity().toString(),
                        formatPrice(product.getTotal()),
                        PrinterTextSize.LARGE,
                        PrinterTextStyle.NORMAL,
                        false
                );
            }

            if (CollectionUtils.isNotEmpty(content.getRefundedProducts().getAdditionalProducts())) {
                this.smallBreakLine();
                this.addThreeColumnLine("Adicional", "Qtd", "Valor", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

                this.smallBreakLine();
                for (ProductPrintInfo product : content.getRefundedProducts().getAdditionalProducts()) {
                    this.addThreeColumnLine(
                            product.getName(),
                            product.getQuantity().toString(),
                            formatPrice(product.getTotal()),
                            PrinterTextSize.LARGE,
                            PrinterTextStyle.NORMAL,
                            false
                    );
                }
            }

            this.smallBreakLine();
            this.addTwoColumnLine("TOTAL CANCELADO", formatPrice(refundedTotal.negate()), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);
        }

        // Net total
        BigDecimal netTotal = productsTotal
                .subtract(returnedTotal)
                .subtract(refundedTotal);
        // The net total is sold minus returned minus cancelled. For example, 100.00 - 20.00 - 5.00
        // = 75.00 prints TOTAL 75.00, while a result of zero or below prints no TOTAL line.
        // compareTo ignores scale, so 0.00 and 0.0 compare as equal.
        if (netTotal.compareTo(new BigDecimal("0.0")) > 0) {
            this.smallBreakLine();
            this.addTwoColumnLine("TOTAL", formatPrice(netTotal), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);
        }

        this.mediumBreakLine();
        this.insertLine();
        this.addSignInfo();
    }

    /**
     * Maps a cashless action to its printed label. INSERT_BALANCE and INSERT_BALANCE_AND_CREATE
     * share INSERÇÃO, and any constant without a case falls through to DESCONHECIDO. Switching on
     * a null action throws NullPointerException.
     */
    private String getCashlessAction(CashlessActionEnum action) {
        switch (action) {
            case REFUND:
                return "ESTORNO";

            case REFUND_INSERT_BALANCE:
                return "ESTORNO DE INSERÇÃO";

            case INSERT_BALANCE:
            case INSERT_BALANCE_AND_CREATE:
                return "INSERÇÃO";

            case CONSUME_BALANCE:
                return "CONSUMO";
        }

        return "DESCONHECIDO";
    }

    /**
     * Balance slip after a cashless operation: the device serial, the operator name from the
     * current cashier, the tag serial as an inverted banner when present, the action label, the
     * remaining balance and the print time. It requires a current cashier that has a user.
     */
    public void addCashlessContent(CashlessMoneyContent content, CashlessActionEnum action) {
        this.addTwoColumnLine("Serial", this.application.getSerial(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Caixa", this.application.getCurrentCashier().getUser().getName(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);

        this.mediumBreakLine();
        // An empty or null serial skips both the banner and its break line.
        if (StringUtils.isNotEmpty(content.getSerial())) {
            this.addStringLine(content.getSerial(), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
            this.smallBreakLine();
        }

        this.addStringLine(this.getCashlessAction(action), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

        this.smallBreakLine();
        this.addTwoColumnLine("Saldo", formatPrice(content.getRemaining()), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

        this.mediumBreakLine();
        this.addStringLine(String.format("Impresso em: %s", formatDate(LocalDateTime.now())), PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.addAppVersion();
    }

    /**
     * Supply or withdrawal slip. A WITHDRAW action prints RETIRADA and any other action prints
     * SUPRIMENTO, followed by the value, the date and the technician's name.
     */
    public void addCashierAction(Cashier cashier, Action action) {
        this.addCashierInfo(cashier);

        this.insertLine();
        this.mediumBreakLine();
        this.addStringLine(
                ActionEnum.WITHDRAW.equals(action.getAction()) ? "RETIRADA" : "SUPRIMENTO",
                PrinterTextSize.LARGE,
                PrinterTextStyle.BOLD,
                PrinterTextAlignment.CENTER,
                false
        );

        this.smallBreakLine();
        this.addTwoColumnLine("Valor", formatPrice(action.getTotalParam()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Data", formatDate(action.getDate()), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Técnico", action.getUser().getName(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, false);

        this.mediumBreakLine();
        this.insertLine();
        this.addSignInfo();
    }

    /**
     * Full closing report: the header, an optional unsynced warning, payment totals per method,
     * cash movements, a cashless section shown only for cashless operations, ticket counters and
     * the signature block.
     */
    public void addCashier(Cashier cashier, Boolean hasPendingOrders) {
        this.addCashierInfo(cashier);

        // hasPendingOrders is unboxed here, so it must not be null.
        if (hasPendingOrders) {
            this.insertLine();
            this.addStringLine("*Caixa fechado com pedidos não sincronizados*", PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        this.insertLine();
        this.addStringLine("RESUMO DOS PAGAMENTOS", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

        this.smallBreakLine();
        for (CashierPaymentMethod paymentMethod : cashier.getPaymentMethods()) {
            // Each row's value comes from the cashier's lookup by method id, not from the method
            // object's own total.
            BigDecimal foundPayment = cashier.getPaymentMethodTotal(paymentMethod.getId());
            this.addTwoColumnLine(paymentMethod.getName(), formatPrice(foundPayment), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        }

        this.addTwoColumnLine("Pagamento parcial", formatPrice(cashier.getPartialPayment()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);

        this.smallBreakLine();
        this.addTwoColumnLine("Total", formatPrice(cashier.getTotal()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);

        this.smallBreakLine();
        this.insertLine();
        this.addStringLine("RESUMO EM DINHEIRO", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

        this.smallBreakLine();
        this.addTwoColumnLine("Suprimentos", formatPrice(cashier.getSupply()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Retiradas", formatPrice(cashier.getWithdraw()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Devoluções", formatPrice(cashier.getReturnedProducts()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Devoluções cashless", formatPrice(cashier.getTotalTagsReturned()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Dinheiro em caixa", formatPrice(cashier.getTotalMoneyRemaining()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);

        this.smallBreakLine();
        this.insertLine();
        // The cashless section depends on the device configuration's operation, not on the
        // cashier. The tags-activated count needs isCashlessCreateTag, and the credit-inserted row
        // needs either insert-balance or create-tag.
        if (this.application.getDeviceConfiguration().getOperation().isCashless()) {
            this.addStringLine("RESUMO CASHLESS", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

            this.smallBreakLine();
            if (this.application.getDeviceConfiguration().getOperation().isCashlessCreateTag()) {
                this.addTwoColumnLine("Tags ativadas", cashier.getTagsActivatedQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
            }

            if (this.application.getDeviceConfiguration().getOperation().isCashlessInsertBalance() || this.application.getDeviceConfiguration().getOperation().isCashlessCreateTag()) {
                this.addTwoColumnLine("Total crédito inserido", formatPrice(cashier.getTotalTagsInserted()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
            }

            if (this.application.getDeviceConfiguration().getOperation().isCashless()) {
                this.addTwoColumnLine("Total de tags fechadas", cashier.getClosedTagsQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
                this.addTwoColumnLine("Tags devolvidas com residual", cashier.getTagsReturnedWithResidualQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
                this.addTwoColumnLine("Tags devolvidas sem residual", cashier.getTagsReturnedWithoutResidualQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
                this.addTwoColumnLine("Total de tags devolvidas", cashier.getTagsReturnedQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
                this.addTwoColumnLine("Total crédito devolvido", formatPrice(cashier.getTotalTagsReturned()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
                this.addTwoColumnLine("Total tags ativadas", formatPrice(cashier.getTotalTagsActivated()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
                this.addTwoColumnLine("Total tags devolvidas", formatPrice(cashier.getReturnedTagsTotal()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
            }

            this.smallBreakLine();
            // This closing rule sits inside the cashless branch. Without that section, the ticket
            // summary follows directly after the rule printed above it.
            this.insertLine();
        }

        this.addStringLine("RESUMO TICKET", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);

        this.smallBreakLine();
        this.addTwoColumnLine("Devoluções", cashier.getReturnedProductsQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Reimpressões", cashier.getOrderReprintQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Cancelamentos", cashier.getOrderCancelledQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Total de cancelamentos", formatPrice(cashier.getCancelledTotal()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Vendas", cashier.getOrderQuantity().toString(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Taxa de serviço", formatPrice(cashier.getFee()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Descontos", formatPrice(cashier.getDiscount()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
        this.addTwoColumnLine("Total de vendas", formatPrice(cashier.getTotalTicket()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);

        this.mediumBreakLine();
        this.insertLine();
        this.addSignInfo();
    }

    /**
     * Builds one ticket listing every product of the order, with its QR code, totals and service
     * number. ticketNumber and ticketCount give this ticket's position among those printed for the
     * order, and reprint adds a banner.
     */
    public void addOrderGrouped(Order order, PrintProductGrouped printProduct, int ticketNumber, int ticketCount, boolean reprint) {
        // The banners stack in this order, each inverted: reprint, production copy, and 'VIA x DE
        // y' only when more than one copy is printed.
        this.addLogo();
        if (reprint) {
            this.addStringLine("REIMPRESSÃO", PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        if (printProduct.isProduction()) {
            this.addStringLine("VIA DE PRODUÇÂO", PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        // A getVias of 1 or less prints no copy banner. For example, copy index 2 of 3 prints VIA
        // 2 DE 3.
        if (printProduct.getVias() > 1) {
            this.addStringLine(String.format("VIA %s DE %s", printProduct.getIndex(), printProduct.getVias()), PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        if (ObjectUtils.isNotEmpty(order.getSalesPanel())) {
            this.addStringLine(order.getSalesPanel().getName(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
            this.smallBreakLine();
        }

        // Every cart product becomes a quantity-and-name line such as '2x Burger', followed by its
        // observation and by its additional products at the same LARGER size.
        for (CartProduct cartProduct : order.getCart().getProducts()) {
            this.addStringLine(String.format("%sx %s", cartProduct.getQuantity(), cartProduct.getName()), PrinterTextSize.LARGER, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);

            if (StringUtils.isNotEmpty(cartProduct.getObservation())) {
                this.addStringLine("Observações: " + cartProduct.getObservation(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
            }

            if (CollectionUtils.isNotEmpty(cartProduct.getAdditionalProducts())) {
                this.addStringLine("Adicionais", PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
                for (CartProduct additionalProduct : cartProduct.getAdditionalProducts()) {
                    this.addStringLine(String.format("%sx %s", additionalProduct.getQuantity(), additionalProduct.getName()), PrinterTextSize.LARGER, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
                }
            }
        }
        // The sales panel's hash seed decides the QR content. An empty or null seed encodes the
        // raw order id in hex; otherwise generateHash combines the seed, the panel id, the ORDER
        // type and the order id, with no product or index.
        String hashSeed = this.application.getDeviceConfiguration().salesPanel.getHashSeed();
        String qrcode = !ObjectUtils.isNotEmpty(hashSeed) ? order.getId().toHexString() : HashUtilsKt.generateHash(hashSeed, application.getDeviceConfiguration().salesPanel.getId(), ValidationType.ORDER, order.getId().toHexString(), null, null);

        // If QR encoding throws, the order-id line is skipped as well, and the ticket continues
        // with the message and the footer.
        try {
            // Simple-print mode replaces the QR code with a small gap; the hex order id is printed
            // in both modes.
            if (!this.application.getDeviceConfiguration().operation.isTicketSimplePrint()) {
                Bitmap bitmap = barcodeEncoder.encodeBitmap(qrcode, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE);
                this.addBitmap(bitmap, PrinterTextAlignment.CENTER);
            } else {
                this.smallBreakLine();
            }
            this.addStringLine(order.getId().toHexString(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        } catch (Exception e) {
        }

        // The ticket message needs both the enable flag and a non-empty text.
        if (this.application.getDeviceConfiguration().operation.isHabilitTicketMessage() && StringUtils.isNotEmpty(this.application.getDeviceConfiguration().operation.getTicketMessage())) {
            this.addStringLine(this.application.getDeviceConfiguration().operation.getTicketMessage(), PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
            this.smallBreakLine();
        }

        // Shows this ticket's position among the order's tickets; for example, ticketNumber 2 and
        // ticketCount 3 print '2 DE 3'.
        this.addStringLine(String.format("%s DE %s", ticketNumber, ticketCount), PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.addStringLine(formatDate(order.getCreatedAt()), PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.smallBreakLine();

        // The tax and discount lines are conditional. Tax prints only when the cart marks it as
        // applied, and the discount only when present and strictly above zero.
        if (order.getCart().isTaxApplied()) {
            this.addStringLine(String.format("Taxa: %s", formatPrice(order.getCart().getTax())), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        if (ObjectUtils.isNotEmpty(order.getCart().getDiscount()) && order.getCart().getDiscount().getAppliedValue().compareTo(BigDecimal.ZERO) > 0) {
            this.addStringLine(String.format("Desconto: %s", formatPrice(order.getCart().getDiscount().getAppliedValue())), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        this.addStringLine(String.format("TOTAL: %s", formatPrice(order.getCart().getTotal())), PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);

        if (StringUtils.isNotEmpty(order.getObservation())) {
            this.addStringLine("Observações: " + order.getObservation(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        this.insertSmallLine();
        this.addStringLine(this.application.getSerial(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        // The cashier id prints as upper-cased hex. The operator name is added only when the
        // application has a current cashier.
        this.addStringLine(order.getCashier().getId().toHexString().toUpperCase(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);

        if (this.application.containsCurrentCashier()) {
            this.addStringLine(this.application.getCurrentCashier().getUser().getName(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        this.insertSmallLine();
        this.smallBreakLine();

        // The prefix and the service number are concatenated as text, so prefix 1 and service
        // number 23 print 'Senha: 123'. A null prefix or a null number leaves the line out.
        Integer prefix = this.application.getDeviceConfiguration().getServiceNumberPrefix();
        if (ObjectUtils.isNotEmpty(prefix) && !ObjectUtils.anyNull(order.getServiceNumber())) {
            this.addStringLine("Senha: " + prefix + order.getServiceNumber(), PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        this.smallBreakLine();
    }

    /**
     * Builds one ticket for a single cart product. ticketNumber and ticketCount give its position among the order's
     * tickets, and reprint adds a banner.
     */
    public void addCartProduct(Order order, PrintProduct printProduct, int ticketNumber, int ticketCount, boolean reprint) {
        // Per-product ticket with the same banners and footer as the grouped ticket. Its body
        // shows one product with the price from printProduct, and its QR hash also carries the
        // product id and a per-ticket index.
        CartProduct cartProduct = printProduct.getProduct();
        this.addLogo();
        if (reprint) {
            this.addStringLine("REIMPRESSÃO", PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        if (printProduct.isProduction()) {
            this.addStringLine("VIA DE PRODUÇÂO", PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        if (printProduct.getVias() > 1) {
            this.addStringLine(String.format("VIA %s DE %s", printProduct.getIndex(), printProduct.getVias()), PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        // Unlike the grouped ticket, no break line follows the sales panel name here.
        if (ObjectUtils.isNotEmpty(order.getSalesPanel())) {
            this.addStringLine(order.getSalesPanel().getName(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        this.addStringLine(cartProduct.getName(), PrinterTextSize.EXTRA_LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.addStringLine(formatPrice(printProduct.getPrice()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);

        if (StringUtils.isNotEmpty(cartProduct.getObservation())) {
            this.addStringLine("Observações: " + cartProduct.getObservation(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        String qrcode;
        String hashSeed = this.application.getDeviceConfiguration().salesPanel.getHashSeed();

        // With a seed, the hash uses the PRODUCT type with the cart product's id and the ticket
        // index. Without a seed, every ticket of the order encodes the same plain hex order id.
        if (ObjectUtils.isNotEmpty(hashSeed)) {
            // Production copies shift the hash index down by one, so ticketNumber = 3 yields index 2
            // for a production copy and 3 otherwise.
            int index = printProduct.isProduction() ? ticketNumber - 1 : ticketNumber;

            qrcode = HashUtilsKt.generateHash(
                    hashSeed,
                    application.getDeviceConfiguration().salesPanel.getId(),
                    ValidationType.PRODUCT,
                    order.getId().toHexString(),
                    cartProduct.getProductId(),
                    index
            );
        } else {
            qrcode = order.getId().toHexString();
        }

        // Here the ticket message sits inside the try, so an encoding failure skips the message as
        // well as the order id.
        try {
            if (!this.application.getDeviceConfiguration().operation.isTicketSimplePrint()) {
                Bitmap bitmap = barcodeEncoder.encodeBitmap(qrcode, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE);
                this.addBitmap(bitmap, PrinterTextAlignment.CENTER);
            } else {
                this.smallBreakLine();
            }

            if (this.application.getDeviceConfiguration().operation.isHabilitTicketMessage() && StringUtils.isNotEmpty(this.application.getDeviceConfiguration().operation.getTicketMessage())) {
                this.addStringLine(this.application.getDeviceConfiguration().operation.getTicketMessage(), PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
                this.smallBreakLine();
            }
            this.addStringLine(order.getId().toHexString(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        } catch (Exception e) {
        }

        // The additional products come after the QR code and are printed at EXTRA_SMALL, whereas
        // the grouped ticket lists them under each product.
        if (CollectionUtils.isNotEmpty(cartProduct.getAdditionalProducts())) {
            this.addStringLine("Adicionais", PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
            for (CartProduct additionalProduct : cartProduct.getAdditionalProducts()) {
                this.addStringLine(String.format("%sx %s", additionalProduct.getQuantity(), additionalProduct.getName()), PrinterTextSize.EXTRA_SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
            }
        }

        this.addStringLine(String.format("%s DE %s", ticketNumber, ticketCount), PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.addStringLine(formatDate(order.getCreatedAt()), PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.smallBreakLine();

        if (order.getCart().isTaxApplied()) {
            this.addStringLine(String.format("Taxa: %s", formatPrice(order.getCart().getTax())), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        // The discount is read once. A null discount, or one at zero or below, prints nothing.
        Discount discount = order.getCart().getDiscount();
        if (ObjectUtils.isNotEmpty(discount) && discount.getAppliedValue().compareTo(BigDecimal.ZERO) > 0) {
            this.addStringLine(String.format("Desconto: %s", formatPrice(discount.getAppliedValue())), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        this.addStringLine(String.format("TOTAL: %s", formatPrice(order.getCart().getTotal())), PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);

        if (StringUtils.isNotEmpty(order.getObservation())) {
            this.addStringLine("Observações: " + order.getObservation(), PrinterTextSize.NORMAL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        this.insertSmallLine();
        this.addStringLine(this.application.getSerial(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.addStringLine(order.getCashier().getId().toHexString().toUpperCase(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);

        if (this.application.containsCurrentCashier()) {
            this.addStringLine(this.application.getCurrentCashier().getUser().getName(), PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        }

        this.insertSmallLine();

        Integer prefix = this.application.getDeviceConfiguration().getServiceNumberPrefix();
        if (ObjectUtils.isNotEmpty(prefix) && !ObjectUtils.anyNull(order.getServiceNumber())) {
            this.addStringLine("Senha: " + prefix + order.getServiceNumber(), PrinterTextSize.NORMAL, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, true);
        }

        this.smallBreakLine();
    }

    /**
     * Adds the logo strip. It uses the bundled drawable when there is no device configuration or
     * its logo string is empty; otherwise it decodes the Base64 logo from the configuration,
     * falling back to the drawable if decoding throws.
     */
    private void addLogo() {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();

        if (!ObjectUtils.isNotEmpty(this.application.getDeviceConfiguration()) || !StringUtils.isNotEmpty(this.application.getDeviceConfiguration().getLogo())) {
            // inDensity sets the density the decoded bitmap is treated as having: 480 for the
            // bundled image and 320 for the configured logo.
            options.inDensity = 480;
            bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.logo, options);
            this.addBitmap(bitmap, PrinterTextAlignment.CENTER);
        } else {
            try {
                options.inDensity = 320;

                byte[] decodedString = Base64.decode(this.application.getDeviceConfiguration().getLogo(), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);

                // decodeByteArray returns null for bytes it cannot decode. In that case neither a
                // logo nor a break is added, because only an exception leads to the fallback.
                if (ObjectUtils.isNotEmpty(bitmap)) {
                    this.addBitmap(bitmap, PrinterTextAlignment.CENTER);
                    this.smallBreakLine();
                }
            } catch (Exception e) {
                options.inDensity = 480;
                bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.logo, options);
                this.addBitmap(bitmap, PrinterTextAlignment.CENTER);
            }
        }
    }

    /**
     * Prints the build's version name followed by a small gap; it closes the signature block, the
     * cashless receipt and the cashless balance slip.
     */
    private void addAppVersion() {
        this.addStringLine(BuildConfig.VERSION_NAME, PrinterTextSize.SMALL, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        this.smallBreakLine();
    }

    /**
     * Composes the final receipt: it allocates one 384-px-wide bitmap as tall as the summed strip
     * heights, fills it white and draws each strip below the previous one. It returns null when
     * nothing has been added. The buffer is left intact, so calling build twice yields the same
     * image.
     */
    public Bitmap build() {
        if (CollectionUtils.isEmpty(this.lines)) {
            return null;
        }

        Bitmap b = Bitmap.createBitmap(RECEIPT_MAX_WIDTH, this.height, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);

        Canvas c = new Canvas(b);

        int currentHeight = 0;
        for (PrinterLine line : this.lines) {
            Bitmap bitmap = line.getBitmap();
            int startPos = 0;

            // Only narrower strips are offset. Full-width strips, which include every text strip,
            // start at x = 0.
            if (bitmap.getWidth() < RECEIPT_MAX_WIDTH) {
                if (line.getAlignment() == PrinterTextAlignment.CENTER) { // center bitmap
                    // Centering a 250-px QR code gives (384 - 250) / 2 = 67, and right alignment
                    // would give 384 - 250 = 134. LEFT and any other value stay at 0, and an odd
                    // difference is floored by the integer division.
                    startPos = (RECEIPT_MAX_WIDTH - bitmap.getWidth()) / 2;
                } else if (line.getAlignment() == PrinterTextAlignment.RIGHT) {
                    startPos = RECEIPT_MAX_WIDTH - bitmap.getWidth();
                }
            }

            c.drawBitmap(bitmap, startPos, currentHeight, null);
            // currentHeight advances by each strip's height, so the last strip ends exactly at
            // this.height.
            currentHeight += bitmap.getHeight();
        }

        return b;
    }

    /**
     * Empties the strips and resets the height together, keeping the two in step; call it before
     * composing a new document on the same builder.
     */
    public void clearBuffer() {
        this.height = 0;
        this.lines.clear();
    }

    /**
     * Non-fiscal coupon: a company header from the device configuration's master company, the
     * consumer document, a product table, the totals, one row per payment transaction, and a QR
     * code encoding a consultation URL that ends with the order's hex id.
     */
    public void printerNonTaxCoupon(Order order) {
        String url = String.format("https://nf.pos-vendor.example/nfce/danfe/%s", order.getId().toHexString());
        // A missing customer, a missing document or an empty number prints the fallback text.
        String consumerDocument = ObjectUtils.isNotEmpty(order.getCustomer()) && ObjectUtils.isNotEmpty(order.getCustomer().getDocument()) && StringUtils.isNotEmpty(order.getCustomer().getDocument().getNumber()) ? order.getCustomer().getDocument().getNumber() : "CPF/CNPJ não informado";

        // An exception part way drops the lines already added, so the coupon is not printed
        // incomplete; a notice is printed in its place.
        try {
            this.addStringLine("CUPOM NÃO FISCAL", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
            insertSmallLine();
            // The master company and its state and city are dereferenced without checks, so a
            // missing one throws and ends up in the catch below.
            this.addStringLine(this.application.getDeviceConfiguration().masterCompany.getName(), PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
            insertSmallLine();
            this.addStringLine(String.format("CNPJ: %s", FormatUtils.formatCnpj(this.application.getDeviceConfiguration().masterCompany.getOfficialDocument())), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, false);
            this.addStringLine(this.application.getDeviceConfiguration().masterCompany.getAddress() + " " + this.application.getDeviceConfiguration().masterCompany.getNumber(), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, false);
            this.addStringLine(this.application.getDeviceConfiguration().masterCompany.getState().getName() + ", " + this.application.getDeviceConfiguration().masterCompany.getCity().getName() + " " + FormatUtils.formatCep(this.application.getDeviceConfiguration().masterCompany.getCep()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, false);
            this.addStringLine(String.format("Telefone: %s", FormatUtils.formatPhoneNumber(this.application.getDeviceConfiguration().masterCompany.getPhone())), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, false);
            insertSmallLine();

            insertSmallLine();
            this.addStringLine("Documento do consumidor", PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, false);
            this.addStringLine(consumerDocument, PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, PrinterTextAlignment.LEFT, false);

            this.mediumBreakLine();
            this.addThreeColumnLine("Nome", "Qtd.", "Total", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, false);

            order.getCart().getProducts().forEach(cartProduct -> this.addThreeColumnLine(cartProduct.getName(), cartProduct.getQuantity().toString(), formatPrice(cartProduct.getTotal()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false));

            insertSmallLine();
            this.addTwoColumnLine("Total de Produtos", formatPrice(order.getCart().getGrossTotal()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
            // The discount row appears whenever a discount object exists, even at zero, unlike the
            // tickets, which need a positive value. The additional charge, tax and final total
            // rows always print.
            if (ObjectUtils.isNotEmpty(order.getCart().getDiscount())) {
                this.addTwoColumnLine("Desconto total", formatPrice(order.getCart().getDiscount().getAppliedValue()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
            }
            this.addTwoColumnLine("Acréscimo total", formatPrice(GeneralUtilsKt.INSTANCE.getAdditionalTotal(order)), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
            this.addTwoColumnLine("Taxa de serviço", formatPrice(order.getCart().getTax()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
            this.addTwoColumnLine("Total final", formatPrice(order.getCart().getTotal()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false);
            // One row per transaction, labelled with the name of its payment method.
            order.getTransactions().forEach(transaction -> this.addTwoColumnLine(transaction.getPaymentMethod().getName(), formatPrice(transaction.getTotal()), PrinterTextSize.LARGE, PrinterTextStyle.NORMAL, false));
            insertSmallLine();
            this.addStringLine("EMITIDA EM CONTINGÊNCIA", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
            // The QR code is added last inside the try, so an encoding failure also discards the
            // coupon.
            Bitmap qrCode = barcodeEncoder.encodeBitmap(url, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE);
            this.addBitmap(qrCode, PrinterTextAlignment.CENTER);
            this.addStringLine("Consulta via QRcode", PrinterTextSize.MEDIUM, PrinterTextStyle.NORMAL, PrinterTextAlignment.CENTER, false);
        } catch (Exception e) {
            // clearBuffer empties the whole builder, including any lines added before this method
            // was called, leaving only the error notice.
            this.clearBuffer();
            this.addStringLine("Não foi possível gerar o cupom não fiscal", PrinterTextSize.LARGE, PrinterTextStyle.BOLD, PrinterTextAlignment.CENTER, false);
        }
    }

    /**
     * Enum overload of the four-column row; it uses the same style mapping as addStringLine.
     */
    private void addFourColumnLine(String part1, String part2, String part3, String part4, PrinterTextSize textSize, PrinterTextStyle textStyle, boolean invertedColor) {
        addFourColumnLine(
                part1,
                part2,
                part3,
                part4,
                Typeface.create(
                        PrinterTextStyle.BOLD.equals(textStyle) || PrinterTextStyle.BOLD_ITALIC.equals(textStyle) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL),
                        textStyle.getCode()
                ), textSize.getCode(), invertedColor
        );
    }

    /**
     * Lays out four equal 96-px columns (4 × 96 = 384) at x = 0, 96, 192 and 288. The first two
     * are left-aligned and the last two right-aligned.
     */
    public void addFourColumnLine(String part1, String part2, String part3, String part4, Typeface typeface, float textSize, boolean invertedColor) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        textPaint.setColor(invertedColor ? Color.WHITE : Color.BLACK);

        // Only the first column is ellipsized to one 96-px line. The other columns wrap, and the
        // row takes the height of its tallest column.
        String ellipsize = TextUtils.ellipsize(part1, textPaint, 96, TextUtils.TruncateAt.END).toString();

        StaticLayout part1StaticLayout = new StaticLayout(ellipsize, textPaint, 96, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        StaticLayout part2StaticLayout = new StaticLayout(part2, textPaint, 96, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        StaticLayout part3StaticLayout = new StaticLayout(part3, textPaint, 96, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false);
        StaticLayout part4StaticLayout = new StaticLayout(part4, textPaint, 96, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false);

        int maxHeight = Math.max(Math.max(part1StaticLayout.getHeight(), part2StaticLayout.getHeight()), Math.max(part3StaticLayout.getHeight(), part4StaticLayout.getHeight()));
        Bitmap b = Bitmap.createBitmap(RECEIPT_MAX_WIDTH, maxHeight, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        c.drawColor(invertedColor ? Color.BLACK : Color.WHITE);

        c.save();
        part1StaticLayout.draw(c);
        c.restore();

        c.save();
        c.translate(96, 0);
        part2StaticLayout.draw(c);
        c.restore();

        c.save();
        c.translate(192, 0);
        part3StaticLayout.draw(c);
        c.restore();

        c.save();
        c.translate(288, 0);
        part4StaticLayout.draw(c);
        c.restore();

        this.addBitmap(b, PrinterTextAlignment.LEFT);
    }
}
