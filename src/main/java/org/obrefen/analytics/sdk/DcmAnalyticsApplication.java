/*
 * An Android Application that supplies tracker settings and lazily builds one shared DcmTracker.
 * The constructor fills daUrl, daSyncUrl and authMethod by decoding embedded strings with PadKey
 * and BaseKey. getAuthMethod, getDaSyncUrl and getTrackerUrl decode their own strings on every
 * call rather than returning those fields. getTracker copies the log flag into DcmTracker's static
 * field, which DcmLog checks. It then builds the tracker from getTrackerUrl and getAuthMethod and
 * caches it.
 */
package org.obrefen.analytics.sdk;

import android.app.Application;

import java.net.MalformedURLException;
import java.util.Locale;

import app.backup.BaseKey;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.LabelDecoder;
import app.backup.MixKey;
import app.backup.PadKey;
import app.backup.SeedKey;
import app.backup.StringDecoder;
import app.backup.TagKey;
import app.backup.ValueDecoder;

public class DcmAnalyticsApplication extends Application {
   public final String authMethod;
   public final int daSiteid = 9;
   public final String daSyncUrl;
   public final String daUrl;
   public final boolean dcmTrackLogFlg = true;
   public DcmTracker dcmTracker;

   public DcmAnalyticsApplication() {
      short base = (short) (PadKey.get() ^ 0x62a1);
      short step = (short) (PadKey.get() ^ 0x1807);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CodeTable table = CodeTable.of(ch);
         // * binds tighter than ^, so the value gains (index * step) ^ base; with index 2, step 3
         // and base 5 that adds 6 ^ 5 = 3.
         codes[index] = table.toChar((index * step ^ base) + table.toValue(ch));
         index++;
      }
      this.daUrl = new String(codes, 0, index);
      this.daSyncUrl = ValueDecoder.decode("", (short) (PadKey.get() ^ 0x4411), (short) (PadKey.get() ^ 0x49b1));
      this.authMethod = StringDecoder.decode("", (short) (BaseKey.get() ^ 0x323), (short) (BaseKey.get() ^ 0x1e4d));
   }

   public String getApplicationUrl() {
      // The decoded prefix is followed by the package name, so the result differs per installed
      // package.
      return new StringBuilder(LabelDecoder.decode("", (short) (PadKey.get() ^ 0x2ce5), (short) (PadKey.get() ^ 0x6c80)))
         .append(getPackageName())
         .toString();
   }

   public String getAuthMethod() {
      short base = (short) (SeedKey.get() ^ 0x39a4);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CodeTable table = CodeTable.of(ch);
         // Each value drops by twice the base plus its position; with base 4 at index 1 the drop
         // is 9.
         codes[index] = table.toChar(table.toValue(ch) - (base + base + index));
         index++;
      }
      return new String(codes, 0, index);
   }

   public String getDaSyncUrl() {
      // The cast keeps only the low 16 bits of the XOR.
      short base = (short) (MixKey.get() ^ 0xffffe60c);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CodeTable table = CodeTable.of(ch);
         // Each value gains base ^ index.
         codes[index] = table.toChar((base ^ index) + table.toValue(ch));
         index++;
      }
      return new String(codes, 0, index);
   }

   public boolean getDcmTrackLogFlg() {
      return this.dcmTrackLogFlg;
   }

   public Integer getSiteId() {
      return this.daSiteid;
   }

   /**
    * synchronized, so concurrent callers see a single cached tracker.
    */
   public synchronized DcmTracker getTracker() {
      if (this.dcmTracker != null) {
         return this.dcmTracker;
      }
      // Set before any logging below so that DcmLog already honours this application's flag.
      DcmTracker.dcmTrackLogFlg = this.getDcmTrackLogFlg();
      // An empty URL only produces an error log; construction still goes ahead.
      if (this.getTrackerUrl().equals("") || this.getDaSyncUrl().equals("")) {
         DcmLog.e(
            DcmTracker.class.getName().toUpperCase(Locale.ENGLISH),
            CodecUtils.decode("", (short) (TagKey.get() ^ 0x75c2), (short) (TagKey.get() ^ 0x59bf))
         );
      }
      try {
         this.dcmTracker = new DcmTracker(this.getTrackerUrl());
         this.dcmTracker.setAuthMethod(this.getAuthMethod());
      } catch (MalformedURLException e) {
         // If the constructor throws, dcmTracker is left unassigned, so a later call tries again.
         return null;
      }
      return this.dcmTracker;
   }

   public String getTrackerUrl() {
      short base = (short) (PadKey.get() ^ 0x197a);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CodeTable table = CodeTable.of(ch);
         // Each value drops by base ^ index.
         codes[index] = table.toChar(table.toValue(ch) - (base ^ index));
         index++;
      }
      return new String(codes, 0, index);
   }

   @Override
   public void onCreate() {
      super.onCreate();
   }
}
