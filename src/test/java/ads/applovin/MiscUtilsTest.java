/*
 * Exercises MiscUtils: static helpers for text and byte handling, sorted-array search, frame and
 * codec-header values, input sources, view tags and Tink key parameters, plus instance members
 * reached through INSTANCE. Each test feeds fixed inputs and compares them against literal
 * expected values, so any change in a helper shows up as a mismatch on an exact number or string.
 */
package ads.applovin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.SparseArrayCompat;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.google.android.gms.internal.ads.PendingItem;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    /**
     * Type URLs the serialized key templates must carry and that are fed back into
     * parseParameters.
     */
    private static final String AES_GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    private static final String XCHACHA = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    private final MiscUtils utils = MiscUtils.INSTANCE;

    @Test
    public void joinsAndBinarySearches() {
        // A null second part is joined as the text null rather than dropped.
        assertEquals("a:null", MiscUtils.joinPair("a", null));
        assertEquals("a:b:c", MiscUtils.joinTriple("a", "b", "c"));
        assertEquals(7, MiscUtils.binarySearchInt(MiscUtils.BITRATES.length, 448, MiscUtils.BITRATES));
        // A missing key gives the bitwise complement of its insertion point: 448 sits at index 7,
        // so 500 would be inserted at 8 and the result is ~8.
        assertEquals(~8, MiscUtils.binarySearchInt(MiscUtils.BITRATES.length, 500, MiscUtils.BITRATES));
        assertEquals(1, MiscUtils.binarySearchLong(new long[] {1, 3, 7, 100}, 3, 3));
        // The second argument limits the search to the first three elements, so 3 is found at
        // index 1, but 100 at index 3 lies outside the range and gives ~3; 0, below every element,
        // gives ~0.
        assertEquals(~3, MiscUtils.binarySearchLong(new long[] {1, 3, 7, 100}, 3, 100));
        assertEquals(~0, MiscUtils.binarySearchLong(new long[] {1, 3}, 2, 0));
    }

    @Test
    public void escapeStringEscapesCStyleAndOctal() {
        // Quote, apostrophe, backslash and the control bytes become backslash escapes, with 7 as
        // \a and 11 as \v; the letter passes through; 200 and 1 come out as three octal digits,
        // \310 and \001.
        byte[] bytes = {'"', '\'', '\\', 7, '\b', '\f', '\n', '\r', '\t', 11, 'a', (byte) 200, 1};
        assertEquals("\\\"\\'\\\\\\a\\b\\f\\n\\r\\t\\va\\310\\001", MiscUtils.escapeString(new com.google.android.gms.internal.play_billing.ByteString(bytes)));
    }

    @Test
    public void frameDurationOverTheCodes() {
        // The first byte is a value shifted left by three over a two-bit value in the low bits;
        // only the case with low bits 3 supplies a non-zero second byte.
        assertEquals(10_000, MiscUtils.getFrameDuration((byte) 0, (byte) 0));
        assertEquals(120_000, MiscUtils.getFrameDuration((byte) (3 << 3 | 1), (byte) 0));
        assertEquals(40_000, MiscUtils.getFrameDuration((byte) (13 << 3 | 2), (byte) 0));
        assertEquals(100_000, MiscUtils.getFrameDuration((byte) (31 << 3 | 3), (byte) 0x45));
        assertEquals(2_500, MiscUtils.getFrameDuration((byte) (16 << 3), (byte) 0));
    }

    @Test
    public void codecHeadersCarryPreSkipAndSeekPreRoll() {
        byte[] header = new byte[19];
        // Bytes 10 and 11 hold 312 low byte first. The second header is a value derived from it,
        // and the third is a fixed 80,000,000, each an eight-byte long in native byte order.
        header[10] = (byte) (312 & 0xFF);
        header[11] = (byte) (312 >> 8);
        ArrayList<byte[]> headers = MiscUtils.buildCodecHeaders(header);
        // The first header is the input array itself, not a copy.
        assertSame(header, headers.get(0));
        assertEquals(6_500_000L, ByteBuffer.wrap(headers.get(1)).order(ByteOrder.nativeOrder()).getLong());
        assertEquals(80_000_000L, ByteBuffer.wrap(headers.get(2)).order(ByteOrder.nativeOrder()).getLong());
    }

    @Test
    public void isFromSourceNeedsEveryBit() {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // SOURCE_TOUCHSCREEN includes the pointer class bits, so that check passes. SOURCE_MOUSE
        // adds a bit the event lacks, so every bit of the mask must be present.
        assertTrue(MiscUtils.isFromSource(event, InputDevice.SOURCE_CLASS_POINTER));
        assertFalse(MiscUtils.isFromSource(event, InputDevice.SOURCE_MOUSE));
    }

    private static boolean plain(byte[] bytes) {
        return MiscUtils.isPlainText(new okio.Buffer().write(bytes));
    }

    @Test
    public void isPlainTextLooksAtTheStartOnly() {
        assertTrue(plain("héllo\n\t".getBytes()));
        assertTrue(plain(new byte[0]));
        // A non-whitespace control byte makes the text not plain. A lone 0xE2 also fails, because
        // it opens a multi-byte UTF-8 sequence that never completes.
        assertFalse(plain(new byte[] {'a', 1}));
        assertFalse(plain(new byte[] {(byte) 0xE2}));
        byte[] late = new byte[70];
        java.util.Arrays.fill(late, (byte) 'a');
        // The control byte sits at index 69, beyond the inspected prefix, so the buffer still
        // counts as plain.
        late[69] = 1;
        assertTrue(plain(late));
    }

    static class ReleasableView extends View implements yb.Releasable {
        ReleasableView(Context context) {
            super(context);
        }
    }

    @Test
    public void releasableListIsCreatedOncePerView() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        yb.Releasable list = MiscUtils.getReleasableList(view);
        assertSame(list, MiscUtils.getReleasableList(view));
        // The list is a SparseArrayCompat kept under the div_releasable_list tag and returned
        // again on later calls. Each view gets its own list, and a view that is itself Releasable
        // is returned as is.
        assertTrue(view.getTag(R.id.div_releasable_list) instanceof SparseArrayCompat);
        assertFalse(list == MiscUtils.getReleasableList(new View(context)));
        ReleasableView releasable = new ReleasableView(context);
        assertSame(releasable, MiscUtils.getReleasableList(releasable));
    }

    @Test
    public void aesGcmParametersSerialiseForEachVariant() throws Exception {
        AesGcmParameters.Variant[] variants = {AesGcmParameters.Variant.TINK, AesGcmParameters.Variant.CRUNCHY, AesGcmParameters.Variant.NO_PREFIX};
        OutputPrefixType[] prefixes = {OutputPrefixType.TINK, OutputPrefixType.CRUNCHY, OutputPrefixType.RAW};
        for (int i = 0; i < variants.length; i++) {
            // TINK and CRUNCHY keep their names as the output prefix, while NO_PREFIX becomes RAW;
            // the 32-byte key size travels in the serialized AesGcmKeyFormat.
            KeyTemplate template = utils.serializeParameters(aesGcm(variants[i])).getKeyTemplate();
            assertEquals(AES_GCM, template.getTypeUrl());
            assertEquals(prefixes[i], template.getOutputPrefixType());
            assertEquals(32, AesGcmKeyFormat.parseFrom(template.getValue()).getKeySize());
        }
        // The null-variant build is inside the lambda, so a GeneralSecurityException from either
        // the builder or the serializer satisfies this check.
        assertThrows(GeneralSecurityException.class, () -> utils.serializeParameters(aesGcm(null)));
    }

    private static AesGcmParameters aesGcm(AesGcmParameters.Variant variant) throws GeneralSecurityException {
        return AesGcmParameters.builder().setKeySizeBytes(32).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(variant).build();
    }

    /**
     * Builds templates by hand so parseParameters can be given combinations no parameters object
     * would produce, such as a mismatched URL or broken bytes.
     */
    private static ProtoParametersSerialization serialization(String typeUrl, ByteString value, OutputPrefixType prefix) {
        KeyTemplate.Builder builder = KeyTemplate.newBuilder();
        builder.setTypeUrl(typeUrl);
        builder.setValue(value);
        builder.setOutputPrefixType(prefix);
        return ProtoParametersSerialization.create(builder.build());
    }

    @Test
    public void xChaCha20Poly1305ParametersParse() throws Exception {
        ByteString format = XChaCha20Poly1305KeyFormat.getDefaultInstance().toByteString();
        XChaCha20Poly1305Parameters tink = (XChaCha20Poly1305Parameters) utils.parseParameters(serialization(XCHACHA, format, OutputPrefixType.TINK));
        assertEquals(XChaCha20Poly1305Parameters.Variant.TINK, tink.getVariant());
        // A RAW output prefix parses to the NO_PREFIX variant.
        XChaCha20Poly1305Parameters raw = (XChaCha20Poly1305Parameters) utils.parseParameters(serialization(XCHACHA, format, OutputPrefixType.RAW));
        assertEquals(XChaCha20Poly1305Parameters.Variant.NO_PREFIX, raw.getVariant());
        // An AES-GCM type URL gets IllegalArgumentException. The right URL with bytes that do not
        // form a complete format message gets GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> utils.parseParameters(serialization(AES_GCM, format, OutputPrefixType.TINK)));
        ByteString broken = ByteString.copyFrom(new byte[] {0x0a});
        assertThrows(GeneralSecurityException.class, () -> utils.parseParameters(serialization(XCHACHA, broken, OutputPrefixType.TINK)));
    }

    @Test
    public void paidRevenueIsReportedAsAPaidImpression() {
        List<String> events = hd.AdManager.Companion.getInstance().analytics.getEvents();
        // The shared analytics list may already hold events, so the new event is read at the size
        // the list had before the call.
        int before = events.size();
        utils.onAdRevenuePaid(new com.applovin.mediation.MaxAd("unit-1", 0.25));
        assertEquals("paid_impression unit-1", events.get(before));
    }

    @Test
    public void otherInterfaceMembers() throws Exception {
        List<Object> handed = new ArrayList<>();
        PendingItem item = new PendingItem("item", handed::add);
        utils.accept(item);
        // Accepting the same item twice hands it on only once, as the single entry in handed and
        // the flag both show.
        utils.accept(item);
        assertEquals(1, handed.size());
        assertTrue(item.handed);
        boolean[] destroyed = {false};
        // release destroys the Destroyable it is given. get returns null for any key, and
        // getOrThrow throws IllegalStateException even for an empty JSON object.
        utils.release((com.google.android.gms.internal.ads.Destroyable) () -> destroyed[0] = true);
        assertTrue(destroyed[0]);
        assertNull(utils.get("any"));
        assertThrows(IllegalStateException.class, () -> utils.getOrThrow("any", new JSONObject()));
    }
}
