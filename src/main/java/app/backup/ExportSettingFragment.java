/*
 * Runs the export-settings screen. It inflates the screen layout, builds one list row per
 * exportable item and per sub-step in the data_list container, and keeps per-item and per-step
 * maps of availability, status text, view holders and progress flags. Nearly all behaviour goes
 * through dispatch, which reduces an integer code modulo a seed-derived value and switches on the
 * remainder. Codes it does not match fall through to dispatchPrimary, then dispatchSecondary, and
 * finally the base class's invoke. The maps are reseeded to false or empty strings for every
 * registered item before a refresh and then filled as item results arrive. Several view updates
 * wait until itemLiveStatus or delegateFlag holds no false entry. dispatchStatic uses the same
 * code-switch scheme to give other objects access to the fields and routines of a fragment passed
 * as its first argument.
 */
package app.backup;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fragment whose state lives in the instance maps below, keyed by ExportItem for top-level entries
 * and by EventType for the sub-steps that ItemRegistry.getEntries lists under each item. Row views
 * carry integer tags, and four SparseArrays map those tags back to the item or step they belong
 * to.
 */
public class ExportSettingFragment extends BaseFragment implements Callback{

    /**
     * Ten string constants that are all assigned once in the static initializer at the end of the
     * class; none of them is written again.
     */
    public static final String STATE_KEY;
    public static final String ACTION_KEY;
    public static final String EXTRA_KEY;
    public static final String RESULT_KEY;
    public static final String TYPE_KEY;
    public static final String MODE_KEY;
    public static final String SOURCE_KEY;
    public static final String TARGET_KEY;
    public static final String STATUS_KEY;
    public static final String COUNT_KEY;
	/**
	 * Row kind per item, filled by ActionTypeMap2 at class load; only items whose kind equals MAIN
	 * get a row of their own, and MAIN items decide enabled or disabled placement for their whole
	 * step group.
	 */
	public static final Map<ExportItem, ItemViewKind> itemKinds;
	/**
	 * Row kind per step, filled by ModeMap2 at class load; MAIN inflates the main row layout with
	 * an icon, SUB the sub layout without one, and any other value (including a missing entry)
	 * produces no row.
	 */
	public static final Map<EventType, ItemViewKind> stepKinds;
	/**
	 * Set only when the attaching Context is a TransferStatus; it stays null until then, and most
	 * routines below dereference it without a check, so they need attachment to have happened
	 * first.
	 */
	public TransferStatus transferStatus;
	/**
	 * View holders for item rows, filled when a MAIN item row is inflated; items without a row
	 * have no entry, so readers null-check the lookup.
	 */
	public final Map<ExportItem, ItemViewHolder> itemHolders;
	/**
	 * View holders for step rows, filled when a MAIN or SUB step row is inflated; lookups may
	 * return null for steps that got no row.
	 */
	public final Map<EventType, ItemViewHolder> stepHolders;
	/**
	 * Maps an item row's view tag to its ExportItem; the row takes tag n and its checkbox takes
	 * n+1, so the two arrays never share a key.
	 */
	public final SparseArray<ExportItem> itemPrincipal;
	/**
	 * Maps a step row's view tag to its EventType, following the same n and n+1 tag scheme as the
	 * item arrays.
	 */
	public final SparseArray<EventType> pairStep;
	/**
	 * Maps an item checkbox's tag to its ExportItem, so the shared check listener can tell which
	 * item a toggle belongs to.
	 */
	public final SparseArray<ExportItem> itemCheckTargets;
	/**
	 * Maps a step checkbox's tag to its EventType, for the shared step check listener.
	 */
	public final SparseArray<EventType> stepHex;
	/**
	 * Per-item flag that is reseeded to false for every registered item and set true when that
	 * item reports; the estimated-time view and the completion sequence wait until it holds no
	 * false entry.
	 */
	public final Map<ExportItem, Boolean> itemLiveStatus;
	/**
	 * Per-item flag that is reseeded to false and set true as each item is prepared; the selected
	 * and free capacity figures, the warning/start-button switch and the restored start wait until
	 * no entry is false.
	 */
	public final Map<ExportItem, Boolean> delegateFlag;
	/**
	 * Per-item availability written from the item's ExportState; it decides whether a MAIN item
	 * and its steps land in the enabled or the disabled part of the list and how its checkbox is
	 * drawn.
	 */
	public final Map<ExportItem, Boolean> itemAvailable;
	/**
	 * Per-item status message stored next to itemAvailable; it is reseeded to "" and the subtitle
	 * logic compares it against a fixed string to choose the no-data text.
	 */
	public final Map<ExportItem, String> keyMap;
	/**
	 * Per-step availability derived from each step record's ExportState; for non-MAIN items it
	 * decides row placement for each step individually.
	 */
	public final Map<EventType, Boolean> stepHang;
	/**
	 * Per-step status message stored next to stepHang, read when a step row's subtitle is built.
	 */
	public final Map<EventType, String> stepMessages;
	/**
	 * True between the start of a data fetch and the point where all items are prepared; it is
	 * saved and cleared in getSavedState and read back in onRestoreState.
	 */
	public boolean started;
	/**
	 * Four listeners, each built with a reference to this fragment; every inflated row or checkbox
	 * of the matching kind shares one of them and is told apart by its tag.
	 */
	public final CompoundButton.OnCheckedChangeListener itemCheckListener;
	public final CompoundButton.OnCheckedChangeListener stepCheckListener;
	public final View.OnClickListener itemClickListener;
	public final View.OnClickListener stepClickListener;
	
	/**
	 * Creates every map and array empty and leaves started false; the maps get their per-item keys
	 * only when the reset routines run, so lookups before that return null.
	 */
	public ExportSettingFragment(){
		super();
		this.itemHolders=new HashMap<ExportItem, ItemViewHolder>();
		this.stepHolders=new HashMap<EventType, ItemViewHolder>();
		this.itemPrincipal=new SparseArray<ExportItem>();
		this.pairStep=new SparseArray<EventType>();
		this.itemCheckTargets=new SparseArray<ExportItem>();
		this.stepHex=new SparseArray<EventType>();
		this.itemLiveStatus=new HashMap<ExportItem, Boolean>();
		this.delegateFlag=new HashMap<ExportItem, Boolean>();
		this.itemAvailable=new HashMap<ExportItem, Boolean>();
		this.keyMap=new HashMap<ExportItem, String>();
		this.stepHang=new HashMap<EventType, Boolean>();
		this.stepMessages=new HashMap<EventType, String>();
		this.started=false;
		this.itemCheckListener=new CheckChangeListener3(this);
		this.stepCheckListener=new CheckChangeListener(this);
		this.itemClickListener=new ItemClickHandler2(this);
		this.stepClickListener=new ClickHandler2(this);
	}
	
	/**
	 * Logs entry and exit with the same tag and message, then inflates the screen layout with
	 * attachToRoot false so that the parent only supplies layout parameters and the caller adds
	 * the view itself.
	 */
	@Override
	public View inflateContent(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
		String tag = TableDecoder.decodeSwapped("", (short) (ShiftSeed.value() ^ 0x66f0), (short) (ShiftSeed.value() ^ 0xfa3));
		short key = (short) (XorSeed.value() ^ 0xffffcc45);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int len = 0;
		while (reader.hasNext()) {
			int code = reader.next();
			CharMapper mapper = CharMapper.of(code);
			codes[len] = mapper.fromValue(mapper.toValue(code) - (key + len));
			len++;
		}
		String message = new String(codes, 0, len);
		// The trace and fine calls bracket the work with one tag/message pair; the same entry/exit
		// pattern repeats in most routines of this class.
		AppLog.trace(tag, message);
		AppLog.fine(tag, message);
		return inflater.inflate(R.layout.layout_fragment_export_setting, group, false);
	}
	
	/**
	 * Runs once the view exists: it starts a perf trace, sets the screen title and checks the
	 * carrier name. When the check fails it shows the SD-access error dialog and returns before
	 * any list setup.
	 */
	@Override
	public void onViewReady(final View view, final Bundle bundle) {
		short key = (short) (MaskSeed.value() ^ 0xffff9636);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int len = 0;
		while (reader.hasNext()) {
			int code = reader.next();
			CharMapper mapper = CharMapper.of(code);
			int value = mapper.toValue(code);
			short[] keys = CipherTable.keys;
			codes[len] = mapper.fromValue(value - (keys[len % keys.length] ^ key + len));
			len++;
		}
		String tag = new String(codes, 0, len);
		short key2 = (short) (ShiftSeed.value() ^ 0x58ac);
		int[] codes2 = new int["".length()];
		CodePointReader reader2 = new CodePointReader("");
		int len2 = 0;
		while (reader2.hasNext()) {
			int code = reader2.next();
			CharMapper mapper = CharMapper.of(code);
			int value = mapper.toValue(code);
			short[] keys = CipherTable.keys;
			codes2[len2] = mapper.fromValue((keys[len2 % keys.length] ^ key2 + key2 + len2) + value);
			len2++;
		}
		String message = new String(codes2, 0, len2);
		AppLog.trace(tag, message);
		// The perf trace is started before the storage check, so it is also running when the
		// method stops early on an access error.
		PerfTracker.dispatchLog(520131);
		PerfTracker.getOrStartTrace((String)Registry.instance.invoke(406351,Config.DEFAULT,StreamCrypto.readFlag(this.context)));
		this.invoke(287344,R.string.export_setting_title,true);
		// AppCheck returns a Boolean for the carrier name; false means the storage cannot be used,
		// so the error dialog is shown with its flag set to true and no detail text.
		if (!(Boolean) AppCheck.invoke2(357609, this.transferStatus.getCarrierName())) {
			this.dispatch(477033,this.getString(R.string.dialog_message_sd_access_error),true,null);
			AppLog.fine(tag, OffsetDecoder.decodeMixed("", (short) (CipherSeed.value() ^ 0xffff9d48), (short) (CipherSeed.value() ^ 0xffffa8f5)));
			return;
		}
		// Four setup dispatches run in a fixed order before the please-wait text is shown; later
		// routines depend on the maps and views these calls prepare.
		this.dispatch(395770);
		this.dispatch(59855);
		this.dispatch(330757);
		this.dispatch(401190);
		this.invoke(205890,this.getString(R.string.dialog_message_pleasewait));
		AppLog.fine(tag, message);
	}
	
	/**
	 * Passes the new state integer straight into dispatch under a fixed code; the receiving case
	 * does the work.
	 */
	@Override
	public void onStateChange(final int i) {
		this.dispatch(127986, i);
	}
	
