/*
 * Declares the app's HTTP endpoints as a Retrofit interface, whose implementation Retrofit
 * generates at runtime from the annotations. Most methods are GET lookups. Each turns its
 * arguments into query parameters and returns an RxJava Observable of a decoded model list. The
 * POST methods return a Retrofit Call of String instead. Many methods share the GetFilterDetails
 * path and its three search keys, so for equal arguments they send identical requests and differ
 * only in the model class the reply is bound to. Nothing here holds state, so each request carries
 * all its context in its own parameters.
 */
package net.fenvomex.wellaeducationapp.retrofit;

import io.reactivex.Observable;

import java.util.List;

import net.fenvomex.wellaeducationapp.model.AttendanceGet;
import net.fenvomex.wellaeducationapp.model.CalenderModel;
import net.fenvomex.wellaeducationapp.model.Circular;
import net.fenvomex.wellaeducationapp.model.CityMaster;
import net.fenvomex.wellaeducationapp.model.CityMasterModel;
import net.fenvomex.wellaeducationapp.model.CompetitorDetail;
import net.fenvomex.wellaeducationapp.model.DRFeedbackCode;
import net.fenvomex.wellaeducationapp.model.DRSpecialization;
import net.fenvomex.wellaeducationapp.model.DRType;
import net.fenvomex.wellaeducationapp.model.DealerConvert;
import net.fenvomex.wellaeducationapp.model.DoctorMaster;
import net.fenvomex.wellaeducationapp.model.EscalationEntry;
import net.fenvomex.wellaeducationapp.model.EscalationReason;
import net.fenvomex.wellaeducationapp.model.GETUSERTAXSETUP;
import net.fenvomex.wellaeducationapp.model.GetAllowTrainingTypeMaster;
import net.fenvomex.wellaeducationapp.model.GetBrand;
import net.fenvomex.wellaeducationapp.model.GetCalenderPendingModel;
import net.fenvomex.wellaeducationapp.model.GetCategory;
import net.fenvomex.wellaeducationapp.model.GetChannel;
import net.fenvomex.wellaeducationapp.model.GetColorLevelModel;
import net.fenvomex.wellaeducationapp.model.GetDashboardGSKO;
import net.fenvomex.wellaeducationapp.model.GetDashboardPieChart;
import net.fenvomex.wellaeducationapp.model.GetDashboardStylistLineChart;
import net.fenvomex.wellaeducationapp.model.GetDashboardTrainingLineChart;
import net.fenvomex.wellaeducationapp.model.GetDashboarddsu;
import net.fenvomex.wellaeducationapp.model.GetDtrReport;
import net.fenvomex.wellaeducationapp.model.GetFilter;
import net.fenvomex.wellaeducationapp.model.GetLevel;
import net.fenvomex.wellaeducationapp.model.GetMyStylistReport;
import net.fenvomex.wellaeducationapp.model.GetNoOrderReasion;
import net.fenvomex.wellaeducationapp.model.GetSalon;
import net.fenvomex.wellaeducationapp.model.GetSalonSeller;
import net.fenvomex.wellaeducationapp.model.GetSalonTrackingList;
import net.fenvomex.wellaeducationapp.model.GetTodayTrainingDataModel;
import net.fenvomex.wellaeducationapp.model.GetTraining;
import net.fenvomex.wellaeducationapp.model.GetUserCurrentCity;
import net.fenvomex.wellaeducationapp.model.GetUserNoReasonEntry;
import net.fenvomex.wellaeducationapp.model.GetUserType;
import net.fenvomex.wellaeducationapp.model.HomeProductivityModel;
import net.fenvomex.wellaeducationapp.model.HomeProductivityPopUpModel;
import net.fenvomex.wellaeducationapp.model.HospitalDRLinking;
import net.fenvomex.wellaeducationapp.model.HospitalMaster;
import net.fenvomex.wellaeducationapp.model.HospitalType;
import net.fenvomex.wellaeducationapp.model.InsalonDetailNewApus;
import net.fenvomex.wellaeducationapp.model.ItemMaster;
import net.fenvomex.wellaeducationapp.model.Login;
import net.fenvomex.wellaeducationapp.model.MobileSearch;
import net.fenvomex.wellaeducationapp.model.MyActivityModel;
import net.fenvomex.wellaeducationapp.model.Notification;
import net.fenvomex.wellaeducationapp.model.ProductDay;
import net.fenvomex.wellaeducationapp.model.Profile;
import net.fenvomex.wellaeducationapp.model.ReasonMaster;
import net.fenvomex.wellaeducationapp.model.RetailerMaster;
import net.fenvomex.wellaeducationapp.model.SalonModel;
import net.fenvomex.wellaeducationapp.model.StateMaster;
import net.fenvomex.wellaeducationapp.model.StylsitModel;
import net.fenvomex.wellaeducationapp.model.TrainingDataModelHeader;
import net.fenvomex.wellaeducationapp.model.TrainingDetailModel;
import net.fenvomex.wellaeducationapp.model.TrainngNameModel;
import net.fenvomex.wellaeducationapp.model.USERATTNDETAIL;
import net.fenvomex.wellaeducationapp.model.USERCUSTOMEROTHINFO;
import net.fenvomex.wellaeducationapp.model.UserByMob;
import net.fenvomex.wellaeducationapp.model.UserCompititor;
import net.fenvomex.wellaeducationapp.model.UserDRCustLinking;
import net.fenvomex.wellaeducationapp.model.UserFeedbackEntry;
import net.fenvomex.wellaeducationapp.model.UserLinkCity;
import net.fenvomex.wellaeducationapp.model.UserPriceList;
import net.fenvomex.wellaeducationapp.model.UserProfile;
import net.fenvomex.wellaeducationapp.model.UserProfileNew;

