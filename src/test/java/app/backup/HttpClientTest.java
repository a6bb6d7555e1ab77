package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.obrefen.analytics.sdk.DcmAuthThread;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The analytics SDK's auth request, built from its service interface and sent by the app's own HTTP client. */
public class HttpClientTest {
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private int status;
    private ApiClient client;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery());
            byte[] body = "refused".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, status == 204 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status != 204) {
                    out.write(body);
                }
            }
        });
        server.start();
        HttpUrl base = HttpUrl.parse("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/");
        // The client ServiceClientBuilder.build() assembles, with the platform's defaults for no callback executor.
        client = new ApiClient(new NetworkClient(), base, Arrays.asList(new RetrofitConverterFactory()), 0,
                Arrays.asList(new ExecutorCallAdapterFactory(null)), 1, null, false);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private ApiResult<Void> sendAuth(String uid) throws Exception {
        Method send = DcmAuthThread.DcmAuthImpl.class.getMethod("sendDcmAuth", String.class, String.class,
                String.class, String.class);
        HttpCall<Void> call = (HttpCall<Void>) client.loadServiceMethod(DcmAuthThread.DcmAuthImpl.class, send)
                .invoke(null, new Object[] {"auth", "9", uid, "1.0"});
        return call.execute();
    }

    @Test
    public void authSendsTheQueryAndReadsTheResponse() throws Exception {
        status = 204;
        ApiResult<Void> result = sendAuth("user 1&2");

        assertEquals(List.of("GET idsite=9&dcmanUid=user%201%262&referer=1.0"), requests);
        assertTrue(result.isSuccessful());
        assertEquals(204, result.code());
    }

    @Test
    public void refusedAuthKeepsTheErrorBody() throws Exception {
        status = 500;
        ApiResult<Void> result = sendAuth("u");

        assertFalse(result.isSuccessful());
        assertEquals(500, result.code());
        assertEquals("refused", result.error().source().getBuffer().readString());
    }

    @Test
    public void cookieWithANegativeMaxAgeBeyondALongExpiresAtOnce() throws Exception {
        Cookie cookie = Cookie.parse(HttpUrl.parse("http://example.com/"), "a=b; Max-Age=-99999999999999999999");

        assertEquals(Long.MIN_VALUE, cookie.getExpiresAt());
    }
}
