/*
 * Holds typed references to the views of the activity_sales layout so callers can reach them
 * without repeated id lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a root it already has. bind resolves every
 * required child by id and passes them all to the private constructor. Each field is final and set
 * once, so an instance stays tied to one inflated view tree. A missing child makes bind throw
 * rather than return a partly filled binding.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot(); the public fields
 * are the typed way to reach the children.
 */
public final class ActivitySalesBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind; the same object is also exposed
   * through blurFrameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addObservation;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() refer to
   * the same view.
   */
  @NonNull
  public final ConstraintLayout blurFrameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnTotal;

  @NonNull
  public final ImageView cartClear;

  @NonNull
  public final LinearLayout cartInfo;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final LinearLayout cartMyOrderLayout;

  @NonNull
  public final LinearLayout cartProductsLayout;

  @NonNull
  public final RecyclerView cartProductsView;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final Button closedCart;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final SwitchMaterial discountStatus;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout hiddenOptions;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final LinearLayout messageInfo;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button nameSupporterMember;

  @NonNull
  public final TextView oldTotal;

  @NonNull
  public final TextView openOptions;

  @NonNull
  public final Button optionChangeMoney;

  @NonNull
  public final LinearLayout optionIcon;

  @NonNull
  public final Button optionPartialPayment;

  @NonNull
  public final Button optionRequestCpfCnpj;

  @NonNull
  public final LinearLayout paymentMethodsLayout;

  @NonNull
  public final RecyclerView paymentMethodsView;

  @NonNull
  public final TextView productReturnAmount;

  @NonNull
  public final Button productReturnButtonAction;

  @NonNull
  public final Button productReturnButtonCancel;

  @NonNull
  public final LinearLayout productReturnLayout;

  @NonNull
  public final TextView returnTag;

  @NonNull
  public final LinearLayout serviceTaxLayout;

  @NonNull
  public final SwitchMaterial serviceTaxStatus;

  @NonNull
  public final TextView tvTeamMember;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in field order
   * and are stored as given, with no null checks because bind has already rejected any missing
   * view.
   */
  private ActivitySalesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addObservation,
      @NonNull ConstraintLayout blurFrameLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout btnTotal, @NonNull ImageView cartClear, @NonNull LinearLayout cartInfo,
      @NonNull ConstraintLayout cartLayout, @NonNull LinearLayout cartMyOrderLayout,
      @NonNull LinearLayout cartProductsLayout, @NonNull RecyclerView cartProductsView,
      @NonNull TextView cartTotal, @NonNull Button closedCart, @NonNull LinearLayout discountLayout,
      @NonNull SwitchMaterial discountStatus, @NonNull TextView discountText,
      @NonNull LinearLayout hiddenOptions, @NonNull RecyclerView mainRecyclerView,
      @NonNull LinearLayout messageInfo, @NonNull TextView messageText,
      @NonNull Button nameSupporterMember, @NonNull TextView oldTotal, @NonNull TextView openOptions,
      @NonNull Button optionChangeMoney, @NonNull LinearLayout optionIcon,
      @NonNull Button optionPartialPayment, @NonNull Button optionRequestCpfCnpj,
      @NonNull LinearLayout paymentMethodsLayout, @NonNull RecyclerView paymentMethodsView,
      @NonNull TextView productReturnAmount, @NonNull Button productReturnButtonAction,
      @NonNull Button productReturnButtonCancel, @NonNull LinearLayout productReturnLayout,
      @NonNull TextView returnTag, @NonNull LinearLayout serviceTaxLayout,
      @NonNull SwitchMaterial serviceTaxStatus, @NonNull TextView tvTeamMember) {
    this.rootView = rootView;
    this.addObservation = addObservation;
    this.blurFrameLayout = blurFrameLayout;
    this.bottomLayout = bottomLayout;
    this.btnTotal = btnTotal;
    this.cartClear = cartClear;
    this.cartInfo = cartInfo;
    this.cartLayout = cartLayout;
    this.cartMyOrderLayout = cartMyOrderLayout;
    this.cartProductsLayout = cartProductsLayout;
    this.cartProductsView = cartProductsView;
    this.cartTotal = cartTotal;
    this.closedCart = closedCart;
    this.discountLayout = discountLayout;
    this.discountStatus = discountStatus;
    this.discountText = discountText;
    this.hiddenOptions = hiddenOptions;
    this.mainRecyclerView = mainRecyclerView;
    this.messageInfo = messageInfo;
    this.messageText = messageText;
    this.nameSupporterMember = nameSupporterMember;
    this.oldTotal = oldTotal;
    this.openOptions = openOptions;
    this.optionChangeMoney = optionChangeMoney;
    this.optionIcon = optionIcon;
    this.optionPartialPayment = optionPartialPayment;
    this.optionRequestCpfCnpj = optionRequestCpfCnpj;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.paymentMethodsView = paymentMethodsView;
    this.productReturnAmount = productReturnAmount;
    this.productReturnButtonAction = productReturnButtonAction;
    this.productReturnButtonCancel = productReturnButtonCancel;
    this.productReturnLayout = productReturnLayout;
    this.returnTag = returnTag;
    this.serviceTaxLayout = serviceTaxLayout;
    this.serviceTaxStatus = serviceTaxStatus;
    this.tvTeamMember = tvTeamMember;
  }

  /**
   * Returns the root handed to bind, which is the view a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters come only from the layout file and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: the parent is still passed so it can build layout
    // parameters for the root, and attaching is done by hand below so that bind receives the
    // inflated root rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_sales, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in a fixed order, storing each id in id just before its lookup, so
   * leaving the labeled block early leaves id naming the first view not found. For example, if
   * bottom_layout is absent, addObservation is found, id is set to R.id.bottom_layout, the lookup
   * returns null, and control jumps to the error path carrying that id.
   */
  @NonNull
  public static ActivitySalesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of early returns: success returns from inside it, and
    // every break skips to the shared error path after it.
    missingId: {
      id = R.id.addObservation;
      // The lookup searches below rootView rather than the root itself; a view with the right id
      // but another class fails at the implicit cast with ClassCastException instead of returning
      // null.
      ImageView addObservation = ViewBindings.findChildViewById(rootView, id);
      if (addObservation == null) {
        break missingId;
      }

      // The root fills blurFrameLayout directly; this cast throws ClassCastException, not the
      // NullPointerException below, if bind is given a root that is not a ConstraintLayout.
      ConstraintLayout blurFrameLayout = (ConstraintLayout) rootView;

      // Each remaining step repeats the pattern: record the id, look it up, break out on null. The
      // order follows the field order and decides which id is reported when several views are
      // missing.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_total;
      LinearLayout btnTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnTotal == null) {
        break missingId;
      }

      id = R.id.cart_clear;
      ImageView cartClear = ViewBindings.findChildViewById(rootView, id);
      if (cartClear == null) {
        break missingId;
      }

      id = R.id.cart_info;
      LinearLayout cartInfo = ViewBindings.findChildViewById(rootView, id);
      if (cartInfo == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      ConstraintLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_my_order_layout;
      LinearLayout cartMyOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartMyOrderLayout == null) {
        break missingId;
      }

      id = R.id.cart_products_layout;
      LinearLayout cartProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartProductsLayout == null) {
        break missingId;
      }

      id = R.id.cart_products_view;
      RecyclerView cartProductsView = ViewBindings.findChildViewById(rootView, id);
      if (cartProductsView == null) {
        break missingId;
      }

      id = R.id.cart_total;
      TextView cartTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartTotal == null) {
        break missingId;
      }

      id = R.id.closed_cart;
      Button closedCart = ViewBindings.findChildViewById(rootView, id);
      if (closedCart == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_status;
      SwitchMaterial discountStatus = ViewBindings.findChildViewById(rootView, id);
      if (discountStatus == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.hidden_options;
      LinearLayout hiddenOptions = ViewBindings.findChildViewById(rootView, id);
      if (hiddenOptions == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_info;
      LinearLayout messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name_supporter_member;
      Button nameSupporterMember = ViewBindings.findChildViewById(rootView, id);
      if (nameSupporterMember == null) {
        break missingId;
      }

      id = R.id.old_total;
      TextView oldTotal = ViewBindings.findChildViewById(rootView, id);
      if (oldTotal == null) {
        break missingId;
      }

      id = R.id.open_options;
      TextView openOptions = ViewBindings.findChildViewById(rootView, id);
      if (openOptions == null) {
        break missingId;
      }

      id = R.id.option_change_money;
      Button optionChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (optionChangeMoney == null) {
        break missingId;
      }

      id = R.id.option_icon;
      LinearLayout optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.option_partial_payment;
      Button optionPartialPayment = ViewBindings.findChildViewById(rootView, id);
      if (optionPartialPayment == null) {
        break missingId;
      }

      id = R.id.option_request_cpf_cnpj;
      Button optionRequestCpfCnpj = ViewBindings.findChildViewById(rootView, id);
      if (optionRequestCpfCnpj == null) {
        break missingId;
      }

      id = R.id.payment_methods_layout;
      LinearLayout paymentMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLayout == null) {
        break missingId;
      }

      id = R.id.payment_methods_view;
      RecyclerView paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      id = R.id.product_return_amount;
      TextView productReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (productReturnAmount == null) {
        break missingId;
      }

      id = R.id.product_return_button_action;
      Button productReturnButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (productReturnButtonAction == null) {
        break missingId;
      }

      id = R.id.product_return_button_cancel;
      Button productReturnButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (productReturnButtonCancel == null) {
        break missingId;
      }

      id = R.id.product_return_layout;
      LinearLayout productReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (productReturnLayout == null) {
        break missingId;
      }

      id = R.id.return_tag;
      TextView returnTag = ViewBindings.findChildViewById(rootView, id);
      if (returnTag == null) {
        break missingId;
      }

      id = R.id.service_tax_layout;
      LinearLayout serviceTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxLayout == null) {
        break missingId;
      }

      id = R.id.service_tax_status;
      SwitchMaterial serviceTaxStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_member;
      TextView tvTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMember == null) {
        break missingId;
      }

      // All 35 lookups succeeded; the root is cast again for rootView, so rootView and
      // blurFrameLayout end up as the same object.
      return new ActivitySalesBinding((ConstraintLayout) rootView, addObservation, blurFrameLayout,
          bottomLayout, btnTotal, cartClear, cartInfo, cartLayout, cartMyOrderLayout,
          cartProductsLayout, cartProductsView, cartTotal, closedCart, discountLayout,
          discountStatus, discountText, hiddenOptions, mainRecyclerView, messageInfo, messageText,
          nameSupporterMember, oldTotal, openOptions, optionChangeMoney, optionIcon,
          optionPartialPayment, optionRequestCpfCnpj, paymentMethodsLayout, paymentMethodsView,
          productReturnAmount, productReturnButtonAction, productReturnButtonCancel,
          productReturnLayout, returnTag, serviceTaxLayout, serviceTaxStatus, tvTeamMember);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, so an absent tv_team_member is reported with a name ending in
    // id/tv_team_member. The local variable may reuse the label's name because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, with its name, instead of later as a
    // null field; only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
