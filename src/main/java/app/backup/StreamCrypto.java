/*
 * Builds cipher streams and encrypts or decrypts short strings and stored preference values, with
 * every entry point sending an integer id and its arguments to one switch in dispatch. Each case
 * builds its log tag, message text, IV, transform name and key algorithm name at run time from
 * stored text through CharCodec and a shifting formula. Key bytes come from a nested dispatch call
 * on a text, so one case can depend on another. The class keeps no mutable state of its own: the
 * only fields are the static final strings set once while the class loads, though some cases write
 * into a byte array the caller passed in.
 */
package app.backup;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Creates streams for encrypting and decrypting data.
 */
public class StreamCrypto
{
	/**
	 * These fields are assigned only in the static initializer below, so their values depend on
	 * the SeedSource, SaltSource, MaskSource, OffsetSource, ShiftSource, StepSource, BiasSource
	 * and KeySource results at the moment the class loads.
	 */
	public static final String streamTag;
	public static final String hashTag;
	public static final String fileTag;
	public static final String contextTag;
	public static final String errorTag;
	public static final String bufferTag;
	public static final String digestAlgorithm;
	public static final String cipherTransform;
	public static final String keyAlgorithm;
	public static final String encodingLabel;
	public static final String digestLabel;
	public static final String keyPrefix;
	public static final String prefsName;

