/*
 * Receives the broadcasts for direct data transfer on behalf of one DirectDataActivityBase screen.
 * onReceive passes the context and intent to handle with the fixed code 10838, and only remainder
 * 2 does any work. If the action matches a first built name, a screen that is not paused and is
 * not one of the three transfer screens is marked paused and has its dialog dismissed. If the
 * action matches a second name instead, a true flag is committed to a private SharedPreferences
 * file. Any other action is logged at info level.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferStartActivity;

public class DirectDataReceiver extends BroadcastReceiver {
    /**
     * The screen whose paused flag, dialog and preferences the receiver uses. It is fixed at
     * construction.
     */
    public final DirectDataActivityBase activity;

    /**
     * コンストラクタ
     * @param activity 受信結果を反映する画面
     */
    public DirectDataReceiver(DirectDataActivityBase activity) {
        this.activity = activity;
    }

    /**
     * 直接データ転送のグローバルインテントを受け取る
     * 処理結果フラグをtrueで保存する場合がある
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                {
                    // Branch 2 expects the Context in args[0] and the Intent in args[1], in the
                    // order onReceive passes them.
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    String logTag = TextDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x732));
                    String logMessage = MessageDecoder.decode("",
                            (short) (SplitMixRandom.nextInt() ^ 0x5950));
                    AppLog.trace(logTag, logMessage);
                    if (intent.getAction()
                            .equals(LabelDecoder.decode("",
                            (short) (SeedSource.currentSeed() ^ 0x61d7), (short) (SeedSource.currentSeed() ^ 0x571b)))) {
                        // A paused screen is left untouched, so the first action only acts on a
                        // visible screen.
                        if (!this.activity.paused) {
                            DirectDataActivityBase current = this.activity;
                            // instanceof also matches subclasses, so any subclass of the three
                            // transfer screens keeps its dialog as well.
                            if (!(current instanceof DirectDataTransferCompleteActivity)
                                    && !(current instanceof DirectDataTransferProgressActivity)
                                    && !(current instanceof DirectDataTransferStartActivity)) {
                                // 非表示でなく且つ転送画面でない場合はダイアログを削除
                                current.paused = true;
                                // The screen is marked paused before the dismissal, so a repeat of
                                // the same broadcast skips it at the check above.
                                this.activity.dismissDialog();
                            }
                        }
                    } else {
                        String action = intent.getAction();
                        short key = (short) (KeyStream.getCachedInt() ^ 0xffffcc3d);
                        int[] codes = new int[""
                                .length()];
                        CharReader reader = new CharReader("");
                        int length = 0;
                        while (reader.hasMore()) {
                            int c = reader.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            // Each code is three times the key plus the position plus the
                            // character's table value.
                            codes[length] = table.mapOut(key + key + key + length + table.mapIn(c));
                            length++;
                        }
                        if (action.equals(new String(codes, 0, length))) {
                            SharedPreferences pref = this.activity.getSharedPreferences(PhraseDecoder.decodeWithKeys("",
                                    (short) (RandomSeeds.randomInt() ^ 0x25f4), (short) (RandomSeeds.randomInt() ^ 0x74dc)), Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = pref.edit();
                            ed.putBoolean(WordDecoder.decode("", (short) (NoiseSource.sample() ^ 0xffffc0c8)), true);
                            // commit writes the change synchronously and returns a success flag,
                            // which is ignored here.
                            ed.commit();
                        } else {
                            short otherKey = (short) (SeedGenerator.seedInt() ^ 0xffff8e0f);
                            int[] otherCodes = new int[""
                                    .length()];
                            CharReader otherReader = new CharReader("");
                            int otherLength = 0;
                            while (otherReader.hasMore()) {
                                int c = otherReader.nextChar();
                                CodeTable table = CodeTable.forCode(c);
                                otherCodes[otherLength] = table.mapOut(otherKey + otherKey + otherLength + table.mapIn(c));
                                otherLength++;
                            }
                            // An action that matches neither name causes no state change; it is
                            // only logged.
                            AppLog.info(logTag, new String(otherCodes, 0, otherLength));
                        }
                    }
                    AppLog.fine(logTag, logMessage);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent are passed on unchanged in the argument order that branch 2 casts
        // them in.
        handle(10838, context, intent);
    }
}
