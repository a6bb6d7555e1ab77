/*
 * Clickable span on ServiceEndedActivity that opens a stored URL. A click parses the URL, wraps it
 * in an Intent and starts it from the activity; drawing makes the text underlined and blue. Both
 * overrides route through one request-code switch.
 */
package app.backup;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixvano.android.sdcardbackup.view.ServiceEndedActivity;

public class LinkSpan extends ClickableSpan {
    public final ServiceEndedActivity activity;
    public final String url;

    public LinkSpan(final ServiceEndedActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    private Object onLinkAction(final int n, final Object... array) {
        final int n2 = n % (0x5404DEBF ^ SeedGenerator.seedInt());
        Object o = null;
        switch (n2) {
            default: {
                o = null;
                break;
            }
            case 2: {
                final View view = (View) array[0];
                // Uri.parse does not validate its input, so a malformed url causes no failure
                // until the intent is started.
                final Uri parse = Uri.parse(this.url);
                final Intent intent = new Intent(ReflectUtil.decodeText("", (short)(StateRegister.loadCachedHash() ^ 0x7F9C)), parse);
                try {
                    // Any exception from the probe is swallowed, so the activity start still runs.
                    RuntimeProbe.probe();
                } catch (final Exception ex) {
                }
                // If no app can handle the intent, startActivity throws ActivityNotFoundException,
                // and nothing here catches it.
                this.activity.startActivity(intent);
                break;
            }
            case 3: {
                final TextPaint textPaint = (TextPaint) array[0];
                // The superclass applies the paint's link colour and underline; the two lines
                // after it set the final look.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                // -16776961 is 0xFF0000FF, which is opaque blue.
                textPaint.setColor(-16776961);
                o = null;
                break;
            }
        }
        return o;
    }

    public Object dispatch(final int n, final Object... array) {
        return this.onLinkAction(n, array);
    }

    @Override
    public void onClick(final View view) {
        this.onLinkAction(119198, view);
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        this.onLinkAction(487623, textPaint);
    }
}
