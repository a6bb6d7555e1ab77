package app.backup;

import java.util.HashMap;

public class ServiceCallHandler implements Invocable {

	public final KeepAliveService service;
	public ServiceCallHandler(KeepAliveService service){
		this.service = service;
	}
	private Object dispatchServiceCall(int method, Object... args) {

		switch(method % (0x5404debf ^ RuntimeKey.value())) {

			case 209:{

				SettingsStore settings = (SettingsStore)args[0];

				String tag = XorDecoder.decode("", (short) (SessionKey.value() ^ 0x6055));
				// decode the log message
				short messageKey = (short) (TableKey.value() ^ 0xffff8aad);
				int[] messageCodes = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					messageCodes[messageLength] = codec.fromValue((messageKey ^ messageLength) + codec.toValue(codePoint));
					messageLength++;
				}
				String message = new String(messageCodes, 0, messageLength);
				AppLog.trace(tag, message);
				KeepAliveService.dispatchStatic(222171, service, 6, settings);
				AppLog.fine(tag, message);

				break;
			}

			case 424:{

				SettingsStore settings = (SettingsStore)args[0];

				short tagKey = (short) (TableKey.value() ^ 0xffff80a9);
				int[] tagCodes = new int["".length()];
				CodePointCursor tagCursor = new CodePointCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					tagCodes[tagLength] = codec.fromValue((tagKey ^ tagLength) + codec.toValue(codePoint));
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				short messageKey = (short) (RuntimeKey.value() ^ 0xffffcd6c);
				short messageOffset = (short) (RuntimeKey.value() ^ 0xffff801c);
				int[] messageCodes = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					messageCodes[messageLength] = codec.fromValue(messageKey + messageLength + codec.toValue(codePoint) + messageOffset);
					messageLength++;
				}
				String message = new String(messageCodes, 0, messageLength);
				AppLog.trace(tag, message);
				KeepAliveService.dispatchStatic(222171, service, 4, settings);
				AppLog.fine(tag, message);

				break;
			}

