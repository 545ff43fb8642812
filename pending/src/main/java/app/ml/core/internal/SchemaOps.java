/*
 * Declares the per-message operations a schema supplies: hashing, serialized size, equality,
 * initialization check, freezing, merging, and writing to a Tag.
 */
package app.ml.core.internal;

import com.google.android.gms.internal.firebase_ml.zzwi;

public interface SchemaOps<T> {
    int computeHashCode(T message);

    int getSerializedSize(T message);

    boolean isEqual(T message, T other);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFrom(T message, T other);

    void writeTo(T message, Tag tag) throws zzwi.zzb;
}
