/*
 * A Runnable that, when run, binds the host fragment's activity to MonitorService, using a
 * ServiceConnection taken from the fragment. It logs a trace before the bind and a fine message
 * after it. The event number is reduced by a modulus from SeedGenerator.seedInt(), and only the
 * remainder 4568 performs the bind.
 */
package app.backup;

import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceBinder implements Runnable{
    public final DirectSourceCompleteFragment host;

    public ServiceBinder(DirectSourceCompleteFragment host) {
        this.host = host;
    }

    private Object bindBackupService(int eventType, Object... args) {
        switch (eventType % (SeedGenerator.seedInt() ^ 0x5404debf)) {
            case 4568:
                String str = ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x43be));
                short u = (short)(MersenneTwister.nextSeedInt() ^ 0x0ab3);
                short s = (short)(MersenneTwister.nextSeedInt() ^ 0x711c);
                // decode the log message code point by code point
                int[] codes = new int["".length()];
                CodeReader reader = new CodeReader("");
                int n = 0;
                while (reader.hasMore()) {
                    int a2 = reader.nextCode();
                    CodeTable nextPoint = CodeTable.findByX(a2);
                    codes[n] = nextPoint.mapX(u + n + nextPoint.mapY(a2) + s);
                    n++;
                }
                String a = new String(codes, 0, n);
                AppLog.trace(str,a);
                Intent i = new Intent(this.host.getActivity(), MonitorService.class);
                // Flag value 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                // running. The fragment must be attached when this runs, because getActivity() is
                // called twice.
                this.host.getActivity().bindService(i, (ServiceConnection) DirectSourceCompleteFragment.accessField(249240,this.host), 1);
                AppLog.fine(str,a);
                return null;
            default:
                break;
        }
        return null;
    }

    public Object invoke(int eventType, Object... args) {
        return bindBackupService(eventType,args);
    }

    @Override
    public void run() {
        // run passes a fixed event number to the same handler.
        bindBackupService(367574);
    }
}
