/*
 * Runs a Wi-Fi Direct session through WifiP2pManager in one of the modes held by an ActionType. A
 * setup task stores the mode, builds the manager and channel on a Looper and starts mode-specific
 * tasks. Broadcast intents come back into a per-mode branch that asks for peers or connection info
 * and queues numbered messages on a Handler. Every operation is reached by an integer task code:
 * dispatch, invoke and the static entry points reduce the code modulo a value derived from
 * SeedGenerator.seedInt(), try handleBroadcastTask first and fall back to handleWifiTask. Shared
 * flags such as discovering, connectPending and awaitingGroup tie the broadcast handling to
 * delayed Handler posts, and a teardown task cancels connects, removes groups and clears the
 * pending config.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the Wi-Fi Direct state for one session. The fields are public and are also exposed by code
 * through dispatchAccessors, so listeners and runnables built with this instance can share the
 * same state. The context field is inherited and is assigned in the constructor.
 */
public class WifiDirectManager extends BaseAppComponent {

    public static final int SCAN_RETRY_LIMIT = 5;
    public static final int DISCOVERY_DELAY_MS = 3000;
    public static final int MAX_CONNECT_ATTEMPTS = 4;
    public static final int PEER_REFRESH_LIMIT = 3;
    public static final int ACTION_TIMEOUT_COUNT = 10;
    /**
     * Static, so every instance shares it. It is read and written only through accessor cases 15
     * and 16, which take the value as args[0] and take no instance argument.
     */
    public static String lastMessage;
    public static final int STATE_CONNECTED = 2;
    public static final int RECONNECT_LIMIT = 5;
    public static final int MAX_PEER_COUNT = 10;
    public static final int RETRY_DELAY_MS = 1000;
    public static final int STATE_IDLE = 1;
    /**
     * Assigned once in the static initializer below, because a static final field must be set
     * exactly once while the class is loaded.
     */
    public static final String logTag;
    public static final String logSuffix;

    /**
     * Closed and set to null in handleWifiTask case 57. It is otherwise set only through accessor
     * case 37.
     */
    public ServerSocket serverSocket;
    public boolean connected;
    /**
     * Set only at the start of setup task 277. handleBroadcastTask case 70 calls mode.ordinal()
     * and teardown case 1097 switches on it, so a broadcast that arrives before setup would throw
     * a NullPointerException.
     */
    public ActionType mode;
    public Socket socket;
    /**
     * Set through accessor case 54. Read by cases 65 and 66 for the passphrase and network name,
     * and cleared in teardown before removeGroup is called, so a second teardown in SEND or
     * RECEIVE mode skips removeGroup.
     */
    public WifiP2pGroup groupInfo = null;
    /**
     * Returned as-is by handleWifiTask case 64. It is written only through accessor case 14.
     */
    public String statusText = null;
    /**
     * Set true in each setup branch and false in teardown. Cases 58 and 74 do nothing but log when
     * it is false, and case 61 stops at that point too. An AtomicBoolean is used because it is
     * also handed out through accessor case 7, so code on other threads can read it.
     */
    public final AtomicBoolean discovering = new AtomicBoolean(false);
    /**
     * Assigned only in setup task 277, together with channel and after mode has been set, so a
     * non-null manager means mode is set as well. Several cases check for null before using it.
     */
    public WifiP2pManager manager = null;
    public WifiP2pManager.Channel channel = null;
    /**
     * Filled on the first device-changed broadcast in the ordinal-3 branch of case 70, or through
     * accessor case 24. Cases 67, 68 and 69 return its name or address, or null when it is
     * missing.
     */
    public WifiP2pDevice thisDevice = null;
    /**
     * Written only through accessor case 33. Case 63 dereferences it without a check, so it must
     * be set before that task runs.
     */
    public WifiP2pInfo connectionInfo = null;
    public WifiP2pConfig pendingConfig = null;
    /**
     * Set when the group-state extra equals 2, and cleared when it equals 1. A state-1 broadcast
     * writes an extra log line only if this flag was set and no connect is pending.
     */
    public boolean awaitingGroup = false;
    /**
     * Chosen in the SEND_REMOTE setup branch from one of two preference entries. Which one depends
     * on the value of a third entry.
     */
    public String deviceLabel = null;
    /**
     * Read, set and post-incremented only through accessor cases 25 to 27. Nothing in this class
     * changes it directly.
     */
    public int retryCount = 0;
    /**
     * When it is true, a peers-changed broadcast in the ordinal-2 branch does not call
     * requestPeers again. It is written only through accessor case 21.
     */
    public boolean peersRequested = false;
    /**
     * Guards registerReceiver in case 71 so the receiver is registered at most once. Case 77
     * clears it before unregistering.
     */
    public boolean receiverRegistered = false;
    /**
     * Set by case 5218. While it is true, connected broadcasts do not request connection info. A
     * disconnected broadcast clears it and sends message 4 on retryHandler.
     */
    public boolean connectPending = false;
    /**
     * Obtained once per instance at construction. The setup task reads string entries from it
     * through prefs.invoke.
     */
    public final SessionClient prefs = (SessionClient) SessionClient.getInstance(525567);
    /**
     * Each listener and handler below is built with a reference to this instance. The receiver is
     * the one that case 71 registers and case 77 unregisters.
     */
    public final BroadcastReceiver stateReceiver = new EventReceiver(this);
    public final Handler messageHandler = new ClientHandler(this);
    public final WifiP2pManager.PeerListListener peerListListener = new PeerListHandler(this);
    public final WifiP2pManager.ConnectionInfoListener connectionInfoListener = new WifiConnectionListener(this);
    public final WifiP2pManager.ActionListener actionListener = new PeerActionListener(this);
    public final WifiP2pManager.ConnectionInfoListener groupInfoListener = new WifiP2pConnectionListener(this);
    /**
     * Target of case 76. That case turns an integer argument into a Message on this Handler.
     */
    public final Handler retryHandler = new ServiceMessageHandler3(this);
    public TransferStep callback;

