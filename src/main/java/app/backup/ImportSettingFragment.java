/*
 * Drives an import-selection screen. It asks the host Controller for a session per ExportItem and
 * turns each session's status codes and FileCache data into several outputs: checked flags, row
 * messages, list rows, per-row date, count and size text, a capacity bar, a free-space warning and
 * a time estimate. Package-level state lives in maps keyed by ExportItem and item-level state in
 * maps keyed by EventType; many cases unbox values from those maps, so the reset cases that fill
 * every registered type must run before them. Progress arrives through notifyPackageStateChanged
 * and onStateChange. Once every package is marked complete, the screen refreshes all rows once and
 * enables the next step. Private behaviour is reached through integer codes: invoke and the
 * wrapper methods call dispatch46, whose unmatched ids fall through to dispatchLifecycle, then
 * dispatchInternal, then the superclass invoke.
 */
package app.backup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Screen built on SdCardAccessDialog that also acts as the host's Callback; the start case
 * registers it with host.setListener. The host must already be a Controller when onViewReady and
 * onStart run, because both dereference it without a null check.
 */
public class ImportSettingFragment extends SdCardAccessDialog implements Callback {
	/**
	 * Five tags fixed once in the static initializer from literal text combined with seed values;
	 * nothing in the class assigns them afterwards.
	 */
	public static final String tagMain;
	public static final String tagSecond;
	public static final String tagThird;
	public static final String tagFourth;
	public static final String tagFifth;
	/**
	 * Gives each ExportItem the PlaybackLevel that decides its header row. MAIN or MAIN_SIMPLE
	 * gets a header with an icon; any other or missing level gets no header, and the package then
	 * appears only through its item rows.
	 */
	public static final Map<ExportItem, PlaybackLevel> statusByPackage;
	/**
	 * Same role per EventType. MAIN and MAIN_SIMPLE items use the main row layout and SUB items
	 * the sub layout. An item with any other or no level gets no row at all.
	 */
	public static final Map<EventType, PlaybackLevel> statusByItem;

	/**
	 * Host activity. The attach case assigns it only when the attaching Context implements
	 * Controller. It supplies sessions, capacity and duration figures, the importing flag and
	 * finishing.
	 */
	public Controller host;
	/**
	 * Row holders filled by the add-row cases and cleared by the view reset case. Refresh loops
	 * skip any type without a holder, so these maps hold only rows that were actually inflated.
	 */
	public final Map<ExportItem, ItemViewHolder2> packageViews = new HashMap<>();
	public final Map<EventType, ItemViewHolder2> itemViews = new HashMap<>();
	/**
	 * Completion flags. The completion reset case fills every registered type with false, and the
	 * package-state case sets them to true as loaded rows reach READY. The capacity and time cases
	 * wait until no false value remains.
	 */
	public final Map<ExportItem, Boolean> packageComplete = new HashMap<>();
	public final Map<EventType, Boolean> itemComplete = new HashMap<>();
	/**
	 * Per-package result of the package evaluation case; true means the package can be imported
	 * and its row is enabled. The list-building and row-state cases unbox these with booleanValue,
	 * so a type missing from the map would throw NullPointerException.
	 */
	public final Map<ExportItem, Boolean> packageChecked = new HashMap<>();
	/**
	 * Text shown for a package that cannot be imported. The message reset case fills every type
	 * with an empty string, and the evaluation case overwrites it with a resource text when
	 * needed.
	 */
	public final Map<ExportItem, String> packageMessages = new HashMap<>();
	/**
	 * Per-item counterpart of packageChecked. It is written by the item evaluation case and reset
	 * to false for every registered item by the checked reset case.
	 */
	public final Map<EventType, Boolean> itemChecked = new HashMap<>();
	public final Map<EventType, String> itemMessages = new HashMap<>();
	/**
	 * Set after the one-time completion work in the package-state case. Later notifications that
	 * again find everything complete then do not refresh rows or enable the next step a second
	 * time. The view reset case clears it.
	 */
	public boolean finished = false;
	/**
	 * Shared listeners built once per fragment. Each row and checkbox carries its ExportItem or
	 * EventType as its tag, so one listener instance serves every row of its kind.
	 */
	public final CompoundButton.OnCheckedChangeListener packageCheckListener = new ToggleListener(this);
	public final CompoundButton.OnCheckedChangeListener itemCheckListener = new CheckChangeListener2(this);
	public final View.OnClickListener packageClickListener = new ToggleClickListener(this);
	public final View.OnClickListener itemClickListener = new TagClickListener(this);

