package app.backup;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import java.lang.ref.WeakReference;

public class MessengerHandler extends Handler {

    public final WeakReference<ClientCallback> callback;

    public WeakReference<Messenger> messenger;

    public MessengerHandler(ClientCallback c) {
        callback = new WeakReference<>(c);
    }

    public void setMessenger(Messenger m) {
        messenger = new WeakReference<>(m);
    }

    @Override
    public void handleMessage(Message msg) {
        short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x2ba2);
        short tagOffset = (short) (SplitMixRandom.nextInt() ^ 0x285);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            GlyphMap map = GlyphMap.of(c);
            tagCodes[tagLength] = map.fromCode(map.toCode(c) - (tagKey + tagLength) + tagOffset);
            tagLength++;
        }
        String TAG = new String(tagCodes, 0, tagLength);
        short infixKey = (short) (PcgRandom.getSeedInt() ^ 0xfffff2e4);
        int[] infixCodes = new int["".length()];
        CodePointCursor infixCursor = new CodePointCursor("");
        int infixLength = 0;
        while (infixCursor.hasNext()) {
            int c = infixCursor.next();
            GlyphMap map = GlyphMap.of(c);
            infixCodes[infixLength] = map.fromCode(map.toCode(c) - (infixKey + infixLength));
            infixLength++;
        }
        String warnInfix = new String(infixCodes, 0, infixLength);
        String warnPrefix = StringDecoder.unmask("", (short) (RandomSeeds.randomInt() ^ 0x7d7d));
        if (messenger == null || messenger.get() == null || callback.get() == null) {
            return;
        }
        Bundle data = msg.getData();
        BundleUtil.prepare(data);
        ClientCallback cbs = callback.get();
        Messenger m = messenger.get();
        try {
            String stringKey = StringUnmasker.decode("", (short) (SplitMixRandom.nextInt() ^ 0xdc6));
            switch (msg.what) {
                case 1: {
                    short extrasKey = (short) (SeedGenerator.seedInt() ^ 0xffffcb06);
                    short extrasStep = (short) (SeedGenerator.seedInt() ^ 0xffff9f06);
                    int[] extrasCodes = new int["".length()];
                    CodePointCursor extrasCursor = new CodePointCursor("");
                    int extrasLength = 0;
                    while (extrasCursor.hasNext()) {
                        int c = extrasCursor.next();
                        GlyphMap map = GlyphMap.of(c);
                        extrasCodes[extrasLength] = map.fromCode(map.toCode(c) - (extrasLength * extrasStep ^ extrasKey));
                        extrasLength++;
                    }
                    Bundle st = data.getBundle(new String(extrasCodes, 0, extrasLength));
                    BundleUtil.prepare(st);

                    String media = data.getString(stringKey);

                    TransferArgs token = (TransferArgs) data.getParcelable(TextDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x91a), (short) (RandomSeeds.randomInt() ^ 0x22fb)));
                    cbs.onConnect(m, media, token, st);
                    break;
                }
                case 2:
                    cbs.onConnectFailed(m);
                    break;
                case 3: {
                    Bundle st = data.getBundle(TextUnmasker.decode("", (short) (RandomSeeds.randomInt() ^ 0x1a2b)));
                    BundleUtil.prepare(st);
                    Bundle op = data.getBundle(TextCipher.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffac47), (short) (KeyStream.getCachedInt() ^ 0xffff968d)));
                    BundleUtil.prepare(op);

                    String media = data.getString(stringKey);

                    cbs.onLoadChildren(m, media,
                            data.getParcelableArrayList(StringUnscrambler.decode("", (short) (SplitMixRandom.nextInt() ^ 0x5ac), (short) (SplitMixRandom.nextInt() ^ 0x6bb4))),
                            st, op);
                    break;
                }
                default:
                    Log.w(TAG, warnPrefix + msg + warnInfix + msg.arg1);
            }
            return;
        } catch (BadParcelableException e) {
            short errorKey = (short) (KeyStream.getCachedInt() ^ 0xffffbd86);
            short errorStep = (short) (KeyStream.getCachedInt() ^ 0xffffec29);
            int[] errorCodes = new int["".length()];
            CodePointCursor errorCursor = new CodePointCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int c = errorCursor.next();
                GlyphMap map = GlyphMap.of(c);
                int code = map.toCode(c);
                short[] table = ShortTable.keyTable;
                errorCodes[errorLength] = map.fromCode(code - (table[errorLength % table.length] ^ errorLength * errorStep + errorKey));
                errorLength++;
            }
            Log.e(TAG, new String(errorCodes, 0, errorLength));
            if (msg.what == 1) {
                cbs.onConnectFailed(m);
            }
        }
    }
}
