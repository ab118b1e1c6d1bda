/*
 * Binds item_asset_first_additional_information, a LinearLayoutCompat section with a title text
 * view and five TwoRowView entries for area, brand, install date, model number and serial number.
 * The inflate methods build the layout and pass it to bind. bind resolves the six ids in order and
 * returns a holder only when all are present; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.TwoRowView;

public final class ItemAssetFirstAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * TwoRowView comes from this app's own widget package; the binding only stores the reference and
   * sets nothing on it.
   */
  @NonNull
  public final TwoRowView area;

  @NonNull
  public final TwoRowView brand;

  @NonNull
  public final TwoRowView installDate;

  @NonNull
  public final TwoRowView modelNumber;

  @NonNull
  public final TwoRowView serialNumber;

  @NonNull
  public final MaterialTextView title;

  private ItemAssetFirstAdditionalInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TwoRowView area, @NonNull TwoRowView brand, @NonNull TwoRowView installDate,
      @NonNull TwoRowView modelNumber, @NonNull TwoRowView serialNumber,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.area = area;
    this.brand = brand;
    this.installDate = installDate;
    this.modelNumber = modelNumber;
    this.serialNumber = serialNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFirstAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFirstAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout params. Attaching is a separate
    // step below that runs only when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_asset_first_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFirstAdditionalInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this block with id set to the lookup that failed, for example
    // R.id.installDate. The views already found for area and brand are then discarded, and the
    // exception below names the missing id.
    missingId: {
      id = R.id.area;
      TwoRowView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.brand;
      TwoRowView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.installDate;
      TwoRowView installDate = ViewBindings.findChildViewById(rootView, id);
      if (installDate == null) {
        break missingId;
      }

      id = R.id.modelNumber;
      TwoRowView modelNumber = ViewBindings.findChildViewById(rootView, id);
      if (modelNumber == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TwoRowView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      // findChildViewById searches only the views below rootView, so a view elsewhere on the
      // screen that shares this general id is not picked up.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemAssetFirstAdditionalInformationBinding((LinearLayoutCompat) rootView,
          area, brand, installDate, modelNumber, serialNumber, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
