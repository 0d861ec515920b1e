// Stand-in for androidx.customview's AbsSavedState: a saved state that carries its superclass's state.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SuperStateWrapper implements Parcelable {
    public final Parcelable superState;

    public SuperStateWrapper(Parcel parcel, ClassLoader loader) {
        superState = parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
