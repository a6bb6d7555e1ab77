/*
 * Client that runs a task by binding to a service and sending it a start message through a
 * Messenger. execute calls bindService, which binds with an explicit action and package and then
 * loops until isConnected turns true. After that, a message with what = 1 and replyTo set to
 * replyMessenger is sent to serviceMessenger, so replies come back to MessageResultHandler.
 * isConnected and serviceMessenger are shared with the connection and handler objects, which reach
 * them through the static dispatch (case 6 hands out the AtomicBoolean itself, and case 5 stores
 * the messenger). Private methods are reached through invoke.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *　サービスに接続する. <br>
 *　クライアント-サービス間は同期的に動作する。
 *　<br>
 */
public class RemoteServiceClient implements TaskHandler{

    /**
     * Decoded once per instance and used as the prefix of every log message this client writes.
     */
    public String logTag = StringDecoder.decodeShifted("", (short) (SeedSource.seed() ^ 0x5f57),
            (short) (SeedSource.seed() ^ 0x2024));
    public Context context;
    /**
     * The methods here only read this flag or clear it; setting it to true happens elsewhere
     * through the object that dispatch case 6 returns.
     */
    public final AtomicBoolean isConnected = new AtomicBoolean(false);
    /**
     * Written through dispatch case 5 and cleared in unbindService; bindService treats a null
     * value after binding as a failed connection.
     */
    public Messenger serviceMessenger;
    public Callback callback = null;
    public ServiceConnection serviceConnection;

    //ステータス
    public static final int STATE_UNSET = -1;
    public static final int STATE_STOPPED  = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BOUND = 2;
    public static final int STATE_BINDING = 3;

    /**
     * The handler receives this client, and replyMessenger wraps it so it can be attached as
     * replyTo on outgoing messages.
     */
    public Handler replyHandler = new MessageResultHandler(this);
    public Messenger replyMessenger = new Messenger(replyHandler);

    public static final String EMPTY_TEXT;

