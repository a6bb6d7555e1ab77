/*
 * Binds a completion screen to the backup service and reacts to its connection and disconnection.
 * Both callbacks route through dispatch, where the caller's id is reduced modulo a seed-derived
 * divisor and the remainder picks a branch; a remainder with no branch returns null. The connect
 * branch reads the SyncService from the binder, fills whichever fragment state is still empty from
 * it, then either refreshes the fragment or reports a fatal error on the host activity. The
 * disconnect branch only sends a local broadcast through the fragment's activity.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * サービス接続時に状態を画面へ取り込み、切断時にブロードキャストを送る。
 */
public class BackupServiceConnection3 implements ServiceConnection {

    /**
     * Fragment whose state is filled on connect; its activity also provides the broadcast context
     * on disconnect.
     */
    public final DirectTransferCompleteFragment fragment;

    public BackupServiceConnection3(DirectTransferCompleteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every branch returns null, so callers of invoke get no result value from this class.
     */
    private Object dispatch(int taskId, Object... payload) {
        switch (taskId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3974:
                {
                    ComponentName name = (ComponentName) payload[0];
                    IBinder service = (IBinder) payload[1];
                    // The tag is rebuilt code point by code point, each shifted down by the key
                    // XORed with its index.
                    short key = (short) (MaskSeed.value() ^ 0x34c1);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (key ^ count));
                        count++;
                    }
                    String TAG = new String(codes, 0, count);
                    String fname = CryptoUtil2.decodeString("", (short) (OffsetSeed.value() ^ 0xffffab2a));
                    AppLog.trace(TAG, fname);
                    // Assumes the binder is a ServiceBinder2; any other binder type fails here
                    // with a ClassCastException before fragment state changes.
                    SyncService bservice = (SyncService) ((ServiceBinder2) service).dispatch(281737);
                    // Existing fragment values win: the service's item group is copied only when
                    // the fragment has none yet.
                    if ((ItemGroup) DirectTransferCompleteFragment.staticInvoke(509483, fragment) == null) {
                        DirectTransferCompleteFragment.staticInvoke(146478, fragment, (ItemGroup) bservice.invoke(482216));
                    }
                    // The item list is overwritten unconditionally with the service's list, even
                    // when the fragment already had one.
                    DirectTransferCompleteFragment.staticInvoke(43538, fragment, bservice.getItemList());
                    // The category list is rebuilt only when the service supplied no list and an
                    // item group is available to derive it from.
                    if ((List) DirectTransferCompleteFragment.staticInvoke(135643, fragment) == null
                            && (ItemGroup) DirectTransferCompleteFragment.staticInvoke(509483, fragment) != null) {
                        DirectTransferCompleteFragment.staticInvoke(43538, fragment, new ArrayList<>());
                        // Categories keep registry order and each appears once: for kinds [A, B,
                        // C] and items of kinds C and A, the list becomes [A, C], because the
                        // inner break stops after the first match.
                        for (FileKind cat : DataKindRegistry.kinds()) {
                            for (SessionState4 pkg : ((ItemGroup) DirectTransferCompleteFragment.staticInvoke(509483, fragment)).getItems()) {
                                if ((FileKind) pkg.invoke(195049) == cat) {
                                    ((List) DirectTransferCompleteFragment.staticInvoke(135643, fragment)).add(cat);
                                    break;
                                }
                            }
                        }
                    }
                    // The result, like the item group, is taken from the service only if the
                    // fragment holds none.
                    if ((TransferResult) DirectTransferCompleteFragment.staticInvoke(27285, fragment) == null) {
                        DirectTransferCompleteFragment.staticInvoke(428218, fragment, (TransferResult) bservice.invoke(498469));
                    }
                    // A true flag leads to two fragment updates; otherwise the error path runs and
                    // the fragment is left as filled.
                    if ((Boolean) DirectTransferCompleteFragment.staticInvoke(211499, fragment)) {
                        DirectTransferCompleteFragment.staticInvoke(341532, fragment);
                        DirectTransferCompleteFragment.staticInvoke(146485, fragment);
                    } else {
                        // The activity can be null once the fragment is detached, in which case
                        // the error is silently skipped.
                        ActivityBase activity = (ActivityBase) fragment.getActivity();
                        if (activity != null) {
                            short screenKey = (short) (SeedGenerator.seedInt() ^ 0xffffd1fe);
                            int[] screenCodes = new int["".length()];
                            CodePointReader screenReader = new CodePointReader("");
                            int screenCount = 0;
                            while (screenReader.hasNext()) {
                                int ch = screenReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short[] table = KeyTable.values;
                                // Each message code point gets a table entry chosen by index
                                // modulo the table length, combined with the key and the index,
                                // added to it.
                                screenCodes[screenCount] = codec.fromCode((table[screenCount % table.length] ^ screenKey + screenKey + screenCount) + code);
                                screenCount++;
                            }
                            activity.showFatalError(new String(screenCodes, 0, screenCount));
                        }
                    }
                    // These two service calls run on both paths, after the fragment has been
                    // filled or the error shown.
                    bservice.invoke(10842);
                    bservice.invoke(493045);
                    // Navigation back happens only on API level 26 and above; on older devices the
                    // screen stays open.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ((DirectDataTransferCompleteActivity) DirectTransferCompleteFragment.staticInvoke(471379, fragment)).navigateBack();
                    }
                    AppLog.fine(TAG, fname);
                    break;
                }
            case 3975:
                {
                    ComponentName name = (ComponentName) payload[0];
                    short key1 = (short) (KeySeed.value() ^ 0xb97);
                    short key2 = (short) (KeySeed.value() ^ 0x78b3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (key1 + count) - key2);
                        count++;
                    }
                    String TAG = new String(codes, 0, count);
                    String fname = CryptoUtils.decode("", (short) (MaskSeed.value() ^ 0xc0));
                    AppLog.trace(TAG, fname);
                    // The broadcast uses the fragment's activity as context, so it assumes the
                    // fragment is still attached when the service disconnects.
                    LocalBroadcastManager.getInstance((DirectDataTransferCompleteActivity) DirectTransferCompleteFragment.staticInvoke(471379, fragment))
                            .sendBroadcast(new Intent(BackupUtils.decodeWithKeys("", (short) (KeySeed.value() ^ 0x3c12),
                            (short) (KeySeed.value() ^ 0x3e8f))));
                    AppLog.fine(TAG, fname);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object invoke(int taskId, Object... payload) {
        return dispatch(taskId, payload);
    }

    /**
     * Passes the name and binder as payload, in the order the connect branch reads them.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        dispatch(63572, name, service);
    }

    /**
     * Only the component name is passed; no binder exists after disconnection.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        dispatch(437415, name);
    }
}
