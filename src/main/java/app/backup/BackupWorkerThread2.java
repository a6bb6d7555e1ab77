/*
 * Runs on a background thread: it calls TransferManager.dispatchStatic with code 303415, then
 * counts down the CountDownLatch returned for code 70442. Because of this order, a thread waiting
 * on that latch resumes only after the first call has returned.
 */
package app.backup;

import java.util.concurrent.CountDownLatch;

public class BackupWorkerThread2 extends Thread {
   public final TransferManager latch;

   public BackupWorkerThread2(TransferManager latch) {
      this.latch = latch;
   }

   @Override
   public void run() {
      String tag = BackupUtils.decodeText(
         "", (short)(KeyStream.getCachedInt() ^ 0xffffcc38)
      );
      // decode the log message
      short messageKey = (short)(KeyStream.getCachedInt() ^ 0xffffbb1b);
      int[] messageCodes = new int["".length()];
      CharReader reader = new CharReader("");
      int messageLength = 0;
      while (reader.hasNext()) {
         int c = reader.next();
         CharMapper mapper = CharMapper.forChar(c);
         int code = mapper.toCode(c);
         short[] keys = KeyTable.keys;
         // Java binds + before ^, so each code is shifted back by keys[i] ^ (messageKey + i), and
         // the modulo reuses the key table cyclically.
         messageCodes[messageLength] = mapper.fromCode(code - (keys[messageLength % keys.length] ^ messageKey + messageLength));
         messageLength++;
      }
      String message = new String(messageCodes, 0, messageLength);
      AppLog.trace(tag, message);
      TransferManager.dispatchStatic(303415, this.latch);
      ((CountDownLatch)TransferManager.dispatchStatic(70442, this.latch)).countDown();
      AppLog.fine(tag, message);
   }
}
