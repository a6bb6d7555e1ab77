/*
 * Builds typed service proxies and finds the converters they need. create checks that the service
 * type is a non-generic interface, can parse every declared abstract method up front, and returns
 * a dynamic proxy whose handler is given this client. Parsed methods are kept in
 * serviceMethodCache, which threads share. While one thread parses a method, a plain lock object
 * sits in the cache in its place. Each body converter lookup walks an ordered factory list from
 * just after an optional skipPast entry and returns the first non-null converter; if none is
 * found, it throws IllegalArgumentException naming the factories skipped and tried, while
 * stringConverter instead falls back to a default.
 */
package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Nothing changes after construction except serviceMethodCache. The lists are kept as the same
 * references that were passed in, so their order decides which factory wins.
 */
public final class ApiClient {
    public final BaseUrl baseUrl;
    public final HttpUrl callFactory;
    /**
     * These are ConverterFactory entries, used by stringConverter, nextRequestConverter and
     * nextResponseBodyConverter, and earlier entries take precedence. Despite the field name, they
     * are not call adapters.
     */
    public final List<ConverterFactory> callAdapterFactories;
    public final int bufferSize;
    /**
     * Among the lookups, only nextRequestBodyConverter uses this list of TypeFactory entries. As
     * with the other list, the first factory in order that returns a converter wins.
     */
    public final List<TypeFactory> converterFactories;
    public final int resolvedCount;
    public final @Nullable Executor callbackExecutor;
    /**
     * When true, validateServiceInterface parses each eligible method while create runs, so parse
     * errors surface at creation rather than on the first call.
     */
    public final boolean validateEagerly;
    /**
     * Each key is mapped either to its parsed ServiceMethod or to a plain Object that
     * loadServiceMethod uses as a lock while a parse is in progress; it holds no other kind of
     * value.
     */
    public final ConcurrentHashMap<Method, Object> serviceMethodCache = new ConcurrentHashMap<>();

    public ApiClient(BaseUrl baseUrl, HttpUrl callFactory, List<ConverterFactory> callAdapterFactories, int bufferSize, List<TypeFactory> converterFactories, int resolvedCount, @Nullable Executor callbackExecutor, boolean validateEagerly) {
        this.baseUrl = baseUrl;
        this.callFactory = callFactory;
        this.callAdapterFactories = callAdapterFactories;
        this.bufferSize = bufferSize;
        this.converterFactories = converterFactories;
        this.resolvedCount = resolvedCount;
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }

