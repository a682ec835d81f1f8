/*
 * Mutable holder for a list entry: a title plus an image held both as a Drawable and as an int.
 */
package com.jallezo.herbert.utils;

import android.graphics.drawable.Drawable;

public class ListCalcCategory {
    public String title;
    public Drawable imageDrw;
    public int image;
}
