// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package com.lormero.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

/** Base of the SDK's event collectors: b holds the recorded events, c the screen bounds. */
public abstract class h {
    public enum a {
        TOUCH
    }

    public final a type;
    public final JSONArray b = new JSONArray();
    public JSONObject c = null;

    public h(a type) {
        this.type = type;
    }

    /** True when no event is in progress. */
    public abstract boolean a();

    /** Name of the event kind. */
    public abstract String b();
}
