/*
 * Plain holder for a list entry's id, label, count and icon; the getters return the public fields,
 * and id has no getter.
 */
package com.jallezo.herbert.utils;

import android.graphics.drawable.Drawable;

@SuppressWarnings("ALL")
public class ListItem {
    public int id;
    public String label;
    public int count;
    public Drawable icon;

    public Drawable getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }

    public String getLabel () {
        return label;
    }

}
