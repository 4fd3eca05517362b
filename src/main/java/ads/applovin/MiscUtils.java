/*
 * Collects unrelated static helpers and one stateless callback type. The statics cover code tables
 * for an audio frame header, colon joining, binary search over the used prefix of a sorted array,
 * per-view releasable lists, a plain-text check on an okio buffer, byte escaping, building codec
 * headers and frame duration from a table-of-contents byte. The instance methods implement several
 * single-method interfaces, so one object can act as item consumer, profile releaser, failure
 * sink, Tink parameter serializer and parser, template provider, revenue listener and value
 * supplier. There are no instance fields, so every instance behaves alike.
 */
package ads.applovin;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.RevenueBundles;

import com.Creative.Graffiti.Logo.Maker.App.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.internal.ads.Destroyable;
import com.google.android.gms.internal.ads.FailureCallback;
import com.google.android.gms.internal.ads.IntHolder;
import com.google.android.gms.internal.ads.ItemConsumer;
import com.google.android.gms.internal.ads.PendingItem;
import com.google.android.gms.internal.ads.ProfileReleaser;
import com.google.android.gms.internal.ads.XChaCha20Poly1305Variants;
import com.google.android.gms.internal.measurement.LongFlag;
import com.google.android.gms.internal.play_billing.ByteString;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction;
import com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kotlinx.coroutines.internal.Symbol;

import org.json.JSONObject;

import y6.ValueSupplier;

