package transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Latest payload per message id.
 */
public final class Registry {
    public final Map<Integer, Payload> entries = new HashMap<>();
}
