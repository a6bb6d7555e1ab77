/*
 * Runs a backup scan on its own thread for the worker it holds, using that worker's paths, filters
 * and state. It scans three locations plus every child of three parent folders. Each non-null
 * result is filed in a combined list and in one of four origin lists. The worker is told whether
 * anything was found, and then gets a new catalog and a batch delete. Every result is classified
 * by its origin and trimmed, and is also reported and announced when the worker is not connected.
 * run and invoke both go through dispatch, whose only handled case is this scan.
 */
package app.backup;

import android.util.Pair;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class BackupScanThread2 extends Thread {

  /**
   * Worker that supplies the scan paths, filters and scanning, and owns the state read or replaced
   * here: logPrefix, catalog, connected and cancelled.
   */
  public final AbstractTransferWorker service;

  public BackupScanThread2 (final AbstractTransferWorker service) {
    super ();
    this.service = service;
  }

  /**
   * The divisor is derived from a seed at run time, so which case a code reaches depends on it.
   * Every path returns null, so callers only get the side effects.
   */
  private Object dispatch(int i, Object... objArr) {
    // Calls are routed by the remainder of the code against a seeded divisor.
    switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 4568: {
        // The start message is the worker's logPrefix plus a suffix decoded one code point at a
        // time, each shifted by both seed-derived keys plus its position; logSuffix is reused in
        // the failure and completion logs.
        StringBuilder header = new StringBuilder().append(service.logPrefix);
        short suffixKey1 = (short) (XorSeed.value() ^ 0xffffba49);
        short suffixKey2 = (short) (XorSeed.value() ^ 0xffffe5c6);
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
          int codePoint = suffixReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          suffixCodes[suffixLength] = codec.encode(suffixKey1 + suffixLength + codec.decode(codePoint) + suffixKey2);
          suffixLength++;
        }
        String logSuffix = new String(suffixCodes, 0, suffixLength);
        String startMessage = header.append(logSuffix).toString();
        // Each tag code point is shifted down by the key XOR its position; this tag is used for
        // every log entry in this branch.
        short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff8bec);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
          int codePoint = tagReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey ^ tagLength));
          tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, startMessage);
        try {
          // Every scan result goes into results and into one list that tells where it came from.
          ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> results = new ArrayList<>();
          // A location scanned directly goes to a primary list, and each child of a parent folder
          // goes to a secondary list; the extra location and its parent's children go to the
          // flagged lists.
          ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> primaryResults = new ArrayList<>();
          ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> secondaryResults = new ArrayList<>();
          ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> primaryFlaggedResults = new ArrayList<>();
          ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> secondaryFlaggedResults = new ArrayList<>();
          // The first argument differs between a location (true) and its parent (false) in the
          // calls to the worker, and the same filter code serves the main location and its
          // parent's children.
          String mainDir = (String) service.dispatch2 (346782, true, null);
          short mainDirKey = (short) (OffsetSeed.value() ^ 0x3f04);
          int[] mainDirCodes = new int["".length()];
          CodePointReader mainDirReader = new CodePointReader("");
          int mainDirLength = 0;
          while (mainDirReader.hasNext()) {
            int codePoint = mainDirReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.values;
            mainDirCodes[mainDirLength] = codec.encode(decoded - (keys[mainDirLength % keys.length] ^ mainDirKey + mainDirLength));
            mainDirLength++;
          }
          String mainDirLabel = new String(mainDirCodes, 0, mainDirLength);
          AppLog.debug(tag, service.logPrefix + mainDirLabel + mainDir);
          FilenameFilter mainFilter = (FilenameFilter) service.dispatch2 (298026);
          // A null scan result means nothing to record, so it is left out of every list.
          Pair<Long, HashMap<EventType, ArrayList<File>>> found = service.scanFiles(false, mainDir, mainFilter);
          if (found != null) {
            primaryResults.add (found);
            results.add (found);
          }
          String mainParent = (String) service.dispatch2 (30, false, null);
          short mainParentKey = (short) (ShiftSeed.value() ^ 0x6854);
          int[] mainParentCodes = new int["".length()];
          CodePointReader mainParentReader = new CodePointReader("");
          int mainParentLength = 0;
          while (mainParentReader.hasNext()) {
            int codePoint = mainParentReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.values;
            mainParentCodes[mainParentLength] = codec.encode((keys[mainParentLength % keys.length] ^ mainParentKey + mainParentKey + mainParentLength) + decoded);
            mainParentLength++;
          }
          String mainParentLabel = new String(mainParentCodes, 0, mainParentLength);
          AppLog.debug(tag, service.logPrefix + mainParentLabel + mainParent);
          // File.list returns null when the path is not a readable directory, and then no children
          // are scanned.
          String[] listLook = new File(mainParent).list();
          if (listLook != null) {
            StringBuffer sb = new StringBuffer ();
            for (String d : listLook) {
              // The child path is the parent string plus the child name with no separator added,
              // so the parent must end with one: "/a/" plus "b" gives "/a/b".
              sb.append(mainParent);
              sb.append(d);
              found = service.scanFiles(true, sb.toString(),
                  (FilenameFilter) service.dispatch2 (298026));
              if (found != null) {
                secondaryResults.add (found);
                results.add (found);
              }
              // The buffer is cleared so each child path starts from the parent again.
              sb.setLength(0);
            }
          }
          String altDir = (String) service.dispatch2 (233006, true, null);
          String altDirLabel = TextDecoder.decode("",
              (short) (SaltSeed.value() ^ 0xffffc924), (short) (SaltSeed.value() ^ 0xfffff663));
          AppLog.debug(tag, service.logPrefix + altDirLabel + altDir);
          // The alternate location and its children each use their own filter code, different from
          // those of the main location.
          found = service.scanFiles(false, altDir, (FilenameFilter) service.dispatch2 (135486));
          if (found != null) {
            primaryResults.add (found);
            results.add (found);
          }
          String altParent = (String) service.dispatch2 (59630, false, null);
          String altParentLabel = KeyedTextDecoder.decode("", (short) (MaskSeed.value() ^ 0x4ffe));
          AppLog.debug(tag, service.logPrefix + altParentLabel + altParent);
          listLook = new File(altParent).list();
          if (listLook != null) {
            StringBuffer sb = new StringBuffer ();
            for (String d : listLook) {
              sb.append(altParent);
              sb.append(d);
              found = service.scanFiles(true, sb.toString(),
                  (FilenameFilter) service.dispatch2 (292608));
              if (found != null) {
                secondaryResults.add (found);
                results.add (found);
              }
              sb.setLength(0);
            }
          }
          // This location comes from pathFor rather than dispatch2, and its result is filed as
          // primary flagged.
          String extraDir = service.pathFor(true, null);
          String extraDirLabel = PairedTextDecoder.decode("",
              (short) (MaskSeed.value() ^ 0xa32), (short) (MaskSeed.value() ^ 0x7727));
          AppLog.debug(tag, service.logPrefix + extraDirLabel + extraDir);
          found = service.scanFiles(false, extraDir, (FilenameFilter) service.dispatch2 (21709));
          if (found != null) {
            primaryFlaggedResults.add (found);
            results.add (found);
          }
          String extraParent = (String) service.dispatch2 (249258, false, null);
          short extraParentKey = (short) (MaskSeed.value() ^ 0x6b36);
          int[] extraParentCodes = new int["".length()];
          CodePointReader extraParentReader = new CodePointReader("");
          int extraParentLength = 0;
          while (extraParentReader.hasNext()) {
            int codePoint = extraParentReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            extraParentCodes[extraParentLength] = codec.encode(codec.decode(codePoint) - (extraParentKey + extraParentLength));
            extraParentLength++;
          }
          String extraParentLabel = new String(extraParentCodes, 0, extraParentLength);
          AppLog.debug(tag, service.logPrefix + extraParentLabel + extraParent);
          listLook = new File(extraParent).list();
          if (listLook != null) {
            StringBuffer sb = new StringBuffer ();
            for (String d2 : listLook) {
              sb.append(extraParent);
              sb.append(d2);
              // Children of the extra parent are filed as secondary flagged, which decides the
              // flagged argument given to reportTrim and applyTrimPlan below.
              found = service.scanFiles(true, sb.toString(), (FilenameFilter) service.dispatch2 (292609));
              if (found != null) {
                secondaryFlaggedResults.add (found);
                results.add (found);
              }
              sb.setLength(0);
            }
          }
          // The worker gets 1 when something was found and 2 when nothing was; with no results the
          // method returns before the catalog, the deletes and the final status 3.
          boolean z = results.size() > 0;
          service.dispatch2 (471422, z ? 1 : 2, null);
          if (!z) {
            return null;
          }
          Set groupNames = service.getGroupNames().keySet();
          // The catalog is replaced before any trimming, because its count and per-index calls
          // below read this new instance; the group names are copied into a fresh list.
          service.catalog = new FileCache(
              (ExportItem) service.dispatch2 (205922),
              new ArrayList<>(groupNames),
              (Boolean) service.dispatch2 (417188));
          // Batch deletion gets the whole combined list before any trim plan is applied.
          service.deleteBatches(results);
          // One plan map collects entries from every applyTrimPlan call; notifications receive a
          // copy, so later entries do not change what was already sent.
          HashMap plan = new HashMap<>();
          if (!service.connected) {
            // Origin is tested in a fixed order: primary flagged, then primary, then secondary
            // flagged. Any other result counts as secondary. For example, the extra location's
            // result is reported as PRIMARY with flagged true.
            for (Pair<Long, HashMap<EventType, ArrayList<File>>> pair : results) {
              boolean matched = false;
              Iterator it = primaryFlaggedResults.iterator();
              while (it.hasNext()) {
                if (pair.equals((Pair) it.next())) {
                  service.reportTrim(TransferRequest.PRIMARY, pair, true);
                  matched = true;
                  break;
                }
              }
              if (!matched) {
                it = primaryResults.iterator();
                while (it.hasNext()) {
                  if (pair.equals((Pair) it.next())) {
                    service.reportTrim(TransferRequest.PRIMARY, pair, false);
                    matched = true;
                    break;
                  }
                }
              }
              if (!matched) {
                it = secondaryFlaggedResults.iterator();
                while (it.hasNext()) {
                  if (pair.equals((Pair) it.next())) {
                    service.reportTrim(TransferRequest.SECONDARY, pair, true);
                    matched = true;
                    break;
                  }
                }
              }
              if (!matched) {
                // No match in the first three lists leaves secondaryResults as the only origin, so
                // no search is needed.
                service.reportTrim(TransferRequest.SECONDARY, pair, false);
              }
            }
            // Until the first notice is sent, ready items only trigger that notice.
            boolean firstReady = true;
            // The bound is read from the catalog on each pass, and the same index selects both the
            // result and the catalog entry, so the two are paired by position.
            for (int index = 0; index < ((Integer) service.catalog.invoke (260073)).intValue(); index++) {
              Pair<Long, HashMap<EventType, ArrayList<File>>> pair = results.get(index);
              if (pair != null) {
                boolean matched = false;
                Iterator it = primaryFlaggedResults.iterator();
                while (it.hasNext()) {
                  if (pair.equals((Pair) it.next())) {
                    z = service.applyTrimPlan(TransferRequest.PRIMARY, pair, plan, true);
                    matched = true;
                    break;
                  }
                }
                if (!matched) {
                  it = primaryResults.iterator();
                  while (it.hasNext()) {
                    if (pair.equals((Pair) it.next())) {
                      z = service.applyTrimPlan(TransferRequest.PRIMARY, pair, plan, false);
                      matched = true;
                      break;
                    }
                  }
                }
                if (!matched) {
                  it = secondaryFlaggedResults.iterator();
                  while (it.hasNext()) {
                    if (pair.equals((Pair) it.next())) {
                      z = service.applyTrimPlan(TransferRequest.SECONDARY, pair, plan, true);
                      matched = true;
                      break;
                    }
                  }
                }
                if (!matched) {
                  z = service.applyTrimPlan(TransferRequest.SECONDARY, pair, plan, false);
                }
                // Cancellation is checked after the current item's plan is applied but before its
                // notification, so that item's plan is kept and the remaining items are skipped.
                if (service.cancelled) {
                  break;
                }
                // z now holds applyTrimPlan's return for this item, which replaces its earlier
                // found-anything meaning.
                if (z) {
                  // Until the one-time notice 11 is sent, a ready item sends nothing else. If the
                  // check returns false the notice waits for a later ready item. After the notice,
                  // each ready item sends result 12 with a snapshot of the plan.
                  boolean notice = ((Boolean) service.dispatch2 (373894, index)).booleanValue();
                  if (firstReady) {
                    if (notice) {
                      service.dispatch2 (417242, Integer.valueOf(11), null);
                      firstReady = false;
                    }
                  } else {
                    service.notifyResult(12, index, new HashMap<>(plan));
                  }
                } else {
                  // A failed item resets each folder type the catalog returns for its index to
                  // NONE. A snapshot is sent only after the first notice; an empty or null list
                  // skips both steps.
                  EventType[] folderLeft = (EventType[]) service.catalog.invoke (390109, index);
                  if (folderLeft != null && folderLeft.length > 0) {
                    for (EventType type : folderLeft) {
                      service.catalog.invoke (5453, index, type, SlotState.NONE);
                    }
                    if (!firstReady) {
                      service.notifyResult(12, index, new HashMap<>(plan));
                    }
                  }
                }
              }
            }
          } else {
            // When connected, results are classified in the same order and only applyTrimPlan
            // runs: nothing is reported, return values are ignored, and cancellation is not
            // checked.
            for (Pair<Long, HashMap<EventType, ArrayList<File>>> k : results) {
              boolean matched = false;
              Iterator it3 = primaryFlaggedResults.iterator();
              while (it3.hasNext()) {
                if (k.equals((Pair) it3.next())) {
                  service.applyTrimPlan(TransferRequest.PRIMARY, k, plan, true);
                  matched = true;
                  break;
                }
              }
              if (!matched) {
                Iterator it4 = primaryResults.iterator();
                while (it4.hasNext()) {
                  if (k.equals((Pair) it4.next())) {
                    service.applyTrimPlan(TransferRequest.PRIMARY, k, plan, false);
                    matched = true;
                    break;
                  }
                }
              }
              if (!matched) {
                Iterator it4 = secondaryFlaggedResults.iterator();
                while (it4.hasNext()) {
                  if (k.equals((Pair) it4.next())) {
                    matched = true;
                    service.applyTrimPlan(TransferRequest.SECONDARY, k, plan, true);
                    break;
                  }
                }
              }
              if (!matched) {
                service.applyTrimPlan(TransferRequest.SECONDARY, k, plan, false);
              }
            }
          }
          // Status 3 is sent after either branch finishes, but not after the early return with no
          // results.
          service.dispatch2 (466004, 3, null);
        } catch (WrappedRuntimeException e) {
          AppLog.error(tag, service.logPrefix + logSuffix, e);
          service.dispatch2 (287210, 4, e.cause);
        } catch (Exception e2) {
          AppLog.error(tag, service.logPrefix + logSuffix, e2);
          service.dispatch2 (314300, 4, ResultCode3.GENERAL_ERROR);
        }
        // This completion entry is logged after success or a caught failure, but not after the
        // early return.
        AppLog.fine(tag, service.logPrefix + logSuffix);
        return null;
      }
      default:
        return null;
    }
  }

  /**
   * Public entry that forwards any code and arguments to dispatch unchanged.
   */
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }

  @Override
  public void run() {
    // The thread's work is one dispatch call with a fixed code and no arguments.
    dispatch(205034);
  }
}
