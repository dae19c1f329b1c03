/*
 * Binds the content layout, whose ConstraintLayout root holds a FrameLayout container and an
 * included sales app bar. Inflation and direct binding both go through bind. Bind finds the
 * container and the app bar view by id, wraps the app bar in its own AppBarSalesBinding, and only
 * then builds this binding. This lets callers reach the app bar's views through the appBarSales
 * field.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityContainer;

  /**
   * A nested binding for the included layout, not a plain view.
   */
  @NonNull
  public final AppBarSalesBinding appBarSales;

  private LayoutContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityContainer, @NonNull AppBarSalesBinding appBarSales) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.appBarSales = appBarSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the one bound, and it is attached to parent only when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.activityContainer;
      FrameLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      // The included layout is found by the id on its include tag.
      id = R.id.app_bar_sales;
      View appBarSales = ViewBindings.findChildViewById(rootView, id);
      if (appBarSales == null) {
        break missingId;
      }
      // The included app bar's root view is wrapped in its own binding here before this binding is
      // created.
      AppBarSalesBinding binding_appBarSales = AppBarSalesBinding.bind(appBarSales);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutContentBinding((ConstraintLayout) rootView, activityContainer,
          binding_appBarSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
