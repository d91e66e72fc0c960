package bus;

import event.StartEvent;

/**
 * Hears the events posted on the DP bus.
 */
public interface BusListener {

    void onEvent(StartEvent event);
}
