/*
 * Collects settings for an ApiClient and assembles it in build(). Setters validate their argument,
 * store it and return this for chaining. The copy constructor reloads the settings from an
 * existing client. build() requires a base URL and fills in the call factory and the executor from
 * NetworkClient and Platform2 when they are unset. It then joins the user-added factories with a
 * built-in factory and the platform defaults into two unmodifiable lists.
 */
package app.backup;

import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ServiceClientBuilder {

  /**
   * Holds entries from addInterceptor. build() places them after the built-in factory and before
   * the platform tasks.
   */
  public final List<ConverterFactory> interceptors = new ArrayList<ConverterFactory>();

  /**
   * Holds entries from addNetworkInterceptor. build() places them ahead of the platform workers.
   */
  public final List<TypeFactory> networkInterceptors = new ArrayList<TypeFactory>();

  public @Nullable
BaseUrl callFactory;

  public @Nullable HttpUrl baseUrl;
  public @Nullable Executor callbackExecutor;
  public boolean validateEagerly;

  public ServiceClientBuilder(){}

  public ServiceClientBuilder(ApiClient client) {
    this.callFactory = client.baseUrl;
    this.baseUrl = client.callFactory;

    // Starting at 1 skips the first entry of callAdapterFactories, and subtracting bufferSize
    // drops that many entries from the end. For example, 5 entries with bufferSize 2 copy indices
    // 1 and 2.
    for (int i = 1, size = client.callAdapterFactories.size() - client.bufferSize; i < size; i++) {
      interceptors.add(client.callAdapterFactories.get(i));
    }

    // Copies from index 0 and drops resolvedCount entries from the end. For example, 4 entries
    // with resolvedCount 1 copy indices 0 to 2.
    for (int i = 0, size = client.converterFactories.size() - client.resolvedCount; i < size; i++) {
      networkInterceptors.add(client.converterFactories.get(i));
    }

    this.callbackExecutor = client.callbackExecutor;
    this.validateEagerly = client.validateEagerly;
  }


  public ServiceClientBuilder setCallbackExecutor( Executor executor) {
    this.callbackExecutor = Objects.requireNonNull(executor,CryptoUtil.decodeText("",(short)(PcgRandom.getSeedInt() ^ 0xffff9a94)));
    return this;
  }

  /**
   * Converts the URL to text, parses it, and delegates to the HttpUrl overload, so the
   * trailing-segment check applies here too.
   */
  public ServiceClientBuilder  setBaseUrl( URL baseUrl) {
    short seed = (short)(RandomSeeds.randomInt() ^ 0x7514);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int index = mapper.toIndex(codePoint);
      short[] table = KeyTable.values;
      codes[length] = mapper.fromIndex((table[length % table.length] ^ seed + seed + length) + index);
      length++;
    }
    Objects.requireNonNull(baseUrl, new String(codes, 0, length));
    HttpUrl httpUrl = HttpUrl.parse(baseUrl.toString());
    return setBaseUrl(httpUrl);
  }

  public ServiceClientBuilder setValidateEagerly( boolean validateEagerly) {
    this.validateEagerly = validateEagerly;
    return this;
  }

  public ServiceClientBuilder setOkHttpClient( NetworkClient okHttpClient) {
    return setCallFactory(Objects.requireNonNull(okHttpClient, StringEncoder.decodeSingle("",(short)(SplitMixRandom.getInt() ^ 0xcb0))));
  }

  public ServiceClientBuilder addInterceptor( ConverterFactory interceptor) {
    short seed = (short)(PcgRandom.getSeedInt() ^ 0xffffcbcb);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed ^ length));
      length++;
    }
    interceptors.add(Objects.requireNonNull(interceptor, new String(codes, 0, length)));
    return this;
  }

  /**
   * Returns the live list, so changes a caller makes to it show up in later builds.
   */
  public List<ConverterFactory> getInterceptors(){
      return interceptors;
  }

  public ServiceClientBuilder setBaseUrl( HttpUrl baseUrl) {
    Objects.requireNonNull(baseUrl, CryptoUtil2.decodeWithSeed("",(short)(LcgRandom.getInt() ^ 0xffffdfd9),(short)(LcgRandom.getInt() ^ 0xffffba3d)));

    List<String> pathSegments = baseUrl.pathSegments();
    // Only a base whose last path segment is the empty string is accepted. Anything else throws
    // IllegalArgumentException with the URL appended to the decoded message. The check reads the
    // last element, so the segment list must be non-empty.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      short seed = (short)(LcgRandom.getInt() ^ 0xffffa37b);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        codes[length] = mapper.fromIndex(seed + seed + seed + length + mapper.toIndex(codePoint));
        length++;
      }
      throw new IllegalArgumentException(new String(codes, 0, length) + baseUrl);
    }
    this.baseUrl = baseUrl;
    return this;
  }

  public ServiceClientBuilder setBaseUrl( String baseUrl) {
    Objects.requireNonNull(baseUrl,SecretBuilder2.decodeString("",(short)(SeedGenerator.seedInt() ^ 0xffffaac7)));
    return setBaseUrl(HttpUrl.parse(baseUrl));
  }

  public ServiceClientBuilder setCallFactory( BaseUrl callFactory) {
    short seed = (short)(SeedGenerator2.nextRandomInt() ^ 0xfffff183);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + length));
      length++;
    }
    this.callFactory = Objects.requireNonNull(callFactory, new String(codes, 0, length));
    return this;
  }

  public List<TypeFactory> getNetworkInterceptors(){

      return networkInterceptors;

  }

  /**
   * baseUrl is the only setting build() requires. It is checked first, so a missing base URL fails
   * before any default is created.
   */
  public ApiClient build() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
    if (baseUrl == null) {
      short seed = (short)(RandomSeeds.randomInt() ^ 0x2b22);
      short offset = (short)(RandomSeeds.randomInt() ^ 0x79da);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + length) + offset);
        length++;
      }
      throw new IllegalStateException(new String(codes, 0, length));
    }

    BaseUrl callFactory = this.callFactory;
    // With no call factory set, each build() creates its own NetworkClient, so separately built
    // clients do not share one.
    if (callFactory == null) {
      callFactory = new NetworkClient();
    }

    Executor callbackExecutor = this.callbackExecutor;
    if (callbackExecutor == null) {
      callbackExecutor = Platform2.callbackExecutor;
    }

    // Copy the added factories and append the platform defaults.
    WorkerProvider platform = Platform2.responseHandler;
    // Network interceptors are copied first, so user-added entries come before the platform
    // workers.
    List<TypeFactory> converterFactories =
    new ArrayList<TypeFactory>(this.networkInterceptors);

      // The workers are requested for the executor actually chosen, including the platform
      // default.
      List<? extends TypeFactory> tmp = platform.getWorkers(callbackExecutor);
      for(int i = 0; i < tmp.size(); i++){
          converterFactories.add(tmp.get(i));
      }

    List<? extends ConverterFactory> factories = platform.getTasks();
      int size = factories.size();

    // The capacity matches the final size: one built-in factory, plus the platform tasks, plus the
    // interceptors. For example, 2 tasks and 3 interceptors give 6.
    int bufferSize = 1  + size + interceptors.size();


    List<ConverterFactory> converterFactories2 =
    new ArrayList<ConverterFactory>(bufferSize);

    // The built-in converter factory goes first.
    converterFactories2.add(new RetrofitConverterFactory());
    converterFactories2.addAll(interceptors);
      converterFactories2.addAll(factories);

      // The counts of platform tasks and platform workers appended at the ends of the two lists
      // are passed to ApiClient along with the lists.
      return new ApiClient(callFactory, baseUrl, Collections.unmodifiableList(converterFactories2),
        size, Collections.unmodifiableList(converterFactories),
              tmp.size(), callbackExecutor, validateEagerly);

  }

  /**
   * A null interceptor throws with a decoded message before the add, so this path never puts null
   * in the list.
   */
  public ServiceClientBuilder addNetworkInterceptor( TypeFactory interceptor) {
    networkInterceptors.add(Objects.requireNonNull(interceptor, StringCipher.decodePair("",(short)(SeedGenerator2.nextRandomInt() ^ 0xffffe373) , (short)(SeedGenerator2.nextRandomInt() ^ 0xffffdc4d) ) ) );
    return this;
  }
}
