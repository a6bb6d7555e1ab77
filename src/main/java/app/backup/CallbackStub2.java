package app.backup;

import android.os.Bundle;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.List;

public class CallbackStub2 extends MediaSessionStub2 {
  public final WeakReference<ServiceCallback> listenerRef;

  public CallbackStub2(ServiceCallback sr) {
    listenerRef = new WeakReference<>(sr);
  }
  @Override
  public void onMessage(CharSequence m) throws RemoteException {
    ServiceCallback sv = listenerRef.get();
    if (sv != null){
      sv.sendMessage
        (6, m, null);
    }
  }

  @Override
  public void onResult(EventInfo pi) throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (3, pi, null);
    }
  }

  @Override
  public void onRequest(Dimensions mmd) throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null) {
      FrameMetrics md =
        mmd != null ? new FrameMetrics(mmd.left, mmd.top, mmd.right, mmd.bottom,mmd.margin) : null;
      sr.sendMessage
        (4, md, null);
    }
  }

  @Override
  public void onItems(List<SessionItem> queue) throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (5, queue, null);
    }
  }

  @Override
  public void onExtras(Bundle ex) throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (7, ex, null);
    }
  }

  @Override
  public void onEvent(String event, Bundle ex) throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (1, event, ex);
    }
  }

  @Override
  public void onEnabledChanged(boolean enabled) throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (11, enabled, null);
    }
  }

  @Override
  public void onVisibilityChanged(boolean visible) throws RemoteException {

  }

  @Override
  public void onStart() throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (13, null, null);
    }
  }

  @Override
  public void onStop() throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (8, null, null);
    }
  }

  @Override
  public void onCode(int code) throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (12, code, null);
    }
  }
  @Override
  public void onUpdate(PlaybackStateCompat st) throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (2, st, null);
    }
  }
  @Override
  public void onProgress(int progress)
      throws RemoteException {
    ServiceCallback sr = listenerRef.get();
    if (sr != null){
      sr.sendMessage
        (9, progress, null);
    }
  }
}
