/*
 * Declares an interface for a typed data value with a String label.
 */
package app.rx.pairing;

public interface DataHolder<TData> {
    public abstract TData getData();

    public abstract String getLabel();
}
