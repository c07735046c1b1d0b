/*
 * Keeps only child views whose id is set and differs from the excluded id.
 */
package com.example.prediosv2.ui.fotos

import android.view.View

class VistaNoExcluidaFilter(private val idExcluido: Int) : (View) -> Boolean {

    override fun invoke(child: View): Boolean {
        return child.id != idExcluido && child.id != View.NO_ID
    }
}
