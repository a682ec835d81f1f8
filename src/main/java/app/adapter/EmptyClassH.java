/*
 * Declares a package-private class with no members.
 */
package app.adapter;

class EmptyClassH {}
