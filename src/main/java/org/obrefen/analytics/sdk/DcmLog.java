/*
 * Wraps android.util.Log so that every call is dropped unless DcmTracker.dcmTrackLogFlg is true.
 * Each of the five levels has a plain overload and one with a Throwable, and both pass their
 * arguments straight through. The flag is read on every call, so a change made by
 * DcmAnalyticsApplication.getTracker takes effect at once.
 */
package org.obrefen.analytics.sdk;

import android.util.Log;

public class DcmLog {
   public static void d(String tag, String message) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.d(tag, message);
      }
   }

   public static void d(String tag, String message, Throwable throwable) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.d(tag, message, throwable);
      }
   }

   public static void e(String tag, String message) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.e(tag, message);
      }
   }

   public static void e(String tag, String message, Throwable throwable) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.e(tag, message, throwable);
      }
   }

   public static void i(String tag, String message) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.i(tag, message);
      }
   }

   public static void i(String tag, String message, Throwable throwable) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.i(tag, message, throwable);
      }
   }

   public static void v(String tag, String message) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.v(tag, message);
      }
   }

   public static void v(String tag, String message, Throwable throwable) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.v(tag, message, throwable);
      }
   }

   public static void w(String tag, String message) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.w(tag, message);
      }
   }

   public static void w(String tag, String message, Throwable throwable) {
      if (DcmTracker.dcmTrackLogFlg) {
         Log.w(tag, message, throwable);
      }
   }
}
