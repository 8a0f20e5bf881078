/*
 * Empty public class with no fields or methods, so instances carry no state.
 */
package net.fenvomex.wellaeducationapp;

public class DataBindingTriggerClass {
}
