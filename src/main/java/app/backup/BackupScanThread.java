/*
 * Runs a background scan that gathers file batches from several storage locations supplied by the
 * task. If any batch was found, it rebuilds the task's catalog, deletes the batches and applies a
 * trim plan to each one. Each scanFiles result is a pair of a Long and a map from EventType to
 * file lists. Every non-null result goes into the combined list al and also into one category list
 * chosen by the location that produced it. Those category lists later pick the TransferRequest and
 * flag for each batch. The outcome is reported back through the task's dispatch: 1 when batches
 * were found, 2 when none were, 3 on completion and 4 on failure.
 */
package app.backup;

import android.util.Pair;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * A thread bound to one worker; start() runs the whole scan synchronously on this thread.
 */
public class BackupScanThread extends Thread{
    /**
     * The worker is shared with the caller: the scan reads every path and filter from it and
     * writes its catalog field.
     */
    public final AbstractTransferWorker task;

    public BackupScanThread(AbstractTransferWorker task) {
        super();
        this.task = task;
    }

    /**
     * The event number is reduced by a modulus derived from SeedGenerator.seedInt(). Only the
     * remainder 4568 runs the scan; any other remainder returns null with no effect.
     */
    private Object runBackup(int eventType, Object... args) {
        switch (eventType % (SeedGenerator.seedInt() ^ 0x5404debf)) {
            case 4568:
                // m is the task tag plus a decoded suffix, and it is reused as the message for the
                // trace, error and fine log calls.
                String m = this.task.tag;
                String s = ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x6b2d));
                m+=s;
                String d = BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffff93ef),(short) (SeedGenerator.seedInt() ^ 0xffffa6cb));
                AppLog.trace(d,m);
                try {
                    // al collects every batch; the other lists record which location a batch came
                    // from, and that later selects its trim arguments.
                    ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> al = new ArrayList<>();
                    ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> alm = new ArrayList<>();
                    ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> def = new ArrayList<>();
                    ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> alp = new ArrayList<>();
                    ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> er = new ArrayList<>();
                    ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> ran = new ArrayList<>();
                    // This first location's batch joins both al and alm, so it is trimmed as
                    // PRIMARY with flag false unless it also equals a batch in er.
                    String base = (String) this.task.dispatch(65046, true, (Object) null);
                    s="";
                    s = ReflectUtil.decodeKey(s, (short) (RandomSeeds.randomInt() ^ 0x6b5e));
                    AppLog.debug(d,this.task.tag + s+base);
                    AbstractTransferWorker fs = this.task;
                    FilenameFilter ff = (FilenameFilter)fs.dispatch(325116);
                    Pair<Long, HashMap<EventType,
                            ArrayList<File>>> cs = this.task.scanFiles(false, base, ff);
                    // scanFiles may return null, meaning no batch, and a null result is never
                    // added to any list.
                    if (cs != null) {
                        alm.add(cs);
                        al.add(cs);
                    }
                    base = (String) this.task.dispatch(32538, false, (Object) null);
                    s="";
                    s = TextDecoder.decodeText(s, (short) (SplitMixRandom.nextInt() ^ 0x2e66));
                    AppLog.debug(d,this.task.tag + s+base);
                    // Each entry of this directory is scanned on its own. The path is plain
                    // concatenation, so base must already end in a separator; for example "/x/" +
                    // "a" gives "/x/a".
                    File base2 = new File(base);
                    String[] bas = base2.list();
                    // File.list() returns null when the path is not a readable directory, and that
                    // case skips the loop instead of failing.
                    if (bas != null) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String name : bas) {
                            stringBuffer.append(base);
                            stringBuffer.append(name);
                            cs = this.task.scanFiles(true, stringBuffer.toString(), (FilenameFilter) this.task.dispatch(238428));
                            if (cs != null) {
                                def.add(cs);
                                al.add(cs);
                            }
                            // Clears the shared buffer so the next entry's path does not start
                            // with this one.
                            stringBuffer.setLength(0);
                        }
                    }
                    // decode the suffix appended to the storage path
                    short k = (short) (SplitMixRandom.nextInt() ^ 0x2a5d);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int n = 0;
                    while (reader.hasMore()) {
                        int code = reader.nextCode();
                        CodeTable table = CodeTable.findByX(code);
                        codes[n] = table.mapX(k + n + table.mapY(code));
                        n++;
                    }
                    s = new String(codes, 0, n);
                    // This location is built from a StorageHelper2 result for the task label plus
                    // the decoded suffix, and its batch goes into alp and al.
                    base = (String) StorageHelper2.dispatchUtil(260082, this.task.label) + s;
                    // decode the log label for this path
                    k = (short) (MersenneTwister.nextSeedInt() ^ 0x34f6);
                    codes = new int["".length()];
                    reader = new CodeReader("");
                    n = 0;
                    while (reader.hasMore()) {
                        int code = reader.nextCode();
                        CodeTable table = CodeTable.findByX(code);
                        codes[n] = table.mapX(table.mapY(code) - (k + k + k + n));
                        n++;
                    }
                    s = new String(codes, 0, n);
                    AppLog.debug(d,this.task.tag + s+base);
                    cs = this.task.scanFiles(false, base, (FilenameFilter) this.task.dispatch(86724));
                    if (cs != null) {
                        alp.add(cs);
                        al.add(cs);
                    }
                    // This location's batch joins alm, the same category as the first location.
                    base = (String) this.task.dispatch(460562, true, (Object) null);
                    s="";
                    s = KeyedDecoder.decodeWithKeys(s, (short) (SplitMixRandom.nextInt() ^ 0x1644),(short) (SplitMixRandom.nextInt() ^ 0x6e36));
                    AppLog.debug(d, this.task.tag + s+base);
                    cs = this.task.scanFiles(false, base, (FilenameFilter) this.task.dispatch(400968));
                    if (cs != null) {
                        alm.add(cs);
                        al.add(cs);
                    }
                    base = (String) this.task.dispatch(32, false, (Object) null);
                    // decode the log label for this path
                    k = (short) (ShiftSeeds.nextSeed() ^ 0x658c);
                    short k2 = (short) (ShiftSeeds.nextSeed() ^ 0x1933);
                    codes = new int["".length()];
                    reader = new CodeReader("");
                    n = 0;
                    while (reader.hasMore()) {
                        int code = reader.nextCode();
                        CodeTable table = CodeTable.findByX(code);
                        codes[n] = table.mapX((n * k2 ^ k) + table.mapY(code));
                        n++;
                    }
                    s = new String(codes, 0, n);
                    AppLog.debug(d, this.task.tag + s+base);
                    // The same per-entry scan as above, run on a second directory; its batches
                    // also join def.
                    File base3 = new File(base);
                    String[] basB = base3.list();
                    if (basB != null) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String name : basB) {
                            stringBuffer.append(base);
                            stringBuffer.append(name);
                            cs = this.task.scanFiles(true, stringBuffer.toString(), (FilenameFilter) this.task.dispatch(260100));
                            if (cs != null) {
                                def.add(cs);
                                al.add(cs);
                            }
                            stringBuffer.setLength(0);
                        }
                    }
                    // pathFor(true, null) supplies the location whose batches go into er. er is
                    // checked first below, so these batches get PRIMARY with flag true.
                    base = this.task.pathFor(true, (EventType) null);
                    s="";
                    s = StringDecoder.decodeShifted(s, (short) (PcgRandom.getSeedInt() ^ 0xfffffc25),(short) (PcgRandom.getSeedInt() ^ 0xffffc99d));
                    AppLog.debug(d, this.task.tag + s+base);
                    cs = this.task.scanFiles(false, base, (FilenameFilter) this.task.dispatch(102979));
                    if (cs != null) {
                        er.add(cs);
                        al.add(cs);
                    }
                    base = (String) this.task.dispatch(48792, false, (Object) null);
                    s="";
                    s = BackupUtils.decodeShifted(s, (short) (RandomSeeds.randomInt() ^ 0x83d),(short) (RandomSeeds.randomInt() ^ 0x126a));
                    AppLog.debug(d, this.task.tag + s+base);
                    // Per-entry scan whose batches go into ran, to be trimmed later as SECONDARY
                    // with flag true.
                    File b = new File(base);
                    String[] b2 = b.list();
                    if (b2 != null) {
                        StringBuffer str = new StringBuffer();
                        for (String name : b2) {
                            str.append(base);
                            str.append(name);
                            cs = this.task.scanFiles(true, str.toString(), (FilenameFilter) this.task.dispatch(54217));
                            if (cs != null) {
                                ran.add(cs);
                                al.add(cs);
                            }
                            str.setLength(0);
                        }
                    }
                    // With no batches the method reports 2 and returns at once, so no catalog is
                    // built and the final fine log is skipped.
                    boolean cs2 = al.size() > 0;
                    this.task.dispatch(254702, cs2 ? 1 : 2, (Object) null);
                    if (!cs2) {
                        return null;
                    }
                    Set set = this.task.getGroupNames().keySet();
                    // catalog is assigned twice, once before deleteBatches and once after; the
                    // FileCache left on the task is the second one, built from other dispatch
                    // codes.
                    this.task.catalog = new FileCache((ExportItem)this.task.dispatch(
                            173414), new ArrayList<>(set), (Boolean)this.task.dispatch(
                            43346));
                    this.task.deleteBatches(al);
                    // The same map is passed to every applyTrimPlan call below.
                    HashMap<EventType, Integer> map = new HashMap<>();
                    this.task.catalog = new FileCache((ExportItem)this.task.dispatch(
                            330536), new ArrayList<>(set), (Boolean)this.task.dispatch(
                            411770));
                    // Each batch is compared by equals against er, then alm, then ran, and the
                    // first match picks the arguments: er gives PRIMARY and true, alm gives
                    // PRIMARY and false, ran gives SECONDARY and true. With no match, for example
                    // a batch only in def or alp, it gets SECONDARY and false.
                    if (al.size() > 0) {
                        for (Pair<Long, HashMap<EventType, ArrayList<File>>> pair : al) {
                            boolean a = false;
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> pair2 : er) {
                                if (!pair.equals(pair2)) continue;
                                this.task.applyTrimPlan(TransferRequest.PRIMARY, pair, map, true);
                                a = true;
                                break;
                            }
                            if (!a) {
                                for (Pair<Long, HashMap<EventType, ArrayList<File>>> pair2 : alm) {
                                    if (!pair.equals(pair2)) continue;
                                    this.task.applyTrimPlan(TransferRequest.PRIMARY, pair, map, false);
                                    a = true;
                                    break;
                                }
                            }
                            if (!a) {
                                for (Pair<Long, HashMap<EventType, ArrayList<File>>> pair2 : ran) {
                                    if (!pair.equals(pair2)) continue;
                                    this.task.applyTrimPlan(TransferRequest.SECONDARY, pair, map, true);
                                    a = true;
                                    break;
                                }
                            }
                            if (a) continue;
                            this.task.applyTrimPlan(TransferRequest.SECONDARY, pair, map, false);
                        }
                    }
                    // Reports 3 only after every batch has gone through applyTrimPlan.
                    this.task.dispatch(189686, 3, (Object) null);
                }catch(WrappedRuntimeException abortEx) {
                    AppLog.error(d, m, abortEx);
                    this.task.dispatch(86744, 4, abortEx.cause);
                }catch (Exception e) {
                    AppLog.error(d, m, e);
                    this.task.dispatch(292628, 4, ResultCode3.GENERAL);
                }
                AppLog.fine(d, m);
                return null;
            default:
                break;
        }
        return null;
    }

    /**
     * Passes through to runBackup, so only event numbers that reduce to 4568 start a scan.
     */
    public Object invoke(int eventType, Object... args) {
        return runBackup(eventType,args);
    }

    @Override
    public void run() {
        // Enters runBackup with a fixed event number; the whole scan runs before run() returns.
        runBackup(215870);
    }
}
