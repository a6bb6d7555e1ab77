/*
 * Collects characters in a CharBuffer and turns them back into a raw array, an equality test,
 * bytes or decoded text. source is kept only to hand to the quoted-printable decoder. invoke
 * reduces op against a divisor from SeedGenerator.seedInt() and switches on the remainder. One
 * case appends a slice of a char array by replacing the buffer with a larger copy, and the others
 * read the stored content through the backing array or a comparison. The static block fills
 * tagName and tagValue once at class load.
 */
package app.backup;

import android.util.Base64;

import java.io.IOException;
import java.nio.CharBuffer;

public class TextBuffer{
	public String source ;
	
	public static final String tagName ;
	public static final String tagValue ;
	/**
	 * Starts with capacity 0 and is replaced, not grown, on each append.
	 */
	public CharBuffer buffer = CharBuffer.allocate(0) ;
	public TextBuffer(String source) {
		this.source = source ;
	}

	private Object dispatch(int op, Object... args) {
		Object stringSeed112;
		switch (op % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 1:
                char[] charsSeed112 = (char[]) args[0];
                int offsetSeed112 = (int) args[1];
                int lengthSeed112 = (int) args[2];
                // A null array leaves the buffer unchanged. Offset and length are not checked
                // here, so a bad slice makes put throw IndexOutOfBoundsException.
                if (charsSeed112 == null)
                    return null;
                // The capacity is the current position plus the new length. With 3 characters
                // stored and 4 added, the new buffer holds 7.
                CharBuffer newBuffer = CharBuffer.allocate(buffer.position() + lengthSeed112);
                // Rewinding moves the old buffer back to position 0, so put copies it from its
                // first character.
                buffer.rewind();
                newBuffer.put(buffer);
                newBuffer.put(charsSeed112, offsetSeed112, lengthSeed112);
                buffer = newBuffer;
                return null;
            case 2:
                // Returns the backing array itself, so changing that array changes the buffer's
                // contents.
                stringSeed112 = buffer.array();
                return (Object) stringSeed112;
            case 3:
                String string2Seed112 = (String) args[0];
                buffer.rewind();
                // After rewind, compareTo looks at the characters from the start to the limit. A
                // result of 0 means equal, and that is returned as a Boolean.
                stringSeed112 = buffer.compareTo(CharBuffer.wrap(string2Seed112.toCharArray()))==0;
                return (Object) stringSeed112;
            case 4:
                Boolean isBase64 = (boolean) args[0];
                buffer.rewind();
                char[] baSeed112 = buffer.array();
                String baString = new String(baSeed112);
                byte[] decoded = null;
                if (isBase64) {
                    // Android Base64 with DEFAULT flags. Malformed input throws
                    // IllegalArgumentException.
                    decoded = Base64.decode(baString, Base64.DEFAULT);
                } else {
                    // Without the Base64 flag, the bytes come from the platform default charset.
                    decoded = baString.getBytes();
                }
                return decoded;
            case 5:
                // args are the quoted-printable flag, the flag for stripping a trailing newline
                // (passed to the decoder) and a wrap length. A null in any of them fails on
                // unboxing.
                Boolean quotedPrintable = (boolean) args[0];
                Boolean stripTrailingNewline = (boolean) args[1];
                int wrapLength = (int) args[2];
                String logTag = StringCodec.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x5fe9), (short) (RandomSeeds.randomInt() ^ 0x27aa));
                short limitSeedA = (short) (SplitMixRandom.nextInt() ^ 0x1643);
                short adjustValue = (short) (SplitMixRandom.nextInt() ^ 0x5c0e);
                String limitSeedC = "";
                StringBuilder limitSeedCBuilder = new StringBuilder();
                CharReader limitSeedCReader = new CharReader(limitSeedC);
                int limitSeedD = 0;
                int limitSeedE = 0;
                while (limitSeedCReader.hasMore()) {
                    limitSeedD = limitSeedCReader.nextChar();
                    CodeTable limitSeedCTable = CodeTable.forCode(limitSeedD);
                    limitSeedD=limitSeedCTable.mapIn(limitSeedD);
                    limitSeedD-=(limitSeedE*adjustValue^limitSeedA);
                    limitSeedCBuilder.appendCodePoint(limitSeedCTable.mapOut(limitSeedD));
                    limitSeedE++;
                }
                String limitSeedF = limitSeedCBuilder.toString();
                AppLog.trace(logTag,limitSeedF);
                Object data=null;
                // The field starts non-null. If it has been set to null, the closing log call is
                // still made and null is returned.
                if(buffer==null) {
                    AppLog.fine(logTag, limitSeedF);
                    return null;
                }
                buffer.rewind();
                char[] baSeed = buffer.array();
                data = new String(baSeed);
                
