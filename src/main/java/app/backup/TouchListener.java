/*
 * Touch listener that turns a short, almost stationary touch on a decryption dialog fragment into
 * a click. On down it saves the time, the start coordinates and an armed flag in the fragment, all
 * through the fragment's static dispatcher. A move disarms the click when a distance the fragment
 * computes from the start and current points goes above 15. On up, if under one second has passed
 * and the click is still armed, it asks the fragment to run its click action. Every event returns
 * true.
 */
package app.backup;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {
    public final DecryptionDialogFragment owner;

    public TouchListener(DecryptionDialogFragment owner) {
        this.owner = owner;
    }

    private Object handleTouch(int opcode, Object... args) {
        // The case is picked by the opcode's remainder modulo a value mixed from
        // SeedGenerator.seedInt(). Codes without a case return null, which onTouch would unbox.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4030: {
                View v = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // remember when and where the touch started and arm the click
                        DecryptionDialogFragment.dispatchStatic(233201, owner, System.currentTimeMillis());
                        DecryptionDialogFragment.dispatchStatic(374072, owner, event.getX());
                        DecryptionDialogFragment.dispatchStatic(189867, owner, event.getY());
                        DecryptionDialogFragment.dispatchStatic(449933, owner, true);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Distance is only checked while the click is still armed. Once a move has
                        // disarmed it, the gesture cannot become a click again.
                        if ((boolean) DecryptionDialogFragment.dispatchStatic(43582, owner)) {
                            float startX = (float) DecryptionDialogFragment.dispatchStatic(471594, owner);
                            float startY = (float) DecryptionDialogFragment.dispatchStatic(124850, owner);
                            float diffX = (float) DecryptionDialogFragment.dispatchStatic(54420, owner, startX, startY, event.getX(), event.getY());
                            // getX and getY are in pixels relative to the view, so the threshold
                            // of 15 is in pixels too.
                            if (diffX > 15) {
                                // moved too far to count as a click
                                DecryptionDialogFragment.dispatchStatic(449933, owner, false);
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Elapsed time since the stored ACTION_DOWN time. For example, down at t
                        // and up at t+800 ms counts as a click; up at t+1200 ms does not.
                        long diffTime = System.currentTimeMillis() - (long) DecryptionDialogFragment.dispatchStatic(32734, owner);
                        if (diffTime < 1_000) {
                            if ((boolean) DecryptionDialogFragment.dispatchStatic(43582, owner)) {
                                DecryptionDialogFragment.dispatchStatic(520369, owner);
                            }
                        }
                        break;
                    }
                }
                // Returning true for every action, ACTION_DOWN included, keeps this listener
                // receiving the rest of the gesture's MOVE and UP events.
                return true;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleTouch(opcode, args);
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // The cast unboxes the Boolean returned by the matching case.
        return (boolean) handleTouch(480814, v, event);
    }
}
