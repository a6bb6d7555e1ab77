/*
 * Holds the settings of a dialog (context, title, message, button labels and listeners, and cancel
 * state) and changes them through one integer-coded entry point. invoke forwards to a private
 * dispatch, which picks a case from the remainder of op against a divisor built from
 * SeedGenerator.seedInt(). Most cases store their arguments in the public fields and return null.
 * One case reports whether the dialog is still open. Most setter cases build two log strings with
 * CodeTable and put the assignment between an AppLog.trace call and an AppLog.fine call, while the
 * static block fills titleKey and messageKey once at class load.
 */
package app.backup;

import android.content.Context;
import android.content.DialogInterface;

import androidx.activity.OnBackPressedCallback;

import com.ixvano.android.sdcardbackup.R;

public abstract class DialogBase{
	/**
	 * Set only by the constructor. The back-press case uses it to fetch its string resource and
	 * show the message.
	 */
	public Context context ;
	public String title = null ;
	public String message ;
	public String positiveLabel = null;
	public DialogInterface.OnCancelListener cancelListener ;
	/**
	 * Set true by the case that stores a cancel listener, or set directly by another case. The
	 * back-press case reads it.
	 */
	public boolean canceled = false ;
	/**
	 * Created for each instance, with this dialog passed in.
	 */
	public DialogInterface.OnKeyListener keyListener = new DialogKeyListener(this);
	public DialogInterface.OnClickListener positiveListener ;
	public String positiveAction = null ;
	public DialogInterface.OnClickListener negativeListener ;
	public String negativeAction = null ;
	/**
	 * Defaults to true. When it is false, the back-press case shows no message.
	 */
	public boolean cancelable = true ;
	public OnBackPressedCallback backCallback = new BackPressCallback6(this, true);
	/**
	 * Assigned once in the static block, like messageKey.
	 */
	public static final String titleKey ;

