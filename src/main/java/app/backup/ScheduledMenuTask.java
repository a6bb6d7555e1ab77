/*
 * Timer task that refreshes a MenuSelectActivity from a WifiController: run enters refreshMenu,
 * which logs a trace entry, passes the controller's own dispatch(48787) result back into a static
 * controller call, reads a state value and, when that state is 30 or a second controller check
 * holds, triggers a controller action and sets the activity's data-transfer visibility. The
 * activity is the Context returned by the controller, and a fine log entry closes the work.
 */
package app.backup;

import android.content.Context;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

import java.util.TimerTask;

public class ScheduledMenuTask extends TimerTask {
    public final WifiController menu;

    public ScheduledMenuTask(WifiController menu) {
        super();
        this.menu = menu;
    }

    private Object refreshMenu(int method, Object... args) {
        switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {

            case 4568:
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x6a83);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Here the seed is added three times along with the position, so each code
                    // point moves up by three times tagSeed plus its index.
                    tagChars[tagLength] = shifter.encode(tagSeed + tagSeed + tagSeed + tagLength + shifter.decode(codePoint));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short msgSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffe1c3);
                short msgOffset = (short) (PcgRandom.getSeedInt() ^ 0xffffa565);
                int[] msgChars = new int["".length()];
                CodePointReader msgReader = new CodePointReader("");
                int msgLength = 0;
                while (msgReader.hasNext()) {
                    int codePoint = msgReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    msgChars[msgLength] = shifter.encode(shifter.decode(codePoint) - (msgSeed + msgLength) + msgOffset);
                    msgLength++;
                }
                String msg = new String(msgChars, 0, msgLength);
                AppLog.trace(tag, msg);

                WifiController menu = this.menu;
                boolean isActive = (boolean) WifiController.dispatchStatic(455172, menu,
                        (boolean) menu.dispatch(48787));

                int state = (int) WifiController.dispatchStatic(189692, this.menu);
                state = (int) WifiController.dispatchStatic(222199, this.menu);
                // The check with code 406409 is made again below after code 168021 runs, so the
                // visibility uses the value at that later point, not the one tested here.
                if (state == 30 || (boolean) WifiController.dispatchStatic(406409, this.menu)) {

                    WifiController.dispatchStatic(168021, this.menu);

                    // The Context is cast to MenuSelectActivity, so any other Context type throws
                    // ClassCastException. When started by a Timer, this runs on the Timer's own
                    // thread.
                    Context context = (Context) WifiController.dispatchStatic(444340, this.menu);

                    ((MenuSelectActivity) context).setDataTransferVisible((boolean) WifiController.dispatchStatic(406409, this.menu));
                }

                AppLog.fine(tag, msg);
                break;

            default:
                break;
        }
        return null;
    }

    public Object dispatch(int method, Object... args) {
        return refreshMenu(method, args);
    }

    @Override
    public void run() {
        refreshMenu(524696);
    }
}
