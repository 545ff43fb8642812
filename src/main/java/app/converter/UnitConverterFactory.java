/*
 * Retrofit converter factory for calls whose declared response type is kotlin.Unit: the body is
 * closed without being read and Unit is returned. Any other type gets null, so Retrofit moves on
 * to the next registered factory.
 */
package app.converter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts responses declared as {@link Unit} by closing their body.
 */
public final class UnitConverterFactory extends Converter.Factory {

    public static final UnitConverterFactory INSTANCE = new UnitConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                      Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Exact match on Unit.class only; generic or other types fall through to null.
        if (Intrinsics.areEqual(type, Unit.class)) {
            return CloseBodyConverter.INSTANCE;
        }
        return null;
    }

    public static final class CloseBodyConverter implements Converter<ResponseBody, Unit> {

        public static final CloseBodyConverter INSTANCE = new CloseBodyConverter();

        @Override
        public Unit convert(ResponseBody value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Closing without reading releases the body's resources while discarding its content.
            value.close();
            return Unit.INSTANCE;
        }
    }
}
