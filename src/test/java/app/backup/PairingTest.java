package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.Image;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataAppUpdateGuideActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataSelfAppUpdateGuideActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

import java.nio.ByteBuffer;

/**
 * J12 pairing by sound: the listening phone hears the peer's device address. The peer pairs when both apps speak the
 * same version (the PIN to confirm is shown); an older peer is sent to its update guide, a newer one sends this
 * phone to its own update guide.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {

    private static final String PEER = "02:00:00:00:12:34";

    @Test
    public void heardPeerPairsOnlyWithTheSameAppVersion() {
        assertEquals(ConfirmPinCodeDialog.class.getName(), hear(5, 5));
        assertEquals(DirectDataAppUpdateGuideActivity.class.getName(), hear(5, 4));
        assertEquals(DirectDataSelfAppUpdateGuideActivity.class.getName(), hear(5, 6));
    }

    @Test
    public void aPinDialogRestoredAfterRecreationCloses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PinCodeConfirmListener listener = new PinCodeConfirmListener() {
            public void onPinCodeConfirmed() { }

            public Object dispatch(int op, Object... args) {
                return null;
            }
        };
        ((ConfirmPinCodeDialog) ConfirmPinCodeDialog.staticInvoke(238596, "1234", listener))
                .show(controller.get().getSupportFragmentManager(), "pin");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmPinCodeDialog restored =
                (ConfirmPinCodeDialog) controller.get().getSupportFragmentManager().findFragmentByTag("pin");
        restored.getDialog().findViewById(R.id.confirm_pincode_positive_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("pin"));
        controller.pause().stop().destroy();
    }

    /** A camera frame still being read when the QR screen has left its activity is closed, and nothing throws. */
    @Test
    public void aFrameReadAfterTheQrScreenLeftIsOnlyClosed() {
        boolean[] closed = {false};
        Image.Plane plane = new Image.Plane() {
            public int getRowStride() { return 4; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.allocate(16); }
        };
        Image frame = new Image() {
            public int getFormat() { return 0; }
            public int getWidth() { return 4; }
            public int getHeight() { return 4; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Image.Plane[] getPlanes() { return new Image.Plane[]{plane}; }
            public void close() { closed[0] = true; }
        };
        new QrDecodeThread(new ImageAvailableHandler(new QrCameraFragment()), frame).run();
        assertTrue(closed[0]);
    }

    /**
     * The prepare screen listens (as ReadyListenAcousticFragment puts it there) and hears the peer; answers the
     * screen it starts, or the PIN dialog it shows. The screen is closed afterwards, as when it is left.
     */
    private static String hear(int ownVersion, int peerVersion) {
        ActivityController<DirectDataTransferPrepareActivity> controller =
                Robolectric.buildActivity(DirectDataTransferPrepareActivity.class).setup();
        DirectDataTransferPrepareActivity prepare = controller.get();
        try {
            ListenAcousticConnectionFragment listen = new ListenAcousticConnectionFragment();
            prepare.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.directing_prepare_root_view, listen).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            while (shadowOf(prepare).getNextStartedActivity() != null) {
                // what the screen started before listening
            }
            SessionClient client = (SessionClient) SessionClient.getInstance(525567);
            client.ownVersion = ownVersion;
            client.peerVersion = peerVersion;
            listen.dispatch(399028, PEER);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(prepare).getNextStartedActivity();
            if (started != null) {
                return started.getComponent().getClassName();
            }
            for (Fragment fragment : prepare.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ConfirmPinCodeDialog && fragment.isAdded()) {
                    return ConfirmPinCodeDialog.class.getName();
                }
            }
            return null;
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theQrTimeoutNoticeClosesWithoutAConfirmDialog() {
        ActivityController<DirectDataTransferPrepareActivity> controller =
                Robolectric.buildActivity(DirectDataTransferPrepareActivity.class).setup();
        DirectDataTransferPrepareActivity prepare = controller.get();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            prepare.resetState();
            AlertDialogHelper notice = prepare.cancelDialog;
            assertNull(prepare.confirmDialog);
            prepare.initViews();
            assertNull(prepare.cancelDialog);
            assertNull(notice.dialog);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** "Canceling" progress with a page on the back stack and no confirm dialog: the progress dialog shows. */
    @Test
    public void cancelingProgressWithAPageOnTheBackStackShowsWithoutAConfirmDialog() {
        ActivityController<DirectDataTransferPrepareActivity> controller =
                Robolectric.buildActivity(DirectDataTransferPrepareActivity.class).setup();
        DirectDataTransferPrepareActivity prepare = controller.get();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(prepare.confirmDialog);
            prepare.hideProgress2();
            assertTrue(prepare.infoDialog.progressDialog.isShowing());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** A configuration change handled in place leaves the page; when it goes later, the transfer service is unbound. */
    @Test
    public void theRingPageUnbindsAfterAConfigurationChangeHandledInPlace() {
        ActivityController<DirectDataTransferPrepareActivity> controller =
                Robolectric.buildActivity(DirectDataTransferPrepareActivity.class).setup();
        DirectDataTransferPrepareActivity prepare = controller.get();
        try {
            RingAcousticConnectionFragment ring = new RingAcousticConnectionFragment();
            // kept short of resumed: resuming and pausing the page need the audio service
            prepare.getSupportFragmentManager().beginTransaction().replace(R.id.directing_prepare_root_view, ring)
                    .setMaxLifecycle(ring, Lifecycle.State.STARTED).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            ring.onConfigurationChanged(new Configuration(prepare.getResources().getConfiguration()));
            prepare.getSupportFragmentManager().beginTransaction().remove(ring).commitNow();
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections()
                    .contains(prepare.secondConnection));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