	/**
	 * Saves started under a constant key and then clears it, so a save followed by a restore moves
	 * the flag into the bundle instead of keeping it in memory as well.
	 */
	@Override
	public Bundle getSavedState() {
		String tag = XorDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0x6b18), (short) (ShiftSeed.value() ^ 0x6ef0));
		String message = OffsetDecoder.decodeSwapped("", (short) (XorSeed.value() ^ 0xffffeac0), (short) (XorSeed.value() ^ 0xffff8b6f));
		AppLog.trace(tag, message);
		final Bundle bundle = new Bundle();
		bundle.putBoolean(ShiftDecoder.decodePair("", (short) (SaltSeed.value() ^ 0x1187), (short) (SaltSeed.value() ^ 0x5d2b)), this.started);
		// Clearing the flag here means a later prepare-complete event does not take the started
		// branch unless the state is restored.
		this.started=false;
		AppLog.fine(tag, message);
		return bundle;
	}
	
	/**
	 * Restores started from the bundle, defaulting to false when the key is absent. If it is true
	 * and delegateFlag has no false entry, the follow-up action runs at once and the flag is
	 * cleared.
	 */
	@Override
	public void onRestoreState(final Bundle bundle) {
		short key = (short) (XorSeed.value() ^ 0xffff97af);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int len = 0;
		while (reader.hasNext()) {
			int code = reader.next();
			CharMapper mapper = CharMapper.of(code);
			codes[len] = mapper.fromValue(key + key + len + mapper.toValue(code));
			len++;
		}
		String tag = new String(codes, 0, len);
		String message = ShiftDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffc34f));
		AppLog.trace(tag, message);
		short key2 = (short) (CipherSeed.value() ^ 0xffff9219);
		int[] codes2 = new int["".length()];
		CodePointReader reader2 = new CodePointReader("");
		int len2 = 0;
		while (reader2.hasNext()) {
			int code = reader2.next();
			CharMapper mapper = CharMapper.of(code);
			codes2[len2] = mapper.fromValue(mapper.toValue(code) - (key2 + key2 + key2 + len2));
			len2++;
		}
		// The assignment happens inside the condition, so started keeps a restored true whenever
		// items are still unprepared; the prepare-complete routine then sees it. An empty
		// delegateFlag contains no false, so it counts as fully prepared here.
		if((this.started=bundle.getBoolean(new String(codes2, 0, len2),false)) && !this.delegateFlag.containsValue(false)){
			this.invoke(92114);
			this.started=false;		
		}
		AppLog.fine(tag, message);
	}
	
	/**
	 * Overrides the base entry point and forwards every call to dispatch, so external callers and
	 * internal calls take the same route.
	 */
	@Override
	public Object invoke(final int i,final Object... objects) {
		return dispatch(i,objects);
	}
	
	/**
	 * Takes i modulo (0x5404debf XOR SeedGenerator.seedInt()) and switches on the remainder.
	 * Unmatched remainders go to dispatchPrimary, which reduces the value again; that second
	 * reduction leaves a non-negative remainder unchanged. Cases that compute no result fall
	 * through to return null.
	 */
	public Object dispatch(final int i,final Object... objects) {
		int index = i % (0x5404debf^SeedGenerator.seedInt());
		switch(index){
		   // Sets an item row's thumbnail: the item and holder arrive in objects[0] and
		   // objects[1], and AppCheck maps the item to a drawable resource id.
		   case 260:{
			   ExportItem item = (ExportItem) objects[0];
			   ItemViewHolder holder = (ItemViewHolder) objects[1];
			   short key = (short) (XorSeed.value() ^ 0xffff96d9);
			   short key2 = (short) (XorSeed.value() ^ 0xffff954e);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes[len] = mapper.fromValue(value - (keys[len % keys.length] ^ len * key2 + key));
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   String message = new StringBuilder(prefix).append(item).toString();
			   short key3 = (short) (OffsetSeed.value() ^ 0x81a);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue(mapper.toValue(code) - (key3 + key3 + len2));
				   len2++;
			   }
			   String tag = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   // The Integer from AppCheck is unboxed before setImageResource; a null return would
			   // throw here.
			   int iconId = (Integer) AppCheck.invoke2(503904, item);
			   holder.thumbnail.setImageResource(iconId);
			   short key4 = (short) (CipherSeed.value() ^ 0xffffe4b5);
			   int[] codes3 = new int["".length()];
			   CodePointReader reader3 = new CodePointReader("");
			   int len3 = 0;
			   while (reader3.hasNext()) {
				   int code = reader3.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes3[len3] = mapper.fromValue((key4 ^ len3) + mapper.toValue(code));
				   len3++;
			   }
			   AppLog.fine(tag, new String(codes3, 0, len3));
			   break;
		   }
		   // Fills the static labels and the SD-card icon of the capacity panel from string and
		   // drawable resources, looking each view up under rootView.
		   case 261:{
			   String tag = PairDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0x421c), (short) (ShiftSeed.value() ^ 0x87b));
			   String message = TableDecoder.decode("", (short) (CipherSeed.value() ^ 0xffffb722));
			   AppLog.trace(tag, message);
			   TextView capacityText = (TextView) this.rootView.findViewById(R.id.textCapacity);
			   TextView useTitle = (TextView) this.rootView.findViewById(R.id.textUseCapacityTitle);
			   TextView selectTitle = (TextView) this.rootView.findViewById(R.id.textSelectCapacityTitle);
			   TextView emptyTitle = (TextView) this.rootView.findViewById(R.id.textEmptyCapacityTitle);
			   capacityText.setText(this.getString(R.string.progress_sd_capacity));
			   useTitle.setText(this.getString(R.string.progress_use_capacity));
			   selectTitle.setText(this.getString(R.string.progress_select_capacity_export));
			   emptyTitle.setText(this.getString(R.string.progress_empty_capacity));
			   ((ImageView) this.rootView.findViewById(R.id.imageCapacity)).setImageResource(R.drawable.icon_sd_card_capacity);
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Builds the item list in two steps. It first splits items and steps into enabled and
		   // disabled lists, then adds rows: enabled rows in registry order first, then disabled
		   // rows. Unchecked get calls on itemAvailable and stepHang need every registered item
		   // and step to have an entry, which the reset routines provide.
		   case 262:{
			   String message = XorDecoder.decode("", (short) (BaseSeed.value() ^ 0x2131));
			   short key = (short) (BaseSeed.value() ^ 0x2d5c);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes[len] = mapper.fromValue((keys[len % keys.length] ^ key + key + len) + value);
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   ArrayList<ExportItem> enabledItems = new ArrayList<>();
			   ArrayList<EventType> enabledSteps = new ArrayList<>();
			   ArrayList<ExportItem> disabledItems = new ArrayList<>();
			   ArrayList<EventType> disabledSteps = new ArrayList<>();
			   for (ExportItem item : ItemRegistry.getRegistered()) {
				   ArrayList<EventType> steps = ItemRegistry.getEntries(item);
				   ItemViewKind kind = itemKinds.get(item);
				   // A MAIN item moves together with all of its steps according to the item's own
				   // availability. For other kinds the item itself is left out and each step is
				   // placed by its own stepHang value.
				   if (ItemViewKind.MAIN.equals(kind)) {
					   if (this.itemAvailable.get(item).booleanValue()) {
						   enabledItems.add(item);
						   if (!steps.isEmpty()) {
							   enabledSteps.addAll(steps);
						   }
						   continue;
					   }
					   disabledItems.add(item);
					   if (!steps.isEmpty()) {
						   disabledSteps.addAll(steps);
					   }
					   continue;
				   }
				   // Example: for a non-MAIN item whose steps s1 and s2 map to true and false in
				   // stepHang, s1 goes into enabledSteps and s2 into disabledSteps, so s1's row
				   // appears in the first block and s2's in the second.
				   for (EventType step : steps) {
					   if (this.stepHang.get(step).booleanValue()) {
						   enabledSteps.add(step);
						   continue;
					   }
					   disabledSteps.add(step);
				   }
			   }
			   ViewGroup group = (ViewGroup) this.rootView.findViewById(R.id.data_list);
			   // The tag counter is passed into each row-building call and replaced by the Integer
			   // it returns, so tags stay unique across both passes; a call that inflates a row
			   // advances it by two.
			   int viewTag = 0;
			   for (ExportItem item : ItemRegistry.getRegistered()) {
				   if (enabledItems.contains(item)) {
					   viewTag = (Integer) this.dispatch(487864, item, group, viewTag);
				   }
				   for (EventType step : ItemRegistry.getEntries(item)) {
					   if (enabledSteps.contains(step)) {
						   viewTag = (Integer) this.dispatch(16497, step, group, viewTag);
					   }
				   }
			   }
			   // The disabled pass repeats the registry walk so that disabled rows come after all
			   // enabled ones and not next to their siblings.
			   for (ExportItem item : ItemRegistry.getRegistered()) {
				   // Uninstalled external-app items (data, settings or content) get no rows in the
				   // disabled block, and their disabled steps are skipped as well; the enabled
				   // pass has no such check.
				   if ((ExportState) this.transferStatus.resolve(item).invoke(270903) == ExportState.UNINSTALLED && (item == ExportItem.EXTERNAL_APP_DATA || item == ExportItem.EXTERNAL_APP_SETTINGS || item == ExportItem.EXTERNAL_APP_CONTENT)) {
					   AppLog.debug(tag, OffsetDecoder.decodeMixed("", (short) (SeedGenerator.seedInt() ^ 0xffffdca8), (short) (SeedGenerator.seedInt() ^ 0xfffff245)));
					   continue;
				   }
				   if (disabledItems.contains(item)) {
					   viewTag = (Integer) this.dispatch(487864, item, group, viewTag);
				   }
				   for (EventType step : ItemRegistry.getEntries(item)) {
					   if (disabledSteps.contains(step)) {
						   viewTag = (Integer) this.dispatch(16497, step, group, viewTag);
					   }
				   }
			   }
			   AppLog.fine(tag, StepDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffa17f)));
			   break;
		   }
		   // Runs the start checks in order: a running periodical backup shows its message and
		   // stops; then, if no item and no step is available, the no-data message is shown;
		   // otherwise the transfer header decides between proceeding and an error dialog.
		   case 264:{
			   String tag = MaskDecoder.decode("", (short) (ShiftSeed.value() ^ 0x4e8));
			   short key = (short) (OffsetSeed.value() ^ 0x333c);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(key + len + mapper.toValue(code));
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   if ((Boolean) StackHolder.getInstance().invoke(276323)) {
				   this.invoke(184216,this.getString(R.string.dialog_periodical_backup_running));
				   AppLog.fine(tag, message);
				   break;
			   }
			   // Both maps must lack a true value for the no-data message; one available step is
			   // enough to continue even if no item is available.
			   if (!this.itemAvailable.containsValue(true) && !this.stepHang.containsValue(true)) {
				   this.invoke(135454,this.getString(R.string.dialog_message_no_data_can_export));
				   AppLog.fine(tag, message);
				   break;
			   }
			   ResultCode3 condition = this.transferStatus.getHeader();
			   // READY takes the else branch below and proceeds. Other conditions pick a dialog:
			   // NOT_SELECTED and MEMORY_OVERFLOW pass false as the flag, ACCESS_ERROR passes
			   // true, and LOW_BATTERY goes to a separate two-argument dialog call. Any remaining
			   // value shows nothing.
			   if (!condition.equals(ResultCode3.READY)) {
				   switch (condition) {
					   case NOT_SELECTED:{
						   this.dispatch(477033,this.getString(R.string.dialog_message_select_export),false,null);
						   break;
					   }
					   case ACCESS_ERROR:{
						   String text = this.getString(R.string.dialog_message_access_error_export);
						   short key2 = (short) (SaltSeed.value() ^ 0x17bd);
						   short key3 = (short) (SaltSeed.value() ^ 0x2aaf);
						   int[] codes2 = new int["".length()];
						   CodePointReader reader2 = new CodePointReader("");
						   int len2 = 0;
						   while (reader2.hasNext()) {
							   int code = reader2.next();
							   CharMapper mapper = CharMapper.of(code);
							   codes2[len2] = mapper.fromValue((len2 * key3 ^ key2) + mapper.toValue(code));
							   len2++;
						   }
						   String detail = new String(codes2, 0, len2);
						   this.dispatch(477033,text,true,detail);
						   break;
					   }
					   case LOW_BATTERY:{
						   String text = this.getString(R.string.dialog_message_low_battery_backup);
						   short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffe063);
						   short key3 = (short) (SeedGenerator.seedInt() ^ 0xfffffc44);
						   int[] codes2 = new int["".length()];
						   CodePointReader reader2 = new CodePointReader("");
						   int len2 = 0;
						   while (reader2.hasNext()) {
							   int code = reader2.next();
							   CharMapper mapper = CharMapper.of(code);
							   codes2[len2] = mapper.fromValue(key2 + len2 + mapper.toValue(code) - key3);
							   len2++;
						   }
						   this.dispatch(309079,text,new String(codes2, 0, len2));
						   break;
					   }
					   case MEMORY_OVERFLOW:{
						   String text = this.getString(R.string.dialog_message_memory_overflow);
						   String detail = PairDecoder.decode("", (short) (XorSeed.value() ^ 0xffffdd22));
						   this.dispatch(477033,text,false,detail);
						   break;
					   }
					   default:
						   break;
				   }
			   }
			   else {
				   this.dispatch(81522);
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Fills a step row's title and subtitle from its BackupRecord2. The flags are available
		   // (b) and two readiness flags (b2, b3); the count and size appear only when all three
		   // are true.
		   case 265:{
			   final ItemViewHolder itemViewHolder = (ItemViewHolder) objects[0];
			   final BackupRecord2 backupRecord2 = (BackupRecord2) objects[1];
			   final boolean b = (Boolean) objects[2];
			   final boolean b2 = (Boolean) objects[3];
			   final boolean b3 = (Boolean) objects[4];
			   short key = (short) (OffsetSeed.value() ^ 0x5969);
			   short key2 = (short) (OffsetSeed.value() ^ 0x518c);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (len * key2 ^ key));
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   short key3 = (short) (OffsetSeed.value() ^ 0x1864);
			   short key4 = (short) (OffsetSeed.value() ^ 0x55aa);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes2[len2] = mapper.fromValue((keys[len2 % keys.length] ^ key3 + key3 + len2 * key4) + value);
				   len2++;
			   }
			   String message = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   final EventType eventType = (EventType)backupRecord2.invoke(357590);
			   String title = (String) AppCheck.invoke2(32535, this.context, eventType);
			   itemViewHolder.titleView.setText(title);
			   String charSequence;
			   // Available but not yet counted or sized shows the calculating text. Example: count
			   // 12 with both ready gives "12", then the views unit, a space and the size string
			   // AppCheck formats from the record's size value.
			   if (b) {
				   if (b2 && b3) {
					   charSequence = ((Long) backupRecord2.invoke(363007)).longValue() + this.getString(R.string.unit_views)
							   + this.getString(R.string.space)
							   + (String) AppCheck.invoke2(482241, this.context, ((Long) backupRecord2.invoke(75856)).longValue());
				   }
				   else {
					   charSequence = this.getString(R.string.export_data_size_Calculating);
				   }
			   }
			   else {
				   // For an unavailable step, the no-data text appears only when the stored
				   // message equals the fixed comparison string and the record's count is zero;
				   // any other combination leaves the subtitle empty.
				   Object stored = this.stepMessages.get(eventType);
				   short key5 = (short) (SeedGenerator.seedInt() ^ 0xffffa8e4);
				   short key6 = (short) (SeedGenerator.seedInt() ^ 0xffffb7be);
				   int[] codes3 = new int["".length()];
				   CodePointReader reader3 = new CodePointReader("");
				   int len3 = 0;
				   while (reader3.hasNext()) {
					   int code = reader3.next();
					   CharMapper mapper = CharMapper.of(code);
					   int value = mapper.toValue(code);
					   short[] keys = CipherTable.keys;
					   codes3[len3] = mapper.fromValue(value - (keys[len3 % keys.length] ^ len3 * key6 + key5));
					   len3++;
				   }
				   if (new String(codes3, 0, len3).equals(stored) && ((Long) backupRecord2.invoke(303409)).longValue() == 0L) {
					   charSequence = this.getString(R.string.export_no_available_data);
				   }
				   else {
					   charSequence = "";
				   }
			   }
			   itemViewHolder.subtitleView.setText(charSequence);
			   // An empty subtitle is hidden with GONE (8) so the row collapses, and non-empty
			   // text is shown with VISIBLE (0).
			   if (!charSequence.isEmpty()) {
				   itemViewHolder.subtitleView.setVisibility(0);
			   }
			   else {
				   itemViewHolder.subtitleView.setVisibility(8);
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Same subtitle logic for an item row, taking its values from RequestOptions. When the
		   // item has step records, the count and size come from a different pair of getters than
		   // when it has none.
		   case 266:{
			   final ItemViewHolder itemViewHolder = (ItemViewHolder) objects[0];
			   final RequestOptions requestOptions = (RequestOptions) objects[1];
			   final boolean b = (Boolean) objects[2];
			   final boolean b2 = (Boolean) objects[3];
			   final boolean b3 = (Boolean) objects[4];
			   short key = (short) (ShiftSeed.value() ^ 0x2d13);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + key + len));
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   String message = StepDecoder.decodeReversed("", (short) (XorSeed.value() ^ 0xffffe4b4));
			   AppLog.trace(tag, message);
			   final ExportItem exportItem = (ExportItem)requestOptions.invoke(265484);
			   String title = (String) AppCheck.invoke2(157153, this.context, exportItem);
			   itemViewHolder.titleView.setText(title);
			   String charSequence;
			   if (b) {
				   if (b2 && b3) {
					   if (requestOptions.getHeaders().isEmpty()) {
						   charSequence = ((Long) requestOptions.invoke(417192)).longValue() + this.getString(R.string.unit_views)
								   + this.getString(R.string.space)
								   + (String) AppCheck.invoke2(482241, this.context, ((Long) requestOptions.invoke(379267)).longValue());
					   }
					   else {
						   charSequence = ((Long) requestOptions.invoke(243814)).longValue() + this.getString(R.string.unit_views)
								   + this.getString(R.string.space)
								   + (String) AppCheck.invoke2(482241, this.context, ((Long) requestOptions.invoke(167963)).longValue());
					   }
				   }
				   else {
					   charSequence = this.getString(R.string.export_data_size_Calculating);
				   }
			   }
			   else if (requestOptions.getHeaders().isEmpty()) {
				   Object stored = this.keyMap.get(exportItem);
				   if (PairDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0x495a),
						   (short) (OffsetSeed.value() ^ 0x1043)).equals(stored) && ((Long) requestOptions.invoke(352176)).longValue() == 0L) {
					   charSequence = this.getString(R.string.export_no_available_data);
				   }
				   else {
					   charSequence = "";
				   }
			   }
			   else {
				   charSequence = "";
			   }
			   itemViewHolder.subtitleView.setText(charSequence);
			   if (!charSequence.isEmpty()) {
				   itemViewHolder.subtitleView.setVisibility(0);
			   }
			   else {
				   itemViewHolder.subtitleView.setVisibility(8);
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // An alternative start path: a running periodical backup shows its message and stops.
		   // If the transfer is not complete the incomplete branch logs and runs its action,
		   // otherwise the normal action runs.
		   case 267:{
			   short key = (short) (SaltSeed.value() ^ 0x2879);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key ^ len));
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   String message = XorDecoder.decode("", (short) (CipherSeed.value() ^ 0xffffced2));
			   AppLog.trace(tag, message);
			   if ((Boolean) StackHolder.getInstance().invoke(287159)) {
				   this.invoke(444280,this.getString(R.string.dialog_periodical_backup_running));
				   AppLog.fine(tag, message);
				   break;
			   }
			   if (!this.transferStatus.isComplete()) {
				   short key2 = (short) (ShiftSeed.value() ^ 0x7bd8);
				   int[] codes2 = new int["".length()];
				   CodePointReader reader2 = new CodePointReader("");
				   int len2 = 0;
				   while (reader2.hasNext()) {
					   int code = reader2.next();
					   CharMapper mapper = CharMapper.of(code);
					   int value = mapper.toValue(code);
					   short[] keys = CipherTable.keys;
					   codes2[len2] = mapper.fromValue((keys[len2 % keys.length] ^ key2 + key2 + len2) + value);
					   len2++;
				   }
				   AppLog.info(tag, new String(codes2, 0, len2));
				   this.invoke(70439, OffsetDecoder.decodeMixed("", (short) (MaskSeed.value() ^ 0xffffe100), (short) (MaskSeed.value() ^ 0xffff87d5)));
				   AppLog.fine(tag, message);
				   break;
			   }
			   this.invoke(330517);
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Walks every item and posts one RestoreTask per item to the main looper, so the row
		   // updates run later on the UI thread and not inside this loop.
		   case 268:{
			   short key = (short) (ShiftSeed.value() ^ 0x6e9a);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(key + key + key + len + mapper.toValue(code));
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   short key2 = (short) (MaskSeed.value() ^ 0xfffffe59);
			   short key3 = (short) (MaskSeed.value() ^ 0xffffd217);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue(mapper.toValue(code) - (key2 + len2) + key3);
				   len2++;
			   }
			   String message = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   for (final ExportItem exportItem : ItemRegistry.getRegistered()) {
				   final RequestOptions requestOptions = this.transferStatus.resolve(exportItem);
				   // The non-short-circuit & evaluates the RequestOptions flag even when
				   // itemAvailable is false. A selected item with no steps is deselected when
				   // buildRequest returns UNAVAILABLE; the && means buildRequest only runs after
				   // both earlier tests pass.
				   final boolean selected = this.itemAvailable.get(exportItem).booleanValue() & (Boolean) requestOptions.invoke(525555);
				   if (ItemRegistry.getEntries(exportItem).isEmpty() && selected && this.transferStatus.buildRequest(selected, exportItem, null) == ResultCode3.UNAVAILABLE) {
					   requestOptions.invoke(428033,false);
				   }
				   Looper mainLooper = Looper.getMainLooper();
				   new Handler(mainLooper).post(new RestoreTask(this,requestOptions));
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Sends each registered item's resolved RequestOptions through one fixed dispatch code,
		   // one call per item in registry order.
		   case 269:{
			   String tag = StepDecoder.decodeShifted("", (short) (SaltSeed.value() ^ 0x5e31));
			   short key = (short) (MaskSeed.value() ^ 0xffffa602);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(key + key + len + mapper.toValue(code));
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   for (final ExportItem exportItem : ItemRegistry.getRegistered()) {
				   this.dispatch(211577,this.transferStatus.resolve(exportItem));
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Updates the estimated-time display, but only after every item in itemLiveStatus is
		   // true. A negative timestamp means no estimate: the hour views are hidden and a hyphen
		   // is shown with the minute unit.
		   case 270:{
			   String tag = ShiftDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xfffff39b));
			   short key = (short) (SaltSeed.value() ^ 0x38d5);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + key + key + len));
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   if (this.itemLiveStatus.containsValue(false)) {
				   AppLog.fine(tag, XorDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0x5f62), (short) (OffsetSeed.value() ^ 0x2470)));
				   break;
			   }
			   final TextView textView5 = (TextView)this.rootView.findViewById(R.id.hour_time_text);
			   final TextView textView6 = (TextView)this.rootView.findViewById(R.id.hour_unit_text);
			   final TextView textView7 = (TextView)this.rootView.findViewById(R.id.min_time_text);
			   final TextView textView8 = (TextView)this.rootView.findViewById(R.id.min_unit_text);
			   long timestamp = this.transferStatus.getTimestamp();
			   if (timestamp < 0L) {
				   textView5.setVisibility(8);
				   textView6.setVisibility(8);
				   textView7.setText(R.string.unit_hyphen);
				   textView8.setText(R.string.unit_estimated_minute);
			   }
			   else {
				   // Estimated time is capped just below 100 hours
				   if (timestamp > 359999L) {
					   timestamp = 359999L;
				   }
				   // n3 is whole hours and n4 the leftover seconds. Example: 7530 gives n3 = 2 and
				   // n4 = 330, and 330/60 = 5 rounded down to a multiple of five shows "2 h 5
				   // min"; 4000 gives 1 h and 400/60 = 6, shown as 5.
				   final long n3 = timestamp / 3600L;
				   final long n4 = timestamp - 3600L * n3;
				   final String string3 = OffsetDecoder.decodeSwapped("", (short) (ShiftSeed.value() ^ 0x3113), (short) (ShiftSeed.value() ^ 0x2c8f));
				   if (n3 > 0L) {
					   textView5.setVisibility(0);
					   textView6.setVisibility(0);
					   textView5.setText(String.format(Locale.getDefault(), string3, Long.valueOf(n3)));
					   textView6.setText(R.string.unit_estimated_hour);
					   textView7.setText(String.format(Locale.getDefault(), string3, Long.valueOf(n4 / 60L / 5L * 5L)));
					   textView8.setText(R.string.unit_estimated_minute);
				   }
				   else {
					   textView5.setVisibility(8);
					   textView6.setVisibility(8);
					   if (n4 >= 60L) {
						   textView7.setText(String.format(Locale.getDefault(), string3, Long.valueOf(n4 / 60L)));
						   textView8.setText(R.string.unit_estimated_minute);
					   }
					   else {
						   textView7.setText(String.format(Locale.getDefault(), string3, Integer.valueOf(1)));
						   textView8.setText(R.string.unit_estimated_minute_less_than);
					   }
				   }
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Draws the capacity bar from four longs: total, used, a third value that is only
		   // logged, and selected. The percentages use integer division, so they round down.
		   case 271:{
			   final long longValue = (Long) objects[0];
			   final long longValue2 = (Long) objects[1];
			   final long longValue3 = (Long) objects[2];
			   final long longValue4 = (Long) objects[3];
			   short key = (short) (CipherSeed.value() ^ 0xffffb820);
			   short key2 = (short) (CipherSeed.value() ^ 0xffffc098);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (len * key2 ^ key));
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   String message = new StringBuilder(prefix).append(longValue)
					   .append(TableDecoder.decodeMixed("", (short) (BaseSeed.value() ^ 0x2d1b), (short) (BaseSeed.value() ^ 0x698d))).append(longValue2)
					   .append(MaskDecoder.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffecfb), (short) (SeedGenerator.seedInt() ^ 0xffffb5b2))).append(longValue3)
					   .append(OffsetDecoder.decode("", (short) (SaltSeed.value() ^ 0x6b7c))).append(longValue4).toString();
			   short key3 = (short) (ShiftSeed.value() ^ 0x751);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue((key3 ^ len2) + mapper.toValue(code));
				   len2++;
			   }
			   String tag = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   final String[] array = (String[])AppCheck.invoke2(222178, this.context, longValue2);
			   final TextView textView11 = (TextView)this.rootView.findViewById(R.id.textUseCapacityValue);
			   final TextView textView12 = (TextView)this.rootView.findViewById(R.id.textUseCapacityUnit);
			   textView11.setText(array[0]);
			   textView12.setText(array[1]);
			   // Example: total 64000, used 16000, selected 8000 gives primary 25, secondary
			   // 24000*100/64000 = 37 and an empty figure of 40000. A total of zero would throw
			   // ArithmeticException on this division.
			   final long n5 = longValue2 * 100L / longValue;
			   final long n6 = longValue2 + longValue4;
			   final long n7 = 100L * n6 / longValue;
			   final AnimatedProgressBar animatedProgressBar = (AnimatedProgressBar)this.rootView.findViewById(R.id.capacity_progressbar);
			   animatedProgressBar.setPrimaryProgressAnimated((int)n5);
			   // The used figure and primary bar update right away, but the secondary bar and the
			   // selected and free figures wait until no item in delegateFlag is false. Each
			   // AppCheck result is a two-element array of value text and unit text.
			   if (!this.delegateFlag.containsValue(false)) {
				   animatedProgressBar.setSecondaryProgressAnimated((int)n7);
				   final String[] array2 = (String[])AppCheck.invoke2(222178, this.context, longValue4);
				   final TextView textView13 = (TextView)this.rootView.findViewById(R.id.textSelectCapacityValue);
				   final TextView textView14 = (TextView)this.rootView.findViewById(R.id.textSelectCapacityUnit);
				   textView13.setText(array2[0]);
				   textView14.setText(array2[1]);
				   final String[] array3 = (String[])AppCheck.invoke2(222178, this.context, longValue - n6);
				   final TextView textView15 = (TextView)this.rootView.findViewById(R.id.textEmptyCapacityValue);
				   final TextView textView16 = (TextView)this.rootView.findViewById(R.id.textEmptyCapacityUnit);
				   textView15.setText(array3[0]);
				   textView16.setText(array3[1]);
			   }
			   short key4 = (short) (BaseSeed.value() ^ 0x7924);
			   short key5 = (short) (BaseSeed.value() ^ 0x382f);
			   int[] codes3 = new int["".length()];
			   CodePointReader reader3 = new CodePointReader("");
			   int len3 = 0;
			   while (reader3.hasNext()) {
				   int code = reader3.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes3[len3] = mapper.fromValue(key4 + len3 + mapper.toValue(code) + key5);
				   len3++;
			   }
			   AppLog.fine(tag, new String(codes3, 0, len3));
			   break;
		   }
		   // Applies an enabled flag b and a checked flag b2 to a row. The checkbox is checked
		   // only when both are true, and disabled rows get alpha 0.3 on the checkbox and 0.35 on
		   // the texts.
		   case 272:{
			   final boolean b = (Boolean) objects[0];
			   final boolean b2 = (Boolean) objects[1];
			   final ItemViewKind itemViewKind = (ItemViewKind) objects[2];
			   final ItemViewHolder itemViewHolder = (ItemViewHolder) objects[3];
			   String prefix = TableDecoder.decode("", (short) (XorSeed.value() ^ 0xffff901f));
			   StringBuilder builder = new StringBuilder(prefix).append(b);
			   short key = (short) (ShiftSeed.value() ^ 0x6cdc);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes[len] = mapper.fromValue(value - (keys[len % keys.length] ^ key + len));
				   len++;
			   }
			   String message = builder.append(new String(codes, 0, len)).append(b2).toString();
			   short key2 = (short) (MaskSeed.value() ^ 0xfffff20b);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes2[len2] = mapper.fromValue((keys[len2 % keys.length] ^ key2 + key2 + len2) + value);
				   len2++;
			   }
			   String tag = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   float alpha = 0.3f;
			   float alpha2 = 1.0f;
			   float checkAlpha = b ? 1.0f : 0.3f;
			   itemViewHolder.checkBox.setAlpha(checkAlpha);
			   // setChecked notifies the checkbox's OnCheckedChangeListener when the state
			   // changes, so this redraw can reach the shared check listeners.
			   itemViewHolder.checkBox.setChecked(b2 & b);
			   itemViewHolder.checkBox.setEnabled(b);
			   // Only MAIN rows have a thumbnail; step rows of SUB kind were built with a null
			   // icon, so touching it for them would throw.
			   if (ItemViewKind.MAIN.equals(itemViewKind)) {
				   float iconAlpha = b ? 1.0f : alpha;
				   itemViewHolder.thumbnail.setAlpha(iconAlpha);
			   }
			   if (!b) {
				   alpha2 = 0.35f;
			   }
			   itemViewHolder.titleView.setAlpha(alpha2);
			   itemViewHolder.subtitleView.setAlpha(alpha2);
			   short key3 = (short) (BaseSeed.value() ^ 0x23ef);
			   short key4 = (short) (BaseSeed.value() ^ 0x402c);
			   int[] codes3 = new int["".length()];
			   CodePointReader reader3 = new CodePointReader("");
			   int len3 = 0;
			   while (reader3.hasNext()) {
				   int code = reader3.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes3[len3] = mapper.fromValue(mapper.toValue(code) - (key3 + len3) - key4);
				   len3++;
			   }
			   AppLog.fine(tag, new String(codes3, 0, len3));
			   break;
		   }
		   // Reads duration, count and length from transferStatus and passes duration, count,
		   // their difference and length, in that order, to a capacity dispatch, then runs one
		   // more update.
		   case 273:{
			   String tag = StepDecoder.decode("", (short) (ShiftSeed.value() ^ 0x1f36));
			   short key = (short) (ShiftSeed.value() ^ 0x657f);
			   short key2 = (short) (ShiftSeed.value() ^ 0x4dff);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + len) + key2);
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   final long wut = this.transferStatus.getDuration();
			   final long count = this.transferStatus.getCount();
			   final long length = this.transferStatus.getLength();
			   this.dispatch(254917,wut,count,wut-count,length);
			   this.dispatch(346998);
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Refreshes checkbox state for one item and its step records. Availability comes from
		   // the maps, checked state from the options or record, and rows without a holder are
		   // skipped.
		   case 274:{
			   final RequestOptions requestOptions = (RequestOptions)objects[0];
			   String tag = StepDecoder.decodeShifted("", (short) (MaskSeed.value() ^ 0xffff90e4));
			   String message = MaskDecoder.decode("", (short) (XorSeed.value() ^ 0xffffc3db));
			   AppLog.trace(tag, message);
			   final ExportItem exportItem = (ExportItem)requestOptions.invoke(363008);
			   final boolean booleanValue = this.itemAvailable.get(exportItem).booleanValue();
			   final ItemViewHolder itemViewHolder4 = this.itemHolders.get(exportItem);
			   if (itemViewHolder4 != null) {
				   final boolean checked = (Boolean) requestOptions.invoke(325089);
				   final ItemViewKind kind = itemKinds.get(exportItem);
				   this.dispatch(520400,booleanValue,checked,kind,itemViewHolder4);
			   }
			   for (final BackupRecord2 backupRecord2 : requestOptions.getHeaders()) {
				   final EventType eventType5 = (EventType)backupRecord2.invoke(357590);
				   final boolean booleanValue2 = this.stepHang.get(eventType5).booleanValue();
				   final ItemViewHolder itemViewHolder5 = this.stepHolders.get(eventType5);
				   if (itemViewHolder5 != null) {
					   final boolean stepChecked = (Boolean) backupRecord2.invoke(276323);
					   final ItemViewKind stepKind = stepKinds.get(eventType5);
					   this.dispatch(520400,booleanValue2,stepChecked,stepKind,itemViewHolder5);
				   }
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Refreshes subtitles for one item row and then for each step record that has a row,
		   // passing the availability and the two readiness flags into the subtitle routines.
		   case 275:{
			   final RequestOptions requestOptions5 = (RequestOptions)objects[0];
			   short key = (short) (XorSeed.value() ^ 0xfffffd46);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(key + len + mapper.toValue(code));
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   String message = PairDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff8172));
			   AppLog.trace(tag, message);
			   final ExportItem exportItem14 = (ExportItem)requestOptions5.invoke(525548);
			   final boolean available = this.itemAvailable.get(exportItem14).booleanValue();
			   final ItemViewHolder itemViewHolder12 = this.itemHolders.get(exportItem14);
			   if (itemViewHolder12 != null) {
				   final boolean counted = (Boolean) requestOptions5.invoke(406358);
				   final boolean sized = (Boolean) requestOptions5.invoke(75862);
				   this.dispatch(184478,itemViewHolder12,requestOptions5,available,counted,sized);
			   }
			   for (final BackupRecord2 backupRecord4 : requestOptions5.getHeaders()) {
				   final EventType eventType8 = (EventType)backupRecord4.invoke(281738);
				   final boolean stepAvailable = this.stepHang.get(eventType8).booleanValue();
				   final ItemViewHolder itemViewHolder13 = this.stepHolders.get(eventType8);
				   if (itemViewHolder13 != null) {
					   final boolean counted = (Boolean) requestOptions5.invoke(102950);
					   final boolean sized = (Boolean) requestOptions5.invoke(173386);
					   this.dispatch(130297,itemViewHolder13,backupRecord4,stepAvailable,counted,sized);
				   }
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   default:
			   return dispatchPrimary(index, objects);
		}
		return null;
	}
	
	/**
	 * Second level of the switch. It receives the reduced index and returns the value its case
	 * sets, or null; unmatched codes are handed to dispatchSecondary.
	 */
	private Object dispatchPrimary(final int n,final Object... objects) {
		Object result = null;
		int index = n % (0x5404debf^SeedGenerator.seedInt());
		switch(index){
		   // Returns the current transferStatus, which may be null before attachment.
		   case 9:{
			   short key = (short) (MaskSeed.value() ^ 0xffffb64c);
			   short key2 = (short) (MaskSeed.value() ^ 0xffffef3e);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(key + len + mapper.toValue(code) - key2);
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   short key3 = (short) (CipherSeed.value() ^ 0xffffc7b8);
			   short key4 = (short) (CipherSeed.value() ^ 0xffff9e17);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue((len2 * key4 ^ key3) + mapper.toValue(code));
				   len2++;
			   }
			   String message = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   AppLog.fine(tag, message);
			   result = this.transferStatus;
			   break;
		   }
		   // Returns the String produced by the reader loop without logging.
		   case 10:{
			   short key = (short) (SaltSeed.value() ^ 0x5b4b);
			   short key2 = (short) (SaltSeed.value() ^ 0x6afe);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (len * key2 ^ key));
				   len++;
			   }
			   result = new String(codes, 0, len);
			   break;
		   }
		   case 11:{
			   String tag = TableDecoder.decodeMixed("", (short) (OffsetSeed.value() ^ 0x1cc8), (short) (OffsetSeed.value() ^ 0x4cfc));
			   short key = (short) (OffsetSeed.value() ^ 0x5e60);
			   short key2 = (short) (OffsetSeed.value() ^ 0x392f);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes[len] = mapper.fromValue(value - (keys[len % keys.length] ^ len * key2 + key));
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   AppLog.fine(tag, message);
			   // Returns a new BackPressCallback2 bound to this fragment with a true flag; each
			   // call creates a fresh instance.
			   result = new BackPressCallback2(this, true);
			   break;
		   }
		   // Runs a fixed sequence. The format dispatch happens only when the carrier name passes
		   // the AppCheck test and transferStatus reports that it does not support the format for
		   // this fragment; the last two dispatches run in every case.
		   case 16:{
			   String tag = StepDecoder.decode("", (short) (SaltSeed.value() ^ 0xce9));
			   short key = (short) (BaseSeed.value() ^ 0x52ea);
			   short key2 = (short) (BaseSeed.value() ^ 0x3bdd);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + len) + key2);
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   this.invoke(222326, StepDecoder.decodeShifted("", (short) (ShiftSeed.value() ^ 0x78b0)));
			   if ((Boolean) AppCheck.invoke2(357609, this.transferStatus.getCarrierName()) && !this.transferStatus.supportsFormat(this)) {
				   this.dispatch(11087);
			   }
			   this.dispatch(520398);
			   this.dispatch(384939);
			   AppLog.fine(tag, message);
			   break;
		   }
		   case 20:{
			   Context attached = (Context) objects[0];
			   short key = (short) (OffsetSeed.value() ^ 0x2698);
			   short key2 = (short) (OffsetSeed.value() ^ 0x4180);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + len) - key2);
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   short key3 = (short) (BaseSeed.value() ^ 0x23eb);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue(key3 + key3 + key3 + len2 + mapper.toValue(code));
				   len2++;
			   }
			   String message = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   // Any other Context is ignored, and an earlier transferStatus is kept rather than
			   // cleared.
			   if (attached instanceof TransferStatus) {
				   this.transferStatus = (TransferStatus) attached;
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   case 192:{
			   this.invoke(27098);
			   this.dispatch(11087);
			   break;
		   }
		   // Marks one item as reported in itemLiveStatus. The completion sequence runs only when
		   // no entry is false, so itemLiveStatus must be seeded with false for every registered
		   // item first, or it could fire after the first report.
		   case 193:{
			   final ExportItem exportItem = (ExportItem) objects[0];
			   short key = (short) (ShiftSeed.value() ^ 0x6ca7);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + key + len));
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   String message = new StringBuilder(prefix).append(exportItem).toString();
			   short key2 = (short) (OffsetSeed.value() ^ 0x6d83);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue((key2 ^ len2) + mapper.toValue(code));
				   len2++;
			   }
			   String tag = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   Map<ExportItem, Boolean> liveStatus = this.itemLiveStatus;
			   int allLoaded = 1;
			   liveStatus.put(exportItem, true);
			   for (Map.Entry<ExportItem, Boolean> entry : this.itemLiveStatus.entrySet()) {
				   if (!entry.getValue().booleanValue()) {
					   allLoaded = 0;
					   break;
				   }
			   }
			   // On completion every registered item is processed, then five dispatches and an
			   // invoke run in a fixed order. If the transfer is not closed, a final invoke
			   // receives the string built here.
			   if (allLoaded != 0) {
				   Iterator<ExportItem> iterator = ItemRegistry.getRegistered().iterator();
				   while (iterator.hasNext()) {
					   this.dispatch(146534, (ExportItem) iterator.next());
				   }
				   this.dispatch(395776);
				   this.dispatch(5672);
				   this.dispatch(244078);
				   this.dispatch(70703);
				   this.dispatch(520398);
				   this.invoke(390104);
				   if (!this.transferStatus.isClosed()) {
					   short key3 = (short) (OffsetSeed.value() ^ 0x7c5a);
					   short key4 = (short) (OffsetSeed.value() ^ 0x7912);
					   int[] codes3 = new int["".length()];
					   CodePointReader reader3 = new CodePointReader("");
					   int len3 = 0;
					   while (reader3.hasNext()) {
						   int code = reader3.next();
						   CharMapper mapper = CharMapper.of(code);
						   codes3[len3] = mapper.fromValue(key3 + len3 + mapper.toValue(code) + key4);
						   len3++;
					   }
					   this.invoke(514715, new String(codes3, 0, len3));
				   }
			   }
			   short key5 = (short) (XorSeed.value() ^ 0xffffc693);
			   int[] codes4 = new int["".length()];
			   CodePointReader reader4 = new CodePointReader("");
			   int len4 = 0;
			   while (reader4.hasNext()) {
				   int code = reader4.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes4[len4] = mapper.fromValue(mapper.toValue(code) - (key5 ^ len4));
				   len4++;
			   }
			   AppLog.fine(tag, new String(codes4, 0, len4));
			   break;
		   }
		   // Redraws the item's row state, then marks the item prepared in delegateFlag. When no
		   // entry is false the perf log runs and the started flag picks the branch.
		   case 194:{
			   final ExportItem exportItem = (ExportItem) objects[0];
			   short key = (short) (OffsetSeed.value() ^ 0x6c9a);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + key + len));
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   String message = new StringBuilder(prefix).append(exportItem).toString();
			   String tag = StepDecoder.decodeReversed("", (short) (OffsetSeed.value() ^ 0x2aa0));
			   AppLog.trace(tag, message);
			   this.dispatch(211577, this.transferStatus.resolve(exportItem));
			   Map<ExportItem, Boolean> prepared = this.delegateFlag;
			   int allPrepared = 1;
			   prepared.put(exportItem, true);
			   for (Map.Entry<ExportItem, Boolean> entry : this.delegateFlag.entrySet()) {
				   if (!entry.getValue().booleanValue()) {
					   allPrepared = 0;
					   break;
				   }
			   }
			   if (allPrepared != 0) {
				   PerfTracker.dispatchLog(135470, (String) Registry.instance.invoke(32509, Config.DEFAULT, StreamCrypto.readFlag(this.context)));
				   // With started set, one action runs and the break leaves the switch at once,
				   // skipping the closing log below. Without it the other action runs and the
				   // method continues to the log.
				   if (this.started) {
					   short key2 = (short) (SaltSeed.value() ^ 0x69a0);
					   short key3 = (short) (SaltSeed.value() ^ 0x43ab);
					   int[] codes2 = new int["".length()];
					   CodePointReader reader2 = new CodePointReader("");
					   int len2 = 0;
					   while (reader2.hasNext()) {
						   int code = reader2.next();
						   CharMapper mapper = CharMapper.of(code);
						   codes2[len2] = mapper.fromValue(key2 + len2 + mapper.toValue(code) + key3);
						   len2++;
					   }
					   AppLog.debug(tag, new String(codes2, 0, len2));
					   this.dispatch(59865);
					   AppLog.fine(tag, TableDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff63e)));
					   break;
				   }
				   short key4 = (short) (OffsetSeed.value() ^ 0x1905);
				   int[] codes3 = new int["".length()];
				   CodePointReader reader3 = new CodePointReader("");
				   int len3 = 0;
				   while (reader3.hasNext()) {
					   int code = reader3.next();
					   CharMapper mapper = CharMapper.of(code);
					   int value = mapper.toValue(code);
					   short[] keys = CipherTable.keys;
					   codes3[len3] = mapper.fromValue(value - (keys[len3 % keys.length] ^ key4 + len3));
					   len3++;
				   }
				   AppLog.debug(tag, new String(codes3, 0, len3));
				   this.dispatch(103215);
			   }
			   short key5 = (short) (MaskSeed.value() ^ 0xffff8549);
			   int[] codes4 = new int["".length()];
			   CodePointReader reader4 = new CodePointReader("");
			   int len4 = 0;
			   while (reader4.hasNext()) {
				   int code = reader4.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes4[len4] = mapper.fromValue((keys[len4 % keys.length] ^ key5 + key5 + len4) + value);
				   len4++;
			   }
			   AppLog.fine(tag, new String(codes4, 0, len4));
			   break;
		   }
		   // Builds a step row and returns the next free tag. The row takes tag n and its checkbox
		   // n+1, and the return value is n+2; a kind with no layout returns n unchanged. Example:
		   // starting at 4, the row gets 4, the checkbox 5 and the call returns 6.
		   case 243:{
			   final EventType eventType = (EventType)objects[0];
			   final ViewGroup viewGroup2 = (ViewGroup)objects[1];
			   int intValue2 = (Integer)objects[2];
			   short key = (short) (CipherSeed.value() ^ 0xfffff20f);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue((key ^ len) + mapper.toValue(code));
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   String message = new StringBuilder(prefix).append(eventType)
					   .append(PairDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0x6f37), (short) (ShiftSeed.value() ^ 0x22e6)))
					   .append(intValue2).toString();
			   String tag = TableDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffda61));
			   AppLog.trace(tag, message);
			   final ItemViewKind ItemViewKind2 = ExportSettingFragment.stepKinds.get(eventType);
			   final boolean equals2 = ItemViewKind.MAIN.equals(ItemViewKind2);
			   ImageView noIcon = null;
			   View inflate2;
			   if (equals2) {
				   // Rows are inflated with a null parent and added to the container only after
				   // their listeners, tags and holder are in place.
				   inflate2 = View.inflate(this.context, R.layout.layout_fragment_export_setting_listitem_main, null);
			   }
			   else if (ItemViewKind.SUB.equals(ItemViewKind2)) {
				   inflate2 = View.inflate(this.context, R.layout.layout_fragment_export_setting_listitem_sub, null);
			   }
			   else {
				   inflate2 = null;
			   }
			   if (inflate2 != null) {
				   inflate2.setTag(Integer.valueOf(intValue2));
				   inflate2.setOnClickListener(this.stepClickListener);
				   this.pairStep.put(intValue2, eventType);
				   ++intValue2;
				   final CheckBox checkBox2 = (CheckBox)inflate2.findViewById(androidx.appcompat.R.id.checkbox);
				   checkBox2.setTag(Integer.valueOf(intValue2));
				   checkBox2.setOnCheckedChangeListener(this.stepCheckListener);
				   this.stepHex.put(intValue2, eventType);
				   ++intValue2;
				   // SUB rows get a null thumbnail in their holder; the routines that set icons or
				   // icon alpha check for MAIN before using it.
				   final ImageView functionIcon2 = ItemViewKind.MAIN.equals(ItemViewKind2) ? (ImageView)inflate2.findViewById(R.id.function_icon) : noIcon;
				   final TextView textView3 = (TextView)inflate2.findViewById(R.id.function_text);
				   final TextView textView4 = (TextView)inflate2.findViewById(R.id.count_size_text);
				   final ItemViewHolder itemViewHolder2 = new ItemViewHolder(inflate2, checkBox2, functionIcon2, textView3, textView4);
				   this.stepHolders.put(eventType, itemViewHolder2);
				   viewGroup2.addView(inflate2);
			   }
			   short key2 = (short) (ShiftSeed.value() ^ 0x3ec2);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes2[len2] = mapper.fromValue(value - (keys[len2 % keys.length] ^ key2 + len2));
				   len2++;
			   }
			   String endPrefix = new String(codes2, 0, len2);
			   AppLog.fine(tag, new StringBuilder(endPrefix).append(intValue2).toString());
			   result = intValue2;
			   break;
		   }
		   // Builds an item row using the same two-tag scheme, but only for items of kind MAIN.
		   // For any other kind no view is created and the counter comes back unchanged.
		   case 244:{
			   final ExportItem exportItem3 = (ExportItem)objects[0];
			   final ViewGroup viewGroup = (ViewGroup)objects[1];
			   int intValue = (Integer)objects[2];
			   short key = (short) (OffsetSeed.value() ^ 0x7c9d);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes[len] = mapper.fromValue((keys[len % keys.length] ^ key + key + len) + value);
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   StringBuilder builder = new StringBuilder(prefix).append(exportItem3);
			   short key2 = (short) (MaskSeed.value() ^ 0xffffce63);
			   short key3 = (short) (MaskSeed.value() ^ 0xffffae11);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue(mapper.toValue(code) - (key2 + len2) - key3);
				   len2++;
			   }
			   String message = builder.append(new String(codes2, 0, len2)).append(intValue).toString();
			   short key4 = (short) (XorSeed.value() ^ 0xffff9014);
			   int[] codes3 = new int["".length()];
			   CodePointReader reader3 = new CodePointReader("");
			   int len3 = 0;
			   while (reader3.hasNext()) {
				   int code = reader3.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes3[len3] = mapper.fromValue(key4 + key4 + key4 + len3 + mapper.toValue(code));
				   len3++;
			   }
			   String tag = new String(codes3, 0, len3);
			   AppLog.trace(tag, message);
			   final ItemViewKind itemViewKind = ExportSettingFragment.itemKinds.get(exportItem3);
			   if (ItemViewKind.MAIN.equals(itemViewKind)) {
				   final View inflate = View.inflate(this.context, R.layout.layout_fragment_export_setting_listitem_main, null);
				   inflate.setTag(Integer.valueOf(intValue));
				   inflate.setOnClickListener(this.itemClickListener);
				   this.itemPrincipal.put(intValue, exportItem3);
				   ++intValue;
				   final CheckBox checkBox = (CheckBox)inflate.findViewById(androidx.appcompat.R.id.checkbox);
				   checkBox.setTag(Integer.valueOf(intValue));
				   checkBox.setOnCheckedChangeListener(this.itemCheckListener);
				   this.itemCheckTargets.put(intValue, exportItem3);
				   ++intValue;
				   final ImageView functionIcon = (ImageView)inflate.findViewById(R.id.function_icon);
				   final TextView textView = (TextView)inflate.findViewById(R.id.function_text);
				   final TextView textView2 = (TextView)inflate.findViewById(R.id.count_size_text);
				   final ItemViewHolder itemViewHolder = new ItemViewHolder(inflate, checkBox, functionIcon, textView, textView2);
				   this.itemHolders.put(exportItem3, itemViewHolder);
				   viewGroup.addView(inflate);
			   }
			   String endPrefix = TableDecoder.decodeSwapped("", (short) (OffsetSeed.value() ^ 0x4364), (short) (OffsetSeed.value() ^ 0x759b));
			   AppLog.fine(tag, new StringBuilder(endPrefix).append(intValue).toString());
			   result = intValue;
			   break;
		   }
		   // Starts a data fetch: started is set first so that the prepare-complete routine later
		   // takes its started branch, then the processing text is shown, transferStatus is reset
		   // and a perf event is logged.
		   case 245:{
			   String tag = StepDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff896a));
			   String message = MaskDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffc0c3));
			   AppLog.trace(tag, message);
			   this.started=true;
			   this.invoke(249234,this.getString(R.string.execute_getting_data_processing));
			   this.transferStatus.reset();
			   PerfTracker.dispatchLog(70447, (String)Registry.instance.invoke(303409,Config.DEFAULT,StreamCrypto.readFlag(this.context)));
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Switches between the free-space warning and the start button after every item is
		   // prepared. A positive shortfall shows the warning with the size text AppCheck formats
		   // and hides the button; zero or negative does the reverse.
		   case 246:{
			   String tag = ShiftDecoder.decode("", (short) (SaltSeed.value() ^ 0x6393));
			   short key = (short) (OffsetSeed.value() ^ 0x7f50);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + key + key + len));
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   if (this.delegateFlag.containsValue(false)) {
				   AppLog.fine(tag, XorDecoder.decodePair("", (short) (SaltSeed.value() ^ 0x193d), (short) (SaltSeed.value() ^ 0x29d5)));
				   break;
			   }
			   long shortfall = this.transferStatus.getOffset();
			   if (shortfall > 0L) {
				   String warning = this.getString(R.string.export_non_free_space_warning_title,
						   (String) AppCheck.invoke2(482241, this.context, Long.valueOf(shortfall)));
				   ((TextView) this.rootView.findViewById(R.id.title_warning_text)).setText(warning);
				   this.rootView.findViewById(R.id.warning_layout).setVisibility(0);
				   this.rootView.findViewById(R.id.start_btn).setVisibility(8);
			   }
			   else {
				   this.rootView.findViewById(R.id.warning_layout).setVisibility(8);
				   this.rootView.findViewById(R.id.start_btn).setVisibility(0);
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Runs a fixed dispatch, then logs the received state integer at warning level.
		   case 3372:{
			   int state = (Integer) objects[0];
			   this.dispatch(11087);
			   short key = (short) (ShiftSeed.value() ^ 0xe66);
			   short key2 = (short) (ShiftSeed.value() ^ 0x72ed);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes[len] = mapper.fromValue((keys[len % keys.length] ^ key + key + len * key2) + value);
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   String message = new StringBuilder(prefix).append(state).toString();
			   AppLog.warn(MaskDecoder.decodePair("", (short) (SaltSeed.value() ^ 0x4d7f), (short) (SaltSeed.value() ^ 0x38dc)), message);
			   break;
		   }
		   default:
			   return dispatchSecondary(index, objects);
		}
		return result;
	}
	
	/**
	 * Last level before the base class. Its result variable is a Boolean, so the cases here return
	 * null except the step-availability case; unmatched indices go to super.invoke with the
	 * reduced index.
	 */
	private Object dispatchSecondary(final int n,final Object... objects) {
		Boolean result = null;
		int index = n % (0x5404debf^SeedGenerator.seedInt());
		switch(index){
		   // Computes availability and a message for each step record of one item and stores them
		   // in stepHang and stepMessages. It returns true when the item has no records, otherwise
		   // the OR of the step availabilities.
		   case 247:{
			   final RequestOptions requestOptions3 = (RequestOptions)objects[0];
			   short key = (short) (MaskSeed.value() ^ 0xffff9613);
			   short key2 = (short) (MaskSeed.value() ^ 0xffffae87);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue((len * key2 ^ key) + mapper.toValue(code));
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   String message = new StringBuilder(prefix).append((ExportItem) requestOptions3.invoke(27092)).toString();
			   short key3 = (short) (MaskSeed.value() ^ 0xffffeff4);
			   short key4 = (short) (MaskSeed.value() ^ 0xffff871e);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue(mapper.toValue(code) - (len2 * key4 ^ key3));
				   len2++;
			   }
			   String tag = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   final List<BackupRecord2> headers = requestOptions3.getHeaders();
			   boolean empty = headers.isEmpty();
			   boolean b = true;
			   if (!empty) {
				   final ExportItem exportItem9 = (ExportItem)requestOptions3.invoke(211304);
				   b = false;
				   for (final BackupRecord2 backupRecord3 : headers) {
					   ExportState state = (ExportState) backupRecord3.invoke(297993);
					   String string;
					   boolean available;
					   // Within the labelled block, each listed error state sets its message and
					   // falls through to available = false. An unlisted state other than
					   // CUSTOM_ERROR sets an empty message and available = true, and break
					   // resolve skips the false assignment.
					   resolve: {
						   if (state == ExportState.NO_EXPORTABLE) {
							   string = this.getString(R.string.toast_message_no_exportable);
						   } else if (state == ExportState.UNINSTALLED) {
							   string = String.format(this.getString(R.string.toast_message_uninstall),
									   (String) AppCheck.invoke2(173408, this.context, exportItem9));
						   } else if (state == ExportState.INCOMPATIBLE_VERSION) {
							   string = String.format(this.getString(R.string.toast_message_incompatible_version),
									   (String) AppCheck.invoke2(173408, this.context, exportItem9));
						   } else if (state == ExportState.DISABLED) {
							   string = String.format(this.getString(R.string.message_disabled_app),
									   (String) AppCheck.invoke2(173408, this.context, exportItem9));
						   } else if (state == ExportState.VERSION_UP_REQUIRED) {
							   string = String.format(this.getString(R.string.toast_mesage_app_version_up),
									   (String) AppCheck.invoke2(173408, this.context, exportItem9));
						   } else if (state == ExportState.OTHER_ERROR) {
							   string = this.getString(R.string.toast_message_other_error);
						   } else if (state == ExportState.DISAGREEMENT) {
							   string = String.format(this.getString(R.string.toast_message_disagreement),
									   (String) AppCheck.invoke2(173408, this.context, exportItem9));
						   } else if (state == ExportState.NOT_INSTALLED) {
							   string = String.format(this.getString(R.string.toast_message_uninstall),
									   (String) AppCheck.invoke2(173408, this.context, exportItem9));
						   } else if (state == ExportState.NO_PERMISSION) {
							   string = this.getString(R.string.toast_message_no_permission);
						   } else if (state == ExportState.NO_APP_PERMISSION) {
							   // The no-app-permission message formats the app name twice, so its
							   // resource string holds two placeholders.
							   String appName = (String) AppCheck.invoke2(173408, this.context, exportItem9);
							   string = String.format(this.getString(R.string.toast_message_no_app_permission), appName, appName);
						   } else if (state == ExportState.RCS_SERVICE_BUSY) {
							   string = this.getString(R.string.toast_message_rcs_service_busy);
						   } else if (state == ExportState.RCS_NOT_LOGGED_IN) {
							   string = this.getString(R.string.toast_message_rcs_not_logged_in);
						   } else if (state == ExportState.RCS_PASSCODE_LOCK) {
							   string = this.getString(R.string.toast_message_rcs_passcode_lock);
						   } else if (state == ExportState.NO_DATA) {
							   string = this.getString(R.string.toast_message_no_exportable);
						   } else if (state == ExportState.UNSUPPORTED) {
							   string = this.getString(R.string.toast_message_no_exportable);
							   AppLog.debug(tag, TableDecoder.decodeMixed("", (short) (SeedGenerator.seedInt() ^ 0xfffff048), (short) (SeedGenerator.seedInt() ^ 0xffffd955)));
						   } else {
							   if (state != ExportState.CUSTOM_ERROR) {
								   string = "";
								   available = true;
								   break resolve;
							   }
							   string = MaskDecoder.decodePair("", (short) (XorSeed.value() ^ 0xffff91ec), (short) (XorSeed.value() ^ 0xfffffbf8));
						   }
						   available = false;
					   }
					   // Example: two records with NO_DATA and an unlisted state give false |
					   // true, so the item counts as having something to export.
					   b |= available;
					   final EventType eventType6 = (EventType)backupRecord3.invoke(352172);
					   this.stepHang.put(eventType6, available);
					   this.stepMessages.put(eventType6, string);
					   String logPrefix = OffsetDecoder.decode("", (short) (ShiftSeed.value() ^ 0x4553));
					   StringBuilder builder = new StringBuilder(logPrefix).append(eventType6);
					   short key5 = (short) (BaseSeed.value() ^ 0x5c6c);
					   int[] codes3 = new int["".length()];
					   CodePointReader reader3 = new CodePointReader("");
					   int len3 = 0;
					   while (reader3.hasNext()) {
						   int code = reader3.next();
						   CharMapper mapper = CharMapper.of(code);
						   codes3[len3] = mapper.fromValue((key5 ^ len3) + mapper.toValue(code));
						   len3++;
					   }
					   AppLog.debug(tag, builder.append(new String(codes3, 0, len3)).append(available)
							   .append(PairDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0x2a05), (short) (ShiftSeed.value() ^ 0x33e)))
							   .append(string).toString());
				   }
			   }
			   AppLog.fine(tag, new StringBuilder(prefix).append(b).toString());
			   result = b;
			   break;
		   }
		   // Sets one item's availability and message. It starts from a Boolean dispatch over the
		   // item's RequestOptions, and the item's ExportState can then clear it; if the dispatch
		   // already gave false, the message is empty whatever the state.
		   case 248:{
			   final ExportItem exportItem10 = (ExportItem)objects[0];
			   String prefix = TableDecoder.decode("", (short) (ShiftSeed.value() ^ 0x2c95));
			   String message = new StringBuilder(prefix).append(exportItem10).toString();
			   short key = (short) (SeedGenerator.seedInt() ^ 0xffff9339);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes[len] = mapper.fromValue(value - (keys[len % keys.length] ^ key + len));
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   final RequestOptions requestOptions4 = this.transferStatus.resolve(exportItem10);
			   boolean b = (Boolean) this.dispatch(401179, requestOptions4);
			   ExportState state = (ExportState) requestOptions4.invoke(493041);
			   String string2;
			   resolve: {
				   if (b) {
					   if (state == ExportState.NO_EXPORTABLE) {
						   string2 = this.getString(R.string.toast_message_no_exportable);
						   b = false;
					   } else if (state == ExportState.UNINSTALLED) {
						   string2 = String.format(this.getString(R.string.toast_message_uninstall),
								   (String) AppCheck.invoke2(173408, this.context, exportItem10));
						   b = false;
					   } else if (state == ExportState.INCOMPATIBLE_VERSION) {
						   string2 = String.format(this.getString(R.string.toast_message_incompatible_version),
								   (String) AppCheck.invoke2(173408, this.context, exportItem10));
						   b = false;
					   } else if (state == ExportState.DISABLED) {
						   string2 = String.format(this.getString(R.string.message_disabled_app),
								   (String) AppCheck.invoke2(173408, this.context, exportItem10));
						   b = false;
					   } else {
						   if (state == ExportState.VERSION_UP_REQUIRED) {
							   string2 = String.format(this.getString(R.string.toast_mesage_app_version_up),
									   (String) AppCheck.invoke2(173408, this.context, exportItem10));
						   } else if (state == ExportState.OTHER_ERROR) {
							   string2 = this.getString(R.string.toast_message_other_error);
						   } else if (state == ExportState.DISAGREEMENT) {
							   string2 = String.format(this.getString(R.string.toast_message_disagreement),
									   (String) AppCheck.invoke2(173408, this.context, exportItem10));
						   } else if (state == ExportState.NOT_INSTALLED) {
							   string2 = String.format(this.getString(R.string.toast_message_uninstall),
									   (String) AppCheck.invoke2(173408, this.context, exportItem10));
						   } else if (state == ExportState.NO_PERMISSION) {
							   string2 = this.getString(R.string.toast_message_no_permission);
						   } else if (state == ExportState.NO_APP_PERMISSION) {
							   String appName = (String) AppCheck.invoke2(173408, this.context, exportItem10);
							   string2 = String.format(this.getString(R.string.toast_message_no_app_permission), appName, appName);
						   } else if (state == ExportState.RCS_SERVICE_BUSY) {
							   string2 = this.getString(R.string.toast_message_rcs_service_busy);
						   } else if (state == ExportState.RCS_NOT_LOGGED_IN) {
							   string2 = this.getString(R.string.toast_message_rcs_not_logged_in);
						   } else if (state == ExportState.RCS_PASSCODE_LOCK) {
							   string2 = this.getString(R.string.toast_message_rcs_passcode_lock);
						   } else if (state == ExportState.NO_DATA) {
							   string2 = this.getString(R.string.toast_message_no_exportable);
						   } else if (state == ExportState.UNSUPPORTED) {
							   string2 = this.getString(R.string.toast_message_no_exportable);
							   AppLog.debug(tag, PairDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffa9bb)));
						   } else {
							   if (state != ExportState.CUSTOM_ERROR) {
								   string2 = "";
								   break resolve;
							   }
							   string2 = OffsetDecoder.decodeMixed("", (short) (SeedGenerator.seedInt() ^ 0xffffd6f9), (short) (SeedGenerator.seedInt() ^ 0xfffff181));
						   }
						   b = false;
					   }
				   }
				   else {
					   string2 = "";
				   }
			   }
			   // Both maps are written on every call, replacing the seeded false and empty values
			   // for this item.
			   this.itemAvailable.put(exportItem10,b);
			   this.keyMap.put(exportItem10,string2);
			   String logPrefix = StepDecoder.decode("", (short) (SaltSeed.value() ^ 0x6c7c));
			   StringBuilder builder = new StringBuilder(logPrefix).append(exportItem10);
			   short key2 = (short) (BaseSeed.value() ^ 0x4600);
			   short key3 = (short) (BaseSeed.value() ^ 0x10ec);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue(mapper.toValue(code) - (key2 + len2) + key3);
				   len2++;
			   }
			   AppLog.debug(tag, builder.append(new String(codes2, 0, len2)).append(b)
					   .append(StepDecoder.decodeShifted("", (short) (BaseSeed.value() ^ 0xcf6))).append(string2)
					   .toString());
			   AppLog.fine(tag, MaskDecoder.decode("", (short) (ShiftSeed.value() ^ 0x41fa)));
			   break;
		   }
		   // Shows a confirmation dialog with text, a flag and an optional detail. A prior invoke
		   // runs first, then a new AlertDialogHelper replaces confirmDialog, and the flag picks
		   // one pair of listeners.
		   case 249:{
			   final String charSequence3 = (String) objects[0];
			   final boolean booleanValue12 = (Boolean) objects[1];
			   final String charSequence4 = (String) objects[2];
			   short key = (short) (XorSeed.value() ^ 0xfffff4fb);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(key + len + mapper.toValue(code));
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   String message = PairDecoder.decode("", (short) (OffsetSeed.value() ^ 0x7c07));
			   AppLog.trace(tag, message);
			   this.invoke(108367);
			   this.confirmDialog = new AlertDialogHelper(this.context);
			   Object cancelClickListener;
			   Object confirmClickListener;
			   if (booleanValue12) {
				   cancelClickListener = new ConfirmClickListener5(this);
				   confirmClickListener = new DialogCancelListener4(this);
			   }
			   else {
				   cancelClickListener = new ResetClickListener2(this);
				   confirmClickListener = new CancelDialogListener5(this);
			   }
			   this.confirmDialog.invoke(525550,true);
			   this.confirmDialog.invoke(260067, confirmClickListener);
			   // The listener held in cancelClickListener is the one passed with the OK button
			   // text; confirmClickListener goes to the single-listener call above.
			   this.confirmDialog.invoke(363012,this.getString(R.string.dialog_button_ok), cancelClickListener);
			   this.confirmDialog.invoke(238407,charSequence3);
			   this.confirmDialog.invoke(525555,this.getString(R.string.dialog_title_confirmation));
			   // The extra label and the detail text are set only when a detail is given; with
			   // null both calls are skipped.
			   if (charSequence4 != null) {
				   this.confirmDialog.invoke(81278,(String)this.invoke(465960));
				   this.confirmDialog.invoke(75859,charSequence4);
			   }
			   this.confirmDialog.invoke(238403);
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Shows the capacity-calculating warning with OK, Cancel and cancel listeners, each
		   // built around this fragment, on a fresh helper that replaces confirmDialog.
		   case 250:{
			   String tag = XorDecoder.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffa575), (short) (SeedGenerator.seedInt() ^ 0xffff9f04));
			   short key = (short) (SeedGenerator.seedInt() ^ 0xffff98e8);
			   short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffd057);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue((len * key2 ^ key) + mapper.toValue(code));
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   this.invoke(195055);
			   this.confirmDialog = new AlertDialogHelper(this.context);
			   this.confirmDialog.invoke(438867, this.getString(R.string.dialog_title_warning));
			   this.confirmDialog.invoke(108375, this.getString(R.string.dialog_message_capacity_calculating_export));
			   this.confirmDialog.invoke(471372, this.getString(R.string.dialog_button_ok), new ResetClickListener(this));
			   this.confirmDialog.invoke(303413, this.getString(R.string.dialog_button_cancel), new CancelClickListener(this));
			   this.confirmDialog.invoke(48765, new CancelListener(this));
			   this.confirmDialog.invoke(460541);
			   AppLog.fine(tag, message);
			   break;
		   }
		   case 251:{
			   String tag = ShiftDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0x867), (short) (ShiftSeed.value() ^ 0x2efd));
			   short key = (short) (OffsetSeed.value() ^ 0x5f9f);
			   short key2 = (short) (OffsetSeed.value() ^ 0x1cc1);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   int value = mapper.toValue(code);
				   short[] keys = CipherTable.keys;
				   codes[len] = mapper.fromValue((keys[len % keys.length] ^ key + key + len * key2) + value);
				   len++;
			   }
			   String message = new String(codes, 0, len);
			   AppLog.trace(tag, message);
			   // When transferStatus is ready it runs an update and binds the start button.
			   // getView returns null once the view is gone, so the binding is skipped then; when
			   // not ready another action gets a string.
			   if (this.transferStatus.isReady()) {
				   this.dispatch(103215);
				   final View view = this.getView();
				   if (view != null) {
					   view.findViewById(R.id.start_btn).setOnClickListener(new ViewHandler(this,this));
				   }
			   }
			   else {
				   this.invoke(135458);
				   short key3 = (short) (ShiftSeed.value() ^ 0x5234);
				   short key4 = (short) (ShiftSeed.value() ^ 0x4c7);
				   int[] codes2 = new int["".length()];
				   CodePointReader reader2 = new CodePointReader("");
				   int len2 = 0;
				   while (reader2.hasNext()) {
					   int code = reader2.next();
					   CharMapper mapper = CharMapper.of(code);
					   int value = mapper.toValue(code);
					   short[] keys = CipherTable.keys;
					   codes2[len2] = mapper.fromValue(value - (keys[len2 % keys.length] ^ len2 * key4 + key3));
					   len2++;
				   }
				   this.invoke(276323, new String(codes2, 0, len2));
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Shows the export-start confirmation with start and cancel buttons plus a cancel
		   // listener, each listener holding this fragment.
		   case 252:{
			   String tag = OffsetDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff89ef));
			   String message = StepDecoder.decodeReversed("", (short) (MaskSeed.value() ^ 0xffffaa0e));
			   AppLog.trace(tag, message);
			   this.invoke(70441);
			   this.confirmDialog = new AlertDialogHelper(this.context);
			   this.confirmDialog.invoke(113787,this.getString(R.string.dialog_title_confirmation));
			   this.confirmDialog.invoke(465963,this.getString(R.string.dialog_message_export_start));
			   this.confirmDialog.invoke(254652,this.getString(R.string.dialog_button_startbackup), new ConfirmDialogListener(this));
			   this.confirmDialog.invoke(97529,this.getString(R.string.dialog_button_cancel), new DismissOnClickListener(this));
			   this.confirmDialog.invoke(5421, new CancelResetListener(this));
			   this.confirmDialog.invoke(16265);
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Shows the low-battery dialog with OK and Cancel listeners and a dismiss listener; as
		   // in the other confirmation, the label and detail lines are added only when detail is
		   // not null.
		   case 253:{
			   final String text = (String) objects[0];
			   final String detail = (String) objects[1];
			   short key = (short) (CipherSeed.value() ^ 0xffff9a75);
			   short key2 = (short) (CipherSeed.value() ^ 0xffffaf2d);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(key + len + mapper.toValue(code) + key2);
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   String message = TableDecoder.decode("", (short) (BaseSeed.value() ^ 0x26ae));
			   AppLog.trace(tag, message);
			   this.invoke(325087);
			   this.confirmDialog = new AlertDialogHelper(this.context);
			   this.confirmDialog.invoke(10845, this.getString(R.string.dialog_title_confirmation));
			   this.confirmDialog.invoke(276333, text);
			   this.confirmDialog.invoke(292578, this.getString(R.string.dialog_button_ok), new ExportDialogListener2(this));
			   this.confirmDialog.invoke(525551, this.getString(R.string.dialog_button_cancel), new LowBatteryCancelListener(this));
			   this.confirmDialog.invoke(400935, new LowBatteryDismissListener(this));
			   if (detail != null) {
				   this.confirmDialog.invoke(325088, (String) this.invoke(178806));
				   this.confirmDialog.invoke(449701, detail);
			   }
			   this.confirmDialog.invoke(536393);
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Sets the thumbnail of every item and step that has a row, in registry order; holders
		   // missing from the maps are skipped.
		   case 254:{
			   String tag = XorDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffc39f));
			   String message = PairDecoder.decodeShifted("", (short) (SaltSeed.value() ^ 0x5231));
			   AppLog.trace(tag, message);
			   for (final ExportItem exportItem7 : ItemRegistry.getRegistered()) {
				   final ItemViewHolder itemViewHolder2 = this.itemHolders.get(exportItem7);
				   if (itemViewHolder2 != null) {
					   this.dispatch(157382,exportItem7,itemViewHolder2);
				   }
				   for (final EventType eventType4 : ItemRegistry.getEntries(exportItem7)) {
					   final ItemViewHolder itemViewHolder3 = this.stepHolders.get(eventType4);
					   if (itemViewHolder3 != null) {
						   this.dispatch(173631,eventType4,itemViewHolder3);
					   }
				   }
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   case 255:{
			   final EventType eventType = (EventType)objects[0];
			   final ItemViewHolder itemViewHolder9 = (ItemViewHolder)objects[1];
			   short key = (short) (ShiftSeed.value() ^ 0x5e8e);
			   short key2 = (short) (ShiftSeed.value() ^ 0xdf7);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + len) - key2);
				   len++;
			   }
			   String prefix = new String(codes, 0, len);
			   String message = new StringBuilder(prefix).append(eventType).toString();
			   String tag = StepDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe200));
			   AppLog.trace(tag, message);
			   final ItemViewKind suchThat = ExportSettingFragment.stepKinds.get(eventType);
			   // A step with no kind entry or a non-MAIN kind keeps its row without an icon; only
			   // MAIN steps get the drawable that AppCheck returns.
			   if (suchThat != null && suchThat.equals(ItemViewKind.MAIN)) {
				   final int intValue3 = (Integer)AppCheck.invoke2(200492,eventType);
				   itemViewHolder9.thumbnail.setImageResource(intValue3);
			   }
			   AppLog.fine(tag, TableDecoder.decodeSwapped("", (short) (OffsetSeed.value() ^ 0xa93), (short) (OffsetSeed.value() ^ 0x4cab)));
			   break;
		   }
		   // Reseeds itemLiveStatus to false for every registered item, clearing first so items no
		   // longer registered do not keep blocking completion.
		   case 256:{
			   String tag = StepDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffe217));
			   String message = MaskDecoder.decode("", (short) (OffsetSeed.value() ^ 0x8a2));
			   AppLog.trace(tag, message);
			   this.itemLiveStatus.clear();
			   for (final ExportItem exportItem5 : ItemRegistry.getRegistered()) {
				   this.itemLiveStatus.put(exportItem5,false);
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Reseeds delegateFlag to false for every registered item; it must run before the
		   // prepare routine marks items, or a partial map could look fully prepared.
		   case 257:{
			   short key = (short) (BaseSeed.value() ^ 0x357b);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(key + len + mapper.toValue(code));
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   String message = PairDecoder.decode("", (short) (OffsetSeed.value() ^ 0x528a));
			   AppLog.trace(tag, message);
			   this.delegateFlag.clear();
			   for (final ExportItem exportItem : ItemRegistry.getRegistered()) {
				   this.delegateFlag.put(exportItem,false);
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Reseeds keyMap and stepMessages with empty strings for every registered item and
		   // step, so later get calls find a value.
		   case 258:{
			   String tag = XorDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0x20c6), (short) (ShiftSeed.value() ^ 0x6e6b));
			   String message = OffsetDecoder.decodeSwapped("", (short) (BaseSeed.value() ^ 0x2254), (short) (BaseSeed.value() ^ 0x7d2d));
			   AppLog.trace(tag, message);
			   this.keyMap.clear();
			   this.stepMessages.clear();
			   for (final ExportItem exportItem : ItemRegistry.getRegistered()) {
				   this.keyMap.put(exportItem,"");
				   for (final EventType eventType : ItemRegistry.getEntries(exportItem)) {
					   this.stepMessages.put(eventType,"");
				   }
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   // Reseeds itemAvailable and stepHang with false for every registered item and step; the
		   // list builder's unchecked booleanValue calls depend on these entries.
		   case 259:{
			   String tag = ShiftDecoder.decodePair("", (short) (MaskSeed.value() ^ 0xffff9be1), (short) (MaskSeed.value() ^ 0xffffe5fd));
			   String message = TableDecoder.decodeMixed("", (short) (OffsetSeed.value() ^ 0x5e58), (short) (OffsetSeed.value() ^ 0x4ee6));
			   AppLog.trace(tag, message);
			   this.itemAvailable.clear();
			   this.stepHang.clear();
			   for (final ExportItem exportItem4 : ItemRegistry.getRegistered()) {
				   this.itemAvailable.put(exportItem4,false);
				   for (final EventType eventType3 : ItemRegistry.getEntries(exportItem4)) {
					   this.stepHang.put(eventType3,false);
				   }
			   }
			   AppLog.fine(tag, message);
			   break;
		   }
		   default:
			   return super.invoke(index, objects);
		}
		return result;
	}
	
	/**
	 * Static router that casts objects[0] to the fragment. Getter cases return the field itself,
	 * so callers share and can change the live map or array; unmatched codes return null rather
	 * than falling back to instance dispatch.
	 */
	public static Object dispatchStatic(final int i,final Object... objects){
		Object result = null;
		switch(i % (0x5404debf^SeedGenerator.seedInt())){
		   case 197:{
			   ((ExportSettingFragment)objects[0]).dispatch(38190);
			   break;
		   }
		   case 198:{
			   ((ExportSettingFragment)objects[0]).dispatch(238666,(RequestOptions)objects[1]);
			   break;
		   }
		   case 199:
			   result = ((ExportSettingFragment)objects[0]).itemHolders;
			   break;
		   case 200:
			   result = ((ExportSettingFragment)objects[0]).itemAvailable;
			   break;
		   // Unpacks a holder, options and three flags from the argument array and passes them on
		   // to the item subtitle dispatch unchanged.
		   case 201:{
			   ExportSettingFragment fragment = (ExportSettingFragment)objects[0];
			   ItemViewHolder holder = (ItemViewHolder)objects[1];
			   RequestOptions options = (RequestOptions)objects[2];
			   boolean available = (Boolean)objects[3];
			   boolean counted = (Boolean)objects[4];
			   boolean sized = (Boolean)objects[5];
			   fragment.dispatch(184478,holder,options,available,counted,sized);
			   break;
		   }
		   case 226:
			   result = ((ExportSettingFragment)objects[0]).itemPrincipal;
			   break;
		   case 227:
			   result = ((ExportSettingFragment)objects[0]).keyMap;
			   break;
		   case 228:
			   result = ((ExportSettingFragment)objects[0]).pairStep;
			   break;
		   case 229:
			   result = ((ExportSettingFragment)objects[0]).stepMessages;
			   break;
		   case 230:
			   result = ((ExportSettingFragment)objects[0]).delegateFlag;
			   break;
		   case 231:{
			   ((ExportSettingFragment)objects[0]).dispatch(157372);
			   break;
		   }
		   case 232:{
			   ((ExportSettingFragment)objects[0]).dispatch(59865);
			   break;
		   }
		   case 233:
			   result = ((ExportSettingFragment)objects[0]).itemCheckTargets;
			   break;
		   case 234:{
			   ((ExportSettingFragment)objects[0]).dispatch(103187);
			   break;
		   }
		   case 235:{
			   ((ExportSettingFragment)objects[0]).dispatch(81522);
			   break;
		   }
		   case 236:
			   result = ((ExportSettingFragment)objects[0]).transferStatus;
			   break;
		   // Passes text, flag and detail through to the dialog dispatch that the start checks
		   // use; detail may be null.
		   case 237:{
			   ExportSettingFragment fragment = (ExportSettingFragment)objects[0];
			   String text = (String)objects[1];
			   boolean critical = (Boolean)objects[2];
			   String detail = (String)objects[3];
			   fragment.dispatch(477033,text,critical,detail);
			   break;
		   }
		   case 238:
			   result = ((ExportSettingFragment)objects[0]).stepHolders;
			   break;
		   case 239:
			   result = ((ExportSettingFragment)objects[0]).stepHang;
			   break;
		   case 240:{
			   ((ExportSettingFragment)objects[0]).dispatch(520398);
			   break;
		   }
		   case 241:{
			   ((ExportSettingFragment)objects[0]).dispatch(103215);
			   break;
		   }
		   case 242:
			   result = ((ExportSettingFragment)objects[0]).stepHex;
			   break;
		   // Factory case: builds and returns a new fragment with empty maps, logging before and
		   // after.
		   case 263:{
			   short key = (short) (SeedGenerator.seedInt() ^ 0xffffcd79);
			   short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffa890);
			   int[] codes = new int["".length()];
			   CodePointReader reader = new CodePointReader("");
			   int len = 0;
			   while (reader.hasNext()) {
				   int code = reader.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes[len] = mapper.fromValue(mapper.toValue(code) - (key + len) + key2);
				   len++;
			   }
			   String tag = new String(codes, 0, len);
			   short key3 = (short) (MaskSeed.value() ^ 0xffffdc35);
			   int[] codes2 = new int["".length()];
			   CodePointReader reader2 = new CodePointReader("");
			   int len2 = 0;
			   while (reader2.hasNext()) {
				   int code = reader2.next();
				   CharMapper mapper = CharMapper.of(code);
				   codes2[len2] = mapper.fromValue(mapper.toValue(code) - (key3 + len2));
				   len2++;
			   }
			   String message = new String(codes2, 0, len2);
			   AppLog.trace(tag, message);
			   result = new ExportSettingFragment();
			   AppLog.fine(tag, message);
			   break;
		   }
		   default:
			   return null;
		}
		return result;
	}
	
	static {
		// Computes the ten key strings once at class load. itemKinds and stepKinds are assigned
		// last, so code that runs during this initializer before that point sees them as null.
		short key = (short) (CipherSeed.value() ^ 0xffffd911);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int len = 0;
		while (reader.hasNext()) {
			int code = reader.next();
			CharMapper mapper = CharMapper.of(code);
			codes[len] = mapper.fromValue(mapper.toValue(code) - (key + len));
			len++;
		}
		STATE_KEY = new String(codes, 0, len);
		short key2 = (short) (OffsetSeed.value() ^ 0x7ac2);
		int[] codes2 = new int["".length()];
		CodePointReader reader2 = new CodePointReader("");
		int len2 = 0;
		while (reader2.hasNext()) {
			int code = reader2.next();
			CharMapper mapper = CharMapper.of(code);
			codes2[len2] = mapper.fromValue(key2 + key2 + len2 + mapper.toValue(code));
			len2++;
		}
		ACTION_KEY = new String(codes2, 0, len2);
		EXTRA_KEY = ShiftDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xfffff555));
		short key3 = (short) (OffsetSeed.value() ^ 0xcdc);
		int[] codes3 = new int["".length()];
		CodePointReader reader3 = new CodePointReader("");
		int len3 = 0;
		while (reader3.hasNext()) {
			int code = reader3.next();
			CharMapper mapper = CharMapper.of(code);
			codes3[len3] = mapper.fromValue(mapper.toValue(code) - (key3 + key3 + key3 + len3));
			len3++;
		}
		RESULT_KEY = new String(codes3, 0, len3);
		TYPE_KEY = XorDecoder.decodePair("",
				(short) (SeedGenerator.seedInt() ^ 0xfffff65b), (short) (SeedGenerator.seedInt() ^ 0xffffa8bf));
		short key4 = (short) (SaltSeed.value() ^ 0x6d1d);
		short key5 = (short) (SaltSeed.value() ^ 0x6e40);
		int[] codes4 = new int["".length()];
		CodePointReader reader4 = new CodePointReader("");
		int len4 = 0;
		while (reader4.hasNext()) {
			int code = reader4.next();
			CharMapper mapper = CharMapper.of(code);
			codes4[len4] = mapper.fromValue((len4 * key5 ^ key4) + mapper.toValue(code));
			len4++;
		}
		MODE_KEY = new String(codes4, 0, len4);
		short key6 = (short) (SaltSeed.value() ^ 0x683a);
		short key7 = (short) (SaltSeed.value() ^ 0x2e85);
		int[] codes5 = new int["".length()];
		CodePointReader reader5 = new CodePointReader("");
		int len5 = 0;
		while (reader5.hasNext()) {
			int code = reader5.next();
			CharMapper mapper = CharMapper.of(code);
			codes5[len5] = mapper.fromValue(mapper.toValue(code) - (len5 * key7 ^ key6));
			len5++;
		}
		SOURCE_KEY = new String(codes5, 0, len5);
		TARGET_KEY = TableDecoder.decodeMixed("", (short) (MaskSeed.value() ^ 0xffffc08c),
				(short) (MaskSeed.value() ^ 0xffffaf40));
		short key8 = (short) (SaltSeed.value() ^ 0x47fd);
		short key9 = (short) (SaltSeed.value() ^ 0x5ea3);
		int[] codes6 = new int["".length()];
		CodePointReader reader6 = new CodePointReader("");
		int len6 = 0;
		while (reader6.hasNext()) {
			int code = reader6.next();
			CharMapper mapper = CharMapper.of(code);
			int value = mapper.toValue(code);
			short[] keys = CipherTable.keys;
			codes6[len6] = mapper.fromValue(value - (keys[len6 % keys.length] ^ len6 * key9 + key8));
			len6++;
		}
		STATUS_KEY = new String(codes6, 0, len6);
		COUNT_KEY = OffsetDecoder.decode("", (short) (OffsetSeed.value() ^ 0x11bb));
		itemKinds = new ActionTypeMap2();
		stepKinds = new ModeMap2();
	}
}
