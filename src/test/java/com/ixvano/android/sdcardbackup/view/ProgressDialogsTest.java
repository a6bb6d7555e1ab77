package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvano.android.sdcardbackup.R;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.backup.DirectTransferCompleteFragment;
import app.backup.MonitorService;
import app.backup.ProgressDialogHelper;
import app.backup.SyncService;

/**
 * J12, the progress screen's dialogs: the stop question (accessor 119, what the title's cancel taps) and, once the
 * transfer has ended, the notice (case 92) whose OK opens the complete screen it kept. No peer runs here, so the
 * transfer services are left unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressDialogsTest {

    private static DirectDataTransferProgressActivity screen() {
        for (Class<?> service : new Class<?>[]{MonitorService.class, SyncService.class}) {
            shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                    new ComponentName(RuntimeEnvironment.getApplication(), service));
        }
        return Robolectric.buildActivity(DirectDataTransferProgressActivity.class).create().get();
    }

    @Test
    public void stopQuestionCancelsAndEndNoticeOpensTheCompleteScreen() {
        DirectDataTransferProgressActivity screen = screen();

        DirectDataTransferProgressActivity.dispatchAccessor(119, screen);
        screen.cutDownDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(screen.cutDownDialog);
        assertNotNull(screen.cancelingDialog);

        screen.invokeMethod(5418 + 92);
        screen.confirmDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DirectDataTransferCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * The spinner dialog (ProgressDialogHelper: case 11 shows, 12 tells whether it shows, 1 closes) shows over a
     * screen whose layout holds a view with the dialog layout's root id, and tells "not showing" before it is shown
     * and after it is closed.
     */
    @Test
    public void progressDialogShowsOverAnyLayoutAndTellsWhetherItShows() {
        DirectDataTransferProgressActivity screen = screen();
        FrameLayout root = new FrameLayout(screen);
        root.setId(R.id.root);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(root);
        ProgressDialogHelper dialog = new ProgressDialogHelper(screen);
        assertFalse((Boolean) dialog.invoke(12));
        dialog.invoke(11);
        assertTrue((Boolean) dialog.invoke(12));
        dialog.invoke(1);
        assertFalse((Boolean) dialog.invoke(12));
    }

    /** The complete screen, left and returned to twice, keeps one back-stack listener, so popping its page ends it. */
    @Test
    public void theCompleteScreenLeftAndReturnedToLetsItsPageGoWhenPopped() {
        for (Class<?> service : new Class<?>[]{MonitorService.class, SyncService.class}) {
            shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                    new ComponentName(RuntimeEnvironment.getApplication(), service));
        }
        ActivityController<DirectDataTransferCompleteActivity> controller =
                Robolectric.buildActivity(DirectDataTransferCompleteActivity.class).setup();
        controller.pause().resume().pause().resume();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        assertTrue(fragments.getFragments().get(0) instanceof DirectTransferCompleteFragment);
        fragments.popBackStackImmediate();
        assertTrue(fragments.getFragments().isEmpty());
    }
}
