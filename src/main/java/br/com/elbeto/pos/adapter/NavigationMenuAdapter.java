/*
 * Builds the navigation drawer's menu once, when the adapter is constructed, from the device
 * configuration's operation flags. Rows appear in a fixed order: sell, return products and
 * cashless, each only when its flag is set, and administration last, which is added
 * unconditionally. Each row shows a name and icon and highlights while touched. A tap closes the
 * drawer from the start edge, runs the entry's own action, and then clears the highlight. The sell
 * and return entries switch product-return mode on the application and post an order-clear
 * notification on its event bus, so listeners can reset the current order.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.model.MenuItem;
import br.com.elbeto.pos.notifications.OrderNotification;
import br.com.elbeto.pos.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.ViewHolder> {
    /**
     * Filled only in the constructor, so the number of rows is fixed for the adapter's lifetime.
     */
    private final List<MenuItem> options;
    /**
     * Closed from each row's click handler before the menu entry's action runs.
     */
    private final DrawerLayout drawerLayout;

    public NavigationMenuAdapter(DrawerLayout drawerLayout, ElbetoApplication elbetoApplication) {
        this.drawerLayout = drawerLayout;
        this.options = new ArrayList<>();

        // The listeners below use this instance, taken from the drawer's context, for return mode,
        // the event bus and technicians. The constructor argument supplies strings and operation
        // flags.
        ElbetoApplication application = (ElbetoApplication) drawerLayout.getContext().getApplicationContext();
        if (elbetoApplication.getDeviceConfiguration().getOperation().isTicket()) {
            // Leaves return mode before clearing the order, so the cleared order starts as a
            // normal sale.
            this.options.add(new MenuItem(elbetoApplication.getString(R.string.toSell), R.drawable.ic_sales, v -> {
                application.stopProductReturn();
                application.getEventBus().post(OrderNotification.buildOrderClear());
            }));
        }

        if (elbetoApplication.getDeviceConfiguration().getOperation().isReturnProducts()) {
            // Mirrors the sell entry: it enters return mode and then posts the same order-clear
            // notification.
            this.options.add(new MenuItem(elbetoApplication.getString(R.string.return_products), R.drawable.ic_return_products, v -> {
                application.startProductReturn();
                application.getEventBus().post(OrderNotification.buildOrderClear());
            }));
        }

        if (elbetoApplication.getDeviceConfiguration().getOperation().isCashless()) {
            this.options.add(new MenuItem(elbetoApplication.getString(R.string.cashless), R.drawable.ic_cashless, v -> {
                // The cashless screen opens only when the ticket flag is also set. Otherwise the
                // tap just closes the drawer.
                if (elbetoApplication.getDeviceConfiguration().operation.isTicket()) {
                    GeneralUtils.startCashlessActivity(v.getContext());
                }
            }));
        }

        this.options.add(new MenuItem(elbetoApplication.getString(R.string.administration), R.drawable.ic_administration, view -> {
            // The administration screen is not started directly. This listener is handed to the
            // authorization check together with the configured technicians, which decides whether
            // to invoke it.
            View.OnClickListener onClickListener = v -> GeneralUtils.startAdministrationActivity(view.getContext());

            GeneralUtils.validateAuthorization(view.getContext(), onClickListener, application.getDeviceConfiguration().salesPanel.getTechnicians());
        }));
    }

    @NonNull
    @Override
    public NavigationMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NavigationMenuAdapter.ViewHolder holder, int position) {
        holder.setData(this.options.get(position));
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }


    /**
     * Non-static, so click handlers can reach the adapter's drawerLayout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final ImageView icon;
        private final ImageView selector;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.nav_menu_item_image);
            this.name = itemView.findViewById(R.id.nav_menu_item_name);
            this.selector = itemView.findViewById(R.id.nav_menu_selector);
        }

        public void setData(MenuItem menuItem) {
            this.name.setText(menuItem.getName());
            this.icon.setImageDrawable(ContextCompat.getDrawable(this.icon.getContext(), menuItem.getDrawable()));

            // Highlights the row while touched and resets it when the touch ends or is cancelled.
            // Returning false leaves the event unconsumed, so the click listener still fires.
            itemView.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    this.selector.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_1000));
                } else {
                    this.selector.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.light_blue_200));
                }

                return false;
            });

            // Set on every bind, so a recycled row replaces its listener and acts on the newly
            // bound item. The selector is reset afterwards because the touch highlight may still
            // be showing.
            itemView.setOnClickListener(v -> {
                drawerLayout.closeDrawer(GravityCompat.START);

                menuItem.getOnClickListener().onClick(v);

                this.selector.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_1000));
            });
        }
    }
}
