/*
 * Wraps the fragment_wo_details_confirm layout: a RelativeLayout root with one required
 * SwitchCompat, sbRecall. Callers either inflate through one of the overloads or call bind on an
 * existing view. Both paths end in bind, which returns a binding holding the switch or throws.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;

public final class FragmentWoDetailsConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat sbRecall;

  private FragmentWoDetailsConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat sbRecall) {
    this.rootView = rootView;
    this.sbRecall = sbRecall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches. It passes a null parent and false, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wo_details_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoDetailsConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views below rootView. A null result means the layout lacks
      // sbRecall, and the break skips the constructor.
      id = R.id.sbRecall;
      SwitchCompat sbRecall = ViewBindings.findChildViewById(rootView, id);
      if (sbRecall == null) {
        break missingId;
      }

      return new FragmentWoDetailsConfirmBinding((RelativeLayout) rootView, sbRecall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
