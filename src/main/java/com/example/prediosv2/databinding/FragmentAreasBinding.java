/*
 * Binds the views of the fragment_areas layout to typed, non-null fields so callers reach them
 * without repeated ID lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or they call bind directly on a root view they
 * already inflated. bind searches the root's descendants for each required ID in a fixed order,
 * then passes every view it found to the private constructor in that same order. The first ID that
 * is not found stops the search and raises a NullPointerException naming that ID. Once built, the
 * instance holds only final references, so its views never change and getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.example.prediosv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.prediosv2.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still obtain the layout root
 * through getRoot. No other state is kept beyond the view references set in the constructor.
 */
public final class FragmentAreasBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. It is private and reached only through
   * getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView found under R.id.add_item_text. Most field names come from their ID with underscores
   * dropped and the next letter upper-cased, so add_item_text becomes addItemText. IDs that are
   * already written as one word, such as checkGuardar or checkaire, keep exactly the same spelling
   * as the field.
   */
  @NonNull
  public final TextView addItemText;

  /**
   * ImageButton found under R.id.btnBack, whose ID and field name are spelled the same.
   */
  @NonNull
  public final ImageButton btnBack;

  /**
   * ImageButton found under R.id.btn_check rather than an ID spelled btnCheck. Searching the
   * layout for the field name will not find it, because the underscore form is the one used in the
   * XML.
   */
  @NonNull
  public final ImageButton btnCheck;

  /**
   * ImageView found under R.id.check_agua. Its twin checkAgua2 comes from the separate ID
   * check_agua2, where the trailing digit is kept as is. Both are required, so removing either one
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView checkAgua;

  @NonNull
  public final ImageView checkAgua2;

  /**
   * ImageView found under R.id.check_desague. It is paired with checkDesague2 in the same way as
   * checkAgua and checkAgua2.
   */
  @NonNull
  public final ImageView checkDesague;

  @NonNull
  public final ImageView checkDesague2;

  /**
   * ImageView found under R.id.check_electricas. It has the same twin pattern as the other check_
   * fields, with checkElectricas2 coming from check_electricas2.
   */
  @NonNull
  public final ImageView checkElectricas;

  @NonNull
  public final ImageView checkElectricas2;

  /**
   * ImageView whose ID, R.id.checkGuardar, already matches the field name. The following
   * checkGuardar… fields keep their IDs' mixed casing, such as checkGuardarentorno, so renaming an
   * ID in the layout also renames its field.
   */
  @NonNull
  public final ImageView checkGuardar;

  @NonNull
  public final ImageView checkGuardarTiposYMateriales;

  @NonNull
  public final ImageView checkGuardarentorno;

  @NonNull
  public final ImageView checkGuardarinterior;

  @NonNull
  public final ImageView checkGuardarobrascomplementarias;

  /**
   * ImageViews from checkaire through checktanqueelevado use all-lowercase IDs that are identical
   * to their field names. Each is looked up and checked for null on its own.
   */
  @NonNull
  public final ImageView checkaire;

  @NonNull
  public final ImageView checkalarma;

  @NonNull
  public final ImageView checkascensor;

  @NonNull
  public final ImageView checkcerco;

  @NonNull
  public final ImageView checkcisterna;

  @NonNull
  public final ImageView checkcontraincendio;

  @NonNull
  public final ImageView checkhidroneumatico;

  @NonNull
  public final ImageView checkiluminacion;

  @NonNull
  public final ImageView checkintercomunicador;

  @NonNull
  public final ImageView checkparrilla;

  @NonNull
  public final ImageView checkpiscina;

  @NonNull
  public final ImageView checktanqueelevado;

  /**
   * EditText found under R.id.cimentacionEditText. Like the other …EditText fields, its ID and
   * field name are the same.
   */
  @NonNull
  public final EditText cimentacionEditText;

  @NonNull
  public final EditText coberturaEditText;

  /**
   * EditText found under R.id.comentarioAguaEditText. The numbered twin comentarioAguaEditText2 is
   * a separate required view, following the same pattern as the desague and electricas comment
   * fields below.
   */
  @NonNull
  public final EditText comentarioAguaEditText;

  @NonNull
  public final EditText comentarioAguaEditText2;

  @NonNull
  public final EditText comentarioDesagueEditText;

  @NonNull
  public final EditText comentarioDesagueEditText2;

  @NonNull
  public final EditText comentarioElectricasEditText;

  @NonNull
  public final EditText comentarioElectricasEditText2;

  /**
   * LinearLayout found under R.id.contenedor_edificaciones. The declared type matters: if the view
   * with this ID is of an unrelated class, the assignment in bind throws ClassCastException
   * instead of the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout contenedorEdificaciones;

  @NonNull
  public final LinearLayout contenedorEntornoPredio;

  @NonNull
  public final LinearLayout contenedorInteriorPredio;

  @NonNull
  public final EditText estructuraEditText;

  /**
   * android.widget.GridLayout, the framework class imported above. A view with this ID that is not
   * that class, or a subclass of it, fails the cast in bind. The same holds for every grid field
   * below.
   */
  @NonNull
  public final GridLayout gridAgua;

  @NonNull
  public final GridLayout gridAgua2;

  /**
   * GridLayout found under R.id.grid_banos. Several grid fields share a suffix with a toggleGrid
   * field, such as gridBanos and toggleGridBanos. The agua, desague, electricas and
   * obras_complementarias grids have no toggle field.
   */
  @NonNull
  public final GridLayout gridBanos;

  @NonNull
  public final GridLayout gridCerrajeria;

  @NonNull
  public final GridLayout gridClosets;

  @NonNull
  public final GridLayout gridDesague;

  @NonNull
  public final GridLayout gridDesague2;

  @NonNull
  public final GridLayout gridElectricas;

  @NonNull
  public final GridLayout gridElectricas2;

  @NonNull
  public final GridLayout gridMamparas;

  @NonNull
  public final GridLayout gridMueblesDeCocina;

  @NonNull
  public final GridLayout gridObrasComplementarias;

  @NonNull
  public final GridLayout gridPisos;

  @NonNull
  public final GridLayout gridPuertas;

  @NonNull
  public final GridLayout gridRevestimiento;

  @NonNull
  public final GridLayout gridVentanas;

  /**
   * Four groups of EditTexts, lavadero, material, tablero and tipo, each numbered 1 to 3. Each of
   * these IDs is found and null-checked on its own, so all of them must exist in the layout.
   */
  @NonNull
  public final EditText mueblecocinalavadero1;

  @NonNull
  public final EditText mueblecocinalavadero2;

  @NonNull
  public final EditText mueblecocinalavadero3;

  @NonNull
  public final EditText mueblecocinamaterial1;

  @NonNull
  public final EditText mueblecocinamaterial2;

  @NonNull
  public final EditText mueblecocinamaterial3;

  @NonNull
  public final EditText mueblecocinatablero1;

  @NonNull
  public final EditText mueblecocinatablero2;

  @NonNull
  public final EditText mueblecocinatablero3;

  @NonNull
  public final EditText mueblecocinatipo1;

  @NonNull
  public final EditText mueblecocinatipo2;

  @NonNull
  public final EditText mueblecocinatipo3;

  @NonNull
  public final EditText murosEditText;

  /**
   * android.widget.ScrollView found under R.id.scrollView. A view with this ID must be a
   * ScrollView or a subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText techosEditText;

  /**
   * TextView found under R.id.title. It and the four title… TextViews that follow use IDs
   * identical to their field names.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleentorno;

  @NonNull
  public final TextView titleinterior;

  @NonNull
  public final TextView titleobrascomplementarias;

  @NonNull
  public final TextView titletiposymateriales;

  /**
   * ImageView found under R.id.toggle_grid_banos. The toggle_grid_ IDs map to toggleGrid… fields
   * by the underscore rule.
   */
  @NonNull
  public final ImageView toggleGridBanos;

  @NonNull
  public final ImageView toggleGridCerrajeria;

  @NonNull
  public final ImageView toggleGridClosets;

  @NonNull
  public final ImageView toggleGridMamparas;

  @NonNull
  public final ImageView toggleGridMueblesDeCocina;

  @NonNull
  public final ImageView toggleGridPisos;

  @NonNull
  public final ImageView toggleGridPuertas;

  @NonNull
  public final ImageView toggleGridRevestimiento;

  @NonNull
  public final ImageView toggleGridVentanas;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The parameters are positional and many share a type, so swapping two ImageView arguments in
   * bind's call would still compile but would store the wrong views in the fields.
   */
  private FragmentAreasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addItemText,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCheck, @NonNull ImageView checkAgua,
      @NonNull ImageView checkAgua2, @NonNull ImageView checkDesague,
      @NonNull ImageView checkDesague2, @NonNull ImageView checkElectricas,
      @NonNull ImageView checkElectricas2, @NonNull ImageView checkGuardar,
      @NonNull ImageView checkGuardarTiposYMateriales, @NonNull ImageView checkGuardarentorno,
      @NonNull ImageView checkGuardarinterior, @NonNull ImageView checkGuardarobrascomplementarias,
      @NonNull ImageView checkaire, @NonNull ImageView checkalarma, @NonNull ImageView checkascensor,
      @NonNull ImageView checkcerco, @NonNull ImageView checkcisterna,
      @NonNull ImageView checkcontraincendio, @NonNull ImageView checkhidroneumatico,
      @NonNull ImageView checkiluminacion, @NonNull ImageView checkintercomunicador,
      @NonNull ImageView checkparrilla, @NonNull ImageView checkpiscina,
      @NonNull ImageView checktanqueelevado, @NonNull EditText cimentacionEditText,
      @NonNull EditText coberturaEditText, @NonNull EditText comentarioAguaEditText,
      @NonNull EditText comentarioAguaEditText2, @NonNull EditText comentarioDesagueEditText,
      @NonNull EditText comentarioDesagueEditText2, @NonNull EditText comentarioElectricasEditText,
      @NonNull EditText comentarioElectricasEditText2,
      @NonNull LinearLayout contenedorEdificaciones,
      @NonNull LinearLayout contenedorEntornoPredio,
      @NonNull LinearLayout contenedorInteriorPredio, @NonNull EditText estructuraEditText,
      @NonNull GridLayout gridAgua, @NonNull GridLayout gridAgua2, @NonNull GridLayout gridBanos,
      @NonNull GridLayout gridCerrajeria, @NonNull GridLayout gridClosets,
      @NonNull GridLayout gridDesague, @NonNull GridLayout gridDesague2,
      @NonNull GridLayout gridElectricas, @NonNull GridLayout gridElectricas2,
      @NonNull GridLayout gridMamparas, @NonNull GridLayout gridMueblesDeCocina,
      @NonNull GridLayout gridObrasComplementarias, @NonNull GridLayout gridPisos,
      @NonNull GridLayout gridPuertas, @NonNull GridLayout gridRevestimiento,
      @NonNull GridLayout gridVentanas, @NonNull EditText mueblecocinalavadero1,
      @NonNull EditText mueblecocinalavadero2, @NonNull EditText mueblecocinalavadero3,
      @NonNull EditText mueblecocinamaterial1, @NonNull EditText mueblecocinamaterial2,
      @NonNull EditText mueblecocinamaterial3, @NonNull EditText mueblecocinatablero1,
      @NonNull EditText mueblecocinatablero2, @NonNull EditText mueblecocinatablero3,
      @NonNull EditText mueblecocinatipo1, @NonNull EditText mueblecocinatipo2,
      @NonNull EditText mueblecocinatipo3, @NonNull EditText murosEditText,
      @NonNull ScrollView scrollView, @NonNull EditText techosEditText, @NonNull TextView title,
      @NonNull TextView titleentorno, @NonNull TextView titleinterior,
      @NonNull TextView titleobrascomplementarias, @NonNull TextView titletiposymateriales,
      @NonNull ImageView toggleGridBanos, @NonNull ImageView toggleGridCerrajeria,
      @NonNull ImageView toggleGridClosets, @NonNull ImageView toggleGridMamparas,
      @NonNull ImageView toggleGridMueblesDeCocina, @NonNull ImageView toggleGridPisos,
      @NonNull ImageView toggleGridPuertas, @NonNull ImageView toggleGridRevestimiento,
      @NonNull ImageView toggleGridVentanas) {
    // Each field is assigned exactly once from the argument of the same name. Because every field
    // is final, the binding cannot be pointed at other views later.
    this.rootView = rootView;
    this.addItemText = addItemText;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.checkAgua = checkAgua;
    this.checkAgua2 = checkAgua2;
    this.checkDesague = checkDesague;
    this.checkDesague2 = checkDesague2;
    this.checkElectricas = checkElectricas;
    this.checkElectricas2 = checkElectricas2;
    this.checkGuardar = checkGuardar;
    this.checkGuardarTiposYMateriales = checkGuardarTiposYMateriales;
    this.checkGuardarentorno = checkGuardarentorno;
    this.checkGuardarinterior = checkGuardarinterior;
    this.checkGuardarobrascomplementarias = checkGuardarobrascomplementarias;
    this.checkaire = checkaire;
    this.checkalarma = checkalarma;
    this.checkascensor = checkascensor;
    this.checkcerco = checkcerco;
    this.checkcisterna = checkcisterna;
    this.checkcontraincendio = checkcontraincendio;
    this.checkhidroneumatico = checkhidroneumatico;
    this.checkiluminacion = checkiluminacion;
    this.checkintercomunicador = checkintercomunicador;
    this.checkparrilla = checkparrilla;
    this.checkpiscina = checkpiscina;
    this.checktanqueelevado = checktanqueelevado;
    this.cimentacionEditText = cimentacionEditText;
    this.coberturaEditText = coberturaEditText;
    this.comentarioAguaEditText = comentarioAguaEditText;
    this.comentarioAguaEditText2 = comentarioAguaEditText2;
    this.comentarioDesagueEditText = comentarioDesagueEditText;
    this.comentarioDesagueEditText2 = comentarioDesagueEditText2;
    this.comentarioElectricasEditText = comentarioElectricasEditText;
    this.comentarioElectricasEditText2 = comentarioElectricasEditText2;
    this.contenedorEdificaciones = contenedorEdificaciones;
    this.contenedorEntornoPredio = contenedorEntornoPredio;
    this.contenedorInteriorPredio = contenedorInteriorPredio;
    this.estructuraEditText = estructuraEditText;
    this.gridAgua = gridAgua;
    this.gridAgua2 = gridAgua2;
    this.gridBanos = gridBanos;
    this.gridCerrajeria = gridCerrajeria;
    this.gridClosets = gridClosets;
    this.gridDesague = gridDesague;
    this.gridDesague2 = gridDesague2;
    this.gridElectricas = gridElectricas;
    this.gridElectricas2 = gridElectricas2;
    this.gridMamparas = gridMamparas;
    this.gridMueblesDeCocina = gridMueblesDeCocina;
    this.gridObrasComplementarias = gridObrasComplementarias;
    this.gridPisos = gridPisos;
    this.gridPuertas = gridPuertas;
    this.gridRevestimiento = gridRevestimiento;
    this.gridVentanas = gridVentanas;
    this.mueblecocinalavadero1 = mueblecocinalavadero1;
    this.mueblecocinalavadero2 = mueblecocinalavadero2;
    this.mueblecocinalavadero3 = mueblecocinalavadero3;
    this.mueblecocinamaterial1 = mueblecocinamaterial1;
    this.mueblecocinamaterial2 = mueblecocinamaterial2;
    this.mueblecocinamaterial3 = mueblecocinamaterial3;
    this.mueblecocinatablero1 = mueblecocinatablero1;
    this.mueblecocinatablero2 = mueblecocinatablero2;
    this.mueblecocinatablero3 = mueblecocinatablero3;
    this.mueblecocinatipo1 = mueblecocinatipo1;
    this.mueblecocinatipo2 = mueblecocinatipo2;
    this.mueblecocinatipo3 = mueblecocinatipo3;
    this.murosEditText = murosEditText;
    this.scrollView = scrollView;
    this.techosEditText = techosEditText;
    this.title = title;
    this.titleentorno = titleentorno;
    this.titleinterior = titleinterior;
    this.titleobrascomplementarias = titleobrascomplementarias;
    this.titletiposymateriales = titletiposymateriales;
    this.toggleGridBanos = toggleGridBanos;
    this.toggleGridCerrajeria = toggleGridCerrajeria;
    this.toggleGridClosets = toggleGridClosets;
    this.toggleGridMamparas = toggleGridMamparas;
    this.toggleGridMueblesDeCocina = toggleGridMueblesDeCocina;
    this.toggleGridPisos = toggleGridPisos;
    this.toggleGridPuertas = toggleGridPuertas;
    this.toggleGridRevestimiento = toggleGridRevestimiento;
    this.toggleGridVentanas = toggleGridVentanas;
  }

  /**
   * The return type is narrowed to ConstraintLayout from ViewBinding's View. Callers can therefore
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet. It passes a null parent and false, so
   * nothing is attached and the root's layout attributes are not turned into LayoutParams by the
   * inflater.
   */
  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false. That
    // avoids the addView call, which would need a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_areas and returns its binding. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly and null would throw NullPointerException.
   */
  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With false,
    // LayoutInflater returns the inflated layout root rather than the parent. bind needs that root
    // so it can search it and cast it to ConstraintLayout. parent is still passed so the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_areas, parent, false);
    // Attachment is done by hand after inflation, which keeps root pointing at the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent.
    // The parent then keeps the inflated view even though no binding is returned.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root without inflating anything. It can be used on a
   * view the caller inflated or kept, as long as it contains every required ID. It returns a
   * binding only when all lookups succeed, and never returns null.
   */
  @NonNull
  public static FragmentAreasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block acts as a single exit for failures. Each break missingId jumps past the
    // return at the end of the block to the code that reports id. Because id is updated before
    // every lookup, it still holds the ID whose lookup just returned null.
    missingId: {
      // The first lookup. The order of these steps decides which missing ID gets reported: if both
      // add_item_text and btnBack were absent, only add_item_text would be named, and btnBack
      // would surface only after the first was restored.
      id = R.id.add_item_text;
      // findChildViewById returns null when no descendant of rootView has this ID. The generic
      // result is cast to the local's declared type at assignment, so a view of the wrong class
      // throws ClassCastException here rather than reaching the null check.
      TextView addItemText = ViewBindings.findChildViewById(rootView, id);
      if (addItemText == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Looks up the underscore form btn_check, which is the ID the layout must define for the
      // btnCheck field.
      id = R.id.btn_check;
      ImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // The check_ lookups follow the same pattern. For example, if check_agua exists but
      // check_agua2 does not, id ends as R.id.check_agua2 and that is the name reported.
      id = R.id.check_agua;
      ImageView checkAgua = ViewBindings.findChildViewById(rootView, id);
      if (checkAgua == null) {
        break missingId;
      }

      id = R.id.check_agua2;
      ImageView checkAgua2 = ViewBindings.findChildViewById(rootView, id);
      if (checkAgua2 == null) {
        break missingId;
      }

      id = R.id.check_desague;
      ImageView checkDesague = ViewBindings.findChildViewById(rootView, id);
      if (checkDesague == null) {
        break missingId;
      }

      id = R.id.check_desague2;
      ImageView checkDesague2 = ViewBindings.findChildViewById(rootView, id);
      if (checkDesague2 == null) {
        break missingId;
      }

      id = R.id.check_electricas;
      ImageView checkElectricas = ViewBindings.findChildViewById(rootView, id);
      if (checkElectricas == null) {
        break missingId;
      }

      id = R.id.check_electricas2;
      ImageView checkElectricas2 = ViewBindings.findChildViewById(rootView, id);
      if (checkElectricas2 == null) {
        break missingId;
      }

      // From here on, several IDs are written without underscores, so the R.id constant and the
      // local variable share a name.
      id = R.id.checkGuardar;
      ImageView checkGuardar = ViewBindings.findChildViewById(rootView, id);
      if (checkGuardar == null) {
        break missingId;
      }

      id = R.id.checkGuardarTiposYMateriales;
      ImageView checkGuardarTiposYMateriales = ViewBindings.findChildViewById(rootView, id);
      if (checkGuardarTiposYMateriales == null) {
        break missingId;
      }

      id = R.id.checkGuardarentorno;
      ImageView checkGuardarentorno = ViewBindings.findChildViewById(rootView, id);
      if (checkGuardarentorno == null) {
        break missingId;
      }

      id = R.id.checkGuardarinterior;
      ImageView checkGuardarinterior = ViewBindings.findChildViewById(rootView, id);
      if (checkGuardarinterior == null) {
        break missingId;
      }

      id = R.id.checkGuardarobrascomplementarias;
      ImageView checkGuardarobrascomplementarias = ViewBindings.findChildViewById(rootView, id);
      if (checkGuardarobrascomplementarias == null) {
        break missingId;
      }

      id = R.id.checkaire;
      ImageView checkaire = ViewBindings.findChildViewById(rootView, id);
      if (checkaire == null) {
        break missingId;
      }

      id = R.id.checkalarma;
      ImageView checkalarma = ViewBindings.findChildViewById(rootView, id);
      if (checkalarma == null) {
        break missingId;
      }

      id = R.id.checkascensor;
      ImageView checkascensor = ViewBindings.findChildViewById(rootView, id);
      if (checkascensor == null) {
        break missingId;
      }

      id = R.id.checkcerco;
      ImageView checkcerco = ViewBindings.findChildViewById(rootView, id);
      if (checkcerco == null) {
        break missingId;
      }

      id = R.id.checkcisterna;
      ImageView checkcisterna = ViewBindings.findChildViewById(rootView, id);
      if (checkcisterna == null) {
        break missingId;
      }

      id = R.id.checkcontraincendio;
      ImageView checkcontraincendio = ViewBindings.findChildViewById(rootView, id);
      if (checkcontraincendio == null) {
        break missingId;
      }

      id = R.id.checkhidroneumatico;
      ImageView checkhidroneumatico = ViewBindings.findChildViewById(rootView, id);
      if (checkhidroneumatico == null) {
        break missingId;
      }

      id = R.id.checkiluminacion;
      ImageView checkiluminacion = ViewBindings.findChildViewById(rootView, id);
      if (checkiluminacion == null) {
        break missingId;
      }

      id = R.id.checkintercomunicador;
      ImageView checkintercomunicador = ViewBindings.findChildViewById(rootView, id);
      if (checkintercomunicador == null) {
        break missingId;
      }

      id = R.id.checkparrilla;
      ImageView checkparrilla = ViewBindings.findChildViewById(rootView, id);
      if (checkparrilla == null) {
        break missingId;
      }

      id = R.id.checkpiscina;
      ImageView checkpiscina = ViewBindings.findChildViewById(rootView, id);
      if (checkpiscina == null) {
        break missingId;
      }

      id = R.id.checktanqueelevado;
      ImageView checktanqueelevado = ViewBindings.findChildViewById(rootView, id);
      if (checktanqueelevado == null) {
        break missingId;
      }

      // The EditText lookups begin here. Each uses its …EditText ID directly and fails the same
      // way if the view is absent or is not an EditText.
      id = R.id.cimentacionEditText;
      EditText cimentacionEditText = ViewBindings.findChildViewById(rootView, id);
      if (cimentacionEditText == null) {
        break missingId;
      }

      id = R.id.coberturaEditText;
      EditText coberturaEditText = ViewBindings.findChildViewById(rootView, id);
      if (coberturaEditText == null) {
        break missingId;
      }

      id = R.id.comentarioAguaEditText;
      EditText comentarioAguaEditText = ViewBindings.findChildViewById(rootView, id);
      if (comentarioAguaEditText == null) {
        break missingId;
      }

      id = R.id.comentarioAguaEditText2;
      EditText comentarioAguaEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (comentarioAguaEditText2 == null) {
        break missingId;
      }

      id = R.id.comentarioDesagueEditText;
      EditText comentarioDesagueEditText = ViewBindings.findChildViewById(rootView, id);
      if (comentarioDesagueEditText == null) {
        break missingId;
      }

      id = R.id.comentarioDesagueEditText2;
      EditText comentarioDesagueEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (comentarioDesagueEditText2 == null) {
        break missingId;
      }

      id = R.id.comentarioElectricasEditText;
      EditText comentarioElectricasEditText = ViewBindings.findChildViewById(rootView, id);
      if (comentarioElectricasEditText == null) {
        break missingId;
      }

      id = R.id.comentarioElectricasEditText2;
      EditText comentarioElectricasEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (comentarioElectricasEditText2 == null) {
        break missingId;
      }

      // LinearLayout lookups. A wrong class under these IDs ends bind with ClassCastException, not
      // with the labeled-block report.
      id = R.id.contenedor_edificaciones;
      LinearLayout contenedorEdificaciones = ViewBindings.findChildViewById(rootView, id);
      if (contenedorEdificaciones == null) {
        break missingId;
      }

      id = R.id.contenedor_entorno_predio;
      LinearLayout contenedorEntornoPredio = ViewBindings.findChildViewById(rootView, id);
      if (contenedorEntornoPredio == null) {
        break missingId;
      }

      id = R.id.contenedor_interior_predio;
      LinearLayout contenedorInteriorPredio = ViewBindings.findChildViewById(rootView, id);
      if (contenedorInteriorPredio == null) {
        break missingId;
      }

      id = R.id.estructuraEditText;
      EditText estructuraEditText = ViewBindings.findChildViewById(rootView, id);
      if (estructuraEditText == null) {
        break missingId;
      }

      // GridLayout lookups, run in alphabetical order of their field names, from grid_agua through
      // grid_ventanas.
      id = R.id.grid_agua;
      GridLayout gridAgua = ViewBindings.findChildViewById(rootView, id);
      if (gridAgua == null) {
        break missingId;
      }

      id = R.id.grid_agua2;
      GridLayout gridAgua2 = ViewBindings.findChildViewById(rootView, id);
      if (gridAgua2 == null) {
        break missingId;
      }

      id = R.id.grid_banos;
      GridLayout gridBanos = ViewBindings.findChildViewById(rootView, id);
      if (gridBanos == null) {
        break missingId;
      }

      id = R.id.grid_cerrajeria;
      GridLayout gridCerrajeria = ViewBindings.findChildViewById(rootView, id);
      if (gridCerrajeria == null) {
        break missingId;
      }

      id = R.id.grid_closets;
      GridLayout gridClosets = ViewBindings.findChildViewById(rootView, id);
      if (gridClosets == null) {
        break missingId;
      }

      id = R.id.grid_desague;
      GridLayout gridDesague = ViewBindings.findChildViewById(rootView, id);
      if (gridDesague == null) {
        break missingId;
      }

      id = R.id.grid_desague2;
      GridLayout gridDesague2 = ViewBindings.findChildViewById(rootView, id);
      if (gridDesague2 == null) {
        break missingId;
      }

      id = R.id.grid_electricas;
      GridLayout gridElectricas = ViewBindings.findChildViewById(rootView, id);
      if (gridElectricas == null) {
        break missingId;
      }

      id = R.id.grid_electricas2;
      GridLayout gridElectricas2 = ViewBindings.findChildViewById(rootView, id);
      if (gridElectricas2 == null) {
        break missingId;
      }

      id = R.id.grid_mamparas;
      GridLayout gridMamparas = ViewBindings.findChildViewById(rootView, id);
      if (gridMamparas == null) {
        break missingId;
      }

      id = R.id.grid_muebles_de_cocina;
      GridLayout gridMueblesDeCocina = ViewBindings.findChildViewById(rootView, id);
      if (gridMueblesDeCocina == null) {
        break missingId;
      }

      id = R.id.grid_obras_complementarias;
      GridLayout gridObrasComplementarias = ViewBindings.findChildViewById(rootView, id);
      if (gridObrasComplementarias == null) {
        break missingId;
      }

      id = R.id.grid_pisos;
      GridLayout gridPisos = ViewBindings.findChildViewById(rootView, id);
      if (gridPisos == null) {
        break missingId;
      }

      id = R.id.grid_puertas;
      GridLayout gridPuertas = ViewBindings.findChildViewById(rootView, id);
      if (gridPuertas == null) {
        break missingId;
      }

      id = R.id.grid_revestimiento;
      GridLayout gridRevestimiento = ViewBindings.findChildViewById(rootView, id);
      if (gridRevestimiento == null) {
        break missingId;
      }

      id = R.id.grid_ventanas;
      GridLayout gridVentanas = ViewBindings.findChildViewById(rootView, id);
      if (gridVentanas == null) {
        break missingId;
      }

      // These twelve EditText lookups cover each numbered field of the lavadero, material, tablero
      // and tipo groups. Removing any one of them from the layout makes bind throw.
      id = R.id.mueblecocinalavadero1;
      EditText mueblecocinalavadero1 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinalavadero1 == null) {
        break missingId;
      }

      id = R.id.mueblecocinalavadero2;
      EditText mueblecocinalavadero2 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinalavadero2 == null) {
        break missingId;
      }

      id = R.id.mueblecocinalavadero3;
      EditText mueblecocinalavadero3 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinalavadero3 == null) {
        break missingId;
      }

      id = R.id.mueblecocinamaterial1;
      EditText mueblecocinamaterial1 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinamaterial1 == null) {
        break missingId;
      }

      id = R.id.mueblecocinamaterial2;
      EditText mueblecocinamaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinamaterial2 == null) {
        break missingId;
      }

      id = R.id.mueblecocinamaterial3;
      EditText mueblecocinamaterial3 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinamaterial3 == null) {
        break missingId;
      }

      id = R.id.mueblecocinatablero1;
      EditText mueblecocinatablero1 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinatablero1 == null) {
        break missingId;
      }

      id = R.id.mueblecocinatablero2;
      EditText mueblecocinatablero2 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinatablero2 == null) {
        break missingId;
      }

      id = R.id.mueblecocinatablero3;
      EditText mueblecocinatablero3 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinatablero3 == null) {
        break missingId;
      }

      id = R.id.mueblecocinatipo1;
      EditText mueblecocinatipo1 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinatipo1 == null) {
        break missingId;
      }

      id = R.id.mueblecocinatipo2;
      EditText mueblecocinatipo2 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinatipo2 == null) {
        break missingId;
      }

      id = R.id.mueblecocinatipo3;
      EditText mueblecocinatipo3 = ViewBindings.findChildViewById(rootView, id);
      if (mueblecocinatipo3 == null) {
        break missingId;
      }

      id = R.id.murosEditText;
      EditText murosEditText = ViewBindings.findChildViewById(rootView, id);
      if (murosEditText == null) {
        break missingId;
      }

      // The ScrollView is required like any other field. If the view is not an
      // android.widget.ScrollView, the cast fails here.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.techosEditText;
      EditText techosEditText = ViewBindings.findChildViewById(rootView, id);
      if (techosEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleentorno;
      TextView titleentorno = ViewBindings.findChildViewById(rootView, id);
      if (titleentorno == null) {
        break missingId;
      }

      id = R.id.titleinterior;
      TextView titleinterior = ViewBindings.findChildViewById(rootView, id);
      if (titleinterior == null) {
        break missingId;
      }

      id = R.id.titleobrascomplementarias;
      TextView titleobrascomplementarias = ViewBindings.findChildViewById(rootView, id);
      if (titleobrascomplementarias == null) {
        break missingId;
      }

      id = R.id.titletiposymateriales;
      TextView titletiposymateriales = ViewBindings.findChildViewById(rootView, id);
      if (titletiposymateriales == null) {
        break missingId;
      }

      // The toggle_grid_ ImageView lookups are the last in the sequence. When several views are
      // missing at once, these are reported only after every earlier ID is present.
      id = R.id.toggle_grid_banos;
      ImageView toggleGridBanos = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridBanos == null) {
        break missingId;
      }

      id = R.id.toggle_grid_cerrajeria;
      ImageView toggleGridCerrajeria = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridCerrajeria == null) {
        break missingId;
      }

      id = R.id.toggle_grid_closets;
      ImageView toggleGridClosets = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridClosets == null) {
        break missingId;
      }

      id = R.id.toggle_grid_mamparas;
      ImageView toggleGridMamparas = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridMamparas == null) {
        break missingId;
      }

      id = R.id.toggle_grid_muebles_de_cocina;
      ImageView toggleGridMueblesDeCocina = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridMueblesDeCocina == null) {
        break missingId;
      }

      id = R.id.toggle_grid_pisos;
      ImageView toggleGridPisos = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridPisos == null) {
        break missingId;
      }

      id = R.id.toggle_grid_puertas;
      ImageView toggleGridPuertas = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridPuertas == null) {
        break missingId;
      }

      id = R.id.toggle_grid_revestimiento;
      ImageView toggleGridRevestimiento = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridRevestimiento == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required view was found.
      id = R.id.toggle_grid_ventanas;
      ImageView toggleGridVentanas = ViewBindings.findChildViewById(rootView, id);
      if (toggleGridVentanas == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed. A root of another
      // class therefore throws ClassCastException even when every child view exists. The argument
      // order must match the constructor's parameter list one for one.
      return new FragmentAreasBinding((ConstraintLayout) rootView, addItemText, btnBack, btnCheck,
          checkAgua, checkAgua2, checkDesague, checkDesague2, checkElectricas, checkElectricas2,
          checkGuardar, checkGuardarTiposYMateriales, checkGuardarentorno, checkGuardarinterior,
          checkGuardarobrascomplementarias, checkaire, checkalarma, checkascensor, checkcerco,
          checkcisterna, checkcontraincendio, checkhidroneumatico, checkiluminacion,
          checkintercomunicador, checkparrilla, checkpiscina, checktanqueelevado,
          cimentacionEditText, coberturaEditText, comentarioAguaEditText, comentarioAguaEditText2,
          comentarioDesagueEditText, comentarioDesagueEditText2, comentarioElectricasEditText,
          comentarioElectricasEditText2, contenedorEdificaciones, contenedorEntornoPredio,
          contenedorInteriorPredio, estructuraEditText, gridAgua, gridAgua2, gridBanos,
          gridCerrajeria, gridClosets, gridDesague, gridDesague2, gridElectricas, gridElectricas2,
          gridMamparas, gridMueblesDeCocina, gridObrasComplementarias, gridPisos, gridPuertas,
          gridRevestimiento, gridVentanas, mueblecocinalavadero1, mueblecocinalavadero2,
          mueblecocinalavadero3, mueblecocinamaterial1, mueblecocinamaterial2,
          mueblecocinamaterial3, mueblecocinatablero1, mueblecocinatablero2,
          mueblecocinatablero3, mueblecocinatipo1, mueblecocinatipo2, mueblecocinatipo3,
          murosEditText, scrollView, techosEditText, title, titleentorno, titleinterior,
          titleobrascomplementarias, titletiposymateriales, toggleGridBanos, toggleGridCerrajeria,
          toggleGridClosets, toggleGridMamparas, toggleGridMueblesDeCocina, toggleGridPisos,
          toggleGridPuertas, toggleGridRevestimiento, toggleGridVentanas);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName gives a name of
    // the form package:type/entry. For example, a missing check_agua gives a name ending in
    // id/check_agua, which names the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning a partial
    // binding. Callers therefore never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
