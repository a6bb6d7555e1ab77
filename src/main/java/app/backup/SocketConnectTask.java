/*
 * Connects a ConnectionManager's socket and reacts to failure by moving the manager's shared
 * AtomicInteger state. The run path logs a message of a manager-supplied prefix plus the port,
 * connects the socket to the manager's host and port with a 5000 ms timeout, passes buffered
 * wrappers of the socket's streams to the manager, then makes a call with ChannelType.DEFAULT
 * followed by two more manager calls. An IOException triggers call 5444 and a chain of
 * compare-and-set transitions that decides what is reported; any other exception reports
 * UNEXPECTED unless the state is 3. All access to the manager goes through ConnectionManager.call
 * with integer codes.
 */
package app.backup;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public class SocketConnectTask implements Runnable {

    /**
     * Supplies the socket, host, port and state, so these must be set before run.
     */
    public final ConnectionManager connection;

    public SocketConnectTask(ConnectionManager connection) {
        this.connection = connection;
    }

    private Object handle(int command, Object... args) {
        switch (command % (0x5404debf ^ DispatchKey.seed())) {
            case 4568://run
            {
                // Suffix appended to the prefix in the error and completion logs.
                final String job = StringUnshifter.unshift("", (short) (KeyBase.base() ^ 0x5e20),
                        (short) (KeyBase.base() ^ 0x6ee3));
                // The prefix from call 38 starts this message and every later log line.
                StringBuilder msgBuilder = new StringBuilder().append((String) ConnectionManager.call(38, connection));
                short infixKey = (short) (KeyOffset.offset() ^ 0xffff8b53);
                int[] infixCodes = new int["".length()];
                CodeReader infixReader = new CodeReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int code = infixReader.next();
                    CharCodec codec = CharCodec.of(code);
                    infixCodes[infixLength] = codec.toChar(infixKey + infixKey + infixKey + infixLength + codec.toValue(code));
                    infixLength++;
                }
                // The port from call 243829 ends the message, the same value later used to
                // connect.
                String msg = msgBuilder.append(new String(infixCodes, 0, infixLength))
                        .append(((Integer) ConnectionManager.call(243829, connection)).intValue()).toString();
                final String tag = StringUnscrambler.unscramble("", (short) (KeyShift.shift() ^ 0x3c71),
                        (short) (KeyShift.shift() ^ 0x5a35));
                AppLog.trace(tag, msg);
                try {
                    // Socket.connect throws SocketException, an IOException, if this socket is
                    // already connected or closed, which lands in the first catch.
                    Socket socket = (Socket) ConnectionManager.call(476804, connection);
                    String host = (String) ConnectionManager.call(227600, connection);
                    int port = (int) ConnectionManager.call(243829, connection);
                    // A connect taking over 5000 ms throws SocketTimeoutException, also an
                    // IOException, so a timeout follows the same state transitions as a refused
                    // connection.
                    socket.connect(new InetSocketAddress(host, port), 5000);
                    // The socket is fetched from the manager again for each stream; each stream is
                    // wrapped in a buffer before being passed to call.
                    final OutputStream outputStream = (OutputStream) ConnectionManager.call(173398, connection,
                            new BufferedOutputStream(((Socket) ConnectionManager.call(476804, connection)).getOutputStream()));
                    final InputStream inputStream = (InputStream) ConnectionManager.call(530987, connection,
                            new BufferedInputStream(((Socket) ConnectionManager.call(476804, connection)).getInputStream()));
                    // Made only after both streams are in place; the returned Boolean is unboxed.
                    boolean mContinue = (Boolean) ConnectionManager.call(400938, connection, ChannelType.DEFAULT);

                    // These two calls run only after a successful connect and stream setup, in
                    // this order.
                    ConnectionManager.call(298014, connection);

                    ConnectionManager.call(102967, connection);

                } catch (IOException e) {
                    // Runs before any state change, so it happens on every IOException.
                    ConnectionManager.call(5444, connection);

                    //IOEに対応して、状態を変化させる
                    if (((AtomicInteger) ConnectionManager.call(341343, connection)).compareAndSet(4, 5)) {
                        ConnectionManager.call(303418, connection, 12);

                    } else if (!((AtomicInteger) ConnectionManager.call(341343, connection)).compareAndSet(1, 2)
                            && !((AtomicInteger) ConnectionManager.call(341343, connection)).compareAndSet(0, 2)) {
                        StringBuilder debugBuilder = new StringBuilder()
                                .append((String) ConnectionManager.call(38, connection));
                        short debugKey = (short) (KeyBase.base() ^ 0x73ab);
                        int[] debugCodes = new int["".length()];
                        CodeReader debugReader = new CodeReader("");
                        int debugLength = 0;
                        while (debugReader.hasNext()) {
                            int code = debugReader.next();
                            CharCodec codec = CharCodec.of(code);
                            debugCodes[debugLength] = codec.toChar(codec.toValue(code) - (debugKey + debugLength));
                            debugLength++;
                        }
                        AppLog.debug(tag, debugBuilder.append(new String(debugCodes, 0, debugLength)).toString());

                    } else {
                        ConnectionManager.call(379264, connection, 7, Outcome3.CONNECT_FAILED);
                    }
                    // Logged with the exception after whichever of the three outcomes ran.
                    AppLog.error(tag, (String) ConnectionManager.call(38, connection) + job, e);

                } catch (Exception e) {
                    // State 3 suppresses the UNEXPECTED report; unlike the IOException path, the
                    // report comes before call 5444.
                    if (((AtomicInteger) ConnectionManager.call(341343, connection)).get() != 3) {
                        ConnectionManager.call(379264, connection, 7, Outcome3.UNEXPECTED);
                    }
                    ConnectionManager.call(5444, connection);

                    AppLog.error(tag, (String) ConnectionManager.call(38, connection) + job, e);
                }
                // Runs after success or either catch; an Error is not caught by Exception, so it
                // skips this line.
                AppLog.fine(tag, (String) ConnectionManager.call(38, connection) + job);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    @Override
    public void run() {
        // Enters handle with a fixed code and ignores its null result.
        handle(91256);
    }
}
