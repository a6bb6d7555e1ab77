/*
 * Identity converter that returns each RequestBody unchanged and is shared through one static
 * instance.
 */
package qi;

import app.backup.Converter;
import app.backup.RequestBody;

public final class qyM implements Converter<RequestBody, RequestBody> {
  public static final qyM iB = new qyM();

  @Override public RequestBody convert(RequestBody value) {
    return value;
  }
}
