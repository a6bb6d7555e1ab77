package app.backup;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Builds a multipart body (RFC 2046): each part's header fields and content between boundary lines. */
public final class MultipartBuilder {
    public final String boundary = UUID.randomUUID().toString();
    public final List<Part> parts = new ArrayList<>();
    public MediaType type;

    public MultipartBuilder setType(MediaType type) {
        this.type = type;
        return this;
    }

    public MultipartBuilder addPart(Part part) {
        parts.add(part);
        return this;
    }

    public MultipartBuilder addBodyPart(Headers headers, RequestBody body) {
        return addPart(new Part(headers, body));
    }

    public RequestBody build() {
        if (parts.isEmpty()) {
            throw new IllegalStateException();
        }
        MediaType contentType = MediaType.get(type + "; boundary=" + boundary);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                for (Part part : parts) {
                    StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n");
                    for (int i = 0; part.headers != null && i < part.headers.getSize(); i++) {
                        head.append(part.headers.name(i)).append(": ").append(part.headers.value(i)).append("\r\n");
                    }
                    MediaType partType = part.body.contentType();
                    if (partType != null) {
                        head.append("Content-Type: ").append(partType).append("\r\n");
                    }
                    write(sink, head.append("\r\n"));
                    part.body.writeTo(sink);
                    write(sink, "\r\n");
                }
                write(sink, "--" + boundary + "--\r\n");
            }
        };
    }

    private static void write(BufferedSink sink, CharSequence text) {
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        sink.write(bytes, 0, bytes.length);
    }
}
