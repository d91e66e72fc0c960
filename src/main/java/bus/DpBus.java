package bus;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The content SDK's event bus: DispatchTask kind 5 hands each event to every listener, in the order
 * they joined.
 */
public final class DpBus {

    public final Queue<BusListener> listeners = new ConcurrentLinkedQueue<>();
}
