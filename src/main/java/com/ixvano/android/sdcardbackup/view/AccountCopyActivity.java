/*
 * Lets the user pick an account from a list and copies phone-book entries into it, showing
 * spinner, progress, confirmation and result dialogs along the way. Lifecycle callbacks and
 * listener methods each forward an integer action code to dispatchMain. dispatchMain reduces that
 * code by a divisor taken from SeedGenerator.seedInt() and picks a case; an unmatched case id
 * falls through to dispatchSecond, then dispatchThird, then super.invoke. All instances share the
 * static dispatcher controller, while each instance keeps its own dialog fields, selection state
 * and flags. Helper listener classes reach those fields through the static access bridge. onCreate
 * must set up the dispatcher before the other cases use it, and the account list must be filled
 * before a selection can be resolved to a name.
 */
package com.ixvano.android.sdcardbackup.view;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import app.backup.AccountCopyCancelListener;
import app.backup.AccountCopyClickListener;
import app.backup.AccountCopyDialogListener;
import app.backup.AccountCopyClickListener2;
import app.backup.AccountCopyController;
import app.backup.AccountCopyTask;
import app.backup.AccountListAdapter;
import app.backup.AccountModel;
import app.backup.ActivityHelper;
import app.backup.AlertDialogHelper;
import app.backup.AnalyticsApplication;
import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.AppStatus;
import app.backup.BackupMode;
import app.backup.BuildMode;
import app.backup.CalendarConfig;
import app.backup.ByteDecoder;
import app.backup.Callback;
import app.backup.CharCodec;
import app.backup.CharDecoder;
import app.backup.CharReader;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.DialogBase;
import app.backup.DialogIcons;
import app.backup.Dispatcher3;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.OverwriteClickListener;
import app.backup.PcgRandom;
import app.backup.PermissionHelper;
import app.backup.PhoneBookPermissionTask;
import app.backup.PhoneBookUtils;
import app.backup.ProgressDialogHelper;
import app.backup.ProgressListener2;
import app.backup.RandomSeeds;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StackHolder;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.SyncMode;
import app.backup.TextDecoder;

/**
 * Implements ProgressListener2, AccountModel and Callback, but holds no per-callback logic of its
 * own. Every override below forwards its arguments as an action code to dispatchMain, so the
 * behaviour of any callback lives in the matching switch case.
 */
public class AccountCopyActivity extends ActivityBase implements ProgressListener2, AccountModel, Callback {
	
	/**
	 * Static, so one controller outlives a single activity instance. onCreate builds it only when
	 * it is null, and otherwise reuses it from an earlier instance. The destroy case releases it
	 * only when the activity is finishing and the StackHolder mode is not DIRECT_TRANSFER.
	 */
	public static Dispatcher3 dispatcher;
	
	/**
	 * Each TEXT_ constant is final and static, so the static initializer below must assign each
	 * one exactly once before the class can be used.
	 */
	public static final String TEXT_A;
	public static final String TEXT_B;
	public static final String TEXT_C;
	public static final String TEXT_D;
	public static final String TEXT_E;
	public static final String TEXT_F;
	public static final String TEXT_G;
	public static final String TEXT_H;
	public static final String TEXT_I;
	public static final String TEXT_J;
	public static final String TEXT_K;
	/**
	 * Stays null when onCreate takes the intent-launch path. The path-list case checks for null
	 * before attaching an adapter.
	 */
	public ListView listView;
	/**
	 * Set by the path-list case. The selection lookups compare selectedIndex against its length
	 * before indexing, so the extra main-phone row at index names.length resolves to the phone
	 * label rather than to an array element.
	 */
	public String[] accountNames;
	/**
	 * Loaded in onCreate from the matching authenticator's package and reset to null if that load
	 * throws. Helper classes read it through access case 106.
	 */
	public Drawable accountIcon;
	/**
	 * Written by a listener through access case 103. The start-copy case passes it to the
	 * dispatcher to decide whether the copy can go ahead.
	 */
	public boolean overwrite = false;
	/**
	 * -1 means nothing is selected yet. Any index at or beyond accountNames.length falls back to
	 * the main phone label, so the appended non-GOOGLE row needs no array entry of its own.
	 */
	public int selectedIndex = -1;
	/**
	 * The dialog and progress helpers below stay non-null only while their dialog exists. The
	 * destroy case calls each one that is set and nulls its field, so a recreated activity starts
	 * with none.
	 */
	public AlertDialogHelper addDialog = null;
	public ProgressDialogHelper phoneBookDialog = null;
	public ProgressDialogHelper copyProgress = null;
	public ProgressDialogHelper fetchDialog = null;
	public AlertDialogHelper resultDialog = null;
	public AlertDialogHelper confirmDialog = null;
	public ProgressDialogHelper registerProgress = null;
	public AlertDialogHelper noticeDialog = null;
	public AlertDialogHelper warningDialog = null;
	/**
	 * Total entries reported by the result case when that total is non-zero. The start-copy case
	 * later uses it as the progress maximum.
	 */
	public int copyTotal = 0;
	/**
	 * Holds a confirmation or result dialog that was built while isCollectionEnabled() returned
	 * false. The resume case then invokes it once and clears it, so a dialog built in the
	 * background appears the next time the screen resumes.
	 */
	public AlertDialogHelper pendingDialog = null;
	/**
	 * Set to true once the dispatcher accepts a phone-book request, and cleared when the result
	 * arrives. While it is true, the selection case returns early, so a second tap cannot start an
	 * overlapping request.
	 */
	public boolean retryFlag = false;
	/**
	 * True when onCreate was started by the intent extra. The resume case exits early only when
	 * restartFlag is set and this flag is false.
	 */
	public boolean fromIntent = false;
	/**
	 * Set to true just before the dispatcher request in the availability case. Each failure path
	 * and each final state that ends the work clears it again.
	 */
	public boolean processing = false;
	/**
	 * onCreate sets it to true. The path-list case clears it the first time a non-empty list is
	 * built and fires a single follow-up dispatch.
	 */
	public boolean initialRequest = false;
	/**
	 * Holds the thread returned for PhoneBookPermissionTask. The destroy case drops the reference.
	 */
	public Thread workerThread = null;
	/**
	 * These three listeners are built once per instance around this activity, so the dialogs
	 * created later all report back to the same instance.
	 */
	public final DialogInterface.OnCancelListener cancelListener = new AccountCopyCancelListener(this);
	public final DialogInterface.OnClickListener okListener = new AccountCopyClickListener(this);
	public final DialogInterface.OnClickListener overwriteListener = new OverwriteClickListener(this);

