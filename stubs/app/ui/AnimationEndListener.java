// Stand-in for AppCompat's fade-in listener: shows the context view when the fade starts and settles it when it ends.
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final PopupRunnable owner;

    /** Kind 0 is the fade of PopupRunnable's context view, the only role used. */
    public AnimationEndListener(int kind, PopupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.host.contextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        WindowDelegate host = owner.host;
        host.contextView.setAlpha(1f);
        host.fadeAnimation.setListener(null);
        host.fadeAnimation = null;
    }
}
