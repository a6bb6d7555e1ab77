package app.backup;

import android.telephony.PhoneStateListener;

/**
 * {@link PhoneStateListener} that logs call-state changes and notifies the
 * owning {@link RingAcousticConnectionFragment} when the state is {@code 1}.
 */
public class CallStateListener extends PhoneStateListener {

    /**
     * Reference to the owning {@link RingAcousticConnectionFragment}.
     */
    public final RingAcousticConnectionFragment callback;

    /**
     * Constructs a {@code CallStateListener} that forwards call-state events
     * to {@code callback}.
     *
     * @param callback the owning {@link RingAcousticConnectionFragment}
     */
    public CallStateListener(RingAcousticConnectionFragment callback) {
        super();
        this.callback = callback;
    }

    /**
     * Handles a call-state change: logs the new state, notifies
     * {@link #callback} when the state is {@code 1}
     * (TelephonyManager.CALL_STATE_RINGING), logs again and then calls
     * {@link PhoneStateListener#onCallStateChanged(int, String)}.
     *
     * @param sel  method-key selector
     * @param args {@code [0]} call state (int); {@code [1]} phone number string
     * @return always {@code null}
     */
    private Object handleCallStateChange(int sel, Object... args) {
        switch (sel % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                int state = (Integer) args[0];
                String phoneNumber = (String) args[1];

                short prefixKeyA = (short) (SplitMixRandom.nextInt() ^ 0x7f5d);
                short prefixKeyB = (short) (SplitMixRandom.nextInt() ^ 0x5bb);
                int[] prefixChars = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixCount = 0;
                while (prefixReader.hasMore()) {
                    int c = prefixReader.nextChar();
                    CodeTable table = CodeTable.forCode(c);
                    prefixChars[prefixCount] = table.mapOut((prefixCount * prefixKeyB ^ prefixKeyA) + table.mapIn(c));
                    prefixCount++;
                }
                String prefix = new String(prefixChars, 0, prefixCount);
                String message = new StringBuilder(prefix).append(state).toString();

                short tagKeyA = (short) (SeedSource.nextSeed() ^ 0x1024);
                short tagKeyB = (short) (SeedSource.nextSeed() ^ 0x609f);
                int[] tagChars = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagCount = 0;
                while (tagReader.hasMore()) {
                    int c = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(c);
                    tagChars[tagCount] = table.mapOut(table.mapIn(c) - (tagCount * tagKeyB ^ tagKeyA));
                    tagCount++;
                }
                String tag = new String(tagChars, 0, tagCount);
                AppLog.trace(tag, message);

                if (state == 1) {
                    // TelephonyManager.CALL_STATE_RINGING
                    callback.invoke(48775);
                }

                short fineKeyA = (short) (StateRegister.loadCachedHash() ^ 0x253a);
                short fineKeyB = (short) (StateRegister.loadCachedHash() ^ 0x6d83);
                int[] fineChars = new int["".length()];
                CharReader fineReader = new CharReader("");
                int fineCount = 0;
                while (fineReader.hasMore()) {
                    int c = fineReader.nextChar();
                    CodeTable table = CodeTable.forCode(c);
                    int mapped = table.mapIn(c);
                    short[] offsets = KeyTable.offsets;
                    fineChars[fineCount] = table.mapOut((offsets[fineCount % offsets.length] ^ fineKeyA + fineKeyA + fineCount * fineKeyB) + mapped);
                    fineCount++;
                }
                AppLog.fine(tag, new String(fineChars, 0, fineCount));

                super.onCallStateChanged(state, phoneNumber);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Forwards the call to {@link #handleCallStateChange(int, Object...)}.
     *
     * @param sel  method-key selector
     * @param args forwarded arguments
     * @return always {@code null}
     */
    public Object dispatch(int sel, Object... args) {
        return handleCallStateChange(sel, args);
    }

    /**
     * {@link PhoneStateListener} callback invoked whenever the device's call
     * state changes.
     *
     * @param state       current TelephonyManager call state
     * @param incomingNum incoming phone number string
     */
    @Override
    public void onCallStateChanged(int state, String incomingNum) {
        handleCallStateChange(108362, state, incomingNum);
    }
}
