/*
 * Binds the dialog_confirm layout to a title, a description, a no option typed as TextView and a
 * yes Button. inflate builds the tree, and bind resolves the four children in order, constructing
 * the binding only when all of them are found.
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
 * Only bind constructs instances, so all four views are non-null on any binding.
 */
public final class DialogConfirmBinding implements ViewBinding {
	private final ConstraintLayout rootView;
	public final TextView confirmDialogDescription;
	public final TextView confirmDialogNo;
	public final TextView confirmDialogTitle;
	public final Button confirmDialogYes;

	private DialogConfirmBinding(final ConstraintLayout rootView, final TextView confirmDialogDescription,
	        final TextView confirmDialogNo, final TextView confirmDialogTitle, final Button confirmDialogYes) {
		this.rootView = rootView;
		this.confirmDialogDescription = confirmDialogDescription;
		this.confirmDialogNo = confirmDialogNo;
		this.confirmDialogTitle = confirmDialogTitle;
		this.confirmDialogYes = confirmDialogYes;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

@NonNull
public static DialogConfirmBinding inflate(@NonNull final LayoutInflater layoutInflater) {
	return inflate(layoutInflater, null, false);
}

@NonNull
public static DialogConfirmBinding inflate(@NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup, final boolean attach) {
	// The parent supplies layout params, but attachToRoot is false. The view is added only when
	// attach is set, which requires a non-null viewGroup.
	final View view = layoutInflater.inflate(R.layout.dialog_confirm, viewGroup, false);
	if (attach)
		viewGroup.addView(view);

	return bind(view);
}

@NonNull
public static DialogConfirmBinding bind(@NonNull final View view) {
	// id of the view currently looked up, reported if it is missing
	int id = R.id.confirm_dialog_description;
	// The lookup order is description, no, title, yes, and it decides which missing id is reported
	// first.
	final TextView textView = ViewBindings.findChildViewById(view, R.id.confirm_dialog_description);
	if (textView != null) {
		id = R.id.confirm_dialog_no;
		final TextView textView2 = ViewBindings.findChildViewById(view, R.id.confirm_dialog_no);
		if (textView2 != null) {
			id = R.id.confirm_dialog_title;
			final TextView textView3 = ViewBindings.findChildViewById(view, R.id.confirm_dialog_title);
			if (textView3 != null) {
				id = R.id.confirm_dialog_yes;
				final Button button = ViewBindings.findChildViewById(view, R.id.confirm_dialog_yes);
				if (button != null)
					return new DialogConfirmBinding((ConstraintLayout) view, textView, textView2, textView3, button);

			}
		}
	}
	// For example, if only confirm_dialog_yes is missing, the first three lookups succeed and the
	// message names confirm_dialog_yes.
	throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}
}
