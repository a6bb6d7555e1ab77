/*
 * Callback set for parse visits of attributes, data and tags, plus opcode dispatch.
 */
package app.backup;

public interface ParseListener {
    void visitAttribute(ExportItem item, boolean PW);
    void visitData(ConnectionState item);
    void visitTag(ImportStatus item);
    Object invoke(int op,Object... values);
}
