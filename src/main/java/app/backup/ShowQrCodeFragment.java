/*
 * Shows a QR code built from Wi-Fi status text supplied by the host activity and manages the
 * service binding that produces that status. newInstance stores the source type in the arguments,
 * onCreateView reads it back and sets up the help icon and text, and onResume checks permissions
 * or the write-settings grant before reaching isReady. isReady binds either MonitorService or
 * SyncService once per view and gives pendingTokens a new list; onTokenRemoved waits for that list
 * to empty, then encodes the QR bitmap and starts a WifiController. onDestroyView recycles the
 * bitmap and unbinds the matching connection unless skipUnbind was set. Numeric request codes are
 * routed through handle, dispatch and handleStatic.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Hooks into the DirectDataFragment lifecycle and its numeric dispatch. Any request code that
 * dispatch does not match here is passed to the base class as the reduced index, not as the
 * original code.
 */
public class ShowQrCodeFragment extends DirectDataFragment {

    /**
     * The four public text constants are computed once, when the class is loaded, by the static
     * block below; nothing reassigns them afterwards.
     */
    public static final String primaryText;
    public static final String secondaryText;
    public static final String tertiaryText;
    public static final String quaternaryText;
    /**
     * Holds the view returned by super.onCreateView. It stays null until onCreateView runs, and
     * onResume and onTokenRemoved call findViewById on it, so neither may run before the view
     * exists.
     */
    public View rootView;
    /**
     * Set to the SSID text in onTokenRemoved, passed to showDialog from the options menu, and
     * returned by handleStatic for remainder 191. It stays null until the first non-empty SSID
     * arrives.
     */
    public String qrContent;
    /**
     * Read from the arguments in onCreateView. It then decides the help icon, the content text,
     * the permission path in onResume, which service isReady binds and which connection
     * onDestroyView unbinds.
     */
    public String sourceType;
    /**
     * Created by the barcode encoder, shown again by onResume, and recycled and set to null in
     * onDestroyView.
     */
    public Bitmap qrBitmap = null;
    /**
     * Guards isReady so a service is bound at most once per view. onCreateView resets it to false,
     * so a recreated view can bind again.
     */
    public boolean bindingStarted = false;
    /**
     * Starts as a plain list and is replaced with a MessageList in isReady. onTokenRemoved acts
     * only when a removal leaves it empty.
     */
    public ArrayList<String> pendingTokens = new ArrayList<>();
    /**
     * Set through setPendingBind. When it is true at onCreateView, the binding counts as already
     * started and a separate handle request runs instead.
     */
    public boolean pendingBind = false;
    /**
     * One-shot flag: while it is true, onDestroyView skips the unbind and clears the flag, so only
     * the next destroy is affected.
     */
    public boolean skipUnbind = false;

