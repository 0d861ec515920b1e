// Stand-in for a JSON stream writer that writes a Node tree.
package app.writer;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import app.tree.Node;

public class TreeWriter {
    public final Writer out;
    final String indent;
    final boolean escapeHtml;
    final boolean serializeNulls;
    final boolean lenient;
    boolean written;

    public TreeWriter(Writer out, String indent, boolean escapeHtml, boolean serializeNulls, boolean lenient) {
        this.out = out;
        this.indent = indent == null ? "" : indent;
        this.escapeHtml = escapeHtml;
        this.serializeNulls = serializeNulls;
        this.lenient = lenient;
    }

    public void write(Node node) throws IOException {
        value(node, 0);
        written = true;
    }

    public void finish() throws IOException {
        if (!written) {
            throw new IOException("Incomplete document");
        }
    }

    void value(Node node, int depth) throws IOException {
        Object v = node == null ? null : node.value;
        if (v == null || v instanceof Boolean) {
            out.write(String.valueOf(v));
        } else if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            if (!lenient && (Double.isNaN(d) || Double.isInfinite(d))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + v);
            }
            out.write(v.toString());
        } else if (v instanceof String) {
            string((String) v);
        } else if (v instanceof List) {
            List list = (List) v;
            out.write('[');
            for (int i = 0; i < list.size(); i++) {
                out.write(i > 0 ? "," : "");
                newline(depth + 1);
                value((Node) list.get(i), depth + 1);
            }
            if (!list.isEmpty()) {
                newline(depth);
            }
            out.write(']');
        } else {
            out.write('{');
            boolean first = true;
            for (Object o : ((Map) v).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Node child = (Node) entry.getValue();
                if (!serializeNulls && (child == null || child.value == null)) {
                    continue;
                }
                out.write(first ? "" : ",");
                first = false;
                newline(depth + 1);
                string((String) entry.getKey());
                out.write(indent.isEmpty() ? ":" : ": ");
                value(child, depth + 1);
            }
            if (!first) {
                newline(depth);
            }
            out.write('}');
        }
    }

    void newline(int depth) throws IOException {
        if (!indent.isEmpty()) {
            out.write('\n');
            for (int i = 0; i < depth; i++) {
                out.write(indent);
            }
        }
    }

    void string(String s) throws IOException {
        out.write('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                out.write('\\');
                out.write(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029' || (escapeHtml && "<>&='".indexOf(c) >= 0)) {
                out.write(String.format("\\u%04x", (int) c));
            } else {
                out.write(c);
            }
        }
        out.write('"');
    }
}
