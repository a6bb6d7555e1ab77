/*
 * Holds the parts of one report entry as public mutable fields and renders them into a single
 * string for toString. Text fields start empty, the counters at zero, enabled as true and level as
 * INITIAL, so a fresh instance never appends the text null. buildText, reached from toString and
 * invoke, appends fixed labels and field values in one set order. For one part it chooses between
 * the name and the directory, depending on kind and subKind.
 */
package app.backup;

public class ReportInfo {
    public String prefix = "";
    public String kind = "";
    public String subKind = "";
    public String name = "";
    public String dir = "";
    public String suffix = "";
    public String tail = "";
    public int count = 0;
    public int index = 0;
    public String body = "";
    public String footer = "";
    public String note = "";
    public String extra = "";
    public boolean enabled = true;
    public ParseResult level = ParseResult.INITIAL;

    /**
     * Only remainder 5073 builds text; any other remainder returns null. The output order is
     * prefix, kind, the chosen name or directory part, suffix, tail, count, index, body, footer,
     * note, extra, subKind and level, each after its own label.
     */
    private Object buildText(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 5073: {
                String nameLabel = CryptoUtil.decodeWithKey("",
                        (short) (SplitMixRandom.nextInt() ^ 0x2e11), (short) (SplitMixRandom.nextInt() ^ 0x42de));
                StringBuilder nameBuilder = new StringBuilder(nameLabel).append(this.name);
                // The separator is built once and reused after both the name form and the
                // directory form of the target.
                short separatorKey = (short) (SeedGenerator.seedInt() ^ 0xfffff121);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (separatorKey + separatorKey + length));
                    length++;
                }
                String separator = new String(codes, 0, length);
                String target = nameBuilder.append(separator).toString();
                // By default the target is the name label, the name and the separator. When kind
                // matches the first test text, subKind decides: a match keeps that same name form,
                // and anything else swaps in a different label followed by dir.
                if (this.kind.equals(StringCodec.unmask("", (short) (SplitMixRandom.nextInt() ^ 0x387)))) {
                    target = this.subKind.equals(ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffe739), (short) (PcgRandom.getSeedInt() ^ 0xffff95b5)))
                            ? new StringBuilder(nameLabel).append(this.name).append(separator).toString()
                            : new StringBuilder(BackupUtils.decodeSimple("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffc703))).append(this.dir).append(separator).toString();
                }
                StringBuilder builder = new StringBuilder(CryptoUtil2.decodeSingle("",
                        (short) (RandomSeeds.randomInt() ^ 0x69bb))).append(this.prefix);

                short kindKey = (short) (StateRegister.loadCachedHash() ^ 0x6daa);
                codes = new int["".length()];
                cursor = new TextCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] pad = XorTable.values;
                    codes[length] = codec.fromValue((pad[length % pad.length] ^ kindKey + kindKey + length) + value);
                    length++;
                }
                // The separator is appended here and again at the end of target. With kind x and
                // name n, this part reads the kind label, x, separator, name label, n, separator.
                builder.append(new String(codes, 0, length)).append(this.kind).append(separator).append(target)
                        .append(BitStringUtils.rotateString("", (short) (SeedGenerator.seedInt() ^ 0xffffe834),
                        (short) (SeedGenerator.seedInt() ^ 0xffff805a))).append(this.suffix)
                        .append(StringCodec.unshift("", (short) (SplitMixRandom.nextInt() ^ 0x1fe9))).append(this.tail);

                short countBase = (short) (KeyTable.index() ^ 0x20b);
                short countOffset = (short) (KeyTable.index() ^ 0x6a27);
                codes = new int["".length()];
                cursor = new TextCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (countBase + length) + countOffset);
                    length++;
                }
                // count and index are appended as decimal text, so a value of 0 appears as 0
                // rather than being skipped.
                builder.append(new String(codes, 0, length)).append(this.count);

                short indexKey = (short) (KeyStream.getCachedInt() ^ 0xffffb238);
                codes = new int["".length()];
                cursor = new TextCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (indexKey + length));
                    length++;
                }
                builder.append(new String(codes, 0, length)).append(this.index)
                        .append(CryptoUtil.decodeSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffcee7))).append(this.body);

                short footerKey = (short) (SplitMixRandom.nextInt() ^ 0x2328);
                codes = new int["".length()];
                cursor = new TextCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(footerKey + length + codec.toValue(ch));
                    length++;
                }
                builder.append(new String(codes, 0, length)).append(this.footer)
                        .append(ReflectUtil.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffffd1d7))).append(this.note);

                short extraBase = (short) (KeyStream.getCachedInt() ^ 0xffffa989);
                short extraOffset = (short) (KeyStream.getCachedInt() ^ 0xffffa5d9);
                codes = new int["".length()];
                cursor = new TextCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(extraBase + length + codec.toValue(ch) - extraOffset);
                    length++;
                }
                // level is appended through its own toString, which decides how the string ends.
                return builder.append(new String(codes, 0, length)).append(this.extra)
                        .append(BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffcbb1),
                        (short) (KeyStream.getCachedInt() ^ 0xffffac71))).append(this.subKind)
                        .append(StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff457),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffae85))).append(this.level).toString();
            }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return buildText(selector, args);
    }

    /**
     * Each call rebuilds the whole string from the current field values for a fixed selector, so
     * field changes appear on the next call.
     */
    @Override
    public String toString() {
        return (String) buildText(476439, new Object[0]);
    }
}
