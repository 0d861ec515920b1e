// Stand-in for androidx.preference's PreferenceInflater: builds the preferences of a preferences XML.
package preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;

public class PreferenceInflater {
    public final Context context;

    /**
     * The manager argument is ignored in this stub, unlike androidx, which keeps it for the
     * preferences it inflates.
     */
    public PreferenceInflater(Context context, PreferenceManagerHelper manager) {
        this.context = context;
    }

    public PreferenceGroup inflate(XmlResourceParser parser) {
        try {
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            return (PreferenceGroup) read(parser);
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription(), e);
        }
    }

    private Preference read(XmlResourceParser parser) throws Exception {
        String tag = parser.getName().substring(parser.getName().lastIndexOf('.') + 1);
        // Only these four tag names are known and any other tag becomes a plain Preference, unlike
        // androidx, which instantiates the named class by reflection.
        Preference preference = switch (tag) {
            case "PreferenceScreen" -> new PreferenceScreen();
            case "PreferenceCategory" -> new PreferenceGroup();
            case "ListPreference" -> new ListPreference();
            default -> new Preference();
        };
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            int id = parser.getAttributeResourceValue(i, 0);
            switch (parser.getAttributeName(i)) {
                case "key" -> preference.key = text(parser, i).toString();
                case "title" -> preference.title = text(parser, i);
                case "summary" -> preference.summary = text(parser, i);
                case "isPreferenceVisible", "visible" -> preference.visible = parser.getAttributeBooleanValue(i, true);
                case "defaultValue" -> ((ListPreference) preference).defaultValue = text(parser, i).toString();
                case "entries" -> ((ListPreference) preference).entries = context.getResources().getTextArray(id);
                case "entryValues" -> ((ListPreference) preference).entryValues = context.getResources().getStringArray(id);
            }
        }
        int depth = parser.getDepth();
        for (int event = parser.next(); event != XmlPullParser.END_TAG || parser.getDepth() > depth; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) ((PreferenceGroup) preference).children.add(read(parser));
        }
        return preference;
    }

    private CharSequence text(XmlResourceParser parser, int i) {
        int id = parser.getAttributeResourceValue(i, 0);
        return id != 0 ? context.getText(id) : parser.getAttributeValue(i);
    }
}
