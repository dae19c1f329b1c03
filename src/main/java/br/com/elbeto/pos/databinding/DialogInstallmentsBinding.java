/*
 * Binds the dialog_installments layout to typed references: a ConstraintLayout root, four
 * TextViews, one Button and one RecyclerView. The inflate overloads inflate the layout and pass
 * its root to bind; bind looks up the six child ids in turn and returns a binding only when all
 * are found, so no public field is null. The binding only locates the RecyclerView and sets
 * nothing on it. A missing id makes bind throw with that id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

/**
 * Stores the references fixed in the private constructor and nothing else.
 */
public final class DialogInstallmentsBinding implements ViewBinding {
  /**
   * Exposed via getRoot; bind's cast to ConstraintLayout throws ClassCastException for any other
   * root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView minValueTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind after every lookup succeeded.
   */
  private DialogInstallmentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull Button confirm, @NonNull TextView description, @NonNull RecyclerView list,
      @NonNull TextView minValueTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.description = description;
    this.list = list;
    this.minValueTv = minValueTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; when attachToParent is true the root is
    // added below instead.
    View root = inflater.inflate(R.layout.dialog_installments, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attaching, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallmentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With both list and title missing, list is reported because it is looked up first.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.min_value_tv;
      TextView minValueTv = ViewBindings.findChildViewById(rootView, id);
      if (minValueTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogInstallmentsBinding((ConstraintLayout) rootView, cancel, confirm, description,
          list, minValueTv, title);
    }
    // Appends the full package:type/entry name, e.g. one ending in id/min_value_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
