/*
 * Binds the fragment_home layout, a ConstraintLayout root with fourteen required child views, to
 * an object exposing each view as a final field. The layout ids are snake_case and the fields
 * camelCase, so each lookup in bind pairs a field with an id spelled differently. Both inflate
 * overloads end in bind, which checks the fourteen ids in order and throws, naming the first one
 * absent. A successful bind yields a holder whose fields never change.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.home.view.UniversalUserView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialTextView, so the view under btn_logout must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnLogout;

  @NonNull
  public final MaterialButton btnSettings;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id in the same way as the other
   * children.
   */
  @NonNull
  public final Group grpError;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Bound as a MaterialTextView under iv_logo_sc, unlike ivLogo, which is an AppCompatImageView.
   */
  @NonNull
  public final MaterialTextView ivLogoSc;

  @NonNull
  public final RecyclerView rvDashboard;

  @NonNull
  public final MaterialTextView tvBuild;

  @NonNull
  public final MaterialTextView tvEnvironment;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  @NonNull
  public final MaterialTextView tvTerminateExplanation;

  @NonNull
  public final MaterialTextView tvTerms;

  /**
   * Declared with the project's UniversalUserView type; the view under universal_user_view must be
   * of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final UniversalUserView universalUserView;

  /**
   * Parameters follow the same order as the lookups in bind and the arguments of its return call;
   * all three must change together when a view is added.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnLogout, @NonNull MaterialButton btnSettings,
      @NonNull Group grpError, @NonNull ImageView ivBackground, @NonNull AppCompatImageView ivLogo,
      @NonNull MaterialTextView ivLogoSc, @NonNull RecyclerView rvDashboard,
      @NonNull MaterialTextView tvBuild, @NonNull MaterialTextView tvEnvironment,
      @NonNull MaterialTextView tvErrorMessage, @NonNull MaterialTextView tvErrorTitle,
      @NonNull MaterialTextView tvTerminateExplanation, @NonNull MaterialTextView tvTerms,
      @NonNull UniversalUserView universalUserView) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSettings = btnSettings;
    this.grpError = grpError;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.ivLogoSc = ivLogoSc;
    this.rvDashboard = rvDashboard;
    this.tvBuild = tvBuild;
    this.tvEnvironment = tvEnvironment;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvTerminateExplanation = tvTerminateExplanation;
    this.tvTerms = tvTerms;
    this.universalUserView = universalUserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout_ attributes on the root ConstraintLayout produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get its layout params; attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids use the layout's snake_case names. Renaming an id in the layout means changing the
      // matching R.id reference here, while the field name can stay.
      id = R.id.btn_logout;
      MaterialTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      MaterialButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.grp_error;
      Group grpError = ViewBindings.findChildViewById(rootView, id);
      if (grpError == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_sc;
      MaterialTextView ivLogoSc = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSc == null) {
        break missingId;
      }

      id = R.id.rv_dashboard;
      RecyclerView rvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboard == null) {
        break missingId;
      }

      id = R.id.tv_build;
      MaterialTextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      MaterialTextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      MaterialTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      MaterialTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_terminate_explanation;
      MaterialTextView tvTerminateExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminateExplanation == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      MaterialTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.universal_user_view;
      UniversalUserView universalUserView = ViewBindings.findChildViewById(rootView, id);
      if (universalUserView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, the type getRoot
      // returns.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnLogout, btnSettings, grpError,
          ivBackground, ivLogo, ivLogoSc, rvDashboard, tvBuild, tvEnvironment, tvErrorMessage,
          tvErrorTitle, tvTerminateExplanation, tvTerms, universalUserView);
    }
    // If only tv_terms is missing, every earlier lookup succeeds, id holds R.id.tv_terms here, and
    // the message names tv_terms; universal_user_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
