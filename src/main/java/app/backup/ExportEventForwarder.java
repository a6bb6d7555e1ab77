/*
 * Receives export and import callbacks and relays each one to the listener held by a
 * RemoteServiceBinder, with logging before and after. Each handler builds a tag and message, logs
 * at trace level, forwards the event only when bRS.getBackupManagerListener() returns non-null,
 * and for completion, error and account count or size events also calls bRS.handleCallback(). The
 * completion and account handlers forward first and then call handleCallback, while onError calls
 * handleCallback first. The log strings come from per-code-point loops or Text helper calls whose
 * keys are seed values XORed with fixed masks.
 */
package app.backup;

public class ExportEventForwarder extends ProgressCallbackStub {
	/**
	 * Set once at construction; it supplies the listener on every event and receives
	 * handleCallback.
	 */
	public final RemoteServiceBinder bRS;
	/**
	 * bRS must not be null, because every handler except onNotifyExportTotals dereferences it.
	 */
	public ExportEventForwarder(RemoteServiceBinder bRS) {
		super();
		this.bRS = bRS;
	}

	/**
	 * エクスポート完了時にリスナーへステータスの通知を行う
	 * @param errorCode int
	 */
	@Override
    public void onExportCompleted(int errorCode) {
        String prefix = AlphaText.decodeWithKeys("",
                (short) (BetaSeed.value() ^ 0xffffec9d), (short) (BetaSeed.value() ^ 0xffff902c));
        // The code is appended in decimal; for example, errorCode 3 yields the prefix followed by
        // "3".
        String message = prefix + errorCode;
        String tag = BetaText.decodeWithKeys("", (short) (GammaSeed.value() ^ 0xffffd2bd),
                (short) (GammaSeed.value() ^ 0xffff8037));
        AppLog.trace(tag, message);

		// The listener is fetched again on every event rather than cached, so a listener set or
		// cleared on the binder takes effect from the next event; when it is null the event is
		// only logged.
		BackupProgressListener l = this.bRS.getBackupManagerListener();
		if ( l != null ) {
			l.onExportCompleted(errorCode);
		}

        // handleCallback runs whether or not a listener was present, and only after the listener
        // has been told.
        bRS.handleCallback();

        short finalKey = (short) (AlphaSeed.value() ^ 0x7721);
        short finalStep = (short) (AlphaSeed.value() ^ 0x37f8);
        int[] finalCodes = new int["".length()];
        CodePointReader finalReader = new CodePointReader("");
        int finalLength = 0;
        while (finalReader.hasNext()) {
            int ch = finalReader.next();
            CharMapper mapper = CharMapper.of(ch);
            int value = mapper.toValue(ch);
            short[] shifts = ShiftTable.values;
            // Java precedence makes * and + bind tighter than ^, so the shift-table entry is XORed
            // with the whole finalLength * finalStep + finalKey before being subtracted; the
            // modulo wraps the table index so later positions reuse its entries.
            finalCodes[finalLength] = mapper.fromValue(value - (shifts[finalLength % shifts.length] ^ finalLength * finalStep + finalKey));
            finalLength++;
        }
        AppLog.fine(tag, new String(finalCodes, 0, finalLength));
    }

