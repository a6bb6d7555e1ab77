package com.ixvano.android.sdcardbackup.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;

import app.backup.AlertDialogHelper;
import app.backup.BitmapService;
import app.backup.CharCodec;
import app.backup.CharReader;
import app.backup.EncryptTask;
import app.backup.EventSink2;
import app.backup.ImportStatus;
import app.backup.KeySource;
import app.backup.MaskSource;
import app.backup.NoiseSource;
import app.backup.Notifier;
import app.backup.OffsetSource;
import app.backup.PrepareServiceConnection;
import app.backup.SaltSource;
import app.backup.SeedSource;
import app.backup.ShiftSource;
import app.backup.ShortTable;
import app.backup.StringCodec;
import app.backup.StringMasker;
import app.backup.StringScrambler;
import app.backup.TextCodec;
import app.backup.TextMasker;
import app.backup.TextScrambler;
import app.backup.TransferService;
import app.backup.TransferServiceConnection;
import app.backup.TransferServiceConnection3;

public class DirectDataTransferPrepareActivity extends DirectDataActivityBase implements EventSink2 {
	public static final int REQUEST_CODE = 99;
	public static Intent sIntent;

	// Obfuscated string constants, decoded in the static initialiser below.
	public static final String ALPHA_KEY;
	public static final String BETA_KEY;
	public static final String GAMMA_KEY;
	public static final String DELTA_KEY;
	public static final String EPSILON_KEY;
	public static final String ZETA_KEY;
	public static final String ETA_KEY;
	public static final String THETA_KEY;
	public static final String IOTA_KEY;
	public static final String KAPPA_KEY;
	public static final String LAMBDA_KEY;
	public static final String MU_KEY;
	public static final String NU_KEY;
	public static final String XI_KEY;
	public static final String OMICRON_KEY;
	public static final String PI_KEY;
	public static final String RHO_KEY;

	public TransferService mService;
	public Notifier mNotifier;
	public String transferFilePath;
	public AlertDialogHelper downloadErrorDialog;
	public BitmapService mBitmapService;
	public Serializable drawGifSerialObj;
	public Context mContext;
	public AlertDialogHelper sdcardErrorDialog;
	public Handler mHandler;
	public BroadcastReceiver mReceiver;
	public EncryptTask encryptTask;
	public String mSelectedPath;
	public AlertDialogHelper reencryptErrorDialog;
	public AlertDialogHelper externalStoragePermissionErrorDialog;
	public AlertDialogHelper externalStorageMessageDialog;
	public AlertDialogHelper decodeErrorDialog;
	public Intent mIntent;
	public LocalBroadcastManager mLocalBroadcastManager;
	public AlertDialogHelper alertDialog;

	public boolean mChecktoDisableBackButton = false;
	public boolean mAutoCancel = true;
	public boolean mOnStopCalled = false;
	public String mFilePath = null;
	public boolean mBound = false;
	public boolean mTransferServiceBound = false;
	public String mFileName = "";
	public boolean fileEncryptTasking = false;
	public Thread animationThread = null;
	public boolean threadEnable = false;
	public ImportStatus mImportStatus = ImportStatus.NONE;

	public ServiceConnection mConnection = new PrepareServiceConnection(this);
	public ServiceConnection mTransferServiceConnection = new TransferServiceConnection(this);
	public ServiceConnection mTransferServiceConnection3 = new TransferServiceConnection3(this);

