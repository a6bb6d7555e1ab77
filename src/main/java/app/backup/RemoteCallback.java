/*
 * A callback interface for a binder peer. Each method carries one kind of update, such as text,
 * progress, items, events, extras or a PlaybackStateCompat snapshot. Each of them declares
 * RemoteException, which is thrown when a cross-process call fails.
 */
package app.backup;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteCallback extends IInterface {
    void onMessage(CharSequence text) throws RemoteException;

    void onResult(EventInfo info) throws RemoteException;

    void onEnabledChanged(boolean enabled) throws RemoteException;

    void onVisibilityChanged(boolean visible) throws RemoteException;

    void onProgress(int progress) throws RemoteException;

    void onRequest(Dimensions dimensions) throws RemoteException;

    void onItems(List<SessionItem> items) throws RemoteException;

    void onEvent(String event, Bundle extras) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onUpdate(PlaybackStateCompat snapshot) throws RemoteException;

    void onCode(int code) throws RemoteException;

    void onExtras(Bundle extras) throws RemoteException;
}
