/*
 * A question screen in a fragment. The user first picks one of two squares, then one of two red
 * buttons in an overlay, and the fragment then replaces itself with a QR-code or camera fragment.
 * Every lifecycle callback and click is forwarded, with its arguments packed, to handleCommand.
 * handleCommand reduces the code modulo a runtime value, switches on the remainder, and hands any
 * unmatched remainder to the superclass dispatch. Before the right square leads on, the flow
 * checks connectivity and then two permissions through ContextHelper, and it resumes in
 * onActivityResult after the explanation or guidance activity returns. The cases share the view
 * bindings, the two choice fields, serviceIntent and confirmDialog, and accessState exposes some
 * of these to other classes.
 */
package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import backup.ContextHelper;
import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;
import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;
import com.ixvano.android.sdcardbackup.view.RequestSAFExplanationActivity;

/**
 * Question screen of the direct data transfer: choosing the current or the new phone.
 */
public class Notifier extends DirectDataFragment
  implements View.OnClickListener {

  /**
   * Four static tags, each final and assigned exactly once in the static initializer when the
   * class loads, from source text combined with runtime seed values.
   */
  public static final String pageTag;
  public static final String resultTag;
  public static final String titleTag;
  public static final String sourceTag;
  public TextView contentText;
  /**
   * Bound by the view-setup case on every onCreateView. leftSquare and rightSquare are the
   * first-question choices, and the two phone layouts are the second-question overlays shown over
   * grayBackgroundLayout.
   */
  public RelativeLayout currentPhoneLayout, grayBackgroundLayout, newPhoneLayout, rightSquare, leftSquare;
  /**
   * Set to PRIMARY or SECONDARY by the current-phone red buttons and to PRIMARY after the
   * permission path succeeds. The back case clears it to null, and onCreateView reads it to
   * restore the overlay.
   */
  public ActionLookup currentChoice;
  public ImageView rightArrow;
  /**
   * Stopped and cleared to null by the stop case. Other classes read and write it through
   * accessState codes 11 and 12.
   */
  public Intent serviceIntent;
  /**
   * Null until the first onCreateView; onCreateView tests that null to tell first creation apart
   * from a return via the back stack.
   */
  public View rootView;
  /**
   * Set to PRIMARY by the right square and the first new-phone button, SECONDARY by the second.
   * onCreateView reads it when not in exchange mode.
   */
  public ActionLookup newChoice;
  public ImageView newPhoneIcon, currentPhoneIcon;
  /**
   * Non-null only between building the confirmation dialog and the configuration-change case,
   * which dismisses it and resets this to null.
   */
  public AlertDialogHelper confirmDialog = null;

  static {
    int pageSeed = SeedGenerator2.nextRandomInt();
    // The form ~a & b | ~b & a equals a ^ b, so pageMask is pageSeed XOR the constant.
    int pageMask = ~-1506243060 & pageSeed | ~pageSeed & 0xa6388e0c;
    int pageSeed2 = SplitMixRandom.nextInt();
    // The same XOR form combines the second seed with pageMask, and the cast keeps only the low 16
    // bits as the key.
    pageTag = StringDecoder.decodeWith("", (short) (~pageMask & pageSeed2 | ~pageSeed2 & pageMask));

    int resultSeed = RandomSeeds.randomInt();
    int resultBase = ~1356084090 & 0xaa359e8 | ~178477544 & 0x50d4337a;
    int resultMask = ~resultBase & resultSeed | ~resultSeed & resultBase;
    int resultSeed2 = MersenneTwister.nextSeedInt();
    // (a | b) & (~a | ~b) is another form of a ^ b; the result is truncated to a short key.
    short resultKey = (short) ((resultSeed2 | resultMask) & (~resultSeed2 | ~resultMask));
    // Sized to the source length because each source character yields exactly one code point;
    // resultLength counts how many are filled.
    int[] resultCodes = new int["".length()];
    CharCursor resultCursor = new CharCursor("");
    int resultLength = 0;
    while (resultCursor.hasNext()) {
      int ch = resultCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toCode(ch);
      // offset = key + key + key + index, added bit by bit
      int offset = resultKey;
      int firstAddend = resultKey;
      while (firstAddend != 0) {
        int sum = offset ^ firstAddend;
        // Adds without the + operator: XOR gives the sum without carries, and AND shifted left
        // gives the carries, repeated until no carry remains. For 3 + 1: sum 2 with carry 2, then
        // sum 0 with carry 4, then sum 4 with carry 0, giving 4.
        firstAddend = (offset & firstAddend) << 1;
        offset = sum;
      }
      int secondAddend = resultKey;
      while (secondAddend != 0) {
        int sum = offset ^ secondAddend;
        secondAddend = (offset & secondAddend) << 1;
        offset = sum;
      }
      int indexAddend = resultLength;
      while (indexAddend != 0) {
        int sum = offset ^ indexAddend;
        indexAddend = (offset & indexAddend) << 1;
        offset = sum;
      }
      // Each character's code is shifted back by an offset that grows with its index, so equal
      // source characters at different positions give different results.
      resultCodes[resultLength] = codec.fromCode(value - offset);
      // Increments resultLength by one with the same carry loop; resultLength is both the write
      // index and the final count.
      int increment = 1;
      while (increment != 0) {
        int sum = resultLength ^ increment;
        increment = (resultLength & increment) << 1;
        resultLength = sum;
      }
    }
    // Only the first resultLength entries are used, which here is every entry, since one is
    // written per character.
    resultTag = new String(resultCodes, 0, resultLength);

    int titleBase1 = (0x7dd03a46 | 0x360b065f) & (~2110798406 | ~906692191);
    // Both masks are built as constant XOR constant in the (a | b) & (~a | ~b) form and then XORed
    // with independent seeds below.
    int titleMask1 = (titleBase1 | 0xb4248c34) & (~titleBase1 | ~-1272673228);
    int titleBase2 = ~346518290 & 0x35d4403a | ~903102522 & 0x14a77312;
    int titleMask2 = (titleBase2 | 0xde8c8155) & (~titleBase2 | ~-561217195);
    int titleSeed1 = SeedGenerator.seedInt();
    int titleSeed2 = SeedGenerator.seedInt();
    titleTag = CryptoUtil2.decodeWithKeys("",
      (short) ((titleSeed1 | titleMask1) & (~titleSeed1 | ~titleMask1)), (short) (~titleMask2 & titleSeed2 | ~titleSeed2 & titleMask2));

    int sourceBase = 0x5f594dec ^ 0x5d135c54;
    int sourceMask = SeedGenerator2.nextRandomInt() ^ 0xa638a434;
    // Precedence matters: & binds tighter than ^, so the cached hash is XORed with the combined
    // constant expression as a whole.
    sourceTag = BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ (sourceBase | 0x24a71cb) & (~sourceBase | ~38433227)),
      (short) (StateRegister.loadCachedHash() ^ sourceMask));
  }

  /**
   * Central handler for every callback. The remainder of action divided by a seed-derived value
   * selects the case, so callers pass large codes rather than case labels, and a remainder with no
   * case falls through to super.dispatch.
   */
  private Object handleCommand(int action, Object... args) {
    int command = action % (0x5404debf ^ SeedGenerator.seedInt());
    switch (command) {
      // Back handling. It clears the pressed state of both squares, then either leaves the screen
      // or returns from the second question to the first, and finally re-enables both squares.
      case 8: {
        String tag = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffd58b));
        short keyBase = (short) (PcgRandom.getSeedInt() ^ 0xffffe012);
        short keyStep = (short) (PcgRandom.getSeedInt() ^ 0xffffc00a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.of(ch);
          // Each code is shifted by keyBase + keyStep + index, so the shift grows by one per
          // character.
          codes[length] = codec.fromCode(keyBase + length + codec.toCode(ch) + keyStep);
          length++;
        }
        String message = new String(codes, 0, length);
        AppLog.trace(tag, message);

        // Looked up by id instead of via the leftSquare and rightSquare fields; these ids are the
        // same ones case 190 binds those fields to.
        View rightView = rootView.findViewById(R.id.question1_right_square);
        View leftView = rootView.findViewById(R.id.question1_left_square);
        if (rightView.isPressed()) {
          rightView.setPressed(false);
        }
        if (leftView.isPressed()) {
          leftView.setPressed(false);
        }
        // Skips the pressed-to-normal drawable animation so both squares show unpressed at once
        // when the screen changes.
        rightView.jumpDrawablesToCurrentState();
        leftView.jumpDrawablesToCurrentState();

        // Neither overlay visible means the first question is on screen, so back leaves the flow
        // altogether.
        if (currentPhoneLayout.getVisibility() != View.VISIBLE && newPhoneLayout.getVisibility() != View.VISIBLE) {
          FragmentManager parentFragmentManager = getParentFragmentManager();
          try {
            JobRegistry.cleanupStale();
          } catch (Exception ignore) {
          }
          // Pops this fragment's entry from the parent back stack and then finishes the hosting
          // activity.
          parentFragmentManager.popBackStack();
          getActivity().finish();
        } else {
          // Back to the first question
          ((DirectDataActivityBase) getActivity()).applyTitleResource(R.string.title_question1, true);
          currentPhoneLayout.setVisibility(View.INVISIBLE);
          newPhoneLayout.setVisibility(View.INVISIBLE);
          grayBackgroundLayout.setVisibility(View.INVISIBLE);
          rightArrow.setVisibility(View.VISIBLE);
          contentText.setText(getResources().getString(R.string.question1_content1));
          // Restores full opacity, undoing the 0.2 dimming that showing the second question
          // applies to an icon and both squares.
          currentPhoneIcon.setAlpha(1.0f);
          newPhoneIcon.setAlpha(1.0f);
          leftSquare.setAlpha(1.0f);
          rightSquare.setAlpha(1.0f);
          // Clearing both choices stops onCreateView from restoring the second-question overlay
          // when the view is built again.
          currentChoice = null;
          newChoice = null;

          short eventKey = (short) (PcgRandom.getSeedInt() ^ 0xffffd706);
          int[] eventCodes = new int["".length()];
          CharCursor eventCursor = new CharCursor("");
          int eventLength = 0;
          while (eventCursor.hasNext()) {
            int ch = eventCursor.next();
            CharCodec codec = CharCodec.of(ch);
            eventCodes[eventLength] = codec.fromCode(codec.toCode(ch) - (eventKey ^ eventLength));
            eventLength++;
          }
          AnalyticsLogger.logEvent(new String(eventCodes, 0, eventLength));

          // On API 26 and above startService throws IllegalStateException when the app may not
          // start a background service. That case is logged, and a local broadcast is sent
          // instead.
          if (Build.VERSION.SDK_INT >= 26) {
            FragmentActivity activity = getActivity();
            Intent intent = new Intent(activity, MonitorService.class);
            short actionKey = (short) (RandomSeeds.randomInt() ^ 0x7200);
            int[] actionCodes = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionLength = 0;
            while (actionCursor.hasNext()) {
              int ch = actionCursor.next();
              CharCodec codec = CharCodec.of(ch);
              int value = codec.toCode(ch);
              short[] mask = MaskTable.values;
              // + binds tighter than ^, so each code is reduced by mask ^ (actionKey + index). The
              // mask table is indexed modulo its length, so strings longer than the table wrap
              // around.
              actionCodes[actionLength] = codec.fromCode(value - (mask[actionLength % mask.length] ^ actionKey + actionLength));
              actionLength++;
            }
            intent.setAction(new String(actionCodes, 0, actionLength));
            try {
              FragmentActivity currentActivity = getActivity();
              try {
                JobRegistry.cleanupStale();
              } catch (Exception ignore) {
              }
              currentActivity.startService(intent);
            } catch (IllegalStateException e) {
              short errorKey = (short) (RandomSeeds.randomInt() ^ 0x984);
              int[] errorCodes = new int["".length()];
              CharCursor errorCursor = new CharCursor("");
              int errorLength = 0;
              while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toCode(ch);
                short[] mask = MaskTable.values;
                // Here the term mask ^ (2 * errorKey + index) is added to the code, not
                // subtracted.
                errorCodes[errorLength] = codec.fromCode((mask[errorLength % mask.length] ^ errorKey + errorKey + errorLength) + value);
                errorLength++;
              }
              AppLog.error(tag, new String(errorCodes, 0, errorLength), e);
              LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
              String broadcastAction = BitStringUtils.unshiftString("",
                (short) (PcgRandom.getSeedInt() ^ 0xffff83cf), (short) (PcgRandom.getSeedInt() ^ 0xffff9d42));
              broadcastManager.sendBroadcast(new Intent(broadcastAction));
            }
          }
        }
        // Runs on both branches, restoring listeners and clickability that the right-square and
        // permission paths remove while they wait.
        leftSquare.setOnClickListener(this);
        rightSquare.setOnClickListener(this);
        leftSquare.setClickable(true);
        rightSquare.setClickable(true);

        AppLog.fine(tag, message);
        return null;
      }
      // Configuration change. Any open confirmation dialog is dismissed through invoke and
      // forgotten before the superclass handles the new configuration.
      case 3707: {
        Configuration newConfig = (Configuration) args[0];

        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x44d0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.of(ch);
          // The shift is key + key + key + index; for key 2 and index 1 each code drops by 7.
          codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
          length++;
        }
        String j1 = new String(codes, 0, length);
        String str = CryptoUtil2.decodeWithKeys("",
          (short) (KeyStream.getCachedInt() ^ 0xffffa891), (short) (KeyStream.getCachedInt() ^ 0xffffcc75));

        AppLog.trace(j1, str);

        // Copied to a local so the check and the invoke use the same instance before the field is
        // reset to null.
        AlertDialogHelper dialog = confirmDialog;
        if (dialog != null) {
          dialog.invoke(140869);
          confirmDialog = null;
          handleCommand(195239);
        }

        super.onConfigurationChanged(newConfig);

        AppLog.fine(j1, str);
        return null;
      }
      // Click handler for the two squares, the four red buttons and the root view. Nothing
      // navigates unless the network check passes.
      case 3700: {
        View view = (View) args[0];

        short idKey = (short) (SeedGenerator.seedInt() ^ 0xffffcca4);
        int[] idCodes = new int["".length()];
        CharCursor idCursor = new CharCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
          int ch = idCursor.next();
          CharCodec codec = CharCodec.of(ch);
          idCodes[idLength] = codec.fromCode(codec.toCode(ch) - (idKey ^ idLength));
          idLength++;
        }
        // The clicked view's id is appended so the trace shows which control was pressed.
        String str1 = new String(idCodes, 0, idLength) + view.getId();
        String str2 = CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffff927e));

        AppLog.trace(str2, str1);

        WifiController controller = new WifiController(getActivity(), null);
        // If this reports no connection, another command is run and the click ends early without
        // changing choices or fragments.
        boolean isNetworkConnected = (boolean) controller.dispatch(32533);
        if (!isNetworkConnected) {
          handleCommand(195239);
          AppLog.fine(str2, CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x1d6a)));
          return null;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        try {
          JobRegistry.cleanupStale();
        } catch (Exception ignore) {
        }
        // Begun before the switch, but only the four red-button branches add a replace and commit
        // it.
        FragmentTransaction transaction = fm.beginTransaction();

        short tagBase = (short) (PcgRandom.getSeedInt() ^ 0xffffd2a0);
        short tagStep = (short) (PcgRandom.getSeedInt() ^ 0xfffff1c3);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
          int ch = tagCursor.next();
          CharCodec codec = CharCodec.of(ch);
          // The shift is tagBase + index + tagStep, one more per character.
          tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagBase + tagLength) - tagStep);
          tagLength++;
        }
        String str4 = new String(tagCodes, 0, tagLength);

        // Root-view clicks and any unlisted id reach the default branch and do nothing.
        switch (view.getId()) {
          case R.id.question1_left_square:
            handleCommand(303595);
            break;
          case R.id.question1_right_square:
            // Right square: records PRIMARY as the new-phone choice and tells the activity it is
            // not waiting.
            newChoice = ActionLookup.PRIMARY;

            ((DirectDataTransferPrepareActivity) getActivity()).setWaiting(false);

            handleCommand(211496);
            // If the new-phone overlay is already showing, the listeners stay attached and nothing
            // more happens.
            if (newPhoneLayout.getVisibility() == View.VISIBLE) {
              break;
            }
            // 処理中はボタン操作ができないように、一旦リスナーを外す
            leftSquare.setOnClickListener(null);
            rightSquare.setOnClickListener(null);
            leftSquare.setClickable(false);
            rightSquare.setClickable(false);
            // The false argument follows the right-square path; the permission-success paths pass
            // true instead.
            handleCommand(206079, false);
            break;

          case R.id.question2_current_phone_red_btn1: {
            // First current-phone button. It records PRIMARY, hides both overlays and the gray
            // background, then swaps in a QR-code fragment.
            currentChoice = ActionLookup.PRIMARY;
            currentPhoneLayout.setVisibility(View.INVISIBLE);
            newPhoneLayout.setVisibility(View.INVISIBLE);
            grayBackgroundLayout.setVisibility(View.INVISIBLE);

            ShowQrCodeFragment fragment = (ShowQrCodeFragment) ShowQrCodeFragment.invokeStatic(173571,
              CryptoUtil.decodeText("", ((short) (MersenneTwister.nextSeedInt() ^ 0x3517))));
            try {
              JobRegistry.cleanupStale();
            } catch (Exception ignore) {
            }
            // The fragment replaces the content of the activity's root container, under the tag
            // str4 that is also used as the back-stack name.
            transaction.replace(R.id.directing_prepare_root_view, fragment, str4);
            // Adding to the back stack lets back return to this question, where onCreateView
            // restores the overlay from the stored choice.
            transaction.addToBackStack(str4);
            // Unlike commit, commitAllowingStateLoss does not throw if the activity has already
            // saved its state, but the change may then be lost on restore.
            transaction.commitAllowingStateLoss();
            handleCommand(70627);
            break;
          }
          case R.id.question2_current_phone_red_btn2: {
            // Same as the first current-phone button, but records SECONDARY and passes a different
            // argument to the QR fragment factory.
            currentChoice = ActionLookup.SECONDARY;
            currentPhoneLayout.setVisibility(View.INVISIBLE);
            newPhoneLayout.setVisibility(View.INVISIBLE);
            grayBackgroundLayout.setVisibility(View.INVISIBLE);

            ShowQrCodeFragment fragment = (ShowQrCodeFragment) ShowQrCodeFragment.invokeStatic(173571,
              ReflectUtil.decodeKey("", ((short) (SeedGenerator.seedInt() ^ 0xffffab0b))));
            try {
              JobRegistry.cleanupStale();
            } catch (Exception ignore) {
            }
            transaction.replace(R.id.directing_prepare_root_view, fragment, str4);
            transaction.addToBackStack(str4);
            transaction.commitAllowingStateLoss();
            handleCommand(70627);
            break;
          }
          case R.id.question2_new_phone_red_btn1: {
            // First new-phone button. It records PRIMARY and opens the camera fragment under its
            // own tag instead of a QR fragment.
            newChoice = ActionLookup.PRIMARY;

            currentPhoneLayout.setVisibility(View.INVISIBLE);
            newPhoneLayout.setVisibility(View.INVISIBLE);
            grayBackgroundLayout.setVisibility(View.INVISIBLE);

            CameraStartFragment fragment = new CameraStartFragment();
            String cameraTag = BackupUtils.decodeOffset("", ((short) (RandomSeeds.randomInt() ^ 0x9ee)), ((short) (RandomSeeds.randomInt() ^ 0x5459)));
            try {
              JobRegistry.cleanupStale();
            } catch (Exception ignore) {
            }
            transaction.replace(R.id.directing_prepare_root_view, fragment, cameraTag);
            transaction.addToBackStack(cameraTag);
            transaction.commitAllowingStateLoss();
            handleCommand(276510);
            break;
          }
          case R.id.question2_new_phone_red_btn2: {
            // Second new-phone button. It records SECONDARY and shows a QR fragment, like the
            // current-phone buttons.
            newChoice = ActionLookup.SECONDARY;
            currentPhoneLayout.setVisibility(View.INVISIBLE);
            newPhoneLayout.setVisibility(View.INVISIBLE);
            grayBackgroundLayout.setVisibility(View.INVISIBLE);

            ShowQrCodeFragment fragment = (ShowQrCodeFragment) ShowQrCodeFragment.invokeStatic(173571,
              ReflectUtil.decodeLabel("", ((short) (SplitMixRandom.nextInt() ^ 0x496d))));
            try {
              JobRegistry.cleanupStale();
            } catch (Exception ignore) {
            }
            transaction.replace(R.id.directing_prepare_root_view, fragment, str4);
            transaction.addToBackStack(str4);
            transaction.commitAllowingStateLoss();
            handleCommand(276510);
            break;
          }
          default:
            break;
        }

        AppLog.fine(str2, StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffff9e9f)));
        return null;
      }
      // Activity results. The request codes match those passed to startActivityForResult in cases
      // 188 (12345) and 187 (65533).
      case 87: {
        int requestCode = (int) args[0];
        int resultCode = (int) args[1];
        Intent data = (Intent) args[2];

        String str6 = ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdb22));
        String str7 = CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffff81d2), (short) (KeyStream.getCachedInt() ^ 0xffffdf44));

        AppLog.trace(str6, str7);

        // The guidance activity returned OK. The steps match case 189: mark the choice, set the
        // activity waiting, lock both squares, and continue with true.
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
          handleCommand(211496);
          currentChoice = ActionLookup.PRIMARY;

          ((DirectDataTransferPrepareActivity) getActivity()).setWaiting(true);

          leftSquare.setOnClickListener(null);
          rightSquare.setOnClickListener(null);
          leftSquare.setClickable(false);
          rightSquare.setClickable(false);

          handleCommand(206079, true);
        } else if (requestCode == 65533 && resultCode == Activity.RESULT_OK) {
          handleCommand(188);
        } else {
          ((ActivityBase) getActivity()).restartFlow();
        }

        // Passed on to the superclass after handling, on every branch.
        super.onActivityResult(requestCode, resultCode, data);

        AppLog.fine(str6, str7);
        return null;
      }
      // Resume. The superclass runs first; then, if the activity holds a prepare state, its
      // controller is invoked and the activity refreshes its views.
      case 113: {
        short keyBase = (short) (StateRegister.loadCachedHash() ^ 0x2306);
        short keyStep = (short) (StateRegister.loadCachedHash() ^ 0x3b21);
        int[] mainCodes = new int["".length()];
        CharCursor mainCursor = new CharCursor("");
        int mainLength = 0;
        while (mainCursor.hasNext()) {
          int ch = mainCursor.next();
          CharCodec codec = CharCodec.of(ch);
          int value = codec.toCode(ch);
          short[] mask = MaskTable.values;
          // + and * bind tighter than ^, so each code is reduced by mask ^ (index * keyStep +
          // keyBase).
          mainCodes[mainLength] = codec.fromCode(value - (mask[mainLength % mask.length] ^ mainLength * keyStep + keyBase));
          mainLength++;
        }
        String j4 = new String(mainCodes, 0, mainLength);

        short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffcebd);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
          int ch = tagCursor.next();
          CharCodec codec = CharCodec.of(ch);
          // The shift is tagKey + tagKey + index.
          tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey + tagKey + tagLength));
          tagLength++;
        }
        String str10 = new String(tagCodes, 0, tagLength);

        AppLog.trace(j4, str10);

        super.onResume();
        DirectDataTransferPrepareActivity activity = ((DirectDataTransferPrepareActivity) getActivity());
        KeepAliveService service = activity.getPrepareState();

        // A null prepare state skips both the controller call and the view refresh.
        if (service != null) {
          service.invokeController(341339);
          activity.updateViews();
        }

        AppLog.fine(j4, str10);
        return null;
      }
      // First permission gate. If it is already accepted, the flow continues; otherwise an
      // explanation activity is opened, and its result returns to case 87 with 65533.
      case 187: {
        String j5 = StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8b58),
          (short) (SeedGenerator2.nextRandomInt() ^ 0xffff893a));
        String str12 = BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xfffff7b9), (short) (KeyStream.getCachedInt() ^ 0xffffaaca));

        AppLog.trace(j5, str12);

        // The result is unboxed from Object, so this dispatch must return a Boolean for this code.
        boolean isPermissionAccepted = (boolean) ContextHelper.dispatch((308832), getActivity().getApplicationContext());
        if (isPermissionAccepted) {
          handleCommand(188);
        } else {
          Intent intent = new Intent(getActivity(), RequestSAFExplanationActivity.class);
          try {
            JobRegistry.cleanupStale();
          } catch (Exception ignore) {
          }
          startActivityForResult(intent, 65533);
        }

        AppLog.fine(j5, str12);
        return null;
      }
      // Second permission gate. If accepted, the flow continues; otherwise the guidance activity
      // is opened with 12345, and its OK result resumes in case 87.
      case 188: {
        short keyBase = (short) (KeyStream.getCachedInt() ^ 0xfffffc8c);
        short keyStep = (short) (KeyStream.getCachedInt() ^ 0xffff8777);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.of(ch);
          int value = codec.toCode(ch);
          short[] mask = MaskTable.values;
          codes[length] = codec.fromCode(value - (mask[length % mask.length] ^ length * keyStep + keyBase));
          length++;
        }
        String j6 = new String(codes, 0, length);
        String str13 = BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x613b));

        AppLog.trace(j6, str13);

        // The same Boolean unboxing applies to this dispatch code.
        boolean isPermissionAccepted = (boolean) ContextHelper.dispatch((227564), getActivity().getApplicationContext());
        if (isPermissionAccepted) {
          handleCommand(97713);
        } else {
          Intent intent = new Intent(getActivity(), PermissionGuidanceActivity.class);
          intent.putExtra(ReflectUtil.decodeText("", ((short) (SplitMixRandom.nextInt() ^ 0x2564))),
            CodecUtils.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff922e), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcba9)));
          try {
            JobRegistry.cleanupStale();
          } catch (Exception ignore) {
          }
          startActivityForResult(intent, 12345);  //戻り値受け取る
        }

        AppLog.fine(j6, str13);
        return null;
      }
      // The path taken when the permissions are already held. It does what the 12345 OK branch of
      // case 87 does, without going through an activity.
      case 189: {
        short key = (short) (SeedGenerator.seedInt() ^ 0xffffbc9a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.of(ch);
          codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
          length++;
        }
        String str14 = new String(codes, 0, length);
        String str15 = CryptoUtil2.decodeString("", ((short) (KeyStream.getCachedInt() ^ 0xffffefb2)));

        AppLog.trace(str14, str15);

        handleCommand(211496);
        currentChoice = ActionLookup.PRIMARY;

        ((DirectDataTransferPrepareActivity) getActivity()).setWaiting(true);

        leftSquare.setOnClickListener(null);
        rightSquare.setOnClickListener(null);
        leftSquare.setClickable(false);
        rightSquare.setClickable(false);

        handleCommand(206079, true);

        AppLog.fine(str14, str15);
        return null;
      }
      // Binds every view field and sets this fragment as the click listener. rootView must already
      // be set, which onCreateView does before calling this.
      case 190: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup container = (ViewGroup) args[1];

        String j7 = CodecUtils.decryptWithKey("", ((short) (SeedGenerator.seedInt() ^ 0xfffff293)));
        String str16 = BitStringUtils.unshiftString("", ((short) (KeyStream.getCachedInt() ^ 0xffff8f32)),
          (short) (KeyStream.getCachedInt() ^ 0xffff8ccd));

        AppLog.trace(j7, str16);

        ((DirectDataActivityBase) getActivity()).applyTitleResource(R.string.title_question1, true);

        contentText = rootView.findViewById(R.id.question1_content1);
        leftSquare = rootView.findViewById(R.id.question1_left_square);
        rightSquare = rootView.findViewById(R.id.question1_right_square);
        newPhoneLayout = rootView.findViewById(R.id.question2_new_phone_layout);
        currentPhoneLayout = rootView.findViewById(R.id.question2_current_phone_layout);

        grayBackgroundLayout = rootView.findViewById(R.id.question1_gray_background_layout);
        // The gray background starts hidden; only the second question shows it, at 0.8 alpha.
        grayBackgroundLayout.setVisibility(View.INVISIBLE);
        rightArrow = rootView.findViewById(R.id.question1_right_arrow);
        currentPhoneIcon = rootView.findViewById(R.id.question1_current_phone_icon);
        newPhoneIcon = rootView.findViewById(R.id.question1_new_phone_icon);

        leftSquare.setOnClickListener(this);
        rightSquare.setOnClickListener(this);
        rootView.findViewById(R.id.question2_current_phone_red_btn1).setOnClickListener(this);
        rootView.findViewById(R.id.question2_current_phone_red_btn2).setOnClickListener(this);
        rootView.findViewById(R.id.question2_new_phone_red_btn1).setOnClickListener(this);
        rootView.findViewById(R.id.question2_new_phone_red_btn2).setOnClickListener(this);
        // Root clicks also come to onClick but match no id, so they do nothing.
        rootView.setOnClickListener(this);

        AppLog.fine(j7, str16);
        return null;
      }
      // Builds the communication-settings confirmation dialog and keeps it in confirmDialog, so a
      // configuration change can dismiss it.
      case 191: {
        String j8 = ReflectUtil.decodeLabel("", ((short) (RandomSeeds.randomInt() ^ 0x38e2)));
        String str17 = BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffe8bb), (short) (SeedGenerator.seedInt() ^ 0xffffc737));
        AppLog.trace(j8, str17);

        String str18 = getString(R.string.dialog_data_communication_settings);

        confirmDialog = new AlertDialogHelper(getActivity());
        // OKボタンの処理
        DialogConfirmListener okCard = new DialogConfirmListener(this);

        // キャンセルボタンの処理
        CancelDialogListener cancelCard = new CancelDialogListener(this);

        // The calls that follow pass the cancel listener, the OK label with its listener, the
        // message and the title, in that order, then a final call with no arguments.
        confirmDialog.invoke(428026, true);
        confirmDialog.invoke(379263, cancelCard);
        confirmDialog.invoke(75858, getString(R.string.dialog_button_ok), okCard);
        confirmDialog.invoke(357603, str18);
        confirmDialog.invoke(330507, getString(R.string.dialog_title_confirmation));
        confirmDialog.invoke(102953);

        AppLog.fine(j8, str17);
        return null;
      }
      // Starts a ServiceLauncher that holds this fragment on a new thread; each call creates
      // another thread.
      case 192: {
        String key = ReflectUtil.decodeKey("", ((short) (PcgRandom.getSeedInt() ^ 0xffffcc22)));
        String keyName = CryptoUtil.decodeText("", ((short) (SplitMixRandom.nextInt() ^ 0x35ee)));

        AppLog.trace(key, keyName);

        ServiceLauncher launcherTask = new ServiceLauncher(this);
        new Thread(launcherTask).start();

        AppLog.fine(key, keyName);
        return null;
      }
      // Starts a ServiceStarter2 that holds this fragment on a new thread, again one thread per
      // call.
      case 193: {
        String key1 = StringDecoder.decodeWith("", ((short) (KeyStream.getCachedInt() ^ 0xffffaf91)));
        String keyMode = CodecUtils.decryptSimple("", ((short) (SeedGenerator2.nextRandomInt() ^ 0xffff9f33)));

        AppLog.trace(key1, keyMode);

        ServiceStarter2 starterTask = new ServiceStarter2(this);
        new Thread(starterTask).start();

        AppLog.fine(key1, keyMode);
        return null;
      }
      // Stops the service only when an intent is stored and then clears it, so repeated calls do
      // nothing.
      case 194: {
        String key2 = CryptoUtil2.decodeWithKeys("", ((short) (SeedGenerator2.nextRandomInt() ^ 0xfffff7ce)), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbb6a));
        String keyMode1 = BitStringUtils.shiftString("", ((short) (StateRegister.loadCachedHash() ^ 0x1aea)),
          (short) (StateRegister.loadCachedHash() ^ 0x1d85));

        AppLog.trace(key2, keyMode1);

        if (serviceIntent != null) {
          getActivity().stopService(serviceIntent);
          serviceIntent = null;
        }

        AppLog.fine(key2, keyMode1);
        return null;
      }
      // Shows the second question. A true flag reveals the new-phone overlay and dims the
      // current-phone icon; false reveals the current-phone overlay and dims the new-phone icon.
      case 195: {
        boolean currentPhoneFlag = (boolean) args[0];

        String str19 = StringDecoder.decodeShifted("", ((short) (SeedGenerator2.nextRandomInt() ^ 0xffffd084)),
          (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa17e)) + currentPhoneFlag;
        short keyBase = (short) (KeyStream.getCachedInt() ^ 0xffffd78b);
        short keyStep = (short) (KeyStream.getCachedInt() ^ 0xffffde75);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.of(ch);
          int value = codec.toCode(ch);
          short[] mask = MaskTable.values;
          // The term mask ^ (2 * keyBase + index * keyStep) is added to each code, not subtracted.
          codes[length] = codec.fromCode((mask[length % mask.length] ^ keyBase + keyBase + length * keyStep) + value);
          length++;
        }
        String j9 = new String(codes, 0, length);
        AppLog.trace(j9, str19);

        DirectDataActivityBase activityParent = (DirectDataActivityBase) getActivity();
        AnalyticsLogger.logEvent(CryptoUtil.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffb6a9),
          (short) (KeyStream.getCachedInt() ^ 0xffffbb9c)));

        // Both branches set the same title and dim both squares; they differ in text, in which
        // overlay is shown and in which icon is dimmed.
        if (currentPhoneFlag) {
          activityParent.applyTitleResource(R.string.title_question2, true);
          contentText.setText(getResources().getString(R.string.question2_content1));
          currentPhoneLayout.setVisibility(View.INVISIBLE);
          rightArrow.setVisibility(View.INVISIBLE);
          grayBackgroundLayout.setVisibility(View.VISIBLE);
          grayBackgroundLayout.setAlpha(0.8f);
          newPhoneLayout.setVisibility(View.VISIBLE);

          currentPhoneIcon.setAlpha(0.2f);
          leftSquare.setAlpha(0.2f);
          rightSquare.setAlpha(0.2f);
        } else {
          activityParent.applyTitleResource(R.string.title_question2, true);
          contentText.setText(getResources().getString(R.string.question2_new_content1));
          newPhoneLayout.setVisibility(View.INVISIBLE);
          rightArrow.setVisibility(View.INVISIBLE);
          grayBackgroundLayout.setVisibility(View.VISIBLE);
          grayBackgroundLayout.setAlpha(0.8f);
          currentPhoneLayout.setVisibility(View.VISIBLE);

          newPhoneIcon.setAlpha(0.2f);
          leftSquare.setAlpha(0.2f);
          rightSquare.setAlpha(0.2f);

        }

        short flagKey = (short) (StateRegister.loadCachedHash() ^ 0x6046);
        int[] flagCodes = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
          int ch = flagCursor.next();
          CharCodec codec = CharCodec.of(ch);
          // The shift is flagKey + flagKey + index.
          flagCodes[flagLength] = codec.fromCode(codec.toCode(ch) - (flagKey + flagKey + flagLength));
          flagLength++;
        }
        AppLog.fine(j9, new String(flagCodes, 0, flagLength));
        return null;
      }
    }
    // Receives the reduced command, not the original action.
    return super.dispatch(command, args);
  }

  /**
   * Static accessor for instance state, with codes reduced by the same modulus as handleCommand.
   * 11 reads serviceIntent, 12 stores args[1] there and returns it, 13 and 14 read the two
   * choices, and any other remainder returns null.
   */
  public static Object accessState(int c, Object... args) {
    switch (c % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 11:
        return ((Notifier) args[0]).serviceIntent;
      case 12:
        Notifier notifier = ((Notifier) args[0]);
        Intent intent = (Intent) args[1];
        notifier.serviceIntent = intent;
        return intent;
      case 13:
        return ((Notifier) args[0]).currentChoice;
      case 14:
        return ((Notifier) args[0]).newChoice;
    }
    return null;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    // Public entry point; passes the code and arguments through unchanged.
    return handleCommand(code, args);
  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework attaches the returned view to the
    // container itself.
    return inflater.inflate(R.layout.layout_direct_fragment_question, container, false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Arguments are packed in the order the result case reads them: request code, result code,
    // data.
    handleCommand(140955, requestCode, resultCode, data);
  }

  @Override
  public void onClick(View v) {
    // The clicked view becomes args[0] for the click case.
    handleCommand(263764, v);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    handleCommand(90395, newConfig);
  }

  /**
   * Stores the superclass view in rootView, binds the views, and when the view is rebuilt after
   * the fragment was shown before, restores the second-question overlay from the stored choices.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    String j0 = BitStringUtils.shiftString("", ((short) (StateRegister.loadCachedHash() ^ 0x6dfe)),
      (short) (StateRegister.loadCachedHash() ^ 0x61cf));
    String str0 = StringDecoder.decodeShifted("", ((short) (PcgRandom.getSeedInt() ^ 0xffffc47f)),
      (short) (PcgRandom.getSeedInt() ^ 0xffff910a));
    AppLog.trace(j0, str0);

    // 初回のレイアウト作成時のみ
    boolean onCreateFlag = false;
    if (rootView == null) {
      onCreateFlag = true;
    }

    // The view is replaced on every call, so the bindings in the next step must run again each
    // time.
    rootView = super.onCreateView(inflater, container, savedInstanceState);

    handleCommand(319852, inflater, container);

    DirectDataActivityBase activityParent = (DirectDataActivityBase) getActivity();
    AnalyticsLogger.logEvent(BackupUtils.decodeShifted("", ((short) (RandomSeeds.randomInt() ^ 0x31d8)),
      (short) (RandomSeeds.randomInt() ^ 0x282b)));

    // Only on re-creation, such as returning from the QR or camera fragment, since the choices are
    // null on first creation.
    if (!onCreateFlag) {

      ActionKind mode = (ActionKind) StackHolder.getInstance().invoke(536385);
      // In exchange mode the current-phone choice decides the restore; in any other mode the
      // new-phone choice does.
      boolean exchangePhone = (mode == ActionKind.EXCHANGE);

      // Matches the true branch of case 195: the new-phone overlay is shown over the dimmed first
      // question.
      if (exchangePhone && currentChoice == ActionLookup.PRIMARY) {
        activityParent.applyTitleResource(R.string.title_question2, true);
        contentText.setText(getResources().getString(R.string.question2_content1));
        currentPhoneLayout.setVisibility(View.INVISIBLE);
        rightArrow.setVisibility(View.INVISIBLE);
        grayBackgroundLayout.setVisibility(View.VISIBLE);
        grayBackgroundLayout.setAlpha(0.8f);
        newPhoneLayout.setVisibility(View.VISIBLE);

        currentPhoneIcon.setAlpha(0.2f);
        leftSquare.setAlpha(0.2f);
        rightSquare.setAlpha(0.2f);
      } else if (!exchangePhone && newChoice == ActionLookup.PRIMARY) {
        activityParent.applyTitleResource(R.string.title_question2, true);
        contentText.setText(getResources().getString(R.string.question2_new_content1));
        newPhoneLayout.setVisibility(View.INVISIBLE);
        rightArrow.setVisibility(View.INVISIBLE);
        grayBackgroundLayout.setVisibility(View.VISIBLE);
        grayBackgroundLayout.setAlpha(0.8f);
        currentPhoneLayout.setVisibility(View.VISIBLE);

        newPhoneIcon.setAlpha(0.2f);
        leftSquare.setAlpha(0.2f);
        rightSquare.setAlpha(0.2f);

      }
    }
    AppLog.fine(j0, str0);
    return rootView;
  }

  @Override
  public void onResume() {
    // Forwarded with no arguments; the resume case calls super.onResume itself.
    handleCommand(119309);
  }
}
