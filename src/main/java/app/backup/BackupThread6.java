/*
 * Runs one backup pass for an AbstractTransferWorker on its own thread. run hands a fixed selector
 * to runTask, which logs the start and optionally resets the worker. It then walks the types that
 * the worker's current item calls for. For each type, it finds the first catalog slot that accepts
 * it and hands that slot's files and checksum to the worker. Results flow back only through the
 * worker's dispatch2 calls and the fields this thread sets on the worker, so the worker is shared
 * mutable state written from here.
 */
package app.backup;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import java.io.File;

public class BackupThread6
  extends Thread
{
  public final AbstractTransferWorker host;
  /**
   * When true, host.resetState runs before the type loop.
   */
  public final boolean flushFirst;
  
  public BackupThread6(AbstractTransferWorker worker, boolean flush)
  {
    host = worker;
    flushFirst = flush;
  }
  
  /**
   * Only the branch whose remainder is 4568 does any work; every other remainder returns null at
   * once.
   */
  private Object runTask(int selector, Object... args)
  {
    switch (selector % (0x5404DEBF ^ SeedGenerator.seedInt()))
    {
    case 4568: 
    {
      short base = (short)(StateRegister.loadCachedHash() ^ 0x5E3A);
      short step = (short)(StateRegister.loadCachedHash() ^ 0x7962);
      int[] codes = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int length = 0;
      while (cursor.hasNext())
      {
        int ch = cursor.next();
        CharCodec codec = CharCodec.forChar(ch);
        codes[length] = codec.fromValue((length * step ^ base) + codec.toValue(ch));
        length++;
      }
      String startLabel = new String(codes, 0, length);
      String workerTag = host.tag;
      String suffix = StringDecoder.decodeShifted("", (short)(PcgRandom.getSeedInt() ^ 0xFFFFD251), (short)(PcgRandom.getSeedInt() ^ 0xFFFF90AA));
      String startMessage = workerTag + suffix;
      String logTag = BackupUtils.decodeShifted("", (short)(StateRegister.loadCachedHash() ^ 0x4FC7), (short)(StateRegister.loadCachedHash() ^ 0x6481));
      AppLog.trace(logTag, startMessage);
      String elapsedLabel = CryptoUtil.decodeWithKey("", (short)(KeyTable.index() ^ 0x217C), (short)(KeyTable.index() ^ 0x457F));
      try
      {
        // The timing brackets resetState alone, and integer division drops the fraction. A reset
        // taking 1999 ms is logged as 1 second, and a skipped reset as 0.
        long startTime = System.currentTimeMillis();
        if (flushFirst) {
          host.resetState();
        }
        long endTime = System.currentTimeMillis();
        StringBuilder message = new StringBuilder(startLabel);
        message.append((ExportItem)host.dispatch2(184250)).append(elapsedLabel).append((endTime - startTime) / 1000L);
        AppLog.dispatchLog(335927, logTag, message.toString());
        host.dispatch2(130038);
        int typeCount = ((Integer)host.catalog.invoke(211311, new Object[0])).intValue();
        // For each wanted type, slots are scanned in order. The first slot that lists the type and
        // whose catalog check returns true wins, and later slots are not tried. A type found in no
        // slot is skipped without any log or report.
        for (EventType wanted : AppCheck.listEntries((ExportItem)host.dispatch2(135488, new Object[0]), BackupMode.STANDARD)) {
          // stop at the first catalog slot that holds the wanted type
          boolean found = false;
          for (int slot = 0; slot < typeCount; slot++)
          {
            EventType[] types = (EventType[])host.catalog.invoke(390109, new Object[] { Integer.valueOf(slot) });
            int count = types.length;
            for (int k = 0; k < count; k++)
            {
              EventType type = types[k];
              if ((type == wanted) && (((Boolean)host.catalog.invoke(525570, new Object[] {Integer.valueOf(slot), type})).booleanValue()))
              {
                // currentType is set before the following dispatch2 call and before currentStore
                // is looked up, which passes host.currentType.
                host.currentType = type;
                host.dispatch2(216776, new Object[] {Integer.valueOf(13), null});
                host.nextType = type;
                host.currentStore = ((ContentRecordSet)host.dispatch2(292592, new Object[] {host.currentType}));
                host.checksum = ((String)host.catalog.invoke(406357, new Object[] {Integer.valueOf(slot), type}));
                // Sends the slot's files, its catalog flag and the checksum just stored on the
                // host in a single call.
                host.dispatch2(384723, new Object[] {(File[])host.catalog.invoke(113796, new Object[] {Integer.valueOf(slot), type}), Boolean.valueOf(((Boolean)host.catalog.invoke(363035, new Object[] {Integer.valueOf(slot), type})).booleanValue()), host.checksum});
                found = true;
                break;
              }
            }
            if (found) {
              break;
            }
          }
        }
        // Reached only when every wanted type was handled without an exception.
        host.dispatch2(390152, new Object[] {Integer.valueOf(6), null});
      }
      catch (WrappedRuntimeException wrappedException)
      {
        // Each catch logs the failure and then reports 5 to the worker. A wrapped exception passes
        // on its stored cause instead of a ResultCode3 reason.
        AppLog.error(logTag, host.tag + suffix, wrappedException);
        host.dispatch2(352226, new Object[] {Integer.valueOf(5), wrappedException.cause});
      }
      catch (SQLiteFullException fullException)
      {
        // SQLiteFullException and SQLiteDiskIOException are caught before the generic Exception
        // clause, which would otherwise absorb them.
        AppLog.error(logTag, host.tag + suffix, fullException);
        ResultCode3 reason = ResultCode3.STORAGE_FULL;
        host.dispatch2(292628, new Object[] {Integer.valueOf(5), reason});
      }
      catch (SQLiteDiskIOException diskException)
      {
        AppLog.error(logTag, host.tag + suffix, diskException);
        // For disk I/O failures the reason is asked of the worker instead of being fixed.
        ResultCode3 reason = (ResultCode3)host.dispatch2(270924, new Object[0]);
        host.dispatch2(21728, new Object[] {Integer.valueOf(5), reason});
      }
      catch (Exception exception)
      {
        // Any other exception maps to the general reason.
        AppLog.error(logTag, host.tag + suffix, exception);
        ResultCode3 reason = ResultCode3.GENERAL;
        host.dispatch2(509348, new Object[] {Integer.valueOf(5), reason});
      }
      // Follows the try, so it is logged on the normal path and on every caught failure.
      AppLog.fine(logTag, host.tag + suffix);
      return null;
    }
    default: 
      return null;
    }
  }
  
  public Object invoke(int selector, Object... args)
  {
    return runTask(selector, args);
  }
  
  @Override
  public void run()
  {
    // The return value is ignored, because all effects go through the host.
    runTask(134600, new Object[0]);
  }
}
