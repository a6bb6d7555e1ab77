package com.ixvano.android.sdcardbackup.view;

import android.content.Context;
import android.os.Message;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvano.android.sdcardbackup.R;
import java.util.ArrayList;
import java.util.HashMap;
import app.backup.DirectingStep;
import app.backup.AnalyticsLogger;
import app.backup.RandomSeeds;
import app.backup.StateRegister;
import app.backup.MersenneTwister;
import app.backup.CodeTable;
import app.backup.EventSink2;
import app.backup.CancelDialogListener2;
import app.backup.SeedGenerator;
import app.backup.AppCheck;
import app.backup.DialogBase;
import app.backup.KeyStream;
import app.backup.AlertDialogHelper;
import app.backup.KeepAliveService;
import app.backup.AppLog;
import app.backup.SeedGenerator2;
import app.backup.CodecUtils;
import app.backup.ConfirmClickListener3;
import app.backup.PcgRandom;
import app.backup.CancelDialogListener4;
import app.backup.BackupUtils;
import app.backup.DialogClickListener7;
import app.backup.PrepareCancelListener;
import app.backup.FileKind;
import app.backup.DataTransferClickListener;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.AnalyticsApplication;
import app.backup.ProgressDialogHelper;
import app.backup.AcousticConnectionDialog;
import app.backup.BitStringUtils;
import app.backup.ReflectUtil;
import app.backup.ConfirmClickListener;
import app.backup.DialogIcons;
import app.backup.CryptoUtil;
import app.backup.DialogClickHandler;
import app.backup.StringDecoder;
import app.backup.ImportStatus;
import app.backup.LocationSettingsCancelListener;
import app.backup.DataBundle;
import app.backup.DialogClickListener10;
import app.backup.CharReader;
import app.backup.DialogClickListener13;
import app.backup.PrepareClickListener;
import app.backup.CryptoUtil2;
import app.backup.BackupServiceStarter;
import app.backup.DirectDataFragment;