	/**
	 * インポート完了時にリスナーへステータスの通知を行う
	 * @param errorCode int
	 */
	@Override
    public void onImportCompleted(int errorCode) {
        short prefixKey = (short) (AlphaSeed.value() ^ 0x6688);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // The key is added twice, plus the position index, and the total is subtracted from
            // each mapped value.
            prefixCodes[prefixLength] = mapper.fromValue(mapper.toValue(ch) - (prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        String message = prefix + errorCode;
        // The tag comes from GammaText with a single key taken from BetaSeed.
        String tag = GammaText.decodeWithKey("", (short) (BetaSeed.value() ^ 0xffffa10c));
        AppLog.trace(tag, message);

		BackupProgressListener l = this.bRS.getBackupManagerListener();
		if ( l != null ) {
			l.onImportCompleted(errorCode);
		}

        // As in onExportCompleted, this runs after forwarding and regardless of whether a listener
        // exists.
        bRS.handleCallback();

        // The closing fine-level line reuses the tag and takes its text from DeltaText with two
        // BetaSeed-derived keys.
        AppLog.fine(tag,
                DeltaText.decodeWithKeys("",
                (short) (BetaSeed.value() ^ 0xffff82dc), (short) (BetaSeed.value() ^ 0xffffe07b)));
    }

	/**
	 * エクスポート進捗時にリスナーへステータスの通知を行う
	 * @param current int
	 * @param max int
	 */
	@Override
    public void onNotifyExportProgress(int current, int max) {
        String prefix = DeltaText.decodeWithKey("",
                (short) (DeltaSeed.value() ^ 0x58ce));
        // The message is prefix, current, separator, then max; for example, current 5 and max 20
        // give prefix + "5" + separator + "20".
        StringBuilder builder = new StringBuilder(prefix).append(current);
        short separatorKey = (short) (DeltaSeed.value() ^ 0x23b3);
        short separatorOffset = (short) (DeltaSeed.value() ^ 0x61f);
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int ch = separatorReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // Each position is shifted by key plus index minus offset, so the shift rises by one
            // per code point.
            separatorCodes[separatorLength] = mapper.fromValue(separatorKey + separatorLength + mapper.toValue(ch) - separatorOffset);
            separatorLength++;
        }
        String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(max).toString();
        short tagKey = (short) (DeltaSeed.value() ^ 0x60ab);
        short tagStep = (short) (DeltaSeed.value() ^ 0x74d3);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // tagLength * tagStep is computed first and then XORed with tagKey; that result is
            // added to the mapped value.
            tagCodes[tagLength] = mapper.fromValue((tagLength * tagStep ^ tagKey) + mapper.toValue(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);

        // No handleCallback follows here: progress events only forward to the listener.
        BackupProgressListener l = this.bRS.getBackupManagerListener();
        if ( l != null ) {
        	l.onNotifyExportProgress(current, max);
        }

        short finalKey = (short) (AlphaSeed.value() ^ 0x92);
        short finalStep = (short) (AlphaSeed.value() ^ 0x40fb);
        int[] finalCodes = new int["".length()];
        CodePointReader finalReader = new CodePointReader("");
        int finalLength = 0;
        while (finalReader.hasNext()) {
            int ch = finalReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // The parentheses make the subtraction apply to the full XOR result of index times
            // step with the key.
            finalCodes[finalLength] = mapper.fromValue(mapper.toValue(ch) - (finalLength * finalStep ^ finalKey));
            finalLength++;
        }
        AppLog.fine(tag, new String(finalCodes, 0, finalLength));
	}

	/**
	 * インポート進捗時にリスナーへステータスの通知を行う
	 * @param current int
	 * @param max int
	 */
	@Override
    public void onNotifyImportProgress(int current, int max) {
        short prefixKey = (short) (ZetaSeed.value() ^ 0xfffffb5a);
        short prefixStep = (short) (ZetaSeed.value() ^ 0xffff8630);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharMapper mapper = CharMapper.of(ch);
            int value = mapper.toValue(ch);
            short[] shifts = ShiftTable.values;
            // The sum prefixKey + prefixKey + prefixLength * prefixStep is computed before the XOR
            // with the shift-table entry, and the mapped value is then added to that result.
            prefixCodes[prefixLength] = mapper.fromValue((shifts[prefixLength % shifts.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + value);
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // This builds the same prefix, current, separator, max shape as export progress, with the
        // separator taken from EpsilonText.
        String message = new StringBuilder(prefix).append(current)
                .append(EpsilonText.decodeWithKeys("",
                (short) (GammaSeed.value() ^ 0xffffebf1), (short) (GammaSeed.value() ^ 0xfffff894))).append(max)
                .toString();
        String tag = ZetaText.decodeWithKey("", (short) (DeltaSeed.value() ^ 0x1b96));
        AppLog.trace(tag, message);

        BackupProgressListener l = this.bRS.getBackupManagerListener();
        if ( l != null ) {
        	// As with export progress, this method makes no handleCallback call.
        	l.onNotifyImportProgress(current, max);
        }

        short finalKey = (short) (EpsilonSeed.value() ^ 0x6f9f);
        int[] finalCodes = new int["".length()];
        CodePointReader finalReader = new CodePointReader("");
        int finalLength = 0;
        while (finalReader.hasNext()) {
            int ch = finalReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // The key is XORed with the position index and the result is added to the mapped
            // value.
            finalCodes[finalLength] = mapper.fromValue((finalKey ^ finalLength) + mapper.toValue(ch));
            finalLength++;
        }
        AppLog.fine(tag, new String(finalCodes, 0, finalLength));
	}

	/**
	 * エラーが発生した場合に、エラー情報をリスナーへ通知する.
	 * @param errorCode int
	 */
	@Override
    public void onError(int errorCode) {
        short prefixKey = (short) (EtaSeed.value() ^ 0x706b);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // The key is tripled and the position index added before the total is subtracted.
            prefixCodes[prefixLength] = mapper.fromValue(mapper.toValue(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        String message = prefix + errorCode;
        short tagKey = (short) (AlphaSeed.value() ^ 0x2aa6);
        short tagOffset = (short) (AlphaSeed.value() ^ 0x6bd9);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharMapper mapper = CharMapper.of(ch);
            tagCodes[tagLength] = mapper.fromValue(tagKey + tagLength + mapper.toValue(ch) - tagOffset);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);

        // Unlike the completion handlers, onError notifies the binder before the listener hears
        // about the error.
        bRS.handleCallback();

        BackupProgressListener l = this.bRS.getBackupManagerListener();
        if ( l != null ) {
        	l.onError(errorCode);
        }

        short finalKey = (short) (BetaSeed.value() ^ 0xffff9225);
        short finalStep = (short) (BetaSeed.value() ^ 0xffffd3b7);
        int[] finalCodes = new int["".length()];
        CodePointReader finalReader = new CodePointReader("");
        int finalLength = 0;
        while (finalReader.hasNext()) {
            int ch = finalReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // The index times step is XORed with the key and then added, the same shape as the
            // export-progress tag.
            finalCodes[finalLength] = mapper.fromValue((finalLength * finalStep ^ finalKey) + mapper.toValue(ch));
            finalLength++;
        }
        AppLog.fine(tag, new String(finalCodes, 0, finalLength));

	}

	/**
	 * 引数は使用せず、ログ出力のみを行う.
	 */
	@Override
	@Deprecated
	public void onNotifyExportTotals(long size, int addressCount) {

        // This handler never touches bRS: it neither forwards to a listener nor calls
        // handleCallback, and it only emits trace, info and fine lines under one tag.
        short tagKey = (short) (EtaSeed.value() ^ 0x2aa8);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // The key is XORed with the position index and the result is subtracted from each
            // mapped value.
            tagCodes[tagLength] = mapper.fromValue(mapper.toValue(ch) - (tagKey ^ tagLength));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        short messageKey = (short) (ZetaSeed.value() ^ 0xffffb5a1);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int ch = messageReader.next();
            CharMapper mapper = CharMapper.of(ch);
            int value = mapper.toValue(ch);
            short[] shifts = ShiftTable.values;
            // messageKey + messageLength is formed first, XORed with the wrapped shift-table
            // entry, and that result is subtracted.
            messageCodes[messageLength] = mapper.fromValue(value - (shifts[messageLength % shifts.length] ^ messageKey + messageLength));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        // The info-level text comes from DeltaText.decodeMessage with a ZetaSeed-derived key.
        AppLog.info(tag,
                DeltaText.decodeMessage("",
                (short) (ZetaSeed.value() ^ 0xffffd236)));
        AppLog.fine(tag, message);

	}

	/**
	 * Relays an account data count to the listener, then calls handleCallback, with trace and fine
	 * logging around both.
	 */
	@Override
	public void onNotifyExportDocomoAccountDataCount(int dcmAccCount) {

        short prefixKey = (short) (DeltaSeed.value() ^ 0x71c2);
        short prefixOffset = (short) (DeltaSeed.value() ^ 0x77dc);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // Each position is lowered by key plus index and then by the offset, mirroring the tag
            // loop in ConsentDismissListener.
            prefixCodes[prefixLength] = mapper.fromValue(mapper.toValue(ch) - (prefixKey + prefixLength) - prefixOffset);
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        String message = prefix + dcmAccCount;
        short tagKey = (short) (ThetaSeed.value() ^ 0xffffa305);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // The key is added three times plus the position index to each mapped value.
            tagCodes[tagLength] = mapper.fromValue(tagKey + tagKey + tagKey + tagLength + mapper.toValue(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);

        BackupProgressListener l = this.bRS.getBackupManagerListener();
        if ( l != null ) {
        	l.onNotifyExportDocomoAccountDataCount(dcmAccCount);
        }

        // This runs after forwarding and whether or not a listener exists, the same order as in
        // the completion handlers.
        bRS.handleCallback();

        AppLog.fine(tag,
                BetaText.decodeMessage("",
                (short) (BetaSeed.value() ^ 0xffff8c1c), (short) (BetaSeed.value() ^ 0xffffbe36)));

	}

	/**
	 * Relays an account data size, a long, to the listener and then calls handleCallback, in the
	 * same order as the count handler.
	 */
	@Override
	public void onNotifyExportDocomoAccountDataSize(long dcmAccSize) {

        short prefixKey = (short) (BetaSeed.value() ^ 0xfffff9c3);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharMapper mapper = CharMapper.of(ch);
            prefixCodes[prefixLength] = mapper.fromValue(mapper.toValue(ch) - (prefixKey + prefixLength));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // The long is appended in decimal; for example, 2048 gives prefix + "2048".
        String message = prefix + dcmAccSize;
        short tagKey = (short) (EpsilonSeed.value() ^ 0x34bb);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharMapper mapper = CharMapper.of(ch);
            // The key is added twice plus the position index.
            tagCodes[tagLength] = mapper.fromValue(tagKey + tagKey + tagLength + mapper.toValue(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);

        BackupProgressListener l = this.bRS.getBackupManagerListener();
        if ( l != null ) {
        	l.onNotifyExportDocomoAccountDataSize(dcmAccSize);
        }

        // This is called after forwarding, regardless of whether a listener exists.
        bRS.handleCallback();

        // The closing fine-level text comes from AlphaText with a single ZetaSeed-derived key.
        AppLog.fine(tag,
                AlphaText.decodeWithKey("",
                (short) (ZetaSeed.value() ^ 0xffffcb15)));

	}
}
