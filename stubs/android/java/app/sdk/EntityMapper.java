// Stand-in for the chat SDK's app.sdk.EntityMapper (SDK not served): the Gson that writes the
// socket messages.
package app.sdk;

import com.google.gson.Gson;

public final class EntityMapper {
    public static final Gson gson = new Gson();
}