	// Decodes the string constants at class load time.
	static {
		// The pattern ~m & s | ~s & m, used throughout this block, is simply s XOR m.
		int pcgSeed = PcgRandom.next();
		int mask1 = ~169302086 & pcgSeed | ~pcgSeed & 0xa175846;
		int mask2 = 0xf5076dd ^ 0xf0afe309;
		int seed1 = SeedGenerator.seedInt();
		// (a | b) & (~a | ~b) is also a XOR b. The cast to short keeps the low 16 bits, so each
		// key is the XOR of a seed and a mask, truncated.
		short key1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
		int seed2 = SeedGenerator.seedInt();
		short key2 = (short) (~mask2 & seed2 | ~seed2 & mask2);
		// The array is sized to the input length, and only the first length1 slots that the loop
		// fills go into the String.
		int[] codes1 = new int["".length()];
		CharReader reader1 = new CharReader("");
		int length1 = 0;
		while (reader1.hasNext()) {
			int ch = reader1.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			// This loop adds length1 to key1 without using +, feeding the carry back in until none
			// is left. For example, with key 5 and index 3: 5^3=6 with carry 2, 6^2=4 with carry
			// 4, 4^4=0 with carry 8, then 0^8=8 with carry 0, giving 8.
			int sum = key1;
			int carry = length1;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// (sum & code) + (sum | code) equals sum + code. Each output code is therefore the
			// input code plus key1 plus the index, minus key2.
			codes1[length1] = codec.fromCode((sum & code) + (sum | code) - key2);
			length1++;
		}
		TEXT_A = new String(codes1, 0, length1);
		int mask3 = (0x22b6763d | 0x45b113d4) & (~582383165 | ~1169232852);
		int mask4 = ~1728525685 & mask3 | ~mask3 & 0x67073575;
		int seed3 = SplitMixRandom.next();
		int mask5 = (seed3 | 0xf15c66c9) & (~seed3 | ~-245602615);
		int seed4 = StateRegister.loadCachedHash();
		int seed5 = StateRegister.loadCachedHash();
		// decodePair receives two 16-bit keys, each the XOR of a cached hash and a mask computed
		// above.
		TEXT_B = StringDecoder.decodePair("", (short) ((seed4 | mask4) & (~seed4 | ~mask4)),
				(short) (~mask5 & seed5 | ~seed5 & mask5));
		int seed6 = RandomSeeds.next();
		int mask6 = (0x3f0e628c | 0x66c97f9b) & (~1057907340 | ~1724481435);
		int mask7 = 0x428d066d ^ 0xbd72d701;
		// The key is the next RandomSeeds value XORed with seed6 ^ mask6. This makes three
		// RandomSeeds draws for TEXT_C, so the order of these calls decides which values they get.
		short key3 = (short) (RandomSeeds.next() ^ (seed6 | mask6) & (~seed6 | ~mask6));
		int seed7 = RandomSeeds.next();
		TEXT_C = CodecUtils.decodePair("", key3,
				(short) ((seed7 | mask7) & (~seed7 | ~mask7)));
		int seed8 = StateRegister.loadCachedHash();
		int mask8 = 0x7129c3d4 ^ 0xa1db7446;
		int mask9 = (seed8 | mask8) & (~seed8 | ~mask8);
		short key4 = (short) (SeedGenerator.seedInt() ^ (0x20a83e8 ^ 0xfdf56443));
		int seed9 = SeedGenerator.seedInt();
		TEXT_D = CryptoUtil.decode("", key4, (short) (~mask9 & seed9 | ~seed9 & mask9));
		int mask10 = ~1841142281 & 0x6dbde791 | ~1841162129 & 0x6dbd9a09;
		int mask11 = ~1767582664 & 0x695b3a26 | ~1767586342 & 0x695b2bc8;
		int seed10 = SeedGenerator2.next();
		short key5 = (short) ((seed10 | mask10) & (~seed10 | ~mask10));
		int seed11 = SeedGenerator2.next();
		short key6 = (short) ((seed11 | mask11) & (~seed11 | ~mask11));
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int length2 = 0;
		while (reader2.hasNext()) {
			int ch = reader2.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			// The index modulo the table length cycles through ShortTable.values, so inputs longer
			// than the table reuse its entries from the start.
			short tableValue = table[length2 % table.length];
			int step = length2 * key6;
			// (step & key5) + (step | key5) is step + key5, which makes the offset index * key6 +
			// key5.
			int offset = (step & key5) + (step | key5);
			// The offset XOR the table entry is subtracted from the code, again written as the XOR
			// pattern.
			codes2[length2] = codec.fromCode(code - (~offset & tableValue | ~tableValue & offset));
			// (n & 1) + (n | 1) equals n + 1. For example 4 gives 0+5=5, and 5 gives 1+5=6.
			length2 = (length2 & 1) + (length2 | 1);
		}
		TEXT_E = new String(codes2, 0, length2);
		int mask12 = ~301339378 & 0x11f62973 | ~301345139 & 0x11f612f2;
		int seed12 = StateRegister.loadCachedHash();
		TEXT_F = StringDecoder.decodeSingle("", (short) (~mask12 & seed12 | ~seed12 & mask12));
		int mask13 = (0x6e59ddee | 0xddd398a) & (~1851383278 | ~232601994);
		int mask14 = (mask13 | 0x9c7b05b2) & (~mask13 | ~-1669659214);
		int seed13 = RandomSeeds.next();
		TEXT_G = CharDecoder.decodeSingle("",
				(short) ((seed13 | mask14) & (~seed13 | ~mask14)));
		int seed14 = SplitMixRandom.next();
		int mask15 = (seed14 | 0xea3be50) & (~seed14 | ~245612112);
		int mask16 = ~-24843356 & 0x17b5064 | ~24858724 & 0xfe84eba4;
		int seed15 = RandomSeeds.next();
		int seed16 = RandomSeeds.next();
		TEXT_H = TextDecoder.decodePair("", (short) ((seed15 | mask15) & (~seed15 | ~mask15)),
				(short) ((seed16 | mask16) & (~seed16 | ~mask16)));
		int seed17 = SeedGenerator.seedInt();
		TEXT_I = CryptoUtil.decodeSingle("",
				(short) (PcgRandom.next() ^ (seed17 | 0xabfb7dc6) & (~seed17 | ~-1409581626)));
		int mask17 = KeyStream.next() ^ 0x721573e;
		int seed18 = KeyStream.next();
		short key7 = (short) (~mask17 & seed18 | ~seed18 & mask17);
		int[] codes3 = new int["".length()];
		CharReader reader3 = new CharReader("");
		int length3 = 0;
		while (reader3.hasNext()) {
			int ch = reader3.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			// Addition binds tighter than ^, so this subtracts table[i] ^ (key7 + i), not
			// (table[i] ^ key7) + i.
			codes3[length3] = codec.fromCode(code - (table[length3 % table.length] ^ key7 + length3));
			// Adds 1 to length3 with the same carry loop, so it serves as both the write index and
			// the count of codes produced.
			int carry = 1;
			while (carry != 0) {
				int partial = length3 ^ carry;
				carry = (length3 & carry) << 1;
				length3 = partial;
			}
		}
		TEXT_J = new String(codes3, 0, length3);
		int mask18 = (0x1b7559 | 0x6b63341a) & (~1799513 | ~1801663514);
		int mask19 = (mask18 | 0x9487ec08) & (~mask18 | ~-1803031544);
		int seed19 = MersenneTwister.next();
		short key8 = (short) ((seed19 | mask19) & (~seed19 | ~mask19));
		int[] codes4 = new int["".length()];
		CharReader reader4 = new CharReader("");
		int length4 = 0;
		while (reader4.hasNext()) {
			int ch = reader4.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			short tableValue = table[length4 % table.length];
			// Starting both sum and carry at key8 makes this loop compute key8 + key8. For example
			// 3: 3^3=0 with carry 6, then 0^6=6.
			int sum = key8;
			int carry = key8;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Because + binds tighter than ^, this is tableValue ^ (2*key8 + index), and the line
			// below adds it to the code.
			int offset = tableValue ^ (sum & length4) + (sum | length4);
			codes4[length4] = codec.fromCode((offset & code) + (offset | code));
			length4 = (length4 & 1) + (length4 | 1);
		}
		TEXT_K = new String(codes4, 0, length4);
	}

