package jsb;

/**
 * The context of one call of a JS bridge method. The tools' methods read nothing from it.
 */
public final class CallContext {
}
