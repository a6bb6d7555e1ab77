/*
 * A DialogFragment that shows the Wi-Fi Direct help layout and keeps it from being closed by
 * outside touches or the back key. newInstance places a layout id and a title in the fragment
 * arguments. onCreateDialog inflates that layout into dialogView and, for the help layout, wires
 * its two image buttons. The lifecycle overrides forward to handleEvent, which routes each call by
 * the remainder of a numeric id; one of its cases registers the API 33 back callback when the
 * fragment starts and another unregisters it when it stops. onCreate combines a restored
 * saved-state flag with a host preference flag to decide whether a recreated dialog should close
 * at once.
 */
package app.backup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.DialogFragment;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;

/**
 * Wi-Fi Direct のヘルプダイアログ
 *
 */
public class WifiDirectHelpDialog extends DialogFragment
{
    /**
     * Set once in the static initializer by StringDecoder.decodeShifted, with its two shorts
     * derived from PcgRandom and SeedGenerator2 values.
     */
    public static final String TAG_SETUP;

    /**
     * Set in the static initializer by BackupUtils.decodeShifted, using keys built from PcgRandom
     * and SeedGenerator2 the same way as TAG_SETUP.
     */
    public static final String TAG_CREATE;

    /**
     * Built in the static initializer by the per-character CodeTable loop, which uses
     * KeyTable.offsets and a per-index step.
     */
    public static final String KEY_SAVED_STATE;

    /**
     * Set last in the static initializer by CodecUtils.decryptSimple, with a key derived from
     * KeyStream.getCachedInt().
     */
    public static final String TAG_LOG;

    /**
     * Assigned in onCreateDialog. handleEvent cases 186 and 189 look up child views in it, so
     * those cases depend on onCreateDialog having run first.
     */
    public View dialogView;

    /**
     * 本ダイアログを呼び出したアクティビティ
     */
    public DirectDataActivityBase host = null;

    /**
     * Android T 以降対応処理：バックキー操作のコールバック
     */
    public OnBackInvokedCallback backCallback = Build.VERSION.SDK_INT >= 33 ? new BackInvokedCallbackAdapter(this) : null;

