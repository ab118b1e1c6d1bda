/*
 * Wraps the fragment_invoices_search layout so a caller gets typed references to its search bar,
 * toolbar, results list, progress bar and empty-result views instead of repeating id lookups.
 * Either inflate overload creates the view tree and passes it to bind, which finds each required
 * child and builds the holder through the private constructor. bind can also be called directly on
 * a tree that was inflated elsewhere. Every field points at a view of that one tree, so a holder
 * must not be kept after its tree is replaced.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentInvoicesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView invoicesRecycler;

  /**
   * A ConstraintLayout Group: a visibility change on it is applied to every view the layout lists
   * in it, so those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group nothingFoundGroup;

  @NonNull
  public final ImageView nothingFoundImage;

  @NonNull
  public final MaterialTextView nothingFoundLabel;

  @NonNull
  public final ContentLoadingProgressBar progressView;

  @NonNull
  public final ImageButton searchClearAction;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInvoicesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView invoicesRecycler, @NonNull Group nothingFoundGroup,
      @NonNull ImageView nothingFoundImage, @NonNull MaterialTextView nothingFoundLabel,
      @NonNull ContentLoadingProgressBar progressView, @NonNull ImageButton searchClearAction,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchInput,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.invoicesRecycler = invoicesRecycler;
    this.nothingFoundGroup = nothingFoundGroup;
    this.nothingFoundImage = nothingFoundImage;
    this.nothingFoundLabel = nothingFoundLabel;
    this.progressView = progressView;
    this.searchClearAction = searchClearAction;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The top-level view that bind received; every public field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no source for layout parameters, so the root keeps default
    // parameters until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters. Attaching is done below by hand, so
    // bind always receives the inflated layout root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_invoices_search, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error at the end can name the first view that was
    // not found.
    int id;
    // Lookups run in a fixed order. The first one that returns null breaks out of this block and
    // skips the constructor.
    missingId: {
      id = R.id.invoicesRecycler;
      RecyclerView invoicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecycler == null) {
        break missingId;
      }

      id = R.id.nothingFoundGroup;
      Group nothingFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundGroup == null) {
        break missingId;
      }

      id = R.id.nothingFoundImage;
      ImageView nothingFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundImage == null) {
        break missingId;
      }

      id = R.id.nothingFoundLabel;
      MaterialTextView nothingFoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundLabel == null) {
        break missingId;
      }

      id = R.id.progressView;
      ContentLoadingProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.searchClearAction;
      ImageButton searchClearAction = ViewBindings.findChildViewById(rootView, id);
      if (searchClearAction == null) {
        break missingId;
      }

      // The resource id is search_container while the field is searchContainer; a rename of the
      // layout id must be matched here.
      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the given root to be a
      // ConstraintLayout.
      return new FragmentInvoicesSearchBinding((ConstraintLayout) rootView, invoicesRecycler,
          nothingFoundGroup, nothingFoundImage, nothingFoundLabel, progressView, searchClearAction,
          searchContainer, searchInput, toolbar);
    }
    // Example: if progressView is absent but the four views before it exist, id still holds
    // R.id.progressView. The message then ends with that id's full resource name in
    // package:type/entry form, ending in id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
