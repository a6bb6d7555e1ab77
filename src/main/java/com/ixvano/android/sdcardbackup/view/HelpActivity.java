/*
 * Shows a help page in a WebView and sends almost every lifecycle and input callback through one
 * private switch, dispatch, which picks its case from the action code modulo a divisor that mixes
 * a constant with SeedGenerator.current(). onCreate builds its log and screen names, lays out the
 * screen, asks dispatch for the page URL from an integer intent extra, and loads that URL into
 * webView with a HelpLinkHandler as its client. Key and back presses go to dispatch cases that
 * step the WebView back through its history. A static entry point lets other code read webView or
 * pass a URL to the case that opens it in another activity. Text constants and log names are
 * rebuilt at runtime, one character at a time, through CodeTable arithmetic keyed by values from
 * the seed helpers.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixvano.android.sdcardbackup.R;

import java.util.Locale;

import app.backup.AnalyticsLogger;
import app.backup.AppLog;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.HelpLinkHandler;
import app.backup.KeyStream;
import app.backup.LaunchTracker;
import app.backup.MersenneTwister;
import app.backup.PairDecoder;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.SeedTable;
import app.backup.ShiftDecoder;
import app.backup.ShortTable;
import app.backup.StateRegister;
import app.backup.TextDecoder;
import app.backup.XorDecoder;

/**
 * Subclass of ActivityBase whose overrides all forward to dispatch with fixed action codes. Codes
 * that match no case here are handed to ActivityBase.invoke.
 */
public class HelpActivity extends ActivityBase
{
   /**
    * Set once in the static initializer, each by its own decoder and key; being final, every path
    * through that block must assign each of these exactly once.
    */
   public static final String HELP_KEY;
   public static final String HELP_VALUE;
   public static final String HELP_PATH;
   public static final String HELP_PAGE;
   public static final String HELP_SUFFIX;
   public static final String HELP_PREFIX;
   public static final String HELP_LABEL;
   /**
    * Assigned in onCreate just before the page loads and returned by case 94 of
    * dispatchStaticAction, so it is still null if read before onCreate runs.
    */
   public WebView webView;
   /**
    * Built per instance at construction, using two keys taken from RandomSeeds.current() XORed
    * with constants.
    */
   public final String logTag = CryptoUtil.decodeWithKey("", (short) (RandomSeeds.current() ^ 0x56ae), (short) (RandomSeeds.current() ^ 0x3dc));

