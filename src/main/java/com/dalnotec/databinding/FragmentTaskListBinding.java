/*
 * Wraps the fragment_task_list layout in an object with typed references to its root
 * ConstraintLayout and ten child views, so callers read fields instead of searching by id. inflate
 * creates the layout and passes its root to bind, which can also be called on a root inflated
 * elsewhere. bind resolves the children once, in a fixed order, and constructs the holder only
 * when every one was found; otherwise it throws, naming the first missing id. All fields are
 * final, so a binding keeps pointing at the views it was built with.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentTaskListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group only applies visibility changes to the views it references; it does
   * not hold them as children.
   */
  @NonNull
  public final Group groupAssetData;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialTextView headline;

  @NonNull
  public final SwipyRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialTextView tableHeaderColumnAsset;

  @NonNull
  public final MaterialTextView tableHeaderColumnTasks;

  @NonNull
  public final RecyclerView tasklistRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView topLabel;

  private FragmentTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAssetData, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull MaterialTextView headline,
      @NonNull SwipyRefreshLayout swipeToRefresh,
      @NonNull MaterialTextView tableHeaderColumnAsset,
      @NonNull MaterialTextView tableHeaderColumnTasks,
      @NonNull RecyclerView tasklistRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView topLabel) {
    this.rootView = rootView;
    this.groupAssetData = groupAssetData;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headline = headline;
    this.swipeToRefresh = swipeToRefresh;
    this.tableHeaderColumnAsset = tableHeaderColumnAsset;
    this.tableHeaderColumnTasks = tableHeaderColumnTasks;
    this.tasklistRecyclerView = tasklistRecyclerView;
    this.toolbar = toolbar;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root, and
   * attaching is done separately. So parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any root inflated from this layout, but the root itself must be a ConstraintLayout,
   * or the cast at the end fails.
   */
  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its search, so a break leaves id naming the missing view. If
    // headline and toolbar are both absent, only headline is reported, because the search stops at
    // the first failure.
    missingId: {
      id = R.id.groupAssetData;
      Group groupAssetData = ViewBindings.findChildViewById(rootView, id);
      if (groupAssetData == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.headline;
      MaterialTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipyRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.table_header_column_asset;
      MaterialTextView tableHeaderColumnAsset = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderColumnAsset == null) {
        break missingId;
      }

      id = R.id.table_header_column_tasks;
      MaterialTextView tableHeaderColumnTasks = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderColumnTasks == null) {
        break missingId;
      }

      id = R.id.tasklist_recycler_view;
      RecyclerView tasklistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tasklistRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLabel;
      MaterialTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a view of the wrong class would already have
      // failed at its lookup with a ClassCastException.
      return new FragmentTaskListBinding((ConstraintLayout) rootView, groupAssetData, guidelineEnd,
          guidelineStart, headline, swipeToRefresh, tableHeaderColumnAsset,
          tableHeaderColumnTasks, tasklistRecyclerView, toolbar, topLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
