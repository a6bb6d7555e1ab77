/*
 * Describes one API interface method and turns the arguments of a call into a Request. parse hands
 * the client, interface class and Method to ServiceMethodBuilder, and the constructor copies the
 * builder's fields into final fields. invoke checks the argument count against the parameter
 * handlers and creates a RequestBuilder from the stored URL, headers, content type and body flags.
 * It then lets each handler apply its argument and tags the built request with an InvocationRecord
 * of interface, receiver, method and applied arguments.
 */
package app.backup;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ServiceMethod2 {
    public static ServiceMethod2 parse(ApiClient client, Class<?> raw, Method method) {
        ServiceMethodBuilder builder = new ServiceMethodBuilder(client, raw, method);
        return builder.build();
    }

    public final Class<?> rawType;
    public final Method method;
    /**
     * Copied from the client's callFactory and passed to RequestBuilder right after relativeUrl.
     */
    public final HttpUrl requestFactory;
    public final String relativeUrl;
    @Nullable
    public final String headers;
    @Nullable
    public final Headers body;
    @Nullable
    public final MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final ParameterHandler2<?>[] parameterHandlers;
    public final boolean isKotlinSuspend;

    public ServiceMethod2(ServiceMethodBuilder builder) {
        this.rawType = builder.rawType;
        this.method = builder.method;
        this.requestFactory = builder.client.callFactory;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.body = builder.body;
        this.contentType = builder.contentType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.parameterHandlers = builder.parameterHandlers;
        this.isKotlinSuspend = builder.isKotlinSuspend;
    }

    public Request invoke(@Nullable Object self, Object[] args) throws IOException {
        @SuppressWarnings("unchecked")
                ParameterHandler2<Object>[] handlers = (ParameterHandler2<Object>[]) parameterHandlers;

        int argumentCount = args.length;
        // The count includes the trailing argument of a suspend method, so there must be one
        // handler per declared parameter. With 3 arguments and 2 handlers, both numbers end up in
        // the IllegalArgumentException message.
        if (argumentCount != handlers.length) {
            short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0x5aed);
            int[] prefixCodes = new int["".length()];
            CharReader prefixReader = new CharReader("");
            int prefixLength = 0;
            while (prefixReader.hasMore()) {
                int code = prefixReader.nextChar();
                CodeTable codeTable = CodeTable.forCode(code);
                prefixCodes[prefixLength] = codeTable.mapOut(codeTable.mapIn(code) - (prefixKey + prefixKey + prefixLength));
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);
            StringBuilder sb = new StringBuilder(prefix).append(argumentCount);
            short middleKey = (short) (StateRegister.loadCachedHash() ^ 0x33bd);
            int[] middleCodes = new int["".length()];
            CharReader middleReader = new CharReader("");
            int middleLength = 0;
            while (middleReader.hasMore()) {
                int code = middleReader.nextChar();
                CodeTable codeTable = CodeTable.forCode(code);
                middleCodes[middleLength] = codeTable.mapOut((middleKey ^ middleLength) + codeTable.mapIn(code));
                middleLength++;
            }
            StringBuilder sb2 = sb.append(new String(middleCodes, 0, middleLength)).append(handlers.length);
            short suffixKey = (short) (SeedGenerator.seedInt() ^ 0xfffff538);
            short suffixOffset = (short) (SeedGenerator.seedInt() ^ 0xffff9b80);
            int[] suffixCodes = new int["".length()];
            CharReader suffixReader = new CharReader("");
            int suffixLength = 0;
            while (suffixReader.hasMore()) {
                int code = suffixReader.nextChar();
                CodeTable codeTable = CodeTable.forCode(code);
                suffixCodes[suffixLength] = codeTable.mapOut(suffixKey + suffixLength + codeTable.mapIn(code) + suffixOffset);
                suffixLength++;
            }
            String message = sb2.append(new String(suffixCodes, 0, suffixLength)).toString();
            throw new IllegalArgumentException(message);
        }

        RequestBuilder requestBuilder =
                new RequestBuilder(
                        relativeUrl, requestFactory, headers, body, contentType, hasBody, isFormEncoded, isMultipart);

        // The last argument is not passed to a parameter handler.
        if (isKotlinSuspend) {
            // For example, with 3 arguments only args[0] and args[1] are applied and recorded, and
            // the handler at index 2 is never called.
            argumentCount--;
        }

        // Each argument is recorded as it is applied, so the record holds exactly the arguments
        // the handlers saw, in order.
        List<Object> argumentList = new ArrayList<>(argumentCount);
        for (int p = 0; p < argumentCount; p++) {
            argumentList.add(args[p]);
            // If a handler throws, the loop stops and the exception leaves invoke without
            // producing a Request.
            handlers[p].apply(requestBuilder, args[p]);
        }

        // The RequestBuilder's result is extended with tag, keyed by InvocationRecord.class, and
        // built again, so the returned Request carries the record.
        return requestBuilder.build()
                .tag(InvocationRecord.class, new InvocationRecord(rawType, self, method, argumentList))
                .build();
    }
}
