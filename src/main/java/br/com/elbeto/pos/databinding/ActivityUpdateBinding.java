/*
 * Binds the activity_update layout, whose root holds one required TextView, so callers get that
 * view without a lookup of their own. inflate builds the tree and bind resolves the single child.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityUpdateBinding implements ViewBinding {
	private final ConstraintLayout rootView;
	public final TextView textView;

	private ActivityUpdateBinding(final ConstraintLayout rootView, final TextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

@NonNull
public static ActivityUpdateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
	return inflate(layoutInflater, null, false);
}

@NonNull
public static ActivityUpdateBinding inflate(@NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup, final boolean attach) {
	// Inflated with attachToRoot false and added to the parent by hand when attach is set, which
	// needs a non-null viewGroup.
	final View view = layoutInflater.inflate(R.layout.activity_update, viewGroup, false);
	if (attach)
		viewGroup.addView(view);

	return bind(view);
}

@NonNull
public static ActivityUpdateBinding bind(@NonNull final View view) {
	final TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
	if (textView != null)
		return new ActivityUpdateBinding((ConstraintLayout) view, textView);

	// With only one lookup there is no id tracking, so the message always names R.id.textView.
	throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
}
}
