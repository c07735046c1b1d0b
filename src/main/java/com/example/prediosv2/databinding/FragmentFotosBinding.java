/*
 * Holds typed references to the views of the R.layout.fragment_fotos layout, so callers can reach
 * them without repeated findViewById calls. An instance is built through inflate, which inflates
 * the layout and hands the root to bind, or directly through bind when the view tree already
 * exists. bind looks up each required child ID in a fixed order and calls the private constructor
 * only once all of them are found; the constructor then stores each reference in a final field. If
 * any lookup fails, no binding is produced and a NullPointerException names the first missing ID.
 * The root view is kept privately and handed out through getRoot.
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
 * Implements ViewBinding so generic code can get the root through getRoot. Every view reference is
 * final and set once in the constructor, so after bind returns a binding never changes which views
 * it points to.
 */
public final class FragmentFotosBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so this
   * field is only ever set when the root has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null by construction: bind calls the constructor only after the
   * lookup for that field's ID has found a view, and otherwise throws before the constructor runs.
   */
  @NonNull
  public final ImageView addCroquisButton;

  @NonNull
  public final ImageView addFilaButtonPiso1;

  @NonNull
  public final ImageView addMuestrasPrediosButton;

  @NonNull
  public final ImageView addObrasComplementariasButton;

  @NonNull
  public final ImageView addPisoButton;

  /**
   * btnBack and btnCheck are typed as ImageButton, a subclass of ImageView. A plain ImageView
   * declared under either ID would make the assignment in bind throw ClassCastException rather
   * than return null.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final ImageView colindanteDerechoImage;

  /**
   * Fields like this one pair with an ImageView field of the same prefix. bind resolves the two
   * under separate IDs, so a layout that keeps one ID of a pair but drops the other still fails
   * binding.
   */
  @NonNull
  public final LinearLayout colindanteDerechoLayout;

  @NonNull
  public final ImageView colindanteIzquierdoImage;

  @NonNull
  public final LinearLayout colindanteIzquierdoLayout;

  @NonNull
  public final LinearLayout contenedorPiso1;

  @NonNull
  public final LinearLayout contenedorPrincipal;

  @NonNull
  public final LinearLayout croquisContainer;

  /**
   * TextView fields are held only as references. This class sets no text, so any content shown
   * comes from the layout or from callers.
   */
  @NonNull
  public final TextView croquisManoAlzada;

  @NonNull
  public final ImageView fachadaImage;

  @NonNull
  public final LinearLayout fachadaLayout;

  @NonNull
  public final LinearLayout filaPredeterminada;

  @NonNull
  public final ImageView imageCroquis;

  @NonNull
  public final ImageView imageFotoPiso1;

  @NonNull
  public final ImageView imageMuestrasPredios;

  @NonNull
  public final ImageView imageObrasComplementarias;

  @NonNull
  public final ImageView ladoDerechoImage;

  @NonNull
  public final LinearLayout ladoDerechoLayout;

  @NonNull
  public final ImageView ladoIzquierdoImage;

  @NonNull
  public final LinearLayout ladoIzquierdoLayout;

  @NonNull
  public final ImageView medidorExteriorImage;

  @NonNull
  public final LinearLayout medidorExteriorLayout;

  @NonNull
  public final ImageView medidorInteriorImage;

  @NonNull
  public final LinearLayout medidorInteriorLayout;

  @NonNull
  public final TextView muestraPredio;

  @NonNull
  public final LinearLayout muestrasPrediosContainer;

  @NonNull
  public final TextView obrasComplementarias;

  @NonNull
  public final LinearLayout obrasComplementariasContainer;

  @NonNull
  public final TextView pisoTextView;

  @NonNull
  public final ImageView placaColindanteDerechoImage;

  @NonNull
  public final LinearLayout placaColindanteDerechoLayout;

  @NonNull
  public final ImageView placaColindanteIzquierdoImage;

  @NonNull
  public final LinearLayout placaColindanteIzquierdoLayout;

  @NonNull
  public final ImageView placaNumeracionImage;

  @NonNull
  public final LinearLayout placaNumeracionLayout;

  /**
   * The four remove buttons are four fixed fields, each with its own ID. A view with any other ID
   * has no field here and is reachable only through findViewById on getRoot().
   */
  @NonNull
  public final ImageView removeFilaButton1;

  @NonNull
  public final ImageView removeFilaButton2;

  @NonNull
  public final ImageView removeFilaButton3;

  @NonNull
  public final ImageView removeFilaButton4;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * is a found view. The argument order must match the call at the end of bind exactly: many
   * parameters share a type, so a swap would compile but bind the wrong view.
   */
  private FragmentFotosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addCroquisButton,
      @NonNull ImageView addFilaButtonPiso1, @NonNull ImageView addMuestrasPrediosButton,
      @NonNull ImageView addObrasComplementariasButton, @NonNull ImageView addPisoButton,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCheck,
      @NonNull ImageView colindanteDerechoImage, @NonNull LinearLayout colindanteDerechoLayout,
      @NonNull ImageView colindanteIzquierdoImage, @NonNull LinearLayout colindanteIzquierdoLayout,
      @NonNull LinearLayout contenedorPiso1, @NonNull LinearLayout contenedorPrincipal,
      @NonNull LinearLayout croquisContainer, @NonNull TextView croquisManoAlzada,
      @NonNull ImageView fachadaImage, @NonNull LinearLayout fachadaLayout,
      @NonNull LinearLayout filaPredeterminada, @NonNull ImageView imageCroquis,
      @NonNull ImageView imageFotoPiso1, @NonNull ImageView imageMuestrasPredios,
      @NonNull ImageView imageObrasComplementarias, @NonNull ImageView ladoDerechoImage,
      @NonNull LinearLayout ladoDerechoLayout, @NonNull ImageView ladoIzquierdoImage,
      @NonNull LinearLayout ladoIzquierdoLayout, @NonNull ImageView medidorExteriorImage,
      @NonNull LinearLayout medidorExteriorLayout, @NonNull ImageView medidorInteriorImage,
      @NonNull LinearLayout medidorInteriorLayout, @NonNull TextView muestraPredio,
      @NonNull LinearLayout muestrasPrediosContainer, @NonNull TextView obrasComplementarias,
      @NonNull LinearLayout obrasComplementariasContainer, @NonNull TextView pisoTextView,
      @NonNull ImageView placaColindanteDerechoImage,
      @NonNull LinearLayout placaColindanteDerechoLayout,
      @NonNull ImageView placaColindanteIzquierdoImage,
      @NonNull LinearLayout placaColindanteIzquierdoLayout, @NonNull ImageView placaNumeracionImage,
      @NonNull LinearLayout placaNumeracionLayout, @NonNull ImageView removeFilaButton1,
      @NonNull ImageView removeFilaButton2, @NonNull ImageView removeFilaButton3,
      @NonNull ImageView removeFilaButton4, @NonNull TextView title) {
    // These are plain assignments with no checks, so the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.addCroquisButton = addCroquisButton;
    this.addFilaButtonPiso1 = addFilaButtonPiso1;
    this.addMuestrasPrediosButton = addMuestrasPrediosButton;
    this.addObrasComplementariasButton = addObrasComplementariasButton;
    this.addPisoButton = addPisoButton;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.colindanteDerechoImage = colindanteDerechoImage;
    this.colindanteDerechoLayout = colindanteDerechoLayout;
    this.colindanteIzquierdoImage = colindanteIzquierdoImage;
    this.colindanteIzquierdoLayout = colindanteIzquierdoLayout;
    this.contenedorPiso1 = contenedorPiso1;
    this.contenedorPrincipal = contenedorPrincipal;
    this.croquisContainer = croquisContainer;
    this.croquisManoAlzada = croquisManoAlzada;
    this.fachadaImage = fachadaImage;
    this.fachadaLayout = fachadaLayout;
    this.filaPredeterminada = filaPredeterminada;
    this.imageCroquis = imageCroquis;
    this.imageFotoPiso1 = imageFotoPiso1;
    this.imageMuestrasPredios = imageMuestrasPredios;
    this.imageObrasComplementarias = imageObrasComplementarias;
    this.ladoDerechoImage = ladoDerechoImage;
    this.ladoDerechoLayout = ladoDerechoLayout;
    this.ladoIzquierdoImage = ladoIzquierdoImage;
    this.ladoIzquierdoLayout = ladoIzquierdoLayout;
    this.medidorExteriorImage = medidorExteriorImage;
    this.medidorExteriorLayout = medidorExteriorLayout;
    this.medidorInteriorImage = medidorInteriorImage;
    this.medidorInteriorLayout = medidorInteriorLayout;
    this.muestraPredio = muestraPredio;
    this.muestrasPrediosContainer = muestrasPrediosContainer;
    this.obrasComplementarias = obrasComplementarias;
    this.obrasComplementariasContainer = obrasComplementariasContainer;
    this.pisoTextView = pisoTextView;
    this.placaColindanteDerechoImage = placaColindanteDerechoImage;
    this.placaColindanteDerechoLayout = placaColindanteDerechoLayout;
    this.placaColindanteIzquierdoImage = placaColindanteIzquierdoImage;
    this.placaColindanteIzquierdoLayout = placaColindanteIzquierdoLayout;
    this.placaNumeracionImage = placaNumeracionImage;
    this.placaNumeracionLayout = placaNumeracionLayout;
    this.removeFilaButton1 = removeFilaButton1;
    this.removeFilaButton2 = removeFilaButton2;
    this.removeFilaButton3 = removeFilaButton3;
    this.removeFilaButton4 = removeFilaButton4;
    this.title = title;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view to hand to a
   * fragment or activity as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with null and false. Because no parent is given,
   * LayoutInflater cannot resolve the root's layout_ attributes against any container.
   */
  @NonNull
  public static FragmentFotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and then attaches by hand. LayoutInflater would return
   * the parent if asked to attach, so this keeps the returned view as the layout's own root, which
   * bind needs. Passing parent still lets the root's layout parameters be generated from it.
   */
  @NonNull
  public static FragmentFotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fotos, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If an ID is missing, the exception is thrown with root
    // already added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout holding all the required IDs. A
   * root of another type passes every lookup and then fails with ClassCastException at the final
   * cast.
   */
  @NonNull
  public static FragmentFotosBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the code after the block can report it.
    int id;
    // The labeled block is the single exit for every failed lookup. Each null result breaks out
    // and skips both the remaining lookups and the constructor call.
    missingId: {
      // Lookups run in the same order as the fields, and only the first missing ID in that order
      // is reported. For example, if both add_piso_button and title were absent, the lookup
      // sequence stops at add_piso_button and the error names only that ID.
      id = R.id.add_croquis_button;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to ImageView at this assignment, so a view of an unrelated class under this
      // ID throws ClassCastException instead of breaking out.
      ImageView addCroquisButton = ViewBindings.findChildViewById(rootView, id);
      if (addCroquisButton == null) {
        break missingId;
      }

      id = R.id.add_fila_button_piso1;
      ImageView addFilaButtonPiso1 = ViewBindings.findChildViewById(rootView, id);
      if (addFilaButtonPiso1 == null) {
        break missingId;
      }

      id = R.id.add_muestras_predios_button;
      ImageView addMuestrasPrediosButton = ViewBindings.findChildViewById(rootView, id);
      if (addMuestrasPrediosButton == null) {
        break missingId;
      }

      id = R.id.add_obras_complementarias_button;
      ImageView addObrasComplementariasButton = ViewBindings.findChildViewById(rootView, id);
      if (addObrasComplementariasButton == null) {
        break missingId;
      }

      id = R.id.add_piso_button;
      ImageView addPisoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPisoButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check;
      ImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.colindanteDerechoImage;
      ImageView colindanteDerechoImage = ViewBindings.findChildViewById(rootView, id);
      if (colindanteDerechoImage == null) {
        break missingId;
      }

      id = R.id.colindanteDerechoLayout;
      // The Layout lookups expect LinearLayout. A different ViewGroup under one of these IDs, such
      // as a ConstraintLayout, fails the cast here.
      LinearLayout colindanteDerechoLayout = ViewBindings.findChildViewById(rootView, id);
      if (colindanteDerechoLayout == null) {
        break missingId;
      }

      id = R.id.colindanteIzquierdoImage;
      ImageView colindanteIzquierdoImage = ViewBindings.findChildViewById(rootView, id);
      if (colindanteIzquierdoImage == null) {
        break missingId;
      }

      id = R.id.colindanteIzquierdoLayout;
      LinearLayout colindanteIzquierdoLayout = ViewBindings.findChildViewById(rootView, id);
      if (colindanteIzquierdoLayout == null) {
        break missingId;
      }

      // The binding captures only views that exist when bind runs. Children added later to
      // containers like this one have no field and must be found through the container itself.
      id = R.id.contenedor_piso1;
      LinearLayout contenedorPiso1 = ViewBindings.findChildViewById(rootView, id);
      if (contenedorPiso1 == null) {
        break missingId;
      }

      id = R.id.contenedor_principal;
      LinearLayout contenedorPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (contenedorPrincipal == null) {
        break missingId;
      }

      id = R.id.croquis_container;
      LinearLayout croquisContainer = ViewBindings.findChildViewById(rootView, id);
      if (croquisContainer == null) {
        break missingId;
      }

      id = R.id.croquis_mano_alzada;
      TextView croquisManoAlzada = ViewBindings.findChildViewById(rootView, id);
      if (croquisManoAlzada == null) {
        break missingId;
      }

      id = R.id.fachadaImage;
      ImageView fachadaImage = ViewBindings.findChildViewById(rootView, id);
      if (fachadaImage == null) {
        break missingId;
      }

      id = R.id.fachadaLayout;
      LinearLayout fachadaLayout = ViewBindings.findChildViewById(rootView, id);
      if (fachadaLayout == null) {
        break missingId;
      }

      id = R.id.fila_predeterminada;
      LinearLayout filaPredeterminada = ViewBindings.findChildViewById(rootView, id);
      if (filaPredeterminada == null) {
        break missingId;
      }

      id = R.id.image_croquis;
      ImageView imageCroquis = ViewBindings.findChildViewById(rootView, id);
      if (imageCroquis == null) {
        break missingId;
      }

      id = R.id.image_foto_piso1;
      ImageView imageFotoPiso1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFotoPiso1 == null) {
        break missingId;
      }

      id = R.id.image_muestras_predios;
      ImageView imageMuestrasPredios = ViewBindings.findChildViewById(rootView, id);
      if (imageMuestrasPredios == null) {
        break missingId;
      }

      id = R.id.image_obras_complementarias;
      ImageView imageObrasComplementarias = ViewBindings.findChildViewById(rootView, id);
      if (imageObrasComplementarias == null) {
        break missingId;
      }

      id = R.id.ladoDerechoImage;
      ImageView ladoDerechoImage = ViewBindings.findChildViewById(rootView, id);
      if (ladoDerechoImage == null) {
        break missingId;
      }

      id = R.id.ladoDerechoLayout;
      LinearLayout ladoDerechoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ladoDerechoLayout == null) {
        break missingId;
      }

      id = R.id.ladoIzquierdoImage;
      ImageView ladoIzquierdoImage = ViewBindings.findChildViewById(rootView, id);
      if (ladoIzquierdoImage == null) {
        break missingId;
      }

      id = R.id.ladoIzquierdoLayout;
      LinearLayout ladoIzquierdoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ladoIzquierdoLayout == null) {
        break missingId;
      }

      id = R.id.medidorExteriorImage;
      ImageView medidorExteriorImage = ViewBindings.findChildViewById(rootView, id);
      if (medidorExteriorImage == null) {
        break missingId;
      }

      id = R.id.medidorExteriorLayout;
      LinearLayout medidorExteriorLayout = ViewBindings.findChildViewById(rootView, id);
      if (medidorExteriorLayout == null) {
        break missingId;
      }

      id = R.id.medidorInteriorImage;
      ImageView medidorInteriorImage = ViewBindings.findChildViewById(rootView, id);
      if (medidorInteriorImage == null) {
        break missingId;
      }

      id = R.id.medidorInteriorLayout;
      LinearLayout medidorInteriorLayout = ViewBindings.findChildViewById(rootView, id);
      if (medidorInteriorLayout == null) {
        break missingId;
      }

      // A TextView lookup also accepts any subclass declared under this ID, such as a Button or
      // EditText, because only the cast at the assignment limits the type.
      id = R.id.muestra_predio;
      TextView muestraPredio = ViewBindings.findChildViewById(rootView, id);
      if (muestraPredio == null) {
        break missingId;
      }

      id = R.id.muestras_predios_container;
      LinearLayout muestrasPrediosContainer = ViewBindings.findChildViewById(rootView, id);
      if (muestrasPrediosContainer == null) {
        break missingId;
      }

      id = R.id.obras_complementarias;
      TextView obrasComplementarias = ViewBindings.findChildViewById(rootView, id);
      if (obrasComplementarias == null) {
        break missingId;
      }

      id = R.id.obras_complementarias_container;
      LinearLayout obrasComplementariasContainer = ViewBindings.findChildViewById(rootView, id);
      if (obrasComplementariasContainer == null) {
        break missingId;
      }

      id = R.id.pisoTextView;
      TextView pisoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pisoTextView == null) {
        break missingId;
      }

      id = R.id.placaColindanteDerechoImage;
      ImageView placaColindanteDerechoImage = ViewBindings.findChildViewById(rootView, id);
      if (placaColindanteDerechoImage == null) {
        break missingId;
      }

      id = R.id.placaColindanteDerechoLayout;
      LinearLayout placaColindanteDerechoLayout = ViewBindings.findChildViewById(rootView, id);
      if (placaColindanteDerechoLayout == null) {
        break missingId;
      }

      id = R.id.placaColindanteIzquierdoImage;
      ImageView placaColindanteIzquierdoImage = ViewBindings.findChildViewById(rootView, id);
      if (placaColindanteIzquierdoImage == null) {
        break missingId;
      }

      id = R.id.placaColindanteIzquierdoLayout;
      LinearLayout placaColindanteIzquierdoLayout = ViewBindings.findChildViewById(rootView, id);
      if (placaColindanteIzquierdoLayout == null) {
        break missingId;
      }

      id = R.id.placaNumeracionImage;
      ImageView placaNumeracionImage = ViewBindings.findChildViewById(rootView, id);
      if (placaNumeracionImage == null) {
        break missingId;
      }

      id = R.id.placaNumeracionLayout;
      LinearLayout placaNumeracionLayout = ViewBindings.findChildViewById(rootView, id);
      if (placaNumeracionLayout == null) {
        break missingId;
      }

      // All four remove_fila_button IDs must exist in the layout when bind runs. findViewById
      // still finds views whose visibility is GONE, so hiding one of them instead of removing it
      // keeps bind working.
      id = R.id.remove_fila_button1;
      ImageView removeFilaButton1 = ViewBindings.findChildViewById(rootView, id);
      if (removeFilaButton1 == null) {
        break missingId;
      }

      id = R.id.remove_fila_button2;
      ImageView removeFilaButton2 = ViewBindings.findChildViewById(rootView, id);
      if (removeFilaButton2 == null) {
        break missingId;
      }

      id = R.id.remove_fila_button3;
      ImageView removeFilaButton3 = ViewBindings.findChildViewById(rootView, id);
      if (removeFilaButton3 == null) {
        break missingId;
      }

      id = R.id.remove_fila_button4;
      ImageView removeFilaButton4 = ViewBindings.findChildViewById(rootView, id);
      if (removeFilaButton4 == null) {
        break missingId;
      }

      // title is the last lookup, so reaching the return means every required ID was found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout is the one check
      // that can still fail at this point.
      return new FragmentFotosBinding((ConstraintLayout) rootView, addCroquisButton,
          addFilaButtonPiso1, addMuestrasPrediosButton, addObrasComplementariasButton,
          addPisoButton, btnBack, btnCheck, colindanteDerechoImage, colindanteDerechoLayout,
          colindanteIzquierdoImage, colindanteIzquierdoLayout, contenedorPiso1, contenedorPrincipal,
          croquisContainer, croquisManoAlzada, fachadaImage, fachadaLayout, filaPredeterminada,
          imageCroquis, imageFotoPiso1, imageMuestrasPredios, imageObrasComplementarias,
          ladoDerechoImage, ladoDerechoLayout, ladoIzquierdoImage, ladoIzquierdoLayout,
          medidorExteriorImage, medidorExteriorLayout, medidorInteriorImage, medidorInteriorLayout,
          muestraPredio, muestrasPrediosContainer, obrasComplementarias,
          obrasComplementariasContainer, pisoTextView, placaColindanteDerechoImage,
          placaColindanteDerechoLayout, placaColindanteIzquierdoImage,
          placaColindanteIzquierdoLayout, placaNumeracionImage, placaNumeracionLayout,
          removeFilaButton1, removeFilaButton2, removeFilaButton3, removeFilaButton4, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, so a failed title lookup reads com.example.prediosv2:id/title and
    // the message names the view in the layout instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this NullPointerException get no partial binding. Views already looked up
    // are left as they were in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
