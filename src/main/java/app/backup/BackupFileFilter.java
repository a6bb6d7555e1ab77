/*
 * Filters directory-listing names. accept forwards to dispatch, which splits the name on a
 * separator built at run time and requires exactly two parts. It then asks the owning ArchiveTask
 * whether the second part is acceptable. Finally it requires the first part, split on a second
 * run-time separator, to have a second piece that parses as a long. Every rejected name is logged
 * at debug level with text from the owner and the name itself.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts file names made of two parts whose second part the owner accepts
 * and whose first part carries a numeric value.
 */
public class BackupFileFilter implements FilenameFilter {
	public final ArchiveTask owner;

	public BackupFileFilter(ArchiveTask owner) {
		this.owner = owner;
	}

	
	/**
	 * The command is reduced modulo 0x5404debf XOR SeedGenerator.seedInt(). Only a remainder of
	 * 607 runs the filter; any other remainder returns null.
	 */
	public Object dispatch(int command, Object... args) {
        int derivedId_ = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch(derivedId_) {
         	    case 607: {
            File fileDir = (File)args[0]; 
            String fileName = (String)args[1]; 
            short key1 = (short) (RandomSeeds.randomInt() ^ 0x58);
            short key2 = (short) (RandomSeeds.randomInt() ^ 0x47bb);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forCode(ch);
                int value = codec.toValue(ch);
                short[] mask = KeyTable.mask;
                codes[index] = codec.fromValue((mask[index % mask.length] ^ key1 + key1 + index * key2) + value);
                index++;
            }
            String[] fns = fileName.split(new String(codes, 0, index));
            int filenamelen=fns.length;
            String m = TextCipher.decodeWithKeys("",
                    (short) (SeedGenerator.seedInt() ^ 0xffff8e6f), (short) (SeedGenerator.seedInt() ^ 0xffffdb46));
            String strtag = StringDecoder.decodeSingle("", (short) (RandomSeeds.randomInt() ^ 0x7e54));
            boolean rv=false;
            // A name with more or fewer than two parts is rejected before the owner is consulted,
            // so fns[1] is always in range when the owner is asked about it.
            if (filenamelen != 2) {
            	   AppLog.debug(strtag, (String)ArchiveTask.dispatch211(162607, owner) + m + fileName);
            } else if(!(Boolean)owner.dispatch2(379309, fns[1]))
            
            {
            		 AppLog.debug(strtag, (String)ArchiveTask.dispatch211(162607, owner) + m + fileName);
            } else {
                String first = fns[0];
                String separator = MaskDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0xffffe5e4));
         	try {
                // Only index 1 of the first part's split is parsed. If the split yields two pieces
                // with "42" second, rv becomes true. If it yields a single piece, an
                // ArrayIndexOutOfBoundsException is thrown, and non-numeric text throws
                // NumberFormatException. Both are caught below and leave rv false.
                Long.valueOf( first.split( separator )[1] );
                rv = true;
                 } catch (Exception e) {
         		 AppLog.debug(strtag, (String)ArchiveTask.dispatch211(162607, owner) + m + fileName);
            	 }
         	}
            return rv;
   	    }         
			default: {
            return null;
         }
    	}
    }
	
	@Override
	public boolean accept( File fileDir, String name ){
		// The Boolean cast depends on the command reaching the filtering case of dispatch.
		return (Boolean)dispatch( 114385,  fileDir,  name);
	}

}
