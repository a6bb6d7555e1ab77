package app.backup;

import java.util.Objects;

import javax.annotation.Nullable;

final public class ApiResult<T> {

    public final HttpResponse statusLine;

    @Nullable
    public final T body;

    @Nullable
    public final ResponseBody error;

    public ApiResult(final HttpResponse statusLine, @Nullable final T body, @Nullable final ResponseBody error) {
        this.statusLine = statusLine;
        this.body = body;
        this.error = error;
    }

    /**
     * Creates a new successful {@link ApiResult} instance with code 200.
     *
     * @param body the response body
     * @param <T>  The type of the response body
     * @return successful response
     */
    public static <T> ApiResult<T> ok(@Nullable final T body) {
        final ResponseBuilder builder = new ResponseBuilder().code(200);
        final short keyA = (short) (SplitMixRandom.nextInt() ^ 0x360c);
        final short keyB = (short) (SplitMixRandom.nextInt() ^ 0x51b8);
        // decodes an obfuscated string
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            codes[n] = codec.fromIndex(keyA + n + codec.toIndex(cp) - keyB);
            n++;
        }
        // @formatter:off
        final HttpResponse statusLine = builder
                                                    .body(new String(codes, 0, n))
                                                    .protocol(ResponseProtocol.DEFAULT)
                                                    .headers(new HeadersBuilder()
                                                                     .add(StringCipher.decodePair("",
                                                                             (short) (SeedSource.nextSeed() ^ 0x6d47),
                                                                             (short) (SeedSource.nextSeed() ^ 0x102)))
                                                                     .build())
                                                    .build();
        // @formatter:on
        return of(body, statusLine);
    }

    /**
     * Creates a new successful {@link ApiResult} instance with given headers.
     *
     * @param body     the response body
     * @param trailers the pre-created headers
     * @param <T>      The type of the response body
     * @return successful response
     */
    public static <T> ApiResult<T> okWith(@Nullable final T body, final Headers trailers) {
        Objects.requireNonNull(trailers, StringUnpacker.decodePair("",
                (short) (SeedGenerator.seedInt() ^ 0xffffd426),
                (short) (SeedGenerator.seedInt() ^ 0xffffbb94)));

        final ResponseBuilder builder = new ResponseBuilder().code(200);
        final short keyA = (short) (SeedGenerator.seedInt() ^ 0xffffd8f4);
        final short keyB = (short) (SeedGenerator.seedInt() ^ 0xffff990d);
        // decodes an obfuscated string
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int index = codec.toIndex(cp);
            short[] masks = KeyTable.masks;
            codes[n] = codec.fromIndex((masks[n % masks.length] ^ keyA + keyA + n * keyB) + index);
            n++;
        }
        final ResponseBuilder withTrailers = builder
                .body(new String(codes, 0, n))
                .protocol(ResponseProtocol.DEFAULT)
                .trailers(trailers);
        final HeadersBuilder headersBuilder = new HeadersBuilder();
        final short keyC = (short) (RandomSeeds.randomInt() ^ 0x996);
        final short keyD = (short) (RandomSeeds.randomInt() ^ 0x252a);
        // decodes an obfuscated string
        int[] urlCodes = new int["".length()];
        CodePointIterator urlIt = new CodePointIterator("");
        int m = 0;
        while (urlIt.hasNext()) {
            int cp = urlIt.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int index = codec.toIndex(cp);
            short[] masks = KeyTable.masks;
            urlCodes[m] = codec.fromIndex(index - (masks[m % masks.length] ^ m * keyD + keyC));
            m++;
        }

        // @formatter:off
        final HttpResponse statusLine = withTrailers
                                                .headers(headersBuilder
                                                                 .add(new String(urlCodes, 0, m))
                                                                 .build())
                                                .build();
        // @formatter:on
        return of(body, statusLine);
    }

    /**
     * Creates a new successful {@link ApiResult} instance with given code.
     *
     * @param code the status code that has to be successful.
     * @param body the response body
     * @param <T>  The type of the response body
     * @return successful response
     */
    public static <T> ApiResult<T> withCode(int code, @Nullable final T body) {
        if (code < 200 || code >= 300) {
            final short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaf6d);
            // decodes an obfuscated string
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharCodec codec = CharCodec.forCodePoint(cp);
                codes[n] = codec.fromIndex(codec.toIndex(cp) - (key + key + key + n));
                n++;
            }
            throw new IllegalArgumentException(new String(codes, 0, n) + code);
        }

        final ResponseBuilder builder = new ResponseBuilder().code(code);
        final short key = (short) (PcgRandom.getSeedInt() ^ 0xffffb913);
        // decodes an obfuscated string
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            codes[n] = codec.fromIndex(key + key + n + codec.toIndex(cp));
            n++;
        }
        // @formatter:off
        final HttpResponse statusLine = builder
                                                .body(new String(codes, 0, n))
                                                .protocol(ResponseProtocol.DEFAULT)
                                                .headers(new HeadersBuilder()
                                                                 .add(StringUnpacker.decodeSingle("",
                                                                         (short) (RandomSeeds.randomInt() ^ 0x2651)))
                                                                 .build())
                                                .build();
        // @formatter:on
        return of(body, statusLine);
    }

    /**
     * Creates a new successful {@link ApiResult} instance.
     *
     * @param body       the response body
     * @param <T>        The type of the response body
     * @param statusLine Status line for the response message.
     * @return successful response
     */
    public static <T> ApiResult<T> of(@Nullable final T body, final HttpResponse statusLine) {
        Objects.requireNonNull(statusLine, StringCipher.decodeSingle("", (short) (SplitMixRandom.nextInt() ^ 0x4096)));
        if (!statusLine.isSuccessful()) {
            throw new IllegalArgumentException(StringDecoder.decodeStatusTS("",
                    (short) (SplitMixRandom.nextInt() ^ 0x7e5c)));
        }
        return new ApiResult<>(statusLine, body, null);
    }

    /**
     * Creates a new failed {@code ApiResult} instance.
     *
     * @param body       the raw response body of an unsuccessful response
     * @param <T>        The type of the response body
     * @param statusLine Status line for the response message.
     * @return failed response
     */
    public static <T> ApiResult<T> failure(final ResponseBody body, final HttpResponse statusLine) {
        Objects.requireNonNull(body, StringDecoder.decodeSingle("", (short) (KeyStream.getCachedInt() ^ 0x1251)));
        Objects.requireNonNull(statusLine, StringScrambler.decodePair("",
                (short) (SplitMixRandom.nextInt() ^ 0x1e82),
                (short) (SplitMixRandom.nextInt() ^ 0x7f3b)));
        if (statusLine.isSuccessful()) {
            throw new IllegalArgumentException(StringDecoder.decodeLogMsg("",
                    (short) (SeedSource.nextSeed() ^ 0x3030)));
        }
        return new ApiResult<>(statusLine, null, body);
    }

    /**
     * Create a new failed {@code ApiResult} instance.
     *
     * @param code the failed response code, at least 400
     * @param body the raw response body of an unsuccessful response
     * @param <T>  The type of the response body
     * @return failed response
     */
    public static <T> ApiResult<T> error(int code, ResponseBody body) {
        Objects.requireNonNull(body, StringScrambler.decodeSingle("", (short) (SeedTable.seedValue() ^ 0xffffa6cf)));

        if (code < 400) {
            final short keyA = (short) (PcgRandom.getSeedInt() ^ 0xffffa038);
            final short keyB = (short) (PcgRandom.getSeedInt() ^ 0xffff82ad);
            // decodes an obfuscated string
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharCodec codec = CharCodec.forCodePoint(cp);
                codes[n] = codec.fromIndex(codec.toIndex(cp) - (keyA + n) - keyB);
                n++;
            }
            throw new IllegalArgumentException(new String(codes, 0, n) + code);
        }

        final ResponseBuilder builder = new ResponseBuilder()
                .responseBody(new SourceResponseBody(body.contentType(), body.contentLength()))
                .code(code);
        final short key = (short) (SplitMixRandom.nextInt() ^ 0x6728);
        // decodes an obfuscated string
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int index = codec.toIndex(cp);
            short[] masks = KeyTable.masks;
            codes[n] = codec.fromIndex(index - (masks[n % masks.length] ^ key + n));
            n++;
        }
        // @formatter:off
        final HttpResponse rawResponse = builder
                                                 .body(new String(codes, 0, n))
                                                 .protocol(ResponseProtocol.DEFAULT)
                                                 .headers(new HeadersBuilder()
                                                                  .add(StringMask.decodeSingle("",
                                                                          (short) (KeyStream.getCachedInt() ^ 0x6ecb)))
                                                                  .build())
                                                 .build();
        // @formatter:on
        return failure(body, rawResponse);
    }

    /**
     * Returns the raw status line of this result.
     *
     * @return the raw status line
     */
    public HttpResponse statusLine() {
        return statusLine;
    }

    /**
     * Returns the status message of {@link #statusLine()}.
     *
     * @return the status message
     * @see #statusLine()
     */
    public String message() {
        return statusLine.getMessage();
    }

    /**
     * Returns true if response is successful or false otherwise.
     *
     * @return whether the status line is successful
     */
    public boolean isSuccessful() {
        return statusLine.isSuccessful();
    }

    /**
     * Return HTTP code.
     *
     * @return the status code
     */
    public int code() {
        return statusLine.getCodeAlt();
    }

    /**
     * Returns the headers of {@link #statusLine()}.
     *
     * @return the headers
     */
    public Headers protocol() {
        return statusLine.headersAlt();
    }

    /**
     * Returns the error body; null for a successful result.
     *
     * @return the error body
     */
    @Nullable
    public ResponseBody error() {
        return error;
    }

    @Override
    public String toString() {
        return statusLine.toString();
    }

    /**
     * Returns the body; null for a failed result.
     *
     * @return {@code T} object.
     */
    @Nullable
    public T body() {
        return body;
    }
}
