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
    public LineMode state = LineMode.DEFAULT;
    /** カウンター */
    public int counter = 1;
    /** ストリームの終端に達したか */
    public boolean eof = false;
    /** バッファー内の何バイト目が読み込み済みか */
    public int pos = 0;
    /** バッファー内の有効なデータの終端位置 */
    public int bufferEnd = 0;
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

    public static Object accessFields(int _dispatcherId, Object... _args) {
        switch (_dispatcherId % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 12:
            return ((BufferedStreamReader) _args[0]).pos;
        case 13:
            return ((BufferedStreamReader) _args[0]).pos = (Integer) _args[1];
        case 14:
            return ((BufferedStreamReader) _args[0]).pos++;
        case 15: {
            BufferedStreamReader reader = (BufferedStreamReader) _args[0];
            int amount = (Integer) _args[1];
            return reader.pos += amount;
        }
        case 16:
            return ((BufferedStreamReader) _args[0]).bufferEnd;
        case 17:
            return ((BufferedStreamReader) _args[0]).eof;
        case 18:
            return ((BufferedStreamReader) _args[0]).counter;
        case 19:
            return ((BufferedStreamReader) _args[0]).buffer;
        case 20:
            return ((BufferedStreamReader) _args[0]).state;
        default:
            return null;
        }
    }

    private Object dispatchState(int _dispatcherId, Object... _args) {
        try {
            switch (_dispatcherId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return buffer;
            case 2:
                return pos;
            case 3:
                return discarded;
            case 4:
                return bufferEnd;
            case 5:
                counter++;
                break;
            case 6: {
                int skipCount = (Integer) _args[0];
                if (skipCount == 0) {
                    throw (ParseException) ParseErrors.dispatch(70440, this,
                            CryptoUtil.decodeText("", (short) (PcgRandom
                                    .getSeedInt() ^ 0xffffa60d)));
                }
                discarded += skipCount;
                int remaining = bufferEnd - skipCount;
                System.arraycopy(buffer, skipCount, buffer, 0, remaining);
                pos = 0;
                bufferEnd = remaining;
                break;
            }
            case 7: {
                // バッファー内をすべて読み終えていれば空にする
                if (pos >= bufferEnd) {
                    discarded += bufferEnd;
                    bufferEnd = 0;
                    pos = 0;
                }
                int bytesRead = input.read(buffer, bufferEnd, buffer.length
                        - bufferEnd);
                if (bytesRead == -1) {
                    // 読み込めるものがなければEOFに
                    eof = true;
                    break;
                }
                // 読み込んだ分だけ増やす
                bufferEnd += bytesRead;
                break;
            }
            case 8:
                state = (LineMode) _args[0];
                break;
            case 9:
                pos = (Integer) _args[0];
                break;
            default:
                return null;
            }
            return null;
        } catch (Throwable _e) {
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
