/*
 * Sets up a static client builder and client key, rejecting null for either through v.t, and maps
 * a string to a content Uri.
 */
package v0.g.a.e.l;

import android.net.Uri;

import d1.t.v;

public final class a {
    public final static v0.g.a.e.e.i.a.g<v0.g.a.e.i.k.c> a;
    public final static v0.g.a.e.e.i.a.a_2<v0.g.a.e.i.k.c, Object> b;

    static {
        b = new e();
        a = new v0.g.a.e.e.i.a.g<v0.g.a.e.i.k.c>();
        v.t(b, "Cannot construct an Api with a null ClientBuilder");
        v.t(a, "Cannot construct an Api with a null ClientKey");
    }

    public static Uri a(String str) {
        // The string is escaped with Uri.encode, so "a b" becomes "a%20b" after the fixed prefix;
        // an empty string yields the prefix alone.
        String encoded = String.valueOf(Uri.encode(str));
        return Uri.parse(encoded.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(encoded) : new String("content://com.google.android.gms.phenotype/"));
    }
}
