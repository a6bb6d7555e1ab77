/*
 * Drives an account copy run and reports its progress to a registered listener or, when none can
 * receive it, through a pending intent that opens AccountCopyActivity. execute, dispatch and
 * onProgress all funnel into handle, which reduces the request number by a seed-derived divisor
 * and switches on the remainder. A TransferWorker held in worker is handed this controller when it
 * is created, while count, copiedCount and progress2 record how far the run has got. The value -1
 * in count and copiedCount marks "no run" or "run ended", and getBundle snapshots these fields.
 */
package app.backup;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

/**
 * Request codes that handle does not match are passed on to BackupStateManager.dispatch.
 */
public class AccountCopyController extends BackupStateManager
        implements Dispatcher3, CommandHandler {
  /**
   * Both keys are computed once at class load from the values SeedProvider, SeedGenerator and
   * SeedGenerator2 return at that moment, so they are not compile-time constants.
   */
  public static final String BUNDLE_KEY;
  public static final String EXTRA_KEY;
  /**
   * Receiver for path, progress, stop and result callbacks; while it is null those callbacks are
   * skipped, and the end-of-run case hands its result over through a pending intent instead.
   */
  public ProgressListener2 listener;
  /**
   * Set by case 5343 without a null check and read by dispatchStatic case 22; nothing else here
   * uses it.
   */
  public AccountModel model;
  /**
   * Created lazily by case 4303 and reused after that; case 457 releases it but leaves the field
   * pointing at it.
   */
  public Dispatchable5 dialog = null;
  /**
   * Created once in case 4303 around this controller and registered with dialog each time that
   * case runs.
   */
  public ProgressForwarder resultCallback = null;
  /**
   * Set by case 5365 before the worker is asked about that name; it goes into the result intent
   * and into every bundle getBundle builds.
   */
  public String accountName;
  /**
   * Items processed in the current run: -1 when no run is active, 0 at start in case 506, and
   * raised by one per item result in case 443.
   */
  public int count;
  /**
   * Items copied successfully; also -1 outside a run, but the stop cases 3356 and 3515 keep it, so
   * getBundle can still report the last result until case 3353 with true or case 457 clears it.
   */
  public int copiedCount;
  /**
   * Last current value accepted by case 3331; while a run is active getBundle reports it under the
   * key that otherwise holds copiedCount.
   */
  public int progress2;
  /**
   * Replaced by a new TransferWorker in case 1264 when no copy is under way; cases 354, 506 and
   * 5365 call it without a null check, so a worker must exist before they run.
   */
  public Dispatchable worker;
  /**
   * Set true by case 354 and back to false by case 3515; it is exported only through getBundle
   * while count is not -1.
   */
  public boolean finished;
  public String[] selectedItems;

  static {
    int seed = SeedProvider.getSeed() ^ (~-785513135 & 0x74a69de0 | ~1957076448 & 0xd12e0551);
    BUNDLE_KEY = CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ seed));
    int hash = SeedGenerator.seedInt();
    int mask = ~1409609635 & hash | ~hash & 0x5404efa3;
    int seed2 = SeedProvider.getSeed();
    EXTRA_KEY = StringDecoder.decode("", (short) ((seed2 | mask) & (~seed2 | ~mask)));
  }

  /**
   * コンストラクタ。処理件数を初期化する。
   */
  public AccountCopyController(Context context, BackupMode backupMode) {
    // The counters start at -1, the same sentinel that cases 457 and 3353 restore, so getBundle
    // returns null until a run begins.
    super(context, backupMode);
    count = -1;
    copiedCount = -1;
    progress2 = 0;
    finished = false;
  }

  /**
   * コピーする対象を選択する。
   *
   * @param selectedItems 選択したアカウント
   */
  @Override
  public void execute(final String[] selectedItems) {
    // The array is wrapped so that handle sees it as params[0]; which case runs depends on the
    // seed-derived divisor, as it does for every request.
    handle(5665, new Object[]{selectedItems});
  }

  /**
   * 実際の処理本体。
   */
  private Object handle(int what, Object... params) {
    Boolean result = null;
    // 要求番号を処理番号に変換する
    int code = what % (0x5404debf ^ SeedGenerator.seedInt());

    // The divisor comes from SeedGenerator.seedInt(), the same divisor dispatchStatic uses; a
    // negative request number gives a negative remainder, which matches no case and falls through
    // to the superclass.
    switch (code) {
      // End-of-run reporting: a pending intent is built only when the application reports
      // collection disabled or no listener is registered; otherwise the case only logs.
      case 23: {
        // The log tag and the method name are built code point by code point through CharCodec,
        // shifting each code by a key from StateRegister.cachedHash() and its index; the same
        // pattern, with other keys and sources, recurs in the other cases.
        short tagKey = (short) (StateRegister.cachedHash() ^ 0x11cb);
        int[] tagCodes = new int["".length()];
        CharIterator tagIt = new CharIterator("");
        int tagLen = 0;
        while (tagIt.hasNext()) {
          int ch = tagIt.next();
          CharCodec codec = CharCodec.of(ch);
          tagCodes[tagLen] = codec.fromCode(codec.toCode(ch) - (tagKey + tagKey + tagKey + tagLen));
          tagLen++;
        }
        String tag = new String(tagCodes, 0, tagLen);
        short methodKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc6bb);
        short methodKey2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8d44);
        int[] methodCodes = new int["".length()];
        CharIterator methodIt = new CharIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
          int ch = methodIt.next();
          CharCodec codec = CharCodec.of(ch);
          methodCodes[methodLen] = codec.fromCode(methodKey + methodLen + codec.toCode(ch) - methodKey2);
          methodLen++;
        }
        String method = new String(methodCodes, 0, methodLen);
        AppLog.trace(tag, method);
        // 画面が前面にない場合やリスナー未登録の場合は結果を通知で知らせる
        if (!((AnalyticsApplication) context.getApplicationContext()).isCollectionEnabled() || listener == null) {
          // The intent carries accountName and copiedCount, so copiedCount must still hold the
          // run's total when this runs; after case 457 or case 3353 with true it would carry -1.
          Intent intent = new Intent(context.getApplicationContext(), AccountCopyActivity.class);
          intent.setAction(StringUtils.shiftString("",
              (short) (StateRegister.cachedHash() ^ 0x1d7a), (short) (StateRegister.cachedHash() ^ 0x2730)));
          intent.addCategory(StringDecoder.decodePair("",
              (short) (KeyStream.getCachedInt() ^ 0xffffb736), (short) (KeyStream.getCachedInt() ^ 0xffffc297)));
          intent.setFlags(813694976);
          intent.putExtra(BackupUtils.decodeOffset("",
              (short) (PcgRandom.getSeedInt() ^ 0xffff907d), (short) (PcgRandom.getSeedInt() ^ 0xffffbd8b)), true);
          short nameKey = (short) (SeedGenerator.seedInt() ^ 0xffffb107);
          short nameKey2 = (short) (SeedGenerator.seedInt() ^ 0xffffa5f1);
          int[] nameCodes = new int["".length()];
          CharIterator nameIt = new CharIterator("");
          int nameLen = 0;
          while (nameIt.hasNext()) {
            int ch = nameIt.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            short[] table = KeyTable.values;
            nameCodes[nameLen] = codec.fromCode(value - (table[nameLen % table.length] ^ nameLen * nameKey2 + nameKey));
            nameLen++;
          }
          intent.putExtra(new String(nameCodes, 0, nameLen), accountName);
          short countKey = (short) (SeedGenerator.seedInt() ^ 0xffffdc08);
          int[] countCodes = new int["".length()];
          CharIterator countIt = new CharIterator("");
          int countLen = 0;
          while (countIt.hasNext()) {
            int ch = countIt.next();
            CharCodec codec = CharCodec.of(ch);
            countCodes[countLen] = codec.fromCode(codec.toCode(ch) - (countKey + countKey + countLen));
            countLen++;
          }
          intent.putExtra(new String(countCodes, 0, countLen), copiedCount);
          // Request code 2, together with the intent's action, category and component, decides
          // which existing PendingIntent, if any, this one matches.
          PendingIntent activity = PendingIntent.getActivity(context.getApplicationContext(), 2, intent,
              201326592);
          String ticker = context.getResources().getString(R.string.notification_account_copy_result_ticker);
          String text = context.getResources().getString(R.string.notification_account_copy_result);
          // The ticker, the same body text twice and the pending intent are handed on through
          // dispatch.
          dispatch(303424, ticker, text, text, activity);
        }
        AppLog.fine(tag, method);
        break;
      }
      // Stores the chosen paths and passes them to the listener, but only while the mode is IDLE,
      // SELECTING, PREPARING or ACCOUNT_COPY; any other mode logs and returns without touching
      // selectedItems.
      case 247: {
        String[] items = (String[]) params[0];
        short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x45dc);
        short tagKey2 = (short) (MersenneTwister.nextSeedInt() ^ 0x7f58);
        int[] tagCodes = new int["".length()];
        CharIterator tagIt = new CharIterator("");
        int tagLen = 0;
        while (tagIt.hasNext()) {
          int ch = tagIt.next();
          CharCodec codec = CharCodec.of(ch);
          tagCodes[tagLen] = codec.fromCode(tagKey + tagLen + codec.toCode(ch) - tagKey2);
          tagLen++;
        }
        String tag = new String(tagCodes, 0, tagLen);
        short methodKey = (short) (PcgRandom.getSeedInt() ^ 0xffff95d9);
        short methodKey2 = (short) (PcgRandom.getSeedInt() ^ 0xffffb2f7);
        int[] methodCodes = new int["".length()];
        CharIterator methodIt = new CharIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
          int ch = methodIt.next();
          CharCodec codec = CharCodec.of(ch);
          methodCodes[methodLen] = codec.fromCode((methodLen * methodKey2 ^ methodKey) + codec.toCode(ch));
          methodLen++;
        }
        String method = new String(methodCodes, 0, methodLen);
        AppLog.trace(tag, method);
        SyncMode mode = (SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(65020);
        if (!mode.equals(SyncMode.IDLE) && !mode.equals(SyncMode.SELECTING)
            && !mode.equals(SyncMode.PREPARING) && !mode.equals(SyncMode.ACCOUNT_COPY)) {
          short msgKey = (short) (StateRegister.cachedHash() ^ 0x4de3);
          short msgKey2 = (short) (StateRegister.cachedHash() ^ 0x33a4);
          int[] msgCodes = new int["".length()];
          CharIterator msgIt = new CharIterator("");
          int msgLen = 0;
          while (msgIt.hasNext()) {
            int ch = msgIt.next();
            CharCodec codec = CharCodec.of(ch);
            msgCodes[msgLen] = codec.fromCode(codec.toCode(ch) - (msgLen * msgKey2 ^ msgKey));
            msgLen++;
          }
          AppLog.info(tag, new String(msgCodes, 0, msgLen));
          AppLog.fine(tag, method);
          break;
        }
        // With no listener the selection is dropped and selectedItems keeps its earlier value; a
        // null array is replaced so the listener receives an empty array rather than null.
        if (listener != null) {
          if (items == null) {
            items = new String[0];
          }
          selectedItems = items;
          AppLog.dispatchLog(335927, tag,
              BackupUtils.decodeOffset("",
                  (short) (StateRegister.cachedHash() ^ 0x75a2), (short) (StateRegister.cachedHash() ^ 0x205d)));
          listener.notifyPaths(items);
        }
        AppLog.fine(tag, method);
        break;
      }
      case 273: {
        // Registers the listener with no null check; passing null clears it as case 457 does, but
        // leaves the counters as they are.
        listener = (ProgressListener2) params[0];
        break;
      }
      case 354: {
        String tag = ReflectUtil.decodeText("", (short) (RandomSeeds.nextInt() ^ 0x7e63));
        short methodKey = (short) (RandomSeeds.nextInt() ^ 0x5b76);
        short methodKey2 = (short) (RandomSeeds.nextInt() ^ 0x2e02);
        int[] methodCodes = new int["".length()];
        CharIterator methodIt = new CharIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
          int ch = methodIt.next();
          CharCodec codec = CharCodec.of(ch);
          methodCodes[methodLen] = codec.fromCode(methodKey + methodLen + codec.toCode(ch) + methodKey2);
          methodLen++;
        }
        String method = new String(methodCodes, 0, methodLen);
        AppLog.trace(tag, method);
        // The worker is told first and finished is set only afterward, so if there is no worker,
        // the NullPointerException leaves finished unchanged.
        this.worker.dispatch(354);
        finished = true;
        AppLog.fine(tag, method);
        break;
      }
      case 443: {
        final boolean copied = (Boolean) params[0];
        final String tag = CryptoUtil.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa316),
            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa645));
        final String method = StringUtils.decodeSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x7ba1));
        AppLog.trace(tag, method);
        // Per-item results that arrive while the mode is not ACCOUNT_COPY are logged and ignored,
        // so the counters move only during a copy.
        if (!((SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(503878)).equals(SyncMode.ACCOUNT_COPY)) {
          AppLog.info(tag, ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffb7e1)));
          AppLog.fine(tag, method);
          break;
        }
        AppLog.debug(tag, new StringBuilder(CodecUtils.decodeWithKeys("",
            (short) (SeedGenerator2.nextRandomInt() ^ 0xffff984b), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca5c)))
            .append(copied).toString());
        // Example: right after case 506 both counters are 0; a true result followed by a false one
        // gives copiedCount 1 and count 2, and notifyStop receives 1 and then 2.
        if (copied) {
          copiedCount++;
        }
        int processed = ++count;
        // The listener is read once into a local, so the null check and the call use the same
        // reference.
        ProgressListener2 currentListener = listener;
        if (currentListener != null) {
          currentListener.notifyStop(processed);
        }
        AppLog.fine(tag, method);
        break;
      }
      case 457: {
        short tagKey = (short) (RandomSeeds.nextInt() ^ 0x534c);
        short tagKey2 = (short) (RandomSeeds.nextInt() ^ 0x1627);
        int[] tagCodes = new int["".length()];
        CharIterator tagIt = new CharIterator("");
        int tagLen = 0;
        while (tagIt.hasNext()) {
          int ch = tagIt.next();
          CharCodec codec = CharCodec.of(ch);
          tagCodes[tagLen] = codec.fromCode(codec.toCode(ch) - (tagKey + tagLen) - tagKey2);
          tagLen++;
        }
        String tag = new String(tagCodes, 0, tagLen);
        short methodKey = (short) (StateRegister.cachedHash() ^ 0x2c81);
        int[] methodCodes = new int["".length()];
        CharIterator methodIt = new CharIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
          int ch = methodIt.next();
          CharCodec codec = CharCodec.of(ch);
          methodCodes[methodLen] = codec.fromCode(methodKey + methodKey + methodKey + methodLen + codec.toCode(ch));
          methodLen++;
        }
        String method = new String(methodCodes, 0, methodLen);
        AppLog.trace(tag, method);
        // Teardown releases the worker and, after sending the dialog a null argument, releases the
        // dialog too, then clears the listener and both counters so that getBundle returns null;
        // the worker and dialog fields keep their references.
        Dispatchable currentWorker = this.worker;
        if (currentWorker != null) {
          currentWorker.release();
        }
        Dispatchable5 currentDialog = dialog;
        if (currentDialog != null) {
          currentDialog.dispatch(92014, new Object[]{null});
          dialog.release();
        }
        listener = null;
        copiedCount = -1;
        count = -1;
        AppLog.fine(tag, method);
        break;
      }
      case 506: {
        final boolean flag = (Boolean) params[0];
        short tagKey = (short) (StateRegister.cachedHash() ^ 0x5694);
        int[] tagCodes = new int["".length()];
        CharIterator tagIt = new CharIterator("");
        int tagLen = 0;
        while (tagIt.hasNext()) {
          int ch = tagIt.next();
          CharCodec codec = CharCodec.of(ch);
          tagCodes[tagLen] = codec.fromCode(tagKey + tagKey + tagLen + codec.toCode(ch));
          tagLen++;
        }
        String tag = new String(tagCodes, 0, tagLen);
        short methodKey = (short) (KeyStream.getCachedInt() ^ 0xffffeb63);
        int[] methodCodes = new int["".length()];
        CharIterator methodIt = new CharIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
          int ch = methodIt.next();
          CharCodec codec = CharCodec.of(ch);
          methodCodes[methodLen] = codec.fromCode(methodKey + methodLen + codec.toCode(ch));
          methodLen++;
        }
        String method = new String(methodCodes, 0, methodLen);
        AppLog.trace(tag, method);
        AppLog.dispatchLog(335927, tag,
            CodecUtils.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffd9e9)));
        // StackHolder is asked, with ACCOUNT_COPY as the argument, whether the copy may start; if
        // it answers false, nothing is started and false is returned.
        boolean copying = (Boolean) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(520137, SyncMode.ACCOUNT_COPY);
        boolean v = false;
        if (!copying) {
          short msgKey = (short) (SeedGenerator.seedInt() ^ 0xffffc7f1);
          short msgKey2 = (short) (SeedGenerator.seedInt() ^ 0xfffffcc8);
          int[] msgCodes = new int["".length()];
          CharIterator msgIt = new CharIterator("");
          int msgLen = 0;
          while (msgIt.hasNext()) {
            int ch = msgIt.next();
            CharCodec codec = CharCodec.of(ch);
            msgCodes[msgLen] = codec.fromCode(msgKey + msgLen + codec.toCode(ch) - msgKey2);
            msgLen++;
          }
          AppLog.info(tag, new String(msgCodes, 0, msgLen));
          AppLog.fine(tag, method);
        } else {
          // The service is started and both counters are set to 0 before the worker starts, so
          // results that later arrive through case 443 count up from 0.
          startService(NotificationService.class);
          count = 0;
          copiedCount = 0;
          v = (Boolean) this.worker.dispatch(54686, flag);
          // flag is passed to the worker unchanged; the follow-up dispatch with the tag runs only
          // on a true answer, and that answer is also the return value.
          if (v) {
            dispatch(428023, tag);
          }
          AppLog.fine(tag, method);
        }
        result = v;
        break;
      }
      case 1264: {
        final String tag = BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffd942),
            (short) (KeyStream.getCachedInt() ^ 0xffff84b1));
        final String method = ReflectUtil.decodeKeyed("", (short) (MersenneTwister.nextSeedInt() ^ 0x65c0));
        AppLog.trace(tag, method);
        AppLog.dispatchLog(335927, tag,
            CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdc34)));
        boolean started;
        // When no copy is under way, a new TransferWorker is created, given this controller, and
        // asked to start, and its answer is returned; during a copy the stored selection is sent
        // again through execute and true is returned.
        if (!SyncMode.ACCOUNT_COPY.equals((SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(97528))) {
          (this.worker = new TransferWorker(context)).dispatch(395849, this);
          started = (Boolean) this.worker.dispatch(434704);
        } else {
          execute(selectedItems);
          started = true;
        }
        AppLog.fine(tag, method);
        result = started;
        break;
      }
      case 3331: {
        final int max = (Integer) params[0];
        final int current = (Integer) params[1];
        final String tag = ReflectUtil.decodeKeyed("", (short) (MersenneTwister.nextSeedInt() ^ 0x1e0c));
        short methodKey = (short) (SeedProvider.getSeed() ^ 0x24fa);
        int[] methodCodes = new int["".length()];
        CharIterator methodIt = new CharIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
          int ch = methodIt.next();
          CharCodec codec = CharCodec.of(ch);
          methodCodes[methodLen] = codec.fromCode(methodKey + methodKey + methodLen + codec.toCode(ch));
          methodLen++;
        }
        final String method = new String(methodCodes, 0, methodLen);
        AppLog.trace(tag, method);
        final SyncMode mode = (SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(476788);
        // Progress is forwarded only in IDLE, SELECTING or PREPARING; unlike case 247,
        // ACCOUNT_COPY is not in this list.
        if (!mode.equals(SyncMode.IDLE) && !mode.equals(SyncMode.SELECTING) && !mode.equals(SyncMode.PREPARING)) {
          AppLog.info(tag, StringDecoder.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0xd95)));
          AppLog.fine(tag, method);
          break;
        }
        if (listener != null) {
          // progress2 changes only when a listener exists, so getBundle may report an older value
          // if progress arrived while none was registered.
          progress2 = current;
          short msgKey = (short) (MersenneTwister.nextSeedInt() ^ 0x7307);
          int[] msgCodes = new int["".length()];
          CharIterator msgIt = new CharIterator("");
          int msgLen = 0;
          while (msgIt.hasNext()) {
            int ch = msgIt.next();
            CharCodec codec = CharCodec.of(ch);
            msgCodes[msgLen] = codec.fromCode(codec.toCode(ch) - (msgKey + msgKey + msgKey + msgLen));
            msgLen++;
          }
          AppLog.dispatchLog(335927, tag, new String(msgCodes, 0, msgLen));
          listener.notifyResult(max, current);
        }
        AppLog.fine(tag, method);
        break;
      }
      case 3353: {
        final boolean requestFinished = (Boolean) params[0];
        final String tag = BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffe97));
        final String method = TextDecoder.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa852));
        AppLog.trace(tag, method);
        // true clears both counters, so getBundle then returns null; false clears only count,
        // which keeps a finished run's copiedCount available.
        if (requestFinished) {
          copiedCount = -1;
          count = -1;
        } else {
          count = -1;
        }
        AppLog.fine(tag, method);
        break;
      }
      case 3356: {
        short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb5b7);
        int[] tagCodes = new int["".length()];
        CharIterator tagIt = new CharIterator("");
        int tagLen = 0;
        while (tagIt.hasNext()) {
          int ch = tagIt.next();
          CharCodec codec = CharCodec.of(ch);
          tagCodes[tagLen] = codec.fromCode(codec.toCode(ch) - (tagKey ^ tagLen));
          tagLen++;
        }
        final String tag = new String(tagCodes, 0, tagLen);
        final String method = TextDecoder.decode("", (short) (RandomSeeds.nextInt() ^ 0x2161));
        AppLog.trace(tag, method);
        // The service is stopped before the mode check, so it stops even when that check ends the
        // case early.
        dispatch(216734, tag);
        stopService(NotificationService.class);
        if (!((SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(493042)).equals(SyncMode.ACCOUNT_COPY)) {
          short msgKey = (short) (MersenneTwister.nextSeedInt() ^ 0xfdd);
          int[] msgCodes = new int["".length()];
          CharIterator msgIt = new CharIterator("");
          int msgLen = 0;
          while (msgIt.hasNext()) {
            int ch = msgIt.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            short[] table = KeyTable.values;
            msgCodes[msgLen] = codec.fromCode((table[msgLen % table.length] ^ msgKey + msgKey + msgLen) + value);
            msgLen++;
          }
          AppLog.info(tag, new String(msgCodes, 0, msgLen));
          AppLog.fine(tag, method);
          break;
        }
        // A false answer here is only logged, and the case carries on regardless.
        if (!(Boolean) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(433446)) {
          short msgKey = (short) (SeedGenerator.seedInt() ^ 0xffffea59);
          short msgKey2 = (short) (SeedGenerator.seedInt() ^ 0xffffceb3);
          int[] msgCodes = new int["".length()];
          CharIterator msgIt = new CharIterator("");
          int msgLen = 0;
          while (msgIt.hasNext()) {
            int ch = msgIt.next();
            CharCodec codec = CharCodec.of(ch);
            msgCodes[msgLen] = codec.fromCode(codec.toCode(ch) - (msgKey + msgLen) - msgKey2);
            msgLen++;
          }
          AppLog.info(tag, new String(msgCodes, 0, msgLen));
        }
        // The nested handle call runs before count is reset, the reverse of the order in case
        // 3515; copiedCount is kept, so notifyStart and a later getBundle both see the final
        // total.
        handle(308849);
        count = -1;
        if (listener != null) {
          AppLog.dispatchLog(335927, tag,
              ReflectUtil.decodeMasked("", (short) (MersenneTwister.nextSeedInt() ^ 0x71b5)));
          listener.notifyStart(copiedCount);
        }
        AppLog.fine(tag, method);
        break;
      }
      // A second stop path that mirrors case 3356 with a different dispatch code; it also clears
      // finished and reports through notifyProgress instead of notifyStart.
      case 3515: {
        final String tag = CodecUtils.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x3898));
        final String method = StringUtils.unshiftString("",
            (short) (SeedGenerator.seedInt() ^ 0xffffdad5), (short) (SeedGenerator.seedInt() ^ 0xffff801c));
        AppLog.trace(tag, method);
        dispatch(108374, tag);
        stopService(NotificationService.class);
        if (!((SyncMode) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(75856)).equals(SyncMode.ACCOUNT_COPY)) {
          short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd73a);
          int[] msgCodes = new int["".length()];
          CharIterator msgIt = new CharIterator("");
          int msgLen = 0;
          while (msgIt.hasNext()) {
            int ch = msgIt.next();
            CharCodec codec = CharCodec.of(ch);
            msgCodes[msgLen] = codec.fromCode(msgKey + msgKey + msgKey + msgLen + codec.toCode(ch));
            msgLen++;
          }
          AppLog.info(tag, new String(msgCodes, 0, msgLen));
          AppLog.fine(tag, method);
          break;
        }
        if (!(Boolean) ((StackHolder) StackHolder.dispatchStatic(59612)).invoke(449700)) {
          short msgKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2c83);
          short msgKey2 = (short) (MersenneTwister.nextSeedInt() ^ 0x7b8f);
          int[] msgCodes = new int["".length()];
          CharIterator msgIt = new CharIterator("");
          int msgLen = 0;
          while (msgIt.hasNext()) {
            int ch = msgIt.next();
            CharCodec codec = CharCodec.of(ch);
            msgCodes[msgLen] = codec.fromCode(codec.toCode(ch) - (msgKey + msgLen) + msgKey2);
            msgLen++;
          }
          AppLog.info(tag, new String(msgCodes, 0, msgLen));
        }
        // count returns to -1 and finished to false while copiedCount is kept, so getBundle then
        // builds the result bundle, which has no finished entry.
        count = -1;
        finished = false;
        handle(308849);
        ProgressListener2 currentListener = listener;
        if (currentListener != null) {
          currentListener.notifyProgress(copiedCount);
        }
        AppLog.fine(tag, method);
        break;
      }
      case 4303: {
        final String tag = ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff888a));
        short methodKey = (short) (KeyStream.getCachedInt() ^ 0xffffffeb);
        short methodKey2 = (short) (KeyStream.getCachedInt() ^ 0xffffd330);
        int[] methodCodes = new int["".length()];
        CharIterator methodIt = new CharIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
          int ch = methodIt.next();
          CharCodec codec = CharCodec.of(ch);
          methodCodes[methodLen] = codec.fromCode(methodKey + methodLen + codec.toCode(ch) + methodKey2);
          methodLen++;
        }
        final String method = new String(methodCodes, 0, methodLen);
        AppLog.trace(tag, method);
        // The connector and its callback are created once and then kept, so repeated calls
        // register the same ProgressForwarder again; the connector's answer to its connect request
        // is returned.
        if (dialog == null) {
          dialog = new MediaServiceConnector(context);
        }
        if (resultCallback == null) {
          resultCallback = new ProgressForwarder(this);
        }
        dialog.dispatch(124522, resultCallback);
        boolean connected = (Boolean) dialog.dispatch(459423);
        AppLog.fine(tag, method);
        result = connected;
        break;
      }
      case 5343: {
        final AccountModel newModel = (AccountModel) params[0];
        final String tag = BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xfffff97f),
            (short) (KeyStream.getCachedInt() ^ 0xfffff0b9));
        short methodKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8372);
        int[] methodCodes = new int["".length()];
        CharIterator methodIt = new CharIterator("");
        int methodLen = 0;
        while (methodIt.hasNext()) {
          int ch = methodIt.next();
          CharCodec codec = CharCodec.of(ch);
          methodCodes[methodLen] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLen));
          methodLen++;
        }
        final String method = new String(methodCodes, 0, methodLen);
        AppLog.trace(tag, method);
        model = newModel;
        AppLog.fine(tag, method);
        break;
      }
      case 5365: {
        final String filename = (String) params[0];
        final String logTag = BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff9f2));
        final String logMsg = TextDecoder.decode("", (short) (SeedProvider.getSeed() ^ 0x4b84));
        AppLog.trace(logTag, logMsg);
        AppLog.dispatchLog(335927, logTag,
            CodecUtils.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff956c)));
        // accountName is stored before the worker call, so it stays set even when the worker
        // answers false or throws.
        accountName = filename;
        final boolean result1 = (Boolean) this.worker.dispatch(43291, filename);
        AppLog.fine(logTag, logMsg);
        result = result1;
        break;
      }
      default:
        // Unmatched requests reach the superclass with the reduced code, not the original request
        // number.
        return super.dispatch(code, params);
    }
    return result;
  }

  public static Object dispatchStatic(int n, Object... args) {
    // Uses the same seed-derived divisor as handle; remainder 22 returns the model of the
    // controller passed as args[0], and any other remainder returns null.
    switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 22:
        return ((AccountCopyController) args[0]).model;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int what, Object... params) {
    // Passes the raw request number on; handle does the reduction.
    return handle(what, params);
  }

  @Override
  public Bundle getBundle() {
    short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb58b);
    int[] tagCodes = new int["".length()];
    CharIterator tagIt = new CharIterator("");
    int tagLen = 0;
    while (tagIt.hasNext()) {
      int ch = tagIt.next();
      CharCodec codec = CharCodec.of(ch);
      tagCodes[tagLen] = codec.fromCode(tagKey + tagLen + codec.toCode(ch));
      tagLen++;
    }
    final String tag = new String(tagCodes, 0, tagLen);
    final String method = CodecUtils.decryptSimple("", (short) (StateRegister.cachedHash() ^ 0x1931));
    AppLog.trace(tag, method);
    // count is read once and decides among three results: null when no run has happened or the
    // result was cleared, a result bundle after a run ends, or a progress bundle during a run.
    int processed = count;
    String nameKey = TextDecoder.decodePair("",
        (short) (KeyStream.getCachedInt() ^ 0xffff9149), (short) (KeyStream.getCachedInt() ^ 0xffffac7f));
    String copiedKey = StringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffc1db),
        (short) (PcgRandom.getSeedInt() ^ 0xffffcfaa));
    short countKey = (short) (KeyStream.getCachedInt() ^ 0xffffa862);
    short countKey2 = (short) (KeyStream.getCachedInt() ^ 0xffffd6d8);
    int[] countCodes = new int["".length()];
    CharIterator countIt = new CharIterator("");
    int countLen = 0;
    while (countIt.hasNext()) {
      int ch = countIt.next();
      CharCodec codec = CharCodec.of(ch);
      countCodes[countLen] = codec.fromCode(codec.toCode(ch) - (countLen * countKey2 ^ countKey));
      countLen++;
    }
    String countName = new String(countCodes, 0, countLen);
    // Example: after a run stopped through case 3356 with 3 copies, count is -1 and copiedCount is
    // 3, so the bundle holds -1, 3 and the account name; after case 457 both are -1 and null is
    // returned.
    if (processed == -1) {
      if (copiedCount != -1) {
        Bundle bundle = new Bundle();
        bundle.putInt(countName, count);
        bundle.putInt(copiedKey, copiedCount);
        bundle.putString(nameKey, accountName);
        short msgKey = (short) (RandomSeeds.nextInt() ^ 0x117a);
        short msgKey2 = (short) (RandomSeeds.nextInt() ^ 0x2c80);
        int[] msgCodes = new int["".length()];
        CharIterator msgIt = new CharIterator("");
        int msgLen = 0;
        while (msgIt.hasNext()) {
          int ch = msgIt.next();
          CharCodec codec = CharCodec.of(ch);
          int value = codec.toCode(ch);
          short[] table = KeyTable.values;
          msgCodes[msgLen] = codec.fromCode((table[msgLen % table.length] ^ msgKey + msgKey + msgLen * msgKey2) + value);
          msgLen++;
        }
        AppLog.debug(tag, new String(msgCodes, 0, msgLen));
        AppLog.fine(tag, method);
        return bundle;
      }
      AppLog.debug(tag,
          CryptoUtil.decodeString("",
              (short) (KeyStream.getCachedInt() ^ 0xffffb1a1), (short) (KeyStream.getCachedInt() ^ 0xffffa519)));
      AppLog.fine(tag, method);
      return null;
    }
    // During a run, the key that holds copiedCount in the result bundle carries progress2 instead,
    // so a reader must check the count entry to know which value it got.
    Bundle bundle = new Bundle();
    bundle.putInt(countName, count);
    bundle.putInt(copiedKey, progress2);
    bundle.putString(nameKey, accountName);
    bundle.putBoolean(StringUtils.decodeSimple("",
        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff91ff)), finished);
    AppLog.fine(tag, method);
    return bundle;
  }

  @Override
  public void onProgress(int total, int progress) {
    // Packs total and progress as params[0] and params[1]; case 3331 reads its max and current in
    // that order.
    handle(8749, total, progress);
  }
}
