package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class DialogClickListener10
    implements android.content.DialogInterface.OnClickListener
{

  public final DirectDataTransferPrepareActivity activity;
  public DialogClickListener10(DirectDataTransferPrepareActivity activity)
  {
    this.activity = activity;
  }
  private Object dispatchDialogClick(int event, Object... args)
  {
    Object obj = null;
    switch(event % (0x5404debf ^ SeedGenerator.seedInt()))
    {
      default:
        break;

      case 3698: {
        DialogInterface dialog = (DialogInterface)args[0];
        int which = ((Integer)args[1]).intValue();
        String TAG = MixedDecoder.decode("", (short)(SplitMixRandom.nextInt() ^ 0x776e));
        short key = (short)(SplitMixRandom.nextInt() ^ 0x247b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int len = 0;
        while (reader.hasMore()) {
          int cp = reader.nextCodePoint();
          GlyphCodec codec = GlyphCodec.of(cp);
          int value = codec.decode(cp);
          short[] table = ShortTable.keyTable;
          codes[len] = codec.encode((table[len % table.length] ^ key + key + len) + value);
          len++;
        }
        String message = new String(codes, 0, len);
        AppLog.trace(TAG, message);
        dialog.dismiss();
        AlertDialogHelper helper = (AlertDialogHelper)DirectDataTransferPrepareActivity.dispatchCall(108621, activity, null);
        AppLog.fine(TAG, message);
        break;
      }
    }
    return obj;
  }

  public Object dispatch(int event, Object... args)
  {
    return dispatchDialogClick(event, args);
  }

  @Override
  public void onClick(DialogInterface dialoginterface, int i)
  {
    dispatchDialogClick(187910, dialoginterface, Integer.valueOf(i));
  }
}
