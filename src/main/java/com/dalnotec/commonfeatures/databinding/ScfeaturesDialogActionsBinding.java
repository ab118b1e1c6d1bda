/*
 * Binds the actions dialog layout to typed fields: a LinearLayout root holding a RecyclerView and
 * two TextViews. Both inflate overloads finish in bind, which can also be called on a root
 * inflated elsewhere. bind finds each child by id in a fixed order and throws for the first one it
 * cannot find.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.commonfeatures.R;

public final class ScfeaturesDialogActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionsList;

  @NonNull
  public final TextView actionsMessage;

  @NonNull
  public final TextView actionsTitle;

  private ScfeaturesDialogActionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionsList, @NonNull TextView actionsMessage,
      @NonNull TextView actionsTitle) {
    this.rootView = rootView;
    this.actionsList = actionsList;
    this.actionsMessage = actionsMessage;
    this.actionsTitle = actionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesDialogActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesDialogActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the next lines add the view. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.scfeatures_dialog_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesDialogActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the missing view's id. If
    // actionsTitle is absent, the message ends in id/actionsTitle.
    missingId: {
      id = R.id.actionsList;
      RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      id = R.id.actionsMessage;
      TextView actionsMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionsMessage == null) {
        break missingId;
      }

      id = R.id.actionsTitle;
      TextView actionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ScfeaturesDialogActionsBinding((LinearLayout) rootView, actionsList,
          actionsMessage, actionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