   // The constants are decoded at class load time
   static {
      // Each key below is a seed-helper value mixed with a constant; the forms ~a & b | ~b & a and
      // (a | b) & (~a | ~b) used throughout both compute a ^ b.
      int seedMask = StateRegister.loadCachedHash() ^ 0x2f0d7b6b;
      int keyMask = 0x723e89d ^ 0x723a366;
      short firstKey = (short) (RandomSeeds.current() ^ seedMask);
      int randomSeed = RandomSeeds.current();
      HELP_KEY = TextDecoder.decode("",
            firstKey, (short) (~keyMask & randomSeed | ~randomSeed & keyMask));
      int pcgSeed = PcgRandom.current();
      // 169293132 is 0xa17354c written in decimal, so pcgMask is simply pcgSeed ^ 0xa17354c.
      int pcgMask = (pcgSeed | 0xa17354c) & (~pcgSeed | ~169293132);
      int generatorSeed = SeedGenerator.current();
      HELP_VALUE = BitStringUtils.decodeString("",
            (short) (~pcgMask & generatorSeed | ~generatorSeed & pcgMask));
      // Cast to short, so only the low 16 bits survive, sign-extended when used as an int in the
      // loop below.
      short shiftKey = (short) (RandomSeeds.current() ^ (~518561177 & 0x1ee8f514 | ~518583572 & 0x1ee89d99));
      int[] pathCodes = new int["".length()];
      CharReader pathReader = new CharReader("");
      int pathLength = 0;
      // Each character is mapped to a code by its CodeTable, shifted, then mapped back, so the
      // output has as many characters as the input.
      while (pathReader.hasNext()) {
         int ch = pathReader.next();
         CodeTable table = CodeTable.forChar(ch);
         int code = table.toCode(ch);
         int sum = shiftKey;
         int carry = shiftKey;
         // Adds carry into sum without the + operator: partial holds the bits without carries, and
         // carry holds the carried bits shifted left. With shiftKey 5: partial 0, carry 10; then
         // partial 10, carry 0, so sum ends at 10, twice shiftKey.
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         int total = sum + pathLength;
         // The same carry loop adds code to total. With shiftKey 5, index 2 and code 7 the result
         // is 10 + 2 + 7 = 19.
         while (code != 0) {
            int partial = total ^ code;
            code = (total & code) << 1;
            total = partial;
         }
         // fromCode turns the shifted code back into a character using the same table that toCode
         // used.
         pathCodes[pathLength] = table.fromCode(total);
         pathLength++;
      }
      HELP_PATH = new String(pathCodes, 0, pathLength);
      int randomValue = RandomSeeds.current();
      HELP_PAGE = CryptoUtil.decode("",
            (short) (PcgRandom.current() ^ (randomValue | 0xa5888302) & (~randomValue | ~-1517780222)));
      int pcgValue = PcgRandom.current();
      int pcgMixMask = ~-670219864 & 0x2de5db18 | ~770038552 & 0xd80d41a8;
      // Again a plain XOR: maskedPcg equals pcgValue ^ pcgMixMask.
      int maskedPcg = (pcgValue | pcgMixMask) & (~pcgValue | ~pcgMixMask);
      int secondRandomSeed = RandomSeeds.current();
      HELP_SUFFIX = CodecUtils.decode("",
            (short) (~maskedPcg & secondRandomSeed | ~secondRandomSeed & maskedPcg));
      // Built from literals only, so stateMask is a fixed value; the key below XORs it with the
      // cached hash.
      int stateMask = (0x2e4bf6d | 0x2e48bbd) & (~48545645 | ~48532413);
      int stateValue = StateRegister.loadCachedHash();
      HELP_PREFIX = ShiftDecoder.decodeWithKey("",
            (short) (~stateMask & stateValue | ~stateValue & stateMask),
            (short) (StateRegister.loadCachedHash() ^ (0xaaa358d | 0xaaa46d7) & (~178926989 | ~178931415)));
      int baseMask = (0x611f7d63 | 0x611f50fb) & (~1629453667 | ~1629442299);
      int streamValue = KeyStream.getCachedInt();
      int streamMask = ~1498429844 & 0x4c9fc14c | ~1285538124 & 0x59503994;
      int stateSeed = StateRegister.loadCachedHash();
      short baseKey = (short) (~baseMask & stateSeed | ~stateSeed & baseMask);
      // stepKey is the cached hash XORed with streamValue ^ streamMask.
      short stepKey = (short) (StateRegister.loadCachedHash() ^ (~streamMask & streamValue | ~streamValue & streamMask));
      int[] labelCodes = new int["".length()];
      CharReader labelReader = new CharReader("");
      int labelLength = 0;
      while (labelReader.hasNext()) {
         int ch = labelReader.next();
         CodeTable table = CodeTable.forChar(ch);
         int code = table.toCode(ch);
         // Per-position key: the index times stepKey, XORed with baseKey using the (a | b) & (~a |
         // ~b) form.
         int step = labelLength * stepKey;
         int key = (step | baseKey) & (~step | ~baseKey);
         // (key & code) + (key | code) equals key + code, because the AND counts shared bits once
         // more and the OR counts every set bit once. For key 6 and code 3: 2 + 7 = 9.
         labelCodes[labelLength] = table.fromCode((key & code) + (key | code));
         // Adds one: for 2, (2 & 1) + (2 | 1) = 0 + 3 = 3; for 3, 1 + 3 = 4. The value is both the
         // next write index and the final string length.
         labelLength = (labelLength & 1) + (labelLength | 1);
      }
      HELP_LABEL = new String(labelCodes, 0, labelLength);
   }

