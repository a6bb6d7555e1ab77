/*
 * Keeps, for each backup item and for each step that belongs to one, a ResultCode saying whether
 * it may run now. It also tracks battery charge, the carrier name and named wake locks, and it
 * builds and posts notifications and starts or stops services. Nearly all behaviour sits in
 * numbered switch cases: dispatch and the one-line public methods enter dispatchChecks, whose
 * default hands the reduced index to dispatchStates, whose default hands it to dispatchServices,
 * which returns null when nothing matches. staticDispatch is a separate switch with no
 * fallthrough, used for device-wide settings. An executable check walks a requested set of
 * CheckType values in a fixed priority and stops at the first failure, reading lookup maps
 * prepared once before the first check and permission caches that each refresh clears. Results
 * live in itemStates, which a reset must seed before any result can be stored, because the setter
 * ignores items it does not already hold.
 */
package app.backup;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.LaunchActivity;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * バックアップ対象アイテムの実行可否状態を管理するクラス。
 * ウェイクロック、通知、充電状態の取得も扱います。
 */
public class BackupStateManager {

    /**
     * These eight tags are assigned once, in the static initializer, when the class loads. Each is
     * built from a character loop or a helper call using keys from the Key* providers, and all
     * instances share the results.
     */
    public static final String TAG;
    public static final String extraTag;
    public static final String lockTag;
    public static final String errorTag;
    public static final String sessionTag;
    public static final String channelTag;
    public static final String prefKey;
    public static final String startTag;

	/** ウェイクロック管理マップ */
	public static HashMap<String, PowerManager.WakeLock> wakeLocks;

	/** 端末設定の読み込み済みフラグ */
	public static boolean initialized;

    /** 機種名の一覧 */
	public static final ArrayList<String> allowedModels;

	/** 電池残量(0～100) */
	public int progress = 0;
	/** 充電中か */
	public boolean charging = false;
    /** 通信キャリア名 */
	public String carrierName = "";

	/** 充電状態の変化を検知するレシーバー */
	public BroadcastReceiver stateReceiver = new ActionReceiver(this);

	/** 処理対象のアイテム一覧 */
	public ArrayList<ExportItem> pendingPackages = new ArrayList<>();

    /** 処理対象アイテムに属するステップ一覧 */
    public final ArrayList<EventType> pendingWorkers = new ArrayList<>();

	/** アイテムごとの必須権限リスト */
	public final HashMap<Object, List<String>> groupsByItem = new HashMap<>();
	/** アイテムごとの依存アプリリスト */
	public final HashMap<Object, List<String>> fallbackGroups = new HashMap<>();

	/** 権限チェック結果 */
	public final HashMap<String, Boolean> checkedFlags = new HashMap<>();
	/** アイテムごとのバージョン確認対象リスト */
	public final Map<Object, List<String>> errorFlags = new HashMap<>();
	/** アイテムごとのアクセス確認対象リスト */
	public final HashMap<Object, List<String>> packageGroups = new HashMap<>();

	/** 権限の追加確認結果 */
	public final HashMap<String, Boolean> verifiedFlags = new HashMap<>();

	/** アイテムごとの処理結果状態 */
	public final HashMap<Object, ResultCode> itemStates = new HashMap<>();

    /** 確認用リストの初期化済みフラグ */
    public boolean registered = false;

	/** アプリケーションコンテキスト */
	public Context context;
	/** バックアップモード設定 */
	public BackupMode config;

