package com.ixvano.android.sdcardbackup.view;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.KeyEvent;

import java.io.Serializable;
import java.util.ArrayList;
import app.backup.DirectingStep;
import app.backup.EventSink2;
import app.backup.SeedGenerator;
import app.backup.AlertDialogHelper;
import app.backup.KeepAliveService;
import app.backup.ProgressDialogHelper;
import app.backup.ImportStatus;

/**
 * Every public method forwards to dispatch with a fixed case number and its own arguments, so the
 * behaviour of each entry point is chosen by that number. Changing a number changes which
 * behaviour runs. All state is in public fields, which accessField also reads and writes.
 */
public class DirectDataTransferPrepareActivity extends DirectDataActivityBase implements EventSink2 {
    public KeepAliveService keepAliveService;
    public String firstText;
    public ProgressDialogHelper progressDialogHelper;
    public Serializable serializableData;
    public AlertDialogHelper shownDialog;
    public String secondText;
    public AlertDialogHelper activeDialog;
    public AlertDialogHelper currentDialog;
    public AlertDialogHelper reusableDialog;
    public Intent savedIntent;
    public AlertDialogHelper trackedDialog;
    /**
     * Initial state is enabled true and lastText empty rather than null. Every other flag starts
     * false and every other reference starts null.
     */
    public boolean started = false;
    public boolean enabled = true;
    public String pendingText = null;
    public boolean waiting = false;
    public String lastText = "";
    public boolean finished = false;
    public Thread workerThread = null;

    /**
     * This is private, so outside code reaches it only through accessField case 257.
     */
    private void handleStep() {
        dispatch(282006);
    }

