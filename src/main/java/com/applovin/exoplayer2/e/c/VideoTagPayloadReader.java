package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.ParserException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads FLV video tags. Only AVC (codec 7) is accepted, and its length-prefixed NAL units are
 * rewritten with start codes.
 */
final class VideoTagPayloadReader extends TagPayloadReader {

    /**
     * This start code is written before every NAL unit in place of its length prefix.
     */
    private final ParsableByteArray nalStartCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);

    /**
     * Holds one length prefix, right-aligned and zero-padded to 4 bytes.
     */
    private final ParsableByteArray nalLength = new ParsableByteArray(4);

    /**
     * This is set from the AVC configuration and used only after hasOutputFormat is true.
     */
    private int nalUnitLengthFieldLength;

    /**
     * Frame type from the last header, where 1 marks a keyframe.
     */
    private int frameType;
    private boolean hasOutputFormat;
    private boolean hasOutputKeyframe;

    public VideoTagPayloadReader(TrackOutput output) {
        super(output);
    }

    @Override
    public boolean parseHeader(ParsableByteArray data) throws TagPayloadReader.UnsupportedFormatException {
        int header = data.readUnsignedByte();
        // The header byte carries the frame type in the high four bits and the codec id in the low
        // four. For example, 0x17 gives frame type 1 and codec 7. Any codec other than 7 throws,
        // and frame type 5 returns false.
        int frameType = (header >> 4) & 15;
        int codecId = header & 15;
        if (codecId == 7) {
            this.frameType = frameType;
            return frameType != 5;
        }
        throw new TagPayloadReader.UnsupportedFormatException("Video format not supported: " + codecId);
    }

    @Override
    public boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException {
        int packetType = data.readUnsignedByte();
        // The offset from readInt24() is multiplied by 1000 before it is added, so an offset of 40 moves
        // the sample 40000 later than timeUs.
        long sampleTimeUs = timeUs + (((long) data.readInt24()) * 1000);
        // Only the first type-0 packet is parsed and announces the format. Later ones fall through
        // to the next branch and are dropped, as are type-1 packets seen before any configuration.
        if (packetType == 0 && !this.hasOutputFormat) {
            // The whole rest of the tag is copied as the configuration record.
            ParsableByteArray config = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(config.getData(), 0, data.bytesLeft());
            com.applovin.exoplayer2.m.AvcConfig avcConfig = com.applovin.exoplayer2.m.AvcConfig.parse(config);
            this.nalUnitLengthFieldLength = avcConfig.nalUnitLengthFieldLength;
            this.output.format(new Format.Builder().setSampleMimeType("video/avc").setCodecs(avcConfig.codecs).setWidth(avcConfig.width).setHeight(avcConfig.height).setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio).setInitializationData(avcConfig.initializationData).build());
            this.hasOutputFormat = true;
            return false;
        } else if (packetType != 1 || !this.hasOutputFormat) {
            return false;
        } else {
            // Frame type 1 becomes sample flag 1, the keyframe flag, and every other type gets no
            // flags.
            int sampleFlags = this.frameType == 1 ? 1 : 0;
            // Samples are dropped until the first one with frame type 1 has been written.
            if (!this.hasOutputKeyframe && sampleFlags == 0) {
                return false;
            }
            // Only bytes 0 to 2 are cleared. Byte 3 is always overwritten, since the field length
            // is at least 1.
            byte[] lengthBytes = this.nalLength.getData();
            lengthBytes[0] = 0;
            lengthBytes[1] = 0;
            lengthBytes[2] = 0;
            // Each length takes nalUnitLengthFieldLength bytes, right-aligned in the 4-byte buffer whose leading bytes
            // were zeroed. For example, with a length of 2, bytes 2 and 3 are filled. It must lie between 1
            // and 4.
            int offset = 4 - this.nalUnitLengthFieldLength;
            int sampleSize = 0;
            while (data.bytesLeft() > 0) {
                data.readBytes(this.nalLength.getData(), offset, this.nalUnitLengthFieldLength);
                this.nalLength.setPosition(0);
                int unitLength = this.nalLength.readUnsignedIntToInt();
                // Rewinding lets the full 4-byte start code be written again for every unit.
                this.nalStartCode.setPosition(0);
                // Each unit is written as the 4 bytes of nalStartCode followed by its payload, so sampleSize
                // adds 4 per unit. For example, units of 100 and 20 bytes give 128.
                this.output.sampleData(this.nalStartCode, 4);
                this.output.sampleData(data, unitLength);
                sampleSize += unitLength + 4;
            }
            this.output.sampleMetadata(sampleTimeUs, sampleFlags, sampleSize, 0, null);
            // This is set after the first written sample, which by the check above is a keyframe.
            this.hasOutputKeyframe = true;
            return true;
        }
    }
}
