/*
 * Sends one GET request off the main thread through a Retrofit-style interface. params are
 * positional: base URL, auth path, site id, uid and referer. Fewer than five elements throws
 * before the request is built. The interface is created on a client built for the base URL, and
 * the call's timeout description is logged after a decoded prefix. The call is then executed
 * synchronously and the body discarded. Any Throwable is caught and logged with a decoded message,
 * and the task always returns null.
 */
package org.obrefen.analytics.sdk;

import android.os.AsyncTask;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.HttpCall;
import app.backup.ServiceClientBuilder;
import app.backup.ShortTable;
import app.backup.TagKey;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class DcmAuthThread extends AsyncTask<String, Void, Void> {
   @Override
   public Void doInBackground(String... params) {
      short base = (short) (TagKey.get() ^ 0x23d3);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CodeTable table = CodeTable.of(ch);
         int value = table.toValue(ch);
         short[] keys = ShortTable.keys;
         // + binds tighter than ^, so the value drops by the cycled table key XOR (base + index).
         codes[index] = table.toChar(value - (keys[index % keys.length] ^ base + index));
         index++;
      }
      String logPrefix = new String(codes, 0, index);
      String baseUrl = params[0];
      String authMethod = params[1];
      String siteId = params[2];
      String uid = params[3];
      String referer = params[4];
      try {
         HttpCall<Void> call = new ServiceClientBuilder().setBaseUrl(baseUrl).build().create(DcmAuthImpl.class)
            .sendDcmAuth(authMethod, siteId, uid, referer);
         DcmLog.i(DcmTracker.LOGGER_TAG, new StringBuilder(logPrefix).append(call.timeout().describe()).toString());
         call.execute().body();
      } catch (Throwable e) {
         String tag = DcmTracker.LOGGER_TAG;
         short errorBase = (short) (TagKey.get() ^ 0x24fc);
         int[] errorCodes = new int["".length()];
         CharReader errorReader = new CharReader("");
         int errorIndex = 0;
         while (errorReader.hasNext()) {
            int ch = errorReader.next();
            CodeTable table = CodeTable.of(ch);
            int value = table.toValue(ch);
            short[] keys = ShortTable.keys;
            // Here the value gains the cycled key XOR (2 * errorBase + errorIndex).
            errorCodes[errorIndex] = table.toChar((keys[errorIndex % keys.length] ^ errorBase + errorBase + errorIndex) + value);
            errorIndex++;
         }
         DcmLog.e(tag, new String(errorCodes, 0, errorIndex));
      }
      return null;
   }

   public interface DcmAuthImpl {
      /**
       * The auth method fills the path placeholder, and the other three arguments become the query
       * parameters idsite, dcmanUid and referer.
       */
      @GET("{authMethod}")
      HttpCall<Void> sendDcmAuth(@Path("authMethod") String authMethod, @Query("idsite") String idSite,
            @Query("dcmanUid") String dcmanUid, @Query("referer") String referer);
   }
}
