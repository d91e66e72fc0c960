/*
 * Implementations hand out a handle whose visibility callers can read and set.
 */
package stream;

/**
 * Makes resources.
 */
public interface ResourceFactory {

    ResourceHandle createResource();
}
