// Stand-in for Firebase Performance Monitoring's network wrapper (com.google.firebase:firebase-perf, which the
// registry does not serve; it times calls and reports them to a server that can't be had here). It runs the call
// as it is and measures nothing.
package com.google.firebase.perf.network;

import java.io.IOException;

import app.backup.HttpResponse;
import app.backup.RawCall;
import app.backup.RawCallListener;

public class FirebasePerfOkHttpClient {

    public static HttpResponse execute(RawCall call) throws IOException {
        return call.execute();
    }

    public static void enqueue(RawCall call, RawCallListener callback) {
        call.enqueue(callback);
    }
}
