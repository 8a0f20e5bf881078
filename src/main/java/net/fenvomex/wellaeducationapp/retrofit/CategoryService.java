/*
 * Exposes the backend calls of TynorApi as RxJava Observables for Android screens. Each method
 * forwards its arguments to one TynorApi method, sometimes adding fixed codes or placeholder
 * strings. Each then attaches the same two schedulers, so the request runs on the IO pool and
 * results and errors reach subscribers on the main thread. The only shared state is the final API
 * reference passed to the constructor and a SharedPref field filled by injection during
 * construction. The methods are independent of one another and need no call order.
 */
package net.fenvomex.wellaeducationapp.retrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import net.fenvomex.wellaeducationapp.app.TynorApplication;
import net.fenvomex.wellaeducationapp.model.CalenderModel;
import net.fenvomex.wellaeducationapp.model.Circular;
import net.fenvomex.wellaeducationapp.model.CityMasterModel;
import net.fenvomex.wellaeducationapp.model.CompetitorDetail;
import net.fenvomex.wellaeducationapp.model.DRFeedbackCode;
import net.fenvomex.wellaeducationapp.model.DRSpecialization;
import net.fenvomex.wellaeducationapp.model.DRType;
import net.fenvomex.wellaeducationapp.model.DealerConvert;
import net.fenvomex.wellaeducationapp.model.EscalationEntry;
import net.fenvomex.wellaeducationapp.model.EscalationReason;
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
import net.fenvomex.wellaeducationapp.model.GetUserNoReasonEntry;
import net.fenvomex.wellaeducationapp.model.HomeProductivityModel;
import net.fenvomex.wellaeducationapp.model.HomeProductivityPopUpModel;
import net.fenvomex.wellaeducationapp.model.Login;
import net.fenvomex.wellaeducationapp.model.MobileSearch;
import net.fenvomex.wellaeducationapp.model.MyActivityModel;
import net.fenvomex.wellaeducationapp.model.Notification;
import net.fenvomex.wellaeducationapp.model.ProductDay;
import net.fenvomex.wellaeducationapp.model.Profile;
import net.fenvomex.wellaeducationapp.model.SalonModel;
import net.fenvomex.wellaeducationapp.model.StylsitModel;
import net.fenvomex.wellaeducationapp.model.TrainingDataModelHeader;
import net.fenvomex.wellaeducationapp.model.TrainingDetailModel;
import net.fenvomex.wellaeducationapp.model.TrainngNameModel;
import net.fenvomex.wellaeducationapp.model.USERATTNDETAIL;
import net.fenvomex.wellaeducationapp.model.USERCUSTOMEROTHINFO;
import net.fenvomex.wellaeducationapp.model.UserFeedbackEntry;
import net.fenvomex.wellaeducationapp.model.UserProfile;
import net.fenvomex.wellaeducationapp.model.UserProfileNew;
import net.fenvomex.wellaeducationapp.utils.preferences.SharedPref;

/**
 * Nothing here subscribes, so the caller owns subscription and disposal. Because observeOn comes
 * last in each chain, only work downstream of the returned stream runs on the main thread, where
 * subscribers may touch views directly.
 */
public class CategoryService {

    /**
     * Set once in the constructor and used by every method; nothing checks it for null, so a null
     * API would only fail when a method is called.
     */
    private final TynorApi tynorApi;

    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * the constructor's injection call runs.
     */
    @Inject
    SharedPref sharedPref;

    /**
     * Stores the API first, then asks the application component to inject fields, so construction
     * depends on TynorApplication.getComponent() returning a usable component at that moment.
     */
    public CategoryService(TynorApi tynorApi) {
        this.tynorApi = tynorApi;
        TynorApplication.getComponent().injects(this);
    }

