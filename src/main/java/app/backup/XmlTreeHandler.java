/*
 * SAX handler that walks a backup XML document: it checks the root element name, keeps the
 * open-element path on a stack, and tallies record elements and an approximate character size.
 * When the document ends, both totals are added to the worker's recordCount and fileLength. Each
 * SAX callback forwards a fixed number to dispatch, which reduces it modulo a DispatchKey-derived
 * divisor and routes it to the matching on* method. startDocument must arrive first because it
 * creates the stack that the element handlers use. Every handler also calls back into the worker
 * through context.dispatch.
 */
package app.backup;

import android.util.Pair;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class XmlTreeHandler extends DefaultHandler {
  /**
   * Created by onStartDocument and null before that, so element events that arrive earlier would
   * fail on push or pop.
   */
  public Stack<Pair<String,PairList>> elementStack;
  /**
   * Mirrors the top of elementStack, or is null when nothing is open. A null here in
   * onStartElement means the element being opened is the root.
   */
  public Pair<String,PairList> currentElement    = null;
  /**
   * Computed once, when the class loads, by BackupUtils.decodeText.
   */
  public static final String     decodedText;

  static {
    int seed = 0x67ff240c ^ 0x1f364987;
    decodedText = BackupUtils.decodeText("", (short)(SeedKey.value() ^ (~2026467325 & seed | ~seed & 0x78c96ffd)));
  }

  /**
   * Number of record elements closed directly under the root. It must be positive by endDocument
   * or the document is rejected.
   */
  public long         rootCount = 0;
  /**
   * Running size estimate made of text lengths plus the names, attribute names and attribute
   * values of record elements.
   */
  public long         byteCount = 0;
  public final AbstractTransferWorker context;
  
  //public constructor
  public XmlTreeHandler(AbstractTransferWorker context) { 
    super() ; 
    this.context = context ; 
  }
  
  @Override
  public void characters(char[] chars, int start , int length) {
    dispatch(228445,  chars,  start ,  length); 
  }
  
  @Override
  public void endDocument() {
    dispatch(288346);
  } 
  
  @Override
  public void endElement(String namespaceURI, String localName, String qName) {
    dispatch(494232,  namespaceURI, localName, qName); 
  }

  @Override
  public void startDocument() {
    dispatch(42860);
  }
  
  
  @Override
  public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
    dispatch(340851,  namespaceURI,  localName,  qName,  atts); 
  }

  //---- EVENT HANDLERS ----
  public Object dispatch(int methodNum, Object... args) {
    // A remainder with no case returns null, so unmatched numbers are ignored silently.
    switch(methodNum % (0x5404debf ^ DispatchKey.value())) {
      case 889: return onCharacters(args);   
      case 1192: return onEndDocument();  
      case 1194: return onEndElement(args);   
      case 4934: return onStartDocument();  
      case 4935: return onStartElement(args);  
      default: return null;  
    }
  }
  
  /**
   * Same routing as dispatch, under another name.
   */
  public Object invoke(int methodNum, Object... args) {
    return dispatch(methodNum, args);
  }

  //..................................................................................................

  private Object onCharacters(Object... args) {
    Integer charCount     = (Integer)       args[2];
    // decode the trace labels
    short key = (short)(ShiftKey.value() ^ 0x3e22);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while(reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int code = mapper.toCode(codePoint);
      short[] table = DecodeTable.values;
      codes[count] = mapper.fromCode(code - (table[count % table.length] ^ key + count));
      count++;
    }
    String traceName = new String(codes, 0, count);
    String traceTag = TextDecoder.decode("", (short)(PadKey.value() ^ 0x281d));
    AppLog.trace(traceName, traceTag);
    context.dispatch(520131);
    // Every text run is added, including whitespace between elements, because nothing checks which
    // element is open.
    byteCount += charCount ;
    AppLog.fine(traceName, traceTag);
    return null;
  }
  //..................................................................................................

  private Object onEndDocument() {
    // decode the trace labels
    short key = (short)(OffsetKey.value() ^ 0xffffbe6b);
    short shift = (short)(OffsetKey.value() ^ 0xffffe483);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while(reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (key + count) - shift);
      count++;
    }
    String traceName = new String(codes, 0, count);
    String traceTag = StringDecoder.decode("", (short)(MaskKey.value() ^ 0xffffc1c7));
    AppLog.trace(traceName, traceTag);
    context.dispatch(86691);
    // A document with no records is rejected with MALFORMED before this method adds anything to
    // the worker's totals.
    if(rootCount <= 0) throw new WrappedRuntimeException(ResultCode3.MALFORMED);
    context.recordCount += rootCount ;
    context.fileLength += byteCount ;
    AppLog.fine(traceName, traceTag);
    return null;
  }
  //..................................................................................................

  private Object onEndElement(Object... args) {
    String  qName         = (String) args[2];
    // decode the trace labels
    short key = (short)(ShiftKey.value() ^ 0x7164);
    short shift = (short)(ShiftKey.value() ^ 0x94b);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while(reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (key + count) + shift);
      count++;
    }
    String traceName = new String(codes, 0, count);
    short tagKey = (short)(MaskKey.value() ^ 0xffffb205);
    int[] tagCodes = new int["".length()];
    CodePointReader tagReader = new CodePointReader("");
    int tagCount = 0;
    while(tagReader.hasNext()) {
      int codePoint = tagReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      tagCodes[tagCount] = mapper.fromCode(mapper.toCode(codePoint) - (tagKey + tagCount));
      tagCount++;
    }
    String traceTag = new String(tagCodes, 0, tagCount);
    AppLog.trace(traceName, traceTag);
    context.dispatch(390099);
    Pair<String,PairList> element = currentElement;
    // A closing tag that doesn't match the innermost open element is ignored, and the stack stays
    // as it was.
    if(element != null && element.first.equals(qName)) {
      String elementName = currentElement.first;
      // sameType is true when the closing name equals the record name that the worker's
      // ContentRecordSet gives for currentType.
      boolean sameType = elementName.equals((String)((ContentRecordSet)context.dispatch(530984, context.currentType)).invoke(92119));
      elementStack.pop() ;
      if(elementStack.empty()) { 
        currentElement = null; 
      } else {
        // A stack size of 1 after the pop means the closed element sat directly under the root, so
        // only top-level records are counted. Example: for <root><rec a="x"/></root>, with both
        // record-name lookups returning rec, opening rec adds 3+1+1=5 to byteCount; closing it
        // leaves size 1, so rootCount becomes 1 and byteCount becomes 8.
        if(sameType && elementStack.size() == 1) {
          rootCount++ ;
          byteCount += qName.length() ;
        }
        currentElement = elementStack.peek();
      }
    }
    AppLog.fine(traceName, traceTag);
    return null;
  }
  //..................................................................................................

  private Object onStartDocument() {
    // decode the trace labels
    String traceName = LabelDecoder.decode("", (short)(MaskKey.value() ^ 0xffffca37));
    short key = (short)(SaltKey.value() ^ 0xffffbcc9);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while(reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      codes[count] = mapper.fromCode(key + count + mapper.toCode(codePoint));
      count++;
    }
    String traceTag = new String(codes, 0, count);
    AppLog.trace(traceName, traceTag);
    context.dispatch(520131);
    // A fresh stack per document, so open elements from an earlier parse are not carried over.
    elementStack = new Stack<Pair<String,PairList>>();
    AppLog.fine(traceName, traceTag);
    return null;
  }
  //..................................................................................................

  private Object onStartElement(Object... args) {
    String  qName  = (String) args[2];
    Attributes   atts     = (Attributes)     args[3];
    // decode the trace labels
    short key = (short)(OffsetKey.value() ^ 0xffffe3d9);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while(reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + key + count));
      count++;
    }
    String traceName = new String(codes, 0, count);
    String traceTag = PairDecoder.decode("", (short)(SeedKey.value() ^ 0xc2b), (short)(SeedKey.value() ^ 0x59a2));
    AppLog.trace(traceName, traceTag);
    context.dispatch(86691);
    // Only the first element is checked: with nothing open, its name must equal the root name the
    // worker returns, otherwise the document is MALFORMED.
    if(currentElement == null && qName.equals((String)context.dispatch(449737)) == false) throw new WrappedRuntimeException(ResultCode3.MALFORMED);
    int attribCount = atts.getLength() ;
    PairList pairList = new PairList();
    // Only record elements keep their attributes and add to byteCount; every other element is
    // pushed with an empty PairList.
    if(qName.equals((String)((ContentRecordSet)context.dispatch(37946, context.currentType)).invoke(173389)) ) {
      byteCount += qName.length() ;
      for(int i  = 0 ; i < attribCount ; i++) {
        // The size counts the length of the value returned by UriEscapes.dispatch, not the raw
        // attribute text.
        String atValue  = (String)UriEscapes.dispatch(119218,  atts.getValue(i));
        // The pair is stored under the local name, while the size uses the qualified name.
        pairList.dispatch(422605,  atts.getLocalName(i) , atValue );   
        byteCount += atts.getQName(i).length() + atValue.length();
      }
    }
    // Non-record elements are pushed too, so each end event pops the element it closes.
    currentElement = new Pair<String,PairList>(qName,  pairList); 
    elementStack.push(currentElement);
    AppLog.fine(traceName, traceTag);
    return null;
  }
  
  //..................................................................................................
}
