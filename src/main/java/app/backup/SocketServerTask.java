/*
 * Runs as a one-shot server for a ConnectionManager: it opens a ServerSocket, binds it, waits for
 * one client, wraps the accepted socket's streams in buffers, stores them in the manager, then
 * runs follow-up manager steps. All shared state lives in the manager and is read or replaced
 * through accessField with numeric selectors. This includes the sockets, the streams, the port,
 * the flags and an integer state held in an AtomicInteger. Failures are turned into state changes
 * with compare-and-set. A finally block clears a flag and calls one more manager step on every
 * exit from the try.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SocketServerTask implements Runnable {

    /**
     * Owns every socket, stream and state value this task touches; set once in the constructor.
     */
    public final ConnectionManager service;

    public SocketServerTask(ConnectionManager service) {
        this.service=service;
    }

    // Runs the handler selected by the given code
    private Object handle(int code, Object... args) {
        // Only a remainder of 4568 runs the server; run passes 47912 through this same check, and
        // other remainders return null.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                String startTag = BackupUtils.decodeText("", (short)(SeedGenerator.seedInt() ^ 0xfffff6c2), (short)(SeedGenerator.seedInt() ^ 0xffff9982));
                // The string from selector 38 prefixes every log message in this method.
                StringBuilder startMessage = new StringBuilder().append((String) ConnectionManager.accessField(38, (this.service)));
                short startKey = (short) (SaltProvider.salt() ^ 0x4647);
                int[] startCodes = new int["".length()];
                CodePointReader startReader = new CodePointReader("");
                int startLength = 0;
                while (startReader.hasNext()) {
                    int ch = startReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    startCodes[startLength] = mapper.fromCode(mapper.toCode(ch) - (startKey + startLength));
                    startLength++;
                }
                AppLog.trace(startTag, startMessage.append(new String(startCodes, 0, startLength)).toString());
                try {
                    boolean notNoService;
                    // The state check and the hand-off of a new ServerSocket (selector 525561)
                    // happen under the monitor from selector 330511. A state of 3 skips all setup
                    // but still reaches the finally block.
                    synchronized (ConnectionManager.accessField(330511, (this.service))) {
                        if (((AtomicInteger) ConnectionManager.accessField(341343, (this.service))).get() != 3) {
                            ServerSocket created = (ServerSocket) ConnectionManager.accessField(525561, (this.service), new ServerSocket());
                            notNoService = true;
                        } else {
                            notNoService = false;
                        }
                    }
                    if (notNoService) {
                        ((ServerSocket) ConnectionManager.accessField(373856, (this.service))).setReuseAddress(true);
                        // When true, the socket binds to the port from selector 59644 on the
                        // wildcard address, and accept waits at most 80 * 1000 = 80000 ms. When
                        // false, no timeout is set.
                        if (((AtomicBoolean) ConnectionManager.accessField(536398, (this.service))).get()) {
                            ((ServerSocket) ConnectionManager.accessField(373856, (this.service))).setSoTimeout(80 * 1000);
                            ServerSocket serverSocket = (ServerSocket) ConnectionManager.accessField(373856, (this.service));
                            InetSocketAddress inetSocketAddress = new InetSocketAddress((Integer) ConnectionManager.accessField(59644, (this.service)));
                            serverSocket.bind(inetSocketAddress);
                        } else {
                            ((ServerSocket) ConnectionManager.accessField(373856, (this.service))).bind(null);
                            LocalBroadcastManager.getInstance((Context) ConnectionManager.accessField(37943, (this.service))).sendBroadcast(new Intent(StringDecoderA.decode("", (short)(KeyProvider.keyInt() ^ 0xffffbbb9))));
                        }

                        AppLog.debug(StringDecoderE.decode("", (short)(SeedGenerator.seedInt() ^ 0xffff9400)), ConnectionManager.accessField(38, (this.service)) + TextDecoder.decode("", (short)(SeedGenerator.seedInt() ^ 0xffffe5b3)) + ((ServerSocket) ConnectionManager.accessField(373856, (this.service))).getLocalPort() + CryptoUtil2.decodeWithKeys("\n", (short)(KeyStream.getCachedInt() ^ 0xffffee8d), (short)(KeyStream.getCachedInt() ^ 0xfffff13e)));

                        // Blocks until a client connects; the socket is stored with selector 70482
                        // and read back with 124661.
                        Socket socket = (Socket) ConnectionManager.accessField(70482, (this.service), ((ServerSocket) ConnectionManager.accessField(373856, (this.service))).accept());

                        // tag for the accepted-connection log
                        short acceptKey1 = (short) (KeyProvider.keyInt() ^ 0xffff9976);
                        short acceptKey2 = (short) (KeyProvider.keyInt() ^ 0xffffbfe0);
                        int[] acceptCodes = new int["".length()];
                        CodePointReader acceptReader = new CodePointReader("");
                        int acceptLength = 0;
                        while (acceptReader.hasNext()) {
                            int ch = acceptReader.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            acceptCodes[acceptLength] = mapper.fromCode((acceptLength * acceptKey2 ^ acceptKey1) + mapper.toCode(ch));
                            acceptLength++;
                        }
                        AppLog.debug(new String(acceptCodes, 0, acceptLength), ConnectionManager.accessField(38, (this.service)) + StringDecoderE.decodeWithKeys("", (short)(KeyStream.getCachedInt() ^ 0xffff81e6), (short)(KeyStream.getCachedInt() ^ 0xffff96a1)));

                        // Both directions are buffered and stored (selectors 254696 and 298041)
                        // before the follow-up calls run.
                        OutputStream outputStream = ((Socket) ConnectionManager.accessField(124661, (this.service))).getOutputStream();
                        ConnectionManager.accessField(254696, (this.service), new BufferedOutputStream(outputStream));
                        InputStream inputStream = ((Socket) ConnectionManager.accessField(124661, (this.service))).getInputStream();
                        ConnectionManager.accessField(298041, (this.service), new BufferedInputStream(inputStream));

                        ConnectionManager.accessField(471371, (this.service));
                        // The three further steps run only when the CONTROL check returns true.
                        // One of them passes 0 and null to selector 379264, which the error paths
                        // call with 7.
                        if ((Boolean) ConnectionManager.accessField(400938, (this.service), (ChannelType.CONTROL))) {
                            ConnectionManager.accessField(476791, (this.service));
                            ConnectionManager.accessField(379264, (this.service), 0, null);
                            ConnectionManager.accessField(92114, (this.service));
                        }
                    }

                } catch (IOException e) {
                    // The transitions are tried in order. First, 4 becomes 5 and selector 303418
                    // gets 0. Otherwise, 1 or 0 becomes 2 and CONNECTION_ERROR is reported; the 0
                    // check runs only if the 1 check fails. Any other state is only logged. For
                    // example, state 1 plus a timed-out accept gives state 2 and a
                    // CONNECTION_ERROR report.
                    if (((AtomicInteger) ConnectionManager.accessField(341343, (this.service))).compareAndSet(4, 5)) {
                        ConnectionManager.accessField(303418, (this.service), (0));
                    } else if (((AtomicInteger) ConnectionManager.accessField(341343, (this.service))).compareAndSet(1, 2)
                            || ((AtomicInteger) ConnectionManager.accessField(341343, (this.service))).compareAndSet(0, 2)) {
                        ConnectionManager.accessField(379264, (this.service), 7, Outcome3.CONNECTION_ERROR);
                    } else {
                        AppLog.debug(BitStringUtils.decodeString("", (short)(KeyProvider.keyInt() ^ 0xffffffd6)), ConnectionManager.accessField(38, (this.service)) + ReflectUtil.decodeText("", (short)(SeedGenerator.seedInt() ^ 0xffffec3f)));
                    }
                    // tag for the I/O error log
                    short errorKey1 = (short) (OffsetProvider.offset() ^ 0x6d54);
                    short errorKey2 = (short) (OffsetProvider.offset() ^ 0x6dc5);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int ch = errorReader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        errorCodes[errorLength] = mapper.fromCode(errorKey1 + errorLength + mapper.toCode(ch) + errorKey2);
                        errorLength++;
                    }
                    AppLog.error(new String(errorCodes, 0, errorLength), ConnectionManager.accessField(38, (this.service)) + BackupUtils.decodeSuffix("", (short)(ShiftProvider.shift() ^ 0x6595)), e);

                } catch (Exception e) {
                    AppLog.error(BackupUtils.decodeTag("", (short)(OffsetProvider.offset() ^ 0x7c9f), (short)(OffsetProvider.offset() ^ 0x2744)), ConnectionManager.accessField(38, (this.service)) + StringDecoderA.decodeWithKeys("", (short)(ShiftProvider.shift() ^ 0x431c), (short)(ShiftProvider.shift() ^ 0x19ea)), e);
                    // Any other exception, such as a failed cast of a manager value, is reported
                    // as ERROR unless the state is 3.
                    if (((AtomicInteger) ConnectionManager.accessField(341343, (this.service))).get() != 3) {
                        ConnectionManager.accessField(379264, (this.service), 7, Outcome3.ERROR);
                    }

                } finally {
                    ((AtomicBoolean) ConnectionManager.accessField(298001, (this.service))).set(false);
                    ConnectionManager.accessField(200484, (this.service));
                }
                AppLog.fine(CryptoUtil2.decode("", (short)(OffsetProvider.offset() ^ 0x48a6)), ConnectionManager.accessField(38, (this.service)) + TextDecoder.decodeSuffix("", (short)(MaskProvider.mask() ^ 0xffffcaa6)));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /* 非同期 処理（メイン） */
    @Override
    public void run() {
        // The whole accept sequence runs on the calling thread, which stays blocked until a client
        // arrives, the timeout expires or the socket fails.
        handle(47912);
    }
}
