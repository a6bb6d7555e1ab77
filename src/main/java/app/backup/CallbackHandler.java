package app.backup;

import android.os.Handler;
import android.os.Message;

public class CallbackHandler extends Handler {

    public final MediaServiceConnector owner;

    public CallbackHandler(MediaServiceConnector d) {
        owner = d;
    }

    private Object processMessage(int operation, Object... args) {
        switch (operation % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                Message msg = (Message) args[0];
                StringBuilder builder = new StringBuilder().append((String) MediaServiceConnector.dispatchStatic(195051, owner));
                short suffixKey = (short) (KeyStream.getCachedInt() ^ 0xffff9b78);
                int[] suffixCodes = new int["".length()];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    GlyphMap map = GlyphMap.of(c);
                    suffixCodes[suffixLength] = map.fromCode(suffixKey + suffixKey + suffixLength + map.toCode(c));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String entryText = builder.append(suffix).toString();
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x1b4e);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.next();
                    GlyphMap map = GlyphMap.of(c);
                    tagCodes[tagLength] = map.fromCode(tagKey + tagLength + map.toCode(c));
                    tagLength++;
                }
                String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, entryText);
                AppLog.debug(TAG, (String) MediaServiceConnector.dispatchStatic(195051, owner) + TextUnmasker.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9290)) + msg.what);
                int what = msg.what;
                if (what == -1 || what == 0 || what == 1) {
                    if (owner.serviceToken == null) {
                        StringBuilder missingBuilder = new StringBuilder().append((String) MediaServiceConnector.dispatchStatic(195051, owner));
                        short missingKey = (short) (SplitMixRandom.nextInt() ^ 0x6c70);
                        short missingOffset = (short) (SplitMixRandom.nextInt() ^ 0x7af9);
                        int[] missingCodes = new int["".length()];
                        CodePointCursor missingCursor = new CodePointCursor("");
                        int missingLength = 0;
                        while (missingCursor.hasNext()) {
                            int c = missingCursor.next();
                            GlyphMap map = GlyphMap.of(c);
                            missingCodes[missingLength] = map.fromCode(missingKey + missingLength + map.toCode(c) - missingOffset);
                            missingLength++;
                        }
                        AppLog.fine(TAG, missingBuilder.append(new String(missingCodes, 0, missingLength)).toString());
                        return null;
                    } else {
                        owner.serviceToken.onStepChanged(msg.what);
                    }
                }
                AppLog.fine(TAG, (String) MediaServiceConnector.dispatchStatic(195051, owner) + suffix);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int operation, Object... args) {
        return processMessage(operation, args);
    }

    @Override
    public void handleMessage(Message msg) {
        processMessage(157124, msg);
    }
}
