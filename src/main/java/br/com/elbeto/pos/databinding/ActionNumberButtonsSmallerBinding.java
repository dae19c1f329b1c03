/*
 * Binds the action_number_buttons_smaller layout with the same field names and types as
 * ActionNumberButtonsBinding. Code can therefore read the same keys from either layout, though the
 * two classes share no common type. The inflate methods build the tree from the layout and hand
 * its root to bind. bind checks thirteen ids in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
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

public final class ActionNumberButtonsSmallerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the incoming view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Check and revert are ImageButtons, and the other ten keys are Buttons; swapping a key's widget
   * type in the layout breaks the assignment in bind.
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
   * The GridLayout that bind finds by id under the root. The buttons are not looked up through it.
   */
  @NonNull
  public final GridLayout numbersLayout;

  /**
   * Only bind calls this, and only after every view was found, so all arguments are non-null.
   */
  private ActionNumberButtonsSmallerBinding(@NonNull LinearLayout rootView,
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
  public static ActionNumberButtonsSmallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are then not turned
    // into layout params until a parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionNumberButtonsSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case, so the call returns the layout root itself.
    // The given parent is used only for layout params.
    View root = inflater.inflate(R.layout.action_number_buttons_smaller, parent, false);
    // Attaching is done separately so bind always gets the layout root; passing true with a null
    // parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView, excluding rootView itself, for every required view. It returns a full
   * binding or throws on the first one missing.
   */
  @NonNull
  public static ActionNumberButtonsSmallerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked for, so breaking out of this block
    // leaves id on the missing view. The search order is fixed: if number_button_revert (seventh)
    // and numbers_layout (thirteenth) are both absent, the message names number_button_revert.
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

      // All thirteen views were found. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActionNumberButtonsSmallerBinding((LinearLayout) rootView, numberButtonCheck,
          numberButtonEight, numberButtonFive, numberButtonFour, numberButtonNine, numberButtonOne,
          numberButtonRevert, numberButtonSeven, numberButtonSix, numberButtonThree, numberButtonTwo,
          numberButtonZero, numbersLayout);
    }
    // Converts the numeric id to its package:type/entry resource name for a readable message. An
    // id with no resource makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing view's name ends bind, so no half-filled binding
    // ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
