/*
 * Reacts to broadcasts for the direct-transfer preparation screen: it compares the intent's action
 * with a chain of strings computed at run time and drives the owning activity to match. All of the
 * receive logic sits in case 2 of handleReceive. It writes a trace log first, then one matching
 * branch updates activity state, shows or dismisses a WifiDirectHelpDialog, or swaps a fragment
 * into the root container, and every path ends with a fine-level log. The receiver keeps only the
 * activity reference; pending intents, flags, dialogs and the back stack live in that activity and
 * its FragmentManager.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

import java.io.Serializable;

/**
 * Handles broadcasts for one DirectDataTransferPrepareActivity; onReceive and dispatch both route
 * into the private handleReceive, which returns null on every path.
 */
public class DirectTransferReceiver2 extends BroadcastReceiver {

    /**
     * The owning screen; every branch reads or changes its state, calls its methods or uses its
     * FragmentManager, so the receiver is tied to this activity's lifetime.
     */
    public final DirectDataTransferPrepareActivity activity;

    /**
     * Stores the activity the receiver drives; nothing else is set up here.
     */
    public DirectTransferReceiver2(DirectDataTransferPrepareActivity context) {
        this.activity = context;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // Passes a fixed action code plus the context and intent as varargs; handleReceive reads
        // them back as args[0] and args[1].
        handleReceive(200468, context, intent);
    }