    /**
     * 再表示された場合は onCreate で直接ダイアログを dismiss する
     *
     * @param savedInstanceState 保存状態情報
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // methodName and p2 are logged by AppLog.trace on entry and by AppLog.fine on exit, so
        // they bracket the body of the method.
        String methodName =
                StringDecoder.decode("", (short) (SeedTable.getInt() ^ 0x58cc));
        String p2 =
                BitStringUtils.unshiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffaf06));
        AppLog.trace(methodName, p2);

        // The superclass restores fragment state before this method reads the saved bundle or the
        // host flags.
        super.onCreate(savedInstanceState);
        // ダイアログ外をタッチしたり戻るボタンでクローズさせない設定
        setCancelable(false);

        // host is set only when the activity is a DirectDataActivityBase; for any other activity
        // it keeps its null default.
        if (getActivity() instanceof DirectDataActivityBase) {
            this.host = ((DirectDataActivityBase) getActivity());
        }

        // On a first creation there is no saved bundle, so isStateSaved stays false. After
        // recreation it takes the boolean stored under the key built below, defaulting to false
        // when that key is absent.
        boolean isStateSaved = false;
        if (savedInstanceState != null) {
            // Builds the bundle key one character at a time: each code is mapped in through its
            // CodeTable, shifted by key + index - key2, and mapped back out.
            short key = (short) (PcgRandom.getSeedInt() ^ 0xffff8079);
            short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffff9a2d);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasMore()) {
                int code = reader.nextChar();
                CodeTable table = CodeTable.forCode(code);
                codes[count] = table.mapOut(key + count + table.mapIn(code) - key2);
                count++;
            }
            isStateSaved = savedInstanceState.getBoolean(new String(codes, 0, count), false);
        }
        // fromClass is the preference key passed to readPrefFlag and to markCompleted. In this
        // loop each character is shifted by (index * key2) XOR key.
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffe90c);
        short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffe61e);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int code = reader.nextChar();
            CodeTable table = CodeTable.forCode(code);
            codes[count] = table.mapOut((count * key2 ^ key) + table.mapIn(code));
            count++;
        }
        String fromClass = new String(codes, 0, count);
        // hasDisused only feeds the debug log below; the dismissal test calls readPrefFlag again
        // with the same key.
        boolean hasDisused = this.host.readPrefFlag(fromClass);
        // toClass becomes the leading text of the debug line. Each character is shifted down by
        // (index * key4) XOR key3.
        short key3 = (short) (SeedTable.getInt() ^ 0x42c1);
        short key4 = (short) (SeedTable.getInt() ^ 0x59a3);
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int count2 = 0;
        while (reader2.hasMore()) {
            int code = reader2.nextChar();
            CodeTable table = CodeTable.forCode(code);
            codes2[count2] = table.mapOut(table.mapIn(code) - (count2 * key4 ^ key3));
            count2++;
        }
        String toClass = new String(codes2, 0, count2);

        // Logs toClass, then isStateSaved, then a separator from BackupUtils.decodeShifted, then
        // hasDisused.
        AppLog.debug(methodName,
                new StringBuilder(toClass).append(isStateSaved)
                        .append(BackupUtils.decodeShifted("", (short) (SeedTable.getInt() ^ 0x19ab),
                                (short) (SeedTable.getInt() ^ 0x4c8)))
                        .append(hasDisused).toString());
        // Closes the dialog right away only when all three hold: a host is present, the host's
        // flag for fromClass is set, and the fragment is being recreated from saved state.
        // dismissAllowingStateLoss does not throw when fragment state has already been saved.
        if (this.host != null && this.host.readPrefFlag(fromClass) && isStateSaved) {
            dismissAllowingStateLoss();
        } else {
            // In all other cases the host records fromClass through markCompleted, using the key
            // just read with readPrefFlag.
            this.host.markCompleted(fromClass);
        }

        AppLog.fine(methodName, p2);
    }

    /**
     * ライフサイクルメソッド：onStart
     */
    @Override
    public void onStart()
    {
        // super.onStart is not called here; it is called only inside case 115 of handleEvent,
        // together with the back-callback registration.
        handleEvent(520243);
    }

    /**
     * ライフサイクルメソッド：onStop
     */
    @Override
    public void onStop()
    {
        // super.onStop is not called here; it is called only inside case 116 of handleEvent, which
        // also unregisters the back callback.
        handleEvent(357704);
    }

    /**
     * ライフサイクルメソッド：onDestroy
     */
    @Override
    public void onDestroy()
    {
        // super.onDestroy is not called here; it is called only inside case 97 of handleEvent,
        // before a host preference is reset.
        handleEvent(341431);
    }

