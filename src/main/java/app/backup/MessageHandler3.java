/*
 * Delivers transfer-worker events to a controller's callback on the thread of the supplied looper.
 * Each message is routed through an integer-coded dispatcher. Its active branch switches on
 * message.what, reads extra values from the message's bundle, updates shared controller state
 * (worker, catalog, connected, callback) and invokes the matching callback method. The connected
 * and cancelled flags choose between callback variants, and several events clear controller.worker
 * and reset connected. Cancellation paths also drop controller.callback, so later messages only
 * clear the worker and return early.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class MessageHandler3 extends Handler {

    /**
     * Every branch of the dispatcher reads or writes this object's fields from the looper's
     * thread.
     */
    public final AbstractTransferWorker controller;

    /**
     * Constructor.
     *
     * @param controller Controller whose callback receives the messages.
     * @param looper     Looper
     */
    public MessageHandler3(final AbstractTransferWorker controller, Looper looper) {
        // Messages are handled on the thread of this looper, not on the sender's thread.
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message message) {
        // Routes every incoming message through the dispatcher with a fixed code.
        dispatchMessage(411770, message);
    }

    // the action is chosen by the code reduced modulo a runtime value
    private Object dispatchMessage(int b, Object... argList) {
        switch (b % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Handles one message: logs entry, checks for a callback, then switches on
            // message.what.
            case 2: {
                final Message message = (Message) argList[0];
                final String tag = controller.tag;
                final String suffix = StringDecoder.decodeStatusTS("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff974));
                // Entry log text; the same suffix is reused for the exit log at the end of this
                // branch.
                final String entryText = tag + suffix;
                final short tagKeyA = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff00d);
                final short tagKeyB = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa8c5);
                // decodes an obfuscated string
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagLength = 0;
                while (tagIt.hasNext()) {
                    int cp = tagIt.next();
                    CharCodec codec = CharCodec.forCodePoint(cp);
                    tagCodes[tagLength] = codec.fromIndex(tagKeyA + tagLength + codec.toIndex(cp) + tagKeyB);
                    tagLength++;
                }
                // Log tag shared by all log calls in this branch.
                final String logTag = new String(tagCodes, 0, tagLength);
                AppLog.trace(logTag, entryText);
                AppLog.debug(
                        logTag,
                        controller.tag + StringScrambler.decodeSingle("",
                                (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa8a)) + message.what);

                // Without a callback, the worker reference is dropped and the message is
                // discarded; the exit log at the end is skipped on this path.
                if (null == controller.callback) {
                    AppLog.fine(logTag, controller.tag + CryptoUtil2.decodeString("",
                            (short) (SplitMixRandom.nextInt() ^ 0x6923)));
                    controller.worker = null;
                    return null;
                }
                final int type = message.what;
                final short typeKey = (short) (PcgRandom.getSeedInt() ^ 0xffffe24f);
                // decodes an obfuscated string
                int[] typeCodes = new int["".length()];
                CodePointIterator typeIt = new CodePointIterator("");
                int typeLength = 0;
                while (typeIt.hasNext()) {
                    int cp = typeIt.next();
                    CharCodec codec = CharCodec.forCodePoint(cp);
                    int index = codec.toIndex(cp);
                    short[] masks = KeyTable.masks;
                    typeCodes[typeLength] = codec.fromIndex((masks[typeLength % masks.length] ^ typeKey + typeKey + typeLength) + index);
                    typeLength++;
                }
                // Bundle key decoded once before the switch and used by both the progress case and
                // the type-change case to read an EventType.
                final String extTypeDesc = new String(typeCodes, 0, typeLength);
                switch (type) {
                    // Reported only while not connected; a cancelled controller gets onStart
                    // instead of the detailed notification with load and connection state.
                    case 1:
                        if (!controller.connected) {
                            if (controller.cancelled) {
                                controller.callback.onStart();
                            } else {
                                controller.callback.dispatch(395462, true, controller.loadState, controller.connState);
                            }
                        }
                        break;
                    case 2: {
                        // message.obj carries the result code for this completion.
                        final ResultCode3 result = (ResultCode3) message.obj;
                        controller.worker = null;
                        final Set groupNames = controller.getGroupNames().keySet();
                        // Replaces the catalog before any callback sees it, building it from a
                        // copy of the current group names plus two values fetched through the
                        // controller's dispatcher.
                        controller.catalog = new FileCache(
                                (ExportItem) controller.dispatch2(346790),
                                new ArrayList<>(groupNames),
                                (Boolean) controller.dispatch2(151706)
                        );
                        // Four outcomes are possible (connected and cancelled, connected only,
                        // cancelled only, neither), and each makes its own callback call.
                        if (controller.connected) {
                            if (controller.cancelled) {
                                controller.callback.dispatch(221894, (ExportItem) controller.dispatch2(140906));
                            } else {
                                controller.callback.dispatch(130308, controller.catalog, result);
                            }
                        } else {
                            if (controller.cancelled) {
                                controller.callback.onStart();
                            } else {
                                controller.callback.dispatch(92054, false, controller.loadState, controller.connState);
                            }
                        }
                        // Reset after every outcome so the next operation starts disconnected.
                        controller.connected = false;
                        break;
                    }
                    case 3:
                        // Follows the same decision tree as case 2 but keeps the existing catalog
                        // and reports no result code.
                        controller.worker = null;
                        if (controller.connected) {
                            if (controller.cancelled) {
                                controller.callback.dispatch(286910, (ExportItem) controller.dispatch2(227594));
                            } else {
                                controller.callback.dispatch(282012, controller.catalog, null);
                            }
                        } else {
                            if (controller.cancelled) {
                                controller.callback.onStart();
                            } else {
                                controller.callback.dispatch(380406, controller.catalog, null);
                            }
                        }
                        controller.connected = false;
                        break;
                    case 4: {
                        final ResultCode3 result = (ResultCode3) message.obj;
                        controller.worker = null;
                        // A null result skips all callbacks; only connected is reset.
                        if (result != null) {
                            // An explicit CANCELED result and the controller's cancelled flag are
                            // treated alike.
                            if (ResultCode3.CANCELED == result || controller.cancelled) {
                                if (controller.connected) {
                                    controller.callback.dispatch(384434, (ExportItem) controller.dispatch2(428060));
                                } else {
                                    controller.callback.onStart();
                                }
                            } else if (controller.connected) {
                                controller.callback.dispatch(276, null, result);
                            } else {
                                // Before reporting, every event type whose per-group value from
                                // the catalog equals 0 is marked IDLE. For example, in a group
                                // with two types where only one returns 0, only that one is set to
                                // IDLE.
                                for (int group = 0; group < (int) controller.catalog.invoke(520137); ++group) {
                                    final EventType[] eventTypes = (EventType[]) controller.catalog.invoke(438871, group);
                                    for (final EventType eventType : eventTypes) {
                                        if ((long) controller.catalog.invoke(249236, group, eventType) == 0L) {
                                            controller.catalog.invoke(21707, group, eventType, SlotState.IDLE);
                                        }
                                    }
                                }
                                controller.callback.dispatch(532110, controller.catalog, result);
                            }
                        }
                        controller.connected = false;
                        break;
                    }
                    case 5: {
                        final ResultCode3 result = (ResultCode3) message.obj;
                        // Progress, next threshold and total come from the message bundle; getLong
                        // yields 0 for any key that is missing.
                        final long progress = message.getData().getLong(StringDecoder.decodeLogMsg("",
                                (short) (SeedTable.seedValue() ^ 0xffffab5d)));
                        final Bundle data = message.getData();
                        final short key = (short) (RandomSeeds.randomInt() ^ 0x5eba);
                        // decodes an obfuscated string
                        int[] keyCodes = new int["".length()];
                        CodePointIterator keyIt = new CodePointIterator("");
                        int keyLength = 0;
                        while (keyIt.hasNext()) {
                            int cp = keyIt.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            keyCodes[keyLength] = codec.fromIndex(key + key + keyLength + codec.toIndex(cp));
                            keyLength++;
                        }
                        final long nextThreshold = data.getLong(new String(keyCodes, 0, keyLength));
                        final long total = message.getData().getLong(StringUnpacker.decodeSingle("",
                                (short) (SplitMixRandom.nextInt() ^ 0x745)));
                        // Null if the bundle has no entry under the shared key.
                        final EventType group = (EventType) message.getData().getSerializable(extTypeDesc);
                        // A null result is still reported, as FAILED with the same values.
                        if (result != null) {
                            // Cancellation reports elapsed time with the group and total, then
                            // clears worker and callback; later messages therefore stop at the
                            // null-callback check.
                            if (result == ResultCode3.CANCELED) {
                                controller.worker = null;
                                controller.callback.dispatch(222491, controller.elapsed, group, total);
                                controller.callback = null;
                            } else {
                                controller.callback.dispatch(16181, result, nextThreshold, progress, group, total);
                                // RETRYING and WAITING keep the worker reference; any other result
                                // also triggers the finish notification and clears it.
                                if (result != ResultCode3.RETRYING && result != ResultCode3.WAITING) {
                                    controller.callback.dispatch(211864);
                                    controller.worker = null;
                                }
                            }
                        } else {
                            controller.callback.dispatch(520055, ResultCode3.FAILED, nextThreshold, progress, group, total);
                        }
                        break;
                    }
                    // A cancelled controller gets a distinct notification and loses its callback;
                    // otherwise the callback is kept.
                    case 6:
                        controller.worker = null;
                        if (controller.cancelled) {
                            controller.callback.dispatch(25187);
                            controller.callback = null;
                        } else {
                            controller.callback.dispatch(461092);
                        }
                        break;
                    case 7:
                        controller.worker = null;
                        // Reports elapsed time, current type and last acknowledgement, then always
                        // drops the callback.
                        controller.callback.dispatch(482555, controller.elapsed, controller.currentType, controller.lastAck);
                        controller.callback = null;
                        break;
                    case 8:
                        controller.callback.dispatch(482554);
                        controller.worker = null;
                        break;
                    // Only notifies; worker, catalog and flags are left untouched.
                    case 10:
                        controller.callback.dispatch(33549, true);
                        break;
                    case 11:
                        // Like case 1, but a non-cancelled controller gets the catalog with no
                        // result code.
                        if (!controller.connected) {
                            if (controller.cancelled) {
                                controller.callback.onStart();
                            } else {
                                controller.callback.dispatch(108742, controller.catalog, null);
                            }
                        }
                        break;
                    case 12: {
                        // Group progress is ignored once connected; message.obj holds per-group
                        // results, and the percentage defaults to 0 when the bundle lacks it.
                        if (!controller.connected) {
                            HashMap groupResults = (HashMap) message.obj;
                            final Bundle data = message.getData();
                            final short keyA = (short) (RandomSeeds.randomInt() ^ 0x3a7d);
                            final short keyB = (short) (RandomSeeds.randomInt() ^ 0x25a4);
                            // decodes an obfuscated string
                            int[] keyCodes = new int["".length()];
                            CodePointIterator keyIt = new CodePointIterator("");
                            int keyLength = 0;
                            while (keyIt.hasNext()) {
                                int cp = keyIt.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                keyCodes[keyLength] = codec.fromIndex(codec.toIndex(cp) - (keyA + keyLength) + keyB);
                                keyLength++;
                            }
                            int groupLevelPercent = data.getInt(new String(keyCodes, 0, keyLength), 0);
                            // A cancelled controller suppresses the progress report without
                            // clearing any state.
                            if (!controller.cancelled) {
                                controller.callback.onProgress(controller.catalog, groupLevelPercent, groupResults);
                            }
                        }
                        break;
                    }
                    case 13: {
                        final Bundle data = message.getData();
                        final short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffde93);
                        // decodes an obfuscated string
                        int[] keyCodes = new int["".length()];
                        CodePointIterator keyIt = new CodePointIterator("");
                        int keyLength = 0;
                        while (keyIt.hasNext()) {
                            int cp = keyIt.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            keyCodes[keyLength] = codec.fromIndex(key + key + key + keyLength + codec.toIndex(cp));
                            keyLength++;
                        }
                        // Source type is read under its own key and the target type under the
                        // shared key; either is null if absent.
                        final EventType fromType = (EventType) data.getSerializable(new String(keyCodes, 0, keyLength));
                        final EventType toType = (EventType) message.getData().getSerializable(extTypeDesc);
                        controller.callback.dispatch(270895, fromType, toType);
                        break;
                    }
                    case 14: {
                        // A missing entry reads as false, so it results in setPaused(false).
                        final boolean pause = message.getData().getBoolean(
                                StringCipher.decodeLogMsg(
                                        "",
                                        (short) (SeedTable.seedValue() ^ 0xffffce08),
                                        (short) (SeedTable.seedValue() ^ 0xfffffd2e)));
                        controller.callback.setPaused(pause);
                        break;
                    }
                    // Unknown what values, including 9, fall through to the exit log with no state
                    // change.
                    default:
                        break;
                }
                // Exit log, reached by every case of the inner switch but not by the early return.
                AppLog.fine(logTag, controller.tag + suffix);
                return null;
            }
            default:
                // Other dispatcher codes do nothing and return null.
                return null;
        }
    }

    /**
     * Public entry to the same dispatcher, passing the code and arguments through unchanged.
     */
    public Object dispatch(int a, Object... args) {
        return dispatchMessage(a, args);
    }
}
