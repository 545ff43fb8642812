/*
 * Reads and updates ProtoList fields directly at raw field offsets through UnsafeUtil, either
 * merging one message's list into another's or freezing a list in place.
 */
package app.ml.core.internal;

import java.util.List;

public final class ListSchema extends BaseListSchema {
    public ListSchema(ListSchemaAccess access) {
        super(null);
    }

    public static <E> ProtoList<E> getProtoList(Object message, long offset) {
        return (ProtoList) UnsafeUtil.getObject(message, offset);
    }

    @Override
    public final <E> void mergeList(Object target, Object source, long offset) {
        // Example: target [1] and an unmodifiable source [2,3] give a copy with capacity 3 holding
        // [1,2,3]. An empty target instead stores the source's own list object, and an empty
        // source leaves the target's list as it was.
        ProtoList mutableList = getProtoList(target, offset);
        List moreList = getProtoList(source, offset);
        int size = mutableList.size();
        int size2 = moreList.size();
        if (size > 0 && size2 > 0) {
            if (!mutableList.isModifiable()) {
                mutableList = mutableList.mutableCopyWithCapacity(size2 + size);
            }
            mutableList.addAll(moreList);
        }
        UnsafeUtil.putObject(target, offset, size > 0 ? mutableList : moreList);
    }

    @Override
    public final void makeImmutableList(Object message, long offset) {
        ProtoList<?> list = getProtoList(message, offset);
        list.makeImmutable();
    }
}
