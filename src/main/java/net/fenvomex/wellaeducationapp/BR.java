package net.fenvomex.wellaeducationapp;

/**
 * A class to represent data binding in layouts.
 */
public class BR {
    public static final int _all = 0;
}
