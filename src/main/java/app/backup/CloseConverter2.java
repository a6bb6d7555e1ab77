/*
 * Converts a ResponseBody to Kotlin Unit by closing the body, for responses whose content is not
 * read; INSTANCE is one shared instance.
 */
package app.backup;

import kotlin.Unit;

public final class CloseConverter2 implements Converter<ResponseBody, Unit> {
    public static final CloseConverter2 INSTANCE = new CloseConverter2();

    @Override
    public Unit convert(ResponseBody body) {
        body.close();
        return Unit.INSTANCE;
    }
}
