// Stand-ins for the key-template serialisers' types: parameters, variants and protos; hand on to Tink.
package com.google.android.gms.internal.ads

import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters
import com.google.crypto.tink.proto.AesGcmKeyFormat
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat
import com.google.protobuf.ByteString
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import com.zipoapps.premiumhelper.util.z_2
import java.io.IOException
import java.security.GeneralSecurityException

/** AES-GCM parameters: key size in bytes (l) and variant (m), which may be missing. */
class gz1(@JvmField val l: Int, @JvmField val m: fz1?) : z_2()

/** AES-GCM variant. */
class fz1 private constructor(@JvmField val variant: AesGcmParameters.Variant) {
    override fun toString() = variant.toString()

    companion object {
        @JvmField val b = fz1(AesGcmParameters.Variant.TINK)
        @JvmField val c = fz1(AesGcmParameters.Variant.CRUNCHY)
        @JvmField val d = fz1(AesGcmParameters.Variant.NO_PREFIX)
    }
}

/** Output prefix type of a key template. */
enum class a62(@JvmField val type: OutputPrefixType) {
    TINK(OutputPrefixType.TINK), LEGACY(OutputPrefixType.LEGACY), RAW(OutputPrefixType.RAW), CRUNCHY(OutputPrefixType.CRUNCHY);
}

/** Key template proto: D() type URL, C() value, B() output prefix. */
class i52(@JvmField val proto: KeyTemplate) {
    fun D(): String = proto.typeUrl
    fun C(): ByteString = proto.value
    fun B(): a62 = a62.values().first { it.type == proto.outputPrefixType }

    companion object {
        @JvmStatic fun x() = h52()
    }
}

/** Key template builder. */
class h52 {
    private val builder = KeyTemplate.newBuilder()
    fun k(typeUrl: String) { builder.typeUrl = typeUrl }
    fun l(value: ByteString) { builder.value = value }
    fun j(prefix: a62) { builder.outputPrefixType = prefix.type }
    fun f(): Any = i52(builder.build())
}

/** AES-GCM key format proto; a() encodes it. */
class q42(@JvmField var keySize: Int = 0) {
    fun a(): ByteString = AesGcmKeyFormat.newBuilder().setKeySize(keySize).build().toByteString()

    companion object {
        @JvmStatic fun y() = t82()
        @JvmStatic fun B(format: q42, keySize: Int) { format.keySize = keySize }
    }
}

/** AES-GCM key format builder: d is the message being built; i() copies it before a write once f() handed it out. */
class t82 {
    @JvmField var d: Any = q42()
    private var built = false
    fun i() { if (built) { d = q42((d as q42).keySize); built = false } }
    fun f(): Any { built = true; return d }
}

/** A parameters serialisation holding its key template proto. */
class e22(@JvmField val b: i52)

/** Extension registry for proto parsing. */
class i82(@JvmField val registry: ExtensionRegistryLite) {
    companion object {
        @JvmField val c = i82(ExtensionRegistryLite.getEmptyRegistry())
    }
}

/** A proto that does not parse. */
class i92(cause: Throwable) : IOException(cause.message, cause)

/** XChaCha20-Poly1305 key format proto. */
class e62(@JvmField val proto: XChaCha20Poly1305KeyFormat) {
    companion object {
        @JvmStatic
        @Throws(i92::class)
        fun z(value: ByteString, registry: i82): e62 = try {
            e62(XChaCha20Poly1305KeyFormat.parseFrom(value, registry.registry))
        } catch (e: InvalidProtocolBufferException) {
            throw i92(e)
        }
    }
}

/** XChaCha20-Poly1305 variant. */
class j02(@JvmField val variant: XChaCha20Poly1305Parameters.Variant) {
    override fun toString() = variant.toString()
}

/** Output prefix to XChaCha20-Poly1305 variant. */
object l02 {
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun a(prefix: a62): j02 = when (prefix) {
        a62.TINK -> j02(XChaCha20Poly1305Parameters.Variant.TINK)
        a62.CRUNCHY, a62.LEGACY -> j02(XChaCha20Poly1305Parameters.Variant.CRUNCHY)
        a62.RAW -> j02(XChaCha20Poly1305Parameters.Variant.NO_PREFIX)
    }
}

/** XChaCha20-Poly1305 parameters. */
class k02(@JvmField val variant: j02) : z_2() {
    @JvmField val parameters: XChaCha20Poly1305Parameters = XChaCha20Poly1305Parameters.create(variant.variant)
}

/** Parameters serialiser. */
interface t12 {
    @Throws(GeneralSecurityException::class)
    fun e(parameters: z_2): e22
}

/** Parameters parser. */
interface q12 {
    @Throws(GeneralSecurityException::class)
    fun g(serialization: e22): z_2
}
