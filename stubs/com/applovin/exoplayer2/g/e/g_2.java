// Stand-in for the player's ID3 decoder: its frame predicate, handed on to ExoPlayer's Id3Decoder.
package com.applovin.exoplayer2.g.e;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class g_2 {
    public interface a_2 extends Id3Decoder.FramePredicate {
    }

    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
    }
}
