/*
 * Contract for reading, writing and clearing the anonymous cart id.
 */
package app.storage.cart;

import app.storage.core.Clearable;

public interface CartIdStore extends Clearable {
    String getAnonymousCartId();

    void setAnonymousCartId(String anonymousCartId);
}
