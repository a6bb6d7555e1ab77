package app.backup;

public interface FunctionDelegateProvider {
    Builder<?> getFunctionDelegate();
}