	public static final String messageKey ;
	/**
	 * Both log strings are built before the context is stored, and the same pair is used for the
	 * trace call and the fine call around the assignment.
	 */
	public DialogBase(Context context) {
                final String stmp68aF=StringDecoder.decodeShifted("", (short)(SplitMixRandom.nextInt()^0x3F0B), (short)(SplitMixRandom.nextInt()^0x2C64));
                final String stmp68a=BackupUtils.decodeShifted("", (short)(SeedGenerator.seedInt()^0xFFFF8992), (short)(SeedGenerator.seedInt()^0xFFFFC61D));
                AppLog.trace(stmp68aF, stmp68a);
		this.context = context ;
		AppLog.fine(stmp68aF, stmp68a);
	}

	
	/**
	 * The divisor is read from SeedGenerator.seedInt() on every call, so the case reached depends
	 * on that value as well as on op. A remainder without a case returns null. Arguments are read
	 * from args by position and cast, so a wrong count throws ArrayIndexOutOfBoundsException and a
	 * wrong type throws ClassCastException.
	 */
	private Object dispatch(int op, Object... args) {
		
switch (op % (0x5404DEBF ^ SeedGenerator.seedInt())) {
	
// Handles back press. If the dialog is not canceled and is cancelable, it shows the
// add_option_back_cancel message. It returns a Boolean that is true only while the dialog is not
// canceled.
case 2:
String seedA114="";
final String test1a =CryptoUtil.decodeWithKey("", (short)(SeedGenerator2.nextRandomInt()^0xFFFFC565), (short)(SeedGenerator2.nextRandomInt()^0xFFFF95DF));
short s115=(short)(SeedGenerator.seedInt()^0xFFFFB888);
int B114 = 0;
StringBuilder SBA114 = new StringBuilder();
int D114 = 0;
int C114 = 0;
CharReader RA114 = new CharReader(seedA114);
		// Builds the log text one code point at a time. Each code point is mapped in by its own
		// CodeTable, lowered by a shift, and mapped back out.
		while (RA114.hasMore()) {
C114 = RA114.nextChar();
CodeTable tests2 =CodeTable.forCode(C114);
D114 = tests2.mapIn(C114);
// The shift is twice the key plus the index. For key 2 at index 3 it is 2 + 2 + 3 = 7.
int E114 = s115+s115+B114;
D114 -= E114;
C114 = tests2.mapOut(D114);
SBA114.appendCodePoint(C114);
B114++;
		}
	String tmpPXX = SBA114.toString();

AppLog.trace(test1a, tmpPXX);
		if(!canceled && cancelable){
			MessageHelper.showMessage(context,context.getString(R.string.add_option_back_cancel));
		}
		
	AppLog.fine(test1a, tmpPXX);
boolean tmpFff = !canceled;
return (Object) tmpFff;
// Stores the cancel listener and sets canceled together. After this, the back-press case shows
// nothing and returns false.
case 3:
DialogInterface.OnCancelListener listener102=(DialogInterface.OnCancelListener)args[0];
String seedA102="";
short s102=(short)(SeedGenerator2.nextRandomInt()^0xFFFFB63B);
StringBuilder SBA102 = new StringBuilder();
int B102 = 0;
CharReader RA102 = new CharReader(seedA102);
		while (RA102.hasMore()) {
int C102 = RA102.nextChar();
CodeTable table102 =CodeTable.forCode(C102);
int D102 = (s102^B102) + table102.mapIn(C102);
SBA102.appendCodePoint(table102.mapOut(D102));
B102++;
		}
String tag102 = SBA102.toString();
final String t2=CodecUtils.decryptString("", (short)(RandomSeeds.randomInt()^0x400E), (short)(RandomSeeds.randomInt()^0x30B2));
AppLog.trace(tag102, t2);
cancelListener=listener102;
canceled=true;
	AppLog.fine(tag102, t2);
return null;
// Sets canceled directly. Unboxing args[0] throws NullPointerException if it is null.
case 4:
Boolean b102=(boolean) args[0];
canceled=b102;
return null;
// args[0] becomes negativeAction and args[1] becomes negativeListener. Both are stored as given,
// including null.
case 5:
String message100=(String)args[0];
DialogInterface.OnClickListener listener100=(DialogInterface.OnClickListener)args[1];
String seedA100="";
short s100=(short)(RandomSeeds.randomInt()^0x947);
StringBuilder SBA100 = new StringBuilder();
int B100 = 0;
CharReader RA100 = new CharReader(seedA100);
		while (RA100.hasMore()) {
int C100 = RA100.nextChar();
CodeTable table100 =CodeTable.forCode(C100);
int D100 = table100.mapIn(C100) - (s100^B100);
SBA100.appendCodePoint(table100.mapOut(D100));
B100++;
		}
final String t3 = SBA100.toString();
short s100b=(short)(StateRegister.loadCachedHash()^0x2297);
StringBuilder SBB100 = new StringBuilder();
int E100 = 0;
CharReader RB100 = new CharReader("");
		while (RB100.hasMore()) {
int F100 = RB100.nextChar();
CodeTable tableB100 =CodeTable.forCode(F100);
short[] offsets100 = ShiftTable.offsets;
// The offset is taken at the index modulo the table length, so with 4 offsets index 5 uses entry
// 1. Because + binds tighter than ^, this is offset XOR (key + index).
int G100 = tableB100.mapIn(F100) - (offsets100[E100 % offsets100.length] ^ s100b + E100);
SBB100.appendCodePoint(tableB100.mapOut(G100));
E100++;
		}
final String t4 = SBB100.toString();

AppLog.trace(t3, t4);
negativeListener=listener100;
negativeAction=message100;
		
	AppLog.fine(t3, t4);
return null;
// The positive-button counterpart of the case above: args[0] goes into positiveAction and args[1]
// into positiveListener.
case 6:
String title101=(String)args[0];
DialogInterface.OnClickListener listener101=(DialogInterface.OnClickListener)args[1];
String seedA101="";
short s101=(short)(PcgRandom.getSeedInt()^0xFFFFC98E);
StringBuilder SBA101 = new StringBuilder();
int B101 = 0;
CharReader RA101 = new CharReader(seedA101);
		while (RA101.hasMore()) {
int C101 = RA101.nextChar();
CodeTable table101 =CodeTable.forCode(C101);
int D101 = table101.mapIn(C101);
short[] offsets101 = ShiftTable.offsets;
// By precedence, this is offset XOR (twice the key plus the index), and then the mapped value is
// added.
SBA101.appendCodePoint(table101.mapOut((offsets101[B101 % offsets101.length] ^ s101 + s101 + B101) + D101));
B101++;
		}
final String t = SBA101.toString();
short s101b=(short)(RandomSeeds.randomInt()^0x5CBB);
short s101c=(short)(RandomSeeds.randomInt()^0x32BC);
StringBuilder SBB101 = new StringBuilder();
int E101 = 0;
CharReader RB101 = new CharReader("");
		while (RB101.hasMore()) {
int F101 = RB101.nextChar();
CodeTable tableB101 =CodeTable.forCode(F101);
int G101 = tableB101.mapIn(F101) - (s101b + E101) - s101c;
SBB101.appendCodePoint(tableB101.mapOut(G101));
E101++;
		}
final String t7 = SBB101.toString();
AppLog.trace(t, t7);
positiveListener=listener101;
positiveAction=title101;
	AppLog.fine(t, t7);
return null;
// Only assigns title, without logging. Null is accepted.
case 7:
String title116=(String)args[0];
title=title116;
return null;
// Only assigns positiveLabel, without logging.
case 8:
String positive117=(String)args[0];
positiveLabel=positive117;
return null;
case 9:
String message118=(String)args[0];
String seedA118="";
short s118=(short)(SeedGenerator.seedInt()^0xFFFFA3F0);
StringBuilder SBA118 = new StringBuilder();
int B118 = 0;
CharReader RA118 = new CharReader(seedA118);
		while (RA118.hasMore()) {
int C118 = RA118.nextChar();
CodeTable table118 =CodeTable.forCode(C118);
// Here the shift is three times the key plus the index, and it is added rather than subtracted.
SBA118.appendCodePoint(table118.mapOut(s118 + s118 + s118 + B118 + table118.mapIn(C118)));
B118++;
		}
final String test1aF = SBA118.toString();

final String test1aS = BackupUtils.decodeWithKeys("", (short)(SeedGenerator2.nextRandomInt()^0xFFFF9D3E), (short)(SeedGenerator2.nextRandomInt()^0xFFFFF1E0));
AppLog.trace(test1aF, test1aS);
message=message118;
	AppLog.fine(test1aF, test1aS);
return null;
// Sets cancelable. The new value is appended to the trace text, while the fine call uses a
// separately decoded string.
case 10:
Boolean cancel119=(boolean) args[0];
short s119=(short)(RandomSeeds.randomInt()^0x7B57);
StringBuilder SBA119 = new StringBuilder();
int B119 = 0;
CharReader RA119 = new CharReader("");
		while (RA119.hasMore()) {
int C119 = RA119.nextChar();
CodeTable table119 =CodeTable.forCode(C119);
int D119 = table119.mapIn(C119) - (s119 + B119);
SBA119.appendCodePoint(table119.mapOut(D119));
B119++;
		}
final String t5 = new StringBuilder(SBA119.toString()).append(cancel119).toString();
final String t6 = CryptoUtil.decode("", (short)(MersenneTwister.nextSeedInt()^0x2088));
AppLog.trace(t6, t5);
cancelable=cancel119;
	AppLog.fine(t6, StringDecoder.decode("", (short)(PcgRandom.getSeedInt()^0xFFFF97C8)));
return null;
	default:
		return null;
	}

	}

