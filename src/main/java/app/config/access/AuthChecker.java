/*
 * Single boolean query answering whether the current user is authorized.
 */
package app.config.access;

public interface AuthChecker {
    boolean isAuthorized();
}
