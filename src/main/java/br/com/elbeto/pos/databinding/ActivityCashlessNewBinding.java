/*
 * Wraps the activity_cashless_new layout and exposes its toolbar, four EditText inputs, one Button
 * and two LinearLayouts as final fields. Both inflate overloads end in bind, which looks up each
 * required view below the root and throws on the first one that is absent, so an instance exists
 * only when all eight were found. The base_toolbar view is wrapped through ItemToolbarBinding.bind
 * before the constructor runs.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityCashlessNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts it to
   * ConstraintLayout once every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final EditText cashlessNewDocument;

  @NonNull
  public final EditText cashlessNewEmail;

  @NonNull
  public final LinearLayout cashlessNewLayout;

  @NonNull
  public final EditText cashlessNewName;

  @NonNull
  public final Button cashlessNewNext;

  @NonNull
  public final LinearLayout cashlessNewNextLayout;

  @NonNull
  public final EditText cashlessNewPhone;

  private ActivityCashlessNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull EditText cashlessNewDocument,
      @NonNull EditText cashlessNewEmail, @NonNull LinearLayout cashlessNewLayout,
      @NonNull EditText cashlessNewName, @NonNull Button cashlessNewNext,
      @NonNull LinearLayout cashlessNewNextLayout, @NonNull EditText cashlessNewPhone) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cashlessNewDocument = cashlessNewDocument;
    this.cashlessNewEmail = cashlessNewEmail;
    this.cashlessNewLayout = cashlessNewLayout;
    this.cashlessNewName = cashlessNewName;
    this.cashlessNewNext = cashlessNewNext;
    this.cashlessNewNextLayout = cashlessNewNextLayout;
    this.cashlessNewPhone = cashlessNewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashlessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attach is always
    // false so that inflate returns the layout's own root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_cashless_new, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashlessNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out to the error path below and only a full pass reaches the
    // return; since the checks run in a fixed order, with both email and phone absent only email
    // is reported.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.cashless_new_document;
      // findChildViewById is generic, so the result is cast to EditText here; a view of another
      // class under this ID throws ClassCastException rather than taking the missing-ID path.
      EditText cashlessNewDocument = ViewBindings.findChildViewById(rootView, id);
      if (cashlessNewDocument == null) {
        break missingId;
      }

      id = R.id.cashless_new_email;
      EditText cashlessNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (cashlessNewEmail == null) {
        break missingId;
      }

      id = R.id.cashless_new_layout;
      LinearLayout cashlessNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashlessNewLayout == null) {
        break missingId;
      }

      id = R.id.cashless_new_name;
      EditText cashlessNewName = ViewBindings.findChildViewById(rootView, id);
      if (cashlessNewName == null) {
        break missingId;
      }

      id = R.id.cashless_new_next;
      Button cashlessNewNext = ViewBindings.findChildViewById(rootView, id);
      if (cashlessNewNext == null) {
        break missingId;
      }

      id = R.id.cashless_new_next_layout;
      LinearLayout cashlessNewNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashlessNewNextLayout == null) {
        break missingId;
      }

      id = R.id.cashless_new_phone;
      EditText cashlessNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (cashlessNewPhone == null) {
        break missingId;
      }

      return new ActivityCashlessNewBinding((ConstraintLayout) rootView, binding_baseToolbar,
          cashlessNewDocument, cashlessNewEmail, cashlessNewLayout, cashlessNewName,
          cashlessNewNext, cashlessNewNextLayout, cashlessNewPhone);
    }
    // Gives the full resource name. For example, a missing email field reports "Missing required
    // view with ID: br.com.elbeto.pos:id/cashless_new_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
