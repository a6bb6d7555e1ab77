/*
 * Passes each ResponseBody through unchanged, using one shared stateless INSTANCE.
 */
package app.backup;

public final class IdentityConverter implements Converter<ResponseBody, ResponseBody> {
  public static final IdentityConverter INSTANCE = new IdentityConverter();

  @Override public ResponseBody convert(ResponseBody value) {
    return value;
  }
}
