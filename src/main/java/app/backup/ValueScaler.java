/*
 * Scales a long input by a float factor chosen from the event type, or from the export item when
 * no event type applies, and truncates the product back to long. Only the device, achieve, QR and
 * weight methods vary with the wifi-only flag; every other method reads its plain factor.
 * computeLong logs its four inputs before choosing and the result after. A static block fills two
 * text constants once at class load, and handle answers every opcode with null.
 */
package app.backup;

/**
 * 【クラス概要】
 * エクスポート項目とイベント種別によって補正を掛ける
 */
public class ValueScaler extends ConstantsBase {
    /**
     * Factors come in plain and _WIFI pairs. The MESSAGE, SCORE, LOGGING_TIME, ACTION, RATIO, CALL
     * and ROUTE pairs hold equal values, so for them the flag cannot change the result.
     */
    public static final float DEVICE_FACTOR = 0.3656F;
    public static final float DEVICE_FACTOR_WIFI = 0.5484F;
    public static final float MESSAGE_FACTOR = 1.2468F;
    public static final float MESSAGE_FACTOR_WIFI = 1.2468F;
    public static final float ACHIEVE_FACTOR = 0.4199F;
    public static final float ACHIEVE_FACTOR_WIFI = 0.62985F;
    public static final float SCORE_FACTOR = 0.1225F;
    public static final float SCORE_FACTOR_WIFI = 0.1225F;
    public static final float LOGGING_TIME_FACTOR = 0.153F;
    public static final float LOGGING_TIME_FACTOR_WIFI = 0.153F;
    public static final float ACTION_FACTOR = 0.4296F;
    public static final float ACTION_FACTOR_WIFI = 0.4296F;
    public static final float RATIO_FACTOR = 0.003097F;
    public static final float RATIO_FACTOR_WIFI = 0.003097F;
    public static final float CALL_FACTOR = 1.1345F;
    public static final float CALL_FACTOR_WIFI = 1.1345F;
    public static final float ROUTE_FACTOR = 1.3636F;
    public static final float ROUTE_FACTOR_WIFI = 1.3636F;
    public static final float QR_FACTOR = 0.4415F;
    public static final float QR_FACTOR_WIFI = 0.66225F;
    public static final float WEIGHT_FACTOR = 0.11661F;
    public static final float WEIGHT_FACTOR_WIFI = 0.291525F;
    public static final String TEXT_PRIMARY;
    public static final String TEXT_SECONDARY;

