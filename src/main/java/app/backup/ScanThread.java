/*
 * Runs a transfer pass for its worker task on its own thread. It walks every catalog entry and,
 * within each entry, every event-type group that the catalog reports as eligible. Each group is
 * transferred either through the task's dispatch2 or, for a non-mirror group with no files, by
 * moving a constructed target path with fileOps. Each successful (entry index, group) pair is
 * collected, and after the pass those pairs are removed from the catalog and a final status is
 * sent through dispatch2. The selectors for removal and closing, and the result code, depend on
 * whether the pass finished or which exception ended it.
 */
package app.backup;

import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;

public class ScanThread extends Thread {
    public final AbstractTransferWorker task;

    public ScanThread(AbstractTransferWorker task) {
        this.task = task;
    }

    private Object deleteMatchingFiles(int a, Object... b) {
        switch (a % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                String decodeOffset = BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffa90a), (short) (SeedGenerator.seedInt() ^ 0xffffe92d));
                String str3 = this.task.tag + decodeOffset;
                String logTag = ReflectUtil.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa71d));
                AppLog.trace(logTag, str3);
                ArrayList<Pair<Integer, EventType>> succeededList = new ArrayList<>();
                ResultCode3 resultCode = null;
                // These defaults are used when the pass completes. Each catch block replaces both
                // codes and sets a result code.
                int removeCode = 10868;
                int closeCode = 5474;
                try {
                    try {
                        int count = (Integer) this.task.catalog.invoke(438867);
                        for (int i = 0; i < count; i++) {
                            boolean isMirror = (TransferRequest) this.task.catalog.invoke(471381, i) == TransferRequest.MIRROR;
                            EventType[] groupTypes = (EventType[]) this.task.catalog.invoke(10849, i);
                            for (EventType groupType : groupTypes) {
                                // This dispatch2 call is made once per group, before the
                                // eligibility check.
                                this.task.dispatch2(108363);
                                if (!(Boolean) this.task.catalog.invoke(173399, i, groupType)) {
                                    continue;
                                }
                                File[] fileList = (File[]) this.task.catalog.invoke(314262, i, groupType);
                                boolean moved;
                                // Mirror entries, and groups that do have files, go through
                                // dispatch2 with the file array and the mirror flag. Only a
                                // non-mirror group with an empty list takes the path-building
                                // branch.
                                if (isMirror || fileList.length != 0) {
                                    moved = (Boolean) this.task.dispatch2(460545, fileList, isMirror);
                                } else {
                                    long lastModified = (Long) this.task.catalog.invoke(314260, i);
                                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffb456);
                                    int[] codes = new int["".length()];
                                    CharReader reader = new CharReader("");
                                    int index = 0;
                                    while (reader.hasMore()) {
                                        int c = reader.nextChar();
                                        CodeTable table = CodeTable.forCode(c);
                                        codes[index] = table.mapOut(key + key + index + table.mapIn(c));
                                        index++;
                                    }
                                    String pattern = new String(codes, 0, index);
                                    String groupDefName = (String) AppCheck.invoke2(314296, lastModified, pattern);
                                    String groupDir = (String) this.task.getGroupNames().get(groupType);
                                    // The separator is added only after a non-empty group name, so
                                    // an empty name adds nothing to the path.
                                    if (!TextUtils.isEmpty(groupDir)) {
                                        groupDir = groupDir + File.separatorChar;
                                    }
                                    // The target path is the base directory returned for this
                                    // mirror flag, followed by the optional group folder and the
                                    // generated name.
                                    String targetDirPath = (String) this.task.dispatch2(135480, isMirror, null) + groupDir + groupDefName;
                                    moved = this.task.fileOps.transferFile(new File(targetDirPath), this.task.label);
                                }
                                if (moved) {
                                    succeededList.add(new Pair<>(Integer.valueOf(i), groupType));
                                }
                            }
                        }
                    } catch (WrappedRuntimeException brt) {
                        AppLog.error(logTag, this.task.tag + decodeOffset, brt);
                        // A wrapped exception passes on the result code it carries. The other two
                        // failure kinds report FAILED.
                        resultCode = brt.cause;
                        removeCode = 514742;
                        closeCode = 455168;
                    } catch (SecurityException sex) {
                        AppLog.error(logTag, this.task.tag + decodeOffset, sex);
                        resultCode = ResultCode3.FAILED;
                        removeCode = 97556;
                        closeCode = 455168;
                    } catch (Exception e) {
                        AppLog.error(logTag, this.task.tag + decodeOffset, e);
                        resultCode = ResultCode3.FAILED;
                        removeCode = 292604;
                        closeCode = 455168;
                    }
                } catch (Throwable t) {
                    // This runs only for a throwable the inner catches did not take, such as an
                    // Error or an exception thrown from a catch block. It still removes the pairs
                    // that succeeded, with its own selector, before rethrowing.
                    int removed = 0;
                    for (Pair<Integer, EventType> succeeded : succeededList) {
                        if ((Boolean) this.task.catalog.invoke(92138, succeeded.first - removed, succeeded.second)) {
                            removed++;
                        }
                    }
                    // The fallback report passes a null result code.
                    this.task.dispatch2(428078, 8, null);
                    throw t;
                }
                // Indices shift down as earlier entries are removed.
                int removed = 0;
                for (Pair<Integer, EventType> succeeded : succeededList) {
                    // For succeeded pairs (2, A) and (5, B), a successful first removal makes
                    // removed 1, so the second removal is asked for at index 4. Only removals that
                    // return true add to the offset.
                    if ((Boolean) this.task.catalog.invoke(removeCode, succeeded.first - removed, succeeded.second)) {
                        removed++;
                    }
                }
                // A pass that finished normally reports a null result code.
                this.task.dispatch2(closeCode, 8, resultCode);
                AppLog.fine(logTag, this.task.tag + decodeOffset);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... b) {
        return deleteMatchingFiles(a, b);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        // The thread's work starts from this single fixed selector.
        deleteMatchingFiles(85838, new Object[0]);
    }
}
