/*
 * Holds a single shared DecimalFormatSymbols built from the default locale when the class is first
 * loaded, so later locale changes are not reflected.
 */
package com.jallezo.herbert.utils;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

@SuppressWarnings("ALL")
public class LocaleFormatSymbols {
    static public DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
}
