/*
 * Holds the result of a network call: the body as raw bytes, plus two status ints taken from the
 * constants below.
 */
package net.fenvomex.wellaeducationapp.nets;

public class HttpResponse {

    public final static int NO_RESPONSE_HEADER = 2;
    public static final int FAILED = 1;
    public static final int OK = 0;
    public static final int NO_CONNECTION = 3;
    public final static int WHOSAY_SERVER_DOWN = 4;

    /**
     * Stays null until setData is called, and getData returns this same array reference.
     */
    private byte[] data = null;

    /**
     * Both codes start as NO_CONNECTION (3), so an object whose codes are never set reports no
     * connection rather than OK (0).
     */
    private int responseCode = NO_CONNECTION;

    private int serverResponseCode = NO_CONNECTION;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @SuppressWarnings("unused")
    private String getBody() {
        String temp = "";
        if (data != null) {
            temp = new String(data);
        }
        return temp;
    }

    public int getServerResponseCode() {
        return serverResponseCode;
    }

    public void setServerResponseCode(int serverResponseCode) {
        this.serverResponseCode = serverResponseCode;
    }

}
