/*
 * Jackson-mapped entry for one calendar date: whether it is blocked and why, an activity with its
 * subject, two in-salon code/subject pairs, a parallel set of approveD_ fields for the same items,
 * two salon names with apP_ counterparts, a trainer code, a short description and a status. Each
 * JSON key is bound by name on the field and on both accessors. It has no any-setter, so with
 * Jackson's default settings an unexpected key makes deserialisation fail.
 */
package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL leaves null fields out when written; the order list sets the sequence of all 22 keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "isblock",
        "blocK_REASON",
        "activitY_NAME",
        "activitY_SUBJECT",
        "insaloN_1_CODE",
        "insaloN_1_SUBJECT",
        "insaloN_2_CODE",
        "insaloN_2_SUBJECT",
        "approveD_ACTIVITY_NAME",
        "approveD_ACTIVITY_SUBJECT",
        "approveD_INSALON_1_CODE",
        "approveD_INSALON_1_SUBJECT",
        "approveD_INSALON_2_CODE",
        "approveD_INSALON_2_SUBJECT",
        "trainercode",
        "shorT_DESC",
        "salonnamE1",
        "salonnamE2",
        "apP_SALONNAME1",
        "apP_SALONNAME2",
        "status"
})
public class CalenderModel {

    // Kept as the raw string from JSON; no date parsing or format check happens here.
    @JsonProperty("date")
    private String date;
    // Boxed Boolean: null when the key is absent or null, so callers must check before unboxing to
    // a boolean.
    @JsonProperty("isblock")
    private Boolean isblock;
    // Key names mix case exactly as the JSON sends them; Jackson matches them case-sensitively by
    // default, so changing one letter stops the field from binding.
    @JsonProperty("blocK_REASON")
    private String blocK_REASON;
    @JsonProperty("activitY_NAME")
    private String activitY_NAME;
    @JsonProperty("activitY_SUBJECT")
    private String activitY_SUBJECT;
    @JsonProperty("insaloN_1_CODE")
    private String insaloN_1_CODE;
    @JsonProperty("insaloN_1_SUBJECT")
    private String insaloN_1_SUBJECT;
    @JsonProperty("insaloN_2_CODE")
    private String insaloN_2_CODE;
    @JsonProperty("insaloN_2_SUBJECT")
    private String insaloN_2_SUBJECT;
    // This group mirrors the activity and in-salon fields above under an approveD_ prefix; the two
    // sets are separate fields and nothing here copies one into the other.
    @JsonProperty("approveD_ACTIVITY_NAME")
    private String approveD_ACTIVITY_NAME;
    @JsonProperty("approveD_ACTIVITY_SUBJECT")
    private String approveD_ACTIVITY_SUBJECT;
    @JsonProperty("approveD_INSALON_1_CODE")
    private String approveD_INSALON_1_CODE;
    @JsonProperty("approveD_INSALON_1_SUBJECT")
    private String approveD_INSALON_1_SUBJECT;
    @JsonProperty("approveD_INSALON_2_CODE")
    private String approveD_INSALON_2_CODE;
    @JsonProperty("approveD_INSALON_2_SUBJECT")
    private String approveD_INSALON_2_SUBJECT;
    @JsonProperty("trainercode")
    private String trainercode;
    @JsonProperty("shorT_DESC")
    private String shorT_DESC;
    @JsonProperty("salonnamE1")
    private String salonnamE1;
    @JsonProperty("salonnamE2")
    private String salonnamE2;
    // apP_SALONNAME1 and apP_SALONNAME2 sit beside salonnamE1 and salonnamE2 as a separate pair;
    // no code here links or copies them.
    @JsonProperty("apP_SALONNAME1")
    private String apP_SALONNAME1;
    @JsonProperty("apP_SALONNAME2")
    private String apP_SALONNAME2;
    // Status is a boxed Integer whose values are not interpreted in this class; it is null when
    // the key is missing.
    @JsonProperty("status")
    private Integer status;

