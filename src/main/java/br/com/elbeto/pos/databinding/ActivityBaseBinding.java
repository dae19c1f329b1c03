/*
 * Binds the activity_base layout: a toolbar sub-binding and a FragmentContainerView under a
 * ConstraintLayout root. inflate builds the tree from the layout and calls bind. bind finds the
 * two views in order and either returns a full binding or throws, naming the first id that is
 * missing.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the base_toolbar view, not the view itself.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when asked, is done by hand so bind still gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists. The result of ItemToolbarBinding.bind is what the
      // field stores.
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      // If base_toolbar was found but this container is missing, the exception names this id.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBaseBinding((ConstraintLayout) rootView, binding_baseToolbar,
          fragmentContainerView);
    }
    // The int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
