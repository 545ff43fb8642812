/*
 * Adds nothing to BaseOkHttpClientBuilder; it only declares a final subtype.
 */
package app.mapping;

import ru.pelvelor.eldo.common.BaseOkHttpClientBuilder;

public final class AppOkHttpClientBuilder extends BaseOkHttpClientBuilder {
}
