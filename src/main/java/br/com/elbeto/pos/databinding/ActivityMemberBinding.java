/*
 * Gives the member screen typed access to its views: an error message, a logo image, a loading
 * frame, two document text views and a nested keyboard include. inflate builds the tree and passes
 * the root to bind. bind finds each child by id in field order and wraps the keyboard include
 * through ItemKeyboardBinding.bind. It returns a holder only when every view was found and throws
 * on the first gap.
 */
package br.com.elbeto.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.elbeto.pos.R;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This field holds the binding returned by ItemKeyboardBinding.bind, not the view found under
   * the keyboard id.
   */
  @NonNull
  public final ItemKeyboardBinding keyboard;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvDocumentMessage;

  private ActivityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull ImageView ivLogo,
      @NonNull ItemKeyboardBinding keyboard, @NonNull FrameLayout loading,
      @NonNull TextView tvDocument, @NonNull TextView tvDocumentMessage) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.ivLogo = ivLogo;
    this.keyboard = keyboard;
    this.loading = loading;
    this.tvDocument = tvDocument;
    this.tvDocumentMessage = tvDocumentMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the inflated layout, and parent only lends layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view and fails with its resource name.
    int id;
    missingId: {
      TextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.error_message);
      if (errorMessage == null) {
        id = R.id.error_message;
        break missingId;
      }

      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      // The include is fetched as a plain View and null-checked before being wrapped. A missing
      // keyboard is then reported by its own id instead of failing inside the nested bind.
      View keyboard = ViewBindings.findChildViewById(rootView, R.id.keyboard);
      if (keyboard == null) {
        id = R.id.keyboard;
        break missingId;
      }
      ItemKeyboardBinding binding_keyboard = ItemKeyboardBinding.bind(keyboard);

      FrameLayout loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      TextView tvDocument = ViewBindings.findChildViewById(rootView, R.id.tv_document);
      if (tvDocument == null) {
        id = R.id.tv_document;
        break missingId;
      }

      // The tv_document and tv_document_message views are separate lookups, and the first one
      // missing is the one named in the error.
      TextView tvDocumentMessage = ViewBindings.findChildViewById(rootView, R.id.tv_document_message);
      if (tvDocumentMessage == null) {
        id = R.id.tv_document_message;
        break missingId;
      }

      // The constructor receives the nested keyboard binding, not the raw view. The cast requires
      // the root to be a ConstraintLayout.
      return new ActivityMemberBinding((ConstraintLayout) rootView, errorMessage, ivLogo,
          binding_keyboard, loading, tvDocument, tvDocumentMessage);
    }
    // For example, if loading is absent after the keyboard was found, id holds R.id.loading, and
    // the message ends with the name of the form package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
