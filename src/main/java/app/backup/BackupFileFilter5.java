package app.backup;

import java.io.File;
import java.io.FilenameFilter;

public class BackupFileFilter5 implements FilenameFilter {
	
	public final AbstractTransferWorker host;
	public BackupFileFilter5(AbstractTransferWorker host){
		this.host = host;
	}

	private Object matchBackupFile(int interceptIdx, Object... params) {
		
		switch(interceptIdx % (0x5404debf ^ RuntimeKey.value())) {
		
			case 607:{

				File dir = (File)params[0];
				String filename = (String) params[1];
				
				String[] aliasParts = filename.split(StringDecoder.decodeShifted("", (short) (OffsetKey.value() ^ 0x2904), (short) (OffsetKey.value() ^ 0x75d2)));
				int length = aliasParts.length;
				String prefix = TableDecoder.decode("", (short) (SessionKey.value() ^ 0x3960));
				short tagKey = (short) (RuntimeKey.value() ^ 0xfffffa62);
				int[] tagCodes = new int["".length()];
				CodePointCursor tagCursor = new CodePointCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					tagCodes[tagLength] = codec.fromValue(tagKey + tagKey + tagLength + codec.toValue(codePoint));
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				boolean valid = false;
				if(length != 2) {
					AppLog.debug(tag, host.label + prefix + filename);
					
				}else if(!(Boolean)host.invoke(249277, aliasParts[1])) {
					AppLog.debug(tag, host.label + prefix + filename);
					
				}else{
					String baseName = aliasParts[0];
					short separatorKey = (short) (TableKey.value() ^ 0xffffdd2c);
					int[] separatorCodes = new int["".length()];
					CodePointCursor separatorCursor = new CodePointCursor("");
					int separatorLength = 0;
					while (separatorCursor.hasNext()) {
						int codePoint = separatorCursor.next();
						CharCodec codec = CharCodec.of(codePoint);
						separatorCodes[separatorLength] = codec.fromValue(separatorKey + separatorLength + codec.toValue(codePoint));
						separatorLength++;
					}
					String separator = new String(separatorCodes, 0, separatorLength);
					try {
						Long.valueOf(baseName.split(separator)[1]);
						valid = true;
						
					} catch (Exception e) {
						// the name carries no numeric part
					}
				}
				return valid;
			}


			default: return null;
		}
	}

	public Object invoke(int methodId, Object... args) {
		return matchBackupFile(methodId, args);

	}
	
	@Override
	public boolean accept(File dir, String filename) {
		return (Boolean)matchBackupFile(141475, dir, filename);
		

	}
}