    static {
        // The forms ~a & b | ~b & a and (a | b) & (~a | ~b) used in this block both equal a ^ b.
        // Each key is therefore a constant XORed with a runtime source value and then truncated to
        // short.
        int saltMask = 0x88ed707 ^ 0x63db4916;
        int saltKey = ~-1800796288 & saltMask | ~saltMask & 0x94aa0780;
        int salt = SaltSource.value();
        primaryText = TextDecoder.shift("", (short) (~saltKey & salt | ~salt & saltKey));
        int dispatchSeed = DispatchKey.value();
        int shiftMask = (0x6db75bd9 | 0xc64c1fdc) & (~1840733145 | ~-968089636);
        int shiftKey = ~shiftMask & dispatchSeed | ~dispatchSeed & shiftMask;
        int offsetSeed = DispatchKey.value();
        int offsetKey = ~-1235494823 & 0x1da0f72f | ~497088303 & 0xb65bd859;
        int maskSeed = MaskSource.value();
        short shift = (short) ((maskSeed | shiftKey) & (~maskSeed | ~shiftKey));
        short offset = (short) (MaskSource.value() ^ (offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
        // The array is sized by the source length, while the decoded length is counted separately.
        // new String(codes, 0, length) therefore uses only the filled slots.
        int[] secondaryCodes = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryLength = 0;
        while (secondaryReader.hasNext()) {
            int cp = secondaryReader.next();
            CharMapper mapper = CharMapper.of(cp);
            int index = mapper.toIndex(cp);
            int sum = shift;
            int carry = secondaryLength;
            // bitwise addition of the position and the code point index
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The same carry loop then adds the mapped index, so sum ends as shift + position +
            // index.
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            // Subtracting offset completes the per-character transform: code = shift + position +
            // index - offset, passed through the mapper of that code point.
            secondaryCodes[secondaryLength] = mapper.fromIndex(sum - offset);
            // (x & 1) + (x | 1) equals x + 1. For x = 4 that is 0 + 5 = 5, and for x = 5 it is 1 +
            // 5 = 6.
            secondaryLength = (secondaryLength & 1) + (secondaryLength | 1);
        }
        secondaryText = new String(secondaryCodes, 0, secondaryLength);
        int firstMixKey = ~-114971444 & 0x6da0111 | ~114950417 & 0xf925accc;
        int secondMixKey = 0x2d0b5fb7 ^ 0x55c47893;
        int mixSeed = DispatchKey.value();
        tertiaryText = LabelDecoder.mix("", (short) (~firstMixKey & mixSeed | ~mixSeed & firstMixKey),
                (short) (DispatchKey.value() ^ (~-2026836342 & secondMixKey | ~secondMixKey & 0x8730ee8a)));
        int baseKey = MaskSource.value() ^ (0x624e4d31 ^ 0x7781c02e);
        int stepKey = OffsetSource.value() ^ 0xf15c4a25;
        short base = (short) (OffsetSource.value() ^ baseKey);
        int stepSeed = OffsetSource.value();
        short step = (short) (~stepKey & stepSeed | ~stepSeed & stepKey);
        int[] quaternaryCodes = new int["".length()];
        CodePointReader quaternaryReader = new CodePointReader("");
        int quaternaryLength = 0;
        while (quaternaryReader.hasNext()) {
            int cp = quaternaryReader.next();
            CharMapper mapper = CharMapper.of(cp);
            int index = mapper.toIndex(cp);
            int product = quaternaryLength * step;
            // The masked expression is (position * step) ^ base, so each index is lowered by a
            // value that changes with its position.
            quaternaryCodes[quaternaryLength] = mapper.fromIndex(index - ((product | base) & (~product | ~base)));
            // The carry loop with carry 1 increments quaternaryLength by exactly one per code
            // point read.
            int carry = 1;
            while (carry != 0) {
                int partial = quaternaryLength ^ carry;
                carry = (quaternaryLength & carry) << 1;
                quaternaryLength = partial;
            }
        }
        quaternaryText = new String(quaternaryCodes, 0, quaternaryLength);
    }

    /**
     * Logs the requested type, creates the fragment and stores sourceType in its arguments under a
     * decoded key. onCreateView reads it with a separately decoded key, and the two must yield the
     * same key or the read value is null.
     */
    public static DirectDataFragment newInstance(String sourceType) {
        String message = new StringBuilder(MessageDecoder.shift("",
                (short) (DispatchKey.value() ^ 0xffffdbbd))).append(sourceType).toString();
        String tag = KeyDecoder.shift("", (short) (DispatchKey.value() ^ 0xffffa4fc));
        AppLog.trace(tag, message);
        ShowQrCodeFragment showQrCodeFragment = new ShowQrCodeFragment();
        Bundle bundle = new Bundle();
        short keyShift = (short) (ShiftSource.value() ^ 0x60cf);
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int cp = keyReader.next();
            CharMapper mapper = CharMapper.of(cp);
            // Each code point is moved by keyShift plus its position, and the mapper turns the
            // moved index back into a code point.
            keyCodes[keyLength] = mapper.fromIndex(keyShift + keyLength + mapper.toIndex(cp));
            keyLength++;
        }
        bundle.putString(new String(keyCodes, 0, keyLength), sourceType);
        showQrCodeFragment.setArguments(bundle);
        AppLog.fine(tag, TextDecoder.shift("", (short) (OffsetSource.value() ^ 0x7e8d)));
        return showQrCodeFragment;
    }

    /**
     * Forwards code and args unchanged to handleStatic; getWifiDirectQrCodeStr below does the
     * same.
     */
    public static Object invokeStatic(int code, Object... args) {
        return handleStatic(code, args);
    }

    public static Object getWifiDirectQrCodeStr(int code, Object... args) {
        return handleStatic(code, args);
    }

    /**
     * Reduces code modulo a value derived from DispatchKey. Remainder 191 returns qrContent of the
     * fragment in args[0], and 195 builds a new instance from the string in args[0]. Any other
     * remainder returns null, including the negative remainders Java gives for negative codes.
     */
    public static Object handleStatic(int code, Object... args) {
        Object result;
        switch (code % (0x5404debf ^ DispatchKey.value())) {
            case 191:
                result = ((ShowQrCodeFragment) args[0]).qrContent;
                break;
            case 195:
                result = newInstance((String) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the returned view is not yet added to the
        // container.
        return inflater.inflate(R.layout.layout_direct_fragment_show_qr_code, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Builds a log message from a decoded prefix, the menu, a second decoded piece and the
        // inflater before the menu is changed.
        short menuShift = (short) (KeySource.value() ^ 0x59dc);
        int[] menuCodes = new int["".length()];
        CodePointReader menuReader = new CodePointReader("");
        int menuLength = 0;
        while (menuReader.hasNext()) {
            int cp = menuReader.next();
            CharMapper mapper = CharMapper.of(cp);
            // Each index is moved by twice menuShift plus its position.
            menuCodes[menuLength] = mapper.fromIndex(menuShift + menuShift + menuLength + mapper.toIndex(cp));
            menuLength++;
        }
        StringBuilder builder = new StringBuilder(new String(menuCodes, 0, menuLength)).append(menu);
        short inflaterShift = (short) (XorSource.value() ^ 0x7872);
        int[] inflaterCodes = new int["".length()];
        CodePointReader inflaterReader = new CodePointReader("");
        int inflaterLength = 0;
        while (inflaterReader.hasNext()) {
            int cp = inflaterReader.next();
            CharMapper mapper = CharMapper.of(cp);
            inflaterCodes[inflaterLength] = mapper.fromIndex(inflaterShift + inflaterLength + mapper.toIndex(cp));
            inflaterLength++;
        }
        String message = builder.append(new String(inflaterCodes, 0, inflaterLength)).append(inflater).toString();
        String tag = TextDecoder.shift("", (short) (DispatchKey.value() ^ 0xffffe312));
        AppLog.trace(tag, message);
        // 画面右上のOptionItemにアイテムを追加
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, getResources().getString(R.string.option_menu_acoustic_connection));
        super.onCreateOptionsMenu(menu, inflater);
        AppLog.fine(tag, NameDecoder.mix("", (short) (SaltSource.value() ^ 0xffffa613),
                (short) (SaltSource.value() ^ 0xffff990d)));
    }

    /**
     * Sets up the view in this order: options menu, root view, optional pending-bind handling,
     * title, source type, help icon and content text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String tag = LabelDecoder.mix("", (short) (OffsetSource.value() ^ 0x2146), (short) (OffsetSource.value() ^ 0x6136));
        short messageBase = (short) (OffsetSource.value() ^ 0x68fe);
        short messageStep = (short) (OffsetSource.value() ^ 0x480d);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int cp = messageReader.next();
            CharMapper mapper = CharMapper.of(cp);
            // Each index is lowered by (position * messageStep) ^ messageBase.
            messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(cp) - (messageLength * messageStep ^ messageBase));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        handle(417191, PhraseDecoder.mix("", (short) (XorSource.value() ^ 0x7991),
                (short) (XorSource.value() ^ 0x9e1)));
        // Required so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        // Must come before any findViewById below, which all go through rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        bindingStarted = false;
        // When a bind was requested before the view existed, bindingStarted is set to true first.
        // A later isReady then skips binding and only logs.
        if (pendingBind) {
            bindingStarted = true;
            handle(59612, false);
        }
        ((DirectDataActivityBase) getActivity()).applyTitleResource(R.string.title_take_qr_code_new, true);
        // Arguments are set only by newInstance. If the fragment was made another way, or the key
        // does not match, getArguments or getString yields null and the equals calls below throw.
        sourceType = getArguments().getString(KeyDecoder.mix("",
                (short) (DispatchKey.value() ^ 0xffffbbe0), (short) (DispatchKey.value() ^ 0xffffec30)));
        short helpShift = (short) (MaskSource.value() ^ 0xffffdb79);
        int[] helpCodes = new int["".length()];
        CodePointReader helpReader = new CodePointReader("");
        int helpLength = 0;
        while (helpReader.hasNext()) {
            int cp = helpReader.next();
            CharMapper mapper = CharMapper.of(cp);
            helpCodes[helpLength] = mapper.fromIndex(mapper.toIndex(cp) - (helpShift + helpShift + helpLength));
            helpLength++;
        }
        // The help icon is hidden by default in this branch's view and is shown with a click
        // listener only when sourceType differs from the decoded value.
        if (!sourceType.equals(new String(helpCodes, 0, helpLength))) {
            rootView.findViewById(R.id.icon_help).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.icon_help).setOnClickListener(new HelpDialogClickListener(this));
        }
        short contentShift = (short) (OffsetSource.value() ^ 0x7530);
        int[] contentCodes = new int["".length()];
        CodePointReader contentReader = new CodePointReader("");
        int contentLength = 0;
        while (contentReader.hasNext()) {
            int cp = contentReader.next();
            CharMapper mapper = CharMapper.of(cp);
            contentCodes[contentLength] = mapper.fromIndex((contentShift ^ contentLength) + mapper.toIndex(cp));
            contentLength++;
        }
        // Picks one of two explanatory strings for the same TextView, depending on whether
        // sourceType matches the decoded content key.
        if (sourceType.equals(new String(contentCodes, 0, contentLength))) {
            ((TextView) rootView.findViewById(R.id.take_qr_code_new_content1)).setText(getResources().getString(R.string.take_qr_code_new_content1));
        } else {
            ((TextView) rootView.findViewById(R.id.take_qr_code_new_content1)).setText(getResources().getString(R.string.take_qr_code_new_content2));
        }
        AppLog.fine(tag, message);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Both tagBase and tagOffset are added, so each index moves by tagBase + position +
        // tagOffset.
        short tagBase = (short) (PadSource.value() ^ 0xffff836e);
        short tagOffset = (short) (PadSource.value() ^ 0xfffff05f);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int cp = tagReader.next();
            CharMapper mapper = CharMapper.of(cp);
            tagCodes[tagLength] = mapper.fromIndex(tagBase + tagLength + mapper.toIndex(cp) + tagOffset);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        short messageShift = (short) (ShiftSource.value() ^ 0x6b7a);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int cp = messageReader.next();
            CharMapper mapper = CharMapper.of(cp);
            messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(cp) - (messageShift ^ messageLength));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        // Calls super first, then sends one handle request and stops a scan. The activity returned
        // for code 503883 is only null-checked; stopScan is called on the one returned for code
        // 16263.
        super.onDestroyView();
        handle(514718);
        if ((DirectDataTransferPrepareActivity) handle(503883) != null) {
            ((DirectDataTransferPrepareActivity) handle(16263)).stopScan();
        }
        // recycle frees the pixel memory. Setting the field to null keeps onResume from handing a
        // recycled bitmap to the ImageView.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
            short recycledShift = (short) (MaskSource.value() ^ 0xffffd5e6);
            int[] recycledCodes = new int["".length()];
            CodePointReader recycledReader = new CodePointReader("");
            int recycledLength = 0;
            while (recycledReader.hasNext()) {
                int cp = recycledReader.next();
                CharMapper mapper = CharMapper.of(cp);
                int index = mapper.toIndex(cp);
                short[] keys = KeyTable.VALUES;
                // Additive operators bind tighter than ^, so the key-table entry is XORed with
                // (recycledShift + position). The modulo cycles through the table when the text is
                // longer than it.
                recycledCodes[recycledLength] = mapper.fromIndex(index - (keys[recycledLength % keys.length] ^ recycledShift + recycledLength));
                recycledLength++;
            }
            AppLog.debug(tag, new String(recycledCodes, 0, recycledLength));
        }
        // When skipUnbind is set, no connection is released and the flag is cleared for the next
        // destroy.
        if (!skipUnbind) {
            short typeShift = (short) (XorSource.value() ^ 0x7e5c);
            int[] typeCodes = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int cp = typeReader.next();
                CharMapper mapper = CharMapper.of(cp);
                int index = mapper.toIndex(cp);
                short[] keys = KeyTable.VALUES;
                // The table entry is XORed with twice typeShift plus the position, and the mapped
                // index is then added.
                typeCodes[typeLength] = mapper.fromIndex((keys[typeLength % keys.length] ^ typeShift + typeShift + typeLength) + index);
                typeLength++;
            }
            String unbindType = new String(typeCodes, 0, typeLength);
            // unbindService throws for a connection that is not bound. The catch turns any such
            // failure into an error log, so view destruction carries on.
            try {
                // Must release the same connection isReady bound for this sourceType:
                // thirdConnection pairs with MonitorService and secondConnection with SyncService.
                if (unbindType.equals(sourceType)) {
                    getActivity().unbindService(((DirectDataTransferPrepareActivity) handle(281745)).thirdConnection);
                    short thirdBase = (short) (XorSource.value() ^ 0x710e);
                    short thirdOffset = (short) (XorSource.value() ^ 0x55a9);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int cp = thirdReader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        // Each index is lowered by thirdBase plus the position, and then by
                        // thirdOffset.
                        thirdCodes[thirdLength] = mapper.fromIndex(mapper.toIndex(cp) - (thirdBase + thirdLength) - thirdOffset);
                        thirdLength++;
                    }
                    AppLog.debug(tag, new String(thirdCodes, 0, thirdLength));
                } else {
                    getActivity().unbindService(((DirectDataTransferPrepareActivity) handle(238401)).secondConnection);
                    short secondShift = (short) (KeySource.value() ^ 0x708e);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int cp = secondReader.next();
                        CharMapper mapper = CharMapper.of(cp);
                        secondCodes[secondLength] = mapper.fromIndex(secondShift + secondShift + secondShift + secondLength + mapper.toIndex(cp));
                        secondLength++;
                    }
                    AppLog.debug(tag, new String(secondCodes, 0, secondLength));
                }
            } catch (Exception e) {
                AppLog.error(tag, message, e);
            }
        } else {
            skipUnbind = false;
        }
        AppLog.fine(tag, message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Calls super first and ignores its result. This method returns true for every item, so
        // selection is never passed on as unhandled.
        super.onOptionsItemSelected(item);
        String prefix = PhraseDecoder.interleave("", (short) (KeySource.value() ^ 0x6f46), (short) (KeySource.value() ^ 0x7d8c));
        String message = new StringBuilder(prefix).append(item).toString();
        short tagShift = (short) (KeySource.value() ^ 0x72c7);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int cp = tagReader.next();
            CharMapper mapper = CharMapper.of(cp);
            tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagShift + tagLength));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        // Id 0 is the item added in onCreateOptionsMenu. AppCheck.check picks between the two
        // showDialog overloads; only the second passes DirectingStep.QR_CODE.
        if (item.getItemId() == 0) {
            if ((Boolean) AppCheck.check(124697)) {
                ((DirectDataTransferPrepareActivity) getActivity()).showDialog(sourceType, qrContent);
            } else {
                ((DirectDataTransferPrepareActivity) getActivity()).showDialog(sourceType, qrContent, DirectingStep.QR_CODE);
            }
        }
        short exitShift = (short) (ShiftSource.value() ^ 0x7140);
        int[] exitCodes = new int["".length()];
        CodePointReader exitReader = new CodePointReader("");
        int exitLength = 0;
        while (exitReader.hasNext()) {
            int cp = exitReader.next();
            CharMapper mapper = CharMapper.of(cp);
            exitCodes[exitLength] = mapper.fromIndex(exitShift + exitShift + exitLength + mapper.toIndex(cp));
            exitLength++;
        }
        AppLog.fine(tag, new String(exitCodes, 0, exitLength));
        return true;
    }

    @Override
    public void onResume() {
        // Sets up permissions or settings, restores the QR image and reports the screen to
        // analytics.
        String tag = TagDecoder.shift("", (short) (OffsetSource.value() ^ 0x24b0));
        short messageShift = (short) (PadSource.value() ^ 0xffff973a);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int cp = messageReader.next();
            CharMapper mapper = CharMapper.of(cp);
            messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(cp) - (messageShift + messageShift + messageShift + messageLength));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        super.onResume();
        short matchBase = (short) (XorSource.value() ^ 0x76c9);
        short matchOffset = (short) (XorSource.value() ^ 0x6454);
        int[] matchCodes = new int["".length()];
        CodePointReader matchReader = new CodePointReader("");
        int matchLength = 0;
        while (matchReader.hasNext()) {
            int cp = matchReader.next();
            CharMapper mapper = CharMapper.of(cp);
            // Each index moves by matchBase plus the position, minus matchOffset.
            matchCodes[matchLength] = mapper.fromIndex(matchBase + matchLength + mapper.toIndex(cp) - matchOffset);
            matchLength++;
        }
        String matchType = new String(matchCodes, 0, matchLength);
        // For the matching type, flag 26 chooses between a permission request and going straight
        // to isReady. Every other type first goes through the write-settings check.
        if (matchType.equals(sourceType)) {
            if (AppCheck.isItemEnabled(26)) {
                requestRequiredPermissions();
            } else {
                isReady();
            }
        } else {
            checkWriteSettings();
        }
        // Restores a QR code made earlier, since the bitmap survives while the view stays alive.
        // The follow-up handle request runs only in that case.
        if (qrBitmap != null) {
            ((ImageView) rootView.findViewById(R.id.created_qr_code_img)).setImageBitmap(qrBitmap);
            handle(167966);
        }
        // trackScreen is true when sourceType equals either of two decoded values; the second
        // value is decoded only if the first does not match.
        boolean trackScreen = matchType.equals(sourceType);
        if (!trackScreen) {
            short otherBase = (short) (DispatchKey.value() ^ 0xffffab92);
            short otherStep = (short) (DispatchKey.value() ^ 0xffff8346);
            int[] otherCodes = new int["".length()];
            CodePointReader otherReader = new CodePointReader("");
            int otherLength = 0;
            while (otherReader.hasNext()) {
                int cp = otherReader.next();
                CharMapper mapper = CharMapper.of(cp);
                otherCodes[otherLength] = mapper.fromIndex((otherLength * otherStep ^ otherBase) + mapper.toIndex(cp));
                otherLength++;
            }
            trackScreen = new String(otherCodes, 0, otherLength).equals(sourceType);
        }
        if (trackScreen) {
            // When no tracker is available yet, AnalyticsLogger.run is given the label and the
            // tracker is fetched again. If it is still null, nothing is reported.
            Tracker tracker = (Tracker) AnalyticsApplication.dispatch(514750);
            short labelBase = (short) (ShiftSource.value() ^ 0xb8c);
            short labelStep = (short) (ShiftSource.value() ^ 0xcb6);
            int[] labelCodes = new int["".length()];
            CodePointReader labelReader = new CodePointReader("");
            int labelLength = 0;
            while (labelReader.hasNext()) {
                int cp = labelReader.next();
                CharMapper mapper = CharMapper.of(cp);
                labelCodes[labelLength] = mapper.fromIndex(mapper.toIndex(cp) - (labelLength * labelStep ^ labelBase));
                labelLength++;
            }
            String trackingLabel = new String(labelCodes, 0, labelLength);
            if (tracker == null) {
                AnalyticsLogger.run(352178, trackingLabel);
            }
            Tracker startTracker = (Tracker) AnalyticsApplication.dispatch(514750);
            if (startTracker != null) {
                ((Tracker) startTracker.with(335921, trackingLabel)).with(368428, AppCheck.getConfigValue());
                AnalyticsApplication.dispatch(97573, startTracker);
            }
        }
        AppLog.fine(tag, message);
    }

    public Object handle(int code, Object... args) {
        // Thin alias of dispatch, used for every internal request code in this class.
        return dispatch(code, args);
    }

    // Routes numeric requests to this fragment's handlers; other codes go to the base class.
    public Object dispatch(int code, Object... args) {
        // Only remainder 106 sets a result, the boxed return of onOptionsItemSelected. Every other
        // handled remainder returns null.
        Boolean result = null;
        // The same reduction as handleStatic. A code and its reduced index are interchangeable
        // here, and super.dispatch receives the index.
        int index = code % (0x5404debf ^ DispatchKey.value());
        switch (index) {
            case 11:
                onPermissionGranted();
                break;
            case 12:
                onTokenRemoved((String) args[0]);
                break;
            case 13:
                setSkipUnbind((Boolean) args[0]);
                break;
            case 14:
                setPendingBind((Boolean) args[0]);
                break;
            case 95:
                onCreateOptionsMenu((Menu) args[0], (MenuInflater) args[1]);
                break;
            case 99:
                onDestroyView();
                break;
            case 106:
                result = onOptionsItemSelected((MenuItem) args[0]);
                break;
            case 113:
                onResume();
                break;
            case 192:
                isReady();
                break;
            case 193:
                requestRequiredPermissions();
                break;
            case 194:
                checkWriteSettings();
                break;
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    /**
     * Does nothing while the activity reports itself busy. Otherwise AppCheck.check with the
     * activity decides between binding through isReady and ending preparation.
     */
    private void onPermissionGranted() {
        short tagBase = (short) (MaskSource.value() ^ 0xffffdb3d);
        short tagOffset = (short) (MaskSource.value() ^ 0xffffe59e);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int cp = tagReader.next();
            CharMapper mapper = CharMapper.of(cp);
            tagCodes[tagLength] = mapper.fromIndex(tagBase + tagLength + mapper.toIndex(cp) - tagOffset);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        short messageBase = (short) (DispatchKey.value() ^ 0xffffb958);
        short messageStep = (short) (DispatchKey.value() ^ 0xffff9dc4);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int cp = messageReader.next();
            CharMapper mapper = CharMapper.of(cp);
            // Each index is raised by (position * messageStep) ^ messageBase.
            messageCodes[messageLength] = mapper.fromIndex((messageLength * messageStep ^ messageBase) + mapper.toIndex(cp));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        if (!((DirectDataTransferPrepareActivity) getActivity()).isBusy()) {
            if ((Boolean) AppCheck.check(287231, getActivity())) {
                isReady();
            } else {
                ((DirectDataTransferPrepareActivity) getActivity()).finishPreparation();
            }
        }
        AppLog.fine(tag, message);
    }

    /**
     * Each token the service reports as done is removed from pendingTokens. Only when the last one
     * goes does this read the activity's status pair, draw the QR code, start the WifiController
     * and warn about a damaged SSID.
     */
    private void onTokenRemoved(String token) {
        short matchBase = (short) (MaskSource.value() ^ 0xffff94d3);
        short matchStep = (short) (MaskSource.value() ^ 0xffffd47f);
        int[] matchCodes = new int["".length()];
        CodePointReader matchReader = new CodePointReader("");
        int matchLength = 0;
        while (matchReader.hasNext()) {
            int cp = matchReader.next();
            CharMapper mapper = CharMapper.of(cp);
            matchCodes[matchLength] = mapper.fromIndex(mapper.toIndex(cp) - (matchLength * matchStep ^ matchBase));
            matchLength++;
        }
        String matchPrefix = new String(matchCodes, 0, matchLength);
        // Decodes the two prefixes used for the debug line below, one for each branch of the
        // sourceType test.
        String otherPrefix = PhraseDecoder.mix("", (short) (ShiftSource.value() ^ 0x6062), (short) (ShiftSource.value() ^ 0x579d));
        String entryPrefix = KeyDecoder.mix("", (short) (ShiftSource.value() ^ 0x4de0), (short) (ShiftSource.value() ^ 0x25a9));
        String entryMessage = new StringBuilder(entryPrefix).append(token).toString();
        short tagShift = (short) (OffsetSource.value() ^ 0x1931);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int cp = tagReader.next();
            CharMapper mapper = CharMapper.of(cp);
            tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagShift + tagShift + tagLength));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, entryMessage);
        // Tokens not in the list are only logged as a warning and change no state.
        boolean contains = pendingTokens.contains(token);
        short exitShift = (short) (SaltSource.value() ^ 0xffffebd8);
        int[] exitCodes = new int["".length()];
        CodePointReader exitReader = new CodePointReader("");
        int exitLength = 0;
        while (exitReader.hasNext()) {
            int cp = exitReader.next();
            CharMapper mapper = CharMapper.of(cp);
            exitCodes[exitLength] = mapper.fromIndex((exitShift ^ exitLength) + mapper.toIndex(cp));
            exitLength++;
        }
        String exitMessage = new String(exitCodes, 0, exitLength);
        if (contains) {
            // With the plain ArrayList the field starts as, remove drops one occurrence, so a
            // duplicated token must be removed twice before the list empties.
            pendingTokens.remove(token);
            if (pendingTokens.size() == 0) {
                // The pair's first element is cast to the SSID string and its second is unboxed as
                // the broken-SSID flag.
                Pair statusPair = ((DirectDataTransferPrepareActivity) handle(281745)).getPrepareState().getStatusPair();
                String ssid = (String) statusPair.first;
                boolean isSSIDBroken = (Boolean) statusPair.second;
                String statusPrefix = TextDecoder.mix("", (short) (XorSource.value() ^ 0x62c6), (short) (XorSource.value() ^ 0x6f08));
                AppLog.debug(tag, new StringBuilder(statusPrefix).append(ssid)
                        .append(PhraseDecoder.shift("", (short) (DispatchKey.value() ^ 0xffffcc44)))
                        .append(isSSIDBroken).toString());
                // An empty or null SSID skips QR generation, but the handle request and the
                // WifiController start below still run.
                if (!TextUtils.isEmpty(ssid)) {
                    qrContent = ssid;
                    ImageView imageView = (ImageView) rootView.findViewById(R.id.created_qr_code_img);
                    try {
                        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
                        // ZXing's MARGIN hint sets the quiet-zone border width; 0 lets the code
                        // fill the image.
                        hints.put(EncodeHintType.MARGIN, 0);
                        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        if (!TextUtils.isEmpty(ssid)) {
                            // The bitmap is sized to the ImageView's current width and height, so
                            // the view's measured size decides the resolution.
                            qrBitmap = barcodeEncoder.encodeBitmap(ssid, BarcodeFormat.QR_CODE, imageView.getWidth(), imageView.getHeight(), hints);
                        }
                        imageView.setImageBitmap(qrBitmap);
                        if (qrContent != null) {
                            // Transforms qrContent with StreamCrypto, splits it on a decoded
                            // separator and keeps the first part. The result is used only in the
                            // debug line below.
                            String centerText = (String) StreamCrypto.process(297999, qrContent);
                            short separatorShift = (short) (DispatchKey.value() ^ 0xffff9330);
                            int[] separatorCodes = new int["".length()];
                            CodePointReader separatorReader = new CodePointReader("");
                            int separatorLength = 0;
                            while (separatorReader.hasNext()) {
                                int cp = separatorReader.next();
                                CharMapper mapper = CharMapper.of(cp);
                                int index = mapper.toIndex(cp);
                                short[] keys = KeyTable.VALUES;
                                separatorCodes[separatorLength] = mapper.fromIndex(index - (keys[separatorLength % keys.length] ^ separatorShift + separatorLength));
                                separatorLength++;
                            }
                            String strSSID = centerText.split(new String(separatorCodes, 0, separatorLength))[0];
                            if (TextDecoder.mask("", (short) (KeySource.value() ^ 0x5619)).equals(sourceType)) {
                                AppLog.debug(tag, new StringBuilder(matchPrefix).append(strSSID).toString());
                            } else {
                                AppLog.debug(tag, new StringBuilder(otherPrefix).append(strSSID).toString());
                            }
                        }
                    } catch (WriterException e) {
                        // The error is logged and one handle request is made before the method
                        // exits by throwing.
                        AppLog.error(tag, exitMessage, e);
                        handle(346760);
                        AppLog.fine(tag, LabelDecoder.interleave("",
                                (short) (DispatchKey.value() ^ 0xffff9fc2), (short) (DispatchKey.value() ^ 0xffff9ead)));
                        short errorShift = (short) (ShiftSource.value() ^ 0x6c25);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int cp = errorReader.next();
                            CharMapper mapper = CharMapper.of(cp);
                            errorCodes[errorLength] = mapper.fromIndex(errorShift + errorShift + errorShift + errorLength + mapper.toIndex(cp));
                            errorLength++;
                        }
                        // Wraps the WriterException in an unchecked AndroidRuntimeException, so
                        // the remaining steps, including the WifiController start, do not run.
                        throw new AndroidRuntimeException(new String(errorCodes, 0, errorLength), e);
                    }
                }
                handle(178802);
                // Starts a WifiController for the activity returned by handle, in
                // BackupMode.DEFAULT.
                new WifiController((DirectDataTransferPrepareActivity) handle(417195), BackupMode.DEFAULT).invoke(124643);
                // The damaged-SSID dialog is shown after the controller starts, without a
                // callback.
                if (isSSIDBroken) {
                    ((DirectDataTransferPrepareActivity) handle(444285))
                            .showDialogMessage(getString(R.string.dialog_alert_damaged_ssid), false, null);
                }
            } else {
                AppLog.debug(tag, PhraseDecoder.interleave("",
                        (short) (SaltSource.value() ^ 0xffffeda7), (short) (SaltSource.value() ^ 0xffff8e33)));
            }
        } else {
            AppLog.warn(tag, MessageDecoder.shift("", (short) (OffsetSource.value() ^ 0x1671)));
        }
        AppLog.fine(tag, exitMessage);
    }

    /**
     * Logs the new value, then stores it for onDestroyView to read.
     */
    private void setSkipUnbind(boolean value) {
        String prefix = PhraseDecoder.mix("", (short) (MaskSource.value() ^ 0xffff9008), (short) (MaskSource.value() ^ 0xffff9265));
        String message = new StringBuilder(prefix).append(value).toString();
        String tag = KeyDecoder.mix("", (short) (OffsetSource.value() ^ 0x4391), (short) (OffsetSource.value() ^ 0x16a));
        AppLog.trace(tag, message);
        skipUnbind = value;
        AppLog.fine(tag, LabelDecoder.shift("", (short) (MaskSource.value() ^ 0xffffbbb9)));
    }

    /**
     * Logs the new value, then stores it. It only has an effect on a later onCreateView.
     */
    private void setPendingBind(boolean value) {
        short prefixShift = (short) (OffsetSource.value() ^ 0x7831);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int cp = prefixReader.next();
            CharMapper mapper = CharMapper.of(cp);
            prefixCodes[prefixLength] = mapper.fromIndex((prefixShift ^ prefixLength) + mapper.toIndex(cp));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        String message = new StringBuilder(prefix).append(value).toString();
        String tag = TextDecoder.mix("", (short) (SaltSource.value() ^ 0xffffff5c), (short) (SaltSource.value() ^ 0xffff85e0));
        AppLog.trace(tag, message);
        pendingBind = value;
        AppLog.fine(tag, PhraseDecoder.shift("", (short) (ShiftSource.value() ^ 0x423a)));
    }

    /**
     * Requests nothing if the activity already reports ready. Otherwise flag 33 picks the CURRENT
     * or LEGACY permission group, and Objects.requireNonNull throws if the map has no entry for
     * it.
     */
    private void requestRequiredPermissions() {
        short tagShift = (short) (SaltSource.value() ^ 0xffffa4fc);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int cp = tagReader.next();
            CharMapper mapper = CharMapper.of(cp);
            tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagShift ^ tagLength));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        String message = NameDecoder.shift("", (short) (KeySource.value() ^ 0x39d6));
        AppLog.trace(tag, message);
        if (!((DirectDataTransferPrepareActivity) getActivity()).isReady()) {
            ArrayList permissions = new ArrayList<>();
            if (AppCheck.isItemEnabled(33)) {
                permissions.addAll(Objects.requireNonNull(PermissionGroups.PERMISSIONS.get(PermissionType.CURRENT)));
            } else {
                permissions.addAll(Objects.requireNonNull(PermissionGroups.PERMISSIONS.get(PermissionType.LEGACY)));
            }
            // Uses request code 256. The follow-up handle request runs only when the activity's
            // call returns true.
            if (((DirectDataTransferPrepareActivity) getActivity()).requestPermissionsIfNeeded(permissions, 256)) {
                handle(232985);
            }
        }
        AppLog.fine(tag, message);
    }

    /**
     * Checks whether this app may change system settings. If it may not, it opens the grant screen
     * for this package. If it may, it continues like onResume does, to the permission request or
     * to isReady.
     */
    private void checkWriteSettings() {
        String tag = TextDecoder.mask("", (short) (OffsetSource.value() ^ 0x6689));
        String message = LabelDecoder.interleave("", (short) (DispatchKey.value() ^ 0xffffa737),
                (short) (DispatchKey.value() ^ 0xffffbeeb));
        AppLog.trace(tag, message);
        // When the user comes back from the settings screen, onResume runs again and repeats this
        // check.
        if (!Settings.System.canWrite(getActivity())) {
            String action = MessageDecoder.mask("", (short) (MaskSource.value() ^ 0xffffa861));
            Intent intent = new Intent(action);
            String uriPrefix = PhraseDecoder.interleave("", (short) (MaskSource.value() ^ 0xffff9b7f),
                    (short) (MaskSource.value() ^ 0xffffc8e4));
            // The data URI is a decoded prefix followed by the package name, so the settings
            // screen opens for this app.
            intent.setData(Uri.parse(new StringBuilder(uriPrefix).append(getActivity().getPackageName()).toString()));
            // Needed to start an activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                SettingsGuard.prepare();
            } catch (Exception e) {
                // a failure here must not keep the settings screen from opening
            }
            startActivity(intent);
        } else if (AppCheck.isItemEnabled(29)) {
            requestRequiredPermissions();
        } else {
            isReady();
        }
        AppLog.fine(tag, message);
    }

    /**
     * Binds the source-type service only on the first call after onCreateView. bindingStarted is
     * set before binding, so even a failed bind is not retried until the view is recreated.
     */
    private void isReady() {
        String prefix = PhraseDecoder.mix("", (short) (XorSource.value() ^ 0x313b), (short) (XorSource.value() ^ 0x3945));
        String message = new StringBuilder(prefix).append(bindingStarted).toString();
        short tagBase = (short) (PadSource.value() ^ 0xfffff2ab);
        short tagStep = (short) (PadSource.value() ^ 0xffffe6b6);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int cp = tagReader.next();
            CharMapper mapper = CharMapper.of(cp);
            int index = mapper.toIndex(cp);
            short[] keys = KeyTable.VALUES;
            tagCodes[tagLength] = mapper.fromIndex(index - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagBase));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        boolean started = bindingStarted;
        short exitShift = (short) (OffsetSource.value() ^ 0x3e4);
        int[] exitCodes = new int["".length()];
        CodePointReader exitReader = new CodePointReader("");
        int exitLength = 0;
        while (exitReader.hasNext()) {
            int cp = exitReader.next();
            CharMapper mapper = CharMapper.of(cp);
            exitCodes[exitLength] = mapper.fromIndex(mapper.toIndex(cp) - (exitShift + exitShift + exitLength));
            exitLength++;
        }
        String exitMessage = new String(exitCodes, 0, exitLength);
        if (!started) {
            bindingStarted = true;
            handle(503884);
            // pendingTokens gets a new MessageList tied to this fragment before bindService, so
            // leftover tokens from an earlier binding do not count.
            pendingTokens = new MessageList(this);
            // MonitorService pairs with thirdConnection and SyncService with secondConnection.
            // onDestroyView has to release the same pairing.
            if (sourceType.equals(MessageDecoder.rotate("", (short) (ShiftSource.value() ^ 0x1a8b)))) {
                try {
                    // BIND_AUTO_CREATE creates the service if it is not running. Any exception is
                    // only logged.
                    getActivity().bindService(new Intent(getActivity(), MonitorService.class),
                            ((DirectDataTransferPrepareActivity) handle(482211)).thirdConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception e) {
                    AppLog.error(tag, exitMessage, e);
                }
            } else {
                try {
                    getActivity().bindService(new Intent(getActivity(), SyncService.class),
                            ((DirectDataTransferPrepareActivity) handle(373851)).secondConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception e) {
                    AppLog.error(tag, exitMessage, e);
                }
            }
        } else {
            // A repeated call while binding has started only logs a debug line.
            AppLog.debug(tag, TextDecoder.mix("", (short) (KeySource.value() ^ 0x426a), (short) (KeySource.value() ^ 0x577d)));
        }
        AppLog.fine(tag, exitMessage);
    }
}
