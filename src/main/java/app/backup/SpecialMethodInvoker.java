/*
 * Calls an interface's default method body on a proxy by building a full-access
 * MethodHandles.Lookup through its private (Class, int) constructor and binding a special method
 * handle to the proxy. unreflectSpecial invokes the interface's own body instead of dispatching
 * through the proxy again.
 */
package app.backup;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public final class SpecialMethodInvoker {

  /**
   * Cached after the first lookup; the field is not synchronized, so concurrent first calls may
   * each look it up, and the last write stays.
   */
  @Nullable public static java.lang.reflect.Constructor<MethodHandles.Lookup> lookupCtor;

  @Nullable
  public static Object invokeDefault(Method serviceMethod, Class<?> serviceClass, Object proxy, @Nullable Object[] args) throws Throwable {
    java.lang.reflect.Constructor<MethodHandles.Lookup> constructor = lookupCtor;
    if (constructor == null) {
      // Reflection failures here, such as a missing constructor or a refused setAccessible,
      // propagate to the caller, since the method declares Throwable.
      constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
      constructor.setAccessible(true);
      lookupCtor = constructor;
    }
    // The mode -1 passed to the private constructor is the one the existing comment calls trusted;
    // the handle is bound to the proxy as receiver and then called with args.
    return constructor.newInstance(serviceClass, -1 /* trusted */)
                      .unreflectSpecial(serviceMethod, serviceClass)
                      .bindTo(proxy)
                      .invokeWithArguments(args);
  }

}
