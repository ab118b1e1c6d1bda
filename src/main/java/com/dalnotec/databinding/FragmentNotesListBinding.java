/*
 * Binds the fragment_notes_list layout to typed fields for its three child views. inflate creates
 * the layout and passes it to bind. bind finds each child by ID in order and throws with the name
 * of the first one missing; otherwise it builds the binding on the ConstraintLayout root.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentNotesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnAddNote;

  /**
   * The view with ID lay_swipe must really be a SwipyRefreshLayout: findChildViewById's generic
   * result is cast on assignment, so any other class throws ClassCastException inside bind.
   */
  @NonNull
  public final SwipyRefreshLayout laySwipe;

  @NonNull
  public final RecyclerView rvNotes;

  private FragmentNotesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnAddNote, @NonNull SwipyRefreshLayout laySwipe,
      @NonNull RecyclerView rvNotes) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.laySwipe = laySwipe;
    this.rvNotes = rvNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below, so bind
    // always gets the inflated root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If rv_notes is the only absent view, the first two lookups pass, the third breaks out, and
    // the error names rv_notes.
    missingId: {
      id = R.id.btn_add_note;
      MaterialTextView btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.lay_swipe;
      SwipyRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      return new FragmentNotesListBinding((ConstraintLayout) rootView, btnAddNote, laySwipe,
          rvNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
