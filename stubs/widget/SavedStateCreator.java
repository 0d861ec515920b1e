// Stand-in for the shrinker-merged Parcelable creators; kind 7 (MaterialButton's SavedState) is the one used.
package widget;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    public SavedStateCreator(int kind) {
    }

    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SavedState(parcel, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