    /**
     * Throws IllegalArgumentException for a class that is not an interface, then checks the
     * service and every interface it extends, failing on the first one that declares type
     * parameters. Eager parsing happens only after all these checks pass.
     */
    private void validateServiceInterface(Class<?> service) {
        if (!service.isInterface()) {
            short key = (short) (KeyStream.getCachedInt() ^ 0xffff9710);
            short step = (short) (KeyStream.getCachedInt() ^ 0xffffd224);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.encode((length * step ^ key) + codec.decode(codePoint));
                length++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, length));
        }
        // Walk the interface and all of its super-interfaces, rejecting generic ones.
        Deque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(service);
        while (!deque.isEmpty()) {
            Class<?> clazz = (Class<?>) deque.removeFirst();
            if (clazz.getTypeParameters().length != 0) {
                short key = (short) (SeedSource.nextInt() ^ 0xffffd9ed);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                    length++;
                }
                StringBuilder message = new StringBuilder(new String(codePoints, 0, length)).append(clazz.getName());
                // The service name is added only when the generic type was reached through
                // inheritance, so the message names both the ancestor and the service that extends
                // it; a generic service names just itself.
                if (clazz != service) {
                    short offset = (short) (KeyStream.getCachedInt() ^ 0xffffb82a);
                    short shift = (short) (KeyStream.getCachedInt() ^ 0xffffc746);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffixChars[suffixLength] = codec.encode(offset + suffixLength + codec.decode(codePoint) - shift);
                        suffixLength++;
                    }
                    message.append(new String(suffixChars, 0, suffixLength)).append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            } else {
                // New super-interfaces go to the tail of the deque, so the walk is breadth-first:
                // for A extends B, C and B extends D, the checks run A, B, C, D. An interface
                // reachable by two paths is simply checked twice.
                Collections.addAll(deque, clazz.getInterfaces());
            }
        }
        // Default, static and synthetic methods are skipped, leaving abstract methods to be parsed
        // and cached. getDeclaredMethods returns only methods declared on service itself, so
        // methods inherited from super-interfaces are not parsed here. Any parse exception
        // propagates out of create.
        if (validateEagerly) {
            MethodHandlerBase platform = Platform2.requestHandler;
            for (Method method : service.getDeclaredMethods()) {
                if (!platform.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                    loadServiceMethod(service, method);
                }
            }
        }
    }

    public ServiceClientBuilder newRequestBuilder() {
        return new ServiceClientBuilder(this);
    }

    public HttpUrl getCallFactory() {
        return callFactory;
    }

    /**
     * Throws NullPointerException if type or parameterAnnotations is null. Otherwise it asks each
     * TypeFactory from index onward for a converter and returns the first non-null one.
     */
    public TypedResultFunction<?, ?> nextRequestBodyConverter(@Nullable TypeFactory skipPast, Type type, Annotation[] parameterAnnotations) {
        Objects.requireNonNull(type, StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff9c4d), (short) (KeyStream.getCachedInt() ^ 0xffff8be3)));
        short key = (short) (StateRegister.loadCachedHash() ^ 0x630e);
        short step = (short) (StateRegister.loadCachedHash() ^ 0x1d46);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.values;
            codePoints[length] = codec.encode((table[length % table.length] ^ key + key + length * step) + value);
            length++;
        }
        Objects.requireNonNull(parameterAnnotations, new String(codePoints, 0, length));
        // indexOf returns -1 for a null or absent skipPast, so index is 0 and the whole list is
        // searched. Example: for [F0, F1, F2] with skipPast F1, index is 2 and only F2 is asked.
        int index = converterFactories.indexOf(skipPast) + 1;
        int count = converterFactories.size();
        for (int i = index; i < count; ++i) {
            TypeFactory adapter = converterFactories.get(i);
            TypedResultFunction<?, ?> converter = adapter.createConverter(type, parameterAnnotations, this);
            if (converter != null) {
                return converter;
            }
        }
        // No factory matched. The message names the type, then adds the separator-prefixed class
        // names of the factories that were asked.
        StringBuilder errorBuilder = new StringBuilder(SafeCodeUtil.decodeWithPair("", (short) (RandomSeeds.randomInt() ^ 0xffff9bdc), (short) (RandomSeeds.randomInt() ^ 0xffffcbe3))).append(type).append(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0x49a6)));
        short separatorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc21d);
        int[] separatorChars = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            separatorChars[separatorLength] = codec.encode((separatorKey ^ separatorLength) + codec.decode(codePoint));
            separatorLength++;
        }
        String separator = new String(separatorChars, 0, separatorLength);
        // This block applies only when skipPast was given. The loop below lists positions 0
        // through index - 1, which includes skipPast itself, before the factories that were
        // actually tried.
        if (skipPast != null) {
            short offset = (short) (SeedTable.getSeedInt() ^ 0x36fd);
            short shift = (short) (SeedTable.getSeedInt() ^ 0xc8a);
            int[] skippedChars = new int["".length()];
            CodePointReader skippedReader = new CodePointReader("");
            int skippedLength = 0;
            while (skippedReader.hasNext()) {
                int codePoint = skippedReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                skippedChars[skippedLength] = codec.encode(offset + skippedLength + codec.decode(codePoint) + shift);
                skippedLength++;
            }
            errorBuilder.append(new String(skippedChars, 0, skippedLength));
            for (int i = 0; i < index; ++i) {
                errorBuilder.append(separator).append(converterFactories.get(i).getClass().getName());
            }
            errorBuilder.append('\n');
        }
        errorBuilder.append(TextDecoder.decodeXor("", (short) (SeedGenerator.seedInt() ^ 0x1934)));
        // Lists the factories that were asked, starting at index. When the list is empty, none are
        // listed.
        for (int i = index, count2 = converterFactories.size(); i < count2; ++i) {
            errorBuilder.append(separator).append(converterFactories.get(i).getClass().getName());
        }
        throw new IllegalArgumentException(errorBuilder.toString());
    }

    /**
     * Searches the whole list from the first entry by passing a null skipPast.
     */
    public <T> Converter<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
        return nextResponseBodyConverter(null, type, annotations);
    }

    /**
     * Returns one ServiceMethod per Method even when many threads call at once. The first thread
     * to publish a lock parses the method; the others block on that lock and then read the result.
     */
    public ServiceMethod<?> loadServiceMethod(Class<?> service, Method method) {
        ServiceMethod<?> result;
        while (true) {
            Object cache = serviceMethodCache.get(method);
            if (cache instanceof ServiceMethod) {
                return (ServiceMethod<?>) cache;
            }
            if (cache == null) {
                // A plain lock object marks a method that is still being parsed.
                Object lock = new Object();
                synchronized (lock) {
                    cache = serviceMethodCache.putIfAbsent(method, lock);
                    if (cache == null) {
                        try {
                            result = ServiceMethod.parseAnnotations(this, service, method);
                        } catch (Throwable e) {
                            // On failure, the lock entry is removed. Waiting threads then read
                            // null and loop back to parse the method themselves, rather than
                            // casting the lock to ServiceMethod.
                            serviceMethodCache.remove(method);
                            throw e;
                        }
                        // Replacing the lock with the result before leaving the synchronized block
                        // means a waiting thread finds the ServiceMethod when it re-reads.
                        serviceMethodCache.put(method, result);
                        return result;
                    }
                }
            }
            // Here another thread's entry was found, either its lock or an already stored result.
            // Taking that entry's monitor waits out any parse still in progress, and the map is
            // then read again.
            synchronized (cache) {
                cache = serviceMethodCache.get(method);
                if (cache == null) {
                    // Null means the other thread's parse failed and removed its entry, so the
                    // whole sequence starts over.
                    continue;
                }
                return (ServiceMethod<?>) cache;
            }
        }
    }

    /**
     * Throws NullPointerException for a null type or annotations. It then asks every
     * callAdapterFactories entry from the start, with no skipPast. Unlike the body lookups, it
     * never throws when none match and returns ToStringConverter.INSTANCE instead.
     */
    public <T> Converter<T, String> stringConverter(Type type, Annotation[] annotations) {
        short typeKey = (short) (SeedCounter.nextSeedInt() ^ 0x5122);
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            typeChars[typeLength] = codec.encode((typeKey ^ typeLength) + codec.decode(codePoint));
            typeLength++;
        }
        Objects.requireNonNull(type, new String(typeChars, 0, typeLength));
        short offset = (short) (SeedSource.nextInt() ^ 0xffffca67);
        short shift = (short) (SeedSource.nextInt() ^ 0xffffb51c);
        int[] annotationsChars = new int["".length()];
        CodePointReader annotationsReader = new CodePointReader("");
        int annotationsLength = 0;
        while (annotationsReader.hasNext()) {
            int codePoint = annotationsReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            annotationsChars[annotationsLength] = codec.encode(offset + annotationsLength + codec.decode(codePoint) + shift);
            annotationsLength++;
        }
        Objects.requireNonNull(annotations, new String(annotationsChars, 0, annotationsLength));
        int count = callAdapterFactories.size();
        for (int i = 0; i < count; ++i) {
            ConverterFactory adapter = callAdapterFactories.get(i);
            Converter<T, String> converter = (Converter<T, String>) adapter.stringConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        return (Converter<T, String>) ToStringConverter.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        validateServiceInterface(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new ServiceInvocationHandler(this, service));
    }

    /**
     * Full search of converterFactories from the first entry, with no factory skipped.
     */
    public TypedResultFunction<?, ?> requestBodyConverter(Type type, Annotation[] parameterAnnotations) {
        return nextRequestBodyConverter(null, type, parameterAnnotations);
    }

    /**
     * Uses the same skip-then-search rule as nextRequestBodyConverter, but over
     * callAdapterFactories, and it also passes the method annotations to each factory. Any of the
     * three arguments being null throws NullPointerException.
     */
    public <T> Converter<T, RequestBody> nextRequestConverter(@Nullable ConverterFactory skipPast, Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations) {
        Objects.requireNonNull(type, CharShifter.shiftChars("", (short) (SeedSource.nextInt() ^ 0xfffff446)));
        Objects.requireNonNull(parameterAnnotations, KeyedDecoder.decodeKeyed("", (short) (SeedTable.getSeedInt() ^ 0x45f1)));
        short key = (short) (SeedSource.nextInt() ^ 0xffff918e);
        short shift = (short) (SeedSource.nextInt() ^ 0xfffffd9c);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = codec.encode(codec.decode(codePoint) - (key + length) - shift);
            length++;
        }
        Objects.requireNonNull(methodAnnotations, new String(codePoints, 0, length));
        int index = callAdapterFactories.indexOf(skipPast) + 1;
        int count = callAdapterFactories.size();
        for (int i = index; i < count; ++i) {
            ConverterFactory adapter = callAdapterFactories.get(i);
            Converter<T, RequestBody> converter = (Converter<T, RequestBody>) adapter.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder errorBuilder = new StringBuilder(BitStringUtils.shiftString("", (short) (SeedSource.nextInt() ^ 0xffff8794))).append(type).append(TextDecoder.decodeRotated("", (short) (StateRegister.loadCachedHash() ^ 0x61d8), (short) (StateRegister.loadCachedHash() ^ 0x688c)));
        short separatorKey = (short) (KeyStream.getCachedInt() ^ 0xffffccc5);
        int[] separatorChars = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            separatorChars[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorKey + separatorLength));
            separatorLength++;
        }
        String separator = new String(separatorChars, 0, separatorLength);
        // When skipPast is set, the factories from position 0 up to and including skipPast are
        // listed as skipped before the ones that were tried.
        if (skipPast != null) {
            errorBuilder.append(SafeCodeUtil.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd53d)));
            for (int i = 0; i < index; ++i) {
                errorBuilder.append(separator).append(callAdapterFactories.get(i).getClass().getName());
            }
            errorBuilder.append('\n');
        }
        short tailKey = (short) (RandomSeeds.randomInt() ^ 0xffffb555);
        int[] tailChars = new int["".length()];
        CodePointReader tailReader = new CodePointReader("");
        int tailLength = 0;
        while (tailReader.hasNext()) {
            int codePoint = tailReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            tailChars[tailLength] = codec.encode(tailKey + tailLength + codec.decode(codePoint));
            tailLength++;
        }
        errorBuilder.append(new String(tailChars, 0, tailLength));
        for (int i = index, count2 = callAdapterFactories.size(); i < count2; ++i) {
            errorBuilder.append(separator).append(callAdapterFactories.get(i).getClass().getName());
        }
        throw new IllegalArgumentException(errorBuilder.toString());
    }

    public List<TypeFactory> getConverterFactories() {
        return converterFactories;
    }

    /**
     * Full search from the first callAdapterFactories entry, because skipPast is null.
     */
    public <T> Converter<T, RequestBody> requestConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations) {
        return nextRequestConverter(null, type, parameterAnnotations, methodAnnotations);
    }

    public BaseUrl getBaseUrl() {
        return baseUrl;
    }

    public List<ConverterFactory> getCallAdapterFactories() {
        return callAdapterFactories;
    }

    /**
     * Throws NullPointerException for a null type or annotations, then searches
     * callAdapterFactories from just after skipPast. Example: with skipPast not in the list,
     * indexOf gives -1, so the search starts at 0 just as it does for null.
     */
    public <T> Converter<ResponseBody, T> nextResponseBodyConverter(@Nullable ConverterFactory skipPast, Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, KeyedDecoder.decodeStepped("", (short) (StateRegister.loadCachedHash() ^ 0x23d8)));
        short offset = (short) (StateRegister.loadCachedHash() ^ 0x5448);
        short shift = (short) (StateRegister.loadCachedHash() ^ 0x7b72);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = codec.encode(offset + length + codec.decode(codePoint) - shift);
            length++;
        }
        Objects.requireNonNull(annotations, new String(codePoints, 0, length));
        int index = callAdapterFactories.indexOf(skipPast) + 1;
        int count = callAdapterFactories.size();
        for (int i = index; i < count; ++i) {
            ConverterFactory adapter = callAdapterFactories.get(i);
            Converter<ResponseBody, T> converter = (Converter<ResponseBody, T>) adapter.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        // This is reached only when no factory returned a converter. The message names the type,
        // then any skipped factories, then the factories that were tried.
        StringBuilder errorBuilder = new StringBuilder(BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffbb20), (short) (KeyStream.getCachedInt() ^ 0xffffb9d4))).append(type);
        short suffixKey = (short) (SeedSource.nextInt() ^ 0xffffa51c);
        short suffixStep = (short) (SeedSource.nextInt() ^ 0xffffa470);
        int[] suffixChars = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixChars[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixLength * suffixStep ^ suffixKey));
            suffixLength++;
        }
        errorBuilder.append(new String(suffixChars, 0, suffixLength));
        String separator = TextDecoder.decodeMixed("", (short) (StateRegister.loadCachedHash() ^ 0x6551), (short) (StateRegister.loadCachedHash() ^ 0x62dc));
        if (skipPast != null) {
            errorBuilder.append(SafeCodeUtil.decodeWithPair("", (short) (RandomSeeds.randomInt() ^ 0xffff8f5f), (short) (RandomSeeds.randomInt() ^ 0xffffe04f)));
            for (int i = 0; i < index; ++i) {
                errorBuilder.append(separator).append(callAdapterFactories.get(i).getClass().getName());
            }
            errorBuilder.append('\n');
        }
        short tailKey = (short) (SeedCounter.nextSeedInt() ^ 0x643f);
        int[] tailChars = new int["".length()];
        CodePointReader tailReader = new CodePointReader("");
        int tailLength = 0;
        while (tailReader.hasNext()) {
            int codePoint = tailReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            tailChars[tailLength] = codec.encode(codec.decode(codePoint) - (tailKey + tailKey + tailLength));
            tailLength++;
        }
        errorBuilder.append(new String(tailChars, 0, tailLength));
        for (int i = index, count2 = callAdapterFactories.size(); i < count2; ++i) {
            errorBuilder.append(separator).append(callAdapterFactories.get(i).getClass().getName());
        }
        throw new IllegalArgumentException(errorBuilder.toString());
    }

    public @Nullable Executor getCallbackExecutor() {
        return callbackExecutor;
    }
}