    // Static access to fields and private methods, selected by the case number.
    public static Object accessField(int i, Object... os) {
        // o stays null for cases that only call a method, so those cases return null just like an
        // unmatched case.
        Object o = null;
        String s;
        AlertDialogHelper m;
        // The case is i modulo a value computed at run time from SeedGenerator.seedInt(). If that
        // value is zero, Java throws ArithmeticException. A negative i gives a negative remainder
        // and falls to default.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 241:
                o = ((DirectDataTransferPrepareActivity) os[0]).keepAliveService;
                break;
            case 242:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    KeepAliveService service = (KeepAliveService) os[1];
                    o = service;
                    activity.keepAliveService = service;
                    break;
                }
            case 243:
                o = ((DirectDataTransferPrepareActivity) os[0]).workerThread;
                break;
            case 244:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    s = (String) os[1];
                    o = s;
                    activity.lastText = s;
                    break;
                }
            case 245:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    Thread thread = (Thread) os[1];
                    o = thread;
                    activity.workerThread = thread;
                    break;
                }
            case 246:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    s = (String) os[1];
                    o = s;
                    activity.pendingText = s;
                    break;
                }
            case 247:
                o = ((DirectDataTransferPrepareActivity) os[0]).started;
                break;
            case 248:
                // Setter cases return the value they store. Unboxing os[1] into the primitive
                // field throws NullPointerException when os[1] is null.
                o = ((DirectDataTransferPrepareActivity) os[0]).started = (Boolean) os[1];
                break;
            case 249:
                o = ((DirectDataTransferPrepareActivity) os[0]).progressDialogHelper;
                break;
            case 250:
                o = ((DirectDataTransferPrepareActivity) os[0]).waiting;
                break;
            case 251:
                // This case writes finished and returns the new value. No case here reads finished
                // back.
                o = ((DirectDataTransferPrepareActivity) os[0]).finished = (Boolean) os[1];
                break;
            case 252:
                {
                    ((DirectDataTransferPrepareActivity) os[0]).dispatch(455389, (Intent) os[1]);
                    break;
                }
            case 253:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    m = (AlertDialogHelper) os[1];
                    o = m;
                    activity.shownDialog = m;
                    break;
                }
            case 254:
                o = ((DirectDataTransferPrepareActivity) os[0]).reusableDialog;
                break;
            case 255:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    m = (AlertDialogHelper) os[1];
                    o = m;
                    activity.reusableDialog = m;
                    break;
                }
            case 256:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    m = (AlertDialogHelper) os[1];
                    o = m;
                    activity.activeDialog = m;
                    break;
                }
            case 257:
                ((DirectDataTransferPrepareActivity) os[0]).handleStep();
                break;
            case 258:
                o = ((DirectDataTransferPrepareActivity) os[0]).savedIntent;
                break;
            case 259:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    Intent intent = (Intent) os[1];
                    o = intent;
                    activity.savedIntent = intent;
                    break;
                }
            case 260:
                o = ((DirectDataTransferPrepareActivity) os[0]).trackedDialog;
                break;
            case 261:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    m = (AlertDialogHelper) os[1];
                    o = m;
                    activity.trackedDialog = m;
                    break;
                }
            case 262:
                o = ((DirectDataTransferPrepareActivity) os[0]).firstText;
                break;
            case 263:
                o = ((DirectDataTransferPrepareActivity) os[0]).secondText;
                break;
            case 264:
                {
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) os[0];
                    Serializable serializable = (Serializable) os[1];
                    o = serializable;
                    activity.serializableData = serializable;
                    break;
                }
            case 265:
                o = ((DirectDataTransferPrepareActivity) os[0]).enabled;
                break;
            case 266:
                {
                    ((DirectDataTransferPrepareActivity) os[0]).dispatch(81550);
                    break;
                }
            case 267:
                {
                    ((DirectDataTransferPrepareActivity) os[0]).dispatch(222417, ((Boolean) os[1]).booleanValue());
                    break;
                }
            case 268:
                {
                    ((DirectDataTransferPrepareActivity) os[0]).dispatch(168236);
                    break;
                }
            default:
                // An unmatched case returns null, which the caller cannot tell apart from a case
                // that only ran a method.
                return null;
        }
        return o;
    }

    public void startPreparation() {
        dispatch(336029);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    public boolean requestPermissionsIfNeeded(ArrayList<String> list, int i) {
        // The result of dispatch is cast and unboxed. If it returns null, this throws
        // NullPointerException, and if it returns another type, ClassCastException. The same
        // applies to isReady, handleKeyEvent, isBusy and hasConnection.
        return (Boolean) dispatch(195156, list, i);
    }

    public void updateViews() {
        dispatch(276436);
    }

    public void initViews() {
        dispatch(70553);
    }

    public boolean isReady() {
        return (Boolean) dispatch(390219);
    }

    public void applyStep(DirectingStep step) {
        dispatch(265593, step);
    }

    @Override
    public void onNotified() {
        dispatch(482599);
    }

    public void resetState() {
        dispatch(65144);
    }

    public void setWaiting(boolean z) {
        dispatch(238519, z);
    }

    @Override
    public boolean handleKeyEvent(int i, KeyEvent event) {
        return (Boolean) dispatch(503946, i, event);
    }

    public void postToHandler(Handler handler) {
        dispatch(97650, handler);
    }

    public void cancelTransfer() {
        dispatch(173490);
    }

    @Override
    public void onResult(String s, boolean z, String s1, String s2) {
        dispatch(184264, s, z, s1, s2);
    }

    public void showMessage(String s) {
        dispatch(373957, s);
    }

    @Override
    public boolean isBusy() {
        return (Boolean) dispatch(227618);
    }

    @Override
    public void onStartRequested() {
        dispatch(195139);
    }

    public void showNotice(String s, boolean z) {
        dispatch(146396, s, z);
    }

    @Override
    public void onStopRequested() {
        dispatch(319758);
    }

    @Override
    public void onStateChanged(boolean z) {
        dispatch(265577, z);
    }

    public void showError(String s, String s1) {
        dispatch(314353, s, s1);
    }

    @Override
    public void onCancelRequested() {
        dispatch(520220);
    }

    public void finishPreparation() {
        dispatch(21784);
    }

    public boolean hasConnection() {
        return (Boolean) dispatch(493162);
    }

    public ImportStatus getImportStatus() {
        // This is a cast only, so a null result from dispatch comes back as null rather than
        // throwing.
        return (ImportStatus) dispatch(531084);
    }

    public void startConnection() {
        dispatch(379366);
    }

    public void stopConnection() {
        dispatch(10965);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // The superclass version is called only if dispatch calls it. The same holds for
        // onBackPressed and onConfigurationChanged.
        dispatch(444557, i, i1, intent);
    }

    @Override
    public void onBackPressed() {
        dispatch(151986);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        dispatch(485909, configuration);
    }
}
