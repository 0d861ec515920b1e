// Stand-in for androidx.preference's PreferenceGroupAdapter: shows the visible preferences as rows, refreshed on its handler.
package preference;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public class PreferenceUpdater {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable syncRunnable = this::sync;
    public final PreferenceGroup group;
    public final LinearLayout list;

    public PreferenceUpdater(PreferenceGroup group, LinearLayout list) {
        this.group = group;
        this.list = list;
        sync();
    }

    public void sync() {
        list.removeAllViews();
        add(group);
    }

    private void add(PreferenceGroup group) {
        for (Preference preference : group.children) {
            preference.adapter = this;
            if (!preference.visible) continue;
            // A nested group adds no row of its own, unlike androidx, which shows a category's
            // title as a header row.
            if (preference instanceof PreferenceGroup child) {
                add(child);
                continue;
            }
            View row = LayoutInflater.from(list.getContext()).inflate(android.R.layout.simple_list_item_2, list, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(preference.title);
            ((TextView) row.findViewById(android.R.id.text2)).setText(preference.summary);
            row.setTag(preference.key);
            row.setOnClickListener(v -> preference.click(v.getContext()));
            list.addView(row);
        }
    }
}
