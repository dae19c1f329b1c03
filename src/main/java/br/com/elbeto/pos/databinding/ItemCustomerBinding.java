/*
 * Binds the item_customer layout's views into typed fields so callers reach them without repeated
 * lookups. Either inflate overload builds the layout and passes its root to bind, and bind can
 * also take a view inflated elsewhere. bind casts the root, looks up the seven TextViews in a
 * fixed order, and stops at the first one missing, throwing with that view's resource name. Only
 * when all are found is a binding created, and its fields never change afterwards.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

/**
 * Holds the views of the item_customer layout. The root is the CardView with id card_view; all
 * fields are non-null once an instance exists.
 */
public final class ItemCustomerBinding implements ViewBinding {
  /**
   * The same object as cardView, kept separately to back getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView document;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemCustomerBinding(@NonNull CardView rootView,
      @NonNull TextView balance,
      @NonNull CardView cardView,
      @NonNull TextView document,
      @NonNull TextView email,
      @NonNull TextView name,
      @NonNull TextView phone,
      @NonNull TextView serial,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.balance = balance;
    this.cardView = cardView;
    this.document = document;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.serial = serial;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is done by hand so that root is
    // the inflated CardView; when inflate attaches, it returns the parent instead. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root serves as this field and is cast before any lookup. A root that is not a
      // CardView throws ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order, so when several views are missing, the message names the first
      // one: balance before document, and so on.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.document;
      TextView document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as cardView, so both fields hold the one root
      // view.
      return new ItemCustomerBinding((CardView) rootView, balance, cardView, document, email, name,
          phone, serial, status);
    }
    // Reached only by a break, so id still holds the last id tried, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
