/*
 * Formats a byte as two lowercase hex digits, for example 10 as "0a" and -1 as "ff".
 */
package com.example.prediosv2.ui.fotos

object HexByteFormatter : (Byte) -> CharSequence {

    override fun invoke(b: Byte): CharSequence {
        return String.format("%02x", b)
    }
}
