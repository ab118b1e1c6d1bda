/*
 * Wraps the fragment_badge_list layout in a holder for its root RelativeLayout and eight required
 * children. These are a scan button, a nested empty-state RelativeLayout with its image and text,
 * a SwipyRefreshLayout, a pull-down label, a RecyclerView and a plain View. inflate builds the
 * tree and passes it to bind. bind resolves each child by id in field order and throws a
 * NullPointerException naming the first one missing. Because only bind constructs instances,
 * callers can read every field without null checks.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentBadgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the snake_case id R.id.btn_scan_badge. pullDown and rvBadgeCards are likewise bound
   * from R.id.pull_down and R.id.rv_badge_cards, so their field names do not appear in the layout.
   */
  @NonNull
  public final MaterialButton btnScanBadge;

  /**
   * Typed as RelativeLayout, so the view under R.id.emptyView must be one. A different container
   * type fails with ClassCastException at the lookup.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The view under R.id.laySwipe must be a SwipyRefreshLayout from the swipyrefreshlayout library,
   * not the androidx SwipeRefreshLayout.
   */
  @NonNull
  public final SwipyRefreshLayout laySwipe;

  @NonNull
  public final MaterialTextView pullDown;

  @NonNull
  public final RecyclerView rvBadgeCards;

  /**
   * Declared as a plain View, so any view type placed under R.id.shadow binds without a cast
   * failure.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialTextView tvEmpty;

  private FragmentBadgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnScanBadge, @NonNull RelativeLayout emptyView,
      @NonNull ImageView ivEmpty, @NonNull SwipyRefreshLayout laySwipe,
      @NonNull MaterialTextView pullDown, @NonNull RecyclerView rvBadgeCards,
      @NonNull View shadow, @NonNull MaterialTextView tvEmpty) {
    this.rootView = rootView;
    this.btnScanBadge = btnScanBadge;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.laySwipe = laySwipe;
    this.pullDown = pullDown;
    this.rvBadgeCards = rvBadgeCards;
    this.shadow = shadow;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout parameters are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only resolves layout parameters, so the view handed
    // to bind is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_badge_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id and then looks the view up. For example, if laySwipe and tvEmpty
    // are both absent, the block breaks at laySwipe with id set to R.id.laySwipe, and tvEmpty is
    // never checked.
    missingId: {
      id = R.id.btn_scan_badge;
      MaterialButton btnScanBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBadge == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipyRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.pull_down;
      MaterialTextView pullDown = ViewBindings.findChildViewById(rootView, id);
      if (pullDown == null) {
        break missingId;
      }

      id = R.id.rv_badge_cards;
      RecyclerView rvBadgeCards = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgeCards == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a RelativeLayout. Otherwise ClassCastException
      // is thrown after all eight lookups succeed.
      return new FragmentBadgeListBinding((RelativeLayout) rootView, btnScanBadge, emptyView,
          ivEmpty, laySwipe, pullDown, rvBadgeCards, shadow, tvEmpty);
    }
    // Reached only after a break. It turns the stored integer id into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
