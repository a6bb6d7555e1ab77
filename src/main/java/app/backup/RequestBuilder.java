/*
 * Collects the parts of one HTTP request and turns them into a HeadersBuilder in build. The parts
 * are the method, base and relative URL, headers, query, path, form or multipart fields, tags and
 * body. The constructor makes at most one body builder, form ahead of multipart. build turns that
 * builder into the body unless setBody gave one. Path parameters are substituted into relativeUrl
 * and must come before the first query parameter, because addQuery merges relativeUrl into
 * urlBuilder and clears it. The static encodePath and encodeInto percent-encode path values byte
 * by byte.
 */
package app.backup;

import java.io.EOFException;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Collects the method, URL, headers and body of an HTTP request and builds it.
 */
public final class RequestBuilder {
  /**
   * Built in the static initializer from code points shifted by a key.
   */
  public static final String EMPTY_STRING;
  /**
   * Uppercase hex digits, indexed by nibble value 0 to 15, for the two characters after each
   * percent sign.
   */
  public static final char[] HEX_DIGITS;
  /** Path values that match this pattern are rejected. */
  public static final Pattern PATH_PATTERN;

  /**
   * A body given directly; when set it takes precedence over any form or multipart builder in
   * build.
   */
  @Nullable public RequestBody body;
  /**
   * Created by the first addQuery call; when it exists, build uses it instead of resolving
   * relativeUrl.
   */
  @Nullable public HttpUrlBuilder urlBuilder;
  public final String method;
  public final HttpUrl baseUrl;
  /**
   * Set to null once the first query parameter merges it into urlBuilder; after that addPathParam
   * fails its assertion.
   */
  @Nullable public String relativeUrl;
  /**
   * Receives the tags here and the URL, headers and method in build, and is what build returns.
   */
  public final HeadersBuilder headersBuilder;
  @Nullable public MediaType contentType;
  public final boolean hasBody;
  public final HeadersStore headers;
  @Nullable public FormBuilder formBuilder;
  @Nullable public MultipartBuilder multipartBuilder;

