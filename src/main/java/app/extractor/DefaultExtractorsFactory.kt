package app.extractor

import amr.AmrExtractor
import android.net.Uri
import avi.AviExtractor
import com.google.common.reflect.n_2
import flac.FlacExtractor
import flv.FlvExtractor
import jpeg.JpegExtractor
import mkv.MatroskaExtractor
import mp3.Mp3Extractor
import mp4.FragmentedMp4Extractor
import mp4.Mp4Extractor
import ogg.OggExtractor
import provider.ConstructorSupplier
import ts.Ac3Extractor
import ts.Ac4Extractor
import ts.AdtsExtractor
import ts.PsExtractor
import ts.TsExtractor
import wav.WavExtractor
import java.util.ArrayList
import java.util.HashMap

/**
 * Builds new extractor instances on each call: the type from Content-Type first, then the type
 * from the URL, then the rest of extractorOrder, each type once.
 */
class DefaultExtractorsFactory : ExtractorsFactory {

    @Synchronized
    override fun createDefaultExtractors(): Array<Extractor> {
        return createExtractors(Uri.EMPTY, HashMap())
    }

    @Synchronized
    override fun createExtractors(url: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        val order = extractorOrder
        val extractors = ArrayList<Extractor>(16)
        // The lookup uses the exact key "Content-Type" and only its first value.
        val responseHeadersContentType = responseHeaders["Content-Type"]
        val contentType =
            kotlin.jvm.internal.d_2.o(if (responseHeadersContentType?.isNotEmpty() == true) responseHeadersContentType[0] else null)
        if (contentType != -1) {
            addExtractor(contentType, extractors)
        }
        val urlType = kotlin.jvm.internal.d_2.p(url)
        // Skipped when equal to contentType so the same type is not added twice.
        if (urlType != -1 && urlType != contentType) {
            addExtractor(urlType, extractors)
        }

        for (i in order.indices) {
            val extractorIndex = order[i]
            // Example: contentType 8 and urlType -1 put FragmentedMp4Extractor and Mp4Extractor
            // first, then 5, 4, 12, 3 and so on.
            if (extractorIndex != contentType && extractorIndex != urlType) {
                addExtractor(extractorIndex, extractors)
            }
        }
        return extractors.toTypedArray()
    }

    companion object {
        @JvmField
        val extractorOrder = intArrayOf(5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14)

        @JvmField
        val primaryExtractorSupplier = n_2(ConstructorSupplier(10))

        @JvmField
        val secondaryExtractorSupplier = n_2(ConstructorSupplier(11))

        @JvmStatic
        fun addExtractor(extractorIndex: Int, extractors: ArrayList<Extractor>) {
            when (extractorIndex) {
                0 -> extractors.add(Ac3Extractor())
                1 -> extractors.add(Ac4Extractor())
                2 -> extractors.add(AdtsExtractor())
                3 -> extractors.add(AmrExtractor())
                4 -> {
                    // FlacExtractor is used when the supplier yields null.
                    val primaryExtractor: Extractor? = primaryExtractorSupplier.B(0)
                    if (primaryExtractor != null) {
                        extractors.add(primaryExtractor)
                    } else {
                        extractors.add(FlacExtractor())
                    }
                }
                5 -> extractors.add(FlvExtractor())
                6 -> extractors.add(MatroskaExtractor(0))
                7 -> extractors.add(Mp3Extractor())
                8 -> {
                    // Index 8 adds two extractors, so the result can hold more entries than
                    // indices used.
                    extractors.add(FragmentedMp4Extractor())
                    extractors.add(Mp4Extractor())
                }
                9 -> extractors.add(OggExtractor())
                10 -> extractors.add(PsExtractor())
                11 -> extractors.add(TsExtractor())
                12 -> extractors.add(WavExtractor())
                14 -> extractors.add(JpegExtractor())
                15 -> {
                    // Index 15 adds nothing when the supplier yields null.
                    val secondaryExtractor: Extractor? = secondaryExtractorSupplier.B()
                   secondaryExtractor?.let {
                       extractors.add(it)
                   }
                }
                16 -> extractors.add(AviExtractor())
            }
        }
    }
}
