package app.backup;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs the import of the chosen items one after the other. {@link ItemMessageHandler} hands each item to its
 * {@link ImportController} (message 0) and asks for the next one when an item is done (message 1); a cancel waits in
 * {@link #cancelIndex} for the handler, which passes it to the controller of that item. {@link ProgressReporter}
 * forwards each item's progress step and {@link DeferredTaskRunnable} the end of the run.
 */
public class BackupManager2 {
    public final ArrayList<ExportItem> items = new ArrayList<>();
    public final HashMap<ExportItem, ImportController> controllers = new HashMap<>();
    public final Handler handler = new ItemMessageHandler(this);
    public final ProgressListener reporter = new ProgressReporter(this);
    public ProgressListener progressSink;
    public TaskFinishListener finishListener;
    public int cancelIndex = -1;
    public int current = -1;
    public boolean cancelled;

    public BackupManager2(ProgressListener progressSink, TaskFinishListener finishListener) {
        this.progressSink = progressSink;
        this.finishListener = finishListener;
    }

    /** Starts the run over the items with a controller each; false when there is nothing to import. */
    public boolean start(ArrayList<ExportItem> chosen, HashMap<ExportItem, ImportController> byItem) {
        items.clear();
        items.addAll(chosen);
        controllers.clear();
        controllers.putAll(byItem);
        current = -1;
        cancelIndex = -1;
        cancelled = false;
        if (items.isEmpty()) {
            return false;
        }
        handler.sendMessage(handler.obtainMessage(1));
        return true;
    }

    /** Stops the run: the item being imported is cancelled, no further item starts. */
    public void cancel() {
        if (current < 0 || cancelled) {
            return;
        }
        cancelled = true;
        cancelIndex = current;
        handler.sendMessage(handler.obtainMessage(1));
    }

    /** An item's controller starts: it is the one a cancel goes to. */
    public void onItemStarted(ExportItem item) {
        current = items.indexOf(item);
    }

    /** An item's controller is done: on to the next item, or the end of the run. */
    public void onItemFinished(ExportItem item) {
        if (cancelled || next() < 0) {
            handler.post(new DeferredTaskRunnable(this));
            return;
        }
        handler.sendMessage(handler.obtainMessage(1));
    }

    /** The index of the item after the current one, or -1 after the last. */
    private int next() {
        return current + 1 < items.size() ? current + 1 : -1;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 25:
                return cancelIndex;
            case 26: {
                int before = cancelIndex;
                cancelIndex = (Integer) args[0];
                return before;
            }
            case 27:
                return items;
            case 65:
                return controllers;
            case 78:
                return cancelled;
            case 80:
                return progressSink;
            case 81:
                return next();
            case 84:
                return handler;
            case 85:
                return finishListener;
            default:
                return null;
        }
    }

    public static Object call(int code, Object... args) {
        return ((BackupManager2) args[0]).handle(code, java.util.Arrays.copyOfRange(args, 1, args.length));
    }

    public static Object dispatchStatic(int code, Object... args) {
        return call(code, args);
    }
}
