/*
 * Empty class with no members, so an instance carries nothing beyond its type.
 */
package net.fenvomex.wellaeducationapp.Event;

public class BusEventSalon  {
}
