/*
 * Scans the groups of a transfer worker's catalog on its own thread. For each group it tests the
 * input files and, where a second check passes, the movie files as well, collecting the groups
 * that qualify. It then removes those groups from the catalog and reports a final status to the
 * worker. The worker's label plus a decoded suffix forms the log message, and every caught failure
 * is logged under the same tag.
 */
package app.backup;

import android.util.Pair;

import java.io.File;
import java.util.ArrayList;

public class FileScanThread extends Thread {

	public final AbstractTransferWorker task;

	public FileScanThread(AbstractTransferWorker task) {
		super();
		this.task = task;
	}

	private Object dispatchEvent(int action, Object... args) {
		switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 4568: {
				StringBuilder builder = new StringBuilder().append(task.label);
				short start = (short) (PadSource.value() ^ 0xffffe256);
				short offset = (short) (PadSource.value() ^ 0xffffc54c);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int count = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CharCodec codec = CharCodec.of(ch);
					// Each output code is the input code plus start plus the position, minus
					// offset.
					codes[count] = codec.fromCode(start + count + codec.toCode(ch) - offset);
					count++;
				}
				String suffix = new String(codes, 0, count);
				String message = builder.append(suffix).toString();
				String tag = OffsetCodec.decode("", (short) (ShiftSource.value() ^ 0x70e6),
						(short) (ShiftSource.value() ^ 0x3f8e));
				AppLog.trace(tag, message);

				ArrayList<Pair<Integer, EventType>> deleteList = new ArrayList<>();
				ResultCode3 statusCode = null;
				// each way out of the scan removes the collected entries with its own action code;
				// the initial value stays only when an error escapes the handlers below
				int removeAction = 260096;
				try {
					int groupCount = (Integer) task.catalog.invoke(335925);
					for (int i = 0; i < groupCount; i++) {
						task.dispatch(292575);

						if ((Boolean) task.catalog.invoke(43367, i, null)) {
							File[] inputFiles = (File[]) task.catalog.invoke(428040, i, null);
							boolean hasImage = (Boolean) task.dispatch(27105, inputFiles, false);

							if ((Boolean) task.catalog.invoke(27, i)) {
								File[] inputMovieFiles = (File[]) task.catalog.invoke(113783, i, null);
								boolean hasMovie = (Boolean) task.dispatch(325095, inputMovieFiles, false);

								if (hasImage) {
									task.catalog.invoke(48795, i);
								}

								if (hasImage || hasMovie) {
									task.catalog.invoke(498487, i);
								}

								// When the second check runs, a group is kept only if both file
								// sets pass. For example, hasImage true and hasMovie false drops
								// the group even though catalog action 498487 already ran for it.
								if (hasImage && hasMovie) {
									hasImage = true;
								} else {
									hasImage = false;
								}
							}

							if (hasImage) {
								Pair<Integer, EventType> deleteTarget = new Pair<Integer, EventType>(i, null);
								deleteList.add(deleteTarget);
							}
						}
					}
					removeAction = 43376;
				} catch (WrappedRuntimeException e) {
					AppLog.error(tag, task.label + suffix, e);
					statusCode = e.cause;
					removeAction = 384710;
				} catch (SecurityException se) {
					AppLog.error(tag, task.label + suffix, se);
					statusCode = ResultCode3.FAILED;
					removeAction = 465980;
				} catch (Exception e) {
					AppLog.error(tag, task.label + suffix, e);
					statusCode = ResultCode3.FAILED;
					removeAction = 108392;
				} finally {
					// Removal goes in ascending index order, and each successful removal shifts
					// later entries down by one. Subtracting the running count keeps the index
					// right: collected groups 2 and 5 are removed at 2 and then at 4.
					int removed = 0;
					for (Pair<Integer, EventType> deleteItem : deleteList) {
						if ((Boolean) task.catalog.invoke(removeAction, deleteItem.first - removed, deleteItem.second)) {
							removed++;
						}
					}
					// The initial value survives only when something escapes the handlers. In that
					// case an extra status dispatch is sent, the error then propagates, and the
					// dispatch below is not reached.
					if (removeAction == 260096) {
						task.dispatch(335972, 8, null);
					}
				}

				// statusCode is null after a clean scan and otherwise carries the code of the
				// caught failure.
				task.dispatch(37982, 8, statusCode);
				AppLog.fine(tag, task.label + suffix);
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int action, Object... args) {
		return dispatchEvent(action, args);
	}

	@Override
	public void run() {
		dispatchEvent(199616);
	}
}
