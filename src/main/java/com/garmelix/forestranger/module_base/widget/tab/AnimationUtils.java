/*
 * Holds a shared fast-out-slow-in interpolator and an integer linear interpolation helper.
 */
package com.garmelix.forestranger.module_base.widget.tab;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class AnimationUtils {

  public static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR  = new FastOutSlowInInterpolator();

  public static int lerp(int startValue, int endValue, float fraction) {
    // The scaled difference is rounded before it is added, so lerp(10, 20, 0.25f) gives 10 +
    // round(2.5) = 13.
    return startValue + Math.round(fraction * (endValue - startValue));
  }
}
