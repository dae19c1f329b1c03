/*
 * Binds the twelve buttons of the item_keyboard layout, digits 0 to 9 plus clear and confirm, into
 * final fields. inflate builds the layout and hands its root to bind, which can also take a root
 * inflated elsewhere, such as the included keyboard. bind looks each button up in turn, from btn_0
 * through btn_confirm, and throws as soon as one is absent, naming its resource. Only when all
 * twelve are found is the binding created.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

/**
 * Holds the twelve keys of the item_keyboard layout. The root GridLayout has no field of its own,
 * because the layout is included (as keyboard in activity_member) and the include sets its id.
 */
public final class ItemKeyboardBinding implements ViewBinding {
  /**
   * The GridLayout root, reachable only through getRoot because no public field names it.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnConfirm;

  /**
   * Private, because bind is the only way in, and bind calls this only with every button found.
   */
  private ItemKeyboardBinding(@NonNull GridLayout rootView,
      @NonNull Button btn0,
      @NonNull Button btn1,
      @NonNull Button btn2,
      @NonNull Button btn3,
      @NonNull Button btn4,
      @NonNull Button btn5,
      @NonNull Button btn6,
      @NonNull Button btn7,
      @NonNull Button btn8,
      @NonNull Button btn9,
      @NonNull Button btnClear,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, because attaching through inflate would
    // return the parent instead of the GridLayout. The parent then gets the view by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No cast precedes these lookups; the root is cast to GridLayout only when the binding is
      // built.
      id = R.id.btn_0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // Clear and confirm are checked last, after all ten digits, so a missing digit is reported
      // ahead of them.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a GridLayout.
      return new ItemKeyboardBinding((GridLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5,
          btn6, btn7, btn8, btn9, btnClear, btnConfirm);
    }
    // Only a break reaches here, and id then holds the lookup that failed; the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
