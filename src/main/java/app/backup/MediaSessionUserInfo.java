/*
 * Wraps a framework MediaSession through FrameworkSessionImpl and reports the controller currently
 * sending commands as an androidx RemoteUserInfo.
 */
package app.backup;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.media.MediaSessionManager;

public class MediaSessionUserInfo extends FrameworkSessionImpl {

		public MediaSessionUserInfo(Context context, String tag, Bundle session) {
			super(context, tag, session);
		}

		public MediaSessionUserInfo(Object session) {
			super(session);
		}
		
		@Override
		public void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo userInfo) {
			    }
		
		@Override
	    public final MediaSessionManager.RemoteUserInfo getRemoteUserInfo() {
	        // super.sessionObject must hold an android.media.session.MediaSession, or the cast
	        // throws ClassCastException. Each call wraps getCurrentControllerInfo() in a new
	        // RemoteUserInfo.
	        MediaSession mSessionFwk = (MediaSession)super.sessionObject;
			return new MediaSessionManager.RemoteUserInfo(mSessionFwk
	                    .getCurrentControllerInfo());
	    }
	
	}
