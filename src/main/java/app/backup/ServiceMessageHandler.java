/*
 * Routes messages for an auto-export controller on the looper it is given. If the controller's
 * manager reports a pending item, the message is consumed by dispatching to the object the manager
 * returns for that item, whatever msg.what is. Otherwise what values 0 to 3 select an action on
 * the manager. For 3, a state transition is reported to an event sink when one is set, then the
 * next item is sent as a what 1 message on a handler read from the owner. Every manager call goes
 * through AutoExportManager.access with fixed codes.
 */
package app.backup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class ServiceMessageHandler extends Handler {
    /**
     * Controller whose manager and fields every branch reads; set once in the constructor.
     */
    public final AutoExportController owner;

    public ServiceMessageHandler(AutoExportController owner1, Looper looper){
        // Bound to the given looper, so handleMessage runs on that looper's thread.
        super(looper);
        owner = owner1;
    }

	private Object route(int method, Object... args) {
		// Only a remainder of 2 from the seed-derived divisor does any work.
		switch (method % (0x5404debf ^ app.backup.SeedGenerator.seedInt())) {
			case 2:
				Message msg = (Message)args[0];

                // Trace labels are kept encoded.
                short funcShift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd679);
                short funcOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe29c);
                int[] funcCodes = new int["".length()];
                CodeIterator funcIterator = new CodeIterator("");
                int funcLength = 0;
                while (funcIterator.hasNext()) {
                    int code = funcIterator.next();
                    CharCodec codec = CharCodec.of(code);
                    funcCodes[funcLength] = codec.encode(codec.decode(code) - (funcShift + funcLength) - funcOffset);
                    funcLength++;
                }
                String _func = new String(funcCodes, 0, funcLength);
                String _mode = TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x7758));
                AppLog.trace(_func, _mode);

                // Pending-item branch: msg.what is ignored, and AppLog.fine is not called on this
                // path.
                if(((ExportItem)AutoExportManager.access(168029, owner.controller)) != null){

                    Dispatchable4 w = (Dispatchable4)AutoExportManager.access(103016, owner.controller,
                            ((ExportItem)AutoExportManager.access(168029, owner.controller)));
                    ExportItem dr = (ExportItem)AutoExportManager.access(390169, owner.controller, (ExportItem)null);

                    w.dispatch(263579);
                }
                else {
                    // Values of what other than 0 to 3 match no case and do nothing.
                    switch (msg.what) {
                        case 0:

                            AutoExportManager.access(460605, owner.controller);


                            break;
                        case 1:

                            ExportItem exportItem = (ExportItem) msg.obj;

                            Dispatchable4 d = (Dispatchable4)AutoExportManager.access(103016, owner.controller, exportItem);
                            d.dispatch(78708);
                            break;
                        case 2:
                            // With an event sink set, what 2 passes the message bundle to
                            // onRestoreState. Without one, the controller is dispatched with a
                            // fixed code instead.
                            if( AutoExportManager.access(16330, owner.controller) != null) {

                                ((EventSink)AutoExportManager.access(16330, owner.controller)).onRestoreState(msg.getData());

                            } else {

                                owner.controller.dispatch(49219);
                            }

                            break;
                        case 3:
                            StateHolder state = ((StateHolder)msg.obj);
                            // A null state skips the transition report and the access call, but
                            // still reaches the queueing check below.
                            if( state != null) {
                                if(AutoExportManager.access(16330, owner.controller) != null) {
                                    ((EventSink)AutoExportManager.access(16330, owner.controller)).onTransition(
                                            (ExportItem)AutoExportController.readField(335919, owner),
                                            (ExportItem)state.dispatch(514718),
                                            (Long)state.dispatch(5438),
                                            (Long)state.dispatch(5437));

                                }
                                ExportItem item = (ExportItem)AutoExportManager.access(525624, owner.controller,
                                        (ExportItem)state.dispatch(438866));
                            }
                            // When the flag read through access is false, a non-null next item
                            // becomes the obj of a what 1 message and is sent. If that item is
                            // null, only an info line is logged.
                            if (!(Boolean)AutoExportManager.access(233053, owner.controller)) {
                                if(((ExportItem)AutoExportManager.access(222215, owner.controller)) != null) {
                                    Message exportmsg = ((Handler)AutoExportController.readField(43348, owner)).obtainMessage(1);
                                    exportmsg.obj = (ExportItem)AutoExportManager.access(222215, owner.controller);
                                    ((Handler)AutoExportController.readField(43348, owner)).sendMessage(exportmsg);
                                } else {
                                    // The info text is rebuilt by lowering each code point by
                                    // shift plus index, then adding the offset.
                                    short infoShift = (short) (StateRegister.loadCachedHash() ^ 0x4cac);
                                    short infoOffset = (short) (StateRegister.loadCachedHash() ^ 0x1f7b);
                                    int[] infoCodes = new int["".length()];
                                    CodeIterator infoIterator = new CodeIterator("");
                                    int infoLength = 0;
                                    while (infoIterator.hasNext()) {
                                        int code = infoIterator.next();
                                        CharCodec codec = CharCodec.of(code);
                                        infoCodes[infoLength] = codec.encode(codec.decode(code) - (infoShift + infoLength) + infoOffset);
                                        infoLength++;
                                    }
                                    AppLog.info(_func, new String(infoCodes, 0, infoLength));
                                }
                            }
                            break;
                    }

                    AppLog.fine(_func, _mode);
                }

                return null;
		}
		return null;
	}

	public Object dispatch(int method, Object... args){
		return route(method, args);
	}

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Calls route directly with a fixed code rather than going through dispatch.
        route(325082, msg);
    }
}
