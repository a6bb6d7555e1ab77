/*
 * Runs the network connection behind a transfer. It picks a mode, creates a TransferSession2 for
 * the receiving modes or a TransferManager for the others, and starts four HandlerThreads. It then
 * posts socket tasks to those threads, splits incoming bytes into packets for the listener, queues
 * outgoing bytes and tears it all down again. Nearly every operation is reached by number: route
 * reduces its code by a runtime modulus, handles a few cases itself, then passes the reduced value
 * on through routeIo, routeSession and routeChannels in that order. The static access method gives
 * other classes the same numeric entry to fields and private helpers, while threads coordinate
 * through atomic flags, the state integer, three lock objects and messages posted to
 * messageHandler.
 */
package app.backup;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements ConnectionApi by forwarding each interface method to route with a fixed code, so the
 * interface and the numeric dispatch share one implementation; dispatch passes the caller's own
 * code straight through, which makes any case in the four routers reachable from outside.
 */
public class ConnectionManager implements ConnectionApi {
    public static final int STATE_OPEN = 1;
    public static final int MAX_BUFFER = 80000;
    public static final int PHASE_WRITE = 1;
    public static final int PARSE_BODY = 1;
    public static final int STATE_CLOSED = 0;
    public static final int STATE_CLOSING = 2;
    public static final int CODE_OK = 0;
    public static final int CODE_RETRY_LIMIT = 8;
    public static final int CODE_ERROR = 4;
    public static final int CODE_CLOSED = 7;
    public static final int CODE_SHUTDOWN = 5;
    public static final int CODE_TIMEOUT = 10;
    public static final int STATE_FAILED = 3;
    public static final int CODE_START = 1;
    public static final int PARSE_HEADER = 0;
    public static final int CODE_ABORT = 6;
    public static final int CODE_RETRY = 3;
    public static final int CODE_DISCONNECTED = 9;
    public static final int CODE_FATAL = 12;
    public static final int CODE_NONE = 0;
    public static final int CODE_STOP = 5;
    /**
     * Holds 30000, the same number the idle-timer case in route passes to Timer.schedule as the
     * literal 30000L; the two are written separately, so changing one leaves the other as it is.
     */
    public static final int IDLE_TIMEOUT_MS = 30000;
    public static final int CODE_PAUSE = 4;
    public static final int CODE_RESET = 2;
    public static final String TAG;
    public static final String KEY;
    /**
     * Written only by the mode-setting case of routeSession. Branches test it with chained !=
     * comparisons, so a null mode, as before any mode is set, takes the same branch as SEND_REMOTE
     * in every such test.
     */
    public ActionType mode;
    /**
     * Set from outside through access case 50 and read through case 49; one of the routeChannels
     * close cases closes it and sets it back to null.
     */
    public BufferedOutputStream bufferedOut;
    /**
     * Runnable most recently posted to ioHandler, either a SocketServerTask or a ConnectionWorker;
     * written under ioLock so the teardown case can remove it from the handler queue and drop a
     * task that has not started yet. A later post overwrites the reference, so only the latest
     * task can be removed this way.
     */
    public Runnable pendingIoTask;
    /**
     * Server socket for the data side; stored through access case 28, read by the data-port lookup
     * case and closed by one of the routeChannels close cases.
     */
    public ServerSocket serverSocket;
    /**
     * Each of the four HandlerThread fields is assigned by the two thread-creation cases in
     * routeIo and set back to null by the teardown case after quit and join.
     */
    public HandlerThread ioThread;
    public Handler writeHandler;
    /**
     * Runnable last posted to readHandler, a DataServerTask or a SocketConnectTask, tracked under
     * ioLock for removal during teardown.
     */
    public Runnable pendingReadTask;
    public HandlerThread eventThread;
    /**
     * Data socket. Case 71 of routeIo replaces it with a fresh unbound Socket, access case 21
     * stores a new one, and the data-port lookup reads its local port.
     */
    public Socket socket;
    public Handler eventHandler;
    /**
     * The NotifyTask2 scheduled on timer; cancelled and replaced each time the idle timer is
     * restarted, and cancelled and nulled when it is stopped.
     */
    public TimerTask idleTimeoutTask;
    public Handler readHandler;
    public HandlerThread readThread;
    /**
     * Runnable last posted to writeHandler, an OutputWriter, kept so teardown can remove it if it
     * is still queued.
     */
    public Runnable pendingWriteTask;
    /**
     * Control-side socket. The control-port lookup prefers its local port over listenSocket's, and
     * one of the close cases closes it together with the buffered streams.
     */
    public Socket clientSocket;
    public Timer timer;
    public InputStream inputStream;
    public BufferedInputStream bufferedIn;
    public HandlerThread writeThread;
    /**
     * Listening socket for the control side; stored through access case 15 and consulted by the
     * control-port lookup only when clientSocket is null.
     */
    public ServerSocket listenSocket;
    public Handler ioHandler;
    /**
     * Runnable last posted to eventHandler, a BackupRetryRunnable, tracked under ioLock like the
     * other pending task fields.
     */
    public Runnable pendingEventTask;
    public OutputStream outputStream;
    /**
     * Used by RECEIVE and RECEIVE_SECONDARY; the mode case creates it, the stream hand-off case
     * passes it inputStream, and teardown finishes it and drops it when its release flag is true.
     */
    public TransferSession2 session = null;
    /**
     * Used by every mode that is not RECEIVE or RECEIVE_SECONDARY; the stream hand-off case passes
     * it outputStream together with the flush flag.
     */
    public TransferManager altSession = null;
    /**
     * Control port, -1 until the SEND_REMOTE setup reads it from settings or the control-port
     * lookup overwrites it from a socket or with the fallback 8988.
     */
    public int localPort = -1;
    /**
     * Data port, 8990 unless the SEND_REMOTE setup reads it from settings or the data-port lookup
     * replaces it from a socket.
     */
    public int port = 8990;
    /**
     * Set by the start check when the CONTROL channel reports, and cleared by the mode, shutdown
     * and restart cases; the blocking read loop also keeps reading only while it is true.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set by the start check when a channel other than CONTROL reports; the start check needs it
     * and running both true before it can move state to 1.
     */
    public final AtomicBoolean stopping = new AtomicBoolean(false);
    /**
     * Raised by the restart case and consumed once by the stream hand-off case through
     * getAndSet(false), which passes the old value to altSession.
     */
    public final AtomicBoolean flushPending = new AtomicBoolean(false);
    /**
     * True after the restart case, false after the disconnect-notice case in routeChannels; other
     * classes reach the AtomicBoolean itself through access case 16.
     */
    public final AtomicBoolean connected = new AtomicBoolean(false);
    /**
     * Counts retry calls since the last successful start check, which resets it to 0; compared
     * against the limit the retry case receives.
     */
    public int retryCount = 0;
    /**
     * Plain field read and written only through access cases 44 and 45.
     */
    public String host = null;
    /**
     * Set when the splitter sees a CLOSE packet and by the retry-posting case; other classes read
     * the AtomicBoolean through access case 32.
     */
    public final AtomicBoolean closeRequested = new AtomicBoolean();
    /**
     * Outgoing byte arrays in arrival order. The enqueue case adds to it, and the writer-posting
     * case clears it before posting a new OutputWriter; access case 33 hands the queue itself to
     * other classes.
     */
    public final BlockingQueue<byte[]> sendQueue = new LinkedBlockingQueue<>();
    /**
     * Unfinished packet bytes carried from one incoming chunk to the next; the splitter puts them
     * in front of the new chunk and clears the field, and the read loop resets it to null before
     * reading.
     */
    public byte[] pendingBytes = null;
    /**
     * Guards posting to and removing from the four handlers, so that a post either finishes before
     * teardown removes it or finds state 3 and is skipped.
     */
    public final Object ioLock = new Object();
    /**
     * Held by the start check so that setting one channel flag and reading the other happen as one
     * step.
     */
    public final Object stateLock = new Object();
    /**
     * A Boolean waited on through pauseLock. The mode and restart cases set it true without taking
     * pauseLock, and the resume case clears it under the lock and notifies.
     */
    public Boolean paused = false;
    /**
     * Monitor for paused: the pause-wait case waits on it, and the resume case clears paused and
     * notifies while holding it.
     */
    public final Object pauseLock = new Object();
    /**
     * Shared connection state. It starts at 0, the start check moves 0 or 4 to 1, and a read
     * failure moves 0 or 1 to 2, or 4 to 5. Shutdown and restart hold 3 while tearing down, and
     * afterwards shutdown returns it to 0 and restart parks it at 4.
     */
    public final AtomicInteger state = new AtomicInteger(0);
    /**
     * Splitter phase: 0 while looking for a start marker, 1 inside a packet; the start scan sets
     * 1, the end scan sets 0, and the read loop resets it to 0.
     */
    public int parseState = 0;
    /**
     * Built with this instance and exposed only through access case 43.
     */
    public final Handler statusHandler = new ServiceMessageHandler2(this);
    /**
     * Target of every postMessage call, so status reports are handled on this handler's Looper
     * rather than on the reporting thread.
     */
    public final Handler messageHandler = new BackupMessageHandler(this);
    public final Context context;
    /**
     * Receives each parsed packet other than CLOSE through invoke(182145, packet), called directly
     * on the thread that runs the splitter.
     */
    public Invocable listener;
    /**
     * Created around this instance in the constructor and given to each new TransferManager and
     * TransferSession2.
     */
    public CameraActionHandler callback;
    /**
     * Told the mode by the mode case, disconnected and nulled by shutdown, and released, while
     * keeping its reference, by another routeSession case.
     */
    public Connection transport;
    /**
     * Fetched once in the constructor; the SEND_REMOTE setup reads both ports from it.
     */
    public final SessionClient settings;

    static {
        // The string keys are derived at class load from runtime key values.
        TAG = TextDecoder.decode("", (short) (BaseKey.value() ^ (~-1880505163 & 0x701676fd | ~1880520445 & 0x8fe9c4b5)));
        int baseValue = BaseKey.value();
        // Both operands name the same two numbers, once in hex and once in signed decimal, and (x
        // | y) & (~x | ~y) is the bitwise XOR of x and y, so mask is the XOR of those two numbers.
        int mask = (0x371bc68 | 0xa5493dd8) & (~57785448 | ~-1521926696);
        // The same identity makes mixed equal to baseValue ^ mask. For example, with x = 0b1100
        // and y = 0b1010, x | y is 0b1110, ~x | ~y has every bit set except 0b1000, and their AND
        // is 0b0110, which is x ^ y.
        int mixed = (baseValue | mask) & (~baseValue | ~mask);
        int mixValue = MixKey.value();
        // KEY's key is mixValue ^ mixed by the same identity, cut to its low 16 bits by the
        // (short) cast, so both keys depend on BaseKey and MixKey returning their values at class
        // load.
        KEY = StringUnmasker.unmask("", (short) ((mixValue | mixed) & (~mixValue | ~mixed)));
    }

