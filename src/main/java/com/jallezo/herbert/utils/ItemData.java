/*
 * Plain holder of public fields for an item's numeric id, title text and icon drawable.
 */
package com.jallezo.herbert.utils;

import android.graphics.drawable.Drawable;

@SuppressWarnings("ALL")
public class ItemData {
    public int id;
    public String title;
    public Drawable icon;
}
