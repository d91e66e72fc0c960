/*
 * Contract for reading, validating, comparing, resolving and writing one stored identifier value.
 */
package app.database;

public interface IdStore {
    Object readId();

    String resolve(Object value, Object fallback, IdStoreBase parent);

    boolean isValid(Object value);

    boolean isSameValue(Object first, Object second);

    void writeId(Object value);
}