    // Both constants are decoded from obfuscated text when the class loads.
    static {
        // Both keys are truncated to 16 bits by the short cast. For example, an int of 0x12345678
        // keeps only 0x5678.
        int seed = MersenneTwister.nextSeedInt() ^ 0xf8deceba;
        short key = (short) (KeyStream.getCachedInt() ^ seed);
        // The buffer is sized to the source text length, and new String(codes, 0, length) uses
        // only the filled prefix. Fewer produced codes therefore do no harm.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // The shift grows with position: twice the key plus the index. With key 3 at index 2
            // the offset is 8, so code 65 becomes 73.
            int offset = key + key + length;
            // (a & b) + (a | b) always equals a + b, so this line adds offset and code. With
            // offset 6 and code 3, 2 + 7 gives 9.
            codes[length] = mapper.fromCode((offset & code) + (offset | code));
            length++;
        }
        logTag = new String(codes, 0, length);
        int keyStream = KeyStream.getCachedInt();
        int mask = ~-1172771069 & 0x50289ca7 | ~1344838823 & 0xba18ef03;
        // (a | b) & (~a | ~b) is a ^ b. With a = 12 and b = 10, this is 14 & ~8, which is 6, the
        // same as 12 ^ 10.
        int mixed = (keyStream | mask) & (~keyStream | ~mask);
        int randomSeed = SeedGenerator2.nextRandomInt();
        // Forms the key the same way, by XOR of the random int with the mixed value, and then
        // truncates it to a short.
        short suffixKey = (short) ((randomSeed | mixed) & (~randomSeed | ~mixed));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int sum = suffixKey + suffixLength;
            // adds code to sum bit by bit
            while (code != 0) {
                // With sum 5 and code 3, the loop goes (6, carry 2), (4, carry 4), (0, carry 8),
                // (8, carry 0) and ends at 8. That is the ordinary sum 5 + 3.
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            suffixCodes[suffixLength] = mapper.fromCode(sum);
            suffixLength++;
        }
        logSuffix = new String(suffixCodes, 0, suffixLength);
    }

    /**
     * Logs entry and exit around the two assignments. The log prefixes come from dispatch before
     * context and callback are stored, so those lookups must not depend on either field.
     */
    public WifiDirectManager(Context context, TransferStep callback) {
        String prefix = (String) dispatch(5419);
        String suffix = CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffd0bd));
        String entryMessage = prefix + suffix;
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb26a);
        short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff9e9);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            // Per-character shift of key + index - offset. The key and offset are XORed from one
            // random source but truncated separately.
            tagCodes[tagLength] = mapper.fromCode(key + tagLength + mapper.toCode(ch) - offset);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, entryMessage);
        this.context = context;
        this.callback = callback;
        AppLog.fine(tag, (String) dispatch(363007) + suffix);
    }

    // Field accessors and task calls used by the helper classes of this manager.
    public static Object dispatchAccessors(int taskCode, Object... args) {
        // Maps reduced codes 6 to 55 to field reads, field writes and task calls on the
        // WifiDirectManager in args[0]. Cases 15 and 16 are the exception and act on the static
        // lastMessage. Codes outside that range return null and touch nothing.
        Object ret = null;
        // Reducing a value that dispatchFallback has already reduced changes nothing, because
        // Java's % returns a value smaller in magnitude than the divisor. Taking the remainder
        // again leaves it as it is.
        switch (taskCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 6:
                ((WifiDirectManager) args[0]).handleBroadcastTask(466018, (Intent) args[1]);
                break;
            case 7:
                ret = ((WifiDirectManager) args[0]).discovering;
                break;
            case 8:
                ret = (String) ((WifiDirectManager) args[0]).handleBroadcastTask(205944);
                break;
            case 9:
                ret = (String) ((WifiDirectManager) args[0]).handleBroadcastTask(119255);
                break;
            case 10:
                ret = ((WifiDirectManager) args[0]).channel;
                break;
            case 11:
                ret = ((WifiDirectManager) args[0]).manager;
                break;
            case 12:
                ((WifiDirectManager) args[0]).handleBroadcastTask(298063);
                break;
            case 13:
                ret = ((WifiDirectManager) args[0]).statusText;
                break;
            case 14:
                // A Java assignment evaluates to the assigned value, so each setter case returns
                // the new value as well as storing it.
                ret = ((WifiDirectManager) args[0]).statusText = (String) args[1];
                break;
            case 15:
                ret = lastMessage;
                break;
            case 16:
                ret = lastMessage = (String) args[0];
                break;
            case 17:
                ret = ((WifiDirectManager) args[0]).connected;
                break;
            case 18:
                // Unboxes args[1]. A null there throws a NullPointerException before the field
                // changes.
                ret = ((WifiDirectManager) args[0]).connected = ((Boolean) args[1]).booleanValue();
                break;
            case 19:
                ret = ((WifiDirectManager) args[0]).deviceLabel;
                break;
            case 20:
                ret = ((WifiDirectManager) args[0]).peersRequested;
                break;
            case 21:
                ret = ((WifiDirectManager) args[0]).peersRequested = ((Boolean) args[1]).booleanValue();
                break;
            case 22:
                ret = ((WifiDirectManager) args[0]).thisDevice;
                break;
            case 23:
                ret = ((WifiDirectManager) args[0]).actionListener;
                break;
            case 24:
                ret = ((WifiDirectManager) args[0]).thisDevice = (WifiP2pDevice) args[1];
                break;
            case 25:
                ret = ((WifiDirectManager) args[0]).retryCount;
                break;
            case 26:
                ret = ((WifiDirectManager) args[0]).retryCount = ((Integer) args[1]).intValue();
                break;
            case 27:
                // Post-increment returns the old value. With retryCount at 2, the caller gets 2
                // and the field becomes 3.
                ret = ((WifiDirectManager) args[0]).retryCount++;
                break;
            case 28:
                ret = ((WifiDirectManager) args[0]).pendingConfig;
                break;
            case 29:
                ret = ((WifiDirectManager) args[0]).pendingConfig = (WifiP2pConfig) args[1];
                break;
            case 30:
                ((WifiDirectManager) args[0]).handleBroadcastTask(476859);
                break;
            case 31:
                ret = ((WifiDirectManager) args[0]).peerListListener;
                break;
            case 32:
                ret = ((WifiDirectManager) args[0]).connectionInfo;
                break;
            case 33:
                ret = ((WifiDirectManager) args[0]).connectionInfo = (WifiP2pInfo) args[1];
                break;
            case 34:
                ((WifiDirectManager) args[0]).handleBroadcastTask(238455);
                break;
            case 35:
                ret = ((WifiDirectManager) args[0]).mode;
                break;
            case 36:
                ret = ((WifiDirectManager) args[0]).serverSocket;
                break;
            case 37:
                ret = ((WifiDirectManager) args[0]).serverSocket = (ServerSocket) args[1];
                break;
            case 38:
                ((WifiDirectManager) args[0]).handleBroadcastTask(379331);
                break;
            case 39:
                ret = ((WifiDirectManager) args[0]).socket;
                break;
            case 40:
                ret = ((WifiDirectManager) args[0]).socket = (Socket) args[1];
                break;
            case 41:
                ret = ((WifiDirectManager) args[0]).messageHandler;
                break;
            case 42:
                ((WifiDirectManager) args[0]).handleBroadcastTask(303465);
                break;
            case 43:
                ret = ((WifiDirectManager) args[0]).callback;
                break;
            case 44:
                ret = (String) ((WifiDirectManager) args[0]).handleBroadcastTask(455178);
                break;
            case 45:
                ret = ((WifiDirectManager) args[0]).prefs;
                break;
            case 46:
                ret = (String) ((WifiDirectManager) args[0]).handleBroadcastTask(249292);
                break;
            case 47:
                ret = (String) ((WifiDirectManager) args[0]).handleBroadcastTask(536447);
                break;
            case 48:
                ret = (String) ((WifiDirectManager) args[0]).handleBroadcastTask(422673);
                break;
            case 49:
                ret = (String) ((WifiDirectManager) args[0]).handleBroadcastTask(227624);
                break;
            case 50:
                ((WifiDirectManager) args[0]).handleBroadcastTask(86749);
                break;
            case 51:
                ((WifiDirectManager) args[0]).handleBroadcastTask(135526, ((Integer) args[1]).intValue());
                break;
            case 52:
                ((WifiDirectManager) args[0]).handleBroadcastTask(276392);
                break;
            case 53:
                ret = ((WifiDirectManager) args[0]).groupInfo;
                break;
            case 54:
                ret = ((WifiDirectManager) args[0]).groupInfo = (WifiP2pGroup) args[1];
                break;
            case 55:
                ((WifiDirectManager) args[0]).handleBroadcastTask(48834);
                break;
            default:
                // Returns at once, so unknown codes never reach the shared return below.
                return null;
        }
        return ret;
    }

    /**
     * Each of these four static entries forwards unchanged to dispatchFallback. Callers reach the
     * same table whichever name they use.
     */
    public static Object access(int taskCode, Object... args) {
        return dispatchFallback(taskCode, args);
    }

    public static Object accessField(int taskCode, Object... args) {
        return dispatchFallback(taskCode, args);
    }

    public static Object staticDispatch(int taskCode, Object... args) {
        return dispatchFallback(taskCode, args);
    }

    public static Object dispatchStatic(int taskCode, Object... args) {
        return dispatchFallback(taskCode, args);
    }

    /**
     * Handles code 56 itself, which runs one task on args[0] and returns null. Any other code is
     * passed on already reduced to dispatchAccessors.
     */
    public static Object dispatchFallback(int taskCode, Object... args) {
        int code = taskCode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 56:
                ((WifiDirectManager) args[0]).handleBroadcastTask(130090);
                return null;
            default:
                return dispatchAccessors(code, args);
        }
    }

    /**
     * Second-level task table, reached from handleBroadcastTask's default branch. Tasks 57 to 69
     * are getters and single actions, 277 is setup, 1097 is teardown and 5218 marks a connect as
     * pending. Task ids with no case return null.
     */
    private Object handleWifiTask(int taskId, Object... args) {
        Object result = null;
        switch (taskId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                // Returns a decoded string built from a RandomSeeds key. It reads no state.
                result = CodecUtils.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0x663a));
            }
            break;
            case 57: {
                // Locks the instance so two threads cannot close and clear the sockets at the same
                // time.
                synchronized (this) {
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x4507);
                    short step = (short) (StateRegister.loadCachedHash() ^ 0x5912);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // * binds tighter than ^, so the shift is (index * step) ^ key. With step
                        // 2, key 5 and index 3 it is 6 ^ 5, which is 3.
                        tagCodes[tagLength] = mapper.fromCode((tagLength * step ^ key) + mapper.toCode(ch));
                        tagLength++;
                    }
                    AppLog.trace(new String(tagCodes, 0, tagLength), (String) dispatch(5419) + StringDecoder.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffffbad7), (short) (KeyStream.getCachedInt() ^ 0xffffb610)));
                    // Closes socket before serverSocket and sets each field to null right after
                    // its own close. One try covers both, so an IOException from the first close
                    // skips the second and leaves that field set.
                    try {
                        if (socket != null) {
                            socket.close();
                            socket = null;
                        }
                        if (serverSocket != null) {
                            serverSocket.close();
                            serverSocket = null;
                        }
                    } catch (IOException error) {
                        // The failure is logged together with the exception, and the method goes
                        // on to the exit log.
                        AppLog.error(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffeba6), (short) (KeyStream.getCachedInt() ^ 0xffffcb3f)), (String) dispatch(43345) + CryptoUtil.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8e9d), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc684)), error);
                    }
                    String tag = BitStringUtils.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffff950f));
                    StringBuilder builder = new StringBuilder().append((String) dispatch(260065));
                    short exitKey = (short) (PcgRandom.getSeedInt() ^ 0xffffca20);
                    int[] exitCodes = new int["".length()];
                    CharCursor exitCursor = new CharCursor("");
                    int exitLength = 0;
                    while (exitCursor.hasNext()) {
                        int ch = exitCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        exitCodes[exitLength] = mapper.fromCode((exitKey ^ exitLength) + mapper.toCode(ch));
                        exitLength++;
                    }
                    AppLog.fine(tag, builder.append(new String(exitCodes, 0, exitLength)).toString());
                }
            }
            break;
            case 58: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(390097));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffb371);
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffffc19d);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(key + suffixLength + mapper.toCode(ch) + offset);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb7a2);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode(mapper.toCode(ch) - (tagKey ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                // Nothing is scheduled while discovery is off. The method logs a skip message and
                // breaks, so no Handler is created.
                if (!discovering.get()) {
                    StringBuilder skipBuilder = new StringBuilder().append((String) dispatch(287155));
                    short skipKey = (short) (KeyStream.getCachedInt() ^ 0xffffac9b);
                    int[] skipCodes = new int["".length()];
                    CharCursor skipCursor = new CharCursor("");
                    int skipLength = 0;
                    while (skipCursor.hasNext()) {
                        int ch = skipCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] shifts = ShiftTable.values;
                        // + binds tighter than ^, so the shift is table[i % length] ^ (key + i).
                        // With a table of length 4, index 5 uses entry 1. Entry 3, key 4 and index
                        // 1 give 3 ^ 5, which is 6.
                        skipCodes[skipLength] = mapper.fromCode(code - (shifts[skipLength % shifts.length] ^ skipKey + skipLength));
                        skipLength++;
                    }
                    AppLog.fine(tag, skipBuilder.append(new String(skipCodes, 0, skipLength)).toString());
                    break;
                }
                // Builds the callback first, then posts a CreateGroupTask that wraps it. The post
                // goes to a new Handler on the Looper that task 346814 returns and runs after
                // RETRY_DELAY_MS, which is 1000 ms.
                WifiP2pActionCallback initTask = new WifiP2pActionCallback(this);
                Looper looper = (Looper) handleBroadcastTask(346814);
                new Handler(looper).postDelayed(new CreateGroupTask(this, initTask), RETRY_DELAY_MS);
                AppLog.fine(tag, (String) dispatch(54181) + suffix);
            }
            break;
            case 59: {
                String prefix = (String) dispatch(119197);
                String suffix = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x7f1e));
                String entryMessage = prefix + suffix;
                String tag = BitStringUtils.rotateString("", (short) (PcgRandom.getSeedInt() ^ 0xfffff1d8), (short) (PcgRandom.getSeedInt() ^ 0xfffff4c8));
                AppLog.trace(tag, entryMessage);
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffd51a);
                int[] startCodes = new int["".length()];
                CharCursor startCursor = new CharCursor("");
                int startLength = 0;
                while (startCursor.hasNext()) {
                    int ch = startCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    startCodes[startLength] = mapper.fromCode(key + key + key + startLength + mapper.toCode(ch));
                    startLength++;
                }
                String start = new String(startCodes, 0, startLength);
                StringBuilder text = new StringBuilder(start);
                // Appends text that TextFactory builds for the argument 5. Case 60 makes the same
                // call with 10 and returns that text directly.
                text.append((String) TextFactory.invoke(390120, Integer.valueOf(5)));
                AppLog.debug(tag, (String) dispatch(200467) + BackupUtils.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffffc01c), (short) (KeyStream.getCachedInt() ^ 0xffffb5e0)) + text.toString());
                AppLog.fine(tag, (String) dispatch(455113) + suffix);
                // The returned string is the decoded start text followed by the TextFactory text.
                // The same string is also written to the debug log.
                result = text.toString();
            }
            break;
            case 60: {
                String prefix = (String) dispatch(54181);
                String suffix = ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffff91c2));
                String entryMessage = prefix + suffix;
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffaf64);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode(key + key + tagLength + mapper.toCode(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                String value = (String) TextFactory.invoke(390120, 10);
                result = value;
                AppLog.debug(tag, (String) dispatch(43345) + StringDecoder.decodeSingle("", (short) (SplitMixRandom.nextInt() ^ 0x5afd)) + value);
                AppLog.fine(tag, (String) dispatch(195049) + suffix);
            }
            break;
            case 61: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(75853));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffb0b2);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                String tag = TextCodec.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x6370), (short) (RandomSeeds.randomInt() ^ 0x6943));
                AppLog.trace(tag, entryMessage);
                if (!discovering.get()) {
                    AppLog.debug(tag, (String) dispatch(406351) + BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ 0x22), (short) (StateRegister.loadCachedHash() ^ 0x76c9)));
                    AppLog.fine(tag, (String) dispatch(102943) + suffix);
                    break;
                }
                // Even when discovery is on, the method stops here without an exit log if setup
                // has not created the manager and channel.
                if (manager == null || channel == null) {
                    break;
                }
                WifiP2pActionHandler2 initTask2 = new WifiP2pActionHandler2(this);
                Looper looper2 = (Looper) handleBroadcastTask(346814);
                // Posts a PeerDiscoveryRunnable that wraps a WifiP2pActionHandler2. It is delayed
                // by 1000 ms on the Looper from task 346814, in the same way as case 58.
                new Handler(looper2).postDelayed(new PeerDiscoveryRunnable(this, initTask2), RETRY_DELAY_MS);
                AppLog.fine(tag, (String) dispatch(102943) + suffix);
            }
            break;
            case 62: {
                String prefix = (String) dispatch(292573);
                String suffix = StringDecoder.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x52ca), (short) (StateRegister.loadCachedHash() ^ 0x61f9));
                String entryMessage = prefix + suffix;
                String tag = BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x55f8), (short) (StateRegister.loadCachedHash() ^ 0x6e51));
                AppLog.trace(tag, entryMessage);
                AppLog.fine(tag, (String) dispatch(368425) + suffix);
                // Returns the application's main Looper. The Handler posts elsewhere in this class
                // cast a task result to a Looper.
                result = context.getMainLooper();
            }
            break;
            case 63: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(297991));
                short key = (short) (RandomSeeds.randomInt() ^ 0x316c);
                short step = (short) (RandomSeeds.randomInt() ^ 0x769b);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] shifts = ShiftTable.values;
                    suffixCodes[suffixLength] = mapper.fromCode(code - (shifts[suffixLength % shifts.length] ^ suffixLength * step + key));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0x6115);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode(mapper.toCode(ch) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                // Requires connectionInfo to be set already. A thread starts only when the group
                // owner address is known, and it receives whether this device is the group owner.
                if (connectionInfo.groupOwnerAddress != null) {
                    new SocketTransferThread(this, connectionInfo.isGroupOwner).start();
                }
                AppLog.fine(tag, (String) dispatch(124615) + suffix);
            }
            break;
            case 64: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(493039));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x3543);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode((key ^ suffixLength) + mapper.toCode(ch));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffda0c);
                short tagOffset = (short) (SeedGenerator.seedInt() ^ 0xffffdefd);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode(tagKey + tagLength + mapper.toCode(ch) + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                AppLog.fine(tag, (String) dispatch(287155) + suffix);
                result = statusText;
            }
            break;
            case 65: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(205885));
                short key = (short) (SeedGenerator.seedInt() ^ 0xfffffcad);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(ch) - (key ^ suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0xa5c);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] shifts = ShiftTable.values;
                    tagCodes[tagLength] = mapper.fromCode(code - (shifts[tagLength % shifts.length] ^ tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                // Returns the group passphrase when a group is known. Otherwise it logs and
                // returns null, so callers must handle null.
                if (groupInfo != null) {
                    AppLog.fine(tag, (String) dispatch(406351) + suffix);
                    result = groupInfo.getPassphrase();
                    break;
                }
                StringBuilder missingBuilder = new StringBuilder().append((String) dispatch(487621));
                short missingKey = (short) (SplitMixRandom.nextInt() ^ 1);
                int[] missingCodes = new int["".length()];
                CharCursor missingCursor = new CharCursor("");
                int missingLength = 0;
                while (missingCursor.hasNext()) {
                    int ch = missingCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] shifts = ShiftTable.values;
                    missingCodes[missingLength] = mapper.fromCode((shifts[missingLength % shifts.length] ^ missingKey + missingKey + missingLength) + code);
                    missingLength++;
                }
                AppLog.fine(tag, missingBuilder.append(new String(missingCodes, 0, missingLength)).toString());
                result = null;
            }
            break;
            case 66: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(482203));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffa111);
                short offset = (short) (KeyStream.getCachedInt() ^ 0xffffcf4b);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(ch) - (key + suffixLength) - offset);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff8322);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode(tagKey + tagKey + tagKey + tagLength + mapper.toCode(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                if (groupInfo != null) {
                    AppLog.fine(tag, (String) dispatch(178795) + suffix);
                    // Same pattern as the passphrase case: the network name from groupInfo, or
                    // null with a log line when no group is stored.
                    result = groupInfo.getNetworkName();
                    break;
                }
                AppLog.fine(tag, (String) dispatch(249229) + BackupUtils.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb8ab), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd614)));
                result = null;
            }
            break;
            case 67: {
                String prefix = (String) dispatch(75853);
                String suffix = ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x2753));
                String entryMessage = prefix + suffix;
                short key = (short) (RandomSeeds.randomInt() ^ 0x37e9);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode(key + key + tagLength + mapper.toCode(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                if (thisDevice != null) {
                    AppLog.fine(tag, (String) dispatch(254647) + suffix);
                    // Cases 67 and 69 both return thisDevice.deviceName, and case 68 returns its
                    // deviceAddress. All three give null when no device has been seen yet.
                    result = thisDevice.deviceName;
                    break;
                }
                AppLog.fine(tag, (String) dispatch(411769) + StringDecoder.decodeSingle("", (short) (MersenneTwister.nextSeedInt() ^ 0x52a0)));
                result = null;
            }
            break;
            case 68: {
                String prefix = (String) dispatch(292573);
                String suffix = CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffff98f8));
                String entryMessage = prefix + suffix;
                short key = (short) (SplitMixRandom.nextInt() ^ 0x6070);
                short offset = (short) (SplitMixRandom.nextInt() ^ 0x6512);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode(key + tagLength + mapper.toCode(ch) - offset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                if (thisDevice != null) {
                    AppLog.fine(tag, (String) dispatch(48763) + suffix);
                    result = thisDevice.deviceAddress;
                    break;
                }
                StringBuilder missingBuilder = new StringBuilder().append((String) dispatch(97525));
                short missingKey = (short) (KeyStream.getCachedInt() ^ 0xffffab7b);
                short missingStep = (short) (KeyStream.getCachedInt() ^ 0xffffd095);
                int[] missingCodes = new int["".length()];
                CharCursor missingCursor = new CharCursor("");
                int missingLength = 0;
                while (missingCursor.hasNext()) {
                    int ch = missingCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    missingCodes[missingLength] = mapper.fromCode((missingLength * missingStep ^ missingKey) + mapper.toCode(ch));
                    missingLength++;
                }
                AppLog.fine(tag, missingBuilder.append(new String(missingCodes, 0, missingLength)).toString());
                result = null;
            }
            break;
            case 69: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(108361));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x3964);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x3f90);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(ch) - (suffixLength * step ^ key));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffd977);
                short tagStep = (short) (SeedGenerator.seedInt() ^ 0xffffe10f);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] shifts = ShiftTable.values;
                    tagCodes[tagLength] = mapper.fromCode((shifts[tagLength % shifts.length] ^ tagKey + tagKey + tagLength * tagStep) + code);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                if (thisDevice != null) {
                    AppLog.fine(tag, (String) dispatch(287155) + suffix);
                    result = thisDevice.deviceName;
                    break;
                }
                AppLog.fine(tag, (String) dispatch(254647) + CryptoUtil.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff615), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdaa5)));
                result = null;
            }
            break;
            case 277: {
                // Setup entry. args[0] must be an ActionType, and it is stored in mode before any
                // other step, which lets later broadcasts and teardown branch on it.
                ActionType requestedMode = (ActionType) args[0];
                StringBuilder builder = new StringBuilder().append((String) dispatch(205885));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5972);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(key + key + suffixLength + mapper.toCode(ch));
                    suffixLength++;
                }
                String entryMessage = builder.append(new String(suffixCodes, 0, suffixLength)).append(requestedMode).toString();
                String tag = StringDecoder.decodeSingle("", (short) (SeedGenerator.seedInt() ^ 0xffffa247));
                AppLog.trace(tag, entryMessage);
                mode = requestedMode;
                final Context androidContext = context;
                short serviceKey = (short) (MersenneTwister.nextSeedInt() ^ 0x3d66);
                int[] serviceCodes = new int["".length()];
                CharCursor serviceCursor = new CharCursor("");
                int serviceLength = 0;
                while (serviceCursor.hasNext()) {
                    int ch = serviceCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    serviceCodes[serviceLength] = mapper.fromCode(mapper.toCode(ch) - (serviceKey + serviceKey + serviceKey + serviceLength));
                    serviceLength++;
                }
                // Gets the WifiP2pManager system service and initializes a channel on the Looper
                // from task 346814, with no channel listener. A null service would throw here.
                channel = (manager = (WifiP2pManager) androidContext.getSystemService(new String(serviceCodes, 0, serviceLength))).initialize(context, (Looper) handleBroadcastTask(346814), null);
                // Every path except default sets discovering to true. They differ in which
                // follow-up tasks they start, and default sets nothing.
                switch (mode) {
                    case SEND:
                    case RECEIVE: {
                        final Context wifiContext = context.getApplicationContext();
                        short wifiKey = (short) (StateRegister.loadCachedHash() ^ 0x1ac3);
                        short wifiStep = (short) (StateRegister.loadCachedHash() ^ 0x9eb);
                        int[] wifiCodes = new int["".length()];
                        CharCursor wifiCursor = new CharCursor("");
                        int wifiLength = 0;
                        while (wifiCursor.hasNext()) {
                            int ch = wifiCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int code = mapper.toCode(ch);
                            short[] shifts = ShiftTable.values;
                            wifiCodes[wifiLength] = mapper.fromCode((shifts[wifiLength % shifts.length] ^ wifiKey + wifiKey + wifiLength * wifiStep) + code);
                            wifiLength++;
                        }
                        WifiManager androidWifi = (WifiManager) wifiContext.getSystemService(new String(wifiCodes, 0, wifiLength));
                        // Turns Wi-Fi on only when a WifiManager was returned and it reports Wi-Fi
                        // as disabled. Otherwise it leaves Wi-Fi as it is.
                        if (androidWifi != null && !androidWifi.isWifiEnabled()) {
                            androidWifi.setWifiEnabled(true);
                        }

                        // Set before the follow-up tasks run, because tasks that check discovering
                        // skip their work while it is false.
                        discovering.set(true);

                        // Runs tasks 276392 and then 379331. Accessor cases 52 and 38 run the same
                        // tasks one at a time.
                        handleBroadcastTask(276392);
                        handleBroadcastTask(379331);

                        AppLog.debug(tag, (String) dispatch(97525) + CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffa917), (short) (SeedGenerator.seedInt() ^ 0xffff92bf)));
                    }
                    break;
                    case SEND_REMOTE: {
                        discovering.set(true);
                        // The stored preference must be non-null, because equals is called on it.
                        // The result decides which of two other preference entries becomes
                        // deviceLabel.
                        if (((String) prefs.invoke(292578)).equals(BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x6eae), (short) (RandomSeeds.randomInt() ^ 0x1cc2)))) {
                            deviceLabel = (String) prefs.invoke(113783);
                        } else {
                            deviceLabel = (String) prefs.invoke(368427);
                        }

                        // Runs tasks 379331 and then 86749, the same pair used by the fallback
                        // path of RECEIVE_SECONDARY.
                        handleBroadcastTask(379331);
                        handleBroadcastTask(86749);

                        StringBuilder doneBuilder = new StringBuilder().append((String) dispatch(119197));
                        short doneKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffadca);
                        short doneStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbd50);
                        int[] doneCodes = new int["".length()];
                        CharCursor doneCursor = new CharCursor("");
                        int doneLength = 0;
                        while (doneCursor.hasNext()) {
                            int ch = doneCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            doneCodes[doneLength] = mapper.fromCode(mapper.toCode(ch) - (doneLength * doneStep ^ doneKey));
                            doneLength++;
                        }
                        AppLog.debug(tag, doneBuilder.append(new String(doneCodes, 0, doneLength)).toString());
                    }
                    break;
                    case RECEIVE_SECONDARY: {
                        discovering.set(true);
                        // When AppCheck.isItemEnabled(29) is true, this device's info is requested
                        // asynchronously through a DeviceInfoHandler. Otherwise the two follow-up
                        // tasks run at once.
                        if (AppCheck.isItemEnabled(29)) {
                            this.manager.requestDeviceInfo(channel, new DeviceInfoHandler(this));
                        } else {
                            this.handleBroadcastTask(379331);
                            this.handleBroadcastTask(86749);
                        }

                        AppLog.debug(tag, (String) dispatch(525547) + TextCodec.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x42f), (short) (RandomSeeds.randomInt() ^ 0x28a6)));
                    }
                    break;
                    default:
                        break;
                }
                StringBuilder exitBuilder = new StringBuilder().append((String) dispatch(422605));
                short exitKey = (short) (RandomSeeds.randomInt() ^ 0x43b3);
                int[] exitCodes = new int["".length()];
                CharCursor exitCursor = new CharCursor("");
                int exitLength = 0;
                while (exitCursor.hasNext()) {
                    int ch = exitCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    exitCodes[exitLength] = mapper.fromCode(mapper.toCode(ch) - (exitKey + exitKey + exitLength));
                    exitLength++;
                }
                AppLog.fine(tag, exitBuilder.append(new String(exitCodes, 0, exitLength)).toString());
            }
            break;
            case 1097: {
                String prefix = (String) dispatch(471367);
                String suffix = ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffd88c));
                String entryMessage = prefix + suffix;
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffaca0);
                short offset = (short) (PcgRandom.getSeedInt() ^ 0xffffd1a3);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode(key + tagLength + mapper.toCode(ch) + offset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                // Task 303465 runs first, then discovering is cleared. From then on, delayed tasks
                // that check the flag find it false and skip their work.
                handleBroadcastTask(303465);
                discovering.set(false);
                // Skips all framework calls if setup never ran. Because manager is assigned only
                // after mode, mode is non-null inside this block.
                if (manager != null) {
                    // Both cancelConnect here and removeGroup below pass null listeners, so their
                    // results are not observed.
                    manager.cancelConnect(channel, null);
                    switch (mode) {
                        case SEND:
                        case RECEIVE: {
                            StringBuilder modeBuilder = new StringBuilder().append((String) dispatch(514711));
                            short modeKey = (short) (SplitMixRandom.nextInt() ^ 0x1f41);
                            int[] modeCodes = new int["".length()];
                            CharCursor modeCursor = new CharCursor("");
                            int modeLength = 0;
                            while (modeCursor.hasNext()) {
                                int ch = modeCursor.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int code = mapper.toCode(ch);
                                short[] shifts = ShiftTable.values;
                                modeCodes[modeLength] = mapper.fromCode(code - (shifts[modeLength % shifts.length] ^ modeKey + modeLength));
                                modeLength++;
                            }
                            AppLog.debug(tag, modeBuilder.append(new String(modeCodes, 0, modeLength)).append(mode).toString());
                            // In SEND and RECEIVE modes the group is removed only when one was
                            // recorded. groupInfo is cleared first, so a repeated teardown does
                            // not call removeGroup again.
                            if (groupInfo != null) {
                                groupInfo = null;
                                manager.removeGroup(channel, null);
                            }
                        }
                        break;
                        case SEND_REMOTE:
                        case RECEIVE_SECONDARY: {
                            StringBuilder modeBuilder = new StringBuilder().append((String) dispatch(281737));
                            short modeKey = (short) (SplitMixRandom.nextInt() ^ 0x3716);
                            int[] modeCodes = new int["".length()];
                            CharCursor modeCursor = new CharCursor("");
                            int modeLength = 0;
                            while (modeCursor.hasNext()) {
                                int ch = modeCursor.next();
                                CharMapper mapper = CharMapper.of(ch);
                                modeCodes[modeLength] = mapper.fromCode(mapper.toCode(ch) - (modeKey ^ modeLength));
                                modeLength++;
                            }
                            AppLog.debug(tag, modeBuilder.append(new String(modeCodes, 0, modeLength)).append(mode).toString());
                            // In the remote and secondary modes removeGroup is called whether or
                            // not a group was recorded.
                            manager.removeGroup(channel, null);
                        }
                        break;
                        default:
                            break;
                    }
                }

                // Task 444353 runs whether or not a manager existed. Then the pending config is
                // dropped.
                handleBroadcastTask(444353);
                pendingConfig = null;
                AppLog.fine(tag, (String) dispatch(195049) + suffix);
            }
            break;
            case 5218: {
                String prefix = (String) dispatch(260065);
                String suffix = BitStringUtils.rotateString("", (short) (KeyStream.getCachedInt() ^ 0xffffea1b), (short) (KeyStream.getCachedInt() ^ 0xffff91f5));
                String entryMessage = prefix + suffix;
                String tag = ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x797c));
                AppLog.trace(tag, entryMessage);
                // Only sets the flag. The broadcast handling reads it to hold back connection-info
                // requests and to send message 4 when the link drops.
                connectPending = true;
                AppLog.fine(tag, (String) dispatch(59599) + suffix);
            }
            break;
            default:
                return null;
        }
        return result;
    }

    /**
     * First-level task table. The code is reduced once, cases 70 to 77 are handled here, and any
     * other value goes on to handleWifiTask with the reduced code and the same args.
     */
    private Object handleBroadcastTask(int taskId, Object... args) {
        int task = taskId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (task) {
            case 70: {
                // args[0] must be the broadcast Intent. The action and extra names below are
                // decoded on each call before branching.
                Intent intent = (Intent) args[0];
                String prefix = (String) dispatch(243811);
                String suffix = BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x2268));
                String entryMessage = prefix + suffix;
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0x706a);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    tagCodes[tagLength] = mapper.fromCode((tagKey ^ tagLength) + mapper.toCode(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                String action = intent.getAction();
                String actionPrefix = (String) dispatch(108361);
                String actionLabel = CodecUtils.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc0a3), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff975f));
                AppLog.debug(tag, actionPrefix + actionLabel + action);
                // Branches on the position of mode in its enum, so a reordering of ActionType
                // constants would change which branch handles which mode.
                int modeIndex = mode.ordinal();
                short connectedKey = (short) (KeyStream.getCachedInt() ^ 0xffffa590);
                int[] connectedCodes = new int["".length()];
                CharCursor connectedCursor = new CharCursor("");
                int connectedLength = 0;
                while (connectedCursor.hasNext()) {
                    int ch = connectedCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    connectedCodes[connectedLength] = mapper.fromCode(mapper.toCode(ch) - (connectedKey ^ connectedLength));
                    connectedLength++;
                }
                String connectedText = new String(connectedCodes, 0, connectedLength);
                short enabledKey = (short) (SeedGenerator.seedInt() ^ 0xffffede7);
                int[] enabledCodes = new int["".length()];
                CharCursor enabledCursor = new CharCursor("");
                int enabledLength = 0;
                while (enabledCursor.hasNext()) {
                    int ch = enabledCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] shifts = ShiftTable.values;
                    enabledCodes[enabledLength] = mapper.fromCode(code - (shifts[enabledLength % shifts.length] ^ enabledKey + enabledLength));
                    enabledLength++;
                }
                String enabledText = new String(enabledCodes, 0, enabledLength);
                String disabledText = CodecUtils.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffba25));
                String peersText = BitStringUtils.rotateString("", (short) (SplitMixRandom.nextInt() ^ 0x14b6), (short) (SplitMixRandom.nextInt() ^ 0x1f3c));
                String stateExtra = ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x1d0d));
                String stateAction = BackupUtils.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffffabed), (short) (SeedGenerator.seedInt() ^ 0xffff9789));
                String deviceText = ReflectUtil.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa96e));
                short deviceExtraKey = (short) (SplitMixRandom.nextInt() ^ 0x60dd);
                int[] deviceExtraCodes = new int["".length()];
                CharCursor deviceExtraCursor = new CharCursor("");
                int deviceExtraLength = 0;
                while (deviceExtraCursor.hasNext()) {
                    int ch = deviceExtraCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    deviceExtraCodes[deviceExtraLength] = mapper.fromCode(deviceExtraKey + deviceExtraKey + deviceExtraLength + mapper.toCode(ch));
                    deviceExtraLength++;
                }
                String deviceExtra = new String(deviceExtraCodes, 0, deviceExtraLength);
                short deviceActionKey = (short) (SplitMixRandom.nextInt() ^ 0x3fa3);
                int[] deviceActionCodes = new int["".length()];
                CharCursor deviceActionCursor = new CharCursor("");
                int deviceActionLength = 0;
                while (deviceActionCursor.hasNext()) {
                    int ch = deviceActionCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    deviceActionCodes[deviceActionLength] = mapper.fromCode(deviceActionKey + deviceActionLength + mapper.toCode(ch));
                    deviceActionLength++;
                }
                String deviceAction = new String(deviceActionCodes, 0, deviceActionLength);
                String peersAction = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffc086));
                short connectionKey = (short) (RandomSeeds.randomInt() ^ 0x797);
                short connectionOffset = (short) (RandomSeeds.randomInt() ^ 0x4512);
                int[] connectionCodes = new int["".length()];
                CharCursor connectionCursor = new CharCursor("");
                int connectionLength = 0;
                while (connectionCursor.hasNext()) {
                    int ch = connectionCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    connectionCodes[connectionLength] = mapper.fromCode(connectionKey + connectionLength + mapper.toCode(ch) - connectionOffset);
                    connectionLength++;
                }
                String connectionText = new String(connectionCodes, 0, connectionLength);
                String disconnectedText = BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffd172), (short) (KeyStream.getCachedInt() ^ 0xffff882c));
                String networkExtra = StringDecoder.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x3657), (short) (StateRegister.loadCachedHash() ^ 0x2068));
                String connectionAction = BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0xad6), (short) (SplitMixRandom.nextInt() ^ 0x1716));
                switch (modeIndex) {
                    case 0:
                        AppLog.debug(tag, (String) dispatch(113779) + actionLabel + action);
                        if (stateAction.equals(action)) {
                            // Only an extra value of exactly 2 takes the first log path. Any other
                            // value, including the default -1 for a missing extra, takes the
                            // second.
                            if (intent.getIntExtra(stateExtra, -1) == 2) {
                                AppLog.debug(tag, (String) dispatch(146287) + enabledText);
                                break;
                            }
                            AppLog.debug(tag, (String) dispatch(335917) + disabledText);
                            break;
                        }
                        if (peersAction.equals(action)) {
                            AppLog.debug(tag, (String) dispatch(254647) + peersText);
                            break;
                        }
                        if (connectionAction.equals(action)) {
                            AppLog.debug(tag, (String) dispatch(162541) + connectionText);
                            // The connection-changed intent must carry the network extra, or the
                            // cast result is null and isConnected throws.
                            if (((NetworkInfo) intent.getParcelableExtra(networkExtra)).isConnected()) {
                                AppLog.debug(tag, (String) dispatch(406351) + connectedText);
                                break;
                            }
                            AppLog.debug(tag, (String) dispatch(444277) + disconnectedText);
                            // Only this branch and the matching ones below react to a drop while a
                            // connect is pending. They clear the flag and pass 4 to
                            // handleBroadcastTask(135526), which forwards it as a message code.
                            if (connectPending) {
                                connectPending = false;
                                handleBroadcastTask(135526, 4);
                            }
                            break;
                        }
                        if (deviceAction.equals(action)) {
                            WifiP2pDevice device = (WifiP2pDevice) intent.getParcelableExtra(deviceExtra);
                            AppLog.debug(tag, (String) dispatch(70435) + deviceText + device);
                        }
                        break;
                    case 1:
                        // This branch handles only disconnects on the connection action. It logs,
                        // and sends message 4 if a connect was pending.
                        if (connectionAction.equals(action) && !((NetworkInfo) intent.getParcelableExtra(networkExtra)).isConnected()) {
                            AppLog.debug(tag, (String) dispatch(346753) + disconnectedText);
                            if (connectPending) {
                                connectPending = false;
                                handleBroadcastTask(135526, 4);
                            }
                        }
                        break;
                    case 2:
                        if (stateAction.equals(action)) {
                            if (intent.getIntExtra(stateExtra, -1) == 2) {
                                AppLog.debug(tag, (String) dispatch(444277) + enabledText);
                                break;
                            }
                            AppLog.debug(tag, (String) dispatch(476785) + disabledText);
                            break;
                        }
                        if (peersAction.equals(action)) {
                            // Peers are requested again on each peers-changed broadcast until
                            // peersRequested is set through accessor case 21.
                            if (!peersRequested) {
                                manager.requestPeers(channel, peerListListener);
                            }
                            AppLog.debug(tag, (String) dispatch(335917) + peersText);
                            break;
                        }
                        if (connectionAction.equals(action)) {
                            AppLog.debug(tag, (String) dispatch(86689) + connectionText);
                            if (((NetworkInfo) intent.getParcelableExtra(networkExtra)).isConnected()) {
                                AppLog.debug(tag, (String) dispatch(27091) + connectedText);
                                // Connection info is requested with connectionInfoListener only
                                // when a manager exists and no connect is pending. While a connect
                                // is pending, the broadcast is only logged.
                                if (manager != null && !connectPending) {
                                    AppLog.debug(tag, (String) dispatch(124615) + connectionText);
                                    manager.requestConnectionInfo(channel, connectionInfoListener);
                                }
                                break;
                            }
                            AppLog.debug(tag, (String) dispatch(276319) + disconnectedText);
                            // Sends message 4 first and then clears the flag. This is the reverse
                            // of the order in the other branches.
                            if (connectPending) {
                                handleBroadcastTask(135526, 4);
                                connectPending = false;
                            }
                            break;
                        }
                        if (deviceAction.equals(action)) {
                            WifiP2pDevice device = (WifiP2pDevice) intent.getParcelableExtra(deviceExtra);
                            AppLog.debug(tag, (String) dispatch(178795) + deviceText + device);
                        }
                        break;
                    case 3:
                        if (peersAction.equals(action)) {
                            AppLog.debug(tag, (String) dispatch(260065) + CryptoUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffe84e), (short) (PcgRandom.getSeedInt() ^ 0xffffb5b4)));
                            break;
                        }
                        if (connectionAction.equals(action)) {
                            AppLog.debug(tag, (String) dispatch(146287) + BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x3c26)));
                            if (((NetworkInfo) intent.getParcelableExtra(networkExtra)).isConnected()) {
                                if (manager != null && !connectPending) {
                                    AppLog.debug(tag, (String) dispatch(86689) + connectionText);
                                    // This branch uses groupInfoListener rather than
                                    // connectionInfoListener for the same request, under the same
                                    // manager and pending checks.
                                    manager.requestConnectionInfo(channel, groupInfoListener);
                                }
                                break;
                            }
                            AppLog.debug(tag, (String) dispatch(119197) + disconnectedText);
                            if (connectPending) {
                                connectPending = false;
                                handleBroadcastTask(135526, 4);
                            }
                            break;
                        }
                        if (deviceAction.equals(action)) {
                            WifiP2pDevice device = (WifiP2pDevice) intent.getParcelableExtra(deviceExtra);
                            // Records the first non-null device and sends message 5 once. Later
                            // device broadcasts only log the stored device.
                            if (thisDevice == null && device != null) {
                                thisDevice = device;
                                handleBroadcastTask(135526, 5);
                            }
                            AppLog.debug(tag, (String) dispatch(5419) + deviceText + thisDevice);
                            break;
                        }
                        if (ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff737)).equals(action)) {
                            StringBuilder builder = new StringBuilder().append((String) dispatch(211303));
                            short groupKey = (short) (SplitMixRandom.nextInt() ^ 0x1fda);
                            short groupOffset = (short) (SplitMixRandom.nextInt() ^ 0x917);
                            int[] groupCodes = new int["".length()];
                            CharCursor groupCursor = new CharCursor("");
                            int groupLength = 0;
                            while (groupCursor.hasNext()) {
                                int ch = groupCursor.next();
                                CharMapper mapper = CharMapper.of(ch);
                                groupCodes[groupLength] = mapper.fromCode(groupKey + groupLength + mapper.toCode(ch) + groupOffset);
                                groupLength++;
                            }
                            AppLog.debug(tag, builder.append(new String(groupCodes, 0, groupLength)).toString());
                            short extraKey = (short) (SeedGenerator.seedInt() ^ 0xffffba9c);
                            int[] extraCodes = new int["".length()];
                            CharCursor extraCursor = new CharCursor("");
                            int extraLength = 0;
                            while (extraCursor.hasNext()) {
                                int ch = extraCursor.next();
                                CharMapper mapper = CharMapper.of(ch);
                                extraCodes[extraLength] = mapper.fromCode(mapper.toCode(ch) - (extraKey ^ extraLength));
                                extraLength++;
                            }
                            // A missing extra counts as 1, so it is handled like an explicit state
                            // 1.
                            int stateId = intent.getIntExtra(new String(extraCodes, 0, extraLength), 1);
                            AppLog.debug(tag, (String) dispatch(86689) + TextCodec.decodeSingle("", (short) (KeyStream.getCachedInt() ^ 0xfffff312)) + stateId);
                            if (stateId == 2) {
                                AppLog.debug(tag, (String) dispatch(373843) + CodecUtils.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffb4b)));
                                awaitingGroup = true;
                            }
                            if (stateId == 1) {
                                AppLog.debug(tag, (String) dispatch(411769) + BitStringUtils.rotateString("", (short) (SplitMixRandom.nextInt() ^ 0x3e10), (short) (SplitMixRandom.nextInt() ^ 0x3e64)));
                                // The extra log line appears only when a state 2 was seen earlier
                                // and no connect is pending. awaitingGroup is cleared either way.
                                if (!connectPending && awaitingGroup) {
                                    AppLog.debug(tag, (String) dispatch(184213) + ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x56dc)));
                                }
                                awaitingGroup = false;
                            }
                        }
                        break;
                    default:
                        break;
                }
                AppLog.fine(tag, (String) dispatch(162541) + suffix);
            }
            break;
            case 71: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(254647));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffa69f);
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffff9891);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(ch) - (key + suffixLength) + offset);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                String tag = ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffc4b0));
                AppLog.trace(tag, entryMessage);
                // Collects five actions into one filter, so a single receiver gets every broadcast
                // that case 70 branches on.
                IntentFilter filter = new IntentFilter();
                short firstKey = (short) (StateRegister.loadCachedHash() ^ 0x1c59);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    firstCodes[firstLength] = mapper.fromCode(firstKey + firstKey + firstLength + mapper.toCode(ch));
                    firstLength++;
                }
                filter.addAction(new String(firstCodes, 0, firstLength));
                filter.addAction(StringDecoder.decodeSingle("", (short) (StateRegister.loadCachedHash() ^ 0x6899)));
                short thirdKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6336);
                int[] thirdCodes = new int["".length()];
                CharCursor thirdCursor = new CharCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int ch = thirdCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    thirdCodes[thirdLength] = mapper.fromCode(mapper.toCode(ch) - (thirdKey + thirdKey + thirdKey + thirdLength));
                    thirdLength++;
                }
                filter.addAction(new String(thirdCodes, 0, thirdLength));
                filter.addAction(TextCodec.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x4e4d), (short) (MersenneTwister.nextSeedInt() ^ 0x185c)));
                short lastKey = (short) (RandomSeeds.randomInt() ^ 0x5a0d);
                short lastStep = (short) (RandomSeeds.randomInt() ^ 0x4eb2);
                int[] lastCodes = new int["".length()];
                CharCursor lastCursor = new CharCursor("");
                int lastLength = 0;
                while (lastCursor.hasNext()) {
                    int ch = lastCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    lastCodes[lastLength] = mapper.fromCode((lastLength * lastStep ^ lastKey) + mapper.toCode(ch));
                    lastLength++;
                }
                filter.addAction(new String(lastCodes, 0, lastLength));
                // The flag is set before the call. An IllegalArgumentException from
                // registerReceiver is logged and not retried, because the flag stays true.
                if (!receiverRegistered) {
                    receiverRegistered = true;
                    try {
                        context.registerReceiver(stateReceiver, filter);
                    } catch (IllegalArgumentException errorMsg) {
                        AppLog.info(tag, (String) dispatch(108361) + suffix + errorMsg);
                    }
                }

                AppLog.fine(tag, (String) dispatch(520129) + suffix);
            }
            break;
            case 72: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(189631));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffdbd7);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffff9189);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(ch) - (suffixLength * step ^ key));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5727);
                short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0x5e5a);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] shifts = ShiftTable.values;
                    tagCodes[tagLength] = mapper.fromCode((shifts[tagLength % shifts.length] ^ tagKey + tagKey + tagLength * tagStep) + code);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryMessage);
                WifiP2pActionHandler cleanupTask = new WifiP2pActionHandler(this);
                // Posts a GroupRemover that wraps a WifiP2pActionHandler, delayed by 1000 ms on a
                // new Handler for the Looper from task 346814.
                new Handler((Looper) handleBroadcastTask(346814)).postDelayed(new GroupRemover(this, cleanupTask), RETRY_DELAY_MS);
                AppLog.fine(tag, (String) dispatch(227557) + suffix);
            }
            break;
            case 73: {
                String prefix = (String) dispatch(287155);
                String suffix = CryptoUtil.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x76df), (short) (RandomSeeds.randomInt() ^ 0x313a));
                String entryMessage = prefix + suffix;
                String tag = BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x3878));
                AppLog.trace(tag, entryMessage);
                P2pConnectionListener connectListener = new P2pConnectionListener(this);
                // Posts a ConnectionInfoRequest that wraps a P2pConnectionListener. The delay and
                // Looper are the same as in the other posts.
                new Handler((Looper) handleBroadcastTask(346814)).postDelayed(new ConnectionInfoRequest(this, connectListener), RETRY_DELAY_MS);
                AppLog.fine(tag, (String) dispatch(135451) + suffix);
            }
            break;
            case 74: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(438859));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffad91);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode((key ^ suffixLength) + mapper.toCode(ch));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                String tag = CodecUtils.decryptString("", (short) (RandomSeeds.randomInt() ^ 0x253a), (short) (RandomSeeds.randomInt() ^ 0x1a28));
                AppLog.trace(tag, entryMessage);
                // Like case 58, this only logs and stops while discovery is off. Otherwise it
                // posts a GroupInfoRequest that wraps a GroupInfoListener after 1000 ms.
                if (!discovering.get()) {
                    StringBuilder skipBuilder = new StringBuilder().append((String) dispatch(314245));
                    short skipKey = (short) (StateRegister.loadCachedHash() ^ 0x3084);
                    int[] skipCodes = new int["".length()];
                    CharCursor skipCursor = new CharCursor("");
                    int skipLength = 0;
                    while (skipCursor.hasNext()) {
                        int ch = skipCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        skipCodes[skipLength] = mapper.fromCode(mapper.toCode(ch) - (skipKey ^ skipLength));
                        skipLength++;
                    }
                    AppLog.fine(tag, skipBuilder.append(new String(skipCodes, 0, skipLength)).toString());
                    break;
                }
                GroupInfoListener discoveryTask = new GroupInfoListener(this);
                new Handler((Looper) handleBroadcastTask(346814)).postDelayed(new GroupInfoRequest(this, discoveryTask), RETRY_DELAY_MS);
                AppLog.fine(tag, (String) dispatch(195049) + suffix);
            }
            break;
            case 75: {
                String prefix = (String) dispatch(363007);
                String suffix = TextCodec.decodeSingle("", (short) (StateRegister.loadCachedHash() ^ 0x60ea));
                String entryMessage = prefix + suffix;
                String tag = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xaed));
                AppLog.trace(tag, entryMessage);
                // Runs PeerDiscoveryTask on a new thread rather than on a Looper, so it does not
                // wait for RETRY_DELAY_MS.
                new Thread(new PeerDiscoveryTask(this)).start();
                AppLog.fine(tag, (String) dispatch(200467) + suffix);
            }
            break;
            case 76: {
                // args[0] must be an Integer. The broadcast branches pass 4 and 5 here through
                // handleBroadcastTask(135526, ...).
                int what = (Integer) args[0];
                StringBuilder builder = new StringBuilder().append((String) dispatch(200467));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffc06e);
                short offset = (short) (KeyStream.getCachedInt() ^ 0xffffa975);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(ch) - (key + suffixLength) - offset);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryMessage = builder.append(suffix).toString();
                String tag = ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x7c0a));
                AppLog.trace(tag, entryMessage);
                // obtainMessage stores the value in Message.what, and sendMessage queues it.
                // retryHandler handles it later on its own Looper thread.
                Message msg = retryHandler.obtainMessage(what);
                retryHandler.sendMessage(msg);
                AppLog.fine(tag, (String) dispatch(102943) + suffix);
            }
            break;
            case 77: {
                String prefix = (String) dispatch(341335);
                String suffix = BackupUtils.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffd021), (short) (PcgRandom.getSeedInt() ^ 0xffffa73c));
                String entryMessage = prefix + suffix;
                String tag = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x2f5c));
                AppLog.trace(tag, entryMessage);
                try {
                    // Cleared before unregistering, so a later case 71 registers again even if
                    // this call fails. Android throws IllegalArgumentException for a receiver that
                    // is not registered, and that is only logged here.
                    receiverRegistered = false;
                    context.unregisterReceiver(stateReceiver);
                } catch (IllegalArgumentException errorMsg) {
                    AppLog.info(tag, (String) dispatch(335917) + suffix + errorMsg);
                }

                AppLog.fine(tag, (String) dispatch(243811) + suffix);
            }
            break;
            default: {
                // Passes the already reduced code on. handleWifiTask reduces it again, which
                // leaves it unchanged.
                return handleWifiTask(task, args);
            }
        }
        // Every case in this switch breaks to this line, so handleBroadcastTask returns a value
        // only through the handleWifiTask fallback.
        return null;
    }

    @Override
    public Object dispatch(int taskId, Object... args) {
        // dispatch and invoke are the same entry. Both start at handleBroadcastTask with the raw
        // code, and the log prefixes built throughout this class also come through dispatch.
        return this.handleBroadcastTask(taskId, args);
    }

    public Object invoke(int taskId, Object... args) {
        return this.handleBroadcastTask(taskId, args);
    }

    @Override
    public void disconnect() {
        // disconnect and release each run one fixed task code with no arguments, through the same
        // two-level lookup.
        this.handleBroadcastTask(114875);
    }

    @Override
    public void release() {
        this.handleBroadcastTask(178594);
    }

}
