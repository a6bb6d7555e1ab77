/*
 * Handles a button press on a dialog tied to a ProgressFragment, routing the click through a
 * dispatch switch whose case is picked by the remainder of a code modulo a value computed at
 * runtime. The one handled case builds log lines from a shared prefix and suffix wrapped around
 * strings fetched from the host through invoke. It compares a host state string with a computed
 * value and reports an analytics event on a match; otherwise it compares a second host result and
 * either reports another event or logs a detail line. It then clears host.confirmDialog and logs a
 * closing line.
 */
package app.backup;

import android.content.DialogInterface;

public class ImportConfirmListener implements DialogInterface.OnClickListener {
  /**
   * Supplies strings through invoke and owns confirmDialog, which the handled case resets to null.
   */
  public final ProgressFragment host;

  public ImportConfirmListener(final ProgressFragment host) {
    this.host = host;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    // The case runs only if 475064 reduced by the runtime divisor equals 3698, so the outcome
    // depends on what SeedGenerator.seedInt returns.
    this.dispatch(475064, dialog, which);
  }

  /**
   * Handles the dialog button press: logs, reports the outcome and clears the host's dialog.
   */
  @SuppressWarnings({"boxing", "cast", "unchecked", "rawtypes"})
  private Object dispatch(final int __dispatch_code, final Object... args) {
    switch (__dispatch_code % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 3698: {
        final DialogInterface dialog = (DialogInterface) args[0];
        // The boxed args[1] must be an Integer; any other type fails the cast.
        final int which = (int) args[1];
        // decoded prefix of the log messages
        final short prefixKey = (short) (ModularArith.cachedWeakKey() ^ 0x3375);
        // Sized by the source's char count, which is never less than its code point count, so the
        // loop cannot overrun; prefixLength records how many entries were filled.
        final int[] prefixChars = new int["".length()];
        final CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
          final int codePoint = prefixReader.next();
          final CharShifter shifter = CharShifter.of(codePoint);
          // Each code point is shifted within its CharShifter index space by the key XOR its
          // position, so equal characters at different positions shift differently.
          prefixChars[prefixLength] = shifter.fromIndex(shifter.toIndex(codePoint) - (prefixKey ^ prefixLength));
          prefixLength++;
        }
        final String prefix = new String(prefixChars, 0, prefixLength);
        // Holds prefix plus a host string; the suffix is appended when the message is built.
        final StringBuilder title = new StringBuilder(prefix).append((String) this.host.invoke(379270));
        // decoded suffix of the log messages
        final short suffixKey = (short) (KeyMask.value() ^ 0x7be8);
        final int[] suffixChars = new int["".length()];
        final CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
          final int codePoint = suffixReader.next();
          final CharShifter shifter = CharShifter.of(codePoint);
          final int index = shifter.toIndex(codePoint);
          final short[] table = KeyTable.values;
          // Because + binds tighter than ^, the shift is table[i] ^ (suffixKey + i). For i = 2 the
          // table entry at 2 % table.length is XORed with suffixKey + 2.
          suffixChars[suffixLength] = shifter.fromIndex(index - (table[suffixLength % table.length] ^ suffixKey + suffixLength));
          suffixLength++;
        }
        final String suffix = new String(suffixChars, 0, suffixLength);
        final String message = title.append(suffix).toString();
        // One tag is used for every log call in this case.
        final String tag = StringDecoder.decode("", (short) (KeyMask.value() ^ 0x3735));
        AppLog.trace(tag, message);
        final String state = (String) this.host.invoke(260260);
        // equals is called on the decoded string, so a null state compares false and falls to the
        // else branch.
        if (BitStringUtils.unshiftString("",
            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffea03), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffec7e)).equals(state)) {
          final short eventKey = (short) (KeyOffset.value() ^ 0xffff8694);
          final int[] eventChars = new int["".length()];
          final CodePointReader eventReader = new CodePointReader("");
          int eventLength = 0;
          while (eventReader.hasNext()) {
            final int codePoint = eventReader.next();
            final CharShifter shifter = CharShifter.of(codePoint);
            // The index is raised by three times eventKey plus the position.
            eventChars[eventLength] = shifter.fromIndex(eventKey + eventKey + eventKey + eventLength + shifter.toIndex(codePoint));
            eventLength++;
          }
          AnalyticsLogger.invokeStatic(195059, new String(eventChars, 0, eventLength));
        } else {
          // Fetched only when the state string did not match.
          final String result = (String) this.host.invoke(233170);
          final short baseKey = (short) (KeyBase.value() ^ 0x19c6);
          final short offsetKey = (short) (KeyBase.value() ^ 0x2184);
          final int[] expectedChars = new int["".length()];
          final CodePointReader expectedReader = new CodePointReader("");
          int expectedLength = 0;
          while (expectedReader.hasNext()) {
            final int codePoint = expectedReader.next();
            final CharShifter shifter = CharShifter.of(codePoint);
            // Shift is offsetKey minus (baseKey + position).
            expectedChars[expectedLength] = shifter.fromIndex(shifter.toIndex(codePoint) - (baseKey + expectedLength) + offsetKey);
            expectedLength++;
          }
          if (new String(expectedChars, 0, expectedLength).equals(result)) {
            AnalyticsLogger.invokeStatic(195059,
                ReflectUtil.decodeKey("",
                    (short) (ModularArith.cachedWeakKey() ^ 0x5f7e)));
          } else {
            // Starts again from the bare prefix, because title already has the suffix appended.
            final StringBuilder detail = new StringBuilder(prefix).append((String) this.host.invoke(530974));
            final short detailKey = (short) (KeySalt.value() ^ 0xffffa3e4);
            final int[] detailChars = new int["".length()];
            final CodePointReader detailReader = new CodePointReader("");
            int detailLength = 0;
            while (detailReader.hasNext()) {
              final int codePoint = detailReader.next();
              final CharShifter shifter = CharShifter.of(codePoint);
              detailChars[detailLength] = shifter.fromIndex(detailKey + detailKey + detailLength + shifter.toIndex(codePoint));
              detailLength++;
            }
            AppLog.trace(tag, detail.append(new String(detailChars, 0, detailLength)).toString());
          }
        }
        // Runs after whichever branch was taken, before the closing log line.
        this.host.confirmDialog = null;
        AppLog.fine(tag, new StringBuilder(prefix).append((String) this.host.invoke(400942)).append(suffix).toString());
        return null;
      }
      default:
        // Codes with any other remainder do nothing.
        return null;
    }
  }

  /**
   * Uses the same routing as onClick, so callers must pass a code whose remainder selects the
   * wanted case.
   */
  public Object invoke(final int __dispatch_code, final Object... args) {
    return this.dispatch(__dispatch_code, args);
  }
}
