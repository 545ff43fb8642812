/*
 * Declares the operations a subclass must supply for a message's extension fields: finding the
 * extension set, checking presence, freezing, and sizing and writing single map entries.
 */
package app.ml.core.internal;

import java.util.Map;

public abstract class ExtensionSchema<T extends FieldDescriptor<T>> {
    public abstract ExtensionFieldSet<T> findExtensionByNumber(Object obj);

    public abstract boolean hasExtension(ProtoMessage message);

    public abstract void makeImmutable(Object obj);

    public abstract int computeEntrySize(Map.Entry<?, ?> entry);

    public abstract void writeEntry(Tag tag, Map.Entry<?, ?> entry);

    public abstract ExtensionFieldSet<T> findLiteExtensionByNumber(Object obj);

    public ExtensionSchema() {
    }
}
