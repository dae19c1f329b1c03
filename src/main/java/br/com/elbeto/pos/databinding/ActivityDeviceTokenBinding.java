/*
 * Gives the device token screen typed access to its widgets. They are two text views, a confirm
 * button, three container layouts and six EditText inputs bound from ids token_1 through token_6.
 * inflate builds the tree and passes the root to bind. bind looks up twelve children one by one
 * and constructs the holder only after all of them are found. On the first failure it throws. The
 * constructor takes the views in the same order that bind finds them.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityDeviceTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearToken;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout emptyLinear;

  /**
   * token1 to token6 are separate fields rather than an array, so code that walks the inputs must
   * name each of the six fields itself.
   */
  @NonNull
  public final EditText token1;

  @NonNull
  public final EditText token2;

  @NonNull
  public final EditText token3;

  @NonNull
  public final EditText token4;

  @NonNull
  public final EditText token5;

  @NonNull
  public final EditText token6;

  @NonNull
  public final GridLayout welcomeDeviceLayout;

  @NonNull
  public final TextView welcomeDeviceSerial;

  @NonNull
  public final LinearLayout welcomeTutorial;

  /**
   * The twelve view parameters must stay in the same order as the arguments in bind's return
   * statement, because several share a type. Swapping two EditText arguments would compile but
   * bind the wrong inputs.
   */
  private ActivityDeviceTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearToken, @NonNull Button confirmButton,
      @NonNull LinearLayout emptyLinear, @NonNull EditText token1, @NonNull EditText token2,
      @NonNull EditText token3, @NonNull EditText token4, @NonNull EditText token5,
      @NonNull EditText token6, @NonNull GridLayout welcomeDeviceLayout,
      @NonNull TextView welcomeDeviceSerial, @NonNull LinearLayout welcomeTutorial) {
    this.rootView = rootView;
    this.clearToken = clearToken;
    this.confirmButton = confirmButton;
    this.emptyLinear = emptyLinear;
    this.token1 = token1;
    this.token2 = token2;
    this.token3 = token3;
    this.token4 = token4;
    this.token5 = token5;
    this.token6 = token6;
    this.welcomeDeviceLayout = welcomeDeviceLayout;
    this.welcomeDeviceSerial = welcomeDeviceSerial;
    this.welcomeTutorial = welcomeTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that this call returns the inflated view; parent, if given,
    // only provides layout params. The explicit addView that follows needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTokenBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view and fails with its resource name.
    int id;
    // Lookups run in field order, and the first null wins. For example, if both confirm_button and
    // token_3 are missing, the error names confirm_button, because that check comes earlier and
    // breaks out first.
    missingId: {
      TextView clearToken = ViewBindings.findChildViewById(rootView, R.id.clear_token);
      if (clearToken == null) {
        id = R.id.clear_token;
        break missingId;
      }

      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // that is not a Button throws ClassCastException here instead of being reported as missing.
      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        id = R.id.confirm_button;
        break missingId;
      }

      LinearLayout emptyLinear = ViewBindings.findChildViewById(rootView, R.id.emptyLinear);
      if (emptyLinear == null) {
        id = R.id.emptyLinear;
        break missingId;
      }

      EditText token1 = ViewBindings.findChildViewById(rootView, R.id.token_1);
      if (token1 == null) {
        id = R.id.token_1;
        break missingId;
      }

      EditText token2 = ViewBindings.findChildViewById(rootView, R.id.token_2);
      if (token2 == null) {
        id = R.id.token_2;
        break missingId;
      }

      EditText token3 = ViewBindings.findChildViewById(rootView, R.id.token_3);
      if (token3 == null) {
        id = R.id.token_3;
        break missingId;
      }

      EditText token4 = ViewBindings.findChildViewById(rootView, R.id.token_4);
      if (token4 == null) {
        id = R.id.token_4;
        break missingId;
      }

      EditText token5 = ViewBindings.findChildViewById(rootView, R.id.token_5);
      if (token5 == null) {
        id = R.id.token_5;
        break missingId;
      }

      EditText token6 = ViewBindings.findChildViewById(rootView, R.id.token_6);
      if (token6 == null) {
        id = R.id.token_6;
        break missingId;
      }

      // The welcome_device_layout view must be a GridLayout, and both the welcome_tutorial and
      // emptyLinear views must be LinearLayouts, for their assignments to succeed.
      GridLayout welcomeDeviceLayout = ViewBindings.findChildViewById(rootView,
          R.id.welcome_device_layout);
      if (welcomeDeviceLayout == null) {
        id = R.id.welcome_device_layout;
        break missingId;
      }

      TextView welcomeDeviceSerial = ViewBindings.findChildViewById(rootView,
          R.id.welcome_device_serial);
      if (welcomeDeviceSerial == null) {
        id = R.id.welcome_device_serial;
        break missingId;
      }

      LinearLayout welcomeTutorial = ViewBindings.findChildViewById(rootView,
          R.id.welcome_tutorial);
      if (welcomeTutorial == null) {
        id = R.id.welcome_tutorial;
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null. The cast then requires the
      // layout root to be a ConstraintLayout.
      return new ActivityDeviceTokenBinding((ConstraintLayout) rootView, clearToken, confirmButton,
          emptyLinear, token1, token2, token3, token4, token5, token6, welcomeDeviceLayout,
          welcomeDeviceSerial, welcomeTutorial);
    }
    // The break leaves id set to the failing resource, which is turned into its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
