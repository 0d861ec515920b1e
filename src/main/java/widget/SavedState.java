/*
 * Saves a checked flag alongside the parent view's state, writing it as 1 or 0 after the super
 * state and reading it back in that same order.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.SuperStateWrapper;

public final class SavedState extends SuperStateWrapper {
	public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(7);
	public boolean checked;

	public SavedState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		if (classLoader == null) {
			SavedState.class.getClassLoader();
		}
		// Any stored value other than 1 reads back as unchecked.
		this.checked = parcel.readInt() == 1;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(this.superState, flags);
		parcel.writeInt(this.checked ? 1 : 0);
	}
}
