package provider

import com.google.android.exoplayer2.extractor.Extractor
import java.lang.reflect.Constructor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Looks up an extension extractor's constructor once and builds a new extractor from it on each
 * call; gives null when the extension is missing.
 */
class ExtensionLoader(private val constructorSupplier: ConstructorSupplier) {
    private val extensionLoaded = AtomicBoolean(false)
    private var extractorConstructor: Constructor<out Extractor>? = null

    fun getExtractor(vararg constructorParams: Any): Extractor? {
        val constructor = maybeLoadExtractorConstructor() ?: return null
        try {
            return constructor.newInstance(*constructorParams)
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    private fun maybeLoadExtractorConstructor(): Constructor<out Extractor>? {
        synchronized(extensionLoaded) {
            if (extensionLoaded.get()) {
                return extractorConstructor
            }
            try {
                extractorConstructor = constructorSupplier.getConstructor()
            } catch (e: ClassNotFoundException) {
                // The app was built without the extension.
            } catch (e: Exception) {
                throw RuntimeException("Error instantiating extension", e)
            }
            extensionLoaded.set(true)
            return extractorConstructor
        }
    }
}
