/*
 * Binds the dialog_input_cpf_cnpj_nfce_confirm layout to typed references: a ConstraintLayout
 * root, four TextViews, one Button and one EditText. Both inflate overloads end in bind, and bind
 * can also be given an existing view, so every path to an instance passes through its checks. bind
 * searches for the six child ids one after another and builds the binding only when all are
 * present, leaving each public field non-null. When an id cannot be found it stops at that id and
 * throws, so the layout and these fields must keep matching ids.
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
 * Holds fixed references only; the constructor is the single place they are assigned.
 */
public final class DialogInputCpfCnpjNfceConfirmBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as ConstraintLayout because bind casts the given view; a
   * root of another view type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmDialogNo;

  @NonNull
  public final Button confirmDialogYes;

  @NonNull
  public final TextView cpfCnpjDialogDescription;

  @NonNull
  public final TextView cpfCnpjDialogTitle;

  @NonNull
  public final EditText cpfCnpjInputDialog;

  @NonNull
  public final TextView cpfConfirmDialogMessage;

  /**
   * Private so that only bind, after its lookups succeed, can create an instance.
   */
  private DialogInputCpfCnpjNfceConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmDialogNo, @NonNull Button confirmDialogYes,
      @NonNull TextView cpfCnpjDialogDescription, @NonNull TextView cpfCnpjDialogTitle,
      @NonNull EditText cpfCnpjInputDialog, @NonNull TextView cpfConfirmDialogMessage) {
    this.rootView = rootView;
    this.confirmDialogNo = confirmDialogNo;
    this.confirmDialogYes = confirmDialogYes;
    this.cpfCnpjDialogDescription = cpfCnpjDialogDescription;
    this.cpfCnpjDialogTitle = cpfCnpjDialogTitle;
    this.cpfCnpjInputDialog = cpfCnpjInputDialog;
    this.cpfConfirmDialogMessage = cpfConfirmDialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCpfCnpjNfceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCpfCnpjNfceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at this step so the call returns the layout root rather than the parent;
    // the attach, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.dialog_input_cpf_cnpj_nfce_confirm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCpfCnpjNfceConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the error only: if confirm_dialog_no and cpf_cnpj_input_dialog were both
      // missing, confirm_dialog_no is checked first and is the one reported.
      id = R.id.confirm_dialog_no;
      TextView confirmDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogNo == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_yes;
      Button confirmDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogYes == null) {
        break missingId;
      }

      id = R.id.cpf_cnpj_dialog_description;
      TextView cpfCnpjDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (cpfCnpjDialogDescription == null) {
        break missingId;
      }

      id = R.id.cpf_cnpj_dialog_title;
      TextView cpfCnpjDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpfCnpjDialogTitle == null) {
        break missingId;
      }

      id = R.id.cpf_cnpj_input_dialog;
      EditText cpfCnpjInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (cpfCnpjInputDialog == null) {
        break missingId;
      }

      id = R.id.cpf_confirm_dialog_message;
      TextView cpfConfirmDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (cpfConfirmDialogMessage == null) {
        break missingId;
      }

      // Only reached once every one of the six lookups found a view.
      return new DialogInputCpfCnpjNfceConfirmBinding((ConstraintLayout) rootView, confirmDialogNo,
          confirmDialogYes, cpfCnpjDialogDescription, cpfCnpjDialogTitle, cpfCnpjInputDialog,
          cpfConfirmDialogMessage);
    }
    // The reported name is the full package:type/entry string, for example ending in
    // id/cpf_cnpj_input_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
