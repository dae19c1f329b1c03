/*
 * Binds the dialog_input_authorization layout to typed references: a ConstraintLayout root, two
 * EditText inputs, four TextViews and one Button. Callers reach an instance either through an
 * inflate overload, which inflates the layout and then hands it to bind, or by passing an already
 * inflated view to bind directly. bind looks up all seven child ids in a fixed order and calls the
 * constructor only when every one is found, so each public field is non-null afterward. If any id
 * is absent, bind throws instead, naming the first one missing.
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
 * Instances hold only the view references set once in the private constructor; nothing here
 * changes them later.
 */
public final class DialogInputAuthorizationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the passed view to ConstraintLayout after its
   * lookups, so a root of any other type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText authInputPwdDialog;

  @NonNull
  public final EditText authInputUserDialog;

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
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private DialogInputAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText authInputPwdDialog, @NonNull EditText authInputUserDialog,
      @NonNull TextView confirmDialogDescription, @NonNull TextView confirmDialogMessage,
      @NonNull TextView confirmDialogNo, @NonNull TextView confirmDialogTitle,
      @NonNull Button confirmDialogYes) {
    this.rootView = rootView;
    this.authInputPwdDialog = authInputPwdDialog;
    this.authInputUserDialog = authInputUserDialog;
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
  public static DialogInputAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root receives no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attach set would return the
    // parent instead of the layout's own root; the parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.dialog_input_authorization, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since a null one throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAuthorizationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups follow this fixed order, so if both auth_input_user_dialog and
      // confirm_dialog_yes were absent the message would name only auth_input_user_dialog.
      id = R.id.auth_input_pwd_dialog;
      EditText authInputPwdDialog = ViewBindings.findChildViewById(rootView, id);
      if (authInputPwdDialog == null) {
        break missingId;
      }

      id = R.id.auth_input_user_dialog;
      EditText authInputUserDialog = ViewBindings.findChildViewById(rootView, id);
      if (authInputUserDialog == null) {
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

      // Reached only after all seven lookups returned a view.
      return new DialogInputAuthorizationBinding((ConstraintLayout) rootView, authInputPwdDialog,
          authInputUserDialog, confirmDialogDescription, confirmDialogMessage, confirmDialogNo,
          confirmDialogTitle, confirmDialogYes);
    }
    // getResourceName gives the full package:type/entry form, so a missing password input shows up
    // as a name ending in id/auth_input_pwd_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
