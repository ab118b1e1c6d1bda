/*
 * Wraps the fragment_wo_details layout, whose RelativeLayout root must hold one ListView,
 * details_list. inflate creates the view tree and hands its root to bind. If the list is absent,
 * bind throws an exception naming the id rather than return a binding without it.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;

public final class FragmentWoDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView detailsList;

  private FragmentWoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView detailsList) {
    this.rootView = rootView;
    this.detailsList = detailsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; adding the
    // root to that parent is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_wo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details_list;
      ListView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentWoDetailsBinding((RelativeLayout) rootView, detailsList);
    }
    // Only one lookup exists, so id still holds R.id.details_list here and the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
