// Stand-in for PageIndicatorView (com.rd), not served by the registry: the animation between dots.
package com.rd.animation.type;

public enum AnimationType { WORM }
