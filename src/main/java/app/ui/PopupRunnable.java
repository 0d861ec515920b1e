/*
 * Runnable posted for a WindowDelegate that does one of two jobs chosen by kind: kind 0 flushes
 * pending panel-menu invalidations, and any other kind shows the host's popup window and fades in
 * or directly shows its context view.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewAnimation;
import androidx.core.view.ViewLayoutChecks;
import androidx.core.view.ViewUtils;

public final class PopupRunnable implements Runnable {

	public final int kind;
	public final WindowDelegate host;
	
	public PopupRunnable (WindowDelegate host, int kind)
	{
		this.kind = kind;
		this.host = host;
	}
	
    @Override
    public final void run ()
    {
    	WindowDelegate popupHost = this.host;
    	switch (this.kind)
    	{
    	// Bit 0x1 invalidates panel 0 and bit 0x1000 panel 108, so flags 0x1001 refresh both;
    	// clearing the flags and the posted marker afterwards lets the next request post again.
    	case 0:
            if ((popupHost.pendingInvalidateFlags & 1) != 0) {
            	popupHost.invalidatePanelMenu(0);
            }
            if ((popupHost.pendingInvalidateFlags & 0x1000) != 0) {
            	popupHost.invalidatePanelMenu(108);
            }
            popupHost.invalidatePosted = false;
            popupHost.pendingInvalidateFlags = 0;
    		break;
    		
    	case 1:
    	default:
    		boolean shouldAnimate;

            // The popup is pinned to the top of the context view's window at full width with no
            // offset.
            popupHost.popupWindow.showAtLocation(popupHost.contextView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);

            // A fade still running is cancelled first, so two animations never drive the alpha at
            // once.
            ViewAnimation runningFade = popupHost.fadeAnimation;
            if (runningFade != null) {
                runningFade.cancel();
            }

            // Fade in only when the decor has already been laid out
            if (popupHost.subDecorInstalled && (popupHost.subDecor != null)) {
            	shouldAnimate = ViewLayoutChecks.isLaidOut(popupHost.subDecor);
            } else {
            	shouldAnimate = false;
            }
            
            // When laid out, the view starts fully transparent and animates to alpha 1, with an
            // end listener holding this runnable; otherwise it is made opaque and visible at once.
            if (shouldAnimate) {
            	popupHost.contextView.setAlpha(0f);
            	ViewAnimation animator = ViewUtils.animate(popupHost.contextView);
            	animator.alpha(1.0f);
            	popupHost.fadeAnimation = animator;
                animator.setListener(new AnimationEndListener (0, this));
            } else {
                popupHost.contextView.setAlpha(1f);
                popupHost.contextView.setVisibility(View.VISIBLE);
            }
            break;
    	}
    }
    
}
