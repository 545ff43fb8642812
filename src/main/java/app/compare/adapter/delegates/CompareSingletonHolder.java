/*
 * Holds one eagerly created instance in INSTANCE and declares nothing else.
 */
package app.compare.adapter.delegates;

public final class CompareSingletonHolder {
    public static final CompareSingletonHolder INSTANCE = new CompareSingletonHolder();
}
