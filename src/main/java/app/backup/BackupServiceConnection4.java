/*
 * Receives Android service binding callbacks for a ScheduleMemoConnector and sends them, along
 * with execute calls, through one mask-keyed dispatcher. The branch that takes a ComponentName and
 * an IBinder turns the binder into a RemoteInterface and reads a status code from it. It passes
 * that code to the connector's dispatch and then unbinds the connector's own serviceConnection
 * from its context, so the binding is released right after the status read. The branch that takes
 * only a ComponentName just logs when LibraryLog.DEBUG is set. The connector is shared state: its
 * context and serviceConnection fields are read at unbind time.
 */
package app.backup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoAppStatusController$Exception;
import com.ixvano.android.schedulememobackuplibrary.logs.LibraryLog;

public final class BackupServiceConnection4 implements ServiceConnection {
	/**
	 * Connector that is notified of the status code and whose context and serviceConnection are
	 * used to unbind.
	 */
	public final ScheduleMemoConnector controller;

	public BackupServiceConnection4(final ScheduleMemoConnector controller) {
			this.controller = controller;
	}

	@Override
	public final void onServiceConnected(final ComponentName className, final IBinder service) {
			dispatchEvent(529520, className, service);
	}

	@Override
	public final void onServiceDisconnected(final ComponentName className) {
			dispatchEvent(394071, className);
	}

	public Object execute(int _mask, Object... _payload) {
			return dispatchEvent(_mask, _payload);
	}

	private Object dispatchEvent(int _mask, Object... _payload) {
			// The branch is picked by the remainder of the mask modulo a runtime seed value; a
			// mask whose remainder matches no case falls to default and returns null.
			switch (_mask % (SeedGenerator.seedInt() ^ 0x5404debf)) {
					case 3974: {
							final ComponentName className = (ComponentName) _payload[0];
							final IBinder service = (IBinder) _payload[1];
							final boolean debug = LibraryLog.DEBUG;
							final String methodName = ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x7840));
							if (debug) {
									LibraryLog.enter(methodName);
							}
							// Converts the raw binder into the remote interface; a null result
							// takes the early-exit path just below.
							final RemoteInterface serviceIf = (RemoteInterface) StubBinder.asInterface(119198, service);
							// Serviceから取得できなかった場合のエラーコード
							int errorCode = -1;
							ScheduleMemoConnector target = null;
							BackupServiceConnection4 connection = null;
							final short flagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffdd70);
							final int[] flagCodes = new int["".length()];
							final CharIterator flagIterator = new CharIterator("");
							int flagLength = 0;
							while (flagIterator.hasNext()) {
									final int codePoint = flagIterator.next();
									final GlyphCodec codec = GlyphCodec.of(codePoint);
									flagCodes[flagLength] = codec.encode(flagKey + flagKey + flagLength + codec.decode(codePoint));
									flagLength++;
							}
							final String flag = new String(flagCodes, 0, flagLength);
							// Without an interface the connector is still notified with -1, and
							// the branch returns before the unbind step.
							if (serviceIf == null) {
									if (Integer.parseInt(flag) == 0) {
											LibraryLog.warning(BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffedb1)));
											target = this.controller;
									}
									try {
											target.dispatch(157123, -1);
									} catch (final ScheduleMemoAppStatusController$Exception e) {
											// 通知失敗は無視する
									}
									if (LibraryLog.DEBUG) {
											LibraryLog.exit(methodName);
									}
									break;
							}
							if (Integer.parseInt(flag) == 0) {
									final String notifyName = TextDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x5c51));
									try {
											if (debug) {
													LibraryLog.enter(notifyName);
											}
											try {
													// If the remote call throws, errorCode keeps its -1
													// default, and that value is still forwarded to the
													// connector afterwards.
													errorCode = serviceIf.readStatus();
											} catch (final RemoteException e) {
													final short warningKey = (short) (PcgRandom.getSeedInt() ^ 0xffff903d);
													final short warningStep = (short) (PcgRandom.getSeedInt() ^ 0xffffc96f);
													final int[] warningCodes = new int["".length()];
													final CharIterator warningIterator = new CharIterator("");
													int warningLength = 0;
													while (warningIterator.hasNext()) {
															final int codePoint = warningIterator.next();
															final GlyphCodec codec = GlyphCodec.of(codePoint);
															warningCodes[warningLength] = codec.encode(warningKey + warningLength + codec.decode(codePoint) - warningStep);
															warningLength++;
													}
													LibraryLog.warning(new String(warningCodes, 0, warningLength), e);
											}
											this.controller.dispatch(157123, errorCode);
											if (LibraryLog.DEBUG) {
													LibraryLog.exit(notifyName);
											}
									} catch (final ScheduleMemoAppStatusController$Exception e) {
											// 通知失敗は無視する
									}
									// Marks this connection as the one whose connector is unbound
									// in the next step.
									connection = this;
							}
							final ScheduleMemoConnector owner = connection.controller;
							final boolean unbindDebug = LibraryLog.DEBUG;
							final String unbindName = StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffce2c), (short) (KeyStream.getCachedInt() ^ 0xffffdb0e));
							if (unbindDebug) {
									LibraryLog.enter(unbindName);
							}
							try {
									// Unbinding here ends the binding once the status has been
									// delivered; Android throws IllegalArgumentException when the
									// connection is not registered, and that is swallowed and
									// logged only in debug.
									owner.context.unbindService(owner.serviceConnection);
							} catch (final IllegalArgumentException e) {
									if (LibraryLog.DEBUG) {
											LibraryLog.warning(BitStringUtils.shiftStringPair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdc2c), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe05d)), e);
									}
							}
							final boolean exitDebug = LibraryLog.DEBUG;
							if (exitDebug) {
									LibraryLog.exit(unbindName);
							}
							if (exitDebug) {
									LibraryLog.exit(methodName);
							}
							break;
					}
					// Branch whose payload holds only a ComponentName, matching the disconnect
					// callback's arguments; it does nothing beyond debug logging and returns null.
					case 3975: {
							final ComponentName className = (ComponentName) _payload[0];
							if (LibraryLog.DEBUG) {
									final short key = (short) (RandomSeeds.randomInt() ^ 0x5b7);
									final short step = (short) (RandomSeeds.randomInt() ^ 0x1dba);
									final int[] codes = new int["".length()];
									final CharIterator iterator = new CharIterator("");
									int length = 0;
									while (iterator.hasNext()) {
											final int codePoint = iterator.next();
											final GlyphCodec codec = GlyphCodec.of(codePoint);
											final int decoded = codec.decode(codePoint);
											final short[] mask = KeyTable.MASK;
											codes[length] = codec.encode((mask[length % mask.length] ^ key + key + length * step) + decoded);
											length++;
									}
									LibraryLog.debug(new String(codes, 0, length));
							}
							break;
					}
					default:
							return null;
			}
			return null;
	}
}
