/*
 * Gives typed access to the views of the fragment_documents layout, so callers use fields instead
 * of repeated ID lookups. The inflate overloads build the hierarchy from the layout resource and
 * pass its root to bind. bind looks up every required child by ID and, if one is absent, throws a
 * NullPointerException naming the first ID that failed. Only when all are found does it call the
 * private constructor, so every field of a binding refers to a view from the same inflated
 * hierarchy. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.example.prediosv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.prediosv2.R;

/**
 * Instances are created only through inflate or bind, since the constructor is private, and all
 * references are final and never reassigned.
 */
public final class FragmentDocumentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is declared as a ConstraintLayout, so a layout whose root is another
   * type makes the cast in bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView documentoIdentidadIcon;

  @NonNull
  public final LinearLayout documentoIdentidadLayout;

  @NonNull
  public final TextView documentoIdentidadText;

  @NonNull
  public final ImageView reciboAguaIcon;

  @NonNull
  public final LinearLayout reciboAguaLayout;

  @NonNull
  public final TextView reciboAguaText;

  @NonNull
  public final ImageView reciboLuzIcon;

  @NonNull
  public final LinearLayout reciboLuzLayout;

  @NonNull
  public final TextView reciboLuzText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView vigenciaPoderIcon;

  @NonNull
  public final LinearLayout vigenciaPoderLayout;

  @NonNull
  public final TextView vigenciaPoderText;

  /**
   * Stores the references exactly as passed; all lookups and null checks happen in bind before
   * this runs.
   */
  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnCheck, @NonNull LinearLayout containerLayout,
      @NonNull ImageView documentoIdentidadIcon, @NonNull LinearLayout documentoIdentidadLayout,
      @NonNull TextView documentoIdentidadText, @NonNull ImageView reciboAguaIcon,
      @NonNull LinearLayout reciboAguaLayout, @NonNull TextView reciboAguaText,
      @NonNull ImageView reciboLuzIcon, @NonNull LinearLayout reciboLuzLayout,
      @NonNull TextView reciboLuzText, @NonNull TextView titleTextView,
      @NonNull ImageView vigenciaPoderIcon, @NonNull LinearLayout vigenciaPoderLayout,
      @NonNull TextView vigenciaPoderText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.containerLayout = containerLayout;
    this.documentoIdentidadIcon = documentoIdentidadIcon;
    this.documentoIdentidadLayout = documentoIdentidadLayout;
    this.documentoIdentidadText = documentoIdentidadText;
    this.reciboAguaIcon = reciboAguaIcon;
    this.reciboAguaLayout = reciboAguaLayout;
    this.reciboAguaText = reciboAguaText;
    this.reciboLuzIcon = reciboLuzIcon;
    this.reciboLuzLayout = reciboLuzLayout;
    this.reciboLuzText = reciboLuzText;
    this.titleTextView = titleTextView;
    this.vigenciaPoderIcon = vigenciaPoderIcon;
    this.vigenciaPoderLayout = vigenciaPoderLayout;
    this.vigenciaPoderText = vigenciaPoderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so addView below is the only place the root
    // joins the parent and it is never added twice; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout missing any required ID fails here, not when the field is
    // first used.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate, and checks the views in field
   * order, stopping at the first that is absent.
   */
  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was
    // being sought. For example, if btnBack is found but btn_check is not, id holds R.id.btn_check
    // and the code after the block reports that one.
    missingId: {
      // Each lookup searches under rootView and yields null when no view with this ID is found
      // there.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The resource name uses an underscore while the field is btnCheck; renaming the view in the
      // layout means changing this reference too.
      id = R.id.btn_check;
      ImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.documentoIdentidadIcon;
      ImageView documentoIdentidadIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentoIdentidadIcon == null) {
        break missingId;
      }

      id = R.id.documentoIdentidadLayout;
      LinearLayout documentoIdentidadLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentoIdentidadLayout == null) {
        break missingId;
      }

      id = R.id.documentoIdentidadText;
      TextView documentoIdentidadText = ViewBindings.findChildViewById(rootView, id);
      if (documentoIdentidadText == null) {
        break missingId;
      }

      id = R.id.reciboAguaIcon;
      ImageView reciboAguaIcon = ViewBindings.findChildViewById(rootView, id);
      if (reciboAguaIcon == null) {
        break missingId;
      }

      id = R.id.reciboAguaLayout;
      LinearLayout reciboAguaLayout = ViewBindings.findChildViewById(rootView, id);
      if (reciboAguaLayout == null) {
        break missingId;
      }

      id = R.id.reciboAguaText;
      TextView reciboAguaText = ViewBindings.findChildViewById(rootView, id);
      if (reciboAguaText == null) {
        break missingId;
      }

      id = R.id.reciboLuzIcon;
      ImageView reciboLuzIcon = ViewBindings.findChildViewById(rootView, id);
      if (reciboLuzIcon == null) {
        break missingId;
      }

      id = R.id.reciboLuzLayout;
      LinearLayout reciboLuzLayout = ViewBindings.findChildViewById(rootView, id);
      if (reciboLuzLayout == null) {
        break missingId;
      }

      id = R.id.reciboLuzText;
      TextView reciboLuzText = ViewBindings.findChildViewById(rootView, id);
      if (reciboLuzText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vigenciaPoderIcon;
      ImageView vigenciaPoderIcon = ViewBindings.findChildViewById(rootView, id);
      if (vigenciaPoderIcon == null) {
        break missingId;
      }

      id = R.id.vigenciaPoderLayout;
      LinearLayout vigenciaPoderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vigenciaPoderLayout == null) {
        break missingId;
      }

      id = R.id.vigenciaPoderText;
      TextView vigenciaPoderText = ViewBindings.findChildViewById(rootView, id);
      if (vigenciaPoderText == null) {
        break missingId;
      }

      // Reached only after every required lookup found a view, so none of the constructor
      // arguments is null.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, btnBack, btnCheck,
          containerLayout, documentoIdentidadIcon, documentoIdentidadLayout, documentoIdentidadText,
          reciboAguaIcon, reciboAguaLayout, reciboAguaText, reciboLuzIcon, reciboLuzLayout,
          reciboLuzText, titleTextView, vigenciaPoderIcon, vigenciaPoderLayout, vigenciaPoderText);
    }
    // Runs only after a break, and turns the numeric id into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
