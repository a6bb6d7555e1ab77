/*
 * A reflective lookup runs in this thread; the token is combined with the thread id before and
 * after it. The finally step derives the id passed to JobRegistry.removeById.
 */
package app.backup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Thread that calls a static no-argument method looked up by class and method name.
 */
public class ReflectiveRunner extends Thread {
  public int token;
  public String className;
  public String methodName;
  public long threadId;

  public ReflectiveRunner(final int token, final String className, final String methodName) {
    this.token = token;
    this.className = className;
    this.methodName = methodName;
  }

  private void invokeTarget() {
    try {
      // Read inside run, so it is the id of whichever thread executes run.
      this.threadId = Thread.currentThread().getId();
      this.token = PasswordHasher.xorInts(this.token, this.threadId);
      final Class<?> __clazz = Class.forName(this.className);
      // getMethod finds only public methods, and with no parameter types only the no-argument
      // overload.
      final Method __m = __clazz.getMethod(this.methodName);
      this.className = "";
      this.methodName = "";
      this.token = CryptoUtil2.reflectInvoke(this.token, this.threadId);
      // A null receiver suits static methods; an instance method fails here and the generic catch
      // swallows that.
      __m.invoke((Object) null);
    }
    catch (final InvocationTargetException __ex) { BitStringUtils.sneakyThrow(__ex.getTargetException()); }
    catch (final Exception __ex) { }
    finally {
      // If the lookup fails, the reflectInvoke step is skipped, so this token differs from the
      // success path.
      this.token = CryptoUtil.invokeReflective(this.token, this.threadId);
      JobRegistry.removeById(this.token);
    }
  }

  @Override
  public void run() {
    this.invokeTarget();
  }
}
