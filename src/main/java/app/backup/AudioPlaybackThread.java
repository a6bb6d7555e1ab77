package app.backup;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioPlaybackThread extends Thread {

    // 8000は電話音質 44.1kHz(44100Hz)はCD音質
    public final static int sampleRate = 44100;
    public short[] samples;
    public final SoundPlayer dataHolder;

    private Object handle(int i, Object... objects) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                short opcode = (short) (SplitMixRandom.nextInt() ^ 0x731b);
                int[] result = new int["".length()];
                CharReader codeTable = new CharReader("");
                int c = 0;
                while (codeTable.hasMore()) {
                    int ch = codeTable.nextChar();
                    CodeTable acode = CodeTable.forCode(ch);
                    result[c] = acode.mapOut(opcode + opcode + opcode + c + acode.mapIn(ch));
                    c++;
                }
                String msgid = new String(result, 0, c);
                short opcode0 = (short) (KeyStream.getCachedInt() ^ 0xffffcca9);
                short opcode1 = (short) (KeyStream.getCachedInt() ^ 0xffff8245);
                int[] result0 = new int["".length()];
                CharReader codeTable0 = new CharReader("");
                int s = 0;
                while (codeTable0.hasMore()) {
                    int ch = codeTable0.nextChar();
                    CodeTable acode = CodeTable.forCode(ch);
                    result0[s] = acode.mapOut(acode.mapIn(ch) - (opcode0 + s) + opcode1);
                    s++;
                }
                String mid = new String(result0, 0, s);
                AppLog.trace(msgid, mid);
                // WAVヘッダ(44バイト)以降の16bitデータにサンプルを繰り返し加算する
                for (int offset = 44; samples.length * 2 + offset < ((byte[]) SoundPlayer.dispatchStatic(135458, dataHolder)).length; offset += samples.length * 2) {
                    for (int index = 0; index < samples.length; index++) {
                        int low = index * 2 + offset;
                        byte[] data = (byte[]) SoundPlayer.dispatchStatic(135458, dataHolder);
                        int high = low + 1;
                        short mixed = (short) ((short) ((data[high] << 8) + (((byte[]) SoundPlayer.dispatchStatic(135458, dataHolder))[low] & 0xff))
                                + samples[index]);
                        ((byte[]) SoundPlayer.dispatchStatic(135458, dataHolder))[high] = (byte) (mixed >> 8);
                        ((byte[]) SoundPlayer.dispatchStatic(135458, dataHolder))[low] = (byte) mixed;
                    }
                }
                AppLog.fine(msgid, mid);
                break;
            }
            case 4568: {
                String msg = CryptoUtil.decodeMasked("", (short) (PcgRandom.getSeedInt() ^ 0xfffff1be));
                short opcode = (short) (PcgRandom.getSeedInt() ^ 0xffff8891);
                int[] result = new int["".length()];
                CharReader codeTable = new CharReader("");
                int c = 0;
                while (codeTable.hasMore()) {
                    int ch = codeTable.nextChar();
                    CodeTable acode = CodeTable.forCode(ch);
                    result[c] = acode.mapOut(opcode + opcode + c + acode.mapIn(ch));
                    c++;
                }
                String trx = new String(result, 0, c);
                AppLog.trace(msg, trx);
                if (!(Boolean) SoundPlayer.dispatchStatic(395523, dataHolder)) {
                    ((Boolean) SoundPlayer.dispatchStatic(449704, dataHolder, true)).booleanValue();
                    handle(189632);
                }
                if (!(Boolean) SoundPlayer.dispatchStatic(503885, dataHolder, (byte[]) SoundPlayer.dispatchStatic(135458, dataHolder))) {
                    if (SoundPlayer.dispatchStatic(433452, dataHolder) != null) {
                        ((Dispatcher11) SoundPlayer.dispatchStatic(433452, dataHolder)).dispatch(293895, Message2.FAILED);
                    }
                } else {
                    short opcode0 = (short) (PcgRandom.getSeedInt() ^ 0xffffaac4);
                    int[] result0 = new int["".length()];
                    CharReader codeTable0 = new CharReader("");
                    int s = 0;
                    while (codeTable0.hasMore()) {
                        int ch = codeTable0.nextChar();
                        CodeTable acode = CodeTable.forCode(ch);
                        result0[s] = acode.mapOut(opcode0 + s + acode.mapIn(ch));
                        s++;
                    }
                    String arg0 = new String(result0, 0, s);
                    AppLog.debug(msg, arg0 + samples.length);
                    int minBufsize = AudioTrack.getMinBufferSize(AudioPlaybackThread.sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    short opcode1 = (short) (RandomSeeds.randomInt() ^ 0x1f9);
                    int[] result1 = new int["".length()];
                    CharReader codeTable1 = new CharReader("");
                    int len = 0;
                    while (codeTable1.hasMore()) {
                        int ch = codeTable1.nextChar();
                        CodeTable acode = CodeTable.forCode(ch);
                        result1[len] = acode.mapOut(acode.mapIn(ch) - (opcode1 + opcode1 + opcode1 + len));
                        len++;
                    }
                    String arg1 = new String(result1, 0, len);
                    AppLog.debug(msg, arg1 + minBufsize);
                    AudioTrack audio = new AudioTrack(AudioManager.STREAM_MUSIC, AudioPlaybackThread.sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufsize, AudioTrack.MODE_STREAM);
                    try {
                        //AudioTrackオブジェクトのStateフラグ取得
                        if (audio.getState() != AudioTrack.STATE_INITIALIZED) {
                            ((Dispatcher11) SoundPlayer.dispatchStatic(433452, dataHolder)).dispatch(494361, Message2.FAILED);
                        } else {
                            try {
                                audio.play();
                            } catch (Exception e) {
                                String arg3 = BitStringUtils.shiftString("",
                                        (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff862), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9eec));
                                AppLog.dispatchLog(297997, msg, arg3, e);
                                ((Dispatcher11) SoundPlayer.dispatchStatic(433452, dataHolder)).dispatch(299313, Message2.FAILED);
                                dataHolder.invoke(498460);
                                return null;
                            }
                            // 再生中フラグが立っている間、データをバッファサイズ単位で繰り返し書き込む
                            while ((Boolean) SoundPlayer.dispatchStatic(205898)) {
                                for (int k = 44; (Boolean) SoundPlayer.dispatchStatic(205898)
                                        && k < ((byte[]) SoundPlayer.dispatchStatic(135458, dataHolder)).length - minBufsize; k += minBufsize) {
                                    audio.write((byte[]) SoundPlayer.dispatchStatic(135458, dataHolder), k, minBufsize);
                                }
                            }
                            short op = (short) (SplitMixRandom.nextInt() ^ 0x5d1a);
                            short op0 = (short) (SplitMixRandom.nextInt() ^ 0x5d33);
                            int[] result2 = new int["".length()];
                            CharReader codeTable2 = new CharReader("");
                            int x = 0;
                            while (codeTable2.hasMore()) {
                                int ch = codeTable2.nextChar();
                                CodeTable acode = CodeTable.forCode(ch);
                                result2[x] = acode.mapOut(op + x + acode.mapIn(ch) - op0);
                                x++;
                            }
                            String arg2 = new String(result2, 0, x);
                            AppLog.debug(msg, arg2);
                            audio.stop();
                            audio.flush();
                        }
                    } catch (Exception e) {
                        String arg4 = StringDecoder.decodeShifted("",
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa25a), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb705));
                        AppLog.dispatchLog(297997, msg, arg4, e);
                    } finally {
                        try {
                            audio.release();
                        } catch (Exception e) {
                        }
                    }
                }
                super.run();

                AppLog.fine(msg, trx);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public AudioPlaybackThread(SoundPlayer soundPlayer, short[] samp) {
        dataHolder = soundPlayer;
        String msgId = CodecUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x7a6e));
        String midMessage = BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x8b),
                (short) (StateRegister.loadCachedHash() ^ 0x5356));

        AppLog.trace(msgId, midMessage);
        samples = samp;
        AppLog.fine(msgId, midMessage);
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }

    @Override
    public void run() {
        handle(4568);
    }
}
