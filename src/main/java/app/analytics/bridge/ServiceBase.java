/*
 * Gives the bridge services a common supertype with no members.
 */
package app.analytics.bridge;

public abstract class ServiceBase {
}
