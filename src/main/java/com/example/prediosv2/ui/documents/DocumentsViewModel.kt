/*
 * Holds a fixed placeholder string for the documents screen and exposes it read-only as LiveData,
 * while the mutable holder stays private.
 */
package com.example.prediosv2.ui.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DocumentsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is document Fragment"
    }
    val text: LiveData<String> = _text
}
