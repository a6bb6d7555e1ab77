package app.backup;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.ixvano.android.sdcardbackup.R;

/**
 * Base class for fragments.
 */
public abstract class BaseFragment extends Fragment {

    public static final String logTag;
    public static final String logPrefix;
    public static final String logSuffix;
    public static final String logTitle;
    public static final String logSeparator;

    // Delay of the delayed handler message in milliseconds.
    public static final long DELAY_MS = 300L;

    /**
     * Key logged when the fragment resumes.
     */
    public String pendingKey = null;

    public boolean enabled = false;

    /**
     * Context of attached activity for fragment.
     */
    public Context context = null;

    /**
     * Root view of fragment.
     */
    public View rootView = null;

    /**
     * Boolean flag for indicate fragment stopped flag.
     */
    public volatile boolean stopped = false;

    /**
     * Boolean flag for indicate that configuration changed pending.
     */
    public boolean pendingConfigChange = false;

    /**
     * Saved state values.
     */
    public Bundle savedState = new Bundle();

    /**
     * Dialog for show confirmation.
     */
    public AlertDialogHelper confirmDialog = null;

    /**
     * Dialog for show loading.
     */
    public ProgressDialogHelper loadingDialog = null;

    /**
     * Dialog for show error.
     */
    public AlertDialogHelper errorDialog = null;

    /**
     * Boolean flag set while a delayed handler message is pending.
     */
    public volatile boolean pendingRetry = false;

    /**
     * Handler for delayed task.
     */
    public final Handler uiHandler = new MessageHandler4(this);

    /**
     * Called when the fragment is attached to the activity.
     *
     * @param context Context of activity.
     */
    @Override
    public final void onAttach(Context context) {
        dispatch(108449, context);
    }

    /**
     * Called when the fragment's view is created.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String prefix;
        StringBuilder builder = new StringBuilder(prefix = StringShifter.unmask("",
                (short) (StateRegister.loadCachedHash() ^ 0x34e9))).append((String) invoke(140878));
        short suffixKey = (short) (SplitMixRandom.nextInt() ^ 0xffffb4d7);
        short suffixOffset = (short) (SplitMixRandom.nextInt() ^ 0xfffffdab);
        int[] suffixCodes = new int["".length()];
        CharReader suffixReader = new CharReader("");
        int suffixPos = 0;
        while (suffixReader.hasMore()) {
            int ch = suffixReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            suffixCodes[suffixPos] = table.mapOut(table.mapIn(ch) - (suffixKey + suffixPos) - suffixOffset);
            suffixPos++;
        }
        String suffix = new String(suffixCodes, 0, suffixPos);
        String message = builder.append(suffix).toString();
        String tag = CharDecoder.decode("", (short) (SeedSource.nextValue() ^ 0xffffe543));
        AppLog.enter(tag, message);
        invoke(395527);
        rootView = inflateContent(inflater, container, savedInstanceState);
        AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(298000)).append(suffix).toString());
        return rootView;
    }

    public abstract View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called after the fragment's view is created and before it is destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        short prefixKey = (short) (NextSeedHolder.nextSeedInt() ^ 0x7c86);
        short prefixOffset = (short) (NextSeedHolder.nextSeedInt() ^ 0x11c3);
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixPos = 0;
        while (prefixReader.hasMore()) {
            int ch = prefixReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            prefixCodes[prefixPos] = table.mapOut(prefixKey + prefixPos + table.mapIn(ch) + prefixOffset);
            prefixPos++;
        }
        String prefix = new String(prefixCodes, 0, prefixPos);
        StringBuilder builder = new StringBuilder(prefix).append((String) invoke(265492));
        short suffixKey = (short) (SplitMixRandom.nextInt() ^ 0xffff8b53);
        int[] suffixCodes = new int["".length()];
        CharReader suffixReader = new CharReader("");
        int suffixPos = 0;
        while (suffixReader.hasMore()) {
            int ch = suffixReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            suffixCodes[suffixPos] = table.mapOut(table.mapIn(ch) - (suffixKey ^ suffixPos));
            suffixPos++;
        }
        String suffix = new String(suffixCodes, 0, suffixPos);
        String message = builder.append(suffix).toString();
        String tag = TextUnmasker.unmask("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe109));
        AppLog.enter(tag, message);
        super.onViewCreated(view, bundle);
        onViewReady(view, bundle);
        AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(520138)).append(suffix).toString());
    }

    public abstract void onViewReady(View view, Bundle bundle);

    /**
     * Called when the fragment's view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        dispatch(38025);
    }

    /**
     * Called when the fragment is paused.
     */
    @Override
    public void onPause() {
        dispatch(113886);
    }

