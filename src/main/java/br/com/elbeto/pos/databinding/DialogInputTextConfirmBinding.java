/*
 * Binds the dialog_input_text_confirm layout to typed references: a ConstraintLayout root, four
 * TextViews, one Button and one EditText. The inflate overloads create the view hierarchy from the
 * layout and pass its root to bind, which can also be called directly on an existing view. bind
 * resolves the six child ids in a fixed sequence and builds the binding only when each lookup
 * succeeds, so every public field is non-null. A missing id stops the sequence and produces an
 * exception naming that id.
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

/**
 * Holds only the references set in the private constructor; they are final and never reassigned.
 */
public final class DialogInputTextConfirmBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view; another root type ends in
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final EditText confirmInputDialog;

  /**
   * Private so that bind, after all lookups pass, is its sole caller.
   */
  private DialogInputTextConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmDialogDescription, @NonNull TextView confirmDialogMessage,
      @NonNull TextView confirmDialogNo, @NonNull TextView confirmDialogTitle,
      @NonNull Button confirmDialogYes, @NonNull EditText confirmInputDialog) {
    this.rootView = rootView;
    this.confirmDialogDescription = confirmDialogDescription;
    this.confirmDialogMessage = confirmDialogMessage;
    this.confirmDialogNo = confirmDialogNo;
    this.confirmDialogTitle = confirmDialogTitle;
    this.confirmDialogYes = confirmDialogYes;
    this.confirmInputDialog = confirmInputDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_input_text_confirm, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in this order; if confirm_dialog_title and confirm_input_dialog were both missing,
      // confirm_dialog_title would be the one reported.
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

      id = R.id.confirm_input_dialog;
      EditText confirmInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmInputDialog == null) {
        break missingId;
      }

      // Reached only once all six views were found.
      return new DialogInputTextConfirmBinding((ConstraintLayout) rootView,
          confirmDialogDescription, confirmDialogMessage, confirmDialogNo, confirmDialogTitle,
          confirmDialogYes, confirmInputDialog);
    }
    // The name comes back in package:type/entry form, for example ending in
    // id/confirm_input_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
