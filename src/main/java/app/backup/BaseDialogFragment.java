/*
 * Base class for dialog fragments whose lifecycle overrides each forward to a private handle
 * method keyed by a numeric message id. Each lifecycle case in handle logs a trace line, calls the
 * matching superclass callback, does its own work and then logs a fine line. Fields carry state
 * between callbacks: onCreateView and the configuration-change case set needsRefresh, and the
 * resume case clears it and runs the refresh. The pause case stores the bundle from getSavedState,
 * and the resume case passes it to onRestoreState before super.onResume. On API 33 and above, the
 * back callback is registered on the dialog's back dispatcher during resume and unregistered
 * during pause.
 */
package app.backup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedCallback;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Delay in milliseconds (300) that case 194 uses when it posts the empty message to handler.
     */
    public static final long delayMillis = 300L;
    /**
     * Set once in the static initializer from a decoding call keyed by runtime seed values, so its
     * text is fixed only when the class loads.
     */
    public static final String logTag;
    public static final String logPrefix;
    /**
     * Written by case 195 from args[0]; a non-String argument fails with ClassCastException there.
     */
    public String tag = null;
    /**
     * Assigned right after super.onAttach(Context) in case 89, and passed on by case 203 to
     * invoke(455305, context); it is still null if case 203 runs before attach.
     */
    public Context context = null;
    /**
     * Set true by onCreateView and by the configuration-change case; the resume case resets it
     * before calling invoke(330688), so each setting triggers at most one refresh.
     */
    public boolean needsRefresh = false;
    /**
     * Starts as an empty Bundle; the pause case replaces it only when getSavedState returns
     * non-null, and the resume case recreates it if it is null.
     */
    public Bundle savedState = new Bundle();
    /**
     * Volatile, so a write from one thread is visible to later reads on another; written through
     * handleStatic case 201 and read back by case 188.
     */
    public volatile boolean visible = false;
    /**
     * Set true by case 194 and through handleStatic case 200, and read by case 189.
     */
    public volatile boolean dismissPending = false;
    /**
     * OwnerHandler built around this fragment; case 194 posts message 0 to it after delayMillis.
     */
    public final Handler handler;
    /**
     * Null below API 33; every use sits behind a check for SDK 33 or higher, so the null is never
     * passed to the dispatcher.
     */
    public OnBackInvokedCallback backCallback;

    static {
        // The mask values mix constants with runtime seed calls, so the keys passed to the
        // decoders are known only at class load.
        int mask = ~1475729109 & 0x761e9774 | ~1981716340 & 0x57f5d6d5;
        int seedMask = RandomSeeds.randomInt() ^ (0x58e0590 ^ 0xb2df3f4);
        logTag = ShiftDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ (mask | 0xde14b916) & (~mask | ~-569067242)),
                (short) (SeedGenerator.seedInt() ^ seedMask));
        int prefixMask = ~-1225306291 & 0x49088cec | ~1225297132 & 0xb6f74f4d;
        int seed = SeedGenerator.seedInt();
        logPrefix = CodecUtils.decryptWithKey("", (short) (~prefixMask & seed | ~seed & prefixMask),
                (short) (SeedGenerator.seedInt() ^ ((0x47f7c9cf | 0x647d8812) & (~1207421391 | ~1685948434) ^ 0xdc75adcf)));
    }

    public BaseDialogFragment() {
        this.handler = new OwnerHandler(this);
        // OnBackInvokedCallback exists only from API 33, so older devices keep a null callback.
        this.backCallback = Build.VERSION.SDK_INT >= 33 ? new BackInvokeCallback(this) : null;
    }

    /**
     * Static entry point that passes the id and arguments unchanged to handleStatic.
     */
    public static Object dispatchStatic(int messageId, Object... args) {
        return handleStatic(messageId, args);
    }

    /**
     * Cases 200 and 201 assign the Boolean in args[1] to a flag of the fragment in args[0] and
     * return the assigned value. Case 202 reads a themed color from the Context in args[0]. Any
     * other remainder returns null, and wrongly typed arguments fail with ClassCastException.
     */
    public static Object handleStatic(int messageId, Object... args) {
        Object result;
        // The case is chosen by the remainder of messageId divided by a value that is XORed with
        // SeedGenerator.seedInt() at call time, so which case an id reaches depends on that
        // runtime value.
        switch (messageId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 200:
                result = ((BaseDialogFragment) args[0]).dismissPending = (Boolean) args[1];
                break;
            case 201:
                result = ((BaseDialogFragment) args[0]).visible = (Boolean) args[1];
                break;
            case 202: {
                Context ctx = (Context) args[0];
                int colorId = (Integer) args[1];
                Resources.Theme theme = (Resources.Theme) args[2];
                result = ctx.getResources().getColor(colorId, theme);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Lifecycle work selected by message id; logs a trace line before and a fine line after each step.
    private Object handle(int messageId, Object... args) {
        // Stays null for all lifecycle cases; only cases 187 to 189 put a Boolean here.
        Boolean result = null;
        switch (messageId % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Activity-based attach path: it logs a trace line and calls super.onAttach(activity),
            // but unlike the other lifecycle cases it writes no fine line.
            case 88: {
                Activity activity = (Activity) args[0];
                String prefix = ShiftDecoder.decodeSimple("", (short) (KeyStream.getCachedInt() ^ 0x6d65));
                String message = new StringBuilder(prefix).append((String) invoke(102943))
                        .append(TextDecoder.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe260)))
                        .toString();
                AppLog.trace(TextCodec.decodeString("", (short) (SeedTable.nextSeedInt() ^ 0x58e6)), message);
                super.onAttach(activity);
                break;
            }
            case 89: {
                // Context-based attach: the trace line is logged first, then super.onAttach, then
                // the context is stored. The nested handle(130235) runs only after the store, so
                // any code it reaches can read this.context.
                Context context = (Context) args[0];
                short key = (short) (SeedCache.getSeedInt() ^ 0xffffae52);
                short offset = (short) (SeedCache.getSeedInt() ^ 0xffffbf36);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each code point is lowered by key plus its position and then by offset; for
                    // example, with key 3 and offset 1, code 100 at index 2 becomes 100 - 5 - 1 =
                    // 94.
                    codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + index) - offset);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(1));
                String suffix = BitStringUtils.decodeBits("",
                        (short) (SeedTable.nextSeedInt() ^ 0x10d9));
                String message = builder.append(suffix).toString();
                short nameKey = (short) (KeyStream.getCachedInt() ^ 0x73a7);
                short nameOffset = (short) (KeyStream.getCachedInt() ^ 0x7a95);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Unlike the prefix loop above, nameOffset is added rather than subtracted;
                    // with nameKey 3 and nameOffset 1, code 100 at index 2 becomes 100 - 5 + 1 =
                    // 96.
                    nameCodes[nameIndex] = mapper.fromCode(mapper.toCode(ch) - (nameKey + nameIndex) + nameOffset);
                    nameIndex++;
                }
                String logName = new String(nameCodes, 0, nameIndex);
                AppLog.trace(logName, message);
                super.onAttach(context);
                this.context = context;
                // Re-enters handle with no arguments; the case it reaches must not read args.
                handle(130235);
                AppLog.fine(logName, new StringBuilder(prefix).append((String) invoke(276319)).append(suffix).toString());
                break;
            }
            // View-destruction work: the superclass call sits between the trace line and the fine
            // line.
            case 99: {
                String prefix = RandomizedStrings.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0x4cd),
                        (short) (KeyStream.getCachedInt() ^ 0x7736));
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(5419));
                String suffix = ShiftDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0x5d95),
                        (short) (KeyStream.getCachedInt() ^ 0x311));
                String message = builder.append(suffix).toString();
                String logName = CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0xffff8361),
                        (short) (StateRegister.loadCachedHash() ^ 0xffffb01b));
                AppLog.trace(logName, message);
                super.onDestroyView();
                AppLog.fine(logName, new StringBuilder(prefix).append((String) invoke(178795)).append(suffix).toString());
                break;
            }
            // Pause work: super.onPause runs first, then state is saved, then the back callback is
            // removed.
            case 108: {
                String prefix = CharCodec.decodeSingle("",
                        (short) (StateRegister.loadCachedHash() ^ 0xffff9df5));
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(75853));
                String suffix = BitStringUtils.decodeValue("", (short) (SeedMixer.nextInt() ^ 0x1878));
                String message = builder.append(suffix).toString();
                String logName = TextCodec.decodePair("", (short) (SeedTable.nextSeedInt() ^ 0x28ac), (short) (SeedTable.nextSeedInt() ^ 0xb16));
                AppLog.trace(logName, message);
                super.onPause();
                // A subclass may override getSavedState; a null result keeps the bundle saved
                // earlier instead of losing it.
                Bundle bundle = getSavedState();
                if (bundle != null) {
                    savedState = bundle;
                }
                // This removes the callback that the resume case registers, so the paused dialog
                // leaves no registration on its dispatcher.
                if (Build.VERSION.SDK_INT >= 33) {
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        dialog.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
                    }
                }
                AppLog.fine(logName, new StringBuilder(prefix).append((String) invoke(438859)).append(suffix).toString());
                break;
            }
            case 113: {
                String prefix = ShiftDecoder.decodeSimple("", (short) (SeedCache.getSeedInt() ^ 0xfffff519));
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(54181));
                String suffix = TextDecoder.decodeText("", (short) (SeedMixer.nextInt() ^ 0x18a9));
                String message = builder.append(suffix).toString();
                short key = (short) (StateRegister.loadCachedHash() ^ 0xffff8e8c);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] table = KeyTable.keys;
                    // In Java, + binds tighter than ^, so each step computes table[i % length] ^
                    // (2*key + i) and then adds the code; for example, table value 5, key 1 and
                    // index 0 give 5 ^ 2 = 7 added to the code. The modulo makes the key table
                    // repeat for long inputs.
                    codes[index] = mapper.fromCode((table[index % table.length] ^ key + key + index) + code);
                    index++;
                }
                String logName = new String(codes, 0, index);
                AppLog.trace(logName, message);
                // The field is public and can be set to null from outside, so an empty Bundle
                // stands in and onRestoreState never gets null.
                if (savedState == null) {
                    savedState = new Bundle();
                }
                // Subclasses restore their state before super.onResume runs.
                onRestoreState(savedState);
                super.onResume();
                if (needsRefresh) {
                    // The flag is cleared before the refresh call, so a refresh that sets it again
                    // is not lost and one setting does not cause two refreshes.
                    needsRefresh = false;
                    invoke(330688);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        AppLog.debug(logName,
                                new StringBuilder(prefix).append((String) invoke(417187))
                                .append(CharCodec.decodePair("",
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdf69), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb048))).toString());
                        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT; registration
                        // happens only once a dialog exists.
                        dialog.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, backCallback);
                    }
                }
                AppLog.fine(logName, new StringBuilder(prefix).append((String) invoke(48763)).append(suffix).toString());
                break;
            }
            // Stop work: trace line, super.onStop, fine line.
            case 116: {
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbd48);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // The key is added three times plus the index; for example, key 2 at index 1
                    // adds 7 to the code.
                    codes[index] = mapper.fromCode(key + key + key + index + mapper.toCode(ch));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(227557));
                String suffix = ShiftDecoder.decodeXor("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff881),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa7d7));
                String message = builder.append(suffix).toString();
                String logName = BitStringUtils.decodeRotated("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa613));
                AppLog.trace(logName, message);
                super.onStop();
                AppLog.fine(logName, new StringBuilder(prefix).append((String) invoke(303409)).append(suffix).toString());
                break;
            }
            // Cases 187 to 189 are the only cases that return a value: false, visible and
            // dismissPending, each boxed as a Boolean.
            case 187:
                result = false;
                break;
            case 188:
                result = visible;
                break;
            case 189:
                result = dismissPending;
                break;
            // Marks the dismissal as pending, then posts an empty message with what 0 so handler
            // receives it about 300 ms later.
            case 194: {
                dismissPending = true;
                handler.sendEmptyMessageDelayed(0, BaseDialogFragment.delayMillis);
                break;
            }
            case 195:
                tag = (String) args[0];
                break;
            case 203: {
                short key = (short) (SeedGenerator.seedInt() ^ 0xffff8dbc);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Subtracts twice the key plus the index; for example, key 4 at index 1 lowers
                    // the code by 9.
                    codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + key + index));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(373843));
                short suffixKey = (short) (SeedGenerator.seedInt() ^ 0xfffffc8e);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Adds suffixKey XOR the index; for example, suffixKey 6 at index 3 adds 5.
                    suffixCodes[suffixIndex] = mapper.fromCode((suffixKey ^ suffixIndex) + mapper.toCode(ch));
                    suffixIndex++;
                }
                String suffix = new String(suffixCodes, 0, suffixIndex);
                String message = builder.append(suffix).toString();
                String logName = TextCodec.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff97a), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb3de));
                AppLog.trace(logName, message);
                invoke(455305, context);
                AppLog.fine(logName, new StringBuilder(prefix).append((String) invoke(503875)).append(suffix).toString());
                break;
            }
            // Configuration change: after the superclass call, needsRefresh is set so the next
            // resume performs the refresh.
            case 3707: {
                Configuration configuration = (Configuration) args[0];
                String prefix = BitStringUtils.decodeRotated("", (short) (SeedMixer.nextInt() ^ 0x113c));
                StringBuilder builder = new StringBuilder(prefix).append((String) invoke(130033));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa786);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Adds twice the key plus the index; for example, key 2 at index 3 adds 7.
                    codes[index] = mapper.fromCode(key + key + index + mapper.toCode(ch));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String message = builder.append(suffix).toString();
                String logName = RandomizedStrings.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0xfffffe14));
                AppLog.trace(logName, message);
                super.onConfigurationChanged(configuration);
                needsRefresh = true;
                AppLog.fine(logName, new StringBuilder(prefix).append((String) invoke(119197)).append(suffix).toString());
                break;
            }
            default:
                // A remainder that matches no case does nothing and returns null.
                return null;
        }
        return result;
    }

    /**
     * Public routes into handle; dispatch goes through invoke, so both reach the same cases.
     */
    public Object invoke(int messageId, Object... args) {
        return handle(messageId, args);
    }

    public Object dispatch(int messageId, Object... args) {
        return invoke(messageId, args);
    }

    /**
     * Hook for subclasses, empty by default; the resume case calls it with a non-null bundle
     * before super.onResume.
     */
    public void onRestoreState(Bundle savedState) {
    }

    @Override
    public final void onAttach(Activity activity) {
        handle(471454, activity);
    }

    @Override
    public final void onAttach(Context context) {
        handle(70523, context);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        handle(475073, configuration);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String prefix;
        StringBuilder builder = new StringBuilder(prefix = TextCodec.decodeKeyed("",
                (short) (RandomSeeds.randomInt() ^ 0x46b5))).append((String) invoke(352171));
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcde7);
        short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff995d);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[index] = mapper.fromCode(key + index + mapper.toCode(ch) - offset);
            index++;
        }
        String suffix = new String(codes, 0, index);
        String message = builder.append(suffix).toString();
        short nameKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffce8e);
        short nameStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbe94);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            // * binds tighter than ^, so each step adds (index * nameStep) ^ nameKey; for example,
            // index 2, step 3 and key 1 give 6 ^ 1 = 7.
            nameCodes[nameIndex] = mapper.fromCode((nameIndex * nameStep ^ nameKey) + mapper.toCode(ch));
            nameIndex++;
        }
        String logName = new String(nameCodes, 0, nameIndex);
        AppLog.trace(logName, message);
        this.needsRefresh = true;
        AppLog.fine(logName, new StringBuilder(prefix).append((String) invoke(86689)).append(suffix).toString());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        handle(70533);
    }

    @Override
    public final void onPause() {
        handle(43452);
    }

    @Override
    public void onResume() {
        handle(287267);
    }

    @Override
    public final void onStop() {
        handle(487736);
    }

    /**
     * By default returns the current field, so the pause case stores the same bundle again unless
     * a subclass returns a different one.
     */
    public Bundle getSavedState() {
        return this.savedState;
    }
}
