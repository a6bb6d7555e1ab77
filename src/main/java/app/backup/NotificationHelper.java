/*
 * Builds, posts and cancels the status-bar notifications for a data transfer, and creates the
 * notification channel they need on API 26 and later. All work goes through the static dispatch
 * method, which reads its inputs from an untyped argument array and often calls dispatch again for
 * a smaller step. One case returns a Notification.Builder, another wraps that builder into a
 * finished Notification, another builds the PendingIntent that opens the progress or completion
 * screen, and the posting cases hand a notification to NotificationManager under id 5 or 6, so a
 * later post under the same id replaces the earlier one. Every case except the default computes a
 * tag and a message, passes them to AppLog.trace before its work and to AppLog.fine after it. Two
 * string constants are computed once when the class is initialized.
 */
package app.backup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/**
 * Has only static members: two constants filled in by the static initializer, and the dispatch
 * entry point. It keeps no instance state, so separate calls share nothing except what the Android
 * notification service holds.
 */
public class NotificationHelper {

    /**
     * Assigned once, in the static initializer. Each code point is raised by a seed-derived shift
     * plus the character index.
     */
    public static final String tagKey;
    /**
     * Assigned once, in the static initializer. Each code point is lowered by three times a shift
     * mixed from two runtime seeds, plus the character index.
     */
    public static final String channelKey;

