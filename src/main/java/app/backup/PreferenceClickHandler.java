package app.backup;

import androidx.preference.Preference;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public abstract class PreferenceClickHandler implements Preference.OnPreferenceClickListener {

    public final SettingsFragment settings;
    public final ActivityBase activity;

    public PreferenceClickHandler(SettingsFragment settings, ActivityBase activity) {
        this.settings = settings;
        this.activity = activity;
    }

    private Object dispatchEvent(int params, Object... instance) {
        switch (params % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3912:
                final Preference preference = (Preference) instance[0];
                short baseKey = (short) (PcgRandom.getSeedInt() ^ 0xffff989d);
                short offsetKey = (short) (PcgRandom.getSeedInt() ^ 0xffff8778);
                // Decode the tag one code point at a time.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    codes[length] = mapper.fromIndex(baseKey + length + mapper.toIndex(codePoint) - offsetKey);
                    length++;
                }
                String tag = new String(codes, 0, length);
                String message = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9369), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe59f));
                AppLog.trace(tag, message);
                final AnalyticsApplication app = (AnalyticsApplication)((ActivityBase)activity).getApplicationContext();
                boolean tracked = ((AnalyticsApplication)app).isActivityTracked(((ActivityBase)activity));
                if((activity.canProceed() || activity.checkReady()) || !tracked){
                    AppLog.info(tag, StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x1285), (short) (SplitMixRandom.nextInt() ^ 0x1945)));
                }else {
                    activity.cancelPending();
                    handle(43345, preference);
                }
                AppLog.fine(tag, message);
                return true;

        }
        return null;
    }

    public Object handle(int eventType, Object... args) {
        return dispatchEvent(eventType, args);
    }

    @Override
    public final boolean onPreferenceClick(Preference p) {
        return (Boolean) dispatchEvent(31002, p);
    }

}
