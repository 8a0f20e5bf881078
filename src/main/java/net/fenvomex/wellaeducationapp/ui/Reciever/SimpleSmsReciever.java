package net.fenvomex.wellaeducationapp.ui.Reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SimpleSmsReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        final Bundle bundle = intent.getExtras();

        // The "pdus" extra holds one raw PDU per message part.
        Object[] pdusObj = (Object[]) bundle.get("pdus");

        // The first PDU gives the sender; the body is joined from every part of the message.
        SmsMessage simpleSmsMessage = SmsMessage.createFromPdu((byte[]) pdusObj[0]);
        StringBuilder body = new StringBuilder();
        for (Object pdu : pdusObj) {
            body.append(SmsMessage.createFromPdu((byte[]) pdu).getMessageBody());
        }

        // Messages whose sender address lacks "TYNOR" are ignored.
        if (simpleSmsMessage.getOriginatingAddress().contains("TYNOR")) {
            // The OTP is the last six characters of the message body
            String messageBody = body.toString();
            String otp = messageBody.substring(messageBody.length() - 6, messageBody.length());
            Map<String, String> map = new HashMap<>();
            map.put("otp", otp);
            EventBus.getDefault().post(map);
        }

    }
}
