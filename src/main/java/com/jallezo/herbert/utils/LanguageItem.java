package com.jallezo.herbert.utils;

/**
 * One row of the language list: flag, "XX, Name" and its place in the list.
 */
public class LanguageItem {
    private final int flagResource;
    private final String name;

    /**
     * Both fields are final, so an item never changes once it is built.
     */
    public LanguageItem(int flagResource, String name, int index) {
        this.flagResource = flagResource;
        this.name = name;
    }

    public int getFlagResource() {
        return flagResource;
    }

    public String getName() {
        return name;
    }
}
