/*
 * Holds a profile, level and codec string, plus a variant number that records which constructor or
 * the parser built the object. parse reads a short header from a ParsableByteArray and builds a
 * codec string such as "dvhe.05.09". toString uses the level-codec-profile form only for variant
 * 0.
 */
package app.database;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CodecInfo {
    public int variant;
    public int profile;
    public int level;
    public String codecString;

    public CodecInfo(int profile, int level, int variant, String codecString) {
        this.variant = variant;
        this.profile = profile;
        this.level = level;
        this.codecString = codecString;
    }

    /**
     * Skips 2 bytes, then takes profile from the top 7 bits of the next byte. Level joins the low
     * bit of that byte, as bit 5, with the top 5 bits of the following byte. Example: bytes 0x0A,
     * 0x48 give profile 5 and level 9 (0x48 >> 3 = 9, low bit of 0x0A is 0).
     */
    public static CodecInfo parse(ParsableByteArray reader) {
        reader.skipBytes(2);
        int profileData = reader.readUnsignedByte();
        int profile = profileData >> 1;
        int level = reader.readUnsignedByte() >> 3 & 0x1f | (profileData & 1) << 5;
        String prefix;
        // Only profiles 4, 5, 7, 8 and 9 get a prefix; any other profile returns null, so callers
        // must check the result.
        switch (profile) {
            case 4:
            case 5:
            case 7: {
                prefix = "dvhe";
                break;
            }
            case 8: {
                prefix = "hev1";
                break;
            }
            case 9: {
                prefix = "avc3";
                break;
            }
            default: {
                return null;
            }
        }

        // The profile is at most 9 here, so ".0" always gives it two digits. The level only gets a
        // leading zero below 10; with a low bit of 1 it reaches 32 to 63. Example: profile 5,
        // level 9 gives "dvhe.05.09".
        String codecs = new StringBuilder().append(prefix).append(".0").append(profile)
                .append(level >= 10 ? "." : ".0").append(level).toString();
        return new CodecInfo(profile, level, 3, codecs);
    }

    @Override
    public final String toString() {
        // Only variant 0 gets the custom form, which for the no-argument constructor prints
        // "0-null-0". Every other variant falls back to Object.toString.
        switch (this.variant) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                builder.append(this.level);
                builder.append("-");
                builder.append(this.codecString);
                builder.append("-");
                builder.append(this.profile);
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Variant 1. Note that the three constructors take their arguments in different orders.
     */
    public CodecInfo(int profile, int level, String codecString) {
        this(profile, level, 1, codecString);
    }

    public CodecInfo() {
        variant = 0;
    }

    public CodecInfo(String codecString, int profile, int level) {
        variant = 2;
        this.codecString = codecString;
        this.profile = profile;
        this.level = level;
    }
}
