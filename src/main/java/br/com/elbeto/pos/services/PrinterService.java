/*
 * Turns an order into a list of PrintContent pages on a background thread. The pages are then read
 * with getTickets(). build() drops earlier pages and, depending on device configuration, adds
 * ticket pages (grouped per order copy or one per product unit) and a non-tax coupon page. It then
 * calls the supplied callback. Each page is composed in the shared PrinterBuilder, which is
 * cleared before every page and holds up to Acquirer.PRINT_QUEUE_SIZE entries. Each page is stored
 * with the index of its last entry and the total entry count.
 */
package br.com.elbeto.pos.services;

import android.content.Context;

import br.com.elbeto.pos.application.Acquirer;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.entity.CartProduct;
import br.com.elbeto.pos.entity.Order;
import br.com.elbeto.pos.enumeration.ProductTypeEnum;
import br.com.elbeto.pos.functions.EmptyFunction;
import br.com.elbeto.pos.model.MemberResponse;
import br.com.elbeto.pos.model.PrintContent;
import br.com.elbeto.pos.model.PrintProduct;
import br.com.elbeto.pos.model.PrintProductGrouped;
import br.com.elbeto.pos.printer.PrinterBuilder;
import br.com.elbeto.pos.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;

public class PrinterService {

    /**
     * One builder is reused for every page. Each page clears it, adds its entries, and takes the
     * result with build().
     */
    private final PrinterBuilder printerBuilder;
    /**
     * Pages from the last build(). The list is emptied at the start of every build() and by
     * clearBuffer().
     */
    private final List<PrintContent> tickets;

    /**
     * Cria o Serviço de impressão
     */
    public PrinterService(Context context) {
        this.printerBuilder = new PrinterBuilder(context);
        this.tickets = new ArrayList<>();
    }

