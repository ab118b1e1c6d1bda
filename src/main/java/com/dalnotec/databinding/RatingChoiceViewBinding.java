/*
 * Declares the typed view fields of a dialog form: a name EditText, two RadioGroups and six radio
 * buttons. It also provides static factories that delegate to DataBindingUtil with the
 * rating_choice_view layout. The layout defines no binding variables or expressions, so this
 * abstract type only exposes views, and callers read etName and the checked buttons directly.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.R;

/**
 * Data-binding base for rating_choice_view, the dialog that names a checklist and picks its
 * rating system: the old pair (check / digits) or the new four. It has no variables.
 */
public abstract class RatingChoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioGroup newRatingSystem;

  @NonNull
  public final RadioGroup oldRatingSystem;

  @NonNull
  public final RadioButton ratingSystemNumeric;

  @NonNull
  public final RadioButton ratingSystemPassFail;

  @NonNull
  public final RadioButton ratingSystemPercentage;

  @NonNull
  public final RadioButton ratingSystemWeighted;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final RadioButton rbDigits;

  /**
   * Parameters arrive in alphabetical field order, which the subclass must match when it pulls
   * each view from its binding slot.
   */
  protected RatingChoiceViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etName, RadioGroup newRatingSystem, RadioGroup oldRatingSystem, RadioButton ratingSystemNumeric, RadioButton ratingSystemPassFail, RadioButton ratingSystemPercentage, RadioButton ratingSystemWeighted, RadioButton rbCheck, RadioButton rbDigits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.newRatingSystem = newRatingSystem;
    this.oldRatingSystem = oldRatingSystem;
    this.ratingSystemNumeric = ratingSystemNumeric;
    this.ratingSystemPassFail = ratingSystemPassFail;
    this.ratingSystemPercentage = ratingSystemPercentage;
    this.ratingSystemWeighted = ratingSystemWeighted;
    this.rbCheck = rbCheck;
    this.rbDigits = rbDigits;
  }

  @NonNull
  public static RatingChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Overloads without a component pass DataBindingUtil's default. The cast requires the layout
    // to resolve to this binding type, and attachToRoot true with a non-null root adds the view to
    // it.
    return (RatingChoiceViewBinding) DataBindingUtil.inflate(inflater, R.layout.rating_choice_view, root, attachToRoot, component);
  }

  @NonNull
  public static RatingChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root element's layout attributes get no parent to turn them
    // into layout parameters until the caller adds the view somewhere.
    return (RatingChoiceViewBinding) DataBindingUtil.inflate(inflater, R.layout.rating_choice_view, null, false, component);
  }

  public static RatingChoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RatingChoiceViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view, which must come from rating_choice_view or the cast fails.
    return (RatingChoiceViewBinding) bind(component, view, R.layout.rating_choice_view);
  }
}
