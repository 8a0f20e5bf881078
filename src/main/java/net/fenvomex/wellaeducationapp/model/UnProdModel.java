/*
 * Holds a single name that is set only through the constructor, because there is no setter.
 */
package net.fenvomex.wellaeducationapp.model;

public class UnProdModel {

    private String name;

    public String getName() {
        return name;
    }

    public UnProdModel(String name) {
        this.name = name;
    }
}
