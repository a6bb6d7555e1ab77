/*
 * Computes how many milliseconds remain until the next occurrence of a scheduled time, for daily,
 * monthly and weekly schedules, all through one static calculate switch keyed by a selector. The
 * daily and monthly branches build today's or this month's target in a cloned Calendar and push it
 * one day or one month ahead when it is not in the future. The weekly branch maps weekday names to
 * Calendar constants and passes them to nextMatchingTime, which walks forward day by day.
 * millisUntilTime and nextMatchingTime are the typed entry points that unbox the Long result.
 */
package app.backup;

import java.util.Calendar;

public class RecurrenceCalculator {
    static public Object calculate(int calculate, Object... arguments) {
        Long result = null;
        // The selector remainder picks the branch. Remainder 3 reads hour and minute, 4 reads day,
        // hour and minute, 5 reads weekday names, hour and minute, and 6 runs the day-by-day
        // search. Any other remainder leaves result null.
        switch (calculate % (SeedGenerator.seedInt() ^ 0X5404DEBF)) {
            case 3:
                /*
                 * 直近の指定時刻までの待機時間を算出する.
                 */
                int checkHour = (int) arguments[0];
                int checkMin = (int) arguments[1];
                // 日付、時刻のみ比較するため秒は0とする
                Calendar now = Calendar.getInstance();
                // Cloning leaves now untouched, so the comparison and the subtraction below both
                // use the same instant the target was built from.
                Calendar secondDate = (Calendar) now.clone();
                // Seconds are forced to 0, but milliseconds are kept from now. For example, at
                // 10:30:15.250 a 10:30 target becomes 10:30:00.250.
                secondDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), checkHour, checkMin, 0);

