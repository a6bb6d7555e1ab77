/*
 * Handles closing tags while a tree of elements is read, keeping the parent class's element stack
 * and current element in step and counting some elements that close directly beneath the root.
 * endElement and the public dispatch both go through dispatchElement, which reduces the id by a
 * modulus computed at run time; one remainder is handled here and every other one is passed,
 * already reduced, to the parent's dispatch. For each closing tag it handles, the host controller
 * is called through dispatch2 before the stack changes, and the counting rule depends on the
 * host's currentType.
 */
package app.backup;

public class TagStackHandler extends XmlTreeHandler {

    /**
     * The same object handed to the parent constructor, kept here typed as BackupController so its
     * currentType and dispatch2 can be reached.
     */
    public final BackupController host;

    public static final String tagName;

    static {
        // Set once when the class loads, keyed by StateRegister's cached hash XOR-ed with three
        // literals.
        tagName = ReflectUtil.decodeValue("",
                (short) (StateRegister.loadCachedHash() ^ (0x26d4bbf3 ^ 0x73d1a835 ^ 0x55054a05)));
    }

    public TagStackHandler(BackupController backupController) {
        super(backupController);
        this.host = backupController;
    }

    @Override
    public void endElement(String bn, String callerAnnotations, String callerAnnotations2) {
        // Forwards the three arguments in order; dispatchElement reads the third as the name to
        // match against the current element.
        dispatchElement(353364, bn, callerAnnotations, callerAnnotations2);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchElement(method, args);
    }

    private Object dispatchElement(int method, Object... args) {
        // The modulus is recomputed from SeedGenerator.seedInt() on every call, as in the parent's
        // routing.
        int index = method % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 1194: //endElement
                String bn = (String) args[0];
                String callerAnnotations = (String) args[1];
                String callerAnnotations2 = (String) args[2];

                short key2 = (short) (MersenneTwister.nextSeedInt() ^ 23561), three = (short) (MersenneTwister.nextSeedInt() ^ 28517);
                String callerAnnotations3 = "";
                int[] caller5 = new int[callerAnnotations3.length()];
                CodePointIterator caller4 = new CodePointIterator(callerAnnotations3);
                int method4 = 0;
                while (caller4.hasMore()) {
                    int orig = caller4.nextChar();
                    CodeTable cacheTable = CodeTable.forCode(orig);
                    int result = cacheTable.mapIn(orig);

                    caller5[method4] = cacheTable.mapOut(result - (key2 + method4) + three);
                    ++method4;
                }
                String equipped = new String(caller5, 0, method4);


                String what = ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0x963c));


                AppLog.trace(equipped, what);

                // Runs before the stack is touched, for every closing tag this case handles,
                // including one whose name does not match.
                this.host.dispatch2(119199);

                if (super.currentElement != null) {
                    // A closing name that differs from the current element's name leaves the stack
                    // and current element unchanged.
                    if (super.currentElement.first.equals(callerAnnotations2)) {
                        super.elementStack.pop();
                        if (super.elementStack.empty()) {
                            super.currentElement = null;
                        } else {
                            // only elements closing directly below the root are counted
                            if (super.elementStack.size() == 1) {
                                // Read before currentElement is replaced by the new top below, so
                                // bn holds the name of the element just closed.
                                bn = super.currentElement.first;
                                switch (this.host.currentType) {
                                    case DEFAULT:
                                        callerAnnotations = StringDecoderE.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xbe63));
                                        if (bn.equals(callerAnnotations)) {
                                            // With the stack [root, child] and child closed, the
                                            // size drops to 1; if child matches the wanted name
                                            // and has 5 characters, rootCount rises by 1 and
                                            // byteCount by 5.
                                            rootCount++;

                                            byteCount += callerAnnotations2.length();
                                        }

                                        break;

                                    default:
                                        String message = CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x684));

                                        AppLog.info(equipped, message + this.host.currentType);

                                        break;
                                }

                            }
                            // peek leaves the parent on the stack and makes it the new current
                            // element.
                            super.currentElement = super.elementStack.peek();

                        }
                    }
                }
                AppLog.fine(equipped, what);
                break;
            default:
                // The reduced index, not the original id, is handed to the parent.
                return super.dispatch(index, args);
        }
        return null;
    }
}
