/*
 * Shows a dialog listing, per registered app type and per event type under it, whether backed-up
 * data can be imported, with detail texts on each row. All work runs through integer-keyed
 * dispatchers: invoke passes ids to handle, and unknown ones fall through to handleBase and then
 * to the superclass invoke. Each dispatcher picks its case by the id modulo a value mixed from
 * RouteSeed. Row state is shared through maps of view holders, checked flags and message texts
 * keyed by ExportItem or EventType. onViewReady needs host set first, and returns early via
 * host.requestRestart when no app type yields a cache.
 */
package app.backup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends SdCardAccessDialog, from which it uses context, rootView, dispatch, invoke and
 * getString. appViews and itemViews hold the row holders built for the list. appChecked,
 * itemChecked, appMessages and itemMessages hold the importable flag and message text for each app
 * and each event type. The static typeByApp and typeByItem give each row kind its ImportType,
 * which decides whether a row is built and how it is styled.
 */
public class ImportDataChangeFragment extends SdCardAccessDialog {
    //■変数

    public static final String TAG_A;
    /**
     * TAG_A to TAG_G are assigned once, in the static block below. Each comes from its own
     * transform of a literal, using keys mixed from one of the seed classes.
     */
    public static final String TAG_B;
    public static final String TAG_C;
    public static final String TAG_D;
    public static final String TAG_E;
    public static final String TAG_F;
    public static final String TAG_G;

    /** アプリ毎の取り込み種別 */
    public static final Map<ExportItem, ImportType> typeByApp;
    /** アプリ配下の項目毎の取り込み種別 */
    public static final Map<EventType, ImportType> typeByItem;

    /** 呼び出し元 */
    public TaskCallback2 host;
    /** アプリ毎 */
    public final Map<ExportItem, DialogViewHolder> appViews = new HashMap<>();
    /** アプリ配下の項目毎 */
    public final Map<EventType, DialogViewHolder> itemViews = new HashMap<>();
    /** アプリ毎の取り込み可否 */
    public final Map<ExportItem, Boolean> appChecked = new HashMap<>();
    /** アプリ毎のメッセージ */
    public final Map<ExportItem, String> appMessages = new HashMap<>();
    /** アプリ配下の項目毎の取り込み可否 */
    public final Map<EventType, Boolean> itemChecked = new HashMap<>();
    /** アプリ配下の項目毎のメッセージ */
    public final Map<EventType, String> itemMessages = new HashMap<>();

    static {
        //文字列を復号
        short keyA = (short) (PrimarySeed.value() ^ 0xffffd48c);
        // Each key and step is a seed value XORed with a constant and cut to a short. Only the low
        // 16 bits survive, and the value is sign-extended when it is mixed into the int arithmetic
        // below.
        short stepA = (short) (PrimarySeed.value() ^ 0xffffb36d);
        // The code buffer is sized from the source literal's length, and lengthA counts how many
        // codes have been written. The String built afterwards therefore takes only the filled
        // prefix.
        int[] codesA = new int["".length()];
        StringCursor cursorA = new StringCursor("");
        int lengthA = 0;
        // Walks the source one character at a time. CharCodec.forChar picks a codec for that
        // character, and that same codec turns it into a number and, after the shift, back into a
        // code, so every output code comes from the codec that read it.
        while (cursorA.hasNext()) {
            int ch = cursorA.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift depends on the position. Because * binds tighter than ^, the amount
            // subtracted is (lengthA * stepA) ^ keyA; for illustration, at position 2 with step 3
            // and key 5 it is 6 ^ 5 = 3.
            codesA[lengthA] = codec.encode(codec.decode(ch) - (lengthA * stepA ^ keyA));
            lengthA++;
        }
        // new String(int[], offset, count) treats the array as Unicode code points. Every value
        // the codec returns must therefore be a valid code point, or the constructor throws
        // IllegalArgumentException.
        TAG_A = new String(codesA, 0, lengthA);
        // The helper calls (MaskedText, ScrambledText, CipherText and the others) take the literal
        // plus one or two short keys from a seed. They return the finished String in a single
        // call, in place of an inline loop like the one above.
        TAG_B = MaskedText.decodePair("", (short) (SecondarySeed.value() ^ 0x67e4),
                (short) (SecondarySeed.value() ^ 0x5c14));
        short keyC = (short) (PrimarySeed.value() ^ 0xffffc175);
        short stepC = (short) (PrimarySeed.value() ^ 0xffffb57f);
        int[] codesC = new int["".length()];
        StringCursor cursorC = new StringCursor("");
        int lengthC = 0;
        while (cursorC.hasNext()) {
            int ch = cursorC.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.TABLE;
            // This variant also draws on KeyTable.TABLE, indexed modulo its length so that any
            // string length wraps round the table. Since + binds tighter than ^, the amount
            // subtracted is table[i] ^ (i * stepC + keyC); with table value 7, position 1, step 2
            // and key 4 it is 7 ^ 6 = 1.
            codesC[lengthC] = codec.encode(decoded - (table[lengthC % table.length] ^ lengthC * stepC + keyC));
            lengthC++;
        }
        TAG_C = new String(codesC, 0, lengthC);
        TAG_D = ScrambledText.decode("", (short) (MaskSeed.value() ^ 0xffffa8a8));
        short keyE = (short) (SecondarySeed.value() ^ 0x671);
        int[] codesE = new int["".length()];
        StringCursor cursorE = new StringCursor("");
        int lengthE = 0;
        while (cursorE.hasNext()) {
            int ch = cursorE.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here only one key is used: the position is XORed into the key, and the result is
            // added to the character value rather than subtracted.
            codesE[lengthE] = codec.encode((keyE ^ lengthE) + codec.decode(ch));
            lengthE++;
        }
        TAG_E = new String(codesE, 0, lengthE);
        short keyF = (short) (PrimarySeed.value() ^ 0xffffd47e);
        short stepF = (short) (PrimarySeed.value() ^ 0xffffdd8b);
        int[] codesF = new int["".length()];
        StringCursor cursorF = new StringCursor("");
        int lengthF = 0;
        while (cursorF.hasNext()) {
            int ch = cursorF.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This form adds key, position, character value and step together. With key 10 and
            // step 1, a character value of 100 at position 3 becomes 114.
            codesF[lengthF] = codec.encode(keyF + lengthF + codec.decode(ch) + stepF);
            lengthF++;
        }
        TAG_F = new String(codesF, 0, lengthF);
        TAG_G = MaskedText.decode("", (short) (SecondarySeed.value() ^ 0x6e3c));
        // Every row-building and styling case reads these type maps with get. A null or unlisted
        // type fails each ImportType.equals test, so it is treated as none of STANDARD, SIMPLE or
        // NO_ICON.
        typeByApp = new PlaybackStateMap();
        typeByItem = new ResultStatusMap();
    }

    //■関数

