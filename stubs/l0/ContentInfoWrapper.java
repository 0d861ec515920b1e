// Stand-in for androidx.core's ContentInfoCompat.Compat.
package l0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