	// Every constant is decoded from its stored form at class load.
	static
	{
		// Each character's code is raised by streamShift plus its position and lowered by
		// streamBias, so the same stored text gives different results at different positions.
		int streamSeed=SeedSource.value();
		// The form (a|b)&(~a|~b) equals a^b, with the decimal literal being the hex literal
		// written in base ten; for example a=6 and b=3 give 7&~2, which is 5, the same as 6^3.
		int streamShiftMask=(streamSeed|0x7216d66)&(~streamSeed|~119631206);
		// Because & binds tighter than ^, the salt value is XORed with the masked pair of
		// literals, and that pair is the XOR of the two hex literals.
		int streamBiasMask=SaltSource.value()^(0x19e2e2f0|0x4de61a3b)&(~434299632|~1306925627);
		int streamShiftSeed=MaskSource.value();
		// The cast to short keeps only the low 16 bits; for example 0x12345 becomes 0x2345, so a
		// large int from a source never spills into higher bits of the shift.
		short streamShift=(short)((streamShiftSeed|streamShiftMask)&(~streamShiftSeed|~streamShiftMask));
		int streamBiasSeed=MaskSource.value();
		short streamBias=(short)((streamBiasSeed|streamBiasMask)&(~streamBiasSeed|~streamBiasMask));
		int[] streamCodes=new int["".length()];
		CharCursor streamCursor=new CharCursor("");
		int streamLength=0;
		// The loop stores one output code per character it reads, in the order the cursor yields
		// them, and streamLength counts how many slots were filled.
		while (streamCursor.hasNext()) {
			int ch=streamCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			int code=codec.toCode(ch);
			int sum=streamShift;
			int carry=streamLength;
			// Adds streamLength to sum without the + operator: XOR gives the sum without carries
			// and the shifted AND carries the rest. For 3 plus 1 the steps are sum 2 and carry 2,
			// then sum 0 and carry 4, then sum 4 and carry 0, ending at 4.
			while (carry!=0) {
				int next=sum^carry;
				carry=(sum&carry)<<1;
				sum=next;
			}
			// The same carry loop now adds the character code, so sum ends as streamShift +
			// streamLength + code.
			while (code!=0) {
				int next=sum^code;
				code=(sum&code)<<1;
				sum=next;
			}
			// Subtracting streamBias completes the formula code + shift + position - bias before
			// the codec turns the number back into a character.
			streamCodes[streamLength]=codec.fromCode(sum-streamBias);
			streamLength++;
		}
		// Only the first streamLength codes go into the string, so any array slots the loop did
		// not fill are left out.
		streamTag=new String(streamCodes,0,streamLength);

		// Both masks in this block are XORs of two literals, so they are fixed numbers that do not
		// depend on any source value.
		int hashShiftMask=0x6cff0416^0x672cf096;
		int hashBiasMask=0x1066b467^0x1066956e;
		// The form ~x&m|~m&y equals m^y when x and y are the same number written in decimal and
		// hex, as here, so the shift is the seed value XOR m XOR that literal.
		short hashShift=(short)(SeedSource.value()^(~198410349&hashShiftMask|~hashShiftMask&0xbd3806d));
		int hashBiasSeed=SeedSource.value();
		hashTag=BitStringUtils.shiftString("",hashShift,(short)((hashBiasSeed|hashBiasMask)&(~hashBiasSeed|~hashBiasMask)));

		// Each character in this block is lowered by its position times fileStep, XORed with
		// fileShift.
		int fileOffsetSeed=OffsetSource.value();
		int fileMask=(0x78ba6354|0x6d758fe8)&(~2025481044|~1836421096);
		// This is fileOffsetSeed XOR fileMask, written as ~m&s|~s&m.
		int fileShiftMask=~fileMask&fileOffsetSeed|~fileOffsetSeed&fileMask;
		int fileShiftSeed=MaskSource.value();
		short fileShift=(short)(~fileShiftMask&fileShiftSeed|~fileShiftSeed&fileShiftMask);
		short fileStep=(short)(MaskSource.value()^(0x4e4ec8b8^0x4e4edc80));
		int[] fileCodes=new int["".length()];
		CharCursor fileCursor=new CharCursor("");
		int fileLength=0;
		while (fileCursor.hasNext()) {
			int ch=fileCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			int code=codec.toCode(ch);
			int term=fileLength*fileStep;
			// The subtracted amount is (position*fileStep)^fileShift, the XOR written as
			// (a|b)&(~a|~b). With step 2 and shift 5, position 3 gives 6^5, which is 3.
			fileCodes[fileLength]=codec.fromCode(code-((term|fileShift)&(~term|~fileShift)));
			// (x&1)+(x|1) is always x+1: for x=4 it is 0+5=5, and for x=5 it is 1+5=6, so this is
			// a plain increment.
			fileLength=(fileLength&1)+(fileLength|1);
		}
		fileTag=new String(fileCodes,0,fileLength);

		// A fixed mask built only from literals; the shift is then the ShiftSource value XOR this
		// mask.
		int contextShiftMask=~1338351897&0x4fc5ff7e|~1338376062&0x4fc5a119;
		int contextStepMask=(0x5c5f4d85|0x38085cfb)&(~1549749637|~940072187);
		int contextShiftSeed=ShiftSource.value();
		short contextShift=(short)(~contextShiftMask&contextShiftSeed|~contextShiftSeed&contextShiftMask);
		short contextStep=(short)(ShiftSource.value()^(~1683432306&contextStepMask|~contextStepMask&0x64572372));
		int[] contextCodes=new int["".length()];
		CharCursor contextCursor=new CharCursor("");
		int contextLength=0;
		while (contextCursor.hasNext()) {
			int ch=contextCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			int code=codec.toCode(ch);
			// ShiftTable.values is read by position modulo its length, so the table values repeat
			// along a long text; an empty table would make the modulo throw ArithmeticException.
			short[] table=ShiftTable.values;
			short tableValue=table[contextLength%table.length];
			// (s&s)+(s|s) is s+s, so doubled is twice contextShift.
			int doubled=(contextShift&contextShift)+(contextShift|contextShift);
			int term=contextLength*contextStep;
			// Since + binds tighter than ^, the table value is XORed with doubled +
			// position*contextStep, and the result is added to the character code.
			contextCodes[contextLength]=codec.fromCode((tableValue^(doubled&term)+(doubled|term))+code);
			contextLength=(contextLength&1)+(contextLength|1);
		}
		contextTag=new String(contextCodes,0,contextLength);

		int errorOffsetSeed=OffsetSource.value();
		int errorShiftMask=(errorOffsetSeed|0xea301911)&(~errorOffsetSeed|~-365946607);
		int errorBiasMask=ShiftSource.value()^(~-2041746819&0x23c5bb10|~600161040&0x864d6a7d);
		int errorShiftSeed=StepSource.value();
		int errorBiasSeed=StepSource.value();
		// The error tag comes from CryptoUtil.decodeWithKey, and each of its two short arguments
		// is a source value XOR its mask, written in the ~m&s|~s&m form.
		errorTag=CryptoUtil.decodeWithKey("",(short)(~errorShiftMask&errorShiftSeed|~errorShiftSeed&errorShiftMask),(short)(~errorBiasMask&errorBiasSeed|~errorBiasSeed&errorBiasMask));

		int bufferShiftMask=(0x7b594ca4|0x7b5938ed)&(~2069449892|~2069444845);
		int bufferShiftSeed=BiasSource.value();
		short bufferShift=(short)(~bufferShiftMask&bufferShiftSeed|~bufferShiftSeed&bufferShiftMask);
		int[] bufferCodes=new int["".length()];
		CharCursor bufferCursor=new CharCursor("");
		int bufferLength=0;
		while (bufferCursor.hasNext()) {
			int ch=bufferCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			// Each code is lowered by twice bufferShift plus the character's position; with shift
			// 4, position 2 subtracts 10.
			bufferCodes[bufferLength]=codec.fromCode(codec.toCode(ch)-(bufferShift+bufferShift+bufferLength));
			bufferLength=(bufferLength&1)+(bufferLength|1);
		}
		bufferTag=new String(bufferCodes,0,bufferLength);

		int digestSaltSeed=SaltSource.value();
		int digestMask=(0x8ee9574|0xa315cd46)&(~149853556|~-1558852282);
		// digestShiftMask is the salt value XOR digestMask, and digestShift is then the KeySource
		// value XOR that.
		int digestShiftMask=~digestMask&digestSaltSeed|~digestSaltSeed&digestMask;
		int digestShiftSeed=KeySource.value();
		short digestShift=(short)((digestShiftSeed|digestShiftMask)&(~digestShiftSeed|~digestShiftMask));
		int[] digestCodes=new int["".length()];
		CharCursor digestCursor=new CharCursor("");
		int digestLength=0;
		while (digestCursor.hasNext()) {
			int ch=digestCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			// ~i&s|~s&i is i^s, so each character is raised by its position XORed with
			// digestShift; with shift 6, position 3 adds 5.
			digestCodes[digestLength]=codec.fromCode((~digestLength&digestShift|~digestShift&digestLength)+codec.toCode(ch));
			digestLength++;
		}
		digestAlgorithm=new String(digestCodes,0,digestLength);

		// The & pair is the XOR of two literals, and that result is XORed again with the last
		// literal, which gives a fixed number.
		int cipherShiftMask=(0x23cc150c|0x5556f72a)&(~600577292|~1431762730)^0x769ac36c;
		int cipherBiasSeed=BiasSource.value();
		int cipherMask=(0x1da0be35|0x32addcd7)&(~497073717|~850255063);
		int cipherBiasMask=~cipherMask&cipherBiasSeed|~cipherBiasSeed&cipherMask;
		int cipherShiftSeed=ShiftSource.value();
		int cipherStepSeed=ShiftSource.value();
		// cipherTransform is decoded by LabelDecoder.decodeKeyed, taking a shift from ShiftSource
		// and a step from the ShiftSource value XORed with the bias mask.
		cipherTransform=LabelDecoder.decodeKeyed("",(short)(~cipherShiftMask&cipherShiftSeed|~cipherShiftSeed&cipherShiftMask),(short)((cipherStepSeed|cipherBiasMask)&(~cipherStepSeed|~cipherBiasMask)));

		int keyAlgorithmMask=(0x5b2ca614|0x4d447fe5)&(~1529652756|~1296334821)^0xe9975374;
		int keyAlgorithmSeed=KeySource.value();
		short keyAlgorithmShift=(short)((keyAlgorithmSeed|keyAlgorithmMask)&(~keyAlgorithmSeed|~keyAlgorithmMask));
		int[] keyAlgorithmCodes=new int["".length()];
		CharCursor keyAlgorithmCursor=new CharCursor("");
		int keyAlgorithmLength=0;
		while (keyAlgorithmCursor.hasNext()) {
			int ch=keyAlgorithmCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			// Each code is lowered by the position XOR keyAlgorithmShift, the mirror of the raise
			// applied in the digest block.
			keyAlgorithmCodes[keyAlgorithmLength]=codec.fromCode(codec.toCode(ch)-(~keyAlgorithmLength&keyAlgorithmShift|~keyAlgorithmShift&keyAlgorithmLength));
			keyAlgorithmLength++;
		}
		keyAlgorithm=new String(keyAlgorithmCodes,0,keyAlgorithmLength);

		int encodingSeed=SeedSource.value();
		// The negative decimal literal and the hex literal are the same 32-bit value, so this mask
		// is the seed XOR that literal.
		int encodingMask=~-119627643&encodingSeed|~encodingSeed&0xf8dea085;
		int encodingSaltSeed=SaltSource.value();
		short encodingShift=(short)((encodingSaltSeed|encodingMask)&(~encodingSaltSeed|~encodingMask));
		int[] encodingCodes=new int["".length()];
		CharCursor encodingCursor=new CharCursor("");
		int encodingLength=0;
		while (encodingCursor.hasNext()) {
			int ch=encodingCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			int code=codec.toCode(ch);
			short[] table=ShiftTable.values;
			short tableValue=table[encodingLength%table.length];
			// (a&b)+(a|b) equals a+b, so term is encodingShift plus the position; the next line
			// subtracts term XOR the table value.
			int term=(encodingShift&encodingLength)+(encodingShift|encodingLength);
			encodingCodes[encodingLength]=codec.fromCode(code-(~term&tableValue|~tableValue&term));
			// The carry loop adds 1 to encodingLength, which advances the position for the next
			// character.
			int carry=1;
			while (carry!=0) {
				int next=encodingLength^carry;
				carry=(encodingLength&carry)<<1;
				encodingLength=next;
			}
		}
		encodingLabel=new String(encodingCodes,0,encodingLength);

		// digestLabel takes a single short: the KeySource value XORed with a fixed mix of
		// literals.
		digestLabel=LabelDecoder.decodeLabel("",
				(short)(KeySource.value()^(~-1643245337&0x61f1945a|~1643222106&0x9e0e10e7)));

		int keyPrefixMask=0x3fc1919e^0x3fc1ed98;
		int keyPrefixSeed=SeedSource.value();
		keyPrefix=BitStringUtils.unshiftString("",(short)(~keyPrefixMask&keyPrefixSeed|~keyPrefixSeed&keyPrefixMask),
				(short)(SeedSource.value()^(0x5be1d753^0x559627d4^0xe77b94c)));

		int prefsMaskSeed=MaskSource.value();
		// prefsMask is the MaskSource value XOR the literal, because both literals in the
		// expression are the same number.
		int prefsMask=(prefsMaskSeed|0xea38aac)&(~prefsMaskSeed|~245598892);
		int prefsKeySeed=KeySource.value();
		short prefsShift=(short)(~prefsMask&prefsKeySeed|~prefsKeySeed&prefsMask);
		int[] prefsCodes=new int["".length()];
		CharCursor prefsCursor=new CharCursor("");
		int prefsLength=0;
		while (prefsCursor.hasNext()) {
			int ch=prefsCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			int code=codec.toCode(ch);
			// doubled is 2*prefsShift, and the next line adds prefsShift again plus the position,
			// so sum starts at 3*shift + position before the code is added.
			int doubled=(prefsShift&prefsShift)+(prefsShift|prefsShift);
			int sum=(doubled&prefsShift)+(doubled|prefsShift)+prefsLength;
			// The carry loop adds the character code to sum; with shift 2 and position 1 the start
			// is 7, and a code of 65 gives 72.
			while (code!=0) {
				int next=sum^code;
				code=(sum&code)<<1;
				sum=next;
			}
			prefsCodes[prefsLength]=codec.fromCode(sum);
			// The same (x&1)+(x|1) increment used in the blocks above.
			prefsLength=(prefsLength&1)+(prefsLength|1);
		}
		prefsName=new String(prefsCodes,0,prefsLength);
	}