    /**
     * Returns immediately; the work runs on a new single-thread executor. function.execute() runs
     * on that worker after every page has been added. reprint is passed through to each ticket
     * entry.
     */
    public void build(Order order, ElbetoApplication application, boolean reprint, EmptyFunction function) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            clearBuffer();
            if (application.getDeviceConfiguration().operation.isTicketPrint()) {
                if (application.getDeviceConfiguration().getOperation().isTicketPrintGrouped()) {
                    buildTicketGrouped(order, application, reprint);
                } else {
                    buildTicketUngrouped(order, application, reprint);
                }
            }
            if (application.getDeviceConfiguration().operation.isPrintCouponNfce()) {
                printNonTaxCoupon(order);
            }
            function.execute();
        });
        executor.shutdown();
    }

    private void printNonTaxCoupon(Order order) {
        printerBuilder.clearBuffer();
        printerBuilder.printerNonTaxCoupon(order);
        // The coupon always fills one page, recorded as index 1 of total 1.
        tickets.add(new PrintContent(printerBuilder.build(), 1, 1));
    }

    /**
     * Queues ticketQuantity copies of the whole order, each carrying its copy number and the copy
     * count. When production printing is on, one production copy is added after them.
     */
    private void buildTicketGrouped(Order order, ElbetoApplication application, boolean reprint) {

        printerBuilder.clearBuffer();

        List<PrintProductGrouped> printerQueue = new ArrayList<>();

        for (int i = 0; i < application.getDeviceConfiguration().getOperation().getTicketQuantity(); i++) {
            PrintProductGrouped printProduct = new PrintProductGrouped(order);
            printProduct.setIndex(i + 1);
            printProduct.setVias(application.getDeviceConfiguration().getOperation().getTicketQuantity());
            printerQueue.add(printProduct);
        }

        if (application.getDeviceConfiguration().getOperation().isTicketPrintProduction()) {
            PrintProductGrouped printProduct = new PrintProductGrouped(order);
            printProduct.setProduction(true);
            printerQueue.add(printProduct);
        }

        // total counts every entry, including the production copy. For example, 2 copies plus
        // production gives 3.
        int total = printerQueue.size();

        Iterator<PrintProductGrouped> iterator = printerQueue.iterator();

        int index = 0;

        // Pages the queue in chunks of PRINT_QUEUE_SIZE. If that were 2 with 3 entries, the first
        // page would hold entries 1 and 2 and store index 2. The second page would hold entry 3
        // and store index 3, both with total 3.
        while (iterator.hasNext()) {
            printerBuilder.clearBuffer();
            for (int i = 0; i < Acquirer.PRINT_QUEUE_SIZE; i++) {
                if (iterator.hasNext()) {
                    index++;
                    printerBuilder.addOrderGrouped(order, iterator.next(), index, total, reprint);
                    // Consumed entries are removed, so printerQueue is empty when paging ends.
                    iterator.remove();
                }
            }
            this.tickets.add(new PrintContent(printerBuilder.build(), index, total));
        }
    }

    /**
     * Expands the cart into one queue entry per printed unit. Each unit of a combo set to print
     * its items is replaced by its inner products, repeated by their own quantities. Every unit is
     * then expanded again per ticket copy by addProductToQueue.
     */
    private void buildTicketUngrouped(Order order, ElbetoApplication application, boolean reprint) {

        List<PrintProduct> printerQueue = new ArrayList<>();

        for (CartProduct cartProduct : order.getCart().getProducts()) {

            MemberResponse.Discounts discount = Utils.INSTANCE.getMemberDiscount(order.getCart(), cartProduct);

            // The number of this product's units that get the member discount. It is 0 when the
            // cart has no matching discount, and a null applied quantity also counts as 0.
            int discountQuantity = ObjectUtils.isNotEmpty(discount) ? ObjectUtils.defaultIfNull(cartProduct.getAppliedDiscountQtt(), 0) : 0;

            // intValue() drops any fraction of the quantity when counting units to print.
            for (int i = 0; i < cartProduct.getQuantity().intValue(); i++) {
                // The combo check comes first, so a combo printing its items never takes the
                // discount branch, and its inner items keep their own prices.
                if (ProductTypeEnum.COMBO.equals(cartProduct.getType()) && cartProduct.isPrintComboItems()) {

                    for (CartProduct internalProduct : cartProduct.getComboProducts()) {

                        for (int j = 0; j < internalProduct.getQuantity().intValue(); j++) {

                            addProductToQueue(application, printerQueue, internalProduct, null);

                        }

                    }

                } else if (discountQuantity > 0) {

                    // Only the units the cart discounted get the price paid. For example, price 10
                    // at percentage 20 prints 8.0.
                    PrintProduct printProduct = new PrintProduct(cartProduct);
                    printProduct.setPrice(cartProduct.getPrice().multiply(BigDecimal.valueOf(100 - discount.getPercentage()).movePointLeft(2)));

                    addProductToQueue(application, printerQueue, cartProduct, printProduct);

                    // Counts down, so only the first discountQuantity units get the discounted
                    // price. For example, 3 units with 2 discounted print two at the lower price
                    // and one at full price.
                    discountQuantity--;
                } else {
                    addProductToQueue(application, printerQueue, cartProduct, null);
                }

            }
        }

        // total spans every queued unit, copy and production entry, so numbering runs across all
        // tickets of the order.
        int total = printerQueue.size();

        Iterator<PrintProduct> iterator = printerQueue.iterator();

        int index = 0;

        // Same paging as the grouped path: each page takes up to PRINT_QUEUE_SIZE entries and
        // records the index of its last one.
        while (iterator.hasNext()) {

            printerBuilder.clearBuffer();
            for (int i = 0; i < Acquirer.PRINT_QUEUE_SIZE; i++) {
                if (iterator.hasNext()) {
                    index++;
                    printerBuilder.addCartProduct(order, iterator.next(), index, total, reprint);
                    iterator.remove();
                }
            }
            this.tickets.add(new PrintContent(printerBuilder.build(), index, total));
        }

    }

    /**
     * Adds ticketQuantity copies of one unit, numbered from 1, plus a production copy when
     * enabled. For example, ticketQuantity 2 with production on adds 3 entries. When
     * printProductDiscount is given, only its price is used, replacing the product's own price on
     * every copy.
     */
    private static void addProductToQueue(ElbetoApplication application, List<PrintProduct> printerQueue, CartProduct internalProduct, PrintProduct printProductDiscount) {
        for (int i = 0; i < application.getDeviceConfiguration().getOperation().getTicketQuantity(); i++) {

            PrintProduct printProduct = new PrintProduct(internalProduct);
            printProduct.setIndex(i + 1);
            printProduct.setPrice(ObjectUtils.isNotEmpty(printProductDiscount) ? printProductDiscount.getPrice() : internalProduct.getPrice());
            printProduct.setVias(application.getDeviceConfiguration().getOperation().getTicketQuantity());
            printerQueue.add(printProduct);
        }
        if (application.getDeviceConfiguration().getOperation().isTicketPrintProduction()) {

            PrintProduct printProduct = new PrintProduct(internalProduct);
            printProduct.setProduction(true);
            printProduct.setPrice(ObjectUtils.isNotEmpty(printProductDiscount) ? printProductDiscount.getPrice() : internalProduct.getPrice());
            printerQueue.add(printProduct);
        }
    }

    public List<PrintContent> getTickets() {
        // Returns the live list, which is emptied by the next build() or clearBuffer().
        return this.tickets;
    }

    /**
     * Limpa o buffer
     */
    public void clearBuffer() {
        // Called at the start of each build(), so pages from an earlier order do not mix with new
        // ones.
        this.tickets.clear();
        this.printerBuilder.clearBuffer();
    }

}
