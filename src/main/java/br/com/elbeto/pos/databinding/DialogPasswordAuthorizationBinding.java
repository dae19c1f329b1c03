/*
 * Binds the password-authorization dialog layout to typed fields: one input box, four text views
 * and a button under a ConstraintLayout root. Both inflate overloads funnel into bind. Only bind
 * calls the private constructor, and only after looking up every required child by id, so a
 * returned object always holds all six non-null views. The first child that bind cannot find stops
 * the lookup and raises a NullPointerException naming that id.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class DialogPasswordAuthorizationBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; the public fields below are all descendants of it,
     * found by bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText authInputPwdDialog;

    @NonNull
    public final TextView confirmDialogDescription;

    @NonNull
    public final TextView confirmDialogMessage;

    @NonNull
    public final TextView confirmDialogNo;

    @NonNull
    public final TextView confirmDialogTitle;

    @NonNull
    public final Button confirmDialogYes;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private DialogPasswordAuthorizationBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText authInputPwdDialog, @NonNull TextView confirmDialogDescription,
            @NonNull TextView confirmDialogMessage, @NonNull TextView confirmDialogNo,
            @NonNull TextView confirmDialogTitle, @NonNull Button confirmDialogYes) {
        this.rootView = rootView;
        this.authInputPwdDialog = authInputPwdDialog;
        this.confirmDialogDescription = confirmDialogDescription;
        this.confirmDialogMessage = confirmDialogMessage;
        this.confirmDialogNo = confirmDialogNo;
        this.confirmDialogTitle = confirmDialogTitle;
        this.confirmDialogYes = confirmDialogYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPasswordAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the caller must add the root to a window
        // or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPasswordAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit it. Attaching is left
        // to the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_password_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordAuthorizationBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that failed.
        // Example: if confirm_dialog_message is absent, the first two lookups succeed, id holds
        // R.id.confirm_dialog_message, the return is skipped and the code after the block throws.
        missingId: {
            id = R.id.auth_input_pwd_dialog;
            EditText authInputPwdDialog = ViewBindings.findChildViewById(rootView, id);
            if (authInputPwdDialog == null) {
                break missingId;
            }

            id = R.id.confirm_dialog_description;
            TextView confirmDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialogDescription == null) {
                break missingId;
            }

            id = R.id.confirm_dialog_message;
            TextView confirmDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialogMessage == null) {
                break missingId;
            }

            id = R.id.confirm_dialog_no;
            TextView confirmDialogNo = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialogNo == null) {
                break missingId;
            }

            id = R.id.confirm_dialog_title;
            TextView confirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialogTitle == null) {
                break missingId;
            }

            id = R.id.confirm_dialog_yes;
            Button confirmDialogYes = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialogYes == null) {
                break missingId;
            }

            return new DialogPasswordAuthorizationBinding((ConstraintLayout) rootView, authInputPwdDialog,
                    confirmDialogDescription, confirmDialogMessage, confirmDialogNo, confirmDialogTitle,
                    confirmDialogYes);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
