/*
 * Base fragment for the direct-data screens. It logs entry and exit around each step, passes a
 * title resource code and a flag to the host activity's applyTitleResource, and leaves content
 * creation to createContentView, which returns null here. All behaviour runs through handleAction,
 * a switch on the given code reduced modulo a value computed from SeedGenerator.seedInt().
 * dispatch and invoke forward to that switch, and triggerStep lets static callers reach a
 * fragment's cases. One case creates and shows a progress dialog held in progressDialog and
 * another dismisses and clears it, and the case that calls super.onResume passes the stored
 * pendingText to AnalyticsLogger.
 */
package app.backup;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;
import com.ixvano.android.sdcardbackup.view.ServiceEndedActivity;

import java.util.concurrent.CountDownLatch;

/**
 * class DirectDataFragment
 * ダイレクトデータ画面用Fragment
 */
public class DirectDataFragment extends Fragment {

    /**
     * Computed once at class load with a 16-bit key, and the (short) cast keeps only the low 16
     * bits of the mixed seed.
     */
    public static final String traceTag = BitStringUtils.decodeString(
            "", (short) (PcgRandom.getSeedInt()
            ^ (0xde44597 | 0xf21bb77b) & (~233063831 | ~-233064581)));

    /**
     * Null while no progress dialog is held, because one case creates it and another dismisses it
     * and sets the field back to null.
     */
    public ProgressDialogHelper progressDialog;

    /**
     * Final, so it is assigned exactly once, in the static block below.
     */
    public static final String prefKey;

    static {
        int seed = RandomSeeds.randomInt();
        // This bitwise select equals seed XOR 0x5a770d20, since 1517751584 is the same constant
        // written in decimal.
        int mixed = ~1517751584 & seed | ~seed & 0x5a770d20;
        int salt = MersenneTwister.nextSeedInt();
        // (salt | mixed) & (~salt | ~mixed) is salt XOR mixed, and the cast keeps its low 16 bits.
        prefKey = ReflectUtil.decodeText("", (short) ((salt | mixed) & (~salt | ~mixed)));
    }

    /**
     * Null until a case stores args[0] here, and it is read by the case that calls super.onResume.
     */
    public String pendingText = null;