                if (quotedPrintable) {
                    QuotedPrintableDecoder qpDecoder = new QuotedPrintableDecoder(source);
                    try {
                        // The decoder's result replaces the plain string that was built from the
                        // whole backing array.
                        data = qpDecoder.decode(baSeed, stripTrailingNewline);
                    } catch (IOException e) {
                        AppLog.error(logTag,limitSeedF,e);
                        // Decode errors are logged with the exception and rethrown unchecked with
                        // ResultCode3.DECODE_FAILED, which skips the closing log line.
                        throw new WrappedRuntimeException(ResultCode3.DECODE_FAILED);
                    }
                }
                // A wrap length of 0 or less leaves data unwrapped. A positive length sends it to
                // MimeWriter and casts the result to String.
                if (wrapLength > 0) {
                    data = (String) MimeWriter.dispatchEncoding(21709,data,wrapLength);
                }
                AppLog.fine(logTag,limitSeedF);
            return data;
            default:
                return null;
        }
		
	}

	public Object invoke(int op, Object... args) {

		return dispatch(op, args);

	}
	static {
		// Runs once at class load. Both tags depend on the seed values read here.
		int tmp32b = SplitMixRandom.nextInt() ^ (0x47FF9B5F ^ 0xB6A3D95E);
		short rightShift = (short)(StateRegister.loadCachedHash()^tmp32b);
			String limitSeedA ="";
			StringBuilder limitSeedSB = new StringBuilder();
			CharReader limitSeedReader_s = new CharReader(limitSeedA);
			int limitSeedD_d = 0;
			while (limitSeedReader_s.hasMore()) {
				int limitSeedB = limitSeedReader_s.nextChar();
				CodeTable limitSeedCodeTable = CodeTable.forCode(limitSeedB);
				limitSeedB = limitSeedCodeTable.mapIn(limitSeedB);
				// The shift is three times rightShift plus the index. For 2 at index 1 that is 7.
				limitSeedB -= rightShift + rightShift + rightShift + limitSeedD_d;
				limitSeedSB.appendCodePoint(limitSeedCodeTable.mapOut(limitSeedB));
				limitSeedD_d++;
			}
			tagName = limitSeedSB.toString();

		int tmp29b2=MersenneTwister.nextSeedInt();
		int tmp29b=~-1777871985 & 0x6ED96333 | ~1859740467 & 0x9607D38F;
		// This ~a & b | ~b & a form is a XOR b.
		int tmp63b2=~tmp29b & tmp29b2 | ~tmp29b2 & tmp29b;
		int tmp6459=(0x2FCC45EE | 0xD033986B) & (~801916398 | ~-801925013);
		int tmp74=KeyStream.getCachedInt();
		short tmp7211=(short)(~tmp63b2 & tmp74 | ~tmp74 & tmp63b2);
		int tmp731=KeyStream.getCachedInt();
		// (x | y) & (~x | ~y) is x XOR y as well.
		short tmp6404=(short)((tmp731 | tmp6459) & (~tmp731 | ~tmp6459));

			String test2a ="";
			StringBuilder test2Sb = new StringBuilder();
			CharReader test2Reader = new CharReader(test2a);
			int test2C = 0;
			
			while (test2Reader.hasMore()) {
				
				int test2D = test2Reader.nextChar();
				CodeTable test2Table = CodeTable.forCode(test2D);
				test2D=test2Table.mapIn(test2D);
				// Each code point is raised by its index and one key, then lowered by the other
				// key.
				test2D+=test2C;
				test2D+=tmp7211;
				test2D-=tmp6404;
				test2Sb.appendCodePoint(test2Table.mapOut(test2D));
				test2C++;
			}
			tagValue = test2Sb.toString();

	}
	
}
