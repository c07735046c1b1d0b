/*
 * Holds placeholder text for the predios screen as read-only LiveData over a private mutable
 * holder.
 */
package com.example.prediosv2.ui.predio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PrediosViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is predios Fragment"
    }
    val text: LiveData<String> = _text
}
