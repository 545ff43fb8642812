/*
 * Single-method contract for stores that can erase their own saved values.
 */
package app.storage.core;

public interface Clearable {
    void clear();
}
