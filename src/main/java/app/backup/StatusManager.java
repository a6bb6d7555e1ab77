package app.backup;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class StatusManager {
    public static final String TAG =
            StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffff02), (short) (PcgRandom.getSeedInt() ^ 0xfffff9e7));

    public static final String LOG_TAG =
            KeyedDecoder.decodeWithKey("", (short) (AltSeedGenerator.nextRandomInt() ^ 0xffffccf5), (short) (AltSeedGenerator.nextRandomInt() ^ 0xffffc4ea));

    public static final List<FileKind> DEFAULT_KINDS = new FileKindList();

    public final Context context;
    public final ActionLookup settings;

    public StatusManager(Context context, ActionLookup settings) {
        short shift = (short) (AltSeedGenerator.nextRandomInt() ^ 0xffff8938);
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixChars = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixChars.hasNext()) {
            int codePoint = prefixChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + prefixLength));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        String message = new StringBuilder(prefix).append(settings).toString();
        String logTag = LabelDecoder.decodeTag("", (short) (SeedGenerator.seedInt() ^ 0xffffd72f));
        AppLog.trace(logTag, message);
        this.context = context;
        this.settings = settings;
        short first = (short) (AltSeedGenerator.nextRandomInt() ^ 0xffffc402);
        short second = (short) (AltSeedGenerator.nextRandomInt() ^ 0xffffc621);
        int[] doneCodes = new int["".length()];
        CodePointIterator doneChars = new CodePointIterator("");
        int doneLength = 0;
        while (doneChars.hasNext()) {
            int codePoint = doneChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            doneCodes[doneLength] = codec.fromValue(first + doneLength + codec.toValue(codePoint) + second);
            doneLength++;
        }
        AppLog.fine(logTag, new String(doneCodes, 0, doneLength));
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                List<StatsTracker> match = (List<StatsTracker>) args[0];
                List<StatsTracker> partialMatch = (List<StatsTracker>) args[1];

                short first = (short) (MersenneTwister.nextSeedInt() ^ 0x777e);
                short second = (short) (MersenneTwister.nextSeedInt() ^ 0x22e0);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageChars = new CodePointIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int codePoint = messageChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageCodes[messageLength] = codec.fromValue(first + messageLength + codec.toValue(codePoint) - second);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                short tagSeed = (short) (SeedGenerator.seedInt() ^ 0xffffd0ca);
                short tagStep = (short) (SeedGenerator.seedInt() ^ 0xfffffb57);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagChars = new CodePointIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int codePoint = tagChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagCodes[tagLength] = codec.fromValue((tagLength * tagStep ^ tagSeed) + codec.toValue(codePoint));
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
                AppLog.trace(logTag, message);

                Map<FileKind, StatsTracker> baselineStats = new HashMap<>();
                Map<FileKind, StatsTracker> currentStats = new HashMap<>();
                List<FileKind> full = new ArrayList<>();
                List<FileKind> partial = new ArrayList<>();
                List<FileKind> other = new ArrayList<>();
                GroupedListMap groups = new GroupedListMap(this, full, partial);

                if (!match.isEmpty()) {
                    for (StatsTracker stats: match) {
                        FileKind kind = (FileKind) stats.invoke(433441);
                        for (StatsTracker stats2: partialMatch) {
                            if (kind == (FileKind) stats2.invoke(476785)) {
                                other.add(kind);
                                baselineStats.put(kind, stats);
                                currentStats.put(kind, stats2);
                                break;
                            }
                        }
                    }
                }

                if (!other.isEmpty()) {
                    for (FileKind kind : other) {
                        if ((ExportStage) dispatch(287161, baselineStats.get(kind)) != ExportStage.EXCLUDED
                                && (ExportStage) dispatch(216728, currentStats.get(kind)) != ExportStage.EXCLUDED) {
                            full.add(kind);
                            if (DEFAULT_KINDS.contains(kind)) {
                                partial.add(kind);
                            }
                        }
                    }

                    groups.put(1, full);
                    groups.put(2, partial);
                }

                String resultPrefix = ShiftDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffc35d), (short) (PcgRandom.getSeedInt() ^ 0xfffff362));
                AppLog.fine(logTag, new StringBuilder(resultPrefix).append(groups).toString());
                return groups;
            }
            case 2: {
                Map<Integer, List<FileKind>> groups = (Map) args[0];
                List<StatsTracker> baselineStats = (List<StatsTracker>) args[1];
                List<StatsTracker> currentStats = (List<StatsTracker>) args[2];
                List<SettingsStore> mediaSessions = (List<SettingsStore>) args[3];

                short first = (short) (PcgRandom.getSeedInt() ^ 0xffffbaae);
                short second = (short) (PcgRandom.getSeedInt() ^ 0xffffdb62);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int codePoint = prefixChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = KeyTable.SHIFTS;
                    prefixCodes[prefixLength] = codec.fromValue((shifts[prefixLength % shifts.length] ^ first + first + prefixLength * second) + value);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(groups).toString();
                short tagBase = (short) (MersenneTwister.nextSeedInt() ^ 0x41c8);
                short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0x78f9);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagChars = new CodePointIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int codePoint = tagChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = KeyTable.SHIFTS;
                    tagCodes[tagLength] = codec.fromValue(value - (shifts[tagLength % shifts.length] ^ tagLength * tagStep + tagBase));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);

                Map<FileKind, ExportStage> full = new LinkedHashMap<>();
                Map<FileKind, ExportStage> short2 = new LinkedHashMap<>();
                Map<FileKind, StatsTracker> statsMap = new HashMap<>();
                Map<FileKind, StatsTracker> currentMap = new HashMap<>();
                Map<FileKind, SettingsStore> sessionMap = new HashMap<>();
                SparseArray<Map<FileKind, ExportStage>> statuses = new SparseArray<>();

                // Index stats and sessions by kind
                for (FileKind kind: groups.get(1)) {
                    for (StatsTracker stats: baselineStats) { if (kind == (FileKind) stats.invoke(124615)) { statsMap.put(kind, stats); break; } }
                    for (StatsTracker stats: currentStats) { if (kind == (FileKind) stats.invoke(509293)) { currentMap.put(kind, stats); break; } }
                    if (!mediaSessions.isEmpty()) {
                        for (SettingsStore session: mediaSessions) { if (kind == (FileKind) session.invoke(43347)) { sessionMap.put(kind, session); break; } }
                    }
                }

                // An available source takes the target's status, or NO_DATA when the session has nothing
                for (FileKind kind: groups.get(1)) {
                    StatsTracker base = statsMap.get(kind);
                    StatsTracker current = currentMap.get(kind);
                    SettingsStore session = sessionMap.get(kind);
                    String kindPrefix = GlyphDecoder.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x4708));
                    AppLog.debug(tag, new StringBuilder(kindPrefix).append(kind).toString());

                    ExportStage baseStatus = (ExportStage) dispatch(287161, base);
                    ExportStage currentStatus = (ExportStage) dispatch(216728, current);
                    ExportStage status = baseStatus.equals(ExportStage.AVAILABLE) ? session != null && ((Long) session.invoke(59600)).longValue() > 0L ? currentStatus : ExportStage.NO_DATA : baseStatus;

                    full.put(kind, status);

                    if (DEFAULT_KINDS.contains(kind)) {
                        short2.put(kind, baseStatus.equals(ExportStage.AVAILABLE) ? session != null && ((Long) ((SettingsStore) session).invoke(525548)).longValue() > 0L ? currentStatus : ExportStage.NO_DATA : baseStatus);
                    }
                }

                statuses.put(1, full);
                statuses.put(2, short2);

                short resultSeed = (short) (AltSeedGenerator.nextRandomInt() ^ 0xffffb4aa);
                int[] resultCodes = new int["".length()];
                CodePointIterator resultChars = new CodePointIterator("");
                int resultLength = 0;
                while (resultChars.hasNext()) {
                    int codePoint = resultChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    resultCodes[resultLength] = codec.fromValue((resultSeed ^ resultLength) + codec.toValue(codePoint));
                    resultLength++;
                }
                String resultPrefix = new String(resultCodes, 0, resultLength);
                AppLog.fine(tag, new StringBuilder(resultPrefix).append(statuses).toString());
                return statuses;
            }
            case 3: {
                Map<Integer, List<FileKind>> groups = (Map) args[0];
                List<StatsTracker> statsList = (List<StatsTracker>) args[1];

                short first = (short) (AltSeedGenerator.nextRandomInt() ^ 0xffffab00);
                short second = (short) (AltSeedGenerator.nextRandomInt() ^ 0xfffffb34);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int codePoint = prefixChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixCodes[prefixLength] = codec.fromValue(first + prefixLength + codec.toValue(codePoint) + second);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(groups).toString();
                String tag = StringDecoder.decodeText("", (short) (SeedSource.readSeed() ^ 0x36ff));
                AppLog.trace(tag, message);

                List<FileKind> kinds = groups.get(1);
                List<FileKind> kindsSelected = new ArrayList<>();
                PolicyStore policies = new PolicyStore(context);

                // Keep the kinds for which no reason is reported
                for (FileKind kind : kinds) {
                    for (StatsTracker stats : statsList) { if (kind == (FileKind) stats.invoke(227557)) { if ((MediaEvent) policies.invoke(406353, stats) == null) kindsSelected.add(kind); break; } }
                }

                short resultSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x700e);
                int[] resultCodes = new int["".length()];
                CodePointIterator resultChars = new CodePointIterator("");
                int resultLength = 0;
                while (resultChars.hasNext()) {
                    int codePoint = resultChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = KeyTable.SHIFTS;
                    resultCodes[resultLength] = codec.fromValue(value - (shifts[resultLength % shifts.length] ^ resultSeed + resultLength));
                    resultLength++;
                }
                String resultPrefix = new String(resultCodes, 0, resultLength);
                AppLog.fine(tag, new StringBuilder(resultPrefix).append(kindsSelected).toString());
                return kindsSelected;
            }
            case 4: {
                SparseArray<Map<FileKind, ExportStage>> statuses = (SparseArray) args[0];
                String tag = CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffdfc2));
                short first = (short) (KeyStream.getCachedInt() ^ 0xffffea23);
                short second = (short) (KeyStream.getCachedInt() ^ 0xffffa761);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageChars = new CodePointIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int codePoint = messageChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (first + messageLength) - second);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);

                Map<FileKind, ExportStage> statusMap = statuses.get(1);
                Map<FileKind, ExportStage> defaultStatusMap = statuses.get(2);

                if (statusMap.containsKey(FileKind.PARTIAL)) {
                    statusMap.put(FileKind.PARTIAL, ExportStage.SOURCE_LIMITED);
                }

                if (defaultStatusMap.containsKey(FileKind.PARTIAL)) {
                    defaultStatusMap.put(FileKind.PARTIAL, ExportStage.SOURCE_LIMITED);
                }

                AppLog.fine(tag, message);
                return null;
            }
            case 7: {
                StatsTracker stats = (StatsTracker) args[0];
                String message = StringDecoder.decodeText("", (short) (AltSeedGenerator.nextRandomInt() ^ 0xffffcdcb));
                String tag = KeyDecoder.decrypt("", (short) (SeedGenerator.seedInt() ^ 0xffffbd93));
                AppLog.trace(tag, message);

                ExportStage status = ExportStage.AVAILABLE;
                MediaEvent reason = (MediaEvent) new PolicyStore(context).invoke(200469, stats);

                if (reason != null) {
                    switch (reason) {
                        case UNAVAILABLE:
                        case DISABLED:
                        case UNSUPPORTED:
                        case PERMISSION_DENIED:
                        case PERMISSION_BLOCKED:
                            status = ExportStage.EXCLUDED;
                            break;
                        case LIMITED:
                            status = ExportStage.SOURCE_LIMITED;
                            break;
                        case RESTRICTED:
                            status = ExportStage.SOURCE_RESTRICTED;
                            break;
                        case OUTDATED:
                            status = ExportStage.SOURCE_OUTDATED;
                            break;
                        case INCOMPATIBLE:
                            status = ExportStage.SOURCE_INCOMPATIBLE;
                            break;
                        case TOO_LARGE:
                            status = ExportStage.SOURCE_TOO_LARGE;
                            break;
                        case NOT_READY:
                            status = ExportStage.SOURCE_NOT_READY;
                            break;
                        case EMPTY:
                            status = ExportStage.EMPTY;
                            break;
                        case NO_DATA:
                            status = ExportStage.NO_DATA;
                            break;
                        default:
                            AppLog.debug(tag, new StringBuilder(CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffc0fa))).append(reason).toString());
                            break;
                    }
                }

                short first = (short) (SeedGenerator.seedInt() ^ 0xfffff98d);
                short second = (short) (SeedGenerator.seedInt() ^ 0xffffc7b9);
                int[] resultCodes = new int["".length()];
                CodePointIterator resultChars = new CodePointIterator("");
                int resultLength = 0;
                while (resultChars.hasNext()) {
                    int codePoint = resultChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    resultCodes[resultLength] = codec.fromValue(codec.toValue(codePoint) - (first + resultLength) - second);
                    resultLength++;
                }
                String resultPrefix = new String(resultCodes, 0, resultLength);
                AppLog.fine(tag, new StringBuilder(resultPrefix).append((FileKind) stats.invoke(325081)).append(LabelDecoder.decodeLabel("", (short) (PcgRandom.getSeedInt() ^ 0xffff92e6))).append(status).toString());
                return status;
            }
            case 8: {
                StatsTracker baselineStats = (StatsTracker) args[0];
                short first = (short) (KeyStream.getCachedInt() ^ 0xffffee27);
                short second = (short) (KeyStream.getCachedInt() ^ 0xffffed63);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageChars = new CodePointIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int codePoint = messageChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (first + messageLength) + second);
                    messageLength++;
                }
                String logTag = new String(messageCodes, 0, messageLength);
                short tagSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffd142);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagChars = new CodePointIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int codePoint = tagChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, logTag);

                ExportStage status = ExportStage.AVAILABLE;
                MediaEvent view = (MediaEvent) new PolicyStore(context).invoke(3, baselineStats);

                if (view != null) {
                    switch (view) {
                        case UNAVAILABLE:
                        case DISABLED:
                        case UNSUPPORTED:
                            status = ExportStage.EXCLUDED;
                            break;
                        case PERMISSION_DENIED:
                        case PERMISSION_BLOCKED:
                            status = ExportStage.TARGET_PERMISSION_DENIED;
                            break;
                        case LIMITED:
                            status = ExportStage.TARGET_LIMITED;
                            break;
                        case RESTRICTED:
                            status = ExportStage.TARGET_RESTRICTED;
                            break;
                        case OUTDATED:
                            status = ExportStage.TARGET_OUTDATED;
                            break;
                        case INCOMPATIBLE:
                            status = ExportStage.TARGET_INCOMPATIBLE;
                            break;
                        case TOO_LARGE:
                            status = ExportStage.TARGET_TOO_LARGE;
                            break;
                        case EMPTY:
                        case NO_DATA:
                            status = ExportStage.EMPTY;
                            break;
                        case STORAGE_FULL:
                            status = ExportStage.TARGET_STORAGE_FULL;
                            break;
                        default:
                            AppLog.debug(tag, new StringBuilder(KeyedDecoder.decodeWithSeed("", (short) (SeedGenerator.seedInt() ^ 0xffffaf1d))).append(view).toString());
                            break;
                    }
                }

                short resultSeed = (short) (PcgRandom.getSeedInt() ^ 0xfffffc9a);
                int[] resultCodes = new int["".length()];
                CodePointIterator resultChars = new CodePointIterator("");
                int resultLength = 0;
                while (resultChars.hasNext()) {
                    int codePoint = resultChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    resultCodes[resultLength] = codec.fromValue(resultSeed + resultLength + codec.toValue(codePoint));
                    resultLength++;
                }
                String resultPrefix = new String(resultCodes, 0, resultLength);
                StringBuilder builder = new StringBuilder(resultPrefix).append((FileKind) baselineStats.invoke(265483));
                short separatorSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x4262);
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorChars = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorChars.hasNext()) {
                    int codePoint = separatorChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    separatorCodes[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorSeed + separatorSeed + separatorSeed + separatorLength));
                    separatorLength++;
                }
                AppLog.fine(tag, builder.append(new String(separatorCodes, 0, separatorLength)).append(status).toString());
                return status;
            }
            default:
                return null;
        }
    }

    public SparseArray<Map<FileKind, ExportStage>> computeStatuses(Map<Integer, List<FileKind>> groups, List<StatsTracker> baselineStats, List<StatsTracker> currentStats, List<SettingsStore> mediaSessions) {
        return (SparseArray<Map<FileKind, ExportStage>>) dispatch(368426, groups, baselineStats, currentStats, mediaSessions);
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    public Map<Integer, List<FileKind>> groupByMatch(List<StatsTracker> baselineStats, List<StatsTracker> currentStats) {
        return (Map<Integer, List<FileKind>>) dispatch(335917, baselineStats, currentStats);
    }

    public void applyStatuses(SparseArray<Map<FileKind, ExportStage>> statuses) {
        dispatch(124618, statuses);
    }

    public List<FileKind> collectSelected(Map<Integer, List<FileKind>> groups, List<StatsTracker> statsList) {
        return (List<FileKind>) dispatch(151707, groups, statsList);
    }

}
