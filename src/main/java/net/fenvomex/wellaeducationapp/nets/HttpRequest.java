/*
 * Sends HTTP GET and POST requests with Apache HttpClient and returns the response body, usually
 * as a byte array. Request methods get a new client on each call from getDefault, which chooses a
 * plain DefaultHttpClient or, for https URLs, the client built by getDefaultSSL. getHackedClient
 * builds a separate pooled client. Every method that sends a request treats any status other than
 * 200 as failure and throws an IOException whose message is the numeric code. Successful bodies
 * are drained through readStream, and getRequestBytes sends a GET when there is no data and a form
 * POST when there is.
 */
package net.fenvomex.wellaeducationapp.nets;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.ProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;

public class HttpRequest {

    /**
     * Public and not final, so changing it affects every later call of getRequestBytesGoogle and
     * getRequestStream, which use it as both the connect and the read timeout in milliseconds.
     * getPage uses its own fixed 30000 instead.
     */
    public static int TIMEOUT = 90000; // 1.5 minutes


    /**
     * Passes each hostname check to the browser-compatible verifier and returns that verifier's
     * answer unchanged.
     */
    static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        public boolean verify(String hostname, SSLSession session) {
            return SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    };


    /**
     * Gets a HttpClient that uses the default SSLSocketFactory for https
     *
     * @return an HttpClient instance using the default SSLSocketFactory for https
     */
    public static DefaultHttpClient getHackedClient() {
        // The connection manager and the client share these params, so the protocol settings below
        // apply to every request made with the returned client.
        HttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);

        HttpProtocolParams.setContentCharset(params, "utf-8");
        // Turns off Expect: 100-continue, so a POST body is sent at once without first waiting for
        // an interim 100 reply from the server.
        params.setBooleanParameter("http.protocol.expect-continue",
                false);

        // Create and initialize scheme registry
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(
                new Scheme("http", PlainSocketFactory
                        .getSocketFactory(), 80));
        // https uses the library's default SSL socket factory, with 443 as the port when the URL
        // names none; http uses 80 in the same way.
        schemeRegistry.register(new Scheme("https",
                SSLSocketFactory.getSocketFactory(), 443));

        // Create an HttpClient with the ThreadSafeClientConnManager.
        // This connection manager must be used if more than one thread will
        // be using the HttpClient.
        ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(
                params, schemeRegistry);

