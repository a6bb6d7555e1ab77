/*
 * Connection handler for a SyncEngine that overrides invoke and routes unknown commands to
 * BaseConnectionHandler. Case 22 hands a transaction id to the engine, replacing negative
 * read-backs with zero, and may run a follow-up step. Case 20 examines a logger's kind and the
 * primary channel's connection state, then opens, looks up or re-runs engine steps. Either case
 * records any non-SUCCESS outcome by setting the engine's current request to its report and
 * storing the outcome under slot 10. Case 20 can instead return the request to the base handler.
 */
package app.backup;

public class ExportCommandHandler extends BaseConnectionHandler {

	/**
	 * Computed once, at class load, in the static block below.
	 */
	public static final String logTag;
	public final SyncEngine owner;

	static {
		// derive the decoding keys for the tag from the current key state
		int seed = KeyStream.getCachedInt();
		// ~a & s | ~s & a is s XOR a. Since 245609508 is 0xea3b424 written in decimal, key1 is the
		// seed XOR 0xea3b424.
		int key1 = ~245609508 & seed | ~seed & 0xea3b424;
		int mix = 0x5ea942e4 ^ 0x204ddd94;
		// -2128936946 is the same int as 0x811b000e, so (m | c) & (~m | ~c) is m XOR c. key2
		// therefore depends only on the two literals, not on any seed.
		int key2 = (mix | 0x811b000e) & (~mix | ~-2128936946);
		int hash1 = StateRegister.loadCachedHash();
		int hash2 = StateRegister.loadCachedHash();
		// Each short key is a separately loaded hash XORed with key1 or key2, using the same XOR
		// form.
		logTag = StringDecoder.decodeWith("", (short) (~key1 & hash1 | ~hash1 & key1),
				(short) (~key2 & hash2 | ~hash2 & key2));
	}
	
	public ExportCommandHandler(SyncEngine owner) {
		// The base handler always receives null for its second argument.
		super(owner, null);
	    this.owner = owner;
	}
	
	/**
	 * connOptions is ignored; this constructor behaves exactly like the one-argument form.
	 */
	public ExportCommandHandler(SyncEngine owner, ConnectionOptions connOptions) {
		this(owner);
	}
	
