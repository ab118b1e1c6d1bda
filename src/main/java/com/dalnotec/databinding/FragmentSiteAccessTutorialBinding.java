/*
 * Wraps the fragment_site_access_tutorial layout in a holder with typed fields for a button, a
 * ViewPager2 and a TabLayout under a LinearLayout root. inflate builds the tree and passes it to
 * bind, or bind takes an existing root. bind returns a holder only when all three views are found,
 * and otherwise throws naming the first one absent.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dalnotec.R;

public final class FragmentSiteAccessTutorialBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton siteAccessBtn;

  @NonNull
  public final ViewPager2 tutorialPager;

  @NonNull
  public final TabLayout tutorialTabs;

  private FragmentSiteAccessTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton siteAccessBtn, @NonNull ViewPager2 tutorialPager,
      @NonNull TabLayout tutorialTabs) {
    this.rootView = rootView;
    this.siteAccessBtn = siteAccessBtn;
    this.tutorialPager = tutorialPager;
    this.tutorialTabs = tutorialTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteAccessTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteAccessTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_site_access_tutorial, parent, false);
    if (attachToParent) {
      // parent is dereferenced, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteAccessTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.siteAccessBtn;
      MaterialButton siteAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (siteAccessBtn == null) {
        break missingId;
      }

      // bind only finds the pager and the tabs; it does not link them to each other.
      id = R.id.tutorialPager;
      ViewPager2 tutorialPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      id = R.id.tutorialTabs;
      TabLayout tutorialTabs = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTabs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentSiteAccessTutorialBinding((LinearLayout) rootView, siteAccessBtn,
          tutorialPager, tutorialTabs);
    }
    // id holds the failed lookup. For example, if tutorialPager is missing, tutorialTabs is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
