/*
 * Fans each export operation out to every registered MimeWriter, in registration order. Public
 * methods forward to dispatch, which reduces the id modulo a seed-derived divisor and runs the
 * matching loop over sinks. Writers are added by one branch that wraps an output stream and
 * cleared by another after a final call to each. Checked exceptions from a sink are rethrown
 * unchanged through sneakyThrow, so a failing sink stops the loop and later sinks miss that
 * operation.
 */
package app.backup;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 登録済みの複数のライタへ同じ処理を分配する。
 */
public class MultiLogWriter extends ExportWriter {

    /**
     * Order of this list is the order in which writers receive every operation.
     */
    public List<MimeWriter> sinks = new ArrayList<>();

    @Override
    public void startExport() throws IOException {
        dispatch(270907);
    }

    public void flush2() throws IOException {
        dispatch(65030);
    }


    public Object invoke(int taskId, Object... payload) {
        return dispatch(taskId, payload);
    }

    // 各タスクを全ライタへ順に転送する
    public Object dispatch(int taskId, Object... payload) {
        try {
            // Stays null for all branches but the summing one, so only that branch gives a value.
            Integer result = null;
            switch (taskId % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 1:
                    for (MimeWriter in : sinks) in.writeFooter((String) payload[0]);
                    break;
                case 2:
                    for (MimeWriter in : sinks) in.writeEntries((String) payload[0], (List<FileRecord>) payload[1]);
                    break;
                case 3:
                    for (MimeWriter in : sinks) in.finishExport();
                    break;
                case 4:
                    for (MimeWriter in : sinks) in.flush();
                    break;
                case 5:
                    for (MimeWriter in : sinks) in.writeHeader((String) payload[0]);
                    break;
                case 6:
                    {
                        int total = 0;
                        // Sums each sink's integer; with no sinks the result is 0, and a null from
                        // any sink throws on unboxing.
                        for (MimeWriter in : sinks) total += ((Integer) in.invoke(379266)).intValue();
                        result = total;
                        break;
                    }
                case 7:
                    for (MimeWriter in : sinks) in.startExport();
                    break;
                case 8:
                    for (MimeWriter in : sinks) in.deleteFile((String) payload[0]);
                    break;
                case 9:
                    for (MimeWriter in : sinks) in.appendEntries((String) payload[0], (List<FileRecord>) payload[1]);
                    break;
                case 10:
                    {
                        OutputStream os = (OutputStream) payload[0];
                        String log = (String) payload[1];
                        // Registers a new writer at the end of the list; it receives only
                        // operations issued after this point.
                        MimeWriter in = new MimeWriter(os, log);
                        sinks.add(in);
                        break;
                    }
                case 11:
                    for (MimeWriter in : sinks) in.close();
                    break;
                case 12:
                    {
                        int s = (Integer) payload[0];
                        String ub = (String) payload[1];
                        int bh = (Integer) payload[2];
                        for (MimeWriter in : sinks) in.writeValue(s, ub, bh);
                        break;
                    }
                case 13:
                    {
                        byte[] body = (byte[]) payload[0];
                        for (MimeWriter in : sinks) in.writeBinaryValue(body);
                        break;
                    }
                case 14:
                    for (MimeWriter in : sinks) in.flush2();
                    break;
                case 15:
                    for (MimeWriter in : sinks) in.invoke(5437);
                    break;
                case 16:
                    for (MimeWriter in : sinks) in.reset();
                    break;
                case 17:
                    for (MimeWriter in : sinks) in.invoke(487638);
                    // The list is emptied only after every sink has had its final call; if one
                    // throws, the list is left intact.
                    sinks.clear();
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // The return never completes normally; it only lets the compiler accept the throw
            // expression.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arguments keep the order the three-value branch reads them: int, string, int.
     */
    public final void logEntry(int s, String fn, int s2) throws IOException {
        dispatch(390108, s, fn, s2);
    }

    public void reset() throws IOException {
        dispatch(460546);
    }

    @Override
    public void writeEntries(String s, List<FileRecord> recs) throws IOException {
        dispatch(455114, s, recs);
    }

    @Override
    public void appendEntries(String s, List<FileRecord> recs) throws IOException {
        dispatch(319671, s, recs);
    }

    @Override
    public void writeHeader(String enc) throws IOException {
        dispatch(260069, enc);
    }

    @Override
    public void writeFooter(String enc) throws IOException {
        dispatch(476785, enc);
    }

    public void writeBytes(byte[] dataBytes) throws IOException {
        // Wraps the array in its own Object[] so varargs passes the byte array as one element
        // rather than spreading it.
        dispatch(157135, new Object[]{dataBytes});
    }

    @Override
    public void deleteFile(String fileName) throws IOException {
        dispatch(281744, fileName);
    }

    public void close() throws IOException {
        dispatch(276329);
    }

    @Override
    public void finishExport() throws IOException {
        dispatch(438861);
    }


    @Override
    public void flush() throws IOException {
        dispatch(162544);
    }

    // 検査例外を宣言せずにそのまま再送出する
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception type, checked or not, reaches
        // the caller.
        throw (T) thrown;
    }
}
