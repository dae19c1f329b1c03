/*
 * Binds the dialog_observation layout to typed references: a ConstraintLayout root, two TextViews,
 * one Button and one EditText. Both inflate overloads inflate the layout and end in bind, which
 * looks up the four child ids in order and builds the binding only if all are present, so every
 * public field is non-null. A missing id makes bind throw with that id's resource name.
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
 * Holds only the four view references and the root, each set once.
 */
public final class DialogObservationBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root of another type fails the ConstraintLayout cast in bind with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only path to an instance.
   */
  private DialogObservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull Button confirm, @NonNull EditText input,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirm = confirm;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.dialog_observation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObservationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If both confirm and input were missing, confirm would be reported since it is checked
      // earlier.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogObservationBinding((ConstraintLayout) rootView, cancelButton, confirm, input,
          title);
    }
    // The message carries the package:type/entry name, e.g. ending in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
