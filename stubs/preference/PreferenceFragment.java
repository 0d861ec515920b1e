// Stand-in for androidx.preference's PreferenceFragmentCompat, on the framework Fragment.
package preference;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.preference.Preference;

public abstract class PreferenceFragment extends Fragment {
    public PreferenceManagerHelper preferenceManager;
    public boolean havePreferences, initDone;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> bind()); // message 1 binds
    public LinearLayout list;

    /**
     * Takes only the root key, unlike androidx, whose onCreatePreferences also receives the
     * saved-instance Bundle.
     */
    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManagerHelper(getActivity());
        onCreatePreferences(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (havePreferences) bind();
        initDone = true;
    }

    private boolean bind() {
        if (preferenceManager.preferenceScreen != null) new PreferenceUpdater(preferenceManager.preferenceScreen, list);
        return true;
    }

    /**
     * Returns getActivity() as is, so it gives null when detached, unlike androidx, whose
     * requireContext throws IllegalStateException.
     */
    public Context requireContext() {
        return getActivity();
    }

    public Activity requireActivity() {
        return getActivity();
    }

    public Context getActivityContext() {
        return getActivity();
    }

    public Preference findPreference(String key) {
        return preferenceManager.preferenceScreen.findPreference(key);
    }
}
