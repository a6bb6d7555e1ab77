package app.backup;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class PathThread extends Thread {
    public final TransferWorker worker;
    public final String path;

    public PathThread(TransferWorker o, String s) {
        worker = o;
        path = s;
    }

    private Object call(int key, Object... args) {
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                String tag = StringDecoder.decodeWithSeed("", (short)(SeedSource.nextSeed() ^ 0xffffd74f));
                TransferWorker.dispatchCall(32517, worker, path);
                ContactsStore contactsStore = new ContactsStore((Context) TransferWorker.dispatchCall(254653, worker));
                int retCount = 0;
                int retFail = 0;
                Exception error = null;
                boolean skipCopy = false;
                try {
                    skipCopy = (Boolean) TransferWorker.dispatchCall(130037, worker);
                } catch (Exception e) {
                    error = e;
                }
                if (error == null) {
                    if (!skipCopy) {
                        short startKey = (short)(SplitMixRandom.nextInt() ^ 0xa07);
                        int[] startChars = new int["".length()];
                        CodePointReader startReader = new CodePointReader("");
                        int startLength = 0;
                        while (startReader.hasNext()) {
                            int codePoint = startReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            startChars[startLength] = codec.fromValue(codec.toValue(codePoint) - (startKey + startKey + startKey + startLength));
                            startLength++;
                        }
                        String str2 = new String(startChars, 0, startLength);
                        try {
                            AppLog.dispatchLog(514722, tag, str2);
                            retCount = (Integer) contactsStore.invoke(493111, path);
                            retFail = (Integer) contactsStore.invoke(135524, path);
                        } catch (Exception e) {
                            error = e;
                        }
                    } else {
                        String str2 = CryptoUtil2.decodeWithKeys("", (short)(SplitMixRandom.nextInt() ^ 0x4317), (short)(SplitMixRandom.nextInt() ^ 0x66a4));
                        try {
                            AppLog.dispatchLog(514722, tag, str2);
                            ((Boolean) TransferWorker.dispatchCall(395520, worker, false)).booleanValue();
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                }
                if (error != null) {
                    short errorKey = (short)(SeedSource.nextSeed() ^ 0xffffab50);
                    short errorStep = (short)(SeedSource.nextSeed() ^ 0xffffb742);
                    int[] errorChars = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int codePoint = errorReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        errorChars[errorLength] = codec.fromValue((errorLength * errorStep ^ errorKey) + codec.toValue(codePoint));
                        errorLength++;
                    }
                    String str3 = new String(errorChars, 0, errorLength);
                    BackupUtils.logError(tag, str3 + error.toString());
                    retFail = 0;
                }

                String str4 = StringDecoder.decodeShifted("", (short)(StateRegister.loadCachedHash() ^ 0x1fd4), (short)(StateRegister.loadCachedHash() ^ 0x362a));
                BackupUtils.logInfo(tag, str4 + Integer.toString(retCount));
                String str5 = TextDecoder.decodeWithKeys("", (short)(StateRegister.loadCachedHash() ^ 0x1f72), (short)(StateRegister.loadCachedHash() ^ 0x28f8));
                BackupUtils.logInfo(tag, str5 + Integer.toString(retFail));

                Handler handler = (Handler) TransferWorker.dispatchCall(330506, worker);
                Message obtainMessage = handler.obtainMessage(1, retCount - retFail, retFail);

                Handler handler2 = (Handler) TransferWorker.dispatchCall(330506, worker);
                handler2.sendMessage(obtainMessage);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return call(key, args);
    }

    @Override
    public void run() {
        call(535532);
    }
}
