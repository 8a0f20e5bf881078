/*
 * Fetches the logged-in user's report rows for the span from the first of the month to today and
 * lists them. The network call and the list are linked only through the database: onNext rewrites
 * the stored rows, and onError or onComplete then calls GetDtrshow, which reads them back. A
 * failed call therefore still shows what was stored before.
 */
package net.fenvomex.wellaeducationapp.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.adapter.MyDtrAdapter;
import net.fenvomex.wellaeducationapp.model.DTRData;
import net.fenvomex.wellaeducationapp.model.GetDtrReport;

/**
 * Daily Training Report: downloads the trainer's trainings of the current month (GetTrainingReport,
 * every training type) into DTRREPORT and lists them with MyDtrAdapter. When the download fails the
 * rows stored last time are listed.
 */
public class DTRActivity extends BaseActivity {

    ListView dtrList;
    View emptyText;

    @Override
    protected void create(Bundle savedInstanceState) {
        View v = inflateView(R.layout.dtr_activity);
        initToolBar("Daily Training Report", true);
        dtrList = (ListView) v.findViewById(R.id.dtrlist);
        emptyText = v.findViewById(R.id.dtrempty);
        progressLayout = v.findViewById(R.id.progressLayout);

        // Both ends of the range use this pattern, giving a two-digit day, a three-letter month
        // and a four-digit year. monthStart keeps the current time of day, which the pattern
        // drops.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        showProgress();
        mCompositeDisposable.add(userService.getdtrreport(sharedPref.getString("login_userid"),
                format.format(monthStart.getTime()), format.format(new Date()), "")
                .subscribeWith(new DisposableObserver<List<GetDtrReport>>() {
                    @Override
                    public void onNext(List<GetDtrReport> rows) {
                        // The old rows are cleared only once a response list arrives, so after an
                        // error the rows from the last successful download are still there for
                        // GetDtrshow.
                        databaseConnection.deletedtr();
                        for (GetDtrReport row : rows) {
                            databaseConnection.insertREPORTdtr(row);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GetDtrshow();
                    }

                    @Override
                    public void onComplete() {
                        // Rx delivers either onError or onComplete, never both, so GetDtrshow runs
                        // once per download.
                        GetDtrshow();
                    }
                }));
    }

    /** One list row per distinct training and salon in DTRREPORT. */
    @Override
    public void GetDtrshow() {
        // Progress is hidden here rather than in the observer because both the error path and the
        // completion path end in this method.
        hideProgress();
        ArrayList<DTRData> dtrModels = new ArrayList<>();
        Cursor cursor = databaseConnection.getMarketReport();
        while (cursor.moveToNext()) {
            dtrModels.add(new DTRData(
                    cursor.getString(cursor.getColumnIndexOrThrow("date")),
                    cursor.getString(cursor.getColumnIndexOrThrow("training")),
                    cursor.getString(cursor.getColumnIndexOrThrow("trainingtype")),
                    cursor.getString(cursor.getColumnIndexOrThrow("salon")),
                    cursor.getString(cursor.getColumnIndexOrThrow("stylist")),
                    cursor.getString(cursor.getColumnIndexOrThrow("trainingdoc")),
                    cursor.getString(cursor.getColumnIndexOrThrow("saloncode"))));
        }
        cursor.close();
        // setEmptyView makes the ListView show emptyText when dtrModels is empty, for example when
        // the download failed and nothing was stored before.
        dtrList.setAdapter(new MyDtrAdapter(this, dtrModels, databaseConnection));
        dtrList.setEmptyView(emptyText);
    }
}
