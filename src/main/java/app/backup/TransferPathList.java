/*
 * List that fills itself in its constructor with three strings, in a fixed order. Each string is
 * made by shifting the character codes of an embedded source with keys taken from a different
 * generator. The activity is only stored for callers to read.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

import java.util.ArrayList;

/**
 * 生成時に固定の文字列を3件追加するリストクラスです。
 */
public class TransferPathList extends ArrayList<String> {

    /** Activityクラスオブジェクト */
    public final DirectDataTransferPrepareActivity activity;

    /**
     * TransferPathListのコンストラクタ
     * @param activity Activityクラスオブジェクト
     */
    public TransferPathList(DirectDataTransferPrepareActivity activity) {
        super();
        this.activity = activity;

        // 埋め込み文字列を復号して追加する
        short base = (short) (StateRegister.loadCachedHash() ^ 0x1ad1);
        short step = (short) (StateRegister.loadCachedHash() ^ 0x4e32);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toCode(ch);
            short[] keys = KeyTable.keys;
            // ^ binds more loosely than +, so each code has keys[index % keys.length] ^ (2 * base
            // + index * step) added to it.
            codes[index] = codec.fromCode((keys[index % keys.length] ^ base + base + index * step) + value);
            index++;
        }
        // Added first, so this string is element 0; the next two become elements 1 and 2.
        add(new String(codes, 0, index));

        short secondBase = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbb3a);
        short secondStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8b64);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toCode(ch);
            short[] keys = KeyTable.keys;
            // The reverse direction of the first loop: the table entry XORed with (secondIndex *
            // secondStep + secondBase) is subtracted from each code.
            secondCodes[secondIndex] = codec.fromCode(value - (keys[secondIndex % keys.length] ^ secondIndex * secondStep + secondBase));
            secondIndex++;
        }
        add(new String(secondCodes, 0, secondIndex));

        short thirdKey = (short) (RandomSeeds.randomInt() ^ 0x170a);
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // No key table is used here; each code has twice thirdKey plus its position
            // subtracted.
            thirdCodes[thirdIndex] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdKey + thirdIndex));
            thirdIndex++;
        }
        add(new String(thirdCodes, 0, thirdIndex));
    }
}
