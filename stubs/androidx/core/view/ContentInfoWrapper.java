// Stand-in for androidx.core's ContentInfoCompat.Compat.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
