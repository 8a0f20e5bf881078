package net.fenvomex.wellaeducationapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Row type of a TynorApi list whose fields nothing reads; every key is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDRCustLinking {
}
