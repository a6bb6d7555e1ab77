/*
 * Listens for telephony call-state changes on behalf of a PhoneStateCallback. When the phone
 * starts ringing, it dispatches to that callback's owner and then pops the owner's parent back
 * stack at once. Every state change is logged on entry and exit with a tag and messages built at
 * run time.
 */
package app.backup;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

public class PhoneCallStateListener implements TelephonyCallback.CallStateListener {

    /**
     * PhoneStateCallback.
     */
    public final PhoneStateCallback owner;

    /**
     * Constructor.
     *
     * @param owner PhoneStateCallback
     */
    public PhoneCallStateListener(PhoneStateCallback owner) {
        // owner is final and is read through owner.owner on each ringing event.
        this.owner = owner;
    }

    /**
     * 電話の状態が変化するときのコールバック.
     *
     * @param state 電話の状態
     */
    @Override
    public void onCallStateChanged(final int state) {
        String primaryMessage = new StringBuilder(CodecUtils.decryptWithKeys("",
                (short) (SeedGenerator2.nextRandomInt() ^ 0x360), (short) (SeedGenerator2.nextRandomInt() ^ 0x44b5))).append(state).toString();
        String tag = StringDecoder.decodeUnshift("", (short) (KeyStream.getCachedInt() ^ 0xffffdbf0),
                (short) (KeyStream.getCachedInt() ^ 0xffffae2f));

        AppLog.trace(tag, primaryMessage);

        // Only CALL_STATE_RINGING triggers action; every other state is only logged.
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            // The dispatch with true runs before popBackStackImmediate, which removes the top
            // back-stack entry synchronously.
            owner.owner.dispatch(292583, true);
            owner.owner.getParentFragmentManager().popBackStackImmediate();
        }

        short finalKeyA = (short) (CryptoUtil.getStateFlags() ^ 0x67a4);
        short finalKeyB = (short) (CryptoUtil.getStateFlags() ^ 0x7507);
        int[] finalCodes = new int["".length()];
        CodePointIterator finalIterator = new CodePointIterator("");
        int finalIndex = 0;
        while (finalIterator.hasNext()) {
            int codePoint = finalIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = XorTable.values;
            // Each position is shifted down by the table entry XORed with index times finalKeyB
            // plus finalKeyA.
            finalCodes[finalIndex] = codec.fromValue(value - (table[finalIndex % table.length] ^ finalIndex * finalKeyB + finalKeyA));
            finalIndex++;
        }

        AppLog.fine(tag, new String(finalCodes, 0, finalIndex));
    }
}
