/*
 * Keeps a RemoteServiceBinder host in step with the lifetime of a bound Android service. Both
 * ServiceConnection callbacks forward to handleEvent with a fixed id, and handleEvent picks a
 * branch from the remainder of that id. On connect, the IBinder is wrapped through
 * StubBinder.asInterface and handed to the host, and then the host's AtomicBoolean is set to true.
 * On disconnect, any BackupProgressListener is told, two host slots are given null, and the flag
 * is set back to false. Each branch sits between an AppLog.trace call and an AppLog.fine call.
 */
package app.backup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public class BoundServiceConnection implements ServiceConnection {
  /**
   * The host is shared with the whole callback path, and every state change reaches it through
   * RemoteServiceBinder.dispatchStatic.
   */
  public final RemoteServiceBinder host;

  public BoundServiceConnection(RemoteServiceBinder host) {
      this.host = host;
  }

  /**
   * The branch is chosen by id modulo a value built from 0x5404debf XOR SeedGenerator.seedInt(). A
   * remainder that matches neither case falls through to default and does nothing, and the method
   * returns null on every path.
   */
  private Object handleEvent(int id, Object... args) {
    switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
    case 3974: { //onServiceConnected
        final ComponentName name = (ComponentName) args[0];
        final IBinder service = (IBinder) args[1];
        // The two keys shift each code point of the class label. Each character is turned into an
        // index by its CharTransform, moved by enter_sc plus its position plus enter_tc, and
        // mapped back.
        short enter_sc = (short) (SplitMixRandom.nextInt() ^ 21279);
        short enter_tc = (short) (SplitMixRandom.nextInt() ^ 26776);
        int[] klassCodes = new int["".length()];
        CodePointReader klassReader = new CodePointReader("");
        int klassLen = 0;
        while (klassReader.hasNext()) {
            int c = klassReader.next();
            CharTransform transform = CharTransform.forChar(c);
            klassCodes[klassLen] = transform.fromIndex(enter_sc + klassLen + transform.toIndex(c) + enter_tc);
            klassLen++;
        }
        // klassLen counts the characters actually written, so only that part of the array becomes
        // the label.
        String enter_klass = new String(klassCodes, 0, klassLen);
        short enter_mc = (short) (StateRegister.loadCachedHash() ^ 30649);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLen = 0;
        while (methodReader.hasNext()) {
            int c = methodReader.next();
            CharTransform transform = CharTransform.forChar(c);
            methodCodes[methodLen] = transform.fromIndex(transform.toIndex(c) - (enter_mc ^ methodLen));
            methodLen++;
        }
        String enter_method = new String(methodCodes, 0, methodLen);
        AppLog.trace(enter_klass, enter_method);

        // The interface is passed to the host before the flag is raised. Only after that hand-off
        // does the flag read true.
        RemoteServiceBinder.dispatchStatic(476790, host, StubBinder.asInterface(81272, service));
        ( (AtomicBoolean) RemoteServiceBinder.dispatchStatic(379267, host) ).set(true);
        AppLog.fine(enter_klass, enter_method);
    }
        break;
    case 3975: { //onServiceDisconnected
        final ComponentName name = (ComponentName) args[0];
        short enter_sc_1 = (short) (SplitMixRandom.nextInt() ^ 30361);
        int[] klassCodes = new int["".length()];
        CodePointReader klassReader = new CodePointReader("");
        int klassLen = 0;
        while (klassReader.hasNext()) {
            int c = klassReader.next();
            CharTransform transform = CharTransform.forChar(c);
            int index = transform.toIndex(c);
            short[] table = KeyTable.key;
            // Java gives + higher precedence than ^, so the table entry is XORed with (enter_sc_1
            // + klassLen). The table index wraps with %, so with a table of length 4, position 5
            // reuses entry 1.
            klassCodes[klassLen] = transform.fromIndex(index - (table[klassLen % table.length] ^ enter_sc_1 + klassLen));
            klassLen++;
        }
        String enter_klass_3 = new String(klassCodes, 0, klassLen);
        short enter_tc_2 = (short) (KeyStream.getCachedInt() ^ 44151);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLen = 0;
        while (methodReader.hasNext()) {
            int c = methodReader.next();
            CharTransform transform = CharTransform.forChar(c);
            int index = transform.toIndex(c);
            short[] table = KeyTable.key;
            methodCodes[methodLen] = transform.fromIndex((table[methodLen % table.length] ^ enter_tc_2 + enter_tc_2 + methodLen) + index);
            methodLen++;
        }
        String enter_method_4 = new String(methodCodes, 0, methodLen);
        AppLog.trace(enter_klass_3, enter_method_4);

        // The listener is optional: it is told of the disconnect, with the component name, only
        // when the host returns one.
        BackupProgressListener listener =
                (BackupProgressListener) RemoteServiceBinder.dispatchStatic(216725, host);
        if (listener != null) {
          listener.onServiceDisconnected(name);
        }

        // Both host slots get null before the flag is cleared, so a false flag always follows the
        // reset.
        RemoteServiceBinder.dispatchStatic(32511, host, null);
        RemoteServiceBinder.dispatchStatic(476790, host, null);
        ( (AtomicBoolean) RemoteServiceBinder.dispatchStatic(379267, host) ).set(false);
        AppLog.fine(enter_klass_3, enter_method_4);
    }
        break;

    default:
        break;
    }
    return null;
  }

  @Override
  public void onServiceConnected(final ComponentName name, final IBinder service) {
      handleEvent(350726, name, service);
  }

  @Override
  public void onServiceDisconnected(final ComponentName name) {
      handleEvent(41901, name);
  }

  /**
   * This exposes the same branch table to callers that hold only an id.
   */
  public Object dispatch(int id, Object... args) {
      return handleEvent(id, args);
  }
  
}
