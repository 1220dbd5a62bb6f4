/*
 * Keeps a view's visibility in step with an alpha fade started by PlayerControlsFader.fadeTo: a
 * fade to 1 makes the view visible when the animation starts, and a fade to 0 sets it gone when
 * the animation ends.
 */
package app.youtube;

import android.animation.Animator;

import qh.k_2;

public final class FadeAnimatorListener implements Animator.AnimatorListener {
    public final float fadeTo;
    public final PlayerControlsFader owner;

    public FadeAnimatorListener(float fadeTo, PlayerControlsFader playerControlsFader) {
        this.fadeTo = fadeTo;
        this.owner = playerControlsFader;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        k_2.g(animation, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        k_2.g(animator, "animator");
        // Only an exact 0.0f target hides the view; 8 is View.GONE, so the faded-out view also
        // stops taking layout space.
        if (this.fadeTo == 0.0f) {
            this.owner.view.setVisibility(8);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        k_2.g(animation, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        k_2.g(animator, "animator");
        // 0 is View.VISIBLE. Setting it at the start lets a gone view be seen while its alpha
        // rises; other targets leave visibility alone.
        if (this.fadeTo == 1.0f) {
            this.owner.view.setVisibility(0);
        }
    }
}
