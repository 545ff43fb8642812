package util.text.builder.support;

import android.os.Bundle;

import java.util.List;

/**
 * The StringBuilder steps that the generated toString methods share: start with a prefix, then
 * append the last value and the suffix and return the text.
 */
public final class LayoutContainerInflater {
    private LayoutContainerInflater() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendStringAndBuild(StringBuilder builder, String value, String suffix) {
        return finishWithString(builder, value, suffix);
    }

    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        return finishWithInt(builder, value, suffix);
    }

    public static String appendLongAndBuild(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithInteger(StringBuilder builder, Integer value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithList(StringBuilder builder, List<?> value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Sets the bundle's class loader to the one of the given arguments class, so parcelled app
     * values can be read, and tells whether the bundle holds the key.
     */
    public static boolean containsArgument(Class<?> argumentsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argumentsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String classNameWithSuffix(Class<?> type, StringBuilder builder, String suffix) {
        return builder.append(type.getName()).append(suffix).toString();
    }
}
