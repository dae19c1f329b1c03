/*
 * Binds the drawer header layout, a LinearLayout root holding seven text views, to typed fields.
 * Both inflate overloads end in bind, which finds each text view by id and returns an instance
 * only when all seven exist. DrawerMenuBinding.bind calls this bind on its included nav_header
 * view, so a missing header view surfaces through the drawer's binding as this method's exception.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class HeaderDrawerMenuBinding implements ViewBinding {
    /**
     * Root returned by getRoot; every public field is a descendant of it found by bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView drawerCashierNumber;

    @NonNull
    public final TextView drawerOperationName;

    @NonNull
    public final TextView drawerPaid;

    @NonNull
    public final TextView drawerPosName;

    @NonNull
    public final TextView drawerRefund;

    @NonNull
    public final TextView drawerSells;

    @NonNull
    public final TextView drawerUserName;

    /**
     * Private; instances are made only by bind, once all seven views are found.
     */
    private HeaderDrawerMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView drawerCashierNumber,
            @NonNull TextView drawerOperationName, @NonNull TextView drawerPaid, @NonNull TextView drawerPosName,
            @NonNull TextView drawerRefund, @NonNull TextView drawerSells, @NonNull TextView drawerUserName) {
        this.rootView = rootView;
        this.drawerCashierNumber = drawerCashierNumber;
        this.drawerOperationName = drawerOperationName;
        this.drawerPaid = drawerPaid;
        this.drawerPosName = drawerPosName;
        this.drawerRefund = drawerRefund;
        this.drawerSells = drawerSells;
        this.drawerUserName = drawerUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderDrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here. Attaching is done by the addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.header_drawer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderDrawerMenuBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        // Lookups run in field order and each sets id first; the first null breaks out with id
        // left on that view. Example: if drawer_pos_name and drawer_user_name are both absent, id
        // stops at drawer_pos_name and only that name is reported.
        missingId: {
            id = R.id.drawer_cashier_number;
            TextView drawerCashierNumber = ViewBindings.findChildViewById(rootView, id);
            if (drawerCashierNumber == null) {
                break missingId;
            }

            id = R.id.drawer_operation_name;
            TextView drawerOperationName = ViewBindings.findChildViewById(rootView, id);
            if (drawerOperationName == null) {
                break missingId;
            }

            id = R.id.drawer_paid;
            TextView drawerPaid = ViewBindings.findChildViewById(rootView, id);
            if (drawerPaid == null) {
                break missingId;
            }

            id = R.id.drawer_pos_name;
            TextView drawerPosName = ViewBindings.findChildViewById(rootView, id);
            if (drawerPosName == null) {
                break missingId;
            }

            id = R.id.drawer_refund;
            TextView drawerRefund = ViewBindings.findChildViewById(rootView, id);
            if (drawerRefund == null) {
                break missingId;
            }

            id = R.id.drawer_sells;
            TextView drawerSells = ViewBindings.findChildViewById(rootView, id);
            if (drawerSells == null) {
                break missingId;
            }

            id = R.id.drawer_user_name;
            TextView drawerUserName = ViewBindings.findChildViewById(rootView, id);
            if (drawerUserName == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException
            // here even though every child was found.
            return new HeaderDrawerMenuBinding((LinearLayout) rootView, drawerCashierNumber, drawerOperationName,
                    drawerPaid, drawerPosName, drawerRefund, drawerSells, drawerUserName);
        }
        // Reached only after a break; getResourceName gives the readable package:id/entry form of
        // id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
