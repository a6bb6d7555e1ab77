/*
 * Shows the screen that prepares a listening acoustic connection during a direct data transfer,
 * sending each lifecycle hook through one integer-keyed command handler. onCreateView,
 * onConfigurationChanged and onDestroyView forward to handleCommand, either directly or through
 * dispatch. handleCommand reduces the key by a runtime modulus and picks a case; keys it does not
 * match fall through to the parent's dispatch. rootView is set in onCreateView and read by the
 * text-update and configuration cases, so onCreateView must run before them. isReady is written by
 * one command and checked by the case that ends in super.onDestroyView, and isRanTransferActivity
 * keeps the step notice to the activity from repeating.
 */
package app.backup;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DirectDataFragment, whose dispatch receives every key this class leaves unmatched.
 */
public class ReadyListenAcousticFragment extends DirectDataFragment {
    /**
     * Assigned once in the static block below from a character mapping keyed by runtime values.
     */
    public static final String PRIVATE_TYPE;
    public static final String REALLY_PREFIX;
    public static final String STATE_KEY;
    /**
     * Holds the view returned by super.onCreateView. The cases that look up child views
     * dereference it, so they assume onCreateView has run and returned a non-null view.
     */
    public View rootView;
    /**
     * Set from a Boolean command argument. While it is false, the case that tears down the view
     * first asks the activity to updateViews.
     */
    public boolean isReady = false;
    /**
     * Guards onCreateView so applyStep(READY_LISTEN_ACOUSTIC) reaches the activity at most once
     * per fragment instance. Nothing in this class resets it, so recreating the view does not
     * repeat the notice.
     */
    public boolean isRanTransferActivity = false;

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Sends every external key through handleCommand. Unmatched keys reach super.dispatch as
        // the reduced key, not the original one.
        return handleCommand(i, objArr);
    }

    static {
        // XORs a runtime random int with a constant bit pattern. The result is combined below with
        // a cached stream value into a 16-bit key.
        int mask = SeedGenerator2.nextRandomInt() ^ (~1683901259 & 0x3d9969bc | ~1033464252 & 0x645e4b4b);
        int cached = KeyStream.getCachedInt();
        // (a | b) & (~a | ~b) equals a XOR b. For example, a=1100 and b=1010 give 1110 & 0111 =
        // 0110. So k is the low 16 bits of cached XOR mask.
        short k = (short) ((cached | mask) & (~cached | ~mask));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int code = reader.nextChar();
            CodeTable table = CodeTable.forCode(code);
            // Each output code is the table's mapped input plus 3k plus the position, so the same
            // character yields a different output at each position.
            codes[count] = table.mapOut(k + k + k + count + table.mapIn(code));
            count++;
        }
        // Only the first count entries are used, so the array length is just an upper bound.
        PRIVATE_TYPE = new String(codes, 0, count);
        // A constant mask, XORed below with a fresh session int through the same (a|b)&(~a|~b)
        // identity to form the second key.
        int prefixMask = (0x58909702 | 0x5890cfbf) & (~1485870850 | ~1485885375);
        short prefixKey = (short) (SessionSeed.nextInt() ^ (0x59cc043d | 0x59cc44ac) & (~1506542653 | ~1506559148));
        int session = SessionSeed.nextInt();
        REALLY_PREFIX = BackupUtils.decodeOffset("",
                prefixKey, (short) ((session | prefixMask) & (~session | ~prefixMask)));
        int seed = MersenneTwister.nextSeedInt();
        int stateMask = ~-2118288897 & 0x7963cb37 | ~2036583223 & 0x81bd79ff;
        // ~m & s | ~s & m is also XOR. The final STATE_KEY key is therefore seed ^ stateMask ^
        // stream, truncated to 16 bits.
        int mixed = ~stateMask & seed | ~seed & stateMask;
        int stream = KeyStream.getCachedInt();
        STATE_KEY = ReflectUtil.decodeValue("",
                (short) ((stream | mixed) & (~stream | ~mixed)));
    }

    // The command key is reduced by a runtime modulus before it is matched.
    private Object handleCommand(int key, Object... input) {
        Object output = null;
        // The divisor is 0x5404debf XOR a runtime seed. Java's % keeps the sign of the dividend,
        // so a negative key yields a non-positive k, which only the default branch can take. A
        // divisor of zero would make % throw ArithmeticException.
        int k = key % (0x5404debf ^ SeedGenerator.seedInt());
        switch (k) {
            // Logs on entry and exit under the same tag and returns the string resource id for the
            // connection title. It touches no view, so it also works before onCreateView.
            case 2: {
                short type = (short) (StateRegister.loadCachedHash() ^ 0x73a3);
                short title = (short) (StateRegister.loadCachedHash() ^ 0x60aa);
                String prefix = CryptoUtil.decodeWithKey("", type, title);
                String message = BitStringUtils.unshiftSingle("", (short) (SessionSeed.nextInt() ^ 0x45f8));
                AppLog.trace(prefix, message);
                AppLog.fine(prefix, message);
                output = R.string.ready_listen_acoustic_connection_title;
                break;
            }
            // Returns the host activity cast to DirectDataTransferPrepareActivity. It returns null
            // when the fragment is detached or is hosted by another activity type.
            case 8: {
                short j = (short) (MersenneTwister.nextSeedInt() ^ 0x3f31);
                int[] f = new int["".length()];
                CharReader m = new CharReader("");
                int l = 0;
                while (m.hasMore()) {
                    int c = m.nextChar();
                    CodeTable n = CodeTable.forCode(c);
                    f[l] = n.mapOut((j ^ l) + n.mapIn(c));
                    l++;
                }

                String h = new String(f, 0, l);
                short type2 = (short) (KeyStream.getCachedInt() ^ 0xfffff84a);
                short title2 = (short) (KeyStream.getCachedInt() ^ 0xffffbb99);
                String prefix2 = CodecUtils.decryptString("", type2, title2);
                AppLog.trace(prefix2, h);
                FragmentActivity activity = getActivity();
                output = null;
                // getActivity() returns null once the fragment is detached. In that case the
                // handler logs and leaves output null instead of casting.
                if (activity == null) {
                    short j2 = (short) (RandomSeeds.nextInt() ^ 0x7e28);
                    int[] f2 = new int["".length()];
                    CharReader m2 = new CharReader("");
                    int l2 = 0;
                    while (m2.hasMore()) {
                        int c2 = m2.nextChar();
                        CodeTable n2 = CodeTable.forCode(c2);
                        f2[l2] = n2.mapOut(n2.mapIn(c2) - (j2 ^ l2));
                        l2++;
                    }

                    AppLog.fine(prefix2, new String(f2, 0, l2));
                    break;
                }
                // The instanceof test rejects other host types, so the cast that follows cannot
                // throw ClassCastException.
                if (getActivity() instanceof DirectDataTransferPrepareActivity) {
                    AppLog.fine(prefix2, CryptoUtil2.decodeString("", (short) (SessionSeed.nextInt() ^ 0x446e)));
                    output = (DirectDataTransferPrepareActivity) getActivity();
                    break;
                }
                AppLog.fine(prefix2, CodecUtils.decryptSingle("", (short) (KeyStream.getCachedInt() ^ 0xffffbcfd)));
                break;
            }
            case 9: {
                // Unboxes input[0] as a Boolean. A missing argument throws
                // ArrayIndexOutOfBoundsException, and a null one throws NullPointerException.
                boolean b = (Boolean) input[0];
                String y = new StringBuilder(BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x3795), (short) (MersenneTwister.nextSeedInt() ^ 0x3d29))).append(b).toString();
                short type3 = (short) (RandomSeeds.nextInt() ^ 0xa4c);
                short title3 = (short) (RandomSeeds.nextInt() ^ 0x4a60);
                String prefix3 = CryptoUtil.decodeWithKey("", type3, title3);
                AppLog.trace(prefix3, y);
                // The stored flag decides later whether teardown asks the activity to refresh its
                // views.
                this.isReady = b;
                short s = (short) (SeedGenerator.seedInt() ^ 0xffffb860);
                int[] f = new int["".length()];
                CharReader m = new CharReader("");
                int l = 0;
                while (m.hasMore()) {
                    int c3 = m.nextChar();
                    CodeTable n3 = CodeTable.forCode(c3);
                    f[l] = n3.mapOut(n3.mapIn(c3) - ((s + s) + l));
                    l++;
                }

                AppLog.fine(prefix3, new String(f, 0, l));
                break;
            }
            case 13: {
                // Expects input[0] to be a view id and input[1] a string resource id, matching the
                // Integer pairs the configuration case sends.
                int i = (Integer) input[0];
                int r = (Integer) input[1];
                short s = (short) (RandomSeeds.nextInt() ^ 0x12c9);
                int[] f = new int["".length()];
                CharReader m = new CharReader("");
                int l = 0;
                while (m.hasMore()) {
                    int c4 = m.nextChar();
                    CodeTable n4 = CodeTable.forCode(c4);
                    f[l] = n4.mapOut(s + s + l + n4.mapIn(c4));
                    l++;
                }

                String h2 = new String(f, 0, l);
                String y2 = StringDecoder.decodeWith("", (short) (RandomSeeds.nextInt() ^ 0x49a7));
                AppLog.trace(h2, y2);
                // findViewById returns null for an id not in the inflated layout. The guard below
                // then skips the update, just as it does for a view that is not a TextView.
                View buttonView = this.rootView.findViewById(i);
                // getString throws Resources.NotFoundException if the resource id does not exist.
                String text = getString(r);
                if (buttonView != null && text != null && (buttonView instanceof TextView)) {
                    ((TextView) buttonView).setText(text);
                }
                AppLog.fine(h2, y2);
                break;
            }
            // Requests the transfer group's permissions through the activity with request code
            // 251. When no list is registered for the group, the request counts as already
            // granted.
            case 14: {
                short s2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff89d1);
                int[] f = new int["".length()];
                CharReader m = new CharReader("");
                int l = 0;
                while (m.hasMore()) {
                    int c5 = m.nextChar();
                    CodeTable n5 = CodeTable.forCode(c5);
                    f[l] = n5.mapOut(n5.mapIn(c5) - (((s2 + s2) + s2) + l));
                    l++;
                }

                String h3 = new String(f, 0, l);
                short type5 = (short) (StateRegister.loadCachedHash() ^ 0x6b0c);
                short title4 = (short) (StateRegister.loadCachedHash() ^ 0x206b);
                String prefix4 = CryptoUtil2.decodeWithKeys("", type5, title4);
                AppLog.trace(h3, prefix4);
                List allPermission = CalendarConfig.permissionsByGroup.get(FlagKeys.transferGroup);
                boolean result;
                if (allPermission != null) {
                    // Copies the group's list into a new ArrayList before it is handed to the
                    // activity.
                    ArrayList resultList = new ArrayList<>(allPermission);
                    result = ((DirectDataTransferPrepareActivity) getActivity()).requestPermissionsIfNeeded(resultList, 251);
                } else {
                    result = true;
                }
                // A false result means the permission request is still pending, and the case stops
                // there. Otherwise a check on the activity chooses between re-entering
                // handleCommand and calling finishPreparation.
                if (result) {
                    FragmentActivity activity = getActivity();
                    if ((Boolean) AppCheck.invoke2(124621, activity)) {
                        // This call passes no arguments, so whichever case the key reaches must
                        // not read input.
                        handleCommand(401119);
                    } else {
                        ((DirectDataTransferPrepareActivity) activity).finishPreparation();
                    }
                }
                AppLog.fine(h3, prefix4);
                break;
            }
            case 99: {
                short s3 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff937);
                short s4 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff832d);
                int[] f = new int["".length()];
                CharReader m = new CharReader("");
                int l = 0;
                while (m.hasMore()) {
                    int c6 = m.nextChar();
                    CodeTable n6 = CodeTable.forCode(c6);
                    f[l] = n6.mapOut(((l * s4) ^ s3) + n6.mapIn(c6));
                    l++;
                }

                String k2 = new String(f, 0, l);
                short s5 = (short) (SeedGenerator.seedInt() ^ 0xffffcd7d);
                short s6 = (short) (SeedGenerator.seedInt() ^ 0xffffe27f);
                int[] f2 = new int["".length()];
                CharReader m2 = new CharReader("");
                int l2 = 0;
                while (m2.hasMore()) {
                    int c7 = m2.nextChar();
                    CodeTable n7 = CodeTable.forCode(c7);
                    f2[l2] = n7.mapOut(n7.mapIn(c7) - ((l2 * s6) ^ s5));
                    l2++;
                }

                String h4 = new String(f2, 0, l2);
                AppLog.trace(k2, h4);
                // Unless isReady was set, the case fetches the activity through dispatch and asks
                // it to updateViews before teardown.
                if (!this.isReady) {
                    ((DirectDataTransferPrepareActivity) dispatch(487628, new Object[0])).updateViews();
                }
                // super.onDestroyView runs on both branches, so the parent's teardown happens
                // whatever isReady holds.
                super.onDestroyView();
                AppLog.fine(k2, h4);
                break;
            }
            case 187: {
                short s7 = (short) (MersenneTwister.nextSeedInt() ^ 0x149f);
                short s8 = (short) (MersenneTwister.nextSeedInt() ^ 0x72a0);
                int[] f = new int["".length()];
                CharReader m = new CharReader("");
                int l = 0;
                while (m.hasMore()) {
                    int c8 = m.nextChar();
                    CodeTable n8 = CodeTable.forCode(c8);
                    f[l] = n8.mapOut(((l * s8) ^ s7) + n8.mapIn(c8));
                    l++;
                }

                String l2 = new String(f, 0, l);
                short s9 = (short) (StateRegister.loadCachedHash() ^ 0x3341);
                short s10 = (short) (StateRegister.loadCachedHash() ^ 0x52ae);
                int[] f2 = new int["".length()];
                CharReader m2 = new CharReader("");
                int l3 = 0;
                while (m2.hasMore()) {
                    int c9 = m2.nextChar();
                    CodeTable n9 = CodeTable.forCode(c9);
                    f2[l3] = n9.mapOut(n9.mapIn(c9) - ((l3 * s10) ^ s9));
                    l3++;
                }

                String h5 = new String(f2, 0, l3);
                AppLog.trace(l2, h5);
                dispatch(395523, true);
                // Replaces this fragment with ListenAcousticConnectionFragment inside
                // directing_prepare_root_view. The transaction is added to the back stack, so Back
                // returns to this screen.
                FragmentManager fragMan = getParentFragmentManager();
                try {
                    JobRegistry.cleanupStale();
                } catch (Exception ex) {
                }
                FragmentTransaction fragTransaction = fragMan.beginTransaction();
                ListenAcousticConnectionFragment fragment = new ListenAcousticConnectionFragment();
                String uri = BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x1b02), (short) (MersenneTwister.nextSeedInt() ^ 0x420c));
                try {
                    JobRegistry.cleanupStale();
                } catch (Exception ex) {
                }
                // The same string serves as the fragment tag and the back-stack entry name.
                // findFragmentByTag and popBackStack can therefore both locate it by that one
                // value.
                fragTransaction.replace(R.id.directing_prepare_root_view, fragment, uri);
                fragTransaction.addToBackStack(uri);
                // commitAllowingStateLoss lets the transaction proceed even after the activity has
                // saved its state. The change is then not part of the saved state and can be lost
                // on restore.
                fragTransaction.commitAllowingStateLoss();
                AppLog.fine(l2, h5);
                break;
            }
            case 3707: {
                // Casts input[0] to the new Configuration, which is handed to the parent only
                // after the views are refreshed.
                Configuration configuration = (Configuration) input[0];
                short type6 = (short) (KeyStream.getCachedInt() ^ 0xffffa3c5);
                short title5 = (short) (KeyStream.getCachedInt() ^ 0xffffcbe8);
                String prefix5 = BitStringUtils.unshiftString("", type6, title5);
                short type7 = (short) (RandomSeeds.nextInt() ^ 0x98b);
                String y3 = ReflectUtil.decodeLabel("", type7);
                AppLog.trace(prefix5, y3);
                // Re-applies the description, caution and next-button texts to the existing
                // rootView. These resources may resolve differently under the new configuration.
                handleCommand(476797, Integer.valueOf(R.id.text_ready_listen_acoustic_connection_description), Integer.valueOf(R.string.ready_listen_acoustic_connection_description_new));
                handleCommand(476797, Integer.valueOf(R.id.text_ready_listen_acoustic_connection_caution), Integer.valueOf(R.string.ready_listen_acoustic_connection_caution));
                handleCommand(476797, Integer.valueOf(R.id.button_next), Integer.valueOf(R.string.ready_listen_acoustic_connection_next));
                ((ImageView) this.rootView.findViewById(R.id.image_ready_listen_acoustic)).setImageResource(R.drawable.ready_acoustic_sound_matching);
                dispatch(254655, true);
                // The parent sees the change last, after the texts and the image are already
                // updated.
                super.onConfigurationChanged(configuration);
                AppLog.fine(prefix5, y3);
                break;
            }
            default:
                // Unmatched keys go to the parent with the reduced value k.
                output = super.dispatch(k, input);
                break;
        }
        return output;
    }

    public static Object dispatchStatic(int key, Object... input) {
        // Uses the same modulus as handleCommand. On a match, input[0] must be the fragment and a
        // no-argument command runs on it; every other key returns null.
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 12: {
                ReadyListenAcousticFragment handler = (ReadyListenAcousticFragment) input[0];
                handler.handleCommand(341348);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's result is discarded; the view this method returns comes from its own
        // inflate call.
        super.createContentView(inflater, container, savedInstanceState);
        StringBuilder sb = new StringBuilder(ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xfffff93e))).append(inflater)
                .append(CodecUtils.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe1d1),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc0ee))).append(container);
        short s = (short) (PcgRandom.getSeedInt() ^ 0xffff922d);
        int[] f = new int["".length()];
        CharReader m = new CharReader("");
        int l = 0;
        while (m.hasMore()) {
            int c = m.nextChar();
            CodeTable o = CodeTable.forCode(c);
            f[l] = o.mapOut(o.mapIn(c) - (s ^ l));
            l++;
        }

        String h = sb.append(new String(f, 0, l)).append(savedInstanceState).toString();
        String an = CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x2cb9));
        AppLog.trace(an, h);
        short s2 = (short) (RandomSeeds.nextInt() ^ 0x2619);
        int[] f2 = new int["".length()];
        CharReader m2 = new CharReader("");
        int l2 = 0;
        while (m2.hasMore()) {
            int c2 = m2.nextChar();
            CodeTable o2 = CodeTable.forCode(c2);
            int mapped = o2.mapIn(c2);
            short[] mixTable = KeyTables.mixTable;
            // Because + binds tighter than ^, the shift is mixTable entry XOR (2*s2 + l2). The
            // entry is chosen cyclically by l2 % mixTable.length.
            f2[l2] = o2.mapOut((mixTable[l2 % mixTable.length] ^ s2 + s2 + l2) + mapped);
            l2++;
        }

        AppLog.fine(an, new String(f2, 0, l2));
        // attachToRoot is false, so the view is returned unattached and the fragment framework
        // adds it to container.
        return inflater.inflate(R.layout.layout_direct_fragment_ready_listen_acoustic_connection, container, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // All handling, including any call to the parent, happens inside handleCommand with the
        // configuration as the only argument.
        handleCommand(312533, newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        short s = (short) (RandomSeeds.nextInt() ^ 0x3d76);
        short s2 = (short) (RandomSeeds.nextInt() ^ 0x575a);
        int[] f = new int["".length()];
        CharReader m = new CharReader("");
        int l = 0;
        while (m.hasMore()) {
            int c = m.nextChar();
            CodeTable o = CodeTable.forCode(c);
            f[l] = o.mapOut(o.mapIn(c) - (s + l) + s2);
            l++;
        }

        String h = new String(f, 0, l);
        StringBuilder sb = new StringBuilder(h).append(inflater);
        short s3 = (short) (PcgRandom.getSeedInt() ^ 0xffffeb7f);
        int[] f2 = new int["".length()];
        CharReader m2 = new CharReader("");
        int l2 = 0;
        while (m2.hasMore()) {
            int c2 = m2.nextChar();
            CodeTable o2 = CodeTable.forCode(c2);
            f2[l2] = o2.mapOut(o2.mapIn(c2) - (s3 + l2));
            l2++;
        }

        String h2 = sb.append(new String(f2, 0, l2)).append(container)
                .append(CryptoUtil.decodeSingle("", (short) (RandomSeeds.nextInt() ^ 0x4b55))).append(savedInstanceState)
                .toString();
        String an = StringDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 0x5382));
        AppLog.trace(an, h2);
        dispatch(5423, CodecUtils.decryptSimple("", (short) (RandomSeeds.nextInt() ^ 0x3335)));
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // rootView is assigned even when the parent returns null. The later cases that dereference
        // it rely on a non-null view.
        this.rootView = onCreateView;
        if (onCreateView != null) {
            // The next button is treated as a TextView. If the id is missing from the layout, no
            // listener is installed.
            TextView nextButton = (TextView) onCreateView.findViewById(R.id.button_next);
            if (nextButton != null) {
                // ClickHandler receives this fragment, so clicks can route back into its commands.
                nextButton.setOnClickListener(new ClickHandler(this));
            }
        }
        // Reads the current SyncMode from a shared holder; only DIRECT_TRANSFER allows the step
        // notice.
        boolean isDefaultMode = ((SyncMode) StackHolder.getInstance().invoke(222142)) == SyncMode.DIRECT_TRANSFER;
        // All three conditions must hold: the notice has not been sent yet, the mode is direct
        // transfer, and the AppCheck query returns false.
        if (!this.isRanTransferActivity && isDefaultMode && !((Boolean) AppCheck.invoke2(124697))) {
            ((DirectDataTransferPrepareActivity) getActivity()).applyStep(DirectingStep.READY_LISTEN_ACOUSTIC);
            // Set after applyStep, so recreating the view within the same fragment instance skips
            // the notice.
            this.isRanTransferActivity = true;
        }
        short s6 = (short) (MersenneTwister.nextSeedInt() ^ 0x4a93);
        short s7 = (short) (MersenneTwister.nextSeedInt() ^ 0x4701);
        int[] f3 = new int["".length()];
        CharReader m3 = new CharReader("");
        int i3 = 0;
        while (m3.hasMore()) {
            int c3 = m3.nextChar();
            CodeTable o3 = CodeTable.forCode(c3);
            f3[i3] = o3.mapOut(s6 + i3 + o3.mapIn(c3) - s7);
            i3++;
        }

        String text2 = new String(f3, 0, i3);
        AppLog.fine(an, new StringBuilder(text2).append(this.rootView).toString());
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Delegates entirely to handleCommand. The only call to super.onDestroyView in this class
        // sits inside one of its cases.
        handleCommand(509391);
    }
}