                short prefixKey = (short) (OffsetSource.offset() ^ 0xffffefb6);
                short prefixStep = (short) (OffsetSource.offset() ^ 0xffffb9a2);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                // Each code loses position times prefixStep XOR prefixKey, with the multiplication
                // applied before the XOR.
                while (prefixCursor.hasNext()) {
                    int c = prefixCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(c) - (prefixLength * prefixStep ^ prefixKey));
                    prefixLength++;
                }
                StringBuilder message = new StringBuilder(new String(prefixCodes, 0, prefixLength));
                long nowMillis = now.getTimeInMillis();
                short patternKey = (short) (ShiftSource.shift() ^ 0xffffa96a);
                short patternStep = (short) (ShiftSource.shift() ^ 0xffff8546);
                int[] patternCodes = new int["".length()];
                StringCursor patternCursor = new StringCursor("");
                int patternLength = 0;
                while (patternCursor.hasNext()) {
                    int c = patternCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = KeyTable.keys;
                    patternCodes[patternLength] = codec.fromCode((keys[patternLength % keys.length] ^ patternKey + patternKey + patternLength * patternStep) + code);
                    patternLength++;
                }
                String pattern = new String(patternCodes, 0, patternLength);

                // Logs both instants formatted by AppCheck with the same pattern, now first and
                // the target second, joined by a separator text.
                AppLog.debug("", message.append((String) AppCheck.execute(314296, Long.valueOf(nowMillis), pattern))
                        .append(CryptoUtil.decodeWithKeys("", (short) (PaddingSource.padding() ^ 0x5c7),
                                (short) (PaddingSource.padding() ^ 0x3305)))
                        .append((String) AppCheck.execute(314296, Long.valueOf(secondDate.getTimeInMillis()), pattern)).toString());
                // 現在時刻が指定日時よりも後の場合は、明日+指定時刻とする
                if (now.after(secondDate) || now.equals(secondDate)) {
                    short nextDayKey = (short) (SaltSource.salt() ^ 0x79fb);
                    int[] nextDayCodes = new int["".length()];
                    StringCursor nextDayCursor = new StringCursor("");
                    int nextDayLength = 0;
                    while (nextDayCursor.hasNext()) {
                        int c = nextDayCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        nextDayCodes[nextDayLength] = codec.fromCode(codec.toCode(c) - (nextDayKey + nextDayKey + nextDayLength));
                        nextDayLength++;
                    }
                    AppLog.debug("", new String(nextDayCodes, 0, nextDayLength));
                    // Calendar.add carries across month and year ends, so the 31st of December
                    // becomes the 1st of January.
                    secondDate.add(Calendar.DATE, 1);
                }

                // システム日時からの差分をミリ秒で
                result = secondDate.getTimeInMillis() - now.getTimeInMillis();
                break;
            case 4:
                int checkDay = (int) arguments[0];
                checkHour = (int) arguments[1];
                checkMin = (int) arguments[2];
                now = Calendar.getInstance();

                secondDate = (Calendar) now.clone();
                // This is the length of the current month. A requested day past it is clamped, so
                // day 31 in April becomes the 30th.
                int _maxDayOfMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (checkDay > _maxDayOfMonth) {
                    short clampKey = (short) (SeedGenerator.seedInt() ^ 0xffffabec);
                    int[] clampCodes = new int["".length()];
                    StringCursor clampCursor = new StringCursor("");
                    int clampLength = 0;
                    while (clampCursor.hasNext()) {
                        int c = clampCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        clampCodes[clampLength] = codec.fromCode((clampKey ^ clampLength) + codec.toCode(c));
                        clampLength++;
                    }
                    AppLog.debug("", new String(clampCodes, 0, clampLength));
                    secondDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), _maxDayOfMonth, checkHour, checkMin, 0);
                } else {
                    secondDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), checkDay, checkHour, checkMin, 0);
                }

                // When this month's target has passed, the branch moves to the next month and
                // clamps the day again to that month's length.
                if (now.after(secondDate) || now.equals(secondDate)) {

                    Calendar firstDate = (Calendar) now.clone();
                    // Day 1 is set so that a date such as January 31 cannot overflow into March
                    // before getActualMaximum is read. Because Calendar is lenient, month+1 after
                    // December rolls into January of the next year.
                    firstDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH)+1, 1);
                    _maxDayOfMonth = firstDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // xx日が無い場合は、その月の末日とする
                    checkDay = (checkDay <= _maxDayOfMonth) ? checkDay : _maxDayOfMonth;
                    // For example, day 31 requested on March 31 after the time has passed gives
                    // April 30 at the requested hour and minute.
                    secondDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH)+1, checkDay, checkHour, checkMin, 0);
                    short monthKey = (short) (MaskSource.mask() ^ 0x7a26);
                    short monthStep = (short) (MaskSource.mask() ^ 0x6dd0);
                    int[] monthCodes = new int["".length()];
                    StringCursor monthCursor = new StringCursor("");
                    int monthLength = 0;
                    while (monthCursor.hasNext()) {
                        int c = monthCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        monthCodes[monthLength] = codec.fromCode(monthKey + monthLength + codec.toCode(c) + monthStep);
                        monthLength++;
                    }
                    AppLog.debug("", new String(monthCodes, 0, monthLength));
                }

                // システム日時からの差分をミリ秒で
                result = secondDate.getTimeInMillis() - now.getTimeInMillis();
                break;
            case 5:
                String weekday = (String) arguments[0];
                checkHour = (int) arguments[1];
                checkMin = (int) arguments[2];

                now = Calendar.getInstance();
                secondDate = (Calendar) now.clone();
                secondDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), checkHour, checkMin, 0);
                // There are eight slots, all starting at 0, and slot i receives the Calendar
                // constant for weeks[i]. A slot left at 0 never matches, because DAY_OF_WEEK runs
                // from 1 (SUNDAY) to 7 (SATURDAY).
                int checkDayOfWeeks[] = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
                short separatorKey = (short) (StepSource.step() ^ 0x5bba);
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int c = separatorCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    separatorCodes[separatorLength] = codec.fromCode(codec.toCode(c) - (separatorKey ^ separatorLength));
                    separatorLength++;
                }
                // The weekday string is split into names on the separator built above, and the
                // names keep their order.
                String weeks[] = weekday.split(new String(separatorCodes, 0, separatorLength));
                for (int i = 0; weeks.length > i; i++) {
                    // Each name must equal the toString of a WeekdayEnum constant exactly, so a
                    // difference in case or spacing falls through to the else branch.
                    if (weeks[i].equals(WeekdayEnum.SUNDAY.toString())) {
                        checkDayOfWeeks[i] = Calendar.SUNDAY;
                    }
                    else if (weeks[i].equals(WeekdayEnum.MONDAY.toString())) {
                        checkDayOfWeeks[i] = Calendar.MONDAY;
                    }
                    else if (weeks[i].equals(WeekdayEnum.TUESDAY.toString())) {
                        checkDayOfWeeks[i] = Calendar.TUESDAY;
                    }
                    else if (weeks[i].equals(WeekdayEnum.WEDNESDAY.toString())) {
                        checkDayOfWeeks[i] = Calendar.WEDNESDAY;
                    }
                    else if (weeks[i].equals(WeekdayEnum.THURSDAY.toString())) {
                        checkDayOfWeeks[i] = Calendar.THURSDAY;
                    }
                    else if (weeks[i].equals(WeekdayEnum.FRIDAY.toString())) {
                        checkDayOfWeeks[i] = Calendar.FRIDAY;
                    }
                    else if (weeks[i].equals(WeekdayEnum.SATURDAY.toString())) {
                        checkDayOfWeeks[i] = Calendar.SATURDAY;
                    }
                    else {
                        // An unrecognised name only produces an info log and leaves its slot at 0.
                        // It does not stop the loop.
                        short warnKey = (short) (StepSource.step() ^ 0x69ba);
                        int[] warnCodes = new int["".length()];
                        StringCursor warnCursor = new StringCursor("");
                        int warnLength = 0;
                        while (warnCursor.hasNext()) {
                            int c = warnCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            int code = codec.toCode(c);
                            short[] keys = KeyTable.keys;
                            warnCodes[warnLength] = codec.fromCode(code - (keys[warnLength % keys.length] ^ warnKey + warnLength));
                            warnLength++;
                        }
                        AppLog.info("", new String(warnCodes, 0, warnLength));
                    }
                }

                // nextMatchingTime returns an absolute time in milliseconds, and subtracting the
                // same now instance it compared against turns that into a wait.
                result = nextMatchingTime(weeks, secondDate, now, checkDayOfWeeks) - now.getTimeInMillis();
                break;
            case 6:
                String[] weekday_ = (String[]) arguments[0];
                secondDate = (Calendar) arguments[1];
                now = (Calendar) arguments[2];

                int[] dayOfWeeks = (int[]) arguments[3];
                short traceKey = (short) (SaltSource.salt() ^ 0x7a12);
                int[] traceCodes = new int["".length()];
                StringCursor traceCursor = new StringCursor("");
                int traceLength = 0;
                while (traceCursor.hasNext()) {
                    int c = traceCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = KeyTable.keys;
                    traceCodes[traceLength] = codec.fromCode((keys[traceLength % keys.length] ^ traceKey + traceKey + traceLength) + code);
                    traceLength++;
                }
                AppLog.trace("", new String(traceCodes, 0, traceLength));
                if (weekday_ != null) {
                    // The outer loop runs once per slot, eight times for the weekly branch, and
                    // advances secondDate a day after each pass. That tries today and the next
                    // seven days. The inner loop compares against the first weekday_.length slots.
                    for (int i = 0 ; i < dayOfWeeks.length; i++){
                        for (int k = 0; weekday_.length > k; k++) {
                            // now.before is strict, so today matches only while its time is still
                            // ahead. For example, on Monday at 10:00 with Monday 09:00, day 0
                            // fails and the eighth pass, next Monday at 09:00, matches.
                            if (secondDate.get(Calendar.DAY_OF_WEEK) == dayOfWeeks[k] && now.before(secondDate)) {
                                result = secondDate.getTimeInMillis();
                                return result;
                            }
                        }
                        // This changes the caller's Calendar in place, so the weekly branch's
                        // secondDate ends on the last day tried.
                        secondDate.add(Calendar.DATE, 1); // 明日
                    }

                    // This is reached only when no slot matched within the days tried, for example
                    // when every name was unrecognised. A null weekday_ skips straight to the
                    // throw below.
                    AppLog.info("", BitStringUtils.unshiftString("",
                            (short) (MaskSource.mask() ^ 0x40d6), (short) (MaskSource.mask() ^ 0x7ce3)));
                }
                AppLog.info("", FingerprintReducer.decodeLabel("", (short) (ShiftSource.shift() ^ 0xffff8b83)));
                short failKey = (short) (SaltSource.salt() ^ 0x53a4);
                short failStep = (short) (SaltSource.salt() ^ 0xaf3);
                int[] failCodes = new int["".length()];
                StringCursor failCursor = new StringCursor("");
                int failLength = 0;
                while (failCursor.hasNext()) {
                    int c = failCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    failCodes[failLength] = codec.fromCode(codec.toCode(c) - (failKey + failLength) + failStep);
                    failLength++;
                }
                AppLog.fine("", new String(failCodes, 0, failLength));
                short errorKey = (short) (SeedGenerator.seedInt() ^ 0xffffc8f3);
                int[] errorCodes = new int["".length()];
                StringCursor errorCursor = new StringCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int c = errorCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    errorCodes[errorLength] = codec.fromCode(codec.toCode(c) - (errorKey + errorLength));
                    errorLength++;
                }
                // Callers of millisUntilTime and nextMatchingTime get this exception when no
                // listed weekday matches.
                throw new RuntimeException(new String(errorCodes, 0, errorLength));
        }
        return result;
    }
    static public final String callerObject = "";
    static public final String decodedText;

    static {
        int mask = MaskSource.mask() ^ 0xa588c53f;
        short key = (short) (SeedGenerator.seedInt() ^ 0xffffdf4f);
        int seed = SeedGenerator.seedInt();
        short step = (short) (seed ^ mask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            int offset = length * step;
            codes[length] = codec.fromCode((key ^ offset) + code);
            length++;
        }
        decodedText = new String(codes, 0, length);
    }

    /**
     * 指定された曜日のうち、直近の時刻を取得する
     */
    static public long nextMatchingTime(String[] weeks, Calendar secondDate, Calendar now, int[] checkDayOfWeeks) throws RuntimeException {
        // Unboxes the Long that the day-by-day search returns. That search throws a
        // RuntimeException when no day matches.
        return ((Long)calculate(43350, weeks, secondDate, now, checkDayOfWeeks)).longValue();
    }
    /**
     * Its three arguments match what the weekly branch reads. hour and minute go straight into a
     * lenient Calendar.set, so minute 75 spills over into the next hour.
     */
    static public long millisUntilTime(String weekday, int hour, int min) throws RuntimeException {
        return ((Long)calculate(97529, weekday, hour, min)).longValue();
    }

}
