/*
 * Fades a view in or out with an AlphaAnimation and sets its final visibility when the animation
 * ends.
 */
package com.renronex.isuke.isuke.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtils {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * Fades view in or out over duration ms; a faded-out view ends GONE.
     */
    public static void showAndHiddenAnimation(final View view, AnimationState state, long duration) {
        final boolean show = state == AnimationState.STATE_SHOW;
        // Showing runs alpha from 0 to 1 and hiding from 1 to 0. The animation only changes what
        // is drawn, which is why visibility is set in onAnimationEnd.
        AlphaAnimation animation = new AlphaAnimation(show ? 0f : 1f, show ? 1f : 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The view is made visible before either fade, so a GONE view shows the fade-in. On hide
        // it stays drawn until onAnimationEnd sets it GONE.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
