package app.backup;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * The sending side's data selection: a row per data kind on the phone and one row for the data on the SD card, the
 * file count and the space the other phone needs; the next button hands the choice to MonitorService and starts the
 * transfer.
 */
public class DirectDataSelectFragment extends DirectDataFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, Handler.Callback {

    /** The kinds that get a row of their own (those StorageUsageUpdater totals); the others go with the SD card's row. */
    public static final List<FileKind> ROW_KINDS = Arrays.asList(FileKind.PRIMARY, FileKind.SECONDARY,
            FileKind.STAGED, FileKind.DELTA, FileKind.DELTA_SECONDARY, FileKind.TOTAL_ONLY);

    public DirectDataTransferPrepareActivity activity;
    public MonitorService presenter;
    public View rootView;
    public SelectTransferDataBinding binding;
    public SdCardItemBinding sdItem;
    public final ServiceConnection connection = new DirectDataTransferConnection(this);
    public Intent serviceIntent;
    public final SelectionHandler selectionHandler = new SelectionHandler(this);
    public final Handler tickHandler = new Handler(Looper.getMainLooper(), this);
    public Timer retryTimer;
    public SdCardUnmountReceiver unmountReceiver;

    public List<TaskEntry> items;
    public Map<FileKind, ExportStage> mainStatuses = new HashMap<>();
    public Map<FileKind, ExportStage> sdStatuses = new HashMap<>();
    public final HashMap<FileKind, CheckBox> checkBoxes = new HashMap<>();
    public final HashMap<FileKind, Long> sizes = new HashMap<>();
    public final HashMap<FileKind, Long> deltaSizes = new HashMap<>();
    public ActionLookup mode = ActionLookup.PRIMARY;
    public int transferCount;

    /** The other phone's free space, less the reserve: internal, card, in all. */
    public long internalFree;
    public long cardFree;
    public long totalFree;

    public HashMap<FileKind, Boolean> sdSelection = new HashMap<>();
    public final HashMap<FileKind, Long> sdSizes = new HashMap<>();
    public final HashMap<FileKind, Long> sdCounts = new HashMap<>();
    public final HashMap<FileKind, Long> sdDeltaSizes = new HashMap<>();
    public boolean sdMounted = true;
    public long sdDefaultCount;
    public long sdDefaultSize;
    public long sdSelectedSize;
    public long sdExtraSize;
    public long sdMaxDeltaSize;
    public String sdTextPrefix;
    public String sdTotalText;

