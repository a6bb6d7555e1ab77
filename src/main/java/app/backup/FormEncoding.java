package app.backup;

/** The media type of multipart form bodies. */
public final class FormEncoding {
    public static final MediaType FORM = MediaType.get("multipart/form-data");
}
