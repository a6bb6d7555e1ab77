/*
 * Hosts an automatic export behind a translucent, title-less activity and keeps its progress,
 * confirmation and message dialogs in step with an AutoExportManager. Lifecycle callbacks and
 * EventSink callbacks all forward to dispatch5 with an integer id, and a switch on that id runs
 * the matching body. Export callbacks arriving off the main thread are reposted with
 * runOnUiThread, so dialog updates run on the UI thread. Three static flags are shared by every
 * instance and are also read and written through dispatchStatic: whether an export is running,
 * whether a cancel was requested, and whether the activity is in the foreground. Dialogs and the
 * countdown handler live in instance fields that each teardown path nulls after closing them.
 */
package com.ixvano.android.sdcardbackup.view;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

import app.backup.AlertDialogHelper;
import app.backup.AnalyticsApplication;
import app.backup.ActivityRestoreTask;
import app.backup.AppLog;
import app.backup.AutoExportClickListener4;
import app.backup.AutoExportCloser;
import app.backup.AutoExportHandler;
import app.backup.AutoExportManager;
import app.backup.AutoExportRunnable;
import app.backup.AutoExportTask;
import app.backup.BackupMode;
import app.backup.BackupUtils;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CountdownHandler;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.DialogBase;
import app.backup.DialogIcons;
import app.backup.EventSink;
import app.backup.ExportCancelListener;
import app.backup.ExportDialogListener;
import app.backup.ExportDialogListener4;
import app.backup.ExportItem;
import app.backup.ExportTask2;
import app.backup.JobRegistry;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.ProgressDialogController;
import app.backup.ProgressDialogHelper;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StackHolder;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.SyncMode;

/**
 * Translucent activity that runs an automatic export and shows its progress dialogs.
 */
