/*
 * Wraps the activity_cashless_search layout, giving typed access to its toolbar, a search
 * EditText, a message TextView, a LinearLayout, a linear progress indicator, a SwipeRefreshLayout
 * and a RecyclerView. inflate creates the view tree and hands its root to bind, which checks the
 * seven required views in declaration order and builds the object only if none is missing;
 * otherwise it throws NullPointerException naming the first absent ID.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityCashlessSearchBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ItemToolbarBinding built from the base_toolbar view, not the view itself.
   */
  @NonNull
  public final ItemToolbarBinding baseToolbar;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final EditText search;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tagList;

  private ActivityCashlessSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemToolbarBinding baseToolbar, @NonNull TextView message,
      @NonNull LinearLayout messageLayout, @NonNull LinearProgressIndicator progressBar,
      @NonNull EditText search, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.message = message;
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashlessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout attributes into layout
    // parameters, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashlessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here and done by hand below, so root is always the layout's top
    // view whether or not it ends up attached.
    View root = inflater.inflate(R.layout.activity_cashless_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashlessSearchBinding bind(@NonNull View rootView) {
    int id;
    // A missed lookup breaks to the throw below with id still set to that view; order matters, so
    // if both message and search are absent the error names message.
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ItemToolbarBinding binding_baseToolbar = ItemToolbarBinding.bind(baseToolbar);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // As with every lookup here, a view of a different class under this ID fails with
      // ClassCastException on assignment, not through the missing-view path.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityCashlessSearchBinding((ConstraintLayout) rootView, binding_baseToolbar,
          message, messageLayout, progressBar, search, swipeRefresh, tagList);
    }
    // The resource name has the form package:type/entry, for example
    // br.com.elbeto.pos:id/progress_bar when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
