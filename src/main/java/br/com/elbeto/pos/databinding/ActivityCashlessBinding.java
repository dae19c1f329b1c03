/*
 * Binds the activity_cashless layout, which holds seven buttons and a GridLayout under a
 * ConstraintLayout root. inflate creates the root from R.layout.activity_cashless and passes it to
 * bind. bind finds all eight views by ID in a fixed order and returns a binding only when every
 * lookup succeeds. If any view is missing, it throws a NullPointerException naming the first
 * absent ID. The fields are final, so the binding keeps pointing at the same views for its whole
 * life.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityCashlessBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is typed by the cast in bind, so the layout's top element must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cashlessAdd;

  @NonNull
  public final Button cashlessAnticipation;

  @NonNull
  public final Button cashlessCheckBalance;

  @NonNull
  public final Button cashlessClosure;

  @NonNull
  public final Button cashlessNew;

  /**
   * Here cashless_return is a Button, matched by the local variable's type in bind. A view of
   * another class under this ID in this layout would fail with ClassCastException on assignment.
   */
  @NonNull
  public final Button cashlessReturn;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * transfer_balance is the only button ID here without the cashless_ prefix, and it is looked up
   * last.
   */
  @NonNull
  public final Button transferBalance;

  /**
   * Constructor parameters follow the lookup order in bind. Keep the two in step when the layout
   * changes.
   */
  private ActivityCashlessBinding(@NonNull ConstraintLayout rootView, @NonNull Button cashlessAdd,
      @NonNull Button cashlessAnticipation, @NonNull Button cashlessCheckBalance,
      @NonNull Button cashlessClosure, @NonNull Button cashlessNew, @NonNull Button cashlessReturn,
      @NonNull GridLayout gridLayout, @NonNull Button transferBalance) {
    this.rootView = rootView;
    this.cashlessAdd = cashlessAdd;
    this.cashlessAnticipation = cashlessAnticipation;
    this.cashlessCheckBalance = cashlessCheckBalance;
    this.cashlessClosure = cashlessClosure;
    this.cashlessNew = cashlessNew;
    this.cashlessReturn = cashlessReturn;
    this.gridLayout = gridLayout;
    this.transferBalance = transferBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned unattached and with no parent.
   */
  @NonNull
  public static ActivityCashlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. Attaching, when
    // requested, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must contain all eight IDs among its descendants. Otherwise the first
   * missing one in lookup order is reported.
   */
  @NonNull
  public static ActivityCashlessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The block label and the String variable after it share the name missingId. Java keeps labels
    // and variables in separate namespaces, so they do not clash.
    missingId: {
      // Each reassignment of id comes before its lookup. For example, if only transfer_balance is
      // missing, the first seven lookups pass and id still holds R.id.transfer_balance at the
      // break.
      id = R.id.cashless_add;
      Button cashlessAdd = ViewBindings.findChildViewById(rootView, id);
      if (cashlessAdd == null) {
        break missingId;
      }

      id = R.id.cashless_anticipation;
      Button cashlessAnticipation = ViewBindings.findChildViewById(rootView, id);
      if (cashlessAnticipation == null) {
        break missingId;
      }

      id = R.id.cashless_check_balance;
      Button cashlessCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (cashlessCheckBalance == null) {
        break missingId;
      }

      id = R.id.cashless_closure;
      Button cashlessClosure = ViewBindings.findChildViewById(rootView, id);
      if (cashlessClosure == null) {
        break missingId;
      }

      id = R.id.cashless_new;
      Button cashlessNew = ViewBindings.findChildViewById(rootView, id);
      if (cashlessNew == null) {
        break missingId;
      }

      id = R.id.cashless_return;
      Button cashlessReturn = ViewBindings.findChildViewById(rootView, id);
      if (cashlessReturn == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.transfer_balance;
      Button transferBalance = ViewBindings.findChildViewById(rootView, id);
      if (transferBalance == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast happens last, after every
      // child is known to exist.
      return new ActivityCashlessBinding((ConstraintLayout) rootView, cashlessAdd,
          cashlessAnticipation, cashlessCheckBalance, cashlessClosure, cashlessNew, cashlessReturn,
          gridLayout, transferBalance);
    }
    // getResourceName gives the full package:type/entry name for the failed ID. The method then
    // throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
