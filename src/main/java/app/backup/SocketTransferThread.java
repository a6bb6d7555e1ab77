/*
 * Thread that sets up the Wi-Fi Direct socket link for a WifiDirectManager. run asks the manager
 * for the current ActionType: for RECEIVE or SEND the group owner takes the server role, and for
 * RECEIVE_SECONDARY or SEND_REMOTE the other device takes the client role, each calling invoke
 * with its own code. The server case listens on port 10000, stores the listening and accepted
 * sockets through the manager and posts the peer address to the manager's Handler. The client case
 * connects to the group owner's address on port 10000. On failure, the catch blocks pass the
 * manager a status of 2 or 4.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pInfo;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** Socketの接続を諸々やる */
public class SocketTransferThread extends Thread {
    public static final String TAG;

    static {
        int seed = RandomSeeds.randomInt();
        // mask is fixed by constants; the key expression on the next line, (~mask & seed | ~seed &
        // mask), is simply mask XOR seed written with AND, OR and NOT.
        int mask = ~2075203765 & 0x21c63166 | ~566636902 & 0x7bb118b5;
        // TAG is decoded once, when the class loads, from values read from StateRegister and
        // RandomSeeds.
        TAG = StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ (~mask & seed | ~seed & mask)),
                (short) (StateRegister.loadCachedHash() ^ (~14831627 & 0xe24f5d | ~14831453 & 0xe2500b)));
    }

    public final WifiDirectManager host;
    public final boolean groupOwner;

    public SocketTransferThread(WifiDirectManager host, boolean groupOwner) {
        super();
        this.host = host;
        String TAG = BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 12581), (short) (MersenneTwister.nextSeedInt() ^ 3851));
        // 埋め込み文字列を復号する
        short base = (short) (StateRegister.loadCachedHash() ^ 0x72ff);
        short step = (short) (StateRegister.loadCachedHash() ^ 0x6d04);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toCode(ch);
            short[] keys = KeyTable.keys;
            // Since ^ binds more loosely than + and *, each code has keys[index % keys.length] ^
            // (index * step + base) subtracted, and the key table repeats cyclically over long
            // strings.
            codes[index] = codec.fromCode(value - (keys[index % keys.length] ^ index * step + base));
            index++;
        }
        String logMessage = new String(codes, 0, index);
        AppLog.trace(TAG, logMessage);
        // groupOwner is final, so it must be assigned here; it decides which branch of run does
        // any work.
        this.groupOwner = groupOwner;
        AppLog.fine(TAG, logMessage);
    }

    @Override
    public void run() {
        String TAG = BitStringUtils.unshiftString("", (short) (KeyStream.getCachedInt() ^ 0xfffffdaa), (short) (KeyStream.getCachedInt() ^ 0xffffe0d4));
        short key = (short) (StateRegister.loadCachedHash() ^ 0x77eb);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
            index++;
        }
        String logMessage = new String(codes, 0, index);
        AppLog.trace(TAG, logMessage);
        // The manager's result is cast to ActionType; any other action reaches default and the
        // thread ends without opening a socket.
        switch ((ActionType) WifiDirectManager.dispatchStatic(411803, host)) {
            case RECEIVE:
            case SEND:
                // Server.
                if (groupOwner) {
                    AppLog.debug(TAG, ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 14085)));
                    invoke(86693);
                }
                break;

            case RECEIVE_SECONDARY:
            case SEND_REMOTE:
                // Client.
                if (!groupOwner) {
                    short base = (short) (RandomSeeds.randomInt() ^ 0x1fa9);
                    short offset = (short) (RandomSeeds.randomInt() ^ 0x6e97);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code has base plus its position subtracted and offset added.
                        messageCodes[messageIndex] = codec.fromCode(codec.toCode(ch) - (base + messageIndex) + offset);
                        messageIndex++;
                    }
                    AppLog.debug(TAG, new String(messageCodes, 0, messageIndex));
                    invoke(16258);
                }
                break;

            default:
                break;
        }
        AppLog.fine(TAG, logMessage);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4: {
                // Clientとして起動された場合：グループオーナーのServerへ接続する。
                String errorStr;
                String TAG = BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 25993));
                String text = ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 36414));
                short base = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcb11);
                short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff41d);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is shifted up by base, offset and its position.
                    codes[index] = codec.fromCode(base + index + codec.toCode(ch) + offset);
                    index++;
                }
                String str = new String(codes, 0, index);
                short key = (short) (SplitMixRandom.nextInt() ^ 0x40d);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Unlike the loop above, the subtracted key is XORed with the position rather
                    // than added to it.
                    messageCodes[messageIndex] = codec.fromCode(codec.toCode(ch) - (key ^ messageIndex));
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                AppLog.trace(str, message);
                // The socket is created before the try block so the finally block can close it on
                // every path.
                Socket socket = new Socket();
                try {
                    AppLog.debug(str, text +
                                       ((WifiP2pInfo) WifiDirectManager.dispatchStatic(433472, host)).groupOwnerAddress
                                               .getHostAddress());
                    // Binding to null picks an ephemeral local port and any local address before
                    // connecting.
                    socket.bind(null);
                    errorStr = ((WifiP2pInfo) WifiDirectManager.dispatchStatic(433472, host)).groupOwnerAddress
                                                       .getHostAddress();
                    // Connects to port 10000, the port the server case listens on, and gives up
                    // after 5000 ms.
                    socket.connect(new InetSocketAddress(errorStr, 10000), 5000);
                } catch (ConnectException e) {
                    // ConnectException must be caught before its superclass IOException; a refused
                    // connection passes 2 to the manager, while other I/O errors pass 4.
                    WifiDirectManager.dispatchStatic(509343, host, 2);
                    AppLog.error(str, message, e);
                } catch (IOException e) {
                    WifiDirectManager.dispatchStatic(509343, host, 4);
                    AppLog.error(str, message, e);
                } finally {
                    try {
                        // Closing in finally means the connection never outlives this case,
                        // whether or not it succeeded.
                        socket.close();
                    } catch (Exception e) {
                        AppLog.error(str, TAG, e);
                    }
                }
                AppLog.fine(str, message);
                break;
            }
            case 5: {
                // Serverとして起動された場合：Clientからの接続を待ち受け、接続元のアドレスを通知する。
                short key = (short) (SplitMixRandom.nextInt() ^ 0x4552);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    // Here ^ applies to key + index, so the table entry is XORed with the sum of
                    // the key and the position.
                    codes[index] = codec.fromCode(value - (keys[index % keys.length] ^ key + index));
                    index++;
                }
                String TAG2 = new String(codes, 0, index);
                String connect = CodecUtils.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 9682));
                AppLog.trace(TAG2, connect);
                try {
                    // The new ServerSocket is bound to port 10000, handed to the manager, and read
                    // back on the next line before accept.
                    ServerSocket serverSocket = (ServerSocket) WifiDirectManager.dispatchStatic(249265, host, new ServerSocket(10000));
                    // accept blocks this thread until a client connects; the accepted socket is
                    // stored through the manager and read back below.
                    Socket socket2 = (Socket) WifiDirectManager.dispatchStatic(173416, host, ((ServerSocket) WifiDirectManager.dispatchStatic(390132, host)).accept());

                    InetAddress clientInetAddress = ((Socket) WifiDirectManager.dispatchStatic(124653, host)).getInetAddress();
                    // getInetAddress returns null for a socket that is not connected, and in that
                    // case no message is posted.
                    if (clientInetAddress != null) {
                        // Message.obtain takes a message from the shared pool instead of
                        // allocating a new one.
                        Message msg = Message.obtain();
                        msg.obj = clientInetAddress;
                        ((Handler) WifiDirectManager.dispatchStatic(119237, host)).sendMessage(msg);
                    }
                } catch (IOException e2) {
                    WifiDirectManager.dispatchStatic(509343, host, 4);
                    AppLog.info(TAG2, connect + e2);
                } catch (Exception e3) {
                    AppLog.info(TAG2, connect + e3);
                } finally {
                    // Runs on every path, including after a failed bind or accept.
                    WifiDirectManager.dispatchStatic(373884, host);
                }
                AppLog.fine(TAG2, connect);
                break;
            }
            case 4568:
                // Calls run directly on the calling thread; this starts no new thread.
                run();
                break;
            default:
                return null;
        }

        return null;
    }

}
