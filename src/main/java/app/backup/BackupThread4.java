/*
 * Runs one backup pass on its own thread against a shared MediaExporter. For each entry type the
 * exporter lists, it scans the catalog's paths and exports the first path holding a matching
 * candidate whose catalog check returns true. It then records internal and external performance
 * logs and moves on to the next type. Completion or failure is reported back through the
 * exporter's dispatch with status 6 or 5, and the media scanner connection is closed afterwards.
 */
package app.backup;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackupThread4 extends Thread {
	/**
	 * Exporter supplying the catalog and log tag, and holding the per-type state written during
	 * the pass.
	 */
	public final MediaExporter manager;

	/**
	 * コンストラクタ
	 */
	public BackupThread4( final MediaExporter manager ) {
		super();
		this.manager = manager;
	}

	/**
	 * run
	 */
	@Override
			public void run(){
		// The thread body is a single dispatch call; all the work happens in the matching branch.
		dispatchBackup( 503024 );
	}

	private Object dispatchBackup(int _mask, Object... _payload) {
		switch (_mask % (SeedGenerator.seedInt() ^ 0x5404debf)) {
			case 4568: {
				final String logTag = manager.logTag;
				final String suffix = BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffff8fc6));
				final String message = logTag + suffix;
				final short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffde93);
				final int[] tagCodes = new int["".length()];
				final CharIterator tagIterator = new CharIterator("");
				int tagLength = 0;
				while (tagIterator.hasNext()) {
					final int codePoint = tagIterator.next();
					final GlyphCodec codec = GlyphCodec.of(codePoint);
					tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagKey + tagLength));
					tagLength++;
				}
				final String tag = new String(tagCodes, 0, tagLength);
				AppLog.fine(tag, message);

				// Types are removed from this list as each one is processed.
				final List<EventType> simpleMode = new ArrayList<>();
				simpleMode.add(EventType.FIRST);
				simpleMode.add(EventType.SECOND);
				simpleMode.add(EventType.THIRD);
				try {
					manager.dispatch(140874);

					final int count = (Integer) manager.catalog.invoke(498465);
					for (final EventType type : AppCheck.listEntries((ExportItem) manager.dispatch(173414), BackupMode.DEFAULT)) {
						// Reset for each type and set to 1 once a path has been exported, so the
						// path loop stops after that path.
						int dir = 0;
						for (int path = 0; path < count; path++) {
							// 最初に一致した種別だけを処理する
							for (final EventType candidate : (EventType[]) manager.catalog.invoke(422617, path)) {
								if (candidate == type && (boolean) ((Boolean) manager.catalog.invoke(254670, path, candidate))) {
									// Per-type state on the exporter is set first, because the
									// later calls in this block read currentType and checksum from
									// it.
									manager.currentType = candidate;
									manager.dispatch(352226, 13, null);
									manager.nextType = candidate;
									manager.currentStore = (ContentRecordSet) manager.dispatch(308846, candidate);
									simpleMode.remove(manager.currentType);

									manager.checksum = (String) manager.catalog.invoke(162547, path, candidate);
									PerfTracker.dispatchLog(200471, (ExportItem) manager.dispatch(102980), manager.currentType, FileKind2.INTERNAL, (boolean) ((Boolean) manager.catalog.invoke(238421, path, manager.currentType)), Config.DEFAULT_CONFIG, 0L, 0L);
									manager.dispatch(92151, (File[]) manager.catalog.invoke(276336, path, candidate), (boolean) ((Boolean) manager.catalog.invoke(48791, path, candidate)), manager.checksum);
									dir = 1;
									break;
								}
							}
							if (dir == 1) {
								// Total adds two catalog sizes for this path, for example 100 and
								// 20 give 120, and is logged together with the external size.
								final long total = (long) ((Long) manager.catalog.invoke(444286, path, manager.currentType)) + (long) ((Long) manager.catalog.invoke(346774, path, type));
								final long size = (long) ((Long) manager.catalog.invoke(75860, path, manager.currentType));
								final ExportItem item = (ExportItem) manager.dispatch(455150);
								PerfTracker.dispatchLog(200471, item, manager.currentType, FileKind2.EXTERNAL, (boolean) ((Boolean) manager.catalog.invoke(162569, path, manager.currentType)), Config.DEFAULT_CONFIG, total, size);
								break;
							}
						}
					}

					// Reached only when every listed type finished without an exception; reports
					// status 6 with no payload.
					manager.dispatch(482258, 6, null);
				} catch (WrappedRuntimeException e) {
					AppLog.error(tag, manager.logTag + suffix, e);
					manager.dispatch(531020, 5, e.cause);
				} catch (SQLiteFullException e) {
					AppLog.error(tag, manager.logTag + suffix, e);
					manager.dispatch(205940, 5, ResultCode3.DISK_FULL);
				} catch (SQLiteDiskIOException e) {
					AppLog.error(tag, manager.logTag + suffix, e);
					manager.dispatch(70490, 5, ResultCode3.DISK_IO);
				} catch (Exception e) {
					AppLog.error(tag, manager.logTag + suffix, e);
					manager.dispatch(75908, 5, ResultCode3.UNKNOWN);
				} finally {
					// The scanner is disconnected only when both the connection and its client
					// exist and the client reports true, whether the pass completed or failed.
					if ((MediaScannerConnection) MediaExporter.dispatchStatic(314309, manager) != null && (MediaScanClient) MediaExporter.dispatchStatic(249294, manager) != null && Boolean.TRUE.equals((boolean) ((Boolean) ((MediaScanClient) MediaExporter.dispatchStatic(249294, manager)).invoke(140870)))) {
						((MediaScannerConnection) MediaExporter.dispatchStatic(314309, manager)).disconnect();
					}
				}

				// End of the pass is logged after cleanup, for both completed and caught-exception
				// outcomes.
				AppLog.end(tag, manager.logTag + suffix);

				return null;
			}
			default:
				return null;
		}
	}

	/**
	 * Exposes the same dispatcher to other classes for any mask.
	 */
	public Object execute(int _mask, Object... _payload) {
			return dispatchBackup(_mask, _payload);
	}
}
