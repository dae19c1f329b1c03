/*
 * Binds the dialog_input_name_cpf_confirm layout to typed references: a ConstraintLayout root,
 * four TextViews, one Button and two EditText inputs. An instance comes from bind, either directly
 * with a view the caller already has or through the inflate overloads, which inflate this layout
 * and pass its root to bind. bind checks the seven child ids in sequence and constructs the
 * binding only if none is missing, so the public fields are never null on a returned object. On
 * the first missing id it throws with that id's resource name.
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
 * No state beyond the view references captured once in the constructor.
 */
public final class DialogInputNameCpfConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so binding a root of another
   * type throws ClassCastException.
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
  public final EditText cpfInputDialog;

  @NonNull
  public final EditText nameInputDialog;

  /**
   * Private so that instances exist only after bind has found every required view.
   */
  private DialogInputNameCpfConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmDialogDescription, @NonNull TextView confirmDialogMessage,
      @NonNull TextView confirmDialogNo, @NonNull TextView confirmDialogTitle,
      @NonNull Button confirmDialogYes, @NonNull EditText cpfInputDialog,
      @NonNull EditText nameInputDialog) {
    this.rootView = rootView;
    this.confirmDialogDescription = confirmDialogDescription;
    this.confirmDialogMessage = confirmDialogMessage;
    this.confirmDialogNo = confirmDialogNo;
    this.confirmDialogTitle = confirmDialogTitle;
    this.confirmDialogYes = confirmDialogYes;
    this.cpfInputDialog = cpfInputDialog;
    this.nameInputDialog = nameInputDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNameCpfConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNameCpfConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asks to attach, because a true flag would make the
    // call return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_input_name_cpf_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNameCpfConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The checks run in this order, so with both cpf_input_dialog and name_input_dialog missing,
      // only cpf_input_dialog is named, since it comes first.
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

      id = R.id.cpf_input_dialog;
      EditText cpfInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (cpfInputDialog == null) {
        break missingId;
      }

      id = R.id.name_input_dialog;
      EditText nameInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (nameInputDialog == null) {
        break missingId;
      }

      // Reached only after the seven lookups have all succeeded.
      return new DialogInputNameCpfConfirmBinding((ConstraintLayout) rootView,
          confirmDialogDescription, confirmDialogMessage, confirmDialogNo, confirmDialogTitle,
          confirmDialogYes, cpfInputDialog, nameInputDialog);
    }
    // getResourceName returns the package:type/entry form, e.g. a name ending in
    // id/name_input_dialog, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
