package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

import javax.annotation.Nullable;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.QueryName;
import retrofit2.http.Tag;
import retrofit2.http.Url;

/**
 * Reads a service interface method's annotations (HTTP method and path, header lines, form or multipart, and one
 * annotation per parameter) into what {@link ServiceMethod2} needs to build each call's request.
 */
public final class ServiceMethodBuilder {
    public final ApiClient client;
    public final Class<?> rawType;
    public final Method method;
    /** The HTTP method (GET, POST, ...). */
    public String relativeUrl;
    /** The path relative to the base URL, with {name} placeholders. */
    @Nullable
    public String headers;
    /** The header lines of the method's annotation. */
    @Nullable
    public Headers body;
    @Nullable
    public MediaType contentType;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public ParameterHandler2<?>[] parameterHandlers;
    public boolean isKotlinSuspend;

    public ServiceMethodBuilder(ApiClient client, Class<?> rawType, Method method) {
        this.client = client;
        this.rawType = rawType;
        this.method = method;
    }

    public ServiceMethod2 build() {
        for (Annotation annotation : method.getAnnotations()) {
            parseMethodAnnotation(annotation);
        }
        if (relativeUrl == null) {
            throw ParameterErrors.methodError(method, HTTP.class.getSimpleName());
        }
        Type[] types = method.getGenericParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        parameterHandlers = new ParameterHandler2<?>[types.length];
        for (int p = 0; p < types.length; p++) {
            if (p == types.length - 1 && ParameterErrors.rawType(types[p]) == Continuation.class) {
                isKotlinSuspend = true;
            } else {
                parameterHandlers[p] = parseParameter(p, types[p], annotations[p]);
            }
        }
        return new ServiceMethod2(this);
    }

    private void parseMethodAnnotation(Annotation annotation) {
        if (annotation instanceof GET) {
            setMethod("GET", ((GET) annotation).value(), false);
        } else if (annotation instanceof POST) {
            setMethod("POST", ((POST) annotation).value(), true);
        } else if (annotation instanceof PUT) {
            setMethod("PUT", ((PUT) annotation).value(), true);
        } else if (annotation instanceof PATCH) {
            setMethod("PATCH", ((PATCH) annotation).value(), true);
        } else if (annotation instanceof DELETE) {
            setMethod("DELETE", ((DELETE) annotation).value(), false);
        } else if (annotation instanceof HEAD) {
            setMethod("HEAD", ((HEAD) annotation).value(), false);
        } else if (annotation instanceof OPTIONS) {
            setMethod("OPTIONS", ((OPTIONS) annotation).value(), false);
        } else if (annotation instanceof HTTP) {
            HTTP http = (HTTP) annotation;
            setMethod(http.method(), http.path(), http.hasBody());
        } else if (annotation instanceof retrofit2.http.Headers) {
            HeadersStore store = new HeadersStore();
            for (String line : ((retrofit2.http.Headers) annotation).value()) {
                int colon = line.indexOf(':');
                if (colon <= 0) {
                    throw ParameterErrors.methodError(method, line);
                }
                String name = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (name.equalsIgnoreCase("Content-Type")) {
                    contentType = MediaType.get(value);
                } else {
                    store.add(name, value);
                }
            }
            body = store.build();
        } else if (annotation instanceof FormUrlEncoded) {
            isFormEncoded = true;
        } else if (annotation instanceof Multipart) {
            isMultipart = true;
        }
    }

    private void setMethod(String httpMethod, String path, boolean withBody) {
        if (relativeUrl != null) {
            throw ParameterErrors.methodError(method, relativeUrl + ' ' + httpMethod);
        }
        relativeUrl = httpMethod;
        hasBody = withBody;
        headers = path.isEmpty() ? null : path;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ParameterHandler2<?> parseParameter(int p, Type type, Annotation[] annotations) {
        Class<?> raw = ParameterErrors.rawType(type);
        boolean many = Iterable.class.isAssignableFrom(raw) || raw.isArray();
        Type element = !many ? type : raw.isArray() ? raw.getComponentType()
                : ParameterErrors.upperBound(0, (java.lang.reflect.ParameterizedType) type);
        Type mapValue = Map.class.isAssignableFrom(raw) && type instanceof java.lang.reflect.ParameterizedType
                ? ParameterErrors.upperBound(1, (java.lang.reflect.ParameterizedType) type) : String.class;
        for (Annotation annotation : annotations) {
            ParameterHandler2 handler;
            if (annotation instanceof Url) {
                return new MethodParamWriter(method, p);
            } else if (annotation instanceof Path) {
                Path path = (Path) annotation;
                return new NamedParameterHandler<>(method, p, path.value(), client.stringConverter(type, annotations),
                        path.encoded());
            } else if (annotation instanceof Query) {
                Query query = (Query) annotation;
                handler = new FormFieldHandler<>(query.value(), client.stringConverter(element, annotations),
                        query.encoded());
            } else if (annotation instanceof QueryName) {
                handler = new ConvertedValueWriter<>(client.stringConverter(element, annotations),
                        ((QueryName) annotation).encoded());
            } else if (annotation instanceof QueryMap) {
                return new QueryMapHandler<>(method, p, client.stringConverter(mapValue, annotations),
                        ((QueryMap) annotation).encoded());
            } else if (annotation instanceof Header) {
                Header header = (Header) annotation;
                handler = new QueryParam2<>(header.value(), client.stringConverter(element, annotations),
                        header.allowUnsafeNonAsciiValues());
            } else if (annotation instanceof HeaderMap && raw == Headers.class) {
                return new RequiredParameterHandler(method, p);
            } else if (annotation instanceof Field && isFormEncoded) {
                Field field = (Field) annotation;
                handler = new QueryParam<>(field.value(), client.stringConverter(element, annotations), field.encoded());
            } else if (annotation instanceof FieldMap && isFormEncoded) {
                return new MapValueWriter<>(method, p, client.stringConverter(mapValue, annotations),
                        ((FieldMap) annotation).encoded());
            } else if (annotation instanceof Part && isMultipart) {
                Part part = (Part) annotation;
                if (part.value().isEmpty()) {
                    handler = NullableValueAdapter.INSTANCE;
                } else {
                    handler = new ParameterHandler<>(method, p, Headers.of("Content-Disposition",
                            "form-data; name=\"" + part.value() + '"', "Content-Transfer-Encoding", part.encoding()),
                            client.requestConverter(element, annotations, method.getAnnotations()));
                }
            } else if (annotation instanceof PartMap && isMultipart) {
                return new MapParameterHandler<>(method, p,
                        client.requestConverter(mapValue, annotations, method.getAnnotations()),
                        ((PartMap) annotation).encoding());
            } else if (annotation instanceof Body && !isFormEncoded && !isMultipart) {
                return new BodyParameterHandler<>(method, p,
                        client.requestConverter(type, annotations, method.getAnnotations()));
            } else if (annotation instanceof Tag) {
                return new ClassAdapter<>(raw);
            } else {
                continue;
            }
            return !many ? handler : raw.isArray() ? handler.array() : handler.iterable();
        }
        throw ParameterErrors.parameterError(method, p, type.toString());
    }
}
