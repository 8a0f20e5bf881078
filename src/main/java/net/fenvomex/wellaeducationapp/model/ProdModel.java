/*
 * Holds one name, fixed by the constructor and exposed read-only.
 */
package net.fenvomex.wellaeducationapp.model;

public class ProdModel {
    private String name;

    public String getName() {
        return name;
    }

    public ProdModel(String name){
        this.name = name;
    }
}
