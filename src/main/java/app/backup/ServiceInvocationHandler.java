/*
 * Dynamic-proxy handler for a service interface. Methods declared on Object run against the
 * handler itself, and default interface methods go to the platform handler. Every other method is
 * loaded from the ApiClient and invoked with the arguments.
 */
package app.backup;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class ServiceInvocationHandler implements InvocationHandler {
public final ApiClient serviceMethods;
public final Object[] emptyArgs;
public final Class service;

public ServiceInvocationHandler(ApiClient serviceMethods, Class service) {
this.serviceMethods = serviceMethods;
this.service = service;
this.emptyArgs = new Object[0];
}

@Override
public @Nullable Object invoke(Object proxy, Method method, @Nullable Object[] args) throws Throwable {
if (method.getDeclaringClass() == Object.class) {
return method.invoke(this, args);
} else {
// Null args, as passed for methods with no parameters, become one shared empty array.
if (args == null) {
args = emptyArgs;
}

MethodHandlerBase requestHandler = Platform2.requestHandler;
return requestHandler.isDefaultMethod(method) ? requestHandler.invokeDefaultMethod(method, service, proxy, args)
: serviceMethods.loadServiceMethod(service, method).invoke(proxy, args);
}
}
}
