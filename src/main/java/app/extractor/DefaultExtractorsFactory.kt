/*
 * Builds the ordered list of ExoPlayer extractors that will be tried on a media stream.
 * createExtractors puts the type inferred from the Content-Type header first, then the type
 * inferred from the URL, then every other type in the fixed extractorOrder, skipping those two.
 * The static addExtractor turns each file type into zero, one or two extractor instances. For FLAC
 * and MIDI, addExtractor first asks a pluggable supplier for the extractor.
 */
package app.extractor

import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import android.net.Uri
import com.google.android.exoplayer2.extractor.avi.AviExtractor
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.google.android.exoplayer2.extractor.jpeg.JpegExtractor
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.util.FileTypes
import provider.ConstructorSupplier
import provider.ExtensionLoader
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import java.util.ArrayList
import java.util.HashMap

class DefaultExtractorsFactory : ExtractorsFactory {

    /**
     * Passes an empty Uri and no headers, so neither hint gives a type and the result follows
     * extractorOrder alone.
     */
    @Synchronized
    override fun createExtractors(): Array<Extractor> {
        return createExtractors(Uri.EMPTY, HashMap())
    }

    @Synchronized
    override fun createExtractors(url: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        val order = extractorOrder
        val extractors = ArrayList<Extractor>(16)
        // The lookup matches only the exact key "Content-Type", and only its first value is used;
        // an absent or empty list yields a null MIME type.
        val responseHeadersContentType = responseHeaders["Content-Type"]
        val contentType =
            FileTypes.inferFileTypeFromMimeType(if (responseHeadersContentType?.isNotEmpty() == true) responseHeadersContentType[0] else null)
        if (contentType != FileTypes.UNKNOWN) {
            addExtractor(contentType, extractors)
        }
        val urlType = FileTypes.inferFileTypeFromUri(url)
        // Skipping the URL type when it equals the header type keeps the same extractor from being
        // added twice.
        if (urlType != FileTypes.UNKNOWN && urlType != contentType) {
            addExtractor(urlType, extractors)
        }

        // Types already added from the header or the URL are skipped here; an UNKNOWN hint matches
        // no entry. For example, with an MP3 header type and an MP4 URL type, the order is
        // Mp3Extractor, FragmentedMp4Extractor, Mp4Extractor, then FLV, FLAC, WAV and the rest.
        for (i in order.indices) {
            val extractorIndex = order[i]
            if (extractorIndex != contentType && extractorIndex != urlType) {
                addExtractor(extractorIndex, extractors)
            }
        }
        // The array can hold more or fewer entries than there are types, because MP4 adds two
        // extractors and MIDI may add none.
        return extractors.toTypedArray()
    }

    companion object {
        /**
         * Sets the fallback probing order for every type not already put first by a hint. This
         * array is what decides which extractor gets the first chance at an unlabelled stream.
         */
        @JvmField
        val extractorOrder = intArrayOf(
            FileTypes.FLV,
            FileTypes.FLAC,
            FileTypes.WAV,
            FileTypes.MP4,
            FileTypes.AMR,
            FileTypes.PS,
            FileTypes.OGG,
            FileTypes.TS,
            FileTypes.MATROSKA,
            FileTypes.ADTS,
            FileTypes.AC3,
            FileTypes.AC4,
            FileTypes.MP3,
            FileTypes.AVI,
            FileTypes.MIDI,
            FileTypes.JPEG
        )

        @JvmField
        val primaryExtractorSupplier = ExtensionLoader(ConstructorSupplier(10))

        @JvmField
        val secondaryExtractorSupplier = ExtensionLoader(ConstructorSupplier(11))

        /**
         * Appends extractors for one file type to the caller's list. An index not covered by a
         * branch adds nothing.
         */
        @JvmStatic
        fun addExtractor(extractorIndex: Int, extractors: ArrayList<Extractor>) {
            when (extractorIndex) {
                FileTypes.AC3 -> extractors.add(Ac3Extractor())
                FileTypes.AC4 -> extractors.add(Ac4Extractor())
                FileTypes.ADTS -> extractors.add(AdtsExtractor())
                FileTypes.AMR -> extractors.add(AmrExtractor())
                // Prefers an extractor from primaryExtractorSupplier and falls back to the
                // built-in FlacExtractor when that returns null.
                FileTypes.FLAC -> {
                    val primaryExtractor: Extractor? = primaryExtractorSupplier.getExtractor(0)
                    if (primaryExtractor != null) {
                        extractors.add(primaryExtractor)
                    } else {
                        extractors.add(FlacExtractor())
                    }
                }
                FileTypes.FLV -> extractors.add(FlvExtractor())
                // A flags value of 0 keeps the Matroska extractor's default behaviour.
                FileTypes.MATROSKA -> extractors.add(MatroskaExtractor(0))
                FileTypes.MP3 -> extractors.add(Mp3Extractor())
                // Both MP4 variants are added, with the fragmented one tried before the plain one.
                FileTypes.MP4 -> {
                    extractors.add(FragmentedMp4Extractor())
                    extractors.add(Mp4Extractor())
                }
                FileTypes.OGG -> extractors.add(OggExtractor())
                FileTypes.PS -> extractors.add(PsExtractor())
                FileTypes.TS -> extractors.add(TsExtractor())
                FileTypes.WAV -> extractors.add(WavExtractor())
                FileTypes.JPEG -> extractors.add(JpegExtractor())
                // MIDI has no built-in fallback, so this type contributes nothing when the
                // secondary supplier returns null.
                FileTypes.MIDI -> {
                    val secondaryExtractor: Extractor? = secondaryExtractorSupplier.getExtractor()
                   secondaryExtractor?.let {
                       extractors.add(it)
                   }
                }
                FileTypes.AVI -> extractors.add(AviExtractor())
            }
        }
    }
}
