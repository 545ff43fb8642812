package app.converter;

import i1.Unit;
import i1.s.b.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l1.ResponseBody;

import o1.Converter;
import o1.Retrofit;

/**
 * Converts responses declared as {@link Unit} by closing their body.
 */
public final class UnitConverterFactory extends Converter.Factory {

    public static final UnitConverterFactory INSTANCE = new UnitConverterFactory();

    /**
     * Only Unit-typed responses are claimed; returning null for any other type lets Retrofit fall
     * through to the next registered converter factory.
     */
    @Override
    public Converter<ResponseBody, ?> b(Type type, Annotation[] annotations,
                                                      Retrofit retrofit) {
        Intrinsics.e(type, "type");
        Intrinsics.e(annotations, "annotations");
        Intrinsics.e(retrofit, "retrofit");
        if (Intrinsics.a(type, Unit.class)) {
            return CloseBodyConverter.INSTANCE;
        }
        return null;
    }

    public static final class CloseBodyConverter implements Converter<ResponseBody, Unit> {

        public static final CloseBodyConverter INSTANCE = new CloseBodyConverter();

        /**
         * The body is closed without being read, so its content is discarded and the caller only
         * sees Unit.
         */
        @Override
        public Unit convert(ResponseBody value) {
            Intrinsics.e(value, "value");
            value.close();
            return Unit.a;
        }
    }
}
