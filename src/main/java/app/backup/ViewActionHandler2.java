/*
 * Click listener bound to one ImportConfirmFragment. dispatch reduces the incoming number modulo a
 * divisor derived from DispatchKey, sends remainder 1 to handleClick and hands every other
 * remainder to the superclass dispatch. handleClick wraps a single static call on
 * ImportConfirmFragment, passing the bound target, between a trace and a fine log entry.
 */
package app.backup;

import android.view.View;

public class ViewActionHandler2 extends ActionClickListener {
  
  public final ImportConfirmFragment target;
  
  public ViewActionHandler2(ImportConfirmFragment target, BaseFragment ctx) {
    super(ctx);
    this.target = target;
  }
  
  private Object dispatchView(int methodNum, Object... args) {
    int code = methodNum % (0x5404debf ^ DispatchKey.value());
    switch(code) {
      case 1: return handleClick((View)args[0]);
      // The reduced code is passed on to the superclass, not the original number.
      default: return super.dispatch(code, args);
    }
  }

  @Override
  public Object dispatch(int methodNum, Object... args) {
    return dispatchView(methodNum, args);
  }
  
  private Object handleClick(View v) {
    // decode the trace labels
    short key = (short)(DispatchKey.value() ^ 0xffff8e7b);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while(reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + key + count));
      count++;
    }
    // The same name and tag are used for both log calls, so the entries before and after the
    // fragment call pair up.
    String traceName = new String(codes, 0, count);
    String traceTag = PairDecoder.decode("", (short)(OffsetKey.value() ^ 0xffffc8e3), (short)(OffsetKey.value() ^ 0xffff8636));
    AppLog.trace(traceName, traceTag);
    ImportConfirmFragment.dispatchStatic(108588,  target);
    AppLog.fine(traceName, traceTag);
    return null;
  }
  
}
