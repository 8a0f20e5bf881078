/*
 * Uploads each hot-day record returned by getHotdaylistNew to the PostHotDay endpoint as a
 * URL-encoded form POST, one request per cursor row, on the AsyncTask background thread. A reply
 * containing SUCCESS marks that record through updateHotDat and writes a log row, while protocol
 * and I/O failures write a log row carrying the exception message. One HttpClient and one HttpPost
 * serve all rows, and the client is shut down after the loop. Subscribers get the "postHotDay"
 * string event after each accepted row and once more when the task ends.
 */
package net.fenvomex.wellaeducationapp.Task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenvomex.wellaeducationapp.ui.activity.tynorActivity.LoginActivity;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;

public class PostHotDat extends AsyncTask<Void, Void, Void> {

	private static final String TAG = "PostRtgs";
	private byte[] response;

	DatabaseConnection databaseConnection;
	Context ctx;
	private View progress;
	String userid;

	String manufacturer;


	public PostHotDat(Context ctx, String userid,
			View progress) {
		this.ctx = ctx;
		this.userid = userid;
		this.progress = progress;
		databaseConnection = new DatabaseConnection(ctx);
	}

	@Override
	protected Void doInBackground(Void... params) {

		HttpClient client = new DefaultHttpClient();
		// Only the connect timeout is set, 3000 ms; how long a read may wait is left to the
		// client's defaults.
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 3000);
		// The user code is percent-encoded into the query string, so a value such as "A B" goes
		// out as A%20B; the record's own fields travel in the form body instead.
		HttpPost post = new HttpPost(
				"http://hotday-api.example:1443/api/PostHotDay"
				+ "?UserCode=" + Uri.encode(userid) + "&DataAreaId=7200");
		Cursor c = databaseConnection.getHotdaylistNew();

		// A null or empty cursor skips the loop entirely, and onPostExecute still posts the event.
		if (c != null && c.getCount() > 0) {
			c.moveToFirst();
			for (int j = 0; j < c.getCount(); j++) {
				List<NameValuePair> entitys = new ArrayList<NameValuePair>();
				// Read once so that the same value sent as TRAININGDOC is the one later passed to
				// updateHotDat.
				String ids = c.getString(c.getColumnIndexOrThrow("ids"));
				entitys.add(new BasicNameValuePair("TRAININGDOC", c
						.getString(c.getColumnIndexOrThrow("ids"))));
				entitys.add(new BasicNameValuePair("TRAINERCODE", c
						.getString(c.getColumnIndexOrThrow("trainercode"))));
				entitys.add(new BasicNameValuePair("TRAININGTYPE", c
						.getString(c.getColumnIndexOrThrow("trainingtype"))));
				entitys.add(new BasicNameValuePair("SALONCODE", c
						.getString(c.getColumnIndexOrThrow("saloncode"))));
				entitys.add(new BasicNameValuePair("Lat", c
						.getString(c.getColumnIndexOrThrow("lat"))));
				entitys.add(new BasicNameValuePair("Long", c
						.getString(c.getColumnIndexOrThrow("long"))));
				entitys.add(new BasicNameValuePair("TRAININGDATE", c
						.getString(c.getColumnIndexOrThrow("trainingdate"))));
				entitys.add(new BasicNameValuePair("SITECODE", c
						.getString(c.getColumnIndexOrThrow("sitecode"))));
				entitys.add(new BasicNameValuePair("SELLERCODE", c
						.getString(c.getColumnIndexOrThrow("sellercode"))));
				try {
					// The single HttpPost is reused, so each row replaces the previous row's body
					// before execute.
					post.setEntity(new UrlEncodedFormEntity(entitys, "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				// Two renderings of the same moment for the log row: a sortable yyyyMMddHHmmss
				// stamp and a readable dd/MM/yyyy - HH:mm:ss one.
				String timenow = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
				String timenow2 = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss").format(new Date());
				String deviceName = LoginActivity.getDeviceName();
				manufacturer = LoginActivity.manufacturer;
				String androidVersion = LoginActivity.getAndroidVersion();

				try {
					// Reading the whole body with EntityUtils consumes the response, which
					// releases the client's connection so the next row's execute can use it.
					String logresponse = EntityUtils.toString(client.execute(post).getEntity());

					String logstat = logresponse.toString();
					Log.d("PostHotDat:::", "Response::" + logstat);

					// A case-sensitive substring test, so a body such as {"Status":"SUCCESS"}
					// counts. Any other reply leaves the row unmarked and writes no log row.
					if(logresponse.contains("SUCCESS")) {

						databaseConnection.updateHotDat(ids);
						databaseConnection.insertlog(timenow,
								timenow2,
								LoginActivity.versionstr,
								manufacturer,
								deviceName,
								androidVersion,
								logstat,
								"HotDayMarketVisit",
								"0");

						EventBus.getDefault().post("postHotDay");
					}

				} catch (ClientProtocolException e) {
					// The failure is recorded with the exception message, and the loop carries on
					// with the next row.
					databaseConnection.insertlog(timenow,
							timenow2,
							LoginActivity.versionstr,
							manufacturer,
							deviceName,
							androidVersion,
							e.getMessage(),
							"HotDayMarketVisit",
							"0");
					e.printStackTrace();
				} catch (IOException e) {
					databaseConnection.insertlog(timenow,
							timenow2,
							LoginActivity.versionstr,
							manufacturer,
							deviceName,
							androidVersion,
							e.getMessage(),
							"HotDayMarketVisit",
							"0");
					e.printStackTrace();
				}

				c.moveToNext();
			}
		}
		if (c != null) {
			c.close();
		}
		// Releases the client's connections once every row has been tried; the client is not used
		// after this.
		client.getConnectionManager().shutdown();
		return null;
	}


	@Override
	protected void onPostExecute(Void data) {
		// Runs on the UI thread after doInBackground and posts regardless of how the rows fared,
		// so a subscriber can refresh even when nothing was sent.
		EventBus.getDefault().post("postHotDay");
		super.onPostExecute(data);
	}


}