        return new DefaultHttpClient(cm, params);
    }

    /**
     * Loops until read returns a non-positive count, which for this non-empty buffer means end of
     * stream, appending each chunk to memory. For example, a 5000-byte body may arrive as reads of
     * 2048, 2048 and 904 bytes before -1 ends the loop. The stream is not closed here; callers
     * close it.
     */
    public static byte[] readStream(InputStream s)
            throws IOException {
        byte[] buf = new byte[2048];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            int b = s.read(buf);
            if (b <= 0)
                break;
            out.write(buf, 0, b);
        }
        return out.toByteArray();
    }

    /**
     * Builds a client whose https scheme uses the default SSL socket factory with the
     * browser-compatible hostname verifier, and whose http scheme uses the plain socket factory.
     */
    protected static HttpClient getDefaultSSL() {
        final X509HostnameVerifier hostnameVerifier = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;

        // This first client only supplies its default params. The client that is returned is a
        // second one built on those same params.
        DefaultHttpClient client = new DefaultHttpClient();

        SchemeRegistry registry = new SchemeRegistry();
        SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
        socketFactory.setHostnameVerifier(hostnameVerifier);
        registry.register(new Scheme("https", socketFactory, 443));
        PlainSocketFactory plainFactory = PlainSocketFactory.getSocketFactory();
        registry.register(new Scheme("http", plainFactory, 80));

        // SingleClientConnManager handles a single connection at a time, unlike the pooled manager
        // in getHackedClient.
        SingleClientConnManager mgr = new SingleClientConnManager(client.getParams(), registry);
        DefaultHttpClient httpClient = new DefaultHttpClient(mgr,
                client.getParams());

        // Also changes the process-wide default hostname verifier for HttpsURLConnection, on every
        // call, so it affects any code in the process that uses that API.
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);

        return httpClient;
    }

    protected static HttpClient getDefault(String requestUrl) {
        // Upper-casing makes the scheme check case-insensitive: a URL starting with https, HTTPS
        // or Https gets the SSL client, and anything else gets a plain DefaultHttpClient. A null
        // URL throws NullPointerException here.
        return !requestUrl.toUpperCase().startsWith("HTTPS://") ? new DefaultHttpClient() : getDefaultSSL();
    }

    /**
     * The context argument is never read; the call is forwarded unchanged to getRequestBytes.
     */
    public static byte[] getRequestBytesLoged(Context context, String url, String data, String ssid)
            throws IOException {
        return getRequestBytes(url, data, ssid);
    }

    public static byte[] getRequestBytes(String url, String data, String ssid) throws IOException {
        // Null or empty data selects a GET of the URL, and ssid is then not sent. Otherwise the
        // data is POSTed as a form body, with ssid as the session cookie.
        if (data == null || data.length() == 0) {
            return getPage(url);
        }
        InputStream s = getRequestStream(url, data, ssid);
        byte[] res = readStream(s);
        // Closes the stream that getRequestStream leaves open, after the whole body has been
        // copied.
        s.close();
        return res;
    }

    /**
     * Uploads a file as the POST body. A non-null type becomes the Content-Type header and the
     * headers table is then ignored. Only when type is null are the table's entries copied in as
     * headers, and every key and value must be a String or the cast throws ClassCastException.
     */
    public static byte[] doPickUpload(String url, File file, String type, String ssid,
                                      @SuppressWarnings("rawtypes") Hashtable headers) throws Exception {
        HttpClient client = getDefault(url);
        HttpPost req = new HttpPost(url);
        // ssid is sent wrapped as a JSESSIONID cookie, whereas the other doPickUpload sends it as
        // the raw Cookie value.
        if (ssid != null)
            req.setHeader("Cookie", "JSESSIONID=" + ssid);
        if (type != null)
            req.setHeader("Content-Type", type);
        else
            //noinspection unchecked
            if (headers != null) {
                for (@SuppressWarnings("rawtypes") Enumeration enm = headers.keys(); enm.hasMoreElements(); ) {
                    String y = (String) enm.nextElement(),
                            p = (String) headers.get(y);
                    req.setHeader(y, p);
                }
            }
        // The entity itself is labelled application/octet-stream, whatever type was passed in.
        FileEntity reqEntity = new FileEntity(file, "application/octet-stream");
        req.setEntity(reqEntity);

        org.apache.http.HttpResponse resp = client.execute(req);
        int code = resp.getStatusLine().getStatusCode();
        // On any status other than 200, the connection manager is shut down before the method
        // throws; for example, a 500 reply becomes IOException("500").
        if (code != 200) {
            client.getConnectionManager().shutdown();
            throw new IOException("" + code);
        }

        InputStream s = resp.getEntity().getContent();
        byte[] res = readStream(s);
        s.close();
        return res;

    }

    public static byte[] doPickUpload(String url, File file, boolean idproof, String ssid) throws Exception {
        HttpClient client = getDefault(url);
        HttpPost req = new HttpPost(url);
        if (ssid != null)
            req.setHeader("Cookie", ssid);
        // idproof true gives application/img:idproof-default, and false gives
        // application/img-default after concatenation. The same string is used for both the header
        // and the entity.
        String type = idproof ? "application/img:idproof-default" : "application/img" + "-default";
        req.setHeader("Content-Type", type);
        FileEntity reqEntity = new FileEntity(file, type);
        req.setEntity(reqEntity);
        org.apache.http.HttpResponse resp = client.execute(req);
        int code = resp.getStatusLine().getStatusCode();
        if (code != 200)
            throw new IOException("" + code);

        InputStream s = resp.getEntity().getContent();
        byte[] res = readStream(s);
        s.close();
        return res;
    }

    public static byte[] getPage(String url) throws IOException {

        // Logs the full URL and the current epoch milliseconds at debug level before each GET.
        Log.d("HttpRequest", "REQUEST===" + url + "=====Current time : -" + System.currentTimeMillis());

        HttpClient client = getDefault(url);

        HttpParams httpParameters = client.getParams();
        // Connect and read timeouts are both 30000 ms here, independent of TIMEOUT. They are
        // written into the params of this call's own new client.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
        HttpConnectionParams.setSoTimeout(httpParameters, 30000);

        org.apache.http.HttpResponse resp = client.execute(new HttpGet(url));
        int code = resp.getStatusLine().getStatusCode();
        if (code != 200) {
            client.getConnectionManager().shutdown();
            throw new IOException("" + code);
        }

        InputStream s = resp.getEntity().getContent();
        byte[] res = readStream(s);
        s.close();

        return res;
    }

    /**
     * POSTs data as an application/x-www-form-urlencoded body built by UrlEncodedFormEntity, so
     * names and values are form-encoded. No cookie or session id is sent.
     */
    public static byte[] getRequestBytesGoogle(String url, List<NameValuePair> data) throws
            IOException {
        HttpClient client = getDefault(url);

        HttpParams httpParams = client.getParams();

        HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT);

        HttpPost req = new HttpPost(url);
        // The form values are encoded as UTF-8, the same charset set in getHackedClient.
        req.setEntity(new UrlEncodedFormEntity(data, "UTF-8"));

        org.apache.http.HttpResponse resp = client.execute(req);
        int code = resp.getStatusLine().getStatusCode();
        if (code != 200)
            throw new IOException("" + code);

        InputStream s = resp.getEntity().getContent();
        byte[] res = readStream(s);
        s.close();
        return res;

    }

    /**
     * Returns the open response body stream rather than bytes, so the caller owns the stream and
     * must close it, as getRequestBytes does.
     */
    public static InputStream getRequestStream(String url, String data, String ssid) throws
            IOException {
        HttpClient client = getDefault(url);

        HttpParams httpParams = client.getParams();

        HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT);

        HttpPost req = new HttpPost(url);
        // An empty ssid is treated like null and sends no cookie.
        if (ssid != null && ssid.length() > 0)
            req.setHeader("Cookie", "JSESSIONID=" + ssid);
        req.setHeader("Content-Type", "application/x-www-form-urlencoded");
        // data is sent verbatim as the form body, so it must already be URL-encoded. StringEntity
        // applies its default charset.
        req.setEntity(new StringEntity(data));
        org.apache.http.HttpResponse resp = client.execute(req);
        int code = resp.getStatusLine().getStatusCode();
        if (code != 200) {
            client.getConnectionManager().shutdown();
            throw new IOException("" + code);
        }
        // The client is not shut down on success, because the returned stream still reads from its
        // connection.
        return resp.getEntity().getContent();
    }

    /**
     * Both overrides only call the superclass, so this class behaves like DefaultRedirectHandler.
     * It is a non-static inner class, so creating one needs an enclosing HttpRequest instance.
     */
    class RedirectHandlerEx extends DefaultRedirectHandler {
        @Override
        public boolean isRedirectRequested(org.apache.http.HttpResponse response,
                                           HttpContext context) {
            return super.isRedirectRequested(response, context);
        }

        @Override
        public URI getLocationURI(org.apache.http.HttpResponse response, HttpContext context)
                throws ProtocolException {
            return super.getLocationURI(response, context);
        }
    }

}
