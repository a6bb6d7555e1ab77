/*
 * Shows the waiting screen for a send that is prepared but not yet connected to the receiving
 * device. dispatchStatic builds the fragment with a title resource and an exit-button flag in its
 * arguments, and onCreateView reads them back and applies them to the hosting
 * DirectDataActivityBase. onCreateView, onResume and onDestroyView all route through
 * dispatchAction. It reduces each selector modulo a value mixed from SeedGenerator, then runs a
 * case or hands the remainder to the parent dispatch. broadcastManager and receiver carry state
 * from the case that registers the ProgressReceiver to the case that unregisters it.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;

/**
 * 送信準備をしたが、まだ受取端末との接続が確立していない状態でする表示。
 * 
 */
public class WaitTransferFragment extends DirectDataFragment {

	/**
	 * Set once in the static initializer; its shift and offset come from runtime seeds, so the
	 * text is known only after class loading.
	 */
	public static final String TAG_LABEL;

	public static final String TAG_SUFFIX;

	public static final String TAG_PREFIX;

	static {
		int keyBase = 0x7fd5701b ^ 0x7a1d7e87 ^ 0xfa37d4eb;
		int seed = SeedSource.nextRandomInt();
		int keyMask = ~-1517752483 & seed | ~seed & 0xa588ef5d;
		int seedA = SeedGenerator.seedInt();
		short labelShift = (short) (~keyBase & seedA | ~seedA & keyBase);
		int seedB = SeedGenerator.seedInt();
		short labelOffset = (short) ((seedB | keyMask) & (~seedB | ~keyMask));
		int[] labelCodes = new int["".length()];
		CharReader labelReader = new CharReader("");
		int labelCount = 0;
		while (labelReader.hasMore()) {
			int codePoint = labelReader.nextChar();
			CodeTable table = CodeTable.forCode(codePoint);
			// (x & i) + (x | i) equals x + i, so each code is mapIn(codePoint) - labelShift -
			// labelCount - labelOffset; e.g. shift 3 at position 2 gives (3 & 2) + (3 | 2) = 2 + 3
			// = 5.
			labelCodes[labelCount] = table.mapOut(table.mapIn(codePoint) - ((labelShift & labelCount) + (labelShift | labelCount)) - labelOffset);
			// (i & 1) + (i | 1) is i + 1; for i = 4 it is 0 + 5 = 5.
			labelCount = (labelCount & 1) + (labelCount | 1);
		}
		TAG_LABEL = new String(labelCodes, 0, labelCount);

		// (a | b) & (~a | ~b) is a ^ b, so the seed is XORed with one constant before truncation
		// to short.
		short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ (0x26595570 | 0x26593ab4) & (~643388784 | ~643381940));
		int[] suffixCodes = new int["".length()];
		CharReader suffixReader = new CharReader("");
		int suffixCount = 0;
		while (suffixReader.hasMore()) {
			int codePoint = suffixReader.nextChar();
			CodeTable table = CodeTable.forCode(codePoint);
			int value = table.mapIn(codePoint);
			// doubled is 2 * suffixKey and sum is 3 * suffixKey, using the same (a & b) + (a | b)
			// = a + b identity.
			int doubled = (suffixKey & suffixKey) + (suffixKey | suffixKey);
			int sum = (doubled & suffixKey) + (doubled | suffixKey);
			// 位置を桁上げ加算で加える
			int carry = suffixCount;
			// Adds carry to sum one carry step at a time; for sum 5 and carry 3 the partials go 6,
			// 4, 0 and then 8 with the carry reaching 0, so sum ends at 8.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Adds the mapped code point to sum, so the output is value + 3 * suffixKey +
			// position.
			suffixCodes[suffixCount] = table.mapOut((sum & value) + (sum | value));
			suffixCount++;
		}
		TAG_SUFFIX = new String(suffixCodes, 0, suffixCount);