import retrofit.http.FormUrlEncoded;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit reads a method's annotations the first time that method is built, so a malformed
 * declaration fails at runtime on first use, not at compile time. Paths are relative and resolve
 * against the base URL given to the Retrofit builder.
 */
public interface TynorApi {
    @GET("DRSpecialization?")
    Observable<List<DRSpecialization>> DRSpecialization(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );


    /**
     * Sends only the trainer code and the training-type filter. The reply is bound to the same
     * header model that GETTODAYTRAININGDATATYPE1 uses, so callers can handle both results as one
     * type.
     */
    @GET("GETTODAYMULTIWORKSHOP?")
    Observable<List<TrainingDataModelHeader>> GETTODAYMULTIWORKSHOP(
            @Query("TRAINERCODE") String TRAINERCODE,
            @Query("SEARCHTRAININGTYPE") String SEARCHTRAININGTYPE
    );

    /**
     * Shares its path and both query keys with GETTODAYTRAININGDATATYPE1. For equal arguments the
     * two send identical requests, and only the class the reply is parsed into differs.
     */
    @GET("GETTODAYTRAININGDATA?")
    Observable<List<GetTodayTrainingDataModel>> GETTODAYTRAININGDATA(
            @Query("TRAINERCODE") String TRAINERCODE,
            @Query("SEARCHTRAININGTYPE") String SEARCHTRAININGTYPE
    );

    /**
     * The separate name is required because Java cannot declare two methods that differ only in
     * return type.
     */
    @GET("GETTODAYTRAININGDATA?")
    Observable<List<TrainingDataModelHeader>> GETTODAYTRAININGDATATYPE1(
            @Query("TRAINERCODE") String TRAINERCODE,
            @Query("SEARCHTRAININGTYPE") String SEARCHTRAININGTYPE
    );

    /**
     * Here USERCODE comes first and DATAAREAID third, so callers must follow this signature rather
     * than the order used by sibling methods. FROMDATE and TODATE are passed through as text,
     * URL-encoded, so a space becomes %20.
     */
    @GET("GETUSERATTNDETAILS?")
    Observable<List<USERATTNDETAIL>> GETUSERATTNDETAILS(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("DATAAREAID") String DATAAREAID,
            @Query("FROMDATE") String FROMDATE,
            @Query("TODATE") String TODATE
    );