    /**
     * Chooses a case from the remainder of action modulo a value computed from SeedGenerator. Only
     * remainder 2 does any work; any other remainder returns null at once.
     */
    private Object handleReceive(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Receive path; expects args[0] to be a Context and args[1] an Intent, in that order,
            // as onReceive passes them.
            case 2:
                Context context = (Context) args[0];
                final Intent intent = (Intent) args[1];
                // Casting to short keeps only the low 16 bits, and the value is sign-extended when
                // used in int arithmetic, so the seed can be negative.
                short tagSeed = (short) (SeedGenerator.seedInt() ^ 0xffffafbc);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    // Shifts each code by three times the seed plus its position, e.g. seed 5,
                    // index 2, code 100 gives 100 + 15 + 2 = 117, then maps it back through the
                    // same CharMapper.
                    tagCodes[tagLength] = mapper.fromCode(tagSeed + tagSeed + tagSeed + tagLength + mapper.toCode(code));
                    tagLength++;
                }
                // Only the first tagLength slots are used, so the String takes that count rather
                // than the whole array.
                String traceTag = new String(tagCodes, 0, tagLength);
                // The message shift uses a seed and a separate offset, both drawn from PcgRandom
                // and cut to 16 bits.
                short messageSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffadd6);
                short messageOffset = (short) (PcgRandom.getSeedInt() ^ 0xffffdbd4);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int code = messageCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    // Subtracts seed plus index and adds the offset, e.g. code 100, seed 10,
                    // offset 4, index 1 gives 100 - 11 + 4 = 93.
                    messageCodes[messageLength] = mapper.fromCode(mapper.toCode(code) - (messageSeed + messageLength) + messageOffset);
                    messageLength++;
                }
                String traceMessage = new String(messageCodes, 0, messageLength);
                // The trace is written before any action check, so each broadcast is logged once
                // on entry; the same tag and message are logged again at fine level on the way
                // out.
                AppLog.trace(traceTag, traceMessage);
                // Requires the broadcast to carry an action, because equals is called on
                // getAction() directly here and in every later branch.
                boolean actionMatched = intent.getAction().equals(StringCipher.decrypt("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffa2a3)));
                short dialogTagSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x5190);
                int[] dialogTagCodes = new int["".length()];
                CharCursor dialogTagCursor = new CharCursor("");
                int dialogTagLength = 0;
                while (dialogTagCursor.hasNext()) {
                    int code = dialogTagCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    // The dialog tag uses twice the seed plus the index; the resulting tag finds
                    // the help dialog in the first two branches and in the checks of the else
                    // chain.
                    dialogTagCodes[dialogTagLength] = mapper.fromCode(dialogTagSeed + dialogTagSeed + dialogTagLength + mapper.toCode(code));
                    dialogTagLength++;
                }
                String dialogTag = new String(dialogTagCodes, 0, dialogTagLength);
                // First action: a transfer result that decides which fragment replaces the
                // preparation view.
                if (actionMatched) {
                    // Updates activity state through accessField before the step changes, so the
                    // step and dialog below see the new state.
                    DirectDataTransferPrepareActivity.accessField(525803, this.activity);
                    // Switches the activity to the PREPARING step and shows its dialog, passing
                    // two strings read from the activity and the same step.
                    this.activity.applyStep(DirectingStep.PREPARING);
                    this.activity.showDialog((String) DirectDataTransferPrepareActivity.accessField(238654, this.activity),
                            (String) DirectDataTransferPrepareActivity.accessField(412031, this.activity),
                            DirectingStep.PREPARING);
                    short codeKeySeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe4a2);
                    int[] codeKeyCodes = new int["".length()];
                    CharCursor codeKeyCursor = new CharCursor("");
                    int codeKeyLength = 0;
                    while (codeKeyCursor.hasNext()) {
                        int code = codeKeyCursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        // Key shift is seed plus index, e.g. seed 7, index 3, code 100 gives 110.
                        codeKeyCodes[codeKeyLength] = mapper.fromCode(codeKeySeed + codeKeyLength + mapper.toCode(code));
                        codeKeyLength++;
                    }
                    // Read with a default of 1, so an intent without this extra takes the default
                    // into the comparisons below.
                    int mac_address = intent.getIntExtra(new String(codeKeyCodes, 0, codeKeyLength), 1);
                    // Result code extra, also defaulting to 1 when absent.
                    int resultCode = intent.getIntExtra(TextCipher.decrypt("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffde28)), 1);
                    // Restore flag defaults to false, so an intent without it is handled by the
                    // non-restore checks.
                    boolean is_data_restore_method = intent.getBooleanExtra(CodeCipher.decryptPair("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc3bf),
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff95e)),
                            false);
                    // Key of the Serializable extra, used both when handing data to the activity
                    // and when filling the select fragment's bundle.
                    String extra_data2 = NameCipher.decryptPair("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffe8bb),
                            (short) (SeedGenerator.seedInt() ^ 0xffffcfcb));
                    // Restore path runs only when the flag is set and the result code equals the
                    // value ActionLookup.primary returns; any other mix falls to the else branch.
                    if (is_data_restore_method && resultCode == ((Integer) ActionLookup.primary.dispatch(476785)).intValue()) {
                        // Finds the dialog by the tag built earlier; the steps below run only if
                        // that dialog is still attached.
                        WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog) this.activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
                        if (helpDialog != null) {
                            // Dismissing with state loss allowed avoids an exception when the
                            // broadcast arrives after the activity has saved its state.
                            helpDialog.dismissAllowingStateLoss();
                            // Hands the intent's Serializable extra to the activity; the result is
                            // kept in a local.
                            Serializable data = (Serializable) DirectDataTransferPrepareActivity.accessField(179058, this.activity,
                                    intent.getSerializableExtra(extra_data2));
                            // A Boolean read from the activity picks which of two accessField
                            // updates follows.
                            boolean first_sign_in = ((Boolean) DirectDataTransferPrepareActivity.accessField(146551, this.activity)).booleanValue();
                            if (first_sign_in) {
                                DirectDataTransferPrepareActivity.accessField(466214, this.activity);
                            } else {
                                DirectDataTransferPrepareActivity.accessField(379527, this.activity, true);
                            }
                        }
                    } else {
                        // Shared tag for the wait fragment's transaction and its back-stack entry
                        // in both wait branches.
                        String tag_wake_lock = TagCipher.decryptPair("",
                                (short) (SplitMixRandom.nextInt() ^ 0x6f87),
                                (short) (SplitMixRandom.nextInt() ^ 0x7e06));
                        // Non-restore case whose first extra equals the value ActionLookup.primary
                        // returns; it shows the wait fragment with both flags true.
                        if (!is_data_restore_method && mac_address == ((Integer) ActionLookup.primary.dispatch(10837)).intValue()) {
                            // Wait fragment built through dispatchStatic with the deliver title
                            // and two flags; the second branch passes false as the last flag.
                            WaitTransferFragment waitFragment = (WaitTransferFragment) WaitTransferFragment.dispatchStatic(498468,
                                    R.string.deliver_title_new, true, true);
                            FragmentManager fm = this.activity.getSupportFragmentManager();
                            try {
                                // Any exception from trackAccess is swallowed, so the fragment
                                // transaction still goes ahead.
                                TableAction.trackAccess();
                            } catch (Exception e) {}
                            FragmentTransaction transaction = fm.beginTransaction();
                            try {
                                TableAction.trackAccess();
                            } catch (Exception e) {}
                            // Replaces whatever fills the preparation root view; the back-stack
                            // entry lets Back return to the previous content.
                            transaction.replace(R.id.directing_prepare_root_view, waitFragment,
                                    tag_wake_lock);
                            transaction.addToBackStack(tag_wake_lock);
                            // Commit allowing state loss, so a broadcast received while the
                            // activity is stopped does not throw; the change may be lost if the
                            // state is restored.
                            transaction.commitAllowingStateLoss();
                            // Updates activity state once the wait fragment is committed; the
                            // second wait branch makes the same call.
                            DirectDataTransferPrepareActivity.accessField(179062, this.activity);
                        } else {
                            // Tag for the help dialog in this branch and the one after it,
                            // separate from the dialog tag used elsewhere.
                            String helpDialogTag = LabelCipher.decryptPair("",
                                    (short) (SeedHolder.currentSeed() ^ 0x4e03),
                                    (short) (SeedHolder.currentSeed() ^ 0x7df3));
                            // Second non-restore case, matched against ActionLookup.secondary; it
                            // dismisses the help dialog first, then shows the wait fragment with
                            // the last flag false.
                            if (!is_data_restore_method && mac_address == ((Integer) ActionLookup.secondary.dispatch(200467)).intValue()) {
                                WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog) this.activity.getSupportFragmentManager().findFragmentByTag(helpDialogTag);
                                if (helpDialog != null) {
                                    helpDialog.dismissAllowingStateLoss();
                                }
                                WaitTransferFragment waitFragment = (WaitTransferFragment) WaitTransferFragment.dispatchStatic(498468,
                                        R.string.deliver_title_new, true, false);
                                FragmentManager fm2 = this.activity.getSupportFragmentManager();
                                try {
                                    TableAction.trackAccess();
                                } catch (Exception e) {}
                                FragmentTransaction transaction = fm2.beginTransaction();
                                try {
                                    TableAction.trackAccess();
                                } catch (Exception e) {}
                                transaction.replace(R.id.directing_prepare_root_view, waitFragment,
                                        tag_wake_lock);
                                transaction.addToBackStack(tag_wake_lock);
                                transaction.commitAllowingStateLoss();
                                DirectDataTransferPrepareActivity.accessField(179062, this.activity);
                            } else {
                                // Fallback for every other result: dismiss the help dialog if
                                // present, then let the user pick data in
                                // DirectDataSelectFragment.
                                WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog) this.activity.getSupportFragmentManager().findFragmentByTag(helpDialogTag);
                                if (helpDialog != null) {
                                    helpDialog.dismissAllowingStateLoss();
                                }
                                // The fragment gets its input only from the arguments bundle set
                                // before the commit.
                                DirectDataSelectFragment fragment = new DirectDataSelectFragment();
                                Bundle bundle = new Bundle();
                                // Copies the same Serializable extra into the bundle under a key
                                // computed at run time.
                                bundle.putSerializable(KeyCipher.decryptPair("",
                                        (short) (RandomSeeds.randomInt() ^ 0x1519),
                                        (short) (RandomSeeds.randomInt() ^ 0x9b1)), intent.getSerializableExtra(extra_data2));
                                // Int argument for the select fragment, obtained from
                                // ActionLookup.secondary.
                                int selectArgument = (Integer) ActionLookup.secondary.dispatch(292573);
                                short argKeySeed = (short) (RandomSeeds.randomInt() ^ 0x7247);
                                int[] argKeyCodes = new int["".length()];
                                CharCursor argKeyCursor = new CharCursor("");
                                int argKeyLength = 0;
                                while (argKeyCursor.hasNext()) {
                                    int code = argKeyCursor.next();
                                    CharMapper mapper = CharMapper.of(code);
                                    // Subtracts twice the seed plus the index, e.g. code 100, seed
                                    // 10, index 2 gives 100 - 22 = 78.
                                    argKeyCodes[argKeyLength] = mapper.fromCode(mapper.toCode(code) - (argKeySeed + argKeySeed + argKeyLength));
                                    argKeyLength++;
                                }
                                // Arguments must be set before the transaction commits; setting
                                // them after the fragment is added throws.
                                bundle.putInt(new String(argKeyCodes, 0, argKeyLength), selectArgument);
                                fragment.setArguments(bundle);
                                FragmentManager fm3 = this.activity.getSupportFragmentManager();
                                try {
                                    TableAction.trackAccess();
                                } catch (Exception e) {}
                                FragmentTransaction transaction = fm3.beginTransaction();
                                short selectTagSeed = (short) (SeedGenerator.seedInt() ^ 0xffffa34e);
                                int[] selectTagCodes = new int["".length()];
                                CharCursor selectTagCursor = new CharCursor("");
                                int selectTagLength = 0;
                                while (selectTagCursor.hasNext()) {
                                    int code = selectTagCursor.next();
                                    CharMapper mapper = CharMapper.of(code);
                                    // Shift is seed XOR index, added to the code; e.g. seed 6,
                                    // index 3 gives 5, so code 100 becomes 105.
                                    selectTagCodes[selectTagLength] = mapper.fromCode((selectTagSeed ^ selectTagLength) + mapper.toCode(code));
                                    selectTagLength++;
                                }
                                String selectTag = new String(selectTagCodes, 0, selectTagLength);
                                try {
                                    TableAction.trackAccess();
                                } catch (Exception e) {}
                                // The select fragment replaces the root view and is pushed on the
                                // back stack under its own tag.
                                transaction.replace(R.id.directing_prepare_root_view, fragment,
                                        selectTag);
                                transaction.addToBackStack(selectTag);
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    }
                } else if (intent.getAction().equals(TextCipher.decryptPair("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffd41a),
                        (short) (KeyStream.getCachedInt() ^ 0xffffda91)))) {
                    // Second action: dismiss the help dialog if shown, pass the action to the
                    // activity and show it as a notice.
                    WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog) this.activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
                    if (helpDialog != null) {
                        helpDialog.dismissAllowingStateLoss();
                    }
                    String stringExtra = (String) DirectDataTransferPrepareActivity.accessField(173620, this.activity, intent.getAction());
                    // showNotice receives the raw action string and true.
                    this.activity.showNotice(intent.getAction(), true);
                } else {
                    // Else chain: each step compares the action with a string computed at run time
                    // and stops at the first match.
                    String receivedAction = intent.getAction();
                    short checkSeed = (short) (SeedGenerator.seedInt() ^ 0xffffe47c);
                    int[] checkCodes = new int["".length()];
                    CharCursor checkCursor = new CharCursor("");
                    int checkLength = 0;
                    while (checkCursor.hasNext()) {
                        int code = checkCursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        checkCodes[checkLength] = mapper.fromCode(mapper.toCode(code) - (checkSeed ^ checkLength));
                        checkLength++;
                    }
                    // On a match the PREPARING step and dialog always show; the help dialog is
                    // dismissed and the notice shown only if that dialog is present.
                    if (receivedAction.equals(new String(checkCodes, 0, checkLength))) {
                        this.activity.applyStep(DirectingStep.PREPARING);
                        this.activity.showDialog((String) DirectDataTransferPrepareActivity.accessField(238654, this.activity),
                                (String) DirectDataTransferPrepareActivity.accessField(412031, this.activity), DirectingStep.PREPARING);
                        WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog) this.activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
                        if (helpDialog != null) {
                            helpDialog.dismissAllowingStateLoss();
                            String stringExtra2 = (String) DirectDataTransferPrepareActivity.accessField(173620, this.activity, intent.getAction());
                            this.activity.showNotice(intent.getAction(), true);
                        }
                    } else if (intent.getAction().equals(CodeCipher.decrypt("",
                            (short) (RandomSeeds.randomInt() ^ 0x5346)))) {
                        // Same handling as the previous match, for a different action.
                        this.activity.applyStep(DirectingStep.PREPARING);
                        this.activity.showDialog((String) DirectDataTransferPrepareActivity.accessField(238654, this.activity),
                                (String) DirectDataTransferPrepareActivity.accessField(412031, this.activity), DirectingStep.PREPARING);
                        // Notice is shown only when the help dialog is found, so without it the
                        // broadcast leaves just the PREPARING dialog.
                        WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog) this.activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
                        if (helpDialog != null) {
                            helpDialog.dismissAllowingStateLoss();
                            String stringExtra3 = (String) DirectDataTransferPrepareActivity.accessField(173620, this.activity, intent.getAction());
                            this.activity.showNotice(intent.getAction(), true);
                        }
                    } else {
                        String actionToCheck = intent.getAction();
                        short maskSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe932);
                        int[] maskCodes = new int["".length()];
                        CharCursor maskCursor = new CharCursor("");
                        int maskLength = 0;
                        while (maskCursor.hasNext()) {
                            int code = maskCursor.next();
                            CharMapper mapper = CharMapper.of(code);
                            int value = mapper.toCode(code);
                            short[] masks = MaskTable.masks;
                            // Because + binds tighter than ^, the shift is mask XOR (2 * seed +
                            // index); masks cycle, so with 4 masks index 5 uses masks[1].
                            maskCodes[maskLength] = mapper.fromCode((masks[maskLength % masks.length] ^ maskSeed + maskSeed + maskLength) + value);
                            maskLength++;
                        }
                        // On this match the help dialog is told to update through dispatch rather
                        // than dismissed.
                        if (actionToCheck.equals(new String(maskCodes, 0, maskLength))) {
                            this.activity.applyStep(DirectingStep.PREPARING);
                            this.activity.showDialog((String) DirectDataTransferPrepareActivity.accessField(238654, this.activity),
                                    (String) DirectDataTransferPrepareActivity.accessField(412031, this.activity), DirectingStep.PREPARING);
                            WifiDirectHelpDialog helpDialog = (WifiDirectHelpDialog) this.activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
                            if (helpDialog != null) {
                                helpDialog.dispatch(363192);
                            }
                        } else {
                            // When the action equals either of these two strings, the whole block
                            // is skipped and control goes to the QR code lookup below.
                            if (!intent.getAction().equals(NameCipher.decryptPairAlt("",
                                    (short) (SeedGenerator.seedInt() ^ 0xffff8d6c),
                                    (short) (SeedGenerator.seedInt() ^ 0xffff86d4)))
                                    && !intent.getAction().equals(StringCipher.decryptAlt("",
                                    (short) (SeedGenerator.seedInt() ^ 0xffff956f)))) {
                                String statusAction = intent.getAction();
                                short statusSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd9ea);
                                short statusOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc52c);
                                int[] statusCodes = new int["".length()];
                                CharCursor statusCursor = new CharCursor("");
                                int statusLength = 0;
                                while (statusCursor.hasNext()) {
                                    int code = statusCursor.next();
                                    CharMapper mapper = CharMapper.of(code);
                                    statusCodes[statusLength] = mapper.fromCode(mapper.toCode(code) - (statusSeed + statusLength) + statusOffset);
                                    statusLength++;
                                }
                                // An equal status string skips every check below and goes on to
                                // the QR code lookup; anything else continues to the service,
                                // resume and cancel checks.
                                if (!statusAction.equals(new String(statusCodes, 0, statusLength))) {
                                    String serviceAction = intent.getAction();
                                    short serviceSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe0b9);
                                    int[] serviceCodes = new int["".length()];
                                    CharCursor serviceCursor = new CharCursor("");
                                    int serviceLength = 0;
                                    while (serviceCursor.hasNext()) {
                                        int code = serviceCursor.next();
                                        CharMapper mapper = CharMapper.of(code);
                                        serviceCodes[serviceLength] = mapper.fromCode(mapper.toCode(code) - (serviceSeed + serviceLength));
                                        serviceLength++;
                                    }
                                    // Service action: each check below returns early, so at most
                                    // one of them acts.
                                    if (serviceAction.equals(new String(serviceCodes, 0, serviceLength))) {
                                        // Runs once per activity flag; the flag is set to true
                                        // right after, so a repeated broadcast only logs.
                                        if (!((Boolean) DirectDataTransferPrepareActivity.accessField(76099, this.activity)).booleanValue()) {
                                            ((Boolean) DirectDataTransferPrepareActivity.accessField(32756, this.activity, true)).booleanValue();
                                            // Below API level 26 the start is always scheduled;
                                            // from 26 on only when deferredStart is false.
                                            if (Build.VERSION.SDK_INT < 26 || !this.activity.deferredStart) {
                                                this.activity.scheduleStart();
                                            }
                                            short screenSeed = (short) (PcgRandom.getSeedInt() ^ 0xffff9fba);
                                            int[] screenCodes = new int["".length()];
                                            CharCursor screenCursor = new CharCursor("");
                                            int screenLength = 0;
                                            while (screenCursor.hasNext()) {
                                                int code = screenCursor.next();
                                                CharMapper mapper = CharMapper.of(code);
                                                screenCodes[screenLength] = mapper.fromCode(screenSeed + screenSeed + screenLength + mapper.toCode(code));
                                                screenLength++;
                                            }
                                            // Shows the service screen with a string computed from
                                            // a PcgRandom seed, shifted by twice the seed plus the
                                            // index.
                                            this.activity.showServiceScreen(new String(screenCodes, 0, screenLength));
                                        }
                                        // Each early return repeats the closing fine log so the
                                        // log pairs with the trace on entry.
                                        AppLog.fine(traceTag, traceMessage);
                                        return null;
                                    }
                                    String resumeAction = intent.getAction();
                                    short resumeSeed = (short) (SplitMixRandom.nextInt() ^ 0x2285);
                                    int[] resumeCodes = new int["".length()];
                                    CharCursor resumeCursor = new CharCursor("");
                                    int resumeLength = 0;
                                    while (resumeCursor.hasNext()) {
                                        int code = resumeCursor.next();
                                        CharMapper mapper = CharMapper.of(code);
                                        resumeCodes[resumeLength] = mapper.fromCode(resumeSeed + resumeLength + mapper.toCode(code));
                                        resumeLength++;
                                    }
                                    // Resume action: acts only while the activity is paused and no
                                    // pendingIntent3 is stored.
                                    if (resumeAction.equals(new String(resumeCodes, 0, resumeLength))) {
                                        if (this.activity.paused && DirectDataTransferPrepareActivity.pendingIntent3 == null) {
                                            // The progress helper is read twice through
                                            // accessField; dispatch runs only if it is non-null.
                                            if (((ProgressDialogHelper) DirectDataTransferPrepareActivity.accessField(92355, this.activity)) != null) {
                                                ((ProgressDialogHelper) DirectDataTransferPrepareActivity.accessField(92355, this.activity)).dispatch(341335);
                                            }
                                            // Both branches need the activity flag to be false. A
                                            // logged-in user restarts the flow with the stored
                                            // flag set to false; otherwise it is set to true.
                                            if (this.activity.isLoggedIn() && !((Boolean) DirectDataTransferPrepareActivity.accessField(119446, this.activity)).booleanValue()) {
                                                ((Boolean) DirectDataTransferPrepareActivity.accessField(406601, this.activity, false)).booleanValue();
                                                DirectDataTransferPrepareActivity directDataTransferPrepareActivity = this.activity;
                                                directDataTransferPrepareActivity.restartFlow();
                                            } else if (!this.activity.isLoggedIn() && !((Boolean) DirectDataTransferPrepareActivity.accessField(119446, this.activity)).booleanValue()) {
                                                ((Boolean) DirectDataTransferPrepareActivity.accessField(406601, this.activity, true)).booleanValue();
                                            }
                                        }
                                        AppLog.fine(traceTag, traceMessage);
                                        return null;
                                    }
                                    // If the action equals this string, the cancel and pending
                                    // checks are skipped and control jumps to the timer cancel
                                    // below.
                                    if (!intent.getAction().equals(TextCipher.decrypt("",
                                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffafcf)))) {
                                        String cancelAction = intent.getAction();
                                        short cancelSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8ce5);
                                        short cancelOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa10);
                                        int[] cancelCodes = new int["".length()];
                                        CharCursor cancelCursor = new CharCursor("");
                                        int cancelLength = 0;
                                        while (cancelCursor.hasNext()) {
                                            int code = cancelCursor.next();
                                            CharMapper mapper = CharMapper.of(code);
                                            cancelCodes[cancelLength] = mapper.fromCode(cancelSeed + cancelLength + mapper.toCode(code) - cancelOffset);
                                            cancelLength++;
                                        }
                                        // A match here also jumps to the timer cancel; other
                                        // actions reach the pending check.
                                        if (!cancelAction.equals(new String(cancelCodes, 0, cancelLength))) {
                                            String pendingAction = intent.getAction();
                                            short pendingSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x1424);
                                            short pendingStep = (short) (MersenneTwister.nextSeedInt() ^ 0x6602);
                                            int[] pendingCodes = new int["".length()];
                                            CharCursor pendingCursor = new CharCursor("");
                                            int pendingLength = 0;
                                            while (pendingCursor.hasNext()) {
                                                int code = pendingCursor.next();
                                                CharMapper mapper = CharMapper.of(code);
                                                // Since * binds tighter than ^, the shift is (index
                                                // * step) XOR seed; e.g. index 2, step 3, seed 1
                                                // gives 7.
                                                pendingCodes[pendingLength] = mapper.fromCode((pendingLength * pendingStep ^ pendingSeed) + mapper.toCode(code));
                                                pendingLength++;
                                            }
                                            if (pendingAction.equals(new String(pendingCodes, 0, pendingLength))) {
                                                // Stores this intent in the static pendingIntent3
                                                // and clears the second pending intent, so the
                                                // resume branch above stops acting until
                                                // pendingIntent3 is cleared.
                                                DirectDataTransferPrepareActivity.pendingIntent3 = intent;
                                                this.activity.setPendingIntent2(null);
                                            }
                                            AppLog.fine(traceTag, traceMessage);
                                            return null;
                                        }
                                    }
                                    // Reached by either cancel-type action: hands the intent to
                                    // the activity, then stops its timers.
                                    DirectDataTransferPrepareActivity.accessField(157374, this.activity, intent);
                                    this.activity.cancelTimers();
                                    AppLog.fine(traceTag, traceMessage);
                                    return null;
                                }
                            }
                            // QR lookup, reached when the status string matched or the action
                            // equaled one of the two strings checked at the head of this branch.
                            short qrTagSeed = (short) (RandomSeeds.randomInt() ^ 0x1c75);
                            short qrTagStep = (short) (RandomSeeds.randomInt() ^ 0x3545);
                            int[] qrTagCodes = new int["".length()];
                            CharCursor qrTagCursor = new CharCursor("");
                            int qrTagLength = 0;
                            while (qrTagCursor.hasNext()) {
                                int code = qrTagCursor.next();
                                CharMapper mapper = CharMapper.of(code);
                                // Subtracts (index * step) XOR seed, the reverse shape of the
                                // pending key.
                                qrTagCodes[qrTagLength] = mapper.fromCode(mapper.toCode(code) - (qrTagLength * qrTagStep ^ qrTagSeed));
                                qrTagLength++;
                            }
                            String __alternativeTag1 = new String(qrTagCodes, 0, qrTagLength);
                            // Passes the tag to the activity through accessField before looking up
                            // the fragment.
                            String __afTag1 = (String) DirectDataTransferPrepareActivity.accessField(76098, this.activity, __alternativeTag1);
                            FragmentManager __fm1 = this.activity.getSupportFragmentManager();
                            // The lookup needs the same tag the fragment was added with; a null
                            // result leaves the broadcast with no effect beyond logging.
                            ShowQrCodeFragment qrFragment = (ShowQrCodeFragment) __fm1.findFragmentByTag(__alternativeTag1);
                            if (qrFragment != null) {
                                // Forwards the raw action string to the QR fragment through
                                // dispatch.
                                qrFragment.dispatch(368436, intent.getAction());
                            }
                        }
                    }
                }
                // Shared exit for the branches that do not return early; logs the tag and message
                // built at entry.
                AppLog.fine(traceTag, traceMessage);
                return null;
            // Any remainder other than 2 does nothing and returns null.
            default:
                return null;
        }
    }

    /**
     * Public entry to the same switch; callers must pass an action code whose remainder selects a
     * case and arguments in that case's order, or they get null.
     */
    public Object dispatch(int action, Object... args) {
        return handleReceive(action, args);
    }
}