  static {
    short key = (short) (KeyBase.value() ^ 0x6c23);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShifter shifter = CharShifter.forCodePoint(codePoint);
      codes[index] = shifter.fromValue(key + key + key + index + shifter.toValue(codePoint));
      index++;
    }
    EMPTY_STRING = new String(codes, 0, index);
    HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
    PATH_PATTERN = Pattern.compile(BackupUtils.decodeOffset("",
            (short) (KeySchedule.value() ^ 0x19d6), (short) (KeySchedule.value() ^ 0x1caa)));
  }

  public RequestBuilder(String method, HttpUrl baseUrl, @Nullable String relativeUrl,
                 @Nullable Headers headers, @Nullable MediaType contentType, boolean hasBody,
                 boolean isFormEncoded, boolean isMultipart) {
    this.method = method;
    this.baseUrl = baseUrl;
    this.relativeUrl = relativeUrl;
    this.headersBuilder = new HeadersBuilder();
    this.contentType = contentType;
    this.hasBody = hasBody;

    // Starting headers come from the given Headers' builder; when none are given, an empty store
    // is used.
    if (headers != null) {
      this.headers = headers.newBuilder();
    } else {
      this.headers = new HeadersStore();
    }

    // Form encoding is checked first, so if both flags are true only a form builder is created.
    if (isFormEncoded) {
      // Will be set to 'body' in 'build'.
      formBuilder = new FormBuilder();
    } else if (isMultipart) {
      // Will be set to 'body' in 'build'.
      multipartBuilder = new MultipartBuilder();
      // Multipart bodies are given FormEncoding.FORM as their type.
      multipartBuilder.setType(FormEncoding.FORM);
    }
  }

  /** Percent-encodes the characters of {@code path} that need it; returns it unchanged if none do. */
  public static String encodePath(String path, boolean alreadyEncoded) throws EOFException {
    // Looks for the first code point that needs encoding; if there is none, the string is returned
    // as is and no buffer is made.
    int limit = path.length();
    int i = 0;
    while (i < limit) {
      int codePoint = path.codePointAt(i);
      // Printable ASCII is kept only if it is absent from the built character set and, for input
      // not yet encoded, is not '/' or '%'.
      if (codePoint >= 0x20 && codePoint < 0x7f) {
        short key = (short) (KeyOffset.value() ^ 0x2b9f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharShifter shifter = CharShifter.forCodePoint(c);
          codes[index] = shifter.fromValue(shifter.toValue(c) - (key + index));
          index++;
        }
        if (new String(codes, 0, index).indexOf(codePoint) == -1
                && (alreadyEncoded || codePoint != '/' && codePoint != '%')) {
          // charCount steps over both chars of a supplementary code point, keeping i on code point
          // boundaries.
          i += Character.charCount(codePoint);
          continue;
        }
      }
      // Slow path: the character at i requires encoding!
      Buffer2 out = new Buffer2();
      // Copies the untouched prefix as is and encodes only from the first offending code point;
      // break ends the scan because encodeInto handles the rest.
      out.writeString(path, 0, i);
      encodeInto(out, path, i, limit, alreadyEncoded);
      path = out.readString();
      break;
    }

    return path;
  }

  public static void encodeInto(Buffer2 out, String input, int pos, int limit, boolean alreadyEncoded)
          throws EOFException {
    Buffer2 utf8Buffer = null; // Lazily allocated.
    int codePoint;
    for (int i = pos; i < limit; i += Character.charCount(codePoint)) {
      codePoint = input.codePointAt(i);
      // For input already encoded, tab, newline, form feed and carriage return are dropped: they
      // are neither written nor encoded.
      if (!alreadyEncoded
              || codePoint != '\t' && codePoint != '\n' && codePoint != '\f' && codePoint != '\r') {
        if (codePoint >= 0x20 && codePoint < 0x7f) {
          short key = (short) (KeyStream.value() ^ 0xffff9fbe);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int c = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(c);
            codes[index] = shifter.fromValue(key + key + index + shifter.toValue(c));
            index++;
          }
          if (new String(codes, 0, index).indexOf(codePoint) == -1
                  && (alreadyEncoded || codePoint != '/' && codePoint != '%')) {
            // Character doesn't require percentage.
            out.writeCodePoint(codePoint);
            continue;
          }
        }
        // Character requires encoding.
        if (utf8Buffer == null) {
          utf8Buffer = new Buffer2();
        }
        utf8Buffer.writeCodePoint(codePoint);

        // Each byte of the code point becomes '%' plus two hex digits; byte 0xC3, for example,
        // gives HEX_DIGITS[0xC] and HEX_DIGITS[3], written as %C3.
        while (!utf8Buffer.isExhausted()) {
          int b = utf8Buffer.readByte() & 0xff;
          out.writeByte('%');
          char[] hexDigits = HEX_DIGITS;
          out.writeByte(hexDigits[(b >> 4) & 0xf]);
          out.writeByte(hexDigits[b & 0xf]);
        }
      }
    }
  }

  public void addPart(Part part) {
    // Needs a builder made with isMultipart true and isFormEncoded false; otherwise
    // multipartBuilder is null.
    multipartBuilder.addPart(part);
  }

  public void addPartBody(Headers headers, RequestBody body) {
    multipartBuilder.addBodyPart(headers, body);
  }

  public <T> void addTag(Class<T> cls, @Nullable T value) {
    headersBuilder.tag(cls, value);
  }

  public void addHeader(String name, String value, boolean isHeaderList) {
    // A header whose name matches the built string, ignoring case, is not added to the header list
    // but parsed into contentType, which build applies to the body.
    if (TextDecoder.decodeWith("", (short) (KeyBase.value() ^ 0x397b)).equalsIgnoreCase(name)) {
      try {
        contentType = MediaType.get(value);
      } catch (IllegalArgumentException e) {
        // The parse error is thrown again with the bad value appended and the first exception kept
        // as cause.
        throw new IllegalArgumentException(
                CodecUtils.decodeText("", (short) (KeySeed.value() ^ 0x2e3f)) + value, e);
      }
    } else if (isHeaderList) {
      // isHeaderList true takes the addUnchecked path instead of add.
      headers.addUnchecked(name, value);
    } else {
      headers.add(name, value);
    }
  }

  public void addQuery(String name, @Nullable String value, boolean encoded) {
    String relativeUrl = this.relativeUrl;
    if (relativeUrl != null) {
      // Do a one-time combination of the built relative URL and the base URL.
      if ((urlBuilder = baseUrl.newBuilder(relativeUrl)) == null) {
        short key = (short) (KeyShift.value() ^ 0xfffff77f);
        short step = (short) (KeyShift.value() ^ 0xffff8cc8);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharShifter shifter = CharShifter.forCodePoint(codePoint);
          int charValue = shifter.toValue(codePoint);
          short[] masks = MaskTable.values;
          codes[index] = shifter.fromValue((masks[index % masks.length] ^ key + key + index * step) + charValue);
          index++;
        }
        String prefix = new String(codes, 0, index);
        short key2 = (short) (KeyBase.value() ^ 0xc62);
        short step2 = (short) (KeyBase.value() ^ 0x4456);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
          int codePoint = reader2.next();
          CharShifter shifter = CharShifter.forCodePoint(codePoint);
          int charValue = shifter.toValue(codePoint);
          short[] masks = MaskTable.values;
          codes2[index2] = shifter.fromValue(charValue - (masks[index2 % masks.length] ^ index2 * step2 + key2));
          index2++;
        }
        // A relative URL that cannot be combined with the base is reported with both URLs in the
        // message.
        throw new IllegalArgumentException(
                prefix + baseUrl + new String(codes2, 0, index2) + this.relativeUrl);
      }
      this.relativeUrl = null;
    }

    if (encoded) {
      // encoded picks addEncodedQuery, for names and values the caller has already
      // percent-encoded.
      urlBuilder.addEncodedQuery(name, value);
    } else {
      urlBuilder.addQuery(name, value);
    }
  }

  public HeadersBuilder build() {
    HttpUrl url;
    HttpUrlBuilder urlBuilder = this.urlBuilder;
    if (urlBuilder != null) {
      url = urlBuilder.build();
    } else {
      // No query parameters triggered the creation of a URL builder.
      url = baseUrl.resolve(relativeUrl);
      if (url == null) {
        String prefix = StringDecoder.decode("", (short) (KeyBase.value() ^ 0x733d));
        short key = (short) (KeyMask.value() ^ 0xffffee80);
        short offset = (short) (KeyMask.value() ^ 0xffffa66c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharShifter shifter = CharShifter.forCodePoint(codePoint);
          codes[index] = shifter.fromValue(key + index + shifter.toValue(codePoint) + offset);
          index++;
        }
        throw new IllegalArgumentException(
                prefix + baseUrl + new String(codes, 0, index) + relativeUrl);
      }
    }

    RequestBody body = this.body;
    // The body is chosen in this order: the body given directly, then form, then multipart, then
    // an empty byte body if hasBody is set; otherwise it stays null.
    if (body == null) {
      // Try to pull from one of the builders.
      if (formBuilder != null) {
        body = formBuilder.build();
      } else if (multipartBuilder != null) {
        body = multipartBuilder.build();
      } else if (hasBody) {
        // Body is absent, but body type is present, write empty body.
        body = RequestBody.create(null, new byte[0]);
      }
    }

    MediaType contentType = this.contentType;
    if (contentType != null) {
      // With a body, the content type is attached by wrapping the body; with none, it goes into
      // the headers under the built name.
      if (body != null) {
        body = new ForwardingRequestBody(body, contentType);
      } else {
        short key = (short) (KeySeed.value() ^ 0x5973);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharShifter shifter = CharShifter.forCodePoint(codePoint);
          codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (key + key + index));
          index++;
        }
        headers.add(new String(codes, 0, index), contentType.toString());
      }
    }
    // Headers are built only here, so every addHeader and addHeaders call must come before build.
    return headersBuilder.url(url).headers(headers.build()).method(method, body);
  }

  public void addHeaders(Headers headers) {
    this.headers.addAll(headers);
  }

  public void setRelativeUrl(Object relativeUrl) {
    // Takes any object and stores its toString, replacing the current path, including any path
    // substitutions already made.
    this.relativeUrl = relativeUrl.toString();
  }

  public void addPathParam(String name, String value, boolean encoded) throws EOFException {
    // Path parameters are valid only while relativeUrl has not been merged; adding a query
    // parameter first makes this fail.
    if (relativeUrl == null) {
      throw new AssertionError();
    }
    String encodedValue = encodePath(value, encoded);
    String currentUrl = relativeUrl;
    short key = (short) (KeyMask.value() ^ 0xffff9c29);
    short offset = (short) (KeyMask.value() ^ 0xffffbc2d);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShifter shifter = CharShifter.forCodePoint(codePoint);
      codes[index] = shifter.fromValue(key + index + shifter.toValue(codePoint) - offset);
      index++;
    }
    String open = new String(codes, 0, index);
    // Every occurrence of the placeholder, the name between the two built strings, is replaced by
    // the encoded value.
    String newRelativeUrl = currentUrl.replace(open + name
            + KeyedDecoder.decodePair("", (short) (KeyOffset.value() ^ 0x635), (short) (KeyOffset.value() ^ 0x1b63)),
            encodedValue);
    // The new URL is kept only if it does not match PATH_PATTERN; otherwise relativeUrl is left as
    // it was and the raw value is reported.
    if (!PATH_PATTERN.matcher(newRelativeUrl).matches()) {
      relativeUrl = newRelativeUrl;
      return;
    }
    short key2 = (short) (KeySchedule.value() ^ 0x13e9);
    short step2 = (short) (KeySchedule.value() ^ 0x5017);
    int[] codes2 = new int["".length()];
    CodePointReader reader2 = new CodePointReader("");
    int index2 = 0;
    while (reader2.hasNext()) {
      int codePoint = reader2.next();
      CharShifter shifter = CharShifter.forCodePoint(codePoint);
      codes2[index2] = shifter.fromValue(shifter.toValue(codePoint) - (index2 * step2 ^ key2));
      index2++;
    }
    throw new IllegalArgumentException(new String(codes2, 0, index2) + value);
  }

  public void addFormField(String name, String value, boolean encoded) {
    if (encoded) {
      // Needs form encoding to have been chosen in the constructor; formBuilder is null otherwise.
      formBuilder.addEncoded(name, value);
    } else {
      formBuilder.add(name, value);
    }
  }

  public void setBody(RequestBody body) {
    // Takes precedence over any form or multipart body in build, but contentType still wraps it.
    this.body = body;
  }
}
