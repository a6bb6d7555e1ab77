/*
 * Opens a connection-information screen from a click on the dialog fragment held here. It copies
 * one string argument and one boolean argument from the dialog's arguments into an Intent for
 * ConnectInformationActivity, under the same keys, and starts that activity. It then dismisses the
 * dialog, removes a fragment found by tag and pops the back stack once. onClick and dispatch both
 * go through one private method that picks its work from an opcode reduced modulo a divisor
 * computed at runtime, and every path returns null.
 */
package app.backup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.view.ConnectInformationActivity;

public class ConnectClickHandler implements View.OnClickListener {
    /**
     * The dialog this listener acts on: its arguments supply the extras, and its activity and
     * fragment manager drive the navigation.
     */
    public final WifiDirectHelpDialog fragment;

    public ConnectClickHandler(WifiDirectHelpDialog fragment) {
        this.fragment = fragment;
    }

    /**
     * The opcode is reduced by a divisor built from SeedGenerator.seedInt(), so which opcodes
     * reach case 3700 depends on that value; any other remainder returns null with no side
     * effects. args[0] is expected to be the clicked View.
     */
    private Object openConnectInformation(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View v = (View) args[0];
                // ログ用の文字列を復号する
                short base = (short) (RandomSeeds.randomInt() ^ 0x1019);
                // Builds the tag one code point at a time: each code is shifted down by a KeyTable
                // entry (chosen by position modulo the table length) XORed with position times
                // step plus base. The array is sized to the source length, since each input code
                // point yields one output.
                short step = (short) (RandomSeeds.randomInt() ^ 0x3450);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short[] keys = KeyTable.values;
                    tagCodes[tagLength] = codec.fromCode(code - (keys[tagLength % keys.length] ^ tagLength * step + base));
                    tagLength++;
                }
                String TAG = new String(tagCodes, 0, tagLength);
                // The message is built the same way with messageKey twice plus position; tag and
                // message are reused for the trace log on entry and the fine log on exit.
                short messageKey = (short) (RandomSeeds.randomInt() ^ 0x696c);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - (messageKey + messageKey + messageLength));
                    messageLength++;
                }
                String TAGp1 = new String(messageCodes, 0, messageLength);

                AppLog.trace(TAG, TAGp1);
                Intent intent = new Intent(fragment.getActivity(), ConnectInformationActivity.class);
                Bundle bundle = fragment.getArguments();
                // The key is computed once and used both to read the argument and to name the
                // extra, so the activity finds the value under the key it was stored with.
                String stringKey = DecorateUtil.decodeText("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffd04a));
                intent.putExtra(stringKey, bundle.getString(stringKey));
                Bundle flags = fragment.getArguments();
                short keyBase = (short) (KeyStream.getCachedInt() ^ 0xffffd203);
                short keyOffset = (short) (KeyStream.getCachedInt() ^ 0xffff868f);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    keyCodes[keyLength] = codec.fromCode(keyBase + keyLength + codec.toCode(codePoint) + keyOffset);
                    keyLength++;
                }
                String booleanKey = new String(keyCodes, 0, keyLength);
                // Bundle.getBoolean yields false when the key is absent, so the extra is always
                // written.
                intent.putExtra(booleanKey, flags.getBoolean(booleanKey));
                Fragment target = fragment;
                try {
                    // An exception from RuntimeGuard.check is caught and ignored, so the activity
                    // start goes ahead either way.
                    RuntimeGuard.check();
                } catch (Exception e) {}
                target.startActivity(intent);
                // Allowing state loss avoids an IllegalStateException if the host has already
                // saved its state by the time the new activity starts.
                fragment.dismissAllowingStateLoss();
                FragmentManager fragmentManager = fragment.getFragmentManager();
                try {
                    RuntimeGuard.check();
                } catch (Exception e) {}
                // The transaction is begun before the lookup and is only used when a fragment with
                // the built tag is found.
                FragmentTransaction ft = fragmentManager.beginTransaction();
                Fragment frag = fragment.getFragmentManager().findFragmentByTag(
                        LabelDecoder.decode("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x429b)));
                // When the tagged fragment exists it is removed and the back stack is popped once;
                // popBackStack is asynchronous, so the pop runs after this method returns.
                if (frag != null) {
                    ft.remove(frag);
                    ft.commitAllowingStateLoss();
                    FragmentManager backStackManager = fragment.getFragmentManager();
                    try {
                        RuntimeGuard.check();
                    } catch (Exception e) {}
                    backStackManager.popBackStack();
                }

                AppLog.fine(TAG, TAGp1);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return openConnectInformation(opcode, args);
    }

    @Override
    public void onClick(View v) { openConnectInformation(388378, v); }
}