// Part of DirectDataTransferPrepareActivity: a numbered action handler that
// shows and hides the activity's dialogs, logs each step and reads encoded text.
// Members used here, declared in other parts:
//   private String getLabel()
//   private Object dispatch(int code, Object... args)
//   private void dismissDialogs()
//   public void stopScan()
public class DirectDataTransferPrepareActivity extends DirectDataActivityBase
        implements EventSink2 {

    public KeepAliveService pendingCallback;

    public String fileName;
    public String sourcePath;

    /**
     * 確認ダイアログ
     */
    public AlertDialogHelper confirmDialog;

    /**
     * キャンセル確認ダイアログ
     */
    public AlertDialogHelper cancelDialog;

    /**
     * 接続中ダイアログ
     */
    public ProgressDialogHelper infoDialog;

    public AlertDialogHelper locationSettingsDialog;

    public Context activityContext;

    /*
     * 位置情報権限無し確認ダイアログ
     */
    public AlertDialogHelper backCallback2;

    public AlertDialogHelper errorDialog;

    /**
     * 音響通信中のエラーダイアログ
     */
    public AlertDialogHelper acousticFeatureDialog;

    public AlertDialogHelper acousticFeatureRetryDialog;

    public String currentFragmentTag = null;

    public boolean finished = false;

    public boolean dialogShown = false;

    public ImportStatus pageMode = ImportStatus.INITIAL;

    private Object handleAction(int id, Object... parameters) {

        Object result = null;
        int action = id % (0x5404debf ^ SeedGenerator.seedInt());

        switch (action) {

            case 51: {
                final String strMsg = (String) parameters[0];
                final boolean strTitle = (boolean) parameters[1];
                final String strButton = (String) parameters[2];
                final
                java.lang.String
                        logParam = BackupUtils.decodeMixed("",
                        (short) (StateRegister.loadCachedHash() ^ 0x4d3e), (short) (StateRegister.loadCachedHash() ^ 0x5cba));
                final
                java.lang.String
                        LOG_TRACE_ENTER = new StringBuilder(logParam).append(strMsg)
                        .append(ReflectUtil.decodeName("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff949f))).append(strTitle)
                        .toString();
                final
                java.lang.String
                        methodName = CryptoUtil.decodeSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x35e9));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                super.showDialogMessage(strMsg, strTitle, strButton);
                short exitKey = (short) (PcgRandom.getSeedInt() ^ 0xffffc8c1);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitCount = 0;
                while (exitReader.hasNext()) {
                    int ch = exitReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    exitCodes[exitCount] = codeTable.fromCode(exitKey + exitCount + codeTable.toCode(ch));
                    exitCount++;
                }
                AppLog.fine(methodName, new String(exitCodes, 0, exitCount));
                break;
            }

            case 52: {
                final String strMsg = (String) parameters[0];
                final boolean strTitle = (boolean) parameters[1];
                final String strButton = (String) parameters[2];
                final String dialogType = (String) parameters[3];

                final
                java.lang.String
                        pLogTraceEnter = StringDecoder.decode("",
                        (short) (SplitMixRandom.nextInt() ^ 0x6624));
                StringBuilder builder = new StringBuilder(pLogTraceEnter).append(strMsg);
                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffeb1d);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(codeTable.toCode(ch) - (key + key + key + count));
                    count++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = builder.append(new String(codes, 0, count)).append(strTitle).toString();
                final
                java.lang.String
                        methodName = CryptoUtil2.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xa24), (short) (MersenneTwister.nextSeedInt() ^ 0x674c));

                AppLog.trace(methodName, LOG_TRACE_ENTER);

                if (isLoggedIn() && !isFinishing()) {
                    super.showAlertDialog(strMsg, strTitle, strButton, dialogType);
                }
                AppLog.fine(methodName,
                        BitStringUtils.decodePair("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0xf07), (short) (MersenneTwister.nextSeedInt() ^ 0x220d)));
                break;
            }

            case 62: {
                final
                String
                        methodName = BitStringUtils.decodeXorPair("", (short) (SeedGenerator.seedInt() ^ 0xffffd7f2),
                        (short) (SeedGenerator.seedInt() ^ 0xffffc74d));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffae80);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(key + key + key + count + codeTable.toCode(ch));
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                dispatch(390367);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = true;
                break;
            }

            case 91: {
                final
                String
                        methodName = BitStringUtils.decodeXorPair("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffdec0), (short) (SeedGenerator.seedInt() ^ 0xffffa7de));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffa324);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(key + key + key + count + codeTable.toCode(ch));
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                dispatch(390367);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            case 92: {
                final
                String
                        methodName = CodecUtils.decodeOffset("", (short) (MersenneTwister.nextSeedInt() ^ 0x97));
                short key = (short) (StateRegister.loadCachedHash() ^ 0x7750);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x5513);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(key + count + codeTable.toCode(ch) - step);
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                if (confirmDialog != null) {
                    confirmDialog.invoke(140869);
                    confirmDialog = null;
                }

                DataBundle bundle = (DataBundle) AnalyticsApplication.dispatch(514750);
                if (bundle != null) {
                    DataBundle bundleCustomized = (DataBundle) bundle.handle(438864,
                            BitStringUtils.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffd668),
                            (short) (SeedGenerator.seedInt() ^ 0xffffd8b9)));
                    AnalyticsApplication.dispatch(97573, bundle);
                    AnalyticsLogger.dispatch(162558,
                            StringDecoder.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff91dd),
                            (short) (PcgRandom.getSeedInt() ^ 0xffffca05)));
                }

                confirmDialog = new AlertDialogHelper(this);
                short titleKey = (short) (KeyStream.getCachedInt() ^ 0xffffd279);
                short titleStep = (short) (KeyStream.getCachedInt() ^ 0xffffe6cd);
                int[] titleCodes = new int["".length()];
                CharReader titleReader = new CharReader("");
                int titleCount = 0;
                while (titleReader.hasNext()) {
                    int ch = titleReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    titleCodes[titleCount] = codeTable.fromCode((values[titleCount % values.length] ^ titleKey + titleKey + titleCount * titleStep) + code);
                    titleCount++;
                }
                confirmDialog.invoke(254662, new String(titleCodes, 0, titleCount));
                confirmDialog.invoke(205888, false);
                confirmDialog.invoke(276324, getString(R.string.dialog_button_ok), new PrepareClickListener(this));
                confirmDialog.invoke(260079, getResources().getString(R.string.dialog_message_cancel));
                confirmDialog.invoke(10845, getResources().getString(R.string.dialog_title_confirmation));
                if (!isFinishing()) {
                    confirmDialog.invoke(222145, CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffd381), (short) (SeedGenerator.seedInt() ^ 0xffffa2bc)));
                    FragmentManager mgr = getSupportFragmentManager();
                    DirectDataFragment fragment = null;
                    int backStackCount = mgr.getBackStackEntryCount();
                    if (backStackCount > 0) {
                        int currentStackIndex = backStackCount - 1;
                        FragmentManager.BackStackEntry entry = mgr.getBackStackEntryAt(currentStackIndex);
                        fragment = (DirectDataFragment) mgr.findFragmentByTag(entry.getName());
                    }
                    if (fragment != null) {
                        confirmDialog.invoke(509300, fragment.pendingText);
                    }
                    confirmDialog.invoke(460541);
                }
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            case 94: {
                final
                String
                        methodName = BitStringUtils.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x5adc), (short) (StateRegister.loadCachedHash() ^ 0x3c43));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffda7a);
                short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd4bc);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(codeTable.toCode(ch) - (count * step ^ key));
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                super.scheduleStart();
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            case 95: {
                final boolean strTitle = (boolean) parameters[0];
                short key = (short) (PcgRandom.getSeedInt() ^ 0xfffff383);
                short step = (short) (PcgRandom.getSeedInt() ^ 0xffffac7a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    codes[count] = codeTable.fromCode((values[count % values.length] ^ key + key + count * step) + code);
                    count++;
                }
                final
                java.lang.String
                        pLogTraceEnter = new String(codes, 0, count);
                final java.lang.String
                        LOG_TRACE_ENTER = pLogTraceEnter + strTitle;
                short nameKey = (short) (SplitMixRandom.nextInt() ^ 0xb93);
                short nameStep = (short) (SplitMixRandom.nextInt() ^ 0x6c81);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    nameCodes[nameCount] = codeTable.fromCode(code - (values[nameCount % values.length] ^ nameCount * nameStep + nameKey));
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                super.setRunning(strTitle);
                short exitKey = (short) (SeedGenerator.seedInt() ^ 0xffffbc13);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitCount = 0;
                while (exitReader.hasNext()) {
                    int ch = exitReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    exitCodes[exitCount] = codeTable.fromCode(codeTable.toCode(ch) - (exitKey + exitKey + exitCount));
                    exitCount++;
                }
                AppLog.fine(methodName, new String(exitCodes, 0, exitCount));
                break;
            }

            case 96: {
                short nameKey = (short) (StateRegister.loadCachedHash() ^ 0x17bb);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode((nameKey ^ nameCount) + codeTable.toCode(ch));
                    nameCount++;
                }
                final
                String
                        methodName = new String(nameCodes, 0, nameCount);
                final
                String
                        LOG_TRACE_ENTER = CodecUtils.decodePair("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x5b44), (short) (MersenneTwister.nextSeedInt() ^ 0x377e));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                if (getRunningRequest() != null) {
                    short warnKey = (short) (PcgRandom.getSeedInt() ^ 0xffffefd9);
                    int[] warnCodes = new int["".length()];
                    CharReader warnReader = new CharReader("");
                    int warnCount = 0;
                    while (warnReader.hasNext()) {
                        int ch = warnReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        warnCodes[warnCount] = codeTable.fromCode(codeTable.toCode(ch) - (warnKey ^ warnCount));
                        warnCount++;
                    }
                    AppLog.warn(methodName, new String(warnCodes, 0, warnCount));
                } else {
                    super.startRequest();
                }
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            case 106: {
                final
                java.lang.String
                        methodName = BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff81a0));
                final
                java.lang.String
                        LOG_TRACE_ENTER = ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x2a27));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                Message msg = new Message();
                msg.what = 99;
                ((ActivityBase) activityContext).handler.sendMessage(msg);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            case 107: {
                short nameKey = (short) (KeyStream.getCachedInt() ^ 0xffffa1ad);
                short nameStep = (short) (KeyStream.getCachedInt() ^ 0xffffcd7d);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameCount + codeTable.toCode(ch) + nameStep);
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (SeedGenerator.seedInt() ^ 0xffffaea2);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(codeTable.toCode(ch) - (enterKey ^ enterCount));
                    enterCount++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                BackupServiceStarter th =
                        new BackupServiceStarter(this);
                new Thread(th).start();
                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            case 108: {
                final ArrayList<String> permissions = (ArrayList<String>) parameters[0];
                final int requestCode = (int) parameters[1];
                final
                java.lang.String
                        methodName = CryptoUtil2.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffc4af));
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x418a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    codes[count] = codeTable.fromCode((values[count % values.length] ^ key + key + count) + code);
                    count++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                boolean decision = false;
                ArrayList<String> newPermissions = new ArrayList<String>();
                for (String permission : permissions) {
                    Boolean permissionDecision = (Boolean) AppCheck.invoke2(65033, this.getApplicationContext(), permission);
                    if (!permissionDecision) {
                        newPermissions.add(permission);
                    }
                }
                if (newPermissions.size() > 0) {
                    String[] requestPermissions = new String[newPermissions.size()];
                    for (int i = 0; i < requestPermissions.length; i++) {
                        requestPermissions[i] = newPermissions.get(i);
                    }
                    ActivityCompat.requestPermissions(this, requestPermissions, requestCode);
                } else {
                    decision = true;
                }

                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = decision;
                break;
            }

            case 109: {
                final String strTitle = (String) parameters[0];
                final String strConfirmation = (String) parameters[1];
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x4195);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(codeTable.toCode(ch) - (key + key + key + count));
                    count++;
                }
                final
                java.lang.String
                        pLogTraceEnter = new String(codes, 0, count);
                final java.lang.String
                        LOG_TRACE_ENTER = pLogTraceEnter + strTitle;
                short nameKey = (short) (KeyStream.getCachedInt() ^ 0xffffa0f1);
                short nameStep = (short) (KeyStream.getCachedInt() ^ 0xffff92e2);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameCount + codeTable.toCode(ch) - nameStep);
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                AcousticConnectionDialog dialog = (AcousticConnectionDialog) AcousticConnectionDialog.createInstance(70661, strTitle, strConfirmation);
                dialog.show(getSupportFragmentManager(),
                        BitStringUtils.decodePair("",
                        (short) (PcgRandom.getSeedInt() ^ 0xfffff08a), (short) (PcgRandom.getSeedInt() ^ 0xffffab86)));
                short exitKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe798);
                short exitStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8827);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitCount = 0;
                while (exitReader.hasNext()) {
                    int ch = exitReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    exitCodes[exitCount] = codeTable.fromCode(codeTable.toCode(ch) - (exitCount * exitStep ^ exitKey));
                    exitCount++;
                }
                AppLog.fine(methodName, new String(exitCodes, 0, exitCount));
                break;
            }

            case 110: {
                final String serviceName = (String) parameters[0];
                final boolean signout = (boolean) parameters[1];
                short nameKey = (short) (KeyStream.getCachedInt() ^ 0xffffd483);
                short nameStep = (short) (KeyStream.getCachedInt() ^ 0xfffffd44);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    nameCodes[nameCount] = codeTable.fromCode((values[nameCount % values.length] ^ nameKey + nameKey + nameCount * nameStep) + code);
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (MersenneTwister.nextSeedInt() ^ 0x11e4);
                short enterStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3560);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    enterCodes[enterCount] = codeTable.fromCode(code - (values[enterCount % values.length] ^ enterCount * enterStep + enterKey));
                    enterCount++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                boolean isAlive = true;
                int serviceKind = -1;
                switch (serviceName.hashCode()) {
                    case -1470152018: {
                        short caseKey = (short) (SeedGenerator.seedInt() ^ 0xffff82c0);
                        short caseStep = (short) (SeedGenerator.seedInt() ^ 0xffffbc4c);
                        int[] caseCodes = new int["".length()];
                        CharReader caseReader = new CharReader("");
                        int caseCount = 0;
                        while (caseReader.hasNext()) {
                            int ch = caseReader.next();
                            CodeTable codeTable = CodeTable.forChar(ch);
                            caseCodes[caseCount] = codeTable.fromCode(caseKey + caseCount + codeTable.toCode(ch) + caseStep);
                            caseCount++;
                        }
                        if (!serviceName.equals(new String(caseCodes, 0, caseCount))) {
                            break;
                        }
                        serviceKind = 0;
                        break;
                    }
                    case -1250831656:
                        if (!serviceName.equals(ReflectUtil.decodeText("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x1d9a)))) {
                            break;
                        }
                        serviceKind = 1;
                        break;
                    case -393087048:
                        if (!serviceName.equals(BitStringUtils.decodeString("",
                                (short) (KeyStream.getCachedInt() ^ 0xfffffaef)))) {
                            break;
                        }
                        serviceKind = 2;
                        break;
                    default:
                        break;
                }
                short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffec8e);
                int[] errorCodes = new int["".length()];
                CharReader errorReader = new CharReader("");
                int errorCount = 0;
                while (errorReader.hasNext()) {
                    int ch = errorReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    errorCodes[errorCount] = codeTable.fromCode(codeTable.toCode(ch) - (errorKey ^ errorCount));
                    errorCount++;
                }
                String errorText = new String(errorCodes, 0, errorCount);
                String errorMessage = null;
                String title;
                String message;
                switch (serviceKind) {
                    case 0:
                        title = getString(R.string.dialog_peer_setting_incollect);
                        message = BitStringUtils.decodeXorPair("",
                                (short) (RandomSeeds.randomInt() ^ 0x43d4), (short) (RandomSeeds.randomInt() ^ 0xcbc));
                        break;
                    case 1:
                        title = getString(R.string.dialog_message_unable_connect);
                        message = CodecUtils.decodeText("",
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa11c));
                        // レポートするエラーハンドリングはこの分岐内のみ
                        errorMessage = errorText;
                        isAlive = false;
                        break;
                    case 2:
                        title = getString(R.string.dialog_message_unable_connect);
                        message = CryptoUtil2.decode("",
                                (short) (StateRegister.loadCachedHash() ^ 0x403d));
                        // レポートするエラーハンドリングはこの分岐内のみ
                        errorMessage = errorText;
                        break;
                    default:
                        title = "";
                        message = "";
                        isAlive = false;
                        break;
                }

                String fragmentTag = this.currentFragmentTag;
                String btnCapn = ReflectUtil.decodeLabel("",
                        (short) (SplitMixRandom.nextInt() ^ 0x32e8));
                if (fragmentTag != null) {
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffb771);
                    short tagStep = (short) (SeedGenerator.seedInt() ^ 0xfffffa21);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        tagCodes[tagCount] = codeTable.fromCode(codeTable.toCode(ch) - (tagKey + tagCount) + tagStep);
                        tagCount++;
                    }
                    if (fragmentTag.equals(new String(tagCodes, 0, tagCount))) {
                        btnCapn = ReflectUtil.decodeName("", (short) (SeedGenerator.seedInt() ^ 0xffffade8));
                    }
                }
                if (signout) {
                    if (isLoggedIn() && !isFinishing()) {
                        super.showAlertDialog(title, isAlive, message, btnCapn);
                    }
                } else {
                    super.showAlertDialog(title, isAlive, message, btnCapn);
                }

                if (errorMessage != null) {
                    DataBundle bundle = (DataBundle) AnalyticsApplication.dispatch(514750);
                    if (bundle != null) {
                        DataBundle bundleCustomized = (DataBundle) bundle.handle(465954, errorMessage);
                        AnalyticsApplication.storeRemoteConfig(bundle);
                        short reportKey = (short) (SeedGenerator.seedInt() ^ 0xfffffdeb);
                        int[] reportCodes = new int["".length()];
                        CharReader reportReader = new CharReader("");
                        int reportCount = 0;
                        while (reportReader.hasNext()) {
                            int ch = reportReader.next();
                            CodeTable codeTable = CodeTable.forChar(ch);
                            reportCodes[reportCount] = codeTable.fromCode(reportKey + reportKey + reportCount + codeTable.toCode(ch));
                            reportCount++;
                        }
                        AnalyticsLogger.log(new String(reportCodes, 0, reportCount));
                    }
                }

                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            case 111: {
                final DirectingStep dataTransferPath = (DirectingStep) parameters[0];
                short key = (short) (StateRegister.loadCachedHash() ^ 0x1aae);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x5a76);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(codeTable.toCode(ch) - (count * step ^ key));
                    count++;
                }
                final
                java.lang.String
                        pLogTraceEnter = new String(codes, 0, count);
                final java.lang.String
                        LOG_TRACE_ENTER = pLogTraceEnter + dataTransferPath;
                short nameKey = (short) (PcgRandom.getSeedInt() ^ 0xffffb121);
                short nameStep = (short) (PcgRandom.getSeedInt() ^ 0xffff8632);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    nameCodes[nameCount] = codeTable.fromCode((values[nameCount % values.length] ^ nameKey + nameKey + nameCount * nameStep) + code);
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);

                AppLog.trace(methodName, LOG_TRACE_ENTER);

                if (dataTransferPath == DirectingStep.ACOUSTIC) {

                    acousticFeatureDialog = new AlertDialogHelper(this);

                    acousticFeatureDialog.invoke(151708, true);
                    acousticFeatureDialog.invoke(319672, false);
                    acousticFeatureDialog.invoke(5424, getString(R.string.dialog_button_ok), new DataTransferClickListener(this));
                    acousticFeatureDialog.invoke(216735, getString(R.string.dialog_message_acoustic_feature_invalid));
                    acousticFeatureDialog.invoke(81279, getString(R.string.dialog_title_confirmation));
                    acousticFeatureDialog.invoke(400943);

                } else if (acousticFeatureDialog != null) {
                    acousticFeatureDialog.invoke(167959);
                    acousticFeatureDialog = null;
                }
                AppLog.fine(methodName,
                        CryptoUtil.decodeWithKey("",
                        (short) (RandomSeeds.randomInt() ^ 0x62eb), (short) (RandomSeeds.randomInt() ^ 0x3930)));
                break;
            }

            case 112: {
                final
                String
                        methodName = BitStringUtils.decodeString("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9139));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbdd6);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode((key ^ count) + codeTable.toCode(ch));
                    count++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(codes, 0, count);
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                locationSettingsDialog = new AlertDialogHelper(this);

                locationSettingsDialog.invoke(48766, true);
                locationSettingsDialog.invoke(314254, false);
                locationSettingsDialog.invoke(146292, getString(R.string.dialog_button_settings), new DialogClickHandler(this));
                final
                String label = getLabel();
                short labelKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff903f);
                short labelStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9bd7);
                int[] labelCodes = new int["".length()];
                CharReader labelReader = new CharReader("");
                int labelCount = 0;
                while (labelReader.hasNext()) {
                    int ch = labelReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    labelCodes[labelCount] = codeTable.fromCode(labelKey + labelCount + codeTable.toCode(ch) + labelStep);
                    labelCount++;
                }
                final java.lang.String title;
                final java.lang.String message;
                final java.lang.String description;
                final java.lang.String mylabel = new String(labelCodes, 0, labelCount);
                if (mylabel.equals(label)) {
                    locationSettingsDialog.invoke(54183, new CancelDialogListener2(this));
                    title = getString(R.string.dialog_message_location_settings_show_qrcode);
                    short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffff8c3a);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageCount = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        messageCodes[messageCount] = codeTable.fromCode(codeTable.toCode(ch) - (messageKey ^ messageCount));
                        messageCount++;
                    }
                    message = new String(messageCodes, 0, messageCount);
                    description = CryptoUtil2.decode("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffe676));
                } else {
                    locationSettingsDialog.invoke(422609, getString(R.string.dialog_button_ok), new ConfirmClickListener(this));
                    locationSettingsDialog.invoke(303411, new LocationSettingsCancelListener(this));
                    title = getString(R.string.dialog_message_location_settings);
                    short messageKey = (short) (PcgRandom.getSeedInt() ^ 0xfffff78d);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageCount = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        int code = codeTable.toCode(ch);
                        short[] values = ShortTable.values;
                        messageCodes[messageCount] = codeTable.fromCode((values[messageCount % values.length] ^ messageKey + messageKey + messageCount) + code);
                        messageCount++;
                    }
                    message = new String(messageCodes, 0, messageCount);
                    short descriptionKey = (short) (SplitMixRandom.nextInt() ^ 0x39fe);
                    short descriptionStep = (short) (SplitMixRandom.nextInt() ^ 0x1948);
                    int[] descriptionCodes = new int["".length()];
                    CharReader descriptionReader = new CharReader("");
                    int descriptionCount = 0;
                    while (descriptionReader.hasNext()) {
                        int ch = descriptionReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        descriptionCodes[descriptionCount] = codeTable.fromCode(codeTable.toCode(ch) - (descriptionKey + descriptionCount) - descriptionStep);
                        descriptionCount++;
                    }
                    description = new String(descriptionCodes, 0, descriptionCount);
                }
                locationSettingsDialog.invoke(514718, message);
                locationSettingsDialog.invoke(195055, description);
                locationSettingsDialog.invoke(406365, title);
                locationSettingsDialog.invoke(108369, getString(R.string.dialog_title_confirmation));
                locationSettingsDialog.invoke(308837);

                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            case 113: {
                short nameKey = (short) (SplitMixRandom.nextInt() ^ 0x3dd);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameKey + nameKey + nameCount + codeTable.toCode(ch));
                    nameCount++;
                }
                final
                java.lang.String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9710);
                short enterStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff82ee);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(codeTable.toCode(ch) - (enterKey + enterCount) + enterStep);
                    enterCount++;
                }
                final
                java.lang.String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                backCallback2 = new AlertDialogHelper(this);
                backCallback2.invoke(70438, true);
                backCallback2.invoke(287164, false);
                backCallback2.invoke(281741, getString(R.string.dialog_button_cancel), new DialogClickListener10(this));
                backCallback2.invoke(178800, getString(R.string.dialog_button_settings), new DialogClickListener7(this));
                backCallback2.invoke(514713, new PrepareCancelListener(this));

                String label = getLabel();
                String message;
                if (label != null) {
                    short labelKey = (short) (RandomSeeds.randomInt() ^ 0xebf);
                    int[] labelCodes = new int["".length()];
                    CharReader labelReader = new CharReader("");
                    int labelCount = 0;
                    while (labelReader.hasNext()) {
                        int ch = labelReader.next();
                        CodeTable codeTable = CodeTable.forChar(ch);
                        labelCodes[labelCount] = codeTable.fromCode(codeTable.toCode(ch) - (labelKey + labelCount));
                        labelCount++;
                    }
                    if (label.equals(new String(labelCodes, 0, labelCount))) {
                        message = getString(R.string.dialog_message_no_record_permission_location2_S_or_more);
                    } else if (AppCheck.isItemEnabled(31)) {
                        message = getString(R.string.dialog_message_no_record_permission_location_S_or_more);
                    } else {
                        message = getString(R.string.dialog_message_no_record_permission_location);
                    }
                } else {
                    message = getString(R.string.dialog_message_no_record_permission_location);
                }

                backCallback2.invoke(211317, message);
                backCallback2.invoke(222149);

                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            case 114: {
                final
                java.lang.String
                        methodName = CryptoUtil.decodeSimple("", (short) (SplitMixRandom.nextInt() ^ 0x28f9));
                final
                java.lang.String
                        LOG_TRACE_ENTER = StringDecoder.decode("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff73a));
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                errorDialog = new AlertDialogHelper(this);
                errorDialog.invoke(238396, true);
                errorDialog.invoke(503884, false);
                errorDialog.invoke(297996, getString(R.string.dialog_button_ok), new DialogClickListener13(this));
                errorDialog.invoke(260079, getResources().getString(R.string.dialog_message_not_executable_record));
                errorDialog.invoke(357597, getResources().getString(R.string.dialog_title_confirmation));
                errorDialog.invoke(417197);

                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            case 115: {
                final String label = (String) parameters[0];
                final
                java.lang.String
                        logParam = BitStringUtils.decodeString("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x1aa6));
                final String LOG_TRACE_ENTER = logParam + label;
                final
                java.lang.String
                        methodName = ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x36e6));
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                if (infoDialog != null) {
                    infoDialog.invoke(287155);
                    infoDialog = null;
                }

                infoDialog = new ProgressDialogHelper(this);
                infoDialog.invoke(249248, DialogIcons.PROGRESS);
                infoDialog.invoke(330513, label);
                FragmentManager mgr = getSupportFragmentManager();
                DirectDataFragment fragment = null;
                int backStackCount = mgr.getBackStackEntryCount();
                if (backStackCount > 0) {
                    int currentStackIndex = backStackCount - 1;
                    FragmentManager.BackStackEntry entry = mgr.getBackStackEntryAt(currentStackIndex);
                    fragment = (DirectDataFragment) mgr.findFragmentByTag(entry.getName());
                }
                if (fragment != null) {
                    infoDialog.invoke(303416, fragment.pendingText);
                }
                DialogBase dialog = infoDialog;
                short key = (short) (SplitMixRandom.nextInt() ^ 0x4497);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x2f0f);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    codes[count] = codeTable.fromCode(key + count + codeTable.toCode(ch) + step);
                    count++;
                }
                dialog.invoke(222145, new String(codes, 0, count));
                infoDialog.invoke(400943);

                AppLog.fine(methodName,
                        BackupUtils.decodeShifted("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffa4d9)));
                break;
            }

            case 116: {
                final String strReqName = (String) parameters[0];
                final String strResult = (String) parameters[1];
                final DirectingStep dataTransferPath = (DirectingStep) parameters[2];
                short key = (short) (KeyStream.getCachedInt() ^ 0xfffffec4);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    int code = codeTable.toCode(ch);
                    short[] values = ShortTable.values;
                    codes[count] = codeTable.fromCode(code - (values[count % values.length] ^ key + count));
                    count++;
                }
                final
                String
                        pLogTraceEnter = new String(codes, 0, count);
                final
                String
                        LOG_TRACE_ENTER = pLogTraceEnter + dataTransferPath;
                final
                String
                        methodName = CodecUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x4386));
                AppLog.trace(methodName, LOG_TRACE_ENTER);

                if (dataTransferPath == DirectingStep.ACOUSTIC) {
                    fileName = strReqName;
                    sourcePath = strResult;
                    acousticFeatureRetryDialog = new AlertDialogHelper(this);

                    acousticFeatureRetryDialog.invoke(130036, true);
                    acousticFeatureRetryDialog.invoke(249238, false);
                    acousticFeatureRetryDialog.invoke(102948, getString(R.string.dialog_button_ok),
                            new ConfirmClickListener3(this, strReqName, strResult));
                    acousticFeatureRetryDialog.invoke(460533, new CancelDialogListener4(this, strReqName, strResult));
                    acousticFeatureRetryDialog.invoke(390111, getString(R.string.dialog_message_acoustic_feature_invalid));
                    acousticFeatureRetryDialog.invoke(536391, getString(R.string.dialog_title_confirmation));
                    acousticFeatureRetryDialog.invoke(195059);

                } else if (acousticFeatureRetryDialog != null) {
                    acousticFeatureRetryDialog.invoke(238393);
                    acousticFeatureRetryDialog = null;
                }
                AppLog.fine(methodName,
                        BitStringUtils.decodeXorPair("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffa22e), (short) (KeyStream.getCachedInt() ^ 0xffffeb0e)));
                break;
            }

            case 117: {
                final
                String
                        methodName = ReflectUtil.decodeLabel("",
                        (short) (RandomSeeds.randomInt() ^ 0x1b39));
                final
                String
                        LOG_TRACE_ENTER = BackupUtils.decodeMixed("", (short) (SplitMixRandom.nextInt() ^ 0x2ae8),
                        (short) (SplitMixRandom.nextInt() ^ 0x3ca7));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                if (confirmDialog != null) {
                    confirmDialog.invoke(232975);
                    confirmDialog = null;
                }
                if (infoDialog != null) {
                    infoDialog.invoke(498457);
                    infoDialog = null;
                }
                if (pendingDialog != null) {
                    pendingDialog.invoke(433441);
                    pendingDialog = null;
                }
                if (locationSettingsDialog != null) {
                    locationSettingsDialog.invoke(471367);
                    locationSettingsDialog = null;
                }
                if (errorDialog != null) {
                    errorDialog.invoke(195049);
                    errorDialog = null;
                }
                if (acousticFeatureDialog != null) {
                    acousticFeatureDialog.invoke(465949);
                    acousticFeatureDialog = null;
                }
                if (acousticFeatureRetryDialog != null) {
                    acousticFeatureRetryDialog.invoke(395515);
                    acousticFeatureRetryDialog = null;
                }
                stopScan();
                dismissDialogs();
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                break;
            }

            case 118: {
                final
                java.lang.String
                        methodName = ReflectUtil.decodeName("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffe42e));
                final
                java.lang.String
                        LOG_TRACE_ENTER = CryptoUtil.decodeSimple("",
                        (short) (KeyStream.getCachedInt() ^ 0xfffff4e0));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                if (infoDialog != null) {
                    infoDialog.invoke(303409);
                    infoDialog = null;
                }
                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            case 119: {
                short nameKey = (short) (PcgRandom.getSeedInt() ^ 0xffffaabd);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameCount + codeTable.toCode(ch));
                    nameCount++;
                }
                final
                String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (SplitMixRandom.nextInt() ^ 0x64ab);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(codeTable.toCode(ch) - (enterKey + enterKey + enterKey + enterCount));
                    enterCount++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                try {
                    if (cancelDialog != null) {
                        FragmentManager mgr = getSupportFragmentManager();
                        DirectDataFragment fragment = null;
                        int backStackCount = mgr.getBackStackEntryCount();
                        if (backStackCount > 0) {
                            int currentStackIndex = backStackCount - 1;
                            FragmentManager.BackStackEntry entry = mgr.getBackStackEntryAt(currentStackIndex);
                            fragment = (DirectDataFragment) mgr.findFragmentByTag(entry.getName());
                        }
                        if (fragment != null) {
                            confirmDialog.invoke(287162, fragment.pendingText);
                        }
                        cancelDialog.invoke(460537, CryptoUtil2.decodeWithKey("",
                                (short) (RandomSeeds.randomInt() ^ 0x7f78), (short) (RandomSeeds.randomInt() ^ 0x300c)));
                        cancelDialog.invoke(16255);
                        cancelDialog = null;
                    }
                } catch (Exception e) {
                    AppLog.error(methodName, LOG_TRACE_ENTER, e);
                }
                AppLog.fine(methodName, LOG_TRACE_ENTER);
            }
            break;

            case 120: {
                result = pageMode;
            }
            break;

            case 121: {
                final
                java.lang.String
                        methodName = CryptoUtil2.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x5881));
                final
                java.lang.String
                        LOG_TRACE_ENTER = CodecUtils.decodeText("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffdd56));
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = pendingCallback;
                break;
            }

            case 122: {
                short nameKey = (short) (PcgRandom.getSeedInt() ^ 0xffff880c);
                short nameStep = (short) (PcgRandom.getSeedInt() ^ 0xffffa9e5);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(codeTable.toCode(ch) - (nameKey + nameCount) + nameStep);
                    nameCount++;
                }
                final
                String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (KeyStream.getCachedInt() ^ 0xffffabd2);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(codeTable.toCode(ch) - (enterKey + enterCount));
                    enterCount++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                boolean flag = locationSettingsDialog != null;
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = flag;
                break;
            }

            case 123: {
                short nameKey = (short) (SplitMixRandom.nextInt() ^ 0x5b71);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    nameCodes[nameCount] = codeTable.fromCode(nameKey + nameKey + nameCount + codeTable.toCode(ch));
                    nameCount++;
                }
                final
                String
                        methodName = new String(nameCodes, 0, nameCount);
                short enterKey = (short) (SplitMixRandom.nextInt() ^ 0x3558);
                int[] enterCodes = new int["".length()];
                CharReader enterReader = new CharReader("");
                int enterCount = 0;
                while (enterReader.hasNext()) {
                    int ch = enterReader.next();
                    CodeTable codeTable = CodeTable.forChar(ch);
                    enterCodes[enterCount] = codeTable.fromCode(enterKey + enterCount + codeTable.toCode(ch));
                    enterCount++;
                }
                final
                String
                        LOG_TRACE_ENTER = new String(enterCodes, 0, enterCount);
                AppLog.trace(methodName, LOG_TRACE_ENTER);
                boolean flag = (pendingDialog != null);
                AppLog.fine(methodName, LOG_TRACE_ENTER);
                result = flag;
                break;
            }

            case 124: {
                boolean flag = false;
                if (infoDialog != null) {
                    flag = ((Boolean) infoDialog.invoke(465960)).booleanValue();
                } else {
                    flag = false;
                }
                result = flag;
            }
            break;

            default:
                return super.invoke(action, parameters);
        }

        return result;
    }

    private void handleResultMap(HashMap<FileKind, Boolean> resultsMap) {
        dispatch(119469, resultsMap);
    }
}
