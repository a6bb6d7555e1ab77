/*
 * Keeps a public running count of characters read and leaves the reading itself to subclasses
 * through readChars. A command-routed helper resets the count, adds to it or returns it, and
 * dispatch is the only outside entry to that helper.
 */
package app.backup;

import java.io.IOException;
import java.io.PushbackInputStream;

/**
 * 読み込み文字数カウンタ
 * 
 */
public abstract class CharCounter {

  /**  読み込み済み文字数 */
  public int count = 0;

  public abstract int readChars(char[] byteBuffer, int off, int cap, PushbackInputStream i)
      throws IOException;

  /**
   * 読み込み済み文字数の加算、リセット、取得を行う
   * 
   * @param cmd コマンド番号
   * @param a 引数
   */
  private Object updateCount(int cmd, Object... a) {
    // The command is reduced modulo a value derived from SeedGenerator.seed(). Remainder 1 adds
    // a[0], which must be an Integer, remainder 2 zeroes the count, and remainder 4 returns it
    // boxed. Any other remainder returns null and changes nothing.
    switch (cmd % (0x5404debf ^ SeedGenerator.seed())) {
      case 2:
        this.count = 0;
        return null;
      case 1:
        int cnt = (Integer) a[0];
        this.count += cnt;
        return null;
      case 4:
        return this.count;
      default:
        return null;
    }
  }
  public Object dispatch(int command, Object... a) {
    return this.updateCount(command, a);
  }
}
