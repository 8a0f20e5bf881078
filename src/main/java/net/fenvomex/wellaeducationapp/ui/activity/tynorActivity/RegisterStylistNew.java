/*
 * Runs a two-step number check driven by button taps and EventBus results. Get OTP starts
 * PostOTPValidation, whose BusEventOTPValidation reply stores sessionId and shows the OTP field
 * and the Verify button. Verify starts POSTVerifyOTP with the saved number and session id, and a
 * "verified" BusEventPostVerifyOTP reply leads to openStylist. The number typed on screen and the
 * number field are separate, so every later step uses the number captured when the OTP was
 * requested. The verified branch leaves the progress view alone, and both outcomes of the stylist
 * lookup hide it.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import net.fenvomex.wellaeducationapp.Event.BusEventOTPValidation;
import net.fenvomex.wellaeducationapp.Event.BusEventPostVerifyOTP;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.POSTVerifyOTP;
import net.fenvomex.wellaeducationapp.Task.PostOTPValidation;
import net.fenvomex.wellaeducationapp.model.MobileSearch;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Verifies a stylist's mobile number by OTP (PostOTPValidation, then POSTVerifyOTP). A verified
 * number is looked up with GetStylistDetails into StylistbyContactNo: a known stylist opens
 * EditStylistNewActivity, a new one AddStylistNewActivity, both with the extra "number".
 */
public class RegisterStylistNew extends BaseActivity {

    /**
     * Bound in create. otpValue and verify are made visible in the handler for a sent OTP.
     */
    EditText mobileNo, otpValue;
    Button getOtp, verify;
    /** The number the OTP was sent to, and the session id POSTSendOTP returned for it. */
    String number, sessionId;

    @Override
    protected void create(Bundle savedInstanceState) {
        View v = inflateView(R.layout.register_stylist_new);
        initToolBar("Register Stylist", true);
        mobileNo = (EditText) v.findViewById(R.id.registermobileno);
        otpValue = (EditText) v.findViewById(R.id.otpvalue);
        getOtp = (Button) v.findViewById(R.id.getotp);
        verify = (Button) v.findViewById(R.id.verifyotp);
        progressLayout = v.findViewById(R.id.progressLayout);

        getOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideKeyBoard(RegisterStylistNew.this);
                // Input shorter than ten characters is rejected, for example "98765" with length
                // 5. Ten or more characters go on to the network check.
                if (mobileNo.getText().toString().equals("") || mobileNo.length() <= 9) {
                    Toast.makeText(RegisterStylistNew.this, "Enter a valid ten digit number", Toast.LENGTH_LONG).show();
                } else if (!isNetworkAvailable()) {
                    Toast.makeText(RegisterStylistNew.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                } else {
                    // Captured here and not read again at Verify, so editing the field after
                    // requesting the OTP does not change the number that is verified or looked up.
                    number = mobileNo.getText().toString();
                    new PostOTPValidation(number, RegisterStylistNew.this, progressLayout).execute();
                }
            }
        });

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideKeyBoard(RegisterStylistNew.this);
                if (otpValue.getText().toString().equals("")) {
                    Toast.makeText(RegisterStylistNew.this, "Please enter the OTP", Toast.LENGTH_SHORT).show();
                } else if (!isNetworkAvailable()) {
                    Toast.makeText(RegisterStylistNew.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                } else {
                    // sessionId stays null until a successful BusEventOTPValidation arrives. The
                    // OTP text is sent as typed, or as filled in from the SMS.
                    new POSTVerifyOTP(number, sessionId, otpValue.getText().toString(),
                            sharedPref.getString("login_userid"), RegisterStylistNew.this, progressLayout).execute();
                }
            }
        });
    }

    /**
     * Result of PostOTPValidation: isPost with the session id when the OTP was sent, otherwise
     * "OTPFail" or "fail". POSTVerifyOTP also posts "fail" here when its reply cannot be parsed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEventOTPValidation event) {
        hideProgress();
        if (event.isPost()) {
            // getDetail carries the session id on success and the failure kind otherwise, so the
            // same getter feeds every branch.
            sessionId = event.getDetail();
            otpValue.setVisibility(View.VISIBLE);
            verify.setVisibility(View.VISIBLE);
        } else if (event.getDetail().equals("OTPFail")) {
            Toast.makeText(this, "OTP could not be sent, please try again..", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
    }

    /** Result of POSTVerifyOTP: "verified", "notverified" or "fail". */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEventPostVerifyOTP event) {
        if (event.getStatus().equals("verified")) {
            // Progress is not hidden here because openStylist hides it when the lookup ends.
            openStylist();
        } else if (event.getStatus().equals("notverified")) {
            hideProgress();
            Toast.makeText(this, "Invalid OTP", Toast.LENGTH_LONG).show();
        } else {
            hideProgress();
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
    }

    /** The OTP read from the SMS by SimpleSmsReciever. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String, String> sms) {
        // Overwrites whatever the user typed in the OTP field.
        otpValue.setText(sms.get("otp"));
    }

    /** Stores the stylists with the verified number, then opens Edit for a known one, else Add. */
    private void openStylist() {
        // The lookup result reaches the Edit or Add choice only through the database: onNext
        // rewrites the stored stylists and onComplete queries them by number.
        mCompositeDisposable.add(userService.getMobile(number)
                .subscribeWith(new DisposableObserver<List<MobileSearch>>() {
                    @Override
                    public void onNext(List<MobileSearch> stylists) {
                        // Rows from an earlier lookup are cleared first, so the table holds only
                        // this reply's stylists.
                        databaseConnection.deletestylistbycontactno();
                        for (MobileSearch stylist : stylists) {
                            databaseConnection.stylistbycontactno(stylist);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open and no stylist screen is started.
                        hideProgress();
                        Toast.makeText(RegisterStylistNew.this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                        Cursor stylist = databaseConnection.getStylebyContactEdit(number);
                        Intent intent = new Intent(RegisterStylistNew.this,
                                stylist.getCount() > 0 ? EditStylistNewActivity.class : AddStylistNewActivity.class);
                        stylist.close();
                        intent.putExtra("number", number);
                        startActivity(intent);
                        // finish removes this screen, so pressing Back from the stylist screen
                        // does not return to the OTP step.
                        finish();
                    }
                }));
    }
}