    /** 番号で処理を振り分ける */
    private Object handleBase(int id, Object... args) {
        // Cases that produce a value set result and break, and the rest leave it null. Ids this
        // switch does not know go to the superclass invoke with the reduced index.
        Object result = null;
        //処理番号を算出
        int index = id % (0x5404debf ^ RouteSeed.value());
        switch (index) {
            case 9:
                {
                    // Logs entry and exit with a tag built in place, then returns the current
                    // host. host stays null until a Context that implements TaskCallback2 has been
                    // passed to the Context case below.
                    short tagKey = (short) (OffsetSeed.value() ^ 0x44d7);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = CipherText.decode("",
                            (short) (ShiftSeed.value() ^ 0x5581));
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    result = host;
                    break;
                }
            case 10:
                {
                    // Returns the String from the table-based transform. It is recomputed on every
                    // call and never stored.
                    short key = (short) (PaddingSeed.value() ^ 0x268d);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.TABLE;
                        // Precedence groups this as (table[i] ^ (key + key + i)) + decoded. The
                        // sum is computed first, XORed with the table entry, and then added to the
                        // character value.
                        codes[length] = codec.encode((table[length % table.length] ^ key + key + length) + decoded);
                        length++;
                    }
                    result = new String(codes, 0, length);
                    break;
                }
            case 11:
                {
                    // Every call builds a fresh BackPressCallback4 bound to this fragment with the
                    // flag true, and the caller receives it as the result.
                    String tag = ScrambledText.decodePair("", (short) (ShiftSeed.value() ^ 0x3090), (short) (ShiftSeed.value() ^ 0xc2b));
                    short messageKey = (short) (ShiftSeed.value() ^ 0x450b);
                    int[] messageCodes = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.encode(messageKey + messageKey + messageKey + messageLength + codec.decode(ch));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    result = new BackPressCallback4(this, true);
                    break;
                }
            case 13:
                {
                    short tagKey = (short) (OffsetSeed.value() ^ 0x7188);
                    short tagStep = (short) (OffsetSeed.value() ^ 0x791e);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagLength) + tagStep);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = EncodedText.decode("",
                            (short) (MaskSeed.value() ^ 0xffffc4fa));
                    AppLog.trace(tag, message);
                    // The superclass step runs first, and only then are the holder and
                    // checked-flag maps emptied. appMessages and itemMessages are left as they
                    // are. After this, any booleanValue() read on appChecked or itemChecked throws
                    // until the flags are filled again for every key.
                    super.invoke(341347);
                    appViews.clear();
                    itemViews.clear();
                    appChecked.clear();
                    itemChecked.clear();
                    AppLog.fine(tag, message);
                    break;
                }
            case 16:
                {
                    String tag = ScrambledText.decodePair("",
                            (short) (OffsetSeed.value() ^ 0x2332), (short) (OffsetSeed.value() ^ 0x294));
                    short messageKey = (short) (PrimarySeed.value() ^ 0xffffe21d);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.encode(messageKey + messageKey + messageKey + messageLength + codec.decode(ch));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Passes a transformed String to the superclass dispatch under a fixed id,
                    // between the entry and exit log lines.
                    dispatch(146474,
                            MaskedText.decodeStepped("",
                            (short) (PaddingSeed.value() ^ 0xcdc), (short) (PaddingSeed.value() ^ 0x4178)));
                    AppLog.fine(tag, message);
                    break;
                }
            case 20:
                {
                    // args[0] is cast to Context before the check, so an argument of any other
                    // type throws ClassCastException. A null passes the cast, fails instanceof and
                    // leaves host as it was.
                    Context context = (Context) args[0];
                    short tagKey = (short) (MixSeed.value() ^ 0xffffbfda);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (PaddingSeed.value() ^ 0x3bb3);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.encode(messageKey + messageKey + messageLength + codec.decode(ch));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // host changes only when the Context implements TaskCallback2. Otherwise the
                    // previous host, which may be null, is kept, and every later host call depends
                    // on it being set.
                    if (context instanceof TaskCallback2) {
                        host = (TaskCallback2) context;
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 194:
                {
                    short tagKey = (short) (PaddingSeed.value() ^ 0x4687);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode(tagKey + tagKey + tagLength + codec.decode(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short messageKey = (short) (MixSeed.value() ^ 0xffff87e3);
                    int[] messageCodes = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(ch));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Runs two dispatcher steps in this order. onViewReady ends with the same two
                    // ids, so this case repeats that closing sequence on its own.
                    handle(493279);
                    handle(168200);
                    AppLog.fine(tag, message);
                    break;
                }
            case 195:
                {
                    // args[0] is the ExportItem and args[1] the ResultCode3. Apart from the state
                    // test below, both are used only in log text.
                    ExportItem item = (ExportItem) args[0];
                    ResultCode3 state = (ResultCode3) args[1];
                    String prefix = ObscuredText.decode("",
                            (short) (PaddingSeed.value() ^ 0x4c2e));
                    String message = new StringBuilder(prefix).append(item)
                            .append(CipherText.decodePair("", (short) (SecondarySeed.value() ^ 0x22e0), (short) (SecondarySeed.value() ^ 0x3384)))
                            .append(state).toString();
                    short tagKey = (short) (PrimarySeed.value() ^ 0xffff8fea);
                    short tagStep = (short) (PrimarySeed.value() ^ 0xffffd009);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode((tagLength * tagStep ^ tagKey) + codec.decode(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    // host.describe() is evaluated first, so host must be non-null even when the
                    // state is SD_ACCESS_ERROR. The branch runs when the AppCheck result is false
                    // or the state is SD_ACCESS_ERROR, and the cast requires AppCheck to return a
                    // Boolean.
                    if (!(Boolean) AppCheck.dispatch(357609, host.describe()) || state == ResultCode3.SD_ACCESS_ERROR) {
                        short infoKey = (short) (PrimarySeed.value() ^ 0xffffaa8b);
                        short infoStep = (short) (PrimarySeed.value() ^ 0xffff9372);
                        int[] infoCodes = new int[""
                                .length()];
                        StringCursor infoCursor = new StringCursor("");
                        int infoLength = 0;
                        while (infoCursor.hasNext()) {
                            int ch = infoCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            infoCodes[infoLength] = codec.encode(codec.decode(ch) - (infoLength * infoStep ^ infoKey));
                            infoLength++;
                        }
                        String infoPrefix = new String(infoCodes, 0, infoLength);
                        AppLog.info(tag, new StringBuilder(infoPrefix).append(state).toString());
                        // The fixed-id dispatch is sent only in this branch, while the closing log
                        // runs either way.
                        dispatch(433632);
                    }
                    short endKey = (short) (RouteSeed.value() ^ 0xffffc005);
                    short endStep = (short) (RouteSeed.value() ^ 0xffffecd3);
                    int[] endCodes = new int[""
                            .length()];
                    StringCursor endCursor = new StringCursor("");
                    int endLength = 0;
                    while (endCursor.hasNext()) {
                        int ch = endCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.TABLE;
                        endCodes[endLength] = codec.encode((table[endLength % table.length] ^ endKey + endKey + endLength * endStep) + decoded);
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLength));
                    break;
                }
            case 196:
                {
                    // Runs the same test as the ExportItem variant above, but takes only the
                    // state. When the test passes it sends a different fixed id.
                    ResultCode3 state = (ResultCode3) args[0];
                    short prefixKey = (short) (PrimarySeed.value() ^ 0xfffff604);
                    short prefixStep = (short) (PrimarySeed.value() ^ 0xffffd9b0);
                    int[] prefixCodes = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.TABLE;
                        prefixCodes[prefixLength] = codec.encode(decoded - (table[prefixLength % table.length] ^ prefixLength * prefixStep + prefixKey));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(state).toString();
                    String tag = ScrambledText.decode("", (short) (MaskSeed.value() ^ 0xffff9390));
                    AppLog.trace(tag, message);
                    if (!(Boolean) AppCheck.dispatch(357609, host.describe()) || state == ResultCode3.SD_ACCESS_ERROR) {
                        String infoPrefix = EncodedText.decodeRotated("",
                                (short) (RouteSeed.value() ^ 0xffffa82b));
                        AppLog.info(tag, new StringBuilder(infoPrefix).append(state).toString());
                        dispatch(173568);
                    }
                    short endKey = (short) (RouteSeed.value() ^ 0xffffa3fc);
                    short endStep = (short) (RouteSeed.value() ^ 0xffffe0c0);
                    int[] endCodes = new int["".length()];
                    StringCursor endCursor = new StringCursor("");
                    int endLength = 0;
                    while (endCursor.hasNext()) {
                        int ch = endCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        endCodes[endLength] = codec.encode(endKey + endLength + codec.decode(ch) + endStep);
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLength));
                    break;
                }
            case 228:
                {
                    // Builds one child row for an event type and adds it to the given group. It
                    // does so only when typeByItem gives STANDARD, SIMPLE or NO_ICON; otherwise
                    // nothing is inflated and itemViews is not touched.
                    EventType eventType = (EventType) args[0];
                    ViewGroup group = (ViewGroup) args[1];
                    short prefixKey = (short) (SecondarySeed.value() ^ 0x7790);
                    int[] prefixCodes = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.TABLE;
                        prefixCodes[prefixLength] = codec.encode(decoded - (table[prefixLength % table.length] ^ prefixKey + prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(eventType).toString();
                    String tag = ObscuredText.decodeShifted("", (short) (OffsetSeed.value() ^ 0x2d3a));
                    AppLog.trace(tag, message);
                    ImportType type = typeByItem.get(eventType);
                    // equals is called on the constants, so a null type returns false for each of
                    // them and no row is built.
                    if (ImportType.STANDARD.equals(type) || ImportType.SIMPLE.equals(type) || ImportType.NO_ICON.equals(type)) {
                        // View.inflate with a null root returns an unattached row, and addView
                        // below attaches it to the group.
                        View itemView = View.inflate(context, R.layout.layout_fragment_import_data_change_listitem, null);
                        View buttonLayout = itemView.findViewById(R.id.button_layout);
                        Button changeButton = (Button) itemView.findViewById(R.id.change_button);
                        // The listener receives this fragment twice plus the event type, so each
                        // child row's click is tied to its own EventType.
                        changeButton.setOnClickListener(new SaveClickHandler(this, this, eventType));
                        ImageView functionIcon = (ImageView) itemView.findViewById(R.id.function_icon);
                        TextView functionText = (TextView) itemView.findViewById(R.id.function_text);
                        View layoutDetail = itemView.findViewById(R.id.layoutDetail);
                        View layoutDetailDate = itemView.findViewById(R.id.layoutDetailDate);
                        TextView dateText = (TextView) itemView.findViewById(R.id.date_text);
                        TextView timeValue = (TextView) itemView.findViewById(R.id.time_value);
                        TextView countValue = (TextView) itemView.findViewById(R.id.count_value);
                        TextView sizeValue = (TextView) itemView.findViewById(R.id.size_value);
                        TextView sizeUnit = (TextView) itemView.findViewById(R.id.size_unit);
                        TextView noDataText = (TextView) itemView.findViewById(R.id.no_data_text);
                        // All twelve child views come from the one list-item layout that app rows
                        // also use, so both row kinds fill the same holder shape.
                        DialogViewHolder holder = new DialogViewHolder(buttonLayout, changeButton, functionIcon, functionText, layoutDetail, layoutDetailDate, dateText, timeValue, countValue, sizeValue, sizeUnit,
                                noDataText);
                        // A repeated event type overwrites its holder here while the earlier view
                        // stays in the group. Only the newest row can then be reached by later
                        // updates.
                        itemViews.put(eventType, holder);
                        group.addView(itemView);
                    }
                    short endKey = (short) (OffsetSeed.value() ^ 0x7523);
                    short endStep = (short) (OffsetSeed.value() ^ 0x747e);
                    int[] endCodes = new int[""
                            .length()];
                    StringCursor endCursor = new StringCursor("");
                    int endLength = 0;
                    while (endCursor.hasNext()) {
                        int ch = endCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        endCodes[endLength] = codec.encode(codec.decode(ch) - (endKey + endLength) - endStep);
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLength));
                    break;
                }
            case 229:
                {
                    // Builds an app row the same way as the child-row case, but only for STANDARD
                    // or SIMPLE, so NO_ICON app types get no row. Its click handler is an
                    // ItemClickHandler bound to the ExportItem.
                    ExportItem item = (ExportItem) args[0];
                    ViewGroup group = (ViewGroup) args[1];
                    String prefix = EncodedText.decodeShifted("",
                            (short) (MaskSeed.value() ^ 0xffff9c19));
                    String message = new StringBuilder(prefix).append(item).toString();
                    short tagKey = (short) (MaskSeed.value() ^ 0xffffbe73);
                    short tagStep = (short) (MaskSeed.value() ^ 0xffff8924);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagLength) + tagStep);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    ImportType type = typeByApp.get(item);
                    if (ImportType.STANDARD.equals(type) || ImportType.SIMPLE.equals(type)) {
                        View itemView = View.inflate(context, R.layout.layout_fragment_import_data_change_listitem, null);
                        View buttonLayout = itemView.findViewById(R.id.button_layout);
                        Button changeButton = (Button) itemView.findViewById(R.id.change_button);
                        changeButton.setOnClickListener(new ItemClickHandler(this, this, item));
                        ImageView functionIcon = (ImageView) itemView.findViewById(R.id.function_icon);
                        TextView functionText = (TextView) itemView.findViewById(R.id.function_text);
                        View layoutDetail = itemView.findViewById(R.id.layoutDetail);
                        View layoutDetailDate = itemView.findViewById(R.id.layoutDetailDate);
                        TextView dateText = (TextView) itemView.findViewById(R.id.date_text);
                        TextView timeValue = (TextView) itemView.findViewById(R.id.time_value);
                        TextView countValue = (TextView) itemView.findViewById(R.id.count_value);
                        TextView sizeValue = (TextView) itemView.findViewById(R.id.size_value);
                        TextView sizeUnit = (TextView) itemView.findViewById(R.id.size_unit);
                        TextView noDataText = (TextView) itemView.findViewById(R.id.no_data_text);
                        DialogViewHolder holder = new DialogViewHolder(buttonLayout, changeButton, functionIcon, functionText, layoutDetail, layoutDetailDate, dateText, timeValue, countValue, sizeValue, sizeUnit,
                                noDataText);
                        // The same overwrite rule as for child rows applies: there is one holder
                        // per ExportItem, and the last one built wins.
                        appViews.put(item, holder);
                        group.addView(itemView);
                    }
                    AppLog.fine(tag,
                            EncodedText.decode("",
                            (short) (RouteSeed.value() ^ 0xffffcff0)));
                    break;
                }
            case 230:
                {
                    // Works out the importable flag and message for every entry of a SimSession,
                    // and returns whether at least one entry can be imported.
                    SimSession session = (SimSession) args[0];
                    short prefixKey = (short) (ShiftSeed.value() ^ 0x2c96);
                    int[] prefixCodes = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(ch));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append((ExportItem) session.dispatch(249231)).toString();
                    String tag = PackedText.decode("",
                            (short) (SecondarySeed.value() ^ 0x2316));
                    AppLog.trace(tag, message);
                    List<MessageLogger> results = session.getEntries();
                    // With no entries the result stays true and neither itemChecked nor
                    // itemMessages is touched. Those maps then keep whatever they held before.
                    boolean empty = results.isEmpty();
                    boolean importable = true;
                    if (!empty) {
                        ExportItem item = (ExportItem) session.dispatch(287157);
                        // For a non-empty list the result starts false and is ORed with each
                        // entry's flag. For example, entries giving NO_DATA and then
                        // PASSWORD_REQUIRED yield false | true = true.
                        importable = false;
                        for (MessageLogger itemResult : results) {
                            Fallback code = (Fallback) itemResult.dispatch(281738);
                            String text;
                            boolean itemImportable;
                            // The labelled block picks the message text for the entry's Fallback
                            // code. Every branch that runs to the end of the block marks the entry
                            // not importable; only break check leaves it importable.
                            check: {
                                if (code == Fallback.NO_DATA) {
                                    text = getString(R.string.toast_message_no_importable);
                                } else if (code == Fallback.NOT_INSTALLED) {
                                    // The formatted messages take as their argument the String
                                    // that AppCheck.dispatch returns for context and item.
                                    // NO_APP_PERMISSION below passes that same String twice, for a
                                    // format with two placeholders.
                                    text = String.format(getString(R.string.toast_message_uninstall),
                                            (String) AppCheck.dispatch(173408, context, item));
                                } else if (code == Fallback.INCOMPATIBLE_VERSION) {
                                    text = String.format(getString(R.string.toast_message_incompatible_version),
                                            (String) AppCheck.dispatch(173408, context, item));
                                } else if (code == Fallback.APP_DISABLED) {
                                    text = String.format(getString(R.string.message_disabled_app),
                                            (String) AppCheck.dispatch(173408, context, item));
                                } else if (code == Fallback.APP_LINK_ERROR) {
                                    text = getString(R.string.toast_message_app_link_error);
                                } else if (code == Fallback.NOT_AGREED) {
                                    text = String.format(getString(R.string.toast_message_disagreement),
                                            (String) AppCheck.dispatch(173408, context, item));
                                } else if (code == Fallback.APP_REMOVED) {
                                    text = String.format(getString(R.string.toast_message_uninstall),
                                            (String) AppCheck.dispatch(173408, context, item));
                                } else if (code == Fallback.NO_PERMISSION) {
                                    text = getString(R.string.toast_message_no_permission);
                                } else if (code == Fallback.NO_APP_PERMISSION) {
                                    String appName = (String) AppCheck.dispatch(173408, context, item);
                                    text = String.format(getString(R.string.toast_message_no_app_permission), appName, appName);
                                } else if (code == Fallback.RCS_SERVICE_BUSY) {
                                    text = getString(R.string.toast_message_rcs_service_busy);
                                } else if (code == Fallback.RCS_NOT_LOGGED_IN) {
                                    text = getString(R.string.toast_message_rcs_not_logged_in);
                                } else if (code == Fallback.RCS_PASSCODE_LOCK) {
                                    text = getString(R.string.toast_message_rcs_passcode_lock);
                                } else if (code == Fallback.NOT_IMPORTABLE) {
                                    text = getString(R.string.toast_message_no_importable);
                                } else if (code != Fallback.UNSUPPORTED) {
                                    if (code == Fallback.PASSWORD_REQUIRED) {
                                        text = CipherText.decodePair("", (short) (SecondarySeed.value() ^ 0x54b0),
                                                (short) (SecondarySeed.value() ^ 0x2ebc));
                                        itemImportable = true;
                                        break check;
                                    }
                                    if (code != Fallback.OTHER_ERROR) {
                                        text = "";
                                        itemImportable = true;
                                        break check;
                                    }
                                    text = ScrambledText.decodeStepped("", (short) (PrimarySeed.value() ^ 0xffff979f),
                                            (short) (PrimarySeed.value() ^ 0xffff9d91));
                                } else {
                                    // UNSUPPORTED reuses the no-importable text, and also writes a
                                    // debug line before falling through to the not-importable
                                    // mark.
                                    text = getString(R.string.toast_message_no_importable);
                                    AppLog.debug(tag,
                                            ObscuredText.decode("",
                                            (short) (PrimarySeed.value() ^ 0xffffb4ac)));
                                }
                                itemImportable = false;
                            }
                            importable |= itemImportable;
                            // The event type comes from the entry itself. Two entries with the
                            // same type overwrite each other, and the later flag and text win in
                            // both maps.
                            EventType eventType = (EventType) itemResult.dispatch(514711);
                            itemChecked.put(eventType, itemImportable);
                            itemMessages.put(eventType, text);
                            short logKey = (short) (MixSeed.value() ^ 0xffffb59f);
                            short logStep = (short) (MixSeed.value() ^ 0xffffe702);
                            int[] logCodes = new int[""
                                    .length()];
                            StringCursor logCursor = new StringCursor("");
                            int logLength = 0;
                            while (logCursor.hasNext()) {
                                int ch = logCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                logCodes[logLength] = codec.encode(codec.decode(ch) - (logLength * logStep ^ logKey));
                                logLength++;
                            }
                            String logPrefix = new String(logCodes, 0, logLength);
                            // After both maps are updated, a debug line records the type, flag and
                            // text of each entry.
                            AppLog.debug(tag,
                                    new StringBuilder(logPrefix).append(eventType)
                                    .append(MaskedText.decodePair("", (short) (PrimarySeed.value() ^ 0xffffe792),
                                    (short) (PrimarySeed.value() ^ 0xffff8024))).append(itemImportable)
                                    .append(HiddenText.decodePair("", (short) (ShiftSeed.value() ^ 0x42c9),
                                    (short) (ShiftSeed.value() ^ 0x75cf))).append(text).toString());
                        }
                    }
                    // The exit log reuses the entry prefix together with the final flag, and the
                    // flag is returned boxed as a Boolean.
                    AppLog.fine(tag, new StringBuilder(prefix).append(importable).toString());
                    result = importable;
                    break;
                }
            case 231:
                {
                    // Decides and records the appChecked and appMessages values for one
                    // ExportItem. It uses a new session from host and the per-entry result from
                    // the dispatcher.
                    ExportItem item = (ExportItem) args[0];
                    String prefix = ScrambledText.decode("",
                            (short) (PrimarySeed.value() ^ 0xfffff98c));
                    String message = new StringBuilder(prefix).append(item).toString();
                    short tagKey = (short) (RouteSeed.value() ^ 0xffffd7ce);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode((tagKey ^ tagLength) + codec.decode(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    SimSession session = host.createSession(item);
                    // The routed step must return a Boolean, because the cast and unboxing need a
                    // non-null result. The session-level code is read next in every case, but it
                    // only matters when this flag is true.
                    boolean importable = (Boolean) handle(65246, session);
                    Fallback code = (Fallback) session.dispatch(281740);
                    String text = "";
                    // When the entry pass already gave false, the code is ignored and the app is
                    // recorded as not importable with an empty message.
                    if (importable) {
                        // Follows the same mapping as the entry pass, with three differences.
                        // UNSUPPORTED writes its debug line inside its branch, and
                        // NO_APP_PERMISSION takes its name from AppCheck.getAppName. The break for
                        // PASSWORD_REQUIRED or an unlisted code keeps importable true instead of
                        // assigning a flag.
                        check: {
                            if (code == Fallback.NO_DATA) {
                                text = getString(R.string.toast_message_no_importable);
                            } else if (code == Fallback.NOT_INSTALLED) {
                                text = String.format(getString(R.string.toast_message_uninstall),
                                        (String) AppCheck.dispatch(173408, context, item));
                            } else if (code == Fallback.INCOMPATIBLE_VERSION) {
                                text = String.format(getString(R.string.toast_message_incompatible_version),
                                        (String) AppCheck.dispatch(173408, context, item));
                            } else if (code == Fallback.APP_DISABLED) {
                                text = String.format(getString(R.string.message_disabled_app),
                                        (String) AppCheck.dispatch(173408, context, item));
                            } else if (code == Fallback.APP_LINK_ERROR) {
                                text = getString(R.string.toast_message_app_link_error);
                            } else if (code == Fallback.NOT_AGREED) {
                                text = String.format(getString(R.string.toast_message_disagreement),
                                        (String) AppCheck.dispatch(173408, context, item));
                            } else if (code == Fallback.APP_REMOVED) {
                                text = String.format(getString(R.string.toast_message_uninstall),
                                        (String) AppCheck.dispatch(173408, context, item));
                            } else if (code == Fallback.NO_PERMISSION) {
                                text = getString(R.string.toast_message_no_permission);
                            } else if (code == Fallback.NO_APP_PERMISSION) {
                                String appName = AppCheck.getAppName(context, item);
                                text = String.format(getString(R.string.toast_message_no_app_permission), appName, appName);
                            } else if (code == Fallback.RCS_SERVICE_BUSY) {
                                text = getString(R.string.toast_message_rcs_service_busy);
                            } else if (code == Fallback.RCS_NOT_LOGGED_IN) {
                                text = getString(R.string.toast_message_rcs_not_logged_in);
                            } else if (code == Fallback.RCS_PASSCODE_LOCK) {
                                text = getString(R.string.toast_message_rcs_passcode_lock);
                            } else if (code == Fallback.NOT_IMPORTABLE) {
                                text = getString(R.string.toast_message_no_importable);
                            } else if (code == Fallback.UNSUPPORTED) {
                                text = getString(R.string.toast_message_no_importable);
                                short logKey = (short) (PaddingSeed.value() ^ 0x79e8);
                                short logStep = (short) (PaddingSeed.value() ^ 0x344a);
                                int[] logCodes = new int[""
                                        .length()];
                                StringCursor logCursor = new StringCursor("");
                                int logLength = 0;
                                while (logCursor.hasNext()) {
                                    int ch = logCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    logCodes[logLength] = codec.encode(logKey + logLength + codec.decode(ch) + logStep);
                                    logLength++;
                                }
                                AppLog.debug(tag, new String(logCodes, 0, logLength));
                            } else {
                                if (code == Fallback.PASSWORD_REQUIRED) {
                                    text = MaskedText.decode("",
                                            (short) (MaskSeed.value() ^ 0xffffe4ee));
                                    break check;
                                }
                                if (code != Fallback.OTHER_ERROR) {
                                    break check;
                                }
                                text = CipherText.decode("", (short) (MaskSeed.value() ^ 0xffff9bf4));
                            }
                            // Reached by every listed code and by OTHER_ERROR, turning the earlier
                            // true into false.
                            importable = false;
                        }
                        // This test runs after the code mapping. For ACCOUNT_LINKED_APP with
                        // host.getSource() equal to ACCOUNT_UNAVAILABLE, this message and a false
                        // flag replace whatever the mapping decided, even a true result.
                        if (item == ExportItem.ACCOUNT_LINKED_APP && host.getSource() == ImportStatus.ACCOUNT_UNAVAILABLE) {
                            text = getString(R.string.toast_message_docomo_account_error);
                            importable = false;
                        }
                    }
                    // Both maps are written on every path, so after this case the app always has a
                    // flag and a message, possibly empty.
                    appChecked.put(item, importable);
                    appMessages.put(item, text);
                    short logKey = (short) (OffsetSeed.value() ^ 0x76ce);
                    int[] logCodes = new int[""
                            .length()];
                    StringCursor logCursor = new StringCursor("");
                    int logLength = 0;
                    while (logCursor.hasNext()) {
                        int ch = logCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.TABLE;
                        logCodes[logLength] = codec.encode((table[logLength % table.length] ^ logKey + logKey + logLength) + decoded);
                        logLength++;
                    }
                    String logPrefix = new String(logCodes, 0, logLength);
                    StringBuilder builder = new StringBuilder(logPrefix).append(item)
                            .append(ScrambledText.decodePair("", (short) (RouteSeed.value() ^ 0xffff9d05),
                            (short) (RouteSeed.value() ^ 0xffff8b61))).append(importable);
                    short separatorKey = (short) (RouteSeed.value() ^ 0xffffdadb);
                    int[] separatorCodes = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        separatorCodes[separatorLength] = codec.encode(separatorKey + separatorKey + separatorKey + separatorLength + codec.decode(ch));
                        separatorLength++;
                    }
                    AppLog.debug(tag, builder.append(new String(separatorCodes, 0, separatorLength)).append(text).toString());
                    AppLog.fine(tag,
                            MaskedText.decodeStepped("",
                            (short) (MaskSeed.value() ^ 0xffff8725), (short) (MaskSeed.value() ^ 0xffffb73b)));
                    break;
                }
            case 232:
                {
                    // Refreshes the look of every row already built. It walks
                    // TypeRegistry.getAllTypes() and, for each app type, that type's event types
                    // from TypeRegistry.getItemsFor.
                    String tag = EncodedText.decode("",
                            (short) (MixSeed.value() ^ 0xffffa6b3));
                    short messageKey = (short) (PrimarySeed.value() ^ 0xffffdacf);
                    int[] messageCodes = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.encode(messageKey + messageKey + messageLength + codec.decode(ch));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    for (ExportItem item : TypeRegistry.getAllTypes()) {
                        DialogViewHolder holder = appViews.get(item);
                        // Rows that were never built have no holder and are skipped, so types
                        // whose ImportType kept them out of the list cause no work here.
                        if (holder != null) {
                            updateAppRowVisual(item, holder);
                        }
                        for (EventType eventType : TypeRegistry.getItemsFor(item)) {
                            DialogViewHolder itemHolder = itemViews.get(eventType);
                            if (itemHolder != null) {
                                updateChildItemVisual(eventType, itemHolder);
                            }
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 233:
                {
                    // Sets a child row's icon. STANDARD and SIMPLE take the resource from
                    // AppCheck.getItemIcon, while NO_ICON, any other type and a null type hide it.
                    EventType eventType = (EventType) args[0];
                    DialogViewHolder holder = (DialogViewHolder) args[1];
                    short prefixKey = (short) (ShiftSeed.value() ^ 0x19c5);
                    int[] prefixCodes = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(ch));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(eventType).toString();
                    String tag = ObscuredText.decode("", (short) (PaddingSeed.value() ^ 0x74f2));
                    AppLog.trace(tag, message);
                    ImportType type = typeByItem.get(eventType);
                    if (!ImportType.STANDARD.equals(type) && !ImportType.SIMPLE.equals(type)) {
                        // 4 is View.INVISIBLE, which hides the icon but keeps its space, so child
                        // rows without an icon stay aligned with those that have one.
                        holder.icon.setVisibility(4);
                    } else {
                        int iconRes = AppCheck.getItemIcon(eventType);
                        holder.icon.setImageResource(iconRes);
                    }
                    short endKey = (short) (RouteSeed.value() ^ 0xffffeac0);
                    short endStep = (short) (RouteSeed.value() ^ 0xffffc246);
                    int[] endCodes = new int[""
                            .length()];
                    StringCursor endCursor = new StringCursor("");
                    int endLength = 0;
                    while (endCursor.hasNext()) {
                        int ch = endCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        endCodes[endLength] = codec.encode(endKey + endLength + codec.decode(ch) - endStep);
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLength));
                    break;
                }
            case 234:
                {
                    String tag = ScrambledText.decodeStepped("", (short) (RouteSeed.value() ^ 0xffffaefc),
                            (short) (RouteSeed.value() ^ 0xfffffabc));
                    short messageKey = (short) (MixSeed.value() ^ 0xffffeaeb);
                    short messageStep = (short) (MixSeed.value() ^ 0xffffd914);
                    int[] messageCodes = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageLength * messageStep ^ messageKey));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Clears both message maps, then writes an empty String for every registered
                    // app type and event type. Later get calls then return an empty text rather
                    // than null.
                    appMessages.clear();
                    itemMessages.clear();
                    for (ExportItem item : TypeRegistry.getAllTypes()) {
                        appMessages.put(item, "");
                        for (EventType eventType : TypeRegistry.getItemsFor(item)) {
                            itemMessages.put(eventType, "");
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 235:
                {
                    String tag = MaskedText.decodePair("", (short) (MaskSeed.value() ^ 0xffff9334), (short) (MaskSeed.value() ^ 0xffffd160));
                    short messageKey = (short) (PaddingSeed.value() ^ 0x3e21);
                    short messageStep = (short) (PaddingSeed.value() ^ 0x3213);
                    int[] messageCodes = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.TABLE;
                        messageCodes[messageLength] = codec.encode(decoded - (table[messageLength % table.length] ^ messageLength * messageStep + messageKey));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Resets every registered app type and event type to false. The row-ordering,
                    // styling and detail cases read these maps with booleanValue(), which throws
                    // NullPointerException for a missing key, so this reset must run before any of
                    // them.
                    appChecked.clear();
                    itemChecked.clear();
                    for (ExportItem item : TypeRegistry.getAllTypes()) {
                        appChecked.put(item, false);
                        for (EventType eventType : TypeRegistry.getItemsFor(item)) {
                            itemChecked.put(eventType, false);
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 236:
                {
                    // Sets an app row's icon from AppCheck.getAppIcon for every app type. Only
                    // SIMPLE changes any visibility.
                    ExportItem item = (ExportItem) args[0];
                    DialogViewHolder holder = (DialogViewHolder) args[1];
                    short prefixKey = (short) (MixSeed.value() ^ 0xffffec85);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixLength] = codec.encode(codec.decode(ch) - (prefixKey + prefixKey + prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(item).toString();
                    short tagKey = (short) (SecondarySeed.value() ^ 0x2fd7);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode((tagKey ^ tagLength) + codec.decode(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    int iconRes = AppCheck.getAppIcon(item);
                    holder.icon.setImageResource(iconRes);
                    ImportType type = typeByApp.get(item);
                    if (ImportType.SIMPLE.equals(type)) {
                        // 8 is View.GONE, which removes the button area from the layout. The date
                        // area is set to INVISIBLE (4), so it keeps its space.
                        holder.buttonLayout.setVisibility(8);
                        holder.dateLayout.setVisibility(4);
                    }
                    short endKey = (short) (PaddingSeed.value() ^ 0x28b9);
                    short endStep = (short) (PaddingSeed.value() ^ 0x26ff);
                    int[] endCodes = new int["".length()];
                    StringCursor endCursor = new StringCursor("");
                    int endLength = 0;
                    while (endCursor.hasNext()) {
                        int ch = endCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        endCodes[endLength] = codec.encode(endKey + endLength + codec.decode(ch) + endStep);
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLength));
                    break;
                }
            case 237:
                {
                    // Orders the list so that apps and event types that can be imported come first
                    // and the rest follow. Each group keeps TypeRegistry order.
                    String tag = MaskedText.decode("", (short) (MixSeed.value() ^ 0xffffc200));
                    String message = CipherText.decode("",
                            (short) (PaddingSeed.value() ^ 0x28a5));
                    AppLog.trace(tag, message);
                    ArrayList<ExportItem> importableApps = new ArrayList<>();
                    ArrayList<EventType> importableItems = new ArrayList<>();
                    ArrayList<ExportItem> otherApps = new ArrayList<>();
                    ArrayList<EventType> otherItems = new ArrayList<>();
                    for (ExportItem item : TypeRegistry.getAllTypes()) {
                        ArrayList<EventType> items = TypeRegistry.getItemsFor(item);
                        ImportType type = typeByApp.get(item);
                        // The left operand of && runs first, so a session is created and asked for
                        // its code for every app type before the type test. Only PRELOAD_APP,
                        // ACCOUNT_LINKED_APP and OPTIONAL_APP are dropped when that code is
                        // NOT_INSTALLED. A dropped app's event types go with it.
                        if ((Fallback) host.createSession(item).dispatch(390100) == Fallback.NOT_INSTALLED && (item == ExportItem.PRELOAD_APP || item == ExportItem.ACCOUNT_LINKED_APP || item == ExportItem.OPTIONAL_APP)) {
                            continue;
                        }
                        // App types without a row of their own, that is neither STANDARD nor
                        // SIMPLE, sort each event type by that event type's own itemChecked flag.
                        if (!ImportType.STANDARD.equals(type) && !ImportType.SIMPLE.equals(type)) {
                            for (EventType eventType : items) {
                                if (itemChecked.get(eventType).booleanValue()) {
                                    importableItems.add(eventType);
                                    continue;
                                }
                                otherItems.add(eventType);
                            }
                            continue;
                        }
                        // App types that have a row carry all their event types into the app's
                        // group, whatever those event types' own flags are.
                        if (appChecked.get(item).booleanValue()) {
                            importableApps.add(item);
                            if (!items.isEmpty()) {
                                importableItems.addAll(items);
                            }
                            continue;
                        }
                        otherApps.add(item);
                        if (!items.isEmpty()) {
                            otherItems.addAll(items);
                        }
                    }
                    // The list group comes from the superclass rootView, so the content view must
                    // already exist when this runs.
                    ViewGroup group = (ViewGroup) rootView.findViewById(R.id.data_list);
                    // The first pass adds the importable rows. Take app A importable with events
                    // a1 and a2, and app B not importable with event b1: the list becomes A, a1,
                    // a2, then B, b1 from the second pass. If only B were importable, it would be
                    // B, b1, A, a1, a2.
                    for (ExportItem item : TypeRegistry.getAllTypes()) {
                        if (importableApps.contains(item)) {
                            // Rows are added only through addAppRow and addItemRow, so the
                            // on-screen order is the order in which these two loops call them.
                            addAppRow(item, group);
                        }
                        for (EventType eventType : TypeRegistry.getItemsFor(item)) {
                            if (importableItems.contains(eventType)) {
                                addItemRow(eventType, group);
                            }
                        }
                    }
                    // The second pass adds the remaining rows in the same registry order. Each app
                    // sits in at most one of the two app lists, so no app row is requested twice.
                    for (ExportItem item : TypeRegistry.getAllTypes()) {
                        if (otherApps.contains(item)) {
                            addAppRow(item, group);
                        }
                        for (EventType eventType : TypeRegistry.getItemsFor(item)) {
                            if (otherItems.contains(eventType)) {
                                addItemRow(eventType, group);
                            }
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 239:
                {
                    // Fills a child row's name, date, time, count and size. The args are holder,
                    // ExportItem, EventType and the importable flag, in that order.
                    DialogViewHolder holder = (DialogViewHolder) args[0];
                    ExportItem item = (ExportItem) args[1];
                    EventType eventType = (EventType) args[2];
                    boolean importable = (Boolean) args[3];
                    short prefixKey = (short) (RouteSeed.value() ^ 0xffffa86e);
                    int[] prefixCodes = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixLength] = codec.encode(prefixKey + prefixKey + prefixKey + prefixLength + codec.decode(ch));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(item)
                            .append(MaskedText.decodeStepped("",
                            (short) (RouteSeed.value() ^ 0xffffb4b1), (short) (RouteSeed.value() ^ 0xfffff06b))).append(eventType)
                            .append(EncodedText.decode("", (short) (MaskSeed.value() ^ 0xffff992c)))
                            .append(importable).toString();
                    String tag = HiddenText.decode("", (short) (RouteSeed.value() ^ 0xffffa4ba));
                    AppLog.trace(tag, message);
                    String label = AppCheck.getItemLabel(context, eventType);
                    holder.nameText.setText(label);
                    SimSession session = host.createSession(item);
                    String count = "";
                    String unit;
                    String size;
                    if (importable) {
                        FileCache cache = (FileCache) session.dispatch(428027);
                        // Details appear only when the session's cache is non-null and reports a
                        // non-zero value. Otherwise size and unit are emptied and the count keeps
                        // its empty default.
                        if (cache != null && ((Integer) cache.dispatch(260073)).intValue() != 0) {
                            int index2 = (Integer) cache.dispatch(21698, eventType);
                            long timestamp;
                            // -1 is the not-found index from the cache lookup; it gives no
                            // timestamp and zero totals below. A cache with no entry for this type
                            // therefore shows a count of 0 and the formatted size of 0.
                            if (index2 != -1) {
                                timestamp = (Long) cache.dispatch(390112, index2);
                            } else {
                                timestamp = -1L;
                            }
                            // Date and time are written only when a timestamp exists. With -1, the
                            // date and time views and their colours keep their previous state.
                            if (timestamp != -1L) {
                                String date = AppCheck.formatDate(timestamp, PackedText.decode("", (short) (PrimarySeed.value() ^ 0xffff9967)));
                                String time = AppCheck.formatDate(timestamp, ObscuredText.decode("", (short) (OffsetSeed.value() ^ 0x352)));
                                holder.dateText.setText(date);
                                holder.timeText.setText(time);
                                // If the cache check for this event type is true, the texts use
                                // the main and sub colours; otherwise both use the highlight
                                // colour.
                                if ((Boolean) cache.dispatch(65046, eventType)) {
                                    holder.dateText.setTextColor(ProviderClientHelper.getColorCompat(context, R.color.color_text_main, null));
                                    holder.timeText.setTextColor(ProviderClientHelper.getColorCompat(context, R.color.color_text_sub, null));
                                } else {
                                    holder.dateText.setTextColor(ProviderClientHelper.getColorCompat(context, R.color.color_text_highlight, null));
                                    holder.timeText.setTextColor(ProviderClientHelper.getColorCompat(context, R.color.color_text_highlight, null));
                                }
                            }
                            long itemCount;
                            long totalSize;
                            if (index2 != -1) {
                                itemCount = (Long) cache.dispatch(205892, index2, eventType);
                                // The shown size is the sum of two per-type cache values, so 1200
                                // and 300 give 1500. AppCheck.formatSize turns that into the
                                // number at index 0 and the unit at index 1.
                                totalSize = (Long) cache.dispatch(482212, index2, eventType) + (Long) cache.dispatch(59620, index2, eventType);
                            } else {
                                itemCount = 0L;
                                totalSize = 0L;
                            }
                            count = String.valueOf(itemCount);
                            String[] sizeParts = AppCheck.formatSize(context, totalSize);
                            size = sizeParts[0];
                            unit = sizeParts[1];
                        } else {
                            AppLog.info(tag,
                                    CipherText.decodePair("",
                                    (short) (OffsetSeed.value() ^ 0x7d2f), (short) (OffsetSeed.value() ^ 0x1a6a)));
                            unit = "";
                            size = "";
                        }
                    } else {
                        // Not importable: a log line is written and all three detail texts end up
                        // empty.
                        AppLog.info(tag,
                                ScrambledText.decodeStepped("",
                                (short) (ShiftSeed.value() ^ 0x97), (short) (ShiftSeed.value() ^ 0x7db1)));
                        unit = "";
                        size = "";
                    }
                    holder.countText.setText(count);
                    holder.sizeText.setText(size);
                    holder.unitText.setText(unit);
                    AppLog.fine(tag,
                            PackedText.decodePair("",
                            (short) (PaddingSeed.value() ^ 0x1228), (short) (PaddingSeed.value() ^ 0x4b)));
                    break;
                }
            default:
                return super.invoke(index, args);
        }
        return result;
    }

    /** 番号で処理を振り分ける */
    private Object handle(int id, Object... args) {
        //処理番号を算出
        int index = id % (0x5404debf ^ RouteSeed.value());
        switch (index) {
            case 240:
                {
                    // This is the app-row version of the child detail case. The args are holder,
                    // ExportItem and the importable flag, and the name comes from
                    // AppCheck.getAppLabel.
                    DialogViewHolder holder = (DialogViewHolder) args[0];
                    ExportItem item = (ExportItem) args[1];
                    boolean importable = (Boolean) args[2];
                    short prefixKey = (short) (PrimarySeed.value() ^ 0xffffd396);
                    short prefixStep = (short) (PrimarySeed.value() ^ 0xfffff299);
                    int[] prefixCodes = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.TABLE;
                        prefixCodes[prefixLength] = codec.encode((table[prefixLength % table.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + decoded);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(item)
                            .append(HiddenText.decodePair("", (short) (MixSeed.value() ^ 0xffffcd6c),
                            (short) (MixSeed.value() ^ 0xffff83b0))).append(importable).toString();
                    short tagKey = (short) (ShiftSeed.value() ^ 0x30d9);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    String label = AppCheck.getAppLabel(context, item);
                    holder.nameText.setText(label);
                    SimSession session = host.createSession(item);
                    String count = "";
                    String unit;
                    String size;
                    if (importable) {
                        // The cache is fetched under a different dispatch id than in the child
                        // case, but the same rule holds: details appear only for a non-null cache
                        // with a non-zero check value.
                        FileCache cache = (FileCache) session.dispatch(390101);
                        if (cache != null && ((Integer) cache.dispatch(70443)).intValue() != 0) {
                            ArrayList<EventType> items = TypeRegistry.getItemsFor(item);
                            boolean empty = items.isEmpty();
                            long itemCount = 0L;
                            // An app type with no event types is read as one app-level entry, with
                            // the lookups keyed by null. An app with event types sums over them
                            // instead.
                            if (empty) {
                                // new Object[]{null} is passed as the varargs array itself, so the
                                // callee sees one argument whose value is null. A bare null here
                                // would pass a null array instead.
                                int index2 = (Integer) cache.dispatch(433466, new Object[]{null});
                                long timestamp;
                                if (index2 != -1) {
                                    timestamp = (Long) cache.dispatch(59614, index2);
                                } else {
                                    timestamp = -1L;
                                }
                                // Date and time are written only for a found timestamp, using two
                                // formats built inline, and they follow the same colour rule as
                                // child rows.
                                if (timestamp != -1L) {
                                    short dateKey = (short) (PaddingSeed.value() ^ 0x28ce);
                                    int[] dateCodes = new int["".length()];
                                    StringCursor dateCursor = new StringCursor("");
                                    int dateLength = 0;
                                    while (dateCursor.hasNext()) {
                                        int ch = dateCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        dateCodes[dateLength] = codec.encode((dateKey ^ dateLength) + codec.decode(ch));
                                        dateLength++;
                                    }
                                    String date = AppCheck.formatDate(timestamp, new String(dateCodes, 0, dateLength));
                                    short timeKey = (short) (SecondarySeed.value() ^ 0x3d35);
                                    short timeStep = (short) (SecondarySeed.value() ^ 0x72e);
                                    int[] timeCodes = new int["".length()];
                                    StringCursor timeCursor = new StringCursor("");
                                    int timeLength = 0;
                                    while (timeCursor.hasNext()) {
                                        int ch = timeCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        timeCodes[timeLength] = codec.encode(timeKey + timeLength + codec.decode(ch) + timeStep);
                                        timeLength++;
                                    }
                                    String time = AppCheck.formatDate(timestamp, new String(timeCodes, 0, timeLength));
                                    holder.dateText.setText(date);
                                    holder.timeText.setText(time);
                                    if ((Boolean) cache.dispatch(249258, new Object[]{null})) {
                                        holder.dateText.setTextColor(ProviderClientHelper.getColorCompat(context, R.color.color_text_main, null));
                                        holder.timeText.setTextColor(ProviderClientHelper.getColorCompat(context, R.color.color_text_sub, null));
                                    } else {
                                        holder.dateText.setTextColor(ProviderClientHelper.getColorCompat(context, R.color.color_text_highlight, null));
                                        holder.timeText.setTextColor(ProviderClientHelper.getColorCompat(context, R.color.color_text_highlight, null));
                                    }
                                }
                                // With a -1 index the count stays at its initial 0 and the size is
                                // 0.
                                long totalSize;
                                if (index2 != -1) {
                                    itemCount = (Long) cache.dispatch(243818, index2, null);
                                    totalSize = (Long) cache.dispatch(173387, index2, null);
                                } else {
                                    totalSize = 0L;
                                }
                                count = String.valueOf(itemCount);
                                String[] sizeParts = AppCheck.formatSize(context, totalSize);
                                size = sizeParts[0];
                                unit = sizeParts[1];
                            } else {
                                // In the summed case, event types the cache lacks (index -1) add
                                // nothing. For example, e1 found with count 5 and sizes 100 + 20,
                                // plus e2 not found, gives count 5 and size 120. This path never
                                // writes the date and time views.
                                long totalSize = 0L;
                                for (EventType eventType : items) {
                                    int index2 = (Integer) cache.dispatch(16280, eventType);
                                    if (index2 != -1) {
                                        itemCount += (Long) cache.dispatch(352178, index2, eventType);
                                        totalSize += (Long) cache.dispatch(400942, index2, eventType)
                                                + (Long) cache.dispatch(281758, index2, eventType);
                                    }
                                }
                                count = String.valueOf(itemCount);
                                String[] sizeParts = AppCheck.formatSize(context, totalSize);
                                size = sizeParts[0];
                                unit = sizeParts[1];
                            }
                        } else {
                            AppLog.info(tag,
                                    MaskedText.decode("",
                                    (short) (PrimarySeed.value() ^ 0xffffb8cb)));
                            unit = "";
                            size = "";
                        }
                    } else {
                        // Not importable: an info line from the table-based transform is logged
                        // and the detail texts are emptied, with the count keeping its empty
                        // default.
                        short infoKey = (short) (MixSeed.value() ^ 0xfffffeb0);
                        int[] infoCodes = new int[""
                                .length()];
                        StringCursor infoCursor = new StringCursor("");
                        int infoLength = 0;
                        while (infoCursor.hasNext()) {
                            int ch = infoCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = KeyTable.TABLE;
                            infoCodes[infoLength] = codec.encode(decoded - (table[infoLength % table.length] ^ infoKey + infoLength));
                            infoLength++;
                        }
                        AppLog.info(tag, new String(infoCodes, 0, infoLength));
                        unit = "";
                        size = "";
                    }
                    // All three texts are written on every path, so a row refreshed after a flag
                    // change never keeps an old count, size or unit.
                    holder.countText.setText(count);
                    holder.sizeText.setText(size);
                    holder.unitText.setText(unit);
                    AppLog.fine(tag,
                            ObscuredText.decodeShifted("",
                            (short) (MixSeed.value() ^ 0xffffd0d5)));
                    break;
                }
            case 241:
                {
                    // Runs one dispatcher step for each registered app type, passing the
                    // ExportItem, in TypeRegistry order.
                    String tag = ScrambledText.decodePair("", (short) (MixSeed.value() ^ 0xffffb76d), (short) (MixSeed.value() ^ 0xfffffd94));
                    String message = EncodedText.decodeShifted("",
                            (short) (MixSeed.value() ^ 0xffffcefc));
                    AppLog.trace(tag, message);
                    Iterator<ExportItem> iterator = TypeRegistry.getAllTypes().iterator();
                    while (iterator.hasNext()) {
                        handle(298234, (ExportItem) iterator.next());
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 242:
                {
                    // Uses the same loop as the case above with a different step id.
                    String tag = MaskedText.decodeStepped("", (short) (PrimarySeed.value() ^ 0xffffa5a8), (short) (PrimarySeed.value() ^ 0xffff851d));
                    short messageKey = (short) (RouteSeed.value() ^ 0xfffff22b);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    Iterator<ExportItem> iterator = TypeRegistry.getAllTypes().iterator();
                    while (iterator.hasNext()) {
                        handle(471611, (ExportItem) iterator.next());
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 243:
                {
                    // Gives one row its enabled or disabled look from flags the caller computed.
                    // The args are importable, showNoData, cryptData, ImportType and holder, in
                    // that order, and all three flags are unboxed, so none may be null.
                    boolean importable = (Boolean) args[0];
                    boolean showNoData = (Boolean) args[1];
                    boolean cryptData = (Boolean) args[2];
                    ImportType type = (ImportType) args[3];
                    DialogViewHolder holder = (DialogViewHolder) args[4];
                    short prefixKey = (short) (OffsetSeed.value() ^ 0x5ca3);
                    int[] prefixCodes = new int[""
                            .length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(ch));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = new StringBuilder(prefix).append(importable).toString();
                    String tag = PackedText.decode("", (short) (SecondarySeed.value() ^ 0x1460));
                    AppLog.trace(tag, message);
                    boolean isStandard = ImportType.STANDARD.equals(type);
                    float alpha = 1.0F;
                    // Only STANDARD and SIMPLE rows change the icon's alpha, to 1.0 when
                    // importable and 0.3 when not. Other types leave the icon's alpha as it is.
                    if (isStandard || ImportType.SIMPLE.equals(type)) {
                        float iconAlpha = importable ? 1.0F : 0.3F;
                        holder.icon.setAlpha(iconAlpha);
                    }
                    // The name and no-data texts drop to 0.35 alpha when the row is not
                    // importable, and otherwise stay at 1.0.
                    if (!importable) {
                        alpha = 0.35F;
                    }
                    holder.nameText.setAlpha(alpha);
                    holder.noDataText.setAlpha(alpha);
                    // The change button is restyled only for STANDARD and NO_ICON. It gets the
                    // main app colour when importable and the sub text colour otherwise, with the
                    // same alpha as the texts.
                    if (ImportType.STANDARD.equals(type) || ImportType.NO_ICON.equals(type)) {
                        int colorRes = importable ? R.color.color_app_main : R.color.color_text_sub;
                        holder.changeButton.setTextColor(ProviderClientHelper.getColorCompat(context, colorRes, null));
                        holder.changeButton.setAlpha(alpha);
                    }
                    // When importable with crypt data, the detail is hidden and, except for
                    // SIMPLE, the crypt-data text is shown. When importable without crypt data,
                    // the detail is shown. When not importable, the no-data view is shown only
                    // with showNoData and a non-SIMPLE type, and every other case hides both.
                    if (importable) {
                        if (cryptData) {
                            holder.detailLayout.setVisibility(8);
                            if (ImportType.SIMPLE.equals(type)) {
                                holder.noDataText.setVisibility(8);
                            } else {
                                holder.noDataText.setText(R.string.import_crypt_data);
                                holder.noDataText.setVisibility(0);
                            }
                        } else {
                            holder.detailLayout.setVisibility(0);
                            holder.noDataText.setVisibility(8);
                        }
                    } else if (showNoData && !ImportType.SIMPLE.equals(type)) {
                        holder.detailLayout.setVisibility(8);
                        // This branch does not set the no-data text, so the view shows whatever
                        // text it already holds.
                        holder.noDataText.setVisibility(0);
                    } else {
                        holder.detailLayout.setVisibility(8);
                        holder.noDataText.setVisibility(8);
                    }
                    AppLog.fine(tag,
                            ObscuredText.decode("",
                            (short) (OffsetSeed.value() ^ 0x398)));
                    break;
                }
            case 244:
                {
                    // Works out showNoData and cryptData for one app and its event types by
                    // comparing their stored messages with two reference texts built here. It then
                    // applies the look to every row that was built.
                    ExportItem item = (ExportItem) args[0];
                    String prefix = CipherText.decodePair("",
                            (short) (ShiftSeed.value() ^ 0x5acc), (short) (ShiftSeed.value() ^ 0xac8));
                    String message = new StringBuilder(prefix).append(item).toString();
                    short tagKey = (short) (ShiftSeed.value() ^ 0x60f1);
                    short tagStep = (short) (ShiftSeed.value() ^ 0x3f2c);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode((tagLength * tagStep ^ tagKey) + codec.decode(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    // The cache is fetched even when the app is not importable. It is queried only
                    // when a flag is true, and in that case it must be non-null.
                    FileCache cache = (FileCache) host.createSession(item).dispatch(487625);
                    // appChecked must already hold this item, because booleanValue() on a missing
                    // entry throws.
                    boolean importable = appChecked.get(item).booleanValue();
                    String cryptDataMessage = PackedText.decodePair("", (short) (OffsetSeed.value() ^ 0x5964),
                            (short) (OffsetSeed.value() ^ 0x41af));
                    short noDataKey = (short) (MixSeed.value() ^ 0xffffa33f);
                    short noDataStep = (short) (MixSeed.value() ^ 0xffffb366);
                    int[] noDataCodes = new int["".length()];
                    StringCursor noDataCursor = new StringCursor("");
                    int noDataLength = 0;
                    while (noDataCursor.hasNext()) {
                        int ch = noDataCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.TABLE;
                        noDataCodes[noDataLength] = codec.encode((table[noDataLength % table.length] ^ noDataKey + noDataKey + noDataLength * noDataStep) + decoded);
                        noDataLength++;
                    }
                    String noDataMessage = new String(noDataCodes, 0, noDataLength);
                    boolean showNoData;
                    boolean cryptData;
                    // Not importable: showNoData is true only when the stored message equals the
                    // no-data reference text, and cryptData is always false.
                    if (!importable) {
                        if (noDataMessage.equals(appMessages.get(item))) {
                            showNoData = true;
                            cryptData = false;
                        } else {
                            showNoData = false;
                            cryptData = false;
                        }
                    } else if ((((Integer) cache.dispatch(422630, new Object[]{null})).intValue() != -1 ? 1 : 0) == 0
                            && cryptDataMessage.equals(appMessages.get(item))) {
                        // Importable: cryptData needs both a -1 from the cache lookup, which the
                        // (x != -1 ? 1 : 0) == 0 form tests for, and a stored message that matches
                        // the crypt reference text. An importable row never gets showNoData.
                        cryptData = true;
                        showNoData = false;
                    } else {
                        showNoData = false;
                        cryptData = false;
                    }
                    // The app row is styled only if it was built. The flags are passed as
                    // importable, showNoData, cryptData, type and holder.
                    DialogViewHolder holder = appViews.get(item);
                    if (holder != null) {
                        ImportType type = typeByApp.get(item);
                        handle(449937, importable, showNoData, cryptData, type, holder);
                    }
                    for (EventType eventType : TypeRegistry.getItemsFor(item)) {
                        // Each event type applies the same rule with its own flag, its own message
                        // and a per-type cache lookup. It is styled only when it has a row.
                        boolean itemImportable = itemChecked.get(eventType).booleanValue();
                        boolean itemShowNoData;
                        boolean itemCryptData;
                        if (!itemImportable) {
                            if (noDataMessage.equals(itemMessages.get(eventType))) {
                                itemShowNoData = true;
                                itemCryptData = false;
                            } else {
                                itemShowNoData = false;
                                itemCryptData = false;
                            }
                        } else if ((((Integer) cache.dispatch(281762, eventType)).intValue() != -1 ? 1 : 0) == 0
                                && cryptDataMessage.equals(itemMessages.get(eventType))) {
                            itemCryptData = true;
                            itemShowNoData = false;
                        } else {
                            itemShowNoData = false;
                            itemCryptData = false;
                        }
                        DialogViewHolder itemHolder = itemViews.get(eventType);
                        if (itemHolder != null) {
                            ImportType type = typeByItem.get(eventType);
                            handle(449937, itemImportable, itemShowNoData, itemCryptData, type, itemHolder);
                        }
                    }
                    AppLog.fine(tag,
                            HiddenText.decodePair("",
                            (short) (SecondarySeed.value() ^ 0xe78), (short) (SecondarySeed.value() ^ 0x644b)));
                    break;
                }
            case 245:
                {
                    // Refreshes the detail texts of one app row and its child rows, using each
                    // row's own stored flag.
                    ExportItem item = (ExportItem) args[0];
                    String prefix = ScrambledText.decode("",
                            (short) (MixSeed.value() ^ 0xffffa80e));
                    String message = new StringBuilder(prefix).append(item).toString();
                    String tag = EncodedText.decodeRotated("",
                            (short) (MixSeed.value() ^ 0xffffd6f5));
                    AppLog.trace(tag, message);
                    boolean importable = appChecked.get(item).booleanValue();
                    DialogViewHolder holder = appViews.get(item);
                    if (holder != null) {
                        // The app row gets holder, item and flag. Each child row below gets
                        // holder, item, event type and flag.
                        handle(92346, holder, item, importable);
                    }
                    for (EventType eventType : TypeRegistry.getItemsFor(item)) {
                        boolean itemImportable = itemChecked.get(eventType).booleanValue();
                        DialogViewHolder itemHolder = itemViews.get(eventType);
                        if (itemHolder != null) {
                            handle(233213, itemHolder, item, eventType, itemImportable);
                        }
                    }
                    short endKey = (short) (MixSeed.value() ^ 0xffffd339);
                    short endStep = (short) (MixSeed.value() ^ 0xffffa8e9);
                    int[] endCodes = new int[""
                            .length()];
                    StringCursor endCursor = new StringCursor("");
                    int endLength = 0;
                    while (endCursor.hasNext()) {
                        int ch = endCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        endCodes[endLength] = codec.encode(endKey + endLength + codec.decode(ch) + endStep);
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLength));
                    break;
                }
            default:
                // Ids this switch does not know go to handleBase with the already reduced index,
                // which reduces to itself there.
                return handleBase(index, args);
        }
        // Cases handled in this switch always return null, so a value reaches the caller only from
        // handleBase or the superclass.
        return null;
    }

    /** 番号で静的な処理を振り分ける */
    public static Object call(int id, Object... args) {
        // Forwards unchanged to dispatchStatic, as dispatchStatic5 also does.
        return dispatchStatic(id, args);
    }

    public static Object dispatchStatic5(int id, Object... args) {
        return dispatchStatic(id, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        // Selects the case with the same modulo as the instance dispatchers, and unknown ids
        // return null.
        switch (id % (0x5404debf ^ RouteSeed.value())) {
            case 201:
                // Cases 201, 226 and 227 return the field of the fragment in args[0] as a
                // reference. Changes a caller makes to a returned map are therefore changes to
                // that fragment's state.
                result = ((ImportDataChangeFragment) args[0]).appMessages;
                break;
            case 226:
                result = ((ImportDataChangeFragment) args[0]).host;
                break;
            case 227:
                result = ((ImportDataChangeFragment) args[0]).itemMessages;
                break;
            case 238:
                {
                    String tag = ObscuredText.decodeShifted("", (short) (PrimarySeed.value() ^ 0xffffcfbe));
                    short messageKey = (short) (PrimarySeed.value() ^ 0xffffcb26);
                    short messageStep = (short) (PrimarySeed.value() ^ 0xffffd924);
                    int[] messageCodes = new int[""
                            .length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageLength) - messageStep);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(tag, message);
                    // Creates a new fragment with the default constructor. Its maps start empty,
                    // and host is null until it is set.
                    result = new ImportDataChangeFragment();
                    AppLog.fine(tag, message);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /** アプリ毎 */
    private void addAppRow(ExportItem item, ViewGroup group) {
        // Hands the app type and the target group to the dispatcher; the row-ordering pass adds
        // app rows through this helper.
        handle(363235, item, group);
    }

    /** アプリ毎 */
    private void updateAppRowVisual(ExportItem item, DialogViewHolder holder) {
        // Hands an app type and its existing holder to the dispatcher. The row refresh calls it
        // only for rows that were built.
        handle(395750, item, holder);
    }

    /** アプリ配下 */
    private void addItemRow(EventType eventType, ViewGroup group) {
        // Hands the event type and the target group to the dispatcher; the row-ordering pass adds
        // child rows through this helper.
        handle(493266, eventType, group);
    }

    /** アプリ配下 */
    private void updateChildItemVisual(EventType eventType, DialogViewHolder holder) {
        // Hands an event type and its existing holder to the dispatcher. The row refresh calls it
        // only for child rows that were built.
        handle(471599, eventType, holder);
    }

    @Override
    public Object invoke(int id, Object... args) {
        // This is the entry point for the superclass and other callers. Ids try handle first, then
        // handleBase, then the superclass invoke.
        return handle(id, args);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        String tag = MaskedText.decode("", (short) (PaddingSeed.value() ^ 0x2f6d));
        String message = CipherText.decode("",
                (short) (ShiftSeed.value() ^ 0x5aae));
        AppLog.trace(tag, message);
        // Finds the first app type whose session returns a non-null cache and stops there.
        // hasCache becomes 1 as soon as one is found, and is 0 only after every type has been
        // tried. host must be set before this runs.
        Iterator<ExportItem> iterator = TypeRegistry.getAllTypes().iterator();
        int hasCache;
        while (true) {
            if (!iterator.hasNext()) {
                hasCache = 0;
                break;
            }
            ExportItem item = iterator.next();
            if ((FileCache) host.createSession(item).dispatch(37931) != null) {
                hasCache = 1;
                break;
            }
        }
        // If no app type has a cache, an info line is logged and host.requestRestart() is called.
        // The method then returns before the title, rows or back button are set up.
        if (hasCache == 0) {
            short infoKey = (short) (PaddingSeed.value() ^ 0x134d);
            int[] infoCodes = new int[""
                    .length()];
            StringCursor infoCursor = new StringCursor("");
            int infoLength = 0;
            while (infoCursor.hasNext()) {
                int ch = infoCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int decoded = codec.decode(ch);
                short[] table = KeyTable.TABLE;
                infoCodes[infoLength] = codec.encode((table[infoLength % table.length] ^ infoKey + infoKey + infoLength) + decoded);
                infoLength++;
            }
            String info = new String(infoCodes, 0, infoLength);
            AppLog.info(tag, info);
            host.requestRestart();
            AppLog.fine(tag, info);
            return;
        }
        // Sets the title bar text through the superclass dispatch, with the flag true.
        dispatch(395704, R.string.import_data_change_title_bar_title, true);
        // The setup steps then run in this fixed sequence, with a per-app step for every
        // registered type in the middle. Any step that reads appChecked or itemChecked with
        // booleanValue() needs an earlier step to have filled those maps for every key.
        handle(76087);
        handle(200700);
        Iterator<ExportItem> itemIterator = TypeRegistry.getAllTypes().iterator();
        while (itemIterator.hasNext()) {
            handle(135681, (ExportItem) itemIterator.next());
        }
        handle(179031);
        handle(460762);
        // This closing pair uses the same two ids that handleBase case 194 calls.
        handle(493279);
        handle(168200);
        // The back button listener is bound last, after every setup step has run.
        view.findViewById(R.id.back_btn).setOnClickListener(new RefreshClickHandler(this, this));
        AppLog.fine(tag, message);
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        String tag = PackedText.decode("", (short) (SecondarySeed.value() ^ 0xe99));
        short messageKey = (short) (OffsetSeed.value() ^ 0x4012);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageKey + messageLength));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        AppLog.fine(tag, message);
        // Inflates the dialog body with attachToRoot false, leaving attachment to the caller.
        return inflater.inflate(R.layout.layout_fragment_import_data_change, parent, false);
    }
}
