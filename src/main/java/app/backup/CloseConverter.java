/*
 * Converts a response body to no value by closing it and returning null.
 */
package app.backup;

public final class CloseConverter implements Converter<ResponseBody, Void> {
  public static final CloseConverter INSTANCE = new CloseConverter();
  @Override
  public Void convert(ResponseBody value) {
    value.close();
    return null;
  }
}
