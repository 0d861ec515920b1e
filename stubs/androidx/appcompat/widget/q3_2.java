// Stand-in for the shrinker-merged Parcelable creators; kind 7 (MaterialButton's SavedState) is the one used.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import widget.SavedState;

public class q3_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public q3_2(int kind) {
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
