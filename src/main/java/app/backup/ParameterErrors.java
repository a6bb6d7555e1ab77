package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import kotlin.Unit;

/** Errors of service methods, and what the service classes need to know about types and bodies. */
public final class ParameterErrors {
    public static final Type[] EMPTY_TYPES = new Type[0];

    public static RuntimeException wrapError(Method method, @Nullable Throwable cause, String message, Object... args) {
        return new IllegalArgumentException(String.format(message, args) + ' '
                + method.getDeclaringClass().getSimpleName() + '.' + method.getName(), cause);
    }

    public static RuntimeException methodError(Method method, String message, Object... args) {
        return wrapError(method, null, message, args);
    }

    public static RuntimeException fail(Method method, String message, Object... args) {
        return wrapError(method, null, message, args);
    }

    public static RuntimeException parameterError(Method method, int p, String message, Object... args) {
        return methodError(method, message + ' ' + Platform2.requestHandler.parameterName(method, p), args);
    }

    public static RuntimeException parameterError(Method method, int p, String message, Throwable cause) {
        return wrapError(method, cause, message + ' ' + Platform2.requestHandler.parameterName(method, p));
    }

    public static RuntimeException create(Method method, int p, String message) {
        return parameterError(method, p, message);
    }

    public static RuntimeException wrap(Method method, Throwable cause, int p, String message) {
        return parameterError(method, p, message, cause);
    }

    /** Rethrows the errors no caller should swallow. */
    public static void checkFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static void reportError(Throwable t) {
        checkFatal(t);
    }

    public static Class<?> rawType(Type type) {
        Objects.requireNonNull(type);
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(rawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else if (type instanceof WildcardType) {
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    public static Class<?> getRawType(Type type) {
        return rawType(type);
    }

    /** Type argument {@code index} of {@code type}; for a wildcard, its upper bound. */
    public static Type upperBound(int index, ParameterizedType type) {
        Type[] arguments = type.getActualTypeArguments();
        if (index < 0 || index >= arguments.length) {
            throw new IllegalArgumentException(index + " " + type);
        }
        Type argument = arguments[index];
        return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        return upperBound(index, type);
    }

    public static Type parameterUpperBound(int index, ParameterizedType type) {
        return upperBound(index, type);
    }

    public static Type parameterType(int index, ParameterizedType type) {
        return upperBound(index, type);
    }

    public static Type typeArgument(int index, ParameterizedType type) {
        return upperBound(index, type);
    }

    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUnit(Type type) {
        return type == Unit.class;
    }

    public static boolean isReleasable(Type type) {
        return isUnit(type);
    }

    /** True if the type has a type variable or wildcard that the service interface leaves open. */
    public static boolean isInvalidType(@Nullable Type type) {
        if (type instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (isInvalidType(argument)) {
                    return true;
                }
            }
            return false;
        } else if (type instanceof GenericArrayType) {
            return isInvalidType(((GenericArrayType) type).getGenericComponentType());
        }
        return type instanceof TypeVariable || type instanceof WildcardType;
    }

    /** The body read into memory, so that it can be read after the connection is gone. */
    public static ResponseBody lookup(ResponseBody body) throws java.io.IOException {
        Buffer2 buffer = new Buffer2();
        buffer.writeAll(body.source());
        return ResponseBody.create(buffer, body.contentType(), body.contentLength());
    }

    public static ResponseBody convertError(ResponseBody body) throws java.io.IOException {
        return lookup(body);
    }

    public static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static String typeToString(Type type) {
        return typeName(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof ParameterizedType && b instanceof ParameterizedType) {
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType && b instanceof GenericArrayType) {
            return typesEqual(((GenericArrayType) a).getGenericComponentType(),
                    ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType && b instanceof WildcardType) {
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable && b instanceof TypeVariable) {
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        return a.equals(b);
    }

    public static boolean equalsParameterized(Type a, Type b) {
        return typesEqual(a, b);
    }

    /** Refuses primitive types as type arguments. */
    public static void checkType(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException(type.toString());
        }
    }

    public static void validateType(Type type) {
        checkType(type);
    }
}
