/*
 * Binds the fragment_propietarios layout to an object whose public final fields hold twenty-two of
 * its views, including a CustomMapView and a CheckBox alongside the text fields and buttons.
 * Either inflate method builds the view tree and passes it to bind. bind finds each view by
 * resource id under the root and calls the private constructor only after all of them are
 * non-null. getRoot then hands back the root, a ConstraintLayout, for the caller to display; if
 * any view is absent, bind throws instead of returning, naming the first missing id in lookup
 * order.
 */
package com.example.prediosv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.prediosv2.R;
import com.example.prediosv2.ui.propietarios.CustomMapView;

/**
 * Instances exist only after a successful bind, so none of the fields below is ever null; the
 * fields are final and cannot be pointed at other views later.
 */
public final class FragmentPropietariosBinding implements ViewBinding {
    /**
     * The view given to bind, kept privately and exposed through getRoot, which ViewBinding
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText barriosectorEditText;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnCheck;

    @NonNull
    public final ImageButton btnReloadMap;

    @NonNull
    public final EditText coordenadasEditText;

    @NonNull
    public final EditText departamentoEditText;

    @NonNull
    public final EditText direccionEditText;

    @NonNull
    public final EditText distritoEditText;

    @NonNull
    public final EditText dniInquilinoEditText;

    @NonNull
    public final EditText dniPropietarioEditText;

    @NonNull
    public final EditText fechaEditText;

    @NonNull
    public final ImageView guardarButton;

    @NonNull
    public final EditText horaEditText;

    /**
     * Held with its own class rather than as a plain View; bind only succeeds if the view with id
     * mapa_predio is a CustomMapView or a subclass, otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CustomMapView mapaPredio;

    @NonNull
    public final EditText nombreInquilinoEditText;

    @NonNull
    public final EditText nombrePropietarioEditText;

    @NonNull
    public final EditText partidaElectronicaEditText;

    @NonNull
    public final EditText provinciaEditText;

    /**
     * Typed CheckBox, so callers can read or set its checked state directly without a cast.
     */
    @NonNull
    public final CheckBox seUbicoCheckBox;

    @NonNull
    public final EditText tipoInmuebleEditText;

    @NonNull
    public final TextView title;

    @NonNull
    public final EditText usoInmuebleEditText;

