/*
 * Recomputes the selection summary of a data-select fragment when a message with what == 1
 * arrives. It passes a size map from the message bundle to the fragment and resets three totals.
 * It then walks the fragment's map of kinds to Booleans, adding size and count for each kind set
 * to true. The results build a detail string and set a check box, which is checked only when the
 * summed count is above zero. All fragment state is read and written through
 * DirectDataSelectFragment.access with fixed codes.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.ixvano.android.sdcardbackup.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SelectionHandler extends Handler {

    /**
     * Fragment whose state this handler reads and updates; set once in the constructor.
     */
    public final DirectDataSelectFragment fragment;

	private Object route(int opcode, Object... args) {
		// Only a remainder of 2 from the seed-derived divisor does any work; other codes return
		// null.
		switch (opcode % (0x5404debf ^ app.backup.SeedGenerator.seedInt())) {
			case 2:
				Message msg = (Message)args[0];

                // Trace labels are kept encoded.
                short funcShift = (short) (StateRegister.loadCachedHash() ^ 0x551f);
                int[] funcCodes = new int["".length()];
                CodeIterator funcIterator = new CodeIterator("");
                int funcLength = 0;
                while (funcIterator.hasNext()) {
                    int code = funcIterator.next();
                    CharCodec codec = CharCodec.of(code);
                    funcCodes[funcLength] = codec.encode(codec.decode(code) - (funcShift ^ funcLength));
                    funcLength++;
                }
                String _func  = new String(funcCodes, 0, funcLength);
                String _mode  = LabelDecoder.decode("", (short) (KeySeed.value() ^ 0xffff99cc));
                AppLog.trace(_func, _mode);
                if (msg.what == 1) {

                    // A detached fragment has no activity to format with, so the update is
                    // skipped. AppLog.fine is called here because the break jumps past the later
                    // call.
                    if (fragment.getActivity() == null) {
                        AppLog.fine(_func, _mode);
                        break;
                    }

                    Bundle bundle = msg.getData();

                    // Bundle key of the size map, kept encoded.
                    short keyShift = (short) (MaskSeed.value() ^ 0x5b86);
                    int[] keyCodes = new int["".length()];
                    CodeIterator keyIterator = new CodeIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int code = keyIterator.next();
                        CharCodec codec = CharCodec.of(code);
                        int decoded = codec.decode(code);
                        short[] table = CipherTable.values;
                        // Java parses this as table entry XOR (2 * keyShift + index), with the
                        // code point added afterwards. The table index wraps by its length.
                        keyCodes[keyLength] = codec.encode((table[keyLength % table.length] ^ keyShift + keyShift + keyLength) + decoded);
                        keyLength++;
                    }

                    // The bundle's map is handed to the fragment through access. If the key is
                    // absent, getSerializable gives null.
                    HashMap targetSizeMap = (HashMap) DirectDataSelectFragment.access(428211, fragment,
                            (HashMap) bundle.getSerializable(new String(keyCodes, 0, keyLength)));

                    // Reset the selected sizes before they are summed up again.
                    DirectDataSelectFragment.access(428213, fragment, 0L);
                    DirectDataSelectFragment.access(54373, fragment, 0L);
                    DirectDataSelectFragment.access(119392, fragment, 0L);

                    // Sum of per-kind counts for kinds set to true. The check box state below
                    // depends only on this value.
                    long totalCount = 0L;

                    Set<Map.Entry<FileKind, Boolean>> entrySet = ((HashMap) DirectDataSelectFragment.access(70622, fragment)).entrySet();
                    for (Map.Entry<FileKind, Boolean> entry : entrySet) {

                        // Kinds mapped to null are skipped like false ones. Each kind set to true
                        // must have entries in the size and count maps, since their Long values
                        // are unboxed.
                        if (entry.getValue() == null) {
                            // nop.
                        } else if (entry.getValue() == true) {
                            DirectDataSelectFragment.access(428213, fragment,
                                    (Long) DirectDataSelectFragment.access(444466, fragment)
                                    + (Long) ((HashMap) DirectDataSelectFragment.access(195245, fragment)).get(entry.getKey()));
                            totalCount += (Long) ((HashMap) DirectDataSelectFragment.access(325278, fragment)).get(entry.getKey());

                            // In COMBINED mode, the two storage kinds also feed two further
                            // fields. The second is set to the larger of a value read back through
                            // access and this kind's size.
                            if ((ActionLookup) DirectDataSelectFragment.access(363205, fragment) == ActionLookup.COMBINED) {
                                FileKind key = entry.getKey();
                                if (key == FileKind.PRIMARY_STORAGE || key == FileKind.SECONDARY_STORAGE) {
                                    long kindSize = (Long) ((HashMap) DirectDataSelectFragment.access(281938, fragment)).get(key);
                                    DirectDataSelectFragment.access(108554, fragment, kindSize);
                                    DirectDataSelectFragment.access(119392, fragment,
                                            Math.max((Long) DirectDataSelectFragment.access(390291, fragment), kindSize));
                                }
                            }
                        }
                    }

                    // The detail text joins a prefix read from the fragment, the count, a unit
                    // string, a space, and the result of AppCheck.invoke2 on the activity and the
                    // sum of two totals. For example, a count of 12 gives prefix, then "12", unit,
                    // space, then that result.
                    String tmpDetail = (String) DirectDataSelectFragment.access(238596, fragment,
                            (String) DirectDataSelectFragment.access(146491, fragment)
                            + totalCount
                            + fragment.getResources().getString(R.string.direct_unit_views)
                            + fragment.getResources().getString(R.string.space)
                            + (String) AppCheck.invoke2(482241, fragment.getActivity(),
                            (Long) DirectDataSelectFragment.access(444466, fragment)
                            + (Long) DirectDataSelectFragment.access(195240, fragment)));

                    // Update the check state without notifying the fragment.
                    ((CheckBox) DirectDataSelectFragment.access(38132, fragment)).setOnCheckedChangeListener(null);
                    // A count of zero or less unchecks the box, for example when no kind is set to
                    // true; any positive count checks it.
                    if (totalCount <= 0L) {
                        ((CheckBox) DirectDataSelectFragment.access(38132, fragment)).setChecked(false);
                    } else {
                        ((CheckBox) DirectDataSelectFragment.access(38132, fragment)).setChecked(true);
                    }
                    // Runs before the listener is restored, so check changes made here are not
                    // reported to the fragment either.
                    DirectDataSelectFragment.access(363213, fragment);
                    ((CheckBox) DirectDataSelectFragment.access(38132, fragment)).setOnCheckedChangeListener(fragment);
                }
                AppLog.fine(_func, _mode);

                return null;
		}
		return null;
	}

	public Object dispatch(int opcode, Object... args){
		return route(opcode, args);
	}


    public SelectionHandler(DirectDataSelectFragment in_fragment) {
        super();
        fragment = in_fragment;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Forwards the message through dispatch with a fixed code.
        dispatch(173378, msg);
    }
}
