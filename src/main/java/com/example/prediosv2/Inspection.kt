/*
 * Holds one inspection record, which the list adapter shows and uses to contact someone.
 */
package com.example.prediosv2

data class Inspection(
    val id: Int,
    val name: String,
    val address: String,
    val location: String,
    val phoneNumber: String
)
