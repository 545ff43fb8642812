/*
 * Kotlin-style static helpers: addErrorListener routes Glide load failures to a function,
 * createNullList makes a list of nulls, and isTrue tests a nullable Boolean. The static
 * initializer sets zero and creates decoro slots, including space slots with a tag.
 */
package app.rx.pairing;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;

public final class ViewHelpers {

    static {
        zero = 0;
        PredefinedSlots.digit();
        Slot slot = PredefinedSlots.hardcodedSlot(' ');
        Integer[] values = new Integer[1];
        Integer code = 14779;
        values[0] = code;
        slot.withTags(values);
        PredefinedSlots.digit();
        PredefinedSlots.digit();
        PredefinedSlots.digit();
        PredefinedSlots.hardcodedSlot(' ').withTags(code);
        PredefinedSlots.digit();
        PredefinedSlots.digit();
        PredefinedSlots.digit();
        PredefinedSlots.hardcodedSlot(' ').withTags(code);
        PredefinedSlots.digit();
        PredefinedSlots.digit();
        PredefinedSlots.hardcodedSlot(' ').withTags(code);
        PredefinedSlots.digit();
        PredefinedSlots.digit();
    }

    public static final RequestBuilder<Drawable> addErrorListener(RequestBuilder<Drawable> requestBuilder, Function1<? super GlideException, Unit> function1) {
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$addErrorListener");
        Intrinsics.checkNotNullParameter(function1, "listener");
        // The listener is added to the existing builder, so any listeners already on the request
        // still run.
        RequestBuilder<Drawable> builder = requestBuilder.addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                function1.invoke(e);
                // Returning true tells Glide the failure is handled, so the target's own
                // onLoadFailed, and with it any error drawable, is not called.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide deliver the resource to the target as usual.
                return false;
            }
        });
        Intrinsics.checkNotNullExpressionValue(builder, "this.addListener(object \u2026\n        ) = false\n    })");
        return builder;
    }

    /**
     * Returns i + 1 nulls, not i, because the loop adds before comparing: i = 2 adds at counters
     * 0, 1 and 2, giving three. A negative i returns an empty list.
     */
    public static final <TType> List<TType> createNullList(int i) {
        ListBuilder listBuilder = new ListBuilder<>();
        int i2 = 0;
        if (i >= 0) {
            while (true) {
                listBuilder.add(null);
                if (i2 == i) {
                    break;
                }
                i2++;
            }
        }
        return listBuilder.build();
    }

    public static final boolean isTrue(Boolean bool) {
        // Null and FALSE both give false; only a value equal to Boolean.TRUE gives true.
        return Intrinsics.areEqual(bool, Boolean.TRUE);
    }

    public static final int zero;
}