    /**
     * Forwards user id and key unchanged; the result is a list, so a caller checking the outcome
     * has to handle an empty list as well as an error.
     */
    public Observable<List<Login>> login(String userId,String key){
        return tynorApi.getLogin(userId,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Profile>> profile(String userId,String key){
        return tynorApi.getProfile(userId,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments, so every call sends the same request; getCityMaster, GetDRFeedbackCode,
     * getActivity and GetAllowTrainingTypeMaster behave the same way.
     */
    public Observable<List<CompetitorDetail>> getCompetitorDetails(){
        return tynorApi.getCompetitorDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CityMasterModel>> getCityMaster(){
        return tynorApi.getCityMaster()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Arguments go through in the same order, so userCode, toDate and wieme must already be in the
     * form the API expects; nothing here validates or reformats them.
     */
    public Observable<List<ProductDay>> getproductdaycurrentDetails(String userCode,String toDate,String wieme){
        return tynorApi.getProductDayDetailsCurrent(userCode,toDate,wieme)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<UserProfile>> getUserProfile(String userCode){
        return tynorApi.getUserProfile(userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<UserProfileNew>> getUserProfileNew(String userCode){
        return tynorApi.getUserProfileNew(userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The fixed "1" goes first and the literal "%22%22" fills the third slot. Many methods below
     * follow this pattern: a fixed leading code, an optional user id, and the same literal for
     * positions not taken from the caller.
     */
    public Observable<List<GetFilter>> getfilter(String userId){
        return tynorApi.getfilter("1",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the four-argument getreport, while getsalontrackingeport uses a two-argument overload
     * of the same name. Java picks the overload by argument count and types, so changing either
     * argument list can switch which endpoint and result type is used.
     */
    public Observable<List<GetDtrReport>> getdtrreport(String userCode,String fromdate,String todate,String wieMe){
        return tynorApi.getreport(userCode,fromdate,todate,wieMe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<List<GetMyStylistReport>> getmystylistreport(String userCode,String fromdate,String todate){
        return tynorApi.getmystylistreport(userCode,fromdate,todate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<List<GetSalonTrackingList>> getsalontrackingeport(String userCode,String todate){
        return tynorApi.getreport(userCode,todate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Passes the literal in both the second and third slots, so the request carries no user;
     * getfilterTraining, getfilterLevel and getTrainingData do the same with their own leading
     * codes.
     */
    public Observable<List<GetCategory>> getfiltercategory(){
        return tynorApi.getfiltercategory("3","%22%22","%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetBrand>> getbranddashboard(String userCode){
        return tynorApi.getbranddashboard(userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetTraining>> getfilterTraining(){
        return tynorApi.getfiltertraining("6","%22%22","%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The dashboard totals differ only in the leading code, "9" here and "8" in
     * getdashboarddatadsu, and in the API method and model used.
     */
    public Observable<List<GetDashboardGSKO>> getdashboarddatagsko(String userCode){
        return tynorApi.getdashboarddata("9",userCode,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetDashboarddsu>> getdashboarddatadsu(String userCode){
        return tynorApi.getdashboarddatadsu("8",userCode,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetLevel>> getfilterLevel(){
        return tynorApi.getfilterlevel("4","%22%22","%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetSalon>> getSalon(String userCode){
        return tynorApi.getsalon("7",userCode,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the placeholder pattern, fromDate fills the third slot after the fixed "10". A
     * one-argument overload of this name near the end of the class returns a different model from
     * a different endpoint.
     */
    public Observable<List<GetSalonSeller>> getSalonReport(String userCode,String fromDate){
        return tynorApi.getsalonreport("10",userCode,fromDate )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MobileSearch>> getMobile(String mobile){
        return tynorApi.getMobileSearch(mobile )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Both int arguments pass through as numbers; GetEscalationReason, GetDRType and
     * GetDrSpecialization take the same four parameters and forward them in the same order.
     */
    public Observable<List<GetNoOrderReasion>> GetNoOrderReasion(String CompanyCode, String userCode, int dropDownId, int isMasterOrValue){
        return tynorApi.GetNoOrderReasion(CompanyCode,userCode ,dropDownId,isMasterOrValue )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Appends a fixed "1" as the seventh argument after the coordinates, which callers cannot
     * change. Latitude and longitude are strings, so their formatting is left to the caller.
     */
    public Observable<List<GetUserNoReasonEntry>> GetUserNoReasonEntry(String CompanyCode, String userCode, String customerCodes, String remarks, String latitude , String longitude){
        return tynorApi.GetUserNoReasonEntry(CompanyCode,userCode ,customerCodes,remarks,latitude,longitude ,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<EscalationReason>> GetEscalationReason(String CompanyCode, String userCode, int dropDownId, int isMasterOrValue){
        return tynorApi.GetEscalationReason(CompanyCode,userCode ,dropDownId,isMasterOrValue )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * customerCodes is an int here, unlike the String of the same name in GetUserNoReasonEntry,
     * and no trailing constant is added.
     */
    public Observable<List<EscalationEntry>> GetEscalationEntry(String CompanyCode, String userCode, int customerCodes, String remarks, String latitude , String longitude){
        return tynorApi.GetEscalationEntry(CompanyCode,userCode ,customerCodes,remarks,latitude,longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<List<DRFeedbackCode>> GetDRFeedbackCode(){
        return tynorApi.GetDRFeedbackCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<UserFeedbackEntry>> GetUserFeedbackEntry(String companyCode, String commentsCode, String remarks, String userRemarks, String latitude , String longitude){
        return tynorApi.GetUserFeedbackEntry(companyCode,commentsCode ,remarks,userRemarks,latitude,longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All six values go through in order and paging is left to the caller; for example, pageIndex
     * 2 with pageSize 10 is forwarded as 2 and 10 without any offset arithmetic.
     */
    public Observable<List<Circular>> GetCircular(String companyCode, String cityCode, int userTypeCode, int pagenumpCount, int pageIndex, int pageSize){
        return tynorApi.GetCircular(companyCode,cityCode ,userTypeCode,pagenumpCount,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<USERCUSTOMEROTHINFO>> GETUSERCUSTOMEROTHINFO(String companyCode, String customerCode, int dropDownId){
        return tynorApi.GETUSERCUSTOMEROTHINFO(companyCode,customerCode ,dropDownId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The API takes dropDownId before userCode, the reverse of this method's parameter order. A
     * call GETUSERATTNDETAILS(c, "U1", 5, m, y) therefore reaches the API as (c, 5, "U1", m, y),
     * and this swap has to match the API signature if either one changes.
     */
    public Observable<List<USERATTNDETAIL>> GETUSERATTNDETAILS(String companyCode, String userCode, int dropDownId, String month, String year){
        return tynorApi.GETUSERATTNDETAILS(companyCode,dropDownId,userCode ,month,year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Inserts a fixed int 1 between isEnrolledOrUnEnrolled and fromDate, so the API receives eight
     * values from the seven parameters.
     */
    public Observable<List<DealerConvert>> GetDealerConvertEntry(String companyCode, String userCode, int uPCPages, int ePages, int isEnrolledOrUnEnrolled, String fromDate, String toDate){
        return tynorApi.GetDealerConvertEntry(companyCode,userCode,uPCPages,ePages,isEnrolledOrUnEnrolled,1,fromDate,toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DRType>> GetDRType(String companyCode, String userCode, int dropDownId, int isMasterOrValue){
        return tynorApi.GetDRType(companyCode,userCode ,dropDownId,isMasterOrValue )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DRSpecialization>> GetDrSpecialization(String companyCode, String userCode, int dropDownId, int isMasterOrValue){
        return tynorApi.DRSpecialization(companyCode,userCode ,dropDownId,isMasterOrValue )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<List<GetChannel>> getChannel(String userCode){
        return tynorApi.getChannel(userCode )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Notification>> getNotifications(String fromdate){
        return tynorApi.GetNotifications(fromdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MyActivityModel>> getActivity(){
        return tynorApi.GetActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends leading code "12" with the caller's user id, and the literal again fills the third
     * slot.
     */
    public Observable<List<StylsitModel>> getStylistData(String userId){
        return tynorApi.getStylistData("12",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CalenderModel>> getCalendar(String fromdate){
        return tynorApi.GetCalender(fromdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<TrainingDetailModel>> GetTrainingDetails(String fromdate){
        return tynorApi.GetTrainingDetails(fromdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<TrainngNameModel>> getTrainingData(){
        return tynorApi.getTraingData("14","%22%22","%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getSalonData, getHotdayData and getMarketvisitData all send leading code "13" with the same
     * arguments and return SalonModel lists; they differ only in which API method they call.
     */
    public Observable<List<SalonModel>> getSalonData(String userId){
        return tynorApi.getSalonData("13",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<List<SalonModel>> getHotdayData(String userId){
        return tynorApi.getHotdayData("13",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<List<SalonModel>> getMarketvisitData(String userId){
        return tynorApi.getMarketvisitData("13",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetCalenderPendingModel>> GetCalenderPending(String fromDate){
        return tynorApi.GetCalenderPending(fromDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The three dashboard chart calls send codes "15", "16" and "17" in turn, each through its own
     * API method and model.
     */
    public Observable<List<GetDashboardPieChart>> getDashboardPieChart(String userId){
        return tynorApi.getDashboardPieChart("15",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetDashboardTrainingLineChart>> getDashboardTrainingLineChart(String userId){
        return tynorApi.getDashboardTrainingLineChart("16",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetDashboardStylistLineChart>> getDashboardStylistLineChart(String userId){
        return tynorApi.getDashboardStylistLineChart("17",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the user id first and "2" second; the two methods below pass "1" instead and return
     * TrainingDataModelHeader lists through other API methods.
     */
    public Observable<List<GetTodayTrainingDataModel>> GETTODAYTRAININGDATA(String userId){
        return tynorApi.GETTODAYTRAININGDATA(userId,"2" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<List<TrainingDataModelHeader>> GETTODAYTRAININGDATAWIV(String userId){
        return tynorApi.GETTODAYTRAININGDATATYPE1(userId,"1" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<List<TrainingDataModelHeader>> GETTODAYMULTIWORKSHOP(String userId){
        return tynorApi.GETTODAYMULTIWORKSHOP(userId,"1" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GetAllowTrainingTypeMaster>> GetAllowTrainingTypeMaster(){
        return tynorApi.GetAllowTrainingTypeMaster()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Reuses the pie chart API method with code "19", so the result is typed GetDashboardPieChart.
     * getHomeProductivityPer sends the same "19" and user id through its own API method and
     * returns HomeProductivityModel.
     */
    public Observable<List<GetDashboardPieChart>> getHomeProductivity(String userId){
        return tynorApi.getDashboardPieChart("19",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<HomeProductivityModel>> getHomeProductivityPer(String userId){
        return tynorApi.getHomeProductivityPer("19",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<HomeProductivityPopUpModel>> getHomeProdUnProd(String userId){
        return tynorApi.getHomeProdUnProd("20",userId,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This overload of getSalonReport takes only a user code; it sends "21" to getColorLevel and
     * returns GetColorLevelModel, so passing one string or two selects entirely different
     * requests.
     */
    public Observable<List<GetColorLevelModel>> getSalonReport(String userCode){
        return tynorApi.getColorLevel("21",userCode,"%22%22" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
