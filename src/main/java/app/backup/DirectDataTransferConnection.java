/*
 * Handles the binding to a MonitorService obtained from a BackupBinder on behalf of a
 * DirectDataSelectFragment. On connect, it stores the service on the fragment and registers the
 * fragment with it. If the service is running, it stores three sizes, each cut by 200 MB and
 * floored at zero, logs them, and loads task ids and per-kind stage maps into the fragment. If
 * not, it shows a wait message or unbinds. On disconnect, it sends a local broadcast with an
 * action built at run time.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

import java.util.List;
import java.util.Map;

/**
 * ダイレクトデータ移行サービスとの接続を扱います。
 */
public class DirectDataTransferConnection implements ServiceConnection {

    /**
     * All of this fragment's state, including the service and the three sizes, is read and written
     * through DirectDataSelectFragment.dispatchStatic selectors.
     */
    public final DirectDataSelectFragment fragment;

    /**
     * コンストラクタ
     *
     * @param fragment フラグメント
     */
    public DirectDataTransferConnection(final DirectDataSelectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * i is taken modulo (0x5404debf XOR SeedGenerator.seedInt()). Remainder 3974 handles a connect
     * (args: ComponentName, IBinder) and 3975 handles a disconnect (args: ComponentName). Any
     * other remainder returns null.
     */
    private Object handleEvent(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3974: {
                ComponentName name = (ComponentName) args[0];
                IBinder boundService = (IBinder) args[1];
                String tag = Utils_.decryptReleaseVersion("", (short) (KeySeed.value() ^ 0xffff89aa));
                String methodName = CommonUtil.decode("",
                        (short) (SaltSeed.value() ^ 0xffff9c22), (short) (SaltSeed.value() ^ 0xfffffbbf));
                AppLog.trace(tag, methodName);

                // The bound service must hand back a BackupBinder; any other IBinder throws
                // ClassCastException here.
                BackupBinder binder = (BackupBinder) boundService;
                // The service is stored first because every later step reads it back through
                // selector 238403.
                DirectDataSelectFragment.dispatchStatic(97537, this.fragment,
                        (MonitorService) binder.dispatch(460531));
                ((MonitorService) DirectDataSelectFragment.dispatchStatic(238403, this.fragment))
                        .dispatch(173396, this.fragment);

                // Only a running service has its sizes, task ids and states copied. Otherwise the
                // else branch either waits or unbinds.
                if (((MonitorService) DirectDataSelectFragment.dispatchStatic(238403, this.fragment)).isRunning()) {
                    // 各サイズから 200MB を差し引き、負の値は 0 に丸める
                    DirectDataSelectFragment.dispatchStatic(514938, this.fragment,
                            (Long) ((MonitorService) DirectDataSelectFragment.dispatchStatic(238403, this.fragment))
                                    .dispatch(108370) - 200 * 1024 * 1024);
                    // The stored value is replaced by itself if positive, else 0. For example, 150
                    // MB gives 157286400 - 209715200 = -52428800, which becomes 0, while 1 GB
                    // gives 1073741824 - 209715200 = 863026624.
                    DirectDataSelectFragment.dispatchStatic(514938, this.fragment,
                            ((Long) DirectDataSelectFragment.dispatchStatic(249454, this.fragment)).longValue() > 0L
                                    ? ((Long) DirectDataSelectFragment.dispatchStatic(249454, this.fragment)).longValue()
                                    : 0L);

                    // The same subtract-then-floor steps are applied to the second size, read from
                    // the service with its own selector.
                    DirectDataSelectFragment.dispatchStatic(439099, this.fragment,
                            (Long) ((MonitorService) DirectDataSelectFragment.dispatchStatic(238403, this.fragment))
                                    .dispatch(37937) - 200 * 1024 * 1024);
                    DirectDataSelectFragment.dispatchStatic(439099, this.fragment,
                            ((Long) DirectDataSelectFragment.dispatchStatic(449933, this.fragment)).longValue() > 0L
                                    ? ((Long) DirectDataSelectFragment.dispatchStatic(449933, this.fragment)).longValue()
                                    : 0L);

                    // The same steps again for the third size; the 200 MB constant is 209715200
                    // and fits in an int.
                    DirectDataSelectFragment.dispatchStatic(49009, this.fragment,
                            (Long) ((MonitorService) DirectDataSelectFragment.dispatchStatic(238403, this.fragment))
                                    .dispatch(487632) - 200 * 1024 * 1024);
                    DirectDataSelectFragment.dispatchStatic(49009, this.fragment,
                            ((Long) DirectDataSelectFragment.dispatchStatic(81516, this.fragment)).longValue() > 0L
                                    ? ((Long) DirectDataSelectFragment.dispatchStatic(81516, this.fragment)).longValue()
                                    : 0L);

                    // For the prefix, each character's mapped code is raised by (index * step) XOR
                    // mask before mapping back.
                    short mask = (short) (MaskSeed.value() ^ 0x52be);
                    short step = (short) (MaskSeed.value() ^ 0x4f59);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextId();
                        CodeMapping mapping = CodeMapping.of(ch);
                        codes[count] = mapping.decode((count * step ^ mask) + mapping.encode(ch));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    StringBuilder builder = new StringBuilder(prefix)
                            .append(((Long) DirectDataSelectFragment.dispatchStatic(249454, this.fragment)).longValue());

                    // For the separator, each code is lowered by (index * factor) XOR base.
                    short base = (short) (ShiftSeed.value() ^ 0xf53);
                    short factor = (short) (ShiftSeed.value() ^ 0x52);
                    int[] separatorCodes = new int["".length()];
                    CharReader separatorReader = new CharReader("");
                    int separatorCount = 0;
                    while (separatorReader.hasMore()) {
                        int ch = separatorReader.nextId();
                        CodeMapping mapping = CodeMapping.of(ch);
                        separatorCodes[separatorCount] =
                                mapping.decode(mapping.encode(ch) - (separatorCount * factor ^ base));
                        separatorCount++;
                    }
                    // The debug line lists the three floored sizes in the order they were stored,
                    // with fixed text between them.
                    String msg = builder.append(new String(separatorCodes, 0, separatorCount))
                            .append(((Long) DirectDataSelectFragment.dispatchStatic(449933, this.fragment)).longValue())
                            .append(TextDecoder.decode("",
                                    (short) (SaltSeed.value() ^ 0xffffc80c), (short) (SaltSeed.value() ^ 0xffff867c)))
                            .append(((Long) DirectDataSelectFragment.dispatchStatic(81516, this.fragment)).longValue())
                            .append(StringDecoder.decode("",
                                    (short) (MaskSeed.value() ^ 0x6ccf), (short) (MaskSeed.value() ^ 0x257f)))
                            .toString();
                    AppLog.debug(tag, msg);

                    // The service's task ids are handed to the fragment through selector 70683.
                    List taskIds = (List) DirectDataSelectFragment.dispatchStatic(70683, this.fragment,
                            ((MonitorService) DirectDataSelectFragment.dispatchStatic(238403, this.fragment)).getTaskIds());

                    // 実行中ステータスを取得
                    ((MonitorService) DirectDataSelectFragment.dispatchStatic(238403, this.fragment))
                            .setMode(((DirectDataTransferPrepareActivity) DirectDataSelectFragment
                                    .dispatchStatic(43545, this.fragment)).getImportStatus());
                    // States are keyed by int, and keys 1 and 2 go to two separate fragment
                    // selectors. SparseArray.get returns null for a missing key, so those
                    // selectors can receive null.
                    SparseArray<Map<FileKind, ExportStage>> statuses =
                            ((MonitorService) DirectDataSelectFragment.dispatchStatic(238403, this.fragment)).getStates();
                    Map mainStatuses = (Map) DirectDataSelectFragment.dispatchStatic(43594, this.fragment,
                            (Map<FileKind, ExportStage>) statuses.get(1));
                    Map sdExportStatuses = (Map) DirectDataSelectFragment.dispatchStatic(422855, this.fragment,
                            (Map<FileKind, ExportStage>) statuses.get(2));
                    // These two fragment steps run only after the sizes, task ids and state maps
                    // above have been stored.
                    DirectDataSelectFragment.dispatchStatic(347004, this.fragment);
                    DirectDataSelectFragment.dispatchStatic(514722, this.fragment);

                } else {
                    // If the fragment is attached, the user sees a wait message and a fragment
                    // step runs. If it is detached, the connection is unbound through the activity
                    // the fragment holds, when that activity is non-null.
                    if (this.fragment.getActivity() != null) {
                        ((DirectDataTransferPrepareActivity) this.fragment.getActivity()).showMessage(this.fragment.getString(
                                R.string.dialog_message_pleasewait));
                        DirectDataSelectFragment.dispatchStatic(151718, this.fragment);
                    } else {
                        if ((DirectDataTransferPrepareActivity) DirectDataSelectFragment.dispatchStatic(43545, this.fragment) != null) {
                            ((DirectDataTransferPrepareActivity) DirectDataSelectFragment.dispatchStatic(43545, this.fragment))
                                    .unbindService((ServiceConnection) DirectDataSelectFragment.dispatchStatic(48949, this.fragment));
                        }
                    }

                }

                // The connect path closes its log with the same tag and name it opened with.
                AppLog.fine(tag, methodName);
                break;
            }
            case 3975: {
                ComponentName name = (ComponentName) args[0];
                // For the tag, each code is lowered by twice shift plus the index.
                short shift = (short) (ShiftSeed.value() ^ 0x4aa4);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagCount = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextId();
                    CodeMapping mapping = CodeMapping.of(ch);
                    tagCodes[tagCount] = mapping.decode(mapping.encode(ch) - (shift + shift + tagCount));
                    tagCount++;
                }
                String tag = new String(tagCodes, 0, tagCount);
                String methodName = CharDecoder.decode("",
                        (short) (MaskSeed.value() ^ 0x2170));
                AppLog.trace(tag, methodName);
                // LocalBroadcastManager delivers only to receivers registered with it in this
                // app's process.
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                        .getInstance((DirectDataTransferPrepareActivity) DirectDataSelectFragment.dispatchStatic(43545,
                                this.fragment));
                // For the action name, each code is raised by first, second and the index.
                short first = (short) (OffsetSeed.value() ^ 0x5bf2);
                short second = (short) (OffsetSeed.value() ^ 0x2b68);
                int[] intentCodes = new int["".length()];
                CharReader intentReader = new CharReader("");
                int intentCount = 0;
                while (intentReader.hasMore()) {
                    int ch = intentReader.nextId();
                    CodeMapping mapping = CodeMapping.of(ch);
                    intentCodes[intentCount] = mapping.decode(first + intentCount + mapping.encode(ch) + second);
                    intentCount++;
                }
                String intentName = new String(intentCodes, 0, intentCount);
                Intent stoppedIntent = new Intent(intentName);
                localBroadcastManager.sendBroadcast(stoppedIntent);
                AppLog.fine(tag, methodName);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Lets other classes enter the same selector with their own number.
     */
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder boundService) {
        // Whether 150260 reaches the connect case depends on the seed at run time.
        handleEvent(150260, name, boundService);
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        // Whether 79827 reaches the disconnect case likewise depends on the seed.
        handleEvent(79827, name);
    }
}//DirectDataTransferConnection