	static {
		short key1 = (short) (SeedSource.value() ^ 0xffff80ae);
		int[] codes1 = new int["".length()];
		CharReader reader1 = new CharReader("");
		int count1 = 0;
		while (reader1.hasNext()) {
			int ch = reader1.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes1[count1] = codec.fromCode(codec.toCode(ch) - (key1 + key1 + count1));
			count1++;
		}
		ALPHA_KEY = new String(codes1, 0, count1);
		BETA_KEY = StringCodec.decode("", (short) (NoiseSource.value() ^ 0xffffacb0));
		GAMMA_KEY = TextCodec.decode("", (short) (MaskSource.value() ^ 0x64cd), (short) (MaskSource.value() ^ 0x7841));
		DELTA_KEY = StringMasker.decode("",
				(short) (KeySource.value() ^ 0xfffff222));
		EPSILON_KEY = TextMasker.decode("", (short) (MaskSource.value() ^ 0x1759));
		short key2 = (short) (KeySource.value() ^ 0xffff86bc);
		int[] codes2 = new int["".length()];
		CharReader reader2 = new CharReader("");
		int count2 = 0;
		while (reader2.hasNext()) {
			int ch = reader2.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			codes2[count2] = codec.fromCode((table[count2 % table.length] ^ key2 + key2 + count2) + code);
			count2++;
		}
		ZETA_KEY = new String(codes2, 0, count2);
		ETA_KEY = StringScrambler.decode("",
				(short) (OffsetSource.value() ^ 0x802), (short) (OffsetSource.value() ^ 0x155b));
		short key3 = (short) (MaskSource.value() ^ 0x3a40);
		int[] codes3 = new int["".length()];
		CharReader reader3 = new CharReader("");
		int count3 = 0;
		while (reader3.hasNext()) {
			int ch = reader3.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes3[count3] = codec.fromCode(key3 + key3 + key3 + count3 + codec.toCode(ch));
			count3++;
		}
		THETA_KEY = new String(codes3, 0, count3);
		short key4 = (short) (MaskSource.value() ^ 0x6c55);
		short key5 = (short) (MaskSource.value() ^ 0x176f);
		int[] codes4 = new int["".length()];
		CharReader reader4 = new CharReader("");
		int count4 = 0;
		while (reader4.hasNext()) {
			int ch = reader4.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes4[count4] = codec.fromCode(codec.toCode(ch) - (key4 + count4) + key5);
			count4++;
		}
		IOTA_KEY = new String(codes4, 0, count4);
		KAPPA_KEY = StringCodec.unmask("", (short) (SeedSource.value() ^ 0xffffdb27));
		LAMBDA_KEY = TextScrambler.decode("", (short) (KeySource.value() ^ 0xffffeab9));
		short key6 = (short) (SaltSource.value() ^ 0x4549);
		int[] codes5 = new int["".length()];
		CharReader reader5 = new CharReader("");
		int count5 = 0;
		while (reader5.hasNext()) {
			int ch = reader5.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes5[count5] = codec.fromCode(key6 + count5 + codec.toCode(ch));
			count5++;
		}
		MU_KEY = new String(codes5, 0, count5);
		NU_KEY = TextCodec.unmask("",
				(short) (OffsetSource.value() ^ 0xbb8));
		XI_KEY = TextMasker.unmask("", (short) (KeySource.value() ^ 0xffff84c4), (short) (KeySource.value() ^ 0xffffcad2));
		OMICRON_KEY = StringScrambler.unmask("", (short) (KeySource.value() ^ 0xffffe6a7),
				(short) (KeySource.value() ^ 0xffffc23d));
		short key7 = (short) (SaltSource.value() ^ 0x2d4);
		short key8 = (short) (SaltSource.value() ^ 0x65a7);
		int[] codes6 = new int[""
				.length()];
		CharReader reader6 = new CharReader("");
		int count6 = 0;
		while (reader6.hasNext()) {
			int ch = reader6.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes6[count6] = codec.fromCode(codec.toCode(ch) - (count6 * key8 ^ key7));
			count6++;
		}
		PI_KEY = new String(codes6, 0, count6);
		short key9 = (short) (ShiftSource.value() ^ 0x726e);
		short key10 = (short) (ShiftSource.value() ^ 0x173b);
		int[] codes7 = new int["".length()];
		CharReader reader7 = new CharReader("");
		int count7 = 0;
		while (reader7.hasNext()) {
			int ch = reader7.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			codes7[count7] = codec.fromCode((table[count7 % table.length] ^ key9 + key9 + count7 * key10) + code);
			count7++;
		}
		RHO_KEY = new String(codes7, 0, count7);
	}
}