			case 451:{

				Outcome3 status = (Outcome3)args[0];
				int mediaStatus = (Integer)args[1];

				String prefix = MaskDecoder.decode("", (short) (ShiftKey.value() ^ 0x5e99));
				StringBuilder builder = new StringBuilder(prefix).append(status);
				short separatorKey = (short) (RuntimeKey.value() ^ 0xffffa230);
				int[] separatorCodes = new int["".length()];
				CodePointCursor separatorCursor = new CodePointCursor("");
				int separatorLength = 0;
				while (separatorCursor.hasNext()) {
					int codePoint = separatorCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					short[] mask = KeyTable.mask;
					separatorCodes[separatorLength] = codec.fromValue((mask[separatorLength % mask.length] ^ separatorKey + separatorKey + separatorLength) + value);
					separatorLength++;
				}
				String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(mediaStatus).toString();
				short tagKey = (short) (OffsetKey.value() ^ 0x61e2);
				short tagOffset = (short) (OffsetKey.value() ^ 0x2427);
				int[] tagCodes = new int["".length()];
				CodePointCursor tagCursor = new CodePointCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength) - tagOffset);
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				AppLog.trace(tag, message);

				HashMap<String, Object> arg = new HashMap<>();
				short nameKey = (short) (MaskKey.value() ^ 0x1a4a);
				int[] nameCodes = new int["".length()];
				CodePointCursor nameCursor = new CodePointCursor("");
				int nameLength = 0;
				while (nameCursor.hasNext()) {
					int codePoint = nameCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					nameCodes[nameLength] = codec.fromValue(nameKey + nameKey + nameKey + nameLength + codec.toValue(codePoint));
					nameLength++;
				}
				arg.put(new String(nameCodes, 0, nameLength), status);
				arg.put(StringDecoder.decodeShifted("", (short) (SessionKey.value() ^ 0x6dfd), (short) (SessionKey.value() ^ 0x21fa)), mediaStatus);
				KeepAliveService.dispatchStatic(222171, service, 12, arg);
				short doneKey = (short) (RuntimeKey.value() ^ 0xffff90e8);
				int[] doneCodes = new int["".length()];
				CodePointCursor doneCursor = new CodePointCursor("");
				int doneLength = 0;
				while (doneCursor.hasNext()) {
					int codePoint = doneCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					doneCodes[doneLength] = codec.fromValue(codec.toValue(codePoint) - (doneKey + doneLength));
					doneLength++;
				}
				AppLog.fine(tag, new String(doneCodes, 0, doneLength));

				break;
			}

			case 469:{

				long delayMillis = (Long)args[0];

				String tag = StringDecoder.decode("", (short) (SessionKey.value() ^ 0x3cf3));
				short messageKey = (short) (SaltKey.value() ^ 0xffff81ef);
				int[] messageCodes = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					short[] mask = KeyTable.mask;
					messageCodes[messageLength] = codec.fromValue(value - (mask[messageLength % mask.length] ^ messageKey + messageLength));
					messageLength++;
				}
				String message = new String(messageCodes, 0, messageLength);
				AppLog.trace(tag, message);
				KeepAliveService.dispatchStatic(222171, service, 3, delayMillis);
				AppLog.fine(tag, message);

				break;
			}

			case 529:{

				short tagKey = (short) (RuntimeKey.value() ^ 0xffffcc11);
				short tagOffset = (short) (RuntimeKey.value() ^ 0xffffc1f6);
				int[] tagCodes = new int["".length()];
				CodePointCursor tagCursor = new CodePointCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					tagCodes[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint) - tagOffset);
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				short messageKey = (short) (PadKey.value() ^ 0xfffff03e);
				short messageStep = (short) (PadKey.value() ^ 0xffffd0d7);
				int[] messageCodes = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					messageCodes[messageLength] = codec.fromValue((messageLength * messageStep ^ messageKey) + codec.toValue(codePoint));
					messageLength++;
				}
				String message = new String(messageCodes, 0, messageLength);
				AppLog.trace(tag, message);
				KeepAliveService.dispatchStatic(222171, service, 0, null);
				AppLog.fine(tag, message);

				break;
			}

			case 563:{

				String tag = ShiftDecoder.decode("", (short) (RuntimeKey.value() ^ 0xffff8dd7), (short) (RuntimeKey.value() ^ 0xffffaba9));
				short messageKey = (short) (SessionKey.value() ^ 0xba2);
				int[] messageCodes = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey ^ messageLength));
					messageLength++;
				}
				String message = new String(messageCodes, 0, messageLength);
				AppLog.trace(tag, message);
				KeepAliveService.dispatchStatic(222171, service, 2, null);
				AppLog.fine(tag, message);

				break;
			}

			case 1040:{

				Outcome3 result = (Outcome3)args[0];

				short prefixKey = (short) (RuntimeKey.value() ^ 0xffff8e06);
				int[] prefixCodes = new int["".length()];
				CodePointCursor prefixCursor = new CodePointCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int codePoint = prefixCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixKey + prefixLength + codec.toValue(codePoint));
					prefixLength++;
				}
				String prefix = new String(prefixCodes, 0, prefixLength);
				String message = new StringBuilder(prefix).append(result).toString();
				short tagKey = (short) (MaskKey.value() ^ 0x985);
				int[] tagCodes = new int["".length()];
				CodePointCursor tagCursor = new CodePointCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					tagCodes[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint));
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				AppLog.trace(tag, message);
				KeepAliveService.dispatchStatic(222171, service, 11, result);
				short doneKey = (short) (SaltKey.value() ^ 0xffff8e1c);
				int[] doneCodes = new int["".length()];
				CodePointCursor doneCursor = new CodePointCursor("");
				int doneLength = 0;
				while (doneCursor.hasNext()) {
					int codePoint = doneCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					doneCodes[doneLength] = codec.fromValue(codec.toValue(codePoint) - (doneKey + doneKey + doneKey + doneLength));
					doneLength++;
				}
				AppLog.fine(tag, new String(doneCodes, 0, doneLength));

				break;
			}

			case 3351:{

				AbstractLogger state = (AbstractLogger)args[0];

				String tag = OffsetDecoder.decode("", (short) (PadKey.value() ^ 0xffff9125), (short) (PadKey.value() ^ 0xffff87f6));
				short messageKey = (short) (RuntimeKey.value() ^ 0xffffc4d8);
				int[] messageCodes = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageKey + messageLength));
					messageLength++;
				}
				String message = new String(messageCodes, 0, messageLength);
				AppLog.trace(tag, message);
				KeepAliveService.dispatchStatic(222171, service, 5, state);
				AppLog.fine(tag, message);

				break;
			}

			case 4589:{

				String tag = PairDecoder.decode("", (short) (TableKey.value() ^ 0xffffedf1), (short) (TableKey.value() ^ 0xffffaef3));
				String message = StringDecoder.decodeMixed("", (short) (SaltKey.value() ^ 0xffff9a13), (short) (SaltKey.value() ^ 0xffffb1c8));
				AppLog.trace(tag, message);
				KeepAliveService.dispatchStatic(222171, service, 1, null);
				AppLog.fine(tag, message);

				break;
			}

			default: return null;
		}
		return null;
	}

	@Override
	public Object invoke(int method, Object... args) {
		return dispatchServiceCall(method, args);
	}
}
