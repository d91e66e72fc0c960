package bridge;

/**
 * The fragment a request manager is bound to, as it appears in the holder's description.
 */
public interface BridgeRequest {
}
