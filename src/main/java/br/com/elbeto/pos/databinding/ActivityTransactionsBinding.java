/*
 * Binds the activity_transactions layout to typed fields: a filter layout, an order value input,
 * two RecyclerViews, a progress bar and a nested toolbar binding. The inflate overloads create the
 * view tree and pass it to bind. bind resolves the six children in order and constructs the
 * binding only if every one exists; otherwise it throws, naming the first missing id.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityTransactionsBinding implements ViewBinding {
	private final ConstraintLayout rootView;
	public final ItemToolbarBinding baseToolbar;
	public final LinearLayout filter;
	public final EditText orderValue;
	public final RecyclerView paymentMethodsView;
	public final ProgressBar progressBar;
	public final RecyclerView transactionsView;

	/**
	 * Private, so instances come only from bind and every field is non-null.
	 */
	private ActivityTransactionsBinding(final ConstraintLayout rootView, final ItemToolbarBinding baseToolbar,
	        final LinearLayout filter, final EditText orderValue, final RecyclerView paymentMethodsView,
	        final ProgressBar progressBar, final RecyclerView transactionsView) {
		this.rootView = rootView;
		this.baseToolbar = baseToolbar;
		this.filter = filter;
		this.orderValue = orderValue;
		this.paymentMethodsView = paymentMethodsView;
		this.progressBar = progressBar;
		this.transactionsView = transactionsView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

@NonNull
public static ActivityTransactionsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
	return inflate(layoutInflater, null, false);
}

@NonNull
public static ActivityTransactionsBinding inflate(@NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup, final boolean attach) {
	// attachToRoot stays false even when attach is true. The view is added to the parent by hand
	// so that bind gets the layout root itself, not the parent.
	final View view = layoutInflater.inflate(R.layout.activity_transactions, viewGroup, false);
	if (attach)
		viewGroup.addView(view);

	return bind(view);
}

@NonNull
public static ActivityTransactionsBinding bind(@NonNull final View view) {
	// id of the view currently looked up, reported if it is missing
	int id = R.id.base_toolbar;
	final View toolbarView = ViewBindings.findChildViewById(view, R.id.base_toolbar);
	if (toolbarView != null) {
		// The nested toolbar binding is created before the filter lookup, so any exception from
		// ItemToolbarBinding.bind propagates first.
		final ItemToolbarBinding toolbarBinding = ItemToolbarBinding.bind(toolbarView);
		id = R.id.filter;
		final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.filter);
		if (linearLayout != null) {
			id = R.id.order_value;
			final EditText editText = ViewBindings.findChildViewById(view, R.id.order_value);
			if (editText != null) {
				id = R.id.payment_methods_view;
				final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.payment_methods_view);
				if (recyclerView != null) {
					id = R.id.progressBar;
					final ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
					if (progressBar != null) {
						id = R.id.transactions_view;
						final RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.transactions_view);
						if (recyclerView2 != null) {
							// The layout root must be a ConstraintLayout, or this cast throws
							// ClassCastException.
							return new ActivityTransactionsBinding((ConstraintLayout) view, toolbarBinding, linearLayout, editText, recyclerView, progressBar, recyclerView2);
						}
					}
				}
			}
		}
	}
	// For example, if payment_methods_view is absent, id was last set to it, so the message names
	// that id even though progressBar and transactions_view were never checked.
	throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}
}