    // Getter and setter share the field's key, so reading and then writing the same JSON keeps the
    // date under the same name.
    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("isblock")
    public Boolean getIsblock() {
        return isblock;
    }

    @JsonProperty("isblock")
    public void setIsblock(Boolean isblock) {
        this.isblock = isblock;
    }

    // The annotation ties this accessor to the blocK_REASON key; without it Jackson would derive a
    // different property name from getBlocKREASON and treat the getter and the field as two
    // properties.
    @JsonProperty("blocK_REASON")
    public String getBlocKREASON() {
        return blocK_REASON;
    }

    @JsonProperty("blocK_REASON")
    public void setBlocKREASON(String blocK_REASON) {
        this.blocK_REASON = blocK_REASON;
    }

    // The same pattern holds for every accessor below: the explicit key keeps the underscore that
    // the method name drops.
    @JsonProperty("activitY_NAME")
    public String getActivitYNAME() {
        return activitY_NAME;
    }

    @JsonProperty("activitY_NAME")
    public void setActivitYNAME(String activitY_NAME) {
        this.activitY_NAME = activitY_NAME;
    }

    @JsonProperty("activitY_SUBJECT")
    public String getActivitYSUBJECT() {
        return activitY_SUBJECT;
    }

    @JsonProperty("activitY_SUBJECT")
    public void setActivitYSUBJECT(String activitY_SUBJECT) {
        this.activitY_SUBJECT = activitY_SUBJECT;
    }

    // The slot number sits inside the key (insaloN_1_CODE) but loses its separators in the method
    // name, giving getInsaloN1CODE.
    @JsonProperty("insaloN_1_CODE")
    public String getInsaloN1CODE() {
        return insaloN_1_CODE;
    }

    @JsonProperty("insaloN_1_CODE")
    public void setInsaloN1CODE(String insaloN_1_CODE) {
        this.insaloN_1_CODE = insaloN_1_CODE;
    }

    @JsonProperty("insaloN_1_SUBJECT")
    public String getInsaloN1SUBJECT() {
        return insaloN_1_SUBJECT;
    }

    @JsonProperty("insaloN_1_SUBJECT")
    public void setInsaloN1SUBJECT(String insaloN_1_SUBJECT) {
        this.insaloN_1_SUBJECT = insaloN_1_SUBJECT;
    }

    @JsonProperty("insaloN_2_CODE")
    public String getInsaloN2CODE() {
        return insaloN_2_CODE;
    }

    @JsonProperty("insaloN_2_CODE")
    public void setInsaloN2CODE(String insaloN_2_CODE) {
        this.insaloN_2_CODE = insaloN_2_CODE;
    }

    @JsonProperty("insaloN_2_SUBJECT")
    public String getInsaloN2SUBJECT() {
        return insaloN_2_SUBJECT;
    }

    @JsonProperty("insaloN_2_SUBJECT")
    public void setInsaloN2SUBJECT(String insaloN_2_SUBJECT) {
        this.insaloN_2_SUBJECT = insaloN_2_SUBJECT;
    }

    // Approved values are read and written through their own accessors; setting an approveD_ field
    // leaves its unprefixed counterpart unchanged.
    @JsonProperty("approveD_ACTIVITY_NAME")
    public String getApproveDACTIVITYNAME() {
        return approveD_ACTIVITY_NAME;
    }

    @JsonProperty("approveD_ACTIVITY_NAME")
    public void setApproveDACTIVITYNAME(String approveD_ACTIVITY_NAME) {
        this.approveD_ACTIVITY_NAME = approveD_ACTIVITY_NAME;
    }

    @JsonProperty("approveD_ACTIVITY_SUBJECT")
    public String getApproveDACTIVITYSUBJECT() {
        return approveD_ACTIVITY_SUBJECT;
    }

    @JsonProperty("approveD_ACTIVITY_SUBJECT")
    public void setApproveDACTIVITYSUBJECT(String approveD_ACTIVITY_SUBJECT) {
        this.approveD_ACTIVITY_SUBJECT = approveD_ACTIVITY_SUBJECT;
    }

