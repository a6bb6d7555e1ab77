/*
 * Click handler for the password settings screen. It extends a permission-checking listener and
 * overrides its dispatch, so that one index runs the password flow and every other index goes to
 * the base. The flow reads the activity's state through its static accessor and gets a
 * PasswordError. On OK or SET it writes a flag and a string through StreamCrypto.applySetting,
 * logs an analytics event, marks the setting done, and finishes with result -1. On RUNNING it
 * shows a message; any other result is handed back to the activity. It logs entry and exit and
 * requests focus on the password input.
 */
package app.backup;

import android.content.Context;
import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuActivity;
import com.ixvano.android.sdcardbackup.view.PasswordSettingsActivity;

public class PasswordSettingsPresenter extends PermissionCheckClickListener {

  /**
   * The flow reads and finishes this activity.
   */
  public final PasswordSettingsActivity activity;

  public PasswordSettingsPresenter(
          PasswordSettingsActivity activity,
          ActivityBase baseView
  ) {
    // baseView goes to the permission-checking base class, which handles the codes this class does
    // not.
    super(baseView);
    this.activity = activity;
  }

  // Selects the action from the code modulo the runtime key; other codes go to the base class.
  private Object dispatchPasswordResult(int code, Object... args) {
    // The default branch passes this reduced index to super.dispatch, not the raw code.
    int index = code % (0x5404debf ^ SwitchKey.getSwitchInt());
    switch (index) {
      case 1:
        {
          View view = (View) args[0];
          short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffe86f);
          int[] tagCodes = new int["".length()];
          CodePointReader tagReader = new CodePointReader("");
          int tagLength = 0;
          while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each tag code point is shifted down by three times the key plus its position.
            tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
          }
          String thisTag = new String(tagCodes, 0, tagLength);
          short nameKey = (short) (PcgRandom.getSeedInt() ^ 0xffffd7e0);
          short nameOffset = (short) (PcgRandom.getSeedInt() ^ 0xffffc566);
          int[] nameCodes = new int["".length()];
          CodePointReader nameReader = new CodePointReader("");
          int nameLength = 0;
          while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            nameCodes[nameLength] = mapper.fromIndex(nameKey + nameLength + mapper.toIndex(codePoint) - nameOffset);
            nameLength++;
          }
          String str = new String(nameCodes, 0, nameLength);
          AppLog.trace(thisTag, str);
          // The initial password is read before any setting changes. It is later compared with a
          // MessageSource string to pick the analytics event, and null skips the logging.
          String initialPassword = (String) PasswordSettingsActivity.accessPasswordSettings(184305, activity);

          // The value 1 is written before the result is fetched from the activity.
          PrefsHelper.updateViewPassword(406360,
              (Context) PasswordSettingsActivity.accessPasswordSettings(238486, activity), 1);
          final PasswordError passwordResult =
              (PasswordError) PasswordSettingsActivity.accessPasswordSettings(444371, activity);
          short prefixKey = (short) (ShortSeed.getShortInt() ^ 0x2443);
          short prefixStep = (short) (ShortSeed.getShortInt() ^ 0x5023);
          int[] prefixCodes = new int["".length()];
          CodePointReader prefixReader = new CodePointReader("");
          int prefixLength = 0;
          while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            prefixCodes[prefixLength] = mapper.fromIndex((prefixLength * prefixStep ^ prefixKey) + mapper.toIndex(codePoint));
            prefixLength++;
          }
          String resultPrefix = new String(prefixCodes, 0, prefixLength);
          // Four paths follow: OK, SET, RUNNING, and every other value.
          if (passwordResult == PasswordError.OK) {
            AppLog.debug(thisTag, resultPrefix + passwordResult);

            // The OK path writes false and an empty string, where the SET path writes true and the
            // entered password.
            StreamCrypto.applySetting(287174,
                (Context) PasswordSettingsActivity.accessPasswordSettings(238486, activity), false);
            StreamCrypto.applySetting(54199,
                (Context) PasswordSettingsActivity.accessPasswordSettings(238486, activity), "");
            if (initialPassword != null) {
              // Equality with the MessageSource value selects which of two event names is logged.
              if (((String) MessageSource.DEFAULT.invoke(97525)).equals(initialPassword)) {
                AnalyticsLogger.logEvent(195059,
                    StringDecoder.decodeShifted("",
                        (short) (ShortSeed.getShortInt() ^ 0x53a2), (short) (ShortSeed.getShortInt() ^ 0x5c66)));
              } else {
                AnalyticsLogger.logEvent(195059,
                    PairDecoder.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffffcef6),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffa558)));
              }
            }
            MenuActivity.markCryptSettingDone(103059);
            // -1 is the value of Activity.RESULT_OK.
            activity.setResult(- 1);
            activity.finish();
          } else if (passwordResult == PasswordError.SET) {
            AppLog.debug(thisTag, resultPrefix + passwordResult);

            if (initialPassword != null) {
              if (((String) MessageSource.DEFAULT.invoke(27091)).equals(initialPassword)) {
                short tableKey = (short) (MaskSource.getMaskInt() ^ 0xe78);
                short tableStep = (short) (MaskSource.getMaskInt() ^ 0x1f07);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                  int codePoint = eventReader.next();
                  GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                  int glyphIndex = mapper.toIndex(codePoint);
                  short[] shifts = KeyTable.shifts;
                  eventCodes[eventLength] = mapper.fromIndex(
                      glyphIndex - (shifts[eventLength % shifts.length] ^ eventLength * tableStep + tableKey));
                  eventLength++;
                }
                AnalyticsLogger.logEvent(195059, new String(eventCodes, 0, eventLength));
              } else {
                short eventKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa5aa);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                  int codePoint = eventReader.next();
                  GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                  eventCodes[eventLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (eventKey + eventKey + eventLength));
                  eventLength++;
                }
                AnalyticsLogger.logEvent(195059, new String(eventCodes, 0, eventLength));
              }
            }
            // The password written here comes from the activity accessor under code 227652.
            StreamCrypto.applySetting(287174,
                (Context) PasswordSettingsActivity.accessPasswordSettings(238486, activity), true);
            StreamCrypto.applySetting(54199,
                (Context) PasswordSettingsActivity.accessPasswordSettings(238486, activity),
                (String) PasswordSettingsActivity.accessPasswordSettings(227652, activity));
            MenuActivity.markCryptSettingDone(103059);
            activity.setResult(- 1);
            activity.finish();
          } else if (passwordResult == PasswordError.RUNNING) {
            AppLog.debug(thisTag, resultPrefix + passwordResult);

            // While a backup runs, only a message is shown: the settings are unchanged and the
            // activity stays open.
            activity.showMessage(activity.getString(R.string.dialog_periodical_backup_running));
          } else {
            AppLog.debug(thisTag, resultPrefix + passwordResult);

            // Any other error is given back to the activity through two accessor codes.
            PasswordError errorResult =
                (PasswordError) PasswordSettingsActivity.accessPasswordSettings(130129, activity, passwordResult);
            PasswordSettingsActivity.accessPasswordSettings(373940, activity, passwordResult);
          }
          ((PasswordSettingsBinding) PasswordSettingsActivity.accessPasswordSettings(319761, activity))
              .passwordInput.requestFocus();
          AppLog.fine(thisTag, str);
          return null;
        }
      default:
        // Unhandled indexes are delegated, which keeps the base listener's behavior.
        return super.dispatch(index, args);
    }
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchPasswordResult(code, args);
  }
}
