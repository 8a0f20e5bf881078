/*
 * A plain item holding a type code, text and an int, with constants naming five type codes; the
 * constructor sets only type.
 */
package net.fenvomex.wellaeducationapp.utils;

public class Model {

    public static final int TEXT_TYPE = 0;
    public static final int IMAGE_TYPE = 1;
    public static final int AUDIO_TYPE = 2;
    public static final int PI_CHART = 3;
    public static final int DTR_LIST = 4;

    public int type;
    public String text;
    public int data;

    public Model(int type) {
        this.type = type;
    }
}
