// Stand-in for androidx.core's ViewPropertyAnimatorCompat: drives the view's own animator.
package androidx.core.view;

import android.animation.Animator;
import android.view.View;

public class ViewAnimation {
    /**
     * The view is held strongly here, while androidx keeps only a weak reference to it.
     */
    public final View view;

    public ViewAnimation(View view) {
        this.view = view;
    }

    public ViewAnimation alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public ViewAnimation setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }
}
