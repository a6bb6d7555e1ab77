package app.backup;

import android.os.Handler;
import android.os.Message;
import android.widget.ScrollView;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

/**
 * {@link Handler} that scrolls the {@link ScrollView} identified by
 * {@code R.id.scroll} in {@link AutoExportSettingActivity} back to the top
 * whenever it handles a message.
 */
public class AutoExportScrollHandler extends Handler {

    /**
     * The enclosing {@link AutoExportSettingActivity}, used to locate the
     * {@code ScrollView} via {@link android.app.Activity#findViewById(int)}.
     */
    public final AutoExportSettingActivity activity;

    /**
     * @param activity the {@link AutoExportSettingActivity} that owns this
     *                 handler
     */
    public AutoExportScrollHandler(AutoExportSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the scroll-to-top action.
     *
     * @param selector dispatch selector
     * @param args     {@code args[0]} is the {@link Message} passed to
     *                 {@link #handleMessage} (not read)
     * @return always {@code null}
     */
    private Object scrollToTop(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                Message message = (Message) args[0];
                ScrollView scrollView = (ScrollView) activity.findViewById(R.id.scroll);
                scrollView.scrollTo(0, 0);
                return null;
        }
        return null;
    }

    /**
     * Dispatch entry point. Delegates to {@link #scrollToTop(int, Object...)}.
     *
     * @param selector dispatch selector
     * @param args     arguments forwarded to
     *                 {@link #scrollToTop(int, Object...)}
     * @return always {@code null}
     */
    public Object dispatch(int selector, Object... args) {
        return scrollToTop(selector, args);
    }

    /**
     * Scrolls the parent {@code ScrollView} back to position {@code (0, 0)}.
     *
     * @param msg the incoming message (not read)
     */
    @Override
    public void handleMessage(Message msg) {
        scrollToTop(232976, msg);
    }

}