    /**
     * Central switch, where the remainder of the code modulo a value computed from
     * SeedGenerator.seedInt() picks the case. Remainders with no case return null, and cases that
     * break return result, which stays null unless the case sets it.
     */
    private Object handleAction(final int action, final Object... args) {
        Object result = null;
        switch (action % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 1: {
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffd449);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffd6e1);
                // 文字列を1文字ずつ復号する
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The offset at position index is step - (key + index), so it drops by one per
                    // character; for example, key 10, step 4 and index 2 shift the code point by
                    // -8.
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + index) + step);
                    index++;
                }
                String tag = new String(codes, 0, index);
                String method = ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x826));
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                result = true;
                break;
            }
            case 2: {
                String tag = CryptoUtil2.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x3677));
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffaae8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.encode(key + index + codec.decode(codePoint));
                    index++;
                }
                String method = new String(codes, 0, index);
                AppLog.trace(tag, method);
                AppLog.fine(tag, method);
                // -1 is the value that the res != -1 checks in onCreateView and in the
                // configuration case treat as no title to apply.
                result = -1;
                break;
            }
            case 3: {
                String tag = CryptoUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0x56bf));
                String method = CodecUtils.decodeSeed("",
                        (short) (RandomSeeds.randomInt() ^ 0x4286), (short) (RandomSeeds.randomInt() ^ 0x5f79));
                AppLog.trace(tag, method);
                DirectDataActivityBase activity = (DirectDataActivityBase) getActivity();
                boolean enabled = AnalyticsApplication.getInstance().isActive();
                Intent intent;
                if (activity != null) {
                    intent = activity.getIntent();
                } else {
                    intent = null;
                }
                boolean ready = false;
                boolean booleanExtra;
                // A missing activity or intent counts as a false extra instead of failing.
                if (intent != null) {
                    short key = (short) (SeedGenerator2.nextRandomInt() ^ 0x2f3c);
                    short step = (short) (SeedGenerator2.nextRandomInt() ^ 0x2f72);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode((index * step ^ key) + codec.decode(codePoint));
                        index++;
                    }
                    // The extra's name comes from the loop above, and an absent extra reads as
                    // false.
                    booleanExtra = intent.getBooleanExtra(new String(codes, 0, index), false);
                } else {
                    booleanExtra = false;
                }
                StringBuilder builder = new StringBuilder(BackupUtils.decodeText("",
                        (short) (StateRegister.loadCachedHash() ^ 0xffff9c9b),
                        (short) (StateRegister.loadCachedHash() ^ 0xffffd052))).append(booleanExtra);
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffc57d);
                short step = (short) (PcgRandom.getSeedInt() ^ 0xffffcc29);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Because + binds before ^, the offset is keys[index % keys.length] XOR (2*key
                    // + index*step), and the modulo cycles through KeyTable.KEYS when the text is
                    // longer than the table.
                    codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index * step) + decoded);
                    index++;
                }
                AppLog.debug(tag, builder.append(new String(codes, 0, index)).append(enabled).toString());
                // ready becomes true only when the application is active and the extra is set, and
                // both branches log the same exit, so only the returned value differs.
                if (enabled && booleanExtra) {
                    AppLog.fine(tag, method);
                    ready = true;
                } else {
                    AppLog.fine(tag, method);
                }
                result = ready;
                break;
            }
            case 5:
                // The unchecked cast throws ClassCastException for a non-String argument, and
                // result stays null.
                pendingText = (String) args[0];
                break;
            case 9:
                // This is null when the fragment is not attached to an activity.
                result = getActivity();
                break;
            case 6: {
                // Unboxing a null argument throws NullPointerException before anything is logged.
                boolean command = (Boolean) args[0];
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x3818);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                    index++;
                }
                String tag = new String(codes, 0, index);
                String method = BitStringUtils.unshiftString("",
                        (short) (StateRegister.loadCachedHash() ^ 0xffffa6c9),
                        (short) (StateRegister.loadCachedHash() ^ 0xfffffdc2));
                AppLog.trace(tag, method);
                // Writes the application-wide flag that the intent-checking case reads back
                // through isActive.
                AnalyticsApplication.getInstance().setActive(command);
                AppLog.fine(tag, method);
                break;
            }
            case 7: {
                String tag = ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0x328));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffc0b0);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffff90f7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + index) + step);
                    index++;
                }
                String method = new String(codes, 0, index);
                AppLog.trace(tag, method);
                DirectDataActivityBase activity = (DirectDataActivityBase) getActivity();
                // Runs another step of this same switch before the latch is replaced.
                handleAction(330518);
                // The shared static latch is replaced before the helper call and the thread start,
                // so code run by either sees this new one-count latch.
                ActivityHelper.startLatch = new CountDownLatch(1);
                new ActivityHelper().dispatch(465949, activity);
                // The waiting happens on its own thread, so this case returns without blocking the
                // caller.
                new Thread(new ConnectionWaiter(this)).start();
                AppLog.fine(tag, method);
                break;
            }
            case 19: {
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x1196);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x7859);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.encode(key + index + codec.decode(codePoint) + step);
                    index++;
                }
                String tag = new String(codes, 0, index);
                String method = MyRandomUtils.decodeSeed("", (short) (PcgRandom.getSeedInt() ^ 0xffffae70));
                AppLog.trace(tag, method);
                ProgressDialogHelper dialog = this.progressDialog;
                // The null check makes repeated calls harmless, and clearing the field lets the
                // creating case start a fresh dialog later.
                if (dialog != null) {
                    dialog.invoke(260065);
                    this.progressDialog = null;
                }
                AppLog.fine(tag, method);
                break;
            }
            case 20: {
                String tag = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffe603));
                String method = CryptoUtil.decodeName("", (short) (PcgRandom.getSeedInt() ^ 0xffffb1d2));
                AppLog.trace(tag, method);
                DirectDataActivityBase activity = (DirectDataActivityBase) getActivity();
                (this.progressDialog = new ProgressDialogHelper(activity)).invoke(124634, DialogIcons.SPINNER);
                String message = getString(R.string.dialog_message_registering_docomo_account);
                this.progressDialog.invoke(493053, message);
                this.progressDialog.invoke(428033);
                AppLog.fine(tag, method);
                break;
            }
            case 113: {
                String tag = MyRandomUtils.decodeSeed("", (short) (SeedGenerator2.nextRandomInt() ^ 0x35a8));
                String method = CodecUtils.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffda0c));
                AppLog.trace(tag, method);
                // Fragment requires an override of onResume to reach the framework method, and
                // this is where that call is made; pendingText, possibly null, is then handed to
                // AnalyticsLogger.
                super.onResume();
                AnalyticsLogger.dispatchStatic(43363, pendingText);
                AppLog.fine(tag, method);
                break;
            }
            case 186: {
                String tag = BitStringUtils.unshiftString("",
                        (short) (StateRegister.loadCachedHash() ^ 0xffffe342),
                        (short) (StateRegister.loadCachedHash() ^ 0xffff9af0));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x53fc);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                    index++;
                }
                String method = new String(codes, 0, index);
                AppLog.trace(tag, method);
                DirectDataActivityBase activity = (DirectDataActivityBase) getActivity();
                // Exceptions from RuntimeGuard.check are caught and ignored, so
                // ServiceEndedActivity is still started from the host activity.
                Intent intent = new Intent(activity, ServiceEndedActivity.class);
                try {
                    RuntimeGuard.check();
                } catch (Exception e) {
                }
                startActivity(intent);
                AppLog.fine(tag, method);
                break;
            }
            // リソースなど、コンフィグレーションに依存したものはフラグメントのデタッチ/アタッチで対応する
            case 3707: {
                Configuration newConfig = (Configuration) args[0];
                short key = (short) (StateRegister.loadCachedHash() ^ 0xffffed63);
                short step = (short) (StateRegister.loadCachedHash() ^ 0xffffe56e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // The offset keys[index % keys.length] XOR (index*step + key) is subtracted
                    // from each decoded code point.
                    codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ index * step + key));
                    index++;
                }
                String tag = new String(codes, 0, index);
                String method = BitStringUtils.decodeString("", (short) (SeedGenerator3.getCachedSeed() ^ 0xffffbd33));
                AppLog.trace(tag, method);
                DirectDataActivityBase activity = (DirectDataActivityBase) getActivity();
                // The title code and flag both come from this same switch, and a result of -1 or a
                // missing activity skips applyTitleResource.
                int res = (Integer) dispatch(238394);
                if (res != -1 && activity != null) {
                    activity.applyTitleResource(res, (Boolean) dispatch(335917));
                }
                FragmentManager fragmentManager = getParentFragmentManager();
                try {
                    RuntimeGuard.check();
                } catch (Exception e) {
                }
                // commitAllowingStateLoss lets the detach/attach be committed even after state has
                // been saved, so this step does not throw in that case.
                fragmentManager.beginTransaction().detach(this).attach(this).commitAllowingStateLoss();
                super.onConfigurationChanged(newConfig);
                AppLog.fine(tag, method);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static entry for callers that hold a fragment in args[0], where cases 17 and 18 each run one
     * step of its handleAction, and every path returns null.
     */
    public static Object triggerStep(final int seed, final Object... args) {
        switch (seed % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 17: {
                ((DirectDataFragment) args[0]).handleAction(287173);
                break;
            }
            case 18: {
                ((DirectDataFragment) args[0]).handleAction(395700);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(final int seed, final Object... args) {
        return handleAction(seed, args);
    }

    /**
     * invoke and dispatch can be used interchangeably, since both return the switch's result
     * unchanged.
     */
    public Object invoke(final int seed, final Object... args) {
        return dispatch(seed, args);
    }

    /**
     * Hook for subclasses, and because this base returns null, onCreateView hands back a null view
     * unless a subclass overrides it.
     */
    public View createContentView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return null; // サブクラスで実装する。
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Configuration changes go into the switch with the new configuration as args[0].
        this.handleAction(101231, newConfig);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x301);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (tagKey ^ tagIndex) is added, so each position gets a different offset.
            tagCodes[tagIndex] = codec.encode((tagKey ^ tagIndex) + codec.decode(codePoint));
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        short methodKey = (short) (SeedGenerator.seedInt() ^ 0xffff9fe4);
        short methodStep = (short) (SeedGenerator.seedInt() ^ 0xffffa806);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            methodCodes[methodIndex] = codec.encode(methodKey + methodIndex + codec.decode(codePoint) + methodStep);
            methodIndex++;
        }
        String method = new String(methodCodes, 0, methodIndex);
        AppLog.trace(tag, method);

        DirectDataActivityBase act = (DirectDataActivityBase) this.getActivity();
        // Unboxing expects an Integer from the case reached, and a null result throws
        // NullPointerException.
        int res = (Integer) dispatch(59600);
        if (res != -1 && act != null) {
            act.applyTitleResource(res, (Boolean) dispatch(124615));
        }

        // The content view is created after the title is applied.
        View view = createContentView(inflater, container, savedInstanceState);

        AppLog.fine(tag, method);
        return view;
    }

    @Override
    public void onResume() {
        // super.onResume is called only inside handleAction's switch, so whether the framework
        // call happens depends on the case this code reaches.
        this.handleAction(130145);
    }
}