    static {
        short s = (short) (Ji.QI() ^ (0x789843b2 ^ 0x59a971e2 ^ 0x2131327f));
        int[] is = new int["".length()];
        xj xj1 = new xj("");
        int i = 0;
        while (xj1.Qrt()) {
            int i1 = xj1.Irt();
            KH kh = KH.XA(i1);
            int i2 = kh.ItM(i1);
            // (s | i) & (~s | ~i) equals s ^ i, and the carry loop then adds i2 to it. For i3 = 5
            // and i2 = 3 the pairs go (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
            int i3 = (s | i) & (~s | ~i);
            while (i2 != 0) {
                int i4 = i3 ^ i2;
                i2 = (i3 & i2) << 1;
                i3 = i4;
            }
            is[i] = kh.QtM(i3);
            // The same carry loop with an addend of 1 increments i, which ends as the count of
            // filled slots passed to new String.
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        TEXT_PRIMARY = new String(is, 0, i);
        int i1 = ~491974961 & 0x5d7215c2 | ~1567757762 & 0x1d52f131;
        // Further down, (kE | i2) & (~kE | ~i2) is kE ^ i2, so the second key passed to REj.KD is
        // a fresh Od.kE() result xored with i2, which is itself an Od.kE() result mixed with
        // constants.
        int i2 = Od.kE() ^ (0x6cc7424f | 0x86f71594) & (~1824997967 | ~-2030627436);
        short s1 = (short) (Od.kE() ^ (~-1075899601 & i1 | ~i1 & 0xbfdf132f));
        int kE = Od.kE();
        TEXT_SECONDARY = REj.KD("", s1,
                (short) ((kE | i2) & (~kE | ~i2)));
    }

    /**
     * Routes to one approx method and returns its value unchanged. The log message is assembled on
     * every call, before AppLog decides anything.
     */
    @Override
    public long computeLong(ExportItem exportItem, EventType eventType, long inputValue, boolean isWifiOnly) {
        short s = (short) (KE.BJ() ^ 0x239f);
        int[] is = new int["".length()];
        xj xj1 = new xj("");
        int i1 = 0;
        while (xj1.Qrt()) {
            int i2 = xj1.Irt();
            KH kh = KH.XA(i2);
            is[i1] = kh.QtM(kh.ItM(i2) - (s ^ i1));
            i1++;
        }
        StringBuilder builder = new StringBuilder(new String(is, 0, i1)).append(exportItem);
        short s2 = (short) (hv.Ao() ^ 0x6a97);
        int[] is1 = new int["".length()];
        xj xj2 = new xj("");
        int i2 = 0;
        while (xj2.Qrt()) {
            int i3 = xj2.Irt();
            KH kh = KH.XA(i3);
            int i4 = kh.ItM(i3);
            // Each value in the second fragment is offset by an entry of gn.yp picked by position
            // modulo the table length, xored with s2 plus the position.
            short[] yp = gn.yp;
            is1[i2] = kh.QtM(i4 - (yp[i2 % yp.length] ^ s2 + i2));
            i2++;
        }
        // The message lists exportItem, eventType, inputValue and isWifiOnly in that order between
        // fixed fragments.
        String message = builder.append(new String(is1, 0, i2)).append(eventType)
                .append(REj.wD("", (short) (Qn.Lw() ^ 0xffffda4c))).append(inputValue)
                .append(oEj.UD("", (short) (Jv.Yz() ^ 0x3512), (short) (Jv.Yz() ^ 0x6987)))
                .append(isWifiOnly).toString();
        String tag = pEj.Yp("", (short) (Tj.jg() ^ 0xffffdda3));
        AppLog.trace(tag, message);
        long result;
        // A non-null event type other than NONE wins over the export item. With exportItem WEIGHT,
        // eventType CALL and input 1000, the call factor applies and the result is 1134, not 116.
        if (eventType != null && eventType != EventType.NONE) {
            switch (eventType) {
                case ACHIEVE:
                    result = approxAchieve(inputValue, isWifiOnly);
                    break;
                case MESSAGE:
                    result = approxMessage(inputValue, isWifiOnly);
                    break;
                case CALL:
                    result = approxCall(inputValue, isWifiOnly);
                    break;
                case ROUTE:
                    result = approxRoute(inputValue, isWifiOnly);
                    break;
                case QR:
                    result = approxQr(inputValue, isWifiOnly);
                    break;
                case DEVICE:
                    result = approxDevice(inputValue, isWifiOnly);
                    break;
                // Event types without their own case use the action factor.
                default:
                    result = approxAction(inputValue, isWifiOnly);
                    break;
            }
        } else {
            // Switching on an enum dereferences it, so a null exportItem here throws
            // NullPointerException.
            switch (exportItem) {
                case RATIO:
                    result = approxRatio(inputValue, isWifiOnly);
                    break;
                case WEIGHT:
                    result = approxWeight(inputValue, isWifiOnly);
                    break;
                case LOGGING_TIME:
                    result = approxLoggingTime(inputValue, isWifiOnly);
                    break;
                case SCORE:
                    result = approxScore(inputValue, isWifiOnly);
                    break;
                default:
                    result = approxAction(inputValue, isWifiOnly);
                    break;
            }
        }
        AppLog.fine(tag, WEj.yD("", (short) (hv.Ao() ^ 0x70fa),
                (short) (hv.Ao() ^ 0x2843)) + result);
        return result;
    }

    /**
     * With 0.003097 the result stays 0 for inputs up to 322 and first reaches 1 at 323; 1000 gives
     * 3.
     */
    private long approxRatio(long baseVal, boolean isWifi) {
        return (long) (baseVal * RATIO_FACTOR);
    }

    private long approxWeight(long baseVal, boolean isWifi) {
        float scaled;
        float scaleFactor;
        if (!isWifi) {
            scaled = baseVal;
            scaleFactor = WEIGHT_FACTOR;
        } else {
            scaled = baseVal;
            scaleFactor = WEIGHT_FACTOR_WIFI;
        }
        // The float product is cast toward zero, and longs beyond 2^24 lose low digits once
        // widened to float. For 1000 the result is 116 normally and 291 in wifi-only mode.
        return (long) (scaled * scaleFactor);
    }

    private long approxLoggingTime(long baseVal, boolean isWifi) {
        return (long) (baseVal * LOGGING_TIME_FACTOR);
    }

    /**
     * Shared fallback for both switches; 1000 gives 429.
     */
    private long approxAction(long baseVal, boolean isWifi) {
        return (long) (baseVal * ACTION_FACTOR);
    }

    /**
     * 1000 gives 122, from 122.5 truncated.
     */
    private long approxScore(long baseVal, boolean isWifi) {
        return (long) (baseVal * SCORE_FACTOR);
    }

    /**
     * For 1000 the result is 365 normally and 548 in wifi-only mode.
     */
    private long approxDevice(long baseVal, boolean isWifi) {
        float scaled;
        float scaleFactor;
        if (!isWifi) {
            scaled = baseVal;
            scaleFactor = DEVICE_FACTOR;
        } else {
            scaled = baseVal;
            scaleFactor = DEVICE_FACTOR_WIFI;
        }
        return (long) (scaled * scaleFactor);
    }

    /**
     * For 1000 the result is 441 normally and 662 in wifi-only mode.
     */
    private long approxQr(long baseVal, boolean isWifi) {
        float scaled;
        float scaleFactor;
        if (!isWifi) {
            scaled = baseVal;
            scaleFactor = QR_FACTOR;
        } else {
            scaled = baseVal;
            scaleFactor = QR_FACTOR_WIFI;
        }
        return (long) (scaled * scaleFactor);
    }

    private long approxRoute(long baseVal, boolean isWifi) {
        // The factor exceeds 1, so the result can be larger than the input: 1000 gives 1363.
        return (long) (baseVal * ROUTE_FACTOR);
    }

    private long approxCall(long baseVal, boolean isWifi) {
        return (long) (baseVal * CALL_FACTOR);
    }

    private long approxMessage(long baseVal, boolean isWifi) {
        return (long) (baseVal * MESSAGE_FACTOR);
    }

    /**
     * For 1000 the result is 419 normally and 629 in wifi-only mode.
     */
    private long approxAchieve(long baseVal, boolean isWifi) {
        float scaled;
        float scaleFactor;
        if (!isWifi) {
            scaled = baseVal;
            scaleFactor = ACHIEVE_FACTOR;
        } else {
            scaled = baseVal;
            scaleFactor = ACHIEVE_FACTOR_WIFI;
        }
        return (long) (scaled * scaleFactor);
    }

    /** Dispatcher2's opcode form: the value scaler has no opcode-called members. */
    @Override
    public Object handle(int code, Object... args) {
        // The arguments are never read, so callers get null for any code.
        return null;
    }
}
