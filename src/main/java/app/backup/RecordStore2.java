package app.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import java.util.ArrayList;

public class RecordStore2 {
    static {
        int seed = ClockSeed.value();
        int mask = 0xdbfef04 ^ 0x57c8d4ff;
        tableName = PrimaryDecoder.decode("", (short) (HashSeed.value() ^ (~mask & seed | ~seed & mask)));
        int keySeed = KeySeed.value();
        int keyMask = ~1984491688 & 0x7169dd5e | ~1902763358 & 0x7648f0a8;
        int firstKey = ~keyMask & keySeed | ~keySeed & keyMask;
        int versionSeed = VersionSeed.value();
        int secondSeed = KeySeed.value();
        columnKey = ShiftDecoder.decodeTwoKeys("", (short) (~firstKey & secondSeed | ~secondSeed & firstKey),
                (short) (KeySeed.value() ^ (versionSeed | 0x2f0d1b98) & (~versionSeed | ~789388184)));
    }
    public static final String tableName;
    public static final String columnKey;

    public static void insert(Context context, ArrayList<ConfigStore2> configList) {
        dispatch(520135, context, configList);
    }

    public static Cursor query(Context context, int id) {
        return (Cursor) dispatch(509309, context, id);
    }

    // The operation is chosen from the opcode modulo a runtime-derived divisor.
    public static Object dispatch(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x5404debf ^ RuntimeSeed.value())) {
            case 3: {
                ((Context) args[0]).getContentResolver().delete(DataProvider.ITEMS_URI, null, null);
                break;
            }
            case 4: {
                Context context = (Context) args[0];
                int id = (Integer) args[1];
                ContentResolver resolver = context.getContentResolver();
                Uri dataUri = DataProvider.ITEMS_URI;
                short whereKey = (short) (HashSeed.value() ^ 0x7ad0);
                int[] whereCodes = new int["".length()];
                CodePointReader whereReader = new CodePointReader("");
                int whereLength = 0;
                while (whereReader.hasNext()) {
                    int c = whereReader.next();
                    CharCodec codec = CharCodec.of(c);
                    whereCodes[whereLength] = codec.charAt(codec.indexOf(c) - (whereKey ^ whereLength));
                    whereLength++;
                }
                String where = new String(whereCodes, 0, whereLength);
                result = resolver.delete(dataUri, new StringBuilder(where).append(id).toString(), null);
                break;
            }
            case 5: {
                Cursor cursor = (Cursor) dispatch(222156, (Context) args[0]);
                int count;
                if (cursor != null) {
                    count = cursor.getCount();
                    cursor.close();
                } else {
                    count = 0;
                }
                result = count;
                break;
            }
            case 6: {
                Context context = (Context) args[0];
                ArrayList<ConfigStore2> configList = new ArrayList<>();
                result = configList;
                Cursor cursor = context.getContentResolver().query(DataProvider.ITEMS_URI, null, null, null, null);
                short messageKey = (short) (TableSeed.value() ^ 0xffffb36f);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int index = codec.indexOf(c);
                    short[] shifts = KeyTable.SHIFTS;
                    messageCodes[messageLength] = codec.charAt(index - (shifts[messageLength % shifts.length] ^ messageKey + messageLength));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                short tagKey = (short) (OffsetSeed.value() ^ 0xffffc285);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int index = codec.indexOf(c);
                    short[] shifts = KeyTable.SHIFTS;
                    tagCodes[tagLength] = codec.charAt((shifts[tagLength % shifts.length] ^ tagKey + tagKey + tagLength) + index);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    do {
                        ConfigStore2 config = new ConfigStore2();
                        short idKey = (short) (QuerySeed.value() ^ 0xffff9647);
                        short idOffset = (short) (QuerySeed.value() ^ 0xffffae81);
                        int[] idCodes = new int["".length()];
                        CodePointReader idReader = new CodePointReader("");
                        int idLength = 0;
                        while (idReader.hasNext()) {
                            int c = idReader.next();
                            CharCodec codec = CharCodec.of(c);
                            idCodes[idLength] = codec.charAt(codec.indexOf(c) - (idKey + idLength) - idOffset);
                            idLength++;
                        }
                        config.invoke(438872, cursor.getInt(cursor.getColumnIndex(new String(idCodes, 0, idLength))));
                        dispatch(482213, cursor, config);
                        dispatch(325093, cursor, config);
                        dispatch(270910, cursor, config);
                        short stateKey = (short) (HashSeed.value() ^ 0x56a8);
                        int[] stateCodes = new int["".length()];
                        CodePointReader stateReader = new CodePointReader("");
                        int stateLength = 0;
                        while (stateReader.hasNext()) {
                            int c = stateReader.next();
                            CharCodec codec = CharCodec.of(c);
                            stateCodes[stateLength] = codec.charAt(stateKey + stateKey + stateKey + stateLength + codec.indexOf(c));
                            stateLength++;
                        }
                        config.invoke(455121, cursor.getInt(cursor.getColumnIndex(new String(stateCodes, 0, stateLength))));
                        short scheduleKey = (short) (QuerySeed.value() ^ 0xffffe07d);
                        short scheduleOffset = (short) (QuerySeed.value() ^ 0xffffb6d9);
                        int[] scheduleCodes = new int["".length()];
                        CodePointReader scheduleReader = new CodePointReader("");
                        int scheduleLength = 0;
                        while (scheduleReader.hasNext()) {
                            int c = scheduleReader.next();
                            CharCodec codec = CharCodec.of(c);
                            scheduleCodes[scheduleLength] = codec.charAt(codec.indexOf(c) - (scheduleKey + scheduleLength) + scheduleOffset);
                            scheduleLength++;
                        }
                        String scheduleValue = cursor.getString(cursor.getColumnIndex(new String(scheduleCodes, 0, scheduleLength)));
                        short separatorKey = (short) (HashSeed.value() ^ 0xc14);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int c = separatorReader.next();
                            CharCodec codec = CharCodec.of(c);
                            separatorCodes[separatorLength] = codec.charAt(codec.indexOf(c) - (separatorKey + separatorLength));
                            separatorLength++;
                        }
                        String[] parts = scheduleValue.split(new String(separatorCodes, 0, separatorLength));
                        int first;
                        int second;
                        try {
                            first = Integer.valueOf(parts[0]);
                            second = Integer.valueOf(parts[1]);
                        } catch (NumberFormatException e) {
                            cursor.close();
                            AppLog.error(tag, RotateDecoder.decode("", (short) (VersionSeed.value() ^ 0x439f)));
                            AppLog.fine(tag, message);
                            return result;
                        }
                        config.invoke(493053, first, second);
                        dispatch(102956, cursor, config);
                        configList.add(config);
                    } while (cursor.moveToNext());
                    cursor.close();
                    break;
                }
                if (cursor != null) {
                    cursor.close();
                }
                short emptyKey = (short) (TableSeed.value() ^ 0xffffd8fe);
                int[] emptyCodes = new int["".length()];
                CodePointReader emptyReader = new CodePointReader("");
                int emptyLength = 0;
                while (emptyReader.hasNext()) {
                    int c = emptyReader.next();
                    CharCodec codec = CharCodec.of(c);
                    emptyCodes[emptyLength] = codec.charAt(emptyKey + emptyLength + codec.indexOf(c));
                    emptyLength++;
                }
                AppLog.error(tag, new String(emptyCodes, 0, emptyLength));
                AppLog.fine(tag, message);
                break;
            }
            case 7: {
                Context context = (Context) args[0];
                ArrayList<ConfigStore2> configList = (ArrayList<ConfigStore2>) args[1];
                ContentResolver resolver = context.getContentResolver();
                for (ConfigStore2 config : configList) {
                    ContentValues cv = new ContentValues();
                    int enabledValue = ((Boolean) config.invoke(260068)).booleanValue() ? 1 : 0;
                    cv.put(ShiftDecoder.decode("", (short) (KeySeed.value() ^ 0x315a)), Integer.valueOf(enabledValue));
                    String itemsValue = (String) dispatch(520140, config);
                    short itemsKey = (short) (TableSeed.value() ^ 0xffffa082);
                    short itemsOffset = (short) (TableSeed.value() ^ 0xffff99d5);
                    int[] itemsCodes = new int["".length()];
                    CodePointReader itemsReader = new CodePointReader("");
                    int itemsLength = 0;
                    while (itemsReader.hasNext()) {
                        int c = itemsReader.next();
                        CharCodec codec = CharCodec.of(c);
                        itemsCodes[itemsLength] = codec.charAt(itemsKey + itemsLength + codec.indexOf(c) - itemsOffset);
                        itemsLength++;
                    }
                    cv.put(new String(itemsCodes, 0, itemsLength), itemsValue);
                    int cycleCode = (Integer) dispatch(509301, config);
                    cv.put(OffsetDecoder.decodeTwoKeys("", (short) (KeySeed.value() ^ 0x5cea), (short) (KeySeed.value() ^ 0x44dc)),
                            Integer.valueOf(cycleCode));
                    int state = (Integer) config.invoke(433441);
                    cv.put(XorDecoder.decodeTwoKeys("", (short) (TableSeed.value() ^ 0xfffffa8f), (short) (TableSeed.value() ^ 0xfffff9e0)),
                            Integer.valueOf(state));
                    int[] schedule = (int[]) config.invoke(130039);
                    String scheduleValue = schedule[0] + MaskDecoder.decodeTwoKeys("", (short) (KeySeed.value() ^ 0xde0), (short) (KeySeed.value() ^ 0x79e2))
                            + schedule[1];
                    cv.put(RotateDecoder.decodeTwoKeys("", (short) (RuntimeSeed.value() ^ 0xffff9921), (short) (RuntimeSeed.value() ^ 0xffff9b06)),
                            scheduleValue);
                    String daysValue = (String) dispatch(346767, config);
                    short daysKey = (short) (ClockSeed.value() ^ 0x5691);
                    int[] daysCodes = new int["".length()];
                    CodePointReader daysReader = new CodePointReader("");
                    int daysLength = 0;
                    while (daysReader.hasNext()) {
                        int c = daysReader.next();
                        CharCodec codec = CharCodec.of(c);
                        daysCodes[daysLength] = codec.charAt(codec.indexOf(c) - (daysKey + daysKey + daysLength));
                        daysLength++;
                    }
                    cv.put(new String(daysCodes, 0, daysLength), daysValue);
                    resolver.insert(DataProvider.ITEMS_URI, cv);
                }
                break;
            }
            case 8: {
                Context context = (Context) args[0];
                int id = (Integer) args[1];
                short suffixKey = (short) (QuerySeed.value() ^ 0xffffca56);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int c = suffixReader.next();
                    CharCodec codec = CharCodec.of(c);
                    suffixCodes[suffixLength] = codec.charAt((suffixKey ^ suffixLength) + codec.indexOf(c));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                short prefixKey = (short) (TableSeed.value() ^ 0xffffcc6d);
                short prefixOffset = (short) (TableSeed.value() ^ 0xffffe5ac);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int c = prefixReader.next();
                    CharCodec codec = CharCodec.of(c);
                    prefixCodes[prefixLength] = codec.charAt(prefixKey + prefixLength + codec.indexOf(c) + prefixOffset);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short tagKey = (short) (RuntimeSeed.value() ^ 0xffffb29c);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    CharCodec codec = CharCodec.of(c);
                    tagCodes[tagLength] = codec.charAt(codec.indexOf(c) - (tagKey ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = KeyDecoder.decode("", (short) (KeySeed.value() ^ 0x3349));
                AppLog.trace(tag, message);
                Cursor cursor = null;
                boolean exists = false;
                try {
                    cursor = (Cursor) dispatch(509309, context, id);
                    if (cursor != null && cursor.getCount() > 0) {
                        exists = true;
                    }
                } catch (SQLiteException e) {
                    AppLog.dispatchLog(297997, tag, message, e);
                } catch (Exception e) {
                    AppLog.dispatchLog(297997, tag, message, e);
                } catch (Throwable e) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    AppLog.fine(tag, new StringBuilder(prefix).append(String.valueOf(false)).append(suffix).toString());
                    throw e;
                }
                if (cursor != null) {
                    cursor.close();
                }
                AppLog.fine(tag, new StringBuilder(prefix).append(String.valueOf(exists)).append(suffix).toString());
                result = exists;
                break;
            }
            case 9: {
                CycleType cycleType = (CycleType) ((ConfigStore2) args[0]).invoke(503876);
                int code = 1;
                switch (cycleType) {
                    case MONTHLY:
                        code = 0;
                        break;
                    case WEEKLY:
                        break;
                    case DAILY:
                        code = 2;
                        break;
                    default:
                        code = -1;
                        break;
                }
                result = code;
                break;
            }
            case 10: {
                Cursor cursor = (Cursor) args[0];
                ConfigStore2 config = (ConfigStore2) args[1];
                String tag = ShiftDecoder.decodeAlternate("", (short) (RuntimeSeed.value() ^ 0xffff82df));
                short messageKey = (short) (RuntimeSeed.value() ^ 0xffffd03a);
                short messageOffset = (short) (RuntimeSeed.value() ^ 0xfffff076);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.next();
                    CharCodec codec = CharCodec.of(c);
                    messageCodes[messageLength] = codec.charAt(codec.indexOf(c) - (messageKey + messageLength) - messageOffset);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                short cycleColumnKey = (short) (TableSeed.value() ^ 0xffffa622);
                int[] cycleColumnCodes = new int["".length()];
                CodePointReader cycleColumnReader = new CodePointReader("");
                int cycleColumnLength = 0;
                while (cycleColumnReader.hasNext()) {
                    int c = cycleColumnReader.next();
                    CharCodec codec = CharCodec.of(c);
                    cycleColumnCodes[cycleColumnLength] = codec.charAt(cycleColumnKey + cycleColumnKey + cycleColumnKey + cycleColumnLength + codec.indexOf(c));
                    cycleColumnLength++;
                }
                int statusCode = cursor.getInt(cursor.getColumnIndex(new String(cycleColumnCodes, 0, cycleColumnLength)));
                CycleType cycleType;
                switch (statusCode) {
                    case 0: {
                        cycleType = CycleType.MONTHLY;
                        break;
                    }
                    case 1: {
                        cycleType = CycleType.WEEKLY;
                        break;
                    }
                    case 2: {
                        cycleType = CycleType.DAILY;
                        break;
                    }
                    default: {
                        cycleType = CycleType.OTHER;
                        break;
                    }
                }
                config.invoke(70444, cycleType);
                AppLog.fine(tag, message);
                break;
            }
            case 11: {
                Cursor cursor = (Cursor) args[0];
                ConfigStore2 config = (ConfigStore2) args[1];
                String tag = MaskDecoder.decodeTwoKeysAlternate("",
                        (short) (QuerySeed.value() ^ 0xffff9564), (short) (QuerySeed.value() ^ 0xffffc84c));
                String message = PrimaryDecoder.decodeAlternate("",
                        (short) (RuntimeSeed.value() ^ 0xffffd373));
                AppLog.trace(tag, message);
                short itemsKey = (short) (ClockSeed.value() ^ 0x5dd0);
                int[] itemsCodes = new int["".length()];
                CodePointReader itemsReader = new CodePointReader("");
                int itemsLength = 0;
                while (itemsReader.hasNext()) {
                    int c = itemsReader.next();
                    CharCodec codec = CharCodec.of(c);
                    itemsCodes[itemsLength] = codec.charAt(itemsKey + itemsKey + itemsLength + codec.indexOf(c));
                    itemsLength++;
                }
                String[] parts = cursor.getString(cursor.getColumnIndex(new String(itemsCodes, 0, itemsLength)))
                        .split(XorDecoder.decode("", (short) (QuerySeed.value() ^ 0xffffac8e)));
                ArrayList<ExportItem> itemList = new ArrayList<>();
                ArrayList<EventType> stepList = new ArrayList<>();
                for (String part : parts) {
                    for (ExportItem item : CalendarConfig.accountList) {
                        if (part.equals(item.toString())) {
                            itemList.add(item);
                        }
                    }
                    for (EventType step : AppCheck.getItemList()) {
                        if (part.equals(step.toString())) {
                            stepList.add(step);
                        }
                    }
                }
                for (ExportItem item : itemList) {
                    ArrayList<EventType> targetList = AppCheck.queryEntries(item, BackupMode.DEFAULT);
                    if (targetList.size() == 0) {
                        config.invoke(27103, true, item, null);
                        continue;
                    }
                    for (EventType step : stepList) {
                        if (targetList.contains(step)) {
                            config.invoke(81283, true, item, step);
                        }
                    }
                }
                AppLog.fine(tag, message);
                break;
            }
            case 12: {
                ConfigStore2 config = (ConfigStore2) args[0];
                StringBuffer buf = new StringBuffer();
                for (ExportItem item : CalendarConfig.accountList) {
                    StringBuffer stepBuf = new StringBuffer();
                    ArrayList<EventType> stepList = AppCheck.queryEntries(item, BackupMode.DEFAULT);
                    int stepCount = stepList.size();
                    short delimiterKey = (short) (ClockSeed.value() ^ 0x2c6e);
                    int[] delimiterCodes = new int["".length()];
                    CodePointReader delimiterReader = new CodePointReader("");
                    int delimiterLength = 0;
                    while (delimiterReader.hasNext()) {
                        int c = delimiterReader.next();
                        CharCodec codec = CharCodec.of(c);
                        delimiterCodes[delimiterLength] = codec.charAt(codec.indexOf(c) - (delimiterKey + delimiterKey + delimiterKey + delimiterLength));
                        delimiterLength++;
                    }
                    String delimiter = new String(delimiterCodes, 0, delimiterLength);
                    boolean valid;
                    if (stepCount == 0) {
                        valid = (Boolean) config.invoke(167963, item, null);
                    } else {
                        valid = false;
                        for (EventType step : stepList) {
                            if ((Boolean) config.invoke(465953, item, step)) {
                                stepBuf.append(step.toString() + delimiter);
                                valid = true;
                            }
                        }
                    }
                    if (valid) {
                        buf.append(item.toString() + delimiter + stepBuf.toString());
                    }
                }
                result = buf.toString();
                break;
            }
            case 13: {
                Cursor cursor = (Cursor) args[0];
                ConfigStore2 config = (ConfigStore2) args[1];
                String tag = KeyDecoder.decodeTwoKeys("", (short) (QuerySeed.value() ^ 0xffffbe3b), (short) (QuerySeed.value() ^ 0xffff914d));
                short messageKey = (short) (KeySeed.value() ^ 0x2123);
                short messageStep = (short) (KeySeed.value() ^ 0x4835);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.next();
                    CharCodec codec = CharCodec.of(c);
                    messageCodes[messageLength] = codec.charAt((messageLength * messageStep ^ messageKey) + codec.indexOf(c));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                short flagKey = (short) (KeySeed.value() ^ 0x814);
                short flagStep = (short) (KeySeed.value() ^ 0x2174);
                int[] flagCodes = new int["".length()];
                CodePointReader flagReader = new CodePointReader("");
                int flagLength = 0;
                while (flagReader.hasNext()) {
                    int c = flagReader.next();
                    CharCodec codec = CharCodec.of(c);
                    flagCodes[flagLength] = codec.charAt(codec.indexOf(c) - (flagLength * flagStep ^ flagKey));
                    flagLength++;
                }
                config.invoke(455124, cursor.getInt(cursor.getColumnIndex(new String(flagCodes, 0, flagLength))) == 1);
                AppLog.fine(tag, message);
                break;
            }
            case 14: {
                Cursor cursor = (Cursor) args[0];
                ConfigStore2 config = (ConfigStore2) args[1];
                short tagKey = (short) (ClockSeed.value() ^ 0x288e);
                short tagStep = (short) (ClockSeed.value() ^ 0x405f);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int index = codec.indexOf(c);
                    short[] shifts = KeyTable.SHIFTS;
                    tagCodes[tagLength] = codec.charAt((shifts[tagLength % shifts.length] ^ tagKey + tagKey + tagLength * tagStep) + index);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short messageKey = (short) (OffsetSeed.value() ^ 0xffffa5bc);
                short messageStep = (short) (OffsetSeed.value() ^ 0xffffd9af);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int index = codec.indexOf(c);
                    short[] shifts = KeyTable.SHIFTS;
                    messageCodes[messageLength] = codec.charAt(index - (shifts[messageLength % shifts.length] ^ messageLength * messageStep + messageKey));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                boolean[] enabledArr = new boolean[7];
                short daysKey = (short) (HashSeed.value() ^ 0x3b46);
                int[] daysCodes = new int["".length()];
                CodePointReader daysReader = new CodePointReader("");
                int daysLength = 0;
                while (daysReader.hasNext()) {
                    int c = daysReader.next();
                    CharCodec codec = CharCodec.of(c);
                    daysCodes[daysLength] = codec.charAt(codec.indexOf(c) - (daysKey + daysKey + daysLength));
                    daysLength++;
                }
                String daysStr = cursor.getString(cursor.getColumnIndex(new String(daysCodes, 0, daysLength)));
                if (daysStr != null && !daysStr.equals("")) {
                    short separatorKey = (short) (HashSeed.value() ^ 0x47c6);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int c = separatorReader.next();
                        CharCodec codec = CharCodec.of(c);
                        separatorCodes[separatorLength] = codec.charAt((separatorKey ^ separatorLength) + codec.indexOf(c));
                        separatorLength++;
                    }
                    for (String dayStr : daysStr.split(new String(separatorCodes, 0, separatorLength))) {
                        if (dayStr.equals(WeekdayEnum.MONDAY.toString())) {
                            enabledArr[0] = true;
                        } else if (dayStr.equals(WeekdayEnum.TUESDAY.toString())) {
                            enabledArr[1] = true;
                        } else if (dayStr.equals(WeekdayEnum.WEDNESDAY.toString())) {
                            enabledArr[2] = true;
                        } else if (dayStr.equals(WeekdayEnum.THURSDAY.toString())) {
                            enabledArr[3] = true;
                        } else if (dayStr.equals(WeekdayEnum.FRIDAY.toString())) {
                            enabledArr[4] = true;
                        } else if (dayStr.equals(WeekdayEnum.SATURDAY.toString())) {
                            enabledArr[5] = true;
                        } else if (dayStr.equals(WeekdayEnum.SUNDAY.toString())) {
                            enabledArr[6] = true;
                        } else {
                            short invalidKey = (short) (OffsetSeed.value() ^ 0xffffa764);
                            short invalidOffset = (short) (OffsetSeed.value() ^ 0xffffc855);
                            int[] invalidCodes = new int["".length()];
                            CodePointReader invalidReader = new CodePointReader("");
                            int invalidLength = 0;
                            while (invalidReader.hasNext()) {
                                int c = invalidReader.next();
                                CharCodec codec = CharCodec.of(c);
                                invalidCodes[invalidLength] = codec.charAt(invalidKey + invalidLength + codec.indexOf(c) + invalidOffset);
                                invalidLength++;
                            }
                            AppLog.error(tag, new String(invalidCodes, 0, invalidLength));
                        }
                    }
                    config.invoke(330514, new Object[] {enabledArr});
                    AppLog.fine(tag, message);
                    break;
                }
                AppLog.fine(tag, message);
                break;
            }
            case 15: {
                boolean[] days = (boolean[]) ((ConfigStore2) args[0]).invoke(422612);
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < days.length; i++) {
                    String dayStr;
                    switch (i) {
                        case 0: dayStr = WeekdayEnum.MONDAY.toString(); break;
                        case 1: dayStr = WeekdayEnum.TUESDAY.toString(); break;
                        case 2: dayStr = WeekdayEnum.WEDNESDAY.toString(); break;
                        case 3: dayStr = WeekdayEnum.THURSDAY.toString(); break;
                        case 4: dayStr = WeekdayEnum.FRIDAY.toString(); break;
                        case 5: dayStr = WeekdayEnum.SATURDAY.toString(); break;
                        case 6: dayStr = WeekdayEnum.SUNDAY.toString(); break;
                        default: dayStr = ""; break;
                    }
                    if (days[i]) {
                        buf.append(dayStr + MaskDecoder.decode("", (short) (ClockSeed.value() ^ 0x5e1)));
                    }
                }
                result = buf.toString();
                break;
            }
            case 16: {
                Context context = (Context) args[0];
                int id = (Integer) args[1];
                ContentResolver resolver = context.getContentResolver();
                Uri dataUri = DataProvider.ITEMS_URI;
                short whereKey = (short) (TableSeed.value() ^ 0xffff916e);
                int[] whereCodes = new int["".length()];
                CodePointReader whereReader = new CodePointReader("");
                int whereLength = 0;
                while (whereReader.hasNext()) {
                    int c = whereReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int index = codec.indexOf(c);
                    short[] shifts = KeyTable.SHIFTS;
                    whereCodes[whereLength] = codec.charAt(index - (shifts[whereLength % shifts.length] ^ whereKey + whereLength));
                    whereLength++;
                }
                String where = new String(whereCodes, 0, whereLength);
                result = resolver.query(dataUri, null,
                        new StringBuilder(where).append(Integer.toString(id)).toString(), null, null);
                break;
            }
            case 17: {
                Context context = (Context) args[0];
                int id = (Integer) args[1];
                ContentResolver resolver = context.getContentResolver();
                Uri dataUri = DataProvider.ITEMS_URI;
                String where = ShiftDecoder.decodeAlternate("", (short) (RuntimeSeed.value() ^ 0xffff8756));
                result = resolver.query(dataUri, null,
                        new StringBuilder(where).append(Integer.toString(id))
                        .append(OffsetDecoder.decodeTwoKeysAlternate("", (short) (HashSeed.value() ^ 0x582),
                        (short) (HashSeed.value() ^ 0x319f))).toString(), null, null);
                break;
            }
            case 18: {
                ContentResolver resolver = ((Context) args[0]).getContentResolver();
                Uri dataUri = DataProvider.ITEMS_URI;
                short whereKey = (short) (RuntimeSeed.value() ^ 0xfffff851);
                int[] whereCodes = new int["".length()];
                CodePointReader whereReader = new CodePointReader("");
                int whereLength = 0;
                while (whereReader.hasNext()) {
                    int c = whereReader.next();
                    CharCodec codec = CharCodec.of(c);
                    whereCodes[whereLength] = codec.charAt(whereKey + whereKey + whereKey + whereLength + codec.indexOf(c));
                    whereLength++;
                }
                result = resolver.query(dataUri, null, new String(whereCodes, 0, whereLength), null, null);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static ArrayList<ConfigStore2> getAll(Context context) {
        return (ArrayList<ConfigStore2>) dispatch(108366, context);
    }
}
