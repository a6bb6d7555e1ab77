/*
 * Turns numbered player callbacks into log lines and state changes on one shared BackupTask.
 * dispatch reduces the call id to a case. Each case unpacks its boxed arguments, logs a trace line
 * built from the task's tag, text decoded at runtime and the argument values, then sets the task's
 * status, result code and often its ConnectionState. In cases 483, 500, 581 and 5348, a true
 * preserveState copies the resulting status, result code and connection state into the task's
 * saved slots instead of calling notifyStateChanged; case 5105 later copies those saved values
 * back and notifies. Every case ends with a fine-level log under the same tag.
 */
package app.backup;

import android.net.Uri;

/**
 * Holds no state of its own besides the task it drives, so two handlers built on the same
 * BackupTask write into the same status, result and connection fields. Callers reach it through
 * the Dispatchable2 interface.
 */
public class PlayerCommandHandler implements Dispatchable2 {
    /**
     * The one task every case reads and writes; it is public and final, so the reference cannot be
     * swapped, but other code holding the same task sees each change made here.
     */
    public final BackupTask playerState;

    /**
     * Keeps the given task as is; nothing checks it for null, so a null task only fails later,
     * when a case first reads its tag field.
     */
    public PlayerCommandHandler(BackupTask playerState) {
        this.playerState = playerState;
    }

