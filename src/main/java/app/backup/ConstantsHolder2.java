package app.backup;

@Deprecated
public final class ConstantsHolder2 {

    /**
     * 水平方向の文字列整列とテキストの位置指定
     */
    public @interface HorizontalAlignment {
    }

    /**
     * FlowLayoutのアライメント属性
     */
    public @interface FlowLayoutAlignment {
    }

    /**
     * カーソルタイプ
     */
    public @interface CursorType {
    }

    /**
     * 入力イベントのマスク
     */
    public @interface InputEventMask {
    }

    /**
     * 調整可能なオブジェクトのオリエンテーションの定数
     */
    public @interface AdjustableOrientation {
    }

    /**
     * ScrollPaneが縦方向のスクロールバーを表示するポリシ
     */
    public @interface VerticalScrollBarPolicy {
    }

    /**
     * ScrollPaneが水平方向のスクロールバーを表示するポリシ
     */
    public @interface HorizontalScrollBarPolicy {
    }

    /**
     * 月の定数
     */
    public @interface CalendarMonth {
    }

    /**
     * パターンフラグの定数
     */
    public @interface PatternFlags {
    }

    public @interface BoxLayoutAxis {
    }

    public @interface ListSelectionMode {
    }

    public @interface TreeSelectionMode {
    }

    public @interface FontStyle {
    }

    public @interface TitledBorderJustification {
    }

    public @interface TitledBorderTitlePosition {
    }

    public @interface TabPlacement {
    }

    public @interface TabLayoutPolicy {
    }

    /**
     * インスタンス化を許可しないため、常に例外を投げる
     */
    public ConstantsHolder2() {
        // The message is built by raising each code point's codec offset by twice offset plus its
        // index.
        short offset = (short) (PcgRandom.getSeedInt() ^ 0xffff8c25);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[i] = codec.fromOffset(offset + offset + i + codec.toOffset(codePoint));
            i++;
        }
        String message = new String(codePoints, 0, i);
        // AssertionError is an Error, so a caller catching only Exception will not swallow it.
        throw new AssertionError(message);
    }
}
