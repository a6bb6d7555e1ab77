package app.backup;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

/**
 * Listens for the peer's pairing sound: records the microphone and hands each block of samples to the sound
 * codec (ScriptParser's native decoder). A block that carries the pairing signature gives the peer's data, which
 * goes to the player's listener (AcousticController, case 3514); a microphone that cannot record is reported as
 * Message2.FAILED (case 480).
 */
public class AudioCaptureThread extends Thread {

    public static final int BLOCK = AudioPlaybackThread.sampleRate / 2;

    public final SoundPlayer player;
    public final SoundPlayer owner;
    public final ScriptParser parser = new ScriptParser();
    public final short[] samples = new short[BLOCK];
    public volatile boolean running = true;

    public AudioCaptureThread(SoundPlayer player, SoundPlayer owner) {
        this.player = player;
        this.owner = owner;
    }

    @Override
    public void run() {
        int size = Math.max(AudioRecord.getMinBufferSize(AudioPlaybackThread.sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), BLOCK * 2);
        AudioRecord recorder;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, AudioPlaybackThread.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        } catch (RuntimeException e) {
            fail();
            return;
        }
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            recorder.release();
            fail();
            return;
        }
        recorder.setPositionNotificationPeriod(BLOCK);
        recorder.setRecordPositionUpdateListener(new RecordPositionListener(this) {
            @Override
            public Object dispatch(int methodId, Object... args) {
                return null;
            }
        });
        try {
            recorder.startRecording();
            while (running && !isInterrupted()) {
                // RecordPositionListener reads each block as it fills
                SystemClock.sleep(BLOCK * 1000L / AudioPlaybackThread.sampleRate);
            }
        } catch (RuntimeException e) {
            fail();
        } finally {
            try {
                recorder.stop();
            } catch (IllegalStateException e) {
                // never started
            }
            recorder.release();
        }
    }

    private void fail() {
        Dispatcher11 listener = (Dispatcher11) SoundPlayer.dispatch(12, player);
        if (listener != null) {
            listener.dispatch(480, Message2.FAILED);
        }
    }

    /** Reads one block and, when it holds the pairing signature, reports the peer's data. */
    public static void processRecord(AudioCaptureThread thread, AudioRecord recorder) {
        int read = recorder.read(thread.samples, 0, thread.samples.length);
        if (read <= 0) {
            return;
        }
        byte[] data = thread.parser.Iit(thread.samples);
        if (data == null || !(Boolean) SoundPlayer.dispatch(11, thread.player, data)) {
            return;
        }
        String text = (String) StreamCrypto.dispatch(297999, new String(data, 8, data.length - 8));
        Dispatcher11 listener = (Dispatcher11) SoundPlayer.dispatch(12, thread.player);
        if (text != null && listener != null) {
            thread.running = false;
            listener.dispatch(3514, text);
        }
    }

    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                running = false;
                return null;
            default:
                return null;
        }
    }
}
