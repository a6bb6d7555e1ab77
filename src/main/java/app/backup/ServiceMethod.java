/*
 * Builds a callable from a reflected interface method. The static factory parses the method's
 * request description first, then checks the generic return type before handing both to
 * AdaptedServiceMethod. A void or invalid return type ends in a method error instead, and
 * subclasses supply invoke, which takes a target object and an argument array.
 */
package app.backup;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public abstract class ServiceMethod<T> {
    @Nullable
    public abstract T invoke(Object obj, Object[] objArr);

    public static <T> ServiceMethod<T> parseAnnotations(ApiClient apiClient, Class<?> cls, Method method) {
        // Parsing runs before the return type check, so request errors surface first.
        ServiceMethod2 parse = ServiceMethod2.parse(apiClient, cls, method);
        Type genericReturnType = method.getGenericReturnType();
        if (!ParameterErrors.isInvalidType(genericReturnType)) {
            // Void.TYPE is primitive void; a method declared to return the boxed Void class passes
            // this check.
            if (genericReturnType != Void.TYPE) {
                return AdaptedServiceMethod.parseMethod(apiClient, method, parse);
            }
            // Void return: decodes a message with mask XOR index and throws it as a method error
            // with no format arguments.
            short mask = (short) (KeyStream.getCachedInt() ^ 0xffffa971);
            StringBuilder builder = new StringBuilder();
            CodePointIterator it = new CodePointIterator("");
            int index = 0;
            while (it.hasMore()) {
                int codePoint = it.nextChar();
                CodeTable table = CodeTable.forCode(codePoint);
                builder.appendCodePoint(table.mapOut(table.mapIn(codePoint) - (mask ^ index)));
                index++;
            }
            String message = builder.toString();
            throw ParameterErrors.methodError(method, message, new Object[0]);
        }
        // Invalid type: the message is decoded by subtracting a key table entry XOR (shift plus
        // index), and the type goes in as the format argument.
        short shift = (short) (SplitMixRandom.nextInt() ^ 0x44e1);
        StringBuilder builder = new StringBuilder();
        CodePointIterator it = new CodePointIterator("");
        int index = 0;
        while (it.hasMore()) {
            int codePoint = it.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            int mapped = table.mapIn(codePoint);
            short[] keyTable = ShortTable.keyTable;
            builder.appendCodePoint(table.mapOut(mapped - (keyTable[index % keyTable.length] ^ shift + index)));
            index++;
        }
        String message = builder.toString();
        // methodError builds the exception and throw raises it, so this path never returns.
        throw ParameterErrors.methodError(method, message, new Object[]{genericReturnType});
    }
}
