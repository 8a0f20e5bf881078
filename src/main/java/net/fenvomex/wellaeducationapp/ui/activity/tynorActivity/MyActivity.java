/*
 * Records the user's daily field activity. Eight icons and a spinner lead to activity screens or
 * to popups for Internal Training, Other and Leave, with database counts limiting how many
 * activities one day may hold. activityCount() fills the per-type counters, totalCount and
 * primaryActivityStr, and the click handlers read them to allow or refuse an entry. A popup submit
 * writes a local row, starts PostDeleteData and records in activitypostnum which upload follows.
 * The follow-up post and its result arrive as EventBus events, which end the progress view and
 * restore the toolbar. onResume reloads data through the BaseActivity API hooks.
 */
package net.fenvomex.wellaeducationapp.ui.activity.tynorActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.appbar.AppBarLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenvomex.wellaeducationapp.Event.BusEventAddLeave;
import net.fenvomex.wellaeducationapp.Event.BusEventDeleteData;
import net.fenvomex.wellaeducationapp.Event.BusEventInternalTraining;
import net.fenvomex.wellaeducationapp.Event.BusEventOther;
import net.fenvomex.wellaeducationapp.R;
import net.fenvomex.wellaeducationapp.Task.PostAddLeave;
import net.fenvomex.wellaeducationapp.Task.PostDeleteData;
import net.fenvomex.wellaeducationapp.Task.PostInternalTraining;
import net.fenvomex.wellaeducationapp.Task.PostOther;
import net.fenvomex.wellaeducationapp.ui.BaseActivity;
import net.fenvomex.wellaeducationapp.ui.MyInSaloon;
import net.fenvomex.wellaeducationapp.ui.MyWorkShopNew;
import net.fenvomex.wellaeducationapp.utils.Constant;
import net.fenvomex.wellaeducationapp.utils.DatabaseConnection;
import net.fenvomex.wellaeducationapp.utils.Util;

import org.greenrobot.eventbus.Subscribe;

