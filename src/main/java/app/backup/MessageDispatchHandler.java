/*
 * Android Handler that sends every delivered Message into dispatchInternal, which picks a branch
 * from the call id taken modulo a seed-derived divisor. The message branch logs a trace line. It
 * then either forwards the ExportItem that the owning PageManager reports through dispatch38 to
 * that item's Dispatchable4, or reacts to msg.what. For what 1 it re-posts a pending item as a
 * what 0 message on the Handler the PageManager supplies, and for what 0 it dispatches the item
 * carried in msg.obj. All state used here lives in the PageManager held in host.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

/**
 * {@link Handler} de mensajes del componente {@link PageManager}.
 */
public class MessageDispatchHandler extends Handler{
  private Object dispatchInternal(int id, Object... params) {
    // The divisor comes from SeedGenerator at run time, so only that seed fixes which id reaches
    // case 2; any other remainder returns null with no effect.
    switch (id % (0x5404debf ^ SeedGenerator.seed())) {
    case 2:
      Message msg = (Message)params[0];
      final String TAG = TextDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffffdc5d));
      // decode the trace message
      short traceKey = (short) (SeedProvider.seed() ^ 0x555d);
      // Each logged text is rebuilt one code point at a time: CharCodec maps the point to a value,
      // a key-and-index offset is applied, and the result is mapped back. The array has one slot
      // per UTF-16 unit, which is enough for any count of code points.
      int[] traceChars = new int["".length()];
      CodePointCursor traceCursor = new CodePointCursor("");
      int traceLength = 0;
      while (traceCursor.hasNext()) {
        int c = traceCursor.next();
        CharCodec codec = CharCodec.of(c);
        traceChars[traceLength] = codec.toChar(codec.toValue(c) - (traceKey + traceKey + traceKey + traceLength));
        traceLength++;
      }
      String traceMessage = new String(traceChars, 0, traceLength);
    	AppLog.trace(TAG, traceMessage);
      if((ExportItem)PageManager.dispatch38(373865, this.host)!=null) {
    	  PageManager owner = this.host;
    	  Dispatchable4 target = (Dispatchable4)PageManager.dispatch38(97549, owner, (ExportItem)PageManager.dispatch38(373865, owner));
    	  ExportItem previous = (ExportItem)PageManager.dispatch38(438882, this.host, null);
    	  target.dispatch(155219);
      }else {
	      	switch (msg.what) {
	      		case 1:
	      			// Acts only when this Boolean from the PageManager is false; a null result
	      			// would throw on unboxing.
	      			if (!(Boolean)PageManager.dispatch38(5485, this.host)) {
	      				if((ExportItem)PageManager.dispatch38(520205, this.host)!=null) {
		    	  			// Builds a what 0 message carrying the pending item; a handler of this
		    	  			// class routes what 0 to the case 0 branch below.
		    	  			Message m=((Handler)PageManager.dispatch38(200545, this.host)).obtainMessage(0);
		  			  		m.obj=(ExportItem)PageManager.dispatch38(520205, this.host);
		  					((Handler)PageManager.dispatch38(200545, this.host)).sendMessage(m);
	      				}else {
	      					short infoKey = (short) (SeedHolder.seed() ^ 0xffffea06);
	      					short infoStep = (short) (SeedHolder.seed() ^ 0xffffc22f);
	      					int[] infoChars = new int["".length()];
	      					CodePointCursor infoCursor = new CodePointCursor("");
	      					int infoLength = 0;
	      					while (infoCursor.hasNext()) {
	      						int c = infoCursor.next();
	      						CharCodec codec = CharCodec.of(c);
	      						infoChars[infoLength] = codec.toChar(infoKey + infoLength + codec.toValue(c) - infoStep);
	      						infoLength++;
	      					}
	      					AppLog.info(TAG, new String(infoChars, 0, infoLength));
	      				}
	      			}
		  			break;
	      		
	      		case 0:
		    	  	ExportItem item=(ExportItem) msg.obj;
		    	  	((Dispatchable4)PageManager.dispatch38(97549, this.host, item)).dispatch(94962);
		    	  	break;
	      	}
	      	// Runs after either msg.what branch, and also for other what values, which do nothing
	      	// else.
	      	AppLog.fine(TAG, traceMessage);
      }
      return null;
    default:
      return null;
    }
  }

  public Object dispatch(int id, Object... params) {
    return dispatchInternal(id, params);
  }
  
  /**
   * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
   * built on a thread that has one.
   */
  public MessageDispatchHandler(PageManager parent) {
    super();
    host = parent;
  }

  /**
   * {@link PageManager} propietario.
   * Uso: Asignado en el constructor segun el valor del parametro parent del constructor.
   * Tipo: atributo no primitivo, puede ser nulo.
   */
  public final PageManager host;

  @Override
  public void handleMessage(Message msg) {
    // Every message goes through this same fixed id; whether it lands in case 2 depends on the
    // seed divisor.
    dispatchInternal(498458, msg);
  }
}