public class AutoExportTranslucentActivity extends AppCompatActivity
		implements EventSink {

	/**
	 * String constants built once in the static initializer below, each from a literal and a short
	 * key derived from a cached hash or seed source.
	 */
	public static final String unhand;
	public static final String bump;
	public static final String conv;

	/**
	 * Static, so it outlives a single activity instance. It is set when the cancel confirmation is
	 * shown and cleared in onDestroy only when the activity is really finishing, which lets a
	 * recreated instance still see a running export.
	 */
	public static boolean exportRunning;
	/**
	 * Set only through dispatchStatic and cleared in finishWithResult. When true and a progress
	 * dialog exists, the show path displays the canceling message instead of refreshing progress.
	 */
	public static boolean cancelRequested;
    /**
     * True after a successful resume that found an active manager, false again from onDestroy;
     * dispatchStatic logs it and returns it boxed.
     */
    public static boolean foregroundVisible;

    /**
     * The main export dialog; a null value tells the show and refresh paths to build or request a
     * new one.
     */
    public ProgressDialogController progressDialog = null;
    /**
     * Short message dialog with a progress icon, used for the canceling notice; the show path
     * checks it for null so that notice is not stacked twice.
     */
    public ProgressDialogHelper messageDialog = null;
	/**
	 * Cancel-confirmation dialog; while non-null the show path treats the activity as busy and
	 * does not start an export.
	 */
	public AlertDialogHelper confirmDialog;
    /**
     * Created lazily when a positive time estimate first arrives, and removed and nulled by each
     * teardown path so no delayed message reaches a dismissed dialog.
     */
    public CountdownHandler timerHandler;
    /**
     * Milliseconds of estimated remaining time; -1 means no estimate yet, and the timing path
     * resets it to -1 before computing a fresh one.
     */
    public long remainingMillis = -1L;
	/**
	 * Main-thread handler bound to this activity; what-code 0 is the periodic refresh that the
	 * sync and timing paths post and remove.
	 */
	public Handler uiHandler = new AutoExportHandler(this);

	static {
		// Each constant runs a literal through a decoder with a key formed by XOR of a seed value
		// and a fixed mask, so the keys depend on those sources at class-load time.
		unhand = StringDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0x6525));
		bump = CodecUtils.decryptText("",
				(short) (StateRegister.loadCachedHash() ^ 0x63b4));
		conv = CryptoUtil2.decodeWithKeys("",
				(short) (SeedGenerator.seedInt() ^ 0xffff8ca0), (short) (SeedGenerator.seedInt() ^ 0xffffb71c));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tag and method name for trace logging are built first; the loop below shifts each
		// character by a key mixed from ShortTable.keys and the position, where + binds tighter
		// than ^ so the XOR uses key + index.
		String tag = BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff9b52));
		short key = (short) (MersenneTwister.nextSeedInt() ^ 0x4f4);
		int[] codes = new int[""
				.length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CodeTable table = CodeTable.of(ch);
			int code = table.toCode(ch);
			short[] keys = ShortTable.keys;
			codes[index] = table.fromCode(code - (keys[index % keys.length] ^ key + index));
			index++;
		}
		String method = new String(codes, 0, index);
		AppLog.trace(tag, method);
		// super.onCreate runs after the log name is built but before any window change, as the
		// platform requires for activity setup.
		super.onCreate(savedInstanceState);
		/*
		 * fix screen orientation
		 */
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED);

		// The title bar is dropped so only the dialogs are visible over the translucent window;
		// window features have to be requested before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AppLog.fine(tag, method);
	}

	/**
	 * Central body for every callback: the case is chosen from id modulo a divisor formed by XOR
	 * of a constant with SeedGenerator.seedInt(), so which case an id reaches depends on that
	 * value. Only the time-estimate case sets result; every other case returns null, and an id
	 * whose remainder matches no case returns null at once.
	 */
	private Object dispatch5(int id, Object... args) {
		Long result = null;
		// Each case starts by building a tag and a method name and logging trace on entry and fine
		// on exit, so a new case should keep that pairing.
		switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 47: {
				short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8aff);
				short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa11f);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					int code = table.toCode(ch);
					short[] keys = ShortTable.keys;
					codes[index] = table.fromCode(code - (keys[index % keys.length] ^ index * step + key));
					index++;
				}
				String tag = new String(codes, 0, index);
				String method = BitStringUtils.decodeWithState("",
						(short) (StateRegister.loadCachedHash() ^ 0x7518));
				AppLog.trace(tag, method);
				// Cancel confirmation: an older confirmation dialog is closed and dropped first so
				// only one is ever open.
				AlertDialogHelper dialog = this.confirmDialog;
				if (dialog != null) {
					dialog.invoke(325081);
					this.confirmDialog = null;
				}

				// The flag goes up before the dialog is built, so a show request that arrives
				// meanwhile takes the busy branch instead of starting the export.
				exportRunning = true;
				this.confirmDialog = new AlertDialogHelper(this);
				AutoExportClickListener4 okListener = new AutoExportClickListener4(this);
				ExportDialogListener4 cancelListener = new ExportDialogListener4(this);
				ExportCancelListener dismissListener = new ExportCancelListener(this);
				// Wires the dialog: a boolean setting, Cancel and OK buttons with their listeners,
				// a dismiss listener, the message and title from resources, then a final call that
				// presents it.
				this.confirmDialog.invoke(400936, true);
				this.confirmDialog.invoke(97529, getString(R.string.dialog_button_cancel), cancelListener);
				this.confirmDialog.invoke(384684, getString(R.string.dialog_button_ok), okListener);
				this.confirmDialog.invoke(509295, dismissListener);
				String message = getString(R.string.dialog_cancel_confirm_export);
				this.confirmDialog.invoke(341349, message);
				this.confirmDialog.invoke(417195, getString(R.string.dialog_title_confirmation));
				this.confirmDialog.invoke(417197);
				AppLog.fine(tag, method);
				break;
			}

			case 50: {
				// Per-step timing report with five arguments; the second and fifth are read, the
				// third and fourth are only unboxed, so a wrong type still throws
				// ClassCastException.
				ExportItem item = (ExportItem) args[0];
				long maxSize = (Long) args[1];
				((Long) args[2]).longValue();
				((Long) args[3]).longValue();
				long movedSize = (Long) args[4];
				String tag = ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x7c25));
				String method = CryptoUtil.decodeText("",
						(short) (RandomSeeds.randomInt() ^ 0x468a));
				AppLog.trace(tag, method);
				// The estimate is cleared before recomputing, so a stale value is never left in
				// place when no manager is active.
				this.remainingMillis = -1L;
				// The static lookup tells whether a manager exists; only then is the instance
				// fetched with this activity and BackupMode.AUTO.
				if ((AutoExportManager) AutoExportManager.dispatchStatic(352254, new Object[0]) != null) {
					AutoExportManager manager = (AutoExportManager) AutoExportManager.dispatchStatic(92, new Object[]{this, BackupMode.AUTO});
					long remaining;
					// An estimate is only computed once the manager's figure reaches 1048576,
					// which is 1 MiB; below that, remaining is Long.MIN_VALUE so no countdown
					// starts.
					if ((Long) manager.invoke(401259) >= 1048576L) {
						this.uiHandler.removeMessages(0);
						remaining = (Long) this.dispatch5(422672, movedSize, manager);
						manager.invoke(299316);
						manager.invoke(36077);
					} else {
						// Long.MIN_VALUE is the shared no-estimate marker, and it is also what the
						// estimator returns when the rate is not positive.
						remaining = Long.MIN_VALUE;
					}

					ProgressDialogController dialog = this.progressDialog;
					if (dialog != null) {
						// Converts the estimate to whole seconds for display. For example, 12,500
						// ms becomes 12 s, and the Long.MIN_VALUE marker becomes a large negative
						// number.
						long remainingSeconds = remaining / 1000L;
						dialog.invoke(417205, this, maxSize, remainingSeconds);
					}

					// Only a positive estimate drives the countdown; zero or the marker leaves the
					// timer untouched.
					if (remaining > 0L) {
						if (this.timerHandler == null) {
							this.timerHandler = new CountdownHandler(this, null);
						}
						// Any pending countdown message is removed first, so repeated reports keep
						// at most one queued tick instead of stacking them.
						this.timerHandler.removeMessages(0);
						Message message = new Message();
						message.what = 0;
						Bundle data = new Bundle();
						short key = (short) (RandomSeeds.randomInt() ^ 0x4e56);
						int[] codes = new int["".length()];
						CharReader reader = new CharReader("");
						int index = 0;
						while (reader.hasNext()) {
							int ch = reader.next();
							CodeTable table = CodeTable.of(ch);
							codes[index] = table.fromCode(key + index + table.toCode(ch));
							index++;
						}
						// The estimate travels in the message Bundle under a key built by the loop
						// above, so the handler reads it back with the same key.
						data.putLong(new String(codes, 0, index), remaining);
						message.setData(data);
						// refresh the remaining time after 5 seconds
						this.timerHandler.sendMessageDelayed(message, 5000L);
					}
				}

				AppLog.fine(tag, method);
				break;
			}

			case 51: {
				// Step transition: the finished item is marked complete, the next one working, the
				// total progress set, and the per-item bar reset to 0 with -1 as its upper figure.
				ExportItem finishedItem = (ExportItem) args[0];
				ExportItem nextItem = (ExportItem) args[1];
				((Long) args[2]).longValue();
				long totalProgress = (Long) args[3];
				short key = (short) (MersenneTwister.nextSeedInt() ^ 0x276e);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					codes[index] = table.fromCode(table.toCode(ch) - (key + key + key + index));
					index++;
				}
				String tag = new String(codes, 0, index);
				String method = CryptoUtil2.decodeWithKeys("",
						(short) (PcgRandom.getSeedInt() ^ 0xffff991a), (short) (PcgRandom.getSeedInt() ^ 0xffff902a));
				AppLog.trace(tag, method);
				ProgressDialogController dialog = this.progressDialog;
				if (dialog != null) {
					// All four updates are guarded by the one null check on the local copy, so
					// they are skipped together when no dialog exists.
					dialog.invoke(417202, finishedItem, getString(R.string.unit_complete));
					this.progressDialog.invoke(16, nextItem, getString(R.string.unit_working));
					this.progressDialog.invoke(151722, totalProgress);
					this.progressDialog.invoke(487639, this, 0L, -1L);
				}

				AppLog.fine(tag, method);
				break;
			}

			case 52: {
				short key = (short) (PcgRandom.getSeedInt() ^ 0xffff9a42);
				short offset = (short) (PcgRandom.getSeedInt() ^ 0xffff8185);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					codes[index] = table.fromCode(key + index + table.toCode(ch) + offset);
					index++;
				}
				String tag = new String(codes, 0, index);
				String method = BackupUtils.decodeText("",
						(short) (KeyStream.getCachedInt() ^ 0xffffd472));
				AppLog.trace(tag, method);
				// Progress refresh: with no dialog yet it dispatches id 5484 and stops, leaving
				// the rebuild to that path.
				if (this.progressDialog == null) {
					this.dispatch5(5484, new Object[0]);
					break;
				}
				// The sync mode read from StackHolder decides per item whether real sizes are
				// shown or everything is reset to a prepare state.
				SyncMode mode = (SyncMode) StackHolder.getInstance().invoke(352174);
				short modeKey = (short) (PcgRandom.getSeedInt() ^ 0xffffc8f7);
				int[] modeCodes = new int[""
						.length()];
				CharReader modeReader = new CharReader("");
				int modeIndex = 0;
				while (modeReader.hasNext()) {
					int ch = modeReader.next();
					CodeTable table = CodeTable.of(ch);
					int code = table.toCode(ch);
					short[] keys = ShortTable.keys;
					modeCodes[modeIndex] = table.fromCode(code - (keys[modeIndex % keys.length] ^ modeKey + modeIndex));
					modeIndex++;
				}
				String modeLabel = new String(modeCodes, 0, modeIndex);
				AppLog.debug(tag, new StringBuilder(modeLabel).append(mode.toString()).toString());
				// The table is only refreshed for BALANCE or SYNCHRONIZE while a manager exists;
				// in any other mode the dialog is left as is.
				if ((mode.equals(SyncMode.BALANCE) || mode.equals(SyncMode.SYNCHRONIZE))
						&& (AutoExportManager) AutoExportManager.dispatchStatic(352254, new Object[0]) != null) {
					AppLog.debug(tag,
							CodecUtils.decryptWithKey("",
							(short) (MersenneTwister.nextSeedInt() ^ 0x434d)));
					AutoExportManager manager = (AutoExportManager) AutoExportManager.dispatchStatic(92, new Object[]{this, BackupMode.AUTO});
					ArrayList<ExportItem> items = manager.getItems();
					for (int i = 0; i < items.size(); i++) {
						ExportItem item = items.get(i);
						String status;
						// Outside BALANCE each item gets its done and total sizes from the manager
						// and a status: working for the manager's current item, otherwise complete
						// or never from a boolean query.
						if (!mode.equals(SyncMode.BALANCE)) {
							long doneSize = (Long) manager.invoke(320166, item);
							long totalSize = (Long) manager.invoke(233543, item);
							this.progressDialog.invoke(265495, item, doneSize);
							this.progressDialog.invoke(173391, item, totalSize);
							// Items are compared by reference, and only the current item posts a
							// refresh message after 5 seconds, so the table keeps updating while
							// that item runs.
							if (item == (ExportItem) manager.invoke(48761)) {
								status = getString(R.string.unit_working);
								this.uiHandler.sendEmptyMessageDelayed(0, 5000L);
							} else {
								status = ((Boolean) manager.invoke(357996, item)).booleanValue()
										? getString(R.string.unit_complete) : getString(R.string.unit_never);
							}
						} else {
							// In BALANCE both sizes are zeroed, the status becomes prepare, and
							// the periodic refresh is removed because there is no live progress to
							// show.
							this.progressDialog.invoke(368438, item, 0L);
							this.progressDialog.invoke(373857, item, 0L);
							status = getString(R.string.unit_prepare);
							this.uiHandler.removeMessages(0);
						}
						this.progressDialog.invoke(411784, item, status);
					}
					// After the loop the overall total and the current item's progress are pushed,
					// with -1 again as the upper figure for the per-item bar.
					ExportItem current = (ExportItem) manager.invoke(487619);
					long overall = (Long) manager.invoke(461034, current);
					this.progressDialog.invoke(65034, overall);
					long progress = (Long) manager.invoke(204033, current);
					this.progressDialog.invoke(195067, this, progress, -1L);
				}

				AppLog.fine(tag, method);
				break;
			}

			case 66: {
				short key = (short) (RandomSeeds.randomInt() ^ 0x22d7);
				short step = (short) (RandomSeeds.randomInt() ^ 0x41a);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					codes[index] = table.fromCode((index * step ^ key) + table.toCode(ch));
					index++;
				}
				String tag = new String(codes, 0, index);
				short methodKey = (short) (KeyStream.getCachedInt() ^ 0xffffd650);
				short methodStep = (short) (KeyStream.getCachedInt() ^ 0xffff862f);
				int[] methodCodes = new int[""
						.length()];
				CharReader methodReader = new CharReader("");
				int methodIndex = 0;
				while (methodReader.hasNext()) {
					int ch = methodReader.next();
					CodeTable table = CodeTable.of(ch);
					methodCodes[methodIndex] = table.fromCode(table.toCode(ch) - (methodIndex * methodStep ^ methodKey));
					methodIndex++;
				}
				String method = new String(methodCodes, 0, methodIndex);
				AppLog.trace(tag, method);
				// Show request: it proceeds only when no confirmation is open and no export is
				// flagged running; otherwise it falls through to the busy message.
				if (this.confirmDialog == null && !exportRunning) {
					ProgressDialogController dialog = this.progressDialog;
					if (dialog != null) {
						// An existing dialog is reused: during a cancel the canceling message is
						// shown once, since it is skipped when messageDialog exists; otherwise the
						// dialog is refreshed.
						if (cancelRequested) {
							if (this.messageDialog == null) {
								this.dispatch5(471433, getString(R.string.dialog_message_canceling));
							}
							break;
						}
						dialog.invoke(276329);
						break;
					}
					// A fresh progress dialog gets a Cancel button with its listener and a false
					// boolean setting before any content is filled in.
					this.progressDialog = new ProgressDialogController(this, getLayoutInflater());
					ExportDialogListener cancelListener = new ExportDialogListener(this);
					this.progressDialog.invoke(124619, getString(R.string.dialog_button_cancel), cancelListener);
					DialogBase baseDialog = this.progressDialog;
					boolean canceling = false;
					// canceling starts false, so when the manager or the StackHolder check is
					// absent the export is started.
					baseDialog.invoke(260068, false);
					// With the StackHolder flag set and a manager present, the dialog is filled
					// with the title, a built message and the manager's item list, and the
					// manager's canceling state is read.
					if ((Boolean) StackHolder.getInstance().invoke(135455)
							&& (AutoExportManager) AutoExportManager.dispatchStatic(352254, new Object[0]) != null) {
						short logKey = (short) (SeedGenerator.seedInt() ^ 0xffff9ed2);
						short logStep = (short) (SeedGenerator.seedInt() ^ 0xffffc1b3);
						int[] logCodes = new int[""
								.length()];
						CharReader logReader = new CharReader("");
						int logIndex = 0;
						while (logReader.hasNext()) {
							int ch = logReader.next();
							CodeTable table = CodeTable.of(ch);
							int code = table.toCode(ch);
							short[] keys = ShortTable.keys;
							logCodes[logIndex] = table.fromCode((keys[logIndex % keys.length] ^ logKey + logKey + logIndex * logStep) + code);
							logIndex++;
						}
						AppLog.debug(tag, new String(logCodes, 0, logIndex));
						AutoExportManager manager = (AutoExportManager) AutoExportManager.dispatchStatic(92, new Object[]{this, BackupMode.AUTO});
						this.progressDialog.invoke(525555, getString(R.string.dialog_title_exporting));
						DialogBase messageTarget = this.progressDialog;
						short textKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc7d6);
						short textStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9648);
						int[] textCodes = new int["".length()];
						CharReader textReader = new CharReader("");
						int textIndex = 0;
						while (textReader.hasNext()) {
							int ch = textReader.next();
							CodeTable table = CodeTable.of(ch);
							int code = table.toCode(ch);
							short[] keys = ShortTable.keys;
							textCodes[textIndex] = table.fromCode(code - (keys[textIndex % keys.length] ^ textIndex * textStep + textKey));
							textIndex++;
						}
						messageTarget.invoke(151711, new String(textCodes, 0, textIndex));
						canceling = manager.isCanceling();
						ArrayList<ExportItem> items = manager.getItems();
						this.progressDialog.invoke(12, items, true, true);
					}

					// A manager already canceling shows only the canceling notice; otherwise the
					// dialog is shown and startExport runs, so an export is never started while a
					// cancel is in progress.
					if (canceling) {
						this.dispatch5(471433, getString(R.string.dialog_message_canceling));
					} else {
						this.progressDialog.invoke(184223);
						this.startExport();
					}
				} else {
					// Busy path: reached when a confirmation is open or an export is flagged
					// running.
					this.showBusyMessage();
				}

				AppLog.fine(tag, method);
				break;
			}

			case 67: {
				// The message argument must be a String; a new ProgressDialogHelper replaces any
				// current one, with a progress icon, and the last call presents it.
				String message = (String) args[0];
				short key = (short) (MersenneTwister.nextSeedInt() ^ 0x330f);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					codes[index] = table.fromCode(table.toCode(ch) - (key + key + index));
					index++;
				}
				String tag = new String(codes, 0, index);
				String method = ReflectUtil.decodeText("",
						(short) (RandomSeeds.randomInt() ^ 0x277b));
				AppLog.trace(tag, method);
				(this.messageDialog = new ProgressDialogHelper(this)).invoke(189650, DialogIcons.PROGRESS);
				this.messageDialog.invoke(346767, message);
				this.messageDialog.invoke(536393);
				AppLog.fine(tag, method);
				break;
			}

			// Time estimate: returns the remaining time as a Long, or Long.MIN_VALUE when no rate
			// is known. The first call with a zero manager value triggers invoke(133601) before
			// timing.
			case 68: {
				long movedSize = (Long) args[0];
				AutoExportManager manager = (AutoExportManager) args[1];
				if (((Long) manager.invoke(439300)).longValue() == 0L) {
					manager.invoke(133601);
				}

				// elapsed is the current time minus the manager's stored value, held as a float
				// for the division below.
				float elapsed = System.currentTimeMillis() - (Long) manager.invoke(509734);
				float rate;
				// A zero or negative elapsed time falls back to a rate of 1.0, so the division
				// never uses zero.
				if (elapsed > 0.0F) {
					rate = ((Long) manager.invoke(114105)).longValue() / elapsed;
				} else {
					rate = 1.0F;
				}

				String tag = CodecUtils.decryptString("",
						(short) (StateRegister.loadCachedHash() ^ 0x5dc2), (short) (StateRegister.loadCachedHash() ^ 0x752f));
				long estimate;
				// A non-positive rate logs a notice and yields the Long.MIN_VALUE marker, which
				// callers treat as no estimate.
				if (rate <= 0.0F) {
					short key = (short) (SeedGenerator.seedInt() ^ 0xffff9d77);
					int[] codes = new int[""
							.length()];
					CharReader reader = new CharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CodeTable table = CodeTable.of(ch);
						codes[index] = table.fromCode(table.toCode(ch) - (key ^ index));
						index++;
					}
					AppLog.info(tag, new String(codes, 0, index));
					estimate = Long.MIN_VALUE;
				} else {
					// The remaining amount divided by the rate. For example, a total of 20,000,000
					// with movedSize 10,000,000 and a rate of 2,000 per ms gives 5,000, which the
					// timing path shows as 5 s.
					estimate = (long) (((Long) manager.invoke(843) - movedSize) / rate);
				}

				short labelKey = (short) (RandomSeeds.randomInt() ^ 0x3bce);
				int[] labelCodes = new int[""
						.length()];
				CharReader labelReader = new CharReader("");
				int labelIndex = 0;
				while (labelReader.hasNext()) {
					int ch = labelReader.next();
					CodeTable table = CodeTable.of(ch);
					int code = table.toCode(ch);
					short[] keys = ShortTable.keys;
					labelCodes[labelIndex] = table.fromCode(code - (keys[labelIndex % keys.length] ^ labelKey + labelIndex));
					labelIndex++;
				}
				String label = new String(labelCodes, 0, labelIndex);
				AppLog.debug(tag, new StringBuilder(label).append(rate)
						.append(CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffb8af))).append(estimate)
						.append(BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x2e54),
						(short) (MersenneTwister.nextSeedInt() ^ 0x4fba))).append(elapsed)
						.append(ReflectUtil.decodeLabel("",
						(short) (SeedGenerator.seedInt() ^ 0xffffee67))).append(movedSize).toString());
				// result is the one value dispatch5 returns non-null; callers unbox it as a Long.
				result = estimate;
				break;
			}

			case 72: {
				String tag = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xcd5));
				short key = (short) (SeedGenerator.seedInt() ^ 0xffffd35e);
				short offset = (short) (SeedGenerator.seedInt() ^ 0xffffc6be);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					codes[index] = table.fromCode(table.toCode(ch) - (key + index) - offset);
					index++;
				}
				String method = new String(codes, 0, index);
				AppLog.trace(tag, method);
				// Destroy body: the countdown is cleared first, so no delayed tick runs against
				// dialogs being closed below.
				CountdownHandler handler = this.timerHandler;
				if (handler != null) {
					handler.removeMessages(0);
					this.timerHandler = null;
				}

				ProgressDialogController dialog = this.progressDialog;
				if (dialog != null) {
					dialog.invoke(406351);
					this.progressDialog = null;
				}

				ProgressDialogHelper message = this.messageDialog;
				if (message != null) {
					message.invoke(173377);
					this.messageDialog = null;
				}

				AlertDialogHelper confirm = this.confirmDialog;
				if (confirm != null) {
					confirm.invoke(119197);
					this.confirmDialog = null;
				}

				// The manager is told to stop and its listener slot is set to null, so it keeps no
				// reference to this activity.
				AutoExportManager manager = (AutoExportManager) AutoExportManager.dispatchStatic(352254, new Object[0]);
				if (manager != null) {
					manager.invoke(73761);
					manager.invoke(531557, new Object[]{null});
				}

				// The running flag is cleared only when finishing; on a configuration change it
				// stays set for the recreated instance.
				foregroundVisible = false;
				if (this.isFinishing()) {
					exportRunning = false;
				}

				// super.onDestroy is called inside this body, so the public onDestroy only
				// forwards here.
				super.onDestroy();
				AppLog.fine(tag, method);
				break;
			}

			case 73: {
				short key = (short) (RandomSeeds.randomInt() ^ 0x4843);
				short step = (short) (RandomSeeds.randomInt() ^ 0x584e);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					codes[index] = table.fromCode((index * step ^ key) + table.toCode(ch));
					index++;
				}
				String tag = new String(codes, 0, index);
				short methodKey = (short) (RandomSeeds.randomInt() ^ 0x6e94);
				short methodStep = (short) (RandomSeeds.randomInt() ^ 0x308f);
				int[] methodCodes = new int[""
						.length()];
				CharReader methodReader = new CharReader("");
				int methodIndex = 0;
				while (methodReader.hasNext()) {
					int ch = methodReader.next();
					CodeTable table = CodeTable.of(ch);
					methodCodes[methodIndex] = table.fromCode(table.toCode(ch) - (methodIndex * methodStep ^ methodKey));
					methodIndex++;
				}
				String method = new String(methodCodes, 0, methodIndex);
				AppLog.trace(tag, method);
				// Restart body: it only logs around super.onRestart.
				super.onRestart();
				AppLog.fine(tag, method);
				break;
			}

			case 74: {
				short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa5ea);
				short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeb68);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					int code = table.toCode(ch);
					short[] keys = ShortTable.keys;
					codes[index] = table.fromCode((keys[index % keys.length] ^ key + key + index * step) + code);
					index++;
				}
				String tag = new String(codes, 0, index);
				short methodKey = (short) (RandomSeeds.randomInt() ^ 0x76fa);
				short methodStep = (short) (RandomSeeds.randomInt() ^ 0x7e13);
				int[] methodCodes = new int[""
						.length()];
				CharReader methodReader = new CharReader("");
				int methodIndex = 0;
				while (methodReader.hasNext()) {
					int ch = methodReader.next();
					CodeTable table = CodeTable.of(ch);
					int code = table.toCode(ch);
					short[] keys = ShortTable.keys;
					methodCodes[methodIndex] = table.fromCode(code - (keys[methodIndex % keys.length] ^ methodIndex * methodStep + methodKey));
					methodIndex++;
				}
				String method = new String(methodCodes, 0, methodIndex);
				AppLog.trace(tag, method);
				super.onResume();
				// Resume body: when the StackHolder check fails, the app is relaunched from
				// LaunchActivity and this activity finishes without touching any dialog.
				if (!(Boolean) StackHolder.getInstance().invoke(308831)) {
				    Intent intent = new Intent(this, LaunchActivity.class);
				    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
				    // LaunchActivity are closed.
				    intent.setFlags(67108864);

				    // Stale job cleanup is best effort; any exception is swallowed so the relaunch
				    // still happens.
				    try {
				    	JobRegistry.cleanupStale();
				    } catch (Exception e) {
				    }

				    this.startActivity(intent);
				    this.finish();
				    break;
				}
				// With an active manager the activity registers itself, refreshes, and dispatches
				// id 5484, then marks itself visible; without one it simply finishes.
				if ((AutoExportManager) AutoExportManager.dispatchStatic(352254, new Object[0]) != null) {
					AutoExportManager manager = (AutoExportManager) AutoExportManager.dispatchStatic(92, new Object[]{this, BackupMode.AUTO});
					manager.invoke(277111, this);
					manager.invoke(211598);
					manager.invoke(103535, this);
					this.dispatch5(5484, new Object[0]);
					foregroundVisible = true;
				} else {
					this.finish();
				}

				super.onResume();
				AppLog.fine(tag, method);
				break;
			}

			case 75: {
				short key = (short) (RandomSeeds.randomInt() ^ 0x22b8);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext()) {
					int ch = reader.next();
					CodeTable table = CodeTable.of(ch);
					codes[index] = table.fromCode(table.toCode(ch) - (key + key + index));
					index++;
				}
				String tag = new String(codes, 0, index);
				String method = ReflectUtil.decodeText("",
						(short) (PcgRandom.getSeedInt() ^ 0xffff9b36));
				AppLog.trace(tag, method);
				// Start body: it only logs around super.onStart.
				super.onStart();
				AppLog.fine(tag, method);
				break;
			}

			// Item progress from a worker: the five values are copied into an AutoExportTask and
			// run on the UI thread.
			case 396: {
				ExportItem item = (ExportItem) args[0];
				long maxSize = (Long) args[1];
				long current = (Long) args[2];
				long maxSteps = (Long) args[3];
				long movedSize = (Long) args[4];
				this.runOnUiThread(new AutoExportTask(this, item, maxSize,
					current, maxSteps, movedSize
                 ));
				break;
			}

			// Totals from a worker: both items and both longs go to an ExportTask2 on the UI
			// thread.
			case 3573: {
				ExportItem finishedItem = (ExportItem) args[0];
				ExportItem nextItem = (ExportItem) args[1];
				long maxTotal = (Long) args[2];
				long totalProgress = (Long) args[3];
				this.runOnUiThread(new ExportTask2(this, finishedItem, nextItem, maxTotal, totalProgress));
				break;
			}

			case 5110: {
				ExportItem item = (ExportItem) args[0];
				((Boolean) args[1]).booleanValue();
				break;
			}

			// Step completion: both arguments are unboxed, then an AutoExportCloser is posted to
			// the UI thread.
			case 5329: {
				ExportItem item = (ExportItem) args[0];
				((Boolean) args[1]).booleanValue();
				this.runOnUiThread(new AutoExportCloser(this));
				break;
			}

			default:
				return null;
		}

		return result;
	}

	/**
	 * Static entry for other classes to reach this activity's fields and private paths, using the
	 * same modulo rule as dispatch5. args[0] is the activity for every case except the two flag
	 * setters, which take only the new value; unmatched ids return null.
	 */
	public static Object dispatchStatic(int id, Object... args) {
		Object result = null;
		switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
		case 55:
			// Getter and setter pairs follow: each setter assigns the field and returns the value
			// it stored.
			result = ((AutoExportTranslucentActivity) args[0]).progressDialog;
			break;
		case 56: {
			AutoExportTranslucentActivity activity = (AutoExportTranslucentActivity) args[0];
			ProgressDialogController dialog = (ProgressDialogController) args[1];
			result = dialog;
			activity.progressDialog = dialog;
			break;
		}
		case 57:
			result = ((AutoExportTranslucentActivity) args[0]).remainingMillis;
			break;
		case 58:
			result = ((AutoExportTranslucentActivity) args[0]).remainingMillis = (Long) args[1];
			break;
		case 59: {
			AutoExportTranslucentActivity activity = (AutoExportTranslucentActivity) args[0];
			long movedSize = (Long) args[1];
			AutoExportManager manager = (AutoExportManager) args[2];
			// Runs the time estimate for another class and returns it unboxed and boxed again as a
			// Long.
			result = ((Long) activity.dispatch5(422672, movedSize, manager)).longValue();
			break;
		}
		case 60:
			result = ((AutoExportTranslucentActivity) args[0]).confirmDialog;
			break;
		case 61: {
			AutoExportTranslucentActivity activity = (AutoExportTranslucentActivity) args[0];
			AlertDialogHelper dialog = (AlertDialogHelper) args[1];
			result = dialog;
			activity.confirmDialog = dialog;
			break;
		}
		case 62:
			// Both static flags are written here without a lock, so they are assumed to be touched
			// only from the main thread.
			result = exportRunning = (Boolean) args[0];
			break;
		case 63:
			result = cancelRequested = (Boolean) args[0];
			break;
		case 64: {
			((AutoExportTranslucentActivity) args[0]).dispatch5(471433, (String) args[1]);
			break;
		}
		case 65: {
			((AutoExportTranslucentActivity) args[0]).dispatch5(5484);
			break;
		}
		case 69: {
			String method = BackupUtils.decodeOffset("", (short) (MersenneTwister.nextSeedInt() ^ 0x4f6b),
					(short) (MersenneTwister.nextSeedInt() ^ 0x57e0));
			short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9b08);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodeTable table = CodeTable.of(ch);
				codes[index] = table.fromCode(table.toCode(ch) - (key + index));
				index++;
			}
			String tag = new String(codes, 0, index);
			AppLog.trace(tag, method);
			short labelKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd6e9);
			int[] labelCodes = new int[""
					.length()];
			CharReader labelReader = new CharReader("");
			int labelIndex = 0;
			while (labelReader.hasNext()) {
				int ch = labelReader.next();
				CodeTable table = CodeTable.of(ch);
				labelCodes[labelIndex] = table.fromCode(labelKey + labelKey + labelIndex + table.toCode(ch));
				labelIndex++;
			}
			String label = new String(labelCodes, 0, labelIndex);
			// Logs the visibility flag with a built label, then returns it as a Boolean.
			AppLog.fine(tag, new StringBuilder(label).append(foregroundVisible).toString());
			result = foregroundVisible;
			break;
		}
		default:
			return null;
		}

		return result;
	}


	@Override
	public void onSaveState(Bundle savedState) {
        // The bundle is handed to an AutoExportRunnable on the UI thread, so the caller's thread
        // never touches the activity state.
        runOnUiThread(new AutoExportRunnable(this, savedState));
	}

	@Override
	public void setStepEnabled(ExportItem um, boolean visible) {
		// Both EventSink step setters only box their arguments and forward them to dispatch5.
		this.dispatch5(259756, new Object[] {um, visible}
             );
	}

	@Override
	public void setStepVisible(ExportItem um, boolean visible) {
		this.dispatch5(243721, new Object[] {um, visible}
             );
	}

	public void startExport() {
		// Empty argument array; the body it reaches reads no arguments.
		this.dispatch5(113830, new Object[0]
             );
	}

	@Override
	public void reportStepTimes(ExportItem um, long size, long targetFunctionsSize, long elapsedBackup, long totalElapsedTime) {
        // The five values are boxed in the order the body reads them: item, then the four longs.
        this.dispatch5(32904, new Object[] {(ExportItem)um, Long.valueOf(size), Long
        				.valueOf(targetFunctionsSize), Long.valueOf(elapsedBackup),
        				Long.valueOf(totalElapsedTime)});
		}

	public void updateItemProgress(ExportItem um, long maxSize, long current, long maxSteps, long movedSize) {
        // Packs the item and four longs in the order the UI-thread forwarding body unpacks them.
        this.dispatch5(276368, new Object[] {um, Long.valueOf(maxSize), Long.valueOf(current)
                 , Long.valueOf(maxSteps), Long.valueOf(movedSize)});
        }

    public void updateTotals(ExportItem total, ExportItem target, long maxGlobalTotal, long totalProgress) {
    	// Two items then two longs, matching the totals body, which casts args[0] to args[3] in
    	// that order.
    	this.dispatch5(254697, new Object[] {total, target, Long.valueOf(maxGlobalTotal)
                 , Long.valueOf(totalProgress)});
    }

    @Override
    public void onTransition(ExportItem ps, ExportItem ns, long minPs, long ps2) {
        // Same shape as updateTotals: two items and two boxed longs.
        this.dispatch5(529119, new Object[] {ps, ns, Long.valueOf(minPs), Long.valueOf(ps2)}
             );
    }

    public void showBusyMessage() {
		// No arguments; the body it reaches works only from fields.
		this.dispatch5(287201, new Object[0]
			             );
	    }
    
    @Override
    public void onRestoreState(Bundle savedTrance) {
        // Restoring also goes through the UI thread, via ActivityRestoreTask.
        this.runOnUiThread(new ActivityRestoreTask(this, savedTrance));
    }

	@Override
	public void onDestroy() {
		// All teardown, including super.onDestroy, happens in the dispatched body.
		this.dispatch5(498528, new Object[0]);
		}

    /**
     * Ends the activity with a result: it closes the message dialog, clears the cancel flag,
     * notifies an active manager, opens the result screen and then finishes.
     */
    public void finishWithResult(Bundle resultSet) {
        short key = (short) (KeyStream.getCachedInt() ^ 0xffffe690);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            codes[index] = table.fromCode((key ^ index) + table.toCode(ch));
            index++;
        }
        String tag = new String(codes, 0, index);
        String method = CodecUtils.decryptString("",
                (short) (KeyStream.getCachedInt() ^ 0xfffffdb2), (short) (KeyStream.getCachedInt() ^ 0xffff87de));
        AppLog.trace(tag, method);

        // Only the message dialog is closed here; the progress dialog and the timer are left to
        // onDestroy.
        ProgressDialogHelper message = this.messageDialog;
        if (message != null) {
            message.invoke(135451);
            this.messageDialog = null;
        }

        // Cleared before the manager is notified, so a later show request on another instance does
        // not see a stale cancel.
        cancelRequested = false;
        if ((AutoExportManager) AutoExportManager.dispatchStatic(352254, new Object[0]) != null) {
            ((AutoExportManager) AutoExportManager.dispatchStatic(92, new Object[]{this, BackupMode.AUTO})).invoke(433897);
        }

        // The result screen is requested before finish() so it is stacked before this activity
        // goes away.
        this.startResultActivity(resultSet);
        this.finish();
        AppLog.fine(tag, method);
    }

    /**
     * Normal end of an export: all dialogs and the timer are released, the result screen opens
     * only for a non-null bundle, the manager is notified, and the activity finishes.
     */
    public void finishExport(Bundle bundle) {
        short key = (short) (RandomSeeds.randomInt() ^ 0x4d3f);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            codes[index] = table.fromCode(key + key + key + index + table.toCode(ch));
            index++;
        }
        String tag = new String(codes, 0, index);
        short methodKey = (short) (StateRegister.loadCachedHash() ^ 0x41cd);
        short methodOffset = (short) (StateRegister.loadCachedHash() ^ 0x7fe7);
        int[] methodCodes = new int[""
                .length()];
        CharReader methodReader = new CharReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            methodCodes[methodIndex] = table.fromCode(table.toCode(ch) - (methodKey + methodIndex) + methodOffset);
            methodIndex++;
        }
        String method = new String(methodCodes, 0, methodIndex);
        AppLog.trace(tag, method);
        // Teardown order is message dialog, then countdown, then progress dialog; each field is
        // nulled so onDestroy finds nothing left to close.
        ProgressDialogHelper message = this.messageDialog;
        if (message != null) {
            message.invoke(92107);
            this.messageDialog = null;
        }
        CountdownHandler handler = this.timerHandler;
        if (handler != null)
        {
        	handler.removeMessages(0);
            this.timerHandler = null;
        }
        ProgressDialogController dialog = this.progressDialog;
        if (dialog != null) {
            dialog.invoke(37927);
            this.progressDialog = null;
            }
        // A null bundle means no result screen; the activity still finishes below.
        if (bundle != null) {
        	this.startResultActivity(bundle);
        }
        if ((AutoExportManager) AutoExportManager.dispatchStatic(352254, new Object[0]) != null) {
            ((AutoExportManager) AutoExportManager.dispatchStatic(92, new Object[]{this, BackupMode.AUTO})).invoke(103399);
        }
        // finish() runs last, after the manager call, whatever the bundle was.
        this.finish();
        AppLog.fine(tag, method);
        }

    @Override
	public void onRestart() {
		this.dispatch5(525619, new Object[0]
			             );
	}

	@Override
	public void onResume() {
		this.dispatch5(422678, new Object[0]
			             );
	}

	@Override
	public void onStart() {
		this.dispatch5(21747, new Object[0]
             );
		}

	/**
	 * Builds the intent for AutoExportResultActivity carrying the bundle as an extra. The activity
	 * is actually started only when analytics collection is enabled and this activity is tracked;
	 * otherwise the intent is dropped.
	 */
	private void startResultActivity(Bundle savedInstanceState) {
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffff99ec);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            codes[index] = table.fromCode(key + index + table.toCode(ch));
            index++;
        }
        String tag = new String(codes, 0, index);
        short methodKey = (short) (RandomSeeds.randomInt() ^ 0x73bd);
        int[] methodCodes = new int[""
                .length()];
        CharReader methodReader = new CharReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.of(ch);
            methodCodes[methodIndex] = table.fromCode(table.toCode(ch) - (methodKey + methodKey + methodKey + methodIndex));
            methodIndex++;
        }
        String method = new String(methodCodes, 0, methodIndex);
        AppLog.trace(tag, method);
        Intent intent = new Intent(this, AutoExportResultActivity.class);
        intent.putExtra(CryptoUtil2.decodeWithKeys("",
                (short) (KeyStream.getCachedInt() ^ 0xffffee03), (short) (KeyStream.getCachedInt() ^ 0xffffe770)), savedInstanceState);
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing result activity is
        // brought forward rather than stacked again.
        intent.addFlags(131072);

        // Both application checks must pass; the two boolean extras, the notification cancel and
        // the launch all sit inside this block.
        if (((AnalyticsApplication) this.getApplicationContext()).isCollectionEnabled() && ((AnalyticsApplication) this.getApplicationContext()).isActivityTracked(this)) {
            short extraKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5260);
            short extraStep = (short) (MersenneTwister.nextSeedInt() ^ 0x6b71);
            int[] extraCodes = new int["".length()];
            CharReader extraReader = new CharReader("");
            int extraIndex = 0;
            while (extraReader.hasNext()) {
                int ch = extraReader.next();
                CodeTable table = CodeTable.of(ch);
                extraCodes[extraIndex] = table.fromCode((extraIndex * extraStep ^ extraKey) + table.toCode(ch));
                extraIndex++;
            }
            intent.putExtra(new String(extraCodes, 0, extraIndex), true);
            intent.putExtra(StringDecoder.decodeShifted("",
                    (short) (RandomSeeds.randomInt() ^ 0x73b8), (short) (RandomSeeds.randomInt() ^ 0x1b52)), false);
            // The system service name is built by the loop below and the service is cast to
            // NotificationManager, then notification id 2 is cancelled.
            short serviceKey = (short) (KeyStream.getCachedInt() ^ 0xffffab52);
            short serviceStep = (short) (KeyStream.getCachedInt() ^ 0xffff8196);
            int[] serviceCodes = new int["".length()];
            CharReader serviceReader = new CharReader("");
            int serviceIndex = 0;
            while (serviceReader.hasNext()) {
                int ch = serviceReader.next();
                CodeTable table = CodeTable.of(ch);
                int code = table.toCode(ch);
                short[] keys = ShortTable.keys;
                serviceCodes[serviceIndex] = table.fromCode((keys[serviceIndex % keys.length] ^ serviceKey + serviceKey + serviceIndex * serviceStep) + code);
                serviceIndex++;
            }
            ((NotificationManager) this.getSystemService(new String(serviceCodes, 0, serviceIndex))).cancel(2);
            // Stale job cleanup is best effort here too; failures are ignored so the launch still
            // proceeds.
            try {
                JobRegistry.cleanupStale();
            } catch (Exception e) {
            }
            this.startActivity(intent);
        }
        AppLog.trace(tag, method);
    }

    /**
     * EventSink's generic entry; it forwards the id and arguments to dispatch5 unchanged, so it
     * follows the same modulo routing.
     */
    @Override
    public Object dispatch(int id, Object... args) {
    	return dispatch5(id, args);
    }
}
