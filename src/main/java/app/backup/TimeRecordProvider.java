/*
 * Supplies per-event start and end times from the startTimes and endTimes arrays inherited from
 * TimingState. An EventType is matched to a slot by its position in the list that
 * AppCheck.queryEntries returns for the item the data source holds under 260074, with
 * BackupMode.DEFAULT. The two getters read the slot at that position and return 0 when the type is
 * absent. setupTimeRecords and loadStartTimes either zero the first three slots or fill slots
 * still at -1 from a BackupController2 held by the data source. Each method brackets its work with
 * trace and fine logs.
 */
package app.backup;

import java.util.ArrayList;

public class TimeRecordProvider extends TimingState {
   /**
    * Decoded once during class initialization; its key mixes two successive getSeedInt results
    * with a constant.
    */
   public static final String prefKey = CryptoUtil2.decodeString(
      "", (short)(PcgRandom.getSeedInt() ^ 0xa171def ^ PcgRandom.getSeedInt())
   );
   public final ModeController dataSource;

   public TimeRecordProvider(ModeController dataSource) {
      super(dataSource);
      this.dataSource = dataSource;
   }

   /**
    * The marker argument is not used; this constructor delegates to the single-argument one.
    */
   public TimeRecordProvider(ModeController dataSource, AccessMarker marker) {
      this(dataSource);
   }

