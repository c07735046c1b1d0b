/*
 * Holds placeholder text for the fotos screen as read-only LiveData over a private mutable holder.
 */
package com.example.prediosv2.ui.fotos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FotosViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is fotos Fragment"
    }
    val text: LiveData<String> = _text
}