    /**
     * Only bind calls this; the constructor performs no checks of its own and relies on bind
     * having rejected every null.
     */
    private FragmentPropietariosBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText barriosectorEditText, @NonNull ImageButton btnBack,
            @NonNull ImageButton btnCheck, @NonNull ImageButton btnReloadMap,
            @NonNull EditText coordenadasEditText, @NonNull EditText departamentoEditText,
            @NonNull EditText direccionEditText, @NonNull EditText distritoEditText,
            @NonNull EditText dniInquilinoEditText, @NonNull EditText dniPropietarioEditText,
            @NonNull EditText fechaEditText, @NonNull ImageView guardarButton,
            @NonNull EditText horaEditText, @NonNull CustomMapView mapaPredio,
            @NonNull EditText nombreInquilinoEditText, @NonNull EditText nombrePropietarioEditText,
            @NonNull EditText partidaElectronicaEditText, @NonNull EditText provinciaEditText,
            @NonNull CheckBox seUbicoCheckBox, @NonNull EditText tipoInmuebleEditText,
            @NonNull TextView title, @NonNull EditText usoInmuebleEditText) {
        this.rootView = rootView;
        this.barriosectorEditText = barriosectorEditText;
        this.btnBack = btnBack;
        this.btnCheck = btnCheck;
        this.btnReloadMap = btnReloadMap;
        this.coordenadasEditText = coordenadasEditText;
        this.departamentoEditText = departamentoEditText;
        this.direccionEditText = direccionEditText;
        this.distritoEditText = distritoEditText;
        this.dniInquilinoEditText = dniInquilinoEditText;
        this.dniPropietarioEditText = dniPropietarioEditText;
        this.fechaEditText = fechaEditText;
        this.guardarButton = guardarButton;
        this.horaEditText = horaEditText;
        this.mapaPredio = mapaPredio;
        this.nombreInquilinoEditText = nombreInquilinoEditText;
        this.nombrePropietarioEditText = nombrePropietarioEditText;
        this.partidaElectronicaEditText = partidaElectronicaEditText;
        this.provinciaEditText = provinciaEditText;
        this.seUbicoCheckBox = seUbicoCheckBox;
        this.tipoInmuebleEditText = tipoInmuebleEditText;
        this.title = title;
        this.usoInmuebleEditText = usoInmuebleEditText;
    }

    /**
     * Always the same instance for a given binding, since rootView is final.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller is responsible for placing
     * getRoot() into a hierarchy.
     */
    @NonNull
    public static FragmentPropietariosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced with addView;
     * with a null parent and false, this behaves like the one-argument overload.
     */
    @NonNull
    public static FragmentPropietariosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false: with true it would return parent
        // rather than the new root, and bind needs the root to search beneath.
        View root = inflater.inflate(R.layout.fragment_propietarios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, lookup starts from the new root, not from parent,
        // so views elsewhere in parent are never matched.
        return bind(root);
    }

    /**
     * Works for any tree containing these ids under a ConstraintLayout root, not only one produced
     * by inflate; the lookups stop at the first id that is not found.
     */
    @NonNull
    public static FragmentPropietariosBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name below.
        int id;
        missingId: {
            // Each step writes the id before searching, so after a break the variable tells which
            // lookup failed; the order follows the list below, starting with barriosectorEditText.
            id = R.id.barriosectorEditText;
            EditText barriosectorEditText = ViewBindings.findChildViewById(rootView, id);
            if (barriosectorEditText == null) {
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

            id = R.id.btn_reload_map;
            ImageButton btnReloadMap = ViewBindings.findChildViewById(rootView, id);
            if (btnReloadMap == null) {
                break missingId;
            }

            id = R.id.coordenadasEditText;
            EditText coordenadasEditText = ViewBindings.findChildViewById(rootView, id);
            if (coordenadasEditText == null) {
                break missingId;
            }

            id = R.id.departamentoEditText;
            EditText departamentoEditText = ViewBindings.findChildViewById(rootView, id);
            if (departamentoEditText == null) {
                break missingId;
            }

            id = R.id.direccionEditText;
            EditText direccionEditText = ViewBindings.findChildViewById(rootView, id);
            if (direccionEditText == null) {
                break missingId;
            }

            id = R.id.distritoEditText;
            EditText distritoEditText = ViewBindings.findChildViewById(rootView, id);
            if (distritoEditText == null) {
                break missingId;
            }

            id = R.id.dniInquilinoEditText;
            EditText dniInquilinoEditText = ViewBindings.findChildViewById(rootView, id);
            if (dniInquilinoEditText == null) {
                break missingId;
            }

            id = R.id.dniPropietarioEditText;
            EditText dniPropietarioEditText = ViewBindings.findChildViewById(rootView, id);
            if (dniPropietarioEditText == null) {
                break missingId;
            }

            id = R.id.fechaEditText;
            EditText fechaEditText = ViewBindings.findChildViewById(rootView, id);
            if (fechaEditText == null) {
                break missingId;
            }

            id = R.id.guardarButton;
            ImageView guardarButton = ViewBindings.findChildViewById(rootView, id);
            if (guardarButton == null) {
                break missingId;
            }

            id = R.id.horaEditText;
            EditText horaEditText = ViewBindings.findChildViewById(rootView, id);
            if (horaEditText == null) {
                break missingId;
            }

            // The map view is found by id like the others; a layout without mapa_predio makes bind
            // fail here, and the error names mapa_predio even if other views after it are also
            // missing, because lookups stop at the first miss.
            id = R.id.mapa_predio;
            CustomMapView mapaPredio = ViewBindings.findChildViewById(rootView, id);
            if (mapaPredio == null) {
                break missingId;
            }

            id = R.id.nombreInquilinoEditText;
            EditText nombreInquilinoEditText = ViewBindings.findChildViewById(rootView, id);
            if (nombreInquilinoEditText == null) {
                break missingId;
            }

            id = R.id.nombrePropietarioEditText;
            EditText nombrePropietarioEditText = ViewBindings.findChildViewById(rootView, id);
            if (nombrePropietarioEditText == null) {
                break missingId;
            }

            id = R.id.partidaElectronicaEditText;
            EditText partidaElectronicaEditText = ViewBindings.findChildViewById(rootView, id);
            if (partidaElectronicaEditText == null) {
                break missingId;
            }

            id = R.id.provinciaEditText;
            EditText provinciaEditText = ViewBindings.findChildViewById(rootView, id);
            if (provinciaEditText == null) {
                break missingId;
            }

            id = R.id.seUbicoCheckBox;
            CheckBox seUbicoCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (seUbicoCheckBox == null) {
                break missingId;
            }

            id = R.id.tipoInmuebleEditText;
            EditText tipoInmuebleEditText = ViewBindings.findChildViewById(rootView, id);
            if (tipoInmuebleEditText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.usoInmuebleEditText;
            EditText usoInmuebleEditText = ViewBindings.findChildViewById(rootView, id);
            if (usoInmuebleEditText == null) {
                break missingId;
            }

            // Constructed only when all twenty-two lookups succeeded; the cast of rootView to
            // ConstraintLayout happens here, after the searches.
            return new FragmentPropietariosBinding((ConstraintLayout) rootView, barriosectorEditText,
                    btnBack, btnCheck, btnReloadMap, coordenadasEditText, departamentoEditText,
                    direccionEditText, distritoEditText, dniInquilinoEditText, dniPropietarioEditText,
                    fechaEditText, guardarButton, horaEditText, mapaPredio, nombreInquilinoEditText,
                    nombrePropietarioEditText, partidaElectronicaEditText, provinciaEditText,
                    seUbicoCheckBox, tipoInmuebleEditText, title, usoInmuebleEditText);
        }
        // Only the break statements reach this line. If, say, horaEditText were missing while the
        // twelve views before it were found, id would equal R.id.horaEditText and the message
        // would end with its full resource name, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so callers of bind and inflate need no throws clause, and the
        // message carries the resource name rather than the bare integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
