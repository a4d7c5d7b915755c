/* Glide stand-in (see ../../Glide.java): the stand-in never animates, so transitions are always null. */
package com.bumptech.glide.request.transition;

public interface Transition<R> {}