    @JsonProperty("approveD_INSALON_1_CODE")
    public String getApproveDINSALON1CODE() {
        return approveD_INSALON_1_CODE;
    }

    @JsonProperty("approveD_INSALON_1_CODE")
    public void setApproveDINSALON1CODE(String approveD_INSALON_1_CODE) {
        this.approveD_INSALON_1_CODE = approveD_INSALON_1_CODE;
    }

    @JsonProperty("approveD_INSALON_1_SUBJECT")
    public String getApproveDINSALON1SUBJECT() {
        return approveD_INSALON_1_SUBJECT;
    }

    @JsonProperty("approveD_INSALON_1_SUBJECT")
    public void setApproveDINSALON1SUBJECT(String approveD_INSALON_1_SUBJECT) {
        this.approveD_INSALON_1_SUBJECT = approveD_INSALON_1_SUBJECT;
    }

    @JsonProperty("approveD_INSALON_2_CODE")
    public String getApproveDINSALON2CODE() {
        return approveD_INSALON_2_CODE;
    }

    @JsonProperty("approveD_INSALON_2_CODE")
    public void setApproveDINSALON2CODE(String approveD_INSALON_2_CODE) {
        this.approveD_INSALON_2_CODE = approveD_INSALON_2_CODE;
    }

    @JsonProperty("approveD_INSALON_2_SUBJECT")
    public String getApproveDINSALON2SUBJECT() {
        return approveD_INSALON_2_SUBJECT;
    }

    @JsonProperty("approveD_INSALON_2_SUBJECT")
    public void setApproveDINSALON2SUBJECT(String approveD_INSALON_2_SUBJECT) {
        this.approveD_INSALON_2_SUBJECT = approveD_INSALON_2_SUBJECT;
    }

    // trainercode and status carry no prefix and have no approved counterpart.
    @JsonProperty("trainercode")
    public String getTrainercode() {
        return trainercode;
    }

    @JsonProperty("trainercode")
    public void setTrainercode(String trainercode) {
        this.trainercode = trainercode;
    }

    @JsonProperty("shorT_DESC")
    public String getShorTDESC() {
        return shorT_DESC;
    }

    @JsonProperty("shorT_DESC")
    public void setShorTDESC(String shorT_DESC) {
        this.shorT_DESC = shorT_DESC;
    }

    // Salon name accessors keep the key's digit suffix, so slot 1 and slot 2 are set
    // independently; a null here is dropped on output by NON_NULL.
    @JsonProperty("salonnamE1")
    public String getSalonnamE1() {
        return salonnamE1;
    }

    @JsonProperty("salonnamE1")
    public void setSalonnamE1(String salonnamE1) {
        this.salonnamE1 = salonnamE1;
    }

    @JsonProperty("salonnamE2")
    public String getSalonnamE2() {
        return salonnamE2;
    }

    @JsonProperty("salonnamE2")
    public void setSalonnamE2(String salonnamE2) {
        this.salonnamE2 = salonnamE2;
    }

    @JsonProperty("apP_SALONNAME1")
    public String getApPSALONNAME1() {
        return apP_SALONNAME1;
    }

    @JsonProperty("apP_SALONNAME1")
    public void setApPSALONNAME1(String apP_SALONNAME1) {
        this.apP_SALONNAME1 = apP_SALONNAME1;
    }

    @JsonProperty("apP_SALONNAME2")
    public String getApPSALONNAME2() {
        return apP_SALONNAME2;
    }

    @JsonProperty("apP_SALONNAME2")
    public void setApPSALONNAME2(String apP_SALONNAME2) {
        this.apP_SALONNAME2 = apP_SALONNAME2;
    }

    // Returns the boxed value as stored; unboxing a null status throws NullPointerException.
    @JsonProperty("status")
    public Integer getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Integer status) {
        this.status = status;
    }

}
