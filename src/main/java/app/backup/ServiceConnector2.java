/*
 * Binds a TaskOwner to its service. A zero state ends the run at once; otherwise the state becomes
 * 2 and leftover binding state raises an exception. The connection check applies only when
 * MediaClient.DEBUG is set. Binding then uses an explicit Intent for the owner's component. If the
 * bind fails or throws, the owner's connection is reset and its listener's onConnectionFailed is
 * called.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ServiceConnector2 implements Runnable {
    public final TaskOwner owner;

    public ServiceConnector2(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The log tag is built before the state check, so it is computed even when the run returns
        // early.
        short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffff9619);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int offset = shifter.toOffset(codePoint);
            short[] keys = ShiftTable.KEYS;
            tagChars[tagLength] = shifter.toChar(offset - (keys[tagLength % keys.length] ^ tagKey + tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        if (owner.state == 0) {
            return;
        }
        // State is set before the checks below, so if one of them throws, the owner is left in
        // state 2.
        owner.state = 2;
        // A leftover connection is an error only in debug mode, while a bound service or messenger
        // always is.
        if (MediaClient.DEBUG && owner.connection != null) {
            String prefix = CodecUtils.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffe8ca));
            throw new RuntimeException(prefix + owner.connection);
        }
        if (owner.boundService != null) {
            String prefix = CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x5fd0));
            throw new RuntimeException(prefix + owner.boundService);
        }
        if (owner.messenger != null) {
            short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x706e);
            int[] prefixChars = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                prefixChars[prefixLength] = shifter.toChar(shifter.toOffset(codePoint) - (prefixKey + prefixLength));
                prefixLength++;
            }
            String prefix = new String(prefixChars, 0, prefixLength);
            throw new RuntimeException(prefix + owner.messenger);
        }
        short actionKey = (short) (StateRegister.loadCachedHash() ^ 0x2cb7);
        short actionShift = (short) (StateRegister.loadCachedHash() ^ 0x25fc);
        int[] actionChars = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int codePoint = actionCursor.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each offset changes by -(actionKey + pos) - actionShift; for example at pos 2 with
            // key 5 and shift 1 the offset drops by 8.
            actionChars[actionLength] = shifter.toChar(shifter.toOffset(codePoint) - (actionKey + actionLength) - actionShift);
            actionLength++;
        }
        String action = new String(actionChars, 0, actionLength);
        Intent intent = new Intent(action);
        // Setting the component makes the Intent explicit, so only that service can receive the
        // binding.
        intent.setComponent(owner.componentName);
        // A fresh handler tied to this owner is stored before binding, so the handler passed to
        // bindService is the one the owner holds.
        owner.connection = new ServiceBinderHandler(owner);
        boolean bound = false;
        try {
            // BIND_AUTO_CREATE starts the service if needed while the binding lasts; a false
            // return means Android could not bind.
            bound = owner.context.bindService(intent, owner.connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            short errorKey = (short) (StateRegister.loadCachedHash() ^ 0x6a7d);
            int[] errorChars = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int codePoint = errorCursor.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                // Each character's offset is raised by three times errorKey plus its position.
                errorChars[errorLength] = shifter.toChar(errorKey + errorKey + errorKey + errorLength + shifter.toOffset(codePoint));
                errorLength++;
            }
            String prefix = new String(errorChars, 0, errorLength);
            // After a thrown exception, bound stays false, so this case also takes the failure
            // path below.
            Log.e(tag, prefix + owner.componentName);
        }
        if (!bound) {
            // The reset runs before the listener is notified, and this covers both a false return
            // and a thrown exception.
            owner.resetConnection();
            owner.connectionListener.onConnectionFailed();
        }
        // Debug logging and the state dump run whether or not binding succeeded.
        if (MediaClient.DEBUG) {
            Log.d(tag, BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xfffff8ab), (short) (KeyStream.getCachedInt() ^ 0xffffe526)));
            owner.logState();
        }
    }
}
