package com.ixvano.android.schedulememobackuplibrary.utils;

import app.backup.SeedGenerator;

public final class SchmmAsyncTask$SerialTaskScheduler$CompletionRunnable implements Runnable {
public final SchmmAsyncTask.SerialTaskScheduler scheduler;
public final Runnable runnable;

public SchmmAsyncTask$SerialTaskScheduler$CompletionRunnable(SchmmAsyncTask.SerialTaskScheduler scheduler, Runnable runnable) {
this.scheduler = scheduler;
this.runnable = runnable;
}

@Override public final void run() {
runThenComplete(112928);
}

private Object runThenComplete(int i, Object... args) {
switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
case 4568:
// runs the task, then lets the scheduler move on even if it failed
try {
runnable.run();
} finally {
scheduler.scheduleNext();
}

return null;
default:
return null;
}
}

public Object dispatch(int i, Object... args) {
return runThenComplete(i, args);
}
}
