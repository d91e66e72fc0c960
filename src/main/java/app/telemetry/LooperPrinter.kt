package app.telemetry

import android.util.Printer

/**
 * The main looper's printer: every line goes on to the printers it replaced and, when there are
 * dispatchers, to them.
 */
class LooperPrinter : Printer {
    @JvmField var printers: MutableList<Printer> = ArrayList()
    @JvmField var dispatchers: MutableList<MessageDispatcher> = ArrayList()
    @JvmField var hasDispatchers = false

    override fun println(x: String) {
        for (printer in printers) {
            printer.println(x)
        }
        if (hasDispatchers) {
            for (dispatcher in dispatchers) {
                dispatcher.dispatch(x)
            }
        }
    }
}
