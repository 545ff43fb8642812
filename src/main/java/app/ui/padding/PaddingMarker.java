/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package app.ui.padding;

public interface PaddingMarker {

}
