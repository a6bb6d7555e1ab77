package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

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
import app.backup.SyncService;

/**
 * J12, the progress screen's dialogs: the stop question (accessor 119, what the title's cancel taps) and, once the
 * transfer has ended, the notice (case 92) whose OK opens the complete screen it kept. No peer runs here, so the
 * transfer services are left unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressDialogsTest {

    @Test
    public void stopQuestionCancelsAndEndNoticeOpensTheCompleteScreen() {
        for (Class<?> service : new Class<?>[]{MonitorService.class, SyncService.class}) {
            shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                    new ComponentName(RuntimeEnvironment.getApplication(), service));
        }
        DirectDataTransferProgressActivity screen =
                Robolectric.buildActivity(DirectDataTransferProgressActivity.class).create().get();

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