	@Override
	public Object invoke(int command, Object... args) {
        Object _result_ = null;
        // The remainder chooses the case. In the default branch the remainder, not the original
        // command, goes to super.invoke. Re-reducing a remainder whose magnitude is below the
        // modulus leaves it unchanged, so the base handler sees the same selector.
        int derivedId_ = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch(derivedId_) {
         	    case 22: {
            // Entry message: the decoded prefix, text from another invoke command, a keyed-decoded
            // piece, then the transaction id.
            long transactionId = (Long)args[0];
            String prefix;
            StringBuilder entryBuilder = new StringBuilder(prefix = StringDecoder.decodeWithOffset("",
                    (short) (KeyStream.getCachedInt() ^ 0x2c0c), (short) (KeyStream.getCachedInt() ^ 0x6499))).append((String)invoke(124623));
            short key1 = (short) (HashSeed.currentHash() ^ 0xffffd00d);
            short key2 = (short) (HashSeed.currentHash() ^ 0xffffd767);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forCode(ch);
                codes[index] = codec.fromValue(codec.toValue(ch) - (index * key2 ^ key1));
                index++;
            }
            String entryMessage = entryBuilder.append(new String(codes, 0, index)).append(transactionId).toString();
            short key3 = (short) (StateRegister.loadCachedHash() ^ 0xffffd254);
            short key4 = (short) (StateRegister.loadCachedHash() ^ 0xffffe8cd);
            int[] tagCodes = new int["".length()];
            CharReader tagReader = new CharReader("");
            int tagIndex = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                CharCodec codec = CharCodec.forCode(ch);
                int value = codec.toValue(ch);
                short[] mask = KeyTable.mask;
                tagCodes[tagIndex] = codec.fromValue((mask[tagIndex % mask.length] ^ key3 + key3 + tagIndex * key4) + value);
                tagIndex++;
            }
            String tag = new String(tagCodes, 0, tagIndex);
            AppLog.trace(tag, entryMessage);
            // Stays SUCCESS unless the follow-up call below changes it. The else branch never
            // changes it, so nothing is reported on that path.
            Outcome3 ret = Outcome3.SUCCESS;
            // In both branches the id is handed to the engine through command 119262 and a value
            // is read back with 417251. If that read-back is negative, for example -1, then 0L is
            // handed over instead. Only the first branch then passes the read-back value to
            // command 330572 and takes its outcome.
            if ((Boolean) SyncEngine.dispatchCore(92169, owner)) {
                SyncEngine.dispatchCore(119262, owner, transactionId);
                if ((Long) SyncEngine.dispatchCore(417251, owner) < 0L) {
                    SyncEngine.dispatchCore(119262, owner, 0L);
                }
                ret = (Outcome3) SyncEngine.dispatchCore(330572, owner, ((Long) SyncEngine.dispatchCore(417251, owner)).longValue());
            } else {
                SyncEngine.dispatchCore(119262, owner, transactionId);
                if ((Long) SyncEngine.dispatchCore(417251, owner) < 0L) {
                    SyncEngine.dispatchCore(119262, owner, 0L);
                }
            }
            // A failure swaps the engine's current request for its report and records the outcome
            // under slot 10.
            if (ret != Outcome3.SUCCESS) {
                SyncEngine.setCurrentRequest(owner, SyncEngine.getReport(owner));
                SyncEngine.storeValue(owner, 10, ret);
            }
            AppLog.fine(tag,
                    new StringBuilder(prefix).append((String)invoke(308835))
                    .append(TextCipher.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x70d7),
                    (short) (MersenneTwister.nextSeedInt() ^ 0x6387))).toString());
            break;
   	    }         case 8: {
            // Command reduction to 8 returns the fixed kind HandlerKinds.RESULT with no side
            // effects.
            _result_ = HandlerKinds.RESULT;
            break;
   	    }         case 9: {
            short key = (short) (KeyStream.getCachedInt() ^ 0x9a);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forCode(ch);
                // Each character is raised by three times the key plus its position; the resulting
                // string is the result.
                codes[index] = codec.fromValue(key + key + key + index + codec.toValue(ch));
                index++;
            }
            _result_ = new String(codes, 0, index);
            break;
        }         case 20: {
            // The single argument must be an AbstractLogger. Its own dispatch yields the
            // ActionKind3 that picks the branch below.
            AbstractLogger client0 = (AbstractLogger)args[0]; 
            String prefix;
            StringBuilder entryBuilder = new StringBuilder(prefix = CryptoUtil.decodeWithKeys("",
                    (short) (KeyStream.getCachedInt() ^ 0x5f37), (short) (KeyStream.getCachedInt() ^ 0x66ec))).append((String)invoke(292581));
            short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5974);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forCode(ch);
                codes[index] = codec.fromValue(codec.toValue(ch) - (key + index));
                index++;
            }
            String entryMessage = entryBuilder.append(new String(codes, 0, index))
                    .append((ActionKind) SyncEngine.getPrimaryChannel(owner).dispatch(341342)).toString();
            String tag = TextCipher.decodeText("", (short) (SplitMixRandom.nextSeed() ^ 0xffffe716));
            AppLog.trace(tag, entryMessage);
            Outcome3 ret = Outcome3.SUCCESS;
            ActionKind3 client;
            client = (ActionKind3)client0.dispatch(411772);
            ActionKind commConnStat;
            //get connection Status
            commConnStat = (ActionKind)SyncEngine.getPrimaryChannel(owner).dispatch(205892);
            ActionKind connected = ActionKind.CONNECTED;
            String infix = CharCipher.decode("", (short) (KeyStream.getCachedInt() ^ 0x45c1));
            // when set, the request is handed back to the base handler
            boolean opened = false;
            // Connected channel: only a PRIMARY client is handled here, and any other kind is
            // logged and handed back. Without a connection, DEFAULT, SECONDARY and TERTIARY
            // clients each have their own path.
            if (commConnStat == connected) {
                if (client == ActionKind3.PRIMARY) {
                    // When the engine step for the client succeeds, the primary channel is opened.
                    // If that also succeeds, slot 3 is cleared and the current request is
                    // replaced. If the step fails, a lookup for PRIMARY supplies the outcome
                    // instead.
                    if ((Outcome3) SyncEngine.dispatchCore(97599, owner, client0) == Outcome3.SUCCESS) {
                        ret = SyncEngine.openChannel(owner, ActionKind3.PRIMARY);
                        if (ret == Outcome3.SUCCESS) {
                            SyncEngine.storeValue(owner, 3, null);
                            SyncEngine.setCurrentRequest(owner, (SessionHandler2) SyncEngine.dispatchCore(335992, owner));
                        }
                    } else {
                        ActionKind3 apiclient = ActionKind3.PRIMARY;
                        short entryKey = (short) (RandomSeeds.randomInt() ^ 0x176b);
                        int[] entryCodes = new int["".length()];
                        CharReader entryReader = new CharReader("");
                        int entryIndex = 0;
                        while (entryReader.hasNext()) {
                            int ch = entryReader.next();
                            CharCodec codec = CharCodec.forCode(ch);
                            entryCodes[entryIndex] = codec.fromValue(codec.toValue(ch) - (entryKey + entryKey + entryKey + entryIndex));
                            entryIndex++;
                        }
                        ret = SyncEngine.lookupEntry(owner, apiclient, new String(entryCodes, 0, entryIndex));
                    }
                } else {
                    AppLog.debug(tag, new StringBuilder(prefix).append((String)invoke(373851))
                            .append(infix).append(client).toString());
                    opened = true;
                }
            } else if (client == ActionKind3.DEFAULT) {
                // With a non-negative read-back, the follow-up step from case 22 runs. Otherwise
                // the engine receives true through command 422668 and ret stays SUCCESS.
                if ((Long)SyncEngine.dispatchCore(417251, owner) >= 0L) {
                    ret = (Outcome3) SyncEngine.dispatchCore(330572, owner, ((Long)SyncEngine.dispatchCore(417251, owner)).longValue());
                } else {
                    SyncEngine.dispatchCore(422668, owner, true);
                }
            } else if (client == ActionKind3.SECONDARY) {
                // Like the connected PRIMARY path on success. On failure, the request goes back to
                // the base handler instead of being reported.
                ret = (Outcome3) SyncEngine.dispatchCore(16313, owner, client0, ActionKind3.PRIMARY);
                if (ret == Outcome3.SUCCESS) {
                    SyncEngine.storeValue(owner, 3, null);
                    SyncEngine.setCurrentRequest(owner, (SessionHandler2) SyncEngine.dispatchCore(335992, owner));
                } else {
                    opened = true;
                }
            } else if (client == ActionKind3.TERTIARY) {
                ret = (Outcome3) SyncEngine.dispatchCore(37986, owner, client0, ActionKind3.PRIMARY);
                if (ret == Outcome3.SUCCESS) {
                    // A successful tertiary step becomes FINISHED. Because that is not SUCCESS,
                    // the final block reports it through slot 10 exactly as it would a failure.
                    ret = Outcome3.FINISHED;
                } else {
                    opened = true;
                }
            } else {
                AppLog.debug(tag, new StringBuilder(prefix).append((String)invoke(514719))
                        .append(infix).append(client).toString());
                opened = true;
            }
            // Handing back takes precedence: when opened is set, ret is not reported even if it
            // holds a failure.
            if (opened) {
                super.invoke(314264, client0);
            } else if (ret != Outcome3.SUCCESS) {
                SyncEngine.setCurrentRequest(owner, SyncEngine.getReport(owner));
                SyncEngine.storeValue(owner, 10, ret);
            }
            AppLog.fine(tag,
                    new StringBuilder(prefix).append((String)invoke(390105))
                    .append(KeyedDecoder.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0xffff9af9),
                    (short) (StateRegister.loadCachedHash() ^ 0xffffc5eb))).toString());
            break;
   	    }
      
         default: {
              // Any remainder other than 22, 8, 9 or 20 is resolved by the base handler, whose
              // result is returned.
              _result_ = super.invoke(derivedId_, args);
         }
    	}
    	return _result_;
    }
}
