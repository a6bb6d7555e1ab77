/*
 * Reports whether a reflected interface method is a default method and, on API level 26 or later,
 * passes its invocation on a proxy to SpecialMethodInvoker; earlier levels get an
 * UnsupportedOperationException.
 */
package app.backup;

import android.os.Build;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Handles default methods in interfaces.
 */
public final class DefaultMethodHandler extends MethodHandlerBase {
  @Override
  public boolean isDefaultMethod(Method method) {
    return method.isDefault();
  }

  @Override
  public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object proxy, @Nullable Object[] args)
      throws Throwable {
    if (Build.VERSION.SDK_INT < 26) {
      throw new UnsupportedOperationException(CodecUtils.decryptSimple("", (short)(SeedGenerator.seedInt() ^ 0xffffbfec)));
    }

    return SpecialMethodInvoker.invokeDefault(method, declaringClass, proxy, args);
  }
}
