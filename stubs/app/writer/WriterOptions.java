// Stand-in for a JSON serializer's settings (indent per level, HTML escaping, nulls in objects, lenient numbers).
package app.writer;

public class WriterOptions {
    public String indent = "";
    public boolean escapeHtml = true;
    public boolean serializeNulls;
    public boolean lenient;
}