    // The static accessors of the fragment's helpers (the connection, the handlers, the runnables, the receiver).
    public static Object dispatchStatic(int op, Object... args) {
        DirectDataSelectFragment fragment = (DirectDataSelectFragment) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 11:
                return fragment.presenter;
            case 12:
                fragment.refreshSdCard();
                return null;
            case 13:
                return fragment.presenter = (MonitorService) args[1];
            case 14:
                fragment.retryBind();
                return null;
            case 187:
                return fragment.connection;
            case 188:
                return fragment.sdSelection;
            case 189:
                return fragment.sdSelection = (HashMap<FileKind, Boolean>) args[1];
            case 190:
                return fragment.sdSelectedSize;
            case 191:
                return fragment.sdSelectedSize = (Long) args[1];
            case 192:
                return fragment.sdExtraSize;
            case 193:
                return fragment.sdExtraSize = (Long) args[1];
            case 194:
                return fragment.sdExtraSize += (Long) args[1];
            case 195:
                return fragment.sdMaxDeltaSize;
            case 196:
                return fragment.sdMaxDeltaSize = (Long) args[1];
            case 197:
                return fragment.sdSizes;
            case 198:
                return fragment.sdCounts;
            case 199:
                return fragment.mode;
            case 200:
                return fragment.mode = (ActionLookup) args[1];
            case 201:
                return fragment.activity;
            case 202:
                return fragment.sdDeltaSizes;
            case 203:
                return fragment.sdTotalText;
            case 204:
                return fragment.sdTotalText = (String) args[1];
            case 205:
                return fragment.sdTextPrefix;
            case 206:
                return fragment.sdItem != null ? fragment.sdItem.checkBox : null;
            case 207:
                fragment.refreshUsage();
                return null;
            case 208:
                return fragment.sdMounted = (Boolean) args[1];
            case 209:
                return fragment.serviceIntent;
            case 210:
                return fragment.serviceIntent = (Intent) args[1];
            case 211:
                return fragment.checkBoxes;
            case 212:
                return fragment.sizes;
            case 225:
                return fragment.deltaSizes;
            case 226:
                return fragment.internalFree;
            case 227:
                return fragment.rootView;
            case 228:
                return fragment.internalFree = (Long) args[1];
            case 229:
                return fragment.isShortOfInternal((Long) args[1], (Long) args[2], (Boolean) args[3]);
            case 230:
                return fragment.binding.textTime;
            case 231:
                return fragment.binding.startDirectButton;
            case 232:
                return fragment.binding.warningLayout;
            case 233:
                return fragment.transferCount;
            case 234:
                return fragment.transferCount = (Integer) args[1];
            case 235:
                return fragment;
            case 236:
                return fragment.countSdSelection();
            case 237:
                fragment.addSdItem((TaskEntry) args[1]);
                return null;
            case 238:
                return fragment.sdDefaultCount;
            case 239:
                return fragment.cardFree;
            case 240:
                return fragment.sdDefaultSize;
            case 241:
                return fragment.cardFree = (Long) args[1];
            case 242:
                fragment.registerUnmountReceiver();
                return null;
            case 243:
                return !fragment.sdMounted || fragment.sdSizes.isEmpty();
            case 244:
                fragment.disableSdRow((Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            case 245:
                return fragment.tickHandler;
            case 246:
                return fragment.totalFree;
            case 247:
                return fragment.totalFree = (Long) args[1];
            case 248:
                return fragment.items;
            case 249:
                return fragment.items = (List<TaskEntry>) args[1];
            case 250:
                return fragment.mainStatuses = args[1] != null ? (Map<FileKind, ExportStage>) args[1] : new HashMap<>();
            case 251:
                return fragment.sdStatuses = args[1] != null ? (Map<FileKind, ExportStage>) args[1] : new HashMap<>();
            case 252:
                fragment.buildRows();
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStaticLinked(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object access(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SelectTransferDataBinding) SelectTransferDataBinding.dispatchStatic(5, inflater, container, false);
        sdItem = (SdCardItemBinding) SdCardItemBinding.dispatchStatic(5, inflater, binding.layoutData, false);
        sdItem.sdText.setText(R.string.data_sd_title);
        sdTextPrefix = getString(R.string.progress_sd_capacity) + getString(R.string.space);
        binding.startDirectButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        activity = (DirectDataTransferPrepareActivity) getActivity();
        // The prepare screen hands the SD card's selection on to this handler.
        activity.postToHandler(selectionHandler);
        new Thread(new ServiceBinder3(this)).start();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        if (getActivity() != null) {
            if (unmountReceiver != null) {
                getActivity().unregisterReceiver(unmountReceiver);
                unmountReceiver = null;
            }
            try {
                getActivity().unbindService(connection);
            } catch (IllegalArgumentException e) {
                // not bound
            }
        }
        super.onDestroy();
    }

    /** The next button: the chosen kinds go to MonitorService (-1 leaves a kind out) and the transfer starts. */
    @Override
    public void onClick(View view) {
        if (view != binding.startDirectButton || presenter == null || items == null) {
            return;
        }
        Map<String, Integer> counts = new HashMap<>();
        boolean sdChosen = sdItem.checkBox.isChecked();
        for (TaskEntry item : items) {
            CheckBox box = checkBoxes.get(item.owner);
            boolean chosen = box != null ? box.isChecked()
                    : sdChosen && Boolean.TRUE.equals(sdSelection.get(item.owner));
            counts.put(item.owner.name(), chosen ? item.pageNumber : -1);
        }
        presenter.applyConfig(counts);
        startActivity(new Intent(getActivity(), DirectDataTransferProgressActivity.class));
        getActivity().finish();
    }

    /** The SD card's box takes or leaves all its kinds (through the prepare screen, as a selection made there); a kind's box changes the totals. */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (sdItem != null && button == sdItem.checkBox) {
            HashMap<FileKind, Boolean> selection = new HashMap<>();
            for (FileKind kind : sdSizes.keySet()) {
                selection.put(kind, checked);
            }
            activity.invoke(119469, selection);
        } else {
            refreshUsage();
        }
    }

    /** TickTask's tick: bind the service again. */
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1 && getActivity() != null) {
            new ServiceBinder3(this).run();
        }
        return true;
    }

    /** The service is not running yet: let go of it and bind again in a second. */
    private void retryBind() {
        try {
            getActivity().unbindService(connection);
        } catch (IllegalArgumentException e) {
            // not bound
        }
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        retryTimer = new Timer();
        retryTimer.schedule(new TickTask(this), 1000);
    }

