/*
 * Binds the app_bar_sales layout, rooted in a Material AppBarLayout, to its toolbar, an icon
 * FrameLayout and a network status TextView. inflate builds the tree, and bind checks the three
 * children in order, building the binding only when all of them exist.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * getRoot returns an AppBarLayout rather than a ConstraintLayout, matching the cast made in bind.
 */
public final class AppBarSalesBinding implements ViewBinding {
	private final AppBarLayout rootView;
	public final Toolbar salesToolbar;
	public final FrameLayout toolbarIconLayout;
	public final TextView toolbarNetworkStatus;

	private AppBarSalesBinding(final AppBarLayout rootView, final Toolbar salesToolbar,
	        final FrameLayout toolbarIconLayout, final TextView toolbarNetworkStatus) {
		this.rootView = rootView;
		this.salesToolbar = salesToolbar;
		this.toolbarIconLayout = toolbarIconLayout;
		this.toolbarNetworkStatus = toolbarNetworkStatus;
	}

	@Override
	@NonNull
	public AppBarLayout getRoot() {
		return rootView;
	}

@NonNull
public static AppBarSalesBinding inflate(@NonNull final LayoutInflater layoutInflater) {
	return inflate(layoutInflater, null, false);
}

@NonNull
public static AppBarSalesBinding inflate(@NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup, final boolean attach) {
	// attachToRoot is false, and attaching happens separately, so bind sees the AppBarLayout root;
	// a true attach with a null parent throws at addView.
	final View view = layoutInflater.inflate(R.layout.app_bar_sales, viewGroup, false);
	if (attach)
		viewGroup.addView(view);

	return bind(view);
}

@NonNull
public static AppBarSalesBinding bind(@NonNull final View view) {
	// id of the view currently looked up, reported if it is missing
	int id = R.id.sales_toolbar;
	final Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.sales_toolbar);
	if (toolbar != null) {
		id = R.id.toolbar_icon_layout;
		final FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.toolbar_icon_layout);
		if (frameLayout != null) {
			id = R.id.toolbar_network_status;
			final TextView textView = ViewBindings.findChildViewById(view, R.id.toolbar_network_status);
			if (textView != null)
				return new AppBarSalesBinding((AppBarLayout) view, toolbar, frameLayout, textView);

		}
	}
	// For example, if the toolbar is present but toolbar_icon_layout is missing, id was already
	// set to it and the message names toolbar_icon_layout.
	final String resourceName = view.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