    // The operation is chosen by the remainder of the selector against a runtime modulus.
    public static Object dispatch(final int selector, final Object... args) {
        // Stays null in the cases that only post, cancel or create a channel. Callers get a value
        // back only from the builder, notification and pending-intent cases.
        Object result = null;
        // Java's remainder takes the sign of the dividend, so a negative selector gives zero or a
        // negative value and falls to the default branch. A modulus that works out to zero throws
        // ArithmeticException before any case runs. Each selector constant passed in the recursive
        // calls below has to land on the case whose argument shape it supplies.
        switch (selector % (0x5404debf ^ ModulusSeed.value())) {
            case 3: {
                // Ensures the notification channel exists. args[0] must be a Context: another type
                // throws ClassCastException, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                Context context = (Context) args[0];
                // Both values are 16-bit truncations of a runtime seed XORed with a constant. The
                // loop below does its arithmetic in int and adds shift plus index minus offset to
                // each code point.
                short tagShift = (short) (RuntimeSeed.value() ^ 0xffffa83e);
                short tagOffset = (short) (RuntimeSeed.value() ^ 0xfffff019);
                // Sized by the literal's char count. Reading by code points yields at most that
                // many values, because a surrogate pair is two chars but one code point, so the
                // array cannot overflow.
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // For example, shift 10, offset 3, index 2 and a code point of 100 give 100 +
                    // 10 + 2 - 3 = 109 before encoding.
                    tagCodes[tagLength] = codec.encode(tagShift + tagLength + codec.decode(codePoint) - tagOffset);
                    tagLength++;
                }
                // Only the first tagLength slots are used. new String(int[], int, int) throws
                // IllegalArgumentException if any computed value is not a valid code point.
                String tag = new String(tagCodes, 0, tagLength);
                short messageShift = (short) (BuildSeed.value() ^ 0x3937);
                short messageStep = (short) (BuildSeed.value() ^ 0x6426);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // By precedence this is (index * step) XOR shift, then added to the code
                    // point. At index 0 only the shift remains; step 4, shift 9, index 2 gives 8 ^
                    // 9 = 1.
                    messageCodes[messageLength] = codec.encode((messageLength * messageStep ^ messageShift) + codec.decode(codePoint));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                // The same tag and message pair goes to AppLog.fine once the case finishes.
                AppLog.trace(tag, message);
                // NotificationChannel and the channel methods exist only from API 26, so older
                // devices go straight to the closing log call.
                if (Build.VERSION.SDK_INT >= 26) {
                    short serviceShift = (short) (BuildSeed.value() ^ 0x32c);
                    short serviceStep = (short) (BuildSeed.value() ^ 0x6ba3);
                    int[] serviceCodes = new int["".length()];
                    CodePointReader serviceReader = new CodePointReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasNext()) {
                        int codePoint = serviceReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the mixed value is subtracted rather than added. Index 1 with step
                        // 2 and shift 5 takes 2 ^ 5 = 7 off the code point.
                        serviceCodes[serviceLength] = codec.encode(codec.decode(codePoint) - (serviceLength * serviceStep ^ serviceShift));
                        serviceLength++;
                    }
                    // The computed string is the service name handed to getSystemService. The
                    // result is cast to NotificationManager and used below without a null check.
                    NotificationManager manager = (NotificationManager) context.getSystemService(new String(serviceCodes, 0, serviceLength));
                    short channelShift = (short) (CipherSeed.value() ^ 0xffffcf4f);
                    short channelStep = (short) (CipherSeed.value() ^ 0xffff85d5);
                    int[] channelCodes = new int["".length()];
                    CodePointReader channelReader = new CodePointReader("");
                    int channelLength = 0;
                    while (channelReader.hasNext()) {
                        int codePoint = channelReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = KeyTable.values;
                        // By precedence this is table[i % len] XOR (shift + shift + i * step),
                        // added to the code point. The table entry cycles when the string is
                        // longer than KeyTable, and an empty table makes the modulo throw. For
                        // example, entry 6, shift 1, step 3 and index 1 give 6 ^ 5 = 3.
                        channelCodes[channelLength] = codec.encode((table[channelLength % table.length] ^ channelShift + channelShift + channelLength * channelStep) + decoded);
                        channelLength++;
                    }
                    String channelId = new String(channelCodes, 0, channelLength);
                    // The channel is created only when the manager has none under this id, so
                    // repeated calls do not replace an existing channel.
                    if (manager.getNotificationChannel(channelId) == null) {
                        String channelName = context.getString(R.string.common_notification_channel_name);
                        // Low importance. The visible channel name comes from the channel-name
                        // string resource.
                        manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
                    }
                }
                AppLog.fine(tag, message);
                break;
            }
            case 4: {
                // Removes both transfer notifications. args[0] must be a Context.
                Context context = (Context) args[0];
                short tagShift = (short) (TokenSeed.value() ^ 0xffffd0c6);
                short tagStep = (short) (TokenSeed.value() ^ 0xfffff84c);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    // Grouped as decoded - (table[i % len] ^ (i * step + shift)), so the
                    // subtracted amount changes with both the index and the cycling table entry.
                    tagCodes[tagLength] = codec.encode(decoded - (table[tagLength % table.length] ^ tagLength * tagStep + tagShift));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = TextDecoder.decode("", (short) (BuildSeed.value() ^ 0x2c93));
                AppLog.trace(tag, message);
                // Gets the manager through a service name from LabelDecoder. The cast result is
                // used without a null check.
                NotificationManager manager = (NotificationManager) context.getSystemService(LabelDecoder.decode("", (short) (CipherSeed.value() ^ 0xffffc110)));
                // Ids 5 and 6 are the ones the posting paths below use: ongoing and suspended
                // notices go under 5, completed and failed notices under 6. Cancelling an id that
                // is not showing has no effect.
                manager.cancel(5);
                manager.cancel(6);
                AppLog.fine(tag, message);
                break;
            }
            case 5: {
                // Turns eight positional arguments into a finished Notification: context, ticker,
                // title, content text, expanded text, auto-cancel flag, ongoing flag and content
                // intent. The Booleans are unboxed, so null there throws NullPointerException. A
                // null content intent is accepted; the auto-export case passes one.
                Context context = (Context) args[0];
                String ticker = (String) args[1];
                String title = (String) args[2];
                String text = (String) args[3];
                String bigText = (String) args[4];
                boolean autoCancel = ((Boolean) args[5]).booleanValue();
                boolean ongoing = ((Boolean) args[6]).booleanValue();
                PendingIntent contentIntent = (PendingIntent) args[7];
                String tag = KeyDecoder.decode("", (short) (CipherSeed.value() ^ 0xffffcdf7), (short) (CipherSeed.value() ^ 0xffffcbba));
                short messageShift = (short) (TokenSeed.value() ^ 0xffffa300);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts (shift ^ index), so each character gets a different amount. With
                    // shift 8, index 0 loses 8 and index 1 loses 9.
                    messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageShift ^ messageLength));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                // Gets a builder through another dispatch. That selector must reach the case that
                // creates a Notification.Builder; a null from the default branch would fail at the
                // first setter below.
                Notification.Builder builder = (Notification.Builder) dispatch(509299, context);
                // setWhen stamps the current wall-clock time, so each rebuild moves the shown
                // time. A small icon is required for Android to post the notification.
                builder.setSmallIcon(R.drawable.ic_icon_notification)
                        .setAutoCancel(autoCancel)
                        .setOngoing(ongoing)
                        .setTicker(ticker)
                        .setContentIntent(contentIntent)
                        .setContentText(text)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(title);
                // BigTextStyle shows bigText when the notification is expanded. Every caller in
                // this class passes the same resource string for text and bigText.
                result = builder.setStyle(new Notification.BigTextStyle().bigText(bigText)).build();
                AppLog.fine(tag, message);
                break;
            }
            case 6: {
                // Builds the notification from the auto-export string resources, ongoing and not
                // auto-cancelling, with no content intent. It passes the eight-argument shape that
                // the builder-wrapping case unpacks, and returns the Notification without posting
                // it.
                Context context = (Context) args[0];
                short tagShift = (short) (RuntimeSeed.value() ^ 0xffffbe19);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    // Grouped as decoded - (table[i % len] ^ (shift + i)). For example, entry 4,
                    // shift 2 and index 1 subtract 4 ^ 3 = 7.
                    tagCodes[tagLength] = codec.encode(decoded - (table[tagLength % table.length] ^ tagShift + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short messageShift = (short) (ModulusSeed.value() ^ 0xffff9123);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    // Here the shift is doubled and the index added, then the sum is XORed with
                    // the table entry and added to the code point.
                    messageCodes[messageLength] = codec.encode((table[messageLength % table.length] ^ messageShift + messageShift + messageLength) + decoded);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                // The cast to Notification requires the selector to reach the builder-wrapping
                // case; the default branch would return null instead.
                result = (Notification) dispatch(92111, context, context.getString(R.string.disp_notification_auto_export_ticker), context.getString(R.string.notification_content_title), context.getString(R.string.disp_notification_auto_export), context.getString(R.string.disp_notification_auto_export), false, true, null);
                AppLog.fine(tag, message);
                break;
            }
            case 7: {
                // Returns the Notification.Builder that the wrapping and posting cases start from.
                // args[0] must be a Context.
                Context context = (Context) args[0];
                String tag = TextDecoder.decodeStepped("", (short) (TokenSeed.value() ^ 0xffffb9a4), (short) (TokenSeed.value() ^ 0xffff9b29));
                short messageShift = (short) (MaskSeed.value() ^ 0xaa5);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageCodes[messageLength] = codec.encode(messageShift + messageShift + messageShift + messageLength + codec.decode(codePoint));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                // The two-argument constructor, which ties the builder to a channel, exists only
                // from API 26. Older devices use the single-argument constructor, which has no
                // channel.
                if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and later, a notification posted to a channel id with no
                    // registered channel is not shown. This id therefore has to equal the one the
                    // channel-creating case registers, and the two are computed in separate
                    // places.
                    String channelId = ValueDecoder.decode("", (short) (ModulusSeed.value() ^ 0xffffbed0), (short) (ModulusSeed.value() ^ 0xffffe937));
                    result = new Notification.Builder(context, channelId);
                } else {
                    result = new Notification.Builder(context);
                }
                AppLog.fine(tag, message);
                break;
            }
            case 8: {
                // Builds, without posting, the ongoing-transfer notice. The tap target comes from
                // the pending-intent case, with the completion flag false and the caller's import
                // flag.
                Context context = (Context) args[0];
                boolean isImport = ((Boolean) args[1]).booleanValue();
                String tag = LabelDecoder.unmask("", (short) (BuildSeed.value() ^ 0x40e5));
                String message = NameDecoder.decode("", (short) (MaskSeed.value() ^ 0x47ca));
                AppLog.trace(tag, message);
                // false sits where the pending-intent case reads its completion flag, so the tap
                // opens the progress activity.
                PendingIntent contentIntent = (PendingIntent) dispatch(211311, context, false, isImport);
                // Unlike the other cases, the closing log runs before the notification is built.
                AppLog.fine(tag, message);
                // Ongoing and not auto-cancelling, so the user cannot swipe the notice away while
                // it is shown.
                result = (Notification) dispatch(92111, context, context.getResources().getString(R.string.notification_transfer_ongoing_ticker),
                        context.getResources().getString(R.string.notification_content_title),
                        context.getResources().getString(R.string.notification_transfer_ongoing),
                        context.getResources().getString(R.string.notification_transfer_ongoing),
                        false, true, contentIntent);
                break;
            }
            case 9: {
                // Builds the PendingIntent that opens a transfer screen. The args are context,
                // completion flag and import flag; both flags are unboxed, so a null throws
                // NullPointerException.
                Context context = (Context) args[0];
                boolean isComplete = ((Boolean) args[1]).booleanValue();
                boolean isImport = ((Boolean) args[2]).booleanValue();
                short prefixShift = (short) (KeySeed.value() ^ 0x6c3);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixCodes[prefixLength] = codec.encode(prefixShift + prefixLength + codec.decode(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The message is the prefix, the completion flag written as true or false, a
                // second computed piece, then the import flag.
                String message = new StringBuilder(prefix).append(isComplete)
                        .append(KeyDecoder.unmask("", (short) (MaskSeed.value() ^ 0x62b))).append(isImport)
                        .toString();
                short tagShift = (short) (ModulusSeed.value() ^ 0xffffce62);
                short tagOffset = (short) (ModulusSeed.value() ^ 0xffff9773);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.encode(tagShift + tagLength + codec.decode(codePoint) - tagOffset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                // true targets DirectDataTransferCompleteActivity and false targets
                // DirectDataTransferProgressActivity.
                Class<?> activityClass = isComplete ? DirectDataTransferCompleteActivity.class : DirectDataTransferProgressActivity.class;
                Context appContext = context.getApplicationContext();
                // The explicit component is resolved against the application context's package.
                Intent intent = new Intent(appContext, activityClass);
                short actionShift = (short) (KeySeed.value() ^ 0x6713);
                short actionStep = (short) (KeySeed.value() ^ 0x3a0f);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    actionCodes[actionLength] = codec.encode((actionLength * actionStep ^ actionShift) + codec.decode(codePoint));
                    actionLength++;
                }
                // Action, category and target class take part in Intent.filterEquals. With the
                // request code, they decide whether this intent matches a pending intent the
                // system already holds; extras play no part in that match.
                intent.setAction(new String(actionCodes, 0, actionLength));
                intent.addCategory(TagDecoder.decode("", (short) (KeySeed.value() ^ 0x1a1e), (short) (KeySeed.value() ^ 0x56de)));
                // CLEAR_TOP brings an existing instance of the target forward and closes
                // activities above it. NEW_TASK allows the start from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                short extraShift = (short) (BuildSeed.value() ^ 0x3d67);
                short extraStep = (short) (BuildSeed.value() ^ 0x185e);
                int[] extraCodes = new int["".length()];
                CodePointReader extraReader = new CodePointReader("");
                int extraLength = 0;
                while (extraReader.hasNext()) {
                    int codePoint = extraReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    extraCodes[extraLength] = codec.encode((table[extraLength % table.length] ^ extraShift + extraShift + extraLength * extraStep) + decoded);
                    extraLength++;
                }
                // The import flag is stored under a computed key, and the target activity has to
                // read it under the same key.
                intent.putExtra(new String(extraCodes, 0, extraLength), isImport);
                // Request code 5 with FLAG_UPDATE_CURRENT means a matching pending intent already
                // held by the system is reused and gets these extras in place of its old ones.
                // FLAG_IMMUTABLE keeps the receiver from filling in the intent.
                result = PendingIntent.getActivity(context.getApplicationContext(), 5, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The closing log uses a separately computed message, not the one built on entry.
                AppLog.fine(tag, NameDecoder.unmask("", (short) (RuntimeSeed.value() ^ 0xffffbdad), (short) (RuntimeSeed.value() ^ 0xffffc61c)));
                break;
            }
            case 10: {
                // Builds and posts a notification under a caller-given id. It takes the same eight
                // arguments as the builder-wrapping case, plus an Integer id in args[8] that is
                // unboxed and must not be null.
                Context context = (Context) args[0];
                String ticker = (String) args[1];
                String title = (String) args[2];
                String text = (String) args[3];
                String bigText = (String) args[4];
                boolean autoCancel = ((Boolean) args[5]).booleanValue();
                boolean ongoing = ((Boolean) args[6]).booleanValue();
                PendingIntent contentIntent = (PendingIntent) args[7];
                int notificationId = ((Integer) args[8]).intValue();
                String tag = TextDecoder.decode("", (short) (RuntimeSeed.value() ^ 0xffffdb2f));
                String message = LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0x416a));
                AppLog.trace(tag, message);
                short serviceShift = (short) (MaskSeed.value() ^ 0x501e);
                short serviceOffset = (short) (MaskSeed.value() ^ 0x5c38);
                int[] serviceCodes = new int["".length()];
                CodePointReader serviceReader = new CodePointReader("");
                int serviceLength = 0;
                while (serviceReader.hasNext()) {
                    int codePoint = serviceReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    serviceCodes[serviceLength] = codec.encode(serviceShift + serviceLength + codec.decode(codePoint) + serviceOffset);
                    serviceLength++;
                }
                // The manager is fetched before the builder and used without a null check at
                // notify below.
                NotificationManager manager = (NotificationManager) context.getSystemService(new String(serviceCodes, 0, serviceLength));
                Notification.Builder builder = (Notification.Builder) dispatch(509299, context);
                builder.setSmallIcon(R.drawable.ic_icon_notification)
                        .setAutoCancel(autoCancel)
                        .setOngoing(ongoing)
                        .setTicker(ticker)
                        .setContentIntent(contentIntent)
                        .setContentText(text)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(title);
                // Posting under an id that is already showing replaces that notification in place.
                // Callers here use 5 for ongoing and suspended notices and 6 for completed and
                // failed ones.
                manager.notify(notificationId, builder.setStyle(new Notification.BigTextStyle().bigText(bigText)).build());
                AppLog.fine(tag, message);
                break;
            }
            case 11: {
                // Reports a finished transfer. It runs a context-only case, builds an intent to
                // the completion screen (with the group and action for exports), and posts an
                // auto-cancelling notice under id 6.
                Context context = (Context) args[0];
                boolean isImport = ((Boolean) args[1]).booleanValue();
                ItemGroup group = (ItemGroup) args[2];
                Action action = (Action) args[3];
                short prefixShift = (short) (HashSeed.value() ^ 0x4928);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts (shift ^ index) from each code point, as in the
                    // notification-wrapping case but with a different seed.
                    prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixShift ^ prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The entry message is the computed prefix followed by the import flag as true or
                // false.
                String message = new StringBuilder(prefix).append(isImport).toString();
                short tagShift = (short) (ModulusSeed.value() ^ 0xffffe370);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    tagCodes[tagLength] = codec.encode(decoded - (table[tagLength % table.length] ^ tagShift + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                // Runs whichever single-context case this selector reaches under the runtime
                // modulus, before any intent is built.
                dispatch(124618, context);
                Context appContext = context.getApplicationContext();
                Intent intent = new Intent(appContext, DirectDataTransferCompleteActivity.class);
                intent.setAction(KeyDecoder.unshift("", (short) (HashSeed.value() ^ 0x61a)));
                short categoryShift = (short) (TokenSeed.value() ^ 0xffffe794);
                short categoryOffset = (short) (TokenSeed.value() ^ 0xffff84bf);
                int[] categoryCodes = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryLength = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts shift plus index, then the offset. Shift 4, index 2 and offset 1
                    // take 7 off the code point.
                    categoryCodes[categoryLength] = codec.encode(codec.decode(codePoint) - (categoryShift + categoryLength) - categoryOffset);
                    categoryLength++;
                }
                intent.addCategory(new String(categoryCodes, 0, categoryLength));
                // Same task flags as the pending-intent case, so an existing completion screen is
                // brought forward rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(LabelDecoder.unshift("", (short) (TokenSeed.value() ^ 0xffffcae5)), isImport);
                // Second extra is the constant true, stored next to the import flag. The
                // completion screen needs both keys to read them.
                intent.putExtra(ValueDecoder.decode("", (short) (ModulusSeed.value() ^ 0xfffface8), (short) (ModulusSeed.value() ^ 0xfffff982)), true);
                // Group and action are attached only for exports. For an import they are left out,
                // so the receiving screen finds them absent.
                if (!isImport) {
                    intent.putExtra(LabelDecoder.unmask("", (short) (BuildSeed.value() ^ 0x662e)), group);
                    short actionExtraShift = (short) (BuildSeed.value() ^ 0x7f6c);
                    int[] actionExtraCodes = new int["".length()];
                    CodePointReader actionExtraReader = new CodePointReader("");
                    int actionExtraLength = 0;
                    while (actionExtraReader.hasNext()) {
                        int codePoint = actionExtraReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        actionExtraCodes[actionExtraLength] = codec.encode(actionExtraShift + actionExtraShift + actionExtraLength + codec.decode(codePoint));
                        actionExtraLength++;
                    }
                    intent.putExtra(new String(actionExtraCodes, 0, actionExtraLength), action);
                }
                // Same request code 5 and flags as the pending-intent case. When the system holds
                // an equal intent under code 5, FLAG_UPDATE_CURRENT swaps in exactly these extras,
                // so an import posted after an export keeps no group or action from it.
                PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 5, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Uses the nine-argument shape of the posting case, with auto-cancel true and
                // ongoing false so a tap dismisses the notice, under id 6.
                dispatch(352180, context, context.getResources().getString(R.string.notification_transfer_complete_ticker),
                        context.getResources().getString(R.string.notification_content_title),
                        context.getResources().getString(R.string.notification_transfer_complete),
                        context.getResources().getString(R.string.notification_transfer_complete),
                        true, false, contentIntent, 6);
                short exitShift = (short) (RuntimeSeed.value() ^ 0xffffd5fc);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int codePoint = exitReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The closing message adds shift plus index to each code point and is computed
                    // independently of the entry message.
                    exitCodes[exitLength] = codec.encode(exitShift + exitLength + codec.decode(codePoint));
                    exitLength++;
                }
                AppLog.fine(tag, new String(exitCodes, 0, exitLength));
                break;
            }
            case 12: {
                // Reports a failed transfer. It follows the completion case step for step, using
                // the failure strings and separately computed keys. It posts under the same id 6,
                // so a failure notice and a completion notice replace each other.
                Context context = (Context) args[0];
                boolean isImport = ((Boolean) args[1]).booleanValue();
                ItemGroup group = (ItemGroup) args[2];
                Action action = (Action) args[3];
                short prefixShift = (short) (BuildSeed.value() ^ 0x7fda);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts three times the shift plus the index. Shift 2 and index 1 take 7
                    // off the code point.
                    prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixShift + prefixShift + prefixShift + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String message = new StringBuilder(prefix).append(isImport).toString();
                String tag = WordDecoder.decode("", (short) (KeySeed.value() ^ 0x7bb), (short) (KeySeed.value() ^ 0x4ae5));
                AppLog.trace(tag, message);
                dispatch(124618, context);
                Context appContext = context.getApplicationContext();
                Intent intent = new Intent(appContext, DirectDataTransferCompleteActivity.class);
                intent.setAction(TextDecoder.decodeMasked("", (short) (KeySeed.value() ^ 0x7f8a), (short) (KeySeed.value() ^ 0x3769)));
                short categoryShift = (short) (RuntimeSeed.value() ^ 0xffff9340);
                short categoryStep = (short) (RuntimeSeed.value() ^ 0xfffff9aa);
                int[] categoryCodes = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryLength = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts (index * step) XOR shift. At index 0 only the shift is taken off.
                    categoryCodes[categoryLength] = codec.encode(codec.decode(codePoint) - (categoryLength * categoryStep ^ categoryShift));
                    categoryLength++;
                }
                intent.addCategory(new String(categoryCodes, 0, categoryLength));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                short importExtraShift = (short) (TokenSeed.value() ^ 0xffff88c0);
                short importExtraStep = (short) (TokenSeed.value() ^ 0xffffd0c8);
                int[] importExtraCodes = new int["".length()];
                CodePointReader importExtraReader = new CodePointReader("");
                int importExtraLength = 0;
                while (importExtraReader.hasNext()) {
                    int codePoint = importExtraReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    // Grouped as table[i % len] ^ (2 * shift + i * step), then added to the code
                    // point. The key has to match the one the completion screen reads for the
                    // import flag.
                    importExtraCodes[importExtraLength] = codec.encode((table[importExtraLength % table.length] ^ importExtraShift + importExtraShift + importExtraLength * importExtraStep) + decoded);
                    importExtraLength++;
                }
                intent.putExtra(new String(importExtraCodes, 0, importExtraLength), isImport);
                short flagExtraShift = (short) (CipherSeed.value() ^ 0xffff978c);
                short flagExtraStep = (short) (CipherSeed.value() ^ 0xffffa31b);
                int[] flagExtraCodes = new int["".length()];
                CodePointReader flagExtraReader = new CodePointReader("");
                int flagExtraLength = 0;
                while (flagExtraReader.hasNext()) {
                    int codePoint = flagExtraReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    // Grouped as decoded - (table[i % len] ^ (i * step + shift)).
                    flagExtraCodes[flagExtraLength] = codec.encode(decoded - (table[flagExtraLength % table.length] ^ flagExtraLength * flagExtraStep + flagExtraShift));
                    flagExtraLength++;
                }
                // The constant true extra is set on both the success and failure paths.
                intent.putExtra(new String(flagExtraCodes, 0, flagExtraLength), true);
                // As on success, group and action travel only with exports.
                if (!isImport) {
                    short groupExtraShift = (short) (HashSeed.value() ^ 0x3818);
                    int[] groupExtraCodes = new int["".length()];
                    CodePointReader groupExtraReader = new CodePointReader("");
                    int groupExtraLength = 0;
                    while (groupExtraReader.hasNext()) {
                        int codePoint = groupExtraReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts twice the shift plus the index.
                        groupExtraCodes[groupExtraLength] = codec.encode(codec.decode(codePoint) - (groupExtraShift + groupExtraShift + groupExtraLength));
                        groupExtraLength++;
                    }
                    intent.putExtra(new String(groupExtraCodes, 0, groupExtraLength), group);
                    intent.putExtra(LabelDecoder.decode("", (short) (HashSeed.value() ^ 0x4fa2)), action);
                }
                // Same request code and flags as the other completion intents, so this intent's
                // extras replace those of any matching earlier pending intent.
                PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 5, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Posted under id 6, auto-cancelling and not ongoing, through the nine-argument
                // posting case.
                dispatch(352180,
                        context,
                        context.getResources().getString(R.string.notification_transfer_failed_ticker),
                        context.getResources().getString(R.string.notification_content_title),
                        context.getResources().getString(R.string.notification_transfer_failed),
                        context.getResources().getString(R.string.notification_transfer_failed),
                        true,
                        false,
                        contentIntent,
                        6);
                short exitShift = (short) (BuildSeed.value() ^ 0x7d6c);
                short exitOffset = (short) (BuildSeed.value() ^ 0x7142);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int codePoint = exitReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds shift, index and offset to each code point for the closing message.
                    exitCodes[exitLength] = codec.encode(exitShift + exitLength + codec.decode(codePoint) + exitOffset);
                    exitLength++;
                }
                AppLog.fine(tag, new String(exitCodes, 0, exitLength));
                break;
            }
            case 13: {
                // Reports a suspended transfer. It runs a context-only case and builds a
                // progress-screen intent. It then posts an auto-cancelling, non-ongoing notice
                // under id 5, which replaces an ongoing notice there.
                Context context = (Context) args[0];
                String tag = ValueDecoder.unmask("", (short) (CipherSeed.value() ^ 0xffff8b18));
                String message = WordDecoder.unmask("", (short) (MaskSeed.value() ^ 0x6cda));
                AppLog.trace(tag, message);
                dispatch(124618, context);
                // Both flags are false: the completion flag selects the progress activity, and the
                // import flag is false whatever the transfer direction.
                PendingIntent contentIntent = (PendingIntent) dispatch(211311, context, false, false);
                dispatch(352180, context, context.getResources().getString(R.string.notification_transfer_suspended_ticker),
                        context.getResources().getString(R.string.notification_content_title),
                        context.getResources().getString(R.string.notification_transfer_suspended),
                        context.getResources().getString(R.string.notification_transfer_suspended),
                        true, false, contentIntent, 5);
                AppLog.fine(tag, message);
                break;
            }
            case 14: {
                // Posts the ongoing-transfer notice under id 5 with a progress-screen intent.
                // Unlike suspension, it runs no context-only case first, and it sets ongoing true
                // and auto-cancel false.
                Context context = (Context) args[0];
                short tagShift = (short) (BuildSeed.value() ^ 0x563);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    // Grouped as table[i % len] ^ (2 * shift + i), then added. For example, entry
                    // 1, shift 2 and index 0 add 1 ^ 4 = 5.
                    tagCodes[tagLength] = codec.encode((table[tagLength % table.length] ^ tagShift + tagShift + tagLength) + decoded);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = TextDecoder.decodeStepped("", (short) (MaskSeed.value() ^ 0x66f6), (short) (MaskSeed.value() ^ 0x1679));
                AppLog.trace(tag, message);
                PendingIntent contentIntent = (PendingIntent) dispatch(211311, context, false, false);
                dispatch(352180, context, context.getResources().getString(R.string.notification_transfer_ongoing_ticker),
                        context.getResources().getString(R.string.notification_content_title),
                        context.getResources().getString(R.string.notification_transfer_ongoing),
                        context.getResources().getString(R.string.notification_transfer_ongoing),
                        false, true, contentIntent, 5);
                AppLog.fine(tag, message);
                break;
            }
            case 15: {
                // Posts a completion notice under id 6 that opens the completion screen with the
                // given import flag. Unlike the export-aware completion case, its intent carries
                // no group, action or second flag, and this case builds the notification and calls
                // notify itself.
                Context context = (Context) args[0];
                boolean isImport = ((Boolean) args[1]).booleanValue();
                String prefix = LabelDecoder.unshift("", (short) (KeySeed.value() ^ 0x7a8));
                String message = new StringBuilder(prefix).append(isImport).toString();
                short tagShift = (short) (KeySeed.value() ^ 0x7b5b);
                short tagOffset = (short) (KeySeed.value() ^ 0xb76);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts shift plus index, then adds the offset back.
                    tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagShift + tagLength) + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                // true selects the completion activity in the pending-intent case.
                PendingIntent contentIntent = (PendingIntent) dispatch(211311, context, true, isImport);
                Notification notification = (Notification) dispatch(92111,
                        context,
                        context.getResources().getString(R.string.notification_transfer_complete_ticker),
                        context.getResources().getString(R.string.notification_content_title),
                        context.getResources().getString(R.string.notification_transfer_complete),
                        context.getResources().getString(R.string.notification_transfer_complete),
                        true,
                        false,
                        contentIntent);
                ((NotificationManager) context.getSystemService(LabelDecoder.unmask("", (short) (CipherSeed.value() ^ 0xffffae94)))).notify(6, notification);
                short exitShift = (short) (HashSeed.value() ^ 0x7536);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int codePoint = exitReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds twice the shift plus the index to each code point.
                    exitCodes[exitLength] = codec.encode(exitShift + exitShift + exitLength + codec.decode(codePoint));
                    exitLength++;
                }
                AppLog.fine(tag, new String(exitCodes, 0, exitLength));
                break;
            }
            // A remainder with no matching case returns null at once and skips both log calls.
            default:
                return null;
        }
        // Null unless the case that ran assigned a result.
        return result;
    }

    // Decodes the obfuscated constants.
    static {
        // A 16-bit key from the build seed XORed with a constant bit expression. Because the
        // initializer runs on first use of the class, both constants exist before any dispatch
        // call.
        short tagShift = (short) (BuildSeed.value() ^ (~1749691144 & 0x684a09fe | ~1749682686 & 0x684a2b08));
        // Sized by char count, which covers the code points read below.
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // Adds shift and index without the plus operator. XOR gives the carry-free sum, and
            // AND shifted left gives the carries, repeated until none remain. For 5 and 3 the
            // steps are (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
            int sum = tagShift;
            int carry = tagLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, since AND counts shared bits once and OR counts
            // every set bit once; 5 and 3 give 1 + 7 = 8. The code point is therefore raised by
            // shift plus index.
            tagCodes[tagLength] = codec.encode((sum & decoded) + (sum | decoded));
            // (n & 1) + (n | 1) equals n + 1: for even n it is 0 + (n + 1), and for odd n it is 1
            // + n. So 2 becomes 3 and 3 becomes 4.
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        tagKey = new String(tagCodes, 0, tagLength);
        int runtimeSeed = RuntimeSeed.value();
        // (r | C) & (~r | ~C) is r XOR C. The two literals are the same int written in hex and in
        // decimal, so mixed is the runtime seed XOR that constant.
        int mixed = (runtimeSeed | 0xa638e71b) & (~runtimeSeed | ~-1506220261);
        int hashSeed = HashSeed.value();
        // (~a & b) | (~b & a) is another XOR, so the shift is runtime seed XOR constant XOR hash
        // seed, cut to 16 bits.
        short channelShift = (short) (~mixed & hashSeed | ~hashSeed & mixed);
        int[] channelCodes = new int["".length()];
        CodePointReader channelReader = new CodePointReader("");
        int channelLength = 0;
        while (channelReader.hasNext()) {
            int codePoint = channelReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = channelShift;
            // With the carry started at the shift itself, the loop ends with sum at twice the
            // shift. The next line therefore subtracts three times the shift plus the index; shift
            // 2 and index 1 take 7 off the code point.
            int carry = channelShift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            channelCodes[channelLength] = codec.encode(decoded - (sum + channelShift + channelLength));
            // Same index increment identity as in the tag loop: each pass adds exactly one.
            channelLength = (channelLength & 1) + (channelLength | 1);
        }
        // Only the first channelLength code points form the constant; an invalid computed value
        // throws during class initialization.
        channelKey = new String(channelCodes, 0, channelLength);
    }
}