public final class MiscUtils implements MaxAdRevenueListener, ItemConsumer, ProfileReleaser, FailureCallback, ParametersSerializationFunction<Parameters, ProtoParametersSerialization>,
        ParametersParsingFunction<ProtoParametersSerialization>, pc.TemplateProvider, ValueSupplier {
    /**
     * Sixteen entries indexed by a 4-bit code; for example code 5 gives 3 channels and code 15
     * gives 8.
     */
    public static final int CHANNEL_COUNTS[] = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};

    /**
     * Sample rates indexed by frame header sample rate code.
     */
    public static final int SAMPLE_RATES[] = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000,
        48000, -1, -1};

    /**
     * Twenty-nine entries in ascending order, so any code above 28 indexes past the end.
     */
    public static final int BITRATES[] = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152,
        1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
    };
    /**
     * Seven such static instances exist in all, each a distinct object. Since the class has no
     * state, they behave identically.
     */
    public static final MiscUtils INSTANCE = new ads.applovin.MiscUtils();

    private MiscUtils() {}

    /**
     * Joins two Strings with ":"
     */
    public static String joinPair(String s1, String s2) {
        int length = s1.length();
        // String.valueOf makes a null s2 count as the four characters of "null", which matches
        // what append writes. A null s1 throws at length().
        int secondLength = String.valueOf(s2).length();
        return new StringBuilder(length + 1 + secondLength).append(s1).append(":").append(s2).toString();
    }

    /**
     * Joins three Strings with ":"
     */
    public static String joinTriple(String s1, String s2, String s3) {
        int length = s1.length();
        int secondLength = String.valueOf(s2).length();
        int thirdLength = String.valueOf(s3).length();
        // The capacity is the three lengths plus two separators, so the builder never has to grow.
        return new StringBuilder(length + 2 + secondLength + thirdLength).append(s1).append(":").append(s2).append(":")
                .append(s3).toString();
    }

    /**
     * Precondition: the first length entries of a are sorted ascending. Returns the index of key,
     * or ~insertionPoint when key is absent. For example, with a={1,3,5} and key 4: mid 1 (3<4)
     * gives low 2, then mid 2 (5>4) gives high 1, and the method returns ~2 = -3.
     */
    public static int binarySearchInt(int length, int key, int[] a) {
        int low = 0;
        int high = length - 1;

        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low+high overflows int.
            int mid = (low + high) >>> 1;
            int midVal = a[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid; // key found
            }
        }
        // The complement is always negative, so callers can tell a miss from a hit and recover the
        // insertion point as ~result.
        return ~low;  // key not found.
    }

    /**
     * Works like binarySearchInt but on long values. Note the array comes first in the parameter
     * order here.
     */
    public static int binarySearchLong(long[] a, int length, long key) {
        int low = 0;
        int high = length - 1;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = a[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid; // key found
            }
        }
        return ~low;  // key not found.
    }

    /**
     * Returns the view itself if it is releasable, otherwise the releasable list kept in the view's tags,
     * creating it on first use.
     */
    public static final yb.Releasable getReleasableList(View view) {
        if (view instanceof yb.Releasable) {
            return (yb.Releasable) view;
        }
        // The list is kept in a SparseArrayCompat stored under this tag id, at key 0. The tag is
        // created on first use and reused after that.
        int tagKey = R.id.div_releasable_list;
        Object tag = view.getTag(tagKey);
        SparseArrayCompat holders = tag instanceof SparseArrayCompat ? (SparseArrayCompat) tag : null;
        if (holders == null) {
            holders = new SparseArrayCompat<>();
            view.setTag(tagKey, holders);
        }
        // Any non-releasable value found at key 0 is replaced, so a later call always gets the
        // same list.
        Object stored = holders.get(0, null);
        yb.Releasable releasable = stored instanceof yb.Releasable ? (yb.Releasable) stored : null;
        if (releasable == null) {
            releasable = new ya.ReleasableList();
            holders.put(0, releasable);
        }
        return releasable;
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // The check is true only when every bit of source is set in the event's source, so a
        // combined class mask needs all of its bits.
        return (event.getSource() & source) == source;
    }

    /**
     * Looks at up to 16 code points from the first 64 bytes and rejects control characters that are not whitespace.
     */
    public static final boolean isPlainText(okio.Buffer buffer) {
        try {
            okio.Buffer prefix = new okio.Buffer();
            long size = buffer.size();
            // The copy leaves the original buffer unread. At most min(size, 64) bytes are
            // examined, so an empty buffer skips the loop and counts as plain text.
            buffer.copyTo(prefix, 0L, size > 64L ? 64L : size);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e1) {
            return false;
        }
    }

    public static final MiscUtils INSTANCE_2 = new ads.applovin.MiscUtils();

    public static final IntHolder ZERO_INSTANCE = new IntHolder(0);

    public static final MiscUtils INSTANCE_3  = new ads.applovin.MiscUtils();

    public static final MiscUtils INSTANCE_4 = new ads.applovin.MiscUtils();

    public static final MiscUtils INSTANCE_5 = new ads.applovin.MiscUtils();

    /**
     * The argument is ignored; this builds the same stateless object as the private constructor.
     */
    public MiscUtils(int kind) {}
    public static final MiscUtils INSTANCE_6 = new ads.applovin.MiscUtils();

    /**
     * The three Symbol markers are compared by identity. LOCKED_STATE and UNLOCKED_STATE below
     * wrap LOCKED and UNLOCKED, so those statics must stay declared after these; otherwise they
     * would wrap null.
     */
    public static final Symbol UNLOCK_FAIL = new Symbol("UNLOCK_FAIL");
    public static final Symbol LOCKED = new Symbol("LOCKED");
    public static final Symbol UNLOCKED = new Symbol("UNLOCKED");

    public static String escapeString(ByteString byteString) {
        StringBuilder builder = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            // byteAt returns a signed byte, so values 0x80-0xFF arrive negative and fall into the
            // octal branch.
            int byteValue = byteString.byteAt(i);
            switch (byteValue) {
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                // Octal 7 is the bell character, and octal 13 further down is vertical tab
                // (decimal 11).
                case '\7':
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\13':
                    builder.append("\\v");
                    break;
                default:
                    // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                    // printed verbatim.  Other byte values are shown as three octal digits.
                    if (byteValue < 0x20 || byteValue > 0x7e) {
                        builder.append('\\');
                        // The unsigned shifts and masks use only the low eight bits. For example,
                        // byte 0xFF arrives as -1 and gives digits 3, 7, 7, which prints as \377.
                        builder.append((char) (('0' + ((byteValue >>> 6) & 3))));
                        builder.append((char) (('0' + ((byteValue >>> 3) & 7))));
                        builder.append((char) (('0' + ((byteValue) & 7))));
                    } else {
                        builder.append((char) byteValue);
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static ArrayList<byte[]> buildCodecHeaders(byte[] frameData) {
        // Reads a little-endian 16-bit pre-skip sample count from bytes 10 and 11, so frameData
        // needs at least 12 bytes.
        int preSkip = (frameData[11] & 0xFF) << 8 | (frameData[10] & 0xFF);
        final ArrayList<byte[]> list = new ArrayList<>(3);
        list.add(frameData);
        // Converts samples at 48000 per second to nanoseconds. For example, a pre-skip of 312
        // becomes 312e9/48000 = 6,500,000 ns.
        long preSkipNs = (preSkip * 1_000_000_000L) / 48000L;
        byte[] preSkipNsArray = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array();
        list.add(preSkipNsArray);
        // The list order is fixed: header, pre-skip in ns, then a constant seek pre-roll of
        // 80,000,000 ns. Each long is written in the platform's native byte order.
        byte[] seekPreRollNs = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80_000_000).array();
        list.add(seekPreRollNs);
        return list;
    }

    public static final kotlinx.coroutines.sync.Empty LOCKED_STATE = new kotlinx.coroutines.sync.Empty(LOCKED);
    public static final kotlinx.coroutines.sync.Empty UNLOCKED_STATE = new kotlinx.coroutines.sync.Empty(UNLOCKED);

    /**
     * Shared zero-length arrays; being empty, they can be handed out without copying.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Frame count comes from the low two bits of the first byte, the length of one frame
     * from its top five bits.
     */
    public static long getFrameDuration(byte tocByte, byte secondByte) {
        int frameDuration;
        int numFrames;
        int toc = tocByte & 0xFF;
        // Code 0 means one frame and codes 1 and 2 mean two. With code 3 the count comes from the
        // low six bits of secondByte, which is read only in that case.
        int code = toc & 3;
        if (0 != code) {
            if (1 != (code) && 2 != (code)) {
                numFrames = (secondByte & 0xFF) & 0x3F;
            } else {
                numFrames = 2;
            }
        } else {
            numFrames = 1;
        } // Code 0, so 1 frame
        // Because toc was masked to 0-255, config is 0-31. Its low two bits select the duration
        // within each group.
        int config = toc >> 3;
        int durationCode = config & 3;
        // Configs 16-31 give 2500, 5000, 10000 or 20000. Configs 12-15 give only 10000 or 20000.
        // Below 12, the values are 10000, 20000, 40000, and 60000 for code 3. For example, toc
        // 0x78 has code 0 and config 15, which gives 1 × (10000<<1) = 20000.
        if (config >= 16) {
            frameDuration = 2_500 << durationCode;
        } else if (config >= 12) {
            frameDuration = 10_000 << (durationCode & 1);
        } else if (durationCode == 3) {
            frameDuration = 60_000;
        } else {
            frameDuration = 10_000 << durationCode;
        }
        // The long cast keeps the product exact; the largest case is 63 frames × 60000.
        return (long) numFrames * frameDuration;
    }
    public static final MiscUtils INSTANCE_7 = new ads.applovin.MiscUtils();

    @Override
    public void accept(Object o) {
        PendingItem item = (PendingItem) o;
        // The handed flag makes the callback fire at most once per item. It is set after the call,
        // so if onItem throws, the item stays unhanded.
        if (!item.handed) {
            item.callback.onItem(item.value);
            item.handed = true;
        }
    }

    /**
     * A profile that is not Destroyable throws ClassCastException here.
     */
    @Override
    public void release(Object profile) {
        ((Destroyable) profile).destroy();
    }

    /**
     * Failures are ignored.
     */
    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public ProtoParametersSerialization serializeParameters(Parameters keytemplate) throws GeneralSecurityException {
        // Serialize the parameters.
        AesGcmParameters parameters = (AesGcmParameters) keytemplate;
        KeyTemplate.Builder builder = KeyTemplate.newBuilder();
        // The AES-GCM key type written here is paired with the parameters' key size.
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        AesGcmKeyFormat.Builder format = AesGcmKeyFormat.newBuilder();
        // Only the key size goes into the key format; the variant is carried separately as the
        // output prefix type.
        format.setKeySize(parameters.getKeySizeBytes());
        builder.setValue(format.build().toByteString());
        AesGcmParameters.Variant tink = AesGcmParameters.Variant.TINK;
        AesGcmParameters.Variant variant = parameters.getVariant();
        OutputPrefixType outputPrefix;
        // TINK maps to TINK, CRUNCHY to CRUNCHY, and NO_PREFIX to RAW. Any other variant throws
        // GeneralSecurityException.
        if (tink.equals(variant)) {
            outputPrefix = OutputPrefixType.TINK;
        } else if (AesGcmParameters.Variant.CRUNCHY.equals(variant)) {
            outputPrefix = OutputPrefixType.CRUNCHY;
        } else {
            if (!AesGcmParameters.Variant.NO_PREFIX.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            outputPrefix = OutputPrefixType.RAW;
        }
        builder.setOutputPrefixType(outputPrefix);
        KeyTemplate serialized = builder.build();
        return ProtoParametersSerialization.create(serialized);
    }

    @Override
    public Parameters parseParameters(ProtoParametersSerialization key) throws GeneralSecurityException {
        KeyTemplate proto = key.getKeyTemplate();
        // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException, so
        // callers that catch only the checked exception will not catch it.
        if (!proto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException(
                "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters: "
                    + proto.getTypeUrl());
        }
        try {
            // The value is parsed so that malformed bytes surface as GeneralSecurityException. The
            // parsed format is not kept because create takes only the variant.
            XChaCha20Poly1305KeyFormat.parseFrom(proto.getValue(), ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e1) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e1);
        }
        XChaCha20Poly1305Parameters.Variant variant = XChaCha20Poly1305Variants.fromOutputPrefix(proto.getOutputPrefixType());
        return XChaCha20Poly1305Parameters.create(variant);
    }

    @Override
    public nc.Template getOrThrow(String name, JSONObject json) {
        return pc.TemplateProviderDefaults.getOrThrow(this, name, json);
    }

    /**
     * Every path resolves to null, so lookups through this provider find nothing unless
     * getOrThrow's default handling covers it.
     */
    @Override
    public nc.Template get(String path) {
        return null;
    }

    /**
     * Turns the ad into a revenue bundle and reports it to the AdManager singleton's analytics as
     * a paid impression.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        hd.AdManager adManager = hd.AdManager.Companion.getInstance();
        Bundle bundle = RevenueBundles.forAd(ad);
        adManager.analytics.onPaidImpression(bundle);
    }

    @Override
    public Object get() {
        // Narrowing to int drops the flag's upper 32 bits, so values outside the int range wrap.
        return (int) LongFlag.INSTANCE.current().longValue();
    }
}
