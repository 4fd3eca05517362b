// Stand-in for the key-template parser's output prefix to XChaCha20-Poly1305 variant mapping (private in Tink).
package com.google.android.gms.internal.ads

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException

object XChaCha20Poly1305Variants {
    /**
     * Unknown prefixes put the enum name in the message, where Tink puts its number.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun fromOutputPrefix(prefix: OutputPrefixType): XChaCha20Poly1305Parameters.Variant = when (prefix) {
        OutputPrefixType.TINK -> XChaCha20Poly1305Parameters.Variant.TINK
        OutputPrefixType.CRUNCHY, OutputPrefixType.LEGACY -> XChaCha20Poly1305Parameters.Variant.CRUNCHY
        OutputPrefixType.RAW -> XChaCha20Poly1305Parameters.Variant.NO_PREFIX
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix)
    }
}
