/*
 * Holds bytes from an InputStream in a 2048-byte window and tracks how far they have been
 * consumed, along with a line counter and a line mode. fillBuffer appends more bytes and skip
 * drops bytes from the front, while discarded keeps a running count of dropped bytes. accessFields
 * lets outside code read or move position and read the other fields of a given reader. Every
 * instance operation goes through dispatchState, which rethrows any failure unwrapped.
 */
package app.backup;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;

/**
 * バッファー付きの入力ストリーム
 */
public class BufferedStreamReader {
    public static final String LABEL = ReflectUtil.decodeKey("",
            (short) (SplitMixRandom.nextInt() ^ 0x6e18));
    /** 読み込み元の入力ストリーム */
    public final InputStream input;
    /** 状態 */
    public LineMode lineMode = LineMode.QUOTED;
    /** カウンター */
    public int lineNum = 1;
    /** ストリームの終端に達したか */
    public boolean finishedReading = false;
    /** バッファー内の何バイト目が読み込み済みか */
    public int position = 0;
    /** バッファー内の有効なデータの終端位置 */
    public int filledBuffer = 0;
    /** バッファー内の先頭から読み捨てたデータの個数 */
    public int discarded = 0;
    /** バッファー */
    public byte[] buffer = new byte[2048];

    /**
     * コンストラクタ
     * 
     * @param _input
     *            読み込み元の入力ストリーム
     */
    public BufferedStreamReader(InputStream _input) {
        this.input = _input;
    }

    /**
     * Static access for an explicit reader passed in _args[0]; cases that write take the new value
     * from _args[1]. Case 14 returns position before incrementing it, while case 15 returns it
     * after adding the amount.
     */
    public static Object accessFields(int _dispatcherId, Object... _args) {
        switch (_dispatcherId % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 12:
            return ((BufferedStreamReader) _args[0]).position;
        case 13:
            return ((BufferedStreamReader) _args[0]).position = (Integer) _args[1];
        case 14:
            return ((BufferedStreamReader) _args[0]).position++;
        case 15: {
            BufferedStreamReader reader = (BufferedStreamReader) _args[0];
            int amount = (Integer) _args[1];
            return reader.position += amount;
        }
        case 16:
            return ((BufferedStreamReader) _args[0]).filledBuffer;
        case 17:
            return ((BufferedStreamReader) _args[0]).finishedReading;
        case 18:
            return ((BufferedStreamReader) _args[0]).lineNum;
        case 19:
            return ((BufferedStreamReader) _args[0]).buffer;
        case 20:
            return ((BufferedStreamReader) _args[0]).lineMode;
        default:
            return null;
        }
    }

    /**
     * Cases 1 to 4 return fields, cases 5 to 9 change state and return null, and any other
     * remainder returns null.
     */
    private Object dispatchState(int _dispatcherId, Object... _args) {
        try {
            switch (_dispatcherId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return buffer;
            case 2:
                return position;
            case 3:
                return discarded;
            case 4:
                return filledBuffer;
            case 5:
                lineNum++;
                break;
            case 6: {
                int skipCount = (Integer) _args[0];
                // A zero count is refused by throwing the ParseException object that
                // TextParser.staticDispatch returns for this reader.
                if (skipCount == 0) {
                    throw (ParseException) TextParser.staticDispatch(70440, this,
                            CryptoUtil.decodeText("", (short) (PcgRandom
                                    .getSeedInt() ^ 0xffffa60d)));
                }
                discarded += skipCount;
                // Example: filledBuffer 10 and skipCount 4 move bytes 4..9 to 0..5, leaving
                // filledBuffer 6, position 0 and discarded raised by 4. A skipCount above
                // filledBuffer makes remaining negative, and System.arraycopy then throws
                // IndexOutOfBoundsException.
                int remaining = filledBuffer - skipCount;
                System.arraycopy(buffer, skipCount, buffer, 0, remaining);
                // Position resets to 0 whatever it was before, so reading resumes at the first
                // kept byte.
                position = 0;
                filledBuffer = remaining;
                break;
            }
            case 7: {
                // バッファー内をすべて読み終えていれば空にする
                if (position >= filledBuffer) {
                    // The consumed bytes are added to discarded before filledBuffer is cleared, so
                    // the running total stays complete.
                    discarded += filledBuffer;
                    filledBuffer = 0;
                    position = 0;
                }
                // Only the free tail is requested. If the buffer is full of unread data, the
                // requested length is 0, and InputStream.read then returns 0 without setting
                // finishedReading.
                int bytesRead = input.read(buffer, filledBuffer, buffer.length
                        - filledBuffer);
                if (bytesRead == -1) {
                    // 読み込めるものがなければEOFに
                    finishedReading = true;
                    break;
                }
                // 読み込んだ分だけ増やす
                filledBuffer += bytesRead;
                break;
            }
            case 8:
                // Replaces the mode with the LineMode passed as the only argument.
                lineMode = (LineMode) _args[0];
                break;
            case 9:
                position = (Integer) _args[0];
                break;
            default:
                return null;
            }
            return null;
        } catch (Throwable _e) {
            // rethrow lets the IOException from input.read escape unwrapped, which matches the
            // throws clause on fillBuffer.
            throw rethrow(_e);
        }
    }

    /**
     * 入力ストリームからバッファーにデータを読み込む
     *
     * @throws IOException
     *             読み込み中にエラーが発生した場合
     */
    public void fillBuffer() throws IOException {
        dispatchState(395521);
    }

    /**
     * Performs the same front trimming as skip, including the ParseException on a zero count.
     */
    public void mark(int skipCount) throws ParseException {
        skip(skipCount);
    }

    // A line break read: the line number goes on (case 5)
    public void lineEnded() { dispatchState(5); }
    /**
     * These variants pass the same id as lineEnded, so each behaves exactly like it.
     */
    public void tokenLineEnded() { dispatchState(5); }
    public void wrapLineEnded() { dispatchState(5); }
    public void valueLineEnded() { dispatchState(5); }
    public void quotedLineEnded() { dispatchState(5); }
    public void lineFolded() { dispatchState(5); }
    public void softLineBreak() { dispatchState(5); }

    /**
     * Public entry to dispatchState for callers holding an id; results and exceptions pass through
     * unchanged.
     */
    public Object dispatch(int _dispatcherId, Object... _args) {
        return dispatchState(_dispatcherId, _args);
    }

    /**
     * 指定された個数分のデータを読み捨てるメソッド
     *
     * @param skipCount
     *            飛ばす数
     * @throws ParseException
     *             飛ばす数が0の場合
     */
    public void skip(int skipCount) throws ParseException {
        dispatchState(167964, skipCount);
    }

    /**
     * Erasure makes the cast to T a no-op, so checked exceptions are thrown without wrapping. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
