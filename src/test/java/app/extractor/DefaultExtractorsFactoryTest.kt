/*
 * Checks DefaultExtractorsFactory's ordering of extractors, and that sniffing the bytes, not the
 * URL, decides which extractor reads a stream. The first test builds a WAV file in memory, serves
 * it under an .mp3 URL and sniffs each extractor in list order against one ExtractorInput. It then
 * runs the chosen extractor's read loop into a counting ExtractorOutput. The second test pins the
 * exact order produced from a Content-Type header and a URL extension.
 */
package app.extractor

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.PositionHolder
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataReader
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.ParsableByteArray
import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The extractor list for a stream, and the extractor that list picks for the stream's bytes. */
@RunWith(RobolectricTestRunner::class)
class DefaultExtractorsFactoryTest {

    /** 16-bit mono PCM at 8000 Hz: a 44-byte header and 1600 bytes of samples. */
    private fun wav(): ByteArray {
        // 1600 bytes are 800 16-bit samples, so 0.1 s of mono audio at 8000 Hz. The byte values
        // only repeat 0 to 6.
        val data = ByteArray(1600) { (it % 7).toByte() }
        // The header is little-endian per RIFF: the RIFF size is 36 + data, the whole file minus 8
        // bytes. The fmt chunk is 16 bytes: format 1 for PCM, 1 channel, 8000 Hz, byte rate 16000
        // = 8000 × 1 channel × 2 bytes, block align 2 and 16 bits per sample. Total length 44 +
        // 1600 = 1644.
        return ByteBuffer.allocate(44 + data.size).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(data.size).put(data).array()
    }

    /**
     * Keeps the last format a track reports and counts every sample byte handed to it. Sample
     * metadata, endTracks and the seek map are accepted and ignored.
     */
    private class Output : ExtractorOutput {
        var format: Format? = null
        var sampleBytes = 0

        override fun track(id: Int, type: Int): TrackOutput = object : TrackOutput {
            override fun format(format: Format) {
                this@Output.format = format
            }

            // Reads into a throwaway buffer of the requested length. At end of input it returns
            // RESULT_END_OF_INPUT only when allowEndOfInput is set, and throws EOFException
            // otherwise, so an unexpected end fails the test.
            override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int): Int {
                val read = input.read(ByteArray(length), 0, length)
                if (read == C.RESULT_END_OF_INPUT) {
                    if (allowEndOfInput) return read
                    throw EOFException()
                }
                sampleBytes += read
                return read
            }

            override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) {
                data.skipBytes(length)
                sampleBytes += length
            }

            override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {}
        }

        override fun endTracks() {}

        override fun seekMap(seekMap: SeekMap) {}
    }

    /**
     * Opens the source at position and tells DefaultExtractorInput that position and the full
     * length. An extractor that asks to seek therefore resumes at the right absolute offset.
     */
    private fun input(bytes: ByteArray, position: Long): ExtractorInput {
        val source = ByteArrayDataSource(bytes)
        source.open(DataSpec.Builder().setUri(Uri.EMPTY).setPosition(position).build())
        return DefaultExtractorInput(source, position, bytes.size.toLong())
    }

    @Test
    fun theFirstExtractorThatSniffsTheBytesReadsThemWhateverTheUrlSays() {
        val bytes = wav()
        // The URL ends in .mp3, so Mp3Extractor is placed first even though the bytes are a WAV.
        val extractors = DefaultExtractorsFactory().createExtractors(Uri.parse("https://media.example/clip.mp3"), emptyMap())
        assertTrue(extractors[0] is Mp3Extractor)

        var input = input(bytes, 0)
        // A sniff may run out of bytes and throw EOFException, which counts as no match.
        // resetPeekPosition in finally rewinds the peeks, so each extractor sniffs from byte 0 and
        // the same input can then be read by the chosen one.
        val chosen = extractors.first { extractor ->
            try {
                extractor.sniff(input)
            } catch (e: EOFException) {
                false
            } finally {
                input.resetPeekPosition()
            }
        }
        assertTrue(chosen is WavExtractor)

        val output = Output()
        chosen.init(output)
        val seek = PositionHolder()
        // RESULT_CONTINUE matches neither branch and loops again. RESULT_SEEK reopens the input at
        // seek.position, and end of input ends the loop.
        while (true) {
            when (chosen.read(input, seek)) {
                Extractor.RESULT_SEEK -> input = input(bytes, seek.position)
                Extractor.RESULT_END_OF_INPUT -> break
            }
        }
        assertEquals(8000, output.format!!.sampleRate)
        assertEquals(1, output.format!!.channelCount)
        // All 1600 data bytes reach the track and none of the 44 header bytes do.
        assertEquals(1600, output.sampleBytes)
    }

    @Test
    fun contentTypeComesFirstThenTheUrlTypeThenEveryOtherTypeOnce() {
        // The Content-Type video/mp4 puts both MP4 extractors first and the .flac extension puts
        // Flac next. Every remaining type follows once, so no extractor appears twice and
        // Mp3Extractor keeps its own later slot.
        val names = DefaultExtractorsFactory()
            .createExtractors(Uri.parse("https://media.example/a.flac"), mapOf("Content-Type" to listOf("video/mp4")))
            .map { it.javaClass.simpleName }
        assertEquals(
            listOf("FragmentedMp4Extractor", "Mp4Extractor", "FlacExtractor", "FlvExtractor", "WavExtractor",
                "AmrExtractor", "PsExtractor", "OggExtractor", "TsExtractor", "MatroskaExtractor", "AdtsExtractor",
                "Ac3Extractor", "Ac4Extractor", "Mp3Extractor", "AviExtractor", "JpegExtractor"),
            names
        )
    }
}
