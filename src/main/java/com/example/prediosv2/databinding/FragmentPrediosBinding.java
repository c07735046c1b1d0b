/*
 * Gives typed, non-null access to the views of the fragment_predios layout. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up thirty-one views by resource id. Only if every one is found
 * does it hand them, with the root, to the private constructor. The resulting object keeps those
 * views in public final fields and exposes the root through getRoot, so callers read views from
 * the fields instead of searching by id again; a missing view makes bind throw rather than return
 * a partly filled object.
 */
package com.example.prediosv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Implements ViewBinding so generic code can ask any binding for its root view; every instance is
 * built by bind, so all of its view fields refer to views inside the tree under rootView.
 */
public final class FragmentPrediosBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; typed ConstraintLayout because bind casts
     * the view it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout DerechaContainer;

    @NonNull
    public final LinearLayout IzquierdaContainer;

    @NonNull
    public final LinearLayout RespaldoContainer;

    @NonNull
    public final ImageView addDerecha;

    @NonNull
    public final ImageView addFrente;

    @NonNull
    public final ImageView addIzquierda;

    @NonNull
    public final ImageView addPisoButton;

    @NonNull
    public final ImageView addRespaldo;

    @NonNull
    public final EditText antiguedadEditText;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnCheck;

    @NonNull
    public final EditText calaminaEditText;

    @NonNull
    public final ImageView checkGuardar;

    @NonNull
    public final ImageView checkGuardarPiso;

    @NonNull
    public final LinearLayout contenedorItemsPiso;

    @NonNull
    public final LinearLayout contenedorPisos;

    @NonNull
    public final LinearLayout contenedorPrincipal;

    @NonNull
    public final EditText derechaColindaEditText;

    @NonNull
    public final EditText derechaEditText;

    @NonNull
    public final EditText frenteColindaEditText;

    @NonNull
    public final LinearLayout frenteContainer;

    @NonNull
    public final EditText frenteEditText;

    @NonNull
    public final EditText izquierdaColindaEditText;

    @NonNull
    public final EditText izquierdaEditText;

    @NonNull
    public final EditText losaAligeradaEditText;

    @NonNull
    public final EditText respaldarColindaEditText;

    @NonNull
    public final EditText respaldarEditText;

    @NonNull
    public final EditText tipoMaterialEditText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tituloPiso;

    @NonNull
    public final EditText zonaEditText;

    /**
     * Private so that bind is the only way to create an instance, which means each argument has
     * already passed bind's null check; the constructor only stores the references it gets.
     */
    private FragmentPrediosBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout DerechaContainer, @NonNull LinearLayout IzquierdaContainer,
            @NonNull LinearLayout RespaldoContainer, @NonNull ImageView addDerecha,
            @NonNull ImageView addFrente, @NonNull ImageView addIzquierda,
            @NonNull ImageView addPisoButton, @NonNull ImageView addRespaldo,
            @NonNull EditText antiguedadEditText, @NonNull ImageButton btnBack,
            @NonNull ImageButton btnCheck, @NonNull EditText calaminaEditText,
            @NonNull ImageView checkGuardar, @NonNull ImageView checkGuardarPiso,
            @NonNull LinearLayout contenedorItemsPiso, @NonNull LinearLayout contenedorPisos,
            @NonNull LinearLayout contenedorPrincipal, @NonNull EditText derechaColindaEditText,
            @NonNull EditText derechaEditText, @NonNull EditText frenteColindaEditText,
            @NonNull LinearLayout frenteContainer, @NonNull EditText frenteEditText,
            @NonNull EditText izquierdaColindaEditText, @NonNull EditText izquierdaEditText,
            @NonNull EditText losaAligeradaEditText, @NonNull EditText respaldarColindaEditText,
            @NonNull EditText respaldarEditText, @NonNull EditText tipoMaterialEditText,
            @NonNull TextView title, @NonNull TextView tituloPiso, @NonNull EditText zonaEditText) {
        this.rootView = rootView;
        this.DerechaContainer = DerechaContainer;
        this.IzquierdaContainer = IzquierdaContainer;
        this.RespaldoContainer = RespaldoContainer;
        this.addDerecha = addDerecha;
        this.addFrente = addFrente;
        this.addIzquierda = addIzquierda;
        this.addPisoButton = addPisoButton;
        this.addRespaldo = addRespaldo;
        this.antiguedadEditText = antiguedadEditText;
        this.btnBack = btnBack;
        this.btnCheck = btnCheck;
        this.calaminaEditText = calaminaEditText;
        this.checkGuardar = checkGuardar;
        this.checkGuardarPiso = checkGuardarPiso;
        this.contenedorItemsPiso = contenedorItemsPiso;
        this.contenedorPisos = contenedorPisos;
        this.contenedorPrincipal = contenedorPrincipal;
        this.derechaColindaEditText = derechaColindaEditText;
        this.derechaEditText = derechaEditText;
        this.frenteColindaEditText = frenteColindaEditText;
        this.frenteContainer = frenteContainer;
        this.frenteEditText = frenteEditText;
        this.izquierdaColindaEditText = izquierdaColindaEditText;
        this.izquierdaEditText = izquierdaEditText;
        this.losaAligeradaEditText = losaAligeradaEditText;
        this.respaldarColindaEditText = respaldarColindaEditText;
        this.respaldarEditText = respaldarEditText;
        this.tipoMaterialEditText = tipoMaterialEditText;
        this.title = title;
        this.tituloPiso = tituloPiso;
        this.zonaEditText = zonaEditText;
    }

    /**
     * Returns the view that bind received, cast to ConstraintLayout; it is an ancestor of every
     * view held in the fields, since bind only searches beneath it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent the inflated root gets no
     * layout parameters from a container and is attached nowhere, so the caller must add getRoot()
     * to a view hierarchy itself.
     */
    @NonNull
    public static FragmentPrediosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_predios and binds it; parent may be null only when attachToParent is
     * false, because attaching calls parent.addView directly.
     */
    @NonNull
    public static FragmentPrediosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so that it returns the layout's own
        // root rather than parent; the parent is still used to build the root's layout parameters,
        // and attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_predios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when attachToParent is true and a view is missing, the
        // exception is thrown with the root already attached to parent.
        return bind(root);
    }

    /**
     * Looks up every required view under rootView in a fixed order, then builds the binding;
     * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException after
     * all lookups succeed.
     */
    @NonNull
    public static FragmentPrediosBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name below.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the subtrees of rootView's children, not
            // rootView itself, and its result is cast to the declared local type, so a view with
            // this id but another class throws ClassCastException instead of being treated as
            // missing.
            id = R.id.DerechaContainer;
            LinearLayout DerechaContainer = ViewBindings.findChildViewById(rootView, id);
            if (DerechaContainer == null) {
                break missingId;
            }

            id = R.id.IzquierdaContainer;
            LinearLayout IzquierdaContainer = ViewBindings.findChildViewById(rootView, id);
            if (IzquierdaContainer == null) {
                break missingId;
            }

            id = R.id.RespaldoContainer;
            LinearLayout RespaldoContainer = ViewBindings.findChildViewById(rootView, id);
            if (RespaldoContainer == null) {
                break missingId;
            }

            // Field and local names differ from some resource ids, as here where R.id.add_derecha
            // is stored in addDerecha; searches by id must use the R.id name, not the field name.
            id = R.id.add_derecha;
            ImageView addDerecha = ViewBindings.findChildViewById(rootView, id);
            if (addDerecha == null) {
                break missingId;
            }

            id = R.id.add_frente;
            ImageView addFrente = ViewBindings.findChildViewById(rootView, id);
            if (addFrente == null) {
                break missingId;
            }

            id = R.id.add_izquierda;
            ImageView addIzquierda = ViewBindings.findChildViewById(rootView, id);
            if (addIzquierda == null) {
                break missingId;
            }

            id = R.id.add_piso_button;
            ImageView addPisoButton = ViewBindings.findChildViewById(rootView, id);
            if (addPisoButton == null) {
                break missingId;
            }

            id = R.id.add_respaldo;
            ImageView addRespaldo = ViewBindings.findChildViewById(rootView, id);
            if (addRespaldo == null) {
                break missingId;
            }

            id = R.id.antiguedadEditText;
            EditText antiguedadEditText = ViewBindings.findChildViewById(rootView, id);
            if (antiguedadEditText == null) {
                break missingId;
            }

            // The id btnBack is also looked up in the propietarios binding, so both layouts define
            // an id with that name; each lookup is scoped to its own rootView, so the shared id
            // does not mix views of the two screens.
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

            id = R.id.calaminaEditText;
            EditText calaminaEditText = ViewBindings.findChildViewById(rootView, id);
            if (calaminaEditText == null) {
                break missingId;
            }

            id = R.id.checkGuardar;
            ImageView checkGuardar = ViewBindings.findChildViewById(rootView, id);
            if (checkGuardar == null) {
                break missingId;
            }

            id = R.id.checkGuardarPiso;
            ImageView checkGuardarPiso = ViewBindings.findChildViewById(rootView, id);
            if (checkGuardarPiso == null) {
                break missingId;
            }

            id = R.id.contenedor_items_piso;
            LinearLayout contenedorItemsPiso = ViewBindings.findChildViewById(rootView, id);
            if (contenedorItemsPiso == null) {
                break missingId;
            }

            id = R.id.contenedor_pisos;
            LinearLayout contenedorPisos = ViewBindings.findChildViewById(rootView, id);
            if (contenedorPisos == null) {
                break missingId;
            }

            id = R.id.contenedor_principal;
            LinearLayout contenedorPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (contenedorPrincipal == null) {
                break missingId;
            }

            id = R.id.derechaColindaEditText;
            EditText derechaColindaEditText = ViewBindings.findChildViewById(rootView, id);
            if (derechaColindaEditText == null) {
                break missingId;
            }

            id = R.id.derechaEditText;
            EditText derechaEditText = ViewBindings.findChildViewById(rootView, id);
            if (derechaEditText == null) {
                break missingId;
            }

            id = R.id.frenteColindaEditText;
            EditText frenteColindaEditText = ViewBindings.findChildViewById(rootView, id);
            if (frenteColindaEditText == null) {
                break missingId;
            }

            id = R.id.frenteContainer;
            LinearLayout frenteContainer = ViewBindings.findChildViewById(rootView, id);
            if (frenteContainer == null) {
                break missingId;
            }

            id = R.id.frenteEditText;
            EditText frenteEditText = ViewBindings.findChildViewById(rootView, id);
            if (frenteEditText == null) {
                break missingId;
            }

            id = R.id.izquierdaColindaEditText;
            EditText izquierdaColindaEditText = ViewBindings.findChildViewById(rootView, id);
            if (izquierdaColindaEditText == null) {
                break missingId;
            }

            id = R.id.izquierdaEditText;
            EditText izquierdaEditText = ViewBindings.findChildViewById(rootView, id);
            if (izquierdaEditText == null) {
                break missingId;
            }

            id = R.id.losaAligeradaEditText;
            EditText losaAligeradaEditText = ViewBindings.findChildViewById(rootView, id);
            if (losaAligeradaEditText == null) {
                break missingId;
            }

            id = R.id.respaldarColindaEditText;
            EditText respaldarColindaEditText = ViewBindings.findChildViewById(rootView, id);
            if (respaldarColindaEditText == null) {
                break missingId;
            }

            id = R.id.respaldarEditText;
            EditText respaldarEditText = ViewBindings.findChildViewById(rootView, id);
            if (respaldarEditText == null) {
                break missingId;
            }

            id = R.id.tipoMaterialEditText;
            EditText tipoMaterialEditText = ViewBindings.findChildViewById(rootView, id);
            if (tipoMaterialEditText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titulo_piso;
            TextView tituloPiso = ViewBindings.findChildViewById(rootView, id);
            if (tituloPiso == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every id from DerechaContainer to
            // zonaEditText resolved to a non-null view.
            id = R.id.zonaEditText;
            EditText zonaEditText = ViewBindings.findChildViewById(rootView, id);
            if (zonaEditText == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly, since many
            // neighbouring parameters share the type EditText and a swap would still compile while
            // binding fields to the wrong views.
            return new FragmentPrediosBinding((ConstraintLayout) rootView, DerechaContainer,
                    IzquierdaContainer, RespaldoContainer, addDerecha, addFrente, addIzquierda,
                    addPisoButton, addRespaldo, antiguedadEditText, btnBack, btnCheck,
                    calaminaEditText, checkGuardar, checkGuardarPiso, contenedorItemsPiso,
                    contenedorPisos, contenedorPrincipal, derechaColindaEditText, derechaEditText,
                    frenteColindaEditText, frenteContainer, frenteEditText, izquierdaColindaEditText,
                    izquierdaEditText, losaAligeradaEditText, respaldarColindaEditText,
                    respaldarEditText, tipoMaterialEditText, title, tituloPiso, zonaEditText);
        }
        // Reached only through a break; id still holds the id that was not found, because each
        // step assigns id before its lookup. For example, if add_frente were absent, the first
        // four lookups succeed, id is R.id.add_frente when the break fires, and getResourceName
        // yields a name such as com.example.prediosv2:id/add_frente.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so the failure surfaces at binding time, naming the view,
        // instead of later when a caller dereferences a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