    // Log texts are stored encoded and rebuilt at runtime from the key tables.
    private Object dispatch39(int id, Object... args) {
        // The id is reduced modulo a divisor computed from DispatchKey at call time, and the
        // remainder picks the case. Java's % keeps the sign of the id, so a negative id gives a
        // negative remainder; since every label is positive, that falls to default and returns
        // null.
        switch (id % (0x5404debf ^ DispatchKey.get())) {
            // Handles a call with five arguments: two ints, a message, a Uri and a flag. It logs
            // them, passes the Uri to the task, then changes task state through numbered
            // accessField selectors rather than the named setters used by later cases.
            case 211:
                {
                    // The arguments are read by position and unboxed. A missing slot throws
                    // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and
                    // a null in an int or boolean slot throws NullPointerException on unboxing,
                    // before any logging or state change happens.
                    int what = (Integer) args[0];
                    int extra = (Integer) args[1];
                    String message = (String) args[2];
                    Uri uri = (Uri) args[3];
                    boolean preserveState = (Boolean) args[4];
                    // Every log line starts with the task's tag, and the pieces decoded below are
                    // appended between the argument values in a fixed order.
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    // The key is the low 16 bits of a runtime key XORed with a constant; the cast
                    // to short sign-extends it again when it takes part in int arithmetic below.
                    short firstKey = (short) (DispatchKey.get() ^ 0xffffdbab);
                    // The output buffer is sized by the encoded string's char count, and only the
                    // first firstLength entries are later turned into a String, so unused slots
                    // are ignored.
                    int[] firstChars = new int[""
                            .length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    // Decodes one code point per pass: CodeTable.forCode picks the table for that
                    // code point, mapIn turns it into a table position, a shift is applied, and
                    // mapOut turns the result back into a character.
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // The shift is the key plus the running index, so the same encoded
                        // character decodes differently at different positions; firstLength must
                        // be raised after each write or every later character would get the wrong
                        // shift.
                        firstChars[firstLength] = table.mapOut(firstKey + firstLength + table.mapIn(codePoint));
                        firstLength++;
                    }
                    // Appends the decoded piece and then the raw what value, so the number follows
                    // the decoded text in the log line.
                    StringBuilder withWhat = builder.append(new String(firstChars, 0, firstLength)).append(what);
                    short secondKey = (short) (TextKey.get() ^ 0xffffc6dd);
                    int[] secondChars = new int["".length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // This piece is decoded by subtracting three times the key plus the index
                        // from the table position, the reverse direction of the piece above.
                        secondChars[secondLength] = table.mapOut(table.mapIn(codePoint) - (secondKey + secondKey + secondKey + secondLength));
                        secondLength++;
                    }
                    StringBuilder withExtra = withWhat.append(new String(secondChars, 0, secondLength)).append(extra);
                    short thirdKey = (short) (DispatchKey.get() ^ 0xffff90c5);
                    short thirdOffset = (short) (DispatchKey.get() ^ 0xffffde50);
                    int[] thirdChars = new int["".length()];
                    CharReader thirdReader = new CharReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasMore()) {
                        int codePoint = thirdReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // Both a key and an offset come from the same key source with different
                        // constants; the offset is subtracted after the key and index are added.
                        thirdChars[thirdLength] = table.mapOut(thirdKey + thirdLength + table.mapIn(codePoint) - thirdOffset);
                        thirdLength++;
                    }
                    StringBuilder withMessage = withExtra.append(new String(thirdChars, 0, thirdLength)).append(message);
                    short fourthKey = (short) (SplitMixRandom.nextInt() ^ 0x2c17);
                    short fourthStep = (short) (SplitMixRandom.nextInt() ^ 0x17d2);
                    int[] fourthChars = new int["".length()];
                    CharReader fourthReader = new CharReader("");
                    int fourthLength = 0;
                    while (fourthReader.hasMore()) {
                        int codePoint = fourthReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // Multiplication binds tighter than XOR, so the shift is (index times
                        // step) XOR key, then added to the table position.
                        fourthChars[fourthLength] = table.mapOut((fourthLength * fourthStep ^ fourthKey) + table.mapIn(codePoint));
                        fourthLength++;
                    }
                    // A null Uri appends the text "null" because StringBuilder.append(null String)
                    // writes that literal; a non-null Uri contributes only its path. The
                    // preserveState flag is appended last.
                    String logMessage = withMessage.append(new String(fourthChars, 0, fourthLength)).append(uri == null ? null : uri.getPath())
                            .append(ShiftDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffddee),
                            (short) (KeyStream.getCachedInt() ^ 0xffff9123))).append(preserveState).toString();
                    // The tag is decoded once and reused for both the trace line and the closing
                    // fine line of this case.
                    String tag = TableDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0x3f08), (short) (StateRegister.loadCachedHash() ^ 0x4a25));
                    // The trace line is logged before any state changes, so it records the raw
                    // arguments even if a later step throws.
                    AppLog.trace(tag, logMessage);
                    // The original Uri, which may be null, is passed to the task through
                    // accessField; the returned value is cast to Uri, so a return of any other
                    // type would throw here.
                    Uri resolvedUri = (Uri) BackupTask.accessField(281856, this.playerState, uri);
                    // Routing depends on what first: zero takes the first branch, three is split
                    // again on extra, and every other value takes the last branch.
                    if (what == 0) {
                        ((Integer) BackupTask.accessField(32576, this.playerState, 0)).intValue();
                        // The same numbered read is done twice, once through the local alias and
                        // once through the field; both values are passed on together with false.
                        BackupTask state = this.playerState;
                        long firstRead = (Long) BackupTask.accessField(162638, state);
                        long secondRead = (Long) BackupTask.accessField(162638, this.playerState);
                        BackupTask.accessField(363076, state, firstRead, secondRead, false);
                    } else if (what == 3) {
                        // With what equal to three, extra 1000 selects ResultCode3.ERROR_1000, and
                        // any other extra selects GENERIC_ERROR; both paths make the same first
                        // accessField call with 2.
                        if (extra != 1000) {
                            ((Integer) BackupTask.accessField(32576, this.playerState, 2)).intValue();
                            ResultCode3 result = (ResultCode3) BackupTask.accessField(346823, this.playerState, ResultCode3.GENERIC_ERROR);
                        } else {
                            ((Integer) BackupTask.accessField(32576, this.playerState, 2)).intValue();
                            ResultCode3 result = (ResultCode3) BackupTask.accessField(346823, this.playerState, ResultCode3.ERROR_1000);
                        }
                    } else {
                        ((Integer) BackupTask.accessField(32576, this.playerState, 2)).intValue();
                        ResultCode3 result = (ResultCode3) BackupTask.accessField(346823, this.playerState, ResultCode3.GENERIC_ERROR);
                    }
                    // A true flag makes three accessField calls, each passing a value read from
                    // the task back into it; a false flag makes a single different call instead.
                    if (preserveState) {
                        BackupTask forStatus = this.playerState;
                        ((Integer) BackupTask.accessField(276424, forStatus, ((Integer) BackupTask.accessField(75919, forStatus)).intValue())).intValue();
                        BackupTask forResult = this.playerState;
                        ResultCode3 savedResult = (ResultCode3) BackupTask.accessField(471483, forResult, (ResultCode3) BackupTask.accessField(130101, forResult));
                        BackupTask forConnection = this.playerState;
                        ConnectionState savedConnection = (ConnectionState) BackupTask.accessField(178913, forConnection, forConnection.connState);
                    } else {
                        // This call runs only when preserveState is false and takes no arguments
                        // besides the task.
                        BackupTask.accessField(292654, this.playerState);
                    }
                    // The closing line starts a fresh builder with the tag, so it shares no text
                    // with the trace line built above.
                    StringBuilder closing = new StringBuilder().append(this.playerState.tag);
                    short fifthKey = (short) (StateRegister.loadCachedHash() ^ 0x356d);
                    short fifthStep = (short) (StateRegister.loadCachedHash() ^ 0x7a64);
                    int[] fifthChars = new int["".length()];
                    CharReader fifthReader = new CharReader("");
                    int fifthLength = 0;
                    while (fifthReader.hasMore()) {
                        int codePoint = fifthReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keys = ShortTable.keyTable;
                        // Addition and multiplication bind tighter than XOR, so the table entry is
                        // XORed with (index times step plus key), and the result is subtracted
                        // from the table position. The table is indexed modulo its length, so the
                        // pattern repeats for long strings.
                        fifthChars[fifthLength] = table.mapOut(mapped - (keys[fifthLength % keys.length] ^ fifthLength * fifthStep + fifthKey));
                        fifthLength++;
                    }
                    // Logged at fine level under the tag decoded earlier in this case.
                    AppLog.fine(tag, closing.append(new String(fifthChars, 0, fifthLength)).toString());
                    break;
                }
            // Handles what, extra and message. It logs them, then changes state through
            // accessField, or through setStatus(0) for one extra value, and always ends with the
            // same accessField call.
            case 323:
                {
                    int what = (Integer) args[0];
                    int extra = (Integer) args[1];
                    String message = (String) args[2];
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    short firstKey = (short) (EntropyKey.get() ^ 0x1951);
                    int[] firstChars = new int[""
                            .length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        firstChars[firstLength] = table.mapOut(table.mapIn(codePoint) - (firstKey + firstKey + firstKey + firstLength));
                        firstLength++;
                    }
                    StringBuilder withWhat = builder.append(new String(firstChars, 0, firstLength)).append(what);
                    short secondKey = (short) (EntropyKey.get() ^ 0x2004);
                    short secondOffset = (short) (EntropyKey.get() ^ 0x4d90);
                    int[] secondChars = new int["".length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        secondChars[secondLength] = table.mapOut(secondKey + secondLength + table.mapIn(codePoint) - secondOffset);
                        secondLength++;
                    }
                    // The third decoded piece is produced by XorDecoder with two keys from
                    // MaskKey, then the message is appended as the last item of the trace line.
                    String logMessage = withWhat.append(new String(secondChars, 0, secondLength)).append(extra)
                            .append(XorDecoder.decode("", (short) (MaskKey.get() ^ 0xffffd788),
                            (short) (MaskKey.get() ^ 0xffff9fb0))).append(message).toString();
                    short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffc008);
                    short tagStep = (short) (KeyStream.getCachedInt() ^ 0xfffff4e3);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // The index times step is XORed with the key before being subtracted,
                        // which is the reverse of the added form used in case 5105's first loop.
                        tagChars[tagLength] = table.mapOut(table.mapIn(codePoint) - (tagLength * tagStep ^ tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    // This case decodes its tag with an inline loop rather than a decoder class,
                    // but the result is used the same way for both log calls.
                    AppLog.trace(tag, logMessage);
                    // A zero what makes only one accessField call. A nonzero what with extra other
                    // than 4006 sets the error values. A nonzero what with extra 4006 goes to
                    // setStatus(0). For example, what 1 and extra 4006 reaches setStatus(0); what
                    // 1 and extra 5 reaches the GENERIC_ERROR path.
                    if (what == 0) {
                        ((Integer) BackupTask.accessField(32576, this.playerState, 0)).intValue();
                    } else if (extra != 4006) {
                        ((Integer) BackupTask.accessField(32576, this.playerState, 2)).intValue();
                        ResultCode3 result = (ResultCode3) BackupTask.accessField(346823, this.playerState, ResultCode3.GENERIC_ERROR);
                    } else {
                        // Uses the named setter with 0, the same value the what equal to zero
                        // branch passes to accessField.
                        BackupTask.setStatus(this.playerState, 0);
                    }
                    // Runs on every path of this case, after the branch, so whatever the branch
                    // set is in place before it.
                    BackupTask.accessField(292654, this.playerState);
                    StringBuilder closing = new StringBuilder().append(this.playerState.tag);
                    short closingKey = (short) (DispatchKey.get() ^ 0xffff8c57);
                    short closingStep = (short) (DispatchKey.get() ^ 0xffff9af0);
                    int[] closingChars = new int["".length()];
                    CharReader closingReader = new CharReader("");
                    int closingLength = 0;
                    while (closingReader.hasMore()) {
                        int codePoint = closingReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keys = ShortTable.keyTable;
                        // The table entry is XORed with (key plus key plus index times step), and
                        // the result is added to the position; the parentheses are needed because
                        // + would otherwise bind the position into the XOR.
                        closingChars[closingLength] = table.mapOut((keys[closingLength % keys.length] ^ closingKey + closingKey + closingLength * closingStep) + mapped);
                        closingLength++;
                    }
                    AppLog.fine(tag, closing.append(new String(closingChars, 0, closingLength)).toString());
                    break;
                }
            // Handles what, extra and message, and is the only case that routes on extra being
            // zero before looking at what. Every path sets both the status and the connection
            // state, and every path calls notifyStateChanged.
            case 371:
                {
                    int what = (Integer) args[0];
                    int extra = (Integer) args[1];
                    String message = (String) args[2];
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    short firstKey = (short) (TextKey.get() ^ 0xfffff23d);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // Adds twice the key plus the index to the table position.
                        firstChars[firstLength] = table.mapOut(firstKey + firstKey + firstLength + table.mapIn(codePoint));
                        firstLength++;
                    }
                    StringBuilder withWhat = builder.append(new String(firstChars, 0, firstLength)).append(what);
                    short secondKey = (short) (KeyStream.getCachedInt() ^ 0xffffe237);
                    int[] secondChars = new int["".length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        secondChars[secondLength] = table.mapOut(secondKey + secondLength + table.mapIn(codePoint));
                        secondLength++;
                    }
                    StringBuilder withExtra = withWhat.append(new String(secondChars, 0, secondLength)).append(extra);
                    short thirdKey = (short) (SplitMixRandom.nextInt() ^ 0x55eb);
                    int[] thirdChars = new int["".length()];
                    CharReader thirdReader = new CharReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasMore()) {
                        int codePoint = thirdReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        thirdChars[thirdLength] = table.mapOut(table.mapIn(codePoint) - (thirdKey + thirdKey + thirdKey + thirdLength));
                        thirdLength++;
                    }
                    String logMessage = withExtra.append(new String(thirdChars, 0, thirdLength)).append(message).toString();
                    short tagKey = (short) (ShiftKey.get() ^ 0x645c);
                    short tagOffset = (short) (ShiftKey.get() ^ 0xf09);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        tagChars[tagLength] = table.mapOut(tagKey + tagLength + table.mapIn(codePoint) - tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, logMessage);
                    // When extra is zero, what picks among five outcomes. When extra is nonzero,
                    // only 4007 differs from the generic failure, and it differs only in the
                    // connection state.
                    if (extra == 0) {
                        switch (what) {
                            // Both 2000 and 2001 fall into the same block: status 0 and READY, and
                            // no result code is written on this path.
                            case 2000:
                            case 2001:
                                {
                                    BackupTask.setStatus(this.playerState, 0);
                                    this.playerState.connState = ConnectionState.READY;
                                    break;
                                }
                            case 2002:
                                {
                                    BackupTask.setStatus(this.playerState, 2);
                                    // Result code and connection state carry the same suffix here.
                                    BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_2002);
                                    this.playerState.connState = ConnectionState.ERROR_2002;
                                    break;
                                }
                            case 2003:
                                {
                                    BackupTask.setStatus(this.playerState, 2);
                                    // For what 2003, the result code is ERROR_4003 while the
                                    // connection state is ERROR_2003, so the two fields do not
                                    // share a suffix on this path.
                                    BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_4003);
                                    this.playerState.connState = ConnectionState.ERROR_2003;
                                    break;
                                }
                            case 2004:
                                {
                                    BackupTask.setStatus(this.playerState, 2);
                                    // Result code and connection state both become their 4004
                                    // values.
                                    BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_4004);
                                    this.playerState.connState = ConnectionState.ERROR_4004;
                                    break;
                                }
                            default:
                                {
                                    BackupTask.setStatus(this.playerState, 2);
                                    // Any other what with extra zero, for example 2005, lands here
                                    // with GENERIC_ERROR and FAILED.
                                    BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                                    this.playerState.connState = ConnectionState.FAILED;
                                    break;
                                }
                        }
                    } else if (extra != 4007) {
                        // Any nonzero extra except 4007, whatever what is, gives status 2,
                        // GENERIC_ERROR and FAILED.
                        BackupTask.setStatus(this.playerState, 2);
                        BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                        this.playerState.connState = ConnectionState.FAILED;
                    } else {
                        // Extra 4007 keeps GENERIC_ERROR as the result code but records ERROR_4007
                        // as the connection state.
                        BackupTask.setStatus(this.playerState, 2);
                        BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                        this.playerState.connState = ConnectionState.ERROR_4007;
                    }
                    // Listeners are told only after status, result code and connection state are
                    // all set, so they never see a half-updated task.
                    BackupTask.notifyStateChanged(this.playerState);
                    AppLog.fine(tag,
                            this.playerState.tag + XorDecoder.decode("", (short) (EntropyKey.get() ^ 0x6f8b),
                            (short) (EntropyKey.get() ^ 0x1f2a)));
                    break;
                }
            // Handles what, extra and message. It sets the status and sometimes a result code, but
            // never touches the connection state, then calls notifyStateChanged.
            case 438:
                {
                    int what = (Integer) args[0];
                    int extra = (Integer) args[1];
                    String message = (String) args[2];
                    // The first decoded piece comes from OffsetDecoder and is placed between the
                    // tag and what.
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag)
                            .append(OffsetDecoder.decode("",
                            (short) (KeyStream.getCachedInt() ^ 0xfffff6c9), (short) (KeyStream.getCachedInt() ^ 0xffffbce2))).append(what);
                    short firstKey = (short) (TextKey.get() ^ 0xffffb654);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        firstChars[firstLength] = table.mapOut(table.mapIn(codePoint) - (firstKey + firstKey + firstLength));
                        firstLength++;
                    }
                    String logMessage = builder.append(new String(firstChars, 0, firstLength)).append(extra)
                            .append(MaskDecoder.decodeWithKey("", (short) (TextKey.get() ^ 0xffffb706)))
                            .append(message).toString();
                    String tag = KeyDecoder.decode("",
                            (short) (ShiftKey.get() ^ 0x6b6), (short) (ShiftKey.get() ^ 0x69e0));
                    AppLog.trace(tag, logMessage);
                    // A zero what sets status 0 and nothing else. A nonzero what is routed on
                    // extra: 4000, 4002 and 4006 go to the final else, 5000 to 5003 go to the
                    // inner switch, and anything else changes no state.
                    if (what == 0) {
                        BackupTask.setStatus(this.playerState, 0);
                    } else if (extra != 4000 && extra != 4002 && extra != 4006) {
                        // Only extras from 5000 to 5003 set the error here; they all fall through
                        // into one block.
                        switch (extra) {
                            case 5000:
                            case 5001:
                            case 5002:
                            case 5003:
                                {
                                    BackupTask.setStatus(this.playerState, 2);
                                    BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                                    break;
                                }
                            // Extras outside both lists leave status and result code as they were,
                            // but the notifyStateChanged call below still runs.
                            default:
                                break;
                        }
                    } else {
                        // Reached when what is nonzero and extra is 4000, 4002 or 4006.
                        BackupTask.setStatus(this.playerState, 2);
                        BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                    }
                    BackupTask.notifyStateChanged(this.playerState);
                    StringBuilder closing = new StringBuilder().append(this.playerState.tag);
                    short closingKey = (short) (StateRegister.loadCachedHash() ^ 0xe3b);
                    int[] closingChars = new int[""
                            .length()];
                    CharReader closingReader = new CharReader("");
                    int closingLength = 0;
                    while (closingReader.hasMore()) {
                        int codePoint = closingReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // The key is XORed with the index inside the parentheses before being
                        // subtracted, so the shift changes bit by bit with position rather than
                        // growing by one.
                        closingChars[closingLength] = table.mapOut(table.mapIn(codePoint) - (closingKey ^ closingLength));
                        closingLength++;
                    }
                    AppLog.fine(tag, closing.append(new String(closingChars, 0, closingLength)).toString());
                    break;
                }
            // Takes only the flag. It forces status 1, GENERIC_ERROR and FAILED whatever came
            // before, then either saves them or notifies.
            case 483:
                {
                    boolean preserveState = (Boolean) args[0];
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    short firstKey = (short) (MaskKey.get() ^ 0xfffffc1f);
                    short firstStep = (short) (MaskKey.get() ^ 0xffff90ab);
                    int[] firstChars = new int[""
                            .length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // The index times step is XORed with the key, and the result is subtracted
                        // from the position.
                        firstChars[firstLength] = table.mapOut(table.mapIn(codePoint) - (firstLength * firstStep ^ firstKey));
                        firstLength++;
                    }
                    String logMessage = builder.append(new String(firstChars, 0, firstLength)).append(preserveState).toString();
                    short tagKey = (short) (EntropyKey.get() ^ 0x6779);
                    short tagStep = (short) (EntropyKey.get() ^ 0x5dcd);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keys = ShortTable.keyTable;
                        // Same pattern as the closing text of case 323, applied here to decode the
                        // tag.
                        tagChars[tagLength] = table.mapOut((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength * tagStep) + mapped);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, logMessage);
                    // All three values are set before the preserveState check, so a saved snapshot
                    // holds status 1, GENERIC_ERROR and FAILED rather than the values from before
                    // this call.
                    BackupTask.setStatus(this.playerState, 1);
                    BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                    this.playerState.connState = ConnectionState.FAILED;
                    // Each getter is called after its setter above, so the saved slots receive the
                    // values just written. Listeners are not notified on this path; case 5105
                    // notifies after restoring.
                    if (preserveState) {
                        BackupTask forStatus = this.playerState;
                        BackupTask.setSavedStatus(forStatus, BackupTask.getStatus(forStatus));
                        BackupTask forResult = this.playerState;
                        BackupTask.setSavedResultCode(forResult, BackupTask.getResultCode(forResult));
                        BackupTask forConnection = this.playerState;
                        BackupTask.setSavedConnectionState(forConnection, forConnection.connState);
                    } else {
                        // Without preserveState, listeners are told right away.
                        BackupTask.notifyStateChanged(this.playerState);
                    }
                    AppLog.fine(tag,
                            this.playerState.tag + OffsetDecoder.decode("", (short) (MaskKey.get() ^ 0xffffb96a),
                            (short) (MaskKey.get() ^ 0xffffea26)));
                    break;
                }
            // Handles what, extra, message and the flag. A zero what also refreshes progress, and
            // the flag again chooses between saving and notifying.
            case 500:
                {
                    int what = (Integer) args[0];
                    int extra = (Integer) args[1];
                    String message = (String) args[2];
                    boolean preserveState = (Boolean) args[3];
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    short firstKey = (short) (StateRegister.loadCachedHash() ^ 0x5c7);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        firstChars[firstLength] = table.mapOut(table.mapIn(codePoint) - (firstKey + firstKey + firstLength));
                        firstLength++;
                    }
                    StringBuilder withWhat = builder.append(new String(firstChars, 0, firstLength)).append(what);
                    short secondKey = (short) (EntropyKey.get() ^ 0x679d);
                    int[] secondChars = new int["".length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // The key is XORed with the index, then added to the position.
                        secondChars[secondLength] = table.mapOut((secondKey ^ secondLength) + table.mapIn(codePoint));
                        secondLength++;
                    }
                    String logMessage = withWhat.append(new String(secondChars, 0, secondLength)).append(extra)
                            .append(KeyDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0xcbf),
                            (short) (StateRegister.loadCachedHash() ^ 0x4b85))).append(message)
                            .append(TableDecoder.decodeWithKey("", (short) (ShiftKey.get() ^ 0x2bbe)))
                            .append(preserveState).toString();
                    short tagKey = (short) (EntropyKey.get() ^ 0x1582);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keys = ShortTable.keyTable;
                        tagChars[tagLength] = table.mapOut(mapped - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, logMessage);
                    // On a zero what, status 0 is set, and updateProgress then receives the task's
                    // duration as both arguments.
                    if (what == 0) {
                        BackupTask.setStatus(this.playerState, 0);
                        BackupTask state = this.playerState;
                        // getDuration is called twice, once through the alias and once through the
                        // field; both refer to the same task.
                        BackupTask.updateProgress(state, BackupTask.getDuration(state), BackupTask.getDuration(this.playerState));
                    } else if (what == 3) {
                        // Same what and extra routing as case 211, but through the named setters:
                        // what 3 with extra 1000 gives ERROR_1000, and any other nonzero what
                        // gives GENERIC_ERROR. The connection state is left unchanged.
                        if (extra != 1000) {
                            BackupTask.setStatus(this.playerState, 2);
                            BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                        } else {
                            BackupTask.setStatus(this.playerState, 2);
                            BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_1000);
                        }
                    } else {
                        BackupTask.setStatus(this.playerState, 2);
                        BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                    }
                    // The snapshot is taken after the branch, so it holds this call's status and
                    // result code together with whatever connection state the task already had.
                    if (preserveState) {
                        BackupTask forStatus = this.playerState;
                        BackupTask.setSavedStatus(forStatus, BackupTask.getStatus(forStatus));
                        BackupTask forResult = this.playerState;
                        BackupTask.setSavedResultCode(forResult, BackupTask.getResultCode(forResult));
                        BackupTask forConnection = this.playerState;
                        BackupTask.setSavedConnectionState(forConnection, forConnection.connState);
                    } else {
                        BackupTask.notifyStateChanged(this.playerState);
                    }
                    StringBuilder closing = new StringBuilder().append(this.playerState.tag);
                    short closingKey = (short) (KeyStream.getCachedInt() ^ 0xffffeae4);
                    int[] closingChars = new int["".length()];
                    CharReader closingReader = new CharReader("");
                    int closingLength = 0;
                    while (closingReader.hasMore()) {
                        int codePoint = closingReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keys = ShortTable.keyTable;
                        // The table entry is XORed with (key plus key plus index), and the result
                        // is added to the position.
                        closingChars[closingLength] = table.mapOut((keys[closingLength % keys.length] ^ closingKey + closingKey + closingLength) + mapped);
                        closingLength++;
                    }
                    AppLog.fine(tag, closing.append(new String(closingChars, 0, closingLength)).toString());
                    break;
                }
            // Handles five arguments, including a long amount and a separate errorCode. Success
            // data is taken from extra and amount, while the error path is routed on errorCode
            // rather than extra.
            case 532:
                {
                    int what = (Integer) args[0];
                    int extra = (Integer) args[1];
                    // The third argument must be a boxed Long; an Integer here would fail the cast
                    // even though it holds a number.
                    long amount = (Long) args[2];
                    int errorCode = (Integer) args[3];
                    String message = (String) args[4];
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    short firstKey = (short) (EntropyKey.get() ^ 0x6153);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keys = ShortTable.keyTable;
                        // The table entry is XORed with (key plus index), and the result is
                        // subtracted from the position.
                        firstChars[firstLength] = table.mapOut(mapped - (keys[firstLength % keys.length] ^ firstKey + firstLength));
                        firstLength++;
                    }
                    StringBuilder withWhat = builder.append(new String(firstChars, 0, firstLength)).append(what);
                    short secondKey = (short) (MaskKey.get() ^ 0xffffa8c1);
                    int[] secondChars = new int["".length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        short[] keys = ShortTable.keyTable;
                        secondChars[secondLength] = table.mapOut((keys[secondLength % keys.length] ^ secondKey + secondKey + secondLength) + mapped);
                        secondLength++;
                    }
                    StringBuilder withAmount = withWhat.append(new String(secondChars, 0, secondLength)).append(extra)
                            .append(XorDecoder.decodeMixed("", (short) (MaskKey.get() ^ 0xfffff134),
                            (short) (MaskKey.get() ^ 0xffff9f02))).append(amount);
                    short thirdKey = (short) (TextKey.get() ^ 0xffffdd7d);
                    int[] thirdChars = new int["".length()];
                    CharReader thirdReader = new CharReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasMore()) {
                        int codePoint = thirdReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        thirdChars[thirdLength] = table.mapOut(thirdKey + thirdKey + thirdKey + thirdLength + table.mapIn(codePoint));
                        thirdLength++;
                    }
                    StringBuilder withErrorCode = withAmount.append(new String(thirdChars, 0, thirdLength)).append(errorCode);
                    short fourthKey = (short) (ShiftKey.get() ^ 0x26dc);
                    short fourthOffset = (short) (ShiftKey.get() ^ 0x46d);
                    int[] fourthChars = new int["".length()];
                    CharReader fourthReader = new CharReader("");
                    int fourthLength = 0;
                    while (fourthReader.hasMore()) {
                        int codePoint = fourthReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        fourthChars[fourthLength] = table.mapOut(table.mapIn(codePoint) - (fourthKey + fourthLength) + fourthOffset);
                        fourthLength++;
                    }
                    String logMessage = withErrorCode.append(new String(fourthChars, 0, fourthLength)).append(message).toString();
                    short tagKey = (short) (DispatchKey.get() ^ 0xfffff2ff);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        tagChars[tagLength] = table.mapOut(table.mapIn(codePoint) - (tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, logMessage);
                    // Only a zero what counts as success. Any other what reaches the errorCode
                    // check, whatever extra holds.
                    if (what == 0) {
                        BackupTask.setStatus(this.playerState, 0);
                        // Media info is recorded only for a positive extra; zero or negative
                        // leaves it as it was, and then amount is not examined at all.
                        if (extra > 0) {
                            BackupTask.setMediaInfo(this.playerState, extra);
                            // The amount must be positive before it is stored as the duration;
                            // this check runs right before the division, which reads the duration
                            // back through getDuration.
                            if (amount > 0L) {
                                BackupTask.setDuration(this.playerState, amount);
                                BackupTask state = this.playerState;
                                // The average rate is the task's total size divided by the
                                // duration read back right after setDuration; it is computed only
                                // inside both positivity checks.
                                BackupTask.setAverageRate(state, BackupTask.getTotalSize(state) / BackupTask.getDuration(this.playerState));
                            }
                        }
                    } else if (errorCode != 4004) {
                        // Any errorCode other than 4004, for example 5000, gives GENERIC_ERROR
                        // with FAILED.
                        BackupTask.setStatus(this.playerState, 2);
                        BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                        this.playerState.connState = ConnectionState.FAILED;
                    } else {
                        // ErrorCode 4004 sets both the result code and the connection state to
                        // their 4004 values.
                        BackupTask.setStatus(this.playerState, 2);
                        BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_4004);
                        this.playerState.connState = ConnectionState.ERROR_4004;
                    }
                    // Notification is unconditional here, since this case has no preserveState
                    // argument.
                    BackupTask.notifyStateChanged(this.playerState);
                    AppLog.fine(tag, this.playerState.tag + OffsetDecoder.decodeWithKey("", (short) (MaskKey.get() ^ 0xffffd097)));
                    break;
                }
            // Handles two longs and forwards them to setProgress with false as the last argument.
            // It changes no status or result code and does not call notifyStateChanged itself.
            case 565:
                {
                    long position = (Long) args[0];
                    long duration = (Long) args[1];
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    short firstKey = (short) (SplitMixRandom.nextInt() ^ 0x1ddf);
                    short firstOffset = (short) (SplitMixRandom.nextInt() ^ 0x98c);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        // The key plus the index is subtracted, and then the offset is subtracted
                        // as well.
                        firstChars[firstLength] = table.mapOut(table.mapIn(codePoint) - (firstKey + firstLength) - firstOffset);
                        firstLength++;
                    }
                    StringBuilder withPosition = builder.append(new String(firstChars, 0, firstLength)).append(position);
                    short secondKey = (short) (EntropyKey.get() ^ 0x10e0);
                    int[] secondChars = new int["".length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        secondChars[secondLength] = table.mapOut(secondKey + secondKey + secondKey + secondLength + table.mapIn(codePoint));
                        secondLength++;
                    }
                    String logMessage = withPosition.append(new String(secondChars, 0, secondLength)).append(duration).toString();
                    short tagKey = (short) (TextKey.get() ^ 0xfffff687);
                    short tagOffset = (short) (TextKey.get() ^ 0xffffd26b);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        tagChars[tagLength] = table.mapOut(table.mapIn(codePoint) - (tagKey + tagLength) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, logMessage);
                    // Position and duration are passed through exactly as received, with no range
                    // checks in this case.
                    BackupTask.setProgress(this.playerState, position, duration, false);
                    AppLog.fine(tag,
                            this.playerState.tag
                            + MaskDecoder.decodeWithOffset("",
                            (short) (StateRegister.loadCachedHash() ^ 0x1055)));
                    break;
                }
            // Handles what, extra, message and the flag, and has the widest mapping from extra to
            // a result code of all the cases. Status is set to 2 on every path, and the connection
            // state is left untouched.
            case 581:
                {
                    int what = (Integer) args[0];
                    int extra = (Integer) args[1];
                    String message = (String) args[2];
                    boolean preserveState = (Boolean) args[3];
                    // The trace line is built in one chain, with three decoder calls placed
                    // between the tag, what, extra and message.
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag)
                            .append(MixDecoder.decodeWithKey("",
                            (short) (SplitMixRandom.nextInt() ^ 0x6673))).append(what)
                            .append(KeyDecoder.decodeWithKey("", (short) (ShiftKey.get() ^ 0x2100))).append(extra)
                            .append(XorDecoder.decodeMixed("", (short) (SplitMixRandom.nextInt() ^ 0x2cfc),
                            (short) (SplitMixRandom.nextInt() ^ 0x4023))).append(message);
                    short firstKey = (short) (StateRegister.loadCachedHash() ^ 0x6143);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        firstChars[firstLength] = table.mapOut(firstKey + firstKey + firstKey + firstLength + table.mapIn(codePoint));
                        firstLength++;
                    }
                    String logMessage = builder.append(new String(firstChars, 0, firstLength)).append(preserveState).toString();
                    String tag = TableDecoder.decodeMixed("", (short) (DispatchKey.get() ^ 0xffff866d), (short) (DispatchKey.get() ^ 0xfffff2df));
                    AppLog.trace(tag, logMessage);
                    // Only what 3 looks at extra: 1000, 1002, 3004, 4003 and 4004 each pick their
                    // matching ResultCode3, and any other extra gives GENERIC_ERROR. For example,
                    // what 3 with extra 3004 gives ERROR_3004, while what 1 with extra 3004 gives
                    // GENERIC_ERROR.
                    if (what == 3) {
                        if (extra != 1000) {
                            if (extra != 1002) {
                                if (extra != 3004) {
                                    if (extra != 4003) {
                                        if (extra != 4004) {
                                            // The innermost else is reached only after all five
                                            // extras have been ruled out.
                                            BackupTask.setStatus(this.playerState, 2);
                                            BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                                        } else {
                                            BackupTask.setStatus(this.playerState, 2);
                                            BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_4004);
                                        }
                                    } else {
                                        BackupTask.setStatus(this.playerState, 2);
                                        BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_4003);
                                    }
                                } else {
                                    BackupTask.setStatus(this.playerState, 2);
                                    BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_3004);
                                }
                            } else {
                                BackupTask.setStatus(this.playerState, 2);
                                BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_1002);
                            }
                        } else {
                            BackupTask.setStatus(this.playerState, 2);
                            BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_1000);
                        }
                    } else {
                        BackupTask.setStatus(this.playerState, 2);
                        BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                    }
                    // Snapshot or notify, as in cases 483 and 500; the saved connection state is
                    // the one the task already had, since this case does not set it.
                    if (preserveState) {
                        BackupTask forStatus = this.playerState;
                        BackupTask.setSavedStatus(forStatus, BackupTask.getStatus(forStatus));
                        BackupTask forResult = this.playerState;
                        BackupTask.setSavedResultCode(forResult, BackupTask.getResultCode(forResult));
                        BackupTask forConnection = this.playerState;
                        BackupTask.setSavedConnectionState(forConnection, forConnection.connState);
                    } else {
                        BackupTask.notifyStateChanged(this.playerState);
                    }
                    AppLog.fine(tag,
                            this.playerState.tag
                            + MaskDecoder.decodeWithOffset("",
                            (short) (ShiftKey.get() ^ 0x31b6)));
                    break;
                }
            // Handles two longs and forwards them to updateProgress. As in case 565, it neither
            // changes the status nor notifies.
            case 797:
                {
                    long position = (Long) args[0];
                    long duration = (Long) args[1];
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    short firstKey = (short) (SplitMixRandom.nextInt() ^ 0x3b2c);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        firstChars[firstLength] = table.mapOut(firstKey + firstKey + firstLength + table.mapIn(codePoint));
                        firstLength++;
                    }
                    StringBuilder withPosition = builder.append(new String(firstChars, 0, firstLength)).append(position);
                    short secondKey = (short) (SplitMixRandom.nextInt() ^ 0x2a2f);
                    int[] secondChars = new int["".length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        secondChars[secondLength] = table.mapOut(secondKey + secondLength + table.mapIn(codePoint));
                        secondLength++;
                    }
                    String logMessage = withPosition.append(new String(secondChars, 0, secondLength)).append(duration).toString();
                    short tagKey = (short) (DispatchKey.get() ^ 0xffffe0a1);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        tagChars[tagLength] = table.mapOut(table.mapIn(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, logMessage);
                    // Uses updateProgress, while case 565 uses setProgress with a false flag; the
                    // two take different argument lists.
                    BackupTask.updateProgress(this.playerState, position, duration);
                    AppLog.fine(tag,
                            this.playerState.tag + MixDecoder.decode("",
                            (short) (MaskKey.get() ^ 0xffff8e07), (short) (MaskKey.get() ^ 0xffffe0fc)));
                    break;
                }
            // Takes no arguments. It copies the saved status, result code and connection state
            // back into the current ones, then notifies; it is the counterpart of the snapshot
            // taken when preserveState is true.
            case 5105:
                {
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag);
                    short firstKey = (short) (DispatchKey.get() ^ 0xffffc6aa);
                    short firstStep = (short) (DispatchKey.get() ^ 0xfffffeeb);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        firstChars[firstLength] = table.mapOut((firstLength * firstStep ^ firstKey) + table.mapIn(codePoint));
                        firstLength++;
                    }
                    // The decoded suffix is kept in a variable because the closing fine line
                    // reuses the same text instead of decoding it again.
                    String suffix = new String(firstChars, 0, firstLength);
                    String logMessage = builder.append(suffix).toString();
                    short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x5fd4);
                    short tagStep = (short) (StateRegister.loadCachedHash() ^ 0xaea);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        tagChars[tagLength] = table.mapOut(table.mapIn(codePoint) - (tagLength * tagStep ^ tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, logMessage);
                    BackupTask forStatus = this.playerState;
                    // Each current value is restored from its saved slot. If nothing was ever
                    // saved, the task's initial saved values are used as they are.
                    BackupTask.setStatus(forStatus, BackupTask.getSavedStatus(forStatus));
                    BackupTask forResult = this.playerState;
                    BackupTask.setResultCode(forResult, BackupTask.getSavedResultCode(forResult));
                    BackupTask forConnection = this.playerState;
                    // The connection state is written directly to the public field, just as the
                    // other cases set it.
                    forConnection.connState = BackupTask.getSavedConnectionState(forConnection);
                    // Notification comes after all three restores, matching the order the other
                    // cases follow when they set state.
                    BackupTask.notifyStateChanged(this.playerState);
                    // The closing line repeats the tag plus the same suffix that ended the trace
                    // line.
                    AppLog.fine(tag, this.playerState.tag + suffix);
                    break;
                }
            // Same shape as case 581, but only extras 1000, 4003 and 4004 get their own result
            // codes under what 3; 1002 and 3004 fall to GENERIC_ERROR here.
            case 5348:
                {
                    int what = (Integer) args[0];
                    int extra = (Integer) args[1];
                    String message = (String) args[2];
                    boolean preserveState = (Boolean) args[3];
                    StringBuilder builder = new StringBuilder().append(this.playerState.tag)
                            .append(TableDecoder.decode("",
                            (short) (StateRegister.loadCachedHash() ^ 0x46da), (short) (StateRegister.loadCachedHash() ^ 0x7149))).append(what)
                            .append(OffsetDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0x10e8),
                            (short) (StateRegister.loadCachedHash() ^ 0x2fc4))).append(extra);
                    short firstKey = (short) (SplitMixRandom.nextInt() ^ 0x4fb8);
                    int[] firstChars = new int["".length()];
                    CharReader firstReader = new CharReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        firstChars[firstLength] = table.mapOut(table.mapIn(codePoint) - (firstKey + firstKey + firstLength));
                        firstLength++;
                    }
                    StringBuilder withMessage = builder.append(new String(firstChars, 0, firstLength)).append(message);
                    short secondKey = (short) (EntropyKey.get() ^ 0x1571);
                    int[] secondChars = new int["".length()];
                    CharReader secondReader = new CharReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        secondChars[secondLength] = table.mapOut((secondKey ^ secondLength) + table.mapIn(codePoint));
                        secondLength++;
                    }
                    String logMessage = withMessage.append(new String(secondChars, 0, secondLength)).append(preserveState).toString();
                    short tagKey = (short) (KeyStream.getCachedInt() ^ 0xfffff342);
                    short tagOffset = (short) (KeyStream.getCachedInt() ^ 0xffffe6fe);
                    int[] tagChars = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int codePoint = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        tagChars[tagLength] = table.mapOut(tagKey + tagLength + table.mapIn(codePoint) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    AppLog.trace(tag, logMessage);
                    // For example, what 3 with extra 4003 gives ERROR_4003, what 3 with extra 1002
                    // gives GENERIC_ERROR, and any what other than 3 gives GENERIC_ERROR with
                    // status 2.
                    if (what == 3) {
                        if (extra != 1000) {
                            if (extra != 4003) {
                                if (extra != 4004) {
                                    BackupTask.setStatus(this.playerState, 2);
                                    BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                                } else {
                                    BackupTask.setStatus(this.playerState, 2);
                                    BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_4004);
                                }
                            } else {
                                BackupTask.setStatus(this.playerState, 2);
                                BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_4003);
                            }
                        } else {
                            BackupTask.setStatus(this.playerState, 2);
                            BackupTask.setResultCode(this.playerState, ResultCode3.ERROR_1000);
                        }
                    } else {
                        BackupTask.setStatus(this.playerState, 2);
                        BackupTask.setResultCode(this.playerState, ResultCode3.GENERIC_ERROR);
                    }
                    // The task is saved after the branch and without notification, so a later case
                    // 5105 call restores exactly these values.
                    if (preserveState) {
                        BackupTask forStatus = this.playerState;
                        BackupTask.setSavedStatus(forStatus, BackupTask.getStatus(forStatus));
                        BackupTask forResult = this.playerState;
                        BackupTask.setSavedResultCode(forResult, BackupTask.getResultCode(forResult));
                        BackupTask forConnection = this.playerState;
                        BackupTask.setSavedConnectionState(forConnection, forConnection.connState);
                    } else {
                        BackupTask.notifyStateChanged(this.playerState);
                    }
                    AppLog.fine(tag, this.playerState.tag + TableDecoder.decodeWithKey("", (short) (DispatchKey.get() ^ 0xffffcec1)));
                    break;
                }
            // Remainders with no matching label do nothing and return null without logging.
            default:
                return null;
        }
        // Every matched case breaks to here, so dispatch39 returns null on every path that
        // completes.
        return null;
    }

    /**
     * Fulfils Dispatchable2 by passing the id and the argument array straight to the switch, with
     * no checks of its own.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        // The varargs array is handed over as is, so the positional argument rules above apply to
        // the caller's array.
        return dispatch39(id, args);
    }
}
