/*
 * Extracts a raw AC-3 bitstream with no container by feeding fixed-size chunks of input to an
 * Ac3Reader, which finds and emits frames itself. init declares the reader's single track and an
 * unseekable seek map with unset duration. sniff recognises the format by skipping any leading ID3
 * tags and then finding consecutive sync frames. read only tracks whether the current run has been
 * started, and seek resets that flag together with the reader.
 */
package com.applovin.exoplayer2.e.i;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class Ac3Extractor implements Extractor {
    public static final ExtractorsFactory FACTORY = new com.applovin.exoplayer2.Ac3ExtractorsFactory(2);
    private final Ac3Reader reader = new Ac3Reader();
    /**
     * One buffer is reused for every read; its capacity equals the length read requests, so a
     * chunk always fits.
     */
    private final ParsableByteArray sampleData = new ParsableByteArray(2786);
    private boolean startedPacket;

    public static Extractor[] createExtractors() {
        return newExtractors();
    }

    @Override
    public void release() {
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        int bytesRead = input.read(this.sampleData.getData(), 0, 2786);
        // End of input is passed on as -1; any other count returns 0 so the caller keeps reading.
        if (bytesRead == -1) {
            return -1;
        }
        this.sampleData.setPosition(0);
        // The limit is set to the bytes actually read, so a short final chunk doesn't expose stale
        // bytes from an earlier chunk.
        this.sampleData.setLimit(bytesRead);
        // The first chunk after a start or a seek is marked once with time 0 and flag 4, and stays
        // marked until a seek clears startedPacket.
        if (!this.startedPacket) {
            this.reader.packetStarted(0L, 4);
            this.startedPacket = true;
        }
        this.reader.consume(this.sampleData);
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing the flag makes the next read mark a new packet start, and the reader's own
        // state is reset as well.
        this.startedPacket = false;
        this.reader.seek();
    }

    @Override
    public void init(ExtractorOutput output) {
        this.reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        // Tracks the byte offset of the first non-ID3 byte. Each tag adds its 10-byte header plus
        // its synch-safe size, so a tag of size 100 moves the offset by 110.
        int startPosition = 0;
        while (true) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            // 4801587 is "ID3": skip leading ID3 tags.
            if (scratch.readUnsignedInt24() == 4801587) {
                // Skips the version and flag bytes so that the next four bytes are the tag size.
                scratch.skipBytes(3);
                int tagSize = scratch.readSynchSafeInt();
                startPosition += tagSize + 10;
                // The ten header bytes are already peeked, so advancing by tagSize lands where the
                // next tag could start.
                input.advancePeekPosition(tagSize);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition(startPosition);
                int syncCount = 0;
                int position = startPosition;
                while (true) {
                    input.peekFully(scratch.getData(), 0, 6);
                    scratch.setPosition(0);
                    // 2935 is the frame sync word 0x0B77.
                    if (scratch.readUnsignedShort() == 2935) {
                        // Four sync frames in a row accept the stream; the count resets whenever
                        // an offset fails to match.
                        if (++syncCount >= 4) {
                            return true;
                        }
                        int frameSize = Ac3Util.parseAc3SyncframeSize(scratch.getData());
                        if (frameSize == -1) {
                            return false;
                        }
                        // Six bytes of this frame were already peeked, so this lands where the
                        // next frame should start.
                        input.advancePeekPosition(frameSize - 6);
                    } else {
                        input.resetPeekPosition();
                        position++;
                        // Gives up once 8192 starting offsets past the ID3 data have been tried
                        // without a full run of frames.
                        if (position - startPosition >= 8192) {
                            return false;
                        }
                        // The peek position was reset, so peeking resumes one byte past the last
                        // candidate offset.
                        input.advancePeekPosition(position);
                        syncCount = 0;
                    }
                }
            }
        }
    }

    private static Extractor[] newExtractors() {
        return new Extractor[]{new Ac3Extractor()};
    }
}
