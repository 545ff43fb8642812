package app.ml.core.internal;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
* A {@link WeakReference} to a {@link Throwable} that compares by reference identity, keeping the
* identity hash of the referent.
*/
public final class IdentityWeakReference extends WeakReference<Throwable> {

  public final int identityHash;

  public IdentityWeakReference(Throwable element, ReferenceQueue<Throwable> queue) {
    super(element, queue);
    this.identityHash = System.identityHashCode(Objects.requireNonNull(element, "The referent cannot be null"));
  }

  @Override
  public final boolean equals(Object o) {
    if (o != null && o.getClass() == IdentityWeakReference.class) {
      if (this == o) {
        return true;
      }
      final IdentityWeakReference that = (IdentityWeakReference) o;
      return this.identityHash == that.identityHash && this.get() == that.get();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return identityHash;
  }
}
