/*
 * Declares what a field reports: its number, its value and lite types, and its repeated and packed
 * flags, plus merge and read hooks; descriptors compare against their own type.
 */
package app.ml.core.internal;

import com.google.android.gms.internal.firebase_ml.zzaan;
import com.google.android.gms.internal.firebase_ml.zzaaq;

/**
* Describes a field of a generated message.
*/
public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
  int getNumber();

  zzaan getValueType();

  zzaaq getLiteType();

  boolean isRepeated();

  boolean isPacked();

  MergeableMessage mergeFields(MergeableMessage to, MergeableMessage from);

  MessageBuilder readFrom(MessageBuilder input, MessageSource extensionRegistry);
}