	/**
	 * Opens a cipher input stream over the given stream.
	 * @param fileStream Source of data
	 * @param secretKey Secret key used by the cipher
	 * @return Stream for reading processed data, or null on failure
	 */
	public static InputStream openStream(InputStream fileStream,String secretKey)
	{return (InputStream)dispatch(75858,fileStream,secretKey);}

	/**
	 * Checks whether the given stream, opened with the given secret key,
	 * starts with the expected marker bytes.
	 * @param fileStream The encrypted stream
	 * @param secretKey The secret key
	 * @return True if the marker bytes match
	 */
	public static boolean checkStream(InputStream fileStream,String secretKey)
	{return (Boolean)dispatch(59601,fileStream,secretKey);}

	/**
	 * Passes straight through to dispatch with no checks of its own, so the result and any
	 * exception come from the case the id selects.
	 */
	public static Object applySetting(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	/**
	 * Same pass-through as applySetting; the two names differ only by name.
	 */
	public static Object process(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	/**
	 * Runs the case that the id selects and returns that case's result as Object, or null when no
	 * case matches. Callers cast the result, and casting to Boolean unboxes, so a null result
	 * makes such a caller throw NullPointerException.
	 */
	public static Object dispatch(int methodId,Object...args)
	{
		Object returnValue=null;
		// The divisor is worked out on every call from SaltSource, so a case is chosen by the id's
		// remainder rather than by the id itself; two ids with the same remainder run the same
		// case.
		switch (methodId%(0x5404debf^SaltSource.value()))
		{
			case 3: {
	InputStream fileStream=(InputStream)args[0];
	String secretKey=(String)args[1];
	String tag=OffsetDecoder.decodeOffset("",(short)(SaltSource.value()^0xffff8f73),(short)(SaltSource.value()^0xfffff82b));
	String info=KeyDecoder.decodeKey("",
			(short)(OffsetSource.value()^0xffffb5b5));
			AppLog.trace(tag,info);
	// If openStream returns null, the read below throws NullPointerException, which is caught and
	// logged, so ok stays false; the close in finally then throws too and is logged by the inner
	// catch.
	InputStream decryptStream=openStream(fileStream,secretKey);
	String expectedText=CryptoUtil.decodeText("",(short)(SeedSource.value()^0x292c));
	boolean ok=false;
	try {
		// getBytes uses the platform default charset, so the marker's byte length and content
		// follow that charset.
		byte[] expected=expectedText.getBytes();
		byte[] actual=new byte[expected.length];
		// A single read fills actual from the start of the decrypted data, and the arrays are
		// compared byte for byte; ok becomes true only when all bytes are equal.
		decryptStream.read(actual);
		ok=Arrays.equals(expected,actual);
	} catch (Exception e) {
		AppLog.dispatchLog(384692,tag,info,e);
	} finally {
		try {
			// Closing the cipher stream also closes the wrapped fileStream, so this case uses up
			// the caller's stream whether or not the check succeeds.
			decryptStream.close();
		} catch (Exception e) {
			AppLog.dispatchLog(297997,tag,info,e);
		}
	}
	short messageShift=(short)(OffsetSource.value()^0xffff883a);
	int[] messageCodes=new int[""
			.length()];
	CharCursor messageCursor=new CharCursor("");
	int messageLength=0;
	while (messageCursor.hasNext()) {
		int ch=messageCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		// Each message character is raised by messageShift plus its position; the message is
		// followed by the true or false result in the log.
		messageCodes[messageLength]=codec.fromCode(messageShift+messageLength+codec.toCode(ch));
		messageLength++;
	}
	String message=new String(messageCodes,0,messageLength);
			AppLog.fine(tag,new StringBuilder(message).append(ok).toString());
	returnValue=ok;
			} break;

			case 4: {
	InputStream fileStream=(InputStream)args[0];
	String keyAlgorithmName=(String)args[1];
	// decryptOption is passed straight to Cipher.init, where 1 is ENCRYPT_MODE and 2 is
	// DECRYPT_MODE.
	int decryptOption=(Integer)args[2];
	String decryptPrefix=(String)args[3];
	String tag=LabelDecoder.decodePlain("",
			(short)(BiasSource.value()^0x5c0c));
	short infoShift=(short)(SeedSource.value()^0x2995);
	short infoBias=(short)(SeedSource.value()^0x3199);
	int[] infoCodes=new int["".length()];
	CharCursor infoCursor=new CharCursor("");
	int infoLength=0;
	while (infoCursor.hasNext()) {
		int ch=infoCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		infoCodes[infoLength]=codec.fromCode(infoShift+infoLength+codec.toCode(ch)-infoBias);
		infoLength++;
	}
	String info=new String(infoCodes,0,infoLength);
			AppLog.trace(tag,info);
	returnValue=null;
	// A null input stream is logged and the case ends with returnValue null, without building a
	// cipher.
	if (fileStream==null) {
			AppLog.fine(tag,info);
		break;
	}
	try {
		StringBuilder builder=new StringBuilder().append(decryptPrefix);
		short suffixShift=(short)(SaltSource.value()^0xffffb390);
		short suffixStep=(short)(SaltSource.value()^0xffff9ac0);
		int[] suffixCodes=new int["".length()];
		CharCursor suffixCursor=new CharCursor("");
		int suffixLength=0;
		while (suffixCursor.hasNext()) {
			int ch=suffixCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			suffixCodes[suffixLength]=codec.fromCode((suffixLength*suffixStep^suffixShift)+codec.toCode(ch));
			suffixLength++;
		}
		String suffix=new String(suffixCodes,0,suffixLength);
		// The key bytes come from a nested dispatch on decryptPrefix plus the suffix text; if that
		// returns null or empty bytes, SecretKeySpec throws IllegalArgumentException, the catch
		// below logs it, and the case returns null.
		byte[] streamKeyBytes=(byte[])dispatch(119213,builder.append(suffix).toString());
		short ivShift=(short)(StepSource.value()^0xfffffd25);
		short ivStep=(short)(StepSource.value()^0xffffce7d);
		int[] ivCodes=new int["".length()];
		CharCursor ivCursor=new CharCursor("");
		int ivLength=0;
		while (ivCursor.hasNext()) {
			int ch=ivCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			ivCodes[ivLength]=codec.fromCode(codec.toCode(ch)-(ivLength*ivStep^ivShift));
			ivLength++;
		}
		String ivText=new String(ivCodes,0,ivLength);
		// IvParameterSpec takes these bytes as they are; if their length does not match the
		// cipher's block size, init throws and the catch turns that into a null result.
		byte[] ivBytes=ivText.getBytes(Charset.defaultCharset());
		short transformShift=(short)(StepSource.value()^0xffff9dc2);
		short transformStep=(short)(StepSource.value()^0xffffbbba);
		int[] transformCodes=new int["".length()];
		CharCursor transformCursor=new CharCursor("");
		int transformLength=0;
		while (transformCursor.hasNext()) {
			int ch=transformCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			int code=codec.toCode(ch);
			short[] table=ShiftTable.values;
			transformCodes[transformLength]=codec.fromCode((table[transformLength%table.length]^transformShift+transformShift+transformLength*transformStep)+code);
			transformLength++;
		}
		String transform=new String(transformCodes,0,transformLength);
		Cipher decrypt=Cipher.getInstance(transform);
		decrypt.init(decryptOption,new SecretKeySpec(streamKeyBytes,keyAlgorithmName),new IvParameterSpec(ivBytes));
		// The returned stream transforms data only as it is read; the caller owns it and must
		// close it, and closing it also closes fileStream.
		returnValue=new CipherInputStream(fileStream,decrypt);
	} catch (Exception e) {
			AppLog.dispatchLog(384692,tag,info,e);
	}
			// This fine log runs on both the success path and the failure path.
			AppLog.fine(tag,info);
			} break;

			case 5: {
	// Follows the same steps as the input-stream case, but wraps an OutputStream, and its suffix,
	// IV and transform come from decoder helpers rather than inline loops.
	OutputStream fileStream=(OutputStream)args[0];
	String keyAlgorithmName=(String)args[1];
	int encryptOption=(Integer)args[2];
	String encryptPrefix=(String)args[3];
	String tag=CryptoUtil.decodeWithKey("",(short)(SeedSource.value()^0x26ee),
			(short)(SeedSource.value()^0x59f0));
	short infoShift=(short)(KeySource.value()^0xffff9741);
	int[] infoCodes=new int["".length()];
	CharCursor infoCursor=new CharCursor("");
	int infoLength=0;
	while (infoCursor.hasNext()) {
		int ch=infoCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		infoCodes[infoLength]=codec.fromCode(codec.toCode(ch)-(infoShift+infoShift+infoLength));
		infoLength++;
	}
	String info=new String(infoCodes,0,infoLength);
			AppLog.trace(tag,info);
	returnValue=null;
	// A null output stream ends the case early with a null result.
	if (fileStream==null) {
			AppLog.fine(tag,info);
		break;
	}
	try {
		StringBuilder builder=new StringBuilder().append(encryptPrefix);
		String suffix=KeyDecoder.decodeShort("",(short)(ShiftSource.value()^0x746b));
		byte[] streamKeyBytes=(byte[])dispatch(119213,builder.append(suffix).toString());
		String ivText=LabelDecoder.decodeKeyed("",(short)(MaskSource.value()^0x3a8d),
				(short)(MaskSource.value()^0x7bbf));
		byte[] ivBytes=ivText.getBytes(Charset.defaultCharset());
		String transform=OffsetDecoder.decodeSingle("",(short)(StepSource.value()^0xffff9475));
		Cipher encrypt=Cipher.getInstance(transform);
		encrypt.init(encryptOption,new SecretKeySpec(streamKeyBytes,keyAlgorithmName),new IvParameterSpec(ivBytes));
		// The caller must close this stream: CipherOutputStream writes the final padded block only
		// on close, so skipping close cuts off the last bytes.
		returnValue=new CipherOutputStream(fileStream,encrypt);
	} catch (Exception e) {
			AppLog.dispatchLog(384692,tag,info,e);
	}
			AppLog.fine(tag,info);
			} break;

			case 6: {
	InputStream fileStream=(InputStream)args[0];
	String secretKey=(String)args[1];
	String tag=TagDecoder.decodeTag("",(short)(BiasSource.value()^0x73e2));
	short infoShift=(short)(SeedSource.value()^0x1175);
	int[] infoCodes=new int["".length()];
	CharCursor infoCursor=new CharCursor("");
	int infoLength=0;
	while (infoCursor.hasNext()) {
		int ch=infoCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		int code=codec.toCode(ch);
		short[] table=ShiftTable.values;
		infoCodes[infoLength]=codec.fromCode((table[infoLength%table.length]^infoShift+infoShift+infoLength)+code);
		infoLength++;
	}
	String info=new String(infoCodes,0,infoLength);
			AppLog.trace(tag,info);
			AppLog.fine(tag,info);
	short algorithmShift=(short)(SeedSource.value()^0x2f1c);
	short algorithmBias=(short)(SeedSource.value()^0x1dd);
	int[] algorithmCodes=new int["".length()];
	CharCursor algorithmCursor=new CharCursor("");
	int algorithmLength=0;
	while (algorithmCursor.hasNext()) {
		int ch=algorithmCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		algorithmCodes[algorithmLength]=codec.fromCode(codec.toCode(ch)-(algorithmShift+algorithmLength)-algorithmBias);
		algorithmLength++;
	}
	// The arguments follow the stream, algorithm name, mode, prefix order that the stream-building
	// cases read, with mode 2 (DECRYPT_MODE) and the caller's secretKey placed in the prefix slot;
	// a null result is passed on as null.
	returnValue=(InputStream)dispatch(173380,fileStream,new String(algorithmCodes,0,algorithmLength),2,secretKey);
			} break;

			case 7: {
	OutputStream fileStream=(OutputStream)args[0];
	String secretKey=(String)args[1];
	short tagShift=(short)(BiasSource.value()^0x5c2f);
	int[] tagCodes=new int["".length()];
	CharCursor tagCursor=new CharCursor("");
	int tagLength=0;
	while (tagCursor.hasNext()) {
		int ch=tagCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		// Each tag character is raised by three times tagShift plus its position; with shift 1,
		// position 2 adds 5.
		tagCodes[tagLength]=codec.fromCode(tagShift+tagShift+tagShift+tagLength+codec.toCode(ch));
		tagLength++;
	}
	String tag=new String(tagCodes,0,tagLength);
	String info=OffsetDecoder.decodeOffset("",
			(short)(SaltSource.value()^0xffffd854),(short)(SaltSource.value()^0xffffb0dc));
			AppLog.trace(tag,info);
			AppLog.fine(tag,info);
	// The same hand-off as the input case, but for an OutputStream, with mode 2 and the key
	// algorithm name coming from KeyDecoder.
	returnValue=(OutputStream)dispatch(514715,fileStream,KeyDecoder.decodeKey("",(short)(MaskSource.value()^0x7936)),2,secretKey);
			} break;

			case 8: {
	// data is Base64 text to decrypt, and bytes is a caller-supplied array that becomes the key
	// material and is overwritten in place.
	String data=(String)args[0];
	byte[] bytes=(byte[])args[1];
	short fallbackShift=(short)(OffsetSource.value()^0xffffbf73);
	int[] fallbackCodes=new int[""
			.length()];
	CharCursor fallbackCursor=new CharCursor("");
	int fallbackLength=0;
	while (fallbackCursor.hasNext()) {
		int ch=fallbackCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		fallbackCodes[fallbackLength]=codec.fromCode(fallbackShift+fallbackShift+fallbackLength+codec.toCode(ch));
		fallbackLength++;
	}
	// fallbackText is the text returned when decryption fails.
	String fallbackText=new String(fallbackCodes,0,fallbackLength);
	String defaultEncoding=StringDecoder.decodeWith("",(short)(BiasSource.value()^0x382f));
	short infoShift=(short)(KeySource.value()^0xfffffa42);
	int[] infoCodes=new int["".length()];
	CharCursor infoCursor=new CharCursor("");
	int infoLength=0;
	while (infoCursor.hasNext()) {
		int ch=infoCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		infoCodes[infoLength]=codec.fromCode(codec.toCode(ch)-(infoShift+infoShift+infoShift+infoLength));
		infoLength++;
	}
	String info=new String(infoCodes,0,infoLength);
	String messagePrefix=TagDecoder.decodeTagPair("",
			(short)(MaskSource.value()^0x7cb5),(short)(MaskSource.value()^0x66bc));
	StringBuilder builder=new StringBuilder(messagePrefix).append(data);
	short separatorShift=(short)(BiasSource.value()^0x1af5);
	short separatorStep=(short)(BiasSource.value()^0x697b);
	int[] separatorCodes=new int["".length()];
	CharCursor separatorCursor=new CharCursor("");
	int separatorLength=0;
	while (separatorCursor.hasNext()) {
		int ch=separatorCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		separatorCodes[separatorLength]=codec.fromCode((separatorLength*separatorStep^separatorShift)+codec.toCode(ch));
		separatorLength++;
	}
	// The trace line shows the prefix, the Base64 input, a separator and the key array's length.
	String secureString=builder.append(new String(separatorCodes,0,separatorLength)).append(bytes.length).toString();
	short tagShift=(short)(ShiftSource.value()^0x67b5);
	short tagStep=(short)(ShiftSource.value()^0xe02);
	int[] tagCodes=new int["".length()];
	CharCursor tagCursor=new CharCursor("");
	int tagLength=0;
	while (tagCursor.hasNext()) {
		int ch=tagCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		tagCodes[tagLength]=codec.fromCode(codec.toCode(ch)-(tagLength*tagStep^tagShift));
		tagLength++;
	}
	String tag=new String(tagCodes,0,tagLength);
			AppLog.trace(tag,secureString);
	returnValue=null;
	String keyText=OffsetDecoder.decodePair("",(short)(MaskSource.value()^0x5067),
			(short)(MaskSource.value()^0x7a9a));
	byte[] keyTextBytes;
	try {
		// If the platform does not support the named charset, the case logs twice and ends with a
		// null result.
		keyTextBytes=keyText.getBytes(defaultEncoding);
	} catch (UnsupportedEncodingException e) {
			AppLog.dispatchLog(384692,tag,info,e);
		short failureShift=(short)(SaltSource.value()^0xffff926e);
		int[] failureCodes=new int[""
				.length()];
		CharCursor failureCursor=new CharCursor("");
		int failureLength=0;
		while (failureCursor.hasNext()) {
			int ch=failureCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			failureCodes[failureLength]=codec.fromCode(codec.toCode(ch)-(failureShift^failureLength));
			failureLength++;
		}
			AppLog.fine(tag,new String(failureCodes,0,failureLength));
		break;
	}
	// Copies at most 16 bytes, and stops early for a shorter array; the caller's bytes array is
	// changed, and any entries past 16 keep their values.
	for (int m=0;m<16&&m<bytes.length;m++) {
		bytes[m]=keyTextBytes[m];
	}
	String keySpecAlgorithm=CryptoUtil.decodeWithKey("",(short)(OffsetSource.value()^0xffff93c3),(short)(OffsetSource.value()^0xffffb6df));
	SecretKeySpec key=new SecretKeySpec(bytes,keySpecAlgorithm);
	short ivShift=(short)(SaltSource.value()^0xffffe1fc);
	int[] ivCodes=new int["".length()];
	CharCursor ivCursor=new CharCursor("");
	int ivLength=0;
	while (ivCursor.hasNext()) {
		int ch=ivCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		ivCodes[ivLength]=codec.fromCode(codec.toCode(ch)-(ivShift+ivShift+ivLength));
		ivLength++;
	}
	byte[] ivBytes=new String(ivCodes,0,ivLength).getBytes();
	IvParameterSpec iv=new IvParameterSpec(ivBytes);
	String transform=KeyDecoder.decodeShort("",
			(short)(KeySource.value()^0xffffe5b8));
	byte[] plainData;
	try {
		Cipher decryptor=Cipher.getInstance(transform);
		decryptor.init(Cipher.DECRYPT_MODE,key,iv);
		// The whole Base64 input is decoded with NO_WRAP and decrypted in one doFinal call, so the
		// full plaintext is held in memory.
		plainData=decryptor.doFinal(Base64.decode(data.getBytes(defaultEncoding),Base64.NO_WRAP));
	} catch (NoSuchAlgorithmException|NoSuchPaddingException
		|InvalidKeyException|InvalidAlgorithmParameterException
		|IllegalBlockSizeException|BadPaddingException
		|UnsupportedEncodingException e){
			AppLog.dispatchLog(384692,tag,info,e);
		// Any of the listed cipher or encoding failures replaces the result with the fallback text
		// instead of failing the call.
		plainData=fallbackText.getBytes();
	} catch (Exception e) {
			AppLog.dispatchLog(384692,tag,info,e);
		plainData=fallbackText.getBytes();
		short otherShift=(short)(BiasSource.value()^0x735);
		short otherBias=(short)(BiasSource.value()^0x5038);
		int[] otherCodes=new int[""
				.length()];
		CharCursor otherCursor=new CharCursor("");
		int otherLength=0;
		while (otherCursor.hasNext()) {
			int ch=otherCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			otherCodes[otherLength]=codec.fromCode(otherShift+otherLength+codec.toCode(ch)+otherBias);
			otherLength++;
		}
			AppLog.fine(tag,new String(otherCodes,0,otherLength));
	}
			AppLog.fine(tag,info);
	if (plainData==null) break;
	// The bytes become a String in the platform default charset.
	returnValue=new String(plainData);
			} break;

			case 9: {
	String address=(String)args[0];
	// A fresh 16-byte array is passed as the key buffer, so whatever the next case writes into it
	// never reaches this caller.
	byte[] bytes=new byte[16];
			AppLog.debug(TagDecoder.decodeTag("",(short)(SeedSource.value()^0x6f07)),
					LabelDecoder.decodeLabel("",
					(short)(MaskSource.value()^0x6e37)));
	// The String cast passes a null result through unchanged.
	returnValue=(String)dispatch(189638,address,bytes);
			} break;

			case 10: {
	String address=(String)args[0];
	// Like the case above, this passes a new 16-byte buffer and the same id; only the logged text
	// differs.
	byte[] bytes=new byte[16];
	String tag=BitStringUtils.unshiftString("",(short)(SaltSource.value()^0xffffda12),
			(short)(SaltSource.value()^0xffffcc6a));
	short infoShift=(short)(StepSource.value()^0xfffff912);
	int[] infoCodes=new int["".length()];
	CharCursor infoCursor=new CharCursor("");
	int infoLength=0;
	while (infoCursor.hasNext()) {
		int ch=infoCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		infoCodes[infoLength]=codec.fromCode(infoShift+infoShift+infoShift+infoLength+codec.toCode(ch));
		infoLength++;
	}
			AppLog.debug(tag,new String(infoCodes,0,infoLength));
	returnValue=(String)dispatch(189638,address,bytes);
			} break;

			case 11: {
	InputStream fileStream=(InputStream)args[0];
	String secretKey=(String)args[1];
	String tag=OffsetDecoder.decodeOffset("",(short)(SeedSource.value()^0x5f0b),(short)(SeedSource.value()^0x652b));
	short infoShift=(short)(SeedSource.value()^0x43ca);
	int[] infoCodes=new int["".length()];
	CharCursor infoCursor=new CharCursor("");
	int infoLength=0;
	while (infoCursor.hasNext()) {
		int ch=infoCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		infoCodes[infoLength]=codec.fromCode(codec.toCode(ch)-(infoShift+infoLength));
		infoLength++;
	}
	String info=new String(infoCodes,0,infoLength);
			AppLog.trace(tag,info);
			AppLog.fine(tag,info);
	short algorithmShift=(short)(SaltSource.value()^0xffffeeea);
	int[] algorithmCodes=new int["".length()];
	CharCursor algorithmCursor=new CharCursor("");
	int algorithmLength=0;
	while (algorithmCursor.hasNext()) {
		int ch=algorithmCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		algorithmCodes[algorithmLength]=codec.fromCode(algorithmShift+algorithmShift+algorithmLength+codec.toCode(ch));
		algorithmLength++;
	}
	// The same hand-off as the decrypt-stream case, but with mode 1 (ENCRYPT_MODE) on an
	// InputStream, so reading the result yields encrypted bytes.
	returnValue=(InputStream)dispatch(173380,fileStream,new String(algorithmCodes,0,algorithmLength),1,secretKey);
			} break;

			case 12: {
	OutputStream fileStream=(OutputStream)args[0];
	String secretKey=(String)args[1];
	String tag=StringDecoder.decodeWith("",(short)(SeedSource.value()^0x761a));
	String info=LabelDecoder.decodePlain("",(short)(BiasSource.value()^0x601b));
			AppLog.trace(tag,info);
			AppLog.fine(tag,info);
	short algorithmShift=(short)(BiasSource.value()^0x67f4);
	short algorithmBias=(short)(BiasSource.value()^0x1d5b);
	int[] algorithmCodes=new int["".length()];
	CharCursor algorithmCursor=new CharCursor("");
	int algorithmLength=0;
	while (algorithmCursor.hasNext()) {
		int ch=algorithmCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		algorithmCodes[algorithmLength]=codec.fromCode(algorithmShift+algorithmLength+codec.toCode(ch)-algorithmBias);
		algorithmLength++;
	}
	// The output-stream hand-off with mode 1 (ENCRYPT_MODE), so data written to the result is
	// encrypted into fileStream.
	returnValue=(OutputStream)dispatch(514715,fileStream,new String(algorithmCodes,0,algorithmLength),1,secretKey);
			} break;

			case 13: {
	// address is the plaintext, and secretKey is a caller array that receives the key bytes; this
	// mirrors the Base64 decrypt case.
	String address=(String)args[0];
	byte[] secretKey=(byte[])args[1];
	String info=BitStringUtils.shiftString("",
			(short)(MaskSource.value()^0x2d2b),(short)(MaskSource.value()^0x26c3));
	short encodingShift=(short)(SaltSource.value()^0xffffb06f);
	short encodingStep=(short)(SaltSource.value()^0xffffa840);
	int[] encodingCodes=new int["".length()];
	CharCursor encodingCursor=new CharCursor("");
	int encodingLength=0;
	while (encodingCursor.hasNext()) {
		int ch=encodingCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		encodingCodes[encodingLength]=codec.fromCode(codec.toCode(ch)-(encodingLength*encodingStep^encodingShift));
		encodingLength++;
	}
	String charsetName=new String(encodingCodes,0,encodingLength);
	short prefixShift=(short)(KeySource.value()^0xfffffeaa);
	short prefixStep=(short)(KeySource.value()^0xffffb324);
	int[] prefixCodes=new int["".length()];
	CharCursor prefixCursor=new CharCursor("");
	int prefixLength=0;
	while (prefixCursor.hasNext()) {
		int ch=prefixCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		int code=codec.toCode(ch);
		short[] table=ShiftTable.values;
		prefixCodes[prefixLength]=codec.fromCode((table[prefixLength%table.length]^prefixShift+prefixShift+prefixLength*prefixStep)+code);
		prefixLength++;
	}
	String messagePrefix=new String(prefixCodes,0,prefixLength);
	String traceMessage=new StringBuilder(messagePrefix)
			.append(CryptoUtil.decodeWithKey("",(short)(SaltSource.value()^0xffffc722),
			(short)(SaltSource.value()^0xffffc7bc))).append(secretKey.length).toString();
	short tagShift=(short)(BiasSource.value()^0x7a1e);
	int[] tagCodes=new int["".length()];
	CharCursor tagCursor=new CharCursor("");
	int tagLength=0;
	while (tagCursor.hasNext()) {
		int ch=tagCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		tagCodes[tagLength]=codec.fromCode(codec.toCode(ch)-(tagShift+tagShift+tagLength));
		tagLength++;
	}
	String tag=new String(tagCodes,0,tagLength);
			// The trace line ends with the length of the key array, not its contents.
			AppLog.trace(tag,traceMessage);
	returnValue=null;
	short keyTextShift=(short)(SaltSource.value()^0xffffa153);
	int[] keyTextCodes=new int["".length()];
	CharCursor keyTextCursor=new CharCursor("");
	int keyTextLength=0;
	while (keyTextCursor.hasNext()) {
		int ch=keyTextCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		keyTextCodes[keyTextLength]=codec.fromCode((keyTextShift^keyTextLength)+codec.toCode(ch));
		keyTextLength++;
	}
	String keyText=new String(keyTextCodes,0,keyTextLength);
	byte[] keyTextBytes;
	try {
		// An unsupported charset name ends the case early with a null result, before the key array
		// is touched.
		keyTextBytes=keyText.getBytes(charsetName);
	} catch (UnsupportedEncodingException e) {
			AppLog.dispatchLog(384692,tag,info,e);
			AppLog.fine(tag,
					KeyDecoder.decodeShifted("",
					(short)(MaskSource.value()^0x273a)));
		break;
	}
	// Up to 16 bytes of keyText are copied into the caller's array, the same copy rule the decrypt
	// case uses, so both sides can build the same key from the same text.
	for (int m=0;m<16&&m<secretKey.length;m++) {
		secretKey[m]=keyTextBytes[m];
	}
	short algorithmShift=(short)(StepSource.value()^0xffff85be);
	short algorithmBias=(short)(StepSource.value()^0xffffb768);
	int[] algorithmCodes=new int["".length()];
	CharCursor algorithmCursor=new CharCursor("");
	int algorithmLength=0;
	while (algorithmCursor.hasNext()) {
		int ch=algorithmCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		algorithmCodes[algorithmLength]=codec.fromCode(algorithmShift+algorithmLength+codec.toCode(ch)+algorithmBias);
		algorithmLength++;
	}
	String keySpecAlgorithm=new String(algorithmCodes,0,algorithmLength);
	SecretKeySpec key=new SecretKeySpec(secretKey,keySpecAlgorithm);
	byte[] ivBytes=OffsetDecoder.decodeSingle("",(short)(SaltSource.value()^0xffffc213)).getBytes();
	IvParameterSpec iv=new IvParameterSpec(ivBytes);
	short transformShift=(short)(StepSource.value()^0xffff8696);
	int[] transformCodes=new int["".length()];
	CharCursor transformCursor=new CharCursor("");
	int transformLength=0;
	while (transformCursor.hasNext()) {
		int ch=transformCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		int code=codec.toCode(ch);
		short[] table=ShiftTable.values;
		transformCodes[transformLength]=codec.fromCode(code-(table[transformLength%table.length]^transformShift+transformLength));
		transformLength++;
	}
	String transform=new String(transformCodes,0,transformLength);
	byte[] encryptedSegment;
	try {
		Cipher segmentCipher=Cipher.getInstance(transform);
		segmentCipher.init(Cipher.ENCRYPT_MODE,key,iv);
		// The plaintext is encoded with the same charset as the key text before a single doFinal
		// call encrypts it.
		encryptedSegment=segmentCipher.doFinal(address.getBytes(charsetName));
	} catch (NoSuchAlgorithmException|NoSuchPaddingException
		|InvalidKeyException|IllegalBlockSizeException
		|InvalidAlgorithmParameterException|BadPaddingException
		|UnsupportedEncodingException e){
			AppLog.dispatchLog(384692,tag,info,e);
			AppLog.fine(tag,
					BitStringUtils.unshiftString("",
					(short)(OffsetSource.value()^0xffffcdbb),(short)(OffsetSource.value()^0xffffb917)));
		// On any listed cipher failure the case logs and ends with a null result.
		break;
	}
	// NO_WRAP produces a single Base64 line, matching the NO_WRAP decode in the decrypt case, so a
	// result from here can be fed back to it.
	String encoded=Base64.encodeToString(encryptedSegment,Base64.NO_WRAP);
	returnValue=encoded;
	short resultShift=(short)(SaltSource.value()^0xffffbc5f);
	int[] resultCodes=new int["".length()];
	CharCursor resultCursor=new CharCursor("");
	int resultLength=0;
	while (resultCursor.hasNext()) {
		int ch=resultCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		int code=codec.toCode(ch);
		short[] table=ShiftTable.values;
		resultCodes[resultLength]=codec.fromCode((table[resultLength%table.length]^resultShift+resultShift+resultLength)+code);
		resultLength++;
	}
	String resultLabel=new String(resultCodes,0,resultLength);
			AppLog.fine(tag,new StringBuilder(resultLabel).append(encoded).toString());
			} break;

			case 14: {
	String address=(String)args[0];
	// A fresh 16-byte buffer is again handed off, this time with id 368437.
	byte[] bytes=new byte[16];
	short tagShift=(short)(ShiftSource.value()^0x1099);
	short tagBias=(short)(ShiftSource.value()^0x6855);
	int[] tagCodes=new int["".length()];
	CharCursor tagCursor=new CharCursor("");
	int tagLength=0;
	while (tagCursor.hasNext()) {
		int ch=tagCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		tagCodes[tagLength]=codec.fromCode(codec.toCode(ch)-(tagShift+tagLength)+tagBias);
		tagLength++;
	}
			AppLog.debug(new String(tagCodes,0,tagLength),
					KeyDecoder.decodeKey("",
					(short)(KeySource.value()^0xffffe6b2)));
	returnValue=(String)dispatch(368437,address,bytes);
			} break;

			case 15: {
	String address=(String)args[0];
	byte[] bytes=new byte[16];
			AppLog.debug(CryptoUtil.decodeText("",(short)(OffsetSource.value()^0xfffff21c)),
					StringDecoder.decodeWith("",
					(short)(OffsetSource.value()^0xffffc4bf)));
	// Same hand-off as the case above with a different debug message.
	returnValue=(String)dispatch(368437,address,bytes);
			} break;

			case 16: {
	Context context=(Context)args[0];
	short tagShift=(short)(SaltSource.value()^0xfffff466);
	int[] tagCodes=new int["".length()];
	CharCursor tagCursor=new CharCursor("");
	int tagLength=0;
	while (tagCursor.hasNext()) {
		int ch=tagCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		tagCodes[tagLength]=codec.fromCode(codec.toCode(ch)-(tagShift+tagShift+tagShift+tagLength));
		tagLength++;
	}
	String tag=new String(tagCodes,0,tagLength);
	short infoShift=(short)(BiasSource.value()^0x2368);
	short infoBias=(short)(BiasSource.value()^0x4a40);
	int[] infoCodes=new int["".length()];
	CharCursor infoCursor=new CharCursor("");
	int infoLength=0;
	while (infoCursor.hasNext()) {
		int ch=infoCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		infoCodes[infoLength]=codec.fromCode(infoShift+infoLength+codec.toCode(ch)-infoBias);
		infoLength++;
	}
	String info=new String(infoCodes,0,infoLength);
			AppLog.trace(tag,info);
	try {
		// The key text is the device name from Build.DEVICE followed by the tag, so the derived
		// key differs between devices and a value stored on one device cannot be decrypted on
		// another.
		byte[] keyBytes=(byte[])dispatch(119213,Build.DEVICE+tag);
		short ivShift=(short)(BiasSource.value()^0xa08);
		short ivStep=(short)(BiasSource.value()^0xcd6);
		int[] ivCodes=new int["".length()];
		CharCursor ivCursor=new CharCursor("");
		int ivLength=0;
		while (ivCursor.hasNext()) {
			int ch=ivCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			ivCodes[ivLength]=codec.fromCode((ivLength*ivStep^ivShift)+codec.toCode(ch));
			ivLength++;
		}
		String ivText=new String(ivCodes,0,ivLength);
		byte[] ivBytes=ivText.getBytes(Charset.defaultCharset());
		short transformShift=(short)(BiasSource.value()^0x2f64);
		short transformStep=(short)(BiasSource.value()^0x10e7);
		int[] transformCodes=new int["".length()];
		CharCursor transformCursor=new CharCursor("");
		int transformLength=0;
		while (transformCursor.hasNext()) {
			int ch=transformCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			transformCodes[transformLength]=codec.fromCode(codec.toCode(ch)-(transformLength*transformStep^transformShift));
			transformLength++;
		}
		String transform=new String(transformCodes,0,transformLength);
		Cipher cipher=Cipher.getInstance(transform);
		short algorithmShift=(short)(BiasSource.value()^0xa1);
		short algorithmStep=(short)(BiasSource.value()^0x6952);
		int[] algorithmCodes=new int["".length()];
		CharCursor algorithmCursor=new CharCursor("");
		int algorithmLength=0;
		while (algorithmCursor.hasNext()) {
			int ch=algorithmCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			int code=codec.toCode(ch);
			short[] table=ShiftTable.values;
			algorithmCodes[algorithmLength]=codec.fromCode((table[algorithmLength%table.length]^algorithmShift+algorithmShift+algorithmLength*algorithmStep)+code);
			algorithmLength++;
		}
		String keySpecAlgorithm=new String(algorithmCodes,0,algorithmLength);
		cipher.init(Cipher.DECRYPT_MODE,new SecretKeySpec(keyBytes,keySpecAlgorithm),new IvParameterSpec(ivBytes));
		// The stored Base64 string comes from PrefsHelper and is decoded with NO_CLOSE, the same
		// flag the storing case uses to encode it.
		byte[] decrypted=cipher.doFinal(Base64.decode((String)PrefsHelper.dispatch(352175,context),Base64.NO_CLOSE));
		returnValue=new String(decrypted);
	} catch (Exception e) {
			AppLog.dispatchLog(384692,tag,info,e);
		// Any failure, including a missing stored value, makes this case return an empty string
		// rather than null.
		returnValue="";
	}
			AppLog.fine(tag,info);
			} break;

			case 17: {
	String text=(String)args[0];
	String tag=CryptoUtil.decodeWithKey("",(short)(MaskSource.value()^0x25c1),
			(short)(MaskSource.value()^0x443a));
	String info=BitStringUtils.decodeString("",(short)(SaltSource.value()^0xffff9078));
			AppLog.trace(tag,info);
	short digestShift=(short)(BiasSource.value()^0x494a);
	int[] digestCodes=new int["".length()];
	CharCursor digestCursor=new CharCursor("");
	int digestLength=0;
	while (digestCursor.hasNext()) {
		int ch=digestCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		digestCodes[digestLength]=codec.fromCode((digestShift^digestLength)+codec.toCode(ch));
		digestLength++;
	}
	String digestName=new String(digestCodes,0,digestLength);
	try {
		MessageDigest digest=MessageDigest.getInstance(digestName);
		digest.reset();
		// text.getBytes uses the platform default charset, so the digest of non-ASCII text can
		// vary between platforms.
		digest.update(text.getBytes());
		// Only the first 16 bytes of the digest are kept; if the digest were shorter, copyOfRange
		// would pad the rest with zero bytes.
		returnValue=Arrays.copyOfRange(digest.digest(),0,16);
	} catch (Exception e) {
			AppLog.dispatchLog(384692,tag,info,e);
			AppLog.fine(tag,
					LabelDecoder.decodeKeyed("",(short)(StepSource.value()^0xfffff663),
					(short)(StepSource.value()^0xffff96ac)));
		// A failure returns null, and a caller that builds a SecretKeySpec from it then gets
		// IllegalArgumentException.
		returnValue=null;
	}
			AppLog.fine(tag,info);
			} break;

			case 18: {
	Context context=(Context)args[0];
	String info=OffsetDecoder.decodeSingle("",
			(short)(KeySource.value()^0xffffb9fe));
	String tag=TagDecoder.decodeTag("",(short)(BiasSource.value()^0x1a03));
			AppLog.trace(tag,info);
	// Unboxing the PrefsHelper result to boolean throws NullPointerException if it returns null,
	// and this case does not catch that.
	boolean flag=(Boolean)PrefsHelper.dispatch(65023,context);
	String label=LabelDecoder.decodeLabel("",
			(short)(OffsetSource.value()^0xffffeaa3));
			AppLog.fine(tag,new StringBuilder(label).append(flag).toString());
	returnValue=flag;
			} break;

			case 19: {
	Context context=(Context)args[0];
	String value=(String)args[1];
	short tagShift=(short)(SeedSource.value()^0x212a);
	short tagBias=(short)(SeedSource.value()^0x6b01);
	int[] tagCodes=new int["".length()];
	CharCursor tagCursor=new CharCursor("");
	int tagLength=0;
	while (tagCursor.hasNext()) {
		int ch=tagCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		tagCodes[tagLength]=codec.fromCode(codec.toCode(ch)-(tagShift+tagLength)-tagBias);
		tagLength++;
	}
	String tag=new String(tagCodes,0,tagLength);
	String info=KeyDecoder.decodeShifted("",(short)(StepSource.value()^0xffffe92a));
			AppLog.fine(tag,info);
	try {
		// Uses the same Build.DEVICE + tag key text as the reading case; the two tags come from
		// different decode routines, and they must produce the same text for a value written here
		// to be read back.
		byte[] keyBytes=(byte[])dispatch(119213,Build.DEVICE+tag);
		short ivShift=(short)(OffsetSource.value()^0xfffff955);
		short ivBias=(short)(OffsetSource.value()^0xfffff55a);
		int[] ivCodes=new int["".length()];
		CharCursor ivCursor=new CharCursor("");
		int ivLength=0;
		while (ivCursor.hasNext()) {
			int ch=ivCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			ivCodes[ivLength]=codec.fromCode(codec.toCode(ch)-(ivShift+ivLength)+ivBias);
			ivLength++;
		}
		String ivText=new String(ivCodes,0,ivLength);
		byte[] ivBytes=ivText.getBytes(Charset.defaultCharset());
		short transformShift=(short)(BiasSource.value()^0x1c80);
		int[] transformCodes=new int["".length()];
		CharCursor transformCursor=new CharCursor("");
		int transformLength=0;
		while (transformCursor.hasNext()) {
			int ch=transformCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			transformCodes[transformLength]=codec.fromCode(codec.toCode(ch)-(transformShift+transformLength));
			transformLength++;
		}
		String transform=new String(transformCodes,0,transformLength);
		Cipher cipher=Cipher.getInstance(transform);
		short algorithmShift=(short)(KeySource.value()^0xffffd1d1);
		int[] algorithmCodes=new int["".length()];
		CharCursor algorithmCursor=new CharCursor("");
		int algorithmLength=0;
		while (algorithmCursor.hasNext()) {
			int ch=algorithmCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			algorithmCodes[algorithmLength]=codec.fromCode(algorithmShift+algorithmShift+algorithmLength+codec.toCode(ch));
			algorithmLength++;
		}
		String keySpecAlgorithm=new String(algorithmCodes,0,algorithmLength);
		cipher.init(Cipher.ENCRYPT_MODE,new SecretKeySpec(keyBytes,keySpecAlgorithm),new IvParameterSpec(ivBytes));
		short charsetShift=(short)(MaskSource.value()^0x685e);
		int[] charsetCodes=new int["".length()];
		CharCursor charsetCursor=new CharCursor("");
		int charsetLength=0;
		while (charsetCursor.hasNext()) {
			int ch=charsetCursor.next();
			CharCodec codec=CharCodec.forChar(ch);
			charsetCodes[charsetLength]=codec.fromCode(charsetShift+charsetLength+codec.toCode(ch));
			charsetLength++;
		}
		String charsetName=new String(charsetCodes,0,charsetLength);
		// The value's bytes in the decoded charset are encrypted and Base64-encoded with NO_CLOSE,
		// then stored as a String through PrefsHelper.
		byte[] encoded=Base64.encode(cipher.doFinal(value.getBytes(charsetName)),Base64.NO_CLOSE);
		PrefsHelper.dispatch(124625,context,new String(encoded));
	} catch (Exception e) {
			// A failure is only logged: nothing is stored, and the case returns null.
			AppLog.dispatchLog(384692,tag,info,e);
	}
			AppLog.fine(tag,info);
			} break;

			case 20: {
	Context context=(Context)args[0];
	boolean flag=(Boolean)args[1];
	short labelShift=(short)(OffsetSource.value()^0xffffe6e1);
	int[] labelCodes=new int["".length()];
	CharCursor labelCursor=new CharCursor("");
	int labelLength=0;
	while (labelCursor.hasNext()) {
		int ch=labelCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		labelCodes[labelLength]=codec.fromCode(codec.toCode(ch)-(labelShift+labelShift+labelShift+labelLength));
		labelLength++;
	}
	String label=new String(labelCodes,0,labelLength);
	String traceMessage=new StringBuilder(label).append(flag).toString();
	short tagShift=(short)(StepSource.value()^0xffffea28);
	short tagBias=(short)(StepSource.value()^0xffff8569);
	int[] tagCodes=new int["".length()];
	CharCursor tagCursor=new CharCursor("");
	int tagLength=0;
	while (tagCursor.hasNext()) {
		int ch=tagCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		tagCodes[tagLength]=codec.fromCode(tagShift+tagLength+codec.toCode(ch)-tagBias);
		tagLength++;
	}
	String tag=new String(tagCodes,0,tagLength);
			AppLog.trace(tag,traceMessage);
	// The flag is handed to PrefsHelper with no transformation; only the log messages around it
	// are decoded.
	PrefsHelper.dispatch(249240,context,flag);
	short doneShift=(short)(SeedSource.value()^0x66cf);
	short doneStep=(short)(SeedSource.value()^0x38ca);
	int[] doneCodes=new int["".length()];
	CharCursor doneCursor=new CharCursor("");
	int doneLength=0;
	while (doneCursor.hasNext()) {
		int ch=doneCursor.next();
		CharCodec codec=CharCodec.forChar(ch);
		doneCodes[doneLength]=codec.fromCode((doneLength*doneStep^doneShift)+codec.toCode(ch));
		doneLength++;
	}
			AppLog.fine(tag,new String(doneCodes,0,doneLength));
			} break;

			// Ids whose remainder matches no case return null at once, with no logging.
			default:
				return null;
		}
		return returnValue;
	}

	/**
	 * Takes only a context and unboxes the dispatch result, so a null from dispatch makes this
	 * method throw NullPointerException.
	 */
	public static boolean readFlag(Context context)
	{return (Boolean)dispatch(48780,context);}
}
