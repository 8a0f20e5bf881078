/*
 * Callback invoked when an alert finishes, carrying one boolean flag named isRetry.
 */
package net.fenvomex.wellaeducationapp.di;

public interface IAlertDlgListener {
    void onAlertFinished(boolean isRetry);
}
