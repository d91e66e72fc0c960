package cloud;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers cloud messages are offered to, in order.
 */
public final class CloudMessageManager {

    public final List<CloudMessageHandler> handlers = new CopyOnWriteArrayList<>();
}
