/*
 * Handles a press on a dialog button shown by PermissionGuidanceActivity by starting an activity
 * whose Intent data URI names this app's package, then closing out the activity's pending dialog.
 * onClick and dispatch both lead into the private handleAction, which selects its branch from a
 * reduced action number. That branch logs at trace level on entry, builds the Intent's action
 * string and URI scheme with per-character key loops, and starts the activity for a result. It
 * then sends action 108361 to the activity's allFilesAccessRequestDialog and clears that field, so
 * the field must already be set when the click arrives.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class AppSettingsClickListener
  implements DialogInterface.OnClickListener
{
  /**
   * Owning activity: supplies the package name, starts the Intent and holds the dialog field that
   * is cleared after launch.
   */
  public final PermissionGuidanceActivity activity;
  
  public AppSettingsClickListener(PermissionGuidanceActivity paramPermissionGuidanceActivity)
  {
    this.activity = paramPermissionGuidanceActivity;
  }
  
  private Object handleAction(int paramInt, Object... paramVarArgs)
  {
    // The action number is reduced modulo a seed-derived divisor, and only a remainder of 3698
    // does any work; every other remainder returns null.
    switch (paramInt % (0x5404debf ^ SeedGenerator.seedInt()))
    {
    case 3698: 
    {
      DialogInterface dialog = (DialogInterface)paramVarArgs[0];
      ((Integer)paramVarArgs[1]).intValue();
      short tagKey = (short)(RandomSeeds.randomInt() ^ 0x652);
      short tagStep = (short)(RandomSeeds.randomInt() ^ 0x179b);
      int[] tagCodes = new int["".length()];
      CodePointIterator tagIterator = new CodePointIterator("");
      int tagLength = 0;
      while (tagIterator.hasMore())
      {
        int codePoint = tagIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        int value = decoder.mapIn(codePoint);
        short[] table = ShortTable.keyTable;
        // Java binds + tighter than ^, so each char is shifted down by keyTable[index % length] ^
        // (index * tagStep + tagKey), with the table entry cycling by position.
        tagCodes[tagLength] = decoder.mapOut(value - (table[tagLength % table.length] ^ tagLength * tagStep + tagKey));
        tagLength++;
      }
      String tag = new String(tagCodes, 0, tagLength);
      short messageKey = (short)(RandomSeeds.randomInt() ^ 0x5971);
      int[] messageCodes = new int["".length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageLength = 0;
      while (messageIterator.hasMore())
      {
        int codePoint = messageIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        // Each char is shifted down by twice the key plus its index.
        messageCodes[messageLength] = decoder.mapOut(decoder.mapIn(codePoint) - (messageKey + messageKey + messageLength));
        messageLength++;
      }
      String message = new String(messageCodes, 0, messageLength);
      AppLog.trace(tag, message);
      Intent localIntent = new Intent();
      short actionKey = (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8d26);
      int[] actionCodes = new int["".length()];
      CodePointIterator actionIterator = new CodePointIterator("");
      int actionLength = 0;
      while (actionIterator.hasMore())
      {
        int codePoint = actionIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        // Here the shift goes upward by (key ^ index), unlike the tag and message loops, which
        // subtract.
        actionCodes[actionLength] = decoder.mapOut((actionKey ^ actionLength) + decoder.mapIn(codePoint));
        actionLength++;
      }
      localIntent.setAction(new String(actionCodes, 0, actionLength));
      String packageName = this.activity.getPackageName();
      short schemeKey = (short)(PcgRandom.getSeedInt() ^ 0xffffa98a);
      short schemeOffset = (short)(PcgRandom.getSeedInt() ^ 0xffffe540);
      int[] schemeCodes = new int["".length()];
      CodePointIterator schemeIterator = new CodePointIterator("");
      int schemeLength = 0;
      while (schemeIterator.hasMore())
      {
        int codePoint = schemeIterator.nextChar();
        CharDecoder decoder = CharDecoder.forCode(codePoint);
        // The scheme shift is key + index + offset, added to each char.
        schemeCodes[schemeLength] = decoder.mapOut(schemeKey + schemeLength + decoder.mapIn(codePoint) + schemeOffset);
        schemeLength++;
      }
      // Uri.fromParts joins the scheme and package name as scheme:package, with a null fragment.
      localIntent.setData(Uri.fromParts(new String(schemeCodes, 0, schemeLength), packageName, null));
      ComponentActivity componentActivity = this.activity;
      try
      {
        // Any exception from the hook is swallowed, so the activity still starts if the hook
        // fails.
        ActivityStartHook.beforeStart();
      }
      catch (Exception e) {}
      // Request code 11110 is what the activity's onActivityResult receives for this launch.
      componentActivity.startActivityForResult(localIntent, 11110);
      // The dialog is read before the field is cleared, so it must be non-null here.
      this.activity.allFilesAccessRequestDialog.dispatch(108361);
      this.activity.allFilesAccessRequestDialog = null;
      // The trace log on entry and this fine log after the launch use the same tag and message.
      AppLog.fine(tag, message);
      return null;
    }
    default: 
      return null;
    }
  }
  
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return handleAction(paramInt, paramVarArgs);
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The arguments are packed in the order handleAction reads them: [0] the dialog, [1] the boxed
    // button index.
    handleAction(133730, paramDialogInterface, paramInt);
  }
}