	/**
	 * Second tier of the dispatch chain, holding the lifecycle and listener cases. Only cases 62
	 * and 72 set a Boolean result and every other case here returns null. Any id it does not
	 * handle goes on to dispatchThird.
	 */
	private Object dispatchSecond(int code, Object... args) {
		Boolean returnValue = null;
		// Reduces the incoming id with the same divisor dispatchMain uses. Java's % keeps the sign
		// of the dividend, so a negative remainder matches no case and falls to the default.
		int caseId = code % (0x5404debf ^ SeedGenerator.seedInt());
		switch (caseId) {
			case 62:
				{
					short key = (short) (RandomSeeds.next() ^ 0xffffa035);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
						length++;
					}
					String tag = new String(codes, 0, length);
					short key2 = (short) (RandomSeeds.next() ^ 0xffffd908);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes2[length2] = codec.fromCode(value - (table[length2 % table.length] ^ key2 + length2));
						length2++;
					}
					String method = new String(codes2, 0, length2);
					AppLog.start(tag, method);
					// With a resume intent present the activity simply finishes and returns to its
					// caller. Otherwise it opens the main screen instead, and either way the case
					// reports true.
					if (getResumeIntent() != null) {
						finish();
					} else {
						openMainScreen();
					}
					AppLog.end(tag, method);
					returnValue = true;
					break;
				}
			case 72:
				{
					int keyCode = (Integer) args[0];
					KeyEvent event = (KeyEvent) args[1];
					short key = (short) (KeyStream.next() ^ 0x22aa);
					short key2 = (short) (KeyStream.next() ^ 0x6e2a);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode((length * key2 ^ key) + codec.toCode(ch));
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = CodecUtils.decodePair("",
							(short) (MersenneTwister.next() ^ 0xffff89c0), (short) (MersenneTwister.next() ^ 0xffffee4c));
					AppLog.start(tag, method);
					// 4 is KeyEvent.KEYCODE_BACK, so only the back key is delegated to
					// needsRefresh. Every other key reports false to the caller.
					boolean handled = keyCode == 4 ? needsRefresh() : false;
					AppLog.end(tag, method);
					returnValue = handled;
					break;
				}
			case 123:
				{
					int requestCode = (Integer) args[0];
					int activityResult = (Integer) args[1];
					// Calls the superclass first so its own result handling runs before this
					// request code is examined.
					super.onActivityResult(requestCode, activityResult, (Intent) args[2]);
					String tag = TextDecoder.decodeSingle("", (short) (StateRegister.loadCachedHash() ^ 0x54f6));
					String method = StringDecoder.decodeMixed("",
							(short) (SeedGenerator2.next() ^ 0x6e22), (short) (SeedGenerator2.next() ^ 0x52cc));
					AppLog.start(tag, method);
					// Only request code 7 is handled here. -1 is Activity.RESULT_OK, which records
					// success in resultCode, while any other result shows the information dialog
					// instead.
					if (requestCode == 7) {
						if (activityResult == -1) {
							resultCode = -1;
							short key = (short) (SeedGenerator2.next() ^ 0x7a51);
							int[] codes = new int["".length()];
							CharReader reader = new CharReader("");
							int length = 0;
							while (reader.hasNext()) {
								int ch = reader.next();
								CharCodec codec = CharCodec.forChar(ch);
								codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
								length++;
							}
							String label = new String(codes, 0, length);
							AppLog.debug(tag, new StringBuilder(label).append(resultCode).toString());
						} else {
							showDialogMessage(getString(R.string.dialog_account_regist_info_copy), true, null);
						}
						// Cleared in both branches, so a returning request always ends the
						// processing state.
						processing = false;
					}
					AppLog.end(tag, method);
					break;
				}
			case 125:
				{
					String tag = TextDecoder.decodeSingle("", (short) (SeedGenerator.seedInt() ^ 0xffff9f90));
					short key = (short) (PcgRandom.next() ^ 0xffff98d8);
					short key2 = (short) (PcgRandom.next() ^ 0xffffb5e8);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - key2);
						length++;
					}
					String method = new String(codes, 0, length);
					AppLog.start(tag, method);
					// Runs super.onDestroy before releasing anything this activity holds.
					super.onDestroy();
					// The controller is told to finish and the static reference is dropped only
					// when the activity is really finishing and the mode is not direct transfer.
					// The next onCreate then builds a fresh controller.
					if (isFinishing() && dispatcher != null
							&& !SyncMode.DIRECT_TRANSFER.equals((SyncMode) StackHolder.getInstance().invoke(43348))) {
						dispatcher.dispatch(130489);
						dispatcher = null;
					} else {
						// In the non-finishing branch, an open result dialog is invoked and
						// cleared first, and the dispatcher is notified with false.
						AlertDialogHelper dialog = resultDialog;
						if (dialog != null) {
							dialog.invoke(357589);
							resultDialog = null;
							Dispatcher3 current = dispatcher;
							if (current != null) {
								current.dispatch(236327, false);
							}
						}
						Dispatcher3 current = dispatcher;
						if (current != null) {
							// Wrapping null in an array passes one null argument. Passing a bare
							// null would make the varargs array itself null.
							current.dispatch(433713, new Object[]{null});
						}
					}
					// Each remaining dialog helper is invoked if present and then nulled, so
					// nothing from this instance outlives it. resultDialog is checked again at the
					// end because the finishing branch leaves it in place.
					ProgressDialogHelper registerProgress = this.registerProgress;
					if (registerProgress != null) {
						registerProgress.invoke(157123);
						this.registerProgress = null;
					}
					AlertDialogHelper notice = noticeDialog;
					if (notice != null) {
						notice.invoke(119197);
						noticeDialog = null;
					}
					AlertDialogHelper warning = warningDialog;
					if (warning != null) {
						warning.invoke(297991);
						warningDialog = null;
					}
					ProgressDialogHelper fetch = fetchDialog;
					if (fetch != null) {
						fetch.invoke(65017);
						fetchDialog = null;
					}
					ProgressDialogHelper phoneBook = phoneBookDialog;
					if (phoneBook != null) {
						phoneBook.invoke(10837);
						phoneBookDialog = null;
					}
					ProgressDialogHelper copyProgress = this.copyProgress;
					if (copyProgress != null) {
						copyProgress.invoke(260065);
						this.copyProgress = null;
					}
					AlertDialogHelper addDialog = this.addDialog;
					if (addDialog != null) {
						addDialog.invoke(335917);
						this.addDialog = null;
					}
					AlertDialogHelper confirmDialog = this.confirmDialog;
					if (confirmDialog != null) {
						confirmDialog.invoke(373843);
						this.confirmDialog = null;
					}
					AlertDialogHelper pendingDialog = this.pendingDialog;
					if (pendingDialog != null) {
						pendingDialog.invoke(243811);
						this.pendingDialog = null;
					}
					AlertDialogHelper result = resultDialog;
					if (result != null) {
						result.invoke(308827);
						resultDialog = null;
					}
					if (workerThread != null) {
						workerThread = null;
					}
					// Reset so a later instance does not inherit the intent-launch state.
					fromIntent = false;
					AppLog.end(tag, method);
					break;
				}
			case 126:
				{
					Intent intent = (Intent) args[0];
					String tag = CryptoUtil.decode("", (short) (StateRegister.loadCachedHash() ^ 0x7e9b),
							(short) (StateRegister.loadCachedHash() ^ 0x3eb));
					String method = ByteDecoder.decodePair("",
							(short) (KeyStream.next() ^ 0x67c3), (short) (KeyStream.next() ^ 0x5456));
					AppLog.start(tag, method);
					// The superclass sees the new intent before any decision here.
					super.onNewIntent(intent);
					// A new intent is processed only when no result dialog is open. It goes to the
					// same action code onCreate uses for an intent launch, so the result dialog is
					// not replaced by a second one.
					if (resultDialog == null) {
						short key = (short) (SeedGenerator.seedInt() ^ 0xffffc325);
						int[] codes = new int["".length()];
						CharReader reader = new CharReader("");
						int length = 0;
						while (reader.hasNext()) {
							int ch = reader.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
							length++;
						}
						AppLog.debug(tag, new String(codes, 0, length));
						dispatchMain(195170, intent);
					}
					AppLog.end(tag, method);
					break;
				}
			case 127:
				{
					short key = (short) (StateRegister.loadCachedHash() ^ 0xff3);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = TextDecoder.decodePair("", (short) (SeedGenerator2.next() ^ 0x372),
							(short) (SeedGenerator2.next() ^ 0x3fb6));
					AppLog.start(tag, method);
					// super.onResume always runs. The early exit below only skips showing the
					// pending dialog.
					super.onResume();
					if (restartFlag && !fromIntent) {
						break;
					}
					AlertDialogHelper pendingDialog = this.pendingDialog;
					if (pendingDialog != null) {
						// When the parked dialog is the result dialog, notification 2 is cancelled
						// first through the NotificationManager system service, and then the
						// dialog is invoked and cleared.
						if (pendingDialog.equals(resultDialog)) {
							((NotificationManager) getSystemService(CryptoUtil.decodeSingle("",
									(short) (StateRegister.loadCachedHash() ^ 0x6a6e)))).cancel(2);
						}
						this.pendingDialog.invoke(357599);
						this.pendingDialog = null;
					}
					AppLog.end(tag, method);
					break;
				}
			case 128:
				{
					short key = (short) (MersenneTwister.next() ^ 0xffff92fe);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
						length++;
					}
					String tag = new String(codes, 0, length);
					short key2 = (short) (SeedGenerator2.next() ^ 0x2d49);
					short key3 = (short) (SeedGenerator2.next() ^ 0x2a08);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes2[length2] = codec.fromCode(codec.toCode(ch) - (key2 + length2) + key3);
						length2++;
					}
					String method = new String(codes2, 0, length2);
					AppLog.start(tag, method);
					// After super.onStop, the dispatcher is told with true only while a result
					// dialog is open.
					super.onStop();
					Dispatcher3 current = dispatcher;
					if (current != null && resultDialog != null) {
						current.dispatch(344687, true);
					}
					AppLog.end(tag, method);
					break;
				}
			case 247:
				{
					String[] names = (String[]) args[0];
					short key = (short) (SeedGenerator2.next() ^ 0x1f1a);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = CryptoUtil.decodeXor("", (short) (MersenneTwister.next() ^ 0xffff8c49),
							(short) (MersenneTwister.next() ^ 0xffffdfca));
					AppLog.start(tag, method);
					// The raw names are kept for index lookups, while the adapter gets a copy that
					// may carry an extra row.
					this.accountNames = names;
					String[] accountList;
					// With BuildMode.GOOGLE the list shows only the names. Other modes append the
					// main-phone label at index names.length, so {"a","b"} becomes three rows and
					// row 2 is the phone.
					if (CalendarConfig.mode == BuildMode.GOOGLE) {
						accountList = new String[names.length];
						for (int index = 0; index < names.length; index++) {
							accountList[index] = names[index];
						}
					} else {
						accountList = new String[names.length + 1];
						for (int index = 0; index < names.length; index++) {
							accountList[index] = names[index];
						}
						accountList[names.length] = getString(R.string.disp_menu_account_copy_main_phone_number);
					}
					// The null check covers the intent-launch path of onCreate, which never looks
					// up the ListView. Scrolling cache is turned off on the list once the adapter
					// is set.
					if (listView != null) {
						LayoutInflater inflater = getLayoutInflater();
						AccountListAdapter adapter = new AccountListAdapter(this, this, R.layout.layout_account_copy_listitem, inflater, accountList);
						listView.setAdapter(adapter);
						listView.setScrollingCacheEnabled(false);
					}
					// Only in GOOGLE mode can the list end up empty, and that case shows the
					// no-account dialog.
					if (CalendarConfig.mode == BuildMode.GOOGLE && names.length <= 0) {
						showDialogMessage(getString(R.string.dialog_message_no_google_account), true, null);
					}
					// Fires its dispatch at most once per instance, and only once there is at
					// least one row. Non-GOOGLE lists always have at least the phone row.
					if (initialRequest && accountList.length > 0) {
						initialRequest = false;
						dispatchMain(124726);
					}
					AppLog.end(tag, method);
					break;
				}
			case 328:
				{
					int progress = (Integer) args[0];
					String tag = CharDecoder.decodeShifted("", (short) (SplitMixRandom.next() ^ 0x7a01));
					short key = (short) (SplitMixRandom.next() ^ 0x5feb);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
						length++;
					}
					String method = new String(codes, 0, length);
					AppLog.start(tag, method);
					// Progress reports arriving while no copy dialog is shown are dropped.
					ProgressDialogHelper copyProgress = this.copyProgress;
					if (copyProgress != null) {
						copyProgress.invoke(444297, progress);
					}
					AppLog.end(tag, method);
					break;
				}
			case 840:
				{
					int count = (Integer) args[0];
					String tag = CryptoUtil.decodeXor("", (short) (RandomSeeds.next() ^ 0xffffe908),
							(short) (RandomSeeds.next() ^ 0xffffc6d3));
					short key = (short) (SplitMixRandom.next() ^ 0x6d74);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
						length++;
					}
					String method = new String(codes, 0, length);
					AppLog.start(tag, method);
					// Any fetch spinner is invoked and cleared before the completion dialog
					// appears.
					ProgressDialogHelper fetch = fetchDialog;
					if (fetch != null) {
						fetch.invoke(357589);
						fetchDialog = null;
					}
					// Falls back to the main-phone label when nothing is selected or the phone row
					// is selected.
					String accountName = getString(R.string.disp_menu_account_copy_main_phone_number);
					int index = selectedIndex;
					if (index != -1) {
						String[] names = this.accountNames;
						if (index < names.length) {
							accountName = names[index];
						}
					}
					// Reports completion through the same action code the other completion paths
					// use, passing the count and the resolved name, and then notifies the
					// dispatcher.
					dispatchMain(487730, count, accountName);
					((Boolean) dispatcher.dispatch(39190)).booleanValue();
					AppLog.end(tag, method);
					break;
				}
			case 3331:
				{
					int outsideCount = (Integer) args[0];
					int total = (Integer) args[1];
					short key = (short) (SeedGenerator2.next() ^ 0x2f7d);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = CodecUtils.decodeSingle("",
							(short) (SplitMixRandom.next() ^ 0x3d68));
					AppLog.start(tag, method);
					String label = TextDecoder.decodeShifted("",
							(short) (MersenneTwister.next() ^ 0xfffff557));
					AppLog.debug(tag, new StringBuilder(label).append(outsideCount).toString());
					short key2 = (short) (KeyStream.next() ^ 0x812);
					short key3 = (short) (KeyStream.next() ^ 0x2741);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes2[length2] = codec.fromCode(key2 + length2 + codec.toCode(ch) - key3);
						length2++;
					}
					String label2 = new String(codes2, 0, length2);
					AppLog.debug(tag, new StringBuilder(label2).append(total).toString());
					// The pending phone-book request is finished, so a new selection is allowed
					// again.
					retryFlag = false;
					ProgressDialogHelper phoneBook = phoneBookDialog;
					if (phoneBook != null) {
						phoneBook.invoke(151705);
					}
					// A total of zero skips the confirmation and goes straight to its own action
					// code, leaving copyTotal unchanged.
					if (total == 0) {
						dispatchMain(157238);
						AppLog.end(tag, method);
						break;
					}
					// For example, outsideCount 3 with total 10 stores 10 here and builds a
					// confirmation whose message is formatted with 3 twice.
					copyTotal = total;
					if (outsideCount > 0) {
						(this.confirmDialog = new AlertDialogHelper(this)).invoke(346755, cancelListener);
						this.confirmDialog.invoke(48768, getString(R.string.dialog_button_ok), new AccountCopyDialogListener(this));
						this.confirmDialog.invoke(276327, getString(R.string.dialog_title_confirmation));
						this.confirmDialog.invoke(15,
								String.format(getString(R.string.dialog_message_account_copy_outside),
								Integer.valueOf(outsideCount), Integer.valueOf(outsideCount)));
						// The dialog is shown right away when collection is enabled. Otherwise it
						// is parked in pendingDialog, and the resume case shows it later.
						if (isCollectionEnabled()) {
							this.confirmDialog.invoke(335923,
									StringDecoder.decodePair("",
									(short) (MersenneTwister.next() ^ 0xfffff633), (short) (MersenneTwister.next() ^ 0xffffa8da)));
							this.confirmDialog.invoke(113786, getStringResource());
							this.confirmDialog.invoke(102953);
						} else {
							this.pendingDialog = this.confirmDialog;
						}
					} else {
						// With no outside entries there is nothing to confirm, so the flow
						// continues directly. access case 105 uses the same action code.
						dispatchMain(271020);
					}
					AppLog.end(tag, method);
					break;
				}
			case 3372:
				{
					int errorCode = (Integer) args[0];
					short key = (short) (RandomSeeds.next() ^ 0xffffa227);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes[length] = codec.fromCode(value - (table[length % table.length] ^ key + length));
						length++;
					}
					String label = new String(codes, 0, length);
					String message = new StringBuilder(label).append(errorCode).toString();
					AppLog.info(TextDecoder.decodeSingle("", (short) (PcgRandom.next() ^ 0xffffeb5e)), message);
					// Every error code is logged and dispatched through the same action code that
					// access case 95 uses. Only -1 then shows the cannot-copy dialog.
					dispatchMain(298101);
					if (errorCode != -1) {
						break;
					}
					String text = getString(R.string.dialog_message_cannot_copy_account);
					short key2 = (short) (RandomSeeds.next() ^ 0xffffb961);
					short key3 = (short) (RandomSeeds.next() ^ 0xffffd9ab);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes2[length2] = codec.fromCode(codec.toCode(ch) - (key2 + length2) - key3);
						length2++;
					}
					showDialogMessage(text, true, new String(codes2, 0, length2));
					break;
				}
			case 4309:
				{
					int state = (Integer) args[0];
					short key = (short) (KeyStream.next() ^ 0x5a7d);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
						length++;
					}
					String tag = new String(codes, 0, length);
					short key2 = (short) (SeedGenerator2.next() ^ 0x68ef);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes2[length2] = codec.fromCode(key2 + key2 + length2 + codec.toCode(ch));
						length2++;
					}
					String method = new String(codes2, 0, length2);
					AppLog.start(tag, method);
					// The state is stored in resultCode before it is checked, so other code can
					// see the last state.
					resultCode = state;
					short key3 = (short) (SplitMixRandom.next() ^ 0x783b);
					int[] codes3 = new int["".length()];
					CharReader reader3 = new CharReader("");
					int length3 = 0;
					while (reader3.hasNext()) {
						int ch = reader3.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes3[length3] = codec.fromCode(key3 + length3 + codec.toCode(ch));
						length3++;
					}
					String label = new String(codes3, 0, length3);
					AppLog.debug(tag, new StringBuilder(label).append(resultCode).toString());
					// Any state other than -1 or 0 is fatal, so state 5 for example shows a fatal
					// error and ends processing.
					if (resultCode != -1 && resultCode != 0) {
						short key4 = (short) (StateRegister.loadCachedHash() ^ 0x220f);
						int[] codes4 = new int["".length()];
						CharReader reader4 = new CharReader("");
						int length4 = 0;
						while (reader4.hasNext()) {
							int ch = reader4.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes4[length4] = codec.fromCode(codec.toCode(ch) - (key4 + key4 + key4 + length4));
							length4++;
						}
						showFatalError(new String(codes4, 0, length4));
						processing = false;
					} else if (resultCode == 0) {
						if (!isReadyFlag()) {
							showFatalError(CryptoUtil2.decodeString("",
									(short) (SeedGenerator.seedInt() ^ 0xffff9ead), (short) (SeedGenerator.seedInt() ^ 0xffffdc1d)));
							processing = false;
						}
					} else {
						processing = false;
					}
					AppLog.end(tag, method);
					break;
				}
			default:
				// Ids this tier does not handle go on to dispatchThird.
				return dispatchThird(caseId, args);
		}
		return returnValue;
	}

	/**
	 * Entry point for every action code, reached from each override and from access. It handles
	 * the copy start and intent-extra cases and returns null for both. Any other id goes to
	 * dispatchSecond, whose result it returns.
	 */
	private Object dispatchMain(int code, Object... args) {
		// The divisor comes from SeedGenerator.seedInt() each time, so the case chosen for a given
		// code depends on that value.
		int caseId = code % (0x5404debf ^ SeedGenerator.seedInt());
		switch (caseId) {
			case 121:
				{
					int copyCount = (Integer) args[0];
					String accountName = (String) args[1];
					short key = (short) (SeedGenerator.seedInt() ^ 0xffffccad);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = CryptoUtil2.decodeString("",
							(short) (PcgRandom.next() ^ 0xffffe81a), (short) (PcgRandom.next() ^ 0xffffcd4b));
					AppLog.start(tag, method);
					// The registering spinner is shown before any background work starts.
					showRegisteringProgress();
					// A new one-count latch and a new shared helper are installed for each copy.
					// They are set before Thread.start, so the Java memory model makes them
					// visible to the new thread.
					ActivityHelper.startLatch = new CountDownLatch(1);
					ActivityBase.sharedTask = new ActivityHelper();
					ActivityBase.sharedTask.dispatch(384679, this);
					// The copy itself runs on a plain new thread with the count and account name.
					// Its progress comes back through the listener callbacks.
					AccountCopyTask task = new AccountCopyTask(this, copyCount, accountName);
					new Thread(task).start();
					AppLog.end(tag, method);
					break;
				}
			case 122:
				{
					Intent intent = (Intent) args[0];
					short key = (short) (StateRegister.loadCachedHash() ^ 0x301d);
					short key2 = (short) (StateRegister.loadCachedHash() ^ 0x32eb);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode((length * key2 ^ key) + codec.toCode(ch));
						length++;
					}
					String tag = new String(codes, 0, length);
					short key3 = (short) (StateRegister.loadCachedHash() ^ 0x3899);
					short key4 = (short) (StateRegister.loadCachedHash() ^ 0x1690);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes2[length2] = codec.fromCode(codec.toCode(ch) - (length2 * key4 ^ key3));
						length2++;
					}
					String method = new String(codes2, 0, length2);
					AppLog.start(tag, method);
					short key5 = (short) (PcgRandom.next() ^ 0xffffa0d7);
					short key6 = (short) (PcgRandom.next() ^ 0xffffac66);
					int[] codes3 = new int["".length()];
					CharReader reader3 = new CharReader("");
					int length3 = 0;
					while (reader3.hasNext()) {
						int ch = reader3.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes3[length3] = codec.fromCode((table[length3 % table.length] ^ key5 + key5 + length3 * key6) + value);
						length3++;
					}
					// The boolean extra defaults to false, so an intent without it does nothing
					// beyond logging.
					boolean fromNotification = intent.getBooleanExtra(new String(codes3, 0, length3), false);
					boolean tracking = AnalyticsApplication.getInstance().isTrackingEnabled();
					short key7 = (short) (SeedGenerator2.next() ^ 0x769b);
					short key8 = (short) (SeedGenerator2.next() ^ 0x5f3a);
					int[] codes4 = new int["".length()];
					CharReader reader4 = new CharReader("");
					int length4 = 0;
					while (reader4.hasNext()) {
						int ch = reader4.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes4[length4] = codec.fromCode(value - (table[length4 % table.length] ^ length4 * key8 + key7));
						length4++;
					}
					String label = new String(codes4, 0, length4);
					StringBuilder builder = new StringBuilder(label).append(fromNotification);
					short key9 = (short) (MersenneTwister.next() ^ 0xffffa342);
					int[] codes5 = new int["".length()];
					CharReader reader5 = new CharReader("");
					int length5 = 0;
					while (reader5.hasNext()) {
						int ch = reader5.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes5[length5] = codec.fromCode(codec.toCode(ch) - (key9 + key9 + length5));
						length5++;
					}
					AppLog.debug(tag, builder.append(new String(codes5, 0, length5)).append(tracking).toString());
					if (fromNotification) {
						short key10 = (short) (RandomSeeds.next() ^ 0xffffa67f);
						int[] codes6 = new int["".length()];
						CharReader reader6 = new CharReader("");
						int length6 = 0;
						while (reader6.hasNext()) {
							int ch = reader6.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes6[length6] = codec.fromCode((key10 ^ length6) + codec.toCode(ch));
							length6++;
						}
						// A missing count defaults to 0, and a missing string extra becomes "" so
						// that neither completion path receives null.
						int count = intent.getIntExtra(new String(codes6, 0, length6), 0);
						String extra = intent.getStringExtra(TextDecoder.decodePair("",
								(short) (SeedGenerator.seedInt() ^ 0xfffff908), (short) (SeedGenerator.seedInt() ^ 0xffffd473)));
						if (extra == null) {
							extra = "";
						}
						// Tracking decides which of two completion action codes gets the count and
						// the name.
						if (tracking) {
							dispatchMain(509413, count, extra);
						} else {
							dispatchMain(487730, count, extra);
						}
					}
					AppLog.end(tag, method);
					break;
				}
			default:
				return dispatchSecond(caseId, args);
		}
		return null;
	}

	/**
	 * Third tier, holding the dialog-building and copy-flow cases. Only case 113 returns a
	 * non-null titleId, so any caller that unboxes the result as an Integer depends on reaching
	 * that case. Unmatched ids go to super.invoke.
	 */
	private Object dispatchThird(int code, Object... args) {
		Integer titleId = null;
		int caseId = code % (0x5404debf ^ SeedGenerator.seedInt());
		switch (caseId) {
			case 108:
				{
					short key = (short) (SeedGenerator2.next() ^ 0x5c78);
					short key2 = (short) (SeedGenerator2.next() ^ 0x10c6);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - key2);
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = CharDecoder.decodeXor("", (short) (SplitMixRandom.next() ^ 0x49db));
					AppLog.start(tag, method);
					// Cancelling dismisses the progress dialog first. Then, if a controller
					// exists, it shows the canceling message through the fetch-spinner action code
					// and tells the controller.
					ProgressDialogHelper copyProgress = this.copyProgress;
					if (copyProgress != null) {
						copyProgress.invoke(341335);
						this.copyProgress = null;
					}
					if (dispatcher != null) {
						dispatchMain(352285, getString(R.string.dialog_message_canceling));
						dispatcher.dispatch(92460);
					}
					AppLog.end(tag, method);
					break;
				}
			case 109:
				{
					String tag = CryptoUtil.decodeXor("", (short) (SeedGenerator2.next() ^ 0x7ffc),
							(short) (SeedGenerator2.next() ^ 0x7534));
					short key = (short) (StateRegister.loadCachedHash() ^ 0x17d);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
						length++;
					}
					String method = new String(codes, 0, length);
					AppLog.start(tag, method);
					int index = selectedIndex;
					String accountName;
					// A spinner is shown only when the selection is a real account. The phone row
					// or no selection sends a null account name to the dispatcher.
					if (index != -1 && index < this.accountNames.length) {
						(phoneBookDialog = new ProgressDialogHelper(this)).invoke(303428, DialogIcons.SPINNER);
						phoneBookDialog.invoke(330513, getString(R.string.dialog_message_google));
						phoneBookDialog.invoke(330509);
						accountName = this.accountNames[selectedIndex];
					} else {
						accountName = null;
					}
					// When the dispatcher refuses, the spinner is removed, a fatal error is shown
					// and a notice is logged. When it accepts, retryFlag blocks further selections
					// until the result case clears it.
					if (!(Boolean) dispatcher.dispatch(140815, accountName)) {
						ProgressDialogHelper phoneBook = phoneBookDialog;
						if (phoneBook != null) {
							phoneBook.invoke(330499);
							phoneBookDialog = null;
						}
						short key2 = (short) (StateRegister.loadCachedHash() ^ 0x347b);
						int[] codes2 = new int["".length()];
						CharReader reader2 = new CharReader("");
						int length2 = 0;
						while (reader2.hasNext()) {
							int ch = reader2.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes2[length2] = codec.fromCode(key2 + key2 + length2 + codec.toCode(ch));
							length2++;
						}
						showFatalError(new String(codes2, 0, length2));
						short key3 = (short) (SeedGenerator.seedInt() ^ 0xffffc063);
						int[] codes3 = new int["".length()];
						CharReader reader3 = new CharReader("");
						int length3 = 0;
						while (reader3.hasNext()) {
							int ch = reader3.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes3[length3] = codec.fromCode(key3 + length3 + codec.toCode(ch));
							length3++;
						}
						AppLog.notice(tag, new String(codes3, 0, length3));
					} else {
						retryFlag = true;
					}
					AppLog.end(tag, method);
					break;
				}
			case 110:
				{
					int count = (Integer) args[0];
					String accountName = (String) args[1];
					short key = (short) (SeedGenerator2.next() ^ 0x261e);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = CryptoUtil2.decodeString("", (short) (KeyStream.next() ^ 0x4418),
							(short) (KeyStream.next() ^ 0x701d));
					AppLog.start(tag, method);
					(resultDialog = new AlertDialogHelper(this)).invoke(444279, cancelListener);
					resultDialog.invoke(146292, getString(R.string.dialog_button_ok), new AccountCopyDialogListener(this));
					resultDialog.invoke(146301,
							String.format(getString(R.string.dialog_message_account_copy_finish), accountName,
							Integer.valueOf(count)));
					resultDialog.invoke(444285, getString(R.string.dialog_title_confirmation));
					if (isCollectionEnabled()) {
						resultDialog.invoke(471374, getStringResource());
						resultDialog.invoke(135457,
								StringDecoder.decodePair("",
								(short) (SeedGenerator2.next() ^ 0x3ea3), (short) (SeedGenerator2.next() ^ 0x1e68)));
						resultDialog.invoke(11);
					} else {
						pendingDialog = resultDialog;
					}
					AppLog.end(tag, method);
					break;
				}
			case 111:
				{
					// Removes the registering spinner if one is showing. Nothing else changes.
					ProgressDialogHelper registerProgress = this.registerProgress;
					if (registerProgress != null) {
						registerProgress.invoke(406351);
						this.registerProgress = null;
					}
					break;
				}
			case 112:
				{
					String tag = CodecUtils.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x4b4a), (short) (StateRegister.loadCachedHash() ^ 0xd17));
					String method = CryptoUtil.decode("",
							(short) (RandomSeeds.next() ^ 0xffff990f), (short) (RandomSeeds.next() ^ 0xffff878d));
					AppLog.start(tag, method);
					short key = (short) (KeyStream.next() ^ 0x1893);
					short key2 = (short) (KeyStream.next() ^ 0x3d72);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes[length] = codec.fromCode(value - (table[length % table.length] ^ length * key2 + key));
						length++;
					}
					String target = new String(codes, 0, length);
					// The availability of the first target decides the branch: if unavailable, a
					// second target is tried; if available but not enabled, copying is refused; if
					// enabled with status READY, the dispatcher request starts.
					boolean available = AppCheck.isAvailable(this, target);
					short key3 = (short) (SeedGenerator2.next() ^ 0x6fa6);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes2[length2] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + length2));
						length2++;
					}
					String errorTag = new String(codes2, 0, length2);
					if (!available) {
						short key4 = (short) (MersenneTwister.next() ^ 0xffffe877);
						int[] codes3 = new int["".length()];
						CharReader reader3 = new CharReader("");
						int length3 = 0;
						while (reader3.hasNext()) {
							int ch = reader3.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes3[length3] = codec.fromCode((key4 ^ length3) + codec.toCode(ch));
							length3++;
						}
						String otherTarget = new String(codes3, 0, length3);
						// The second target must be enabled and must pass the AppCheck query
						// before phone-book permissions are considered. Otherwise the cannot-copy
						// dialog appears and processing is cleared.
						if (AppCheck.isEnabled(this, otherTarget) && (Boolean) AppCheck.dispatch(400943, this, otherTarget, 26100)) {
							// A result of 3 from PhoneBookUtils shows the missing-permission
							// message and goes no further.
							if (((Integer) PhoneBookUtils.dispatch(189641, this)).intValue() == 3) {
								String text = getString(R.string.dialog_message_do_not_have_docomo_phone_book_permission);
								short key5 = (short) (MersenneTwister.next() ^ 0xffffb642);
								short key6 = (short) (MersenneTwister.next() ^ 0xffff9552);
								int[] codes4 = new int["".length()];
								CharReader reader4 = new CharReader("");
								int length4 = 0;
								while (reader4.hasNext()) {
									int ch = reader4.next();
									CharCodec codec = CharCodec.forChar(ch);
									codes4[length4] = codec.fromCode(key5 + length4 + codec.toCode(ch) + key6);
									length4++;
								}
								showDialogMessage(text, true, new String(codes4, 0, length4));
							} else {
								dispatchMain(211420);
								String[] permissions = (String[]) new PermissionHelper(this).invoke(363059);
								// If the granted permission list already has the needed entry, the
								// flow continues at once. Otherwise a PhoneBookPermissionTask
								// thread is started and kept in workerThread.
								if (permissions != null
										&& Arrays.asList(permissions).contains(CryptoUtil.decodeSingle("", (short) (SplitMixRandom.next() ^ 0x5b75)))) {
									dispatchMain(298101);
								} else {
									workerThread = (Thread) AppCheck.dispatch(498545, this, this, new PhoneBookPermissionTask(this));
								}
							}
						} else {
							showDialogMessage(getString(R.string.dialog_message_cannot_copy_account), true, errorTag);
							processing = false;
						}
					} else if (AppCheck.isEnabled(this, target)) {
						// Only the READY status proceeds. Any other status leaves processing and
						// the dialogs as they are.
						if (AppCheck.getStatus(this) == AppStatus.READY) {
							processing = true;
							dispatcher.dispatch(189555, this);
							// The dispatcher is registered with this activity before it is asked
							// to start. A false answer shows a fatal error and clears processing.
							if (!(Boolean) dispatcher.dispatch(9721)) {
								short key5 = (short) (KeyStream.next() ^ 0xd9f);
								int[] codes3 = new int["".length()];
								CharReader reader3 = new CharReader("");
								int length3 = 0;
								while (reader3.hasNext()) {
									int ch = reader3.next();
									CharCodec codec = CharCodec.forChar(ch);
									int value = codec.toCode(ch);
									short[] table = ShortTable.values;
									codes3[length3] = codec.fromCode(value - (table[length3 % table.length] ^ key5 + length3));
									length3++;
								}
								showFatalError(new String(codes3, 0, length3));
								processing = false;
							}
						}
					} else {
						showDialogMessage(getString(R.string.dialog_message_cannot_copy_account), true, errorTag);
						processing = false;
					}
					AppLog.end(tag, method);
					break;
				}
			case 113:
				// Chooses the list heading by build mode: BODY and GOOGLE each get their own
				// string, and every other mode uses the default.
				titleId = CalendarConfig.mode == BuildMode.BODY ? R.string.disp_menu_account_copy_select_phonebook_for_body
						: CalendarConfig.mode == BuildMode.GOOGLE ? R.string.disp_menu_account_copy_select_phonebook_for_google
						: R.string.disp_menu_account_copy_select_phonebook;
				break;
			case 114:
				{
					String tag = TextDecoder.decodeSingle("", (short) (StateRegister.loadCachedHash() ^ 0x15b9));
					short key = (short) (StateRegister.loadCachedHash() ^ 0x219);
					short key2 = (short) (StateRegister.loadCachedHash() ^ 0x46d4);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - key2);
						length++;
					}
					String method = new String(codes, 0, length);
					AppLog.start(tag, method);
					// Restores progress from the dispatcher's saved Bundle after the activity is
					// recreated. If the dispatcher returns a null Bundle, nothing is restored.
					dispatcher.dispatch(352443, this);
					Bundle state = dispatcher.getBundle();
					if (state != null) {
						short key3 = (short) (MersenneTwister.next() ^ 0xffff8825);
						int[] codes2 = new int["".length()];
						CharReader reader2 = new CharReader("");
						int length2 = 0;
						while (reader2.hasNext()) {
							int ch = reader2.next();
							CharCodec codec = CharCodec.forChar(ch);
							codes2[length2] = codec.fromCode(key3 + key3 + key3 + length2 + codec.toCode(ch));
							length2++;
						}
						// Bundle.getInt returns 0 for a missing key, so a bundle without these
						// keys is treated as in progress at 0 of 0.
						int current = state.getInt(new String(codes2, 0, length2));
						int total = state.getInt(CryptoUtil.decodeXor("", (short) (SeedGenerator2.next() ^ 0xb13),
								(short) (SeedGenerator2.next() ^ 0x24af)));
						String accountName = state.getString(CharDecoder.decodeShifted("",
								(short) (SeedGenerator.seedInt() ^ 0xffffeb0f)));
						// A missing name falls back to the main-phone label.
						if (accountName == null) {
							accountName = getString(R.string.disp_menu_account_copy_main_phone_number);
						}
						// current == -1 means the copy has finished, so the completion path runs
						// with the saved total. Otherwise a saved cancel flag reshows the
						// canceling spinner, and without it the progress dialog is rebuilt at
						// current of total.
						if (current != -1) {
							short key4 = (short) (SplitMixRandom.next() ^ 0x28fd);
							int[] codes3 = new int["".length()];
							CharReader reader3 = new CharReader("");
							int length3 = 0;
							while (reader3.hasNext()) {
								int ch = reader3.next();
								CharCodec codec = CharCodec.forChar(ch);
								codes3[length3] = codec.fromCode(key4 + key4 + length3 + codec.toCode(ch));
								length3++;
							}
							if (state.getBoolean(new String(codes3, 0, length3), false)) {
								dispatchMain(352285, getString(R.string.dialog_message_canceling));
							} else {
								String message = String.format(getString(R.string.dialog_message_account_copying), accountName);
								dispatchMain(27207, current, total, message);
							}
						} else {
							String name = accountName == null ? getString(R.string.disp_menu_account_copy_main_phone_number)
									: accountName;
							dispatchMain(487730, total, name);
						}
					}
					AppLog.end(tag, method);
					break;
				}
			case 115:
				{
					String message = (String) args[0];
					String tag = CodecUtils.decodeSingle("", (short) (KeyStream.next() ^ 0x66b7));
					short key = (short) (MersenneTwister.next() ^ 0xffffaab2);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
						length++;
					}
					String method = new String(codes, 0, length);
					AppLog.start(tag, method);
					// A spinner is created only when none exists, so repeated calls update nothing
					// and do not stack dialogs.
					if (fetchDialog == null) {
						(fetchDialog = new ProgressDialogHelper(this)).invoke(54200, DialogIcons.SPINNER);
						fetchDialog.invoke(314259, message);
						fetchDialog.invoke(254657);
					}
					AppLog.end(tag, method);
					break;
				}
			case 116:
				{
					short key = (short) (KeyStream.next() ^ 0x78ed);
					short key2 = (short) (KeyStream.next() ^ 0x5992);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(key + length + codec.toCode(ch) - key2);
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = StringDecoder.decodePair("",
							(short) (StateRegister.loadCachedHash() ^ 0x5cec), (short) (StateRegister.loadCachedHash() ^ 0x5513));
					AppLog.start(tag, method);
					(resultDialog = new AlertDialogHelper(this)).invoke(276321, cancelListener);
					resultDialog.invoke(444282, getString(R.string.dialog_button_ok), new AccountCopyDialogListener(this));
					resultDialog.invoke(433449, getString(R.string.dialog_title_confirmation));
					resultDialog.invoke(222153, getString(R.string.dialog_message_account_copy_nothing));
					if (isCollectionEnabled()) {
						resultDialog.invoke(157130, getStringResource());
						resultDialog.invoke(400939,
								CodecUtils.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x5909),
								(short) (StateRegister.loadCachedHash() ^ 0x4c9b)));
						resultDialog.invoke(335927);
					} else {
						pendingDialog = resultDialog;
					}
					AppLog.end(tag, method);
					break;
				}
			case 117:
				{
					int current = (Integer) args[0];
					int total = (Integer) args[1];
					String message = (String) args[2];
					short key = (short) (KeyStream.next() ^ 0xbc9);
					short key2 = (short) (KeyStream.next() ^ 0x5eba);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes[length] = codec.fromCode((table[length % table.length] ^ key + key + length * key2) + value);
						length++;
					}
					String tag = new String(codes, 0, length);
					short key3 = (short) (SplitMixRandom.next() ^ 0x5d7e);
					short key4 = (short) (SplitMixRandom.next() ^ 0x713f);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes2[length2] = codec.fromCode(value - (table[length2 % table.length] ^ length2 * key4 + key3));
						length2++;
					}
					String method = new String(codes2, 0, length2);
					AppLog.start(tag, method);
					(this.copyProgress = new ProgressDialogHelper(this)).invoke(135470, DialogIcons.HORIZONTAL);
					AccountCopyClickListener2 cancelClick = new AccountCopyClickListener2(this);
					this.copyProgress.invoke(319668, getString(R.string.dialog_button_cancel), cancelClick);
					this.copyProgress.invoke(292581, getString(R.string.dialog_title_copying));
					this.copyProgress.invoke(433455, message);
					this.copyProgress.invoke(260078, total);
					this.copyProgress.invoke(211321, current);
					this.copyProgress.invoke(205892, getStringResource());
					DialogBase progressDialog = this.copyProgress;
					short key5 = (short) (StateRegister.loadCachedHash() ^ 0x6e23);
					int[] codes3 = new int["".length()];
					CharReader reader3 = new CharReader("");
					int length3 = 0;
					while (reader3.hasNext()) {
						int ch = reader3.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes3[length3] = codec.fromCode(codec.toCode(ch) - (key5 + key5 + length3));
						length3++;
					}
					progressDialog.invoke(395521, new String(codes3, 0, length3));
					this.copyProgress.invoke(140879);
					AppLog.end(tag, method);
					break;
				}
			case 118:
				{
					String tag = CharDecoder.decodeSingle("", (short) (MersenneTwister.next() ^ 0xffff86f1));
					short key = (short) (StateRegister.loadCachedHash() ^ 0x2931);
					short key2 = (short) (StateRegister.loadCachedHash() ^ 0x12ad);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(key + length + codec.toCode(ch) + key2);
						length++;
					}
					String method = new String(codes, 0, length);
					AppLog.start(tag, method);
					// Created only once. Later calls while the spinner exists do nothing.
					if (this.registerProgress == null) {
						(this.registerProgress = new ProgressDialogHelper(this)).invoke(303428, DialogIcons.SPINNER);
						this.registerProgress.invoke(135465, getString(R.string.dialog_message_registering_docomo_account));
						this.registerProgress.invoke(48770, getStringResource());
						this.registerProgress.invoke(92113,
								CryptoUtil.decodeSingle("",
								(short) (RandomSeeds.next() ^ 0xffff8c90)));
						this.registerProgress.invoke(509303);
					}
					AppLog.end(tag, method);
					break;
				}
			case 119:
				{
					int index = (Integer) args[0];
					String tag = CryptoUtil2.decodeSingle("", (short) (KeyStream.next() ^ 0x41b3));
					short key = (short) (RandomSeeds.next() ^ 0xffff94d8);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes[length] = codec.fromCode((table[length % table.length] ^ key + key + length) + value);
						length++;
					}
					String method = new String(codes, 0, length);
					AppLog.start(tag, method);
					short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffbb3a);
					short key3 = (short) (SeedGenerator.seedInt() ^ 0xffffa82e);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes2[length2] = codec.fromCode(codec.toCode(ch) - (key2 + length2) - key3);
						length2++;
					}
					String label = new String(codes2, 0, length2);
					AppLog.debug(tag, new StringBuilder(label).append(index).toString());
					// A running periodical backup blocks the selection with a message, and
					// selectedIndex is left unchanged.
					if ((Boolean) StackHolder.getInstance().invoke(81275)) {
						showMessage(getString(R.string.dialog_periodical_backup_running));
						break;
					}
					// While a phone-book request is outstanding, the tap is logged and ignored.
					if (retryFlag) {
						AppLog.verbose(tag, CharDecoder.decodeXor("",
								(short) (MersenneTwister.next() ^ 0xffffb7a9)));
						AppLog.end(tag, CryptoUtil.decodeXor("", (short) (SplitMixRandom.next() ^ 0x1ae8),
								(short) (SplitMixRandom.next() ^ 0x6bbe)));
						break;
					}
					// The index is stored before the dialog appears, so the add and overwrite
					// listeners resolve the same account.
					selectedIndex = index;
					(addDialog = new AlertDialogHelper(this)).invoke(417189, cancelListener);
					addDialog.invoke(406356, getString(R.string.dialog_button_add), okListener);
					addDialog.invoke(460535, getString(R.string.dialog_button_overwrite), overwriteListener);
					View view = getLayoutInflater().inflate(R.layout.layout_account_copy_dialog, null);
					addDialog.invoke(465965, view);
					addDialog.invoke(162549, getString(R.string.dialog_title_confirmation));
					addDialog.invoke(75859,
							CharDecoder.decodeShifted("",
							(short) (MersenneTwister.next() ^ 0xffffc747)));
					addDialog.invoke(16262, getStringResource());
					addDialog.invoke(92117);
					AppLog.end(tag, method);
					break;
				}
			case 120:
				{
					short key = (short) (PcgRandom.next() ^ 0xffff90c6);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
						length++;
					}
					String tag = new String(codes, 0, length);
					String method = CodecUtils.decodeSingle("", (short) (SeedGenerator2.next() ^ 0xf55));
					AppLog.start(tag, method);
					// The StackHolder check runs only when the dispatcher rejects the overwrite
					// choice. The copy is refused only if both conditions hold.
					if (!(Boolean) dispatcher.dispatch(11342, overwrite) && (Boolean) StackHolder.getInstance().invoke(503879)) {
						showMessage(getString(R.string.dialog_periodical_backup_running));
						break;
					}
					String accountName = getString(R.string.disp_menu_account_copy_main_phone_number);
					int index = selectedIndex;
					if (index != -1) {
						String[] names = this.accountNames;
						if (index < names.length) {
							accountName = names[index];
						}
					}
					int total = this.copyTotal;
					String message = String.format(getString(R.string.dialog_message_account_copying), accountName);
					// Opens the progress dialog at 0 of copyTotal through the same action code
					// that the restore case uses.
					dispatchMain(27207, 0, total, message);
					AppLog.end(tag, method);
					break;
				}
			case 216:
				{
					int count = (Integer) args[0];
					short key = (short) (MersenneTwister.next() ^ 0xffffffb7);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromCode(key + length + codec.toCode(ch));
						length++;
					}
					String tag = new String(codes, 0, length);
					short key2 = (short) (MersenneTwister.next() ^ 0xffffb128);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int ch = reader2.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes2[length2] = codec.fromCode(codec.toCode(ch) - (key2 + key2 + key2 + length2));
						length2++;
					}
					String method = new String(codes2, 0, length2);
					AppLog.start(tag, method);
					// Both the progress dialog and the fetch spinner are cleared before the
					// outcome is shown.
					ProgressDialogHelper copyProgress = this.copyProgress;
					if (copyProgress != null) {
						copyProgress.invoke(119197);
						this.copyProgress = null;
					}
					ProgressDialogHelper fetch = fetchDialog;
					if (fetch != null) {
						fetch.invoke(487621);
						fetchDialog = null;
					}
					// A count of -1 means failure: a fatal error is shown and logged, and the
					// completion dialog is skipped.
					if (count == -1) {
						showFatalError(CryptoUtil2.decodeString("",
								(short) (RandomSeeds.next() ^ 0xffffe561), (short) (RandomSeeds.next() ^ 0xffffc302)));
						AppLog.notice(tag,
								StringDecoder.decodePair("",
								(short) (SeedGenerator.seedInt() ^ 0xffffd9fa), (short) (SeedGenerator.seedInt() ^ 0xffffad37)));
						AppLog.end(tag, method);
						break;
					}
					String accountName = getString(R.string.disp_menu_account_copy_main_phone_number);
					int index = selectedIndex;
					if (index != -1) {
						String[] names = this.accountNames;
						if (index < names.length) {
							accountName = names[index];
						}
					}
					// Otherwise the completion path gets the count and the resolved account name,
					// and the dispatcher is then notified.
					dispatchMain(487730, count, accountName);
					((Boolean) dispatcher.dispatch(331762)).booleanValue();
					AppLog.end(tag, method);
					break;
				}
			default:
				return super.invoke(caseId, args);
		}
		return titleId;
	}

	/**
	 * Static bridge that lets helper classes touch this activity. args[0] is always the activity.
	 * Getter cases return a field, setter cases store args[1] and return it, and the rest forward
	 * to dispatchMain. Unmatched ids return null.
	 */
	public static Object access(int code, Object... args) {
		Object value = null;
		AlertDialogHelper dialog;
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 93:
				{
					((AccountCopyActivity) args[0]).dispatchMain(498564);
					break;
				}
			case 94:
				value = ((AccountCopyActivity) args[0]).addDialog;
				break;
			case 95:
				{
					((AccountCopyActivity) args[0]).dispatchMain(298101);
					break;
				}
			case 96:
				{
					AccountCopyActivity activity = (AccountCopyActivity) args[0];
					dialog = (AlertDialogHelper) args[1];
					value = dialog;
					activity.addDialog = dialog;
					break;
				}
			case 97:
				{
					AccountCopyActivity activity = (AccountCopyActivity) args[0];
					int count = (Integer) args[1];
					String accountName = (String) args[2];
					activity.dispatchMain(487730, count, accountName);
					break;
				}
			case 98:
				value = ((AccountCopyActivity) args[0]).confirmDialog;
				break;
			case 99:
				{
					AccountCopyActivity activity = (AccountCopyActivity) args[0];
					dialog = (AlertDialogHelper) args[1];
					value = dialog;
					activity.confirmDialog = dialog;
					break;
				}
			case 100:
				value = ((AccountCopyActivity) args[0]).resultDialog;
				break;
			case 101:
				{
					AccountCopyActivity activity = (AccountCopyActivity) args[0];
					dialog = (AlertDialogHelper) args[1];
					value = dialog;
					activity.resultDialog = dialog;
					break;
				}
			case 102:
				value = ((AccountCopyActivity) args[0]).fromIntent;
				break;
			case 103:
				// An assignment expression yields the assigned value, so the new flag is stored
				// and returned, autoboxed, in one step.
				value = ((AccountCopyActivity) args[0]).overwrite = (Boolean) args[1];
				break;
			case 104:
				{
					((AccountCopyActivity) args[0]).dispatchMain(43453);
					break;
				}
			case 105:
				{
					((AccountCopyActivity) args[0]).dispatchMain(271020);
					break;
				}
			case 106:
				value = ((AccountCopyActivity) args[0]).accountIcon;
				break;
			case 107:
				{
					((AccountCopyActivity) args[0]).dispatchMain(227675, ((Integer) args[1]).intValue());
					break;
				}
			default:
				return null;
		}
		return value;
	}

	@Override
	public void notifyStart(int count) {
		// Each listener callback below only packs its arguments and forwards them. The behaviour
		// lives in the case that the action code reaches.
		dispatchMain(309042, count);
	}

	@Override
	public void notifyPaths(String[] paths) {
		// The array is wrapped because a String[] is also an Object[]. Passed bare, it would
		// become the varargs array itself, and each name would be a separate argument.
		dispatchMain(49009, new Object[]{paths});
	}

	@Override
	public Object invoke(int actionCode, Object... args) {
		// The external action interface reuses the internal dispatch chain unchanged.
		return dispatchMain(actionCode, args);
	}

	@Override
	public void notifyStop(int progress) {
		dispatchMain(124942, progress);
	}

	@Override
	public boolean handleKeyDown(int keyCode, KeyEvent event) {
		// The result is unboxed, so the case reached must return a Boolean rather than null.
		return (Boolean) dispatchMain(184284, keyCode, event);
	}

	@Override
	public boolean needsRefresh() {
		return (Boolean) dispatchMain(303470);
	}

	@Override
	public void notifyProgress(int count) {
		dispatchMain(195888, count);
	}

	@Override
	public void notifyResult(int outsideCount, int total) {
		dispatchMain(501787, outsideCount, total);
	}

	@Override
	public void onErrorCode(int errorCode) {
		dispatchMain(290526, errorCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// All three values are forwarded, and the case that handles them calls
		// super.onActivityResult first.
		dispatchMain(168081, requestCode, resultCode, data);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		short key = (short) (KeyStream.next() ^ 0x4af4);
		short key2 = (short) (KeyStream.next() ^ 0x2891);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int length = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes[length] = codec.fromCode(codec.toCode(ch) - (length * key2 ^ key));
			length++;
		}
		String tag = new String(codes, 0, length);
		short key3 = (short) (SplitMixRandom.next() ^ 0x26e6);
		short key4 = (short) (SplitMixRandom.next() ^ 0x26ac);
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int length2 = 0;
		while (reader2.hasNext()) {
			int ch = reader2.next();
			CharCodec codec = CharCodec.forChar(ch);
			int value = codec.toCode(ch);
			short[] table = ShortTable.values;
			codes2[length2] = codec.fromCode((table[length2 % table.length] ^ key3 + key3 + length2 * key4) + value);
			length2++;
		}
		String method = new String(codes2, 0, length2);
		AppLog.start(tag, method);
		short key5 = (short) (RandomSeeds.next() ^ 0xfffff377);
		short key6 = (short) (RandomSeeds.next() ^ 0xffffe334);
		int[] codes3 = new int["".length()];
		CharReader reader3 = new CharReader("");
		int length3 = 0;
		while (reader3.hasNext()) {
			int ch = reader3.next();
			CharCodec codec = CharCodec.forChar(ch);
			int value = codec.toCode(ch);
			short[] table = ShortTable.values;
			codes3[length3] = codec.fromCode(value - (table[length3 % table.length] ^ length3 * key6 + key5));
			length3++;
		}
		setLogTag(new String(codes3, 0, length3));
		// Set before any path runs so the first non-empty account list triggers the follow-up
		// dispatch.
		initialRequest = true;
		Intent intent = getIntent();
		short key7 = (short) (SplitMixRandom.next() ^ 0x3295);
		int[] codes4 = new int["".length()];
		CharReader reader4 = new CharReader("");
		int length4 = 0;
		while (reader4.hasNext()) {
			int ch = reader4.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes4[length4] = codec.fromCode(codec.toCode(ch) - (key7 + key7 + length4));
			length4++;
		}
		// The intent-launch path never creates the dispatcher or finds the ListView. It sets
		// fromIntent and passes the intent to the same action code that onNewIntent uses.
		if (intent.getBooleanExtra(new String(codes4, 0, length4), false)) {
			super.onCreate(bundle);
			setupActionBar(true, true, true);
			setContentView(R.layout.layout_account_copy);
			setTitleText(getString(R.string.disp_title_account_copy));
			// The cast needs a non-null Integer, which only the title case in dispatchThird
			// provides.
			int titleId = (Integer) dispatchMain(151817);
			((TextView) findViewById(R.id.account_copy_title_text)).setText(titleId);
			fromIntent = true;
			dispatchMain(195170, intent);
			AppLog.end(tag, method);
			return;
		}
		// A controller left from an earlier instance is kept and only re-synced. A new one is
		// built and registered with this activity only when none exists.
		if (dispatcher == null) {
			super.onCreate(bundle);
			(dispatcher = new AccountCopyController(this, BackupMode.ACCOUNT_COPY)).dispatch(439131, this);
		} else {
			super.onCreate(bundle);
			dispatchMain(352284);
		}
		requestState = 6;
		// Scans the installed authenticators for one matching type. The first icon that loads ends
		// the loop.
		for (AuthenticatorDescription description : AccountManager.get(this).getAuthenticatorTypes()) {
			if (CharDecoder.decodeSingle("", (short) (SeedGenerator.seedInt() ^ 0xffffcc6c)).equals(description.type)) {
				try {
					accountIcon = (Drawable) ActivityBase.dispatchStatic(379466, createPackageContext(description.packageName, 0),
							description.iconId, null);
					break;
				} catch (PackageManager.NameNotFoundException e) {
					accountIcon = null;
					short key8 = (short) (SeedGenerator.seedInt() ^ 0xffffe9bd);
					int[] codes5 = new int["".length()];
					CharReader reader5 = new CharReader("");
					int length5 = 0;
					while (reader5.hasNext()) {
						int ch = reader5.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes5[length5] = codec.fromCode(value - (table[length5 % table.length] ^ key8 + length5));
						length5++;
					}
					AppLog.error(tag, new String(codes5, 0, length5), e);
				} catch (Resources.NotFoundException e) {
					accountIcon = null;
					short key8 = (short) (RandomSeeds.next() ^ 0xffffd580);
					int[] codes5 = new int["".length()];
					CharReader reader5 = new CharReader("");
					int length5 = 0;
					while (reader5.hasNext()) {
						int ch = reader5.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes5[length5] = codec.fromCode(codec.toCode(ch) - (key8 ^ length5));
						length5++;
					}
					AppLog.error(tag, new String(codes5, 0, length5), e);
				} catch (Exception e) {
					accountIcon = null;
					short key8 = (short) (RandomSeeds.next() ^ 0xfffff119);
					short key9 = (short) (RandomSeeds.next() ^ 0xffffb08b);
					int[] codes5 = new int["".length()];
					CharReader reader5 = new CharReader("");
					int length5 = 0;
					while (reader5.hasNext()) {
						int ch = reader5.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes5[length5] = codec.fromCode(key8 + length5 + codec.toCode(ch) + key9);
						length5++;
					}
					AppLog.error(tag, new String(codes5, 0, length5), e);
				}
			}
		}
		setupActionBar(true, true, true);
		setContentView(R.layout.layout_account_copy);
		setTitleText(getString(R.string.disp_title_account_copy));
		int titleId = (Integer) dispatchMain(151817);
		((TextView) findViewById(R.id.account_copy_title_text)).setText(titleId);
		listView = (ListView) findViewById(R.id.accountListView);
		// When the dispatcher reports false, an empty path list is fed in so the list still
		// renders: just the phone row, or in GOOGLE mode the no-account dialog.
		if (!(Boolean) dispatcher.dispatch(147550)) {
			notifyPaths(new String[0]);
		}
		AppLog.end(tag, method);
	}

	@Override
	public void onDestroy() {
		// All remaining lifecycle overrides forward to dispatch, and the cases they reach call the
		// matching super method themselves.
		dispatchMain(368549);
	}

	@Override
	public void onNewIntent(Intent intent) {
		dispatchMain(330624, intent);
	}

	@Override
	public void onResume() {
		dispatchMain(38053);
	}

	@Override
	public void onStop() {
		dispatchMain(536510);
	}

	@Override
	public void onStateChange(int state) {
		dispatchMain(372733, state);
	}

	@Override
	public void setState(int state) {
		// setState and onStateChange share one case, so either entry point stores the state in
		// resultCode the same way.
		onStateChange(state);
	}

	@Override
	public Object dispatch(int actionCode, Object... args) {
		// Behaves the same as invoke and goes through the same dispatch chain.
		return dispatchMain(actionCode, args);
	}

	/**
	 * These static entry points differ only in name. Each forwards to access, so they map the same
	 * codes to the same cases.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		return access(code, args);
	}

	public static Object dispatchCall(int code, Object... args) {
		return access(code, args);
	}

	public static Object dispatchCopy(int code, Object... args) {
		return access(code, args);
	}

	public static Object accountAction(int code, Object... args) {
		return access(code, args);
	}

	public static Object callStaticDispatch(int code, Object... args) {
		return access(code, args);
	}
}
