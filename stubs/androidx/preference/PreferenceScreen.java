// Stand-in for androidx.preference's PreferenceScreen, the root of a preferences XML.
package androidx.preference;

public class PreferenceScreen extends PreferenceGroup {
}
