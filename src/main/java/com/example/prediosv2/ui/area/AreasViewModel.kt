/*
 * Holds a fixed placeholder string for the areas screen and exposes it read-only as LiveData,
 * while the mutable holder stays private.
 */
package com.example.prediosv2.ui.area

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AreasViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is areas Fragment"
    }
    val text: LiveData<String> = _text
}