    /**
     * Called when the fragment is resumed.
     */
    @Override
    public final void onResume() {
        dispatch(330611);
    }

    /**
     * Called when the fragment is stopped.
     */
    @Override
    public final void onStop() {
        dispatch(162656);
    }

    /**
     * Called when the device configuration changes.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        dispatch(442565, configuration);
    }

    private void resetState() {
        dispatch(498665);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Save the current state of fragment.
     */
    public Bundle getSavedState() {
        return savedState;
    }

    /**
     * Restore the saved state.
     *
     * @param state Saved state.
     */
    public void onRestoreState(Bundle state) {
        // do nothing.
    }

    static {
        int tagSeed = SplitMixRandom.nextInt();
        int tagMask = ~1506219613 & tagSeed | ~tagSeed & 0x59c7165d;
        int tagRandom = SeedGenerator2.nextRandomInt();
        short tagKey = (short) (~tagMask & tagRandom | ~tagRandom & tagMask);
        int[] tagCodes = new int[""
                .length()];
        CharReader tagReader = new CharReader("");
        int tagPos = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            tagCodes[tagPos] = table.mapOut(table.mapIn(ch) - ((tagKey & tagPos) + (tagKey | tagPos)));
            tagPos = (tagPos & 1) + (tagPos | 1);
        }
        logTag = new String(tagCodes, 0, tagPos);
        int prefixMask = (0x45c2baa5 | 0xba3d2a0e) & (~1170389669 | ~-1170396658);
        int prefixSeed = SeedGenerator.seedInt();
        short prefixKey = (short) (~prefixMask & prefixSeed | ~prefixSeed & prefixMask);
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixPos = 0;
        while (prefixReader.hasMore()) {
            int ch = prefixReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int doubled = prefixKey + prefixKey;
            int sum = (doubled & prefixPos) + (doubled | prefixPos);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            prefixCodes[prefixPos] = table.mapOut(sum);
            prefixPos++;
        }
        logPrefix = new String(prefixCodes, 0, prefixPos);
        int suffixBase = 0x5b673e73 ^ 0x43486079;
        int suffixMask = (suffixBase | 0xe7d0802c) & (~suffixBase | ~-405766100);
        int suffixRandom = SeedGenerator2.nextRandomInt();
        short suffixKey = (short) (~suffixMask & suffixRandom | ~suffixRandom & suffixMask);
        int[] suffixCodes = new int[""
                .length()];
        CharReader suffixReader = new CharReader("");
        int suffixPos = 0;
        while (suffixReader.hasMore()) {
            int ch = suffixReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int offset = (suffixKey & suffixPos) + (suffixKey | suffixPos);
            suffixCodes[suffixPos] = table.mapOut((offset & code) + (offset | code));
            suffixPos = (suffixPos & 1) + (suffixPos | 1);
        }
        logSuffix = new String(suffixCodes, 0, suffixPos);
        short titleKey = (short) (SeedGenerator.seedInt() ^ (0xfdd2a02 ^ 0xf022c0be));
        int[] titleCodes = new int["".length()];
        CharReader titleReader = new CharReader("");
        int titlePos = 0;
        while (titleReader.hasMore()) {
            int ch = titleReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = (titleKey & titleKey) + (titleKey | titleKey);
            int carry = titleKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            titleCodes[titlePos] = table.mapOut(code - ((sum & titlePos) + (sum | titlePos)));
            titlePos++;
        }
        logTitle = new String(titleCodes, 0, titlePos);
        int separatorSeed = SeedGenerator.seedInt();
        int firstMask = ~-169294365 & separatorSeed | ~separatorSeed & 0xf5e8c5e3;
        int separatorRandom = SplitMixRandom.nextInt();
        int constant = ~-488553743 & 0x44d9a60a | ~1155114506 & 0xe2e142f1;
        int secondMask = ~constant & separatorRandom | ~separatorRandom & constant;
        int firstHash = StateRegister.loadCachedHash();
        short separatorKey = (short) ((firstHash | firstMask) & (~firstHash | ~firstMask));
        int secondHash = StateRegister.loadCachedHash();
        short separatorOffset = (short) ((secondHash | secondMask) & (~secondHash | ~secondMask));
        int[] separatorCodes = new int["".length()];
        CharReader separatorReader = new CharReader("");
        int separatorPos = 0;
        while (separatorReader.hasMore()) {
            int ch = separatorReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            separatorCodes[separatorPos] = table.mapOut((separatorKey & separatorPos) + (separatorKey | separatorPos)
                    + table.mapIn(ch) - separatorOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = separatorPos ^ carry;
                carry = (separatorPos & carry) << 1;
                separatorPos = partial;
            }
        }
        logSeparator = new String(separatorCodes, 0, separatorPos);
    }

    /**
     * Runs the fragment work selected by the given id.
     */
    private Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                {
                    BaseFragment fragment = (BaseFragment) args[0];
                    String fragmentTag = (String) args[1];
                    String prefix = StringShifter.decode("", (short) (SplitMixRandom.nextInt() ^ 0xffffd40f),
                            (short) (SplitMixRandom.nextInt() ^ 0xffffed40));
                    String message = new StringBuilder(prefix).append((String) invoke(428032))
                            .append(TextDecoder.unmask("", (short) (StateRegister.loadCachedHash() ^ 0x74cb)))
                            .append((String) fragment.invoke(113788)).toString();
                    short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x6b21);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        tagCodes[tagPos] = table.mapOut(code - (keys[tagPos % keys.length] ^ tagKey + tagPos));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    ((FragmentController) invoke(54189)).replaceFragment(fragment, fragmentTag);
                    AppLog.exit(tag,
                            new StringBuilder(prefix).append((String) invoke(265492))
                            .append(StringShifter.unmask("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa80f))).toString());
                    break;
                }
            case 2:
                {
                    short prefixKey = (short) (SeedSource.nextValue() ^ 0xffff8ecb);
                    short prefixOffset = (short) (SeedSource.nextValue() ^ 0xffffff8a);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixPos] = table.mapOut(table.mapIn(ch) - (prefixKey + prefixPos) - prefixOffset);
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(151714));
                    short suffixKey = (short) (SeedGenerator.seedInt() ^ 0xffffe123);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        suffixCodes[suffixPos] = table.mapOut(suffixKey + suffixKey + suffixKey + suffixPos + table.mapIn(ch));
                        suffixPos++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixPos);
                    String message = builder.append(suffix).toString();
                    String tag = TextDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0x7274),
                            (short) (StateRegister.loadCachedHash() ^ 0x2435));
                    AppLog.enter(tag, message);
                    invoke(86702);
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(184222)).append(suffix).toString());
                    break;
                }
            case 3:
                {
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x1d45);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagPos] = table.mapOut(table.mapIn(ch) - (tagKey + tagPos));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    String message = StringRestorer.unmask("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa50e));
                    AppLog.enter(tag, message);
                    if (confirmDialog == null) {
                        short debugKey = (short) (RandomSeeds.randomInt() ^ 0x6a38);
                        int[] debugCodes = new int[""
                                .length()];
                        CharReader debugReader = new CharReader("");
                        int debugPos = 0;
                        while (debugReader.hasMore()) {
                            int ch = debugReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            debugCodes[debugPos] = table.mapOut(debugKey + debugPos + table.mapIn(ch));
                            debugPos++;
                        }
                        AppLog.debug(tag, new String(debugCodes, 0, debugPos));
                        confirmDialog = new AlertDialogHelper(context);
                        DialogClickListener3 confirmListener = new DialogClickListener3(this);
                        PinningDialogListener detailListener = new PinningDialogListener(this);
                        DialogCancelListener cancelListener = new DialogCancelListener(this);
                        confirmDialog.invoke(379268, (String) invoke(308838));
                        confirmDialog.invoke(27097,
                                StringShifter.restore("", (short) (RandomSeeds.randomInt() ^ 0x1c08)));
                        confirmDialog.invoke(281740, true);
                        confirmDialog.invoke(195051, cancelListener);
                        confirmDialog.invoke(363012, getString(R.string.dialog_button_ok), confirmListener);
                        confirmDialog.invoke(493043, getString(R.string.dialog_button_detail), detailListener);
                        confirmDialog.invoke(108375, getString(R.string.dialog_message_bookmark_no_exportable));
                        confirmDialog.invoke(195057, getString(R.string.dialog_title_confirmation));
                        confirmDialog.invoke(390107);
                    }
                    AppLog.exit(tag, message);
                    break;
                }
            case 4:
                {
                    String dialogMessage = (String) args[0];
                    String prefix = TextUnmasker.decode("", (short) (NextSeedHolder.nextSeedInt() ^ 0xd7b),
                            (short) (NextSeedHolder.nextSeedInt() ^ 0x1519));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(509302));
                    String suffix = StringDecoder.decode("",
                            (short) (RandomSeeds.randomInt() ^ 0x66e0), (short) (RandomSeeds.randomInt() ^ 0x7871));
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x4296);
                    short tagStep = (short) (StateRegister.loadCachedHash() ^ 0x35bc);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagPos] = table.mapOut(table.mapIn(ch) - (tagPos * tagStep ^ tagKey));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    invoke(525553);
                    (confirmDialog = new AlertDialogHelper(context)).invoke(363015, getString(R.string.dialog_title_confirmation));
                    confirmDialog.invoke(493053, dialogMessage);
                    confirmDialog.invoke(498461, getString(R.string.dialog_button_ok), new DialogDismissListener4(this));
                    confirmDialog.invoke(184216, true);
                    confirmDialog.invoke(146297);
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(411778)).append(suffix).toString());
                    break;
                }
            case 5:
                {
                    String errorMessage = (String) args[0];
                    short prefixKey = (short) (NextSeedHolder.nextSeedInt() ^ 0x378a);
                    short prefixStep = (short) (NextSeedHolder.nextSeedInt() ^ 0x663);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        prefixCodes[prefixPos] = table.mapOut((keys[prefixPos % keys.length] ^ prefixKey + prefixKey + prefixPos * prefixStep) + code);
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(400942));
                    String suffix = StringRestorer.decode("", (short) (RandomSeeds.randomInt() ^ 0x6843),
                            (short) (RandomSeeds.randomInt() ^ 0x876));
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x5e2f);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagPos] = table.mapOut(table.mapIn(ch) - (tagKey + tagKey + tagPos));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    if (errorMessage != null) {
                        AnalyticsLogger.logError(65036, errorMessage);
                    }
                    if (this.errorDialog != null) {
                        StringBuilder exitBuilder = new StringBuilder(prefix).append((String) invoke(184222));
                        short exitKey = (short) (SplitMixRandom.nextInt() ^ 0xffffd798);
                        int[] exitCodes = new int[""
                                .length()];
                        CharReader exitReader = new CharReader("");
                        int exitPos = 0;
                        while (exitReader.hasMore()) {
                            int ch = exitReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            exitCodes[exitPos] = table.mapOut((exitKey ^ exitPos) + table.mapIn(ch));
                            exitPos++;
                        }
                        AppLog.exit(tag, exitBuilder.append(new String(exitCodes, 0, exitPos)).toString());
                        break;
                    }
                    invoke(21679);
                    invoke(238400);
                    (this.errorDialog = new AlertDialogHelper(context)).invoke(189645, getString(R.string.dialog_message_fatal_error));
                    this.errorDialog.invoke(455121, getString(R.string.dialog_title_confirmation));
                    this.errorDialog.invoke(16260, getString(R.string.dialog_button_ok), new FatalErrorOkListener(this));
                    this.errorDialog.invoke(368435);
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(140878)).append(suffix).toString());
                    break;
                }
            case 6:
                {
                    String loadingMessage = (String) args[0];
                    short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x290);
                    short prefixOffset = (short) (RandomSeeds.randomInt() ^ 0x75b9);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixPos] = table.mapOut(prefixKey + prefixPos + table.mapIn(ch) + prefixOffset);
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(308836));
                    short suffixKey = (short) (PcgRandom.getSeedInt() ^ 0x8e4);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        suffixCodes[suffixPos] = table.mapOut(table.mapIn(ch) - (suffixKey ^ suffixPos));
                        suffixPos++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixPos);
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (NextSeedHolder.nextSeedInt() ^ 0x6034);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        tagCodes[tagPos] = table.mapOut(code - (keys[tagPos % keys.length] ^ tagKey + tagPos));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    invoke(254654);
                    if (this.loadingDialog == null) {
                        (this.loadingDialog = new ProgressDialogHelper(context)).invoke(43364, DialogIcons.PROGRESS);
                        this.loadingDialog.invoke(65031, loadingMessage);
                        this.loadingDialog.invoke(400943);
                    }
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(314254)).append(suffix).toString());
                    break;
                }
            case 7:
                {
                    String prefix = StringShifter.unmask("", (short) (StateRegister.loadCachedHash() ^ 0x7331));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(124624));
                    String suffix = StringDecoder.restore("", (short) (NextSeedHolder.nextSeedInt() ^ 0x4c3a),
                            (short) (NextSeedHolder.nextSeedInt() ^ 0x4488));
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x1775);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagPos] = table.mapOut(tagKey + tagKey + tagKey + tagPos + table.mapIn(ch));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    AlertDialogHelper dialog = confirmDialog;
                    if (dialog != null) {
                        dialog.invoke(243811);
                        confirmDialog = null;
                    }
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(92116)).append(suffix).toString());
                    break;
                }
            case 8:
                {
                    String prefix = TextDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0x4f18),
                            (short) (StateRegister.loadCachedHash() ^ 0x465));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(417196));
                    String suffix = CharDecoder.unmask("", (short) (SplitMixRandom.nextInt() ^ 0xfffff62d));
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x1928);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagPos] = table.mapOut(tagKey + tagKey + tagPos + table.mapIn(ch));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    ProgressDialogHelper loadingDialog = this.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.invoke(65017);
                        this.loadingDialog = null;
                    }
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(135460)).append(suffix).toString());
                    break;
                }
            case 12:
                result = pendingKey;
                break;
            case 13:
                {
                    short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0xffff9f48);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixPos] = table.mapOut(prefixKey + prefixPos + table.mapIn(ch));
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(400942));
                    String suffix = StringShifter.restore("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9122));
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffa209);
                    short tagOffset = (short) (SeedGenerator.seedInt() ^ 0xffffa063);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagPos] = table.mapOut(tagKey + tagPos + table.mapIn(ch) - tagOffset);
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    pendingConfigChange = true;
                    stopped = false;
                    pendingRetry = false;
                    invoke(16261);
                    invoke(189638);
                    dispatch(498665);
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(384688)).append(suffix).toString());
                    break;
                }
            case 14:
                {
                    short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0xffff84c3);
                    short prefixStep = (short) (SplitMixRandom.nextInt() ^ 0xffffa69e);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        prefixCodes[prefixPos] = table.mapOut(code - (keys[prefixPos % keys.length] ^ prefixPos * prefixStep + prefixKey));
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(395524));
                    String suffix = StringDecoder.unmask("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9fd2));
                    String message = builder.append(suffix).toString();
                    String tag = CharDecoder.restore("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa27));
                    AppLog.enter(tag, message);
                    ((FragmentController) invoke(368433)).goBack();
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(319672)).append(suffix).toString());
                    break;
                }
            case 19:
                {
                    short prefixKey = (short) (SeedSource.nextValue() ^ 0xffff8b66);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        prefixCodes[prefixPos] = table.mapOut((keys[prefixPos % keys.length] ^ prefixKey + prefixKey + prefixPos) + code);
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(102952));
                    short suffixKey = (short) (SplitMixRandom.nextInt() ^ 0xffffc4e3);
                    short suffixOffset = (short) (SplitMixRandom.nextInt() ^ 0xffff894f);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        suffixCodes[suffixPos] = table.mapOut(table.mapIn(ch) - (suffixKey + suffixPos) - suffixOffset);
                        suffixPos++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixPos);
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x77ed);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagPos] = table.mapOut(tagKey + tagKey + tagKey + tagPos + table.mapIn(ch));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    ((FragmentController) invoke(406359)).popBackStackToRoot();
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(422614)).append(suffix).toString());
                    break;
                }
            case 89:
                {
                    Context attachedContext = (Context) args[0];
                    String prefix = StringDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0x63c7),
                            (short) (PcgRandom.getSeedInt() ^ 0x31d9));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(130042));
                    short suffixKey = (short) (StateRegister.loadCachedHash() ^ 0x7760);
                    short suffixStep = (short) (StateRegister.loadCachedHash() ^ 0x51e7);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        suffixCodes[suffixPos] = table.mapOut(table.mapIn(ch) - (suffixPos * suffixStep ^ suffixKey));
                        suffixPos++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixPos);
                    String message = builder.append(suffix).toString();
                    String tag = TextDecoder.restore("", (short) (SeedGenerator.seedInt() ^ 0xffff9713),
                            (short) (SeedGenerator.seedInt() ^ 0xffffe269));
                    AppLog.enter(tag, message);
                    super.onAttach(attachedContext);
                    context = attachedContext;
                    dispatch(200678);
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(357598)).append(suffix).toString());
                    break;
                }
            case 99:
                {
                    short prefixKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb365);
                    short prefixOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc0f4);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixPos] = table.mapOut(table.mapIn(ch) - (prefixKey + prefixPos) + prefixOffset);
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(97534));
                    String suffix = CharDecoder.unmask("",
                            (short) (PcgRandom.getSeedInt() ^ 0x24db));
                    String message = builder.append(suffix).toString();
                    String tag = StringRestorer.unmask("", (short) (NextSeedHolder.nextSeedInt() ^ 0x265));
                    AppLog.enter(tag, message);
                    super.onDestroyView();
                    invoke(297997);
                    invoke(509300);
                    resetState();
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(43354)).append(suffix).toString());
                    break;
                }
            case 108:
                {
                    short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x5a58);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixPos] = table.mapOut(prefixKey + prefixPos + table.mapIn(ch));
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(86698));
                    short suffixKey = (short) (SeedSource.nextValue() ^ 0xffff8efb);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        suffixCodes[suffixPos] = table.mapOut(table.mapIn(ch) - (suffixKey + suffixKey + suffixKey + suffixPos));
                        suffixPos++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixPos);
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0xcba);
                    short tagOffset = (short) (RandomSeeds.randomInt() ^ 0x2ca5);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagPos] = table.mapOut(tagKey + tagPos + table.mapIn(ch) - tagOffset);
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    super.onPause();
                    Bundle bundle = getSavedState();
                    if (bundle != null) {
                        savedState = bundle;
                    }
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(433450)).append(suffix).toString());
                    break;
                }
            case 113:
                {
                    String prefix = StringDecoder.decode("", (short) (SeedSource.nextValue() ^ 0xffffb4f4),
                            (short) (SeedSource.nextValue() ^ 0xffffcf79));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(292582));
                    short suffixKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff5cc);
                    short suffixStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb60f);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        suffixCodes[suffixPos] = table.mapOut(table.mapIn(ch) - (suffixPos * suffixStep ^ suffixKey));
                        suffixPos++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixPos);
                    String message = builder.append(suffix).toString();
                    String tag = TextDecoder.restore("", (short) (SeedSource.nextValue() ^ 0xffffe48b),
                            (short) (SeedSource.nextValue() ^ 0xffffeac5));
                    AppLog.enter(tag, message);
                    // Restore state if saved.
                    if (savedState == null) {
                        savedState = new Bundle();
                    }
                    onRestoreState(savedState);
                    super.onResume();
                    stopped = false;
                    if (pendingConfigChange) {
                        pendingConfigChange = false;
                        invoke(281752);
                    }
                    AnalyticsLogger.logKey(pendingKey);
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(476794)).append(suffix).toString());
                    break;
                }
            case 116:
                {
                    short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0x5519);
                    short prefixStep = (short) (StateRegister.loadCachedHash() ^ 0x410b);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        prefixCodes[prefixPos] = table.mapOut(code - (keys[prefixPos % keys.length] ^ prefixPos * prefixStep + prefixKey));
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(162550));
                    String suffix = StringDecoder.unmask("", (short) (SplitMixRandom.nextInt() ^ 0xffff87ca));
                    String message = builder.append(suffix).toString();
                    String tag = CharDecoder.restore("",
                            (short) (PcgRandom.getSeedInt() ^ 0x92f));
                    AppLog.enter(tag, message);
                    super.onStop();
                    stopped = true;
                    if (uiHandler.hasMessages(0)) {
                        uiHandler.removeMessages(0);
                        pendingRetry = false;
                        stopped = false;
                    }
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(368434)).append(suffix).toString());
                    break;
                }
            case 186:
                enabled = (Boolean) args[0];
                break;
            case 188:
                pendingKey = (String) args[0];
                break;
            case 189:
                {
                    int viewId = (Integer) args[0];
                    int visibility = (Integer) args[1];
                    String prefix = TextDecoder.decode("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff838f), (short) (SeedGenerator.seedInt() ^ 0xffffa3ab));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(276328));
                    short middleKey = (short) (StateRegister.loadCachedHash() ^ 0x60df);
                    int[] middleCodes = new int["".length()];
                    CharReader middleReader = new CharReader("");
                    int middlePos = 0;
                    while (middleReader.hasMore()) {
                        int ch = middleReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        middleCodes[middlePos] = table.mapOut(table.mapIn(ch) - (middleKey + middlePos));
                        middlePos++;
                    }
                    String message = builder.append(new String(middleCodes, 0, middlePos)).append(viewId)
                            .append(StringRestorer.unmask("", (short) (PcgRandom.getSeedInt() ^ 0x25b3))).append(visibility)
                            .toString();
                    String tag = TextRestorer.unmask("", (short) (SeedSource.nextValue() ^ 0xffffdb38));
                    AppLog.enter(tag, message);
                    ((FragmentController) invoke(32517)).showTitleWithIcon(viewId, visibility);
                    AppLog.exit(tag,
                            new StringBuilder(prefix).append((String) invoke(65026))
                            .append(StringShifter.restore("", (short) (SplitMixRandom.nextInt() ^ 0xfffffef0)))
                            .toString());
                    break;
                }
            case 190:
                {
                    int viewId = (Integer) args[0];
                    boolean visible = (Boolean) args[1];
                    short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0x14e2);
                    short prefixOffset = (short) (StateRegister.loadCachedHash() ^ 0x53ae);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixPos] = table.mapOut(prefixKey + prefixPos + table.mapIn(ch) - prefixOffset);
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(254656));
                    short middleKey = (short) (StateRegister.loadCachedHash() ^ 0x7043);
                    short middleStep = (short) (StateRegister.loadCachedHash() ^ 0xe4a);
                    int[] middleCodes = new int[""
                            .length()];
                    CharReader middleReader = new CharReader("");
                    int middlePos = 0;
                    while (middleReader.hasMore()) {
                        int ch = middleReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        middleCodes[middlePos] = table.mapOut((middlePos * middleStep ^ middleKey) + table.mapIn(ch));
                        middlePos++;
                    }
                    String message = builder.append(new String(middleCodes, 0, middlePos)).append(visible).toString();
                    String tag = TextRestorer.decode("", (short) (NextSeedHolder.nextSeedInt() ^ 0x5e72),
                            (short) (NextSeedHolder.nextSeedInt() ^ 0x77ba));
                    AppLog.enter(tag, message);
                    ((FragmentController) invoke(59607)).showTitle(viewId, visible);
                    AppLog.exit(tag,
                            new StringBuilder(prefix).append((String) invoke(487630))
                            .append(TextDecoder.restore("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca90),
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbf84))).toString());
                    break;
                }
            case 191:
                {
                    int viewId = (Integer) args[0];
                    boolean visible = (Boolean) args[1];
                    int extraValue = (Integer) args[2];
                    View.OnClickListener listener = (View.OnClickListener) args[3];
                    short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0xffffdc58);
                    short prefixStep = (short) (SplitMixRandom.nextInt() ^ 0xffffe283);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        prefixCodes[prefixPos] = table.mapOut(code - (keys[prefixPos % keys.length] ^ prefixPos * prefixStep + prefixKey));
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    String message = new StringBuilder(prefix).append((String) invoke(270910))
                            .append(StringDecoder.unmask("",
                            (short) (SeedSource.nextValue() ^ 0xffffa444))).append(visible).toString();
                    String tag = CharDecoder.restore("", (short) (SeedSource.nextValue() ^ 0xfffffc1e));
                    AppLog.enter(tag, message);
                    ((FragmentController) invoke(232983)).showTitleWithButton(viewId, visible, extraValue, listener);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(232984));
                    short suffixKey = (short) (RandomSeeds.randomInt() ^ 0x394f);
                    short suffixOffset = (short) (RandomSeeds.randomInt() ^ 0x7e31);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        suffixCodes[suffixPos] = table.mapOut(suffixKey + suffixPos + table.mapIn(ch) + suffixOffset);
                        suffixPos++;
                    }
                    AppLog.exit(tag, builder.append(new String(suffixCodes, 0, suffixPos)).toString());
                    break;
                }
            case 209:
                {
                    String prefix = StringDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x492a),
                            (short) (RandomSeeds.randomInt() ^ 0x21bd));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(335926));
                    String suffix = TextRestorer.decode("", (short) (RandomSeeds.randomInt() ^ 0x7e9b),
                            (short) (RandomSeeds.randomInt() ^ 0x3628));
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffce88);
                    short tagStep = (short) (SeedGenerator.seedInt() ^ 0xffffb572);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        tagCodes[tagPos] = table.mapOut((keys[tagPos % keys.length] ^ tagKey + tagKey + tagPos * tagStep) + code);
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.enter(tag, message);
                    AlertDialogHelper errorDialog = this.errorDialog;
                    if (errorDialog != null) {
                        errorDialog.invoke(216721);
                        this.errorDialog = null;
                    }
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(319672)).append(suffix).toString());
                    break;
                }
            case 210:
                result = stopped;
                break;
            case 211:
                result = pendingRetry;
                break;
            case 212:
                {
                    short prefixKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8c03);
                    short prefixStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa084);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = ShortTable.keys;
                        prefixCodes[prefixPos] = table.mapOut(code - (keys[prefixPos % keys.length] ^ prefixPos * prefixStep + prefixKey));
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(178804));
                    short suffixKey = (short) (SeedGenerator.seedInt() ^ 0xffffd424);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasMore()) {
                        int ch = suffixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        suffixCodes[suffixPos] = table.mapOut(table.mapIn(ch) - (suffixKey + suffixKey + suffixPos));
                        suffixPos++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixPos);
                    String message = builder.append(suffix).toString();
                    String tag = CharDecoder.restore("",
                            (short) (NextSeedHolder.nextSeedInt() ^ 0x6a71));
                    AppLog.enter(tag, message);
                    invoke(319682, context);
                    OnBackPressedCallback callback = (OnBackPressedCallback) invoke(363017);
                    if (callback != null) {
                        getActivity().getOnBackPressedDispatcher().addCallback(this, callback);
                    }
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(390106)).append(suffix).toString());
                    break;
                }
            case 225:
                {
                    pendingRetry = true;
                    uiHandler.sendEmptyMessageDelayed(0, DELAY_MS);
                    break;
                }
            case 3707:
                {
                    Configuration newConfig = (Configuration) args[0];
                    String prefix = StringShifter.decode("", (short) (StateRegister.loadCachedHash() ^ 0x4e04),
                            (short) (StateRegister.loadCachedHash() ^ 0x629f));
                    StringBuilder builder = new StringBuilder(prefix).append((String) invoke(249238));
                    String suffix = TextDecoder.unmask("", (short) (StateRegister.loadCachedHash() ^ 0x2625));
                    String message = builder.append(suffix).toString();
                    String tag = TextUnmasker.unmask("", (short) (SeedGenerator.seedInt() ^ 0xffffa68c));
                    AppLog.enter(tag, message);
                    super.onConfigurationChanged(newConfig);
                    pendingConfigChange = true;
                    AppLog.exit(tag, new StringBuilder(prefix).append((String) invoke(173386)).append(suffix).toString());
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int id, Object... args) {
        Boolean result = null;
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 204:
                result = ((BaseFragment) args[0]).pendingRetry = (Boolean) args[1];
                break;
            case 205:
                result = ((BaseFragment) args[0]).stopped = (Boolean) args[1];
                break;
            case 206:
                result = ((Boolean) ((BaseFragment) args[0]).dispatch(146497)).booleanValue();
                break;
            case 207:
                result = ((Boolean) ((BaseFragment) args[0]).dispatch(119406)).booleanValue();
                break;
            case 208:
                {
                    ((BaseFragment) args[0]).dispatch(374067);
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