    /**
     * USERTYPE is an int here and is sent as decimal text, so 2 becomes USERTYPE=2. Methods that
     * take the same key as a String produce the same URL for the same digits.
     */
    @GET("GETUSERCOMPITITOR?")
    Observable<List<UserCompititor>> GETUSERCOMPITITOR(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );

    /**
     * Unlike its neighbours, it sends no transaction-id or ISMOBILE keys, only these three values.
     */
    @GET("GETUSERCUSTOMEROTHINFO?")
    Observable<List<USERCUSTOMEROTHINFO>> GETUSERCUSTOMEROTHINFO(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE
    );

    /**
     * All six keys are sent on every request because the three trailing ones are primitive ints.
     * ISMOBILE goes out as whatever int the caller supplies.
     */
    @GET("GETUSERTAXSETUP?")
    Observable<List<GETUSERTAXSETUP>> GETUSERTAXSETUP(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID,
            @Query("ISMOBILE") int ISMOBILE
    );
    /**
     * Takes no arguments, so every call requests the same fixed path, and the whole reply list is
     * bound to MyActivityModel.
     */
    @GET("GetTrainingTypeMaster")
    Observable<List<MyActivityModel>> GetActivity();

    /**
     * Calling the method sends nothing. The request starts on subscription, so subscribing twice
     * sends it twice, and the Observable emits the decoded list once before completing.
     */
    @GET("GETALLOWTRAININGTYPEMASTER")
    Observable<List<GetAllowTrainingTypeMaster>> GetAllowTrainingTypeMaster();

    /**
     * No date range is sent, so TRAINERCODE is the only value that narrows this request.
     */
    @GET("GetCalender?")
    Observable<List<CalenderModel>> GetCalender(
            @Query("TRAINERCODE") String TRAINERCODE
    );


    /**
     * Uses the same single key as GetCalender but a different path and model, so the two requests
     * are independent.
     */
    @GET("GetCalenderPending?")
    Observable<List<GetCalenderPendingModel>> GetCalenderPending(
            @Query("TRAINERCODE") String TRAINERCODE
    );

    /**
     * Has the same six keys and types as GETUSERTAXSETUP, so a caller can build both requests from
     * one set of values.
     */
    @GET("GetCircular?")
    Observable<List<Circular>> GetCircular(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID,
            @Query("ISMOBILE") int ISMOBILE
    );

    /**
     * Declared with no parameters, so the request carries no query keys at all.
     */
    @GET("GetDRFeedbackCode?")
    Observable<List<DRFeedbackCode>> GetDRFeedbackCode(
    );

    /**
     * Uses the same four keys and types as DRSpecialization, and only the path and the reply model
     * differ.
     */
    @GET("DRType?")
    Observable<List<DRType>> GetDRType(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );

    /**
     * Sends five keys. The two int transaction ids are always present, while a null DATAAREAID or
     * USERCODE is dropped.
     */
    @GET("GetDealerConvert?")
    Observable<List<DealerConvert>> GetDealerConvert(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );


    /**
     * Adds ISMOBILE and a FROMDATE and TODATE pair to the GetDealerConvert keys. Both dates are
     * strings passed through unchanged apart from URL encoding, so their format is whatever the
     * caller builds.
     */
    @GET("tDealerConvertEntry?")
    Observable<List<DealerConvert>> GetDealerConvertEntry(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID,
            @Query("ISMOBILE") int ISMOBILE,
            @Query("FROMDATE") String FROMDATE,
            @Query("TODATE") String TODATE
    );

    /**
     * Sends the same six keys as GetUserFeedbackEntry, but USERTYPE is an int here. A null
     * CUSTOMERCODE is omitted from the URL, whereas an empty string is sent as CUSTOMERCODE=.
     */
    @GET("GetUserEscalationEntry?")
    Observable<List<EscalationEntry>> GetEscalationEntry(
            @Query("USERCODE") String USERCODE,
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERTYPE") int USERTYPE,
            @Query("FROMDATE") String FROMDATE,
            @Query("TODATE") String TODATE,
            @Query("CUSTOMERCODE") String CUSTOMERCODE
    );

