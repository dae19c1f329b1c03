/*
 * Binds the dialog_ok layout to typed references: a ConstraintLayout root, a title and description
 * TextView and one Button. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up the three child ids in order and returns a binding only when all exist. Otherwise
 * it throws, naming the first missing id.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

/**
 * Keeps only the root and three view references, all set once.
 */
public final class DialogOkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means a root of another view type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView okDialogDescription;

  @NonNull
  public final Button okDialogOk;

  @NonNull
  public final TextView okDialogTitle;

  /**
   * Private so only bind, after its checks, creates instances.
   */
  private DialogOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView okDialogDescription, @NonNull Button okDialogOk,
      @NonNull TextView okDialogTitle) {
    this.rootView = rootView;
    this.okDialogDescription = okDialogDescription;
    this.okDialogOk = okDialogOk;
    this.okDialogTitle = okDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the layout root as the return value; attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_ok, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With ok_dialog_ok and ok_dialog_title both missing, ok_dialog_ok is reported because it is
      // checked first.
      id = R.id.ok_dialog_description;
      TextView okDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (okDialogDescription == null) {
        break missingId;
      }

      id = R.id.ok_dialog_ok;
      Button okDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (okDialogOk == null) {
        break missingId;
      }

      id = R.id.ok_dialog_title;
      TextView okDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (okDialogTitle == null) {
        break missingId;
      }

      return new DialogOkBinding((ConstraintLayout) rootView, okDialogDescription, okDialogOk,
          okDialogTitle);
    }
    // Appends the full package:type/entry name, e.g. ending in id/ok_dialog_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
