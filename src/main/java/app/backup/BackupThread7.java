/*
 * Runs one backup pass on its own thread against a BackupTask host, reading and writing the host's
 * state through numbered accessField and dispatch calls. run passes a fixed code to performBackup,
 * whose single switch case does the work. It hands the sources to the host and asks an
 * IntentDispatcher for a first step. If that step returns 0, it prepares the destination directory
 * and path, builds a Uri and runs a second step on it. Failures store a ResultCode3 on the host,
 * and every path past the first host call ends in one of two completion dispatches followed by the
 * same 460605 reset.
 */
package app.backup;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class BackupThread7 extends Thread {
	/**
	 * Shared task whose fields and numbered calls carry the result code, paths, mode and cancel
	 * flag for this run.
	 */
	public final BackupTask host;
	/**
	 * Passed unchanged to host.dispatch as the single element of an Object array, before any other
	 * host work.
	 */
	public final Dispatchable[] sources;
	/**
	 * Read only in BackupMode.DIRECTORY, as the second argument to BackupTask.setSuspended.
	 */
	public final boolean forced;

	public BackupThread7(BackupTask host, Dispatchable[] sources, boolean forced) {
		super();
		this.host = host;
		this.sources = sources;
		this.forced = forced;
	}

	@Override
	public void run() {
		// performBackup reduces this code modulo a runtime value, so the work runs only if the
		// remainder equals the case label.
		performBackup(470516);
	}

	/**
	 * Returns null on every path; results reach callers only through state written onto host.
	 */
	private Object performBackup(int code, Object... params) {
		// 処理番号ごとに分岐
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
		case 4568: {
			// The label is built one character at a time. Each source character is mapped out
			// through its CodeTable, shifted by a term from ShortTable.keys, labelKey, the
			// position and labelStep, then mapped back in. The same pattern, with other keys and
			// formulas, builds the other log strings below.
			short labelKey = (short) (KeyStream.getCachedInt() ^ 0xffff8cd3);
			short labelStep = (short) (KeyStream.getCachedInt() ^ 0xffffe272);
			int[] labelChars = new int["".length()];
			CharReader labelReader = new CharReader("");
			int labelPos = 0;
			while (labelReader.hasMore()) {
				int ch = labelReader.nextChar();
				CodeTable table = CodeTable.forKey(ch);
				int mapped = table.mapOut(ch);
				short[] keys = ShortTable.keys;
				labelChars[labelPos] = table.mapIn((keys[labelPos % keys.length] ^ labelKey + labelKey + labelPos * labelStep) + mapped);
				labelPos++;
			}
			String methodLabel = new String(labelChars, 0, labelPos);
			// host.tag prefixes each message logged in this method.
			String startMessage = new StringBuilder().append(host.tag).append(methodLabel).toString();
			short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x721d);
			short tagStep = (short) (SplitMixRandom.nextInt() ^ 0x8fc);
			int[] tagChars = new int["".length()];
			CharReader tagReader = new CharReader("");
			int tagPos = 0;
			while (tagReader.hasMore()) {
				int ch = tagReader.nextChar();
				CodeTable table = CodeTable.forKey(ch);
				int mapped = table.mapOut(ch);
				short[] keys = ShortTable.keys;
				tagChars[tagPos] = table.mapIn(mapped - (keys[tagPos % keys.length] ^ tagPos * tagStep + tagKey));
				tagPos++;
			}
			String logTag = new String(tagChars, 0, tagPos);
			// methodLabel is logged here at trace level and again at fine level at the end,
			// bracketing the run.
			AppLog.trace(logTag, startMessage);
			try {
				// The sources go first; if the host throws BackupException here, no destination
				// work is done.
				host.dispatch(460534, new Object[] {sources});
			} catch (BackupException cause) {
				short errorKey = (short) (MersenneTwister.nextSeedInt() ^ 0x41de);
				int[] errorChars = new int["".length()];
				CharReader errorReader = new CharReader("");
				int errorPos = 0;
				while (errorReader.hasMore()) {
					int ch = errorReader.nextChar();
					CodeTable table = CodeTable.forKey(ch);
					errorChars[errorPos] = table.mapIn(table.mapOut(ch) - (errorKey + errorKey + errorPos));
					errorPos++;
				}
				AppLog.error(logTag,
						new StringBuilder().append(host.tag)
								.append(new String(errorChars, 0, errorPos))
								.toString(), cause);
				// The catch stores CREATE_ERROR and performs the 460605 reset itself, because its
				// break skips the shared cleanup at the end of the case.
				host.dispatch(108414, 3, ResultCode3.CREATE_ERROR);
				BackupTask.accessField(460605, host, null);
				break;
			}
			// remoteHost handles the first step, the second step on outUri and the cancel call,
			// each time with the Dispatchable2 read from field 346825.
			final IntentDispatcher remoteHost = (IntentDispatcher) IntentDispatcher.obtain(173433);
			
			AppLog.debug(logTag, host.tag + StringCodec.decodeString("",(short) (StateRegister.loadCachedHash() ^ 0x518)));
			// The Integer result picks the branch: 0 goes on, 1 stores REJECTED, and any other
			// value stores FAILED and is logged after the message. For example, a return of 2 logs
			// the text followed by 2 and leaves hasException true.
			int completedCount = ((Integer)remoteHost.dispatch(335922, host.context, (Dispatchable2) BackupTask.accessField(346825, host))).intValue();
			boolean succeeded = true;
			boolean hasException;
			if (completedCount == 0) {
				// After a 0, field 276392 is read for its effect. The run goes on only while
				// host.cancelled is false and field 75919 reads 0; otherwise hasException becomes
				// true and the destination is never touched.
				BackupTask.accessField(276392, host);
				if (!host.cancelled && (Integer) BackupTask.accessField(75919, host) == 0) {
					hasException = false;
				} else {
					hasException = true;
				}
			} else {
				if (completedCount == 1) {
					short rejectKey = (short) (SplitMixRandom.nextInt() ^ 0x4120);
					int[] rejectChars = new int["".length()];
					CharReader rejectReader = new CharReader("");
					int rejectPos = 0;
					while (rejectReader.hasMore()) {
						int ch = rejectReader.nextChar();
						CodeTable table = CodeTable.forKey(ch);
						rejectChars[rejectPos] = table.mapIn((rejectKey ^ rejectPos) + table.mapOut(ch));
						rejectPos++;
					}
					AppLog.debug(logTag, host.tag + new String(rejectChars, 0, rejectPos));
					BackupTask.accessField(346823, host, ResultCode3.REJECTED);
				} else {
					AppLog.debug(
							logTag,
							new StringBuilder().append(host.tag)
									.append(KeyedCodec.decodePair("",(short) (SeedGenerator2.nextRandomInt() ^ 0xffffc6ec),(short) (SeedGenerator2.nextRandomInt() ^ 0xffffcc39)))
									.append(completedCount).toString());
					BackupTask.accessField(346823, host, ResultCode3.FAILED);
				}
				hasException = true;
			}

			// Reached only after a first step returning 0 with no cancel. From here the
			// destination path is written to host through field 471443 several times, and the last
			// write before the directory check is targetPath plus the AppCheck.invoke2 result on
			// host.pendingBytes.
			if (!hasException) { // 例外未発生
									// 対象ディレクトリが存在することの確認
				StringBuilder tmpPathBuilder = new StringBuilder()
						.append((String) BackupTask.accessField(238470, host, Boolean.valueOf(true)));
				short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5bb3);
				int[] suffixChars = new int["".length()];
				CharReader suffixReader = new CharReader("");
				int suffixPos = 0;
				while (suffixReader.hasMore()) {
					int ch = suffixReader.nextChar();
					CodeTable table = CodeTable.forKey(ch);
					suffixChars[suffixPos] = table.mapIn(table.mapOut(ch) - (suffixKey ^ suffixPos));
					suffixPos++;
				}
				// Each write through field 471443 returns a String that becomes outPath; the next
				// write supersedes this one.
				String outPath = (String) BackupTask.accessField(471443, host,
						tmpPathBuilder.append(new String(suffixChars, 0, suffixPos)).toString());
				String targetPath = (String) BackupTask.accessField(233050, host);
				String backupFile = new StringBuilder()
						.append(targetPath)
						.append((String) AppCheck.invoke2(314296,host.pendingBytes, SuffixCodec.decode("",(short) (KeyStream.getCachedInt() ^ 0xffffdfca)))).toString();
				outPath = (String) BackupTask.accessField(471443, host,
						backupFile);
				// Field 471445 receives the directory path from field 233050 here. Later it is
				// called with an absolute path, and its Boolean reply gates a log message.
				BackupTask.accessField(471445, host, (String) BackupTask.accessField(233050, host));
				boolean isDir = false;
				// An IOException from makeDirectories is logged and treated as a missing
				// directory, so the code takes the FAILED branch instead of aborting.
				try {
					isDir = host.fileOps.makeDirectories(
							(String) BackupTask.accessField(233050, host));
				} catch (IOException e) {
					AppLog.error(logTag, new StringBuilder().append(host.tag)
							.append(KeyedCodec.encryptWithKey("",(short) (MersenneTwister.nextSeedInt() ^ 0x5f32))).toString(), e);
					isDir = false;
				}
				Uri outputUri = (Uri) BackupTask.accessField(
						281856, host, null);
				AppLog.debug(logTag, new StringBuilder().append(host.tag)
						.append(StringCodec.unshiftString("",(short) (SplitMixRandom.nextInt() ^ 0x6e15),(short) (SplitMixRandom.nextInt() ^ 0x5343)))
						.append(host.outputPath).toString());
				if (isDir) { // 対象ディレクトリが存在
					// outPath becomes the directory, File.separatorChar, then the name from
					// host.dispatch(395542). With directory "/x", separator '/' and name "b", the
					// result is "/x/b".
					outPath = new StringBuilder()
							.append((String) BackupTask.accessField(233050, host))
							.append(File.separatorChar)
							.append((String) host
									.dispatch(395542))
							.toString();
					// Only in BackupMode.ARCHIVE is this joined path written back through field
					// 471443; other modes keep the earlier value.
					if ((BackupMode) BackupTask.accessField(10916, host) == BackupMode.ARCHIVE) {
						BackupTask.accessField(471443, host, outPath);
					}
					
					AppLog.debug(
							logTag,
							new StringBuilder()
									.append(host.tag)
									.append(LabelCodec.decodeLabel("",(short) (SeedGenerator.seedInt() ^ 0xffffad50)))
									.append(
											(String) BackupTask
													.accessField(233050, host))
									.toString());

					Uri outUri;

					// When item 30 is enabled, the Uri comes from a FileShareHelper built with the
					// host context and an authority string, using MimeConfig.DEFAULT. Otherwise
					// outPath is parsed directly with Uri.parse.
					if (AppCheck
							.isItemEnabled(30)) {
						short authorityKey = (short) (RandomSeeds.randomInt() ^ 0x4cdb);
						short authorityStep = (short) (RandomSeeds.randomInt() ^ 0xa8c);
						int[] authorityChars = new int["".length()];
						CharReader authorityReader = new CharReader("");
						int authorityPos = 0;
						while (authorityReader.hasMore()) {
							int ch = authorityReader.nextChar();
							CodeTable table = CodeTable.forKey(ch);
							authorityChars[authorityPos] = table.mapIn(table.mapOut(ch) - (authorityKey + authorityPos) + authorityStep);
							authorityPos++;
						}
						String authority = new String(authorityChars, 0, authorityPos);
						outUri = (Uri) new FileShareHelper(host.context, authority)
								.dispatch(449695, outPath, MimeConfig.DEFAULT);
					} else
						outUri = Uri.parse(outPath);
					AppLog.debug(
							logTag,
							new StringBuilder()
									.append(host.tag)
									.append(LabelCodec.decodeKey("",(short) (PcgRandom.getSeedInt() ^ 0xffffcf2b)))
									.append(outUri).toString());
					// A null Uri is logged at info level and stored as FAILED. The second step is
					// then skipped and succeeded stays true.
					if (outUri == null) {
						short uriKey = (short) (StateRegister.loadCachedHash() ^ 0x1baf);
						short uriStep = (short) (StateRegister.loadCachedHash() ^ 0x1e7e);
						int[] uriChars = new int["".length()];
						CharReader uriReader = new CharReader("");
						int uriPos = 0;
						while (uriReader.hasMore()) {
							int ch = uriReader.nextChar();
							CodeTable table = CodeTable.forKey(ch);
							uriChars[uriPos] = table.mapIn(uriKey + uriPos + table.mapOut(ch) - uriStep);
							uriPos++;
						}
						AppLog.info(logTag,
								new StringBuilder().append(host.tag)
										.append(new String(uriChars, 0, uriPos)).toString());
						BackupTask.accessField(346823, host, ResultCode3.FAILED);
					} else {
						// If host.cancelled is already set, no second step is attempted; the
						// cancel handling after this branch records CANCELLED.
						if (!host.cancelled) {
							short copyKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6ce7);
							int[] copyChars = new int["".length()];
							CharReader copyReader = new CharReader("");
							int copyPos = 0;
							while (copyReader.hasMore()) {
								int ch = copyReader.nextChar();
								CodeTable table = CodeTable.forKey(ch);
								copyChars[copyPos] = table.mapIn(copyKey + copyKey + copyPos + table.mapOut(ch));
								copyPos++;
							}
							AppLog.debug(
									logTag,
									new StringBuilder()
											.append(host.tag)
											.append(new String(copyChars, 0, copyPos))
											.toString());
							// The second step gets outUri and a 0 argument. Its result is read
							// like the first step's: 0 continues, 1 means REJECTED, and other
							// values mean FAILED and are logged.
							int result = ((Integer)remoteHost.dispatch(184215, host.context, outUri, 0, (Dispatchable2) BackupTask.accessField(346825, host))).intValue();
							if (result == 0) {
								BackupTask.accessField(276392, host);
								if (!host.cancelled
										&& (Integer) BackupTask.accessField(75919, host) == 0) {
									try {
										// In DIRECTORY mode, succeeded is the negation of
										// setSuspended(host, forced); in other modes it is the
										// negation of isCanceled(host). A true return from either
										// makes succeeded false.
										succeeded = !((BackupMode) BackupTask.accessField(10916, host) == BackupMode.DIRECTORY ?
										BackupTask.setSuspended(host,(forced)) :
												BackupTask.isCanceled(host));
									} catch (IOException e) {
										// An IOException here leaves succeeded true and stores the
										// ResultCode3 returned by host.dispatch(238431) with a
										// null argument.
										AppLog.error(logTag, host.tag + methodLabel, e);
										BackupTask.accessField(346823, host,
												(ResultCode3) host.dispatch(238431, new Object[] {null}));
									}
								}
							} else if (result == 1) {
								AppLog.debug(
										logTag,
										new StringBuilder().append(host.tag)
												.append(ShiftCodec.decode("",(short) (SeedGenerator.seedInt() ^ 0xffffc0a7))).toString());
								BackupTask.accessField(
										346823, host, ResultCode3.REJECTED);
							} else {
								short resultKey = (short) (SeedGenerator.seedInt() ^ 0xffff99ec);
								int[] resultChars = new int["".length()];
								CharReader resultReader = new CharReader("");
								int resultPos = 0;
								while (resultReader.hasMore()) {
									int ch = resultReader.nextChar();
									CodeTable table = CodeTable.forKey(ch);
									resultChars[resultPos] = table.mapIn(table.mapOut(ch) - (resultKey + resultKey + resultKey + resultPos));
									resultPos++;
								}
								AppLog.debug(logTag,
										new StringBuilder().append(host.tag)
												.append(new String(resultChars, 0, resultPos))
												.append(result).toString());
								BackupTask.accessField(
										346823, host, ResultCode3.FAILED);
							}
						}
					}
				} else { // 保存先が存在しない
					// Without a directory the result is FAILED, and field 471443 is written with
					// null.
					AppLog.debug(logTag, new StringBuilder().append(host.tag)
							.append(StringCodec.decodeShifted("",(short) (SeedGenerator2.nextRandomInt() ^ 0xffff84fc),(short) (SeedGenerator2.nextRandomInt() ^ 0xffffbfa2))).toString());
					BackupTask.accessField(346823, host, ResultCode3.FAILED);
					outPath = (String) BackupTask.accessField(471443, host, null);
				}
				
				// In DIRECTORY mode, after either branch, the directory from field 233050 is
				// checked on disk. If it exists, is a directory, and field 471445 replies false
				// for its absolute path, an info message is logged; nothing else changes.
				if ((BackupMode) BackupTask.accessField(10916, host) == BackupMode.DIRECTORY) {
					AppLog.debug(
							logTag,
							new StringBuilder()
									.append(host.tag)
									.append(ShiftCodec.decodeString("",(short) (SeedGenerator.seedInt() ^ 0xffff81bc),(short) (SeedGenerator.seedInt() ^ 0xffffee63)))
									.toString());
					if ((String) BackupTask.accessField(233050, host) != null) {
						String outputFilePath = (String) BackupTask.accessField(233050, host);
						File outputFile = new File(outputFilePath);
						if (outputFile.exists()
								&& outputFile.isDirectory()
								&& !(Boolean) BackupTask.accessField(471445, host, outputFile.getAbsolutePath())) {
							AppLog.info(
									logTag,
									new StringBuilder()
											.append(host.tag)
											.append(OffsetCodec.decodeShifted("",(short) (KeyStream.getCachedInt() ^ 0xfffff809),(short) (KeyStream.getCachedInt() ^ 0xffffc292)))
											.toString());
						}
					}
				}
				// From here the flag carries succeeded: true selects the 471382 and 449748 pair
				// below, and false selects 466002.
				hasException = succeeded;
			}
			// Cancellation is checked whatever happened above. remoteHost gets the 346753 call, a
			// 0 reply triggers the 276392 read, and CANCELLED is stored through field 346823.
			if (host.cancelled) {
				AppLog.debug(logTag,
						new StringBuilder().append(host.tag)
								.append(KeyDecoder.decodeWithKey("",(short) (StateRegister.loadCachedHash() ^ 0x7f41),(short) (StateRegister.loadCachedHash() ^ 0x4390))).toString());
				if (((Integer) remoteHost.dispatch(346753, host.context, (Dispatchable2) BackupTask.accessField(346825, host))).intValue() == 0) {
					BackupTask.accessField(276392, host);
				}
				BackupTask.accessField(346823, host, ResultCode3.CANCELLED);
			}

			// Worked case: a first step returning 1 stores REJECTED and sets the flag true. This
			// branch then dispatches 471382, then 449748 with 3 and the ResultCode3 read from
			// field 130101.
			if (hasException) {
				host.dispatch(471382);
				host.dispatch(449748, 3,
						(ResultCode3) BackupTask.accessField(130101, host));
			} else {
				host.dispatch(466002, 4, null);
			}
			// The 460605 reset with null and the closing fine log run on every path that did not
			// leave through the earlier catch.
			BackupTask.accessField(460605, host, null);
			AppLog.fine(logTag, new StringBuilder().append(host.tag).append(methodLabel).toString());
			break;
		}
		}
		return null;
	}

	/**
	 * Public entry that forwards any code and arguments to performBackup, reaching the same switch
	 * that run uses.
	 */
	public Object dispatch(int code, Object... params) {
		return performBackup(code, params);
	}

}
