package app.backup;

import java.io.IOException;

public class CallbackAdapter implements RawCallListener {

    public final OkHttpCall call;
    public final ResultCallback4 callback;

    public CallbackAdapter(OkHttpCall call, ResultCallback4 callback) {
        this.call = call;
        this.callback = callback;
    }

    private void notifyFailure(Throwable t) {
        try {
            callback.onFailure(call, t);
        } catch (Throwable inner) {
            ParameterErrors.checkFatal(inner);
            inner.printStackTrace();
        }
    }

    @Override
    public void onFailure(RawCall rawCall, IOException e) {
        notifyFailure(e);
    }

    @Override
    public void onResponse(RawCall rawCall, HttpResponse rawResponse) {
        ApiResult response;

        try {
            response = call.parseResponse(rawResponse);
        } catch (Throwable e) {
            ParameterErrors.checkFatal(e);
            notifyFailure(e);
            return;
        }

        try {
            callback.onResponse(call, response);
        } catch (Throwable t) {
            ParameterErrors.checkFatal(t);
            t.printStackTrace();
        }
    }
}
