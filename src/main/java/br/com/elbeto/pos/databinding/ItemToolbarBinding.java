/*
 * Binds the item_toolbar layout. Its MaterialToolbar root is exposed both through getRoot and as
 * baseToolbar, alongside one required title TextView. With a single child to find, bind checks it
 * directly with no labeled block and throws at once if it is absent.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ItemToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final MaterialToolbar baseToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ItemToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar baseToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolbarBinding bind(@NonNull View rootView) {
    // This cast runs before the title lookup, so a root that is not a MaterialToolbar fails with
    // ClassCastException first.
    MaterialToolbar baseToolbar = (MaterialToolbar) rootView;

    int id = R.id.toolbar_title;
    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      // The resource name here ends in ":id/toolbar_title", so the message points at the layout
      // entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemToolbarBinding((MaterialToolbar) rootView, baseToolbar, toolbarTitle);
  }
}
