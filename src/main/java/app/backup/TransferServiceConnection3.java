/*
 * Service connection for the direct-transfer prepare screen. On connect it casts the binder to
 * BackupBinder and gets a MonitorService from it. It passes that service to the activity through
 * dispatchCall, hands the activity a new thread running DataTransferTask, and starts the thread
 * the activity returns. On disconnect it logs and sends a local broadcast whose action string is
 * built in place. Both callbacks go through dispatch, which picks the work by the remainder of the
 * event code.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

// 서비스 연결 상태가 바뀌었을 때의 콜백 클래스
public class TransferServiceConnection3 implements ServiceConnection {
    /**
     * Passed to every dispatchCall; its application context is used for the broadcast.
     */
    public final DirectDataTransferPrepareActivity activity;

    public TransferServiceConnection3(DirectDataTransferPrepareActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        dispatch(323636, name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        dispatch(307383, name);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            default:
                return null;
            // Connect branch; remainders 3974 and 3975 split the connect and disconnect callbacks.
            case 3974: {
                ComponentName name = (ComponentName) args[0];
                IBinder service = (IBinder) args[1];
                {
                    String tag = ReflectUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x39cc));
                    String message = CodecUtils.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffa7b3), (short) (SeedGenerator.seedInt() ^ 0xffffe913));
                    AppLog.trace(tag, message);
                    // This cast holds for a binder returned by a service in the same process; a
                    // proxy binder from another process would throw ClassCastException.
                    BackupBinder backupBinder = (BackupBinder) service;
                    KeepAliveService keepAliveService = (KeepAliveService) DirectDataTransferPrepareActivity.dispatchCall(
                            16496,
                            activity, (MonitorService) backupBinder.invoke(227557)
                    );
                    // DataTransferTask receives this connection object. A later dispatchCall
                    // fetches the thread back from the activity and starts it, and Thread.start
                    // throws if that thread object was already started.
                    Thread thread = (Thread) DirectDataTransferPrepareActivity.dispatchCall(
                            233219,
                            activity, new Thread(new DataTransferTask(this))
                    );
                    ((Thread) DirectDataTransferPrepareActivity.dispatchCall(536625, activity)).start();
                    AppLog.debug(tag, BackupUtils.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff920b)));
                    AppLog.fine(tag, message);
                }
                return null;
            }
            // Disconnect branch. Android calls onServiceDisconnected when the connection to the
            // service is lost, not when the app calls unbindService.
            case 3975: {
                ComponentName name = (ComponentName) args[0];
                {
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x732b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        int value = mapper.toIndex(cp);
                        short[] shifts = ShiftTable.VALUES;
                        // The shift is value - (shifts[n % len] ^ (key + n)), since + binds before
                        // ^.
                        codes[n] = mapper.fromIndex(value - (shifts[n % shifts.length] ^ key + n));
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x6768);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int m = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharMapper mapper = CharMapper.of(cp);
                        int value = mapper.toIndex(cp);
                        short[] shifts = ShiftTable.VALUES;
                        // Here the shift is added: (shifts[m % len] ^ (2 * key2 + m)) + value.
                        codes2[m] = mapper.fromIndex((shifts[m % shifts.length] ^ key2 + key2 + m) + value);
                        m++;
                    }
                    String message = new String(codes2, 0, m);
                    AppLog.trace(tag, message);
                    // LocalBroadcastManager delivers only to receivers registered with it inside
                    // this process.
                    LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(
                            new Intent(BitStringUtils.unshiftString(
                                    "", (short) (SplitMixRandom.nextInt() ^ 0x2fab),
                                    (short) (SplitMixRandom.nextInt() ^ 0x5a18)
                            ))
                    );
                    // The fine log is written after the broadcast is sent.
                    AppLog.fine(tag, message);
                }
                return null;
            }
        }
    }
}
