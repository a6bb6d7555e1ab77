/*
 * Unchecked exception that zzt uses to fail queued requests when bindService returns false; each
 * construction builds its message in decodeMessage by mapping code points through CodeTable with
 * an offset from SplitMixRandom.
 */
package com.google.android.play.core.review.internal;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.SplitMixRandom;

public final class zzu
extends RuntimeException {
  public zzu() {
    super(zzu.decodeMessage());
  }

  private static String decodeMessage() {
    short s = (short) (SplitMixRandom.nextInt() ^ 0xef0);
    int[] codes = new int["".length()];
    CharReader charReader = new CharReader("");
    int n = 0;
    while (charReader.hasMore()) {
      int ch = charReader.nextChar();
      CodeTable codeTable = CodeTable.forCode(ch);
      codes[n] = codeTable.mapOut(s + s + s + n + codeTable.mapIn(ch));
      n++;
    }
    return new String(codes, 0, n);
  }
}
