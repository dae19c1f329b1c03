/*
 * Exposes the activity_print_ticket layout as typed fields: a Lottie animation, a linear layout
 * and two text views under a ConstraintLayout root. inflate creates the views and hands the root
 * to bind, which resolves each child by id. bind returns a binding only when all four views are
 * found; otherwise it throws and names the first view that was missing.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Fields are final and assigned once in the private constructor, which only bind invokes.
 */
public final class ActivityPrintTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout printingLayout;

  @NonNull
  public final TextView printingText;

  @NonNull
  public final TextView printingTickets;

  private ActivityPrintTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout printingLayout,
      @NonNull TextView printingText, @NonNull TextView printingTickets) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.printingLayout = printingLayout;
    this.printingText = printingText;
    this.printingTickets = printingTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityPrintTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand when attachToParent is true, so in that case
   * parent must be non-null.
   */
  @NonNull
  public static ActivityPrintTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintTicketBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order: the animation, then printing_layout, printing_text and
    // printing_tickets, and the first null stops the sequence with id on that view.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.printing_layout;
      LinearLayout printingLayout = ViewBindings.findChildViewById(rootView, id);
      if (printingLayout == null) {
        break missingId;
      }

      id = R.id.printing_text;
      TextView printingText = ViewBindings.findChildViewById(rootView, id);
      if (printingText == null) {
        break missingId;
      }

      id = R.id.printing_tickets;
      TextView printingTickets = ViewBindings.findChildViewById(rootView, id);
      if (printingTickets == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new ActivityPrintTicketBinding((ConstraintLayout) rootView, animationView,
          printingLayout, printingText, printingTickets);
    }
    // The id is turned into its resource name, such as one ending in id/printing_tickets, so the
    // error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
