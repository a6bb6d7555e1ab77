/*
 * Opens another activity when a dialog button is clicked. onClick passes the dialog and button
 * index to handle, which builds a label, a URI string and an action string by transforming code
 * points one at a time. It wraps the action and parsed URI in an Intent and starts it from the
 * CloudInformationFragment, with trace and fine log calls using the same tag and label around the
 * launch.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class IntentLaunchListener implements DialogInterface.OnClickListener {
	public final CloudInformationFragment fragment;

	public IntentLaunchListener(CloudInformationFragment fragment) {
		this.fragment = fragment;
	}

	// Runs the work selected by the given code.
	private Object handle(int code, Object... args) {
		// The work is selected by the code's remainder modulo a divisor derived from
		// KeyRegister.current(); only 3698 does anything, and every other remainder returns null.
		switch (code % (0x5404debf ^ KeyRegister.current())) {
			case 3698:
				{
					DialogInterface dialog = (DialogInterface) args[0];
					((Integer) args[1]).intValue();
					String tag = StringCodec.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x60ab),
							(short) (StateRegister.loadCachedHash() ^ 0x4032));
					short mask = (short) (HashCache.read() ^ 0xfffffe8d);
					short step = (short) (HashCache.read() ^ 0xffffe941);
					int[] decoded = new int[""
							.length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						// Each output code point is the input's mapper index minus (index * step)
						// ^ mask, so the offset changes with position.
						decoded[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index * step ^ mask));
						index++;
					}
					String label = new String(decoded, 0, index);
					AppLog.trace(tag, label);
					short uriShift = (short) (KeyRegister.current() ^ 0xffffa355);
					short uriStep = (short) (KeyRegister.current() ^ 0xffff9769);
					int[] uriChars = new int[""
							.length()];
					CodePointReader uriReader = new CodePointReader("");
					int uriIndex = 0;
					while (uriReader.hasNext()) {
						int codePoint = uriReader.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						int value = mapper.toIndex(codePoint);
						short[] key = KeyTable.key;
						// By Java precedence this is key[i % len] ^ (2 * uriShift + i * uriStep),
						// added to the code point's index; the key table repeats once the position
						// passes its length.
						uriChars[uriIndex] = mapper.fromIndex((key[uriIndex % key.length] ^ uriShift + uriShift + uriIndex * uriStep) + value);
						uriIndex++;
					}
					Uri uri = Uri.parse(new String(uriChars, 0, uriIndex));
					short actionShift = (short) (KeyRegister.current() ^ 0xfffffec1);
					short actionStep = (short) (KeyRegister.current() ^ 0xffffe561);
					int[] actionChars = new int["".length()];
					CodePointReader actionReader = new CodePointReader("");
					int actionIndex = 0;
					while (actionReader.hasNext()) {
						int codePoint = actionReader.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						int value = mapper.toIndex(codePoint);
						short[] key = KeyTable.key;
						// This parses as value - (key[i % len] ^ (i * actionStep + actionShift)),
						// so the keyed offset is subtracted here rather than added.
						actionChars[actionIndex] = mapper.fromIndex(value - (key[actionIndex % key.length] ^ actionIndex * actionStep + actionShift));
						actionIndex++;
					}
					String action = new String(actionChars, 0, actionIndex);
					Intent intent = new Intent(action, uri);
					Fragment host = this.fragment;
					// Exceptions from the pre-start hook are swallowed, so they cannot stop
					// startActivity from running.
					try {
						StartActivityHook.onBeforeStart();
					} catch (Exception e) {}
					host.startActivity(intent);
					AppLog.fine(tag, label);
					return null;
				}
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handle(117476, dialog, which);
	}
}
