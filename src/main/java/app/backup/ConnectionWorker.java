/*
 * Runs one connection attempt for a ConnectionManager on a worker thread. run passes a fixed code
 * to handle, whose switch picks a case by the remainder of that code divided by a divisor mixed
 * from DispatchKey.key(). The connecting case reads the socket, host and port from the manager
 * through ConnectionManager.invoke and connects with a timeout. It then hands buffered wrappers of
 * the socket's streams to the manager and calls further manager steps. On failure it moves the
 * manager's AtomicInteger state and reports a result code, and a finally block always clears an
 * AtomicBoolean flag and notifies the manager.
 */
package app.backup;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ConnectionWorker implements Runnable {
	/**
	 * Every value and step in this class comes from calls on this manager, selected by invoke
	 * codes.
	 */
	public final ConnectionManager host;
	
	public ConnectionWorker(ConnectionManager manager) {
		this.host = manager;
	}

	// Routes a call by its code; the divisor depends on DispatchKey.key()
	private Object handle(int code, Object... args) {
		// Anything thrown here, checked or not, leaves through sneakyThrow unwrapped. Callers of
		// run or dispatch can therefore receive a checked exception that no signature declares.
		try {
			switch (code % (0x5404debf ^ DispatchKey.key())) {
				case 4568:
					{
						// The String from invoke(38, host) is the prefix of every log message in
						// this case.
						StringBuilder builder = new StringBuilder().append((String) ConnectionManager.invoke(38, host));
						short startKey = (short) (PadSource.pad() ^ 0x16d6);
						int[] codes = new int["".length()];
						CodePointIterator iter = new CodePointIterator("");
						int index = 0;
						while (iter.hasMore()) {
							int cp = iter.nextChar();
							CharDecoder decoder = CharDecoder.forCode(cp);
							codes[index] = decoder.mapOut((startKey ^ index) + decoder.mapIn(cp));
							index++;
						}
						String runLabel = new String(codes, 0, index);
						String startMessage = builder.append(runLabel).toString();
						String _TAG = CharCodec.revealPair("", (short) (ShiftSource.shift() ^ 0x58af),
								(short) (ShiftSource.shift() ^ 0x6cc1));
						AppLog.trace(_TAG, startMessage);
						try {
							StringBuilder connectBuilder = new StringBuilder().append((String) ConnectionManager.invoke(38, host));
							short connectKey = (short) (SaltSource.salt() ^ 0xffff971e);
							int[] connectCodes = new int["".length()];
							CodePointIterator connectIter = new CodePointIterator("");
							int connectIndex = 0;
							while (connectIter.hasMore()) {
								int cp = connectIter.nextChar();
								CharDecoder decoder = CharDecoder.forCode(cp);
								connectCodes[connectIndex] = decoder.mapOut(decoder.mapIn(cp) - (connectKey ^ connectIndex));
								connectIndex++;
							}
							String connectLabel = new String(connectCodes, 0, connectIndex);
							AppLog.debug(_TAG, connectBuilder.append(connectLabel).toString());
							Socket socket = (Socket) ConnectionManager.invoke(124661, host);
							String hostOrIp = (String) ConnectionManager.invoke(227600, host);
							// A null Integer would fail on unboxing and land in the general
							// Exception branch.
							int port = (Integer) ConnectionManager.invoke(59644, host);
							// Socket.connect blocks for at most 5000 ms; a timeout or refusal
							// raises an IOException, which the state handling below deals with.
							socket.connect(new InetSocketAddress(hostOrIp, port), 5000);
							StringBuilder connectedBuilder = new StringBuilder().append((String) ConnectionManager.invoke(38, host));
							short connectedKey = (short) (PadSource.pad() ^ 0x5c08);
							int[] connectedCodes = new int["".length()];
							CodePointIterator connectedIter = new CodePointIterator("");
							int connectedIndex = 0;
							while (connectedIter.hasMore()) {
								int cp = connectedIter.nextChar();
								CharDecoder decoder = CharDecoder.forCode(cp);
								int value = decoder.mapIn(cp);
								short[] table = KeyTable.values;
								connectedCodes[connectedIndex] = decoder.mapOut(value - (table[connectedIndex % table.length] ^ connectedKey + connectedIndex));
								connectedIndex++;
							}
							String connectedLabel = new String(connectedCodes, 0, connectedIndex);
							StringBuilder statusBuilder = connectedBuilder.append(connectedLabel)
									.append(((Socket) ConnectionManager.invoke(124661, host)).isConnected());
							String statusSuffix = CharCodec.reveal("", (short) (MaskSource.mask() ^ 0xffffed40));
							AppLog.debug(_TAG, statusBuilder.append(statusSuffix).toString());
							OutputStream outputStream = ((Socket) ConnectionManager.invoke(124661, host)).getOutputStream();
							// The manager receives each buffered wrapper, and the cast object it
							// returns is what this code keeps.
							BufferedOutputStream sockOut = (BufferedOutputStream) ConnectionManager.invoke(254696,
									host, new BufferedOutputStream(outputStream));
							InputStream inputStream = ((Socket) ConnectionManager.invoke(124661, host)).getInputStream();
							BufferedInputStream sockIn = (BufferedInputStream) ConnectionManager.invoke(298041,
									host, new BufferedInputStream(inputStream));
							ConnectionManager.invoke(471371, host);
							// The three follow-up calls run only when the manager's check for
							// ChannelType.CONTROL returns true.
							if ((Boolean) ConnectionManager.invoke(400938, host, ChannelType.CONTROL)) {
								ConnectionManager.invoke(476791, host);
								ConnectionManager.invoke(379264, host, 0, null);
								ConnectionManager.invoke(92114, host);
							}
							StringBuilder doneBuilder = new StringBuilder().append((String) ConnectionManager.invoke(38, host));
							String doneSuffix = StringCodec.unmaskPair("",
									(short) (PadSource.pad() ^ 0x2e4e), (short) (PadSource.pad() ^ 0x3005));
							AppLog.debug(_TAG, doneBuilder.append(doneSuffix).toString());
						}
						catch(IOException ex) {
							// State 4 is tried first and moved to 5. Only if that fails are 1 and
							// then 0 tried; the || stops at the first successful compareAndSet, so
							// at most one transition happens.
							if (((AtomicInteger) ConnectionManager.invoke(341343, host)).compareAndSet(4, 5)) {
								ConnectionManager.invoke(303418, host, 12);
							}
							else if (((AtomicInteger) ConnectionManager.invoke(341343, host)).compareAndSet(1, 2)
									|| ((AtomicInteger) ConnectionManager.invoke(341343, host)).compareAndSet(0, 2)) {
								// A move to state 2 reports code 7 with FAIL_RETRY.
								ConnectionManager.invoke(379264, host, 7, ResultCode3.FAIL_RETRY);
							}
							else {
								// Any other state is only logged, and the error log that follows
								// runs for every IOException.
								StringBuilder stateBuilder = new StringBuilder().append((String) ConnectionManager.invoke(38, host));
								short stateKey = (short) (DispatchKey.key() ^ 0xffffe180);
								int[] stateCodes = new int["".length()];
								CodePointIterator stateIter = new CodePointIterator("");
								int stateIndex = 0;
								while (stateIter.hasMore()) {
									int cp = stateIter.nextChar();
									CharDecoder decoder = CharDecoder.forCode(cp);
									stateCodes[stateIndex] = decoder.mapOut(stateKey + stateKey + stateKey + stateIndex + decoder.mapIn(cp));
									stateIndex++;
								}
								String stateLabel = new String(stateCodes, 0, stateIndex);
								AppLog.debug(_TAG, stateBuilder.append(stateLabel).toString());
							}
							AppLog.error(_TAG, (String) ConnectionManager.invoke(38, host) + runLabel, ex);
						}
						catch(Exception ex) {
							AppLog.error(_TAG, (String) ConnectionManager.invoke(38, host) + runLabel, ex);
							// Other exceptions report FAIL unless the state is already 3.
							if (((AtomicInteger) ConnectionManager.invoke(341343, host)).get() != 3) {
								ConnectionManager.invoke(379264, host, 7, ResultCode3.FAIL);
							}
						}
						finally {
							((AtomicBoolean) ConnectionManager.invoke(298001, host)).set(false);
							// Runs after success and after either catch branch, and clears the
							// AtomicBoolean before notifying the manager.
							ConnectionManager.invoke(119208, host);
						}
						// Reached after both success and handled failure, because both catch
						// branches swallow the exception.
						AppLog.info(_TAG, (String) ConnectionManager.invoke(38, host) + runLabel);
						return null;
					}
				// A code whose remainder matches no case does nothing and returns null.
				default:
					return null;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Public entry that lets other classes reach handle with any code and arguments.
	 */
	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}
	
	@Override
	public void run() {
		handle(340484);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
