// Stand-in for a JSON stream writer that writes a Node tree; Gson's JsonWriter does the writing.
package app.writer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

import app.tree.Node;

public class TreeWriter extends JsonWriter {
    public final Writer out;

    public TreeWriter(Writer out, String indent, boolean escapeHtml, boolean serializeNulls, boolean lenient) {
        super(out);
        this.out = out;
        setIndent(indent);
        setHtmlSafe(escapeHtml);
        setSerializeNulls(serializeNulls);
        setLenient(lenient);
    }

    public void write(Node node) throws IOException {
        new Gson().getAdapter(JsonElement.class).write(this, node.element);
    }

    public void finish() throws IOException {
        flush();
    }
}
