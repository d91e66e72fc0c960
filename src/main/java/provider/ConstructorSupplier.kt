package provider

import com.google.android.exoplayer2.extractor.Extractor
import java.lang.reflect.Constructor

/**
 * Finds the constructor of an extractor that lives in an optional extension: kind 10 is the FLAC
 * extension's FlacExtractor(int flags), used only when its native library is available; kind 11
 * is the MIDI extension's MidiExtractor(). Throws ClassNotFoundException when the extension is
 * not in the app.
 */
class ConstructorSupplier(private val kind: Int) {

    fun getConstructor(): Constructor<out Extractor>? {
        if (kind == 10) {
            val available = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null)
            if (available != true) {
                return null
            }
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                .asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType)
        }
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java).getConstructor()
    }
}