   @Override
   public Long getLastRecord(EventType eventType) {
      // decode the log tag
      short tagKey = (short)(SeedSource.nextSeed() ^ 0xf55);
      int[] tagCodes = new int["".length()];
      CharReader tagReader = new CharReader("");
      int tagLength = 0;
      while (tagReader.hasNext()) {
         int c = tagReader.next();
         CharMapper mapper = CharMapper.forChar(c);
         int code = mapper.toCode(c);
         short[] keys = KeyTable.keys;
         // Because + binds tighter than ^, the shift is keys[i] ^ (2 * tagKey + i), which is added
         // to the character's code.
         tagCodes[tagLength] = mapper.fromCode((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + code);
         tagLength++;
      }
      String tag = new String(tagCodes, 0, tagLength);
      String message = CryptoUtils.decryptAlternate(
         "", (short)(RandomSeeds.randomInt() ^ 0xffffe723), (short)(RandomSeeds.randomInt() ^ 0xffffc7ac)
      );
      AppLog.trace(tag, message);
      // The list is fetched again on every call. A type's index in it selects the endTimes slot,
      // and setupTimeRecords fills the slots by the same query, which keeps the indices aligned.
      ArrayList<EventType> eventTypes = AppCheck.queryEntries(
         (ExportItem)ModeController.lookupField(260074, this.dataSource), BackupMode.DEFAULT
      );

      Long result;
      // The labeled block lets a match break past the fallback. The first equal entry wins, and an
      // unknown type yields 0L rather than null.
      search: {
         for (int i = 0; i < eventTypes.size(); i++) {
            if (eventTypes.get(i).equals(eventType)) {
               result = endTimes[i];
               break search;
            }
         }

         result = 0L;
      }

      AppLog.fine(tag, message);
      return result;
   }

   @Override
   public Long getEntryStartTime(EventType eventType) {
      // decode the log tag
      short tagKey = (short)(SplitMixRandom2.nextSeedInt() ^ 0x36b4);
      int[] tagCodes = new int["".length()];
      CharReader tagReader = new CharReader("");
      int tagLength = 0;
      while (tagReader.hasNext()) {
         int c = tagReader.next();
         CharMapper mapper = CharMapper.forChar(c);
         // The shift added here is three times tagKey plus the index.
         tagCodes[tagLength] = mapper.fromCode(tagKey + tagKey + tagKey + tagLength + mapper.toCode(c));
         tagLength++;
      }
      String tag = new String(tagCodes, 0, tagLength);
      // decode the log message
      short messageKey = (short)(PcgRandom.getSeedInt() ^ 0xffffaa30);
      short messageOffset = (short)(PcgRandom.getSeedInt() ^ 0xffffeaf0);
      int[] messageCodes = new int["".length()];
      CharReader messageReader = new CharReader("");
      int messageLength = 0;
      while (messageReader.hasNext()) {
         int c = messageReader.next();
         CharMapper mapper = CharMapper.forChar(c);
         // Each code is shifted down by messageKey + i and then up by messageOffset.
         messageCodes[messageLength] = mapper.fromCode(mapper.toCode(c) - (messageKey + messageLength) + messageOffset);
         messageLength++;
      }
      String message = new String(messageCodes, 0, messageLength);
      AppLog.trace(tag, message);
      ArrayList<EventType> eventTypes = AppCheck.queryEntries(
         (ExportItem)ModeController.lookupField(260074, this.dataSource), BackupMode.DEFAULT
      );

      Long result;
      search: {
         for (int i = 0; i < eventTypes.size(); i++) {
            if (eventTypes.get(i).equals(eventType)) {
               // Same search as getLastRecord, but it reads the matching startTimes slot.
               result = startTimes[i];
               break search;
            }
         }

         result = 0L;
      }

      AppLog.fine(tag, message);
      return result;
   }

   @Override
   public void setupTimeRecords(boolean includePersisted) {
      // decode the log tag
      short tagKey = (short)(StateRegister.loadCachedHash() ^ 0x3ca4);
      int[] tagCodes = new int["".length()];
      CharReader tagReader = new CharReader("");
      int tagLength = 0;
      while (tagReader.hasNext()) {
         int c = tagReader.next();
         CharMapper mapper = CharMapper.forChar(c);
         // Each code is shifted down by tagKey plus its index.
         tagCodes[tagLength] = mapper.fromCode(mapper.toCode(c) - (tagKey + tagLength));
         tagLength++;
      }
      String tag = new String(tagCodes, 0, tagLength);
      String message = StringCipher.decode(
         "", (short)(SeedGenerator2.nextRandomInt() ^ 0x609d)
      );
      AppLog.trace(tag, message);
      // Without persisted data, the first three end-time slots are reset to 0, however many event
      // types the query would return.
      if (!includePersisted) {
         for (int i = 0; i < 3; i++) {
            endTimes[i] = 0L;
         }
      } else {
         ArrayList<EventType> eventTypes = AppCheck.queryEntries(
            (ExportItem)ModeController.lookupField(260074, this.dataSource), BackupMode.DEFAULT
         );

         for (int ix = 0; ix < eventTypes.size(); ix++) {
            // Only slots still holding -1 are fetched. Any other value, including 0, is kept, so a
            // repeat call does not refetch slots that are already filled.
            if (endTimes[ix] == -1L) {
               // Dispatch code 510619, sent to the controller the data source holds under 260073,
               // supplies the end time for this event type, which is cast to Long.
               endTimes[ix] = (Long)((BackupController2)ModeController.lookupField(260073, this.dataSource))
                  .dispatch(510619, eventTypes.get(ix));
            }
         }
      }

      AppLog.fine(tag, message);
   }

   @Override
   public void loadStartTimes(boolean includePersisted) {
      // decode the log tag
      short tagKey = (short)(SplitMixRandom2.nextSeedInt() ^ 0x3773);
      int[] tagCodes = new int["".length()];
      CharReader tagReader = new CharReader("");
      int tagLength = 0;
      while (tagReader.hasNext()) {
         int c = tagReader.next();
         CharMapper mapper = CharMapper.forChar(c);
         // Each code is shifted up by tagKey plus its index.
         tagCodes[tagLength] = mapper.fromCode(tagKey + tagLength + mapper.toCode(c));
         tagLength++;
      }
      String tag = new String(tagCodes, 0, tagLength);
      String message = CodecUtils.decryptSimple(
         "", (short)(SplitMixRandom2.nextSeedInt() ^ 0x1958)
      );
      AppLog.trace(tag, message);
      if (!includePersisted) {
         for (int i = 0; i < 3; i++) {
            startTimes[i] = 0L;
         }
      } else {
         ArrayList<EventType> eventTypes = AppCheck.queryEntries(
            (ExportItem)ModeController.lookupField(260074, this.dataSource), BackupMode.DEFAULT
         );

         for (int ix = 0; ix < eventTypes.size(); ix++) {
            if (startTimes[ix] == -1L) {
               // Same fill as in setupTimeRecords, but into startTimes and with dispatch code
               // 509682.
               startTimes[ix] = (Long)((BackupController2)ModeController.lookupField(260073, this.dataSource))
                  .dispatch(509682, eventTypes.get(ix));
            }
         }
      }

      AppLog.fine(tag, message);
   }
}