public class MyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The first eight views are the tap targets per activity type; the eight edit icons are only
     * made visible by activityCount() when that type already has a stored record.
     */
    private ImageView InsalonIcon,WorkshopIcon,HotdayIcon,MarketVisitIcon,InternalTrainingIcon,VirtualTrainingIcon,
    OtherIcon,LeaveIcon,insalonEditIcon,workshopEditIcon,hotdayEditIcon,marketvisitEditIcon,internaltrainingEditIcon,
    virtualTrainingEditIcon,otherEditIcon,leaveEditIcon;
    private DatabaseConnection databaseConnection;
    /**
     * Sum of all eight per-type counts, so it counts stored records rather than distinct types:
     * two InSalon rows alone give 2 and already reach the two-activity limit checked by every
     * icon.
     */
    private int totalCount=0;
    private Spinner myActivitySpinner;
    private String[] myActivityArray;
    private RelativeLayout mainLayout;

    private View progressbar;
    private AppBarLayout AppBar;

    /**
     * These strings are matched case-sensitively in the spinner switch against values read from
     * the database, and are passed as type keys to getAccessCount and getType, so they must equal
     * the stored text exactly.
     */
    private static final String ACTIVIY_FOR_THE_DAY= "Select activity for the day";
    private static final String INSALON= "InSalon";
    private static final String WORK_SHOP= "WorkShop";
    private static final String HOT_DAY= "Hot Day";
    private static final String MARKET_VISIT= "Market Visit";
    private static final String VIRTUAL_TRAINING= "Virtual Training";
    private static final String INETRNAL_TRAINING= "Internal Training";
    private static final String LEAVE= "Leave";
    private static final String OTHER= "Other";
    /**
     * Type of the last recorded activity in activityCount()'s fixed order; with one record it
     * names that record's type, and it is the second argument of getType() when a second activity
     * is requested.
     */
    private String primaryActivityStr ="";
    /**
     * Remembers which upload follows the delete step (1, 2 or 3, set by the three popups); it is
     * not reset afterwards, so it keeps the value of the most recent submit.
     */
    private int activitypostnum=0;
    /**
     * Per-type record counts, refreshed only by activityCount(); the click handlers read whatever
     * these held at the last refresh.
     */
    private int inSalonCount, workShopCount, hotDayCount,marketVisitCount,interTrainingCount,virtualTrainingCount,otherCount,leaveCount;

    @Override
    @Subscribe
    public void onEvent(String status){

        // PostInternalTraining, PostOtherTraining, hidepro and PostLeave only hide the progress view. The
        // AppBar visibility is left unchanged.
        if(status.equalsIgnoreCase("PostInternalTraining")){
            progressbar.setVisibility(View.GONE);
        }
        if(status.equalsIgnoreCase("PostOtherTraining")){
            progressbar.setVisibility(View.GONE);
        }
        if(status.equalsIgnoreCase("hidepro")){
            progressbar.setVisibility(View.GONE);
        }
        if(status.equalsIgnoreCase("PostLeave")){
            progressbar.setVisibility(View.GONE);
        }
        if(status.equalsIgnoreCase("NoDataproMA")){

        }
        // Data load finished: counters are refreshed at once, while the progress view stays up for
        // another two seconds.
        if(status.equalsIgnoreCase("DoneproMA")){
            activityCount();
            // A Handler created on the main thread runs the Runnable there after 2000 ms, so
            // touching the view inside it is allowed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressbar.setVisibility(View.GONE);
                }
            },2000);
        }
    }

    /**
     * Builds the screen through BaseActivity's inflateView, binds all views, fills the spinner
     * from the database and wires one click handler per activity icon; the counters are computed
     * last so the handlers have values before the first tap.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        View rootView = inflateView(R.layout.my_activity);
         initToolBar("My Activity", true);

        // Pattern dd-MMM-yyyy gives a two-digit day, the month abbreviation in the default locale
        // and the four-digit year; the same pattern is used for the dates stored with popup
        // records.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        String currentDateandTime = sdf.format(new Date());

        mainLayout = rootView.findViewById(R.id.mainLayout);
        AppBar = findViewById(R.id.AppBar);
        myActivitySpinner=rootView.findViewById(R.id.activitySpinner);
        // One DatabaseConnection serves every count, lookup, insert and delete in this activity.
        databaseConnection=new DatabaseConnection(this);
       progressbar = rootView.findViewById(R.id.progressbar);
        InsalonIcon=rootView.findViewById(R.id.InsalonIcon);
        WorkshopIcon=rootView.findViewById(R.id.WorkshopIcon);
        HotdayIcon=rootView.findViewById(R.id.HotDayIcon);
        MarketVisitIcon=rootView.findViewById(R.id.MarketVisitIcon);
        InternalTrainingIcon=rootView.findViewById(R.id.InternalTrainingIcon);
        VirtualTrainingIcon=rootView.findViewById(R.id.VirtualTrainingIcon);
        OtherIcon=rootView.findViewById(R.id.OtherIcon);
        LeaveIcon=rootView.findViewById(R.id.LeaveIcon);

        insalonEditIcon=rootView.findViewById(R.id.insalonEditIcon);
        workshopEditIcon=rootView.findViewById(R.id.workshopEditIcon);
        hotdayEditIcon=rootView.findViewById(R.id.hotdayEditIcon);
        marketvisitEditIcon=rootView.findViewById(R.id.marketvisitEditIcon);
        internaltrainingEditIcon=rootView.findViewById(R.id.internaltrainingEditIcon);
        virtualTrainingEditIcon=rootView.findViewById(R.id.virtualtrainingEditIcon);
        otherEditIcon=rootView.findViewById(R.id.otherEditIcon);
        leaveEditIcon=rootView.findViewById(R.id.leaveEditIcon);

        // Filled before the listener below is attached; an empty result leaves the spinner without
        // an adapter.
        initmyActivitySpiner();

        EditText date=rootView.findViewById(R.id.selectDate);
        date.setText(currentDateandTime);

        // Gate for InSalon: an existing InSalon record always opens the screen; otherwise
        // totalCount 2 or more refuses, a non-positive access count refuses, totalCount 1 needs
        // getType to accept the pairing, and totalCount 0 opens directly. Example: one Market
        // Visit record gives totalCount 1 and primaryActivityStr "Market Visit", so the screen
        // opens only if getType("InSalon", "Market Visit") is positive.
        InsalonIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable()) {
                    // Editing an existing InSalon record bypasses the two-activity limit and the
                    // access check.
                    if(inSalonCount>0) {
                        Intent login = new Intent(MyActivity.this, MyInSaloon.class);
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        login.putExtra("INSALON", INSALON);

                        startActivity(login);
                    }else{
                        // Reached only when InSalon has no record, so a total of 2 means two other
                        // records already fill the day.
                        if (totalCount >=2) {
                            Toast.makeText(getApplicationContext(), "More than two activity is not permissible", Toast.LENGTH_SHORT).show();
                        } else {
                            // Asks the database whether InSalon may be chosen at all; zero or less
                            // ends in "Not permissible".
                            int count = databaseConnection.getAccessCount(INSALON);
                            if (count > 0) {
                                if(inSalonCount>0) {
                                    Intent login = new Intent(MyActivity.this, MyInSaloon.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("INSALON", INSALON);
                                    startActivity(login);
                                }
                                else if (totalCount == 1) {

                                    // With exactly one record present, the new type must be
                                    // allowed together with that record's type.
                                    int countInside = databaseConnection.getType(INSALON, primaryActivityStr);
                                    if (countInside > 0) {
                                        Intent login = new Intent(MyActivity.this, MyInSaloon.class);
                                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        login.putExtra("INSALON", INSALON);
                                        startActivity(login);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                                    }

                                } else {

                                    // totalCount is 0 here, so the first activity of the day opens
                                    // without a pairing check.
                                    Intent login = new Intent(MyActivity.this, MyInSaloon.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("INSALON", INSALON);
                                    startActivity(login);

                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }else {
                    Toast.makeText(MyActivity.this, "Plase check you internet connection", Toast.LENGTH_SHORT).show();}

            }
        });


        // Same gate as InSalon, applied to WORK_SHOP and workShopCount, opening MyWorkShopNew with
        // the extra key "WORKSHOP".
        WorkshopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if( isNetworkAvailable()) {
                    if (workShopCount > 0) {
                        Intent login = new Intent(MyActivity.this, MyWorkShopNew.class);
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        login.putExtra("WORKSHOP", WORK_SHOP);
                        startActivity(login);
                    } else {
                        if (totalCount >= 2) {
                            Toast.makeText(getApplicationContext(), "More than two activity is not permissible", Toast.LENGTH_SHORT).show();
                        } else {
                            int count = databaseConnection.getAccessCount(WORK_SHOP);
                            if (count > 0) {

                                if (workShopCount > 0) {
                                    Intent login = new Intent(MyActivity.this, MyWorkShopNew.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("WORKSHOP", WORK_SHOP);
                                    startActivity(login);
                                }
                                else if (totalCount == 1) {
                                    int countInside = databaseConnection.getType(WORK_SHOP, primaryActivityStr);
                                    if (countInside > 0) {
                                        Intent login = new Intent(MyActivity.this, MyWorkShopNew.class);
                                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        login.putExtra("WORKSHOP", WORK_SHOP);
                                        startActivity(login);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Intent login = new Intent(MyActivity.this, MyWorkShopNew.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("WORKSHOP", WORK_SHOP);
                                    startActivity(login);
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }else {
                    Toast.makeText(MyActivity.this, "Please check you internet connection", Toast.LENGTH_SHORT).show();}
            }
        });


        // Same gate as InSalon, applied to HOT_DAY and hotDayCount, opening HotDayActivity with
        // the extra key "HOT_DAY".
        HotdayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isNetworkAvailable()) {
                    if (hotDayCount > 0) {
                        Intent login = new Intent(MyActivity.this, HotDayActivity.class);
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        login.putExtra("HOT_DAY", HOT_DAY);
                        startActivity(login);
                    } else {
                        if (totalCount >= 2) {
                            Toast.makeText(getApplicationContext(), "More than two activity is not permissible", Toast.LENGTH_SHORT).show();
                        } else {
                            int count = databaseConnection.getAccessCount(HOT_DAY);
                            if (count > 0) {

                                if (hotDayCount > 0) {
                                    Intent login = new Intent(MyActivity.this, HotDayActivity.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("HOT_DAY", HOT_DAY);
                                    startActivity(login);
                                }
                                else if (totalCount == 1) {
                                    int countInside = databaseConnection.getType(HOT_DAY, primaryActivityStr);
                                    if (countInside > 0) {
                                        Intent login = new Intent(MyActivity.this, HotDayActivity.class);
                                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        login.putExtra("HOT_DAY", HOT_DAY);
                                        startActivity(login);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Intent login = new Intent(MyActivity.this, HotDayActivity.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("HOT_DAY", HOT_DAY);
                                    startActivity(login);

                                }

                            } else {
                                Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }else {
                    Toast.makeText(MyActivity.this, "Please check you internet connnection", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Same gate as InSalon, applied to MARKET_VISIT and marketVisitCount, opening
        // MarketVisitActivity with the extra key "MARKET_VISIT".
        MarketVisitIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( isNetworkAvailable()) {
                    if (marketVisitCount > 0) {
                        Intent login = new Intent(MyActivity.this, MarketVisitActivity.class);
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        login.putExtra("MARKET_VISIT", MARKET_VISIT);
                        startActivity(login);
                    } else {
                        if (totalCount >= 2) {
                            Toast.makeText(getApplicationContext(), "More than two activity is not permissible", Toast.LENGTH_SHORT).show();
                        } else {

                            int count = databaseConnection.getAccessCount(MARKET_VISIT);
                            if (count > 0) {

                                if (marketVisitCount > 0) {
                                    Intent login = new Intent(MyActivity.this, MarketVisitActivity.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("MARKET_VISIT", MARKET_VISIT);
                                    startActivity(login);
                                }

                                else if (totalCount == 1) {
                                    int countInside = databaseConnection.getType(MARKET_VISIT, primaryActivityStr);
                                    if (countInside > 0) {
                                        Intent login = new Intent(MyActivity.this, MarketVisitActivity.class);
                                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        login.putExtra("MARKET_VISIT", MARKET_VISIT);
                                        startActivity(login);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Intent login = new Intent(MyActivity.this, MarketVisitActivity.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("MARKET_VISIT", MARKET_VISIT);
                                    startActivity(login);
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                            }
                        }}
                }else {
                    Toast.makeText(MyActivity.this, "Please check you internet connection", Toast.LENGTH_SHORT).show();}
            }
        });


        // Same gate as InSalon, applied to VIRTUAL_TRAINING and virtualTrainingCount, opening
        // VirtualTrainingUpdateActivity with the extra key "VIRTUAL_TRAINING".
        VirtualTrainingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if( isNetworkAvailable()) {
                    if (virtualTrainingCount > 0) {
                        Intent login = new Intent(MyActivity.this, VirtualTrainingUpdateActivity.class);
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        login.putExtra("VIRTUAL_TRAINING", VIRTUAL_TRAINING);
                        startActivity(login);
                    } else {
                        if (totalCount >= 2) {
                            Toast.makeText(getApplicationContext(), "More than two activity is not permissible", Toast.LENGTH_SHORT).show();
                        } else {

                            int count = databaseConnection.getAccessCount(VIRTUAL_TRAINING);
                            if (count > 0) {

                                if (virtualTrainingCount > 0) {
                                    Intent login = new Intent(MyActivity.this, VirtualTrainingUpdateActivity.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("VIRTUAL_TRAINING", VIRTUAL_TRAINING);
                                    startActivity(login);
                                }
                                else if (totalCount == 1) {
                                    int countInside = databaseConnection.getType(VIRTUAL_TRAINING, primaryActivityStr);
                                    if (countInside > 0) {
                                        Intent login = new Intent(MyActivity.this, VirtualTrainingUpdateActivity.class);
                                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        login.putExtra("VIRTUAL_TRAINING", VIRTUAL_TRAINING);
                                        startActivity(login);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Intent login = new Intent(MyActivity.this, VirtualTrainingUpdateActivity.class);
                                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    login.putExtra("VIRTUAL_TRAINING", VIRTUAL_TRAINING);
                                    startActivity(login);

                                }


                            } else {
                                Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }}else {
                    Toast.makeText(MyActivity.this, "Please check you internet connection", Toast.LENGTH_SHORT).show();}

            }
        });


        // For the three popup types the limit comes before the own-count test. With an Internal
        // Training record and one other record (totalCount 2), a tap shows the limit message
        // instead of reopening the popup; the remaining branches match the icons above.
        InternalTrainingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if( isNetworkAvailable()) {
                    if (totalCount >=2) {
                        Toast.makeText(getApplicationContext(), "More than two activity is not permissible", Toast.LENGTH_SHORT).show();
                    } else {

                        // An existing Internal Training record reopens the popup only after this
                        // access check has passed.
                        int count = databaseConnection.getAccessCount(INETRNAL_TRAINING);
                        if (count > 0) {
                            if(interTrainingCount>0)
                                showInternalTrainingPopUp();

                            else if (totalCount == 1) {
                                int countInside = databaseConnection.getType(INETRNAL_TRAINING, primaryActivityStr);
                                if (countInside > 0) {
                                    showInternalTrainingPopUp();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                showInternalTrainingPopUp();

                            }


                        } else {
                            Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                        }
                    }}else {
                    Toast.makeText(MyActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();}

            }
        });

        // Same order of checks as Internal Training, using OTHER, otherCount and showOtherPopUp().
        OtherIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( isNetworkAvailable()) {
                    if (totalCount >=2) {
                        Toast.makeText(getApplicationContext(), "More than two activity is not permissible", Toast.LENGTH_SHORT).show();

                    } else {

                        int count = databaseConnection.getAccessCount(OTHER);
                        if (count > 0) {
                            if(otherCount>0)
                                showOtherPopUp();

                            else if (totalCount == 1) {
                                int countInside = databaseConnection.getType(OTHER, primaryActivityStr);
                                if (countInside > 0) {

                                    showOtherPopUp();


                                } else {
                                    Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                showOtherPopUp();


                            }


                        } else {
                            Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    Toast.makeText(MyActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();}
            }
        });

        // Same order of checks as Internal Training, using LEAVE, leaveCount and showLeavePopUp().
        LeaveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if( isNetworkAvailable()) {
                    if (totalCount >=2) {
                        Toast.makeText(getApplicationContext(), "More than two activity is not permissible", Toast.LENGTH_SHORT).show();
                    } else {

                        int count = databaseConnection.getAccessCount(LEAVE);
                        if (count > 0) {
                            if(leaveCount>0)
                                showLeavePopUp();

                            else if (totalCount == 1) {
                                int countInside = databaseConnection.getType(LEAVE, primaryActivityStr);
                                if (countInside > 0) {

                                    showLeavePopUp();


                                } else {
                                    Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                showLeavePopUp();

                            }


                        } else {
                            Toast.makeText(getApplicationContext(), "Not permissible", Toast.LENGTH_SHORT).show();
                        }
                    }}else {
                    Toast.makeText(MyActivity.this, "Please check you internet connection", Toast.LENGTH_SHORT).show();}
            }
        });

        // Routes the chosen spinner entry straight to its screen or popup, with none of the
        // network, limit or access checks the icons apply; values that match no case do nothing.
        myActivitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected item's text is the database value placed there by
                // initmyActivitySpiner().
                String value=  myActivitySpinner.getSelectedItem().toString();


                switch (value){


                    case INSALON:
                        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                        Intent login = new Intent(MyActivity.this, MyInSaloon.class);
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        login.putExtra("INSALON",value);
                        startActivity(login);
                        break;
                    case HOT_DAY:
                        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                        Intent loginHotDay = new Intent(MyActivity.this, HotDayActivity.class);
                        loginHotDay.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        loginHotDay.putExtra("HOT_DAY",value);
                        startActivity(loginHotDay);
                        break;
                    case MARKET_VISIT:
                        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                        Intent loginMarketVisit = new Intent(MyActivity.this, MarketVisitActivity.class);
                        loginMarketVisit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        loginMarketVisit.putExtra("MARKET_VISIT",value);
                        startActivity(loginMarketVisit);
                        break;
                    case VIRTUAL_TRAINING:
                        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                        Intent loginVirtualTraining = new Intent(MyActivity.this, VirtualTrainingUpdateActivity.class);
                        loginVirtualTraining.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        loginVirtualTraining.putExtra("VIRTUAL_TRAINING",value);
                        startActivity(loginVirtualTraining);
                        break;
                    case INETRNAL_TRAINING:
                        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                        showInternalTrainingPopUp();
                        break;
                    case LEAVE:
                        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                        showLeavePopUp();
                        break;
                    case OTHER:
                        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                        showOtherPopUp();
                        break;
                    case WORK_SHOP:
                        Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                        Intent loginWorkShop = new Intent(MyActivity.this, MyWorkShopNew.class);
                        loginWorkShop.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        loginWorkShop.putExtra("WORKSHOP",value);
                        startActivity(loginWorkShop);
                        break;


                }

            }
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Computed last in create so the edit icons, totalCount and primaryActivityStr are ready
        // before the first tap.
        activityCount();
    }

    /**
     * Offline, nothing is requested and the progress view stays hidden, so the screen keeps the
     * counts from the last refresh.
     */
    private void ApiExcecute() {
        if (isNetworkAvailable()) {
            progressbar.setVisibility(View.VISIBLE);
            // The outcome is reported back through apicall() and the status strings handled in
            // onEvent(String).
            excecuteMyActivityAPIs();
        }
    }

    /**
     * Runs on first start and on every return to this screen, so records saved on other screens
     * are reloaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        ApiExcecute();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Called once per finished request. Only the call that makes apicount exactly equal to
     * totalapicount refreshes the spinner and the counters; if apicount moves past that value
     * without matching, no refresh happens.
     */
    @Override
    public void apicall() {
        Constant.apicount++;
        if (Constant.totalapicount == Constant.apicount) {
            hideProgress();
            initmyActivitySpiner();
            activityCount();
        }
    }

    /**
     * Rebuilds the spinner from column 0 of every row returned by getMyActivitySpinner(), in
     * cursor order. A null or empty cursor keeps the current adapter. The finally block closes the
     * cursor on every path, including exceptions.
     */
    private void initmyActivitySpiner() {
        Cursor cursor = null;
        try {
            cursor = databaseConnection.getMyActivitySpinner();
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                myActivityArray = new String[cursor.getCount()];
                myActivityArray = new String[cursor.getCount()];
                for (int i = 0; i < cursor.getCount(); i++) {
                    myActivityArray[i] = cursor.getString(0);
                    cursor.moveToNext();
                }
                // A fresh adapter puts the selection back on the first entry.
                fillSpinner(myActivityArray, myActivitySpinner);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Shows a full-screen popup for an Internal Training remark. OK stores the record locally and
     * starts the two-step upload (delete, then post) that ends in
     * onEvent(BusEventInternalTraining).
     */
    public void showInternalTrainingPopUp() {

        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflate a custom view using layout inflater
        View view = inflater.inflate(R.layout.add_internaltraining_popup, null);


        final EditText remarks =  view.findViewById(R.id.remarks);

        Button Ok =  view.findViewById(R.id.okInternalTrainingPopupBtn);

        Button cancel =  view.findViewById(R.id.cancelInternalTrainingPopupBtn);
        String internalTrainingStr=remarks.getText().toString();

        // MATCH_PARENT for both sides makes the popup cover the whole window; setFocusable below
        // lets it take keyboard input for the remark field.
        PopupWindow internalTrainingPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        internalTrainingPopupWindow.setFocusable(true);

        // Show the popup window at the center location of root relative layout
        internalTrainingPopupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);

        // An existing record's remark is loaded so the user edits it instead of typing it again.
        if(interTrainingCount>0){
            remarks.setText(databaseConnection.getRemarkInternalTraining());
        }else {
            remarks.setText("");
        }


        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remark only shows a message, and the popup stays open because the
                // dismiss further down runs only in this else branch.
                if (remarks.getText().toString().length() == 0) {
                    Toast.makeText(MyActivity.this, "Please enter the remark first", Toast.LENGTH_SHORT).show();
                } else {
                    Util.hideKeyBoard(MyActivity.this);
                    // SimpleDateFormat pads milliseconds to the six S letters, so 42 ms become
                    // "000042"; the pattern yields 20 digits from year to millisecond.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS");
                    String currentDateandTime = sdf.format(new Date());
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
                    String currentDate = sdf1.format(new Date());
                    String userIdd = sharedPref.getString("login_userid");
                    // The record id is the login user id followed by those 20 digits, so ids made
                    // by one user differ as long as submits fall in different milliseconds.
                    String activityId = userIdd + currentDateandTime;
                    String lat = getLatitude();
                    String log = getLongitude();
                    if (isNetworkAvailable()) {


                        // The record is written locally with flag "0" before any network call, so
                        // the upload reads it from the database.
                        databaseConnection.insertInternalTraining(activityId, userIdd, "Internal Training", lat, log, currentDate, remarks.getText().toString(),"0");
                        AppBar.setVisibility(View.GONE);
                        progressbar.setVisibility(View.VISIBLE);
                        activitypostnum=1;
                        // Toolbar is hidden and the progress view shown until a result handler
                        // restores them; activitypostnum 1 tells onEvent(BusEventDeleteData) to
                        // post Internal Training next.
                        new PostDeleteData(MyActivity.this, userIdd, "Internal Training").execute();
                    } else {
                        // Offline, nothing is stored; the alert only refills the spinner when
                        // closed.
                        Util.showOkAlert(MyActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                initmyActivitySpiner();
                            }
                        });
                    }

                    // Dismissed after either path, online or offline.
                    if (internalTrainingPopupWindow != null) {
                        internalTrainingPopupWindow.dismiss();
                    }
                }
            }
        });

        // Cancel also refills the spinner, which moves the selection back to the first entry.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (internalTrainingPopupWindow != null) {
                    internalTrainingPopupWindow.dismiss();
                    initmyActivitySpiner();
                }
            }
        });

    }

    /**
     * Final result of the Internal Training post. The UI work is wrapped in runOnUiThread, so it
     * runs on the main thread whatever thread delivers the event. On success the user is sent to
     * HomeActivityNew; both outcomes clear the progress view and show the toolbar again.
     */
    @Subscribe
    public void onEvent(BusEventInternalTraining event) {
        final boolean success = event.isPost();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    Toast.makeText(MyActivity.this, "Data submitted successfully", Toast.LENGTH_LONG).show();
                    Util.pushNext(MyActivity.this, HomeActivityNew.class);
                } else {
                    Toast.makeText(MyActivity.this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
                }
                progressbar.setVisibility(View.GONE);
                AppBar.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Reads all eight per-type counts from the database and derives totalCount and
     * primaryActivityStr from them, making edit icons visible for each type that has records.
     */
    private void activityCount() {
        inSalonCount = databaseConnection.getInSalonCount();
        marketVisitCount =databaseConnection.getMarketVisitCount();
        hotDayCount =databaseConnection.getHotDayCount();
        virtualTrainingCount =databaseConnection.getVirtualTrainingCount();
        leaveCount =databaseConnection.getLeaveCount();
        otherCount =databaseConnection.getOtherCount();
        interTrainingCount =databaseConnection.getInternalCount();
        workShopCount =databaseConnection.getWorkshopHeaderUpdatedCount();

        // Example: one InSalon and one Leave record give 1 + 1 = 2, which blocks any new activity
        // type.
        totalCount = inSalonCount  + marketVisitCount  +hotDayCount  + virtualTrainingCount  + leaveCount +otherCount  + interTrainingCount  + workShopCount ;

        // The ifs are not chained, so every matching type is processed and the last one in this
        // order wins primaryActivityStr: InSalon, Market Visit, Hot Day, Virtual Training, Leave,
        // Other, Internal Training, WorkShop. Edit icons are only ever set to VISIBLE here.
        if(inSalonCount>0){
            primaryActivityStr=INSALON;
            insalonEditIcon.setVisibility(View.VISIBLE);
        }if(marketVisitCount>0){
            primaryActivityStr=MARKET_VISIT;
            marketvisitEditIcon.setVisibility(View.VISIBLE);
        }if(hotDayCount>0){
            primaryActivityStr=HOT_DAY;
            hotdayEditIcon.setVisibility(View.VISIBLE);
        }if(virtualTrainingCount >0){
            primaryActivityStr=VIRTUAL_TRAINING;
            virtualTrainingEditIcon.setVisibility(View.VISIBLE);
        }if(leaveCount>0){
            primaryActivityStr=LEAVE;
            leaveEditIcon.setVisibility(View.VISIBLE);
        }if(otherCount >0){
            primaryActivityStr=OTHER;
            otherEditIcon.setVisibility(View.VISIBLE);
        }if(interTrainingCount >0){
            primaryActivityStr=INETRNAL_TRAINING;
            internaltrainingEditIcon.setVisibility(View.VISIBLE);
        }if(workShopCount >0){
            primaryActivityStr=WORK_SHOP;
            workshopEditIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Full-screen popup for an "Other" remark, built like the Internal Training popup; its submit
     * sets activitypostnum 2, so PostOther follows the delete step.
     */
    public void showOtherPopUp() {

        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflate a custom view using layout inflater
        View view = inflater.inflate(R.layout.add_others_popup, null);


        final EditText remarks =  view.findViewById(R.id.remarkother);
        Button Ok =  view.findViewById(R.id.okOtherPopupBtn);
        Button cancel =  view.findViewById(R.id.cancelOtherPopupBtn);
        String internalTrainingStr=remarks.getText().toString();

        PopupWindow otherPopupWindow = new PopupWindow( view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        otherPopupWindow.setFocusable(true);

        // Show the popup window at the center location of root relative layout
        otherPopupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);

        // An existing Other record's remark is loaded from the database; otherwise the field
        // starts empty.
        if(otherCount>0){
            remarks.setText(databaseConnection.getRemarkOther());
        }else {
            remarks.setText("");
        }




        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remark keeps the popup open and stores nothing.
                if(remarks.getText().toString().length()==0) {
                    Toast.makeText(MyActivity.this, "Please enter the remark first", Toast.LENGTH_SHORT).show();
                }else {
                    Util.hideKeyBoard(MyActivity.this);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS");
                    String currentDateandTime = sdf.format(new Date());

                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
                    String currentDate = sdf1.format(new Date());
                    String userIdd = sharedPref.getString("login_userid");
                    String activityId = userIdd + currentDateandTime;
                    String lat = getLatitude();
                    String log = getLongitude();
                    if (isNetworkAvailable()) {
                        activitypostnum=2;
                        // The Other record goes through insertInternalTraining, with the type text
                        // "Other" telling the two kinds apart.
                        databaseConnection.insertInternalTraining(activityId, userIdd, "Other", lat, log, currentDate, remarks.getText().toString(),"0");

                        AppBar.setVisibility(View.GONE);
                        progressbar.setVisibility(View.VISIBLE);
                        new PostDeleteData(MyActivity.this, userIdd, "Other").execute();
                    } else {
                        Util.showOkAlert(MyActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                initmyActivitySpiner();

                            }
                        });
                    }

                    // Unlike the Internal Training popup, OK here refills the spinner as well as
                    // closing the popup.
                    if (otherPopupWindow != null) {
                        otherPopupWindow.dismiss();
                        initmyActivitySpiner();
                    }
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherPopupWindow != null) {
                    otherPopupWindow.dismiss();
                    initmyActivitySpiner();
                }
            }
        });

    }

    /**
     * Full-screen popup that confirms a leave for today without a remark. OK checks for an
     * existing leave through Validation(), stores the leave and starts the delete step with
     * activitypostnum 3.
     */
    public void showLeavePopUp() {

        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflate a custom view using layout inflater
        View view = inflater.inflate(R.layout.add_leave_popup, null);


        Button Ok =  view.findViewById(R.id.okleavePopupBtn);

        Button cancel =  view.findViewById(R.id.cancelleavePopupBtn);


        PopupWindow leavePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        leavePopupWindow.setFocusable(true);

        // Show the popup window at the center location of root relative layout
        leavePopupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);





        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Util.hideKeyBoard(MyActivity.this);
                // Same id scheme as the remark popups: user id followed by a 20-digit timestamp.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS");
                String currentDateandTime = sdf.format(new Date());

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
                String currentDate = sdf1.format(new Date());
                String userIdd = sharedPref.getString("login_userid");
                String activityId = userIdd + currentDateandTime;
                String lat = getLatitude();
                String log = getLongitude();
                if (isNetworkAvailable()) {
                    // The temporary leave row is written inside Validation before insertAddLeave
                    // runs, so an accepted leave is recorded for the day even before the upload.
                    // A failed upload drops both rows again.
                    if (Validation(currentDate, userIdd,activityId)) {

                        // Runs only when Validation() returned true, that is, when no temporary
                        // leave row existed for this date and user.
                        databaseConnection.insertAddLeave(activityId, "Leave", userIdd, lat, log, currentDate);
                        // Checked again after the rows are written; if the network is gone by now,
                        // the rows stay, no upload starts and the progress view is not shown.
                        if (isNetworkAvailable()) {


                            AppBar.setVisibility(View.GONE);
                            progressbar.setVisibility(View.VISIBLE);
                            activitypostnum=3;
                            new PostDeleteData(MyActivity.this, userIdd, "Leave").execute();
                        }
                    }
                } else {
                    // Offline, neither Validation nor any insert runs, so a later attempt still
                    // counts as the first leave of the day.
                    Util.showOkAlert(MyActivity.this, "Internet Connection Not Available, Please Save Once Internet Is Available", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            initmyActivitySpiner();
                        }
                    });

                }
                // Dismissed in every case, including when Validation refused a second leave.
                if (leavePopupWindow != null) {
                    leavePopupWindow.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leavePopupWindow != null) {
                    leavePopupWindow.dismiss();
                    initmyActivitySpiner();
                }
            }
        });

    }

    /**
     * Returns true only when getTEMPDATALEAVE finds no row for this date and user, and in that
     * case inserts the temporary row before returning. A repeated call for the same day therefore
     * returns false and shows the already-registered message. The cursor is closed before either
     * branch.
     */
    public boolean Validation(String currentDate,String userIdd,String activityId) {

        Cursor cursor= databaseConnection.getTEMPDATALEAVE(currentDate, userIdd);
        boolean alreadyRegistered = cursor!=null&&cursor.getCount()>0;
        if(cursor!=null){
            cursor.close();
        }

        if(alreadyRegistered){

            Toast.makeText(this, "Your leave has been already registered for today.", Toast.LENGTH_LONG).show();
        }else{
            databaseConnection.insertTempDetailsLeave(currentDate,userIdd,activityId);

            return true;
        }
        return false;
    }

    /**
     * Final result of the Other post, handled like the Internal Training result but touching the
     * views directly, without runOnUiThread.
     */
    @Subscribe
    public void onEvent(BusEventOther myLocationSearchAddEmp) {
        final boolean success = myLocationSearchAddEmp.isPost();
        if (success){

            Toast.makeText(this, "Data submitted successfully", Toast.LENGTH_LONG).show();
            Util.pushNext(this, HomeActivityNew.class);

        }else{
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        progressbar.setVisibility(View.GONE);
        AppBar.setVisibility(View.VISIBLE);

    }


    /**
     * Final result of the leave post; success moves to HomeActivityNew, and both outcomes clear
     * the progress view and show the toolbar again.
     */
    @Subscribe
    public void onEvent(BusEventAddLeave myLocationSearchAddEmp) {
        final boolean success = myLocationSearchAddEmp.isPost();
        if (success){

            Toast.makeText(this, "Data submitted successfully", Toast.LENGTH_LONG).show();
            Util.pushNext(this, HomeActivityNew.class);

        }else{
            // the unsent leave is dropped, so that the retry the message asks for is taken
            databaseConnection.deleteUnsentLeave(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), sharedPref.getString("login_userid"));
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
        }
        progressbar.setVisibility(View.GONE);
        AppBar.setVisibility(View.VISIBLE);

    }

    /**
     * The same layout serves the closed spinner and its drop-down rows; the adapter is built on
     * the application context.
     */
    public void fillSpinner(String[] types, Spinner mSpinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        mSpinner.setAdapter(adapter);
    }

    /**
     * While the progress view is anything but GONE (including INVISIBLE), back is ignored so an
     * upload cannot be left half done. Otherwise the activity finishes and HomeActivityNew is
     * opened through Util.pushNext.
     */
    @Override
    public void onBackPressed() {
        if (progressbar.getVisibility() != View.GONE) {

        } else {
            super.onBackPressed();
            Util.pushNext(this,HomeActivityNew.class);
        }
    }

    /**
     * Second step of the popup submits: the delete call finished, and activitypostnum picks which
     * upload follows. Value 1 means Internal Training, 2 means Other, 3 means Leave. With any
     * other value nothing is posted; a failure is shown and ends the progress.
     */
    @Subscribe
    public void onEvent(BusEventDeleteData result) {
        final boolean success = result.isPost();
        // Read once here and used by every upload started below.
        String userId= sharedPref.getString("login_userid");
        if (success) {

            // On success with a value other than 1 to 3 nothing starts here, so the progress view
            // stays up until another handler hides it.
            if(activitypostnum==1){
                new PostInternalTraining(this, userId).execute();
            }else if(activitypostnum==2){
                new PostOther(this, userId).execute();
            }else if(activitypostnum==3){
                new PostAddLeave(MyActivity.this,  userId).execute();
            }
        } else {
            // Only leave rows are removed on failure; the Internal Training and Other rows written
            // before the upload stay in the database.
            if (activitypostnum==3) {
                databaseConnection.deleteUnsentLeave(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), userId);
            }
            Toast.makeText(this, "Network connection failed, please try again..", Toast.LENGTH_LONG).show();
            progressbar.setVisibility(View.GONE);
            AppBar.setVisibility(View.VISIBLE);
        }

    }
}
