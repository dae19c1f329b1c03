/*
 * Binds the views of the action_number_buttons layout to typed, final fields. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up twelve buttons and
 * the grid that holds them, then either returns a binding with every field set or throws. Ten keys
 * are plain Buttons, while check and revert are ImageButtons. Once an instance exists, no field is
 * null, so callers can use them without checks; the root itself is reached only through getRoot.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActionNumberButtonsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose top
   * view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two keys held as ImageButton rather than Button; code that treats all twelve keys alike
   * must use their common View or ImageView type.
   */
  @NonNull
  public final ImageButton numberButtonCheck;

  @NonNull
  public final Button numberButtonEight;

  @NonNull
  public final Button numberButtonFive;

  @NonNull
  public final Button numberButtonFour;

  @NonNull
  public final Button numberButtonNine;

  @NonNull
  public final Button numberButtonOne;

  @NonNull
  public final ImageButton numberButtonRevert;

  @NonNull
  public final Button numberButtonSeven;

  @NonNull
  public final Button numberButtonSix;

  @NonNull
  public final Button numberButtonThree;

  @NonNull
  public final Button numberButtonTwo;

  @NonNull
  public final Button numberButtonZero;

  /**
   * The grid found by bind under the root. Each button is searched for from the root, not from
   * inside this grid, so a button moved out of the grid still binds.
   */
  @NonNull
  public final GridLayout numbersLayout;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActionNumberButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton numberButtonCheck, @NonNull Button numberButtonEight,
      @NonNull Button numberButtonFive, @NonNull Button numberButtonFour,
      @NonNull Button numberButtonNine, @NonNull Button numberButtonOne,
      @NonNull ImageButton numberButtonRevert, @NonNull Button numberButtonSeven,
      @NonNull Button numberButtonSix, @NonNull Button numberButtonThree,
      @NonNull Button numberButtonTwo, @NonNull Button numberButtonZero,
      @NonNull GridLayout numbersLayout) {
    this.rootView = rootView;
    this.numberButtonCheck = numberButtonCheck;
    this.numberButtonEight = numberButtonEight;
    this.numberButtonFive = numberButtonFive;
    this.numberButtonFour = numberButtonFour;
    this.numberButtonNine = numberButtonNine;
    this.numberButtonOne = numberButtonOne;
    this.numberButtonRevert = numberButtonRevert;
    this.numberButtonSeven = numberButtonSeven;
    this.numberButtonSix = numberButtonSix;
    this.numberButtonThree = numberButtonThree;
    this.numberButtonTwo = numberButtonTwo;
    this.numberButtonZero = numberButtonZero;
    this.numbersLayout = numbersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionNumberButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The layout's root then gets no layout
    // params from a parent, so its layout_ attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionNumberButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root rather than
    // parent; parent, if given, only supplies layout params. Attaching is done by hand below, so
    // bind receives the layout root either way.
    View root = inflater.inflate(R.layout.action_number_buttons, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id below rootView and returns the binding, or throws if any is
   * absent. ViewBindings.findChildViewById searches the descendants of rootView but not rootView
   * itself.
   */
  @NonNull
  public static ActionNumberButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for before looking it up. A break out of this
    // labeled block therefore leaves id naming the first view not found, and later views are never
    // searched. Example: if number_button_five and number_button_zero are both missing, five is
    // checked third and zero twelfth, so only five is reported.
    missingId: {
      id = R.id.number_button_check;
      ImageButton numberButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonCheck == null) {
        break missingId;
      }

      id = R.id.number_button_eight;
      Button numberButtonEight = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonEight == null) {
        break missingId;
      }

      id = R.id.number_button_five;
      Button numberButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonFive == null) {
        break missingId;
      }

      id = R.id.number_button_four;
      Button numberButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonFour == null) {
        break missingId;
      }

      id = R.id.number_button_nine;
      Button numberButtonNine = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonNine == null) {
        break missingId;
      }

      id = R.id.number_button_one;
      Button numberButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonOne == null) {
        break missingId;
      }

      id = R.id.number_button_revert;
      ImageButton numberButtonRevert = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonRevert == null) {
        break missingId;
      }

      id = R.id.number_button_seven;
      Button numberButtonSeven = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonSeven == null) {
        break missingId;
      }

      id = R.id.number_button_six;
      Button numberButtonSix = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonSix == null) {
        break missingId;
      }

      id = R.id.number_button_three;
      Button numberButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonThree == null) {
        break missingId;
      }

      id = R.id.number_button_two;
      Button numberButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonTwo == null) {
        break missingId;
      }

      id = R.id.number_button_zero;
      Button numberButtonZero = ViewBindings.findChildViewById(rootView, id);
      if (numberButtonZero == null) {
        break missingId;
      }

      id = R.id.numbers_layout;
      GridLayout numbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbersLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ActionNumberButtonsBinding((LinearLayout) rootView, numberButtonCheck,
          numberButtonEight, numberButtonFive, numberButtonFour, numberButtonNine, numberButtonOne,
          numberButtonRevert, numberButtonSeven, numberButtonSix, numberButtonThree, numberButtonTwo,
          numberButtonZero, numbersLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. If
    // the id has no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
