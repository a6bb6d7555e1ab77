/*
 * Platform hook that uses java.lang.reflect to name method parameters and to detect and invoke
 * interface default methods. It falls back to the base class when parameter names are absent and
 * delegates the actual default call to SpecialMethodInvoker.
 */
package app.backup;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

import javax.annotation.Nullable;

public class DefaultMethodPlatform extends MethodHandlerBase {
  @Override
  public String parameterName(Method method, int p) {
    Parameter parameter = method.getParameters()[p];

    // Names are present only when the class was compiled with parameter metadata; otherwise the
    // base class supplies the name.
    if (!parameter.isNamePresent()) {
      return super.parameterName(method, p);
    }

    // The result is a decoded prefix, then the parameter's name, then a closing single quote.
    return new StringBuilder(OffsetDecoder.decodeOffset("", (short) (SwitchKey.getSwitchInt() ^ 0xffffa037),
        (short) (SwitchKey.getSwitchInt() ^ 0xffffd155))).append(parameter.getName()).append('\'').toString();
  }

  @Override
  public boolean isDefaultMethod(Method method) {
    return method.isDefault();
  }

  @Override
  public Object invokeDefaultMethod(
          Method method,
          Class<?> declaringClass,
          Object object,
          @Nullable Object[] args
  ) throws Throwable {
    return SpecialMethodInvoker.invokeDefault(method, declaringClass, object, args);
  }
}
