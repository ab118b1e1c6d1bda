/*
 * Declares the data-binding class for badge_list_item_view: fifteen views passed in through the
 * constructor, plus two bindable variables, a BadgeCardViewModel and a filter text. The class is
 * abstract and its setters have no body here, so a concrete subclass decides what setting a
 * variable does; the getters read the protected fields. Each inflate and bind overload ends in
 * ViewDataBinding with this layout id. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.badges.BadgeCardViewModel;
import com.dalnotec.scui.custom.SCUISquareImageView;

public abstract class BadgeListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerified;

  @NonNull
  public final MaterialTextView checkInError;

  @NonNull
  public final SCUISquareImageView imageTech;

  @NonNull
  public final MaterialTextView info;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final PercentRelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout statusMessage;

  @NonNull
  public final MaterialTextView tvProvider;

  @NonNull
  public final MaterialTextView tvProviderPhone;

  @NonNull
  public final MaterialTextView tvScheduleDate;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserPhone;

  @NonNull
  public final MaterialTextView tvWoNumber;

  /**
   * Current view model. It is null until set, and getBadgeViewModel returns it as stored.
   */
  @Bindable
  protected BadgeCardViewModel mBadgeViewModel;

  /**
   * Last filter value, read back by getFilter. It may be null.
   */
  @Bindable
  protected CharSequence mFilter;

  protected BadgeListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnVerified, MaterialTextView checkInError, SCUISquareImageView imageTech,
      MaterialTextView info, ImageView infoIcon, PercentRelativeLayout layoutMain,
      LinearLayout layoutTop, LinearLayout statusMessage, MaterialTextView tvProvider,
      MaterialTextView tvProviderPhone, MaterialTextView tvScheduleDate,
      MaterialTextView tvStatus, MaterialTextView tvUserName, MaterialTextView tvUserPhone,
      MaterialTextView tvWoNumber) {
    // The superclass receives the component, root and local field count. The view references are
    // then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerified = btnVerified;
    this.checkInError = checkInError;
    this.imageTech = imageTech;
    this.info = info;
    this.infoIcon = infoIcon;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
    this.statusMessage = statusMessage;
    this.tvProvider = tvProvider;
    this.tvProviderPhone = tvProviderPhone;
    this.tvScheduleDate = tvScheduleDate;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvWoNumber = tvWoNumber;
  }

  /**
   * What setting does is defined by the implementing subclass. getBadgeViewModel only reads
   * mBadgeViewModel.
   */
  public abstract void setBadgeViewModel(@Nullable BadgeCardViewModel badgeViewModel);

  @Nullable
  public BadgeCardViewModel getBadgeViewModel() {
    return mBadgeViewModel;
  }

  public abstract void setFilter(@Nullable CharSequence filter);

  @Nullable
  public CharSequence getFilter() {
    return mFilter;
  }

  @NonNull
  public static BadgeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id against root and attachToRoot and returns the
    // binding typed as this class.
    return ViewDataBinding.<BadgeListItemViewBinding>inflateInternal(inflater, R.layout.badge_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, giving a detached root.
    return ViewDataBinding.<BadgeListItemViewBinding>inflateInternal(inflater, R.layout.badge_list_item_view, null, false, component);
  }

  public static BadgeListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding returns the base type for the given view and this layout
    // id, hence the cast.
    return (BadgeListItemViewBinding)bind(component, view, R.layout.badge_list_item_view);
  }
}
