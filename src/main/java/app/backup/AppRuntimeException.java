package app.backup;

/**
 * 应用程序内部运行时异常
 */
public class AppRuntimeException extends RuntimeException {
}
