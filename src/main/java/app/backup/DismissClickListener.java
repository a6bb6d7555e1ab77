/*
 * Click listener that closes a P2pErrorDialog. onClick forwards the view to dispatch. dispatch
 * builds two log strings from keyed character transforms and traces them. It then dismisses the
 * dialog, stops the dialog's listener and logs the same strings again at fine level.
 */
package app.backup;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
	
	public final P2pErrorDialog dialog;

	public DismissClickListener(P2pErrorDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dispatch(166240, v);

	}
	/**
	 * The command is reduced modulo a seed-derived value. Only a remainder of 3700 performs the
	 * dismissal; every other remainder returns null and does nothing.
	 */
	public Object dispatch(int command, Object... args) {
        int derivedId_ = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch(derivedId_) {
         	    case 3700: {
            View v = (View)args[0];
            short key1 = (short) (KeyStream.getCachedInt() ^ 0x4ed3);
            short key2 = (short) (KeyStream.getCachedInt() ^ 0x11d2);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forCode(ch);
                codes[index] = codec.fromValue(key1 + index + codec.toValue(ch) + key2);
                index++;
            }
            // Each character is shifted by key1 + key2 plus its position. The second loop below
            // instead subtracts key3 XOR the position.
            String before = new String(codes, 0, index);
            short key3 = (short) (StateRegister.loadCachedHash() ^ 0xffffce27);
            int[] clearCodes = new int["".length()];
            CharReader clearReader = new CharReader("");
            int clearIndex = 0;
            while (clearReader.hasNext()) {
                int ch = clearReader.next();
                CharCodec codec = CharCodec.forCode(ch);
                clearCodes[clearIndex] = codec.fromValue(codec.toValue(ch) - (key3 ^ clearIndex));
                clearIndex++;
            }
            String clear = new String(clearCodes, 0, clearIndex);
            AppLog.trace(before, clear);

            // The dialog is dismissed before its listener is stopped. The clicked view taken from
            // args is not used after the cast.
            dialog.dismiss();

        	dialog.listener.stop();  
        		
            AppLog.fine(before, clear);
            return null;
	   	    }     
			default: {
       	 		return null;
         }
    	}
    }
}
