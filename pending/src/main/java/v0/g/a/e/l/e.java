/*
 * A client builder held by a.b; it creates a v0.g.a.e.i.k.c client from the context, looper,
 * settings and both callbacks, and it ignores obj.
 */
package v0.g.a.e.l;

import android.content.Context;
import android.os.Looper;

public final class e extends v0.g.a.e.e.i.a.a_2 {

   @Override
   public final v0.g.a.e.e.i.a.f a(Context context, Looper looper, v0.g.a.e.e.l.c clientSettings, Object obj,
           v0.g.a.e.e.i.c.a connectionCallbacks, v0.g.a.e.e.i.c.b connectionFailedListener) {
      return new v0.g.a.e.i.k.c(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
   }
}
