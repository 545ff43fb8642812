/*
 * Keeps the given ResultListener in listener; the ModelCallback argument is not kept.
 */
package app.ml.core.internal;

import app.google.firebase.ml.common.model.ModelCallback;
import app.google.gms.play.support.ResultListener;

public final class SourceHolder implements Source {
    public final ResultListener listener;

    public SourceHolder(ModelCallback callback, ResultListener successListener) {
        this.listener = successListener;
    }
}
