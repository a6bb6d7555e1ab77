package app.backup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

/** One request sent once, over java.net's HTTP/1.1 connection, and its response. */
public final class RawCall {
    public final Request request;
    public final TimeoutPolicy timeout = new TimeoutPolicy();
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;
    private boolean executed;

    public RawCall(Request request) {
        this.request = request;
    }

    /** The request this call sends. */
    public Request timeout() {
        return request;
    }

    /** The time limit of this call's connect and reads. */
    public TimeoutPolicy request() {
        return timeout;
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Sends the request and reads the response's status and header fields; the body is read as it is consumed. */
    public HttpResponse execute() throws IOException {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException();
            }
            executed = true;
        }
        if (canceled) {
            throw new IOException();
        }
        HttpURLConnection open = (HttpURLConnection) new URL(request.url.toString()).openConnection();
        connection = open;
        int millis = (int) TimeUnit.NANOSECONDS.toMillis(timeout.timeoutNanos());
        open.setConnectTimeout(millis);
        open.setReadTimeout(millis);
        open.setInstanceFollowRedirects(false);
        open.setRequestMethod(request.method);
        for (int i = 0; i < request.headers.getSize(); i++) {
            open.addRequestProperty(request.headers.name(i), request.headers.value(i));
        }
        long sentAt = System.currentTimeMillis();
        RequestBody body = request.body;
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType != null) {
                open.setRequestProperty("Content-Type", contentType.toString());
            }
            Buffer2 content = new Buffer2();
            body.writeTo(content);
            open.setDoOutput(true);
            open.setFixedLengthStreamingMode(content.getSize());
            try (OutputStream out = open.getOutputStream()) {
                out.write(content.readByteArray());
            }
        }
        int code = open.getResponseCode();
        HeadersStore headers = new HeadersStore();
        for (Map.Entry<String, List<String>> field : open.getHeaderFields().entrySet()) {
            if (field.getKey() != null) {
                for (String value : field.getValue()) {
                    headers.addUnchecked(field.getKey(), value);
                }
            }
        }
        InputStream input = code >= 400 ? open.getErrorStream() : open.getInputStream();
        String contentType = open.getContentType();
        ResponseBuilder response = new ResponseBuilder()
                .headers(request)
                .protocol(ResponseProtocol.DEFAULT)
                .code(code)
                .body(open.getResponseMessage() == null ? "" : open.getResponseMessage())
                .trailers(headers.build())
                .body(ResponseBody.create(
                        input == null ? new Buffer2() : BufferHelper.buffer(BufferHelper.source(input)),
                        contentType == null ? null : MediaTypeFactory.parseOrNull(contentType),
                        open.getContentLengthLong()));
        if (open instanceof HttpsURLConnection) {
            HttpsURLConnection secure = (HttpsURLConnection) open;
            response.handshake = new Handshake(secure.getCipherSuite(), secure.getServerCertificates());
        }
        response.sentRequestAtMillis = sentAt;
        response.receivedResponseAtMillis = System.currentTimeMillis();
        return response.build();
    }

    /** Runs the call on a thread of its own and tells {@code listener} how it ended. */
    public void enqueue(RawCallListener listener) {
        new Thread(() -> {
            HttpResponse response;
            try {
                response = execute();
            } catch (IOException e) {
                listener.onFailure(this, e);
                return;
            }
            listener.onResponse(this, response);
        }).start();
    }
}