		int seedC = SplitMixRandom.nextInt();
		int mixC = ~-1071214484 & 0x2a16eac5 | ~706144965 & 0xc026906c;
		// seedC and the outer nextInt are two separate calls, and the XOR in parentheses mixes
		// seedC with the fixed mixC.
		short prefixShift = (short) (SplitMixRandom.nextInt() ^ (seedC | mixC) & (~seedC | ~mixC));
		short prefixOffset = (short) (SplitMixRandom.nextInt() ^ (0x70f24385 ^ 0x179e5a3c ^ 0x989397df));
		int[] prefixCodes = new int["".length()];
		CharReader prefixReader = new CharReader("");
		int prefixCount = 0;
		while (prefixReader.hasMore()) {
			int codePoint = prefixReader.nextChar();
			CodeTable table = CodeTable.forCode(codePoint);
			// Subtracts prefixShift + position and then adds prefixOffset.
			prefixCodes[prefixCount] = table.mapOut(table.mapIn(codePoint) - ((prefixShift & prefixCount) + (prefixShift | prefixCount)) + prefixOffset);
			// 位置を1進める
			int carry = 1;
			// Increments prefixCount by carry propagation; from 3 the partials go 2, 0 and then 4,
			// ending at 4.
			while (carry != 0) {
				int partial = prefixCount ^ carry;
				carry = (prefixCount & carry) << 1;
				prefixCount = partial;
			}
		}
		TAG_PREFIX = new String(prefixCodes, 0, prefixCount);
	}

	/**
	 * ローカルブロードキャストをUIスレッドで受け取るためのマネージャ
	 * 
	 */
	public LocalBroadcastManager broadcastManager;

	/**
	 * ブロードキャスト受信用のレシーバ
	 * 
	 */
	public BroadcastReceiver receiver;

    /**
     * Forwards unchanged to dispatchStatic.
     */
    public static Object invokeStatic(int selector, Object... argv) {
        return dispatchStatic(selector, argv);
    }

    public static Object dispatchStatic(int selector, Object... argv) {
        Fragment fragment = null;
        // The remainder keeps the sign of selector, so only non-negative selectors can reach the
        // positive case labels.
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 11: {
            ((WaitTransferFragment) argv[0]).dispatchAction(536396);
            break;
        }
        // Factory case: argv[0] must be an Integer title resource and argv[1] a Boolean flag;
        // argv[2] is only unboxed, so a null there throws NullPointerException.
        case 12: {
            // 引数を設定したフラグメントを生成する
            int titleResorceId = (Integer) argv[0];
            boolean showExitButton = (Boolean) argv[1];
            ((Boolean) argv[2]).booleanValue();
            String tag = StringDecoder.decodeTag("", (short) (KeyStream.getCachedInt() ^ 0xfffff9a5));
            short key = (short) (StateRegister.loadCachedHash() ^ 0x16a);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextChar();
                CodeTable table = CodeTable.forCode(codePoint);
                // Each code is the mapped value plus twice key plus its position.
                codes[count] = table.mapOut(key + key + count + table.mapIn(codePoint));
                count++;
            }
            String message = new String(codes, 0, count);
            AppLog.trace(tag, message);
            fragment = new WaitTransferFragment();
            Bundle args = new Bundle();
            // onCreateView reads this int with a key from its own decoder call; if the two keys
            // differ, Bundle.getInt returns 0.
            args.putInt(TagDecoder.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x473e)), titleResorceId);
            short boolKey = (short) (MersenneTwister.nextSeedInt() ^ 0x11cc);
            int[] boolCodes = new int["".length()];
            CharReader boolReader = new CharReader("");
            int boolCount = 0;
            while (boolReader.hasMore()) {
                int codePoint = boolReader.nextChar();
                CodeTable table = CodeTable.forCode(codePoint);
                // Subtracts three times boolKey plus the position.
                boolCodes[boolCount] = table.mapOut(table.mapIn(codePoint) - (boolKey + boolKey + boolKey + boolCount));
                boolCount++;
            }
            args.putBoolean(new String(boolCodes, 0, boolCount), showExitButton);
            // Arguments must be set before the fragment is attached, which is why they are set
            // here at creation.
            fragment.setArguments(args);
            AppLog.fine(tag, message);
            break;
        }
        default:
            return null;
        }
        // Case 11 leaves fragment null, so only case 12 returns a fragment.
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	String tag = KeyDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xfffff311));
    	short key = (short) (KeyStream.getCachedInt() ^ 0xffffd397);
    	int[] codes = new int["".length()];
    	CharReader reader = new CharReader("");
    	int count = 0;
    	while (reader.hasMore()) {
    		int codePoint = reader.nextChar();
    		CodeTable table = CodeTable.forCode(codePoint);
    		int value = table.mapIn(codePoint);
    		short[] keyTable = ShortTable.keyTable;
    		// Because + binds tighter than ^, this is keyTable[count % length] ^ (2 * key +
    		// count), then plus value; the index wraps around the table.
    		codes[count] = table.mapOut((keyTable[count % keyTable.length] ^ key + key + count) + value);
    		count++;
    	}
    	String message = new String(codes, 0, count);
    	AppLog.trace(tag, message);
    	short shift = (short) (Utilities.seedInt() ^ 0x5694);
    	short offset = (short) (Utilities.seedInt() ^ 0x4b84);
    	int[] argCodes = new int["".length()];
    	CharReader argReader = new CharReader("");
    	int argCount = 0;
    	while (argReader.hasMore()) {
    		int codePoint = argReader.nextChar();
    		CodeTable table = CodeTable.forCode(codePoint);
    		argCodes[argCount] = table.mapOut(table.mapIn(codePoint) - (shift + argCount) - offset);
    		argCount++;
    	}
		// This dispatch is overridden below and lands in dispatchAction with the built string as
		// its only argument.
		dispatch(297995, new String(argCodes, 0, argCount));
		final View view = super.onCreateView(inflater, container, savedInstanceState);
    	// getArguments() is null unless the fragment was made by the factory case, so this line
    	// needs that case to have run.
    	int  resId = getArguments().getInt(StringDecoder.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x4016)));
    	boolean addExit = getArguments().getBoolean(TextDecoder.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffc69b), (short) (KeyStream.getCachedInt() ^ 0xfffffd0d)));
		DirectDataActivityBase activity = (DirectDataActivityBase) getActivity();
    	// Passes the title and exit-button flag on to the hosting activity.
    	activity.applyTitleResource(resId, addExit);

		// 以前の送信処理に使用したインテントを初期化
		activity.setPendingIntent2(null);

		dispatchAction(167971);
		// Keeps the display on while waiting for the receiver; the flag is set on the activity
		// window, not on this fragment's view.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	AppLog.fine(tag, message);
        return view;
    }

    @Override
	public  View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.layout_direct_fragment_wait_prepare_tranfer, container, false);
		return view;
	 }

	 @Override
	public void onResume() {
		// super.onResume() is called from the pending-intent case of dispatchAction, not here.
		dispatchAction(422717);
	}

	 @Override
	public void onDestroyView() {
		// super.onDestroyView() is called from case 99 of dispatchAction, not here.
		dispatchAction(99);
	}

	/**
	 * Reduces the selector the same way dispatchStatic does; cases return a value or null, and
	 * unmatched remainders go to the parent dispatch.
	 */
	private Object dispatchAction(int selector, Object... argv) {
		int caseIndex = selector % (0x5404debf ^ SeedGenerator.seedInt());
		switch (caseIndex) {
		case 8: {
				// アプリケーションの状態を取得して返す
				String message = StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffd760));
				String tag = LabelDecoder.decodePair("", (short) (MersenneTwister.nextSeedInt() ^ 0x2a16), (short) (MersenneTwister.nextSeedInt() ^ 0x6d67));
				AppLog.trace(tag, message);
				// The application context must be an AnalyticsApplication or the cast throws
				// ClassCastException; the readiness flag is returned boxed.
				boolean ready = ((AnalyticsApplication) getActivity().getApplicationContext()).isReady();
				String prefix = TextDecoder.decodeText("", (short) (Utilities.seedInt() ^ 0x17ec));
				AppLog.fine(tag, new StringBuilder(prefix).append(ready).toString());
				return ready;
		}
		case 13: {
				short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffc5bd);
				short offset = (short) (PcgRandom.getSeedInt() ^ 0xffffa05a);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int count = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextChar();
					CodeTable table = CodeTable.forCode(codePoint);
					codes[count] = table.mapOut(shift + count + table.mapIn(codePoint) - offset);
					count++;
				}
				String tag = new String(codes, 0, count);
				String message = NameDecoder.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffffc7c4), (short) (PcgRandom.getSeedInt() ^ 0xfffff636));
				AppLog.trace(tag, message);
				// インテントを受け取るためのレシーバーを構築する。
				broadcastManager = LocalBroadcastManager.getInstance(getActivity());
				// The receiver is given this fragment, so it can act on the fragment when a
				// broadcast arrives.
				receiver = new ProgressReceiver(this);
				short actionKey = (short) (SeedSource.nextRandomInt() ^ 0x69e9);
				short actionStep = (short) (SeedSource.nextRandomInt() ^ 0x6e82);
				int[] actionCodes = new int["".length()];
				CharReader actionReader = new CharReader("");
				int actionCount = 0;
				while (actionReader.hasMore()) {
					int codePoint = actionReader.nextChar();
					CodeTable table = CodeTable.forCode(codePoint);
					// * binds tighter than ^, so the subtracted term is (position * actionStep) ^
					// actionKey.
					actionCodes[actionCount] = table.mapOut(table.mapIn(codePoint) - (actionCount * actionStep ^ actionKey));
					actionCount++;
				}
				// The filter action is the string just built, so only local broadcasts with that
				// action reach the receiver.
				broadcastManager.registerReceiver(receiver, new IntentFilter(
						new String(actionCodes, 0, actionCount)));
				AppLog.fine(tag, message);
				return null;
		}
		case 14: {
				// 送信用サービスを起動する
				short shift = (short) (StateRegister.loadCachedHash() ^ 0x181f);
				short step = (short) (StateRegister.loadCachedHash() ^ 0x122c);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int count = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextChar();
					CodeTable table = CodeTable.forCode(codePoint);
					int value = table.mapIn(codePoint);
					short[] keyTable = ShortTable.keyTable;
					// Subtracts nothing here: the code is keyTable[count % length] ^ (2 * shift +
					// count * step), plus the mapped value.
					codes[count] = table.mapOut((keyTable[count % keyTable.length] ^ shift + shift + count * step) + value);
					count++;
				}
				String tag = new String(codes, 0, count);
				String message = CryptoUtil.decodeStringWithKey("", (short) (SplitMixRandom.nextInt() ^ 0xffff9d44), (short) (SplitMixRandom.nextInt() ^ 0xffffc539));
				AppLog.trace(tag, message);
				FragmentActivity activity = getActivity();
				Intent intent = new Intent(activity, SyncService.class);
				short actionKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6f34);
				int[] actionCodes = new int["".length()];
				CharReader actionReader = new CharReader("");
				int actionCount = 0;
				while (actionReader.hasMore()) {
					int codePoint = actionReader.nextChar();
					CodeTable table = CodeTable.forCode(codePoint);
					// Subtracts twice actionKey plus the position.
					actionCodes[actionCount] = table.mapOut(table.mapIn(codePoint) - (actionKey + actionKey + actionCount));
					actionCount++;
				}
				intent.setAction(new String(actionCodes, 0, actionCount));
				// startService throws IllegalStateException when the platform refuses a service
				// start, such as from the background; it is logged instead of propagated.
				try {
					FragmentActivity current = getActivity();
					try {
						// Failures from this cleanup are ignored so that the service start still
						// runs.
						JobRegistry.cleanupStale();
					}
					catch (Exception e) {
					}
					current.startService(intent);
				}
				catch (IllegalStateException e) {
					AppLog.error(tag, message, e);
				}
				AppLog.fine(tag, message);
				return null;
		}
		case 99: {
				String tag = StringDecoder.decodeTag("", (short) (KeyStream.getCachedInt() ^ 0xffff9147));
				String message = CryptoUtil.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x554c));
				AppLog.trace(tag, message);
				// The parent's onDestroyView runs before the broadcast receiver is removed.
				super.onDestroyView();
				// ローカルブロードキャストの受信解除。
				if ((broadcastManager != null) && (receiver != null)) {
					broadcastManager.unregisterReceiver(receiver);
				}
				AppLog.trace(tag, message);
				return null;
		}
		case 113: {
				String tag = TagDecoder.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffcb1a));
				short key = (short) (Utilities.seedInt() ^ 0x2b5);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int count = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextChar();
					CodeTable table = CodeTable.forCode(codePoint);
					// Subtracts three times key plus the position.
					codes[count] = table.mapOut(table.mapIn(codePoint) - (key + key + key + count));
					count++;
				}
				String message = new String(codes, 0, count);
				AppLog.trace(tag, message);
				// 保留中のインテントがあれば起動して画面を閉じる
				DirectDataActivityBase activity = (DirectDataActivityBase) getActivity();
				// A stored intent is launched, then cleared so a later resume cannot start it
				// again, and the activity is closed.
				Intent in2 = activity.getPendingIntent();
				if (in2 != null) {
					try {
						JobRegistry.cleanupStale();
					}
					catch (Exception e) {
					}
					startActivity(in2);
					activity.setPendingIntent2(null);
					activity.finish();
				}
				super.onResume();
				AppLog.fine(tag, message);
				return null;
		}
		default:
			// The parent receives the reduced caseIndex, not the original selector.
			return super.dispatch(caseIndex, argv);
		}
	}

	@Override
	public Object dispatch(int selector, Object... argv) {
		// Every dispatch call on this fragment, including the one in onCreateView, goes to
		// dispatchAction first.
		return dispatchAction(selector, argv);
	}


}
