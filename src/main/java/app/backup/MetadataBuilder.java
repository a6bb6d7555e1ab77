package app.backup;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/** Builds a {@link MediaInfo} field by field. */
public final class MetadataBuilder {
    private String mediaId;
    private CharSequence title;
    private CharSequence subtitle;
    private CharSequence description;
    private Bitmap icon;
    private Uri iconUri;
    private Bundle extras;
    private Uri mediaUri;

    public MetadataBuilder setMediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public MetadataBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MetadataBuilder setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MetadataBuilder setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    public MetadataBuilder setIcon(Bitmap icon) {
        this.icon = icon;
        return this;
    }

    public MetadataBuilder setIconUri(Uri iconUri) {
        this.iconUri = iconUri;
        return this;
    }

    public MetadataBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public MetadataBuilder setMediaUri(Uri mediaUri) {
        this.mediaUri = mediaUri;
        return this;
    }

    public MediaInfo build() {
        return new MediaInfo(mediaId, title, subtitle, description, icon, iconUri, extras, mediaUri);
    }
}
