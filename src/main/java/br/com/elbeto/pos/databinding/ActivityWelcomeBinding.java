/*
 * Binds the activity_welcome layout to typed fields: two buttons, a GridLayout, a serial TextView,
 * two LinearLayouts and a ViewPager2. inflate builds the tree, and bind resolves each child in a
 * fixed order and constructs the binding only when all seven are present. None of these children
 * is wrapped in a nested binding, so every field holds a plain view.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.elbeto.pos.R;

/**
 * Instances exist only through bind, so each public field refers to a view that was found under
 * the root.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
	private final ConstraintLayout rootView;
	public final LinearLayout emptyLinear;
	public final Button jumpBtn;
	public final Button onboardActionButton;
	public final GridLayout welcomeDeviceLayout;
	public final TextView welcomeDeviceSerial;
	public final LinearLayout welcomeIndicators;
	public final ViewPager2 welcomeTutorial;

	private ActivityWelcomeBinding(final ConstraintLayout rootView, final LinearLayout emptyLinear, final Button jumpBtn,
	        final Button onboardActionButton, final GridLayout welcomeDeviceLayout, final TextView welcomeDeviceSerial,
	        final LinearLayout welcomeIndicators, final ViewPager2 welcomeTutorial) {
		this.rootView = rootView;
		this.emptyLinear = emptyLinear;
		this.jumpBtn = jumpBtn;
		this.onboardActionButton = onboardActionButton;
		this.welcomeDeviceLayout = welcomeDeviceLayout;
		this.welcomeDeviceSerial = welcomeDeviceSerial;
		this.welcomeIndicators = welcomeIndicators;
		this.welcomeTutorial = welcomeTutorial;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

@NonNull
public static ActivityWelcomeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
	// With no parent, the layout params declared on the root in XML are not applied.
	return inflate(layoutInflater, null, false);
}

@NonNull
public static ActivityWelcomeBinding inflate(@NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup, final boolean attach) {
	final View view = layoutInflater.inflate(R.layout.activity_welcome, viewGroup, false);
	// Passing attach true with a null parent throws NullPointerException here.
	if (attach)
		viewGroup.addView(view);

	return bind(view);
}

@NonNull
public static ActivityWelcomeBinding bind(@NonNull final View view) {
	// id of the view currently looked up, reported if it is missing
	int id = R.id.emptyLinear;
	// The lookup order runs from emptyLinear first to welcome_tutorial last, and it decides which
	// id is reported when several views are missing.
	final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.emptyLinear);
	if (linearLayout != null) {
		id = R.id.jump_btn;
		final Button button = ViewBindings.findChildViewById(view, R.id.jump_btn);
		if (button != null) {
			id = R.id.onboard_action_button;
			final Button button2 = ViewBindings.findChildViewById(view, R.id.onboard_action_button);
			if (button2 != null) {
				id = R.id.welcome_device_layout;
				final GridLayout gridLayout = ViewBindings.findChildViewById(view, R.id.welcome_device_layout);
				if (gridLayout != null) {
					id = R.id.welcome_device_serial;
					final TextView textView = ViewBindings.findChildViewById(view, R.id.welcome_device_serial);
					if (textView != null) {
						id = R.id.welcome_indicators;
						final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.welcome_indicators);
						if (linearLayout2 != null) {
							id = R.id.welcome_tutorial;
							// The ViewPager2 is looked up like any other view, because
							// findChildViewById's generic return type lets it be assigned without
							// an explicit cast.
							final ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.welcome_tutorial);
							if (viewPager2 != null) {
								// The cast assumes the layout root is a ConstraintLayout and
								// throws ClassCastException for any other root type.
								return new ActivityWelcomeBinding((ConstraintLayout) view, linearLayout, button, button2, gridLayout, textView, linearLayout2, viewPager2);
							}
						}
					}
				}
			}
		}
	}
	// id holds the last id attempted. For example, if welcome_device_serial is missing, the
	// message names it whether or not the two views after it exist.
	final String resourceName = view.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}
}
