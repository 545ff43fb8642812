// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package com.lormero.sdk;

import java.util.HashMap;
import java.util.Map;

/** Collected device data, name to value. */
public class l0 {
    public final Map<String, String> values = new HashMap<>();

    public void put(String name, String value) {
        values.put(name, value);
    }
}