	static {
        // Every inline loop in this class follows one pattern. A 16-bit key comes from a
        // provider's key() XOR a constant, cast to short so only the low 16 bits remain. Each
        // character read from CharReader is then passed through its CharCodec with an offset that
        // mixes that key with the character's position.
        short tagKey = (short) (KeyProvider.key() ^ 0xffffc3d3);
        // The buffer has one slot per character of the source text. The running length indexes the
        // next free slot and also serves as the position fed into the offset.
        int[] tagChars = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.next();
            CharCodec codec = CharCodec.of(ch);
            // The value handed to charOf is key + key + position + the character's code. It is
            // computed as an int, so it can leave the short range of the key; with key k, code c
            // and position 3 it is 2k + 3 + c.
            tagChars[tagLength] = codec.charOf(tagKey + tagKey + tagLength + codec.codeOf(ch));
            tagLength++;
        }
        // Only the filled prefix of the buffer becomes the string, so slots past the last
        // character read are not included.
        TAG = new String(tagChars, 0, tagLength);
        // extraTag adds the key only once: key + position + code. Neighbouring positions therefore
        // differ by one before charOf is applied.
        short extraKey = (short) (KeyCache.key() ^ 0x7b5);
        int[] extraChars = new int["".length()];
        CharReader extraReader = new CharReader("");
        int extraLength = 0;
        while (extraReader.hasMore()) {
            int ch = extraReader.next();
            CharCodec codec = CharCodec.of(ch);
            extraChars[extraLength] = codec.charOf(extraKey + extraLength + codec.codeOf(ch));
            extraLength++;
        }
        extraTag = new String(extraChars, 0, extraLength);
        // lockTag here, and prefKey further down, come from helper methods rather than an inline
        // loop. The keys passed in are derived the same way, from a provider's key() XOR a
        // constant.
        lockTag = ShiftDecoder.decode("", (short) (KeyHolder.key() ^ 0x5440));
        short errorKey = (short) (KeyRegistry.key() ^ 0xffffed6e);
        // errorShift comes from the same provider as errorKey, so both change together when that
        // provider's key changes. The loop adds the key and the position, then subtracts the
        // shift.
        short errorShift = (short) (KeyRegistry.key() ^ 0xffff9736);
        int[] errorChars = new int["".length()];
        CharReader errorReader = new CharReader("");
        int errorLength = 0;
        while (errorReader.hasMore()) {
            int ch = errorReader.next();
            CharCodec codec = CharCodec.of(ch);
            errorChars[errorLength] = codec.charOf(errorKey + errorLength + codec.codeOf(ch) - errorShift);
            errorLength++;
        }
        errorTag = new String(errorChars, 0, errorLength);
        // sessionKey and sessionStep both come from KeyCache, like extraKey above.
        short sessionKey = (short) (KeyCache.key() ^ 0x7931);
        short sessionStep = (short) (KeyCache.key() ^ 0x124c);
        int[] sessionChars = new int["".length()];
        CharReader sessionReader = new CharReader("");
        int sessionLength = 0;
        while (sessionReader.hasMore()) {
            int ch = sessionReader.next();
            CharCodec codec = CharCodec.of(ch);
            // Java binds * before ^, so the offset here is (position * step) XOR key, and that
            // result is added to the character's code. At position 0 the offset is just the key.
            sessionChars[sessionLength] = codec.charOf((sessionLength * sessionStep ^ sessionKey) + codec.codeOf(ch));
            sessionLength++;
        }
        sessionTag = new String(sessionChars, 0, sessionLength);
        // channelKey and channelStep both come from KeyTable and play the same roles as in the
        // session loop.
        short channelKey = (short) (KeyTable.key() ^ 0x5665);
        short channelStep = (short) (KeyTable.key() ^ 0x2d8c);
        int[] channelChars = new int["".length()];
        CharReader channelReader = new CharReader("");
        int channelLength = 0;
        while (channelReader.hasMore()) {
            int ch = channelReader.next();
            CharCodec codec = CharCodec.of(ch);
            // Same offset shape as the session loop, (position * step) XOR key, but subtracted
            // from the code instead of added.
            channelChars[channelLength] = codec.charOf(codec.codeOf(ch) - (channelLength * channelStep ^ channelKey));
            channelLength++;
        }
        channelTag = new String(channelChars, 0, channelLength);
        // prefKey takes two keys from KeyRegistry, both formed by XOR with a constant and a cast
        // to short.
        prefKey = XorDecoder.decodePair("", (short) (KeyRegistry.key() ^ 0xffffde53),
                (short) (KeyRegistry.key() ^ 0xffff8b54));
        short startKey = (short) (KeyProvider.key() ^ 0xffffeb0d);
        short startStep = (short) (KeyProvider.key() ^ 0xffff9883);
        int[] startChars = new int["".length()];
        CharReader startReader = new CharReader("");
        int startLength = 0;
        while (startReader.hasMore()) {
            int ch = startReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short[] table = DecodeTable.values;
            // Here + binds before ^, so the offset is table[position % length] XOR (position *
            // step + key), and it is subtracted from the code. The modulo cycles through
            // DecodeTable.values: with a four-entry table, position 5 reuses entry 1. An empty
            // table would throw ArithmeticException as soon as one character is read.
            startChars[startLength] = codec.charOf(code - (table[startLength % table.length] ^ startLength * startStep + startKey));
            startLength++;
        }
        startTag = new String(startChars, 0, startLength);
        // The wake-lock map is static, so every manager instance reads and writes the same map,
        // keyed by the caller's lock name.
        wakeLocks = new HashMap<>();
        // Stays false until the preference-loading case in staticDispatch completes. Because it is
        // static, it keeps its value across instances for the life of the process.
        initialized = false;
        // Models are looked up with the device model upper-cased, so entries must be stored in
        // upper case to match.
        allowedModels = new ExportTitleList();
    }

    /**
     * 設定を指定してインスタンスを生成します。
     * @param context アプリケーションコンテキスト
     * @param config バックアップモード設定
     */
	public BackupStateManager(Context context, BackupMode config) {
		// context and config are set before any dispatch, because the dispatched cases read
		// this.context and this.config.
		this.context = context;
		this.config = config;
		// Runs a device-level step in the static switch first. It gets the context as its argument
		// and has no access to this instance.
		staticDispatch(509346, context);
		// Then runs an instance step through dispatchChecks, which falls through to dispatchStates
		// and dispatchServices when it has no matching case.
		dispatch(449704, context);
	}

    /**
     * 状態確認系の処理を処理番号で振り分けます。
     */
    private Object dispatchStates(int id, Object... args) {
        Object result = null;
        // The id is reduced modulo a value derived from KeyRegistry.key(), so only the remainder
        // picks the case and many different ids reach the same one. The default branch passes on
        // the reduced index, not the original id.
        int index = id % (0x5404debf ^ KeyRegistry.key());
        switch (index) {
            case 1:
                {
                    // ウェイクロックを取得
                    String lockName = (String) args[0];
                    // The prefix and the lock name form the trace line, written inside the monitor
                    // before the map is checked. Every call therefore leaves a trace whether or
                    // not a lock is created.
                    String prefix = XorDecoder.decodePair("",
                            (short) (KeyCache.key() ^ 0x19f6), (short) (KeyCache.key() ^ 0x1bd0));
                    // The map is static but the monitor is this instance. The containsKey-then-put
                    // pair therefore cannot interleave with another call on the same manager,
                    // including the release case, which takes the same monitor.
                    synchronized (this) {
                        AppLog.trace(MaskDecoder.decodePair("", (short) (KeyHolder.key() ^ 0x4062),
                                (short) (KeyHolder.key() ^ 0x3561)), new StringBuilder(prefix).append(lockName).toString());
                        HashMap<String, PowerManager.WakeLock> locks = BackupStateManager.wakeLocks;
                        // A name already in the map is left alone: the existing lock stays held
                        // and no second lock is created, so acquiring one name twice still needs
                        // only one release. A null map skips acquisition but still writes the
                        // closing log.
                        if (locks != null && !locks.containsKey(lockName)) {
                            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU
                            // running while the screen may turn off. The caller's name becomes the
                            // lock's tag.
                            PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(OffsetDecoder.decode("",
                                    (short) (KeyRegistry.key() ^ 0xffffc936)))).newWakeLock(1, lockName);
                            // acquire() without a timeout holds the lock until something calls
                            // release(), so each name acquired here must later go through the
                            // release case.
                            lock.acquire();
                            // The lock is stored only after acquire() returns, so the map holds a
                            // lock only once it has been acquired.
                            BackupStateManager.wakeLocks.put(lockName, lock);
                            String tag = TableDecoder.decode("", (short) (KeyVault.key() ^ 0x1a69));
                            short msgKey = (short) (KeyCache.key() ^ 0x2164);
                            short msgShift = (short) (KeyCache.key() ^ 0x1135);
                            int[] msgChars = new int[""
                                    .length()];
                            CharReader msgReader = new CharReader("");
                            int msgLength = 0;
                            while (msgReader.hasMore()) {
                                int ch = msgReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                msgChars[msgLength] = codec.charOf(msgKey + msgLength + codec.codeOf(ch) + msgShift);
                                msgLength++;
                            }
                            AppLog.debug(tag, new String(msgChars, 0, msgLength));
                        }
                        // The closing log is built and written on both paths, whether a lock was
                        // created or the name was already present.
                        short endKey = (short) (KeyVault.key() ^ 0x2e5);
                        int[] endChars = new int["".length()];
                        CharReader endReader = new CharReader("");
                        int endLength = 0;
                        while (endReader.hasMore()) {
                            int ch = endReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            endChars[endLength] = codec.charOf(codec.codeOf(ch) - (endKey ^ endLength));
                            endLength++;
                        }
                        AppLog.fine(new String(endChars, 0, endLength),
                                KeyedDecoder.decode("",
                                (short) (KeyRegistry.key() ^ 0xffff94a2)));
                        // This break sits inside the synchronized block and the inner braces. It
                        // leaves the whole switch and releases the monitor on the way out.
                        break;
                    }
                }
            // Computes a ResultCode for one item or step against the CheckType values in args[2].
            // Only membership in that list matters: the order of the if-else chain below, not the
            // list order, sets the priority.
            case 2:
                {
                    // 指定アイテムの実行可否を判定
                    Context checkContext = (Context) args[0];
                    Object item = args[1];
                    List checks = (List) args[2];
                    String prefix = ShiftDecoder.unshift("",
                            (short) (KeyBank.key() ^ 0xffffd4f5));
                    // The item's toString() is appended with StringBuilder.append, so a null item
                    // logs as "null" instead of failing here.
                    String message = new StringBuilder(prefix).append(item).toString();
                    String tag = OffsetDecoder.decodePair("", (short) (KeySource.key() ^ 0xffffd15d), (short) (KeySource.key() ^ 0xffff87a5));
                    AppLog.trace(tag, message);
                    // The maps and pending lists read by the checks are prepared once per
                    // instance, on the first executable check. registered is set only after the
                    // call returns, so if preparation throws, the next check retries it.
                    if (!registered) {
                        dispatchChecks(330541);
                        registered = true;
                    }
                    // OK stands unless a check below replaces it. An empty check list therefore
                    // yields OK, after the one-time preparation.
                    result = ResultCode.OK;
                    // The labelled block lets the process-state checks jump past the dependency
                    // check with break check.
                    check: {
                        // TARGET fails when the item is in neither pending list. For example, with
                        // TARGET and PERMISSION both requested, an item outside the lists returns
                        // NOT_TARGET and its permissions are never queried, because the chain
                        // stops at the first failing branch.
                        if (checks.indexOf(CheckType.TARGET) >= 0 && pendingPackages.indexOf(item) < 0 && pendingWorkers.indexOf(item) < 0) {
                            result = ResultCode.NOT_TARGET;
                        } else if (checks.indexOf(CheckType.DEVICE_SUPPORT) >= 0 && !(Boolean) dispatchChecks(65052, item)) {
                            result = ResultCode.UNSUPPORTED_DEVICE;
                        } else if (checks.indexOf(CheckType.PERMISSION) >= 0 && !(Boolean) dispatchChecks(216753, item)) {
                            result = ResultCode.PERMISSION_DENIED;
                        } else if (checks.indexOf(CheckType.APP_VERSION) >= 0 && !(Boolean) dispatchChecks(406385, item)) {
                            result = ResultCode.VERSION_TOO_LOW;
                        } else if (checks.indexOf(CheckType.ACCESS) >= 0 && !(Boolean) dispatchChecks(32542, item)) {
                            result = ResultCode.PERMISSION_DENIED;
                        } else if (checks.indexOf(CheckType.VERIFICATION) >= 0 && !(Boolean) dispatchChecks(465980, item)) {
                            // VERIFICATION failure gives NOT_VERIFIED, the same code the state
                            // getter reports for an item it holds no state for.
                            result = ResultCode.NOT_VERIFIED;
                        } else if (checks.indexOf(CheckType.SETTING) >= 0 && !(Boolean) dispatchChecks(428060, item)) {
                            result = ResultCode.SETTING_DISABLED;
                        } else if (checks.indexOf(CheckType.RESTRICTION) >= 0 && !(Boolean) dispatchChecks(16293, item)) {
                            result = ResultCode.RESTRICTED;
                        } else {
                            // Reached only when every listed check before it passed. The
                            // process-state part can end the evaluation early; the dependency
                            // check runs afterwards only if it did not.
                            if (checks.indexOf(CheckType.PROCESS_STATE) >= 0) {
                                if (pendingPackages.indexOf(item) >= 0) {
                                    // For a pending item the state comes back as an Outcome2. IDLE
                                    // lets evaluation continue, ACTIVE gives IN_PROGRESS, and any
                                    // other value, null included, gives UNAVAILABLE.
                                    Outcome2 state = (Outcome2) dispatch(200796, (ExportItem) item);
                                    if (state != Outcome2.IDLE) {
                                        if (state == Outcome2.ACTIVE) {
                                            result = ResultCode.IN_PROGRESS;
                                            break check;
                                        }
                                        result = ResultCode.UNAVAILABLE;
                                        break check;
                                    }
                                }
                                // A step takes its parent's ResultCode when that is IN_PROGRESS or
                                // UNAVAILABLE. A step whose parent is recorded as IN_PROGRESS
                                // therefore reports IN_PROGRESS too, provided its own earlier
                                // checks passed.
                                if (pendingWorkers.indexOf(item) >= 0) {
                                    // ステップは親アイテムの状態を引き継ぐ
                                    ExportItem parent = AppCheck.parentOf((EventType) item);
                                    // A step for which AppCheck.parentOf finds no parent skips
                                    // this inheritance and goes on to the dependency check.
                                    if (parent != null) {
                                        ResultCode parentState = (ResultCode) dispatch(336145, parent);
                                        // Other parent results, such as PERMISSION_DENIED, are not
                                        // passed down; the step keeps whatever it has reached so
                                        // far.
                                        if (parentState == ResultCode.IN_PROGRESS || parentState == ResultCode.UNAVAILABLE) {
                                            result = parentState;
                                            break check;
                                        }
                                    }
                                }
                            }
                            // DEPENDENCY reads the item's list from fallbackGroups. An item with
                            // no entry hands a null list to the dependency check, and a failure
                            // there gives DEPENDENCY_MISSING.
                            if (checks.indexOf(CheckType.DEPENDENCY) >= 0 && !hasPendingRule(checkContext, fallbackGroups.get(item))) {
                                result = ResultCode.DEPENDENCY_MISSING;
                            }
                        }
                    }
                    String endPrefix = TableDecoder.lookup("",
                            (short) (KeyCache.key() ^ 0x723e));
                    // The final ResultCode is appended to the closing log line, whichever branch
                    // chose it.
                    AppLog.fine(tag, new StringBuilder(endPrefix).append(result).toString());
                    break;
                }
            // Refreshes every item and every step with eight checks; TARGET, SETTING and
            // DEPENDENCY are left out of this pass.
            case 3:
                {
                    String tag = MaskDecoder.decode("", (short) (KeyVault.key() ^ 0x3923));
                    short msgKey = (short) (KeyTable.key() ^ 0x3379);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(msgKey + msgLength + codec.codeOf(ch));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    // Both permission caches are emptied first, so the grant and verification
                    // checks in this pass ask again instead of reusing answers from an earlier
                    // pass.
                    checkedFlags.clear();
                    verifiedFlags.clear();
                    List<CheckType> checks = new ArrayList<>();
                    checks.add(CheckType.DEVICE_SUPPORT);
                    checks.add(CheckType.SETUP);
                    checks.add(CheckType.PERMISSION);
                    checks.add(CheckType.APP_VERSION);
                    checks.add(CheckType.ACCESS);
                    checks.add(CheckType.VERIFICATION);
                    checks.add(CheckType.RESTRICTION);
                    checks.add(CheckType.PROCESS_STATE);
                    // Items are refreshed before steps. A step's process-state check asks for its
                    // parent's ResultCode, so this order matters if that lookup reads the results
                    // this loop stores.
                    for (ExportItem item : CalendarConfig.allItems) {
                        updateItemState(item, checks);
                    }
                    for (EventType step : AppCheck.allSteps()) {
                        updateItemState(step, checks);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Full refresh with all eleven CheckType values, including TARGET, SETTING and
            // DEPENDENCY. As in the other refresh cases, both permission caches are cleared and
            // items are visited before steps.
            case 4:
                {
                    short tagKey = (short) (KeyHolder.key() ^ 0x4123);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = KeyedDecoder.decodePair("",
                            (short) (KeyHolder.key() ^ 0x3eae), (short) (KeyHolder.key() ^ 0x255a));
                    AppLog.trace(tag, message);
                    checkedFlags.clear();
                    verifiedFlags.clear();
                    // TARGET is first in this list, but list position has no effect; the chain in
                    // the executable check fixes the priority.
                    List<CheckType> checks = new ArrayList<>();
                    checks.add(CheckType.TARGET);
                    checks.add(CheckType.DEVICE_SUPPORT);
                    checks.add(CheckType.SETUP);
                    checks.add(CheckType.PERMISSION);
                    checks.add(CheckType.APP_VERSION);
                    checks.add(CheckType.ACCESS);
                    checks.add(CheckType.VERIFICATION);
                    checks.add(CheckType.SETTING);
                    checks.add(CheckType.RESTRICTION);
                    checks.add(CheckType.PROCESS_STATE);
                    checks.add(CheckType.DEPENDENCY);
                    for (ExportItem item : CalendarConfig.allItems) {
                        updateItemState(item, checks);
                    }
                    for (EventType step : AppCheck.allSteps()) {
                        updateItemState(step, checks);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Refresh with ten checks: the full set minus SETTING. A disabled protected-item
            // setting therefore cannot lower any result in this pass.
            case 5:
                {
                    short tagKey = (short) (KeyBank.key() ^ 0xffffdae2);
                    short tagStep = (short) (KeyBank.key() ^ 0xffffb4a1);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf((tagLength * tagStep ^ tagKey) + codec.codeOf(ch));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short msgKey = (short) (KeyCache.key() ^ 0x72a1);
                    short msgStep = (short) (KeyCache.key() ^ 0x5bbd);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(codec.codeOf(ch) - (msgLength * msgStep ^ msgKey));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    // The caches are cleared before the list is built, so even the first item in
                    // the loop sees no stale grant results.
                    checkedFlags.clear();
                    verifiedFlags.clear();
                    List<CheckType> checks = new ArrayList<>();
                    checks.add(CheckType.TARGET);
                    checks.add(CheckType.DEVICE_SUPPORT);
                    checks.add(CheckType.SETUP);
                    checks.add(CheckType.PERMISSION);
                    checks.add(CheckType.APP_VERSION);
                    checks.add(CheckType.ACCESS);
                    checks.add(CheckType.VERIFICATION);
                    checks.add(CheckType.RESTRICTION);
                    checks.add(CheckType.PROCESS_STATE);
                    checks.add(CheckType.DEPENDENCY);
                    for (ExportItem item : CalendarConfig.allItems) {
                        updateItemState(item, checks);
                    }
                    for (EventType step : AppCheck.allSteps()) {
                        updateItemState(step, checks);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Refreshes one ExportItem and the steps AppCheck.stepsOf returns for it under the
            // current config. It uses five checks: grants, app version, access, verification and
            // process state.
            case 6:
                {
                    // 指定アイテムとそのステップの状態を更新
                    ExportItem target = (ExportItem) args[0];
                    short tagKey = (short) (KeyProvider.key() ^ 0xffffabd4);
                    short tagStep = (short) (KeyProvider.key() ^ 0xffffd755);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        tagChars[tagLength] = codec.charOf((table[tagLength % table.length] ^ tagKey + tagKey + tagLength * tagStep) + code);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = MaskDecoder.decodePair("",
                            (short) (KeyProvider.key() ^ 0xffffbf6f), (short) (KeyProvider.key() ^ 0xffff86b5));
                    AppLog.trace(tag, message);
                    // The whole caches are dropped even though only one item is re-checked, so
                    // other items also query afresh on their next check.
                    checkedFlags.clear();
                    verifiedFlags.clear();
                    List<CheckType> checks = new ArrayList<>();
                    checks.add(CheckType.PERMISSION);
                    checks.add(CheckType.APP_VERSION);
                    checks.add(CheckType.ACCESS);
                    checks.add(CheckType.VERIFICATION);
                    checks.add(CheckType.PROCESS_STATE);
                    // The item is updated before its steps, matching the order of the full refresh
                    // cases.
                    updateItemState(target, checks);
                    for (EventType step : AppCheck.stepsOf(target, config)) {
                        updateItemState(step, checks);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Computes one item's ResultCode with checkForExecutable, using this.context rather
            // than any context a caller holds. The item and the result are then handed together to
            // dispatch.
            case 7:
                {
                    Object item = args[0];
                    List checks = (List) args[1];
                    String prefix = OffsetDecoder.decode("",
                            (short) (KeyRegistry.key() ^ 0xffffe9f2));
                    String message = new StringBuilder(prefix).append(item).toString();
                    short tagKey = (short) (KeyRegistry.key() ^ 0xffffa9cb);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf((tagKey ^ tagLength) + codec.codeOf(ch));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, message);
                    // checkForExecutable runs first, so its result is complete before the second
                    // call. An exception thrown by a check skips that second call entirely.
                    dispatch(406365, item, checkForExecutable(context, item, checks));
                    short endKey = (short) (KeyTable.key() ^ 0x564b);
                    short endShift = (short) (KeyTable.key() ^ 0x3881);
                    int[] endChars = new int[""
                            .length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        endChars[endLength] = codec.charOf(endKey + endLength + codec.codeOf(ch) + endShift);
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endChars, 0, endLength));
                    break;
                }
            case 8:
                {
                    // 充電中または電池残量が20%を超えていれば処理可能
                    String tag = XorDecoder.decode("", (short) (KeyHolder.key() ^ 0x48ea));
                    String message = KeyedDecoder.decode("",
                            (short) (KeyProvider.key() ^ 0xffffaec0));
                    AppLog.trace(tag, message);
                    // Reads the fields the battery case last set. Before any battery update,
                    // progress is 0 and charging is false, so the answer starts out false.
                    boolean isCharging = this.charging;
                    boolean canProceed = true;
                    // Only not charging together with at most 20 percent blocks. Unplugged at 20
                    // percent gives false, unplugged at 21 gives true, and charging at 5 percent
                    // still gives true.
                    if (!isCharging && progress <= 20) {
                        canProceed = false;
                    }
                    short labelKey = (short) (KeyVault.key() ^ 0x6084);
                    int[] labelChars = new int[""
                            .length()];
                    CharReader labelReader = new CharReader("");
                    int labelLength = 0;
                    while (labelReader.hasMore()) {
                        int ch = labelReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        labelChars[labelLength] = codec.charOf((table[labelLength % table.length] ^ labelKey + labelKey + labelLength) + code);
                        labelLength++;
                    }
                    String label = new String(labelChars, 0, labelLength);
                    // The debug line joins computed labels with the charging flag, the percentage
                    // and the decision, in that order.
                    StringBuilder builder = new StringBuilder(label).append(this.charging)
                            .append(OffsetDecoder.decodePair("", (short) (KeySource.key() ^ 0xffffdda3),
                            (short) (KeySource.key() ^ 0xffffa920))).append(progress);
                    short resultKey = (short) (KeyTable.key() ^ 0x13c1);
                    int[] resultChars = new int["".length()];
                    CharReader resultReader = new CharReader("");
                    int resultLength = 0;
                    while (resultReader.hasMore()) {
                        int ch = resultReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        resultChars[resultLength] = codec.charOf(resultKey + resultKey + resultKey + resultLength + codec.codeOf(ch));
                        resultLength++;
                    }
                    StringBuilder resultBuilder = builder.append(new String(resultChars, 0, resultLength)).append(canProceed);
                    short suffixKey = (short) (KeySource.key() ^ 0xffff892b);
                    short suffixShift = (short) (KeySource.key() ^ 0xffff8a23);
                    int[] suffixChars = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        suffixChars[suffixLength] = codec.charOf(codec.codeOf(ch) - (suffixKey + suffixLength) + suffixShift);
                        suffixLength++;
                    }
                    AppLog.debug(tag, resultBuilder.append(new String(suffixChars, 0, suffixLength)).toString());
                    AppLog.fine(tag, message);
                    // Returned boxed as a Boolean; callers unbox it.
                    result = canProceed;
                    break;
                }
            case 9:
                {
                    // 充電状態と電池残量を更新
                    Intent batteryIntent = (Intent) args[0];
                    short tagKey = (short) (KeyHolder.key() ^ 0x91f);
                    short tagShift = (short) (KeyHolder.key() ^ 0x33fb);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(tagKey + tagLength + codec.codeOf(ch) - tagShift);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = OffsetDecoder.shiftPair("",
                            (short) (KeyTable.key() ^ 0x7b34), (short) (KeyTable.key() ^ 0x153d));
                    AppLog.trace(tag, message);
                    // A null intent leaves charging and progress exactly as they were and writes
                    // only the trace and closing logs.
                    if (batteryIntent != null) {
                        // A missing status extra reads as -1, which counts as not charging.
                        int status = batteryIntent.getIntExtra(RotDecoder.decodePair("", (short) (KeyRegistry.key() ^ 0xffffc607),
                                (short) (KeyRegistry.key() ^ 0xffff928b)), -1);
                        // 2: 充電中, 5: 満充電
                        if (status != 2 && status != 5) {
                            this.charging = false;
                        } else {
                            this.charging = true;
                        }
                        short levelKey = (short) (KeyBank.key() ^ 0xffffb539);
                        short levelStep = (short) (KeyBank.key() ^ 0xffffd426);
                        int[] levelChars = new int["".length()];
                        CharReader levelReader = new CharReader("");
                        int levelLength = 0;
                        while (levelReader.hasMore()) {
                            int ch = levelReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            short[] table = DecodeTable.values;
                            levelChars[levelLength] = codec.charOf((table[levelLength % table.length] ^ levelKey + levelKey + levelLength * levelStep) + code);
                            levelLength++;
                        }
                        // A missing level extra reads as 0, so the percentage comes out 0.
                        int level = batteryIntent.getIntExtra(new String(levelChars, 0, levelLength), 0);
                        short scaleKey = (short) (KeyRegistry.key() ^ 0xffffab7c);
                        short scaleStep = (short) (KeyRegistry.key() ^ 0xffffe4d7);
                        int[] scaleChars = new int["".length()];
                        CharReader scaleReader = new CharReader("");
                        int scaleLength = 0;
                        while (scaleReader.hasMore()) {
                            int ch = scaleReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            short[] table = DecodeTable.values;
                            scaleChars[scaleLength] = codec.charOf(code - (table[scaleLength % table.length] ^ scaleLength * scaleStep + scaleKey));
                            scaleLength++;
                        }
                        // A missing scale extra defaults to 1, which makes progress level * 100. A
                        // scale that is present but 0 is caught below, so no division by zero
                        // occurs.
                        int scale = batteryIntent.getIntExtra(new String(scaleChars, 0, scaleLength), 1);
                        // Worked values: level 45 with scale 100 gives 45; level 90 with scale 200
                        // gives 45; level 1 with scale 3 gives 33, because integer division drops
                        // the fraction; scale 0 gives 0.
                        if (scale == 0) {
                            progress = 0;
                        } else {
                            // 残量を百分率に換算
                            progress = level * 100 / scale;
                        }
                        String prefix = OffsetDecoder.decode("",
                                (short) (KeyBank.key() ^ 0xffffd3f5));
                        // The debug line reports the computed percentage, then the raw status,
                        // level and scale, so the inputs behind a percentage can be read back from
                        // the log.
                        StringBuilder builder = new StringBuilder(prefix).append(progress);
                        short statusKey = (short) (KeySource.key() ^ 0xffffeaa1);
                        int[] statusChars = new int["".length()];
                        CharReader statusReader = new CharReader("");
                        int statusLength = 0;
                        while (statusReader.hasMore()) {
                            int ch = statusReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            statusChars[statusLength] = codec.charOf((statusKey ^ statusLength) + codec.codeOf(ch));
                            statusLength++;
                        }
                        StringBuilder statusBuilder = builder.append(new String(statusChars, 0, statusLength)).append(status);
                        short levelLabelKey = (short) (KeyCache.key() ^ 0x3bde);
                        short levelLabelShift = (short) (KeyCache.key() ^ 0x423c);
                        int[] levelLabelChars = new int["".length()];
                        CharReader levelLabelReader = new CharReader("");
                        int levelLabelLength = 0;
                        while (levelLabelReader.hasMore()) {
                            int ch = levelLabelReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            levelLabelChars[levelLabelLength] = codec.charOf(levelLabelKey + levelLabelLength + codec.codeOf(ch) + levelLabelShift);
                            levelLabelLength++;
                        }
                        StringBuilder levelBuilder = statusBuilder.append(new String(levelLabelChars, 0, levelLabelLength)).append(level);
                        short scaleLabelKey = (short) (KeySource.key() ^ 0xffffbc13);
                        int[] scaleLabelChars = new int["".length()];
                        CharReader scaleLabelReader = new CharReader("");
                        int scaleLabelLength = 0;
                        while (scaleLabelReader.hasMore()) {
                            int ch = scaleLabelReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            scaleLabelChars[scaleLabelLength] = codec.charOf(codec.codeOf(ch) - (scaleLabelKey ^ scaleLabelLength));
                            scaleLabelLength++;
                        }
                        AppLog.debug(tag,
                                levelBuilder.append(new String(scaleLabelChars, 0, scaleLabelLength)).append(scale)
                                .append(KeyedDecoder.decode("", (short) (KeyProvider.key() ^ 0xfffffbb1))).toString());
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Looks up one item's stored ResultCode in itemStates.
            case 229:
                {
                    // 指定アイテムの処理結果状態を取得
                    Object item = args[0];
                    String prefix = TableDecoder.unshift("",
                            (short) (KeyHolder.key() ^ 0x1322));
                    String message = new StringBuilder(prefix).append(item).toString();
                    short tagKey = (short) (KeyProvider.key() ^ 0xffffc53f);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(tagKey + tagKey + tagLength + codec.codeOf(ch));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, message);
                    // The cast accepts null, so a missing key falls through to the branch below
                    // instead of throwing.
                    result = (ResultCode) itemStates.get(item);
                    // An item never seeded by the reset case has no entry. It is reported as
                    // NOT_VERIFIED with a warning, so callers comparing results never receive null
                    // from this case.
                    if (result == null) {
                        String warnPrefix = RotDecoder.decode("",
                                (short) (KeyRegistry.key() ^ 0xffffdfd6));
                        AppLog.warn(tag, new StringBuilder(warnPrefix).append(item).toString());
                        result = ResultCode.NOT_VERIFIED;
                    }
                    short endKey = (short) (KeyVault.key() ^ 0x2450);
                    int[] endChars = new int[""
                            .length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        endChars[endLength] = codec.charOf(codec.codeOf(ch) - (endKey + endKey + endKey + endLength));
                        endLength++;
                    }
                    String endPrefix = new String(endChars, 0, endLength);
                    AppLog.fine(tag, new StringBuilder(endPrefix).append(result).toString());
                    break;
                }
            // Builds the same ten-check list as case 5, everything except SETTING, and applies it
            // to every item and then every step after clearing both permission caches.
            case 3421:
                {
                    short tagKey = (short) (KeyVault.key() ^ 0x2eb1);
                    short tagShift = (short) (KeyVault.key() ^ 0x54ae);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagLength) + tagShift);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short msgKey = (short) (KeyHolder.key() ^ 0x1829);
                    int[] msgChars = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(codec.codeOf(ch) - (msgKey + msgLength));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    checkedFlags.clear();
                    verifiedFlags.clear();
                    List<CheckType> checks = new ArrayList<>();
                    checks.add(CheckType.TARGET);
                    checks.add(CheckType.DEVICE_SUPPORT);
                    checks.add(CheckType.SETUP);
                    checks.add(CheckType.PERMISSION);
                    checks.add(CheckType.APP_VERSION);
                    checks.add(CheckType.ACCESS);
                    checks.add(CheckType.VERIFICATION);
                    checks.add(CheckType.RESTRICTION);
                    checks.add(CheckType.PROCESS_STATE);
                    checks.add(CheckType.DEPENDENCY);
                    for (ExportItem item : CalendarConfig.allItems) {
                        updateItemState(item, checks);
                    }
                    for (EventType step : AppCheck.allSteps()) {
                        updateItemState(step, checks);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            default:
                // Unmatched indexes go on to dispatchServices. The index is already reduced, so
                // the second reduction there by the same modulus leaves it unchanged.
                return dispatchServices(index, args);
        }
        return result;
    }

    /**
     * Delegates to staticDispatch, which rethrows any Throwable unchanged through rethrow. A
     * NoSuchAlgorithmException raised while a digest is created can therefore reach the caller,
     * though staticDispatch declares none. The cast requires the selected case to return a String
     * or null.
     */
    public static String digestHex(String s) throws NoSuchAlgorithmException {
        return (String) staticDispatch(43386, s);
    }

    /**
     * 個別の確認処理を処理番号で振り分けます。
     */
    private Object dispatchChecks(int id, Object... args) {
        Object result = null;
        // Same modulus as the other dispatchers. The case labels of the three chained switches do
        // not overlap, so an id reaches at most one case among them, and none reaches a case of
        // staticDispatch.
        int index = id % (0x5404debf ^ KeyRegistry.key());
        switch (index) {
            case 19:
                {
                    // レシーバーの登録を解除
                    short tagKey = (short) (KeyCache.key() ^ 0x3775);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short msgKey = (short) (KeyTable.key() ^ 0x1317);
                    short msgShift = (short) (KeyTable.key() ^ 0x4ea6);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(msgKey + msgLength + codec.codeOf(ch) - msgShift);
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    short noteKey = (short) (KeyTable.key() ^ 0x4155);
                    short noteStep = (short) (KeyTable.key() ^ 0x700c);
                    int[] noteChars = new int["".length()];
                    CharReader noteReader = new CharReader("");
                    int noteLength = 0;
                    while (noteReader.hasMore()) {
                        int ch = noteReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        noteChars[noteLength] = codec.charOf((noteLength * noteStep ^ noteKey) + codec.codeOf(ch));
                        noteLength++;
                    }
                    AppLog.debug(tag, new String(noteChars, 0, noteLength));
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered. Catching it lets this case run before registration, or twice
                    // in a row, and only log a note.
                    try {
                        context.unregisterReceiver(stateReceiver);
                    } catch (IllegalArgumentException e) {
                        // 未登録の場合
                        short errorKey = (short) (KeySource.key() ^ 0xffffa272);
                        short errorStep = (short) (KeySource.key() ^ 0xffffac6b);
                        int[] errorChars = new int[""
                                .length()];
                        CharReader errorReader = new CharReader("");
                        int errorLength = 0;
                        while (errorReader.hasMore()) {
                            int ch = errorReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            errorChars[errorLength] = codec.charOf(codec.codeOf(ch) - (errorLength * errorStep ^ errorKey));
                            errorLength++;
                        }
                        AppLog.debug(tag, new String(errorChars, 0, errorLength));
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 32:
                {
                    // 必須権限の追加確認結果がすべて許可か
                    Object item = args[0];
                    short tagKey = (short) (KeySource.key() ^ 0xffffb75c);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = TableDecoder.decode("", (short) (KeyProvider.key() ^ 0xfffff0a5));
                    AppLog.trace(tag, message);
                    // The names come from groupsByItem, which case 47 fills. An item with no entry
                    // yields false; an item mapped to an empty list yields true, because the loop
                    // finishes without a failing name.
                    List<String> names = groupsByItem.get(item);
                    boolean verified = false;
                    scan: {
                        if (names != null) {
                            for (String name : names) {
                                // A name with no verification result yet is resolved before it is
                                // read. The name equal to the computed value is marked granted and
                                // verified in both caches without a system query; any other name
                                // triggers a fill-in pass for the whole item.
                                if (!verifiedFlags.containsKey(name)) {
                                    short nameKey = (short) (KeyRegistry.key() ^ 0xffff844b);
                                    short nameShift = (short) (KeyRegistry.key() ^ 0xfffff595);
                                    int[] nameChars = new int["".length()];
                                    CharReader nameReader = new CharReader("");
                                    int nameLength = 0;
                                    while (nameReader.hasMore()) {
                                        int ch = nameReader.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        nameChars[nameLength] = codec.charOf(nameKey + nameLength + codec.codeOf(ch) + nameShift);
                                        nameLength++;
                                    }
                                    if (name.equals(new String(nameChars, 0, nameLength))) {
                                        checkedFlags.put(name, true);
                                        verifiedFlags.put(name, true);
                                    } else {
                                        dispatchChecks(335971, item);
                                    }
                                }
                                // A false or still-missing result ends the scan with verified
                                // false. Only when every name holds true does the loop fall out to
                                // the assignment below.
                                Boolean flag = verifiedFlags.get(name);
                                if (flag != null && flag) {
                                    continue;
                                }
                                break scan;
                            }
                            // Set only when the loop ran to completion, so a null names list
                            // leaves the initial false.
                            verified = true;
                        }
                    }
                    AppLog.fine(tag, message);
                    result = verified;
                    break;
                }
            case 33:
                {
                    // 必須権限がすべて許可されているか
                    Object item = args[0];
                    short tagKey = (short) (KeyProvider.key() ^ 0xffff8f6f);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = KeyedDecoder.decode("",
                            (short) (KeyProvider.key() ^ 0xffffd9ad));
                    AppLog.trace(tag, message);
                    // Same walk as case 32, but over checkedFlags, the plain grant answers. A name
                    // that was granted but failed the second query recorded by case 55 passes here
                    // and fails in case 32.
                    List<String> names = groupsByItem.get(item);
                    boolean granted = false;
                    scan: {
                        if (names != null) {
                            for (String name : names) {
                                // A name missing from checkedFlags is filled in first, as in case
                                // 32. A name already present is not asked about again until a
                                // refresh or reset clears the cache.
                                if (!checkedFlags.containsKey(name)) {
                                    short nameKey = (short) (KeyHolder.key() ^ 0x6358);
                                    int[] nameChars = new int["".length()];
                                    CharReader nameReader = new CharReader("");
                                    int nameLength = 0;
                                    while (nameReader.hasMore()) {
                                        int ch = nameReader.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.codeOf(ch);
                                        short[] table = DecodeTable.values;
                                        nameChars[nameLength] = codec.charOf((table[nameLength % table.length] ^ nameKey + nameKey + nameLength) + code);
                                        nameLength++;
                                    }
                                    if (name.equals(new String(nameChars, 0, nameLength))) {
                                        checkedFlags.put(name, true);
                                        verifiedFlags.put(name, true);
                                    } else {
                                        dispatchChecks(335971, item);
                                    }
                                }
                                // As in case 32, false or null stops the scan and leaves granted
                                // false.
                                Boolean flag = checkedFlags.get(name);
                                if (flag != null && flag) {
                                    continue;
                                }
                                break scan;
                            }
                            granted = true;
                        }
                    }
                    AppLog.fine(tag, message);
                    result = granted;
                    break;
                }
            case 34:
                {
                    // アクセス確認対象がすべて許可されているか
                    Object item = args[0];
                    String message = OffsetDecoder.decodePair("",
                            (short) (KeyVault.key() ^ 0x7a99), (short) (KeyVault.key() ^ 0x63c5));
                    String tag = TableDecoder.lookup("",
                            (short) (KeyHolder.key() ^ 0x6cd));
                    AppLog.trace(tag, message);
                    // Reads packageGroups, which case 44 builds. Unlike the grant checks, an item
                    // with no entry passes here, and so does an empty list.
                    List<String> names = packageGroups.get(item);
                    boolean allowed;
                    done: {
                        scan: {
                            if (names != null) {
                                AppLog.debug(tag,
                                        XorDecoder.unmaskPair("",
                                        (short) (KeySource.key() ^ 0xffffaf1c), (short) (KeySource.key() ^ 0xffffe09a)));
                                Iterator<String> iterator = names.iterator();
                                String name;
                                // The do-while takes one name per round and repeats while
                                // AppCheck.dispatch reports the item may use that name. Running
                                // out of names jumps to the true result; the first name reported
                                // false ends with false, and the rest are not asked about.
                                do {
                                    if (!iterator.hasNext()) {
                                        break scan;
                                    }
                                    name = iterator.next();
                                } while ((Boolean) AppCheck.dispatch(21682, context, item, name));
                                allowed = false;
                                break done;
                            }
                        }
                        // Reached by the jump out of scan: names was null, or every name passed.
                        allowed = true;
                    }
                    String endPrefix = TableDecoder.unshift("",
                            (short) (KeyCache.key() ^ 0x441d));
                    AppLog.fine(tag, new StringBuilder(endPrefix).append(allowed).toString());
                    result = allowed;
                    break;
                }
            case 35:
                {
                    // 対象アプリのバージョンが要件を満たすか
                    Object item = args[0];
                    short prefixKey = (short) (KeyVault.key() ^ 0x7114);
                    int[] prefixChars = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        prefixChars[prefixLength] = codec.charOf(prefixKey + prefixKey + prefixLength + codec.codeOf(ch));
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(item).toString();
                    String tag = RotDecoder.decode("", (short) (KeyCache.key() ^ 0x333b));
                    AppLog.trace(tag, message);
                    // Names come from errorFlags, which case 45 builds. A missing entry or an
                    // empty list passes, as in case 34.
                    List<String> names = errorFlags.get(item);
                    boolean satisfied;
                    done: {
                        scan: {
                            if (names != null) {
                                short noteKey = (short) (KeyBank.key() ^ 0xfffffe6f);
                                int[] noteChars = new int[""
                                        .length()];
                                CharReader noteReader = new CharReader("");
                                int noteLength = 0;
                                while (noteReader.hasMore()) {
                                    int ch = noteReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    noteChars[noteLength] = codec.charOf(codec.codeOf(ch) - (noteKey + noteKey + noteKey + noteLength));
                                    noteLength++;
                                }
                                AppLog.debug(tag, new String(noteChars, 0, noteLength));
                                Iterator<String> iterator = names.iterator();
                                String name;
                                int minVersion;
                                // Each round fetches a name, asks for its required version, then
                                // tests the installed one; the first name that falls short ends
                                // the loop.
                                do {
                                    if (!iterator.hasNext()) {
                                        break scan;
                                    }
                                    name = iterator.next();
                                    // The required version comes from a separate dispatch and is
                                    // passed with the context and the name to the version test.
                                    // Both results are unboxed, so neither may be null.
                                    minVersion = (Integer) dispatchChecks(330539, name);
                                } while ((Boolean) AppCheck.dispatch(400943, context, name, minVersion));
                                // Reached as soon as one name falls short; later names are not
                                // examined.
                                satisfied = false;
                                break done;
                            }
                        }
                        satisfied = true;
                    }
                    short endKey = (short) (KeyVault.key() ^ 0x6e71);
                    short endShift = (short) (KeyVault.key() ^ 0x3a54);
                    int[] endChars = new int[""
                            .length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        endChars[endLength] = codec.charOf(endKey + endLength + codec.codeOf(ch) - endShift);
                        endLength++;
                    }
                    String endPrefix = new String(endChars, 0, endLength);
                    AppLog.fine(tag, new StringBuilder(endPrefix).append(satisfied).toString());
                    result = satisfied;
                    break;
                }
            case 36:
                {
                    // 端末で対象外のアイテムでないか
                    Object item = args[0];
                    short msgKey = (short) (KeySource.key() ^ 0xffffd7bb);
                    short msgStep = (short) (KeySource.key() ^ 0xffff92d1);
                    int[] msgChars = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf((msgLength * msgStep ^ msgKey) + codec.codeOf(ch));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    short tagKey = (short) (KeyCache.key() ^ 0x33c5);
                    short tagStep = (short) (KeyCache.key() ^ 0x1799);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagLength * tagStep ^ tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, message);
                    boolean supported;
                    check: {
                        // excludedItems is written by case 53. While it is null, every item counts
                        // as supported.
                        if (CalendarConfig.excludedItems != null) {
                            int length = CalendarConfig.excludedItems.length;
                            // supported is set false before the scan so that the labelled break
                            // leaves it false. If no entry matches, the code after the if sets it
                            // true.
                            supported = false;
                            for (int n = 0; n < length; n++) {
                                // Matching calls equals on the item against each array entry, so
                                // the item must not be null. An empty array, which case 53 stores
                                // when its device check returns true, makes every item supported.
                                if (item.equals(CalendarConfig.excludedItems[n])) {
                                    String excludedPrefix = XorDecoder.decodePair("",
                                            (short) (KeyProvider.key() ^ 0xffffef4e), (short) (KeyProvider.key() ^ 0xffffcd6f));
                                    AppLog.fine(tag, new StringBuilder(excludedPrefix).append(item).toString());
                                    break check;
                                }
                            }
                        }
                        AppLog.fine(tag,
                                MaskDecoder.decodePair("",
                                (short) (KeyHolder.key() ^ 0x3b2d), (short) (KeyHolder.key() ^ 0x96f)));
                        supported = true;
                    }
                    result = supported;
                    break;
                }
            case 37:
                {
                    // 依存アプリがすべて揃っているか
                    Context checkContext = (Context) args[0];
                    List names = (List) args[1];
                    short tagKey = (short) (KeyHolder.key() ^ 0x3d24);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = TableDecoder.decode("", (short) (KeyHolder.key() ^ 0x7397));
                    AppLog.trace(tag, message);
                    boolean available;
                    done: {
                        scan: {
                            // A null or empty list counts as every dependency present, and the
                            // result is true.
                            if (names != null) {
                                Iterator iterator = names.iterator();
                                String name;
                                do {
                                    if (!iterator.hasNext()) {
                                        break scan;
                                    }
                                    // Each name is tested against the application context of the
                                    // passed context. The first missing name is logged and ends
                                    // the scan with false; later names are not tested.
                                    name = (String) iterator.next();
                                } while ((Boolean) AppCheck.dispatch(65033, checkContext.getApplicationContext(), name));
                                String missingPrefix = ShiftDecoder.decodePair("",
                                        (short) (KeySource.key() ^ 0xffff97e5), (short) (KeySource.key() ^ 0xffff8cf8));
                                AppLog.debug(tag,
                                        new StringBuilder(missingPrefix).append(name)
                                        .append(XorDecoder.decode("", (short) (KeyVault.key() ^ 0x3155))).toString());
                                available = false;
                                break done;
                            }
                        }
                        available = true;
                    }
                    AppLog.fine(tag, message);
                    result = available;
                    break;
                }
            case 38:
                {
                    // 保護対象アイテムの設定が無効でないか
                    Object item = args[0];
                    String message = KeyedDecoder.decode("",
                            (short) (KeyRegistry.key() ^ 0xffffabf2));
                    String tag = ShiftDecoder.unshift("", (short) (KeyTable.key() ^ 0x35e7));
                    AppLog.trace(tag, message);
                    boolean enabled;
                    // Only PROTECTED_ITEM consults the setting; any other item, null included,
                    // counts as enabled.
                    if (ExportItem.PROTECTED_ITEM.equals(item)) {
                        AppLog.debug(tag,
                                OffsetDecoder.decodePair("",
                                (short) (KeyProvider.key() ^ 0xffffdc6b), (short) (KeyProvider.key() ^ 0xffffb15c)));
                        // Only Mode2.DISABLED turns the result false. Every other mode value, and
                        // null, leaves the item enabled.
                        if ((Mode2) AppCheck.dispatch(21743, context, Key2.PROTECTED_ITEM) == Mode2.DISABLED) {
                            enabled = false;
                        } else {
                            enabled = true;
                        }
                    } else {
                        enabled = true;
                    }
                    String endPrefix = TableDecoder.lookup("",
                            (short) (KeySource.key() ^ 0xfffff789));
                    AppLog.fine(tag, new StringBuilder(endPrefix).append(enabled).toString());
                    result = enabled;
                    break;
                }
            case 39:
                {
                    // 保護対象アイテムの制限を確認(結果は常に可)
                    Object item = args[0];
                    String message = XorDecoder.unmaskPair("",
                            (short) (KeyTable.key() ^ 0x1675), (short) (KeyTable.key() ^ 0x829));
                    short tagKey = (short) (KeyRegistry.key() ^ 0xfffff615);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, message);
                    if (ExportItem.PROTECTED_ITEM.equals(item)) {
                        AppLog.debug(tag,
                                MaskDecoder.decode("",
                                (short) (KeyCache.key() ^ 0xa21)));
                        // When the platform check for the protected item fails, only a warning is
                        // logged; the result stays true either way.
                        if (!(Boolean) AppCheck.dispatch(48784, context)) {
                            short warnKey = (short) (KeyHolder.key() ^ 0x326a);
                            int[] warnChars = new int[""
                                    .length()];
                            CharReader warnReader = new CharReader("");
                            int warnLength = 0;
                            while (warnReader.hasMore()) {
                                int ch = warnReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                warnChars[warnLength] = codec.charOf(warnKey + warnLength + codec.codeOf(ch));
                                warnLength++;
                            }
                            AppLog.warn(tag, new String(warnChars, 0, warnLength));
                        }
                    }
                    AppLog.fine(tag,
                            ShiftDecoder.decode("",
                            (short) (KeyHolder.key() ^ 0x21e1)));
                    result = true;
                    break;
                }
            case 41:
                {
                    // 指定名に必要な最低バージョンを返す
                    String name = (String) args[0];
                    String prefix = OffsetDecoder.decode("",
                            (short) (KeyCache.key() ^ 0x19f2));
                    String message = new StringBuilder(prefix).append(name).toString();
                    short tagKey = (short) (KeyProvider.key() ^ 0xffff9988);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf((tagKey ^ tagLength) + codec.codeOf(ch));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, message);
                    name.hashCode();
                    short nameKey = (short) (KeyHolder.key() ^ 0x50ea);
                    short nameShift = (short) (KeyHolder.key() ^ 0x249a);
                    int[] nameChars = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int nameLength = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        nameChars[nameLength] = codec.charOf(nameKey + nameLength + codec.codeOf(ch) + nameShift);
                        nameLength++;
                    }
                    int minVersion;
                    // Only a name equal to the computed value has a requirement, and it gets 100.
                    // Any other name is logged and gets -1.
                    if (!name.equals(new String(nameChars, 0, nameLength))) {
                        short unknownKey = (short) (KeyVault.key() ^ 0x7925);
                        int[] unknownChars = new int[""
                                .length()];
                        CharReader unknownReader = new CharReader("");
                        int unknownLength = 0;
                        while (unknownReader.hasMore()) {
                            int ch = unknownReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            unknownChars[unknownLength] = codec.charOf(codec.codeOf(ch) - (unknownKey ^ unknownLength));
                            unknownLength++;
                        }
                        String unknownPrefix = new String(unknownChars, 0, unknownLength);
                        AppLog.debug(tag, new StringBuilder(unknownPrefix).append(name).toString());
                        minVersion = -1;
                    } else {
                        minVersion = 100;
                    }
                    short endKey = (short) (KeyProvider.key() ^ 0xfffffbf1);
                    int[] endChars = new int[""
                            .length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        endChars[endLength] = codec.charOf(code - (table[endLength % table.length] ^ endKey + endLength));
                        endLength++;
                    }
                    String endPrefix = new String(endChars, 0, endLength);
                    AppLog.fine(tag, new StringBuilder(endPrefix).append(minVersion).toString());
                    result = minVersion;
                    break;
                }
            case 43:
                {
                    // 確認用リストをすべて初期化
                    String tag = OffsetDecoder.decodePair("", (short) (KeyRegistry.key() ^ 0xffffe75c), (short) (KeyRegistry.key() ^ 0xffffa9c6));
                    short msgKey = (short) (KeySource.key() ^ 0xffffb41b);
                    int[] msgChars = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(msgKey + msgKey + msgKey + msgLength + codec.codeOf(ch));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    // Six separate preparation steps run in this fixed order. An exception in one
                    // stops the rest, so the lists they build keep their previous contents.
                    dispatchChecks(211348);
                    dispatchChecks(102989);
                    dispatchChecks(514758);
                    dispatchChecks(254691);
                    dispatchChecks(276362);
                    dispatchChecks(308875);
                    AppLog.fine(tag, message);
                    break;
                }
            // Rebuilds packageGroups from scratch. Afterwards only VERSIONED_ITEM has an access
            // list, holding one computed name; every other item passes case 34 for lack of an
            // entry.
            case 44:
                {
                    short tagKey = (short) (KeyBank.key() ^ 0xfffffdb9);
                    short tagShift = (short) (KeyBank.key() ^ 0xffffebcf);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagLength) + tagShift);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = TableDecoder.unshift("",
                            (short) (KeyProvider.key() ^ 0xffffe849));
                    AppLog.trace(tag, message);
                    packageGroups.clear();
                    ArrayList names = new ArrayList<>();
                    names.clear();
                    names.add(MaskDecoder.decode("",
                            (short) (KeySource.key() ^ 0xffffe3b6)));
                    // A copy is stored, so the local list and the map entry do not share storage.
                    packageGroups.put(ExportItem.VERSIONED_ITEM, new ArrayList<>(names));
                    AppLog.fine(tag, message);
                    break;
                }
            // Rebuilds errorFlags so that only VERSIONED_ITEM has a version list, holding one
            // computed name; other items pass case 35.
            case 45:
                {
                    String tag = RotDecoder.decode("", (short) (KeyCache.key() ^ 0x5ace));
                    String message = ShiftDecoder.decode("",
                            (short) (KeyBank.key() ^ 0xffffdec1));
                    AppLog.trace(tag, message);
                    errorFlags.clear();
                    List<String> names = new ArrayList<>();
                    short nameKey = (short) (KeyHolder.key() ^ 0x59);
                    short nameShift = (short) (KeyHolder.key() ^ 0x3e20);
                    int[] nameChars = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int nameLength = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        nameChars[nameLength] = codec.charOf(nameKey + nameLength + codec.codeOf(ch) - nameShift);
                        nameLength++;
                    }
                    names.add(new String(nameChars, 0, nameLength));
                    // The local list is stored without a copy. Nothing else keeps a reference to
                    // it, so no sharing arises.
                    errorFlags.put(ExportItem.VERSIONED_ITEM, names);
                    AppLog.fine(tag, message);
                    break;
                }
            case 46:
                {
                    // 処理対象アイテムとそのステップを取得
                    short tagKey = (short) (KeyCache.key() ^ 0x2392);
                    short tagStep = (short) (KeyCache.key() ^ 0x57eb);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf((tagLength * tagStep ^ tagKey) + codec.codeOf(ch));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = RotDecoder.decodePair("",
                            (short) (KeyBank.key() ^ 0xffffcfce), (short) (KeyBank.key() ^ 0xffff854e));
                    AppLog.trace(tag, message);
                    // clear() empties the list objects held right now, before they are replaced,
                    // so any caller still holding the old pendingPackages list sees it empty.
                    // pendingWorkers is final and is refilled in place.
                    pendingPackages.clear();
                    pendingWorkers.clear();
                    // The assignment inside the loop header swaps in the list from
                    // AppCheck.targetItems, then iterates it. Steps are appended in target order,
                    // so each target's steps stay together.
                    for (Iterator iterator = (pendingPackages = AppCheck.targetItems(config)).iterator(); iterator.hasNext();) {
                        ExportItem item = (ExportItem) iterator.next();
                        ArrayList<EventType> steps = AppCheck.stepsOf(item, config);
                        if (!steps.isEmpty()) {
                            pendingWorkers.addAll(steps);
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 47:
                {
                    // アイテムごとの必須権限リストを作成
                    String tag = XorDecoder.decodePair("", (short) (KeySource.key() ^ 0xffffb283),
                            (short) (KeySource.key() ^ 0xfffff1ed));
                    short msgKey = (short) (KeyVault.key() ^ 0x579f);
                    short msgStep = (short) (KeyVault.key() ^ 0x6043);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        msgChars[msgLength] = codec.charOf(code - (table[msgLength % table.length] ^ msgLength * msgStep + msgKey));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    // names is a scratch list reused for every entry. Each put stores new
                    // ArrayList<>(names); storing names itself would make every entry share one
                    // list that the next clear() empties.
                    ArrayList names = new ArrayList<>();
                    groupsByItem.clear();
                    names.clear();
                    names.add(OffsetDecoder.decode("",
                            (short) (KeyRegistry.key() ^ 0xffffafe6)));
                    // The main group and its header, body and footer steps get equal but separate
                    // lists, so a step needs the same grants as its group.
                    groupsByItem.put(ExportItem.MAIN_GROUP, new ArrayList<>(names));
                    groupsByItem.put(EventType.MAIN_HEADER_STEP, new ArrayList<>(names));
                    groupsByItem.put(EventType.MAIN_BODY_STEP, new ArrayList<>(names));
                    groupsByItem.put(EventType.MAIN_FOOTER_STEP, new ArrayList<>(names));
                    names.clear();
                    short sharedKey = (short) (KeyCache.key() ^ 0x3c03);
                    int[] sharedChars = new int["".length()];
                    CharReader sharedReader = new CharReader("");
                    int sharedLength = 0;
                    while (sharedReader.hasMore()) {
                        int ch = sharedReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        sharedChars[sharedLength] = codec.charOf((sharedKey ^ sharedLength) + codec.codeOf(ch));
                        sharedLength++;
                    }
                    String shared = new String(sharedChars, 0, sharedLength);
                    names.add(shared);
                    // TELEPHONY_ITEM and TELEPHONY_LINKED_ITEM both need the same computed name,
                    // which is built once and held in shared.
                    groupsByItem.put(ExportItem.TELEPHONY_ITEM, new ArrayList<>(names));
                    names.clear();
                    names.add(shared);
                    groupsByItem.put(ExportItem.TELEPHONY_LINKED_ITEM, new ArrayList<>(names));
                    names.clear();
                    names.add(ShiftDecoder.decodePair("",
                            (short) (KeyCache.key() ^ 0x55d5), (short) (KeyCache.key() ^ 0x1d88)));
                    // The sub group and its three steps share one required name in the same way as
                    // the main group.
                    groupsByItem.put(ExportItem.SUB_GROUP, new ArrayList<>(names));
                    groupsByItem.put(EventType.SUB_HEADER_STEP, new ArrayList<>(names));
                    groupsByItem.put(EventType.SUB_BODY_STEP, new ArrayList<>(names));
                    groupsByItem.put(EventType.SUB_FOOTER_STEP, new ArrayList<>(names));
                    names.clear();
                    short firstKey = (short) (KeyRegistry.key() ^ 0xffffb993);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int ch = firstReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        firstChars[firstLength] = codec.charOf(codec.codeOf(ch) - (firstKey ^ firstLength));
                        firstLength++;
                    }
                    names.add(new String(firstChars, 0, firstLength));
                    short secondKey = (short) (KeyCache.key() ^ 0x29b2);
                    int[] secondChars = new int[""
                            .length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int ch = secondReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        secondChars[secondLength] = codec.charOf(code - (table[secondLength % table.length] ^ secondKey + secondLength));
                        secondLength++;
                    }
                    names.add(new String(secondChars, 0, secondLength));
                    // PROTECTED_ITEM is the only entry with two names; cases 32 and 33 pass it
                    // only if both are granted.
                    groupsByItem.put(ExportItem.PROTECTED_ITEM, new ArrayList<>(names));
                    names.clear();
                    short versionedKey = (short) (KeyHolder.key() ^ 0x7ef9);
                    int[] versionedChars = new int["".length()];
                    CharReader versionedReader = new CharReader("");
                    int versionedLength = 0;
                    while (versionedReader.hasMore()) {
                        int ch = versionedReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        versionedChars[versionedLength] = codec.charOf((table[versionedLength % table.length] ^ versionedKey + versionedKey + versionedLength) + code);
                        versionedLength++;
                    }
                    names.add(new String(versionedChars, 0, versionedLength));
                    // Any item or step not listed here has no entry. The grant checks in cases 32
                    // and 33 return false for it, and case 55 needs an entry for every pending
                    // item.
                    groupsByItem.put(ExportItem.VERSIONED_ITEM, new ArrayList<>(names));
                    AppLog.fine(tag, message);
                    break;
                }
            case 48:
                {
                    // アイテムごとの依存アプリリストを作成
                    short tagKey = (short) (KeyBank.key() ^ 0xffffcd84);
                    short tagShift = (short) (KeyBank.key() ^ 0xffffaef1);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagLength) - tagShift);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = TableDecoder.lookup("",
                            (short) (KeyBank.key() ^ 0xffff8f0f));
                    AppLog.trace(tag, message);
                    // Rebuilt from CalendarConfig.dependencyApps. Only the two telephony items and
                    // VERSIONED_ITEM get dependency lists, so case 2's DEPENDENCY check receives
                    // null for every other item.
                    fallbackGroups.clear();
                    ArrayList names = new ArrayList<>();
                    names.clear();
                    // addAll throws NullPointerException on a null collection, so dependencyApps
                    // must hold an entry for each of the three keys before this runs.
                    names.addAll(CalendarConfig.dependencyApps.get(DependencyKey.TELEPHONY_LINKED));
                    fallbackGroups.put(ExportItem.TELEPHONY_LINKED_ITEM, new ArrayList<>(names));
                    names.clear();
                    names.addAll(CalendarConfig.dependencyApps.get(DependencyKey.TELEPHONY));
                    fallbackGroups.put(ExportItem.TELEPHONY_ITEM, new ArrayList<>(names));
                    names.clear();
                    names.addAll(CalendarConfig.dependencyApps.get(DependencyKey.VERSIONED));
                    fallbackGroups.put(ExportItem.VERSIONED_ITEM, new ArrayList<>(names));
                    AppLog.fine(tag, message);
                    break;
                }
            case 49:
                {
                    // 全アイテムの状態を初期状態に戻す
                    short tagKey = (short) (KeyBank.key() ^ 0xffffe953);
                    short tagShift = (short) (KeyBank.key() ^ 0xfffffe7a);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey + tagLength) + tagShift);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = TableDecoder.unshift("",
                            (short) (KeyVault.key() ^ 0x373c));
                    AppLog.trace(tag, message);
                    // Every known item and step is seeded with OK. The result setter in case 15
                    // updates only keys that already exist, so this reset must run before any
                    // result can be stored.
                    itemStates.clear();
                    // The permission caches are dropped too, so the next grant checks query again.
                    checkedFlags.clear();
                    verifiedFlags.clear();
                    for (ExportItem item : CalendarConfig.allItems) {
                        itemStates.put(item, ResultCode.OK);
                    }
                    for (EventType step : AppCheck.allSteps()) {
                        itemStates.put(step, ResultCode.OK);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 55:
                {
                    // 未確認の必須権限を確認して結果を記録
                    Object item = args[0];
                    String tag = RotDecoder.decode("", (short) (KeyRegistry.key() ^ 0xffffa5b1));
                    short msgKey = (short) (KeySource.key() ^ 0xffffe766);
                    int[] msgChars = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(codec.codeOf(ch) - (msgKey + msgKey + msgKey + msgLength));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    // Only items in a pending list are queried. For any other item nothing is
                    // recorded, so a following read in case 32 or 33 finds no entry and returns
                    // false.
                    if (pendingPackages.indexOf(item) >= 0 || pendingWorkers.indexOf(item) >= 0) {
                        // A pending item must have a groupsByItem entry, since the for-each throws
                        // NullPointerException on a null list.
                        for (String name : groupsByItem.get(item)) {
                            // Names already in checkedFlags are skipped, so each name is queried
                            // at most once until a refresh or reset clears the cache. A name
                            // shared by two items is answered once for both.
                            if (checkedFlags.get(name) == null) {
                                boolean granted = (Boolean) AppCheck.dispatch(417200, context, name);
                                checkedFlags.put(name, granted);
                                String prefix = KeyedDecoder.decodePair("",
                                        (short) (KeyBank.key() ^ 0xffff9965), (short) (KeyBank.key() ^ 0xffff8012));
                                StringBuilder builder = new StringBuilder(prefix).append(name);
                                short labelKey = (short) (KeyVault.key() ^ 0x7713);
                                short labelStep = (short) (KeyVault.key() ^ 0x5237);
                                int[] labelChars = new int["".length()];
                                CharReader labelReader = new CharReader("");
                                int labelLength = 0;
                                while (labelReader.hasMore()) {
                                    int ch = labelReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    labelChars[labelLength] = codec.charOf((labelLength * labelStep ^ labelKey) + codec.codeOf(ch));
                                    labelLength++;
                                }
                                AppLog.debug(tag, builder.append(new String(labelChars, 0, labelLength)).append(granted).toString());
                                // The second query runs only for a granted name; a denied name
                                // gets false in verifiedFlags without it. So verifiedFlags true
                                // for a name implies checkedFlags true for that name.
                                if (granted) {
                                    granted = (Boolean) AppCheck.dispatch(70450, context, name);
                                }
                                verifiedFlags.put(name, granted);
                                AppLog.debug(tag, new StringBuilder(prefix).append(name)
                                        .append(RotDecoder.decodePair("",
                                        (short) (KeyRegistry.key() ^ 0xffff82bb), (short) (KeyRegistry.key() ^ 0xfffff953)))
                                        .append(granted).toString());
                            }
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            default:
                // Unmatched indexes fall through to dispatchStates with the reduced index.
                return dispatchStates(index, args);
        }
        return result;
    }

    /**
     * 通知やサービス関連の処理を処理番号で振り分けます。
     */
    private Object dispatchServices(int id, Object... args) {
        Object result = null;
        // An index with no case here returns null. Callers that unbox the result, such as the
        // Boolean checks, would then throw.
        switch (id % (0x5404debf ^ KeyRegistry.key())) {
            case 10:
                {
                    // 通信キャリア名を決定
                    Context carrierContext = (Context) args[0];
                    // carrierName starts as the configured default. It is replaced only when that
                    // default equals the computed value and the platform lookup returns a
                    // non-empty name.
                    carrierName = CalendarConfig.defaultCarrier;
                    String defaultCarrier = CalendarConfig.defaultCarrier;
                    short matchKey = (short) (KeyProvider.key() ^ 0xffffbe53);
                    int[] matchChars = new int["".length()];
                    CharReader matchReader = new CharReader("");
                    int matchLength = 0;
                    while (matchReader.hasMore()) {
                        int ch = matchReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        matchChars[matchLength] = codec.charOf(matchKey + matchKey + matchLength + codec.codeOf(ch));
                        matchLength++;
                    }
                    // defaultCarrier must not be null, since equals is called on it.
                    boolean matches = defaultCarrier.equals(new String(matchChars, 0, matchLength));
                    short tagKey = (short) (KeyCache.key() ^ 0x4898);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(tagKey + tagLength + codec.codeOf(ch));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    if (matches) {
                        String detected = (String) AppCheck.dispatch(493096, carrierContext);
                        // An empty detected name keeps the default and logs a warning. The lookup
                        // must return a String, because a null result would throw at this equals
                        // call.
                        if (detected.equals("")) {
                            AppLog.warn(tag,
                                    ShiftDecoder.decode("",
                                    (short) (KeyProvider.key() ^ 0xffff9c31)));
                        } else {
                            carrierName = detected;
                        }
                    }
                    String prefix = KeyedDecoder.decodePair("",
                            (short) (KeyHolder.key() ^ 0x6812), (short) (KeyHolder.key() ^ 0x6030));
                    AppLog.debug(tag, new StringBuilder(prefix).append(carrierName).toString());
                    break;
                }
            case 11:
                {
                    // 通知を作成
                    ((Integer) args[0]).intValue();
                    String ticker = (String) args[1];
                    String text = (String) args[2];
                    String bigText = (String) args[3];
                    PendingIntent contentIntent = (PendingIntent) args[4];
                    String tag = OffsetDecoder.shiftPair("", (short) (KeyRegistry.key() ^ 0xfffff709),
                            (short) (KeyRegistry.key() ^ 0xffff8fb6));
                    short msgKey = (short) (KeyTable.key() ^ 0x5ed5);
                    short msgStep = (short) (KeyTable.key() ^ 0x277d);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(codec.codeOf(ch) - (msgLength * msgStep ^ msgKey));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    // The builder comes from NotificationHelper for this.context. This case only
                    // returns the built Notification; posting is left to the caller.
                    Notification.Builder builder = (Notification.Builder) NotificationHelper.dispatch(509299, this.context);
                    String title = this.context.getString(R.string.notification_content_title);
                    // Auto-cancel with ongoing false means the notification is dismissed when
                    // tapped and can be swiped away. The time shown is the moment of building.
                    builder.setSmallIcon(R.drawable.ic_icon_notification).setAutoCancel(true).setOngoing(false)
                            .setTicker(ticker).setContentIntent(contentIntent).setContentText(text)
                            .setWhen(System.currentTimeMillis()).setContentTitle(title);
                    // The collapsed view shows text; the expanded BigTextStyle view shows bigText.
                    builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
                    result = builder.build();
                    AppLog.fine(tag, message);
                    break;
                }
            case 12:
                {
                    // 未同意の通知を表示
                    Context notifyContext = (Context) args[0];
                    String tag = XorDecoder.decodePair("", (short) (KeyBank.key() ^ 0xffffc5ae),
                            (short) (KeyBank.key() ^ 0xffffaeb2));
                    String message = MaskDecoder.decodePair("",
                            (short) (KeyRegistry.key() ^ 0xffffafbb), (short) (KeyRegistry.key() ^ 0xffff8064));
                    AppLog.trace(tag, message);
                    Context applicationContext = notifyContext.getApplicationContext();
                    // The intent targets LaunchActivity through the application context, with a
                    // computed action and a computed category.
                    Intent intent = new Intent(applicationContext, LaunchActivity.class);
                    short actionKey = (short) (KeyBank.key() ^ 0xffffc374);
                    int[] actionChars = new int["".length()];
                    CharReader actionReader = new CharReader("");
                    int actionLength = 0;
                    while (actionReader.hasMore()) {
                        int ch = actionReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        actionChars[actionLength] = codec.charOf(codec.codeOf(ch) - (actionKey + actionKey + actionLength));
                        actionLength++;
                    }
                    intent.setAction(new String(actionChars, 0, actionLength));
                    intent.addCategory(TableDecoder.decode("",
                            (short) (KeyHolder.key() ^ 0x67bb)));
                    // 335544320 is 0x14000000: FLAG_ACTIVITY_NEW_TASK with
                    // FLAG_ACTIVITY_CLEAR_TOP. NEW_TASK is what a start from outside an activity
                    // needs.
                    intent.setFlags(335544320);
                    // Request code 4 keeps this PendingIntent apart from others for the same
                    // activity. 201326592 is 0x0C000000: FLAG_UPDATE_CURRENT with FLAG_IMMUTABLE,
                    // so a repeat call updates the existing PendingIntent and its intent cannot be
                    // filled in when sent.
                    PendingIntent activity = PendingIntent.getActivity(notifyContext.getApplicationContext(), 4, intent,
                            201326592);
                    String ticker = notifyContext.getString(R.string.notification_not_agreement_ticker);
                    String text;
                    // The same failure string serves as both the short text and the expanded text.
                    String bigText = text = notifyContext.getString(R.string.notification_not_agreement_failure);
                    // The value 4 travels with the texts, and the result is posted below under
                    // notification id 4, so a later post under id 4 replaces this notification.
                    Notification notification = (Notification) dispatch(493049, 4, ticker, text, bigText, activity);
                    // The notification service is obtained by a computed name and cast to
                    // NotificationManager.
                    short serviceKey = (short) (KeyBank.key() ^ 0xffffe38a);
                    short serviceShift = (short) (KeyBank.key() ^ 0xffffed24);
                    int[] serviceChars = new int["".length()];
                    CharReader serviceReader = new CharReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasMore()) {
                        int ch = serviceReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        serviceChars[serviceLength] = codec.charOf(serviceKey + serviceLength + codec.codeOf(ch) + serviceShift);
                        serviceLength++;
                    }
                    ((NotificationManager) notifyContext.getSystemService(new String(serviceChars, 0, serviceLength))).notify(4, notification);
                    AppLog.fine(tag, message);
                    break;
                }
            case 13:
                {
                    // 充電状態のレシーバーを登録し、現在の状態を反映
                    short tagKey = (short) (KeyRegistry.key() ^ 0xffffb230);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(codec.codeOf(ch) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short msgKey = (short) (KeyHolder.key() ^ 0x10a8);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        msgChars[msgLength] = codec.charOf(code - (table[msgLength % table.length] ^ msgKey + msgLength));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    // The filter holds one computed action. The receiver is the ActionReceiver
                    // created for this manager when the field was initialized.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(ShiftDecoder.unshift("",
                            (short) (KeyVault.key() ^ 0x4e28)));
                    // For a sticky broadcast, registerReceiver returns the latest matching Intent,
                    // or null if none has been sent. That value goes straight to dispatch.
                    dispatch(357597, this.context.registerReceiver(stateReceiver, filter));
                    AppLog.fine(tag, message);
                    break;
                }
            case 14:
                {
                    // ウェイクロックを解放
                    String lockName = (String) args[0];
                    String missingPrefix = OffsetDecoder.decodePair("",
                            (short) (KeyRegistry.key() ^ 0xffffdbff), (short) (KeyRegistry.key() ^ 0xffffd4d4));
                    short prefixKey = (short) (KeyHolder.key() ^ 0xc5);
                    int[] prefixChars = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        prefixChars[prefixLength] = codec.charOf(prefixKey + prefixKey + prefixKey + prefixLength + codec.codeOf(ch));
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    // Takes the same monitor as the acquire case, so a release and an acquire on
                    // one manager do not interleave on the shared map.
                    synchronized (this) {
                        AppLog.trace(XorDecoder.unmaskPair("",
                                (short) (KeyRegistry.key() ^ 0xffffe7f2), (short) (KeyRegistry.key() ^ 0xffff85ec)),
                                new StringBuilder(prefix).append(lockName).toString());
                        HashMap<String, PowerManager.WakeLock> locks = BackupStateManager.wakeLocks;
                        if (locks != null && locks.containsKey(lockName)) {
                            // The entry is removed before release, so the name is freed even when
                            // the lock is no longer held. A later acquire with this name then
                            // creates a new lock.
                            PowerManager.WakeLock lock = BackupStateManager.wakeLocks.remove(lockName);
                            String tag = TableDecoder.unshift("", (short) (KeyTable.key() ^ 0x7d8e));
                            short removedKey = (short) (KeyProvider.key() ^ 0xffffcade);
                            int[] removedChars = new int[""
                                    .length()];
                            CharReader removedReader = new CharReader("");
                            int removedLength = 0;
                            while (removedReader.hasMore()) {
                                int ch = removedReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                removedChars[removedLength] = codec.charOf(removedKey + removedKey + removedLength + codec.codeOf(ch));
                                removedLength++;
                            }
                            AppLog.debug(tag, new String(removedChars, 0, removedLength));
                            // release() is called only on a held lock, since PowerManager.WakeLock
                            // throws a RuntimeException when released more often than acquired. A
                            // lock that is not held only produces a warning.
                            if (lock != null && lock.isHeld()) {
                                lock.release();
                                String releaseTag = RotDecoder.decode("",
                                        (short) (KeyTable.key() ^ 0x5909));
                                short releaseKey = (short) (KeyTable.key() ^ 0x9d0);
                                int[] releaseChars = new int[""
                                        .length()];
                                CharReader releaseReader = new CharReader("");
                                int releaseLength = 0;
                                while (releaseReader.hasMore()) {
                                    int ch = releaseReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    releaseChars[releaseLength] = codec.charOf(codec.codeOf(ch) - (releaseKey + releaseKey + releaseKey + releaseLength));
                                    releaseLength++;
                                }
                                AppLog.debug(releaseTag, new String(releaseChars, 0, releaseLength));
                            } else {
                                short warnTagKey = (short) (KeyBank.key() ^ 0xffffcb95);
                                short warnTagShift = (short) (KeyBank.key() ^ 0xffffca23);
                                int[] warnTagChars = new int[""
                                        .length()];
                                CharReader warnTagReader = new CharReader("");
                                int warnTagLength = 0;
                                while (warnTagReader.hasMore()) {
                                    int ch = warnTagReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    warnTagChars[warnTagLength] = codec.charOf(warnTagKey + warnTagLength + codec.codeOf(ch) - warnTagShift);
                                    warnTagLength++;
                                }
                                String warnTag = new String(warnTagChars, 0, warnTagLength);
                                short warnKey = (short) (KeyRegistry.key() ^ 0xffffc48f);
                                short warnStep = (short) (KeyRegistry.key() ^ 0xfffffb8c);
                                int[] warnChars = new int[""
                                        .length()];
                                CharReader warnReader = new CharReader("");
                                int warnLength = 0;
                                while (warnReader.hasMore()) {
                                    int ch = warnReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    warnChars[warnLength] = codec.charOf((warnLength * warnStep ^ warnKey) + codec.codeOf(ch));
                                    warnLength++;
                                }
                                AppLog.warn(warnTag, new String(warnChars, 0, warnLength));
                            }
                        } else {
                            // An unknown name is only logged; nothing is removed or released.
                            short missingKey = (short) (KeyHolder.key() ^ 0xb38);
                            short missingStep = (short) (KeyHolder.key() ^ 0x557c);
                            int[] missingChars = new int["".length()];
                            CharReader missingReader = new CharReader("");
                            int missingLength = 0;
                            while (missingReader.hasMore()) {
                                int ch = missingReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                missingChars[missingLength] = codec.charOf(codec.codeOf(ch) - (missingLength * missingStep ^ missingKey));
                                missingLength++;
                            }
                            AppLog.debug(new String(missingChars, 0, missingLength), new StringBuilder(missingPrefix).append(lockName).toString());
                        }
                        short endKey = (short) (KeySource.key() ^ 0xffffc10f);
                        short endStep = (short) (KeySource.key() ^ 0xffff9ce8);
                        int[] endChars = new int["".length()];
                        CharReader endReader = new CharReader("");
                        int endLength = 0;
                        while (endReader.hasMore()) {
                            int ch = endReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            short[] table = DecodeTable.values;
                            endChars[endLength] = codec.charOf((table[endLength % table.length] ^ endKey + endKey + endLength * endStep) + code);
                            endLength++;
                        }
                        AppLog.fine(new String(endChars, 0, endLength),
                                MaskDecoder.decodePair("",
                                (short) (KeyHolder.key() ^ 0x96b), (short) (KeyHolder.key() ^ 0xc54)));
                        // As in the acquire case, this break leaves the switch from inside the
                        // synchronized block.
                        break;
                    }
                }
            case 15:
                {
                    // 指定アイテムの処理結果状態を設定
                    Object item = args[0];
                    ResultCode state = (ResultCode) args[1];
                    short prefixKey = (short) (KeySource.key() ^ 0xffff8bf1);
                    int[] prefixChars = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        prefixChars[prefixLength] = codec.charOf(codec.codeOf(ch) - (prefixKey + prefixKey + prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    StringBuilder builder = new StringBuilder(prefix).append(item);
                    short stateKey = (short) (KeyProvider.key() ^ 0xffff8810);
                    int[] stateChars = new int["".length()];
                    CharReader stateReader = new CharReader("");
                    int stateLength = 0;
                    while (stateReader.hasMore()) {
                        int ch = stateReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        stateChars[stateLength] = codec.charOf((stateKey ^ stateLength) + codec.codeOf(ch));
                        stateLength++;
                    }
                    // The trace line carries both the item and the new state, appended through
                    // StringBuilder, so nulls log as "null".
                    String message = builder.append(new String(stateChars, 0, stateLength)).append(state).toString();
                    String tag = ShiftDecoder.decodePair("", (short) (KeyTable.key() ^ 0x7a9c), (short) (KeyTable.key() ^ 0x6b22));
                    AppLog.trace(tag, message);
                    // Only existing keys are updated, so the key set stays the one case 49 seeded.
                    // An unknown item is logged and gets no entry, and case 229 keeps answering
                    // NOT_VERIFIED for it.
                    if (itemStates.containsKey(item)) {
                        itemStates.put(item, state);
                    } else {
                        short warnKey = (short) (KeyBank.key() ^ 0xffffcb0f);
                        int[] warnChars = new int[""
                                .length()];
                        CharReader warnReader = new CharReader("");
                        int warnLength = 0;
                        while (warnReader.hasMore()) {
                            int ch = warnReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            warnChars[warnLength] = codec.charOf(codec.codeOf(ch) - (warnKey ^ warnLength));
                            warnLength++;
                        }
                        String warnPrefix = new String(warnChars, 0, warnLength);
                        AppLog.warn(tag, new StringBuilder(warnPrefix).append(item).toString());
                    }
                    short endKey = (short) (KeyHolder.key() ^ 0x55c9);
                    int[] endChars = new int[""
                            .length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        endChars[endLength] = codec.charOf(code - (table[endLength % table.length] ^ endKey + endLength));
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endChars, 0, endLength));
                    break;
                }
            case 16:
                {
                    // 通知を表示
                    String ticker = (String) args[0];
                    String text = (String) args[1];
                    String bigText = (String) args[2];
                    PendingIntent contentIntent = (PendingIntent) args[3];
                    short tagKey = (short) (KeyCache.key() ^ 0x669);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        tagChars[tagLength] = codec.charOf((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + code);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short msgKey = (short) (KeyRegistry.key() ^ 0xffffdf54);
                    short msgShift = (short) (KeyRegistry.key() ^ 0xffffcd0e);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(codec.codeOf(ch) - (msgKey + msgLength) - msgShift);
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    // The value 2 travels with the texts, and the result is posted under
                    // notification id 2. A newer call therefore replaces the earlier notification
                    // instead of stacking another.
                    Notification notification = (Notification) dispatch(211313, 2, ticker, text, bigText, contentIntent);
                    Context appContext = this.context;
                    short serviceKey = (short) (KeyHolder.key() ^ 0x6a37);
                    int[] serviceChars = new int["".length()];
                    CharReader serviceReader = new CharReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasMore()) {
                        int ch = serviceReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        serviceChars[serviceLength] = codec.charOf(serviceKey + serviceKey + serviceKey + serviceLength + codec.codeOf(ch));
                        serviceLength++;
                    }
                    ((NotificationManager) appContext.getSystemService(new String(serviceChars, 0, serviceLength))).notify(2, notification);
                    AppLog.fine(tag, message);
                    break;
                }
            case 17:
                {
                    // サービスを開始
                    Class serviceClass = (Class) args[0];
                    String tag = XorDecoder.unmaskPair("", (short) (KeyVault.key() ^ 0xaec), (short) (KeyVault.key() ^ 0x1cbf));
                    short msgKey = (short) (KeyCache.key() ^ 0x6900);
                    int[] msgChars = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(codec.codeOf(ch) - (msgKey + msgLength));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    Context applicationContext = this.context.getApplicationContext();
                    // The intent is built on the application context, but the start goes through
                    // this.context.
                    Intent intent = new Intent(applicationContext, serviceClass);
                    Context serviceContext = this.context;
                    try {
                        ServiceGuard.prepare();
                    } catch (Exception e) {
                        // 準備処理の失敗は無視する
                    }
                    try {
                        // startService throws IllegalStateException when the app may not start a
                        // background service. It is logged and not rethrown, so the caller gets no
                        // sign that the service did not start.
                        serviceContext.startService(intent);
                    } catch (IllegalStateException e) {
                        AppLog.error(tag, message, e);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 18:
                {
                    // サービスを停止
                    Class serviceClass = (Class) args[0];
                    short tagKey = (short) (KeyBank.key() ^ 0xffffbe24);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagChars[tagLength] = codec.charOf(tagKey + tagKey + tagLength + codec.codeOf(ch));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    String message = RotDecoder.decode("",
                            (short) (KeyVault.key() ^ 0x4106));
                    AppLog.trace(tag, message);
                    Context applicationContext = this.context.getApplicationContext();
                    Intent intent = new Intent(applicationContext, serviceClass);
                    // stopService on a service that is not running returns false and has no other
                    // effect; the return value is not checked here.
                    this.context.stopService(intent);
                    AppLog.fine(tag, message);
                    break;
                }
            case 330:
                {
                    // アイテムの処理状態を返す(常に待機中)
                    ExportItem item = (ExportItem) args[0];
                    String tag = XorDecoder.unmaskPair("", (short) (KeyHolder.key() ^ 0x6994),
                            (short) (KeyHolder.key() ^ 0x3cd1));
                    short msgKey = (short) (KeySource.key() ^ 0xffff9f81);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        msgChars[msgLength] = codec.charOf(codec.codeOf(ch) - (msgKey + msgLength));
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    // The argument is cast to ExportItem above, so passing a step or anything else
                    // throws ClassCastException before this result is reached.
                    result = Outcome2.IDLE;
                    break;
                }
            case 555:
                {
                    // 通信キャリア名を返す
                    short msgKey = (short) (KeyRegistry.key() ^ 0xffffd025);
                    int[] msgChars = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short[] table = DecodeTable.values;
                        msgChars[msgLength] = codec.charOf((table[msgLength % table.length] ^ msgKey + msgKey + msgLength) + code);
                        msgLength++;
                    }
                    String message = new String(msgChars, 0, msgLength);
                    String tag = OffsetDecoder.decodePair("", (short) (KeyProvider.key() ^ 0xffffde83), (short) (KeyProvider.key() ^ 0xffffdc46));
                    AppLog.trace(tag, message);
                    short endKey = (short) (KeyCache.key() ^ 0x242d);
                    int[] endChars = new int["".length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        endChars[endLength] = codec.charOf(endKey + endKey + endKey + endLength + codec.codeOf(ch));
                        endLength++;
                    }
                    String endPrefix = new String(endChars, 0, endLength);
                    AppLog.fine(tag, new StringBuilder(endPrefix).append(carrierName).toString());
                    // Returns what case 10 last assigned, or the field's initial value if case 10
                    // has not run on this instance.
                    result = carrierName;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * 端末情報に関する静的処理を処理番号で振り分けます。
     */
    public static Object staticDispatch(int id, Object... args) {
        // Everything runs inside a try that catches Throwable and rethrows it unchanged through
        // rethrow. Checked exceptions such as NoSuchAlgorithmException leave this method without
        // being declared or wrapped.
        try {
            Object result = null;
            // Uses the same modulus as the instance dispatchers but has no fallthrough: an
            // unmatched id returns null.
            switch (id % (0x5404debf ^ KeyRegistry.key())) {
                // Reports whether BackupNotificationService.getInstance returns an instance. The
                // answer is logged with one of two computed labels and returned as a Boolean.
                case 40:
                    {
                        String message = KeyedDecoder.decodePair("",
                                (short) (KeyTable.key() ^ 0x6748), (short) (KeyTable.key() ^ 0x405b));
                        String tag = OffsetDecoder.shiftPair("", (short) (KeySource.key() ^ 0xffffbf65),
                                (short) (KeySource.key() ^ 0xffff8a9b));
                        AppLog.trace(tag, message);
                        boolean found;
                        // The same call with the same argument is made up to four times. The &&
                        // chain stops at the first non-null result, so found is true as soon as
                        // any call returns an instance.
                        if ((BackupNotificationService) BackupNotificationService.getInstance(411771) == null && (BackupNotificationService) BackupNotificationService.getInstance(411771) == null
                                && (BackupNotificationService) BackupNotificationService.getInstance(411771) == null
                                && (BackupNotificationService) BackupNotificationService.getInstance(411771) == null) {
                            found = false;
                        } else {
                            found = true;
                        }
                        String label;
                        if (found) {
                            short labelKey = (short) (KeyHolder.key() ^ 0x2153);
                            short labelStep = (short) (KeyHolder.key() ^ 0x6d0d);
                            int[] labelChars = new int["".length()];
                            CharReader labelReader = new CharReader("");
                            int labelLength = 0;
                            while (labelReader.hasMore()) {
                                int ch = labelReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                labelChars[labelLength] = codec.charOf(codec.codeOf(ch) - (labelLength * labelStep ^ labelKey));
                                labelLength++;
                            }
                            label = new String(labelChars, 0, labelLength);
                        } else {
                            short labelKey = (short) (KeyHolder.key() ^ 0x10e7);
                            short labelStep = (short) (KeyHolder.key() ^ 0x2706);
                            int[] labelChars = new int["".length()];
                            CharReader labelReader = new CharReader("");
                            int labelLength = 0;
                            while (labelReader.hasMore()) {
                                int ch = labelReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                short[] table = DecodeTable.values;
                                labelChars[labelLength] = codec.charOf((table[labelLength % table.length] ^ labelKey + labelKey + labelLength * labelStep) + code);
                                labelLength++;
                            }
                            label = new String(labelChars, 0, labelLength);
                        }
                        short endKey = (short) (KeyBank.key() ^ 0xffff9114);
                        short endStep = (short) (KeyBank.key() ^ 0xffffa20a);
                        int[] endChars = new int[""
                                .length()];
                        CharReader endReader = new CharReader("");
                        int endLength = 0;
                        while (endReader.hasMore()) {
                            int ch = endReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            short[] table = DecodeTable.values;
                            endChars[endLength] = codec.charOf(code - (table[endLength % table.length] ^ endLength * endStep + endKey));
                            endLength++;
                        }
                        AppLog.fine(tag, new String(endChars, 0, endLength).concat(label));
                        result = found;
                        break;
                    }
                case 42:
                    {
                        // 文字列のダイジェストを16進文字列で返す
                        String text = (String) args[0];
                        short algorithmKey = (short) (KeyHolder.key() ^ 0x37ad);
                        int[] algorithmChars = new int["".length()];
                        CharReader algorithmReader = new CharReader("");
                        int algorithmLength = 0;
                        while (algorithmReader.hasMore()) {
                            int ch = algorithmReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            short[] table = DecodeTable.values;
                            algorithmChars[algorithmLength] = codec.charOf((table[algorithmLength % table.length] ^ algorithmKey + algorithmKey + algorithmLength) + code);
                            algorithmLength++;
                        }
                        // The algorithm name is computed, and getInstance throws
                        // NoSuchAlgorithmException if it is unknown. getBytes() encodes with the
                        // platform default charset, so the same text could hash differently under
                        // another default.
                        byte[] digest = MessageDigest.getInstance(new String(algorithmChars, 0, algorithmLength)).digest(text.getBytes());
                        // BigInteger with signum 1 reads the digest as a non-negative number, and
                        // toString(16) drops leading zero digits. A digest starting with bytes 00
                        // 1f gives a string starting with 1f, so the length varies and is not a
                        // fixed width.
                        result = new BigInteger(1, digest).toString(16);
                        break;
                    }
                case 50:
                    {
                        // 音声通話に対応した端末か
                        TelephonyManager telephony = (TelephonyManager) ((Context) args[0])
                                .getSystemService(MaskDecoder.decode("", (short) (KeySource.key() ^ 0xffffddbb)));
                        boolean voiceCapable;
                        // Without a TelephonyManager the device is treated as voice-capable.
                        if (telephony != null) {
                            voiceCapable = telephony.isVoiceCapable();
                        } else {
                            voiceCapable = true;
                        }
                        String message = new StringBuilder(RotDecoder.decode("",
                                (short) (KeyTable.key() ^ 0x69ed))).append(voiceCapable).toString();
                        AppLog.debug(ShiftDecoder.decode("", (short) (KeyRegistry.key() ^ 0xffff8fdb)), message);
                        result = voiceCapable;
                        break;
                    }
                case 51:
                    {
                        // 機種名から端末の種類を設定
                        String model = Build.MODEL;
                        short firstKey = (short) (KeyProvider.key() ^ 0xffff9295);
                        short firstShift = (short) (KeyProvider.key() ^ 0xffffa7a5);
                        int[] firstChars = new int["".length()];
                        CharReader firstReader = new CharReader("");
                        int firstLength = 0;
                        while (firstReader.hasMore()) {
                            int ch = firstReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            firstChars[firstLength] = codec.charOf(firstKey + firstLength + codec.codeOf(ch) - firstShift);
                            firstLength++;
                        }
                        // The model is tested against two computed prefixes in turn. A match on
                        // either goes straight to the shared branch at the end, which sets the
                        // common kind and a computed label.
                        boolean startsWith = model.startsWith(new String(firstChars, 0, firstLength));
                        String kind = OffsetDecoder.shiftPair("", (short) (KeyBank.key() ^ 0xffff8446),
                                (short) (KeyBank.key() ^ 0xfffffac0));
                        String tag = RotDecoder.decodePair("", (short) (KeyRegistry.key() ^ 0xffffe127),
                                (short) (KeyRegistry.key() ^ 0xffffde48));
                        if (!startsWith) {
                            short secondKey = (short) (KeyProvider.key() ^ 0xffffcb8a);
                            short secondStep = (short) (KeyProvider.key() ^ 0xffffa24d);
                            int[] secondChars = new int["".length()];
                            CharReader secondReader = new CharReader("");
                            int secondLength = 0;
                            while (secondReader.hasMore()) {
                                int ch = secondReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.codeOf(ch);
                                short[] table = DecodeTable.values;
                                secondChars[secondLength] = codec.charOf((table[secondLength % table.length] ^ secondKey + secondKey + secondLength * secondStep) + code);
                                secondLength++;
                            }
                            if (!model.startsWith(new String(secondChars, 0, secondLength))) {
                                // Models with neither prefix are looked up upper-cased in
                                // allowedModels; toUpperCase() uses the default locale. A listed
                                // model gets the common kind and its own computed label.
                                if (allowedModels.contains(model.toUpperCase())) {
                                    AppLog.debug(tag,
                                            MaskDecoder.decodePair("",
                                            (short) (KeyBank.key() ^ 0xfffff152), (short) (KeyBank.key() ^ 0xffff8219)));
                                    CalendarConfig.deviceKind = kind;
                                    short labelKey = (short) (KeyHolder.key() ^ 0x3aa6);
                                    int[] labelChars = new int["".length()];
                                    CharReader labelReader = new CharReader("");
                                    int labelLength = 0;
                                    while (labelReader.hasMore()) {
                                        int ch = labelReader.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        labelChars[labelLength] = codec.charOf(codec.codeOf(ch) - (labelKey + labelKey + labelLength));
                                        labelLength++;
                                    }
                                    CalendarConfig.deviceLabel = new String(labelChars, 0, labelLength);
                                    // This break leaves the whole switch and skips the shared
                                    // branch below.
                                    break;
                                }
                                short otherKey = (short) (KeyTable.key() ^ 0x1759);
                                int[] otherChars = new int[""
                                        .length()];
                                CharReader otherReader = new CharReader("");
                                int otherLength = 0;
                                while (otherReader.hasMore()) {
                                    int ch = otherReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    otherChars[otherLength] = codec.charOf((otherKey ^ otherLength) + codec.codeOf(ch));
                                    otherLength++;
                                }
                                AppLog.debug(tag, new String(otherChars, 0, otherLength));
                                short otherKindKey = (short) (KeyHolder.key() ^ 0x5e38);
                                short otherKindShift = (short) (KeyHolder.key() ^ 0x18dd);
                                int[] otherKindChars = new int["".length()];
                                CharReader otherKindReader = new CharReader("");
                                int otherKindLength = 0;
                                while (otherKindReader.hasMore()) {
                                    int ch = otherKindReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    otherKindChars[otherKindLength] = codec.charOf(otherKindKey + otherKindLength + codec.codeOf(ch) + otherKindShift);
                                    otherKindLength++;
                                }
                                // An unlisted model gets a different computed kind, and its label
                                // is cleared.
                                CalendarConfig.deviceKind = new String(otherKindChars, 0, otherKindLength);
                                CalendarConfig.deviceLabel = "";
                                // On API level 29 and below such a device is switched to
                                // BuildMode.LEGACY. On newer levels the mode is not touched, so an
                                // earlier value stays.
                                if (Build.VERSION.SDK_INT <= 29) {
                                    CalendarConfig.mode = BuildMode.LEGACY;
                                }
                                break;
                            }
                        }
                        short matchKey = (short) (KeyRegistry.key() ^ 0xffffa88f);
                        int[] matchChars = new int[""
                                .length()];
                        CharReader matchReader = new CharReader("");
                        int matchLength = 0;
                        while (matchReader.hasMore()) {
                            int ch = matchReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            matchChars[matchLength] = codec.charOf(codec.codeOf(ch) - (matchKey ^ matchLength));
                            matchLength++;
                        }
                        AppLog.debug(tag, new String(matchChars, 0, matchLength));
                        // Shared outcome for both prefix matches: the common kind and a label from
                        // KeyedDecoder.
                        CalendarConfig.deviceKind = kind;
                        CalendarConfig.deviceLabel = KeyedDecoder.decode("",
                                (short) (KeyVault.key() ^ 0x21e7));
                        break;
                    }
                // Runs two static steps in order: the first with the context, the second with no
                // arguments. An exception in the first skips the second and propagates.
                case 52:
                    {
                        Context initContext = (Context) args[0];
                        short tagKey = (short) (KeyHolder.key() ^ 0x6909);
                        int[] tagChars = new int["".length()];
                        CharReader tagReader = new CharReader("");
                        int tagLength = 0;
                        while (tagReader.hasMore()) {
                            int ch = tagReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            short[] table = DecodeTable.values;
                            tagChars[tagLength] = codec.charOf((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + code);
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        short msgKey = (short) (KeyCache.key() ^ 0x1802);
                        short msgShift = (short) (KeyCache.key() ^ 0x491);
                        int[] msgChars = new int["".length()];
                        CharReader msgReader = new CharReader("");
                        int msgLength = 0;
                        while (msgReader.hasMore()) {
                            int ch = msgReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            msgChars[msgLength] = codec.charOf(codec.codeOf(ch) - (msgKey + msgLength) - msgShift);
                            msgLength++;
                        }
                        String message = new String(msgChars, 0, msgLength);
                        AppLog.trace(tag, message);
                        staticDispatch(482255, initContext);
                        staticDispatch(140919);
                        AppLog.fine(tag, message);
                        break;
                    }
                case 53:
                    {
                        // 音声通話非対応端末では通話関連アイテムを対象外にする
                        Context checkContext = (Context) args[0];
                        // The list is rebuilt on every call, so a later call whose check returns
                        // true clears an earlier exclusion.
                        ArrayList excluded = new ArrayList<>();
                        if (!(Boolean) staticDispatch(48812, checkContext)) {
                            excluded.add(ExportItem.TELEPHONY_ITEM);
                        }
                        // An empty array, not null, is stored when nothing is excluded; case 36
                        // then scans zero entries and reports every item supported.
                        CalendarConfig.excludedItems = (ExportItem[]) excluded.toArray(new ExportItem[excluded.size()]);
                        break;
                    }
                case 54:
                    {
                        // 端末設定を一度だけ読み込む
                        Context prefContext = (Context) args[0];
                        short nameKey = (short) (KeyCache.key() ^ 0x5bc9);
                        int[] nameChars = new int["".length()];
                        CharReader nameReader = new CharReader("");
                        int nameLength = 0;
                        while (nameReader.hasMore()) {
                            int ch = nameReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            nameChars[nameLength] = codec.charOf(nameKey + nameKey + nameKey + nameLength + codec.codeOf(ch));
                            nameLength++;
                        }
                        String prefName = new String(nameChars, 0, nameLength);
                        String message = XorDecoder.unmaskPair("",
                                (short) (KeyVault.key() ^ 0x1b9b), (short) (KeyVault.key() ^ 0x2058));
                        AppLog.trace(prefName, message);
                        // initialized is static, so after a successful load every later call, from
                        // any instance, logs and returns at once.
                        if (initialized) {
                            short doneKey = (short) (KeyHolder.key() ^ 0x733d);
                            int[] doneChars = new int[""
                                    .length()];
                            CharReader doneReader = new CharReader("");
                            int doneLength = 0;
                            while (doneReader.hasMore()) {
                                int ch = doneReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                doneChars[doneLength] = codec.charOf(codec.codeOf(ch) - (doneKey + doneLength));
                                doneLength++;
                            }
                            AppLog.fine(prefName, new String(doneChars, 0, doneLength));
                            break;
                        }
                        // Mode 0 is Context.MODE_PRIVATE; a missing key reads as 0.
                        CalendarConfig.savedSetting = prefContext.getSharedPreferences(prefName, 0)
                                .getInt(MaskDecoder.decode("", (short) (KeyVault.key() ^ 0x4cd6)), 0);
                        staticDispatch(373894, prefContext);
                        // initialized is set only after the read and the follow-up step have
                        // returned, so if either throws, the next call tries the whole load again.
                        initialized = true;
                        AppLog.fine(prefName, message);
                        break;
                    }
                case 56:
                    {
                        TextView view = (TextView) args[0];
                        Context viewContext = (Context) args[1];
                        // setTextAppearance with only a style resource is the API level 23 form.
                        // args[2] must be an Integer resource id.
                        view.setTextAppearance(((Integer) args[2]).intValue());
                        break;
                    }
                default:
                    // No case matched: the result is null, not an exception.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only tells the compiler that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Unboxes the Boolean from dispatchChecks, so the selected case must return a non-null
     * Boolean. A null list is passed through as is.
     */
    private boolean hasPendingRule(Context context, List<String> list) {
        return (Boolean) dispatchChecks(32545, context, list);
    }

    /**
     * Passes the service class through dispatchChecks; only the remainder of the id picks the
     * case, in whichever chained switch holds it.
     */
    public void startService(Class<?> serviceClass) {
        dispatchChecks(92123, serviceClass);
    }

    /**
     * Public entry to the whole chain. The varargs array is passed on as the same array, so the
     * selected case sees exactly the arguments the caller gave.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchChecks(id, args);
    }

    /**
     * Any result of the selected case is dropped. The item and the check list are passed in that
     * order.
     */
    public void updateItemState(Object item, List<CheckType> checks) {
        dispatchChecks(449701, item, checks);
    }

    /**
     * Called with no arguments; the cast requires the selected case to return a String or null.
     */
    public String getCarrierName() {
        return (String) dispatchChecks(555);
    }

    /**
     * Arguments go in the order context, item, checks, and the result is cast to ResultCode.
     */
    public ResultCode checkForExecutable(Context context, Object item, List<CheckType> checks) {
        return (ResultCode) dispatchChecks(86690, context, item, checks);
    }

    /**
     * Counterpart of startService, passing the class through the same chain.
     */
    public void stopService(Class<?> serviceClass) {
        dispatchChecks(167976, serviceClass);
    }

    /** 検査例外を宣言せずに再送出します。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased, so the original Throwable is
        // thrown as is, with its type and stack trace, and no caller has to declare it.
        throw (T) thrown;
    }
}
