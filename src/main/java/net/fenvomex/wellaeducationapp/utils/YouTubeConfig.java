/*
 * Holds the YouTube API key and returns it through a static getter.
 */
package net.fenvomex.wellaeducationapp.utils;

public class YouTubeConfig {
    private final static String API_KEY = "YOUR_YOUTUBE_API_KEY";

    public static String getApiKey() {
        return API_KEY;
    }
}