    /**
     * Uses the same four keys as GetNoOrderReasion; neither sends USERTYPE.
     */
    @GET("GetEscalationReason?")
    Observable<List<EscalationReason>> GetEscalationReason(
            @Query("USERCODE") String USERCODE,
            @Query("DATAAREAID") String DATAAREAID,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );


    /**
     * Sends the five-key shape shared with GetDealerConvert and GetUSERLINKCITY.
     */
    @GET("GetHospitalDRLinking?")
    Observable<List<HospitalDRLinking>> GetHospitalDRLinking(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );

    /**
     * The key on the wire is the annotation string, not the Java parameter name, so only editing
     * the annotation changes what the server receives.
     */
    @GET("GetHospitalType?")
    Observable<List<HospitalType>> GetHospitalType(
            @Query("DATAAREDID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );

    /**
     * USERCODE comes first here, while DRSpecialization puts DATAAREAID first. This only changes
     * the order of the keys in the URL.
     */
    @GET("GetNoOrderReasion?")
    Observable<List<GetNoOrderReasion>> GetNoOrderReasion(
            @Query("USERCODE") String USERCODE,
            @Query("DATAAREAID") String DATAAREAID,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );


    /**
     * USERTYPE is a String here, so a null argument produces a request with no query keys.
     */
    @GET("GetNotifications?")
    Observable<List<Notification>> GetNotifications(
            @Query("USERTYPE") String USERTYPE
    );


    /**
     * Sends only the trainer code and binds the reply to TrainingDetailModel.
     */
    @GET("GetTrainingDetails?")
    Observable<List<TrainingDetailModel>> GetTrainingDetails(
            @Query("TRAINERCODE") String TRAINERCODE
    );

    /**
     * Sends the same five keys and types as GetDealerConvert.
     */
    @GET("GetUSERLINKCITY?")
    Observable<List<UserLinkCity>> GetUSERLINKCITY(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );

    /**
     * The mobile number is the only key and is URL-encoded as a query value.
     */
    @GET("GetUserByMobileNo?")
    Observable<List<UserByMob>> GetUserByMobileNo(
            @Query("MOBILENO") String MOBILENO
    );


    /**
     * Sends three keys, with USERTYPE as an int so it is always present.
     */
    @GET("GetUserCurrentCity?")
    Observable<List<GetUserCurrentCity>> GetUserCurrentCity(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("DATAAREAID") String DATAAREAID
    );

    /**
     * As with GetHospitalType, the annotation string is the key actually sent, whatever the Java
     * parameter is called.
     */
    @GET("GetUserDRCustLinking?")
    Observable<List<UserDRCustLinking>> GetUserDRCustLinking(
            @Query("DATAAREDID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );

    /**
     * Every parameter is a String, so any of the six keys can be dropped by passing null.
     */
    @GET("GetUserFeedbackEntry?")
    Observable<List<UserFeedbackEntry>> GetUserFeedbackEntry(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE,
            @Query("DATAAREAID") String DATAAREAID,
            @Query("FROMDATE") String FROMDATE,
            @Query("TODATE") String TODATE,
            @Query("CUSTOMERCODE") String CUSTOMERCODE
    );

    /**
     * The last key goes out in lowercase exactly as annotated. Unlike the int ISMOBILE elsewhere
     * it is a String, so passing null drops it from the URL.
     */
    @GET("GetUserNoReasonEntry?")
    Observable<List<GetUserNoReasonEntry>> GetUserNoReasonEntry(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE,
            @Query("DATAAREAID") String DATAAREAID,
            @Query("FROMDATE") String FROMDATE,
            @Query("TODATE") String TODATE,
            @Query("CUSTOMERCODE") String CUSTOMERCODE,
            @Query("ismobile") String ismobile
    );

    /**
     * Sends the five-key shape, with the first key taken from the annotation string rather than
     * the parameter name.
     */
    @GET("GetUserPriceList?")
    Observable<List<UserPriceList>> GetUserPriceList(
            @Query("DATAAREDID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID
    );


    /**
     * Sends only DATAAREAID and USERCODE.
     */
    @GET("GetUsertype?")
    Observable<List<GetUserType>> GetUsertype(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE
    );

    /**
     * All three values are Strings, so a null USERTYPE is omitted rather than sent as a number.
     */
    @GET("AttendanceGet?")
    Observable<List<AttendanceGet>> getAttendanceDetail(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE,
            @Query("DATAAREAID") String DATAAREAID
    );

    /**
     * Sends a single USERID key, the same key getbranddashboard uses.
     */
    @GET("GetChannelGroupDashboard?")
    Observable<List<GetChannel>> getChannel(
            @Query("USERID") String USERID
    );

    /**
     * Takes no arguments, unlike getCityMasterDetails, which reads a different path and model.
     */
    @GET("GetCityMaster")
    Observable<List<CityMasterModel>> getCityMaster();

    /**
     * The transaction ids are Strings here, and their keys use mixed case, such as
     * CreatedTransactionId. A null id is omitted from the URL instead of being sent as 0.
     */
    @GET("GetUserCity?")
    Observable<List<CityMaster>> getCityMasterDetails(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE,
            @Query("DATAAREAID") String DATAAREAID,
            @Query("CreatedTransactionId") String CreatedTransactionId,
            @Query("ModifiedTransactionId") String ModifiedTransactionId
    );

    /**
     * First of many methods on the GetFilterDetails path. Each takes SEARCHTYPE, SEARCHBY1 and
     * SEARCHBY2 as Strings in that order, so for equal arguments they send the same URL.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetColorLevelModel>> getColorLevel(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * Takes no arguments and binds the reply to CompetitorDetail.
     */
    @GET("CompetitorDetails")
    Observable<List<CompetitorDetail>> getCompetitorDetails();

    /**
     * Choosing this method does not change the request, so any difference in what comes back must
     * come from the three argument values.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetDashboardPieChart>> getDashboardPieChart(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2

    );

    /**
     * Same request shape as the other filter methods; the reply is bound to
     * GetDashboardStylistLineChart.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetDashboardStylistLineChart>> getDashboardStylistLineChart(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * Same request shape as the other filter methods; the reply is bound to
     * GetDashboardTrainingLineChart.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetDashboardTrainingLineChart>> getDashboardTrainingLineChart(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2

    );


    /**
     * Sends the same six keys and types as GETUSERTAXSETUP and GetCircular.
     */
    @GET("GetUSERDRMASTER?")
    Observable<List<DoctorMaster>> getDoctorDetails(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID,
            @Query("ISMOBILE") int ISMOBILE);

    /**
     * Shares GetFilterDetails with getHomeProductivityPer but binds the reply to the pop-up model.
     */
    @GET("GetFilterDetails?")
    Observable<List<HomeProductivityPopUpModel>> getHomeProdUnProd(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2

    );


    /**
     * Identical request to getHomeProdUnProd for equal arguments; the reply is bound to
     * HomeProductivityModel.
     */
    @GET("GetFilterDetails?")
    Observable<List<HomeProductivityModel>> getHomeProductivityPer(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * Uses the same keys, including the annotated first key, as GetHospitalType and
     * GetUserPriceList.
     */
    @GET("GetHospitalMaster?")
    Observable<List<HospitalMaster>> getHospitalMaster(
            @Query("DATAAREDID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") int USERTYPE,
            @Query("CREATEDTRANSACTIONID") int CREATEDTRANSACTIONID,
            @Query("MODIFIEDTRANSACTIONID") int MODIFIEDTRANSACTIONID

    );

    /**
     * Uses the three search keys on a different path, GetHotDay. It shares SalonModel with
     * getMarketvisitData and getSalonData.
     */
    @GET("GetHotDay?")
    Observable<List<SalonModel>> getHotdayData(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * Sends the same five String keys as getCityMasterDetails.
     */
    @GET("GetUserItemMaster?")
    Observable<List<ItemMaster>> getItemMasterDetails(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE,
            @Query("DATAAREAID") String DATAAREAID,
            @Query("CreatedTransactionId") String CreatedTransactionId,
            @Query("ModifiedTransactionId") String ModifiedTransactionId
    );

    /**
     * Sends both credentials as query keys of a GET request, and Retrofit URL-encodes each value.
     * The reply is bound to a list of Login.
     */
    @GET("ConfigInfo?")
    Observable<List<Login>> getLogin(@Query("USERID") String USERID, @Query("PASSWORD") String password
    );

    /**
     * Uses the three search keys on GetMarketVisit and binds the reply to SalonModel.
     */
    @GET("GetMarketVisit?")
    Observable<List<SalonModel>> getMarketvisitData(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * Sends a single CONTACT key and binds the reply to MobileSearch.
     */
    @GET("GetStylistDetails?")
    Observable<List<MobileSearch>> getMobileSearch(
            @Query("CONTACT") String CONTACT
    );

    /**
     * Puts DATAAREAID first, while getProductDayDetailsCurrent sends the same keys in a different
     * order on another path.
     */
    @GET("GetProductDay?")
    Observable<List<ProductDay>> getProductDayDetails(
            @Query("DATAAREAID") String DATAAREAID,
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE
    );

    /**
     * Returns the same ProductDay model as getProductDayDetails, so callers can share handling of
     * both replies.
     */
    @GET("GetProductOfCurrentDay?")
    Observable<List<ProductDay>> getProductDayDetailsCurrent(
           @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE,
            @Query("DATAAREAID") String DATAAREAID

    );


    /**
     * Sends two String keys and binds the reply to Profile.
     */
    @GET("GETUSERPROFILE?")
    Observable<List<Profile>> getProfile(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE
    );


    /**
     * The third key is sent in lowercase, dataareaid, exactly as annotated. The Java parameter
     * names have no effect on the keys.
     */
    @GET("GetReasonMaster?")
    Observable<List<ReasonMaster>> getReasonMasterDetails(
            @Query("CREATEDTRANSACTIONID") String CreatedTransactionId,
            @Query("MODIFIEDTRANSACTIONID") String ModifiedTransactionId,
            @Query("dataareaid") String dataAreaId

    );

    /**
     * Sends five String keys, so any null argument simply drops its key.
     */
    @GET("RetailerMaster?")
    Observable<List<RetailerMaster>> getRetailerMaster(
            @Query("USERCODE") String USERCODE,
            @Query("USERTYPE") String USERTYPE,
            @Query("CREATEDTRANSACTIONID") String CreatedTransactionId,
            @Query("MODIFIEDTRANSACTIONID") String ModifiedTransactionId,
            @Query("DATAAREAID") String dataAreaId

    );


    /**
     * Same filter request; the reply is bound to SalonModel.
     */
    @GET("GetFilterDetails?")
    Observable<List<SalonModel>> getSalonData(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * Sends the same five keys as getCityMasterDetails and getItemMasterDetails. Only the
     * annotation strings reach the URL.
     */
    @GET("GetUserState?")
    Observable<List<StateMaster>> getStateMasterDetails(
            @Query("USERCODE") String user_id,
            @Query("USERTYPE") String user_type,
            @Query("DATAAREAID") String dataAreaId,
            @Query("CreatedTransactionId") String CreatedTransactionId,
            @Query("ModifiedTransactionId") String ModifiedTransactionId
    );


    /**
     * Same filter request; the reply is bound to StylsitModel.
     */
    @GET("GetFilterDetails?")
    Observable<List<StylsitModel>> getStylistData(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * All three keys go out in lowercase as written.
     */
    @GET("GetStylistReport?")
    Observable<List<GetMyStylistReport>> getmystylistreport(
            @Query("usercode") String USERCODE,
            @Query("fromdate") String fromdate,
            @Query("todate") String todate
    );

    /**
     * Same filter request; the reply is bound to TrainngNameModel.
     */
    @GET("GetFilterDetails?")
    Observable<List<TrainngNameModel>> getTraingData(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * The parameter named USERCODE is sent under TRAINERCODE, the same key getUserProfileNew uses.
     */
    @GET("UserProfile?")
    Observable<List<UserProfile>> getUserProfile(
            @Query("TRAINERCODE") String USERCODE
    );

    /**
     * Sends the same key as getUserProfile but to a different path, and binds the reply to
     * UserProfileNew.
     */
    @GET("UserProfileNew?")
    Observable<List<UserProfileNew>> getUserProfileNew(
            @Query("TRAINERCODE") String TRAINERCODE);


    /**
     * Sends the same USERID key as getChannel.
     */
    @GET("GetBrandGroupDashBoard?")
    Observable<List<GetBrand>> getbranddashboard(@Query("USERID") String USERID);

    /**
     * Overloads getreport by parameter count. A two-argument call reaches GetSalonTracking, and a
     * four-argument call reaches GetTrainingReport.
     */
    @GET("GetSalonTracking?")
    Observable<List<GetSalonTrackingList>> getreport(
            @Query("PSRCODE") String PSRCODE,
            @Query("CUSTOMERCODE") String CUSTOMERCODE
    );

    /**
     * Same filter request; the reply is bound to GetDashboardGSKO.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetDashboardGSKO>> getdashboarddata(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2

    );

    /**
     * Same filter request; the reply is bound to GetDashboarddsu.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetDashboarddsu>> getdashboarddatadsu(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2

    );

    /**
     * Same filter request; the reply is bound to GetFilter.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetFilter>> getfilter(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2

    );

    /**
     * Same filter request; the reply is bound to GetCategory.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetCategory>> getfiltercategory(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * Same filter request; the reply is bound to GetLevel.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetLevel>> getfilterlevel(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2

    );

    /**
     * Same filter request; the reply is bound to GetTraining.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetTraining>> getfiltertraining(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );


    /**
     * Form-encoded POST. The four fields are URL-encoded into the body as key=value pairs joined
     * by &, and a null field is skipped. It returns a Call, so nothing is sent until execute() or
     * enqueue(). A Call runs only once, so clone() it to retry.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("POSTPRODUCTOFTHEDAY")
    Call<String> postProductDay(
            @retrofit2.http.Field("DATAAREAID") String DATAAREAID,
            @retrofit2.http.Field("ITEMGROUPID") String ITEMGROUPID,
            @retrofit2.http.Field("USERCODE") String USERCODE,
            @retrofit2.http.Field("TRANSACTIONDATE") String TRANSACTIONDATE);



    /**
     * Sends the InsalonDetailNewApus object as the request body, serialized by the converter
     * registered on the Retrofit instance. The user code and data area go in the query string as
     * UserCode and DataAreaId.
     */
    @POST("PostTrainingInsalon")
    Call<String> postInsalonTrainigData(
            @retrofit2.http.Query("UserCode") String user_id,
            @retrofit2.http.Query("DataAreaId") String dataAreaId,
            @retrofit2.http.Body InsalonDetailNewApus insalonDetails
    );

    /**
     * Targets the same path and query keys as postInsalonTrainigData but takes the body as a
     * finished String, so the caller must build the whole payload text. How that text is written
     * out depends on the converter registered for String.
     */
    @FormUrlEncoded
    @retrofit2.http.POST("PostTrainingInsalon")
    Call<String> postOrder(
            @retrofit2.http.Query("UserCode") String user_id,
            @retrofit2.http.Query("DataAreaId") String dataAreaId,
            @retrofit2.http.Body String order);

    /**
     * The four-argument getreport. All keys are Strings, and TRAINIR is sent exactly as spelled in
     * the annotation.
     */
    @GET("GetTrainingReport?")
    Observable<List<GetDtrReport>> getreport(
            @Query("TRAINIR") String TRAINIR,
            @Query("FROMDATE") String FROMDATE,
            @Query("TODATE") String TODATE,
            @Query("TRAININGTYPE") String TRAININGTYPE
    );

    /**
     * Same filter request; the reply is bound to GetSalonSeller.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetSalonSeller>> getsalonreport(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2
    );

    /**
     * Same filter request; the reply is bound to GetSalon, the last of the GetFilterDetails
     * variants.
     */
    @GET("GetFilterDetails?")
    Observable<List<GetSalon>> getsalon(
            @Query("SEARCHTYPE") String SEARCHTYPE,
            @Query("SEARCHBY1") String SEARCHBY1,
            @Query("SEARCHBY2") String SEARCHBY2

    );

}