   // Runs the screen action selected by the given code
   private Object dispatch(int action, Object... args) {
      Object result = null;
      // The divisor comes from SeedGenerator.current(), so each action code passed by the
      // overrides must reduce to the case whose arguments it supplies.
      int caseId = action % (0x5404debf ^ SeedGenerator.current());
      switch (caseId) {
         // Back navigation inside the page. It returns true after stepping the WebView back when
         // there is history, and false when there is none.
         case 62:
            {
               short key = (short) (RandomSeeds.current() ^ 0x493);
               int[] codes = new int["".length()];
               CharReader reader = new CharReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int ch = reader.next();
                  CodeTable table = CodeTable.forChar(ch);
                  // Each character's code is offset by twice the key plus its index; the same name
                  // pair wraps the body in trace and fine log calls.
                  codes[length] = table.fromCode(key + key + length + table.toCode(ch));
                  length++;
               }
               String className = new String(codes, 0, length);
               short methodKey = (short) (PcgRandom.current() ^ 0xffffdfcb);
               int[] methodCodes = new int[""
                     .length()];
               CharReader methodReader = new CharReader("");
               int methodLength = 0;
               while (methodReader.hasNext()) {
                  int ch = methodReader.next();
                  CodeTable table = CodeTable.forChar(ch);
                  methodCodes[methodLength] = table.fromCode(methodKey + methodLength + table.toCode(ch));
                  methodLength++;
               }
               String methodName = new String(methodCodes, 0, methodLength);
               AppLog.trace(className, methodName);
               // Looks the view up by id rather than using the webView field; onCreate assigns
               // that same id to webView.
               WebView view = (WebView) findViewById(R.id.helpView);
               boolean handled;
               if (view.canGoBack()) {
                  view.goBack();
                  handled = true;
               } else {
                  handled = false;
               }
               AppLog.fine(className, methodName);
               result = handled;
               break;
            }
         // Key handling. It expects an Integer key code in args[0] and a KeyEvent in args[1],
         // matching what handleKeyDown passes.
         case 72:
            {
               int keyCode = (Integer) args[0];
               KeyEvent event = (KeyEvent) args[1];
               short key = (short) (SeedGenerator2.current() ^ 0xffffda71);
               short step = (short) (SeedGenerator2.current() ^ 0xffffb628);
               int[] codes = new int["".length()];
               CharReader reader = new CharReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int ch = reader.next();
                  CodeTable table = CodeTable.forChar(ch);
                  int code = table.toCode(ch);
                  short[] keys = ShortTable.keys;
                  // By Java precedence, key + key + length * step is computed first, then XORed
                  // with a ShortTable entry that cycles by index, and the character code is added
                  // last.
                  codes[length] = table.fromCode((keys[length % keys.length] ^ key + key + length * step) + code);
                  length++;
               }
               String className = new String(codes, 0, length);
               short methodOffset = (short) (SeedTable.current() ^ 0x54a2);
               short methodStep = (short) (SeedTable.current() ^ 0x7d4e);
               int[] methodCodes = new int["".length()];
               CharReader methodReader = new CharReader("");
               int methodLength = 0;
               while (methodReader.hasNext()) {
                  int ch = methodReader.next();
                  CodeTable table = CodeTable.forChar(ch);
                  int code = table.toCode(ch);
                  short[] keys = ShortTable.keys;
                  // Here the code is reduced instead: the ShortTable entry XORed with methodLength
                  // * methodStep + methodOffset is subtracted.
                  methodCodes[methodLength] = table.fromCode(code - (keys[methodLength % keys.length] ^ methodLength * methodStep + methodOffset));
                  methodLength++;
               }
               String methodName = new String(methodCodes, 0, methodLength);
               AppLog.trace(className, methodName);
               // 4 is Android's KeyEvent.KEYCODE_BACK. Only that key goes on to handleBackKey;
               // every other key reports unhandled, and the event itself is not read.
               boolean handled = keyCode == 4 ? handleBackKey() : false;
               AppLog.fine(className, methodName);
               result = handled;
               break;
            }
         // Action bar setup. It turns on the Up affordance, swaps its icon for ic_close loaded
         // from the action bar's themed context, and leaves result null.
         case 78:
            {
               String className = XorDecoder.decode("", (short) (PcgRandom.current() ^ 0xffff88ab));
               short key = (short) (StateRegister.loadCachedHash() ^ 0x4021);
               int[] codes = new int["".length()];
               CharReader reader = new CharReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int ch = reader.next();
                  CodeTable table = CodeTable.forChar(ch);
                  codes[length] = table.fromCode((key ^ length) + table.toCode(ch));
                  length++;
               }
               String methodName = new String(codes, 0, length);
               AppLog.trace(className, methodName);
               // getSupportActionBar is dereferenced three times with no null check, so this case
               // needs an activity theme that provides an action bar.
               getSupportActionBar().setDisplayHomeAsUpEnabled(true);
               Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getSupportActionBar()
                     .getThemedContext(), R.drawable.ic_close));
               getSupportActionBar().setHomeAsUpIndicator(drawable);
               AppLog.fine(className, methodName);
               break;
            }
         // URL builder. args[0] is the help type that onCreate reads from the intent, and the
         // returned String joins a base URL to a page part chosen by locale.
         case 95:
            {
               int helpType = (Integer) args[0];
               short key = (short) (KeyStream.getCachedInt() ^ 0xfffff285);
               short step = (short) (KeyStream.getCachedInt() ^ 0xfffff5cd);
               int[] codes = new int[""
                     .length()];
               CharReader reader = new CharReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int ch = reader.next();
                  CodeTable table = CodeTable.forChar(ch);
                  int code = table.toCode(ch);
                  short[] keys = ShortTable.keys;
                  codes[length] = table.fromCode((keys[length % keys.length] ^ key + key + length * step) + code);
                  length++;
               }
               String prefix = new String(codes, 0, length);
               // The trace message is the rebuilt prefix followed by the help type in decimal.
               String message = new StringBuilder(prefix).append(helpType).toString();
               String className = PairDecoder.decode("", (short) (RandomSeeds.current() ^ 0x62),
                     (short) (RandomSeeds.current() ^ 0x6bac));
               AppLog.trace(className, message);
               String baseUrl;
               // Help type 19 takes a base decoded by XorDecoder; any other value, including the
               // default 0 from onCreate, takes the base rebuilt in the else branch.
               if (helpType == 19) {
                  baseUrl = XorDecoder.decode("",
                        (short) (PcgRandom.current() ^ 0xffff84fd));
               } else {
                  short baseKey = (short) (PcgRandom.current() ^ 0xffffc46e);
                  int[] baseCodes = new int["".length()];
                  CharReader baseReader = new CharReader("");
                  int baseLength = 0;
                  while (baseReader.hasNext()) {
                     int ch = baseReader.next();
                     CodeTable table = CodeTable.forChar(ch);
                     baseCodes[baseLength] = table.fromCode((baseKey ^ baseLength) + table.toCode(ch));
                     baseLength++;
                  }
                  baseUrl = new String(baseCodes, 0, baseLength);
               }
               String url;
               // Locale.equals compares the whole locale, so only an exact match with Locale.JAPAN
               // or Locale.JAPANESE takes the second branch; Japanese with another region or
               // variant takes this one.
               if (!Locale.getDefault().equals(Locale.JAPAN) && !Locale.getDefault().equals(Locale.JAPANESE)) {
                  short pageKey = (short) (MersenneTwister.current() ^ 0xf69);
                  short pageOffset = (short) (MersenneTwister.current() ^ 0x763f);
                  int[] pageCodes = new int["".length()];
                  CharReader pageReader = new CharReader("");
                  int pageLength = 0;
                  while (pageReader.hasNext()) {
                     int ch = pageReader.next();
                     CodeTable table = CodeTable.forChar(ch);
                     pageCodes[pageLength] = table.fromCode(pageKey + pageLength + table.toCode(ch) + pageOffset);
                     pageLength++;
                  }
                  // The page part is appended to the base, and the String becomes the value
                  // dispatch returns.
                  url = baseUrl.concat(new String(pageCodes, 0, pageLength));
                  result = url;
               } else {
                  short pageKey = (short) (KeyStream.getCachedInt() ^ 0xffff9d6e);
                  int[] pageCodes = new int["".length()];
                  CharReader pageReader = new CharReader("");
                  int pageLength = 0;
                  while (pageReader.hasNext()) {
                     int ch = pageReader.next();
                     CodeTable table = CodeTable.forChar(ch);
                     pageCodes[pageLength] = table.fromCode(table.toCode(ch) - (pageKey ^ pageLength));
                     pageLength++;
                  }
                  url = baseUrl.concat(new String(pageCodes, 0, pageLength));
                  result = url;
               }
               // The finished URL is logged with the same prefix that came before the help type.
               AppLog.debug(className, new StringBuilder(prefix).append(url).toString());
               AppLog.fine(className,
                     ShiftDecoder.decode("",
                     (short) (SeedGenerator2.current() ^ 0xffffe90b)));
               break;
            }
         // Opens the URL in args[0] through an intent, unless screen pinning blocks it.
         case 96:
            {
               String url = (String) args[0];
               String className = CodecUtils.decodeMasked("", (short) (SeedGenerator.current() ^ 0xffff9086));
               short key = (short) (StateRegister.loadCachedHash() ^ 0x278d);
               short offset = (short) (StateRegister.loadCachedHash() ^ 0x6664);
               int[] codes = new int[""
                     .length()];
               CharReader reader = new CharReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int ch = reader.next();
                  CodeTable table = CodeTable.forChar(ch);
                  codes[length] = table.fromCode(table.toCode(ch) - (key + length) - offset);
                  length++;
               }
               String methodName = new String(codes, 0, length);
               AppLog.trace(className, methodName);
               // The labeled blocks route control flow: break done skips the error log; break
               // failed and break launch fall through to it; the fine log after the block runs on
               // every path.
               done: {
                  failed: {
                     Exception e;
                     try {
                        // When checkScreenPinning returns true, the launch is skipped with no
                        // error log; the toast string id is passed to it.
                        if (checkScreenPinning(R.string.toast_message_screenpinning_mode)) {
                           break done;
                        }
                     } catch (Exception ex) {
                        e = ex;
                        break failed;
                     }
                     short eventKey = (short) (SeedGenerator.current() ^ 0xffff8a3d);
                     int[] eventCodes = new int["".length()];
                     CharReader eventReader = new CharReader("");
                     int eventLength = 0;
                     while (eventReader.hasNext()) {
                        int ch = eventReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        eventCodes[eventLength] = table.fromCode(eventKey + eventKey + eventKey + eventLength + table.toCode(ch));
                        eventLength++;
                     }
                     String eventName = new String(eventCodes, 0, eventLength);
                     launch: {
                        try {
                           // The analytics event is sent before the intent is built. If it throws,
                           // nothing is launched and the error log runs.
                           AnalyticsLogger.send(113794, eventName);
                        } catch (Exception ex) {
                           e = ex;
                           break launch;
                        }
                        short actionKey = (short) (KeyStream.getCachedInt() ^ 0xffff8983);
                        short actionOffset = (short) (KeyStream.getCachedInt() ^ 0xffffd188);
                        int[] actionCodes = new int["".length()];
                        CharReader actionReader = new CharReader("");
                        int actionLength = 0;
                        while (actionReader.hasNext()) {
                           int ch = actionReader.next();
                           CodeTable table = CodeTable.forChar(ch);
                           actionCodes[actionLength] = table.fromCode(table.toCode(ch) - (actionKey + actionLength) + actionOffset);
                           actionLength++;
                        }
                        String intentAction = new String(actionCodes, 0, actionLength);
                        try {
                           Uri uri = Uri.parse(url);
                           // Failures from Uri.parse, intent creation or startActivity, such as no
                           // activity matching the intent, land in the catch below and reach the
                           // error log.
                           Intent intent = new Intent(intentAction, uri);
                           try {
                              // Exceptions from LaunchTracker are dropped, so they cannot stop
                              // startActivity.
                              LaunchTracker.onLaunch();
                           } catch (Exception ex) {}
                           startActivity(intent);
                           break done;
                        } catch (Exception ex) {
                           e = ex;
                        }
                     }
                  }
                  // Reached only when a step in the failed or launch blocks threw. The exception
                  // object is not passed to the log.
                  AppLog.error(className,
                        BitStringUtils.decodeString("",
                        (short) (SeedTable.current() ^ 0x72ed)));
               }
               AppLog.fine(className, methodName);
               break;
            }
         // Calls ActivityBase.onResume directly, because the onResume override below routes here
         // instead of calling super.
         case 98:
            super.onResume();
            break;
         default:
            // Unmatched cases go to ActivityBase.invoke with the reduced case id, not the original
            // action code.
            return super.invoke(caseId, args);
      }
      return result;
   }

   /**
    * Static entry that uses the same divisor. Case 93 passes the URL in args[1] to the instance's
    * dispatch under code 336012 and returns null. Case 94 returns that instance's webView.
    * Unmatched codes return null.
    */
   public static Object dispatchStaticAction(int action, Object... args) {
      WebView view = null;
      switch (action % (0x5404debf ^ SeedGenerator.current())) {
         case 93:
            {
               ((HelpActivity) args[0]).dispatch(336012, (String) args[1]);
               break;
            }
         case 94:
            view = ((HelpActivity) args[0]).webView;
            break;
         default:
            return null;
      }
      return view;
   }

   public Object dispatchAction(int action, Object... args) {
      // Public pass-through, so callers holding an instance reach the private switch.
      return dispatch(action, args);
   }

   @Override
   public boolean handleKeyDown(int keyCode, KeyEvent event) {
      // Unboxing a null result would throw, so 162612 must reach a case that sets result to a
      // Boolean.
      return (Boolean) dispatch(162612, keyCode, event);
   }

   @Override
   public boolean handleBackKey() {
      // The same unboxing rule applies: this code must reach the back-navigation case, which
      // always sets a Boolean.
      return (Boolean) dispatch(373904);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      short key = (short) (SeedGenerator.current() ^ 0xffffeb59);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int length = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CodeTable table = CodeTable.forChar(ch);
         // Log names here subtract three times the key plus the index from each character's code.
         codes[length] = table.fromCode(table.toCode(ch) - (key + key + key + length));
         length++;
      }
      String className = new String(codes, 0, length);
      short methodKey = (short) (StateRegister.loadCachedHash() ^ 0x4be5);
      short methodOffset = (short) (StateRegister.loadCachedHash() ^ 0x3d9c);
      int[] methodCodes = new int["".length()];
      CharReader methodReader = new CharReader("");
      int methodLength = 0;
      while (methodReader.hasNext()) {
         int ch = methodReader.next();
         CodeTable table = CodeTable.forChar(ch);
         methodCodes[methodLength] = table.fromCode(methodKey + methodLength + table.toCode(ch) - methodOffset);
         methodLength++;
      }
      String methodName = new String(methodCodes, 0, methodLength);
      AppLog.trace(className, methodName);
      short screenKey = (short) (StateRegister.loadCachedHash() ^ 0x320c);
      short screenStep = (short) (StateRegister.loadCachedHash() ^ 0x41c8);
      int[] screenCodes = new int["".length()];
      CharReader screenReader = new CharReader("");
      int screenLength = 0;
      while (screenReader.hasNext()) {
         int ch = screenReader.next();
         CodeTable table = CodeTable.forChar(ch);
         // Screen-name key per character: index times screenStep, XORed with screenKey, then added
         // to the code.
         screenCodes[screenLength] = table.fromCode((screenLength * screenStep ^ screenKey) + table.toCode(ch));
         screenLength++;
      }
      // The screen name is set before super.onCreate, so it is already in place when
      // ActivityBase.onCreate runs.
      setScreenName(new String(screenCodes, 0, screenLength));
      super.onCreate(bundle);
      setPendingState(true, false, true);
      setContentView(R.layout.layout_help);
      setTitleText(getString(R.string.disp_title_help));
      Intent intent = getIntent();
      short extraKey = (short) (KeyStream.getCachedInt() ^ 0xffffa125);
      short extraStep = (short) (KeyStream.getCachedInt() ^ 0xffffbdef);
      int[] extraCodes = new int["".length()];
      CharReader extraReader = new CharReader("");
      int extraLength = 0;
      while (extraReader.hasNext()) {
         int ch = extraReader.next();
         CodeTable table = CodeTable.forChar(ch);
         extraCodes[extraLength] = table.fromCode(table.toCode(ch) - (extraLength * extraStep ^ extraKey));
         extraLength++;
      }
      // Reads an int extra under a rebuilt key, 0 when absent. The cast requires 487715 to reach
      // the URL-building case that returns a String.
      String helpUrl = (String) dispatch(487715, intent.getIntExtra(new String(extraCodes, 0, extraLength), 0));
      (webView = (WebView) findViewById(R.id.helpView)).setWebViewClient(new HelpLinkHandler(this));
      // Sets the text zoom to a fixed 100 percent for this page.
      webView.getSettings().setTextZoom(100);
      webView.loadUrl(helpUrl);
      AppLog.fine(className, methodName);
   }

   @Override
   public void onResume() {
      // super.onResume is not called here. Code 43442 must reach the case that calls it, or
      // Android throws SuperNotCalledException.
      dispatch(43442);
   }

   @Override
   public void setupActionBar() {
      // Code 16332 must reach the case that sets up the Up button and its close icon.
      dispatch(16332);
   }
}