	static {
		// Each tag is rebuilt from a literal. Every code point is read, decoded through the
		// CharCodec that matches it, offset by a short key drawn from a seed source together with
		// the character index, and encoded back.
		short mainKey = (short) (SeedGenerator.seedInt() ^ 0xffff89ca);
		// The array is sized by the literal's char count. A code point can span two chars, so the
		// loop may fill fewer slots; only the first mainLength entries become the string.
		int[] mainChars = new int["".length()];
		CodePointReader mainReader = new CodePointReader("");
		int mainLength = 0;
		while (mainReader.hasNext()) {
			int point = mainReader.next();
			CharCodec codec = CharCodec.of(point);
			int value = codec.decode(point);
			short[] keys = KeyTable.keys;
			// The offset also takes a KeyTable entry chosen cyclically by index, so equal
			// characters at different positions get different offsets.
			mainChars[mainLength] = codec.encode((keys[mainLength % keys.length] ^ mainKey + mainKey + mainLength) + value);
			mainLength++;
		}
		tagMain = new String(mainChars, 0, mainLength);
		short secondKey = (short) (SplitMixRandom.nextInt() ^ 0x4d0);
		short secondShift = (short) (SplitMixRandom.nextInt() ^ 0x3a43);
		int[] secondChars = new int["".length()];
		CodePointReader secondReader = new CodePointReader("");
		int secondLength = 0;
		while (secondReader.hasNext()) {
			int point = secondReader.next();
			CharCodec codec = CharCodec.of(point);
			// Subtracts both a per-index key and a fixed shift from each code point; the index
			// term again makes repeated characters differ.
			secondChars[secondLength] = codec.encode(codec.decode(point) - (secondKey + secondLength) - secondShift);
			secondLength++;
		}
		tagSecond = new String(secondChars, 0, secondLength);
		// The third tag comes from a shared decoder helper instead of an inline loop; its key is
		// mixed from a seed value in the same way.
		tagThird = TextDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x41ef));
		short fourthKey = (short) (KeyStream.getCachedInt() ^ 0xffffd5cb);
		short fourthShift = (short) (KeyStream.getCachedInt() ^ 0xffffe26b);
		int[] fourthChars = new int["".length()];
		CodePointReader fourthReader = new CodePointReader("");
		int fourthLength = 0;
		while (fourthReader.hasNext()) {
			int point = fourthReader.next();
			CharCodec codec = CharCodec.of(point);
			// Same pattern as the second tag, except the fixed shift is added back instead of
			// subtracted.
			fourthChars[fourthLength] = codec.encode(codec.decode(point) - (fourthKey + fourthLength) + fourthShift);
			fourthLength++;
		}
		tagFourth = new String(fourthChars, 0, fourthLength);
		short fifthKey = (short) (RandomSeeds.randomInt() ^ 0x1af);
		int[] fifthChars = new int["".length()];
		CodePointReader fifthReader = new CodePointReader("");
		int fifthLength = 0;
		while (fifthReader.hasNext()) {
			int point = fifthReader.next();
			CharCodec codec = CharCodec.of(point);
			// Only a per-index key is subtracted here, without a separate shift.
			fifthChars[fifthLength] = codec.encode(codec.decode(point) - (fifthKey + fifthLength));
			fifthLength++;
		}
		tagFifth = new String(fifthChars, 0, fifthLength);
		// The two level maps are built by their own classes. Their contents decide which header
		// and item rows can exist in the add-row cases.
		statusByPackage = new PlaybackModeMap();
		statusByItem = new ButtonStateMap();
	}

	/**
	 * Boxes its arguments for the code dispatcher. The receiving case casts args by position, so
	 * the order here must match the order that case reads them.
	 */
	private void notifyPackageState(ExportItem packageType, boolean isConsumed, int loaderId, HashMap<EventType, Integer> itemLoaderIds, ResultCode3 status) {
		dispatch46(151962,(Object) packageType, (Object) isConsumed, (Object) loaderId, (Object) itemLoaderIds, (Object) status);
	}

	/**
	 * Passes holder, package, item and checked flag in that order for a row-binding case.
	 */
	private void bindItemView(ItemViewHolder2 holder, ExportItem packageType, EventType itemType, boolean isChecked) {
		dispatch46(233233,(Object) holder, (Object) packageType, (Object) itemType, (Object) isChecked);
	}

	private void refreshPackage(ExportItem packageType) {
		dispatch46(81538,(Object) packageType);
	}

	/**
	 * Unboxes the returned Object with a boolean cast; a case that returned null would make this
	 * cast throw NullPointerException.
	 */
	private boolean isPasswordRequired(ExportItem packageType, EventType itemType) {
		return (boolean) dispatch46(314489,(Object) packageType, (Object) itemType);
	}

	/**
	 * Same unboxing rule as isPasswordRequired; the dispatched case must return a Boolean.
	 */
	private boolean isItemPasswordRequired(ExportItem packageType, EventType itemType) {
		return (boolean) dispatch46(222392,(Object) packageType, (Object) itemType);
	}

	/**
	 * Passes the package and the list container so a header row can be added to it.
	 */
	private void addPackageRow(ExportItem packageType, ViewGroup container) {
		dispatch46(319901,(Object) packageType, (Object) container);
	}

	/**
	 * Casts the result to long, so the dispatched case must return a boxed Long.
	 */
	private long getSelectedSize() {
		return (long) dispatch46(352416);
	}

	/**
	 * Passes four sizes in this fixed order; the receiving case reads them by position.
	 */
	private void showStorageSummary(long expectedSize, long remainingSize, long totalSize, long selectedSize) {
		dispatch46(444540,(Object) expectedSize, (Object) remainingSize, (Object) totalSize, (Object) selectedSize);
	}

	private void resetStatus() {
		dispatch46(347014);
	}

	private void clearTotals() {
		dispatch46(352433);
	}

	/**
	 * Resets one package; the completion block calls this once for every registered type.
	 */
	private void resetPackage(ExportItem packageType) {
		dispatch46(11079,(Object) packageType);
	}

	private void resetAllItems() {
		dispatch46(108616);
	}

	/**
	 * Passes the item and the container for row creation.
	 */
	private void addItemRow(EventType itemType, ViewGroup container) {
		dispatch46(43582,(Object) itemType, (Object) container);
	}

	/**
	 * Passes four flags, then the row's level and its holder, in that order.
	 */
	private void applyRowState(boolean isSelected, boolean hasDataMessage, boolean isPasswordRequired, boolean isOptional, PlaybackLevel state, ItemViewHolder2 holder) {
		dispatch46(439123,(Object) isSelected, (Object) hasDataMessage, (Object) isPasswordRequired, (Object) isOptional, (Object) state, (Object) holder);
	}

	private void applyPackageSelection(ItemViewHolder2 holder, ExportItem packageType, boolean isSelected) {
		dispatch46(244070,(Object) holder, (Object) packageType, (Object) isSelected);
	}

	/**
	 * Same Boolean unboxing rule as the other query wrappers.
	 */
	private boolean isPackageBlocked(ExportItem packageType) {
		return (boolean) dispatch46(341589,(Object) packageType);
	}

	private void refreshSelection() {
		dispatch46(374103);
	}

	private void updateSpaceWarning(long expectedSize, long availableSize) {
		dispatch46(314485,(Object) expectedSize, (Object) availableSize);
	}

	private void enableNextButton() {
		dispatch46(379526);
	}

	private void refreshViews() {
		dispatch46(233221);
	}

	/**
	 * Second stage of the code dispatcher. It reduces the code modulo a value mixed from
	 * SeedGenerator.seedInt() and handles lifecycle, cancel, attach, row creation and logging
	 * cases. Any other id goes on to dispatchInternal. It returns the case's result, or null for
	 * cases that only act.
	 */
	private Object dispatchLifecycle(int code, Object... args) {
		Object result = null;
		int caseId = code % (0x5404debf ^ SeedGenerator.seedInt());
		switch (caseId) {
			case 9:
				{
					// The log tag is built from two keys drawn from SeedGenerator2; trace and fine
					// calls bracket the case body.
					String tag = PairDecoder.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa4d5),
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffe19b));
					short msgKey = (short) (SeedGenerator.seedInt() ^ 0xffffacba);
					short msgStep = (short) (SeedGenerator.seedInt() ^ 0xffffacb2);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						// Each character's offset mixes a KeyTable entry with the index times a
						// step plus a key.
						msgChars[msgLength] = codec.encode(value - (keys[msgLength % keys.length] ^ msgLength * msgStep + msgKey));
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					AppLog.fine(tag, message);
					// This case returns the current host after logging, with no other side effect.
					result = host;
					break;
				}
			case 10:
				// Returns a string that ShortTable builds from literal text and a seed key.
				result = ShortTable.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffa9dc));
				break;
			case 11:
				{
					String tag = TextDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x7e08));
					String message = KeyedDecoder.decodeKeyed("",
							(short) (RandomSeeds.randomInt() ^ 0x3f18), (short) (RandomSeeds.randomInt() ^ 0x4e3c));
					AppLog.trace(tag, message);
					AppLog.fine(tag, message);
					// Returns a new back-press callback bound to this fragment, with its boolean
					// argument true.
					result = new BackPressCallback7(this, true);
					break;
				}
			case 13:
				{
					short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffacdb);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey ^ tagLength));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					short msgKey = (short) (SeedGenerator.seedInt() ^ 0xffffe51e);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						msgChars[msgLength] = codec.encode(value - (keys[msgLength % keys.length] ^ msgKey + msgLength));
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// The superclass handles its part first. Then all row holders, completion
					// flags and checked flags are dropped and finished is cleared, so a rebuilt
					// view starts without stale holders. The two message maps are left as they
					// are.
					super.invoke(298003);
					packageViews.clear();
					itemViews.clear();
					packageComplete.clear();
					itemComplete.clear();
					packageChecked.clear();
					itemChecked.clear();
					// finished must be cleared here; otherwise the one-time completion work would
					// never run again after the view is rebuilt.
					finished = false;
					AppLog.fine(tag, message);
					break;
				}
			case 14:
				{
					short tagKey = (short) (RandomSeeds.randomInt() ^ 0x7551);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						tagChars[tagLength] = codec.encode((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + value);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					short msgKey = (short) (SeedGenerator.seedInt() ^ 0xffffef32);
					short msgShift = (short) (SeedGenerator.seedInt() ^ 0xfffffead);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode(codec.decode(point) - (msgKey + msgLength) - msgShift);
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Cancel path in three ordered steps: superclass handling, then the canceling
					// message shown through a coded superclass call, then a request to the host to
					// finish.
					super.invoke(124628);
					dispatch(379266, getString(R.string.dialog_message_canceling));
					host.requestFinish();
					AppLog.fine(tag, message);
					break;
				}
			case 16:
				{
					String tag = TableDecoder.decodeTable("", (short) (RandomSeeds.randomInt() ^ 0x7895));
					String message = KeyedDecoder.decodePlain("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffff96a3));
					AppLog.trace(tag, message);
					short argKey = (short) (SeedGenerator.seedInt() ^ 0xffff8518);
					short argShift = (short) (SeedGenerator.seedInt() ^ 0xffffa54d);
					int[] argChars = new int["".length()];
					CodePointReader argReader = new CodePointReader("");
					int argLength = 0;
					while (argReader.hasNext()) {
						int point = argReader.next();
						CharCodec codec = CharCodec.of(point);
						argChars[argLength] = codec.encode(codec.decode(point) - (argKey + argLength) - argShift);
						argLength++;
					}
					// Passes a built string to the superclass dispatcher, then runs two further
					// coded steps on this fragment in order.
					dispatch(314432, new String(argChars, 0, argLength));
					dispatch46(352433);
					dispatch46(21925);
					AppLog.fine(tag, message);
					break;
				}
			case 20:
				{
					// The attach case receives the Context as its only argument.
					Context context = (Context) args[0];
					short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9c63);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagLength));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					String message = OffsetDecoder.decodeOffset("",
							(short) (StateRegister.loadCachedHash() ^ 0x2ebe));
					AppLog.trace(tag, message);
					// Only a Context that implements Controller becomes the host. Any other leaves
					// host unchanged, so later host calls fail if it was never assigned.
					if (context instanceof Controller) {
						host = (Controller) context;
					}
					AppLog.fine(tag, message);
					break;
				}
			case 115:
				// super.onStart runs before listener registration, so the host calls back only
				// once the fragment has started.
				super.onStart();
				host.setListener(this);
				break;
			case 194:
				{
					String tag = TextDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffaf05));
					String message = PairDecoder.decodeMixed("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffd6ae), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcb78));
					AppLog.trace(tag, message);
					// Avoids calling finish on an activity that is already finishing.
					if (!getActivity().isFinishing()) {
						getActivity().finish();
					}
					AppLog.fine(tag, message);
					break;
				}
			case 195:
				{
					// Reads the package and the result status in that order.
					ExportItem packageType = (ExportItem) args[0];
					ResultCode3 status = (ResultCode3) args[1];
					String prefix = TextDecoder.decodeMasked("",
							(short) (SeedGenerator.seedInt() ^ 0xffffec29));
					String message = new StringBuilder(prefix).append(packageType)
							.append(OffsetDecoder.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffdb67))).append(status)
							.toString();
					short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x270a);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(point));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					// Forwards with isConsumed true, loader id -1 and no item map, since nothing
					// was loaded for this notification.
					notifyPackageState(packageType, true, -1, null, status);
					AppLog.fine(tag,
							KeyedDecoder.decodeTail("",
							(short) (KeyStream.getCachedInt() ^ 0xffff9384)));
					break;
				}
			case 196:
				{
					ExportItem packageType = (ExportItem) args[0];
					// Reads the package's loader id and a map of item loader ids alongside the
					// status.
					int loaderId = (Integer) args[1];
					HashMap itemLoaderIds = (HashMap) args[2];
					ResultCode3 status = (ResultCode3) args[3];
					String prefix = TableDecoder.decodeWithKeys("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffdb5a), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffde62));
					String message = new StringBuilder(prefix).append(packageType)
							.append(ShortTable.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0x73cd),
							(short) (SplitMixRandom.nextInt() ^ 0x14d))).append(loaderId)
							.append(LabelDecoder.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x38ac),
							(short) (RandomSeeds.randomInt() ^ 0x1f80))).append(status).toString();
					String tag = PairDecoder.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x33d0),
							(short) (RandomSeeds.randomInt() ^ 0x1ba1));
					AppLog.trace(tag, message);
					// Forwards the loader results with isConsumed false, so the receiving logic
					// inspects the loaded data itself.
					notifyPackageState(packageType, false, loaderId, itemLoaderIds, status);
					short endKey = (short) (PcgRandom.getSeedInt() ^ 0xffffae9f);
					short endStep = (short) (PcgRandom.getSeedInt() ^ 0xffff9e48);
					int[] endChars = new int["".length()];
					CodePointReader endReader = new CodePointReader("");
					int endLength = 0;
					while (endReader.hasNext()) {
						int point = endReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						endChars[endLength] = codec.encode(value - (keys[endLength % keys.length] ^ endLength * endStep + endKey));
						endLength++;
					}
					AppLog.fine(tag, new String(endChars, 0, endLength));
					break;
				}
			case 238:
				{
					EventType itemType = (EventType) args[0];
					ViewGroup container = (ViewGroup) args[1];
					short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xfffffffb);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(point));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(itemType).toString();
					String tag = LabelDecoder.decodeShort("", (short) (RandomSeeds.randomInt() ^ 0x4b23));
					AppLog.trace(tag, message);
					// The item's level picks the layout. MAIN and MAIN_SIMPLE inflate the main row
					// and SUB the sub row. Any other or missing level leaves row null, so no
					// holder is stored and nothing is added.
					PlaybackLevel displayLabel = statusByItem.get(itemType);
					boolean isMain = PlaybackLevel.MAIN.equals(displayLabel);
					ImageView noIcon = null;
					View row;
					if (!isMain && !PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)) {
						if (PlaybackLevel.SUB.equals(displayLabel)) {
							row = View.inflate(context, R.layout.layout_fragment_import_setting_listitem_sub, null);
						} else {
							row = null;
						}
					} else {
						row = View.inflate(context, R.layout.layout_fragment_import_setting_listitem_main, null);
					}
					if (row != null) {
						// The item type is set as the tag on both row and checkbox, so the shared
						// listeners can tell which item was touched.
						row.setTag(itemType);
						row.setOnClickListener(itemClickListener);
						CheckBox checkBox = (CheckBox) row.findViewById(androidx.appcompat.R.id.checkbox);
						checkBox.setTag(itemType);
						checkBox.setOnCheckedChangeListener(itemCheckListener);
						// Every row inflates the same layout and so starts with the same checkbox
						// id. A generated id keeps each checkbox distinct within the container.
						checkBox.setId(View.generateViewId());
						// Only main layouts have an icon view. Sub rows store null as iconView,
						// which is why icon updates check the level first.
						ImageView iconView = PlaybackLevel.MAIN.equals(displayLabel) || PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)
								? (ImageView) row.findViewById(R.id.function_icon) : noIcon;
						TextView titleText = (TextView) row.findViewById(R.id.function_text);
						View dataGroup = row.findViewById(R.id.layoutDetail);
						View detailGroup = row.findViewById(R.id.layoutDetailDate);
						TextView dateText = (TextView) row.findViewById(R.id.date_text);
						TextView timeText = (TextView) row.findViewById(R.id.time_value);
						TextView countText = (TextView) row.findViewById(R.id.count_value);
						TextView countUnit = (TextView) row.findViewById(R.id.count_unit);
						TextView sizeText = (TextView) row.findViewById(R.id.size_value);
						TextView sizeUnit = (TextView) row.findViewById(R.id.size_unit);
						TextView noDataText = (TextView) row.findViewById(R.id.no_data_text);
						// The holder collects every text and group view once, so binding cases
						// need no further lookups.
						ItemViewHolder2 holder = new ItemViewHolder2(row, checkBox, iconView, titleText, dataGroup, detailGroup, dateText, timeText, countText, countUnit, sizeText,
								sizeUnit, noDataText);
						// The holder is stored before the row is added; refresh and binding cases
						// later find it by item type.
						itemViews.put(itemType, holder);
						container.addView(row);
					}
					AppLog.fine(tag,
							KeyedDecoder.decodeTail("",
							(short) (RandomSeeds.randomInt() ^ 0x6cf8)));
					break;
				}
			case 239:
				{
					ExportItem packageType = (ExportItem) args[0];
					ViewGroup container = (ViewGroup) args[1];
					String prefix = TableDecoder.decodeWithKeys("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffff8de3), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdb73));
					String message = new StringBuilder(prefix).append(packageType).toString();
					String tag = ShortTable.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x77ee),
							(short) (MersenneTwister.nextSeedInt() ^ 0x32e2));
					AppLog.trace(tag, message);
					// Only packages whose level is MAIN or MAIN_SIMPLE get a header row. Others
					// appear only through their item rows.
					PlaybackLevel displayLabel = statusByPackage.get(packageType);
					if (PlaybackLevel.MAIN.equals(displayLabel) || PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)) {
						View header = View.inflate(context, R.layout.layout_fragment_import_setting_listitem_main, null);
						header.setTag(packageType);
						header.setOnClickListener(packageClickListener);
						CheckBox checkBox = (CheckBox) header.findViewById(androidx.appcompat.R.id.checkbox);
						// The package type goes on the checkbox too, so packageCheckListener can
						// find the package.
						checkBox.setTag(packageType);
						checkBox.setOnCheckedChangeListener(packageCheckListener);
						// Gives this header's checkbox its own id, for the same reason as item
						// rows.
						checkBox.setId(View.generateViewId());
						ImageView iconView = (ImageView) header.findViewById(R.id.function_icon);
						TextView titleText = (TextView) header.findViewById(R.id.function_text);
						View dataGroup = header.findViewById(R.id.layoutDetail);
						View detailGroup = header.findViewById(R.id.layoutDetailDate);
						TextView dateText = (TextView) header.findViewById(R.id.date_text);
						TextView timeText = (TextView) header.findViewById(R.id.time_value);
						TextView countText = (TextView) header.findViewById(R.id.count_value);
						TextView countUnit = (TextView) header.findViewById(R.id.count_unit);
						TextView sizeText = (TextView) header.findViewById(R.id.size_value);
						TextView sizeUnit = (TextView) header.findViewById(R.id.size_unit);
						TextView noDataText = (TextView) header.findViewById(R.id.no_data_text);
						ItemViewHolder2 holder = new ItemViewHolder2(header, checkBox, iconView, titleText, dataGroup, detailGroup, dateText, timeText, countText, countUnit, sizeText,
								sizeUnit, noDataText);
						// Registered under its package type; refresh loops skip packages without a
						// header.
						packageViews.put(packageType, holder);
						container.addView(header);
					}
					AppLog.fine(tag,
							LabelDecoder.decodeLabel("",
							(short) (SeedGenerator.seedInt() ^ 0xfffffe50), (short) (SeedGenerator.seedInt() ^ 0xffffd1d4)));
					break;
				}
			case 3372:
				{
					// Logs the reported state number at info level and does nothing else.
					int state = (Integer) args[0];
					String prefix = TextDecoder.decode("",
							(short) (SplitMixRandom.nextInt() ^ 0x4413));
					String message = new StringBuilder(prefix).append(state).toString();
					short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffff823c);
					short tagShift = (short) (PcgRandom.getSeedInt() ^ 0xffffaefd);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagLength) + tagShift);
						tagLength++;
					}
					AppLog.info(new String(tagChars, 0, tagLength), message);
					break;
				}
			default:
				return dispatchInternal(caseId, args);
		}
		return result;
	}

	/**
	 * Third stage of the dispatcher. It handles evaluation, size, reset, icon, storage and
	 * loading-dialog cases. Ids it does not match go to the superclass invoke, whose result is
	 * returned directly.
	 */
	private Object dispatchInternal(int code, Object... args) {
		Object result = null;
		int caseId = code % (0x5404debf ^ SeedGenerator.seedInt());
		switch (caseId) {
			case 240:
				{
					String tag = PairDecoder.decodePair("", (short) (MersenneTwister.nextSeedInt() ^ 0x5c5f),
							(short) (MersenneTwister.nextSeedInt() ^ 0x2188));
					short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd767);
					short msgStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff16f);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						msgChars[msgLength] = codec.encode(value - (keys[msgLength % keys.length] ^ msgLength * msgStep + msgKey));
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Same cancel sequence as the lifecycle cancel case, but without the
					// superclass step first.
					dispatch(352176, getString(R.string.dialog_message_canceling));
					host.requestFinish();
					AppLog.fine(tag, message);
					break;
				}
			case 241:
				{
					// Reads two sizes by position: expectedSize first, then remainingSize.
					long expectedSize = (Long) args[0];
					long remainingSize = (Long) args[1];
					short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0x219c);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(codec.decode(point) - (prefixKey + prefixKey + prefixLength));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(expectedSize)
							.append(TextDecoder.decodeShifted("",
							(short) (KeyStream.getCachedInt() ^ 0xffff9e8a))).append(remainingSize).toString();
					short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x3d42);
					short tagShift = (short) (StateRegister.loadCachedHash() ^ 0x487d);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(point) + tagShift);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					long totalSize;
					// The shortfall is how far remainingSize exceeds expectedSize, and it is never
					// negative. With expectedSize 5 000 and remainingSize 8 000 it is 3 000 and
					// the warning shows; with 8 000 and 5 000 it is 0 and the warning hides.
					if (remainingSize > expectedSize) {
						totalSize = remainingSize - expectedSize;
					} else {
						totalSize = 0L;
					}
					if (totalSize > 0L) {
						// The warning title embeds the shortfall formatted by an AppCheck call.
						// The next button is INVISIBLE, not GONE, while the warning shows, so the
						// layout keeps its space.
						String warningTitle = getString(R.string.import_non_free_space_warning_title,
								(String) AppCheck.invoke2(482241, context, Long.valueOf(totalSize)));
						((TextView) rootView.findViewById(R.id.title_warning_text)).setText(warningTitle);
						rootView.findViewById(R.id.warning_layout).setVisibility(View.VISIBLE);
						rootView.findViewById(R.id.next_btn).setVisibility(View.INVISIBLE);
					} else {
						// With no shortfall, the warning is removed from the layout and the next
						// button returns.
						rootView.findViewById(R.id.warning_layout).setVisibility(View.GONE);
						rootView.findViewById(R.id.next_btn).setVisibility(View.VISIBLE);
					}
					short endKey = (short) (KeyStream.getCachedInt() ^ 0xffffb4e3);
					int[] endChars = new int["".length()];
					CodePointReader endReader = new CodePointReader("");
					int endLength = 0;
					while (endReader.hasNext()) {
						int point = endReader.next();
						CharCodec codec = CharCodec.of(point);
						endChars[endLength] = codec.encode(codec.decode(point) - (endKey ^ endLength));
						endLength++;
					}
					AppLog.fine(tag, new String(endChars, 0, endLength));
					break;
				}
			case 242:
				{
					SimSession session = (SimSession) args[0];
					short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0x12e4);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						prefixChars[prefixLength] = codec.encode(value - (keys[prefixLength % keys.length] ^ prefixKey + prefixLength));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					// The log prefix names the package the session reports.
					String message = new StringBuilder(prefix).append((ExportItem) session.dispatch(352173)).toString();
					String tag = KeyedDecoder.decodePlain("", (short) (KeyStream.getCachedInt() ^ 0xfffff704));
					AppLog.trace(tag, message);
					// An empty entry list leaves the result true. Otherwise the result starts
					// false and becomes true as soon as one item is importable.
					List<MessageLogger> results = session.getEntries();
					boolean empty = results.isEmpty();
					boolean passedSource = true;
					if (!empty) {
						ExportItem packageType = (ExportItem) session.dispatch(314247);
						passedSource = false;
						for (MessageLogger itemResult : results) {
							// Each item's Fallback code chooses its message. Every listed failure,
							// UNSUPPORTED and OTHER_ERROR leave importable false;
							// PASSWORD_REQUIRED and any code not listed make it importable.
							Fallback sourceType = (Fallback) itemResult.dispatch(303410);
							String itemMessage;
							boolean importable;
							resolved: {
								if (sourceType == Fallback.NO_DATA) {
									itemMessage = getString(R.string.toast_message_no_importable);
								} else if (sourceType == Fallback.NOT_INSTALLED) {
									// Messages about an app use the text from AppCheck.resolvePath
									// for the package as the format argument.
									itemMessage = String.format(getString(R.string.toast_message_uninstall), AppCheck.resolvePath(context, packageType));
								} else if (sourceType == Fallback.INCOMPATIBLE_VERSION) {
									itemMessage = String.format(getString(R.string.toast_message_incompatible_version),
											AppCheck.resolvePath(context, packageType));
								} else if (sourceType == Fallback.APP_DISABLED) {
									itemMessage = String.format(getString(R.string.message_disabled_app), AppCheck.resolvePath(context, packageType));
								} else if (sourceType == Fallback.APP_LINK_ERROR) {
									itemMessage = getString(R.string.toast_message_app_link_error);
								} else if (sourceType == Fallback.NOT_AGREED) {
									itemMessage = String.format(getString(R.string.toast_message_disagreement),
											AppCheck.resolvePath(context, packageType));
								} else if (sourceType == Fallback.APP_REMOVED) {
									itemMessage = String.format(getString(R.string.toast_message_uninstall), AppCheck.resolvePath(context, packageType));
								} else if (sourceType == Fallback.NO_PERMISSION) {
									itemMessage = getString(R.string.toast_message_no_permission);
								} else if (sourceType == Fallback.NO_APP_PERMISSION) {
									String appName = AppCheck.resolvePath(context, packageType);
									// This format string takes the app name twice, once for each
									// placeholder.
									itemMessage = String.format(getString(R.string.toast_message_no_app_permission), appName, appName);
								} else if (sourceType == Fallback.RCS_SERVICE_BUSY) {
									itemMessage = getString(R.string.toast_message_rcs_service_busy);
								} else if (sourceType == Fallback.RCS_NOT_LOGGED_IN) {
									itemMessage = getString(R.string.toast_message_rcs_not_logged_in);
								} else if (sourceType == Fallback.RCS_PASSCODE_LOCK) {
									itemMessage = getString(R.string.toast_message_rcs_passcode_lock);
								} else if (sourceType == Fallback.NOT_IMPORTABLE) {
									itemMessage = getString(R.string.toast_message_no_importable);
								} else if (sourceType != Fallback.UNSUPPORTED) {
									// A password-protected item still counts as importable. The
									// request-password text marks it, so the row-state case can
									// show the encrypted-data note.
									if (sourceType == Fallback.PASSWORD_REQUIRED) {
										itemMessage = getString(R.string.toast_message_request_password);
										if (((Integer) ((FileCache) session.dispatch(249233)).dispatch(270926, (EventType) itemResult.dispatch(5419))).intValue()
												== -1) {
											itemMessage = getString(R.string.toast_message_request_password);
										}
										importable = true;
										break resolved;
									}
									// Any other unlisted code counts as importable with an empty
									// message.
									if (sourceType != Fallback.OTHER_ERROR) {
										itemMessage = "";
										importable = true;
										break resolved;
									}
									// OTHER_ERROR builds its message from literal text and then
									// falls through to importable false.
									short textKey = (short) (StateRegister.loadCachedHash() ^ 0x53e3);
									int[] textChars = new int["".length()];
									CodePointReader textReader = new CodePointReader("");
									int textLength = 0;
									while (textReader.hasNext()) {
										int point = textReader.next();
										CharCodec codec = CharCodec.of(point);
										textChars[textLength] = codec.encode(textKey + textKey + textKey + textLength + codec.decode(point));
										textLength++;
									}
									itemMessage = new String(textChars, 0, textLength);
								} else {
									// UNSUPPORTED reuses the no-importable text and adds a debug
									// log line.
									itemMessage = getString(R.string.toast_message_no_importable);
									AppLog.debug(tag,
											ShortTable.shiftString("",
											(short) (KeyStream.getCachedInt() ^ 0xffff85e3), (short) (KeyStream.getCachedInt() ^ 0xffffd0da)));
								}
								importable = false;
							}
							// OR-accumulates over items. For example, items with NO_DATA and
							// PASSWORD_REQUIRED give false then true, so the package result is
							// true.
							passedSource |= importable;
							EventType itemType = (EventType) itemResult.dispatch(308827);
							// Stored per item type; a later entry with the same type overwrites an
							// earlier one.
							itemChecked.put(itemType, importable);
							itemMessages.put(itemType, itemMessage);
							short noteKey = (short) (PcgRandom.getSeedInt() ^ 0xffff9e7c);
							short noteShift = (short) (PcgRandom.getSeedInt() ^ 0xffff963d);
							int[] noteChars = new int["".length()];
							CodePointReader noteReader = new CodePointReader("");
							int noteLength = 0;
							while (noteReader.hasNext()) {
								int point = noteReader.next();
								CharCodec codec = CharCodec.of(point);
								noteChars[noteLength] = codec.encode(codec.decode(point) - (noteKey + noteLength) + noteShift);
								noteLength++;
							}
							String note = new String(noteChars, 0, noteLength);
							// Debug line per item with its type, importable flag and message,
							// useful for tracing why a row is disabled.
							AppLog.debug(tag,
									new StringBuilder(note).append(itemType)
									.append(TextDecoder.decodeMasked("", (short) (RandomSeeds.randomInt() ^ 0x7e4d))).append(importable)
									.append(OffsetDecoder.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xfffff4e8))).append(itemMessage)
									.toString());
						}
					}
					AppLog.fine(tag, new StringBuilder(prefix).append(passedSource).toString());
					result = passedSource;
					break;
				}
			case 243:
				{
					ExportItem packageType = (ExportItem) args[0];
					short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xfffffbc0);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(point));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(packageType).toString();
					short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffff89b1);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagKey + tagKey + tagLength));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					// A package is checked only if the item pass reports something importable and
					// the package's own Fallback code is not a blocking one.
					SimSession session = host.createSession(packageType);
					boolean passedSource = (Boolean) dispatch46(406592, session);
					Fallback sourceType = (Fallback) session.dispatch(86692);
					String sourceMessage = "";
					// When the item pass already failed, the package code is not inspected and the
					// message stays empty.
					if (passedSource) {
						resolved: {
							if (sourceType == Fallback.NO_DATA) {
								sourceMessage = getString(R.string.toast_message_no_importable);
							} else if (sourceType == Fallback.NOT_INSTALLED) {
								sourceMessage = String.format(getString(R.string.toast_message_uninstall), AppCheck.resolvePath(context, packageType));
							} else if (sourceType == Fallback.INCOMPATIBLE_VERSION) {
								sourceMessage = String.format(getString(R.string.toast_message_incompatible_version),
										AppCheck.resolvePath(context, packageType));
							} else if (sourceType == Fallback.APP_DISABLED) {
								sourceMessage = String.format(getString(R.string.message_disabled_app), AppCheck.resolvePath(context, packageType));
							} else if (sourceType == Fallback.APP_LINK_ERROR) {
								sourceMessage = getString(R.string.toast_message_app_link_error);
							} else if (sourceType == Fallback.NOT_AGREED) {
								sourceMessage = String.format(getString(R.string.toast_message_disagreement), AppCheck.resolvePath(context, packageType));
							} else if (sourceType == Fallback.APP_REMOVED) {
								sourceMessage = String.format(getString(R.string.toast_message_uninstall), AppCheck.resolvePath(context, packageType));
							} else if (sourceType == Fallback.NO_PERMISSION) {
								sourceMessage = getString(R.string.toast_message_no_permission);
							} else if (sourceType == Fallback.NO_APP_PERMISSION) {
								String appName = AppCheck.resolvePath(context, packageType);
								sourceMessage = String.format(getString(R.string.toast_message_no_app_permission), appName, appName);
							} else if (sourceType == Fallback.RCS_SERVICE_BUSY) {
								sourceMessage = getString(R.string.toast_message_rcs_service_busy);
							} else if (sourceType == Fallback.RCS_NOT_LOGGED_IN) {
								sourceMessage = getString(R.string.toast_message_rcs_not_logged_in);
							} else if (sourceType == Fallback.RCS_PASSCODE_LOCK) {
								sourceMessage = getString(R.string.toast_message_rcs_passcode_lock);
							} else if (sourceType == Fallback.NOT_IMPORTABLE) {
								sourceMessage = getString(R.string.toast_message_no_importable);
							} else if (sourceType == Fallback.UNSUPPORTED) {
								sourceMessage = getString(R.string.toast_message_no_importable);
								AppLog.debug(tag,
										TableDecoder.decodeWithKeys("",
										(short) (SeedGenerator2.nextRandomInt() ^ 0xffffb325), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9041)));
							} else {
								// PASSWORD_REQUIRED keeps the package checked. The request text is
								// set only when the cache lookup returns -1.
								if (sourceType == Fallback.PASSWORD_REQUIRED) {
									if (((Integer) ((FileCache) session.dispatch(352175)).dispatch(260090, new Object[]{null})).intValue()
											== -1) {
										sourceMessage = getString(R.string.toast_message_request_password);
									}
									break resolved;
								}
								// Unlisted codes keep the package checked with an empty message.
								// Only OTHER_ERROR reaches the false assignment below, with a
								// built message.
								if (sourceType != Fallback.OTHER_ERROR) {
									break resolved;
								}
								sourceMessage = ShortTable.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff86af),
										(short) (SeedGenerator2.nextRandomInt() ^ 0xffffc688));
							}
							// Reached by every listed failure code and by OTHER_ERROR.
							passedSource = false;
						}
						// An account-based package is refused, whatever its code, when the host
						// reports the account as unavailable; this overrides any earlier message.
						if (packageType == ExportItem.ACCOUNT_APP && host.getSource() == ImportStatus.ACCOUNT_UNAVAILABLE) {
							sourceMessage = getString(R.string.toast_message_docomo_account_error);
							passedSource = false;
						}
					}
					// Both results are stored for the row-state and list-building cases, replacing
					// any earlier value for this package.
					packageChecked.put(packageType, passedSource);
					packageMessages.put(packageType, sourceMessage);
					short noteKey = (short) (RandomSeeds.randomInt() ^ 0x7e8b);
					short noteStep = (short) (RandomSeeds.randomInt() ^ 0x702);
					int[] noteChars = new int["".length()];
					CodePointReader noteReader = new CodePointReader("");
					int noteLength = 0;
					while (noteReader.hasNext()) {
						int point = noteReader.next();
						CharCodec codec = CharCodec.of(point);
						noteChars[noteLength] = codec.encode(codec.decode(point) - (noteLength * noteStep ^ noteKey));
						noteLength++;
					}
					String note = new String(noteChars, 0, noteLength);
					AppLog.debug(tag,
							new StringBuilder(note).append(packageType)
							.append(PairDecoder.decodePair("", (short) (SplitMixRandom.nextInt() ^ 0xe22),
							(short) (SplitMixRandom.nextInt() ^ 0x542a))).append(passedSource)
							.append(OffsetDecoder.decodeOffsetPair("", (short) (StateRegister.loadCachedHash() ^ 0x37f0),
							(short) (StateRegister.loadCachedHash() ^ 0x92a))).append(sourceMessage).toString());
					AppLog.fine(tag,
							ShortTable.decode("",
							(short) (SeedGenerator.seedInt() ^ 0xffffad27)));
					break;
				}
			case 244:
				{
					String tag = TextDecoder.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x3720));
					short msgKey = (short) (PcgRandom.getSeedInt() ^ 0xffffac6c);
					short msgShift = (short) (PcgRandom.getSeedInt() ^ 0xfffffc58);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode(msgKey + msgLength + codec.decode(point) + msgShift);
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Runs a superclass step, then builds the please-wait dialog only once. Later
					// calls reuse the existing loadingDialog without reconfiguring it.
					dispatch(417194);
					if (loadingDialog == null) {
						loadingDialog = new ProgressDialogHelper(context);
						loadingDialog.dispatch(503894, DialogIcons.PROGRESS);
						loadingDialog.dispatch(162555, getString(R.string.dialog_message_pleasewait));
						// The cancel button and the back key are wired to listener objects bound
						// to this fragment.
						loadingDialog.dispatch(373848, getString(R.string.dialog_button_cancel), new ConfirmClickListener4(this));
						loadingDialog.dispatch(514721);
						loadingDialog.dispatch(422622, new BackKeyListener3(this));
						// An extra runnable is registered only on API level 33 and above.
						if (Build.VERSION.SDK_INT >= 33) {
							loadingDialog.dispatch(102959, new BackupRunnable(this));
						}
					}
					AppLog.fine(tag, message);
					break;
				}
			case 245:
				{
					ExportItem packageType = (ExportItem) args[0];
					EventType itemType = (EventType) args[1];
					short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x65a3);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey ^ tagLength));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					String message = TableDecoder.decodeTable("",
							(short) (SeedGenerator.seedInt() ^ 0xffffe90c));
					AppLog.trace(tag, message);
					// Reports whether the package, or one of its items, has loaded data, by asking
					// the session's FileCache for a loader id; -1 means none.
					SimSession session = host.createSession(packageType);
					boolean grouped = ExportItem.GROUPED_APP.equals(packageType);
					boolean hasData = true;
					boolean dataFound = false;
					resolved: {
						found: {
							missing: {
								// For GROUPED_APP with no item given, entries are scanned. The
								// answer is true at the first entry whose cache and entry exist
								// and whose id is not -1, and false when the entries run out.
								if (grouped && itemType == null) {
									Iterator<MessageLogger> iterator = session.getEntries().iterator();
									MessageLogger itemResult;
									FileCache cache;
									do {
										if (!iterator.hasNext()) {
											break missing;
										}
										itemResult = iterator.next();
										// The cache is fetched again for every entry rather than
										// once before the loop.
										cache = (FileCache) session.dispatch(308831);
									} while (cache == null || itemResult == null
											|| ((Integer) cache.dispatch(530990, (EventType) itemResult.dispatch(265483))).intValue() == -1);
									break found;
								}
								FileCache cache = (FileCache) session.dispatch(520133);
								// Without a cache the answer is false.
								if (cache == null) {
									break resolved;
								}
								if (((Integer) cache.dispatch(493064, itemType)).intValue() != -1) {
									break found;
								}
							}
							hasData = false;
						}
						// Labelled exits: found keeps hasData true, missing sets it false, and
						// resolved skips this copy, leaving dataFound false.
						dataFound = hasData;
					}
					AppLog.fine(tag, message);
					result = dataFound;
					break;
				}
			case 246:
				{
					String message = KeyedDecoder.decodePlain("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffc7cc));
					short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffff82ef);
					short tagShift = (short) (PcgRandom.getSeedInt() ^ 0xffff9d44);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagLength) - tagShift);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					// Sums the size of everything to import over all registered types, skipping
					// types whose session has no option cache.
					long storagePaths = 0L;
					for (ExportItem exportItem : TypeRegistry.getAllTypes()) {
						FileCache optionSession = (FileCache) host.createSession(exportItem).dispatch(54185);
						if (optionSession != null) {
							long packageTotal = (Long) optionSession.dispatch(346773);
							int accountId = (Integer) optionSession.dispatch(482228, new Object[]{null});
							// A package total is doubled when three conditions hold: a valid
							// account id exists, the type is a default type, and the flag for that
							// account is set. For example, 100 becomes 200.
							if (accountId > -1 && TypeRegistry.defaultTypes.contains((ExportItem) optionSession.dispatch(205903))
									&& (Boolean) optionSession.dispatch(102971, accountId, null)) {
								packageTotal *= 2L;
							}
							storagePaths += packageTotal;
							// Adds each item's size when it has a loader id and its flag is set.
							// For example, 200 plus items of 30 and 20 gives 250, returned as a
							// Long.
							for (EventType itemType : TypeRegistry.getItemsFor(exportItem)) {
								int loaderId = (Integer) optionSession.dispatch(26, itemType);
								if (loaderId != -1 && (Boolean) optionSession.dispatch(292596, loaderId, itemType)) {
									storagePaths += (Long) optionSession.dispatch(493060, loaderId, itemType);
								}
							}
						}
					}
					String endPrefix = TextDecoder.decode("",
							(short) (RandomSeeds.randomInt() ^ 0x6aec));
					AppLog.fine(tag, new StringBuilder(endPrefix).append(storagePaths).toString());
					result = storagePaths;
					break;
				}
			case 247:
				{
					short tagKey = (short) (RandomSeeds.randomInt() ^ 0x1ef0);
					short tagShift = (short) (RandomSeeds.randomInt() ^ 0x3f1f);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagLength) + tagShift);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					short msgKey = (short) (SeedGenerator.seedInt() ^ 0xfffff8c0);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode(codec.decode(point) - (msgKey + msgLength));
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Walks every registered package and item and updates the icon for each one
					// that has a holder, passing the type and its holder to two icon cases.
					for (ExportItem exportItem : TypeRegistry.getAllTypes()) {
						ItemViewHolder2 packageHolder = packageViews.get(exportItem);
						if (packageHolder != null) {
							dispatch46(222389, exportItem, packageHolder);
						}
						for (EventType eventType : TypeRegistry.getItemsFor(exportItem)) {
							ItemViewHolder2 itemHolder = itemViews.get(eventType);
							if (itemHolder != null) {
								dispatch46(179042, eventType, itemHolder);
							}
						}
					}
					AppLog.fine(tag, message);
					break;
				}
			case 248:
				{
					EventType itemType = (EventType) args[0];
					ItemViewHolder2 itemHolder = (ItemViewHolder2) args[1];
					short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0x1134);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(point));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(itemType).toString();
					short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffedaa);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(point));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					// Only MAIN and MAIN_SIMPLE rows have an icon view; sub rows hold null there,
					// so the level check prevents a null dereference.
					PlaybackLevel displayLabel = statusByItem.get(itemType);
					if (PlaybackLevel.MAIN.equals(displayLabel) || PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)) {
						// The image resource id comes from AppCheck.getCount for the item type.
						int imageId = AppCheck.getCount(itemType);
						itemHolder.iconView.setImageResource(imageId);
					}
					short endKey = (short) (KeyStream.getCachedInt() ^ 0xffff95b6);
					int[] endChars = new int["".length()];
					CodePointReader endReader = new CodePointReader("");
					int endLength = 0;
					while (endReader.hasNext()) {
						int point = endReader.next();
						CharCodec codec = CharCodec.of(point);
						endChars[endLength] = codec.encode(codec.decode(point) - (endKey + endKey + endKey + endLength));
						endLength++;
					}
					AppLog.fine(tag, new String(endChars, 0, endLength));
					break;
				}
			case 249:
				{
					short tagKey = (short) (RandomSeeds.randomInt() ^ 0x3ea5);
					short tagShift = (short) (RandomSeeds.randomInt() ^ 0x6aa5);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(point) - tagShift);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					short msgKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2708);
					short msgStep = (short) (MersenneTwister.nextSeedInt() ^ 0x2508);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode((msgLength * msgStep ^ msgKey) + codec.decode(point));
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Clears and refills every registered package and item with an empty message,
					// so later message lookups find a key for each type.
					packageMessages.clear();
					itemMessages.clear();
					for (ExportItem exportItem : TypeRegistry.getAllTypes()) {
						packageMessages.put(exportItem, "");
						for (EventType eventType : TypeRegistry.getItemsFor(exportItem)) {
							itemMessages.put(eventType, "");
						}
					}
					AppLog.fine(tag, message);
					break;
				}
			case 250:
				{
					String tag = LabelDecoder.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x6be0), (short) (SplitMixRandom.nextInt() ^ 0x1abf));
					String message = PairDecoder.decodePair("",
							(short) (RandomSeeds.randomInt() ^ 0x5f1c), (short) (RandomSeeds.randomInt() ^ 0x1f72));
					AppLog.trace(tag, message);
					// Resets every registered package and item to unchecked. Later cases unbox
					// these values, so this must run before them.
					packageChecked.clear();
					itemChecked.clear();
					for (ExportItem exportItem : TypeRegistry.getAllTypes()) {
						packageChecked.put(exportItem, false);
						for (EventType eventType : TypeRegistry.getItemsFor(exportItem)) {
							itemChecked.put(eventType, false);
						}
					}
					AppLog.fine(tag, message);
					break;
				}
			case 251:
				{
					ExportItem packageType = (ExportItem) args[0];
					ItemViewHolder2 packageHolder = (ItemViewHolder2) args[1];
					short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0x8d1);
					short prefixStep = (short) (StateRegister.loadCachedHash() ^ 0x3ab1);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						prefixChars[prefixLength] = codec.encode(value - (keys[prefixLength % keys.length] ^ prefixLength * prefixStep + prefixKey));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(packageType).toString();
					String tag = ShortTable.decode("", (short) (RandomSeeds.randomInt() ^ 0x6923));
					AppLog.trace(tag, message);
					// Sets the header icon from AppCheck.countFor. Header holders exist only for
					// main layouts, which always have an icon view.
					int iconId = AppCheck.countFor(packageType);
					packageHolder.iconView.setImageResource(iconId);
					AppLog.fine(tag,
							TextDecoder.decodeShifted("",
							(short) (SplitMixRandom.nextInt() ^ 0x78f4)));
					break;
				}
			case 252:
				{
					String tag = KeyedDecoder.decodeKeyed("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffff833c), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa5c1));
					String message = PairDecoder.decodeSingle("",
							(short) (KeyStream.getCachedInt() ^ 0xffffdb0d));
					AppLog.trace(tag, message);
					// All completion flags start false. The package-state case flips them as data
					// loads, and its all-done test needs every registered package present.
					packageComplete.clear();
					itemComplete.clear();
					for (ExportItem exportItem : TypeRegistry.getAllTypes()) {
						packageComplete.put(exportItem, false);
						for (EventType eventType : TypeRegistry.getItemsFor(exportItem)) {
							itemComplete.put(eventType, false);
						}
					}
					AppLog.fine(tag, message);
					break;
				}
			case 253:
				{
					short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x5dcb);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						tagChars[tagLength] = codec.encode(value - (keys[tagLength % keys.length] ^ tagKey + tagLength));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					String message = KeyedDecoder.decodePlain("",
							(short) (SplitMixRandom.nextInt() ^ 0x5d39));
					AppLog.trace(tag, message);
					// Puts the import wording on the four capacity titles and sets the device
					// capacity image.
					TextView capacityNum = (TextView) rootView.findViewById(R.id.textCapacity);
					TextView useCapacityTitle = (TextView) rootView.findViewById(R.id.textUseCapacityTitle);
					TextView selectCapacityTitle = (TextView) rootView.findViewById(R.id.textSelectCapacityTitle);
					TextView emptyCapacityTitle = (TextView) rootView.findViewById(R.id.textEmptyCapacityTitle);
					capacityNum.setText(getString(R.string.progress_device_capacity));
					useCapacityTitle.setText(getString(R.string.progress_use_capacity));
					selectCapacityTitle.setText(getString(R.string.progress_select_capacity_import));
					emptyCapacityTitle.setText(getString(R.string.progress_empty_capacity));
					((ImageView) rootView.findViewById(R.id.imageCapacity)).setImageResource(R.drawable.icon_device_capacity);
					AppLog.fine(tag, message);
					break;
				}
			default:
				return super.invoke(caseId, args);
		}
		return result;
	}

	/**
	 * First stage of the dispatcher, entered from invoke and the wrappers. It handles row binding,
	 * list building, package-state, storage and estimate cases, and hands unknown ids to
	 * dispatchLifecycle. Its result variable is a Boolean, so only flag-returning cases set it
	 * here; other result types come from the later stages.
	 */
	private Object dispatch46(int code, Object... args) {
		Boolean result = null;
		int caseId = code % (0x5404debf ^ SeedGenerator.seedInt());
		switch (caseId) {
			case 254:
				{
					ExportItem packageType = (ExportItem) args[0];
					EventType itemType = (EventType) args[1];
					short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffa9a4);
					short prefixShift = (short) (KeyStream.getCachedInt() ^ 0xffff9c81);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(codec.decode(point) - (prefixKey + prefixLength) - prefixShift);
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(packageType)
							.append(TextDecoder.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x5015))).append(itemType)
							.toString();
					short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffe19a);
					short tagShift = (short) (PcgRandom.getSeedInt() ^ 0xffffc30a);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagLength) + tagShift);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					// An item needs a password only if the package cache exists, the item has a
					// loader id other than -1 and the cache flag for that id is true; otherwise
					// the answer is false.
					FileCache cache = (FileCache) host.createSession(packageType).dispatch(428027);
					int loaderId;
					boolean required;
					if (cache != null && (loaderId = ((Integer) cache.dispatch(346778, itemType)).intValue()) != -1) {
						required = (Boolean) cache.dispatch(81294, loaderId, itemType);
					} else {
						required = false;
					}
					String endPrefix = TextDecoder.decodeMasked("",
							(short) (MersenneTwister.nextSeedInt() ^ 0x6ad3));
					AppLog.fine(tag, new StringBuilder(endPrefix).append(required).toString());
					result = required;
					break;
				}
			case 255:
				{
					ExportItem packageType = (ExportItem) args[0];
					short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffef4c);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(point));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(packageType).toString();
					String tag = LabelDecoder.decodeShort("", (short) (SplitMixRandom.nextInt() ^ 0xb6b));
					AppLog.trace(tag, message);
					// With a cache, a package that has items is blocked as soon as one item has a
					// loader id and a set flag. A package without items is decided by its own id
					// and flag. No cache means not blocked.
					FileCache cache = (FileCache) host.createSession(packageType).dispatch(335921);
					boolean blocked = false;
					checked: {
						if (cache != null) {
							ArrayList<EventType> items = TypeRegistry.getItemsFor(packageType);
							if (!items.isEmpty()) {
								Iterator<EventType> iterator = items.iterator();
								EventType itemType;
								int loaderId;
								do {
									if (!iterator.hasNext()) {
										break checked;
									}
									itemType = iterator.next();
									loaderId = (Integer) cache.dispatch(254672, itemType);
								} while (loaderId == -1 || !(Boolean) cache.dispatch(422628, loaderId, itemType));
								blocked = true;
							} else {
								int loaderId = (Integer) cache.dispatch(308852, new Object[]{null});
								if (loaderId != -1) {
									blocked = (Boolean) cache.dispatch(32532, loaderId, null);
								}
							}
						}
					}
					String endPrefix = KeyedDecoder.decodeTail("",
							(short) (StateRegister.loadCachedHash() ^ 0x2a9d));
					AppLog.fine(tag, new StringBuilder(endPrefix).append(blocked).toString());
					result = blocked;
					break;
				}
			case 256:
				{
					String tag = TableDecoder.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xfffff2f0), (short) (PcgRandom.getSeedInt() ^ 0xffffe358));
					short msgKey = (short) (RandomSeeds.randomInt() ^ 0x3fc5);
					short msgStep = (short) (RandomSeeds.randomInt() ^ 0x508a);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode((msgLength * msgStep ^ msgKey) + codec.decode(point));
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					ArrayList availablePackages = new ArrayList<>();
					ArrayList availableItems = new ArrayList<>();
					ArrayList unavailablePackages = new ArrayList<>();
					ArrayList unavailableItems = new ArrayList<>();
					// The first pass sorts packages and items into available and unavailable
					// lists. The next two passes add rows in registry order, all available ones
					// first, so enabled rows sit above disabled ones.
					for (ExportItem packageType : TypeRegistry.getAllTypes()) {
						ArrayList<EventType> items = TypeRegistry.getItemsFor(packageType);
						Fallback sourceType = (Fallback) host.createSession(packageType).dispatch(525550);
						PlaybackLevel displayLabel = statusByPackage.get(packageType);
						// Linked, account and grouped apps that are not installed are left out of
						// the list entirely.
						if (sourceType == Fallback.NOT_INSTALLED && (packageType == ExportItem.LINKED_APP || packageType == ExportItem.ACCOUNT_APP || packageType == ExportItem.GROUPED_APP)) {
							continue;
						}
						// Without a header level, each item is placed by its own checked flag.
						// With one, all items follow the package's flag.
						if (!PlaybackLevel.MAIN.equals(displayLabel) && !PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)) {
							for (EventType itemType : items) {
								if (itemChecked.get(itemType).booleanValue()) {
									availableItems.add(itemType);
									continue;
								}
								unavailableItems.add(itemType);
							}
							continue;
						}
						if (packageChecked.get(packageType).booleanValue()) {
							availablePackages.add(packageType);
							if (!items.isEmpty()) {
								availableItems.addAll(items);
							}
							continue;
						}
						unavailablePackages.add(packageType);
						if (!items.isEmpty()) {
							unavailableItems.addAll(items);
						}
					}
					ViewGroup container = (ViewGroup) rootView.findViewById(R.id.data_list);
					// Example: A (main, checked), B (main, unchecked) and C (no header; items c1
					// checked, c2 unchecked) give rows A, A's items and c1, then B, B's items and
					// c2.
					for (ExportItem packageType : TypeRegistry.getAllTypes()) {
						if (availablePackages.contains(packageType)) {
							addPackageRow(packageType, container);
						}
						for (EventType itemType : TypeRegistry.getItemsFor(packageType)) {
							if (availableItems.contains(itemType)) {
								addItemRow(itemType, container);
							}
						}
					}
					// Second pass for disabled rows; addItemRow still adds nothing for items whose
					// level has no layout.
					for (ExportItem packageType : TypeRegistry.getAllTypes()) {
						if (unavailablePackages.contains(packageType)) {
							addPackageRow(packageType, container);
						}
						for (EventType itemType : TypeRegistry.getItemsFor(packageType)) {
							if (unavailableItems.contains(itemType)) {
								addItemRow(itemType, container);
							}
						}
					}
					AppLog.fine(tag, message);
					break;
				}
			case 258:
				{
					ExportItem packageType = (ExportItem) args[0];
					boolean isConsumed = (Boolean) args[1];
					int loaderId = (Integer) args[2];
					HashMap itemLoaderIds = (HashMap) args[3];
					ResultCode3 status = (ResultCode3) args[4];
					short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffff9435);
					short prefixStep = (short) (KeyStream.getCachedInt() ^ 0xffffbc26);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						prefixChars[prefixLength] = codec.encode(value - (keys[prefixLength % keys.length] ^ prefixLength * prefixStep + prefixKey));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					StringBuilder builder = new StringBuilder(prefix).append(packageType);
					short partKey = (short) (StateRegister.loadCachedHash() ^ 0x27cb);
					int[] partChars = new int["".length()];
					CodePointReader partReader = new CodePointReader("");
					int partLength = 0;
					while (partReader.hasNext()) {
						int point = partReader.next();
						CharCodec codec = CharCodec.of(point);
						partChars[partLength] = codec.encode(codec.decode(point) - (partKey + partKey + partLength));
						partLength++;
					}
					StringBuilder detailBuilder = builder.append(new String(partChars, 0, partLength)).append(isConsumed)
							.append(TextDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffc623)))
							.append(loaderId);
					short statusKey = (short) (SplitMixRandom.nextInt() ^ 0x718b);
					short statusShift = (short) (SplitMixRandom.nextInt() ^ 0x588b);
					int[] statusChars = new int["".length()];
					CodePointReader statusReader = new CodePointReader("");
					int statusLength = 0;
					while (statusReader.hasNext()) {
						int point = statusReader.next();
						CharCodec codec = CharCodec.of(point);
						statusChars[statusLength] = codec.encode(statusKey + statusLength + codec.decode(point) + statusShift);
						statusLength++;
					}
					String message = detailBuilder.append(new String(statusChars, 0, statusLength)).append(status).toString();
					short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x3949);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey ^ tagLength));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					String endMessage = TableDecoder.decodeTable("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffff8ee8));
					// A null package only logs a warning and stops.
					if (packageType == null) {
						short warnKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9b53);
						int[] warnChars = new int["".length()];
						CodePointReader warnReader = new CodePointReader("");
						int warnLength = 0;
						while (warnReader.hasNext()) {
							int point = warnReader.next();
							CharCodec codec = CharCodec.of(point);
							int value = codec.decode(point);
							short[] keys = KeyTable.keys;
							warnChars[warnLength] = codec.encode((keys[warnLength % keys.length] ^ warnKey + warnKey + warnLength) + value);
							warnLength++;
						}
						AppLog.warn(tag, new String(warnChars, 0, warnLength));
						AppLog.fine(tag, endMessage);
						break;
					}
					// Completion is updated only when the host description is valid and the status
					// is not CANCELED. Otherwise the path below logs and runs two superclass
					// steps.
					if (AppCheck.isValid(host.describe()) && status != ResultCode3.CANCELED) {
						boolean complete = packageComplete.get(packageType).booleanValue();
						int allPackagesDone = 0;
						if (!complete) {
							// A consumed notification, or a status that is neither null nor
							// SUCCESS, marks the package and all its items complete at once, so
							// that package does not keep the screen waiting.
							if (!isConsumed && (status == null || status == ResultCode3.SUCCESS)) {
								FileCache cache = (FileCache) host.createSession(packageType).dispatch(341339);
								// With loaded rows, each incomplete item becomes complete at its
								// first qualifying row. If the row's first flag is true, the
								// second flag must also be true and the first slot state READY;
								// otherwise the other slot state must be READY.
								if (cache != null && ((Integer) cache.dispatch(232983)).intValue() > 0) {
									ArrayList<EventType> items = TypeRegistry.getItemsFor(packageType);
									if (!items.isEmpty()) {
										for (EventType itemType : items) {
											if (!itemComplete.get(itemType).booleanValue()) {
												// The row count is read again from the cache on
												// every pass of the loop.
												for (int row = 0; row < ((Integer) cache.dispatch(43353)).intValue(); row++) {
													if ((Boolean) cache.dispatch(379289, row, itemType)) {
														if ((Boolean) cache.dispatch(222166, row, itemType)
																&& ((SlotState) cache.dispatch(476790, row, itemType)).equals(SlotState.READY)) {
															itemComplete.put(itemType, true);
															break;
														}
													} else if (((SlotState) cache.dispatch(471372, row, itemType)).equals(SlotState.READY)) {
														itemComplete.put(itemType, true);
														break;
													}
												}
											}
										}
										// The package completes only when every one of its items
										// is complete. One incomplete item leaves it false until a
										// later notification.
										Iterator<EventType> iterator = items.iterator();
										int allItemsDone;
										while (true) {
											if (!iterator.hasNext()) {
												allItemsDone = 1;
												break;
											}
											EventType itemType = iterator.next();
											if (!itemComplete.get(itemType).booleanValue()) {
												allItemsDone = 0;
												break;
											}
										}
										if (allItemsDone != 0) {
											packageComplete.put(packageType, true);
										}
									} else {
										// A package without items uses the same row test at
										// package level.
										for (int row = 0; row < ((Integer) cache.dispatch(308835)).intValue(); row++) {
											if ((Boolean) cache.dispatch(254675, row, null)) {
												if ((Boolean) cache.dispatch(157150, row, null)
														&& ((SlotState) cache.dispatch(16260, row, null)).equals(SlotState.READY)) {
													packageComplete.put(packageType, true);
													break;
												}
											} else if (((SlotState) cache.dispatch(59604, row, null)).equals(SlotState.READY)) {
												packageComplete.put(packageType, true);
												break;
											}
										}
									}
								}
							} else {
								packageComplete.put(packageType, true);
								for (EventType itemType : TypeRegistry.getItemsFor(packageType)) {
									itemComplete.put(itemType, true);
								}
							}
						}
						// Stops at the first false value. Reaching the end sets allPackagesDone,
						// which also happens when the map is empty.
						Iterator<Map.Entry<ExportItem, Boolean>> entries = packageComplete.entrySet().iterator();
						do {
							if (!entries.hasNext()) {
								allPackagesDone = 1;
								break;
							}
						} while (entries.next().getValue().booleanValue());
						// The finished flag makes this block run once per view. It resets and
						// refreshes every row, the status, totals and selection, then enables the
						// next step and runs a superclass step.
						if (allPackagesDone != 0 && !finished) {
							for (ExportItem exportItem : TypeRegistry.getAllTypes()) {
								resetPackage(exportItem);
							}
							resetAllItems();
							refreshViews();
							refreshSelection();
							resetStatus();
							clearTotals();
							short doneKey = (short) (KeyStream.getCachedInt() ^ 0xffff983e);
							short doneShift = (short) (KeyStream.getCachedInt() ^ 0xffffe35a);
							int[] doneChars = new int["".length()];
							CodePointReader doneReader = new CodePointReader("");
							int doneLength = 0;
							while (doneReader.hasNext()) {
								int point = doneReader.next();
								CharCodec codec = CharCodec.of(point);
								doneChars[doneLength] = codec.encode(codec.decode(point) - (doneKey + doneLength) - doneShift);
								doneLength++;
							}
							AppLog.debug(tag, new String(doneChars, 0, doneLength));
							enableNextButton();
							dispatch(433448);
							finished = true;
						}
						AppLog.fine(tag, endMessage);
						break;
					}
					short failKey = (short) (MersenneTwister.nextSeedInt() ^ 0x25ca);
					int[] failChars = new int["".length()];
					CodePointReader failReader = new CodePointReader("");
					int failLength = 0;
					while (failReader.hasNext()) {
						int point = failReader.next();
						CharCodec codec = CharCodec.of(point);
						failChars[failLength] = codec.encode(failKey + failKey + failKey + failLength + codec.decode(point));
						failLength++;
					}
					AppLog.warn(tag, new String(failChars, 0, failLength));
					// Invalid host or canceled status: after the warning, two superclass steps run
					// in order.
					dispatch(438866);
					dispatch(119388);
					short endKey = (short) (SeedGenerator.seedInt() ^ 0xffffe2e0);
					short endShift = (short) (SeedGenerator.seedInt() ^ 0xffff802f);
					int[] endChars = new int["".length()];
					CodePointReader endReader = new CodePointReader("");
					int endLength = 0;
					while (endReader.hasNext()) {
						int point = endReader.next();
						CharCodec codec = CharCodec.of(point);
						endChars[endLength] = codec.encode(codec.decode(point) - (endKey + endLength) + endShift);
						endLength++;
					}
					AppLog.fine(tag, new String(endChars, 0, endLength));
					break;
				}
			case 259:
				{
					ItemViewHolder2 holder = (ItemViewHolder2) args[0];
					ExportItem packageType = (ExportItem) args[1];
					EventType itemType = (EventType) args[2];
					boolean isChecked = (Boolean) args[3];
					short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xffffe936);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(codec.decode(point) - (prefixKey + prefixLength));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(packageType)
							.append(OffsetDecoder.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x59b8))).append(itemType)
							.append(LabelDecoder.decodeShort("", (short) (RandomSeeds.randomInt() ^ 0x61fd))).append(isChecked)
							.toString();
					String tag = KeyedDecoder.decodeTail("", (short) (StateRegister.loadCachedHash() ^ 0x30a6));
					AppLog.trace(tag, message);
					// Fills an item row. The title is always set; date, time, count and size are
					// filled only when the item is checked and the package cache reports a nonzero
					// count.
					String itemName = AppCheck.getItemName(context, itemType);
					holder.titleText.setText(itemName);
					SimSession session = host.createSession(packageType);
					String dateValue = "";
					String countValue;
					String countUnit;
					String sizeUnit;
					String sizeValue;
					String timeValue;
					details: {
						if (isChecked) {
							FileCache cache = (FileCache) session.dispatch(70439);
							if (cache != null && ((Integer) cache.dispatch(379269)).intValue() != 0) {
								int itemLoaderId = (Integer) cache.dispatch(530990, itemType);
								long timestamp;
								// A loader id of -1 means no timestamp and a count and size of
								// zero.
								if (itemLoaderId != -1) {
									timestamp = (Long) cache.dispatch(146302, itemLoaderId);
								} else {
									timestamp = -1L;
								}
								if (timestamp != -1L) {
									// Date and time come from the same timestamp formatted with
									// two different patterns.
									dateValue = AppCheck.formatDate(timestamp,
											TableDecoder.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x49d5),
											(short) (MersenneTwister.nextSeedInt() ^ 0x5302)));
									timeValue = AppCheck.formatDate(timestamp,
											ShortTable.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x2ff2), (short) (RandomSeeds.randomInt() ^ 0x22e)));
								} else {
									timeValue = "";
								}
								long count;
								long size;
								if (itemLoaderId != -1) {
									count = (Long) cache.dispatch(232982, itemLoaderId, itemType);
									// Size adds two cache figures. For example, 1 500 and 500 give
									// 2 000, which AppCheck.getStoragePaths splits into a value
									// and a unit string.
									size = (Long) cache.dispatch(411778, itemLoaderId, itemType) + (Long) cache.dispatch(167980, itemLoaderId, itemType);
								} else {
									count = 0L;
									size = 0L;
								}
								countValue = String.valueOf(count);
								countUnit = getString(R.string.unit_views);
								String[] sizeParts = AppCheck.getStoragePaths(context, size);
								sizeValue = sizeParts[0];
								sizeUnit = sizeParts[1];
								break details;
							}
							// Checked but no usable cache: log a warning and fall through to blank
							// fields.
							AppLog.warn(tag,
									LabelDecoder.decodeLabel("",
									(short) (KeyStream.getCachedInt() ^ 0xffff9398), (short) (KeyStream.getCachedInt() ^ 0xffff8f76)));
						} else {
							short warnKey = (short) (SeedGenerator.seedInt() ^ 0xffffc024);
							short warnStep = (short) (SeedGenerator.seedInt() ^ 0xffffc320);
							int[] warnChars = new int["".length()];
							CodePointReader warnReader = new CodePointReader("");
							int warnLength = 0;
							while (warnReader.hasNext()) {
								int point = warnReader.next();
								CharCodec codec = CharCodec.of(point);
								int value = codec.decode(point);
								short[] keys = KeyTable.keys;
								warnChars[warnLength] = codec.encode((keys[warnLength % keys.length] ^ warnKey + warnKey + warnLength * warnStep) + value);
								warnLength++;
							}
							AppLog.warn(tag, new String(warnChars, 0, warnLength));
						}
						// Shared blank path for unchecked rows and missing caches; the date also
						// stays empty.
						countValue = "";
						countUnit = "";
						sizeUnit = "";
						sizeValue = "";
						timeValue = "";
					}
					holder.dateText.setText(dateValue);
					holder.timeText.setText(timeValue);
					holder.countText.setText(countValue);
					holder.countUnit.setText(countUnit);
					holder.sizeText.setText(sizeValue);
					holder.sizeUnit.setText(sizeUnit);
					short endKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2e80);
					short endStep = (short) (MersenneTwister.nextSeedInt() ^ 0x2c70);
					int[] endChars = new int["".length()];
					CodePointReader endReader = new CodePointReader("");
					int endLength = 0;
					while (endReader.hasNext()) {
						int point = endReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						endChars[endLength] = codec.encode(value - (keys[endLength % keys.length] ^ endLength * endStep + endKey));
						endLength++;
					}
					AppLog.fine(tag, new String(endChars, 0, endLength));
					break;
				}
			case 260:
				{
					ItemViewHolder2 holder = (ItemViewHolder2) args[0];
					ExportItem packageType = (ExportItem) args[1];
					boolean isSelected = (Boolean) args[2];
					String prefix = ShortTable.decode("",
							(short) (SplitMixRandom.nextInt() ^ 0x4448));
					String message = new StringBuilder(prefix).append(packageType)
							.append(TextDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x1faf))).append(isSelected)
							.toString();
					short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x564a);
					short tagShift = (short) (StateRegister.loadCachedHash() ^ 0x2dd6);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(point) + tagShift);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					// Fills a package header the same way. A package without items uses its own
					// loader id, and one with items sums over its items.
					String packageLabel = AppCheck.getPackageLabel(context, packageType);
					holder.titleText.setText(packageLabel);
					SimSession session = host.createSession(packageType);
					String dateValue = "";
					String timeValue;
					String countValue;
					String countUnit;
					String sizeValue;
					String sizeUnit;
					details: {
						if (isSelected) {
							FileCache cache = (FileCache) session.dispatch(124619);
							if (cache != null && ((Integer) cache.dispatch(390105)).intValue() != 0) {
								ArrayList<EventType> items = TypeRegistry.getItemsFor(packageType);
								if (items.isEmpty()) {
									int packageLoaderId = (Integer) cache.dispatch(37952, new Object[]{null});
									long timestamp;
									if (packageLoaderId != -1) {
										timestamp = (Long) cache.dispatch(157138, packageLoaderId);
									} else {
										timestamp = -1L;
									}
									if (timestamp != -1L) {
										short dateKey = (short) (KeyStream.getCachedInt() ^ 0xffffe4bc);
										int[] dateChars = new int["".length()];
										CodePointReader dateReader = new CodePointReader("");
										int dateLength = 0;
										while (dateReader.hasNext()) {
											int point = dateReader.next();
											CharCodec codec = CharCodec.of(point);
											dateChars[dateLength] = codec.encode(codec.decode(point) - (dateKey ^ dateLength));
											dateLength++;
										}
										dateValue = AppCheck.formatDate(timestamp, new String(dateChars, 0, dateLength));
										short timeKey = (short) (PcgRandom.getSeedInt() ^ 0xffffaf1f);
										int[] timeChars = new int["".length()];
										CodePointReader timeReader = new CodePointReader("");
										int timeLength = 0;
										while (timeReader.hasNext()) {
											int point = timeReader.next();
											CharCodec codec = CharCodec.of(point);
											int value = codec.decode(point);
											short[] keys = KeyTable.keys;
											timeChars[timeLength] = codec.encode(value - (keys[timeLength % keys.length] ^ timeKey + timeLength));
											timeLength++;
										}
										timeValue = AppCheck.formatDate(timestamp, new String(timeChars, 0, timeLength));
									} else {
										timeValue = "";
									}
									long count;
									long size;
									if (packageLoaderId != -1) {
										count = (Long) cache.dispatch(444284, packageLoaderId, null);
										size = (Long) cache.dispatch(298001, packageLoaderId, null);
									} else {
										size = 0L;
										count = 0L;
									}
									countValue = String.valueOf(count);
									countUnit = getString(R.string.unit_views);
									String[] sizeParts = AppCheck.getStoragePaths(context, size);
									sizeValue = sizeParts[0];
									sizeUnit = sizeParts[1];
									break details;
								}
								long totalCount = 0L;
								long totalSize = 0L;
								// Only items with a loader id and a set flag count. For example,
								// items x (count 3, sizes 10 and 5) and y (id -1) give count 3 and
								// size 15. The time stays empty, and the date is never filled for
								// packages with items.
								for (EventType itemType : items) {
									int itemLoaderId = (Integer) cache.dispatch(157148, itemType);
									if (itemLoaderId != -1 && (Boolean) cache.dispatch(346776, itemLoaderId, itemType)) {
										totalCount += (Long) cache.dispatch(406358, itemLoaderId, itemType);
										totalSize += (Long) cache.dispatch(276328, itemLoaderId, itemType)
												+ (Long) cache.dispatch(249250, itemLoaderId, itemType);
									}
								}
								countValue = String.valueOf(totalCount);
								countUnit = getString(R.string.unit_views);
								String[] sizeParts = AppCheck.getStoragePaths(context, totalSize);
								sizeValue = sizeParts[0];
								sizeUnit = sizeParts[1];
								timeValue = "";
								break details;
							}
							short warnKey = (short) (PcgRandom.getSeedInt() ^ 0xffff829d);
							int[] warnChars = new int["".length()];
							CodePointReader warnReader = new CodePointReader("");
							int warnLength = 0;
							while (warnReader.hasNext()) {
								int point = warnReader.next();
								CharCodec codec = CharCodec.of(point);
								int value = codec.decode(point);
								short[] keys = KeyTable.keys;
								warnChars[warnLength] = codec.encode((keys[warnLength % keys.length] ^ warnKey + warnKey + warnLength) + value);
								warnLength++;
							}
							AppLog.warn(tag, new String(warnChars, 0, warnLength));
						} else {
							AppLog.warn(tag,
									ShortTable.shiftString("",
									(short) (RandomSeeds.randomInt() ^ 0x1d66), (short) (RandomSeeds.randomInt() ^ 0x2ffc)));
						}
						countValue = "";
						countUnit = "";
						sizeUnit = "";
						sizeValue = "";
						timeValue = "";
					}
					holder.dateText.setText(dateValue);
					holder.timeText.setText(timeValue);
					holder.countText.setText(countValue);
					holder.countUnit.setText(countUnit);
					holder.sizeText.setText(sizeValue);
					holder.sizeUnit.setText(sizeUnit);
					AppLog.fine(tag, TextDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x4ce0)));
					break;
				}
			case 261:
				{
					short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x27a1);
					short tagShift = (short) (StateRegister.loadCachedHash() ^ 0x3d11);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagLength) + tagShift);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe0f1);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode(codec.decode(point) - (msgKey + msgLength));
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Posts one ImportTask per registered package to the main looper. The tasks
					// run later, one after another, after the current main-thread work returns.
					for (ExportItem packageType : TypeRegistry.getAllTypes()) {
						Looper mainLooper = Looper.getMainLooper();
						new Handler(mainLooper).post(new ImportTask(this, packageType));
					}
					AppLog.fine(tag, message);
					break;
				}
			case 262:
				{
					short tagKey = (short) (SeedGenerator.seedInt() ^ 0xfffff5e0);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(tagKey + tagKey + tagLength + codec.decode(point));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					short msgKey = (short) (MersenneTwister.nextSeedInt() ^ 0x7303);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode(msgKey + msgLength + codec.decode(point));
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Refreshes every registered package in registry order.
					for (ExportItem packageType : TypeRegistry.getAllTypes()) {
						refreshPackage(packageType);
					}
					AppLog.fine(tag, message);
					break;
				}
			case 263:
				{
					short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd385);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagKey + tagKey + tagLength));
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					short msgKey = (short) (MersenneTwister.nextSeedInt() ^ 0x331b);
					short msgShift = (short) (MersenneTwister.nextSeedInt() ^ 0x6894);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode(msgKey + msgLength + codec.decode(point) - msgShift);
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// No estimate is shown while any package is still incomplete.
					if (packageComplete.containsValue(false)) {
						AppLog.fine(tag,
								ShortTable.unshiftString("",
								(short) (StateRegister.loadCachedHash() ^ 0x1954), (short) (StateRegister.loadCachedHash() ^ 0x7dd1)));
						break;
					}
					TextView hourValue = (TextView) rootView.findViewById(R.id.hour_time_text);
					TextView hourUnit = (TextView) rootView.findViewById(R.id.hour_unit_text);
					TextView minuteValue = (TextView) rootView.findViewById(R.id.min_time_text);
					TextView minuteUnit = (TextView) rootView.findViewById(R.id.min_unit_text);
					// The host's duration is treated as seconds. A negative value hides the hour
					// fields and shows a hyphen in place of the minutes.
					long estimate = host.getDuration();
					if (estimate < 0L) {
						hourValue.setVisibility(View.GONE);
						hourUnit.setVisibility(View.GONE);
						minuteValue.setText(R.string.unit_hyphen);
						minuteUnit.setText(R.string.unit_estimated_minute);
					} else {
						// cap the estimate just below 100 hours
						if (estimate > 359999L) {
							estimate = 359999L;
						}
						// remainingMin holds the leftover seconds, not minutes. For example, 7 530
						// gives 2 hours and 330 seconds.
						long duration = estimate / 3600L;
						long remainingMin = estimate - 3600L * duration;
						short formatKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa48b);
						short formatStep = (short) (PcgRandom.getSeedInt() ^ 0xffff8202);
						int[] formatChars = new int["".length()];
						CodePointReader formatReader = new CodePointReader("");
						int formatLength = 0;
						while (formatReader.hasNext()) {
							int point = formatReader.next();
							CharCodec codec = CharCodec.of(point);
							formatChars[formatLength] = codec.encode(codec.decode(point) - (formatLength * formatStep ^ formatKey));
							formatLength++;
						}
						String formatString = new String(formatChars, 0, formatLength);
						if (duration > 0L) {
							hourValue.setVisibility(View.VISIBLE);
							hourUnit.setVisibility(View.VISIBLE);
							hourValue.setText(String.format(Locale.getDefault(), formatString, Long.valueOf(duration)));
							hourUnit.setText(R.string.unit_estimated_hour);
							// With hours shown, minutes are rounded down to a multiple of five:
							// 330 seconds is 5 minutes, shown as 5, and 540 seconds is 9 minutes,
							// also shown as 5.
							minuteValue.setText(String.format(Locale.getDefault(), formatString, Long.valueOf(remainingMin / 60L / 5L * 5L)));
							minuteUnit.setText(R.string.unit_estimated_minute);
						} else {
							hourValue.setVisibility(View.GONE);
							hourUnit.setVisibility(View.GONE);
							// Without hours, 60 seconds or more shows whole minutes (150 gives 2).
							// Less than a minute shows 1 with the less-than unit.
							if (remainingMin >= 60L) {
								minuteValue.setText(String.format(Locale.getDefault(), formatString, Long.valueOf(remainingMin / 60L)));
								minuteUnit.setText(R.string.unit_estimated_minute);
							} else {
								minuteValue.setText(String.format(Locale.getDefault(), formatString, Integer.valueOf(1)));
								minuteUnit.setText(R.string.unit_estimated_minute_less_than);
							}
						}
					}
					AppLog.fine(tag, message);
					break;
				}
			case 264:
				{
					long sourceCount = (Long) args[0];
					long sourceSize = (Long) args[1];
					long summaryCount = (Long) args[2];
					long summarySize = (Long) args[3];
					String prefix = PairDecoder.decodePair("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffb2a2), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff87f0));
					String message = new StringBuilder(prefix).append(sourceCount)
							.append(OffsetDecoder.decodeOffsetPair("", (short) (SeedGenerator.seedInt() ^ 0xffffd44a),
							(short) (SeedGenerator.seedInt() ^ 0xffff9fcc))).append(sourceSize)
							.append(ShortTable.decode("", (short) (RandomSeeds.randomInt() ^ 0x270c)))
							.append(summaryCount)
							.append(TextDecoder.decodeShifted("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa2c))).append(summarySize).toString();
					short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc109);
					short tagShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9b80);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(point) + tagShift);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					// Shows the used size, then two bars. The primary bar is used over total and
					// the secondary is used plus selected over total. With total 64 000, used 16
					// 000 and selected 8 000, they are 25 and 37 (integer division of 2 400 000 by
					// 64 000).
					String[] details = AppCheck.getStoragePaths(context, sourceSize);
					TextView capacityLabel = (TextView) rootView.findViewById(R.id.textUseCapacityValue);
					TextView capacityUnit = (TextView) rootView.findViewById(R.id.textUseCapacityUnit);
					capacityLabel.setText(details[0]);
					capacityUnit.setText(details[1]);
					// sourceCount is the divisor here and below; zero throws ArithmeticException.
					long percentage = sourceSize * 100L / sourceCount;
					long selectLevel = sourceSize + summarySize;
					long selectPercentage = 100L * selectLevel / sourceCount;
					AnimatedProgressBar capacityBar = (AnimatedProgressBar) rootView.findViewById(R.id.capacity_progressbar);
					capacityBar.setPrimaryProgressAnimated((int) percentage);
					// The secondary bar and the selected and free figures wait until every package
					// is complete. Free is total minus used minus selected, 40 000 in the example.
					if (!packageComplete.containsValue(false)) {
						capacityBar.setSecondaryProgressAnimated((int) selectPercentage);
						String[] selectPaths = AppCheck.getStoragePaths(context, summarySize);
						TextView selectLabel = (TextView) rootView.findViewById(R.id.textSelectCapacityValue);
						TextView selectUnit = (TextView) rootView.findViewById(R.id.textSelectCapacityUnit);
						selectLabel.setText(selectPaths[0]);
						selectUnit.setText(selectPaths[1]);
						String[] emptyDetails = AppCheck.getStoragePaths(context, sourceCount - selectLevel);
						TextView emptyLabel = (TextView) rootView.findViewById(R.id.textEmptyCapacityValue);
						TextView emptyUnit = (TextView) rootView.findViewById(R.id.textEmptyCapacityUnit);
						emptyLabel.setText(emptyDetails[0]);
						emptyUnit.setText(emptyDetails[1]);
					}
					short endKey = (short) (RandomSeeds.randomInt() ^ 0xc65);
					int[] endChars = new int["".length()];
					CodePointReader endReader = new CodePointReader("");
					int endLength = 0;
					while (endReader.hasNext()) {
						int point = endReader.next();
						CharCodec codec = CharCodec.of(point);
						endChars[endLength] = codec.encode(codec.decode(point) - (endKey ^ endLength));
						endLength++;
					}
					AppLog.fine(tag, new String(endChars, 0, endLength));
					break;
				}
			case 265:
				{
					boolean enabled = (Boolean) args[0];
					boolean hasDataMessage = (Boolean) args[1];
					boolean isPasswordRequired = (Boolean) args[2];
					boolean isChecked = (Boolean) args[3];
					PlaybackLevel displayLabel = (PlaybackLevel) args[4];
					ItemViewHolder2 holder = (ItemViewHolder2) args[5];
					String prefix = TableDecoder.decodeTable("",
							(short) (SplitMixRandom.nextInt() ^ 0x1005));
					String message = new StringBuilder(prefix).append(enabled).toString();
					short tagKey = (short) (RandomSeeds.randomInt() ^ 0x1558);
					int[] tagChars = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int point = tagReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						tagChars[tagLength] = codec.encode((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + value);
						tagLength++;
					}
					String tag = new String(tagChars, 0, tagLength);
					AppLog.trace(tag, message);
					// Disabled rows fade the checkbox and icon to 0.3 and the text to 0.35. The
					// checkbox shows checked only when enabled and isChecked are both true.
					float disabledAlpha = 0.3F;
					float textAlpha = 1.0F;
					float enabledAlpha = enabled ? 1.0F : 0.3F;
					holder.checkBox.setAlpha(enabledAlpha);
					holder.checkBox.setChecked(enabled & isChecked);
					holder.checkBox.setEnabled(enabled);
					if (PlaybackLevel.MAIN.equals(displayLabel) || PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)) {
						float iconAlpha = enabled ? 1.0F : disabledAlpha;
						holder.iconView.setAlpha(iconAlpha);
					}
					// MAIN_SIMPLE rows never show the date layout.
					if (PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)) {
						holder.dateLayout.setVisibility(View.GONE);
					}
					if (!enabled) {
						textAlpha = 0.35F;
					}
					holder.titleText.setAlpha(textAlpha);
					holder.countText.setAlpha(textAlpha);
					holder.noDataText.setAlpha(textAlpha);
					if (enabled) {
						// An enabled, unchecked row that needs a password hides its details.
						// Except for MAIN_SIMPLE, it shows the encrypted-data note instead.
						if (!isChecked && isPasswordRequired) {
							holder.detailLayout.setVisibility(View.GONE);
							if (PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)) {
								holder.noDataText.setVisibility(View.GONE);
							} else {
								holder.noDataText.setText(R.string.import_crypt_data);
								holder.noDataText.setVisibility(View.VISIBLE);
							}
						} else {
							holder.detailLayout.setVisibility(View.VISIBLE);
							holder.noDataText.setVisibility(View.GONE);
						}
					} else if (hasDataMessage && !PlaybackLevel.MAIN_SIMPLE.equals(displayLabel)) {
						holder.detailLayout.setVisibility(View.GONE);
						holder.noDataText.setVisibility(View.VISIBLE);
					} else {
						holder.detailLayout.setVisibility(View.GONE);
						holder.noDataText.setVisibility(View.GONE);
					}
					AppLog.fine(tag,
							ShortTable.shiftString("",
							(short) (KeyStream.getCachedInt() ^ 0xffffd61a), (short) (KeyStream.getCachedInt() ^ 0xffff8e5f)));
					break;
				}
			case 266:
				{
					String tag = TextDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0x4868));
					short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffab5e);
					short msgShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8dc5);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						msgChars[msgLength] = codec.encode(codec.decode(point) - (msgKey + msgLength) + msgShift);
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Free space is the difference between the host's two figures; for example, 64
					// 000 and 16 000 give 48 000. It goes with the selected size into the summary
					// and the space warning.
					long totalCapacity = host.getStartTime();
					long usedCapacity = host.getEndTime();
					long freeCapacity = totalCapacity - usedCapacity;
					long selectedSize = getSelectedSize();
					showStorageSummary(totalCapacity, usedCapacity, freeCapacity, selectedSize);
					updateSpaceWarning(freeCapacity, selectedSize);
					AppLog.fine(tag, message);
					break;
				}
			case 267:
				{
					ExportItem packageType = (ExportItem) args[0];
					short prefixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6bb2);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(codec.decode(point) - (prefixKey + prefixLength));
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(packageType).toString();
					String tag = OffsetDecoder.decodeOffset("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8db2));
					AppLog.trace(tag, message);
					// Derives each row's flags from stored results. An unchecked row whose message
					// equals a built reference message gets the data-message flag. A checked row
					// whose message is the request-password text gets the password flag, unless
					// the password query answers true.
					boolean isChecked = packageChecked.get(packageType).booleanValue();
					String noDataMessage = LabelDecoder.decodeShort("", (short) (RandomSeeds.randomInt() ^ 0x756));
					boolean errorFlag;
					boolean passwordRequired;
					if (!isChecked) {
						if (noDataMessage.equals(packageMessages.get(packageType))) {
							errorFlag = true;
							passwordRequired = false;
						} else {
							errorFlag = false;
							passwordRequired = false;
						}
					} else if (!isPasswordRequired(packageType, null) && getString(R.string.toast_message_request_password).equals(packageMessages.get(packageType))) {
						passwordRequired = true;
						errorFlag = false;
					} else {
						errorFlag = false;
						passwordRequired = false;
					}
					ItemViewHolder2 packageHolder = packageViews.get(packageType);
					if (packageHolder != null) {
						// For packages, the fourth flag comes from the blocked query; for items it
						// comes from the item password query.
						applyRowState(isChecked, errorFlag, passwordRequired, isPackageBlocked(packageType), statusByPackage.get(packageType), packageHolder);
					}
					// Items are handled even when the package has no header, since their rows
					// exist on their own.
					for (EventType itemType : TypeRegistry.getItemsFor(packageType)) {
						boolean itemIsChecked = itemChecked.get(itemType).booleanValue();
						boolean itemError;
						boolean itemPasswordRequired;
						if (!itemIsChecked) {
							if (noDataMessage.equals(itemMessages.get(itemType))) {
								itemError = true;
								itemPasswordRequired = false;
							} else {
								itemError = false;
								itemPasswordRequired = false;
							}
						} else if (!isPasswordRequired(packageType, itemType)
								&& getString(R.string.toast_message_request_password).equals(itemMessages.get(itemType))) {
							itemPasswordRequired = true;
							itemError = false;
						} else {
							itemError = false;
							itemPasswordRequired = false;
						}
						ItemViewHolder2 itemHolder = itemViews.get(itemType);
						if (itemHolder != null) {
							applyRowState(itemIsChecked, itemError, itemPasswordRequired, isItemPasswordRequired(packageType, itemType), statusByItem.get(itemType), itemHolder);
						}
					}
					short endKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa8f9);
					int[] endChars = new int["".length()];
					CodePointReader endReader = new CodePointReader("");
					int endLength = 0;
					while (endReader.hasNext()) {
						int point = endReader.next();
						CharCodec codec = CharCodec.of(point);
						endChars[endLength] = codec.encode(codec.decode(point) - (endKey + endKey + endKey + endLength));
						endLength++;
					}
					AppLog.fine(tag, new String(endChars, 0, endLength));
					break;
				}
			case 268:
				{
					ExportItem packageType = (ExportItem) args[0];
					short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x3a77);
					short prefixShift = (short) (RandomSeeds.randomInt() ^ 0x3abe);
					int[] prefixChars = new int["".length()];
					CodePointReader prefixReader = new CodePointReader("");
					int prefixLength = 0;
					while (prefixReader.hasNext()) {
						int point = prefixReader.next();
						CharCodec codec = CharCodec.of(point);
						prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(point) - prefixShift);
						prefixLength++;
					}
					String prefix = new String(prefixChars, 0, prefixLength);
					String message = new StringBuilder(prefix).append(packageType).toString();
					String tag = ShortTable.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x5d76),
							(short) (StateRegister.loadCachedHash() ^ 0x7aa));
					AppLog.trace(tag, message);
					// Rebinds detail text for the package header and each existing item row, using
					// the current checked flags.
					boolean isChecked = packageChecked.get(packageType).booleanValue();
					ItemViewHolder2 packageHolder = packageViews.get(packageType);
					if (packageHolder != null) {
						applyPackageSelection(packageHolder, packageType, isChecked);
					}
					for (EventType itemType : TypeRegistry.getItemsFor(packageType)) {
						boolean itemIsChecked = itemChecked.get(itemType).booleanValue();
						ItemViewHolder2 itemHolder = itemViews.get(itemType);
						if (itemHolder != null) {
							bindItemView(itemHolder, packageType, itemType, itemIsChecked);
						}
					}
					short endKey = (short) (PcgRandom.getSeedInt() ^ 0xffffb840);
					short endStep = (short) (PcgRandom.getSeedInt() ^ 0xffffe2ff);
					int[] endChars = new int["".length()];
					CodePointReader endReader = new CodePointReader("");
					int endLength = 0;
					while (endReader.hasNext()) {
						int point = endReader.next();
						CharCodec codec = CharCodec.of(point);
						endChars[endLength] = codec.encode(codec.decode(point) - (endLength * endStep ^ endKey));
						endLength++;
					}
					AppLog.fine(tag, new String(endChars, 0, endLength));
					break;
				}
			default:
				return dispatchLifecycle(caseId, args);
		}
		return result;
	}

	/**
	 * Four public aliases that all forward to dispatchStatic, so classes outside the instance
	 * reach the same accessor table.
	 */
	public static Object dispatchStatic2(int id, Object... args) {
		return dispatchStatic(id, args);
	}

	public static Object invokeStatic(int id, Object... args) {
		return dispatchStatic(id, args);
	}

	public static Object relay(int id, Object... args) {
		return dispatchStatic(id, args);
	}

	public static Object staticDispatch(int id, Object... args) {
		return dispatchStatic(id, args);
	}

	/**
	 * Static table for listener and helper classes. It returns a fragment's maps or host, runs a
	 * few instance steps, or creates a new fragment; an unmatched id returns null. args[0] must be
	 * the fragment in every case except the creation case.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		Object result = null;
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 201:
				result = ((ImportSettingFragment) args[0]).packageChecked;
				break;
			case 226:
				result = ((ImportSettingFragment) args[0]).itemChecked;
				break;
			case 227:
				result = ((ImportSettingFragment) args[0]).packageMessages;
				break;
			case 228:
				result = ((ImportSettingFragment) args[0]).itemMessages;
				break;
			case 229:
				{
					((ImportSettingFragment) args[0]).dispatch46(173616);
					break;
				}
			case 230:
				result = ((ImportSettingFragment) args[0]).host;
				break;
			case 231:
				{
					((ImportSettingFragment) args[0]).dispatch46(70701, (ExportItem) args[1]);
					break;
				}
			case 232:
				result = ((ImportSettingFragment) args[0]).itemViews;
				break;
			case 233:
				result = ((ImportSettingFragment) args[0]).isPasswordRequired((ExportItem) args[1], (EventType) args[2]);
				break;
			case 234:
				((ImportSettingFragment) args[0]).clearTotals();
				break;
			case 235:
				((ImportSettingFragment) args[0]).enableNextButton();
				break;
			case 236:
				result = ((ImportSettingFragment) args[0]).packageViews;
				break;
			case 237:
				((ImportSettingFragment) args[0]).applyPackageSelection((ItemViewHolder2) args[1], (ExportItem) args[2], (Boolean) args[3]);
				break;
			case 257:
				{
					String tag = LabelDecoder.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff849d),
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffc74b));
					short msgKey = (short) (SeedGenerator.seedInt() ^ 0xffff8cfb);
					short msgStep = (short) (SeedGenerator.seedInt() ^ 0xffff81ee);
					int[] msgChars = new int["".length()];
					CodePointReader msgReader = new CodePointReader("");
					int msgLength = 0;
					while (msgReader.hasNext()) {
						int point = msgReader.next();
						CharCodec codec = CharCodec.of(point);
						int value = codec.decode(point);
						short[] keys = KeyTable.keys;
						msgChars[msgLength] = codec.encode((keys[msgLength % keys.length] ^ msgKey + msgKey + msgLength * msgStep) + value);
						msgLength++;
					}
					String message = new String(msgChars, 0, msgLength);
					AppLog.trace(tag, message);
					// Creates a fresh fragment whose maps are empty and whose host is null.
					result = new ImportSettingFragment();
					AppLog.fine(tag, message);
					break;
				}
			default:
				return null;
		}
		return result;
	}

	@Override
	public Object invoke(int m, Object... _c) {
		return dispatch46(m, _c);
	}

	@Override
	public void onViewReady(View rootView, Bundle savedInstanceState) {
		short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffe6f7);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int point = tagReader.next();
			CharCodec codec = CharCodec.of(point);
			tagChars[tagLength] = codec.encode(codec.decode(point) - (tagKey + tagKey + tagLength));
			tagLength++;
		}
		String tag = new String(tagChars, 0, tagLength);
		short msgKey = (short) (SeedGenerator.seedInt() ^ 0xffff938e);
		int[] msgChars = new int["".length()];
		CodePointReader msgReader = new CodePointReader("");
		int msgLength = 0;
		while (msgReader.hasNext()) {
			int point = msgReader.next();
			CharCodec codec = CharCodec.of(point);
			msgChars[msgLength] = codec.encode((msgKey ^ msgLength) + codec.decode(point));
			msgLength++;
		}
		String message = new String(msgChars, 0, msgLength);
		AppLog.trace(tag, message);
		// The title bar and its handler are set up first, so they exist even when the screen
		// closes early below.
		PerfTracker.dispatchLog(520131);
		ImportDialogHandler titleHandler = new ImportDialogHandler(this, this);
		this.dispatch(233165, R.string.import_setting_title_bar_title, true, R.string.import_setting_title_bar_button, titleHandler);

		// An invalid host description runs one superclass step and returns without building the
		// list.
		if (!AppCheck.isValid(host.describe())) {
			this.dispatch(157314);
			short endKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff99aa);
			short endShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff91c4);
			int[] endChars = new int["".length()];
			CodePointReader endReader = new CodePointReader("");
			int endLength = 0;
			while (endReader.hasNext()) {
				int point = endReader.next();
				CharCodec codec = CharCodec.of(point);
				endChars[endLength] = codec.encode(endKey + endLength + codec.decode(point) + endShift);
				endLength++;
			}
			AppLog.fine(tag, new String(endChars, 0, endLength));

			return;
		}

		// Four coded setup steps run in this order before the next button is wired.
		this.dispatch46(195300);
		this.dispatch46(460780);
		this.dispatch46(309075);
		this.dispatch46(309070);
		// When importing, the next button is enabled and given an ImportSelectionHandler.
		// Otherwise two superclass steps run, the second with a built string.
		if (this.host.isImporting()) {
			enableNextButton();
			Button nextButton = (Button) rootView.findViewById(R.id.next_btn);
			nextButton.setOnClickListener(new ImportSelectionHandler(this, this));
		} else {
			this.dispatch(465956);
			this.dispatch(151709, PairDecoder.decodeSingle("", (short) (RandomSeeds.randomInt() ^ 0x6c70)));
		}

		AppLog.fine(tag, message);
	}

	/**
	 * Public entry for progress from the host; the arguments are boxed in the order the receiving
	 * case reads them.
	 */
	public void notifyPackageStateChanged(ExportItem packageType, int loaderId, HashMap<EventType, Integer> itemLoaderIds, ResultCode3 status) {
		this.dispatch46(265678,(Object) packageType, (Object) loaderId, (Object) itemLoaderIds, (Object) status);
	}

	@Override
	public void onStateChange(int state) {
		// Forwards the state number as a boxed Integer.
		dispatch46(301362,(Object) state);
	}

	@Override
	public void onStart() {
		// Start handling goes through the dispatcher, which also registers the host listener.
		this.dispatch46(103057);
	}

	@Override
	public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x2912);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int point = tagReader.next();
			CharCodec codec = CharCodec.of(point);
			tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(point));
			tagLength++;
		}
		String tag = new String(tagChars, 0, tagLength);
		short msgKey = (short) (RandomSeeds.randomInt() ^ 0x3486);
		int[] msgChars = new int["".length()];
		CodePointReader msgReader = new CodePointReader("");
		int msgLength = 0;
		while (msgReader.hasNext()) {
			int point = msgReader.next();
			CharCodec codec = CharCodec.of(point);
			msgChars[msgLength] = codec.encode(codec.decode(point) - (msgKey + msgKey + msgKey + msgLength));
			msgLength++;
		}
		String message = new String(msgChars, 0, msgLength);
		AppLog.trace(tag, message);
		AppLog.fine(tag, message);
		// Inflates the screen layout without attaching it to container; the caller attaches the
		// returned view.
		return inflater.inflate(R.layout.layout_fragment_import_setting, container, false);
	}
}