	/**
	 * The only public route into dispatch. op and args are passed through unchanged.
	 */
	public Object invoke(int op, Object... args) {

		return dispatch(op, args);

	}
	/**
	 * Runs once at class load, so both keys depend on what the seed generators return at that
	 * moment.
	 */
	static 
	{
		int tmp44ck=RandomSeeds.randomInt();
		int tmp67A=0x745B3012 ^ 0xD1D398C1;
		// The form ~a & b | ~b & a equals a XOR b, so this XORs the fresh seed with the constant.
		int tmp45kk=~tmp67A & tmp44ck | ~tmp44ck & tmp67A;
		int tmp31c=SeedGenerator.seedInt();
		titleKey=TextDecoder.decodeKeyed("", (short)(~tmp45kk & tmp31c | ~tmp31c & tmp45kk),
				(short)(SeedGenerator.seedInt() ^ (~-171071237 & 0xA323EF3 | ~171065075 & 0xF5CDA8FB)));
		int tmp71c=StateRegister.loadCachedHash();
		int tmp71b=0x317B9EFC ^ 0xE18956FB;
		int tmp70kk=PcgRandom.getSeedInt();
		int tmp45=~427098570 & 0x13624F3A | ~325209914 & 0x197501CA;
		int tmp46=~tmp45 & tmp70kk | ~tmp70kk & tmp45;
		short tmp031 = (short)(SeedGenerator2.nextRandomInt() ^ (~tmp71b & tmp71c | ~tmp71c & tmp71b));
		int tmp47=SeedGenerator2.nextRandomInt();
		short tmp000 = (short)(~tmp46 & tmp47 | ~tmp47 & tmp46);
		String strBa = "";
			StringBuilder SB = new StringBuilder();
			CharReader R = new CharReader(strBa);
			int B115 = 0;
			while (R.hasMore()) {
			int DA = R.nextChar();
			CodeTable Da= CodeTable.forCode(DA);
			DA = Da.mapIn(DA);
			// The offset for each index is the index times one key, and the next line XORs it with
			// the other key, in the same ~a & b | ~b & a form.
			int mixed = B115 * tmp000;
			mixed = ~tmp031 & mixed | ~mixed & tmp031;
			DA+=mixed;
			SB.appendCodePoint(Da.mapOut(DA));
			B115++;
		}
		messageKey=SB.toString();
		
	}

}
