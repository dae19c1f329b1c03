/*
 * Binds the views of the activity_transaction_details layout to typed fields so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all fifteen
 * are found. The toolbar child is wrapped in a nested ItemToolbarBinding before the other lookups
 * run. Instances never change, since every field is final and set once in the private constructor.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

/**
 * Only bind creates instances, because the constructor is private, so every public field is
 * non-null on any binding that exists.
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {
	/**
	 * Kept private and exposed only through getRoot; it is the same view object that was passed to
	 * bind.
	 */
	private final ConstraintLayout rootView;
	/**
	 * Nested binding for the included toolbar, built from the child found under base_toolbar
	 * rather than stored as a plain view.
	 */
	public final ItemToolbarBinding baseToolbar;
	public final TextView orderId;
	public final Button reprintTicket;
	public final Button transactionDetailsActionCancel;
	public final LinearLayout transactionDetailsActionsView;
	public final TextView transactionDetailsDateTime;
	public final TextView transactionDetailsMethod;
	public final LinearLayout transactionDetailsProductsListView;
	public final TextView transactionDetailsProductsQuantity;
	public final TextView transactionDetailsProductsText;
	public final RecyclerView transactionDetailsProductsView;
	public final TextView transactionDetailsTotal;
	public final LinearLayout transactionDetailsView;
	public final RecyclerView transactionList;
	public final TextView transactionTitle;

	/**
	 * Stores the views exactly as bind found them and checks nothing itself, so bind is the only
	 * place that guarantees none of them is null.
	 */
	private ActivityTransactionDetailsBinding(final ConstraintLayout rootView, final ItemToolbarBinding baseToolbar,
	        final TextView orderId, final Button reprintTicket, final Button transactionDetailsActionCancel,
	        final LinearLayout transactionDetailsActionsView, final TextView transactionDetailsDateTime,
	        final TextView transactionDetailsMethod, final LinearLayout transactionDetailsProductsListView,
	        final TextView transactionDetailsProductsQuantity, final TextView transactionDetailsProductsText,
	        final RecyclerView transactionDetailsProductsView, final TextView transactionDetailsTotal,
	        final LinearLayout transactionDetailsView, final RecyclerView transactionList, final TextView transactionTitle) {
		this.rootView = rootView;
		this.baseToolbar = baseToolbar;
		this.orderId = orderId;
		this.reprintTicket = reprintTicket;
		this.transactionDetailsActionCancel = transactionDetailsActionCancel;
		this.transactionDetailsActionsView = transactionDetailsActionsView;
		this.transactionDetailsDateTime = transactionDetailsDateTime;
		this.transactionDetailsMethod = transactionDetailsMethod;
		this.transactionDetailsProductsListView = transactionDetailsProductsListView;
		this.transactionDetailsProductsQuantity = transactionDetailsProductsQuantity;
		this.transactionDetailsProductsText = transactionDetailsProductsText;
		this.transactionDetailsProductsView = transactionDetailsProductsView;
		this.transactionDetailsTotal = transactionDetailsTotal;
		this.transactionDetailsView = transactionDetailsView;
		this.transactionList = transactionList;
		this.transactionTitle = transactionTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

/**
 * Shortcut for inflating with no parent, so the root gets no layout params from a parent and is
 * not attached anywhere.
 */
@NonNull
public static ActivityTransactionDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
	return inflate(layoutInflater, null, false);
}

@NonNull
public static ActivityTransactionDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup, final boolean attach) {
	// The parent is passed so the root's layout params are generated from it, but attachToRoot is
	// false. Attaching is done separately below, so bind receives the layout root itself rather
	// than the parent.
	final View view = layoutInflater.inflate(R.layout.activity_transaction_details, viewGroup, false);
	// With attach true the parent must be non-null, since a null viewGroup throws
	// NullPointerException at addView.
	if (attach)
		viewGroup.addView(view);

	return bind(view);
}

@NonNull
public static ActivityTransactionDetailsBinding bind(@NonNull final View view) {
	// id of the view currently looked up, reported if it is missing
	int id = R.id.base_toolbar;
	// Every lookup uses ViewBindings.findChildViewById, which searches below the given view. The
	// lookups run in a fixed order, and each nested check stops at the first view that is not
	// found.
	final View toolbarView = ViewBindings.findChildViewById(view, R.id.base_toolbar);
	if (toolbarView != null) {
		// The toolbar binding is built before the remaining lookups, so any exception thrown by
		// ItemToolbarBinding.bind propagates before the other ids are checked.
		final ItemToolbarBinding toolbarBinding = ItemToolbarBinding.bind(toolbarView);
		// id moves to the next id before each lookup, so on failure it holds the first id not
		// found. For example, if order_id and reprint_ticket are both absent, only order_id is
		// reported.
		id = R.id.order_id;
		final TextView textView = ViewBindings.findChildViewById(view, R.id.order_id);
		if (textView != null) {
			id = R.id.reprint_ticket;
			final Button button = ViewBindings.findChildViewById(view, R.id.reprint_ticket);
			if (button != null) {
				id = R.id.transaction_details_action_cancel;
				final Button button2 = ViewBindings.findChildViewById(view, R.id.transaction_details_action_cancel);
				if (button2 != null) {
					id = R.id.transaction_details_actions_view;
					final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.transaction_details_actions_view);
					if (linearLayout != null) {
						id = R.id.transaction_details_date_time;
						final TextView textView2 = ViewBindings.findChildViewById(view, R.id.transaction_details_date_time);
						if (textView2 != null) {
							id = R.id.transaction_details_method;
							final TextView textView3 = ViewBindings.findChildViewById(view, R.id.transaction_details_method);
							if (textView3 != null) {
								id = R.id.transaction_details_products_list_view;
								final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.transaction_details_products_list_view);
								if (linearLayout2 != null) {
									id = R.id.transaction_details_products_quantity;
									final TextView textView4 = ViewBindings.findChildViewById(view, R.id.transaction_details_products_quantity);
									if (textView4 != null) {
										id = R.id.transaction_details_products_text;
										final TextView textView5 = ViewBindings.findChildViewById(view, R.id.transaction_details_products_text);
										if (textView5 != null) {
											id = R.id.transaction_details_products_view;
											final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.transaction_details_products_view);
											if (recyclerView != null) {
												id = R.id.transaction_details_total;
												final TextView textView6 = ViewBindings.findChildViewById(view, R.id.transaction_details_total);
												if (textView6 != null) {
													id = R.id.transaction_details_view;
													final LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.transaction_details_view);
													if (linearLayout3 != null) {
														id = R.id.transaction_list;
														final RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.transaction_list);
														if (recyclerView2 != null) {
															id = R.id.transaction_title;
															final TextView textView7 = ViewBindings.findChildViewById(view, R.id.transaction_title);
															if (textView7 != null) {
																// Reached only when all fifteen lookups succeeded.
																// The cast assumes the layout root is a
																// ConstraintLayout and throws ClassCastException
																// otherwise.
																return new ActivityTransactionDetailsBinding((ConstraintLayout) view, toolbarBinding, textView, button, button2, linearLayout, textView2, textView3, linearLayout2, textView4, textView5, recyclerView, textView6, linearLayout3, recyclerView2, textView7);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	// Every failed lookup falls through to here. The message appends the full resource name of id,
	// so it ends in the missing entry, such as id/transaction_details_total.
	throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}
}