    /**
     * 番号に応じた処理を振り分ける
     */
    private Object handleEvent(int methodId, Object... args)
    {
        // Only case 1 sets bool, to TRUE. Every other handled case returns null, and an unmatched
        // remainder also returns null without doing anything.
        Boolean bool = null;
        // The divisor is 0x5404debf XOR SeedGenerator.seedInt(), so which case runs depends on
        // that runtime value as well as on methodId.
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Case 1 shows the add_option_back_cancel message through MessageHelper and reports
            // TRUE to the caller.
            case 1: {
                String methodName =
                        ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffffab14));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffaa34);
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffcd3d);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(table.mapIn(code) - (key + count) + key2);
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                AppLog.trace(methodName, logMessage);
                MessageHelper.showMessage(getActivity(), getString(R.string.add_option_back_cancel));
                AppLog.fine(methodName, logMessage);
                bool = true;
                break;
            }
            // Case 97 runs the destroy work: it calls the superclass onDestroy and then asks host
            // to reset a preference.
            case 97: {
                short key = (short) (SeedCache.getInt() ^ 0x5ead);
                short key2 = (short) (SeedCache.getInt() ^ 0x2b5e);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(key + count + table.mapIn(code) + key2);
                    count++;
                }
                String methodName = new String(codes, 0, count);
                String logMessage =
                        BackupUtils.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff9333));
                AppLog.trace(methodName, logMessage);
                // The superclass teardown runs before the host preference is reset.
                super.onDestroy();
                DirectDataActivityBase activity = this.host;
                short key3 = (short) (PcgRandom.getSeedInt() ^ 0xffffd6dd);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int code = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    int value = table.mapIn(code);
                    short[] offsets = KeyTable.offsets;
                    // Java gives + priority over ^, so the subtrahend is offsets[i % len] XOR
                    // (key3 + i). For example, with four offsets, index 5 uses offsets[1] XOR
                    // (key3 + 5).
                    codes2[count2] = table.mapOut(value - (offsets[count2 % offsets.length] ^ key3 + count2));
                    count2++;
                }
                // The key built above is passed to resetPreference on the activity saved in host
                // during onCreate.
                activity.resetPreference(new String(codes2, 0, count2));
                AppLog.fine(methodName, logMessage);
                break;
            }
            // Case 115 runs the start work: it calls the superclass onStart and, on API 33 and
            // later, registers backCallback.
            case 115: {
                String methodName =
                        BackupUtils.decodePair("", (short) (SeedTable.getInt() ^ 0x1293), (short) (SeedTable.getInt() ^ 0x1166));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa3ea);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(table.mapIn(code) - (key + count));
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                AppLog.trace(methodName, logMessage);
                // The superclass runs first. The back callback is then attached to the dialog's
                // own dispatcher at default priority; if getDialog returns null, nothing is
                // registered.
                super.onStart();
                // Android T 以降対応処理：ダイアログのバックボタンを無効化にして BackInvokedCallBack リスナーを登録する。
                if (Build.VERSION.SDK_INT >= 33) {
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        dialog.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                                OnBackInvokedDispatcher.PRIORITY_DEFAULT, this.backCallback);
                    }
                }
                AppLog.fine(methodName, logMessage);
                break;
            }
            // Case 116 runs the stop work and removes the registration made in case 115.
            case 116: {
                short key = (short) (SeedValues.getInt() ^ 0x1f5a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(key + key + count + table.mapIn(code));
                    count++;
                }
                String methodName = new String(codes, 0, count);
                short key2 = (short) (SeedHolder.getInt() ^ 0x2e84);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int code = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes2[count2] = table.mapOut(key2 + count2 + table.mapIn(code));
                    count2++;
                }
                String logMessage = new String(codes2, 0, count2);
                AppLog.trace(methodName, logMessage);
                // Unregistering uses the same backCallback instance that case 115 registered, so
                // the pair matches. A null dialog skips the removal.
                super.onStop();
                // Android T 以降対応処理：ダイアログのバックボタンを有効化にして BackInvokedCallBack リスナー設定を解除する。
                if (Build.VERSION.SDK_INT >= 33) {
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        dialog.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(
                                this.backCallback);
                    }
                }
                AppLog.fine(methodName, logMessage);
                break;
            }
            // Case 186 makes the progress_content2 view inside dialogView visible; when the layout
            // has no such view, nothing changes.
            case 186: {
                String methodName =
                        BitStringUtils.unshiftString("", (short) (SeedHolder.getInt() ^ 0x2ef0));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffe69e);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0xffff8481);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(key + count + table.mapIn(code) - key2);
                    count++;
                }
                String logMessage = new String(codes, 0, count);
                AppLog.trace(methodName, logMessage);
                View fsView = this.dialogView.findViewById(R.id.progress_content2);
                if (fsView != null) {
                    fsView.setVisibility(View.VISIBLE);
                }
                AppLog.fine(methodName, logMessage);
                break;
            }
            // Case 189 expects args[0] to be a view id and args[1] a string resource id, both
            // unboxed from Integer.
            case 189: {
                int resId = (int) args[0];
                int strsId = (int) args[1];
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffc962);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut((key ^ count) + table.mapIn(code));
                    count++;
                }
                String methodName = new String(codes, 0, count);
                short key2 = (short) (SeedHolder.getInt() ^ 0x3707);
                short key3 = (short) (SeedHolder.getInt() ^ 0x3829);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int code = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes2[count2] = table.mapOut(key2 + count2 + table.mapIn(code) + key3);
                    count2++;
                }
                String p = new String(codes2, 0, count2);
                AppLog.trace(methodName, p);
                // 指定した TextView に文字列を設定する
                View editTxt = dialogView.findViewById(resId);
                String editStrings = getString(strsId);
                // The text is set only when the view exists in dialogView and is a TextView; any
                // other view type is left untouched.
                if (editTxt != null && editStrings != null && editTxt instanceof TextView) {
                    ((TextView) editTxt).setText(editStrings);
                }

                AppLog.fine(methodName, p);
                break;
            }
            // Case 3707 re-applies four texts after a configuration change and then passes the
            // change to the superclass.
            case 3707: {
                Configuration newConfig = (Configuration) args[0];
                String methodName1 =
                        ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffffbd1b));
                short key = (short) (SeedCache.getInt() ^ 0x262f);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codes[count] = table.mapOut(key + key + count + table.mapIn(code));
                    count++;
                }
                String mess = new String(codes, 0, count);
                AppLog.trace(methodName1, mess);
                // Each nested call passes a view id and a string resource id, in the same order
                // that case 189 reads them from args.
                handleEvent(444465, R.id.wifi_direct_help_warning_content1_text,
                        R.string.wifi_direct_help_dialog_content1);
                handleEvent(444465, R.id.wifi_direct_help_warning_content2_text,
                        R.string.wifi_direct_help_dialog_content2);
                // The close and display image buttons get their texts the same way as the two
                // content text views.
                handleEvent(444465, R.id.wifi_direct_help_left_red_img,
                        R.string.close);
                handleEvent(444465, R.id.wifi_direct_help_right_red_img,
                        R.string.wifi_direct_help_display_btn);

                AppLog.fine(methodName1, mess);
                // The superclass handles the configuration change only after the four texts have
                // been set.
                super.onConfigurationChanged(newConfig);
                break;
            }
            default:
                return null;
        }

        return bool;
    }

    /**
     * Builds the dialog around the layout whose id newInstance placed in the arguments. It also
     * stores the inflated view in dialogView, which later handleEvent cases use.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffff816c);
        short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffbacc);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int code = reader.nextChar();
            CodeTable table = CodeTable.forCode(code);
            int value = table.mapIn(code);
            short[] offsets = KeyTable.offsets;
            codes[count] = table.mapOut(value - (offsets[count % offsets.length] ^ count * key2 + key));
            count++;
        }
        // methodName is built with KeyTable.offsets: each character is shifted down by offsets[i %
        // len] XOR (i * key2 + key).
        String methodName = new String(codes, 0, count);

        short key3 = (short) (SeedValues.getInt() ^ 0x5bc1);
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int count2 = 0;
        while (reader2.hasMore()) {
            int code = reader2.nextChar();
            CodeTable table = CodeTable.forCode(code);
            codes2[count2] = table.mapOut(table.mapIn(code) - (key3 + key3 + count2));
            count2++;
        }
        String enterLog = new String(codes2, 0, count2);
        AppLog.trace(methodName, enterLog);

        Bundle arguments = getArguments();
        // The layout id is read from the fragment arguments under a key from
        // ReflectUtil.decodeText.
        int layoutId = arguments.getInt(
                ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff9be7)));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The view is inflated without a parent because the AlertDialog hosts it through setView.
        dialogView = inflater.inflate(layoutId, (ViewGroup)null);

        // Wi-Fi Direct ヘルプ画面の場合
        if (layoutId == R.layout.layout_direct_dialog_wifi_direct_help) {
            // 表示ボタンのクリック
            View bodyBtnLayout = dialogView.findViewById(R.id.wifi_direct_help_right_red_img);
            // The right image opens the connect action through ConnectClickHandler, which holds
            // this fragment.
            bodyBtnLayout.setOnClickListener(new ConnectClickHandler(this));

            // 閉じるボタンのクリック
            View buttonTxt = dialogView.findViewById(R.id.wifi_direct_help_left_red_img);
            // The left image dismisses the dialog through FragmentDismissListener. Layouts other
            // than the help layout get neither listener.
            buttonTxt.setOnClickListener(new FragmentDismissListener(this));
        }

        // The style is applied to the builder context's theme with force set to true, before the
        // view is attached.
        alertDialogBuilder.getContext().getTheme().applyStyle(R.style.DialogNoMinWidthStyle, true);
        alertDialogBuilder.setView(dialogView);

        // setCancelable(false) in onCreate stops the back key from cancelling the dialog, so
        // BackKeyListener6 handles the key events it receives.
        alertDialogBuilder.setOnKeyListener(new BackKeyListener6(this));
        AppLog.fine(methodName, enterLog);
        return alertDialogBuilder.create();
    }

    /**
     * ライフサイクルメソッド：onConfigurationChanged
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // super.onConfigurationChanged is called only inside case 3707 of handleEvent, after the
        // texts are refreshed.
        handleEvent(252935, newConfig);
    }

    /**
     * 保存インスタンス状態メソッド<br>
     *
     * @param outState 保存状態情報
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // methodName is built with KeyTable.offsets: each character is shifted up by offsets[i %
        // len] XOR (key + key + i).
        short key = (short) (SeedGenerator.seedInt() ^ 0xffffcae6);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int code = reader.nextChar();
            CodeTable table = CodeTable.forCode(code);
            int value = table.mapIn(code);
            short[] offsets = KeyTable.offsets;
            codes[count] = table.mapOut((offsets[count % offsets.length] ^ key + key + count) + value);
            count++;
        }
        String methodName = new String(codes, 0, count);
        String p2 =
                CodecUtils.decryptPair("", (short) (SeedHolder.getInt() ^ 0x5eb5),
                        (short) (SeedHolder.getInt() ^ 0x5a22));
        AppLog.trace(methodName, p2);

        // The superclass saves its state first; this method then adds a flag to the same bundle.
        super.onSaveInstanceState(outState);

        // Stores true under a key from ReflectUtil.decodeLabel. On recreation, onCreate reads a
        // boolean from the restored bundle to decide whether to dismiss.
        outState.putBoolean(ReflectUtil.decodeLabel("",
                (short) (SeedGenerator.seedInt() ^ 0xffffb18e)), true);

        AppLog.fine(methodName, p2);
    }

    /**
     * レイアウトIDと文字列を引数に設定したダイアログを生成する
     */
    public static Object newInstance(int methodId, Object... args) {
        // Static dispatcher: case 190 returns a configured WifiDirectHelpDialog, and any other
        // remainder returns null.
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 190: {
                // args[0] must be an Integer layout id and args[1] a String title, or the casts
                // throw.
                int layoutId = (int) args[0];
                String title = (String) args[1];
                String methodName =
                        BackupUtils.decodeText("", (short) (SeedValues.getInt() ^ 0x7663));
                String p =
                        RandomSeeds.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff9fc5));
                AppLog.trace(methodName, p);
                WifiDirectHelpDialog fragment = new WifiDirectHelpDialog();

                Bundle bundle = new Bundle();
                short key = (short) (SeedTable.getInt() ^ 0x1942);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    int value = table.mapIn(code);
                    short[] offsets = KeyTable.offsets;
                    codes[count] = table.mapOut((offsets[count % offsets.length] ^ key + key + count) + value);
                    count++;
                }
                // The layout id goes under the key built above; onCreateDialog reads the layout id
                // back from these arguments.
                bundle.putInt(new String(codes, 0, count), layoutId);
                short key2 = (short) (SeedValues.getInt() ^ 0x5839);
                short key3 = (short) (SeedValues.getInt() ^ 0x1625);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int code = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    // The title key is built by shifting each character down by (key2 + index) and
                    // then by key3.
                    codes2[count2] = table.mapOut(table.mapIn(code) - (key2 + count2) - key3);
                    count2++;
                }
                bundle.putString(new String(codes2, 0, count2), title);
                // Arguments are attached before the fragment is returned, and the framework
                // restores them when it recreates the fragment.
                fragment.setArguments(bundle);
                AppLog.fine(methodName, p);
                return fragment;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point to the private handleEvent, passing the id and arguments through
     * unchanged.
     */
    public Object dispatch(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }

    static {
        // The static initializer derives all four constants. Its bit expressions reduce to XOR: ~a
        // & b | ~b & a and (a | b) & (~a | ~b) both equal a ^ b. For example, a = 0b1100 and b =
        // 0b1010 give 0b0110.
        int seed = PcgRandom.getSeedInt();
        int mask = 0x1f2c8a25 ^ 0x153bb877;
        // setupKey is seed XOR mask, written in the ~a & b | ~b & a form.
        int setupKey = ~mask & seed | ~seed & mask;
        int setupKey2 = 0x1cd47fcc ^ 0xe32b8ca5;
        int random = SeedGenerator2.nextRandomInt();
        int random2 = SeedGenerator2.nextRandomInt();
        // Each short is a random value XOR a setup key, written in the (a | b) & (~a | ~b) form.
        TAG_SETUP = StringDecoder.decodeShifted("", (short) ((random | setupKey) & (~random | ~setupKey)),
                (short) ((random2 | setupKey2) & (~random2 | ~setupKey2)));
        int seed2 = PcgRandom.getSeedInt();
        int mask2 = ~434158638 & 0x13f7b7de | ~335001566 & 0x19e0bc2e;
        // createKey is seed2 XOR mask2.
        int createKey = ~mask2 & seed2 | ~seed2 & mask2;
        int random3 = SeedGenerator2.nextRandomInt();
        TAG_CREATE = BackupUtils.decodeShifted("", (short) ((random3 | createKey) & (~random3 | ~createKey)),
                (short) (SeedGenerator2.nextRandomInt() ^ (0x42bc8239 | 0xbd435ce4) & (~1119650361 | ~-1119658780)));
        int tableSeed = SeedTable.getInt();
        int mask3 = (tableSeed | 0xa588ddda) & (~tableSeed | ~-1517756966);
        short key = (short) (PcgRandom.getSeedInt() ^ (~-454862816 & 0x1b1cf14d | ~454881613 & 0xe4e35820));
        int seed3 = PcgRandom.getSeedInt();
        // step is seed3 XOR mask3, narrowed to a short.
        short step = (short) (~mask3 & seed3 | ~seed3 & mask3);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int code = reader.nextChar();
            CodeTable table = CodeTable.forCode(code);
            int value = table.mapIn(code);
            short[] offsets = KeyTable.offsets;
            short offset = offsets[count % offsets.length];
            // shift grows by step for each character; for example, index 3 gives 3 * step + key.
            int shift = count * step + key;
            // The subtrahend is offset XOR shift, written in the (a | b) & (~a | ~b) form; offset
            // cycles through KeyTable.offsets by index.
            codes[count] = table.mapOut(value - ((offset | shift) & (~offset | ~shift)));
            count++;
        }
        KEY_SAVED_STATE = new String(codes, 0, count);
        int mask4 = 0x436cd85a ^ 0xbc933ec3;
        int cached = KeyStream.getCachedInt();
        // The key is cached XOR mask4, written in the ~a & b | ~b & a form.
        TAG_LOG = CodecUtils.decryptSimple("",
                (short) (~mask4 & cached | ~cached & mask4));
    }
}