    /** Each kind's row: checked when it is offered and available, greyed out when it can't go. */
    private void buildRows() {
        binding.layoutData.removeAllViews();
        checkBoxes.clear();
        sizes.clear();
        deltaSizes.clear();
        LayoutInflater inflater = getLayoutInflater();
        for (TaskEntry item : items) {
            if (!ROW_KINDS.contains(item.owner)) {
                continue;
            }
            ListItemBinding2 row = (ListItemBinding2) ListItemBinding2.inflate(5, inflater, binding.layoutData, false);
            row.icon.setImageDrawable(activity.getKindDrawable(item.owner));
            row.title.setText((String) AppCheck.invoke2(34, activity, item.owner));
            row.text.setText(item.pageNumber + getString(R.string.direct_unit_views) + getString(R.string.space)
                    + AppCheck.invoke2(39, activity, item.lastModified));
            ExportStage status = mainStatuses.get(item.owner);
            boolean available = status == null || status == ExportStage.AVAILABLE;
            row.checkbox.setChecked(available && item.enabled);
            row.checkbox.setEnabled(available);
            row.checkbox.setOnCheckedChangeListener(this);
            checkBoxes.put(item.owner, row.checkbox);
            sizes.put(item.owner, item.lastModified);
            if (item.owner == FileKind.DELTA || item.owner == FileKind.DELTA_SECONDARY) {
                deltaSizes.put(item.owner, item.lastModified);
            }
            binding.layoutData.addView(row.getRoot());
        }
        binding.layoutData.addView(sdItem.getRoot());
        binding.errorMsgNoData.setText(items.isEmpty() ? getString(R.string.direct_no_data) : "");
    }

    /** Starts the SD card's row over and lets SdCardRefresher fill it. */
    private void refreshSdCard() {
        sdSelection = new HashMap<>();
        sdSizes.clear();
        sdCounts.clear();
        sdDeltaSizes.clear();
        sdDefaultCount = 0;
        sdDefaultSize = 0;
        sdExtraSize = 0;
        sdMaxDeltaSize = 0;
        if (sdMounted) {
            sdItem.checkBox.setEnabled(true);
            sdItem.sdText.setAlpha(1f);
            sdItem.sdTotalText.setAlpha(1f);
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(new SdCardRefresher(this));
        }
    }

    /** An item without a row of its own goes with the SD card, unless the SD card's status keeps it out. */
    private void addSdItem(TaskEntry item) {
        ExportStage status = sdStatuses.get(item.owner);
        if (ROW_KINDS.contains(item.owner) || (status != null && status != ExportStage.AVAILABLE)) {
            return;
        }
        // the SD card's data goes by default only in the mode that takes it
        boolean chosen = item.enabled && mode == ActionLookup.ACTIVE;
        sdSelection.put(item.owner, chosen);
        sdSizes.put(item.owner, item.lastModified);
        sdCounts.put(item.owner, (long) item.pageNumber);
        sdDeltaSizes.put(item.owner, item.lastModified);
        if (chosen) {
            sdDefaultCount += item.pageNumber;
            sdDefaultSize += item.lastModified;
        }
    }

    private int countSdSelection() {
        int chosen = 0;
        if (sdSelection != null) {
            for (Boolean value : sdSelection.values()) {
                if (Boolean.TRUE.equals(value)) {
                    chosen++;
                }
            }
        }
        return chosen;
    }

    /** Listens for the SD card going away. */
    private void registerUnmountReceiver() {
        if (unmountReceiver != null || getActivity() == null) {
            return;
        }
        unmountReceiver = new SdCardUnmountReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        filter.addDataScheme(ContentResolver.SCHEME_FILE);
        getActivity().registerReceiver(unmountReceiver, filter);
    }

    /** The SD card can't be used: none of its kinds go, its row is greyed out (with a message when one is given). */
    private void disableSdRow(int message, int checkId, int titleId, int totalId) {
        for (FileKind kind : sdSelection.keySet()) {
            sdSelection.put(kind, false);
        }
        sdSelectedSize = 0;
        if (message != -1) {
            sdTotalText = getString(message);
        }
        View row = sdItem.getRoot();
        CheckBox box = (CheckBox) row.findViewById(checkId);
        box.setOnCheckedChangeListener(null);
        box.setChecked(false);
        box.setEnabled(false);
        row.findViewById(titleId).setAlpha(0.35f);
        row.findViewById(totalId).setAlpha(0.35f);
    }

    /** Shows the totals again; an SD card that went away leaves the selection first. */
    private void refreshUsage() {
        if (getActivity() == null || rootView == null) {
            return;
        }
        if (!sdMounted && sdItem.checkBox.isEnabled()) {
            disableSdRow(R.string.toast_mesage_unmount_sdcard, R.id.checkbox_sd, R.id.text_sd, R.id.text_sd_totle);
        } else if (sdItem.checkBox.isEnabled()) {
            sdItem.checkBox.setOnCheckedChangeListener(this);
        }
        getActivity().runOnUiThread(new StorageUsageUpdater(this));
    }

    /**
     * Whether the other phone's internal storage can't take the data that must go there: what can't go on its card,
     * and everything when optional data is chosen but it has no room on a card.
     */
    private boolean isShortOfInternal(long selectedDataSize, long needRestoreSize, boolean containsOptionalData) {
        return needRestoreSize > internalFree || (containsOptionalData && cardFree <= 0 && selectedDataSize > internalFree);
    }
}
