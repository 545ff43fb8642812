/*
 * Contract for writing and reading back a single boolean enabled flag.
 */
package app.network.api;

public interface FlagApi {
    void setEnabled(boolean enabled);
    boolean isEnabled();
}