    static {
        // 定数文字列を復号する
        int dispatchMask = DispatchKey.value() ^ 0x5404c07c;
        // The shift for each character is (count * step) XOR offset, with offset and step derived
        // from KeySource and a DispatchKey mask.
        short offset = (short) (0x4af5 ^ KeySource.key());
        short step = (short) (dispatchMask ^ KeySource.key());
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.encode((count * step ^ offset) + codec.decode(ch));
            count++;
        }
        EMPTY_TEXT = new String(codes, 0, count);
    }

    /**
     * コンストラクタ.
     * @param context コンテキスト
     */
    public RemoteServiceClient(Context context) {
        this.context = context;
        // The connection object gets this client so that its callbacks can update the shared
        // fields.
        serviceConnection = new MessengerConnection(this);
    }



    /**
     * バックグランドタスクの実行する。
     * @throws Exception サービスへの接続に失敗した場合
     */
    @Override
    public void execute() throws Exception {
        String suffix = StringRevealer.reveal("",
                (short) (SeedSource.seed() ^ 0x217c), (short) (SeedSource.seed() ^ 0x434));
        // ログタグを復号する
        short tagKey = (short) (MaskSource.mask() ^ 0xffffdd1f);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // tagKey is added three times, plus the character index.
            tagCodes[tagLength] = codec.encode(tagKey + tagKey + tagKey + tagLength + codec.decode(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, logTag + suffix);
        // The start message is sent only after a successful bind; otherwise a debug line is logged
        // and a bare Exception is thrown without a cause.
        if (bindService()) {
            //処理開始メッセージを送信
            Message msg = Message.obtain(null, 1);
            msg.replyTo = replyMessenger;
            serviceMessenger.send(msg);

        } else {
            AppLog.debug(tag, logTag + StringUnscrambler.unscrambleMixed("",
                    (short) (ShiftSource.shift() ^ 0xffffb950), (short) (ShiftSource.shift() ^ 0xffffbc1f)));
            throw new Exception();
        }
        // The closing log is reached only on the success path.
        AppLog.fine(tag, logTag + suffix);
    }

    /**
     * サービスに接続する
     * @return
     *     true;サービスに接続成功.
     *     false;サービスに接続失敗.
     * @exception Exception サービス接続時に異常発生
     */
    private boolean bindService() throws Exception {
        String suffix = StringUnscrambler.unscramble("",
                (short) (DispatchKey.value() ^ 0xffffdda1), (short) (DispatchKey.value() ^ 0xffffdefa));
        String tag = StringRestorer.restore("", (short) (SeedSource.seed() ^ 0x5887), (short) (SeedSource.seed() ^ 0x2818));
        AppLog.trace(tag, logTag + suffix);
        // result records whether the bind attempt went through, and connected is the value
        // actually returned.
        boolean connected = false;
        boolean result = true;

        //task has to wait for service completely bind.
        if(!isConnected.get()) {
            // This block, including the wait loop, is skipped when already connected; the method
            // then goes straight to the messenger check.
            Intent intent = new Intent();
            // アクション名を復号する
            short actionKey = (short) (SaltSource.salt() ^ 0x6ab);
            int[] actionCodes = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionLength = 0;
            while (actionCursor.hasNext()) {
                int ch = actionCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is reduced by twice the key plus its index.
                actionCodes[actionLength] = codec.encode(codec.decode(ch) - (actionKey + actionKey + actionLength));
                actionLength++;
            }
			intent.setAction(new String(actionCodes, 0, actionLength));
            // パッケージ名を復号する
            short packageKey = (short) (MaskSource.mask() ^ 0xffff9240);
            int[] packageCodes = new int["".length()];
            CharCursor packageCursor = new CharCursor("");
            int packageLength = 0;
            while (packageCursor.hasNext()) {
                int ch = packageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                packageCodes[packageLength] = codec.encode((packageKey ^ packageLength) + codec.decode(ch));
                packageLength++;
            }
			// Setting the package makes the intent explicit, which Context.bindService requires
			// for service intents on newer Android releases.
			intent.setPackage(new String(packageCodes, 0, packageLength));
			try {
				
				if(!context.bindService(intent, serviceConnection,
                        Context.BIND_AUTO_CREATE)) { //サービスの取得に失敗時
                	// A false return from the platform skips the wait loop and yields false
                	// without throwing.
                	result = false;
                }
				
			} catch(Exception ex) {
                // The original exception appears only as its toString in the log; the thrown
                // Exception carries no cause.
                StringBuilder builder = new StringBuilder().append(logTag);
                short errorKey = (short) (SeedSource.seed() ^ 0x47aa);
                int[] errorCodes = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int ch = errorCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    errorCodes[errorLength] = codec.encode(codec.decode(ch) - (errorKey ^ errorLength));
                    errorLength++;
                }
				AppLog.info(tag,
                        builder.append(new String(errorCodes, 0, errorLength)).append(ex.toString()).toString());
				
				throw new Exception();
			}
            //サービスバインド完了を待つ。
            while(result && isConnected.get() != true) {
                // The loop has no sleep or timeout; it ends only when another thread sets
                // isConnected, and it writes a debug line on every pass.
                StringBuilder builder = new StringBuilder().append(logTag);
                short waitKey = (short) (OffsetSource.offset() ^ 0x14c);
                short waitOffset = (short) (OffsetSource.offset() ^ 0x7646);
                int[] waitCodes = new int["".length()];
                CharCursor waitCursor = new CharCursor("");
                int waitLength = 0;
                while (waitCursor.hasNext()) {
                    int ch = waitCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    waitCodes[waitLength] = codec.encode(waitKey + waitLength + codec.decode(ch) + waitOffset);
                    waitLength++;
                }
                AppLog.debug(tag, builder.append(new String(waitCodes, 0, waitLength)).toString());
            }
        }

        //正常終了時、メッセンジャが取得済みか確認
        if (result && serviceMessenger == null) {
            // For example, if binding worked but no messenger was stored, the service is unbound
            // and connected stays false.
            unbindService();
        } else {
            // When already connected with a stored messenger, result is still true, so the method
            // returns true without binding again.
            connected = result;
        }

        AppLog.fine(tag, logTag + suffix);
        return connected;
    }

    /**
     * サービスを解除する。<br>
     */
    private void unbindService() {
        // Nothing is done unless the flag is set, so repeated calls are harmless.
        if (isConnected.get()) {

            try {
                // Context.unbindService throws IllegalArgumentException when the connection is not
                // registered; that case is logged, and serviceMessenger then keeps its value.
                context.unbindService(serviceConnection);
                serviceMessenger = null;
            } catch (IllegalArgumentException e) {
                StringBuilder builder = new StringBuilder().append(logTag);
                short messageKey = (short) (SaltSource.salt() ^ 0x2c11);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    short[] shifts = KeyTable.shifts;
                    // Each code is reduced by the KeyTable shift at index mod table length, XOR
                    // (key + index).
                    messageCodes[messageLength] = codec.encode(decoded
                            - (shifts[messageLength % shifts.length] ^ (messageKey + messageLength)));
                    messageLength++;
                }
                String message = builder.append(new String(messageCodes, 0, messageLength)).toString();
                short tagKey = (short) (KeySource.key() ^ 0x20c9);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    short[] shifts = KeyTable.shifts;
                    tagCodes[tagLength] = codec.encode((shifts[tagLength % shifts.length] ^ (tagKey + tagKey + tagLength))
                            + decoded);
                    tagLength++;
                }
                AppLog.error(new String(tagCodes, 0, tagLength), message, e);
            }
            // The flag is cleared whether or not the unbind call threw.
            isConnected.compareAndSet(true, false);
        }
    }

    private void setCallback(Callback callback) {
        StringBuilder builder = new StringBuilder().append(logTag);
        short suffixKey = (short) (ShiftSource.shift() ^ 0xffffd8f9);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixKey + suffixLength));
            suffixLength++;
        }
        String suffix = new String(suffixCodes, 0, suffixLength);
        String message = builder.append(suffix).toString();
        short tagKey = (short) (ShiftSource.shift() ^ 0xffffc8e6);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            tagCodes[tagLength] = codec.encode(tagKey + tagKey + tagLength + codec.decode(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        // The callback is only stored here; it is read back through dispatch case 3.
        this.callback = callback;
        AppLog.fine(tag, logTag + suffix);
    }

	public static Object fieldAccess(int methodId, Object... args) {
		// Plain alias for dispatch with the same ids.
		return dispatch(methodId, args);
	}

	/**
	 * インスタンスのフィールドへアクセスする。
	 */
	public static Object dispatch(int methodId, Object... args) {
		Object result;
		switch(methodId % (0x5404debf ^ DispatchKey.value())) {

		case 3: //callback
			result = ((RemoteServiceClient) args[0]).callback;
			break;

		case 4: //logTag field
			result = ((RemoteServiceClient) args[0]).logTag;
			break;

		case 5: { //serviceMessenger field
			RemoteServiceClient client = (RemoteServiceClient) args[0];
			Messenger messenger = (Messenger) args[1];
			// Case 5 both stores the messenger on the client and returns it.
			result = messenger;
			client.serviceMessenger = messenger;
			break;
		}

		case 6: //isConnected
			result = ((RemoteServiceClient) args[0]).isConnected;
			break;

		default:
			return null;
		}

		return result;
	}

	@Override
	public Object invoke(int methodId, Object... args) {
		try {
			// ids 7, 8, 222 and 1144 reach bindService, unbindService, execute and setCallback
			// after reduction; others return null.
			switch(methodId % (0x5404debf ^ DispatchKey.value())) {

			case 7: //bindService
				return bindService();

			case 8: //unbindService
				unbindService();
				return null;

			case 222: //execute
				execute();
				return null;

			case 1144: //setCallback
				setCallback((Callback)args[0]);
				return null;

			default:
				return null;
			}
		} catch (Throwable thrown) {
			// Checked exceptions from execute or bindService escape unchanged even though invoke
			// declares none, so callers must catch Exception and not just RuntimeException.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * 検査例外を宣言なしでそのまま投げ直す。
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable is thrown as is and this method
		// never returns.
		throw (T) thrown;
	}
}