    /**
     * Wires collaborators between an entry and an exit log. It stores the context and listener,
     * creates a TransferRunner and a CameraActionHandler around this instance, obtains the
     * transport from BackupLauncher and the settings from SessionClient. Both log messages are
     * route(455180) followed by the same label.
     */
    public ConnectionManager(Context context, Invocable listener) {
        // route(455180) supplies the message prefix here as in most log calls; logPrefix calls the
        // same code.
        StringBuilder builder = new StringBuilder().append((String) route(455180));
        short key = (short) (ShiftKey.value() ^ 0xffffdf2c);
        short step = (short) (ShiftKey.value() ^ 0xffffb586);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromInt(key + count + codec.toInt(ch) + step);
            count++;
        }
        String label = new String(codes, 0, count);
        String entryMessage = builder.append(label).toString();
        short tagKey = (short) (MaskKey.value() ^ 0x2ca1);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagCount = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey ^ tagCount));
            tagCount++;
        }
        String logTag = new String(tagCodes, 0, tagCount);
        AppLog.trace(logTag, entryMessage);
        this.context = context;
        // TransferRunner is built before listener, callback and transport are assigned; anything
        // it triggers during the BackupLauncher call below would find listener and callback set
        // but transport still null.
        TransferRunner transportCallback = new TransferRunner(this, null);
        this.listener = listener;
        callback = new CameraActionHandler(this, null);
        // The Connection comes from BackupLauncher.dispatch with the context and
        // transportCallback; routeSession later sends it the mode, disconnects it and releases it.
        transport = (Connection) new BackupLauncher().dispatch(195049, context, 0, transportCallback);
        // settings is final and read once here, yet the SEND_REMOTE setup also calls
        // SessionClient.call(525567) afresh to get the argument for the configurator.
        settings = (SessionClient) SessionClient.call(525567);
        AppLog.fine(logTag, (String) route(455180) + label);
    }

    /**
     * Third router in the chain. It handles the marker end scan, the mode change, shutdown,
     * restart, and the calls that reach the transport and the two sessions, and hands any other
     * reduced code to routeChannels. result stays null except in the end scan and the two info and
     * progress queries.
     */
    private Object routeSession(int code, Object... args) {
        Object result = null;
        // code has already been reduced by route with this same modulus, and a remainder reduced
        // again by the same divisor comes back unchanged, so the cases here see the number route
        // computed.
        int operation = code % (0x5404debf ^ DispatchKey.value());
        switch (operation) {
            case 52:
                {
                    // Looks for the end marker of a packet.
                    byte[] data = (byte[]) args[0];
                    // offset is where the scan starts in data; the value PacketScanner.call
                    // returns is treated as the match index, with -1 meaning no match.
                    int offset = (Integer) args[1];
                    StringBuffer scanned = new StringBuffer().append("");
                    String marker = CharShifter.shift("", (short) (XorKey.value() ^ 0xffffae00));
                    int markerIndex = (Integer) PacketScanner.call(102969, data, offset, marker, scanned);
                    int next;
                    // Example: data of length 20 with a match at 12 gives next 15 and parseState
                    // 0; with no match next is 20 and parseState keeps its value, so the packet
                    // stays open for the next chunk.
                    if (markerIndex != -1) {
                        // Back to 0 so that the splitter's next pass looks for a new start marker
                        // from the returned position.
                        parseState = 0;
                        next = markerIndex + 3;
                    } else {
                        next = data.length;
                    }
                    result = next;
                    break;
                }
            case 277:
                {
                    // Mode change: records the new mode, clears both channel flags and sets
                    // paused, then for each mode calls a WifiController, runs that mode's route
                    // codes and creates a fresh TransferManager or TransferSession2 bound to
                    // callback, before telling the transport the mode. A null newMode makes the
                    // switch throw NullPointerException.
                    ActionType newMode = (ActionType) args[0];
                    String entryMessage = (String) route(455180) + KeyedDecoder.decode("",
                            (short) (XorKey.value() ^ 0xffffda50)) + newMode;
                    short tagKey = (short) (ShiftKey.value() ^ 0xfffffb02);
                    short tagStep = (short) (ShiftKey.value() ^ 0xffff8c21);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagCount) - tagStep);
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    mode = newMode;
                    // Clearing both flags means the start check in route needs both channels to
                    // report again under the new mode before state can move to 1.
                    running.set(false);
                    stopping.set(false);
                    // Set without pauseLock and without notify; a thread already waiting in the
                    // pause-wait case simply keeps waiting until the resume case clears paused.
                    paused = true;
                    // A new WifiController per mode change; each branch calls it with its own
                    // dispatch code.
                    WifiController configurator = new WifiController(context, null);
                    switch (mode) {
                        case SEND:
                            {
                                // SEND, RECEIVE and RECEIVE_SECONDARY each pass a single null
                                // argument to a different WifiController dispatch code;
                                // SEND_REMOTE passes a string read from SessionClient instead.
                                Outcome4 wifiState = (Outcome4) configurator.dispatch(400953, new Object[]{null});
                                // These three codes run in this order for SEND, RECEIVE and
                                // RECEIVE_SECONDARY, and the restart case runs them again for the
                                // same three modes.
                                route(401004);
                                route(216785);
                                route(287218);
                                // A new TransferManager replaces the previous reference without
                                // any call to the old one; only the teardown case dispatches to
                                // the session it finds.
                                altSession = new TransferManager(context, callback);
                                StringBuilder builder = new StringBuilder().append((String) route(455180));
                                short textKey = (short) (MaskKey.value() ^ 0x3eaf);
                                int[] textCodes = new int[""
                                        .length()];
                                CodePointReader textReader = new CodePointReader("");
                                int textCount = 0;
                                while (textReader.hasNext()) {
                                    int ch = textReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    textCodes[textCount] = codec.fromInt(textKey + textKey + textCount + codec.toInt(ch));
                                    textCount++;
                                }
                                AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                                break;
                            }
                        case RECEIVE:
                            {
                                Outcome4 wifiState = (Outcome4) configurator.dispatch(200487, new Object[]{null});
                                route(401004);
                                route(216785);
                                route(287218);
                                // Receiving modes build a TransferSession2 in
                                // DecoderSession.STANDARD. session and altSession are separate
                                // fields, so switching between sending and receiving leaves the
                                // other one unchanged.
                                session = new TransferSession2(context, callback, DecoderSession.STANDARD);
                                StringBuilder builder = new StringBuilder().append((String) route(455180));
                                short textKey = (short) (OffsetKey.value() ^ 0x6b89);
                                int[] textCodes = new int["".length()];
                                CodePointReader textReader = new CodePointReader("");
                                int textCount = 0;
                                while (textReader.hasNext()) {
                                    int ch = textReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    textCodes[textCount] = codec.fromInt(codec.toInt(ch) - (textKey + textCount));
                                    textCount++;
                                }
                                AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                                break;
                            }
                        case SEND_REMOTE:
                            {
                                // The configurator gets a string fetched through SessionClient
                                // rather than the null argument the other modes use.
                                Outcome4 wifiState = (Outcome4) configurator.dispatch(509313, (String) ((SessionClient) SessionClient.call(525567)).dispatch(352177));
                                // SEND_REMOTE runs a different pair of codes; the first of them is
                                // also the first code the restart case runs for modes outside the
                                // three listed.
                                route(270971);
                                route(466028);
                                // Both ports are read from settings here, replacing -1 and 8990;
                                // the port lookup cases overwrite them again from sockets whenever
                                // a socket exists.
                                localPort = (Integer) settings.dispatch(178796);
                                port = (Integer) settings.dispatch(135454);
                                altSession = new TransferManager(context, callback);
                                StringBuilder builder = new StringBuilder().append((String) route(455180));
                                short textKey = (short) (MixKey.value() ^ 0x66b9);
                                short textStep = (short) (MixKey.value() ^ 0x69);
                                int[] textCodes = new int["".length()];
                                CodePointReader textReader = new CodePointReader("");
                                int textCount = 0;
                                while (textReader.hasNext()) {
                                    int ch = textReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    textCodes[textCount] = codec.fromInt(codec.toInt(ch) - (textKey + textCount) + textStep);
                                    textCount++;
                                }
                                AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                                break;
                            }
                        case RECEIVE_SECONDARY:
                            {
                                Outcome4 wifiState = (Outcome4) configurator.dispatch(21693, new Object[]{null});
                                route(401004);
                                route(216785);
                                route(287218);
                                session = new TransferSession2(context, callback, DecoderSession.STANDARD);
                                AppLog.debug(logTag,
                                        (String) route(455180)
                                        + StringUnmasker.unmaskShifted("",
                                        (short) (DispatchKey.value() ^ 0xffff9cd7)));
                                break;
                            }
                        // Any other mode value only gets the flags cleared, paused set and the
                        // transport notified.
                        default:
                            break;
                    }
                    // Copied to a local so that a shutdown nulling transport between the check and
                    // the call cannot make this call fail.
                    Connection current = this.transport;
                    if (current != null) {
                        current.dispatch(119473, mode);
                    }
                    StringBuilder builder = new StringBuilder().append((String) route(455180));
                    short exitKey = (short) (ShiftKey.value() ^ 0xffffa085);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt(exitKey + exitCount + codec.toInt(ch));
                        exitCount++;
                    }
                    AppLog.fine(logTag, builder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            case 1097:
                {
                    // Shutdown: sets state 3, clears both channel flags, runs route(146352, true),
                    // disconnects and drops the transport, then returns state to 0. The exit log
                    // reuses the label built at the start.
                    StringBuilder builder = new StringBuilder().append((String) route(455180));
                    short key = (short) (DispatchKey.value() ^ 0xffffb609);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (key + key + key + count));
                        count++;
                    }
                    String label = new String(codes, 0, count);
                    String entryMessage = builder.append(label).toString();
                    String logTag = CharShifter.shiftPair("", (short) (MixKey.value() ^ 0x1ead), (short) (MixKey.value() ^ 0x626e));
                    AppLog.trace(logTag, entryMessage);
                    // State 3 is the value each task-posting case checks under ioLock, so from
                    // here no new socket, writer or retry task is queued while threads are being
                    // stopped.
                    state.set(3);
                    running.set(false);
                    stopping.set(false);
                    // Called with true here and with false in the restart case; in routeIo the
                    // teardown case reads a boolean argument the same way to decide whether to
                    // drop session or altSession after finishing it.
                    route(146352, true);
                    Connection current = this.transport;
                    if (current != null) {
                        // After disconnect the field is nulled, so a second shutdown skips this
                        // block and a later mode change notifies no transport.
                        current.disconnect();
                        this.transport = null;
                    }
                    // Ending at 0 lets route's start check move state to 1 again after a later
                    // mode change.
                    state.set(0);
                    AppLog.fine(logTag, (String) route(455180) + label);
                    break;
                }
            case 1324:
                {
                    // Forwards a FileKind to altSession only; a null item or a missing
                    // TransferManager makes this a logged no-op, and session is never consulted
                    // here.
                    FileKind item = (FileKind) args[0];
                    String prefix = (String) route(455180);
                    String label = TextDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffb1e9));
                    String entryMessage = prefix + label;
                    String logTag = StringUnmasker.unmask("", (short) (MixKey.value() ^ 0x3be2));
                    AppLog.trace(logTag, entryMessage);
                    if (item != null) {
                        TransferManager manager = altSession;
                        if (manager != null) {
                            manager.dispatch(54183, item);
                        }
                    }
                    AppLog.fine(logTag, (String) route(455180) + label);
                    break;
                }
            case 3362:
                {
                    // Restart: holds state 3 while route(146352, false) runs, then sets
                    // flushPending and connected, sets paused and parks state at 4 before
                    // re-running the setup codes for the current mode.
                    String prefix = (String) route(455180);
                    String label = TextUnscrambler.unscramble("", (short) (DispatchKey.value() ^ 0xffffd0cd));
                    String entryMessage = prefix + label;
                    short tagKey = (short) (BaseKey.value() ^ 0xfffffbb1);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagKey + tagKey + tagCount));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // Blocking posts first, as shutdown does, keeps old tasks from being queued
                    // again while they are being removed.
                    state.set(3);
                    running.set(false);
                    stopping.set(false);
                    route(146352, false);
                    // Consumed once by the stream hand-off case, which passes it to altSession's
                    // dispatch and resets it to false.
                    flushPending.set(true);
                    connected.set(true);
                    paused = true;
                    // 4 is the second value route's start check accepts, moving it to 1; if a read
                    // fails first, the read loop turns 4 into 5 and calls retry(12).
                    state.set(4);
                    // Modes other than the three listed, including SEND_REMOTE and a null mode,
                    // take this branch and start with the code SEND_REMOTE's setup starts with.
                    if (mode != ActionType.SEND && mode != ActionType.RECEIVE && mode != ActionType.RECEIVE_SECONDARY) {
                        StringBuilder builder = new StringBuilder().append((String) route(455180));
                        short textKey = (short) (ShiftKey.value() ^ 0xffffabcb);
                        short textStep = (short) (ShiftKey.value() ^ 0xfffffdfe);
                        int[] textCodes = new int[""
                                .length()];
                        CodePointReader textReader = new CodePointReader("");
                        int textCount = 0;
                        while (textReader.hasNext()) {
                            int ch = textReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            textCodes[textCount] = codec.fromInt(textKey + textCount + codec.toInt(ch) - textStep);
                            textCount++;
                        }
                        AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                        route(270971);
                        route(249287);
                        route(314302);
                    } else {
                        StringBuilder builder = new StringBuilder().append((String) route(455180));
                        short textKey = (short) (RotateKey.value() ^ 0x5035);
                        short textStep = (short) (RotateKey.value() ^ 0xb9f);
                        int[] textCodes = new int[""
                                .length()];
                        CodePointReader textReader = new CodePointReader("");
                        int textCount = 0;
                        while (textReader.hasNext()) {
                            int ch = textReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            textCodes[textCount] = codec.fromInt((textCount * textStep ^ textKey) + codec.toInt(ch));
                            textCount++;
                        }
                        AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                        // The three listed modes re-run the same three codes as in their setup in
                        // the mode case.
                        route(401004);
                        route(216785);
                        route(287218);
                    }
                    AppLog.fine(logTag, (String) route(455180) + label);
                    break;
                }
            case 3577:
                {
                    // Takes a payload from the packet with dispatch(233330) and hands it on with
                    // route(140935); a null packet or a null payload skips the hand-off.
                    AbstractLogger packet = (AbstractLogger) args[0];
                    String prefix = (String) route(455180);
                    String label = KeyedDecoder.decodePair("", (short) (OffsetKey.value() ^ 0x3f7a),
                            (short) (OffsetKey.value() ^ 0x7813));
                    String entryMessage = prefix + label;
                    String logTag = StringRestorer.restore("",
                            (short) (DispatchKey.value() ^ 0xffffa8ce));
                    AppLog.trace(logTag, entryMessage);
                    if (packet != null) {
                        byte[] payload = (byte[]) packet.dispatch(233330);
                        if (payload != null) {
                            // An Object[] passed to the varargs parameter becomes the args array
                            // itself, so the receiving case finds the payload at args[0]; access
                            // case 31 uses the same code for raw bytes.
                            route(140935, new Object[]{payload});
                        }
                    }
                    AppLog.fine(logTag, (String) route(455180) + label);
                    break;
                }
            case 4582:
                {
                    String prefix = (String) route(455180);
                    String label = CharShifter.shift("",
                            (short) (MaskKey.value() ^ 0x4694));
                    String entryMessage = prefix + label;
                    short tagKey = (short) (ShiftKey.value() ^ 0xffffb7a9);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        tagCodes[tagCount] = codec.fromInt((table[tagCount % table.length] ^ tagKey + tagKey + tagCount) + value);
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // Returns session.collectInfo(), or null when no TransferSession2 exists; the
                    // local copy keeps a concurrent null assignment from failing the call.
                    TransferSession2 current = session;
                    result = current != null ? current.collectInfo() : null;
                    AppLog.fine(logTag, (String) route(455180) + label);
                    break;
                }
            case 4584:
                {
                    // args[0] must be a boxed Long; getByteCounts passes its long parameter, which
                    // autoboxes to Long.
                    long since = (Long) args[0];
                    StringBuilder builder = new StringBuilder().append((String) route(455180));
                    short key = (short) (OffsetKey.value() ^ 0x5e7);
                    short step = (short) (OffsetKey.value() ^ 0x1a59);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (key + count) - step);
                        count++;
                    }
                    String entryMessage = builder.append(new String(codes, 0, count)).append(since).toString();
                    String logTag = StringUnmasker.unmaskShifted("", (short) (ShiftKey.value() ^ 0xffffa214));
                    AppLog.trace(logTag, entryMessage);
                    TransferManager manager = altSession;
                    // Returns altSession.collectProgress(since), or null when no TransferManager
                    // exists.
                    result = manager != null ? manager.collectProgress(since) : null;
                    AppLog.fine(logTag,
                            (String) route(455180) + StringRestorer.restorePair("",
                            (short) (BaseKey.value() ^ 0xffff9f05), (short) (BaseKey.value() ^ 0xffff9d4e)));
                    break;
                }
            case 5106:
                {
                    String prefix = (String) route(455180);
                    String label = TextDecoder.decodeMixed("",
                            (short) (XorKey.value() ^ 0xffffcf3b), (short) (XorKey.value() ^ 0xffffdc6f));
                    String entryMessage = prefix + label;
                    String logTag = TextUnscrambler.unscramblePair("", (short) (XorKey.value() ^ 0xffffe75c),
                            (short) (XorKey.value() ^ 0xffffe345));
                    AppLog.trace(logTag, entryMessage);
                    TransferSession2 current = session;
                    if (current != null) {
                        current.dispatch(130034);
                    }
                    AppLog.fine(logTag, (String) route(455180) + label);
                    break;
                }
            case 5218:
                {
                    String prefix = (String) route(455180);
                    String label = StringUnmasker.unmaskRotated("",
                            (short) (MixKey.value() ^ 0x3235));
                    String entryMessage = prefix + label;
                    short tagKey = (short) (MixKey.value() ^ 0x7ef8);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(tagKey + tagKey + tagCount + codec.toInt(ch));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // Releases the transport but, unlike shutdown, keeps the reference, so a later
                    // mode change still notifies it.
                    Connection current = this.transport;
                    if (current != null) {
                        current.release();
                    }
                    AppLog.fine(logTag, (String) route(455180) + label);
                    break;
                }
            case 5349:
                {
                    String prefix = (String) route(455180);
                    String label = StringRestorer.restoreMixed("",
                            (short) (OffsetKey.value() ^ 0x5dc0), (short) (OffsetKey.value() ^ 0x606a));
                    String entryMessage = prefix + label;
                    String logTag = StringDecryptor.decryptPair("", (short) (RotateKey.value() ^ 0x6ae5),
                            (short) (RotateKey.value() ^ 0x13f1));
                    AppLog.trace(logTag, entryMessage);
                    // For modes other than the three listed it runs the code closeDataStreams
                    // forwards; for the listed modes, the code closeDataServer forwards. Either
                    // way it then dispatches 249230 to altSession.
                    if (altSession != null) {
                        if (mode != ActionType.SEND && mode != ActionType.RECEIVE && mode != ActionType.RECEIVE_SECONDARY) {
                            route(75907);
                        } else {
                            route(227613);
                        }
                        altSession.dispatch(249230);
                    }
                    AppLog.fine(logTag, (String) route(455180) + label);
                    break;
                }
            // Codes routeSession does not handle go to routeChannels, the last router, which
            // returns null for anything it does not know.
            default:
                return routeChannels(operation, args);
        }
        return result;
    }

    /**
     * Shorthand for route(189684); the teardown case calls it, followed by closeDataStreams, for
     * modes other than SEND, RECEIVE and RECEIVE_SECONDARY.
     */
    private void closeControlStreams() {
        route(189684);
    }

    /**
     * Shorthand for route(75907), the same code routeSession's altSession case runs for modes
     * other than the three listed.
     */
    private void closeDataStreams() {
        route(75907);
    }

    /**
     * Shorthand for route(276392); the teardown case calls it just before quitting ioThread, and
     * access case 25 exposes it.
     */
    private void resume() {
        route(276392);
    }

    /**
     * Shorthand for route(43422, what, payload). Calls in this class pass what 2, 6 or 7, while
     * access case 4 lets other classes pass any value.
     */
    private void postMessage(int what, Object payload) {
        route(43422, what, payload);
    }

    /**
     * Second router. It posts server and reader tasks, tears down threads and sessions, queues
     * outgoing bytes, reports bound ports, creates HandlerThreads, splits incoming bytes into
     * packets, runs the blocking read loop, counts retries and posts messages. Any other code goes
     * to routeSession.
     */
    private Object routeIo(int code, Object... args) {
        Object result = null;
        int operation = code % (0x5404debf ^ DispatchKey.value());
        switch (operation) {
            case 64:
                {
                    short key = (short) (DispatchKey.value() ^ 0xfffff97a);
                    short step = (short) (DispatchKey.value() ^ 0xffffc94c);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        codes[count] = codec.fromInt(value - (table[count % table.length] ^ count * step + key));
                        count++;
                    }
                    AppLog.trace(new String(codes, 0, count),
                            (String) route(455180)
                            + TextDecoder.decode("",
                            (short) (OffsetKey.value() ^ 0x414)));
                    // Posting happens under ioLock and is skipped while state is 3, which shutdown
                    // and restart hold during teardown. ioHandler is assigned only by the
                    // thread-creation cases, so one of them must have run first.
                    synchronized (ioLock) {
                        if (state.get() != 3) {
                            // The task is kept in pendingIoTask so teardown can remove it; a
                            // second post overwrites the reference and only the latest task stays
                            // removable.
                            SocketServerTask task = (SocketServerTask) (pendingIoTask = new SocketServerTask(this));
                            ioHandler.post(task);
                        }
                    }
                    short exitKey = (short) (OffsetKey.value() ^ 0x5738);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt((exitKey ^ exitCount) + codec.toInt(ch));
                        exitCount++;
                    }
                    AppLog.fine(new String(exitCodes, 0, exitCount),
                            (String) route(455180) + KeyedDecoder.decodePair("",
                            (short) (XorKey.value() ^ 0xffff89d8), (short) (XorKey.value() ^ 0xffffd1ee)));
                    break;
                }
            case 65:
                AppLog.trace(StringRestorer.restore("", (short) (MaskKey.value() ^ 0x7d5b)),
                        (String) route(455180) + CharShifter.shift("",
                        (short) (BaseKey.value() ^ 0xffffd4c0)));
                // Same guard as the socket-server post, but the DataServerTask goes to readHandler
                // and is tracked in pendingReadTask.
                synchronized (ioLock) {
                    if (state.get() != 3) {
                        DataServerTask task = (DataServerTask) (pendingReadTask = new DataServerTask(this));
                        readHandler.post(task);
                    }
                }
                AppLog.fine(KeyedDecoder.decode("", (short) (XorKey.value() ^ 0xffff8870)),
                        (String) route(455180) + TextDecoder.decodeOffset("", (short) (MaskKey.value() ^ 0x1288),
                        (short) (MaskKey.value() ^ 0xee)));
                break;
            // Teardown, in order: it removes queued tasks from all four handlers under ioLock and
            // closes streams or servers depending on mode. It then quits and joins each
            // HandlerThread and tells the mode's session to finish, dropping it when release is
            // true.
            case 66:
                {
                    boolean release = (Boolean) args[0];
                    short key = (short) (DispatchKey.value() ^ 0xffffae62);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(key + key + key + count + codec.toInt(ch));
                        count++;
                    }
                    AppLog.trace(new String(codes, 0, count),
                            (String) route(455180) + StringRestorer.restorePair("",
                            (short) (OffsetKey.value() ^ 0x1e72), (short) (OffsetKey.value() ^ 0x6eff)) + release);
                    synchronized (ioLock) {
                        // Each pending reference is removed from its own handler and nulled under
                        // the same ioLock the posting cases use; with state at 3 during this step,
                        // no new post can slip in after the removal.
                        Runnable ioTask = pendingIoTask;
                        if (ioTask != null) {
                            ioHandler.removeCallbacks(ioTask);
                            pendingIoTask = null;
                            short tagKey = (short) (BaseKey.value() ^ 0xffffaa40);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagCount = 0;
                            while (tagReader.hasNext()) {
                                int ch = tagReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagCount));
                                tagCount++;
                            }
                            AppLog.debug(new String(tagCodes, 0, tagCount),
                                    (String) route(455180)
                                    + StringDecryptor.decrypt("",
                                    (short) (MaskKey.value() ^ 0x4a23)));
                        }
                        Runnable readTask = pendingReadTask;
                        if (readTask != null) {
                            readHandler.removeCallbacks(readTask);
                            pendingReadTask = null;
                            String logTag = TextUnscrambler.unscramble("",
                                    (short) (MaskKey.value() ^ 0x7f6e));
                            StringBuilder builder = new StringBuilder().append((String) route(455180));
                            short textKey = (short) (DispatchKey.value() ^ 0xffffb7bd);
                            int[] textCodes = new int["".length()];
                            CodePointReader textReader = new CodePointReader("");
                            int textCount = 0;
                            while (textReader.hasNext()) {
                                int ch = textReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                textCodes[textCount] = codec.fromInt(codec.toInt(ch) - (textKey + textKey + textKey + textCount));
                                textCount++;
                            }
                            AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                        }
                        Runnable eventTask = this.pendingEventTask;
                        if (eventTask != null) {
                            eventHandler.removeCallbacks(eventTask);
                            this.pendingEventTask = null;
                            AppLog.debug(CharShifter.shiftPair("", (short) (ShiftKey.value() ^ 0xfffff224),
                                    (short) (ShiftKey.value() ^ 0xffffa75d)),
                                    (String) route(455180)
                                    + TextDecoder.decodeMixed("",
                                    (short) (MaskKey.value() ^ 0x4e67), (short) (MaskKey.value() ^ 0x1069)));
                        }
                        Runnable writeTask = this.pendingWriteTask;
                        if (writeTask != null) {
                            writeHandler.removeCallbacks(writeTask);
                            this.pendingWriteTask = null;
                            short tagKey = (short) (RotateKey.value() ^ 0x6869);
                            short tagStep = (short) (RotateKey.value() ^ 0x56ee);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagCount = 0;
                            while (tagReader.hasNext()) {
                                int ch = tagReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagCount * tagStep ^ tagKey));
                                tagCount++;
                            }
                            AppLog.debug(new String(tagCodes, 0, tagCount),
                                    logPrefix()
                                    + StringRestorer.restoreMixed("",
                                    (short) (ShiftKey.value() ^ 0xffffc9bf), (short) (ShiftKey.value() ^ 0xffffcaf3)));
                        }
                    }
                    // Modes other than the three listed close their stream sets through
                    // closeControlStreams and closeDataStreams; the listed modes close their
                    // servers through closeControlServer and closeDataServer.
                    if (mode != ActionType.SEND && mode != ActionType.RECEIVE && mode != ActionType.RECEIVE_SECONDARY) {
                        short tagKey = (short) (ShiftKey.value() ^ 0xffffc3ee);
                        short tagStep = (short) (ShiftKey.value() ^ 0xffffc37e);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagCount = 0;
                        while (tagReader.hasNext()) {
                            int ch = tagReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toInt(ch);
                            short[] table = KeyTable.VALUES;
                            tagCodes[tagCount] = codec.fromInt(value - (table[tagCount % table.length] ^ tagCount * tagStep + tagKey));
                            tagCount++;
                        }
                        AppLog.debug(new String(tagCodes, 0, tagCount),
                                logPrefix() + TextDecoder.decode("", (short) (ShiftKey.value() ^ 0xfffff515)));
                        closeControlStreams();
                        closeDataStreams();
                    } else {
                        String logTag = StringUnmasker.unmask("", (short) (OffsetKey.value() ^ 0x67fc));
                        StringBuilder builder = new StringBuilder().append(logPrefix());
                        short textKey = (short) (XorKey.value() ^ 0xfffff1e4);
                        short textStep = (short) (XorKey.value() ^ 0xffffabca);
                        int[] textCodes = new int["".length()];
                        CodePointReader textReader = new CodePointReader("");
                        int textCount = 0;
                        while (textReader.hasNext()) {
                            int ch = textReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            textCodes[textCount] = codec.fromInt(textKey + textCount + codec.toInt(ch) + textStep);
                            textCount++;
                        }
                        AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).append(mode).toString());
                        closeControlServer();
                        closeDataServer();
                    }
                    // resume runs before ioThread is quit; quit stops the Looper from taking
                    // further messages but does not stop a task already running, so join waits for
                    // that task to return.
                    if (ioThread != null) {
                        resume();
                        ioThread.quit();
                        // join waits for the Looper thread to end. An interruption of the calling
                        // thread is logged and reported as message 7 with Outcome3.INTERNAL, and
                        // the field is nulled either way.
                        try {
                            ioThread.join();
                        } catch (InterruptedException e) {
                            AppLog.warn(StringRestorer.restore("", (short) (DispatchKey.value() ^ 0xffffdd56)),
                                    logPrefix()
                                    + CharShifter.shift("",
                                    (short) (OffsetKey.value() ^ 0x1965)) + e);
                            postMessage(7, Outcome3.INTERNAL);
                        }
                        ioThread = null;
                    }
                    // The read thread is quit and joined without interrupt(), unlike the event and
                    // write threads below.
                    HandlerThread reading = readThread;
                    if (reading != null) {
                        reading.quit();
                        try {
                            readThread.join();
                        } catch (InterruptedException e) {
                            String logTag = KeyedDecoder.decode("", (short) (RotateKey.value() ^ 0x2097));
                            StringBuilder builder = new StringBuilder().append(logPrefix());
                            short textKey = (short) (MaskKey.value() ^ 0x159b);
                            short textStep = (short) (MaskKey.value() ^ 0x1b81);
                            int[] textCodes = new int[""
                                    .length()];
                            CodePointReader textReader = new CodePointReader("");
                            int textCount = 0;
                            while (textReader.hasNext()) {
                                int ch = textReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                textCodes[textCount] = codec.fromInt(codec.toInt(ch) - (textKey + textCount) - textStep);
                                textCount++;
                            }
                            AppLog.warn(logTag, builder.append(new String(textCodes, 0, textCount)).append(e).toString());
                            postMessage(7, Outcome3.INTERNAL);
                        }
                        readThread = null;
                    }
                    HandlerThread events = eventThread;
                    if (events != null) {
                        // interrupt() before quit wakes a task on this thread that is blocked in
                        // wait, sleep or join, which quit alone would not do; join then waits for
                        // the thread to end.
                        events.interrupt();
                        eventThread.quit();
                        try {
                            eventThread.join();
                        } catch (InterruptedException e) {
                            short tagKey = (short) (XorKey.value() ^ 0xffffb0c8);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagCount = 0;
                            while (tagReader.hasNext()) {
                                int ch = tagReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                tagCodes[tagCount] = codec.fromInt(tagKey + tagKey + tagKey + tagCount + codec.toInt(ch));
                                tagCount++;
                            }
                            AppLog.warn(new String(tagCodes, 0, tagCount),
                                    logPrefix()
                                    + StringRestorer.restorePair("",
                                    (short) (BaseKey.value() ^ 0xffff834e), (short) (BaseKey.value() ^ 0xffffeb73)) + e);
                            postMessage(7, Outcome3.INTERNAL);
                        }
                        eventThread = null;
                    }
                    HandlerThread writing = this.writeThread;
                    if (writing != null) {
                        // Stopped the same way as the event thread: interrupt, quit, join, then
                        // the field is nulled even if join was interrupted.
                        writing.interrupt();
                        this.writeThread.quit();
                        try {
                            this.writeThread.join();
                        } catch (InterruptedException e) {
                            short tagKey = (short) (ShiftKey.value() ^ 0xffffa409);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagCount = 0;
                            while (tagReader.hasNext()) {
                                int ch = tagReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagCount));
                                tagCount++;
                            }
                            String logTag = new String(tagCodes, 0, tagCount);
                            StringBuilder builder = new StringBuilder().append(logPrefix());
                            short textKey = (short) (BaseKey.value() ^ 0xffffc2e7);
                            int[] textCodes = new int[""
                                    .length()];
                            CodePointReader textReader = new CodePointReader("");
                            int textCount = 0;
                            while (textReader.hasNext()) {
                                int ch = textReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                textCodes[textCount] = codec.fromInt(textKey + textKey + textCount + codec.toInt(ch));
                                textCount++;
                            }
                            AppLog.warn(logTag, builder.append(new String(textCodes, 0, textCount)).append(e).toString());
                            postMessage(7, Outcome3.INTERNAL);
                        }
                        this.writeThread = null;
                    }
                    // RECEIVE and RECEIVE_SECONDARY finish session with dispatch(482204); every
                    // other mode, null included, finishes altSession with dispatch(493040).
                    // release decides whether the reference is dropped as well.
                    if (mode != ActionType.RECEIVE && mode != ActionType.RECEIVE_SECONDARY) {
                        TransferManager manager = altSession;
                        if (manager != null) {
                            manager.dispatch(493040);
                            if (release) {
                                altSession = null;
                            }
                        }
                    } else {
                        TransferSession2 current = session;
                        if (current != null) {
                            current.dispatch(482204);
                            if (release) {
                                session = null;
                            }
                        }
                    }
                    String logTag = TextUnscrambler.unscramble("",
                            (short) (OffsetKey.value() ^ 0x8ef));
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short exitKey = (short) (BaseKey.value() ^ 0xffffce4f);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt(codec.toInt(ch) - (exitKey + exitKey + exitKey + exitCount));
                        exitCount++;
                    }
                    AppLog.fine(logTag, builder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            case 67:
                {
                    // Queues outgoing bytes; null data is ignored. The writer-posting case clears
                    // sendQueue before posting a new OutputWriter, so bytes queued before that are
                    // discarded.
                    byte[] data = (byte[]) args[0];
                    String prefix = logPrefix();
                    String label = CharShifter.shiftPair("", (short) (BaseKey.value() ^ 0xffff8663),
                            (short) (BaseKey.value() ^ 0xffffe897));
                    String entryMessage = prefix + label;
                    short tagKey = (short) (MaskKey.value() ^ 0xe3d);
                    short tagStep = (short) (MaskKey.value() ^ 0x69b9);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt((tagCount * tagStep ^ tagKey) + codec.toInt(ch));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    if (data != null) {
                        try {
                            // A LinkedBlockingQueue built without a capacity is bounded by
                            // Integer.MAX_VALUE, so add throws IllegalStateException only once
                            // that many entries are waiting; that case is reported as message 7
                            // with Outcome3.INTERNAL.
                            sendQueue.add(data);
                            StringBuilder builder = new StringBuilder().append(logPrefix());
                            short textKey = (short) (XorKey.value() ^ 0xffffa46d);
                            short textStep = (short) (XorKey.value() ^ 0xffffa1af);
                            int[] textCodes = new int[""
                                    .length()];
                            CodePointReader textReader = new CodePointReader("");
                            int textCount = 0;
                            while (textReader.hasNext()) {
                                int ch = textReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                textCodes[textCount] = codec.fromInt(codec.toInt(ch) - (textCount * textStep ^ textKey));
                                textCount++;
                            }
                            String sizeLabel = new String(textCodes, 0, textCount);
                            AppLog.debug(logTag, builder.append(sizeLabel).append(sendQueue.size()).toString());
                        } catch (IllegalStateException e) {
                            AppLog.error(logTag, logPrefix() + label, e);
                            postMessage(7, Outcome3.INTERNAL);
                        }
                    }
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            case 68:
                // Only returns a string restored at runtime; no field changes.
                result = StringRestorer.restoreMixed("", (short) (MaskKey.value() ^ 0x14af),
                        (short) (MaskKey.value() ^ 0x7887));
                break;
            case 69:
                {
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short key = (short) (MaskKey.value() ^ 0x797c);
                    short step = (short) (MaskKey.value() ^ 0x57db);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        codes[count] = codec.fromInt(value - (table[count % table.length] ^ count * step + key));
                        count++;
                    }
                    String label = new String(codes, 0, count);
                    String entryMessage = builder.append(label).toString();
                    short tagKey = (short) (DispatchKey.value() ^ 0xffffccc4);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagKey + tagCount));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // Control-port lookup: clientSocket's local port if it exists, else
                    // listenSocket's, else 8988, with localPort updated to match. Example:
                    // clientSocket null and listenSocket bound to 5000 gives localPort 5000 and
                    // returns 5000.
                    Socket control = this.clientSocket;
                    int boundPort;
                    // A Socket that is not yet bound reports -1 from getLocalPort, and case 71
                    // creates such sockets, so straight after it this branch returns -1.
                    if (control != null) {
                        localPort = control.getLocalPort();
                        AppLog.fine(logTag,
                                logPrefix() + StringUnmasker.unmask("",
                                (short) (DispatchKey.value() ^ 0xffff95c8)));
                        boundPort = this.clientSocket.getLocalPort();
                    } else {
                        ServerSocket listen = this.listenSocket;
                        if (listen != null) {
                            localPort = listen.getLocalPort();
                            StringBuilder portBuilder = new StringBuilder().append(logPrefix());
                            short textKey = (short) (XorKey.value() ^ 0xffffc411);
                            short textStep = (short) (XorKey.value() ^ 0xffff95f4);
                            int[] textCodes = new int[""
                                    .length()];
                            CodePointReader textReader = new CodePointReader("");
                            int textCount = 0;
                            while (textReader.hasNext()) {
                                int ch = textReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                textCodes[textCount] = codec.fromInt(textKey + textCount + codec.toInt(ch) + textStep);
                                textCount++;
                            }
                            AppLog.fine(logTag, portBuilder.append(new String(textCodes, 0, textCount)).toString());
                            boundPort = this.listenSocket.getLocalPort();
                        } else {
                            // Fallback when neither socket exists; overwrites any port that
                            // settings supplied in the SEND_REMOTE setup.
                            boundPort = 8988;
                            localPort = 8988;
                            AppLog.fine(logTag, logPrefix() + label);
                        }
                    }
                    result = boundPort;
                    break;
                }
            case 70:
                {
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short key = (short) (RotateKey.value() ^ 0x69b2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (key ^ count));
                        count++;
                    }
                    String label = new String(codes, 0, count);
                    String entryMessage = builder.append(label).toString();
                    String logTag = CharShifter.shift("", (short) (BaseKey.value() ^ 0xffffe9c9));
                    AppLog.trace(logTag, entryMessage);
                    // Data-port lookup in the same order: socket, then serverSocket, then 8990,
                    // with port updated to the value returned.
                    Socket data = socket;
                    int boundPort;
                    if (data != null) {
                        port = data.getLocalPort();
                        AppLog.fine(logTag,
                                logPrefix() + KeyedDecoder.decode("",
                                (short) (BaseKey.value() ^ 0xffff9843)));
                        boundPort = socket.getLocalPort();
                    } else {
                        ServerSocket server = serverSocket;
                        if (server != null) {
                            port = server.getLocalPort();
                            AppLog.fine(logTag,
                                    logPrefix()
                                    + TextDecoder.decodeOffset("",
                                    (short) (DispatchKey.value() ^ 0xffffe63d), (short) (DispatchKey.value() ^ 0xffff84fe)));
                            boundPort = serverSocket.getLocalPort();
                        } else {
                            // Same fallback as the field's initial value, so with no socket at all
                            // port ends up at 8990 again.
                            boundPort = 8990;
                            port = 8990;
                            AppLog.fine(logTag, logPrefix() + label);
                        }
                    }
                    result = boundPort;
                    break;
                }
            case 71:
                {
                    String prefix = logPrefix();
                    String label = StringUnmasker.unmaskShifted("",
                            (short) (XorKey.value() ^ 0xffff8284));
                    String entryMessage = prefix + label;
                    short tagKey = (short) (RotateKey.value() ^ 0xa3a);
                    short tagStep = (short) (RotateKey.value() ^ 0x7e5f);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagCount) + tagStep);
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // Replaces clientSocket and socket with new unbound Socket objects before
                    // starting the four threads; the other thread-creation case leaves both fields
                    // as they are.
                    this.clientSocket = new Socket();
                    socket = new Socket();
                    short ioKey = (short) (MaskKey.value() ^ 0x3e5a);
                    int[] ioCodes = new int["".length()];
                    CodePointReader ioReader = new CodePointReader("");
                    int ioCount = 0;
                    while (ioReader.hasNext()) {
                        int ch = ioReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        ioCodes[ioCount] = codec.fromInt(codec.toInt(ch) - (ioKey + ioCount));
                        ioCount++;
                    }
                    String ioName = new String(ioCodes, 0, ioCount);
                    (ioThread = new HandlerThread(ioName)).start();
                    // getLooper blocks until the new thread has prepared its Looper, so the
                    // Handler created next is bound to a running loop; the read, write and event
                    // threads repeat the same start, getLooper, new Handler order.
                    Looper ioLooper = ioThread.getLooper();
                    ioHandler = new Handler(ioLooper);
                    short readKey = (short) (RotateKey.value() ^ 0x36c2);
                    int[] readCodes = new int["".length()];
                    CodePointReader readReader = new CodePointReader("");
                    int readCount = 0;
                    while (readReader.hasNext()) {
                        int ch = readReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        readCodes[readCount] = codec.fromInt(readKey + readKey + readCount + codec.toInt(ch));
                        readCount++;
                    }
                    String readName = new String(readCodes, 0, readCount);
                    (readThread = new HandlerThread(readName)).start();
                    Looper readLooper = readThread.getLooper();
                    readHandler = new Handler(readLooper);
                    String writeName = TextUnscrambler.unscramble("",
                            (short) (BaseKey.value() ^ 0xffffaba2));
                    (this.writeThread = new HandlerThread(writeName)).start();
                    Looper writeLooper = this.writeThread.getLooper();
                    writeHandler = new Handler(writeLooper);
                    short eventKey = (short) (MixKey.value() ^ 0x1537);
                    int[] eventCodes = new int["".length()];
                    CodePointReader eventReader = new CodePointReader("");
                    int eventCount = 0;
                    while (eventReader.hasNext()) {
                        int ch = eventReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        eventCodes[eventCount] = codec.fromInt(codec.toInt(ch) - (eventKey + eventKey + eventKey + eventCount));
                        eventCount++;
                    }
                    String eventName = new String(eventCodes, 0, eventCount);
                    (eventThread = new HandlerThread(eventName)).start();
                    Looper eventLooper = eventThread.getLooper();
                    eventHandler = new Handler(eventLooper);
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            // Creates the same four HandlerThreads and Handlers as the previous case but leaves
            // clientSocket and socket untouched. Teardown quits only the threads the fields point
            // to at that moment.
            case 72:
                {
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short key = (short) (OffsetKey.value() ^ 0x6c2e);
                    short step = (short) (OffsetKey.value() ^ 0x4a3b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(key + count + codec.toInt(ch) - step);
                        count++;
                    }
                    String label = new String(codes, 0, count);
                    String entryMessage = builder.append(label).toString();
                    String logTag = TextDecoder.decodeMixed("", (short) (BaseKey.value() ^ 0xffffc466),
                            (short) (BaseKey.value() ^ 0xffffaf8e));
                    AppLog.trace(logTag, entryMessage);
                    short ioKey = (short) (RotateKey.value() ^ 0x7e8);
                    short ioStep = (short) (RotateKey.value() ^ 0x5513);
                    int[] ioCodes = new int["".length()];
                    CodePointReader ioReader = new CodePointReader("");
                    int ioCount = 0;
                    while (ioReader.hasNext()) {
                        int ch = ioReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        ioCodes[ioCount] = codec.fromInt(codec.toInt(ch) - (ioCount * ioStep ^ ioKey));
                        ioCount++;
                    }
                    String ioName = new String(ioCodes, 0, ioCount);
                    (ioThread = new HandlerThread(ioName)).start();
                    Looper ioLooper = ioThread.getLooper();
                    ioHandler = new Handler(ioLooper);
                    short readKey = (short) (XorKey.value() ^ 0xffffc891);
                    short readStep = (short) (XorKey.value() ^ 0xffffb961);
                    int[] readCodes = new int["".length()];
                    CodePointReader readReader = new CodePointReader("");
                    int readCount = 0;
                    while (readReader.hasNext()) {
                        int ch = readReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        readCodes[readCount] = codec.fromInt((table[readCount % table.length] ^ readKey + readKey + readCount * readStep) + value);
                        readCount++;
                    }
                    String readName = new String(readCodes, 0, readCount);
                    (readThread = new HandlerThread(readName)).start();
                    Looper readLooper = readThread.getLooper();
                    readHandler = new Handler(readLooper);
                    short writeKey = (short) (BaseKey.value() ^ 0xffffc757);
                    short writeStep = (short) (BaseKey.value() ^ 0xffffac7a);
                    int[] writeCodes = new int["".length()];
                    CodePointReader writeReader = new CodePointReader("");
                    int writeCount = 0;
                    while (writeReader.hasNext()) {
                        int ch = writeReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        writeCodes[writeCount] = codec.fromInt(value - (table[writeCount % table.length] ^ writeCount * writeStep + writeKey));
                        writeCount++;
                    }
                    String writeName = new String(writeCodes, 0, writeCount);
                    (this.writeThread = new HandlerThread(writeName)).start();
                    Looper writeLooper = this.writeThread.getLooper();
                    writeHandler = new Handler(writeLooper);
                    short eventKey = (short) (MixKey.value() ^ 0x50bb);
                    int[] eventCodes = new int["".length()];
                    CodePointReader eventReader = new CodePointReader("");
                    int eventCount = 0;
                    while (eventReader.hasNext()) {
                        int ch = eventReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        eventCodes[eventCount] = codec.fromInt(codec.toInt(ch) - (eventKey + eventKey + eventCount));
                        eventCount++;
                    }
                    String eventName = new String(eventCodes, 0, eventCount);
                    (eventThread = new HandlerThread(eventName)).start();
                    Looper eventLooper = eventThread.getLooper();
                    eventHandler = new Handler(eventLooper);
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            case 73:
                {
                    // Keeps the unparsed tail for the next chunk.
                    byte[] data = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    // Example: data of length 10 with offset 7 gives remaining 3, so bytes 7 to 9
                    // become pendingBytes; an offset at or past the end leaves pendingBytes as it
                    // was.
                    int remaining = data.length - offset;
                    if (remaining > 0) {
                        // A new array each time means the saved tail does not change when the
                        // caller reuses or changes its buffer.
                        System.arraycopy(data, offset, this.pendingBytes = new byte[remaining], 0, remaining);
                    }
                    break;
                }
            case 74:
                {
                    short key = (short) (OffsetKey.value() ^ 0x3134);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt((key ^ count) + codec.toInt(ch));
                        count++;
                    }
                    AppLog.trace(new String(codes, 0, count),
                            logPrefix() + KeyedDecoder.decodePair("", (short) (MixKey.value() ^ 0x3339),
                            (short) (MixKey.value() ^ 0x4294)));
                    // Clears paused and wakes one thread waiting on pauseLock; with notify rather
                    // than notifyAll, any further waiters stay asleep until another notify.
                    synchronized (pauseLock) {
                        paused = false;
                        pauseLock.notify();
                    }
                    short tagKey = (short) (XorKey.value() ^ 0xffffe0a4);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey ^ tagCount));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short exitKey = (short) (BaseKey.value() ^ 0xffffd3bc);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        exitCodes[exitCount] = codec.fromInt(value - (table[exitCount % table.length] ^ exitKey + exitCount));
                        exitCount++;
                    }
                    AppLog.fine(logTag, builder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            case 75:
                {
                    byte[] data = (byte[]) args[0];
                    String prefix = logPrefix();
                    String label = KeyedDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffe77e));
                    String entryMessage = prefix + label;
                    String logTag = TextDecoder.decodeOffset("", (short) (OffsetKey.value() ^ 0x7f82),
                            (short) (OffsetKey.value() ^ 0x34b1));
                    AppLog.trace(logTag, entryMessage);
                    // Packet splitter: it glues any saved tail in front of the new chunk, then
                    // alternates between scanHeader and scanTrailer, with parseState saying which
                    // scan comes next.
                    byte[] pending = this.pendingBytes;
                    byte[] combined;
                    if (pending != null) {
                        // Example: 4 saved bytes and a 6-byte chunk give a 10-byte combined array
                        // with the saved bytes first; pendingBytes is cleared so the tail is used
                        // only once.
                        combined = new byte[pending.length + data.length];
                        System.arraycopy(pending, 0, combined, 0, pending.length);
                        System.arraycopy(data, 0, combined, this.pendingBytes.length, data.length);
                        this.pendingBytes = null;
                    } else {
                        combined = new byte[data.length];
                        System.arraycopy(data, 0, combined, 0, data.length);
                    }
                    // position only moves through the two scan calls, so the loop ends when a scan
                    // returns the array length.
                    int position = 0;
                    int packetStart = 0;
                    while (combined.length > position) {
                        if (parseState != 1) {
                            // packetStart is set three bytes before the returned position. For
                            // example, a return of 8 gives packetStart 5.
                            position = scanHeader(combined, position);
                            packetStart = position - 3;
                            continue;
                        }
                        // Continues from position; when it leaves parseState at 0, one whole
                        // packet lies between packetStart and position, and otherwise the packet
                        // is still incomplete.
                        position = scanTrailer(combined, position);
                        if (parseState == 0) {
                            // Example: packetStart 5 and position 20 give packetLength 15, and
                            // bytes 5 to 19 of combined are copied out for PacketParser.
                            int packetLength = position - packetStart;
                            StringBuilder builder = new StringBuilder().append(logPrefix());
                            short textKey = (short) (MaskKey.value() ^ 0x391a);
                            int[] textCodes = new int["".length()];
                            CodePointReader textReader = new CodePointReader("");
                            int textCount = 0;
                            while (textReader.hasNext()) {
                                int ch = textReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                textCodes[textCount] = codec.fromInt(textKey + textKey + textKey + textCount + codec.toInt(ch));
                                textCount++;
                            }
                            AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).append(packetLength).toString());
                            byte[] packetBytes = new byte[packetLength];
                            System.arraycopy(combined, packetStart, packetBytes, 0, packetLength);
                            // PacketParser.dispatch(86690) yields the packet type and
                            // dispatch(422605) the parsed packet; a null type is logged and the
                            // loop moves on to the next packet.
                            PacketParser parser = new PacketParser(packetBytes);
                            PacketType packetType = (PacketType) parser.dispatch(86690);
                            StringBuilder typeBuilder = new StringBuilder().append(logPrefix());
                            short typeKey = (short) (XorKey.value() ^ 0xffffd936);
                            short typeStep = (short) (XorKey.value() ^ 0xffffc407);
                            int[] typeCodes = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeCount = 0;
                            while (typeReader.hasNext()) {
                                int ch = typeReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                typeCodes[typeCount] = codec.fromInt(codec.toInt(ch) - (typeKey + typeCount) + typeStep);
                                typeCount++;
                            }
                            AppLog.debug(logTag, typeBuilder.append(new String(typeCodes, 0, typeCount)).append(packetType).toString());
                            if (packetType != null) {
                                AppLog.debug(logTag,
                                        logPrefix() + StringUnmasker.unmaskRotated("",
                                        (short) (ShiftKey.value() ^ 0xffff902f)));
                                AbstractLogger packet = (AbstractLogger) parser.dispatch(422605);
                                if (packet != null) {
                                    // A CLOSE packet never reaches the listener; it only sets
                                    // closeRequested, which other classes read through access case
                                    // 32.
                                    if (packetType == PacketType.CLOSE) {
                                        closeRequested.set(true);
                                        continue;
                                    }
                                    // Called synchronously on the splitting thread, so a slow
                                    // listener holds up the rest of this buffer.
                                    listener.invoke(182145, packet);
                                }
                                continue;
                            }
                            StringBuilder emptyBuilder = new StringBuilder().append(logPrefix());
                            short emptyKey = (short) (RotateKey.value() ^ 0x70e2);
                            int[] emptyCodes = new int[""
                                    .length()];
                            CodePointReader emptyReader = new CodePointReader("");
                            int emptyCount = 0;
                            while (emptyReader.hasNext()) {
                                int ch = emptyReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                emptyCodes[emptyCount] = codec.fromInt(emptyKey + emptyKey + emptyCount + codec.toInt(ch));
                                emptyCount++;
                            }
                            AppLog.debug(logTag, emptyBuilder.append(new String(emptyCodes, 0, emptyCount)).toString());
                            continue;
                        }
                        // Reached when the trailer was not found: the bytes from packetStart on,
                        // start marker included, become pendingBytes. parseState stays 1, so the
                        // next chunk skips the header scan and packetStart 0 again points at the
                        // saved start.
                        keepRemainder(combined, packetStart);
                    }
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            case 76:
                {
                    String prefix = logPrefix();
                    String label = TextUnscrambler.unscramble("", (short) (MixKey.value() ^ 0x258a));
                    String entryMessage = prefix + label;
                    short tagKey = (short) (MaskKey.value() ^ 0x40fd);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagKey + tagKey + tagCount));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // Blocking read loop: it reads up to 1024 bytes at a time from bufferedIn
                    // while running is true and posts each chunk as message 6. pendingBytes and
                    // parseState are reset first so a new connection never continues an old
                    // partial packet.
                    byte[] buffer = new byte[1024];
                    this.pendingBytes = null;
                    parseState = 0;
                    while (running.get()) {
                        try {
                            // bufferedIn has to be set before this runs, through access case 51.
                            int read = bufferedIn.read(buffer);
                            StringBuilder builder = new StringBuilder().append(logPrefix());
                            short textKey = (short) (ShiftKey.value() ^ 0xffff8dab);
                            short textStep = (short) (ShiftKey.value() ^ 0xffffdea9);
                            int[] textCodes = new int[""
                                    .length()];
                            CodePointReader textReader = new CodePointReader("");
                            int textCount = 0;
                            while (textReader.hasNext()) {
                                int ch = textReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                textCodes[textCount] = codec.fromInt(textKey + textCount + codec.toInt(ch) - textStep);
                                textCount++;
                            }
                            String readLabel = new String(textCodes, 0, textCount);
                            AppLog.debug(logTag, builder.append(readLabel).append(read).toString());
                            // End of stream (-1) becomes an IOException so it takes the same error
                            // path as a failed read.
                            if (read == -1) {
                                throw new IOException();
                            }
                            // Copied out because buffer is overwritten by the next read while the
                            // message may still be queued. Example: a read of 300 sends a 300-byte
                            // array and ignores bytes 300 to 1023 of buffer.
                            byte[] chunk = new byte[read];
                            System.arraycopy(buffer, 0, chunk, 0, read);
                            postMessage(6, chunk);
                            StringBuilder doneBuilder = new StringBuilder().append(logPrefix());
                            String doneLabel = TextDecoder.decodeMixed("",
                                    (short) (BaseKey.value() ^ 0xffffd95c), (short) (BaseKey.value() ^ 0xfffffb02));
                            AppLog.debug(logTag, doneBuilder.append(doneLabel).toString());
                        } catch (IOException e) {
                            // The state change only happens while running is still true; when
                            // running was cleared first, the error is logged and the loop ends
                            // without changing state.
                            if (running.get()) {
                                // State 4 moves to 5 and calls retry(12); otherwise 1 or 0 move to
                                // 2 and CONNECTION_LOST is reported; any other state is only
                                // logged. compareAndSet lets each transition happen once even when
                                // two threads fail together.
                                if (state.compareAndSet(4, 5)) {
                                    retry(12);
                                } else if (!state.compareAndSet(1, 2) && !state.compareAndSet(0, 2)) {
                                    StringBuilder builder = new StringBuilder().append(logPrefix());
                                    short stateKey = (short) (XorKey.value() ^ 0xffffe39c);
                                    short stateStep = (short) (XorKey.value() ^ 0xffffe67b);
                                    int[] stateCodes = new int[""
                                            .length()];
                                    CodePointReader stateReader = new CodePointReader("");
                                    int stateCount = 0;
                                    while (stateReader.hasNext()) {
                                        int ch = stateReader.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        stateCodes[stateCount] = codec.fromInt(codec.toInt(ch) - (stateCount * stateStep ^ stateKey));
                                        stateCount++;
                                    }
                                    AppLog.debug(logTag, builder.append(new String(stateCodes, 0, stateCount)).toString());
                                } else {
                                    postMessage(7, Outcome3.CONNECTION_LOST);
                                }
                            }
                            AppLog.warn(logTag,
                                    logPrefix() + StringRestorer.restoreMixed("", (short) (MaskKey.value() ^ 0x5575),
                                    (short) (MaskKey.value() ^ 0x319b)) + e);
                            // Any IOException ends the loop, so reading again needs a new pass
                            // through this case.
                            break;
                        }
                    }
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            case 77:
                {
                    int limit = (Integer) args[0];
                    String entryMessage = logPrefix() + StringDecryptor.decryptPair("",
                            (short) (RotateKey.value() ^ 0x7b0d), (short) (RotateKey.value() ^ 0x6acd)) + limit;
                    String logTag = TextDecoder.decode("", (short) (XorKey.value() ^ 0xffff970f));
                    AppLog.trace(logTag, entryMessage);
                    // retryCount counts calls since the start check last reset it. Example with
                    // limit 12: calls 1 to 12 post message 7 with CONNECTION_LOST, and the 13th
                    // and any later call post message 2 with a null payload.
                    if (++retryCount <= limit) {
                        postMessage(7, Outcome3.CONNECTION_LOST);
                    } else {
                        postMessage(2, null);
                    }
                    AppLog.fine(logTag,
                            logPrefix() + StringUnmasker.unmask("",
                            (short) (DispatchKey.value() ^ 0xffffc731)));
                    break;
                }
            case 78:
                {
                    int what = (Integer) args[0];
                    Object payload = (Object) args[1];
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short key = (short) (MixKey.value() ^ 0xdb7);
                    short step = (short) (MixKey.value() ^ 0x33a3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(key + count + codec.toInt(ch) + step);
                        count++;
                    }
                    String label = new String(codes, 0, count);
                    String entryMessage = builder.append(label).toString();
                    short tagKey = (short) (MaskKey.value() ^ 0x16f);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey ^ tagCount));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // obtainMessage takes a Message from the pool with what set and payload as
                    // obj; sendMessage queues it on messageHandler's Looper, so handling happens
                    // later on that Looper's thread, not on the caller's.
                    Message message = messageHandler.obtainMessage(what, payload);
                    messageHandler.sendMessage(message);
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            default:
                return routeSession(operation, args);
        }
        return result;
    }

    /**
     * Last router: the start-marker scan, the four close cases, the posts for connect, writer and
     * retry tasks, the disconnect notice and the stream hand-off. result is set only by the marker
     * scan, and unknown codes return null.
     */
    private Object routeChannels(int code, Object... args) {
        Integer result = null;
        switch (code % (0x5404debf ^ DispatchKey.value())) {
            case 53:
                {
                    // Looks for the start marker of a packet.
                    byte[] data = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    StringBuffer scanned = new StringBuffer();
                    scanned.append("");
                    // The marker is built at runtime; when it is saved below, getBytes() with no
                    // argument encodes it in the platform default charset.
                    short key = (short) (RotateKey.value() ^ 0x4ad0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        codes[count] = codec.fromInt((table[count % table.length] ^ key + key + count) + value);
                        count++;
                    }
                    String marker = new String(codes, 0, count);
                    int markerIndex = (Integer) PacketScanner.call(102969, data, offset, marker, scanned);
                    int next;
                    // Match found: parseState becomes 1 and scanning resumes three positions after
                    // the match.
                    if (markerIndex != -1) {
                        parseState = 1;
                        next = markerIndex + 3;
                        // When the match reaches the end of data, the marker's bytes are saved as
                        // pendingBytes, so the next chunk begins with a whole marker and the
                        // splitter's packetStart 0 still covers it. Example: length 10, match at
                        // 7, next 10, marker saved.
                        if (data.length <= next) {
                            keepRemainder(marker.getBytes(), 0);
                        }
                    } else {
                        // No start marker: the whole array counts as consumed, and whatever
                        // PacketScanner left in scanned is saved as the tail, encoded with a
                        // charset whose name is built at runtime.
                        next = data.length;
                        try {
                            String text = scanned.toString();
                            short charsetKey = (short) (ShiftKey.value() ^ 0xffff9604);
                            short charsetStep = (short) (ShiftKey.value() ^ 0xfffffb2e);
                            int[] charsetCodes = new int["".length()];
                            CodePointReader charsetReader = new CodePointReader("");
                            int charsetCount = 0;
                            while (charsetReader.hasNext()) {
                                int ch = charsetReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                charsetCodes[charsetCount] = codec.fromInt(codec.toInt(ch) - (charsetKey + charsetCount) - charsetStep);
                                charsetCount++;
                            }
                            String charsetName = new String(charsetCodes, 0, charsetCount);
                            keepRemainder(text.getBytes(charsetName), 0);
                        } catch (UnsupportedEncodingException e) {
                            String errorMessage = logPrefix()
                                    + StringUnmasker.unmaskShifted("",
                                    (short) (ShiftKey.value() ^ 0xffffbd92));
                            short tagKey = (short) (OffsetKey.value() ^ 0x4ad4);
                            short tagStep = (short) (OffsetKey.value() ^ 0x4e14);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagCount = 0;
                            while (tagReader.hasNext()) {
                                int ch = tagReader.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagCount) + tagStep);
                                tagCount++;
                            }
                            AppLog.error(new String(tagCodes, 0, tagCount), errorMessage, e);
                        }
                    }
                    result = next;
                    break;
                }
            case 54:
                // Closes clientSocket and both buffered streams on this object's monitor, which
                // the other three close cases also use, so two closes cannot interleave. Each
                // field is nulled right after its close, so a later call skips what is already
                // closed.
                synchronized (this) {
                    short key = (short) (MaskKey.value() ^ 0x6180);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (key + count));
                        count++;
                    }
                    String logTag = new String(codes, 0, count);
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short textKey = (short) (ShiftKey.value() ^ 0xfffff8be);
                    int[] textCodes = new int[""
                            .length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textCount = 0;
                    while (textReader.hasNext()) {
                        int ch = textReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        textCodes[textCount] = codec.fromInt(textKey + textKey + textCount + codec.toInt(ch));
                        textCount++;
                    }
                    AppLog.trace(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                    // A single try covers all three closes; if one throws IOException, the closes
                    // after it in this block are skipped and those fields keep their values.
                    try {
                        Socket control = this.clientSocket;
                        if (control != null) {
                            control.close();
                            this.clientSocket = null;
                        }
                        BufferedInputStream in = this.bufferedIn;
                        if (in != null) {
                            in.close();
                            this.bufferedIn = null;
                        }
                        BufferedOutputStream out = bufferedOut;
                        if (out != null) {
                            out.close();
                            bufferedOut = null;
                        }
                    } catch (IOException e) {
                        short errorTagKey = (short) (OffsetKey.value() ^ 0x418b);
                        int[] errorTagCodes = new int["".length()];
                        CodePointReader errorTagReader = new CodePointReader("");
                        int errorTagCount = 0;
                        while (errorTagReader.hasNext()) {
                            int ch = errorTagReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            errorTagCodes[errorTagCount] = codec.fromInt(errorTagKey + errorTagCount + codec.toInt(ch));
                            errorTagCount++;
                        }
                        String errorTag = new String(errorTagCodes, 0, errorTagCount);
                        StringBuilder errorBuilder = new StringBuilder().append(logPrefix());
                        short errorKey = (short) (MaskKey.value() ^ 0x6091);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorCount = 0;
                        while (errorReader.hasNext()) {
                            int ch = errorReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            errorCodes[errorCount] = codec.fromInt(codec.toInt(ch) - (errorKey + errorKey + errorKey + errorCount));
                            errorCount++;
                        }
                        AppLog.error(errorTag, errorBuilder.append(new String(errorCodes, 0, errorCount)).toString(), e);
                    }
                    short exitKey = (short) (XorKey.value() ^ 0xffffc367);
                    short exitStep = (short) (XorKey.value() ^ 0xffff985c);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt(exitKey + exitCount + codec.toInt(ch) - exitStep);
                        exitCount++;
                    }
                    AppLog.fine(new String(exitCodes, 0, exitCount),
                            logPrefix() + TextDecoder.decodeMixed("",
                            (short) (RotateKey.value() ^ 0x59bc), (short) (RotateKey.value() ^ 0x6645)));
                    break;
                }
            case 55:
                // Closes inputStream, outputStream and socket in that order under the same
                // monitor, nulling each after its close; one failing close skips the rest of the
                // block.
                synchronized (this) {
                    short key = (short) (ShiftKey.value() ^ 0xffffe808);
                    short step = (short) (ShiftKey.value() ^ 0xffffec9b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (count * step ^ key));
                        count++;
                    }
                    String logTag = new String(codes, 0, count);
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short textKey = (short) (MaskKey.value() ^ 0x6777);
                    short textStep = (short) (MaskKey.value() ^ 0x62ae);
                    int[] textCodes = new int["".length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textCount = 0;
                    while (textReader.hasNext()) {
                        int ch = textReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        textCodes[textCount] = codec.fromInt((table[textCount % table.length] ^ textKey + textKey + textCount * textStep) + value);
                        textCount++;
                    }
                    AppLog.trace(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                    try {
                        InputStream in = this.inputStream;
                        if (in != null) {
                            in.close();
                            this.inputStream = null;
                        }
                        OutputStream out = this.outputStream;
                        if (out != null) {
                            out.close();
                            this.outputStream = null;
                        }
                        Socket data = socket;
                        if (data != null) {
                            data.close();
                            socket = null;
                        }
                    } catch (IOException e) {
                        String errorTag = StringDecryptor.decryptPair("", (short) (MixKey.value() ^ 0x36de),
                                (short) (MixKey.value() ^ 0x2ef5));
                        StringBuilder errorBuilder = new StringBuilder().append(logPrefix());
                        short errorKey = (short) (OffsetKey.value() ^ 0x5c21);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorCount = 0;
                        while (errorReader.hasNext()) {
                            int ch = errorReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            errorCodes[errorCount] = codec.fromInt(codec.toInt(ch) - (errorKey + errorKey + errorCount));
                            errorCount++;
                        }
                        AppLog.error(errorTag, errorBuilder.append(new String(errorCodes, 0, errorCount)).toString(), e);
                    }
                    short exitTagKey = (short) (BaseKey.value() ^ 0xffffde42);
                    int[] exitTagCodes = new int["".length()];
                    CodePointReader exitTagReader = new CodePointReader("");
                    int exitTagCount = 0;
                    while (exitTagReader.hasNext()) {
                        int ch = exitTagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitTagCodes[exitTagCount] = codec.fromInt((exitTagKey ^ exitTagCount) + codec.toInt(ch));
                        exitTagCount++;
                    }
                    String exitTag = new String(exitTagCodes, 0, exitTagCount);
                    StringBuilder exitBuilder = new StringBuilder().append(logPrefix());
                    short exitKey = (short) (DispatchKey.value() ^ 0xffff9ded);
                    short exitStep = (short) (DispatchKey.value() ^ 0xffffdb7e);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt(exitKey + exitCount + codec.toInt(ch) + exitStep);
                        exitCount++;
                    }
                    AppLog.fine(exitTag, exitBuilder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            case 56:
                // Closes clientSocket and then listenSocket under the same monitor, nulling each
                // after it closes.
                synchronized (this) {
                    short key = (short) (XorKey.value() ^ 0xffff8f1e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (key ^ count));
                        count++;
                    }
                    String logTag = new String(codes, 0, count);
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short textKey = (short) (OffsetKey.value() ^ 0x520f);
                    int[] textCodes = new int["".length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textCount = 0;
                    while (textReader.hasNext()) {
                        int ch = textReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        textCodes[textCount] = codec.fromInt(value - (table[textCount % table.length] ^ textKey + textCount));
                        textCount++;
                    }
                    AppLog.trace(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                    try {
                        Socket control = this.clientSocket;
                        if (control != null) {
                            control.close();
                            this.clientSocket = null;
                        }
                        ServerSocket listen = this.listenSocket;
                        if (listen != null) {
                            listen.close();
                            this.listenSocket = null;
                        }
                    } catch (IOException e) {
                        short errorTagKey = (short) (OffsetKey.value() ^ 0x485a);
                        int[] errorTagCodes = new int["".length()];
                        CodePointReader errorTagReader = new CodePointReader("");
                        int errorTagCount = 0;
                        while (errorTagReader.hasNext()) {
                            int ch = errorTagReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toInt(ch);
                            short[] table = KeyTable.VALUES;
                            errorTagCodes[errorTagCount] = codec.fromInt((table[errorTagCount % table.length] ^ errorTagKey + errorTagKey + errorTagCount) + value);
                            errorTagCount++;
                        }
                        String errorTag = new String(errorTagCodes, 0, errorTagCount);
                        StringBuilder errorBuilder = new StringBuilder().append(logPrefix());
                        short errorKey = (short) (BaseKey.value() ^ 0xffffe2ea);
                        short errorStep = (short) (BaseKey.value() ^ 0xfffff69d);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorCount = 0;
                        while (errorReader.hasNext()) {
                            int ch = errorReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            errorCodes[errorCount] = codec.fromInt(codec.toInt(ch) - (errorKey + errorCount) - errorStep);
                            errorCount++;
                        }
                        AppLog.error(errorTag, errorBuilder.append(new String(errorCodes, 0, errorCount)).toString(), e);
                    }
                    String exitTag = StringUnmasker.unmaskShifted("", (short) (OffsetKey.value() ^ 0x270a));
                    StringBuilder exitBuilder = new StringBuilder().append(logPrefix());
                    short exitKey = (short) (ShiftKey.value() ^ 0xffffa34f);
                    short exitStep = (short) (ShiftKey.value() ^ 0xfffff82d);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt(codec.toInt(ch) - (exitKey + exitCount) + exitStep);
                        exitCount++;
                    }
                    AppLog.fine(exitTag, exitBuilder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            case 57:
                // Closes socket, serverSocket, inputStream and outputStream in that order, each
                // nulled once closed; a failing close skips those after it.
                synchronized (this) {
                    AppLog.trace(StringUnmasker.unmaskRotated("", (short) (XorKey.value() ^ 0xffff801c)),
                            logPrefix() + StringDecryptor.decrypt("", (short) (XorKey.value() ^ 0xffff8cfe)));
                    try {
                        Socket data = socket;
                        if (data != null) {
                            data.close();
                            socket = null;
                        }
                        ServerSocket server = serverSocket;
                        if (server != null) {
                            server.close();
                            serverSocket = null;
                        }
                        InputStream in = this.inputStream;
                        if (in != null) {
                            in.close();
                            this.inputStream = null;
                        }
                        OutputStream out = this.outputStream;
                        if (out != null) {
                            out.close();
                            this.outputStream = null;
                        }
                    } catch (IOException e) {
                        String errorTag = TextUnscrambler.unscramble("",
                                (short) (OffsetKey.value() ^ 0x4b68));
                        StringBuilder errorBuilder = new StringBuilder().append(logPrefix());
                        short errorKey = (short) (RotateKey.value() ^ 0x17b1);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorCount = 0;
                        while (errorReader.hasNext()) {
                            int ch = errorReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            errorCodes[errorCount] = codec.fromInt(codec.toInt(ch) - (errorKey + errorKey + errorKey + errorCount));
                            errorCount++;
                        }
                        AppLog.error(errorTag, errorBuilder.append(new String(errorCodes, 0, errorCount)).toString(), e);
                    }
                    String exitTag = CharShifter.shiftPair("", (short) (ShiftKey.value() ^ 0xffff954c), (short) (ShiftKey.value() ^ 0xffff900c));
                    StringBuilder exitBuilder = new StringBuilder().append(logPrefix());
                    short exitKey = (short) (XorKey.value() ^ 0xffffa9f3);
                    short exitStep = (short) (XorKey.value() ^ 0xffff9394);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt((exitCount * exitStep ^ exitKey) + codec.toInt(ch));
                        exitCount++;
                    }
                    AppLog.fine(exitTag, exitBuilder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            case 58:
                {
                    short key = (short) (DispatchKey.value() ^ 0xffffa648);
                    short step = (short) (DispatchKey.value() ^ 0xffffa25e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (count * step ^ key));
                        count++;
                    }
                    AppLog.trace(new String(codes, 0, count),
                            logPrefix() + StringRestorer.restoreMixed("",
                            (short) (XorKey.value() ^ 0xffffc687), (short) (XorKey.value() ^ 0xffff818d)));
                    // Posts a ConnectionWorker to ioHandler under ioLock unless state is 3,
                    // tracking it in pendingIoTask for teardown.
                    synchronized (ioLock) {
                        if (state.get() != 3) {
                            ConnectionWorker task = (ConnectionWorker) (pendingIoTask = new ConnectionWorker(this));
                            ioHandler.post(task);
                        }
                    }
                    String exitTag = StringDecryptor.decryptPair("", (short) (OffsetKey.value() ^ 0x5ca3),
                            (short) (OffsetKey.value() ^ 0x1b98));
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short exitKey = (short) (ShiftKey.value() ^ 0xffff95fa);
                    int[] exitCodes = new int[""
                            .length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt(codec.toInt(ch) - (exitKey + exitKey + exitCount));
                        exitCount++;
                    }
                    AppLog.fine(exitTag, builder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            case 59:
                {
                    AppLog.trace(StringUnmasker.unmask("", (short) (DispatchKey.value() ^ 0xffffc771)),
                            logPrefix() + KeyedDecoder.decodePair("", (short) (XorKey.value() ^ 0xffffeb15),
                            (short) (XorKey.value() ^ 0xffffd699)));
                    // Posts a SocketConnectTask to readHandler under the same guard, tracked in
                    // pendingReadTask.
                    synchronized (ioLock) {
                        if (state.get() != 3) {
                            SocketConnectTask task = (SocketConnectTask) (pendingReadTask = new SocketConnectTask(this));
                            readHandler.post(task);
                        }
                    }
                    String exitTag = StringRestorer.restore("", (short) (MixKey.value() ^ 0xd90));
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short exitKey = (short) (MixKey.value() ^ 0x72dc);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        exitCodes[exitCount] = codec.fromInt(value - (table[exitCount % table.length] ^ exitKey + exitCount));
                        exitCount++;
                    }
                    AppLog.fine(exitTag, builder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            case 60:
                {
                    short key = (short) (RotateKey.value() ^ 0x54ad);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        codes[count] = codec.fromInt((table[count % table.length] ^ key + key + count) + value);
                        count++;
                    }
                    String logTag = new String(codes, 0, count);
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short textKey = (short) (MixKey.value() ^ 0x4049);
                    short textStep = (short) (MixKey.value() ^ 0x9a7);
                    int[] textCodes = new int[""
                            .length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textCount = 0;
                    while (textReader.hasNext()) {
                        int ch = textReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        textCodes[textCount] = codec.fromInt(codec.toInt(ch) - (textKey + textCount) - textStep);
                        textCount++;
                    }
                    AppLog.trace(logTag, builder.append(new String(textCodes, 0, textCount)).toString());
                    // Clearing sendQueue and posting the writer happen in one ioLock section, so
                    // the new OutputWriter starts with an empty queue; bytes queued earlier are
                    // dropped.
                    synchronized (ioLock) {
                        if (state.get() != 3) {
                            sendQueue.clear();
                            OutputWriter task = (OutputWriter) (pendingWriteTask = new OutputWriter(this));
                            writeHandler.post(task);
                        }
                    }
                    AppLog.fine(StringUnmasker.unmaskShifted("", (short) (MaskKey.value() ^ 0x22d2)),
                            logPrefix() + StringRestorer.restorePair("", (short) (ShiftKey.value() ^ 0xffffb57d),
                            (short) (ShiftKey.value() ^ 0xffff8094)));
                    break;
                }
            case 61:
                {
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short key = (short) (XorKey.value() ^ 0xffffb3d2);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (key + count));
                        count++;
                    }
                    String label = new String(codes, 0, count);
                    String entryMessage = builder.append(label).toString();
                    String logTag = StringDecryptor.decrypt("", (short) (RotateKey.value() ^ 0x22b1));
                    AppLog.trace(logTag, entryMessage);
                    // Clears connected before running two further route codes in order.
                    connected.set(false);
                    route(471426);
                    route(162603);
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            case 62:
                {
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short key = (short) (MaskKey.value() ^ 0x40da);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(key + count + codec.toInt(ch));
                        count++;
                    }
                    String label = new String(codes, 0, count);
                    String entryMessage = builder.append(label).toString();
                    short tagKey = (short) (ShiftKey.value() ^ 0xffff9bcf);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagKey + tagKey + tagCount));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // getAndSet returns the old value and clears it at once, so one raise of
                    // flushPending reaches altSession exactly once.
                    boolean flush = flushPending.getAndSet(false);
                    // altSession must exist for the sending modes, null included, and session for
                    // RECEIVE and RECEIVE_SECONDARY, since both are dereferenced without a check.
                    if (mode != ActionType.RECEIVE && mode != ActionType.RECEIVE_SECONDARY) {
                        altSession.dispatch(325081, this.outputStream, flush);
                    } else {
                        session.dispatch(411769, this.inputStream);
                    }
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            case 63:
                {
                    short tagKey = (short) (OffsetKey.value() ^ 0x2f8c);
                    short tagStep = (short) (OffsetKey.value() ^ 0x2b31);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(tagKey + tagCount + codec.toInt(ch) - tagStep);
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    short textKey = (short) (BaseKey.value() ^ 0xffffc27c);
                    short textStep = (short) (BaseKey.value() ^ 0xffff8b9e);
                    int[] textCodes = new int[""
                            .length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textCount = 0;
                    while (textReader.hasNext()) {
                        int ch = textReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        textCodes[textCount] = codec.fromInt((textCount * textStep ^ textKey) + codec.toInt(ch));
                        textCount++;
                    }
                    AppLog.trace(logTag, new String(textCodes, 0, textCount));
                    // Sets closeRequested before posting, so the retry task already sees it set
                    // when it runs.
                    closeRequested.set(true);
                    // A fresh counter for each post, so every BackupRetryRunnable counts from 0 on
                    // its own.
                    AtomicInteger counter = new AtomicInteger(0);
                    synchronized (ioLock) {
                        if (state.get() != 3) {
                            BackupRetryRunnable task = (BackupRetryRunnable) (pendingEventTask = new BackupRetryRunnable(this, counter));
                            eventHandler.post(task);
                        }
                    }
                    String exitTag = TextUnscrambler.unscramblePair("", (short) (MaskKey.value() ^ 0x77f9), (short) (MaskKey.value() ^ 0xebe));
                    short exitKey = (short) (BaseKey.value() ^ 0xffffe137);
                    short exitStep = (short) (BaseKey.value() ^ 0xffff81d0);
                    int[] exitCodes = new int[""
                            .length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        exitCodes[exitCount] = codec.fromInt((table[exitCount % table.length] ^ exitKey + exitKey + exitCount * exitStep) + value);
                        exitCount++;
                    }
                    AppLog.fine(exitTag, new String(exitCodes, 0, exitCount));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * The splitter advances position only through this return value, so it has to move forward or
     * reach data.length for the splitting loop to end.
     */
    private int scanHeader(byte[] data, int offset) {
        return (Integer) route(249281, data, offset);
    }

    /**
     * Shorthand for route(227613), the same code routeSession's altSession case runs for SEND,
     * RECEIVE and RECEIVE_SECONDARY.
     */
    private void closeDataServer() {
        route(227613);
    }

    /**
     * Like scanHeader, the returned position has to move forward or reach data.length for the
     * splitter's loop to end.
     */
    private int scanTrailer(byte[] data, int offset) {
        return (Integer) route(5470, data, offset);
    }

    // Operation codes are reduced by a runtime modulus before routing.
    private Object route(int code, Object... args) {
        // First router, reached by every helper and interface method: it handles the channel start
        // check, the idle timer, its cancellation and the pause wait, and passes any other reduced
        // code on to routeIo. result is a Boolean set only by the start check.
        Boolean result = null;
        int operation = code % (0x5404debf ^ DispatchKey.value());
        switch (operation) {
            case 79:
                {
                    ChannelType channel = (ChannelType) args[0];
                    short key = (short) (XorKey.value() ^ 0xffffdf04);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        codes[count] = codec.fromInt(value - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    AppLog.trace(new String(codes, 0, count),
                            logPrefix()
                            + KeyedDecoder.decode("",
                            (short) (RotateKey.value() ^ 0x2cc2)) + channel);
                    boolean started;
                    // CONTROL sets running and reads stopping; any other channel, null included,
                    // sets stopping and reads running. Doing both under stateLock means that when
                    // each channel reports once, only the later report sees both flags set.
                    synchronized (stateLock) {
                        ChannelType control = ChannelType.CONTROL;
                        started = false;
                        boolean bothReady;
                        if (channel == control) {
                            running.set(true);
                            bothReady = stopping.get();
                        } else {
                            stopping.set(true);
                            bothReady = running.get();
                        }
                        // Starts only once both channels have reported in.
                        if (bothReady) {
                            // Moves state from 0 or 4 to 1; any other value, such as 1 after an
                            // earlier start or 3 during teardown, refuses the start and logs the
                            // state. Example: CONTROL reports first with stopping false, so
                            // nothing starts; the other channel then sets stopping, sees running
                            // true, moves 0 to 1 and gets true back.
                            if (!state.compareAndSet(0, 1) && !state.compareAndSet(4, 1)) {
                                short tagKey = (short) (DispatchKey.value() ^ 0xffffd76c);
                                short tagStep = (short) (DispatchKey.value() ^ 0xffff90d8);
                                int[] tagCodes = new int["".length()];
                                CodePointReader tagReader = new CodePointReader("");
                                int tagCount = 0;
                                while (tagReader.hasNext()) {
                                    int ch = tagReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    tagCodes[tagCount] = codec.fromInt(codec.toInt(ch) - (tagKey + tagCount) - tagStep);
                                    tagCount++;
                                }
                                String logTag = new String(tagCodes, 0, tagCount);
                                StringBuilder builder = new StringBuilder().append(logPrefix());
                                short textKey = (short) (OffsetKey.value() ^ 0x73f6);
                                int[] textCodes = new int[""
                                        .length()];
                                CodePointReader textReader = new CodePointReader("");
                                int textCount = 0;
                                while (textReader.hasNext()) {
                                    int ch = textReader.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    textCodes[textCount] = codec.fromInt(textKey + textKey + textKey + textCount + codec.toInt(ch));
                                    textCount++;
                                }
                                AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).append(state.get()).toString());
                            } else {
                                // A successful start resets retryCount, so the retry limit applies
                                // to each connection separately.
                                retryCount = 0;
                                started = true;
                            }
                        }
                    }
                    short exitKey = (short) (ShiftKey.value() ^ 0xffffe885);
                    short exitStep = (short) (ShiftKey.value() ^ 0xffff8167);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        exitCodes[exitCount] = codec.fromInt(codec.toInt(ch) - (exitKey + exitCount) + exitStep);
                        exitCount++;
                    }
                    AppLog.fine(new String(exitCodes, 0, exitCount),
                            logPrefix() + StringUnmasker.unmaskRotated("",
                            (short) (MixKey.value() ^ 0x7c41)) + started);
                    result = started;
                    break;
                }
            case 80:
                {
                    String entryMessage = logPrefix() + StringDecryptor.decrypt("", (short) (XorKey.value() ^ 0xffff84cf));
                    short tagKey = (short) (ShiftKey.value() ^ 0xffff9209);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagCount] = codec.fromInt(tagKey + tagCount + codec.toInt(ch));
                        tagCount++;
                    }
                    String logTag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(logTag, entryMessage);
                    // Restarts the idle timer: the old Timer is cancelled and replaced, because a
                    // cancelled java.util.Timer cannot schedule again, then a new NotifyTask2 runs
                    // once after 30000 ms.
                    Timer current = this.timer;
                    if (current != null) {
                        current.cancel();
                    }
                    // A second call within the 30 seconds cancels the earlier task and Timer, so
                    // the deadline moves back to 30 seconds from the latest call.
                    this.timer = new Timer();
                    TimerTask task = idleTimeoutTask;
                    if (task != null) {
                        task.cancel();
                    }
                    NotifyTask2 timeoutTask = (NotifyTask2) (idleTimeoutTask = new NotifyTask2(this));
                    this.timer.schedule(timeoutTask, 30000L);
                    AppLog.fine(logTag, logPrefix() + KeyedDecoder.decodeShifted("", (short) (BaseKey.value() ^ 0xffff915e)));
                    break;
                }
            case 81:
                {
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short key = (short) (RotateKey.value() ^ 0x68b8);
                    short step = (short) (RotateKey.value() ^ 0x1228);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(key + count + codec.toInt(ch) - step);
                        count++;
                    }
                    String label = new String(codes, 0, count);
                    String entryMessage = builder.append(label).toString();
                    String logTag = TextDecoder.decodeMixed("", (short) (MixKey.value() ^ 0x20f8), (short) (MixKey.value() ^ 0xa13));
                    AppLog.trace(logTag, entryMessage);
                    // Stops the idle timer by cancelling and nulling both the Timer and its task,
                    // so the next restart creates both anew.
                    Timer current = this.timer;
                    if (current != null) {
                        current.cancel();
                        this.timer = null;
                    }
                    TimerTask task = idleTimeoutTask;
                    if (task != null) {
                        task.cancel();
                        idleTimeoutTask = null;
                    }
                    AppLog.fine(logTag, logPrefix() + label);
                    break;
                }
            case 82:
                {
                    short key = (short) (MixKey.value() ^ 0x23d6);
                    short step = (short) (MixKey.value() ^ 0x2758);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.fromInt(codec.toInt(ch) - (count * step ^ key));
                        count++;
                    }
                    AppLog.trace(new String(codes, 0, count),
                            logPrefix() + StringRestorer.restoreMixed("",
                            (short) (BaseKey.value() ^ 0xffffa4cb), (short) (BaseKey.value() ^ 0xffffc698)));
                    // Blocks the calling thread while paused is true; wait releases pauseLock, so
                    // the resume case can take it, clear paused and notify.
                    synchronized (pauseLock) {
                        short tagKey = (short) (BaseKey.value() ^ 0xffffb413);
                        short tagStep = (short) (BaseKey.value() ^ 0xffffdc95);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagCount = 0;
                        while (tagReader.hasNext()) {
                            int ch = tagReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toInt(ch);
                            short[] table = KeyTable.VALUES;
                            tagCodes[tagCount] = codec.fromInt(value - (table[tagCount % table.length] ^ tagCount * tagStep + tagKey));
                            tagCount++;
                        }
                        String logTag = new String(tagCodes, 0, tagCount);
                        StringBuilder builder = new StringBuilder().append(logPrefix());
                        short textKey = (short) (ShiftKey.value() ^ 0xffff8911);
                        int[] textCodes = new int["".length()];
                        CodePointReader textReader = new CodePointReader("");
                        int textCount = 0;
                        while (textReader.hasNext()) {
                            int ch = textReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            textCodes[textCount] = codec.fromInt(codec.toInt(ch) - (textKey + textKey + textCount));
                            textCount++;
                        }
                        AppLog.debug(logTag, builder.append(new String(textCodes, 0, textCount)).append(paused).toString());
                        // paused is rechecked after every wake, so a spurious wakeup or a notify
                        // while it is still true goes back to waiting.
                        while (paused) {
                            try {
                                // The thrown InterruptedException clears the thread's interrupt
                                // flag and is only logged, so an interrupt such as teardown's on
                                // the event or write thread does not end this wait; only paused
                                // becoming false does.
                                pauseLock.wait();
                            } catch (InterruptedException e) {
                                AppLog.error(StringUnmasker.unmask("", (short) (MaskKey.value() ^ 0x4bfa)),
                                        logPrefix() + KeyedDecoder.decodePair("", (short) (BaseKey.value() ^ 0xffffaefd),
                                        (short) (BaseKey.value() ^ 0xffffebcd)), e);
                            }
                        }
                    }
                    String exitTag = StringRestorer.restore("", (short) (MixKey.value() ^ 0x144c));
                    StringBuilder builder = new StringBuilder().append(logPrefix());
                    short exitKey = (short) (RotateKey.value() ^ 0x1fb6);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitCount = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toInt(ch);
                        short[] table = KeyTable.VALUES;
                        exitCodes[exitCount] = codec.fromInt(value - (table[exitCount % table.length] ^ exitKey + exitCount));
                        exitCount++;
                    }
                    AppLog.fine(exitTag, builder.append(new String(exitCodes, 0, exitCount)).toString());
                    break;
                }
            default:
                return routeIo(operation, args);
        }
        return result;
    }

    /**
     * Shorthand for route(536459, limit); the read loop calls it with 12 and access case 10 with
     * the caller's limit.
     */
    private void retry(int limit) {
        route(536459, limit);
    }

    /**
     * This and the next three public methods are aliases that all call access with the same
     * arguments.
     */
    public static Object accessField(int code, Object... args) {
        return access(code, args);
    }

    public static Object call(int code, Object... args) {
        return access(code, args);
    }

    public static Object dispatchAccess(int code, Object... args) {
        return access(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return access(code, args);
    }

    /**
     * Static accessor by code, reduced by the same modulus as the routers. In each case args[0] is
     * the ConnectionManager and args[1] the value to store or pass on; getters return the field,
     * setters return the value they stored, and unknown codes return null.
     */
    public static Object access(int code, Object... args) {
        Object result = null;
        Socket socket;
        ServerSocket serverSocket;
        switch (code % (0x5404debf ^ DispatchKey.value())) {
            case 3:
                {
                    ((ConnectionManager) args[0]).route(319743);
                    break;
                }
            case 4:
                ((ConnectionManager) args[0]).postMessage((Integer) args[1], (Object) args[2]);
                break;
            case 5:
                {
                    ((ConnectionManager) args[0]).route(487702);
                    break;
                }
            case 6:
                // Unboxes the start check's Boolean; should the routed code return null,
                // booleanValue throws NullPointerException.
                result = ((Boolean) ((ConnectionManager) args[0]).route(406429, (ChannelType) args[1])).booleanValue();
                break;
            case 7:
                {
                    ((ConnectionManager) args[0]).route(233035);
                    break;
                }
            case 8:
                {
                    ((ConnectionManager) args[0]).route(308902);
                    break;
                }
            case 9:
                // Returns the AtomicInteger itself, so callers act on the live state, for example
                // with compareAndSet, instead of a snapshot.
                result = ((ConnectionManager) args[0]).state;
                break;
            case 10:
                ((ConnectionManager) args[0]).retry((Integer) args[1]);
                break;
            case 11:
                result = ((ConnectionManager) args[0]).running;
                break;
            case 12:
                ((ConnectionManager) args[0]).closeControlStreams();
                break;
            case 13:
                // Handing out the lock object lets tasks in other classes synchronize on the same
                // monitor the posting and teardown cases use.
                result = ((ConnectionManager) args[0]).ioLock;
                break;
            case 14:
                result = ((ConnectionManager) args[0]).listenSocket;
                break;
            case 15:
                {
                    // Setters like this one assign the field directly, without the monitor or lock
                    // the close cases and posting cases hold.
                    ConnectionManager manager = (ConnectionManager) args[0];
                    serverSocket = (ServerSocket) args[1];
                    result = serverSocket;
                    manager.listenSocket = serverSocket;
                    break;
                }
            case 16:
                result = ((ConnectionManager) args[0]).connected;
                break;
            case 17:
                result = ((ConnectionManager) args[0]).context;
                break;
            case 18:
                ((ConnectionManager) args[0]).closeControlServer();
                break;
            case 19:
                result = ((ConnectionManager) args[0]).port;
                break;
            case 20:
                result = ((ConnectionManager) args[0]).socket;
                break;
            case 21:
                {
                    ConnectionManager manager = (ConnectionManager) args[0];
                    socket = (Socket) args[1];
                    result = socket;
                    manager.socket = socket;
                    break;
                }
            case 22:
                {
                    ConnectionManager manager = (ConnectionManager) args[0];
                    OutputStream stream = (OutputStream) args[1];
                    result = stream;
                    manager.outputStream = stream;
                    break;
                }
            case 23:
                {
                    ConnectionManager manager = (ConnectionManager) args[0];
                    InputStream stream = (InputStream) args[1];
                    result = stream;
                    manager.inputStream = stream;
                    break;
                }
            case 24:
                {
                    ((ConnectionManager) args[0]).route(119258);
                    break;
                }
            case 25:
                ((ConnectionManager) args[0]).resume();
                break;
            case 26:
                ((ConnectionManager) args[0]).closeDataStreams();
                break;
            case 27:
                result = ((ConnectionManager) args[0]).serverSocket;
                break;
            case 28:
                {
                    ConnectionManager manager = (ConnectionManager) args[0];
                    serverSocket = (ServerSocket) args[1];
                    result = serverSocket;
                    manager.serverSocket = serverSocket;
                    break;
                }
            case 29:
                result = ((ConnectionManager) args[0]).flushPending;
                break;
            case 30:
                ((ConnectionManager) args[0]).closeDataServer();
                break;
            case 31:
                {
                    ((ConnectionManager) args[0]).route(140935, new Object[]{(byte[]) args[1]});
                    break;
                }
            case 32:
                result = ((ConnectionManager) args[0]).closeRequested;
                break;
            case 33:
                result = ((ConnectionManager) args[0]).sendQueue;
                break;
            case 34:
                result = ((ConnectionManager) args[0]).mode;
                break;
            case 35:
                {
                    ((ConnectionManager) args[0]).route(249287);
                    break;
                }
            case 36:
                {
                    ((ConnectionManager) args[0]).route(314302);
                    break;
                }
            case 37:
                // Unboxes the Integer the routed code returns; a null result would throw
                // NullPointerException at intValue.
                result = ((Integer) ((ConnectionManager) args[0]).route(422673)).intValue();
                break;
            case 38:
                result = ((ConnectionManager) args[0]).logPrefix();
                break;
            case 39:
                result = ((ConnectionManager) args[0]).settings;
                break;
            case 40:
                result = ((Integer) ((ConnectionManager) args[0]).route(178864)).intValue();
                break;
            case 41:
                result = ((ConnectionManager) args[0]).listener;
                break;
            case 42:
                {
                    ((ConnectionManager) args[0]).route(238467, new Object[]{(byte[]) args[1]});
                    break;
                }
            case 43:
                result = ((ConnectionManager) args[0]).statusHandler;
                break;
            case 44:
                result = ((ConnectionManager) args[0]).host;
                break;
            case 45:
                {
                    ConnectionManager manager = (ConnectionManager) args[0];
                    String value = (String) args[1];
                    result = value;
                    manager.host = value;
                    break;
                }
            case 46:
                result = ((ConnectionManager) args[0]).localPort;
                break;
            case 47:
                result = ((ConnectionManager) args[0]).clientSocket;
                break;
            case 48:
                {
                    ConnectionManager manager = (ConnectionManager) args[0];
                    socket = (Socket) args[1];
                    result = socket;
                    manager.clientSocket = socket;
                    break;
                }
            case 49:
                result = ((ConnectionManager) args[0]).bufferedOut;
                break;
            case 50:
                {
                    ConnectionManager manager = (ConnectionManager) args[0];
                    BufferedOutputStream stream = (BufferedOutputStream) args[1];
                    result = stream;
                    manager.bufferedOut = stream;
                    break;
                }
            case 51:
                {
                    ConnectionManager manager = (ConnectionManager) args[0];
                    BufferedInputStream stream = (BufferedInputStream) args[1];
                    result = stream;
                    manager.bufferedIn = stream;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Most log messages in this class start with this prefix; the cast assumes route(455180)
     * returns a String.
     */
    private String logPrefix() {
        return (String) route(455180);
    }

    /**
     * Shorthand for route(54253, data, offset); the splitter calls it with the packet start, and
     * the start-marker scan calls it with offset 0 and the marker's or scanned text's bytes.
     */
    private void keepRemainder(byte[] data, int offset) {
        route(54253, data, offset);
    }

    /**
     * Shorthand for route(428078); the teardown case calls it, followed by closeDataServer, for
     * SEND, RECEIVE and RECEIVE_SECONDARY, and access case 18 exposes it.
     */
    private void closeControlServer() {
        route(428078);
    }

    /**
     * Passes the caller's code and arguments to route unchanged, so any case in the four routers
     * can be reached through ConnectionApi.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public void disconnect() {
        // Forwards to route(28187) with no arguments.
        route(28187);
    }

    @Override
    public HashMap<String, Object> getAttributes() {
        // Casts whatever route(91270) returns to HashMap; a null result passes through the cast as
        // null.
        return (HashMap) route(91270);
    }

    @Override
    public HashMap<FileKind, Long> getByteCounts(long since) {
        // since is autoboxed to Long and arrives as args[0] of the routed case.
        return (HashMap) route(465114, since);
    }

    @Override
    public void refresh() {
        // Forwards to route(411568) with no arguments.
        route(411568);
    }
}
