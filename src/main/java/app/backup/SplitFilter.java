package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class SplitFilter implements FilenameFilter{
    
    public final CacheManager host;

    public SplitFilter(CacheManager host){
        this.host = host;
    }
    
    // Routes encoded call selectors to the matching handler.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 607: {
                File dir = (File)args[0];
                String name = (String)args[1];
                short key = (short)(PcgRandom.getSeedInt() ^ 0xffffc6cf);
                int[] codes = new int["".length()];
                CharReader charReader = new CharReader("");
                int index = 0;
                while (charReader.hasMore()) {
                    int codePoint = charReader.nextChar();
                    CodeTable codeTable = CodeTable.forCode(codePoint);
                    codePoint = codeTable.mapIn(codePoint);
                    int keyValue = key + key + index;
                    codes[index++] = codeTable.mapOut(codePoint + keyValue);
                }
                String[] parts = name.split(new String(codes, 0, index));
                boolean accepted = false;
                if (parts.length == 2) {
                    if (!parts[1].equals(StringDecoder.decodeWith("", (short)(RandomSeeds.randomInt() ^ 0x1c5e)))) {
                        String suffix = parts[1];
                        short suffixKey = (short)(KeyStream.getCachedInt() ^ 0xfffff161);
                        int[] codes2 = new int["".length()];
                        CharReader charReader2 = new CharReader("");
                        int index2 = 0;
                        while (charReader2.hasMore()) {
                            int codePoint = charReader2.nextChar();
                            CodeTable codeTable = CodeTable.forCode(codePoint);
                            codePoint = codeTable.mapIn(codePoint);
                            int keyValue = suffixKey + suffixKey + suffixKey + index2;
                            codes2[index2++] = codeTable.mapOut(codePoint - keyValue);
                        }
                        if (suffix.equals(new String(codes2, 0, index2))) {
                            accepted = true;
                        }
                    } else {
                        accepted = true;
                    }
                }
                return accepted;
            }
        }

        return null;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public boolean accept(File file, String name){
        return (Boolean) dispatch(298597, file, name);
    }}
