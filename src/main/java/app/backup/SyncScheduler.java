/*
 * Schedules background export work through WorkManager and reads schedule rows from a Cursor to
 * decide when that work runs. All behaviour goes through one static dispatch method: the caller's
 * integer code is reduced modulo a key-derived value, and the remainder picks a case. Some cases
 * turn a row's mode column and its split time text into a delay in milliseconds. Another enqueues
 * a delayed OneTimeWorkRequest for AutoExportWorker, and others cancel or list tagged work or
 * rebuild stored records through RecordStore2. Cases reach each other, and RecordStore2, only
 * through numeric codes, so those codes and the modulus must stay in step. Log tags, column names,
 * separators, work tags and data keys are rebuilt at run time from literals with CharCodec and the
 * Key* classes, either once in the static initializer or on each call.
 */
package app.backup;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Планировщик фоновых задач WorkManager.
 */
public class SyncScheduler {
    /**
     * Set once by the static initializer below and final afterwards, so every reader sees the same
     * text for the life of the class loader.
     */
    public static final String DECODED_KEY;
    public static final String DECODED_TAG;
    public static final String DECODED_LABEL;

    // Строковые константы раскодируются при загрузке класса.
    static {
        // By the identity (x | y) & (~x | ~y) == x ^ y, the masked term equals 0x114c9aab ^
        // 0xfb7cd77b, because 290233003 is 0x114c9aab and -75704453 is 0xfb7cd77b as a signed int.
        // Since & binds tighter than ^, firstSeed is KeyOrigin.value() XOR that constant.
        int firstSeed = KeyOrigin.value() ^ (0x114c9aab | 0xfb7cd77b) & (~290233003 | ~-75704453);
        int pivot = KeyPivot.value();
        // The same identity applies here: (p | c) & (~p | ~c) is p ^ c, so secondSeed is pivot XOR
        // 0xa1708bc (169281724 in decimal).
        int secondSeed = (pivot | 0xa1708bc) & (~pivot | ~169281724);
        int base = KeyBase.value();
        // (~a & b | ~b & a) is a ^ b. For example, a = 0b1100 and b = 0b1010 give 0b0110. The cast
        // to short keeps only the low 16 bits of firstSeed ^ base.
        short firstKey = (short) (~firstSeed & base | ~base & firstSeed);
        int secondBase = KeyBase.value();
        short secondKey = (short) (~secondSeed & secondBase | ~secondBase & secondSeed);
        // The array is sized to the literal's char count, and the loop writes at most one code per
        // step of the reader. keyLength records how many codes were written, so the String built
        // afterwards uses only that prefix.
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int ch = keyReader.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // Each code is mapped to its CharCodec index, shifted down by firstKey plus its
            // position and by secondKey, then mapped back. Position 0 is shifted by firstKey +
            // secondKey, position 1 by one more, and so on.
            keyCodes[keyLength] = codec.fromIndex(value - (firstKey + keyLength) - secondKey);
            keyLength++;
        }
        DECODED_KEY = new String(keyCodes, 0, keyLength);
        int origin = KeyOrigin.value();
        int mix = 0x3a8f21ab ^ 0x2f40f1df;
        // Another XOR written with the identity above: tagSeed is mix ^ origin.
        int tagSeed = ~mix & origin | ~origin & mix;
        int offset = KeyOffset.value();
        // The short key passed to TextDecoder is tagSeed ^ offset, truncated to 16 bits.
        DECODED_TAG = TextDecoder.decode("", (short) (~tagSeed & offset | ~offset & tagSeed));
        int shift = KeyShift.value();
        // 789394689 is 0x2f0d3501, so labelSeed is shift ^ 0x2f0d3501 by the same XOR identity.
        int labelSeed = ~789394689 & shift | ~shift & 0x2f0d3501;
        // 1466846374 is 0x576e4ca6 and 1466831029 is 0x576e10b5, so the masked term is 0x576e10b5
        // ^ 0x576e4ca6. The high halves cancel and leave 0x5c13, making labelFirst
        // KeyOffset.value() ^ 0x5c13 cut to a short.
        short labelFirst = (short) (KeyOffset.value() ^ (~1466846374 & 0x576e10b5 | ~1466831029 & 0x576e4ca6));
        int labelOffset = KeyOffset.value();
        short labelSecond = (short) (~labelSeed & labelOffset | ~labelOffset & labelSeed);
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int ch = labelReader.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // This shift is the mirror of the key loop's: it subtracts labelFirst plus the
            // position but adds labelSecond instead of subtracting it.
            labelCodes[labelLength] = codec.fromIndex(value - (labelFirst + labelLength) + labelSecond);
            labelLength++;
        }
        DECODED_LABEL = new String(labelCodes, 0, labelLength);
    }

    // Диспетчер: номер операции берётся по модулю ключа.
    public static Object dispatch(int _code, Object... _args) {
        Long _result = null;
        // Java's % keeps the sign of the dividend, so a negative _code gives a negative remainder
        // and falls to default, which returns null. A remainder outside 3 to 12 does the same. If
        // the XOR ever produced zero, the % would throw ArithmeticException.
        switch (_code % (0x5404debf ^ KeyModulus.value())) {
            case 3: {
                Context context = (Context) _args[0];
                // This key is a short XOR of KeyPivot. Each call of this case rebuilds the tag and
                // method name, so nothing is cached between calls.
                short tagKey = (short) (KeyPivot.value() ^ 0xffffc069);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLength] = codec.fromIndex(codec.toIndex(ch) - (tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short methodKey = (short) (KeyOrigin.value() ^ 0xffffd1dc);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int ch = methodReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    methodCodes[methodLength] = codec.fromIndex(methodKey + methodKey + methodLength + codec.toIndex(ch));
                    methodLength++;
                }
                String method = new String(methodCodes, 0, methodLength);
                // The trace and fine calls bracket the work of this case with the same tag and
                // method text. Other cases follow the same pattern.
                AppLog.trace(tag, method);
                WorkManager.getInstance(context)
                        .cancelAllWorkByTag(LabelDecoder.decode("", (short) (KeyPivot.value() ^ 0xffffb63a)));
                // Re-enters dispatch with code 12 and the context. The result is ignored, so this
                // case leaves _result null.
                dispatch(12, context);
                AppLog.fine(tag, method);
                break;
            }
            case 4: {
                Context context = (Context) _args[0];
                // The returned Object is cast to Integer and unboxed for the == 1 test. A null
                // result would throw NullPointerException, and a non-Integer result would throw
                // ClassCastException.
                if ((Integer) RecordStore2.dispatch(319666, context, ((Integer) _args[1]).intValue()) == 1) {
                    dispatch(146289, context);
                    // The cursor may be null. Both null checks below guard it, and it is closed
                    // only when non-null.
                    Cursor cursor = (Cursor) RecordStore2.dispatch(222156, context);
                    if (cursor != null) {
                        int count = cursor.getCount();
                        // Moves to the first row before the cursor is handed on, because the code
                        // it is passed to reads from the current position. On an empty cursor,
                        // moveToFirst returns false and the count > 0 test skips the hand-off.
                        cursor.moveToFirst();
                        if (count > 0) {
                            AppLog.debug(KeyDecoder.decode("", (short) (KeyOrigin.value() ^ 0xffffa17d)),
                                    NameDecoder.decodePair("",
                                            (short) (KeyOrigin.value() ^ 0xffffa9ed), (short) (KeyOrigin.value() ^ 0xffff9881)));
                            dispatch(298001, cursor, context);
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                break;
            }
            case 5: {
                Cursor cursor = (Cursor) _args[0];
                short columnKey = (short) (KeyMask.value() ^ 0x4b1c);
                short columnStep = (short) (KeyMask.value() ^ 0x1fc6);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int ch = columnReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The parentheses matter: the shift is (position * columnStep) XOR columnKey,
                    // added to the index. Without them, + would bind before ^.
                    columnCodes[columnLength] = codec.fromIndex((columnLength * columnStep ^ columnKey) + codec.toIndex(ch));
                    columnLength++;
                }
                // The column name is rebuilt on each call. getColumnIndex returns -1 for an
                // unknown name, and what getInt then does depends on the Cursor implementation.
                int mode = cursor.getInt(cursor.getColumnIndex(new String(columnCodes, 0, columnLength)));
                long delay;
                // Only modes 0, 1 and 2 yield a delay. Mode 0 goes through dispatch code 330505,
                // mode 1 through readLongValue, mode 2 through code 124620, and any other value
                // logs an error and throws.
                if (mode == 0) {
                    delay = (Long) dispatch(330505, cursor);
                } else if (mode == 1) {
                    delay = readLongValue(cursor);
                } else if (mode == 2) {
                    delay = (Long) dispatch(124620, cursor);
                } else {
                    short tagKey = (short) (KeyBase.value() ^ 0xffff9443);
                    short tagStep = (short) (KeyBase.value() ^ 0xffffa16c);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagCodes[tagLength] = codec.fromIndex(codec.toIndex(ch) - (tagLength * tagStep ^ tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short textKey = (short) (KeyOffset.value() ^ 0x5cb3);
                    short textStep = (short) (KeyOffset.value() ^ 0x2e74);
                    int[] textCodes = new int["".length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textLength = 0;
                    while (textReader.hasNext()) {
                        int ch = textReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toIndex(ch);
                        short[] table = KeyTable.values;
                        // Because + binds tighter than ^, each shift is table[i % length] ^ (2 *
                        // textKey + i * textStep). KeyTable.values is reused cyclically, so
                        // position 5 with a table of length 4 uses table[1].
                        textCodes[textLength] = codec.fromIndex((table[textLength % table.length] ^ textKey + textKey + textLength * textStep) + value);
                        textLength++;
                    }
                    AppLog.error(tag, new String(textCodes, 0, textLength));
                    short errorKey = (short) (KeyPivot.value() ^ 0xffffeba9);
                    short errorStep = (short) (KeyPivot.value() ^ 0xffffdb4a);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int ch = errorReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toIndex(ch);
                        short[] table = KeyTable.values;
                        // Same shape as above but subtracted, with the inner sum i * errorStep +
                        // errorKey XORed into the cyclic table entry.
                        errorCodes[errorLength] = codec.fromIndex(value - (table[errorLength % table.length] ^ errorLength * errorStep + errorKey));
                        errorLength++;
                    }
                    // An unknown mode always ends in this unchecked exception. A caller that
                    // catches RuntimeException, like the per-row loop further down, logs it and
                    // carries on.
                    throw new RuntimeException(new String(errorCodes, 0, errorLength));
                }
                // Autoboxed to Long. This is one of the four cases (5 to 8) that return a non-null
                // value.
                _result = delay;
                break;
            }
            case 6: {
                Cursor cursor = (Cursor) _args[0];
                short tagKey = (short) (KeyModulus.value() ^ 0xffff8f70);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift is twice tagKey plus the position: with tagKey k, position 0
                    // subtracts 2k and position 1 subtracts 2k + 1.
                    tagCodes[tagLength] = codec.fromIndex(codec.toIndex(ch) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short methodKey = (short) (KeyOffset.value() ^ 0x2b00);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int ch = methodReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    methodCodes[methodLength] = codec.fromIndex((methodKey ^ methodLength) + codec.toIndex(ch));
                    methodLength++;
                }
                String method = new String(methodCodes, 0, methodLength);
                AppLog.trace(tag, method);
                String time = cursor.getString(cursor.getColumnIndex(KeyDecoder.decodePair("",
                        (short) (KeyPivot.value() ^ 0xffffb481), (short) (KeyPivot.value() ^ 0xffffece6))));
                short separatorKey = (short) (KeyBase.value() ^ 0xffffea36);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int ch = separatorReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    separatorCodes[separatorLength] = codec.fromIndex(codec.toIndex(ch) - (separatorKey ^ separatorLength));
                    separatorLength++;
                }
                // String.split treats its argument as a regular expression, so the rebuilt
                // separator is matched as a pattern, not literally. A null column value throws
                // NullPointerException here.
                String[] parts = time.split(new String(separatorCodes, 0, separatorLength));
                // The time text must split into at least two numeric parts. Fewer parts throw
                // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException. Any
                // parts after the second are ignored.
                int firstPart = Integer.valueOf(parts[0]);
                int secondPart = Integer.valueOf(parts[1]);
                // The two parsed numbers go to RecurrenceCalculator with code 238395, and the
                // Object returned is cast to Long. Only this line produces the delay for this
                // case.
                long delay = (Long) RecurrenceCalculator.calculate(238395, firstPart, secondPart);
                AppLog.fine(tag, method);
                _result = delay;
                break;
            }
            case 7: {
                Cursor cursor = (Cursor) _args[0];
                String tag = NameDecoder.decode("", (short) (KeyBase.value() ^ 0xffff9efb));
                String method = KeyDecoder.decodeAlt("", (short) (KeyMask.value() ^ 0x5862));
                AppLog.trace(tag, method);
                short columnKey = (short) (KeyShift.value() ^ 0x281f);
                short columnOffset = (short) (KeyShift.value() ^ 0x2d17);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int ch = columnReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Shifts down by columnKey plus the position, and then by columnOffset again.
                    // Position 2 is lowered by columnKey + 2 + columnOffset.
                    columnCodes[columnLength] = codec.fromIndex(codec.toIndex(ch) - (columnKey + columnLength) - columnOffset);
                    columnLength++;
                }
                // Unlike case 6, this case reads one extra int column and passes it before the two
                // time parts. calculate gets code 184216 and three numbers.
                int columnValue = cursor.getInt(cursor.getColumnIndex(new String(columnCodes, 0, columnLength)));
                String[] parts = cursor.getString(cursor.getColumnIndex(TextDecoder.decode("", (short) (KeyPivot.value() ^ 0xffffb949))))
                        .split(PathDecoder.decodePair("", (short) (KeyPivot.value() ^ 0xffffd00a), (short) (KeyPivot.value() ^ 0xffffb440)));
                int firstPart = Integer.valueOf(parts[0]);
                int secondPart = Integer.valueOf(parts[1]);
                // The result is cast to Long. A null return would make the unboxing to long throw
                // NullPointerException.
                long delay = (Long) RecurrenceCalculator.calculate(184216, columnValue, firstPart, secondPart);
                AppLog.fine(tag, method);
                _result = delay;
                break;
            }
            case 8: {
                Cursor cursor = (Cursor) _args[0];
                short tagKey = (short) (KeyOffset.value() ^ 0x7747);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLength] = codec.fromIndex(codec.toIndex(ch) - (tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String method = TagDecoder.decode("", (short) (KeyOffset.value() ^ 0x72e6));
                AppLog.trace(tag, method);
                String time = cursor.getString(cursor.getColumnIndex(LabelDecoder.decode("",
                        (short) (KeyBase.value() ^ 0xffffc112))));
                short separatorKey = (short) (KeyShift.value() ^ 0x80b);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int ch = separatorReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The separator shift here is three times separatorKey plus the position.
                    separatorCodes[separatorLength] = codec.fromIndex(codec.toIndex(ch) - (separatorKey + separatorKey + separatorKey + separatorLength));
                    separatorLength++;
                }
                String[] parts = time.split(new String(separatorCodes, 0, separatorLength));
                int firstPart = Integer.valueOf(parts[0]);
                int secondPart = Integer.valueOf(parts[1]);
                // This case calls millisUntilTime directly with a second string column and the two
                // parsed parts, instead of going through calculate with a code.
                long delay = RecurrenceCalculator.millisUntilTime(cursor.getString(cursor.getColumnIndex(NameDecoder.decodePair("",
                        (short) (KeyOrigin.value() ^ 0xffff914e), (short) (KeyOrigin.value() ^ 0xffffbb1f)))), firstPart, secondPart);
                AppLog.fine(tag, method);
                _result = delay;
                break;
            }
            case 9: {
                Context context = (Context) _args[0];
                // A raw ArrayList is handed unchanged to RecordStore2.insert, so its element type
                // is not checked here.
                ArrayList list = (ArrayList) _args[1];
                short tagKey = (short) (KeyModulus.value() ^ 0xffff9ce5);
                short tagStep = (short) (KeyModulus.value() ^ 0xffffe3fe);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLength] = codec.fromIndex((tagLength * tagStep ^ tagKey) + codec.toIndex(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short methodKey = (short) (KeyBias.value() ^ 0x2fd9);
                short methodStep = (short) (KeyBias.value() ^ 0x1731);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int ch = methodReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    methodCodes[methodLength] = codec.fromIndex(codec.toIndex(ch) - (methodLength * methodStep ^ methodKey));
                    methodLength++;
                }
                String method = new String(methodCodes, 0, methodLength);
                AppLog.trace(tag, method);
                // Order matters: the numeric step and RecordStore2 code 70437 run before insert,
                // and the cursor is queried only after insert, so it reflects the newly written
                // list.
                dispatch(146289, context);
                RecordStore2.dispatch(70437, context);
                RecordStore2.insert(context, list);
                Cursor cursor = (Cursor) RecordStore2.dispatch(222156, context);
                // A null cursor ends this case after logging, but still emits the closing fine log
                // so trace and fine stay paired.
                if (cursor == null) {
                    AppLog.debug(tag,
                            PathDecoder.decodePairAlt("",
                                    (short) (KeyModulus.value() ^ 0xffffae5c), (short) (KeyModulus.value() ^ 0xffffe21d)));
                    AppLog.fine(tag, method);
                    break;
                }
                // The cursor is put on its first row before being handed on, and it is closed here
                // after that call returns.
                cursor.moveToFirst();
                dispatch(298001, cursor, context);
                cursor.close();
                AppLog.fine(tag, method);
                break;
            }
            case 10: {
                // Arguments must arrive as (Integer, Context, Long). A primitive long passed
                // through the varargs is boxed to Long, but a boxed Integer in the third slot
                // would throw ClassCastException on this cast.
                int slot = (Integer) _args[0];
                Context context = (Context) _args[1];
                long delay = (Long) _args[2];
                short prefixKey = (short) (KeyModulus.value() ^ 0xffff8da8);
                short prefixStep = (short) (KeyModulus.value() ^ 0xffffa5f0);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toIndex(ch);
                    short[] table = KeyTable.values;
                    // The shift is table[i % length] XORed with (i * prefixStep + prefixKey), and
                    // it is subtracted from the index.
                    prefixCodes[prefixLength] = codec.fromIndex(value - (table[prefixLength % table.length] ^ prefixLength * prefixStep + prefixKey));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The log line joins the prefix, the slot number, a rebuilt middle text and the
                // delay in milliseconds.
                String details = new StringBuilder(prefix).append(slot)
                        .append(MessageDecoder.decode("", (short) (KeyOffset.value() ^ 0x174e))).append(delay)
                        .toString();
                short tagKey = (short) (KeyOffset.value() ^ 0xef2);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLength] = codec.fromIndex((tagKey ^ tagLength) + codec.toIndex(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, details);
                Data.Builder dataBuilder = new Data.Builder();
                short dataKeyFirst = (short) (KeyOrigin.value() ^ 0xffff9acf);
                short dataKeySecond = (short) (KeyOrigin.value() ^ 0xffff9176);
                int[] dataKeyCodes = new int["".length()];
                CodePointReader dataKeyReader = new CodePointReader("");
                int dataKeyLength = 0;
                while (dataKeyReader.hasNext()) {
                    int ch = dataKeyReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    dataKeyCodes[dataKeyLength] = codec.fromIndex(dataKeyFirst + dataKeyLength + codec.toIndex(ch) + dataKeySecond);
                    dataKeyLength++;
                }
                // The slot number is stored under the rebuilt data key. This is the only input
                // data the request carries.
                Data data = dataBuilder.putInt(new String(dataKeyCodes, 0, dataKeyLength), slot).build();
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(AutoExportWorker.class).setInputData(data);
                short workTagKey = (short) (KeyShift.value() ^ 0x50de);
                int[] workTagCodes = new int["".length()];
                CodePointReader workTagReader = new CodePointReader("");
                int workTagLength = 0;
                while (workTagReader.hasNext()) {
                    int ch = workTagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    workTagCodes[workTagLength] = codec.fromIndex(codec.toIndex(ch) - (workTagKey ^ workTagLength));
                    workTagLength++;
                }
                // Each request gets the rebuilt tag and a delay in milliseconds. A delay of 0 lets
                // WorkManager run it as soon as its constraints allow, and enqueue adds a new
                // request each time rather than replacing an earlier one.
                OneTimeWorkRequest request = requestBuilder.addTag(new String(workTagCodes, 0, workTagLength))
                        .setInitialDelay(delay, TimeUnit.MILLISECONDS).build();
                WorkManager.getInstance(context).enqueue(request);
                AppLog.fine(tag,
                        NameDecoder.decode("",
                                (short) (KeyOrigin.value() ^ 0xffffb8d8)));
                break;
            }
            case 11: {
                Cursor cursor = (Cursor) _args[0];
                Context context = (Context) _args[1];
                short tagKey = (short) (KeyOffset.value() ^ 0x1615);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toIndex(ch);
                    short[] table = KeyTable.values;
                    // Precedence again gives table[i % length] ^ (2 * tagKey + i), and the result
                    // is added to the index.
                    tagCodes[tagLength] = codec.fromIndex((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + value);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String method = MessageDecoder.decodePair("",
                        (short) (KeyModulus.value() ^ 0xffffc9a1), (short) (KeyModulus.value() ^ 0xffff92d0));
                AppLog.trace(tag, method);
                // A null cursor logs an exit text and breaks before the final code-12 dispatch.
                // That dispatch runs only when the cursor is non-null.
                if (cursor == null) {
                    short exitKey = (short) (KeyShift.value() ^ 0x787b);
                    int[] exitCodes = new int["".length()];
                    CodePointReader exitReader = new CodePointReader("");
                    int exitLength = 0;
                    while (exitReader.hasNext()) {
                        int ch = exitReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        exitCodes[exitLength] = codec.fromIndex(exitKey + exitKey + exitKey + exitLength + codec.toIndex(ch));
                        exitLength++;
                    }
                    AppLog.fine(tag, new String(exitCodes, 0, exitLength));
                    break;
                }
                int count = cursor.getCount();
                // The loop never calls moveToFirst, so the caller must place the cursor on its
                // first row. Rows are numbered from 1 for logging: with count 3 it handles rows 1,
                // 2 and 3 and calls moveToNext three times. With count 0 the body is skipped.
                for (int row = 1; row <= count; row++) {
                    try {
                        // readRowLong throws RuntimeException as-is, so a failure on one row is
                        // caught below and does not stop the later rows.
                        long delay = readRowLong(cursor);
                        short columnKey = (short) (KeyShift.value() ^ 0x5a09);
                        short columnOffset = (short) (KeyShift.value() ^ 0x4531);
                        int[] columnCodes = new int["".length()];
                        CodePointReader columnReader = new CodePointReader("");
                        int columnLength = 0;
                        while (columnReader.hasNext()) {
                            int ch = columnReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            columnCodes[columnLength] = codec.fromIndex(codec.toIndex(ch) - (columnKey + columnLength) + columnOffset);
                            columnLength++;
                        }
                        String column = new String(columnCodes, 0, columnLength);
                        // The row's int column, the context and the long delay (autoboxed) are
                        // passed in the (int, Context, long) order that case 10 unpacks.
                        dispatch(10846, cursor.getInt(cursor.getColumnIndex(column)), context, delay);
                    } catch (RuntimeException e) {
                        String prefix = TextDecoder.decodeAlt("",
                                (short) (KeyBase.value() ^ 0xfffffe27));
                        StringBuilder builder = new StringBuilder(prefix).append(row);
                        short separatorKey = (short) (KeyShift.value() ^ 0x13ff);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int ch = separatorReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            separatorCodes[separatorLength] = codec.fromIndex(separatorKey + separatorKey + separatorLength + codec.toIndex(ch));
                            separatorLength++;
                        }
                        AppLog.debug(tag, builder.append(new String(separatorCodes, 0, separatorLength)).append(e).toString());
                    }
                    // Runs after both success and failure, so one bad row still advances the
                    // cursor and the count stays aligned with the rows.
                    cursor.moveToNext();
                }
                // Runs once after all rows, even when every row failed.
                dispatch(12, context);
                AppLog.fine(tag, method);
                break;
            }
            case 12: {
                Context context = (Context) _args[0];
                short tagKey = (short) (KeyMask.value() ^ 0x4c09);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift adds tagKey plus the position to each index.
                    tagCodes[tagLength] = codec.fromIndex(tagKey + tagLength + codec.toIndex(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                ListenableFuture<List<WorkInfo>> workInfosByTag = WorkManager.getInstance(context)
                        .getWorkInfosByTag(KeyDecoder.decode("", (short) (KeyBase.value() ^ 0xfffff082)));
                try {
                    // Future.get blocks the calling thread until WorkManager answers. Interruption
                    // or a failed query lands in the catch below.
                    List<WorkInfo> infos = workInfosByTag.get();
                    int size = infos.size();
                    if (size == 0) {
                        AppLog.debug(tag, NameDecoder.decodePair("",
                                (short) (KeyMask.value() ^ 0x5415), (short) (KeyMask.value() ^ 0x7b91)));
                        // This break leaves the switch from inside the try, so an empty list logs
                        // a single line and nothing else.
                        break;
                    }
                    // Writes one debug line per WorkInfo, built as prefix, zero-based position,
                    // separator and WorkInfo.toString. A list of two gives positions 0 and 1.
                    for (int position = 0; position < size; position++) {
                        StringBuilder builder = new StringBuilder();
                        String prefix = MessageDecoder.decodePairAlt("",
                                (short) (KeyBase.value() ^ 0xffffb3d9), (short) (KeyBase.value() ^ 0xffffbf26));
                        StringBuilder line = builder.append(prefix).append(position);
                        short separatorKey = (short) (KeyBase.value() ^ 0xffffd472);
                        short separatorStep = (short) (KeyBase.value() ^ 0xffff8c56);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int ch = separatorReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            separatorCodes[separatorLength] = codec.fromIndex(codec.toIndex(ch) - (separatorLength * separatorStep ^ separatorKey));
                            separatorLength++;
                        }
                        String separator = new String(separatorCodes, 0, separatorLength);
                        AppLog.debug(tag, line.append(separator).append(infos.get(position).toString()).toString());
                    }
                } catch (InterruptedException | ExecutionException e) {
                    short errorKey = (short) (KeyBase.value() ^ 0xffffa084);
                    short errorStep = (short) (KeyBase.value() ^ 0xffffa3c1);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int ch = errorReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toIndex(ch);
                        short[] table = KeyTable.values;
                        errorCodes[errorLength] = codec.fromIndex((table[errorLength % table.length] ^ errorKey + errorKey + errorLength * errorStep) + value);
                        errorLength++;
                    }
                    AppLog.debug(tag, new String(errorCodes, 0, errorLength));
                }
                break;
            }
            // Any remainder without a case returns null at once, without running the final return.
            default:
                return null;
        }
        // This is null for cases 3, 4 and 9 to 12, and a boxed Long for cases 5 to 8.
        return _result;
    }

    /**
     * Unboxes the Long returned for code 195056. A null or non-Long result throws at the cast or
     * the unboxing, and the throws clause only documents this unchecked path.
     */
    public static long readLongValue(Cursor cursor) throws RuntimeException {
        return (Long) dispatch(195056, cursor);
    }

    /**
     * Returns the long produced for code 81275. The per-row loop calls this and catches any
     * RuntimeException it throws.
     */
    public static long readRowLong(Cursor cursor) throws RuntimeException {
        return (Long) dispatch(81275, cursor);
    }

    /**
     * Passes the context and list in the (Context, ArrayList) order that case 9 reads from _args.
     * The dispatch result is discarded.
     */
    public static void rescheduleAll(Context context, ArrayList<ConfigStore2> configStore2s) {
        dispatch(81279, context, configStore2s);
    }
}
