/*
 * Receives Android Messages on a Handler and forwards each one by its what code to an Invocable
 * that ConnectionManager exposes for the stored backupState. Every branch is logged under one tag,
 * with one line on entry and one on exit. handleMessage and invoke both go through the private
 * dispatch. dispatch reduces the given id modulo a value derived from KeyBase.value() and picks a
 * branch from the remainder; the branch that casts args[0] to a Message does all the work. Every
 * read of shared state goes through ConnectionManager.dispatchAccess with backupState, so the
 * handler holds nothing else between messages.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 状態通知へレスポンス
 */
public class BackupMessageHandler extends Handler {
    /**
     * Passed to every ConnectionManager.dispatchAccess call. Through it the handler gets the log
     * prefix, the target Invocable and the AtomicInteger checked for what 0, and what 6 hands its
     * byte payload to it.
     */
    public final ConnectionManager backupState;

    public BackupMessageHandler(ConnectionManager connectionManager) {
        backupState = connectionManager;
    }

    /**
     * Shared entry for invoke and handleMessage. The remainder of id divided by the
     * KeyBase-derived modulus selects the case. A remainder with no case returns null with no side
     * effect, and the message case also returns null, so every path yields null.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (0x5404debf ^ KeyBase.value())) {
            case 2:
                {
                    // args[0] must be a Message; any other type throws ClassCastException here,
                    // before anything is logged.
                    Message message = (Message) args[0];
                    String name = (String) ConnectionManager.dispatchAccess(38, backupState);
                    // The suffix is decoded once and appended to both the entry trace and the exit
                    // line at the end, so both lines carry the same text.
                    String suffix = BKUtil.decryptText("",
                            (short) (KeySeed.value() ^ 0x2a96));
                    String enterText = name + suffix;
                    // 文字列を復号
                    short tagKey = (short) (KeyMask.value() ^ 0xffffe926);
                    // The code array is sized to the source length and tagLength counts the filled
                    // slots. Each input character yields one code, so new String below takes
                    // exactly the produced codes.
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Each character is turned into a code by its CharMapper, raised by tagKey
                        // plus its position, and turned back by the same mapper. The offset grows
                        // by one per character: index 0 adds tagKey, index 3 adds tagKey + 3.
                        tagCodes[tagLength] = mapper.fromCode(tagKey + tagLength + mapper.toCode(ch));
                        tagLength++;
                    }
                    // The tag is built once and reused for every log call in this branch,
                    // including the exit line.
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, enterText);
                    AppLog.debug(tag,
                            (String) ConnectionManager.dispatchAccess(38, backupState)
                            + Quux1.decodeString("", (short) (KeySeed.value() ^ 0x5607))
                            + message.what);
                    // Without a target Invocable the whole switch is skipped, but the entry trace,
                    // the message-code line and the exit line are still written.
                    if ((Invocable) ConnectionManager.dispatchAccess(200507, backupState) != null) {
                        // message.what selects the action. Values outside 0 to 10 fall to the
                        // default case, and only the exit line follows.
                        switch (message.what) {
                            case 0:
                                AppLog.debug(tag,
                                        (String) ConnectionManager.dispatchAccess(38, backupState)
                                        + TextCodec.decode("",
                                        (short) (KeySeed.value() ^ 0x7a51)));
                                // The target is invoked only when the shared counter reads exactly
                                // 1. Any other value, such as 0 or 2, leaves what 0 as a log-only
                                // message.
                                if (((AtomicInteger) ConnectionManager.dispatchAccess(341343, backupState)).get() == 1) {
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(54743);
                                }
                                break;
                            case 1:
                                {
                                    StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, backupState));
                                    short key1 = (short) (KeyOffset.value() ^ 0xffff8081);
                                    short key2 = (short) (KeyOffset.value() ^ 0xffffdd9e);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        // The offset depends on position: each code is lowered by
                                        // key1 plus its index and then by key2. At index 2, for
                                        // example, the shift is key1 + 2 + key2.
                                        codes[length] = mapper.fromCode(mapper.toCode(ch) - (key1 + length) - key2);
                                        length++;
                                    }
                                    // Logs the prefixed text, then invokes the target with
                                    // Outcome3.FIRST; what 2 below does the same with
                                    // Outcome3.SECOND under another id.
                                    AppLog.debug(tag, builder.append(new String(codes, 0, length)).toString());
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(17294, Outcome3.FIRST);
                                    break;
                                }
                            case 2:
                                {
                                    StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, backupState));
                                    short key1 = (short) (KeyBase.value() ^ 0xffffe045);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        int code = mapper.toCode(ch);
                                        short[] table = KeyTable.values;
                                        // Java binds + tighter than ^, so the table entry is XORed
                                        // with the whole of key1 + key1 + length. The index wraps
                                        // with length % table.length, so text longer than the
                                        // table reuses its entries from the start.
                                        codes[length] = mapper.fromCode((table[length % table.length] ^ key1 + key1 + length) + code);
                                        length++;
                                    }
                                    AppLog.debug(tag, builder.append(new String(codes, 0, length)).toString());
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(185252, Outcome3.SECOND);
                                    break;
                                }
                            case 3:
                                {
                                    AppLog.debug(tag,
                                            (String) ConnectionManager.dispatchAccess(38, backupState)
                                            + DateTimeKeyParts.decodePart("",
                                            (short) (KeySeed.value() ^ 0x37bc)));
                                    // message.obj must be a Long. A null obj throws
                                    // NullPointerException on unboxing and any other type throws
                                    // ClassCastException, in either case before the target is
                                    // invoked.
                                    long l = ((Long) message.obj).longValue();
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(390565, Long.valueOf(l));
                                    break;
                                }
                            case 4:
                                {
                                    StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, backupState));
                                    short key1 = (short) (KeyBase.value() ^ 0xffffc961);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        // Here the shift is key1 XOR the index rather than a sum,
                                        // so it does not grow steadily: index 0 subtracts key1
                                        // itself, and index 1 subtracts key1 with its lowest bit
                                        // flipped.
                                        codes[length] = mapper.fromCode(mapper.toCode(ch) - (key1 ^ length));
                                        length++;
                                    }
                                    AppLog.debug(tag, builder.append(new String(codes, 0, length)).toString());
                                    // message.obj must be a SettingsStore and is passed on
                                    // unchanged. What 9 passes its SettingsStore under a different
                                    // id.
                                    SettingsStore localSettingsStore1 = (SettingsStore) message.obj;
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(11260, localSettingsStore1);
                                    break;
                                }
                            case 5:
                                {
                                    StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, backupState));
                                    short key1 = (short) (KeyMask.value() ^ 0xffff870a);
                                    short key2 = (short) (KeyMask.value() ^ 0xffffc162);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        // Adds key1, key2 and the index to each code, so each
                                        // following character is shifted one more than the one
                                        // before.
                                        codes[length] = mapper.fromCode(key1 + length + mapper.toCode(ch) + key2);
                                        length++;
                                    }
                                    // After logging, the target is invoked with only its id and no
                                    // payload.
                                    AppLog.debug(tag, builder.append(new String(codes, 0, length)).toString());
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(401461);
                                    break;
                                }
                            case 6:
                                {
                                    StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, backupState));
                                    short key1 = (short) (KeySeed.value() ^ 0x444b);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[length] = mapper.fromCode((key1 ^ length) + mapper.toCode(ch));
                                        length++;
                                    }
                                    AppLog.debug(tag, builder.append(new String(codes, 0, length)).toString());
                                    // Unlike the other cases, the byte payload goes back to
                                    // ConnectionManager.dispatchAccess with backupState instead of
                                    // to the Invocable.
                                    byte[] arrayOfByte = (byte[]) message.obj;
                                    ConnectionManager.dispatchAccess(238434, backupState, arrayOfByte);
                                    break;
                                }
                            case 7:
                                {
                                    AppLog.debug(tag,
                                            (String) ConnectionManager.dispatchAccess(38, backupState)
                                            + MessageCodec.decode("",
                                            (short) (KeyPad.value() ^ 0xffffc3d6)));
                                    // The Outcome3 carried in message.obj is forwarded unchanged.
                                    Outcome3 localAnswer = (Outcome3) message.obj;
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(250268, localAnswer);
                                    break;
                                }
                            case 8:
                                {
                                    AppLog.debug(tag,
                                            (String) ConnectionManager.dispatchAccess(38, backupState)
                                            + BKUtil.decryptTextWithKeys("",
                                            (short) (KeySeed.value() ^ 0x1820), (short) (KeySeed.value() ^ 0x63d4)));
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(123785);
                                    break;
                                }
                            case 9:
                                {
                                    StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, backupState));
                                    short key1 = (short) (KeyShift.value() ^ 0x6d19);
                                    short key2 = (short) (KeyShift.value() ^ 0x373);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        int code = mapper.toCode(ch);
                                        short[] table = KeyTable.values;
                                        // As in what 2, the XOR applies to the whole sum, here
                                        // key1 + key1 + length * key2, so each position step adds
                                        // key2 rather than 1.
                                        codes[length] = mapper.fromCode((table[length % table.length] ^ key1 + key1 + length * key2) + code);
                                        length++;
                                    }
                                    AppLog.debug(tag, builder.append(new String(codes, 0, length)).toString());
                                    SettingsStore localSettingsStore2 = (SettingsStore) message.obj;
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(493247, localSettingsStore2);
                                    break;
                                }
                            case 10:
                                {
                                    StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, backupState));
                                    short key1 = (short) (KeyBase.value() ^ 0xffffc7a0);
                                    short key2 = (short) (KeyBase.value() ^ 0xffffea68);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        codes[length] = mapper.fromCode(key1 + length + mapper.toCode(ch) - key2);
                                        length++;
                                    }
                                    AppLog.debug(tag, builder.append(new String(codes, 0, length)).toString());
                                    // message.obj must be a HashMap holding an Outcome3 and an
                                    // Integer under the two keys built below.
                                    HashMap localHashMap = (HashMap) message.obj;
                                    short key3 = (short) (KeyMix.value() ^ 0x6387);
                                    short key4 = (short) (KeyMix.value() ^ 0x66a7);
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int length2 = 0;
                                    while (cursor2.hasNext()) {
                                        int ch = cursor2.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        // Each code is shifted by (length2 * key4) XOR key3 to
                                        // build the key for the Outcome3 entry.
                                        codes2[length2] = mapper.fromCode((length2 * key4 ^ key3) + mapper.toCode(ch));
                                        length2++;
                                    }
                                    // A missing Outcome3 entry yields null, which is passed on.
                                    // The Integer read next is unboxed, so a missing or null entry
                                    // there throws NullPointerException before the invoke.
                                    Outcome3 localAnswer2 = (Outcome3) localHashMap.get(new String(codes2, 0, length2));
                                    int i = ((Integer) localHashMap.get(BitStringUtils.decodeString("",
                                            (short) (KeyMix.value() ^ 0x522), (short) (KeyMix.value() ^ 0x577e)))).intValue();
                                    ((Invocable) ConnectionManager.dispatchAccess(200507, backupState)).invoke(374293, localAnswer2, Integer.valueOf(i));
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    // The exit line reuses the entry suffix, so each handled message leaves a
                    // matching pair of lines whichever branch ran.
                    AppLog.fine(tag, (String) ConnectionManager.dispatchAccess(38, backupState) + suffix);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public route into the same dispatch. An id whose remainder selects the message case must
     * carry a Message as its first argument.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void handleMessage(Message message) {
        // The message travels in the varargs array, so dispatch reads it from args[0].
        dispatch(162542, message);
    }
}
