/*
 * Holds typed references to the views of the item_inspection layout: a CardView root with three
 * image views, three text views and a linear layout container. Callers get an instance from either
 * inflate overload, which inflates the layout and passes its root to bind, or call bind directly
 * on a view that is already inflated. bind resolves each child by resource ID and builds the
 * immutable instance, or throws if any child is absent. getRoot returns the card so it can be
 * placed in a view hierarchy.
 */
package com.example.prediosv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.prediosv2.R;

public final class ItemInspectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final ImageView inspection;

  @NonNull
  public final TextView inspectionAddress;

  @NonNull
  public final TextView inspectionLocation;

  @NonNull
  public final TextView inspectionName;

  @NonNull
  public final LinearLayout itemViewContainer;

  private ItemInspectionBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull ImageView btnWhatsapp, @NonNull ImageView inspection,
      @NonNull TextView inspectionAddress, @NonNull TextView inspectionLocation,
      @NonNull TextView inspectionName, @NonNull LinearLayout itemViewContainer) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.inspection = inspection;
    this.inspectionAddress = inspectionAddress;
    this.inspectionLocation = inspectionLocation;
    this.inspectionName = inspectionName;
    this.itemViewContainer = itemViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so the returned root is the
    // card itself rather than the parent. The parent is still passed so that layout params are
    // generated from it. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks straight to the error path below, with id still holding the ID that
    // failed. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.inspection;
      ImageView inspection = ViewBindings.findChildViewById(rootView, id);
      if (inspection == null) {
        break missingId;
      }

      id = R.id.inspection_address;
      TextView inspectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (inspectionAddress == null) {
        break missingId;
      }

      id = R.id.inspection_location;
      TextView inspectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLocation == null) {
        break missingId;
      }

      id = R.id.inspection_name;
      TextView inspectionName = ViewBindings.findChildViewById(rootView, id);
      if (inspectionName == null) {
        break missingId;
      }

      id = R.id.item_view_container;
      LinearLayout itemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemViewContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView. Binding a view of another type
      // throws a ClassCastException.
      return new ItemInspectionBinding((CardView) rootView, btnCall, btnWhatsapp, inspection,
          inspectionAddress, inspectionLocation, inspectionName, itemViewContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a missing btn_call is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
