/*
 * Plain holder of one TrackEntry's values, with no logic of its own. MatroskaParser reads three of
 * them when writing samples: writeSampleData sends sampleStrippedBytes to output ahead of each
 * sample's own bytes, and commitSampleToOutput passes cryptoData along with each sample's
 * metadata.
 */
package matroska;

import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * One track of a Matroska file as its TrackEntry element describes it. The values are those the
 * EBML elements set; output receives the track's samples.
 */
public final class Track {
    public String name;
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean hasContentEncryption;
    /**
     * When not null, writeSampleData writes these bytes before every sample and counts them in its
     * result: a 100-byte sample with 3 stripped bytes returns 103.
     */
    public byte[] sampleStrippedBytes;
    /**
     * Handed unchanged to output.sampleMetadata for each committed sample, and null until set.
     */
    public TrackOutput.CryptoData cryptoData;
    public byte[] codecPrivate;
    public byte[] dolbyVisionConfigBytes;

    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int projectionType;
    public byte[] projectionData;
    public float projectionPoseYaw;
    public float projectionPosePitch;
    public float projectionPoseRoll;
    public int stereoMode;
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRChromaticityX;
    public float primaryRChromaticityY;
    public float primaryGChromaticityX;
    public float primaryGChromaticityY;
    public float primaryBChromaticityX;
    public float primaryBChromaticityY;
    public float whitePointChromaticityX;
    public float whitePointChromaticityY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;

    public int channelCount;
    public int audioBitDepth;
    public int sampleRate;
    public long codecDelayNs;
    public long seekPreRollNs;
    public boolean flagForced;
    public boolean flagDefault;
    public String language;

    /**
     * Must be set before any sample is written, because writeSampleData and commitSampleToOutput
     * call it without a null check.
     */
    public TrackOutput output;
}
